/*
 * Holds withdrawal account details as a plain bean: one private String per field, each with a
 * matching getter and setter. There is no validation and no derived value, so every field stays
 * null until it is set. Because it is Serializable, the whole object can be put in an Intent or
 * Bundle.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 出金账户信息确认，由确认弹窗填写后随出金申请提交
 */
public class AccountInfoConfirmVo implements Serializable {
    private String company;//公司名称
    private String creditCode;//统一社会信用代码
    private String withdrawalBank;//出金银行
    private String withdrawalBranch;//出金银行支行
    private String withdrawalAccount;//出金账号
    private String withdrawalBankArea;//开户行所在地
    /**
     * goodsId and goodsName are set separately; setting one never fills the other, so both must be
     * set to keep them consistent.
     */
    private String goodsId;//签约商品代码
    private String goodsName;//签约商品名称
    /**
     * Stored next to the account data, so it is serialized along with them.
     */
    private String verCode;//短信验证码

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getWithdrawalBank() {
        return withdrawalBank;
    }

    public void setWithdrawalBank(String withdrawalBank) {
        this.withdrawalBank = withdrawalBank;
    }

    public String getWithdrawalBranch() {
        return withdrawalBranch;
    }

    public void setWithdrawalBranch(String withdrawalBranch) {
        this.withdrawalBranch = withdrawalBranch;
    }

    public String getWithdrawalAccount() {
        return withdrawalAccount;
    }

    public void setWithdrawalAccount(String withdrawalAccount) {
        this.withdrawalAccount = withdrawalAccount;
    }

    public String getWithdrawalBankArea() {
        return withdrawalBankArea;
    }

    public void setWithdrawalBankArea(String withdrawalBankArea) {
        this.withdrawalBankArea = withdrawalBankArea;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getVerCode() {
        return verCode;
    }

    /**
     * Stores the value as given, with no trimming or format check.
     */
    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }
}
