/*
 * Status part of every DTResponse envelope; CustomGsonConverterFactory reads code and msg from it,
 * and builds one itself when an error body cannot be read.
 */
package com.yd.zytrade.network.custom;

import java.io.Serializable;

/**
 * 应答头：code 为 "0"（或 "200"）表示成功，其余为错误码，msg 为服务器给出的提示
 */
public class Head implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
