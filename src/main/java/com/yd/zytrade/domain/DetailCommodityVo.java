/*
 * Gathers one tradable commodity's settings: identity and status, contract size, per-order size
 * limits, fee, margin and delay-fee settings with display names, int switches for which order
 * types are allowed, string limits on order size and spread counts, a tiered delay-fee list and a
 * product list. It is a serializable field holder with get/set pairs and no logic, so none of
 * these settings are validated or related to one another here. The algorithm and mode fields are
 * int codes paired with name strings that are set independently.
 */
package com.yd.zytrade.domain;

import com.yd.zytrade.data.ProductVo;

import java.io.Serializable;
import java.util.List;

public class DetailCommodityVo implements Serializable {
    /**
     * Reads as 0 when unset; nothing in this class sorts or ranks by it.
     */
    private int orderNum;
    private String name;
    private String txMode;

    /**
     * status is an int code and statusName its label; setting one leaves the other untouched.
     */
    private int status;
    private String statusName;

    /**
     * contractFactor and feeRate are Strings, so numeric use needs parsing by the caller, and a
     * null or non-numeric value fails there rather than when it is set.
     */
    private String contractFactor;//合约乘数
    private String contractUnit;//合约乘数单位
    /**
     * No check keeps oneMinOrderQty at or below oneMaxOrderQty, and both default to 0, so an unset
     * maximum reads as 0.
     */
    private int oneMinOrderQty;//单笔委托的最小数量
    private int oneMaxOrderQty;//单笔委托的最大数量
    /**
     * feeAlgr, feeMode, marginAlgr and delayFeeAlgr are int codes whose name fields are filled
     * separately and not derived from them.
     */
    private int feeAlgr;//手续费计算方式
    private String feeAlgrName;
    private String feeRate;//手续费率
    private int feeMode;//手续费模式（直接收取，盈利时收取)
    private String feeModeName;
    private int marginAlgr;//保证金算法
    private String marginAlgrName;
    /**
     * The coefficient is a String paired with marginAlgr; this class does not interpret the code
     * or the coefficient.
     */
    private String marginAlgorithmCoefficient;//保证金系数
    private int delayFeeAlgr;//递延费计算方式
    private String delayFeeAlgrName;

    /**
     * The int switches below start at 0 when unset; the class does not limit them to 0 and 1, so
     * any int a caller stores comes back unchanged.
     */
    private int wdtp;//是否允许市价撤单
    private int wdslp;//是否允许追加限价买入平仓单
    private int wdspp;//是否允许追加限价卖出平仓单
    private int bop;//支持挂买开仓单
    private int blp;//支持挂买限价平仓单
    private int bxop;//支持挂买止损（限）开仓单
    private int bsl;//支持买挂止损（限）平仓单
    private int bsp;//支持挂买市价平仓单
    private int sop;//支持挂卖开仓单
    private int slp;//支持挂卖限价平仓单
    private int sxop;//支持挂卖止损（限）开仓单
    private int ssl;//支持挂卖止损（限）平仓单
    private int ssp;//支持挂卖市价平仓单

    /**
     * These limits and spread counts are Strings, so empty, null and non-numeric values are
     * accepted and passed through untouched.
     */
    private String bpdd;//买市价单单次委托最大量
    private String spdd;//卖市价单单次委托最大量
    private String xobdd;//买限价单单次委托最大量
    private String xosdd;//卖限价单单次委托最大量
    private String stopLP;//止损限价下单允许的点差个数
    private String stopPP;//止损市价下单允许的点差个数
    /**
     * No check keeps uoddMin at or below uoddMax, or keeps uoddDf between them.
     */
    private String uoddMin;//最小未有效委托点差个数
    private String uoddMax;//最大未有效委托点差个数
    private String uoddDf;//未有效委托点差（默认）
    private String spU;//止损向上的点差（默认）
    private String spD;//止损向下的点差（默认）

    /**
     * Declared apart from the other spread counts but handled the same way, as an unparsed String.
     */
    private String spread;//追加点差个数


    /**
     * The list fields are null until set and keep the caller's list reference without copying.
     */
    private List<ExtensionFeeVo> extensionFeeList;//递延费阶梯
    /**
     * productList holds ProductVo items from the data package, so this class depends on that type
     * as well as on ExtensionFeeVo.
     */
    private List<ProductVo> productList;

    /**
     * commodityId and underlyingcommodityId are separate strings; nothing here links or compares
     * them.
     */
    private String commodityId;
    private String underlyingcommodityId;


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
     * Returns the stored list itself, so changes made through it change this object's tiers.
     */
    public List<ExtensionFeeVo> getExtensionFeeList() {
        return extensionFeeList;
    }

    public void setExtensionFeeList(List<ExtensionFeeVo> extensionFeeList) {
        this.extensionFeeList = extensionFeeList;
    }

    public String getUnderlyingcommodityId() {
        return underlyingcommodityId;
    }

    public void setUnderlyingcommodityId(String underlyingcommodityId) {
        this.underlyingcommodityId = underlyingcommodityId;
    }

    /**
     * Returns null if setProductList was never called.
     */
    public List<ProductVo> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductVo> productList) {
        this.productList = productList;
    }
}
