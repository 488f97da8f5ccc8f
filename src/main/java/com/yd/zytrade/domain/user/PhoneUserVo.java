/*
 * Login payload for PhoneAccount holding three strings. Extending UserVoBase lets it satisfy the
 * type bound of UserInfo.login.
 */
package com.yd.zytrade.domain.user;

public class PhoneUserVo extends UserVoBase {
    /**
     * All three fields start null and change only through their setters.
     */
    private String openAccountSid;
    private String fundsToken;
    private String userId;

    public String getOpenAccountSid() {
        return openAccountSid;
    }

    public void setOpenAccountSid(String openAccountSid) {
        this.openAccountSid = openAccountSid;
    }

    public String getFundsToken() {
        return fundsToken;
    }

    public void setFundsToken(String fundsToken) {
        this.fundsToken = fundsToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
