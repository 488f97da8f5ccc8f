/*
 * Serializable holder for one account's funds snapshot: every amount and status is kept as a
 * String and read back exactly as set, with no arithmetic, parsing or validation. Nothing is
 * derived inside the class. Relations described in the field notes, such as what makes up the
 * starting equity, hold only if whoever fills the object supplies consistent values. A caller that
 * needs numbers must parse each field itself and must handle null for any field that was never
 * set.
 */
package com.yd.zytrade.domain.user;

import java.io.Serializable;

public class AccountVo implements Serializable {


    private String firmName;//firmName 公司名
    private String username;//username 资户号
    private String currentInterests;//currentInterests 当前权益:总资产
    /**
     * The class never computes this sum. yesterdayMargin and yesterdayExtensionFee below are
     * stored separately, so a caller that wants to check startInterests against them must parse
     * and add the strings itself.
     */
    private String startInterests;//startInterests 起始权益:净资产（昨持仓市值+昨可用+昨证券出入金额+昨冻结金额）
    private String yesterdayMargin;//yesterdayMargin 昨持仓市值
    /**
     * usedMargin and freezeMoney carry the same note but are independent fields, and setting one
     * leaves the other untouched.
     */
    private String usedMargin;//usedMargin 冻结金额
    private String yesterdayExtensionFee;//yesterdayExtensionFee 昨可用
    private String profit;//profit 今盈亏
    private String todayTransFund;//todayTransFund 今日出入金
    private String freezeMoney;//freezeMoney 冻结金额
    private String freezeMargin;//freezeMargin 冻结保证金
    private String freezeFee;//freezeFee 冻结手续费
    private String otherFreeze;//otherFreeze 其他冻结
    private String availableMargin;//availableMargin 可用现金
    private String totalFee;//totalFee 总费用
    private String todayTotalProfit;//todayTotalProfit 总盈亏
    /**
     * The fields from here through stateName have no description of their own. Like the rest, each
     * is only stored and returned, so its meaning comes from whatever code fills it.
     */
    private String inTransitFunds;
    private String csm;
    private String settlementMargin;
    private String settlementFunds;
    private String risk;
    private String otherChange;
    private String comState;
    private String comStateName;
    private String stateCode;
    private String stateName;
    private String lastCapital;//lastCapital  出入金：客户出金
    private String fetchCapital;//fetchCapital  出入金：客户入金
    /**
     * doneBalance and frozenfunds are kept apart from freezeMoney, and no code here adds them
     * together, so any total has to be built by the caller.
     */
    private String doneBalance;//doneBalance  冻结金额：成交冻结金额
    private String frozenfunds;//frozenfunds  冻结金额：新建委托冻结金额


    /**
     * Each accessor below reads or writes exactly one field, with no trimming, defaulting or null
     * check. A getter returns null until its setter has run, and a setter replaces the previous
     * text outright, even with null.
     */
    public String getFirmName() {
        return firmName;
    }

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
     * By JavaBeans naming these accessors expose a property spelled frozenfunds, all lowercase,
     * unlike the camel-case names of the other fields.
     */
    public String getFrozenfunds() {
        return frozenfunds;
    }

    public void setFrozenfunds(String frozenfunds) {
        this.frozenfunds = frozenfunds;
    }
}
