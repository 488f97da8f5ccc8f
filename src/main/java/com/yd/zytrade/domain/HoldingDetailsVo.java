/*
 * Carries one open holding as a flat bean of identifiers, quantities, prices, margin, profit
 * figures and stop levels, each read and written through a plain getter and setter pair with no
 * checks or derived values. Quantities are boxed Integers, so an unset one reads back as null
 * rather than zero. Prices, margin and profits are kept as text and need parsing before any
 * arithmetic. No setter depends on another, so fields can be filled in any order.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;

public class HoldingDetailsVo implements Serializable {

    private String holdingId;
    private String commodityId;
    private String tradeMarkCode;
    private String tradeMarkName;
    /**
     * Boxed so a missing quantity stays null; unboxing it into an int, for example inside a sum,
     * throws NullPointerException.
     */
    private Integer holdQuantity;
    private Integer frozenQuantity;
    /**
     * Prices, margin and profits from here down are strings; comparing them as text puts "9.5"
     * after "10.2", so convert to a number before sorting or comparing.
     */
    private String holdPrice;
    private String openPrice;
    private String openTime;
    private String usedMargin;
    private String name;
    private String todayProfit;
    private String profit;
    private String telephoneTraders;
    private String stopprofit;
    private String stoploss;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getHoldPrice() {
        return holdPrice;
    }

    public void setHoldPrice(String holdPrice) {
        this.holdPrice = holdPrice;
    }

    public Integer getHoldQuantity() {
        return holdQuantity;
    }

    public void setHoldQuantity(Integer holdQuantity) {
        this.holdQuantity = holdQuantity;
    }

    public String getHoldingId() {
        return holdingId;
    }

    public void setHoldingId(String holdingId) {
        this.holdingId = holdingId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    /**
     * Reads the openQuantity field declared further down the class; Java resolves fields wherever
     * they appear in the body, so that placement has no effect.
     */
    public Integer getOpenQuantity() {
        return openQuantity;
    }

    public void setOpenQuantity(Integer openQuantity) {
        this.openQuantity = openQuantity;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getStoploss() {
        return stoploss;
    }

    public void setStoploss(String stoploss) {
        this.stoploss = stoploss;
    }

    public String getStopprofit() {
        return stopprofit;
    }

    public void setStopprofit(String stopprofit) {
        this.stopprofit = stopprofit;
    }

    public String getTelephoneTraders() {
        return telephoneTraders;
    }

    public void setTelephoneTraders(String telephoneTraders) {
        this.telephoneTraders = telephoneTraders;
    }

    public String getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(String todayProfit) {
        this.todayProfit = todayProfit;
    }

    public String getTradeMarkCode() {
        return tradeMarkCode;
    }

    public void setTradeMarkCode(String tradeMarkCode) {
        this.tradeMarkCode = tradeMarkCode;
    }

    public String getTradeMarkName() {
        return tradeMarkName;
    }

    public void setTradeMarkName(String tradeMarkName) {
        this.tradeMarkName = tradeMarkName;
    }

    public String getUsedMargin() {
        return usedMargin;
    }

    public void setUsedMargin(String usedMargin) {
        this.usedMargin = usedMargin;
    }

    /**
     * Boxed like the other quantities, so it is null when never set.
     */
    private Integer openQuantity;

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public Integer getFrozenQuantity() {
        return frozenQuantity;
    }

    public void setFrozenQuantity(Integer frozenQuantity) {
        this.frozenQuantity = frozenQuantity;
    }
}
