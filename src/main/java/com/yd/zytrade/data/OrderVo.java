/*
 * Holds one trading order as a flat bean, mostly as strings. Price, quantity and remaining
 * quantity are text while the traded quantity is an int, so any arithmetic across them needs
 * parsing first, and parsing fails on empty or non-numeric text. No field is derived from another;
 * leftqty is stored as given, not computed.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 委托（报单）
 */
public class OrderVo implements Serializable {
    private String orderId;//委托单号
    private String commodityId;//商品代码
    private String name;//商品名称
    /**
     * typeCode is compared as text, so "1" and the number 1 are different values. Any other code
     * passes through unchecked.
     */
    private String typeCode;//买卖方向：1 买，2 卖
    /**
     * Kept as a String so the price keeps the exact text received. new BigDecimal(orderPrice)
     * parses it without binary rounding, but throws on null or empty text.
     */
    private String orderPrice;//委托价格
    private String quantity;//委托数量
    /**
     * tradedqty is the only numeric quantity and reads 0 when unset. For example, quantity "10"
     * with tradedqty 4 fits a leftqty of "6", but the bean never checks this.
     */
    private int tradedqty;//成交数量
    private String leftqty;//剩余数量
    private String orderStateCode;//委托状态
    private String orderStateName;//委托状态名称
    /**
     * orderTime is text with no parsing here, unlike the long timestamps in other beans.
     */
    private String orderTime;//委托时间
    private String tradeMarkName;//交收方式

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getTradedqty() {
        return tradedqty;
    }

    public void setTradedqty(int tradedqty) {
        this.tradedqty = tradedqty;
    }

    public String getLeftqty() {
        return leftqty;
    }

    public void setLeftqty(String leftqty) {
        this.leftqty = leftqty;
    }

    public String getOrderStateCode() {
        return orderStateCode;
    }

    public void setOrderStateCode(String orderStateCode) {
        this.orderStateCode = orderStateCode;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getTradeMarkName() {
        return tradeMarkName;
    }

    public void setTradeMarkName(String tradeMarkName) {
        this.tradeMarkName = tradeMarkName;
    }
}
