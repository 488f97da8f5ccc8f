/*
 * Trade account whose logged-in state is just a held PuerUserVo: login sets it, logout clears it,
 * and both status checks test it for null. It reports ACCOUNT_STATE_PUER, which is 1.
 */
package com.yd.zytrade.domain.user;

import com.yd.zytrade.domain.user.base.TradeAccount;

/**
 *
 * 普尔账户
 */


public class PuerAccount extends TradeAccount {

    private PuerUserVo mPuerUserVo;

    public PuerAccount(String name) {
        super(name);
    }

    public PuerUserVo getPuerUserVo() {
        return mPuerUserVo;
    }

    @Override
    public <T> void login(T t) {
        if(t instanceof PuerUserVo) {
            mPuerUserVo = (PuerUserVo)t;
        } else {
            // On a wrong type the exception is thrown before any assignment, so the value from an
            // earlier successful login survives the failed call.
            throw new ClassCastException(t.getClass().getSimpleName() + " can not cast to " + getClass().getSimpleName());
        }
    }

    @Override
    public void logout() {
        mPuerUserVo = null;
    }

    @Override
    public boolean isLogin() {
        return (mPuerUserVo != null);
    }

    @Override
    public boolean isLogout() {
        return (mPuerUserVo == null);
    }

    @Override
    protected int getTradeAccountState() {
        return UserInfo.ACCOUNT_STATE_PUER;
    }
}
