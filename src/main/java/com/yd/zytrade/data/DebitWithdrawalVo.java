package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 借贷资金提取记录
 */
public class DebitWithdrawalVo implements Serializable {
    private String id;//流水号
    private BigDecimal amount;//提取金额
    private String fee;//手续费
    private String realAmount;//实际到账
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

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public long getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(long occurTime) {
        this.occurTime = occurTime;
    }
}
