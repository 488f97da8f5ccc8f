/*
 * Holds the logged-in user's profile: session id, trader identity, company and personal identity
 * data, bank details, last-login data and subscription flags. The fields are independent values,
 * and no field is derived or validated here. The four boolean flags use is-prefixed field names,
 * and their accessors follow those names, which affects how reflection-based mappers see them.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 登录用户信息，登录应答的 body 解出后存进 CorePreference
 */
public class UserVo implements Serializable {

    /**会话id，登录后每个请求都带上*/
    private String sessionId;
    /**交易账号*/
    private String traderId;
    /**交易商名称*/
    private String tradeName;
    /**公司名称*/
    private String firmName;
    /**
     * companyName and naturalPersonName sit beside firmName and tradeName with no rule choosing
     * among them; all four are set independently.
     */
    private String companyName;
    private String naturalPersonName;
    /**统一社会信用代码*/
    private String creditIdentifier;
    /**证件号码*/
    private String idCardNo;
    /**开户类型，2 为机构*/
    private int customerOpenType;
    /**签约状态，1 为已签约*/
    private int signFlag;
    /**
     * telephone is text, so leading zeros and a plus sign survive.
     */
    private String telephone;
    private String bankName;
    /**
     * bankCardNo is a String so long account numbers keep every digit; a numeric type would drop
     * leading zeros.
     */
    private String bankCardNo;
    private String bankSubName;
    private String bankArea;
    /**
     * bankArea and bankAddr are separate text fields that nothing combines.
     */
    private String bankAddr;
    /**上次登录IP*/
    private String lastIP;
    /**上次登录时间*/
    private String lastTime;
    /**受限账户*/
    private boolean isLimit;
    /**可参与借贷*/
    private boolean isDebit;
    /**短信订阅*/
    private boolean isSmsSub;
    /**推送订阅*/
    private boolean isAppPushSub;

    /**
     * The session id is stored as given. Clearing it means passing null, as there is no separate
     * reset.
     */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTraderId() {
        return traderId;
    }

    public void setTraderId(String traderId) {
        this.traderId = traderId;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getNaturalPersonName() {
        return naturalPersonName;
    }

    public void setNaturalPersonName(String naturalPersonName) {
        this.naturalPersonName = naturalPersonName;
    }

    public String getCreditIdentifier() {
        return creditIdentifier;
    }

    public void setCreditIdentifier(String creditIdentifier) {
        this.creditIdentifier = creditIdentifier;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    /**
     * An unset customerOpenType reads 0, so a check against 2 treats a missing value as not an
     * institution.
     */
    public int getCustomerOpenType() {
        return customerOpenType;
    }

    public void setCustomerOpenType(int customerOpenType) {
        this.customerOpenType = customerOpenType;
    }

    /**
     * signFlag likewise reads 0 when unset, so a check against 1 treats missing data as not
     * signed.
     */
    public int getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(int signFlag) {
        this.signFlag = signFlag;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

    public String getBankSubName() {
        return bankSubName;
    }

    public void setBankSubName(String bankSubName) {
        this.bankSubName = bankSubName;
    }

    public String getBankArea() {
        return bankArea;
    }

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    public String getBankAddr() {
        return bankAddr;
    }

    public void setBankAddr(String bankAddr) {
        this.bankAddr = bankAddr;
    }

    public String getLastIP() {
        return lastIP;
    }

    public void setLastIP(String lastIP) {
        this.lastIP = lastIP;
    }

    /**
     * lastTime is text, unlike the long timestamps in other beans, so it is kept as received and
     * not compared numerically.
     */
    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * Under JavaBeans naming, isLimit() exposes a property called limit while setIsLimit() writes
     * one called isLimit. Tools that pair accessors by property name therefore see a read-only
     * limit and a write-only isLimit. The same holds for isDebit, isSmsSub and isAppPushSub.
     */
    public boolean isLimit() {
        return isLimit;
    }

    /**
     * The setter takes the field's own name. All four flags default to false, so a missing value
     * reads as false.
     */
    public void setIsLimit(boolean isLimit) {
        this.isLimit = isLimit;
    }

    public boolean isDebit() {
        return isDebit;
    }

    public void setIsDebit(boolean isDebit) {
        this.isDebit = isDebit;
    }

    public boolean isSmsSub() {
        return isSmsSub;
    }

    public void setIsSmsSub(boolean isSmsSub) {
        this.isSmsSub = isSmsSub;
    }

    /**
     * Like the other three flags, this getter drops the is prefix from the bean property name that
     * tools derive.
     */
    public boolean isAppPushSub() {
        return isAppPushSub;
    }

    public void setIsAppPushSub(boolean isAppPushSub) {
        this.isAppPushSub = isAppPushSub;
    }
}
