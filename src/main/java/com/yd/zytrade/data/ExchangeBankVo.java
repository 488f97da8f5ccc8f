/*
 * Holds the exchange's receiving bank account: account holder, credit identifier, bank and account
 * number, phone and a location given as province, city, county and address. All are Strings with
 * plain getters and setters.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 交易所收款银行账户
 */
public class ExchangeBankVo implements Serializable {
    private String companyName;//户名
    /**
     * creditIdentifier is stored without any length or checksum check.
     */
    private String creditIdentifier;//统一社会信用代码
    private String bankName;//开户银行
    /**
     * bankCardNo is kept as a String, which preserves leading zeros that a numeric type would
     * drop; for example, "0012" stays four characters.
     */
    private String bankCardNo;//银行账号
    private String phone;//电话
    /**
     * The four location fields are independent, and nothing joins them or checks that they agree.
     */
    private String province;//省
    private String city;//市
    private String county;//区县
    private String address;//地址

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreditIdentifier() {
        return creditIdentifier;
    }

    public void setCreditIdentifier(String creditIdentifier) {
        this.creditIdentifier = creditIdentifier;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
