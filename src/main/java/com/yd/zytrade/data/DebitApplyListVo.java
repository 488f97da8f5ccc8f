/*
 * Holds one row of a borrowing-application listing: ids, price and quantity, money amounts, fee
 * schedule, term, date range, protocol location and status. Every amount and date is stored as
 * set, and the class derives none of them. For example, totalManageFee is not computed here from
 * dailyManageFee and traderDays, so it may differ from their product. Money values use BigDecimal,
 * quantities and day counts use int, and times use long.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 借贷申请记录
 */
public class DebitApplyListVo implements Serializable {
    private String applyId;//申请编号
    private long applyTime;//申请时间
    private String commodityId;//商品代码
    private String commodityName;//商品名称
    /**
     * BigDecimal fields keep their scale, so equals treats 1.0 and 1.00 as different; compare
     * these amounts with compareTo. Each one is null until set.
     */
    private BigDecimal debitPrice;//借贷价格
    /**
     * debitQty is an int that defaults to 0, so a record that was never set reports a zero
     * quantity rather than null.
     */
    private int debitQty;//借贷数量
    private BigDecimal marketValue;//市值
    private BigDecimal margin;//保证金
    private BigDecimal manageFee;//管理费
    private BigDecimal dailyManageFee;//日管理费
    private BigDecimal totalManageFee;//管理费合计
    private String manageFeePeriod;//管理费周期
    /**
     * duration and durationId are independent Strings; setting one never changes the other.
     */
    private String duration;//期限
    private String durationId;//期限代码
    /**
     * traderDays defaults to 0, and nothing checks it against startDate and endDate.
     */
    private int traderDays;//交易日数
    /**
     * startDate and endDate are longs that default to 0, and nothing here requires endDate to be
     * at least startDate.
     */
    private long startDate;//开始日期
    private long endDate;//到期日期
    /**
     * protocolUrl is stored as given and is not parsed or checked as a URL.
     */
    private String protocolUrl;//协议地址
    /**
     * This class holds no mapping between status and statusName, so one can change without the
     * other.
     */
    private String status;//状态
    private String statusName;//状态名称
    private String note;//备注

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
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

    public BigDecimal getDebitPrice() {
        return debitPrice;
    }

    public void setDebitPrice(BigDecimal debitPrice) {
        this.debitPrice = debitPrice;
    }

    public int getDebitQty() {
        return debitQty;
    }

    public void setDebitQty(int debitQty) {
        this.debitQty = debitQty;
    }

    public BigDecimal getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(BigDecimal marketValue) {
        this.marketValue = marketValue;
    }

    public BigDecimal getMargin() {
        return margin;
    }

    public void setMargin(BigDecimal margin) {
        this.margin = margin;
    }

    public BigDecimal getManageFee() {
        return manageFee;
    }

    public void setManageFee(BigDecimal manageFee) {
        this.manageFee = manageFee;
    }

    public BigDecimal getDailyManageFee() {
        return dailyManageFee;
    }

    public void setDailyManageFee(BigDecimal dailyManageFee) {
        this.dailyManageFee = dailyManageFee;
    }

    public BigDecimal getTotalManageFee() {
        return totalManageFee;
    }

    public void setTotalManageFee(BigDecimal totalManageFee) {
        this.totalManageFee = totalManageFee;
    }

    public String getManageFeePeriod() {
        return manageFeePeriod;
    }

    public void setManageFeePeriod(String manageFeePeriod) {
        this.manageFeePeriod = manageFeePeriod;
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

    public int getTraderDays() {
        return traderDays;
    }

    public void setTraderDays(int traderDays) {
        this.traderDays = traderDays;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
