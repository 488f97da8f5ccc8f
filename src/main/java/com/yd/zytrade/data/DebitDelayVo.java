/*
 * Holds the fields of one record identified by applyId and debitId, with getters, setters and no
 * logic. Times come in two forms: applyTime and endDate are longs that read 0 when unset, while
 * debitEndDate stays text. It is Serializable with no declared serialVersionUID, so any field
 * change alters the computed one.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

public class DebitDelayVo implements Serializable {
    private String applyId;
    private String applyReasons;
    private long applyTime;
    private String commodityId;
    private String commodityName;
    private String debitEndDate;
    private String debitId;
    /**
     * An int count that reads 0 when unset.
     */
    private int debitQty;
    /**
     * duration and durationId are set independently; nothing here keeps them consistent.
     */
    private String duration;
    private String durationId;
    private long endDate;
    /**
     * BigDecimal keeps the exact decimal value. It is null when unset, so check it before calling
     * methods on it. Compare values with compareTo, because equals also compares scale: "1.0" and
     * "1.00" are not equal.
     */
    private BigDecimal freezeMargin;
    private String note;
    /**
     * Stored as plain text; nothing here validates it.
     */
    private String protocolUrl;
    /**
     * status and statusName are set independently; nothing here keeps them in step.
     */
    private String status;
    private String statusName;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyReasons() {
        return applyReasons;
    }

    public void setApplyReasons(String applyReasons) {
        this.applyReasons = applyReasons;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getDebitEndDate() {
        return debitEndDate;
    }

    public void setDebitEndDate(String debitEndDate) {
        this.debitEndDate = debitEndDate;
    }

    public String getDebitId() {
        return debitId;
    }

    public void setDebitId(String debitId) {
        this.debitId = debitId;
    }

    public int getDebitQty() {
        return debitQty;
    }

    public void setDebitQty(int debitQty) {
        this.debitQty = debitQty;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDurationId() {
        return durationId;
    }

    public void setDurationId(String durationId) {
        this.durationId = durationId;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public BigDecimal getFreezeMargin() {
        return freezeMargin;
    }

    public void setFreezeMargin(BigDecimal freezeMargin) {
        this.freezeMargin = freezeMargin;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
