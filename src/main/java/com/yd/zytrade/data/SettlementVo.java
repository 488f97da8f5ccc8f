/*
 * Holds one settlement organisation with its identifiers and bank account details as plain text
 * fields. toString returns the organisation name, so anything that renders the object through
 * toString, such as string concatenation, shows that name.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 结算机构（含其收付款账户）
 */
public class SettlementVo implements Serializable {
    private String orgId;//机构代码
    private String orgName;//机构名称
    private String orgLabel;//机构标签
    private String bankName;//开户银行
    private String bankSubName;//开户支行
    /**
     * The account number is kept as a String so leading zeros and long digit runs stay intact.
     */
    private String bankCardNo;//银行账号
    private String bankArea;//开户地

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgLabel() {
        return orgLabel;
    }

    public void setOrgLabel(String orgLabel) {
        this.orgLabel = orgLabel;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankSubName() {
        return bankSubName;
    }

    public void setBankSubName(String bankSubName) {
        this.bankSubName = bankSubName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankArea() {
        return bankArea;
    }

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    /**
     * Returns orgName directly, so an unset name yields null, and string concatenation then prints
     * "null".
     */
    @Override
    public String toString() {
        return this.orgName;
    }
}
