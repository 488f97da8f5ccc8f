/*
 * Records one withdrawal as an id, the requested amount, the fee, the credited amount and a time,
 * each held exactly as set.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 借贷资金提取记录
 */
public class DebitWithdrawalVo implements Serializable {
    private String id;//流水号
    private BigDecimal amount;//提取金额
    private BigDecimal fee;//手续费
    /**
     * realAmount is stored on its own and is not computed here as amount minus fee. For example,
     * an amount of 100 and a fee of 2 do not force realAmount to be 98.
     */
    private BigDecimal realAmount;//实际到账
    private long occurTime;//发生时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
    }

    public long getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(long occurTime) {
        this.occurTime = occurTime;
    }
}
