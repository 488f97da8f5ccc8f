/*
 * ZYPass account whose login state is whether it holds a ZYPassVo. It extends AccountBase, so
 * UserInfo.login never makes it the current trade account. The stored phone number is separate
 * state that login and logout leave untouched.
 */
package com.yd.zytrade.domain.user;

import com.yd.zytrade.domain.user.base.AccountBase;

/**
 *
 * ZYPass通行证账号
 */


public class ZYPassAccount extends AccountBase {

    private ZYPassVo mZYPassVo;
    private String mPhoneNumber;//手机登录的手机号

    public ZYPassAccount(String name) {
        super(name);
    }

    public ZYPassVo getZYPassVo() {
        return mZYPassVo;
    }

    @Override
    public <T> void login(T t) {
        if(t instanceof ZYPassVo) {
            mZYPassVo = (ZYPassVo)t;
        } else {
            throw new ClassCastException(t.getClass().getSimpleName() + " can not cast to " + getClass().getSimpleName());
        }
    }

    @Override
    public void logout() {
        mZYPassVo = null;
    }

    @Override
    public boolean isLogin() {
        return (mZYPassVo != null);
    }

    @Override
    public boolean isLogout() {
        return (mZYPassVo == null);
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * The number survives logout; pass null to forget it.
     */
    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }
}
