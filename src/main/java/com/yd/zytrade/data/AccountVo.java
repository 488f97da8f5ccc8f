/*
 * Holds one trading account's funds snapshot: balances, margins, fees, profit, frozen amounts and
 * state codes. Each value is a String with a plain getter and setter. No method computes, parses
 * or checks a value, so a field reads back null until set, and any arithmetic or formatting is
 * left to callers. The class is Serializable, so an instance can go through Java serialization
 * such as CorePreference.serialize.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 交易账号信息
 */
public class AccountVo implements Serializable {
    /**公司名称*/
    private String firmName;
    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding,
     * removing or retyping a field makes instances serialized earlier fail to read back with
     * InvalidClassException.
     */
    private String doneBalance;
    /**
     * Amounts are kept as text, so parse them before comparing or summing. Text order does not
     * match numeric order: "10" sorts before "9".
     */
    private String settlementFunds;
    private String currentInterests;
    /**可用保证金*/
    private String availableMargin;
    /**在途资金*/
    private String inTransitFunds;
    /**
     * Kept as received text; nothing here derives it from the margin fields.
     */
    private String risk;
    /**总手续费*/
    private String totalFee;
    private String freezeFee;
    private String comStateName;
    /**总盈亏*/
    private String todayTotalProfit;
    private String settlementMargin;
    private String csm;
    private String lastCapital;
    private String profit;
    private String freezeMoney;
    /**
     * comState and comStateName, like stateCode and stateName, are set independently, so nothing
     * here keeps a code and its name in step.
     */
    private String comState;
    /**
     * Separate from freezeMoney, freezeMargin, freezeFee and otherFreeze; no method relates these
     * values.
     */
    private String frozenfunds;
    private String freezeMargin;
    /**用户名*/
    private String username;
    /**已用保证金*/
    private String usedMargin;
    private String yesterdayMargin;

    /**
     * These fields, like the ones above, start null and are only changed through their setters.
     */
    private String todayTransFund;
    private String startInterests;
    private String stateCode;
    private String stateName;
    private String fetchCapital;
    private String yesterdayExtensionFee;
    private String otherChange;
    private String otherFreeze;

    public String getFirmName() {
        return firmName;
    }

    /**
     * Setters store the reference as given and accept null or "".
     */
    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCurrentInterests() {
        return currentInterests;
    }

    public void setCurrentInterests(String currentInterests) {
        this.currentInterests = currentInterests;
    }

    public String getStartInterests() {
        return startInterests;
    }

    public void setStartInterests(String startInterests) {
        this.startInterests = startInterests;
    }

    public String getYesterdayMargin() {
        return yesterdayMargin;
    }

    public void setYesterdayMargin(String yesterdayMargin) {
        this.yesterdayMargin = yesterdayMargin;
    }

    public String getUsedMargin() {
        return usedMargin;
    }

    public void setUsedMargin(String usedMargin) {
        this.usedMargin = usedMargin;
    }

    public String getYesterdayExtensionFee() {
        return yesterdayExtensionFee;
    }

    public void setYesterdayExtensionFee(String yesterdayExtensionFee) {
        this.yesterdayExtensionFee = yesterdayExtensionFee;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getTodayTransFund() {
        return todayTransFund;
    }

    public void setTodayTransFund(String todayTransFund) {
        this.todayTransFund = todayTransFund;
    }

    public String getFreezeMoney() {
        return freezeMoney;
    }

    public void setFreezeMoney(String freezeMoney) {
        this.freezeMoney = freezeMoney;
    }

    public String getFreezeMargin() {
        return freezeMargin;
    }

    public void setFreezeMargin(String freezeMargin) {
        this.freezeMargin = freezeMargin;
    }

    public String getFreezeFee() {
        return freezeFee;
    }

    public void setFreezeFee(String freezeFee) {
        this.freezeFee = freezeFee;
    }

    public String getOtherFreeze() {
        return otherFreeze;
    }

    public void setOtherFreeze(String otherFreeze) {
        this.otherFreeze = otherFreeze;
    }

    public String getAvailableMargin() {
        return availableMargin;
    }

    public void setAvailableMargin(String availableMargin) {
        this.availableMargin = availableMargin;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getTodayTotalProfit() {
        return todayTotalProfit;
    }

    public void setTodayTotalProfit(String todayTotalProfit) {
        this.todayTotalProfit = todayTotalProfit;
    }

    public String getInTransitFunds() {
        return inTransitFunds;
    }

    public void setInTransitFunds(String inTransitFunds) {
        this.inTransitFunds = inTransitFunds;
    }

    public String getCsm() {
        return csm;
    }

    public void setCsm(String csm) {
        this.csm = csm;
    }

    public String getSettlementMargin() {
        return settlementMargin;
    }

    public void setSettlementMargin(String settlementMargin) {
        this.settlementMargin = settlementMargin;
    }

    public String getSettlementFunds() {
        return settlementFunds;
    }

    public void setSettlementFunds(String settlementFunds) {
        this.settlementFunds = settlementFunds;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public String getOtherChange() {
        return otherChange;
    }

    public void setOtherChange(String otherChange) {
        this.otherChange = otherChange;
    }

    public String getComState() {
        return comState;
    }

    public void setComState(String comState) {
        this.comState = comState;
    }

    public String getComStateName() {
        return comStateName;
    }

    public void setComStateName(String comStateName) {
        this.comStateName = comStateName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getLastCapital() {
        return lastCapital;
    }

    public void setLastCapital(String lastCapital) {
        this.lastCapital = lastCapital;
    }

    public String getFetchCapital() {
        return fetchCapital;
    }

    public void setFetchCapital(String fetchCapital) {
        this.fetchCapital = fetchCapital;
    }

    public String getDoneBalance() {
        return doneBalance;
    }

    public void setDoneBalance(String doneBalance) {
        this.doneBalance = doneBalance;
    }

    /**
     * The accessor pair keeps the field's lowercase spelling, so the bean property is frozenfunds,
     * not frozenFunds.
     */
    public String getFrozenfunds() {
        return frozenfunds;
    }

    public void setFrozenfunds(String frozenfunds) {
        this.frozenfunds = frozenfunds;
    }
}
