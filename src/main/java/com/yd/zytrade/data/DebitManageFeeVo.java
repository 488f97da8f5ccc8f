/*
 * Holds one borrowing management-fee entry: serial id, the borrowing it belongs to, commodity, fee
 * amount, charge and deduction times, and status and type labels. All of these are plain fields
 * with accessors and no logic.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 借贷管理费
 */
public class DebitManageFeeVo implements Serializable {
    private String id;//流水号
    /**
     * debitId is a plain String link; this class does not hold or look up the borrowing record it
     * names.
     */
    private String debitId;//借贷编号
    private String commodityId;//商品代码
    private String commodityName;//商品名称
    /**
     * fee keeps its BigDecimal scale, so use compareTo to test numeric equality; it is null until
     * set.
     */
    private BigDecimal fee;//费用
    /**
     * chargeTime and clearTime are separate longs that each default to 0, and nothing requires one
     * to come before the other.
     */
    private long chargeTime;//计费时间
    private long clearTime;//扣费时间
    /**
     * status, statusName and typeName are independent Strings with no mapping between them here.
     */
    private String status;//状态
    private String statusName;//状态名称
    private String typeName;//类型名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDebitId() {
        return debitId;
    }

    public void setDebitId(String debitId) {
        this.debitId = debitId;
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

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public long getChargeTime() {
        return chargeTime;
    }

    public void setChargeTime(long chargeTime) {
        this.chargeTime = chargeTime;
    }

    public long getClearTime() {
        return clearTime;
    }

    public void setClearTime(long clearTime) {
        this.clearTime = clearTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
