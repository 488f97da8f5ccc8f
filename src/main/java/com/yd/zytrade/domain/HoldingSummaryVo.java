/*
 * Carries a per-commodity summary of holdings, covering quantities, prices, profit, margin,
 * trading and delivery details and location, through getter and setter pairs. Every field except
 * openFunds is stored exactly as given and returned unchanged. openFunds is kept as a double and
 * converted at both accessors, so its setter parses text and its getter formats it. Boxed Integer
 * quantities read back null when unset, while openFunds reads "0.0" by default. No value here is
 * derived from another.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;

/**
 * 持仓信息汇总
 */
public class HoldingSummaryVo implements Serializable {

    private String commodityId;
    /**
     * Boxed quantity: null when unset, and unboxing it for arithmetic then throws
     * NullPointerException; the same holds for frozenQuantity, waitReleaseQty and maxDeliveryQty.
     */
    private Integer holdQuantity;
    private Integer frozenQuantity;
    private String name;

    /**
     * Stored as a double while its accessors take and return strings; a double keeps about fifteen
     * significant digits, so the cents of an amount survive, e.g. "12345678.91" reads back as
     * "1.234567891E7".
     */
    private double openFunds;
    /**
     * Market figures here and the profit, price and margin fields below are text, so any sum or
     * ratio over them needs parsing first.
     */
    private String positionValue;
    private String nowPrice;
    /**
     * 盈亏
     */
    private String profit;
    /**
     * 盈亏比例
     */
    private String profitRate;

    /**
     * 持仓均价
     */
    private String openPrice;

    /**
     * Kept apart from openPrice above; the class never derives one from the other, nor recomputes
     * profit or profitRate from them.
     */
    private String holdPrice;

    private String usedMargin;

    /**
     * 成交方式
     */
    private String txMode;
    /**
     * 交易商
     */
    private String tradeMarkCode;

    private String tradeMarkName;

    /**
     * Free text; no accessor in this class interprets or validates it.
     */
    private String status;
    /**
     * 提货方式
     */
    private String pickupType;

    /**
     * 准失盈价
     */
    private String standardPrice;

    /**
     * 待释放仓位
     */
    private Integer waitReleaseQty;

    /**
     * 最大提货量
     */
    private Integer maxDeliveryQty;

    /**
     * Kept as text, unlike the Integer frozen quantity above, so callers cannot add the two
     * without converting.
     */
    private String unfrozen;

    /**
     * Province and area are independent strings; nothing here checks that the area lies within the
     * province.
     */
    private String province;
    private String area;

    /**
     * Accessor for prodClass, whose field is declared just below; where a field sits in the class
     * does not affect access.
     */
    public String getProdClass() {
        return prodClass;
    }

    public void setProdClass(String prodClass) {
        this.prodClass = prodClass;
    }

    private String prodClass;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTxMode() {
        return txMode;
    }

    public void setTxMode(String txMode) {
        this.txMode = txMode;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public String getPickupType() {
        return pickupType;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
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


    public Integer getFrozenQuantity() {
        return frozenQuantity;
    }

    public void setFrozenQuantity(Integer frozenQuantity) {
        this.frozenQuantity = frozenQuantity;
    }

    /**
     * Never returns null; an unset field gives "0.0". Double.toString switches to exponent form
     * from 10,000,000 upward and below 0.001, so display code should not rely on plain decimal
     * text.
     */
    public String getOpenFunds() {
        // The concatenation calls Double.toString, so a value set from "100" comes back as
        // "100.0", and text round-trips only in that canonical form.
        return openFunds + "";
    }

    /**
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on empty or
     * non-numeric text, so only numeric strings may reach this setter. Surrounding whitespace is
     * trimmed first.
     */
    public void setOpenFunds(String openFunds) {
        // A failing parse leaves the earlier value in place, since the assignment happens only
        // after parseDouble returns.
        this.openFunds = Double.parseDouble(openFunds);
    }

    public String getPositionValue() {
        return positionValue;
    }

    public void setPositionValue(String positionValue) {
        this.positionValue = positionValue;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    public String getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    public Integer getWaitReleaseQty() {
        return waitReleaseQty;
    }

    public void setWaitReleaseQty(Integer waitReleaseQty) {
        this.waitReleaseQty = waitReleaseQty;
    }

    public Integer getMaxDeliveryQty() {
        return maxDeliveryQty;
    }

    public void setMaxDeliveryQty(Integer maxDeliveryQty) {
        this.maxDeliveryQty = maxDeliveryQty;
    }

    public String getUnfrozen() {
        return unfrozen;
    }

    public void setUnfrozen(String unfrozen) {
        this.unfrozen = unfrozen;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
