/*
 * Describes one refundable payment record: its apply id, pay number, type and mode, bank and
 * third-party order references, paid and refundable amounts, and pay date. It also holds a checked
 * flag that is written only through setChecked. Every field uses a plain getter and setter, with
 * no validation or derived values.
 */
package com.yd.zytrade.data;

import java.math.BigDecimal;

public class RefundOrderVo {

    /**
     * Primitive long, so a record built without an id reads as 0 rather than null.
     */
    private long applyId;
    private String payNo;
    private int payType;
    private int payMode;
    private String payBankInfo;
    private String thirdOrderNo;
    /**
     * Money is held as BigDecimal so paid and refund amounts keep exact decimal digits; either may
     * be null if never set.
     */
    private BigDecimal payMoney;
    private BigDecimal refundMoney;
    /**
     * Primitive long, so an unset pay date reads as 0.
     */
    private long payDate;
    private String stlorgstr;
    /**
     * Defaults to false and changes only through setChecked; nothing else in this class reads or
     * derives it.
     */
    private boolean checked;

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
