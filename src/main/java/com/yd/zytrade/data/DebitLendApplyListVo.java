/*
 * Holds one row of a lending-application listing: commodity, lend price and quantity, lending
 * period, expected trade days and profits, payout period and status. Values are stored exactly as
 * set and none is derived from another. For example, dueTotalProfit is not recomputed here from
 * dueDailyProfit and dueTradeDays.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 出借申请记录
 */
public class DebitLendApplyListVo implements Serializable {
    private String applyId;//申请编号
    private long applyTime;//申请时间
    private String commodityId;//商品代码
    private String commodityName;//商品名称
    /**
     * lendPrice and the two profit fields are BigDecimal, so compare them with compareTo, because
     * equals also compares scale and treats 2.50 and 2.5 as unequal.
     */
    private BigDecimal lendPrice;//出借价格
    /**
     * qty is an int that defaults to 0, and its setter accepts negative values without a check.
     */
    private int qty;//出借数量
    /**
     * lendStartDate and lendEndDate are longs that default to 0, and nothing enforces their order.
     */
    private long lendStartDate;//出借开始日期
    private long lendEndDate;//出借到期日期
    /**
     * dueTradeDays is held independently of the date pair, so changing either date does not update
     * it.
     */
    private int dueTradeDays;//交易日数
    private BigDecimal dueDailyProfit;//日收益
    private BigDecimal dueTotalProfit;//预计总收益
    private String profitPeriod;//收益周期
    /**
     * status and statusName are stored separately, and no mapping between them exists in this
     * class.
     */
    private String status;//状态
    private String statusName;//状态名称
    /**
     * note is free text and is null until set.
     */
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

    public BigDecimal getLendPrice() {
        return lendPrice;
    }

    public void setLendPrice(BigDecimal lendPrice) {
        this.lendPrice = lendPrice;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public long getLendStartDate() {
        return lendStartDate;
    }

    public void setLendStartDate(long lendStartDate) {
        this.lendStartDate = lendStartDate;
    }

    public long getLendEndDate() {
        return lendEndDate;
    }

    public void setLendEndDate(long lendEndDate) {
        this.lendEndDate = lendEndDate;
    }

    public int getDueTradeDays() {
        return dueTradeDays;
    }

    public void setDueTradeDays(int dueTradeDays) {
        this.dueTradeDays = dueTradeDays;
    }

    public BigDecimal getDueDailyProfit() {
        return dueDailyProfit;
    }

    public void setDueDailyProfit(BigDecimal dueDailyProfit) {
        this.dueDailyProfit = dueDailyProfit;
    }

    public BigDecimal getDueTotalProfit() {
        return dueTotalProfit;
    }

    public void setDueTotalProfit(BigDecimal dueTotalProfit) {
        this.dueTotalProfit = dueTotalProfit;
    }

    public String getProfitPeriod() {
        return profitPeriod;
    }

    public void setProfitPeriod(String profitPeriod) {
        this.profitPeriod = profitPeriod;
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
