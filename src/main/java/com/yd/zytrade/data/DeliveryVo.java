/*
 * Holds one delivery application as a serializable bean of dates, people, commodity, packing and
 * warehouse details. Dates, quantities and ids typed as primitives read 0 when unset, while
 * strings and BigDecimal amounts stay null. The status code is an int, and getOpStatusName turns
 * it into a display label, returning an empty string for any code it does not list.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

public class DeliveryVo implements Serializable {

    /**
     * 申请日期
     */
    private long applyDate;
    /**
     * 审核人编号
     */
    private String auditBy;
    /**
     * 审核日期
     */
    private long auditDate;
    /**
     * 商品名称
     */
    private String commodityName;
    /**
     * 商品编号
     */
    private String commodityId;
    /**
     * 确认人编号
     */
    private String confirmBy;
    /**
     * 确认日期
     */
    private long confirmDate;
    /**
     * 创建人编号
     */
    private String createBy;
    /**
     * 创建日期
     */
    private long createDate;
    /**
     * 客户姓名
     */
    private String customerName;
    /**
     * 客户编号
     */
    private String customerno;
    /**
     * 期望日期
     */
    private long dateExpect;


    /**
     * 邮寄地址
     */
    private String mailingAddress;
    /**
     * 交割申请编号
     */
    private String mpNo;
    /**
     * 单据状态
     * 10：申请提交,
     * 11：代理商确认,
     * 20：申请撤销,
     * 30：审核通过,
     * 40：审核否决,
     * 50：确认出库,
     * 60：出库否决,
     * 70：过期作废
     */
    private int opStatus;
    /**
     * 平均成本价
     */
    private BigDecimal averagePrice;
    /**
     * 包装规格编号
     */
    private int packSpecId;
    /**
     * 包装规格名称
     */
    private String packSpecName;
    /**
     * 交割数量
     */
    private int quantity;
    /**
     * 申请备注
     */
    private String remark;
    /**
     * 审核备注
     */
    private String auditRemark;

    /**
     * These storage-out fields have no field comments; as primitives storageoutNo and
     * storageoutMode read 0 when unset, while the two warehouse strings may be null.
     */
    private long storageoutNo;

    private String warehouseName;

    private String warehouseid;

    private int storageoutMode;

    /**
     * BigDecimal with no default, so getPackFee returns null until a value is set.
     */
    private BigDecimal packFee;

    /**
     * 0:客户出库 1：分仓出库（收货方确认后变成客户出库）
     */
    private String outValue;


    /**
     * A long, so an application with no date set reads 0; the same holds for the audit, confirm,
     * create and expected dates.
     */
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

    /**
     * Defaults to 0 on a new object, a value outside the documented status list, so
     * getOpStatusName gives an empty label until a real code is set.
     */
    public int getOpStatus() {
        return opStatus;
    }

    /**
     * Any int is accepted; codes outside the documented list are stored as given and show up only
     * as an empty label from getOpStatusName.
     */
    public void setOpStatus(int opStatus) {
        this.opStatus = opStatus;
    }

    public BigDecimal getPackFee() {
        return packFee;
    }

    public void setPackFee(BigDecimal packFee) {
        this.packFee = packFee;
    }

    /**
     * packSpecId reads 0 when unset, and packSpecName is stored separately; nothing here keeps the
     * id and the name matching.
     */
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

    /**
     * Primitive int with no bound check, so 0 or a negative quantity is stored and returned as
     * given.
     */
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

    /**
     * Returned as the raw string; no check keeps it to the two values documented on the field, and
     * nothing converts it to a number or flag.
     */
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
     * Switches on getOpStatus and returns the label listed for each documented code, for example
     * 30 returns "审核通过"; 0, 15 or any other unlisted value falls to default and returns "" rather
     * than null, so callers can use the result without a null check.
     */
    public String getOpStatusName(){
        switch (getOpStatus()){
            case 10:
                return "申请提交";
            case 11:
                return "代理商确认";
            case 20:
                return "申请撤销";
            case 30:
                return "审核通过";
            case 40:
                return "审核否决";
            case 50:
                return "确认出库";
            case 60:
                return "出库否决";
            case 70:
                return "过期作废";
            default:
                return "";
        }
    }
}
