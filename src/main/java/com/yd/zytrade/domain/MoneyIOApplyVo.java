/*
 * Holds the result of a money in or out application: its id, status text and paymenIdentifier.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;

public class MoneyIOApplyVo implements Serializable {

    /**
     * A primitive long, so an unset id reads as 0 and cannot be told apart from a real id of 0.
     */
    private long applyId;
    private String applyStatus;
    private String paymenIdentifier;

    public long getApplyId() {
        return applyId;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public String getPaymenIdentifier() {
        return paymenIdentifier;
    }

    public void setPaymenIdentifier(String paymenIdentifier) {
        this.paymenIdentifier = paymenIdentifier;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }
}
