/*
 * Holds the result of checking a goods-rights certificate: project, commodity, supplier, warehouse
 * and quantity data as one flat bean. Quantities are strings while the exercise deadline is a
 * long, so any comparison of volumes needs parsing first.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 货权凭证校验结果
 */
public class RightsCheckVo implements Serializable {
    private String projectId;//项目代码
    private String commodityId;//商品代码
    private String commodityName;//商品名称
    private String supplierName;//供应商
    private String delivWarehouseName;//交割仓库
    /**
     * issueTotalVolume and volume are text. Compared as strings, "9" sorts after "10", so parse
     * them to a number such as BigDecimal before comparing.
     */
    private String issueTotalVolume;//发行总量
    private String volume;//数量
    /**
     * unit is a separate text field; no unit conversion happens here.
     */
    private String unit;//单位
    /**
     * exerciseExpireDate reads 0 when unset, and its time unit is whatever the source sends.
     */
    private long exerciseExpireDate;//行权截止日

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getDelivWarehouseName() {
        return delivWarehouseName;
    }

    public void setDelivWarehouseName(String delivWarehouseName) {
        this.delivWarehouseName = delivWarehouseName;
    }

    public String getIssueTotalVolume() {
        return issueTotalVolume;
    }

    public void setIssueTotalVolume(String issueTotalVolume) {
        this.issueTotalVolume = issueTotalVolume;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getExerciseExpireDate() {
        return exerciseExpireDate;
    }

    public void setExerciseExpireDate(long exerciseExpireDate) {
        this.exerciseExpireDate = exerciseExpireDate;
    }
}
