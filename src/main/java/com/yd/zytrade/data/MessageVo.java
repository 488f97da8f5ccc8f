/*
 * Holds one in-site message as a plain serializable bean: every field is read and written only
 * through its getter and setter, with no checks and no derived values. The extension data stays as
 * raw JSON text, and nothing in this class parses it.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 站内消息
 */
public class MessageVo implements Serializable {
    private String msgId;//消息编号
    private String msgType;//消息类型
    private String msgTitle;//标题
    private String msgContent;//内容
    private String publishOrg;//发布机构
    /**
     * publishTime and expiryTime are primitive longs, so an unset time reads 0. A 0 expiry
     * therefore looks the same as one the source never sent.
     */
    private long publishTime;//发布时间
    private long expiryTime;//失效时间
    /**
     * toastEx defaults to false when the source leaves it out.
     */
    private boolean toastEx;//是否弹出详情
    /**
     * Stored as an unparsed string. Reading the title, rows or button means converting this text
     * separately.
     */
    private String expendJson;//扩展信息（NotificationVo 的 JSON）

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getPublishOrg() {
        return publishOrg;
    }

    public void setPublishOrg(String publishOrg) {
        this.publishOrg = publishOrg;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public boolean isToastEx() {
        return toastEx;
    }

    public void setToastEx(boolean toastEx) {
        this.toastEx = toastEx;
    }

    public String getExpendJson() {
        return expendJson;
    }

    public void setExpendJson(String expendJson) {
        this.expendJson = expendJson;
    }
}
