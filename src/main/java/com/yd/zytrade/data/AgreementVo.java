/*
 * Carries one agreement as three Strings, each with a plain getter and setter and no checks. Being
 * Serializable, it can be passed between screens whole.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 协议，type 为协议类别（999 的 name 为版本号）
 */
public class AgreementVo implements Serializable {
    /**
     * Kept as text, so a category is compared as a String, not as a number.
     */
    private String type;//协议类别
    private String name;//协议名称
    private String content;//协议内容

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
