/*
 * Records an application with its parties, dates, quantities, fees, warehouse and remarks, all
 * plain getter and setter pairs except getOpStatusName. That method reads opStatus and maps the
 * fixed codes 10, 11, 20, 30, 40, 50, 60 and 70 to Chinese labels, giving an empty string for any
 * other code. Dates, ids and counts are primitives, so unset ones read as 0. Fees and prices are
 * BigDecimal and may be null.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class RedwineDeliveryVo implements Serializable {

    /**
     * Dates are primitive longs, so a date never set reads as 0 and cannot be told apart from a
     * stored zero.
     */
    private long applyDate;
    private String auditBy;
    private long auditDate;
    private String commodityName;
    private String commodityId;
    private String confirmBy;
    private long confirmDate;
    private String createBy;
    private long createDate;
    private String customerName;
    private String customerno;
    private long dateExpect;
    private String mpNo;
    /**
     * Numeric status code turned into text by getOpStatusName; when unset it is 0, which matches
     * no label.
     */
    private int opStatus;
    /**
     * Money values are BigDecimal and may be null; compare them with compareTo, since equals also
     * weighs scale.
     */
    private BigDecimal packFee;
    private int packSpecId;
    private String packSpecName;
    /**
     * Plain int count; nothing here relates it to packSpecId or packFee.
     */
    private int quantity;
    private int storageoutMode;
    private long storageoutNo;
    private String warehouseName;
    private String warehouseid;
    private String mailingAddress;
    /**
     * outValue is text, even though the prices beside it are BigDecimal.
     */
    private String outValue;

    private BigDecimal averagePrice;

    private String remark;
    private String auditRemark;

    public long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(long applyDate) {
        this.applyDate = applyDate;
    }

    public String getAuditBy() {
        return auditBy;
    }

    public void setAuditBy(String auditBy) {
        this.auditBy = auditBy;
    }

    public long getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(long auditDate) {
        this.auditDate = auditDate;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getConfirmBy() {
        return confirmBy;
    }

    public void setConfirmBy(String confirmBy) {
        this.confirmBy = confirmBy;
    }

    public long getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(long confirmDate) {
        this.confirmDate = confirmDate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerno() {
        return customerno;
    }

    public void setCustomerno(String customerno) {
        this.customerno = customerno;
    }

    public long getDateExpect() {
        return dateExpect;
    }

    public void setDateExpect(long dateExpect) {
        this.dateExpect = dateExpect;
    }

    public String getMpNo() {
        return mpNo;
    }

    public void setMpNo(String mpNo) {
        this.mpNo = mpNo;
    }

    public int getOpStatus() {
        return opStatus;
    }

    public void setOpStatus(int opStatus) {
        this.opStatus = opStatus;
    }

    public BigDecimal getPackFee() {
        return packFee;
    }

    public void setPackFee(BigDecimal packFee) {
        this.packFee = packFee;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getStorageoutMode() {
        return storageoutMode;
    }

    public void setStorageoutMode(int storageoutMode) {
        this.storageoutMode = storageoutMode;
    }

    public long getStorageoutNo() {
        return storageoutNo;
    }

    public void setStorageoutNo(long storageoutNo) {
        this.storageoutNo = storageoutNo;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseid() {
        return warehouseid;
    }

    public void setWarehouseid(String warehouseid) {
        this.warehouseid = warehouseid;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public BigDecimal getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(BigDecimal averagePrice) {
        this.averagePrice = averagePrice;
    }
    public String getOutValue() {
        return outValue;
    }

    public void setOutValue(String outValue) {
        this.outValue = outValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }


    /**
     * Named like a getter, so JavaBeans-style introspection sees a read-only opStatusName property
     * although no such field exists. The codes map as follows: 10 submitted, 11 agent confirmed,
     * 20 withdrawn, 30 approved, 40 rejected at audit, 50 stock-out confirmed, 60 stock-out
     * rejected, 70 expired and voided; for example opStatus 30 yields 审核通过.
     */
    public String getOpStatusName() {
        int status = getOpStatus();
        // Starting value that survives when no case matches, so codes outside the listed ones,
        // including the default 0, return it unchanged.
        String statusName = "";
        // Each case ends with break; removing one would let a match fall into the next case and
        // overwrite its label.
        switch (status) {
            case 10:
                statusName = "申请提交";
                break;
            case 11:
                statusName = "代理商确认";
                break;
            case 20:
                statusName = "申请撤销";
                break;
            case 30:
                statusName = "审核通过";
                break;
            case 40:
                statusName = "审核否决";
                break;
            case 50:
                statusName = "确认出库";
                break;
            case 60:
                statusName = "出库否决";

                break;
            case 70:
                statusName = "过期作废";
                break;

        }
        // The label is computed again on every call and not cached, so it follows the current
        // opStatus.
        return statusName;
    }
}
