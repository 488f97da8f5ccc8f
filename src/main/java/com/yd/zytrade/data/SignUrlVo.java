/*
 * Holds a status code, a signed URL and a file path, each with a plain getter and setter and no
 * checks.
 */
package com.yd.zytrade.data;

public class SignUrlVo {
    /**
     * The capitalised field names differ from the camel-case accessor names; any code that maps by
     * field name sees the capitalised form.
     */
    private int StatusCode;
    private String SignUrl;
    private String FilePath;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getSignUrl() {
        return SignUrl;
    }

    public void setSignUrl(String signUrl) {
        SignUrl = signUrl;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
