/*
 * Trade account whose login state is a held SpotUserVo: login sets it, logout clears it, and both
 * status checks derive from it. It reports ACCOUNT_STATE_SPOT, which is 3.
 */
package com.yd.zytrade.domain.user;

import com.yd.zytrade.domain.user.base.TradeAccount;

/**
 *
 * 贵金属现货账户
 */


public class SpotAccount extends TradeAccount {

    private SpotUserVo mSpotUserVo;

    public SpotAccount(String name) {
        super(name);
    }

    public SpotUserVo getSpotUserVo() {
        return mSpotUserVo;
    }

    @Override
    public <T> void login(T t) {
        if(t instanceof SpotUserVo) {
            mSpotUserVo = (SpotUserVo)t;
        } else {
            throw new ClassCastException(t.getClass().getSimpleName() + " can not cast to " + getClass().getSimpleName());
        }
    }

    @Override
    public void logout() {
        mSpotUserVo = null;
    }

    /**
     * isLogin and isLogout are exact opposites of the same null test, so there is no state between
     * them.
     */
    @Override
    public boolean isLogin() {
        return (mSpotUserVo != null);
    }

    @Override
    public boolean isLogout() {
        return (mSpotUserVo == null);
    }

    @Override
    protected int getTradeAccountState() {
        return UserInfo.ACCOUNT_STATE_SPOT;
    }
}
