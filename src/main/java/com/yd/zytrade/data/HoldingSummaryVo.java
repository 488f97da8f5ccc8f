/*
 * Carries one holding's summary: commodity identity, quantities, prices and profit figures,
 * delivery and warehouse-location details, and two yes/no flags. Most fields are stored and
 * returned exactly as given. Quantities use Integer, so an unset one reads null rather than 0. Two
 * kinds of accessor convert values: openFunds parses its text into a double and formats it back,
 * and isDebit and isReturn turn their stored text into booleans. The flag fields have setters but
 * no String getters, so callers only see the converted boolean.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

public class HoldingSummaryVo implements Serializable {
    private String commodityId;//商品代码
    private String holdPrice;//持仓均价
    /**
     * The Integer quantity fields stay null until set. Unboxing a getter result into an int, as in
     * int q = getHoldQuantity(), throws NullPointerException when nothing was set.
     */
    private Integer holdQuantity;//持仓量
    private String name;//商品名称
    /**
     * Status is text here, not an int code as in DetailCommodityVo.
     */
    private String status;//合约状态
    private String txMode;//品种标记
    private String openPrice;//成本均价
    private Integer frozenQuantity;//冻结量
    /**
     * Stored as double, although its accessors take and give String.
     */
    private double openFunds;//申报(开仓)金额
    private String nowPrice;//最新价
    private String profitRate;//盈亏率
    private String positionValue;//持仓市值
    private String standardPrice;//最新参考价格
    private Integer waitReleaseQty;//待解冻量
    private String profit;//盈亏（表现为仓单的时候，才有值）
    private Integer maxDeliveryQty;//最大可出库数量（表现为仓单的时候，才有值）
    /**
     * unfrozen is a String even though the other quantities are Integer, so callers read it with a
     * different type.
     */
    private String unfrozen;//可用


    /**
     * Code and name are set separately, and nothing keeps them matched.
     */
    private String tradeMarkCode;//交收方式
    private String tradeMarkName;//交收方式
    private String usedMargin;//已用保证金
    private String pickupType;//领用情况
    /**
     * isDebit and isReturn keep the raw text. Only the boolean methods below read them, and there
     * are no String getters for them.
     */
    private String isDebit;//是否透支盘
    private String isReturn;//是否可还盘
    private String province;//仓储城市所在省
    private String area;//仓储城市所在城市

    private String prodClass;//商品品种标识

    public String getProdClass() {
        return prodClass;
    }

    public void setProdClass(String prodClass) {
        this.prodClass = prodClass;
    }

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

    public String getOpenFunds() {
        // An unset value reads "0.0". "12.5" comes back as "12.5", and 1.234567891E7 comes back in
        // that exponent form.
        return openFunds + "";
    }

    public void setOpenFunds(String openFunds) {
        // Double.parseDouble throws NumberFormatException on malformed text and NullPointerException
        // on null. Double keeps about 15 significant digits, so "12345678.91" is stored as
        // 1.234567891E7.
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

    public void setIsDebit(String isDebit) {
        this.isDebit = isDebit;
    }

    public boolean isDebit() {
        // Matches the exact text "1": null, "0", "" and " 1" all give false. Because equals is
        // called on the literal, a null field yields false instead of throwing.
        return "1".equals(isDebit);//0否，1是
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public boolean isReturn() {
        // Follows the same rule as isDebit: only the exact text "1" yields true.
        return "1".equals(isReturn);//0否，1是
    }
}
