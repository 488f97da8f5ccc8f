/*
 * Holds one lending-profit entry keyed by lendId: commodity, profit amount, lent quantity, charge
 * and settlement times, and status and type labels, each with a plain getter and setter.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 出借收益
 */
public class DebitProfitVo implements Serializable {
    private String lendId;//出借编号
    private String commodityId;//商品代码
    private String commodityName;//商品名称
    /**
     * profit is null until set, and nothing here rounds it or checks its sign, so negative values
     * pass through unchanged.
     */
    private BigDecimal profit;//收益
    /**
     * qty is an int that defaults to 0 and is not tied to profit, so no per-unit profit is
     * computed here.
     */
    private int qty;//出借数量
    /**
     * chargeTime and clearTime are longs that each default to 0, and no order between them is
     * enforced.
     */
    private long chargeTime;//计费时间
    private long clearTime;//结算时间
    /**
     * status and statusName are set independently, and typeName is free text as well.
     */
    private String status;//状态
    private String statusName;//状态名称
    private String typeName;//类型名称

    public String getLendId() {
        return lendId;
    }

    public void setLendId(String lendId) {
        this.lendId = lendId;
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

    public BigDecimal getProfit() {
        return profit;
    }

    public void setProfit(BigDecimal profit) {
        this.profit = profit;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public long getChargeTime() {
        return chargeTime;
    }

    public void setChargeTime(long chargeTime) {
        this.chargeTime = chargeTime;
    }

    public long getClearTime() {
        return clearTime;
    }

    public void setClearTime(long clearTime) {
        this.clearTime = clearTime;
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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
