/*
 * Phone-opened account that tracks two independent values: a PhoneUserVo, which alone decides
 * login state, and a WarningLoginVo exposed through WarningProvider. Logging out drops only the
 * user value and posts "OpenAccountLogout" on RxBus with a null payload. The warning value stays
 * until clearWarningLoginVo or setWarningLoginVo(null) is called.
 */
package com.yd.zytrade.domain.user;

import com.yd.common.util.RxBus;
import com.yd.zytrade.domain.provider.WarningProvider;
import com.yd.zytrade.domain.user.base.AccountGroup;

/**
 *
 *手机开户账号
 */

public class PhoneAccount extends AccountGroup implements WarningProvider {
    private PhoneUserVo mPhoneUserVo;

    private WarningLoginVo mWarningLoginVo;

    public PhoneAccount(String name) {
        super(name);
    }

    public PhoneUserVo getPhoneUserVo() {
        return mPhoneUserVo;
    }

    @Override
    public <T> void login(T t) {
        if(t instanceof PhoneUserVo) {
            mPhoneUserVo = (PhoneUserVo) t;
        } else {
            throw new ClassCastException(t.getClass().getSimpleName() + " can not cast to " + getClass().getSimpleName());
        }
    }

    @Override
    public void logout() {
        mPhoneUserVo = null;
        // The post comes after the field is cleared, so any handler of this event sees isLogin
        // return false.
        RxBus.getInstance().post("OpenAccountLogout", null);
    }

    @Override
    public boolean isLogin() {
        return (mPhoneUserVo != null);
    }

    @Override
    public boolean isLogout() {
        return (mPhoneUserVo == null);
    }

    /**
     * This is independent of isLogin, so it can still be true after logout.
     */
    @Override
    public boolean isWarningLogin() {
        return (mWarningLoginVo != null);
    }

    @Override
    public WarningLoginVo getWarningLoginVo() {
        return mWarningLoginVo;
    }

    public void setWarningLoginVo(WarningLoginVo mWarningLoginVo) {
        this.mWarningLoginVo = mWarningLoginVo;
    }

    public void clearWarningLoginVo() {
        mWarningLoginVo = null;
    }
}
