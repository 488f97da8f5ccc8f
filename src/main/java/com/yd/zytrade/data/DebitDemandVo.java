/*
 * Holds one demand record as a plain serializable bean. Each field has its own getter and setter,
 * and a list of nested LendOrder entries is carried alongside. The accessors share no state and
 * need no call order. The Integer quantity and day getters, here and in LendOrder, turn an unset
 * field into 0. The String, BigDecimal and Long getters return null when nothing was set.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization of an instance also writes lendOrders, so the list stored there must itself
 * be serializable, or writeObject throws NotSerializableException.
 */
public class DebitDemandVo implements Serializable {
    private String applyId;
    private String commodityId;
    private String commodityName;
    private BigDecimal dailyManageFee;
    private BigDecimal debitPrice;
    private Integer debitQty;
    private Long endDate;
    private Integer lendQty;
    private String manageFeePeriod;
    private Long startDate;
    private BigDecimal totalManageFee;
    private Integer traderDays;

    /**
     * Stored as the caller's own list, not a copy, so later changes the caller makes to that list
     * show through getLendOrders; null until set.
     */
    private List<LendOrder> lendOrders;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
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

    public BigDecimal getDailyManageFee() {
        return dailyManageFee;
    }

    public void setDailyManageFee(BigDecimal dailyManageFee) {
        this.dailyManageFee = dailyManageFee;
    }

    public BigDecimal getDebitPrice() {
        return debitPrice;
    }

    public void setDebitPrice(BigDecimal debitPrice) {
        this.debitPrice = debitPrice;
    }

    /**
     * Maps a null field to 0, so callers can unbox the result into an int without a
     * NullPointerException; after setDebitQty(null) this reads back 0, not null.
     */
    public Integer getDebitQty() {
        return debitQty == null ? 0 : debitQty;
    }

    public void setDebitQty(Integer debitQty) {
        this.debitQty = debitQty;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public Integer getLendQty() {
        return lendQty == null ? 0 : lendQty;
    }

    public void setLendQty(Integer lendQty) {
        this.lendQty = lendQty;
    }

    public String getManageFeePeriod() {
        return manageFeePeriod;
    }

    public void setManageFeePeriod(String manageFeePeriod) {
        this.manageFeePeriod = manageFeePeriod;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public BigDecimal getTotalManageFee() {
        return totalManageFee;
    }

    public void setTotalManageFee(BigDecimal totalManageFee) {
        this.totalManageFee = totalManageFee;
    }

    public Integer getTraderDays() {
        return traderDays == null ? 0 : traderDays;
    }

    public void setTraderDays(Integer traderDays) {
        this.traderDays = traderDays;
    }

    public List<LendOrder> getLendOrders() {
        return lendOrders;
    }

    public void setLendOrders(List<LendOrder> lendOrders) {
        this.lendOrders = lendOrders;
    }

    /**
     * Static nested class, so it serializes without pulling in an outer DebitDemandVo; its
     * getLendQty applies the same null-to-0 rule as the outer getters.
     */
    public static class LendOrder implements Serializable {
        private String lendApplyId;
        private Integer lendQty;

        public String getLendApplyId() {
            return lendApplyId;
        }

        public void setLendApplyId(String lendApplyId) {
            this.lendApplyId = lendApplyId;
        }

        public Integer getLendQty() {
            return lendQty == null ? 0 : lendQty;
        }

        public void setLendQty(Integer lendQty) {
            this.lendQty = lendQty;
        }
    }
}
