/*
 * Warning account keyed on a PuerWarningUserVo: login stores it, logout clears it, and the status
 * checks test it for null. It extends AccountBase rather than TradeAccount, so UserInfo.login
 * never makes it the current trade account, and neither logoutBusinessAccounts nor the deprecated
 * state switch logs it out.
 */
package com.yd.zytrade.domain.user;

import com.yd.zytrade.domain.user.base.AccountBase;

/**
 *
 * 普尔预警账号
 */


public class PuerWarningAccount extends AccountBase {
    private PuerWarningUserVo mPuerWarningUserVo;

    public PuerWarningAccount(String name) {
        super(name);
    }

    /**
     * Returns the held PuerWarningUserVo, or null when logged out.
     */
    public PuerWarningUserVo getPuerUserVo() {
        return mPuerWarningUserVo;
    }

    @Override
    public <T> void login(T t) {
        if(t instanceof PuerWarningUserVo) {
            mPuerWarningUserVo = (PuerWarningUserVo)t;
        } else {
            throw new ClassCastException(t.getClass().getSimpleName() + " can not cast to " + getClass().getSimpleName());
        }
    }

    @Override
    public void logout() {
        mPuerWarningUserVo = null;
    }

    @Override
    public boolean isLogin() {
        return (mPuerWarningUserVo != null);
    }

    @Override
    public boolean isLogout() {
        return (mPuerWarningUserVo == null);
    }

}
