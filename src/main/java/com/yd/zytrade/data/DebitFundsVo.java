/*
 * Carries a set of fund and count figures as a plain bean, with one getter and setter per field
 * and no logic between them. No getter supplies a default, so every value reads back null until
 * its setter runs.
 */
package com.yd.zytrade.data;

import java.math.BigDecimal;

/**
 * Unlike DebitDemandVo and DebitGoodsVo, this class does not implement Serializable, so writing an
 * instance with ObjectOutputStream throws NotSerializableException.
 */
public class DebitFundsVo {
    /**
     * BigDecimal values are held with whatever scale the setter received; compare them with
     * compareTo rather than equals, since equals treats 1.0 and 1.00 as different.
     */
    private BigDecimal availableMargin;
    private BigDecimal balance;
    /**
     * Boxed Integer: unboxing getCurDebitCnt() or getCurLendCnt() into an int while the field is
     * unset throws a NullPointerException, so a caller has to check for null first.
     */
    private Integer curDebitCnt;
    private Integer curLendCnt;
    private BigDecimal dailyIncome;
    private BigDecimal frozenMargin;
    private BigDecimal incomeTotal;
    private BigDecimal marketValue;
    private BigDecimal maxAmount;
    private BigDecimal minAmount;
    private BigDecimal needFunds;
    private BigDecimal takeoutAmount;
    private BigDecimal withdrawRatio;

    public BigDecimal getAvailableMargin() {
        return availableMargin;
    }

    public void setAvailableMargin(BigDecimal availableMargin) {
        this.availableMargin = availableMargin;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Integer getCurDebitCnt() {
        return curDebitCnt;
    }

    public void setCurDebitCnt(Integer curDebitCnt) {
        this.curDebitCnt = curDebitCnt;
    }

    public Integer getCurLendCnt() {
        return curLendCnt;
    }

    public void setCurLendCnt(Integer curLendCnt) {
        this.curLendCnt = curLendCnt;
    }

    public BigDecimal getDailyIncome() {
        return dailyIncome;
    }

    public void setDailyIncome(BigDecimal dailyIncome) {
        this.dailyIncome = dailyIncome;
    }

    public BigDecimal getFrozenMargin() {
        return frozenMargin;
    }

    public void setFrozenMargin(BigDecimal frozenMargin) {
        this.frozenMargin = frozenMargin;
    }

    public BigDecimal getIncomeTotal() {
        return incomeTotal;
    }

    public void setIncomeTotal(BigDecimal incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public BigDecimal getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(BigDecimal marketValue) {
        this.marketValue = marketValue;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public BigDecimal getNeedFunds() {
        return needFunds;
    }

    public void setNeedFunds(BigDecimal needFunds) {
        this.needFunds = needFunds;
    }

    public BigDecimal getTakeoutAmount() {
        return takeoutAmount;
    }

    public void setTakeoutAmount(BigDecimal takeoutAmount) {
        this.takeoutAmount = takeoutAmount;
    }

    public BigDecimal getWithdrawRatio() {
        return withdrawRatio;
    }

    public void setWithdrawRatio(BigDecimal withdrawRatio) {
        this.withdrawRatio = withdrawRatio;
    }
}
