/*
 * Generic envelope that Gson fills for each response: head holds the status, and body holds the
 * payload typed by T; both classes are Serializable.
 */
package com.yd.zytrade.network.custom;

import java.io.Serializable;

/**
 * 交易、行情接口的应答信封 {head:{code,msg}, body}
 */
public class DTResponse<T> implements Serializable {
    private Head head;
    private T body;

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
