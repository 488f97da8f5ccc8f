/*
 * Trade account whose login state is a held RedwineUserVo. It reports ACCOUNT_STATE_REDWINE, which
 * is 2. It adds a limit check based on the held value's type.
 */
package com.yd.zytrade.domain.user;

import com.yd.zytrade.domain.user.base.TradeAccount;

/**
 *
 * Redwine账户
 */


public class RedwineAccount extends TradeAccount {
    private RedwineUserVo mRDUserVo;

    public RedwineAccount(String name) {
        super(name);
    }

    public RedwineUserVo getRedwineUserVo() {
        return mRDUserVo;
    }

    /**
     * Unlike login, this setter stores the value without a type check and accepts null, which has
     * the same effect as logout.
     */
    public void setRedwineUserVo(RedwineUserVo mRDUserVo) {
        this.mRDUserVo = mRDUserVo;
    }

    @Override
    public <T> void login(T t) {
        if(t instanceof RedwineUserVo) {
            mRDUserVo = (RedwineUserVo)t;
        } else {
            throw new ClassCastException(t.getClass().getSimpleName() + " can not cast to " + getClass().getSimpleName());
        }
    }

    @Override
    public void logout() {
        mRDUserVo = null;
    }

    @Override
    public boolean isLogin() {
        return (mRDUserVo != null);
    }

    @Override
    public boolean isLogout() {
        return (mRDUserVo == null);
    }

    /**
     * Returns true only when the held value's type is exactly "G", compared case-sensitively; a
     * null type gives false. It needs a logged-in value: with none held it throws
     * NullPointerException.
     */
    public boolean isLimit() {
        return "G".equals(mRDUserVo.getType());
    }

    @Override
    protected int getTradeAccountState() {
        return UserInfo.ACCOUNT_STATE_REDWINE;
    }
}
