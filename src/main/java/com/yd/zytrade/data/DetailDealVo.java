/*
 * Holds one executed trade that may be filled through either of two field layouts. One is numeric
 * and BigDecimal (commodityID, product, finishedCount, finishedPrice, finishOrderNo,
 * serviceCharge, finishedTime); the other is all String. Seven getters prefer the String field and
 * fall back to the matching numeric field when TextUtil.isEmpty reports the String field empty,
 * turning numbers into text along the way. Callers can therefore use the same getters whichever
 * layout filled the object. commodityID and product have setters only and are read solely through
 * those fallbacks.
 */
package com.yd.zytrade.data;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.util.DateUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class DetailDealVo implements Serializable {
    /**
     * bsFlag and bsFlagName are independent fields, as are ocFlag/ocFlagName and
     * optTypeCode/optTypeName. Each is set separately and no link between them is kept.
     */
    private int bsFlag;//买卖标志
    private String bsFlagName;

    /**
     * Write-only field: it is read only by the fallback in getCommodityId.
     */
    private String commodityID;//商品代码
    private long finishOrderNo;//成交明细序号
    private int finishedCount;//成交数量
    private BigDecimal finishedMoney;//成交金额
    private BigDecimal finishedPrice;//成交均价
    private long finishedTime;//成交时间
    private long fixdate;//成交日期
    private String ocFlag;//开平标志
    private String ocFlagName;
    private long orderNo;//申报号码
    /**
     * Read only as the fallback in getName.
     */
    private String product;//商品名称
    /**
     * Must be non-null whenever fee is empty, because getFee then calls toPlainString on it.
     */
    private BigDecimal serviceCharge;//手续费
    private int tradeType;//成交类型


    /**
     * Takes precedence over commodityID in getCommodityId.
     */
    private String commodityId;//商品代码
    private String name;//商品名称
    private String tradeNo;//申报号码
    private String quantity;//成交量
    private String fee;//佣金
    private String price;//成交均价
    /**
     * closePl and holdNo have no numeric counterpart, so their getters return the stored value
     * with no fallback.
     */
    private String closePl;//平仓盈亏
    private String holdNo;//持仓号

    private String tradeTypeName;//成交类型
    private String tradeTime;//成交时间

    private String optTypeCode;//交易方式
    private String optTypeName;

    private String oFirmId;//公司代码
    private String oFirmName;//公司名称


    public int getBsFlag() {
        return bsFlag;
    }

    public void setBsFlag(int bsFlag) {
        this.bsFlag = bsFlag;
    }

    public String getBsFlagName() {
        return bsFlagName;
    }

    public void setBsFlagName(String bsFlagName) {
        this.bsFlagName = bsFlagName;
    }

    public void setCommodityID(String commodityID) {
        this.commodityID = commodityID;
    }

    public long getFinishOrderNo() {
        return finishOrderNo;
    }

    public void setFinishOrderNo(long finishOrderNo) {
        this.finishOrderNo = finishOrderNo;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public BigDecimal getFinishedMoney() {
        return finishedMoney;
    }

    public void setFinishedMoney(BigDecimal finishedMoney) {
        this.finishedMoney = finishedMoney;
    }

    public BigDecimal getFinishedPrice() {
        return finishedPrice;
    }

    public void setFinishedPrice(BigDecimal finishedPrice) {
        this.finishedPrice = finishedPrice;
    }

    public long getFinishedTime() {
        return finishedTime;
    }

    public void setFinishedTime(long finishedTime) {
        this.finishedTime = finishedTime;
    }

    public long getFixdate() {
        return fixdate;
    }

    public void setFixdate(long fixdate) {
        this.fixdate = fixdate;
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

    public long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public BigDecimal getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(BigDecimal serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getCommodityId() {
        // With commodityId null or empty and commodityID "AU01", this returns "AU01". If both are
        // unset, the result is commodityID, which is null.
        return TextUtil.isEmpty(commodityId) ? commodityID : commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getName() {
        return TextUtil.isEmpty(name) ? product : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        // String concatenation turns the int into text: with quantity empty and finishedCount 5
        // the result is "5", and a never-set count gives "0".
        return TextUtil.isEmpty(quantity) ? "" + finishedCount : quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        // Concatenation calls BigDecimal.toString, which may use exponent form, for example 1E+3
        // for unscaled 1 with scale -3. If finishedPrice is also unset, the result is the text
        // "null".
        return TextUtil.isEmpty(price) ? "" + finishedPrice : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTradeNo() {
        // Falls back to finishOrderNo: with tradeNo empty and finishOrderNo 1024 the result is
        // "1024", and an unset number gives "0".
        return TextUtil.isEmpty(tradeNo) ? "" + finishOrderNo : tradeNo;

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
        // toPlainString avoids exponent form, so a serviceCharge of 1.5E+2 comes back as "150".
        return TextUtil.isEmpty(fee) ? serviceCharge.toPlainString() : fee;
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


    public String getoFirmId() {
        return oFirmId;
    }

    public void setoFirmId(String oFirmId) {
        this.oFirmId = oFirmId;
    }

    public String getoFirmName() {
        return oFirmName;
    }

    public void setoFirmName(String oFirmName) {
        this.oFirmName = oFirmName;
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
        // The fallback formats finishedTime through DateUtil.dateToStringWithAll. An unset
        // finishedTime is passed in as 0.
        return TextUtil.isEmpty(tradeTime) ? DateUtil.dateToStringWithAll(finishedTime) : tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
