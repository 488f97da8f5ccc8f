/*
 * Holds one packaging specification for a commodity as a plain serializable bean of names, ids,
 * integer unit counts, a BigDecimal fee and free text. It has no logic; each value enters through
 * its setter and comes back unchanged from the matching getter, so every field reads null or 0
 * until set.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class RedwineSpecVo implements Serializable {

    private String commodityName;
    /**
     * Spelled with a lower-case i, so bean introspection names this property commodityid, while
     * TodayDealVo uses commodityId; mapping between the two by name needs an explicit match.
     */
    private String commodityid;

    /**
     * These counts and ids are primitives, so an unset value reads as 0 rather than null and
     * cannot be told apart from a real 0.
     */
    private int minTakeGoodsUnit;
    private int packSpecId;
    private String packSpecName;
    /**
     * 单个包装包含交易基础单位数量
     */
    private int packUnit;
    /**
     * 每包费用
     */
    private BigDecimal perPackFee;
    /**
     * 交易基础单位描述
     */
    private String txBaseUnit;

    private String remark;


    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityid() {
        return commodityid;
    }

    public void setCommodityid(String commodityid) {
        this.commodityid = commodityid;
    }

    public int getMinTakeGoodsUnit() {
        return minTakeGoodsUnit;
    }

    public void setMinTakeGoodsUnit(int minTakeGoodsUnit) {
        this.minTakeGoodsUnit = minTakeGoodsUnit;
    }

    public int getPackSpecId() {
        return packSpecId;
    }

    public void setPackSpecId(int packSpecId) {
        this.packSpecId = packSpecId;
    }

    public String getPackSpecName() {
        return packSpecName;
    }

    public void setPackSpecName(String packSpecName) {
        this.packSpecName = packSpecName;
    }

    public int getPackUnit() {
        return packUnit;
    }

    public void setPackUnit(int packUnit) {
        this.packUnit = packUnit;
    }

    public BigDecimal getPerPackFee() {
        return perPackFee;
    }

    /**
     * Stores the reference it is given; null is accepted and is what getPerPackFee then returns.
     */
    public void setPerPackFee(BigDecimal perPackFee) {
        this.perPackFee = perPackFee;
    }

    public String getTxBaseUnit() {
        return txBaseUnit;
    }

    public void setTxBaseUnit(String txBaseUnit) {
        this.txBaseUnit = txBaseUnit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
