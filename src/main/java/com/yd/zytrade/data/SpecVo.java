/*
 * Describes one packing specification for a commodity: spec id and name, pack unit, minimum
 * take-goods unit, per-pack fee, base trade unit and a remark. The commodity id and name travel
 * with the spec so it can be shown alone. The fields are plain accessors with no validation or
 * derived values.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

public class SpecVo implements Serializable {
    /**
     * This and the other int fields are primitives, so a missing value reads as 0 rather than
     * null.
     */
    private int minTakeGoodsUnit;
    private int packSpecId;
    private String packSpecName;
    private int packUnit;
    /**
     * Kept as BigDecimal so the fee keeps exact decimal digits; it is null when never set.
     */
    private BigDecimal perPackFee;
    /**
     * Compared elsewhere as text, so any leading zeros or letters in the id are kept unchanged.
     */
    private String commodityid;
    private String txBaseUnit;
    private String remark;
    private String commodityName;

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
