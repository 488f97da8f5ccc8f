/*
 * Describes one payment that a refund applies to, pairing the paid amount with the refund amount
 * and a checked flag. It is a plain bean with independent accessors and no validation, and unlike
 * most classes beside it, it does not implement Serializable.
 */
package com.yd.zytrade.domain;

import java.math.BigDecimal;

public class RefundOrderVo {

    /**
     * A primitive boolean, so it starts false; its getter is named isChecked, which bean
     * introspection reads as the property checked.
     */
    private boolean checked;
    private long applyId;
    private String payNo;
    private int payType;
    private int payMode;
    private String payBankInfo;
    private String thirdOrderNo;
    /**
     * payMoney and refundMoney are separate BigDecimal fields with no rule linking them here.
     * Either may be null until set, and equal amounts with different scale, such as 5.0 and 5.00,
     * fail equals.
     */
    private BigDecimal payMoney;
    private BigDecimal refundMoney;
    /**
     * A long with no unit fixed by this class; it reads 0 until set.
     */
    private long payDate;
    private String stlorgstr;

    public long getApplyId() {
        return applyId;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public String getPayBankInfo() {
        return payBankInfo;
    }

    public void setPayBankInfo(String payBankInfo) {
        this.payBankInfo = payBankInfo;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public BigDecimal getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(BigDecimal refundMoney) {
        this.refundMoney = refundMoney;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public String getStlorgstr() {
        return stlorgstr;
    }

    public void setStlorgstr(String stlorgstr) {
        this.stlorgstr = stlorgstr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
