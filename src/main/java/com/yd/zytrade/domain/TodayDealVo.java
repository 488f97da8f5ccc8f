/*
 * Models one completed deal as a row of strings: identifiers, a name, paired code and label
 * fields, quantity, price, fee and time. Every value, numeric ones included, is kept as text, so
 * callers parse and format them themselves. Each code field and its label have separate setters
 * and nothing here keeps them consistent, so set both when changing either.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;

public class TodayDealVo implements Serializable{
    private String orderNo;
    private String commodityId;
    private String name;
    /**
     * bsFlag holds a code and bsFlagName its text; the same code-plus-label split repeats for
     * ocFlag, tradeType and optTypeCode.
     */
    private String bsFlag;
    private String bsFlagName;
    /**
     * quantity and price are Strings, so sorting or comparing them directly is textual: "10" sorts
     * before "9".
     */
    private String quantity;
    private String price;
    private String tradeNo;
    private String closePl;
    /**
     * Also text; a value such as "1.50" must be converted, for example with new BigDecimal, before
     * any arithmetic.
     */
    private String fee;
    private String holdNo;
    private String ocFlag;
    private String ocFlagName;
    private String oFirmId;
    private String oFirmName;
    private String tradeType;
    private String tradeTypeName;

    private String optTypeCode;
    private String optTypeName;

    /**
     * No format is fixed here, so ordering deals by this string only works if every source writes
     * the same layout.
     */
    private String tradeTime;
    //成交金额
    private String finishedMoney;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBsFlag() {
        return bsFlag;
    }

    public void setBsFlag(String bsFlag) {
        this.bsFlag = bsFlag;
    }

    public String getBsFlagName() {
        return bsFlagName;
    }

    public void setBsFlagName(String bsFlagName) {
        this.bsFlagName = bsFlagName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getClosePl() {
        return closePl;
    }

    public void setClosePl(String closePl) {
        this.closePl = closePl;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getHoldNo() {
        return holdNo;
    }

    public void setHoldNo(String holdNo) {
        this.holdNo = holdNo;
    }

    public String getOcFlag() {
        return ocFlag;
    }

    public void setOcFlag(String ocFlag) {
        this.ocFlag = ocFlag;
    }

    public String getOcFlagName() {
        return ocFlagName;
    }

    public void setOcFlagName(String ocFlagName) {
        this.ocFlagName = ocFlagName;
    }

    /**
     * The lower-case o after get matters: bean introspection turns getoFirmId into the property
     * oFirmId. A getter named getOFirmId would instead yield OFirmId, because a name whose first
     * two letters are capitals is kept as is.
     */
    public String getoFirmId() {
        return oFirmId;
    }

    public void setoFirmId(String oFirmId) {
        this.oFirmId = oFirmId;
    }

    /**
     * Same naming rule as getoFirmId, giving the property oFirmName.
     */
    public String getoFirmName() {
        return oFirmName;
    }

    public void setoFirmName(String oFirmName) {
        this.oFirmName = oFirmName;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public String getOptTypeCode() {
        return optTypeCode;
    }

    public void setOptTypeCode(String optTypeCode) {
        this.optTypeCode = optTypeCode;
    }

    public String getOptTypeName() {
        return optTypeName;
    }

    public void setOptTypeName(String optTypeName) {
        this.optTypeName = optTypeName;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getFinishedMoney() {
        return finishedMoney;
    }

    public void setFinishedMoney(String finishedMoney) {
        this.finishedMoney = finishedMoney;
    }
}
