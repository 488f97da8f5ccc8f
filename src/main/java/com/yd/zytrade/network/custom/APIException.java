/*
 * An IOException that carries the response head's error code next to its message, so a failed call
 * yields both.
 */
package com.yd.zytrade.network.custom;

import java.io.IOException;

/**
 * 应答无法按接口声明的类型读出时抛出，带上应答头里的错误码和提示
 */
public class APIException extends IOException {
    private final String code;

    public APIException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
