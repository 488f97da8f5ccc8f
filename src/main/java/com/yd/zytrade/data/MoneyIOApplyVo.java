/*
 * Holds an application id, a paymenIdentifier string and a status string. applyId is a primitive
 * long that reads 0 until set, while both strings stay null until set.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

public class MoneyIOApplyVo implements Serializable {

    private long applyId;

    private java.lang.String paymenIdentifier;

    private java.lang.String applyStatus;

    public java.lang.String getPaymenIdentifier() {
        return this.paymenIdentifier;
    }

    public long getApplyId() {
        return applyId;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public void setPaymenIdentifier(java.lang.String paymenIdentifier) {
        this.paymenIdentifier = paymenIdentifier;
    }
    public java.lang.String getApplyStatus() {
        return this.applyStatus;
    }

    public void setApplyStatus(java.lang.String applyStatus) {
        this.applyStatus = applyStatus;
    }
}
