/*
 * Describes one goods-rights record: the certificate number, project and commodity, supplier and
 * warehouse (each as code plus name), quantities, deadline, file and QR-code paths, status and a
 * tradable flag. Code and name pairs are stored independently and are never looked up from each
 * other. RightsRecordVo holds a list of these items, and this class is Serializable so it can be
 * serialized inside that list.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 货权记录
 */
public class RightsRecordItem implements Serializable {
    /**
     * equals and hashCode are not overridden. Two items with the same posNo are still different
     * objects to equals and to hash-based collections.
     */
    private String posNo;//凭证编号
    private String projectId;//项目代码
    private String commodityId;//商品代码
    private String commodityName;//商品名称
    /**
     * supplierId and supplierName, like delivWarehouseId and delivWarehouseName, are set
     * separately, so changing one does not update the other.
     */
    private String supplierId;//供应商代码
    private String supplierName;//供应商
    private String delivWarehouseId;//交割仓库代码
    private String delivWarehouseName;//交割仓库
    /**
     * Volumes are text; parse them before comparing, because as strings "9" sorts after "10".
     */
    private String issueTotalVolume;//发行总量
    private String volume;//数量
    private String unit;//单位
    private long exerciseExpireDate;//行权截止日
    /**
     * posFilePath and qcodePath are stored as given; nothing here resolves them against a base
     * location or checks that they exist.
     */
    private String posFilePath;//凭证文件
    private String qcodePath;//二维码
    /**
     * status is an int with no values defined here. statusName carries the display text and is not
     * derived from status.
     */
    private int status;//状态
    private String statusName;//状态名称
    /**
     * listed defaults to false when the source omits it, so an unset record reads as not tradable.
     */
    private boolean listed;//是否可交易

    public String getPosNo() {
        return posNo;
    }

    public void setPosNo(String posNo) {
        this.posNo = posNo;
    }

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

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getDelivWarehouseId() {
        return delivWarehouseId;
    }

    public void setDelivWarehouseId(String delivWarehouseId) {
        this.delivWarehouseId = delivWarehouseId;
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

    public String getPosFilePath() {
        return posFilePath;
    }

    public void setPosFilePath(String posFilePath) {
        this.posFilePath = posFilePath;
    }

    public String getQcodePath() {
        return qcodePath;
    }

    public void setQcodePath(String qcodePath) {
        this.qcodePath = qcodePath;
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

    /**
     * The boolean getter uses the is prefix, so JavaBean tools map isListed and setListed to one
     * property named listed.
     */
    public boolean isListed() {
        return listed;
    }

    public void setListed(boolean listed) {
        this.listed = listed;
    }
}
