/*
 * Holds a status code, a URL string and a file path. The fields start with capitals while the
 * accessors use bean names, so field-based and accessor-based mapping see different property
 * names.
 */
package com.yd.zytrade.domain;

public class SignUrlVo {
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
