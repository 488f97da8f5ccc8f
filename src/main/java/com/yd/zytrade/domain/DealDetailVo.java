/*
 * Describes one executed deal: its direction and open/close flags with display names, commodity
 * and product codes, order and fill numbers, quantity, price, amount, fee and times. It is a
 * serializable field holder with no logic. Money values use BigDecimal, quantity and the direction
 * flag use int, and times and order numbers use long.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class DealDetailVo implements Serializable{

    /**
     * bsFlag is an int code while ocFlag is a String code, and each has a name field that is set
     * separately rather than derived from it.
     */
    private int bsFlag;// 买卖标志
    private String bsFlagName;
    private String commodityID;// 品种
    private long finishOrderNo;// 成交单号
    private int finishedCount;// 成交量
    /**
     * The BigDecimal fields are null until set while the primitive fields start at 0, so code that
     * sums finishedMoney or serviceCharge across deals has to handle null.
     */
    private BigDecimal finishedMoney;// 成交金额
    /**
     * finishedMoney is stored as given and is not computed here from finishedPrice and
     * finishedCount.
     */
    private BigDecimal finishedPrice;// 成交价格
    /**
     * finishedTime and fixdate are raw long values, stored and returned unchanged with no
     * conversion in this class.
     */
    private long finishedTime;// 成交时间
    private long fixdate;// 持仓日期
    private String ocFlag;// 开平标志
    private String ocFlagName;
    private long orderNo;// 委托单号
    private String product;// 商品代码
    private BigDecimal serviceCharge;// 手续费
    /**
     * tradeType has no matching name field and is carried as a bare int that reads as 0 when
     * unset.
     */
    private int tradeType;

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

    public String getCommodityID() {
        return commodityID;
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

    public String getProduct() {
        return product;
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
}
