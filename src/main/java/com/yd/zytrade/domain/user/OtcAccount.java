/*
 * OTC trade account whose logged-in state is simply whether it holds an OtcUserVo. login stores
 * the value, logout drops it, and both status checks read that one field. It reports
 * ACCOUNT_STATE_COMMODITY as its trade-account state.
 */
package com.yd.zytrade.domain.user;

import com.yd.zytrade.domain.user.base.TradeAccount;

/**
 *
 *OTC账户
 */

public class OtcAccount extends TradeAccount {
    private OtcUserVo mOtcUserVo;

    public OtcAccount(String name) {
        super(name);
    }

    public OtcUserVo getOtcUserVo() {
        return mOtcUserVo;
    }

    @Override
    public <T> void login(T t) {
        if(t instanceof OtcUserVo) {
            mOtcUserVo = (OtcUserVo)t;
        } else {
            // Any other type is rejected, and the message names the argument's class and this
            // account's class, e.g. "PuerUserVo can not cast to OtcAccount". A null argument fails
            // the instanceof test and then throws NullPointerException at t.getClass().
            throw new ClassCastException(t.getClass().getSimpleName() + " can not cast to " + getClass().getSimpleName());
        }
    }

    @Override
    public void logout() {
        mOtcUserVo = null;
    }

    @Override
    public boolean isLogin() {
        return (mOtcUserVo != null);
    }

    @Override
    public boolean isLogout() {
        return (mOtcUserVo == null);
    }

    @Override
    protected int getTradeAccountState() {
        return UserInfo.ACCOUNT_STATE_COMMODITY;
    }
}
