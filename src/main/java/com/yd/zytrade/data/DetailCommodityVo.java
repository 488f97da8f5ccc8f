/*
 * Holds one commodity's trading parameters as a plain bean: identity and status, order-size
 * limits, fee, margin and delay-fee algorithm codes with their display names, per-side buy and
 * sell settings, and two nested lists. Each getter and setter reads or writes its field directly,
 * with no validation, conversion or defaults. Unset int fields therefore read 0, and unset String
 * and List fields read null. Rates, coefficients, spreads and price-shift bounds are kept as
 * String, so any parsing is left to callers. Because the class implements Serializable,
 * serializing it writes the whole object, lists included, so list elements must be serializable
 * too.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

public class DetailCommodityVo implements Serializable {
    /**
     * orderNum is an int, so a record that never had it set reads 0 rather than a missing value.
     */
    private int orderNum;//序号
    private String name;//商品名称
    private String txMode;//交易方式(交易品种标记)
    private String commodityId;//商品Id


    /**
     * status and statusName are stored apart and set by separate setters. Nothing here keeps the
     * name in step with the code, so changing one leaves the other as it was.
     */
    private int status;//商品状态
    private String statusName;//商品状态名称

    /**
     * Contract factor and unit are kept as text, so no rounding or parsing happens in this class.
     * A caller doing arithmetic must parse them and handle null or malformed values itself.
     */
    private String contractFactor;//合约因子

    private String contractUnit;//交易单位

    /**
     * Both limits accept any int, including zero or a negative, and they are not checked against
     * each other, so a minimum above the maximum is stored as given.
     */
    private int oneMinOrderQty;//单笔最小下单数
    private int oneMaxOrderQty;//单笔最大下单数

    /**
     * Each algorithm setting below pairs an int code with a display name (feeAlgr, feeMode,
     * marginAlgr, delayFeeAlgr). As with status, the code and the name are independent fields.
     */
    private int feeAlgr;//佣金算法
    private String feeAlgrName;//佣金算法名称
    /**
     * Because the rate is held as a String, a value such as "0.0005" keeps exactly the digits it
     * was given, which a double could not guarantee.
     */
    private String feeRate;//佣金费率
    private int feeMode;//佣金模式
    private String feeModeName;//佣金模式名称

    private int marginAlgr;//保证金算法
    private String marginAlgrName;//保证金算法名称
    private String marginAlgorithmCoefficient;//保证金算法系数

    private int delayFeeAlgr;//延期费算法
    private String delayFeeAlgrName;//延期费算法名称

    /**
     * spread, spU and spD are text values with no numeric form in this class.
     */
    private String spread;//动态buy点差
    private String spU;//拉高范围
    private String spD;//拉低范围

    /**
     * The int settings in the groups below default to 0 when never set, and readers cannot tell
     * that apart from an explicit 0.
     */
    private int wdtp;//挂单止盈
    private int wdslp;//挂单止损
    private int wdspp;//挂单预警点

    private int bop;//买入开仓手续费
    private int blp;//买入止损手续费
    private int bxop;//买入限价手续费

    private int bsl;//买入止损
    private int bsp;//买入止盈
    /**
     * bpdd, spdd, xobdd and xosdd are String while the neighbouring stop settings are int, so
     * callers read the two groups with different types.
     */
    private String bpdd;//买入盯单

    private int sop;//卖出开仓手续费
    private int slp;//卖出止损手续费
    private int sxop;//卖出限价手续费

    private int ssl;//卖出止损
    private int ssp;//卖出止盈
    private String spdd;//卖出倒单

    private String xobdd;//现价买入盯单
    private String xosdd;//现价卖出倒单

    private String stopLP;//止损预警
    private String stopPP;//持仓警戒
    /**
     * The three bounds are kept as text and are neither ordered nor checked here, so comparing
     * them needs parsing first.
     */
    private String uoddMin;//买入价上移下限
    private String uoddMax;//买入价上移上限
    private String uoddDf;//买入价上移步长
    private String underlyingcommodityId;//标的商品id

    /**
     * Each ExtensionFeeVo element carries a minimum and a maximum ladder bound and a rate, so the
     * list forms a tiered delay-fee table. Its order is whatever the setter received.
     */
    private List<ExtensionFeeVo> extensionFeeList;//延期费算法列表
    private List<ProductVo> productList;//商品对应的产品列表


    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTxMode() {
        return txMode;
    }

    public void setTxMode(String txMode) {
        this.txMode = txMode;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getContractFactor() {
        return contractFactor;
    }

    public void setContractFactor(String contractFactor) {
        this.contractFactor = contractFactor;
    }

    public String getContractUnit() {
        return contractUnit;
    }

    public void setContractUnit(String contractUnit) {
        this.contractUnit = contractUnit;
    }

    public int getOneMinOrderQty() {
        return oneMinOrderQty;
    }

    public void setOneMinOrderQty(int oneMinOrderQty) {
        this.oneMinOrderQty = oneMinOrderQty;
    }

    public int getOneMaxOrderQty() {
        return oneMaxOrderQty;
    }

    public void setOneMaxOrderQty(int oneMaxOrderQty) {
        this.oneMaxOrderQty = oneMaxOrderQty;
    }

    public int getFeeAlgr() {
        return feeAlgr;
    }

    public void setFeeAlgr(int feeAlgr) {
        this.feeAlgr = feeAlgr;
    }

    public String getFeeAlgrName() {
        return feeAlgrName;
    }

    public void setFeeAlgrName(String feeAlgrName) {
        this.feeAlgrName = feeAlgrName;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public int getFeeMode() {
        return feeMode;
    }

    public void setFeeMode(int feeMode) {
        this.feeMode = feeMode;
    }

    public String getFeeModeName() {
        return feeModeName;
    }

    public void setFeeModeName(String feeModeName) {
        this.feeModeName = feeModeName;
    }

    public int getMarginAlgr() {
        return marginAlgr;
    }

    public void setMarginAlgr(int marginAlgr) {
        this.marginAlgr = marginAlgr;
    }

    public String getMarginAlgrName() {
        return marginAlgrName;
    }

    public void setMarginAlgrName(String marginAlgrName) {
        this.marginAlgrName = marginAlgrName;
    }

    public String getMarginAlgorithmCoefficient() {
        return marginAlgorithmCoefficient;
    }

    public void setMarginAlgorithmCoefficient(String marginAlgorithmCoefficient) {
        this.marginAlgorithmCoefficient = marginAlgorithmCoefficient;
    }

    public int getDelayFeeAlgr() {
        return delayFeeAlgr;
    }

    public void setDelayFeeAlgr(int delayFeeAlgr) {
        this.delayFeeAlgr = delayFeeAlgr;
    }

    public String getDelayFeeAlgrName() {
        return delayFeeAlgrName;
    }

    public void setDelayFeeAlgrName(String delayFeeAlgrName) {
        this.delayFeeAlgrName = delayFeeAlgrName;
    }

    public String getSpread() {
        return spread;
    }

    public void setSpread(String spread) {
        this.spread = spread;
    }

    public String getSpU() {
        return spU;
    }

    public void setSpU(String spU) {
        this.spU = spU;
    }

    public String getSpD() {
        return spD;
    }

    public void setSpD(String spD) {
        this.spD = spD;
    }

    public int getWdtp() {
        return wdtp;
    }

    public void setWdtp(int wdtp) {
        this.wdtp = wdtp;
    }

    public int getWdslp() {
        return wdslp;
    }

    public void setWdslp(int wdslp) {
        this.wdslp = wdslp;
    }

    public int getWdspp() {
        return wdspp;
    }

    public void setWdspp(int wdspp) {
        this.wdspp = wdspp;
    }

    public int getBop() {
        return bop;
    }

    public void setBop(int bop) {
        this.bop = bop;
    }

    public int getBlp() {
        return blp;
    }

    public void setBlp(int blp) {
        this.blp = blp;
    }

    public int getBxop() {
        return bxop;
    }

    public void setBxop(int bxop) {
        this.bxop = bxop;
    }

    public int getBsl() {
        return bsl;
    }

    public void setBsl(int bsl) {
        this.bsl = bsl;
    }

    public int getBsp() {
        return bsp;
    }

    public void setBsp(int bsp) {
        this.bsp = bsp;
    }

    public int getSop() {
        return sop;
    }

    public void setSop(int sop) {
        this.sop = sop;
    }

    public int getSlp() {
        return slp;
    }

    public void setSlp(int slp) {
        this.slp = slp;
    }

    public int getSxop() {
        return sxop;
    }

    public void setSxop(int sxop) {
        this.sxop = sxop;
    }

    public int getSsl() {
        return ssl;
    }

    public void setSsl(int ssl) {
        this.ssl = ssl;
    }

    public int getSsp() {
        return ssp;
    }

    public void setSsp(int ssp) {
        this.ssp = ssp;
    }

    public String getBpdd() {
        return bpdd;
    }

    public void setBpdd(String bpdd) {
        this.bpdd = bpdd;
    }

    public String getSpdd() {
        return spdd;
    }

    public void setSpdd(String spdd) {
        this.spdd = spdd;
    }

    public String getXobdd() {
        return xobdd;
    }

    public void setXobdd(String xobdd) {
        this.xobdd = xobdd;
    }

    public String getXosdd() {
        return xosdd;
    }

    public void setXosdd(String xosdd) {
        this.xosdd = xosdd;
    }

    public String getStopLP() {
        return stopLP;
    }

    public void setStopLP(String stopLP) {
        this.stopLP = stopLP;
    }

    public String getStopPP() {
        return stopPP;
    }

    public void setStopPP(String stopPP) {
        this.stopPP = stopPP;
    }

    public String getUoddMin() {
        return uoddMin;
    }

    public void setUoddMin(String uoddMin) {
        this.uoddMin = uoddMin;
    }

    public String getUoddMax() {
        return uoddMax;
    }

    public void setUoddMax(String uoddMax) {
        this.uoddMax = uoddMax;
    }

    public String getUoddDf() {
        return uoddDf;
    }

    public void setUoddDf(String uoddDf) {
        this.uoddDf = uoddDf;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object. It reads null until setExtensionFeeList is called.
     */
    public List<ExtensionFeeVo> getExtensionFeeList() {
        return extensionFeeList;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show through
     * getExtensionFeeList.
     */
    public void setExtensionFeeList(List<ExtensionFeeVo> extensionFeeList) {
        this.extensionFeeList = extensionFeeList;
    }

    /**
     * Stored separately from commodityId, and nothing links the two ids.
     */
    public String getUnderlyingcommodityId() {
        return underlyingcommodityId;
    }

    public void setUnderlyingcommodityId(String underlyingcommodityId) {
        this.underlyingcommodityId = underlyingcommodityId;
    }

    /**
     * Shares its list the same way as the delay-fee list: the returned list is the stored one, and
     * it is null until set.
     */
    public List<ProductVo> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductVo> productList) {
        this.productList = productList;
    }
}
