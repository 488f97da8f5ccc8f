/*
 * Holds the reply to a lending or extension request: the assigned application id, a remaining
 * quantity and a status string, each with plain accessors.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 借贷（出借、延期）申请的结果
 */
public class DebitApplyVo implements Serializable {
    private String applyId;//申请编号
    /**
     * remainQty is an int, so a value that was never set reads as 0.
     */
    private int remainQty;//剩余可出借数量
    private String status;//申请状态

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public int getRemainQty() {
        return remainQty;
    }

    public void setRemainQty(int remainQty) {
        this.remainQty = remainQty;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
