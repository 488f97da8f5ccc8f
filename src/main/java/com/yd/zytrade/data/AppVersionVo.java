/*
 * Holds the result of a version check as a Serializable bean, with a getter and setter per field
 * and no logic of its own.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 版本查询结果
 */
public class AppVersionVo implements Serializable {
    private String version;//最新版本号
    private String describe;//更新说明，以;分隔
    private String url;//下载地址
    /**
     * Both flags are ints in which only 1 means on; when unset they keep Java's default 0, which
     * reads as off.
     */
    private int isHint;//是否提示更新，1 提示
    private int isCoerce;//是否强制更新，1 强制

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsHint() {
        return isHint;
    }

    public void setIsHint(int isHint) {
        this.isHint = isHint;
    }

    public int getIsCoerce() {
        return isCoerce;
    }

    public void setIsCoerce(int isCoerce) {
        this.isCoerce = isCoerce;
    }
}
