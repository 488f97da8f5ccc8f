/*
 * Describes one deposit or withdrawal application as returned by a query, carrying both raw codes
 * and display names. The code and name pairs (ioFlag and ioFlagName, status and statusName) are
 * set independently, so nothing keeps each pair consistent. No value is computed here.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 出入金申请记录
 */
public class MoneyIOQueryVo implements Serializable {
    /**
     * applyId is a boxed Integer, so it is null when absent rather than 0. Unboxing it without a
     * null check throws NullPointerException.
     */
    private Integer applyId;//申请编号
    /**
     * applyDate is a primitive long and reads 0 when never set.
     */
    private long applyDate;//申请时间
    private String ioFlag;//出入金标志：I 入金，O 出金
    private String ioFlagName;//出入金名称
    /**
     * BigDecimal keeps the amount exact. Compare amounts with compareTo, because equals also
     * compares scale: 100.0 and 100.00 are not equal under equals.
     */
    private BigDecimal amount;//金额
    private String status;//状态
    private String statusName;//状态名称
    /**
     * stlorgstr holds the settlement organisation only as text, not as a SettlementVo.
     */
    private String stlorgstr;//结算机构
    private String memo;//备注
    private String contractProofUrl;//合同凭证

    public Integer getApplyId() {
        return applyId;
    }

    public void setApplyId(Integer applyId) {
        this.applyId = applyId;
    }

    public long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(long applyDate) {
        this.applyDate = applyDate;
    }

    public String getIoFlag() {
        return ioFlag;
    }

    public void setIoFlag(String ioFlag) {
        this.ioFlag = ioFlag;
    }

    public String getIoFlagName() {
        return ioFlagName;
    }

    public void setIoFlagName(String ioFlagName) {
        this.ioFlagName = ioFlagName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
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

    public String getStlorgstr() {
        return stlorgstr;
    }

    public void setStlorgstr(String stlorgstr) {
        this.stlorgstr = stlorgstr;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getContractProofUrl() {
        return contractProofUrl;
    }

    public void setContractProofUrl(String contractProofUrl) {
        this.contractProofUrl = contractProofUrl;
    }
}
