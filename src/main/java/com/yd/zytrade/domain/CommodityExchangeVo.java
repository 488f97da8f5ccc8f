/*
 * Holds one commodity position-transfer request from application through to result: the requested
 * commodity and quantity, the target commodity and quantity, the realized quantity and money, and
 * a status with its display name and a failure note. It is a field holder with get/set pairs and
 * no logic. The quantities and the apply date are boxed Long, so each can be null when no value
 * was supplied.
 */
package com.yd.zytrade.domain;

public class CommodityExchangeVo {
    /**
     * 申请编号
     */
    private String  applyId;
    /**
     * 申请日期
     */
    private Long    applyDate;
    /**
     * 客户代码
     */
    private String  firmId;
    /**
     * 交易品种
     */
    private String  commodityId;
    /**
     * 申请转仓手数
     */
    private Long   applyQty;
    /**
     * 转差金额
     */
    private String  floatMoney;
    /**
     * 新交易品种
     */
    private String  newCommodityId;
    /**
     * 目标手数
     */
    private Long   newQty;
    /**
     * 实际转仓手数
     */
    private Long   realQty;
    /**
     * 合约实现盈亏
     */
    private String  realFloatMoney;
    /**
     * 转仓状态
     */
    private String  status;
    /**
     * 转仓状态名称
     */
    private String  statusName;
    /**
     * 失败原因
     */
    private String  note;

    /**
     *交易品种名称
     */
    private String commodityName;
    /**
     *新交易品种名称
     */
    private String newCommodityName;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public Long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Long applyDate) {
        this.applyDate = applyDate;
    }

    public String getFirmId() {
        return firmId;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * Returns a Long that may be null; assigning it directly to a long unboxes it and throws
     * NullPointerException when no quantity was set.
     */
    public Long getApplyQty() {
        return applyQty;
    }

    public void setApplyQty(Long applyQty) {
        this.applyQty = applyQty;
    }

    /**
     * Money amounts here are Strings, so their formatting and precision are whatever the source
     * supplied, and arithmetic needs parsing first.
     */
    public String getFloatMoney() {
        return floatMoney;
    }

    public void setFloatMoney(String floatMoney) {
        this.floatMoney = floatMoney;
    }

    public String getNewCommodityId() {
        return newCommodityId;
    }

    public void setNewCommodityId(String newCommodityId) {
        this.newCommodityId = newCommodityId;
    }

    /**
     * newQty and applyQty are stored independently; nothing here derives one from the other or
     * from realQty.
     */
    public Long getNewQty() {
        return newQty;
    }

    public void setNewQty(Long newQty) {
        this.newQty = newQty;
    }

    /**
     * realQty can differ from applyQty; this class only records both, and any comparison between
     * them is left to the caller.
     */
    public Long getRealQty() {
        return realQty;
    }

    public void setRealQty(Long realQty) {
        this.realQty = realQty;
    }

    public String getRealFloatMoney() {
        return realFloatMoney;
    }

    public void setRealFloatMoney(String realFloatMoney) {
        this.realFloatMoney = realFloatMoney;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setting status does not update statusName; the code and its label are separate fields that a
     * caller sets together to keep them in step.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getNote() {
        return note;
    }

    /**
     * The note is independent of status and is not cleared when status changes.
     */
    public void setNote(String note) {
        this.note = note;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getNewCommodityName() {
        return newCommodityName;
    }

    public void setNewCommodityName(String newCommodityName) {
        this.newCommodityName = newCommodityName;
    }
}
