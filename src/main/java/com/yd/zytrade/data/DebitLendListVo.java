/*
 * Carries one lend list row as a plain bean: identifiers, prices, profit figures, quantities, day
 * counts, Long date and time values, and a status with its display name. Each field has one getter
 * and one setter with no logic between them and no state shared among them. No getter supplies a
 * default, so each value reads back exactly as it was last set.
 */
package com.yd.zytrade.data;

import java.math.BigDecimal;

/**
 * Not Serializable, unlike DebitDemandVo and DebitGoodsVo, so an instance cannot be written with
 * ObjectOutputStream.
 */
public class DebitLendListVo {
    private String commodityId;
    private String commodityName;
    /**
     * BigDecimal profit and price values keep the scale they were given; compare them with
     * compareTo rather than equals, which treats 2.0 and 2.00 as unequal.
     */
    private BigDecimal dueDayProfit;
    private BigDecimal dueTotalProfit;
    /**
     * The Integer fields here (dueTradeDays, reaminLendQty, totalQty, tradeDays) have no null-to-0
     * mapping as in the sibling classes, so unboxing getTotalQty() into an int while it is unset
     * throws a NullPointerException.
     */
    private Integer dueTradeDays;
    /**
     * The three Long values are returned as stored, null included, with no unit conversion applied
     * here.
     */
    private Long lendApplyTime;
    private Long lendEndDate;
    private String lendId;
    private BigDecimal lendPrice;
    private Long lendStartDate;
    private String profitPeriod;
    private Integer reaminLendQty;
    /**
     * status and statusName are set separately and nothing here keeps them in step, so a setter
     * call that changes one leaves the other as it was.
     */
    private String status;
    private String statusName;
    private BigDecimal totalProfit;
    private Integer totalQty;
    private Integer tradeDays;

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

    public BigDecimal getDueDayProfit() {
        return dueDayProfit;
    }

    public void setDueDayProfit(BigDecimal dueDayProfit) {
        this.dueDayProfit = dueDayProfit;
    }

    public BigDecimal getDueTotalProfit() {
        return dueTotalProfit;
    }

    public void setDueTotalProfit(BigDecimal dueTotalProfit) {
        this.dueTotalProfit = dueTotalProfit;
    }

    public Integer getDueTradeDays() {
        return dueTradeDays;
    }

    public void setDueTradeDays(Integer dueTradeDays) {
        this.dueTradeDays = dueTradeDays;
    }

    public Long getLendApplyTime() {
        return lendApplyTime;
    }

    public void setLendApplyTime(Long lendApplyTime) {
        this.lendApplyTime = lendApplyTime;
    }

    public Long getLendEndDate() {
        return lendEndDate;
    }

    public void setLendEndDate(Long lendEndDate) {
        this.lendEndDate = lendEndDate;
    }

    public String getLendId() {
        return lendId;
    }

    public void setLendId(String lendId) {
        this.lendId = lendId;
    }

    public BigDecimal getLendPrice() {
        return lendPrice;
    }

    public void setLendPrice(BigDecimal lendPrice) {
        this.lendPrice = lendPrice;
    }

    public Long getLendStartDate() {
        return lendStartDate;
    }

    public void setLendStartDate(Long lendStartDate) {
        this.lendStartDate = lendStartDate;
    }

    public String getProfitPeriod() {
        return profitPeriod;
    }

    public void setProfitPeriod(String profitPeriod) {
        this.profitPeriod = profitPeriod;
    }

    public Integer getReaminLendQty() {
        return reaminLendQty;
    }

    public void setReaminLendQty(Integer reaminLendQty) {
        this.reaminLendQty = reaminLendQty;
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

    public BigDecimal getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(BigDecimal totalProfit) {
        this.totalProfit = totalProfit;
    }

    public Integer getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(Integer totalQty) {
        this.totalQty = totalQty;
    }

    public Integer getTradeDays() {
        return tradeDays;
    }

    public void setTradeDays(Integer tradeDays) {
        this.tradeDays = tradeDays;
    }
}
