/*
 * Carries one customer's profile-change application as plain fields: identity, certificate images,
 * contact details, office address, bank account, and the review result. Every setter stores its
 * argument unchanged and every getter returns it, so the object never checks format or required
 * fields. It also never checks consistency between related fields, such as the split office
 * address parts or the bank name and account number. Because it is Serializable with no declared
 * serialVersionUID, the runtime computes one from the fields, and any change to the field list
 * changes that value.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 资料变更申请（查询变更信息的应答 Hex 解出后的内容，也是录入的底稿）
 */
public class ChangeInfoVo implements Serializable {
    /**
     * Nothing here makes customerNo required, so a fresh instance returns null from getCustomerNo
     * until it is set.
     */
    private String customerNo;//客户编号
    private String customerName;//客户名称
    private String companyName;//公司名称
    private String legalPersonName;//法定代表人
    private String creditIdentifier;//统一社会信用代码
    /**
     * cardType is a primitive int, so a new instance reports 0 until it is set. The class defines
     * no mapping from numbers to certificate kinds, so a 0 cannot be told apart from a value that
     * was never assigned.
     */
    private int cardType;//证件类型
    private String cardNo;//证件号码
    /**
     * The four image fields are Strings stored as given; this class does not load, decode or
     * verify what they point to.
     */
    private String cardFrontImage;//证件正面
    private String cardBackImage;//证件反面
    private String passportImage;//护照
    private String businessLicence;//营业执照
    private String invoiceTaxNo;//税号
    /**
     * Mobile, fax, postcode and phone values are Strings, so leading zeros survive; for example
     * "0123" keeps all four characters, which a numeric type would reduce to 123.
     */
    private String mobile;//手机号
    private String email;//邮箱
    private String fax;//传真
    private String postcode;//邮编
    private String linkMan;//联系人
    private String linkPhone;//联系电话
    /**
     * address and the four office fields below are separate; setting one never updates the others,
     * so they can disagree.
     */
    private String address;//地址
    private String officeProvince;//办公地址省
    private String officeCity;//办公地址市
    private String officeCounty;//办公地址区县
    private String officeAddress;//办公地址
    /**
     * The six bank fields are independent; nothing ties bankCardNo to bankName or bankSubName, or
     * checks its digits.
     */
    private String bankName;//开户银行
    private String bankSubName;//开户支行
    private String bankCardNo;//银行账号
    private String bankProvince;//开户行省
    private String bankCity;//开户行市
    private String bankCounty;//开户行区县
    /**
     * applyStatus is an int that defaults to 0, like cardType; no status values are defined in
     * this class, so a fresh instance reads 0 before any status is assigned.
     */
    private int applyStatus;//申请状态
    /**
     * note is independent of applyStatus; setting either one leaves the other unchanged.
     */
    private String note;//审核意见

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getCreditIdentifier() {
        return creditIdentifier;
    }

    public void setCreditIdentifier(String creditIdentifier) {
        this.creditIdentifier = creditIdentifier;
    }

    public int getCardType() {
        return cardType;
    }

    /**
     * Accepts any int, including negative values, with no range check.
     */
    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardFrontImage() {
        return cardFrontImage;
    }

    public void setCardFrontImage(String cardFrontImage) {
        this.cardFrontImage = cardFrontImage;
    }

    public String getCardBackImage() {
        return cardBackImage;
    }

    public void setCardBackImage(String cardBackImage) {
        this.cardBackImage = cardBackImage;
    }

    public String getPassportImage() {
        return passportImage;
    }

    public void setPassportImage(String passportImage) {
        this.passportImage = passportImage;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }

    public String getInvoiceTaxNo() {
        return invoiceTaxNo;
    }

    public void setInvoiceTaxNo(String invoiceTaxNo) {
        this.invoiceTaxNo = invoiceTaxNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOfficeProvince() {
        return officeProvince;
    }

    public void setOfficeProvince(String officeProvince) {
        this.officeProvince = officeProvince;
    }

    public String getOfficeCity() {
        return officeCity;
    }

    public void setOfficeCity(String officeCity) {
        this.officeCity = officeCity;
    }

    public String getOfficeCounty() {
        return officeCounty;
    }

    public void setOfficeCounty(String officeCounty) {
        this.officeCounty = officeCounty;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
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

    public String getBankProvince() {
        return bankProvince;
    }

    public void setBankProvince(String bankProvince) {
        this.bankProvince = bankProvince;
    }

    public String getBankCity() {
        return bankCity;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public String getBankCounty() {
        return bankCounty;
    }

    public void setBankCounty(String bankCounty) {
        this.bankCounty = bankCounty;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    /**
     * Stores any int as given; there is no check that the value is a known status.
     */
    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
