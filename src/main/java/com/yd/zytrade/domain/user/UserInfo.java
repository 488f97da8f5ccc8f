/*
 * Process-wide registry of the app's accounts. A single lazily created instance owns one object
 * per account kind, each named by an ACCOUNT_* string, and tracks which trade account is current.
 * login routes a user value to an account and, for trade accounts, makes that account current. The
 * logout variants clear a single account, clear the phone account and post a pass-logout event, or
 * clear the four trade accounts. The account objects live as long as the instance; logging out
 * only empties them.
 */
package com.yd.zytrade.domain.user;

import com.yd.common.util.RxBus;
import com.yd.zytrade.domain.user.base.AccountBase;
import com.yd.zytrade.domain.user.base.TradeAccount;

public class UserInfo {

    public static final String ACCOUNT_OTC = "otc_account";
    public static final String ACCOUNT_PUER = "puer_account";
    public static final String ACCOUNT_SPOT = "spot_account";
    public static final String ACCOUNT_REDWINE = "redwine_account";
    public static final String ACCOUNT_PUER_WARNING = "puer_warning_account";
    public static final String ACCOUNT_PHONE = "phone_account";
    public static final String ACCOUNT_ZYPASS = "zypass_account";

    /**
     * NONE and COMMODITY share the value 0, and OtcAccount reports COMMODITY, so an int state of 0
     * cannot tell OTC apart from none.
     */
    public static final int ACCOUNT_STATE_NONE = 0;
    public static final int ACCOUNT_STATE_COMMODITY = 0;
    public static final int ACCOUNT_STATE_PUER = 1;
    public static final int ACCOUNT_STATE_REDWINE = 2;
    public static final int ACCOUNT_STATE_SPOT = 3;
    public static final int ACCOUNT_STATE_PHONE = 4;
    public static final int ACCOUNT_STATE_ZYPASS = 5;

    private static UserInfo mUserInfo;

    //当前交易账户
    private TradeAccount mTradeAccount = null;
    //手机开户账户
    private PhoneAccount mPhoneAccount = new PhoneAccount(ACCOUNT_PHONE);
    //OTC账户
    private OtcAccount mOtcAccount = new OtcAccount(ACCOUNT_OTC);
    //普尔账户
    private PuerAccount mPuerAccount = new PuerAccount(ACCOUNT_PUER);
    //贵金属账户
    private SpotAccount mSpotAccount = new SpotAccount(ACCOUNT_SPOT);
    //Redwine账户
    private RedwineAccount mRedWineAccount = new RedwineAccount(ACCOUNT_REDWINE);
    //普尔（预警）账户
    private PuerWarningAccount mPuerWarningAccount = new PuerWarningAccount(ACCOUNT_PUER_WARNING);
    //ZYPass通行证账户
    private ZYPassAccount mZYPassAccount = new ZYPassAccount(ACCOUNT_ZYPASS);

    private UserInfo() {

    }

    public static UserInfo getInstance() {
        // The instance is created on the first call, without synchronization, and every later call
        // returns that same object.
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo;
    }

    public <TAccount extends AccountBase, TUserInfo extends UserVoBase> void login(TAccount tAccount, TUserInfo t) {
        if (tAccount == null || t == null) throw new NullPointerException();

        //设置当前交易账户类型
        if (tAccount instanceof TradeAccount) {
            // This is set before tAccount.login runs, so if that call throws ClassCastException
            // the account is already current even though it holds no new value. A non-trade
            // account leaves the current trade account unchanged.
            mTradeAccount = (TradeAccount) tAccount;
        }

        //设置账户信息
        tAccount.login(t);
    }

    public <TAccount extends AccountBase> void logout(TAccount tAccount) {
        if (tAccount == null) throw new NullPointerException();

        // mTradeAccount is not touched, so getTradeAccount can still return an account that is now
        // logged out.
        tAccount.logout();
    }

    public void setTradeAccount(TradeAccount tradeAccount) {
        this.mTradeAccount = tradeAccount;
    }

    public TradeAccount getTradeAccount() {
        return mTradeAccount;
    }

    @Deprecated
    public void logout(int accountState) {
        // There is no default branch, so a value outside 0–5 does nothing. Passing 0 logs out the
        // OTC account, and the puer warning account has no case.
        switch (accountState) {
            case ACCOUNT_STATE_COMMODITY:
                mOtcAccount.logout();
                break;
            case ACCOUNT_STATE_PUER:
                mPuerAccount.logout();
                break;
            case ACCOUNT_STATE_SPOT:
                mSpotAccount.logout();
                break;
            case ACCOUNT_STATE_REDWINE:
                mRedWineAccount.logout();
                break;
            case ACCOUNT_STATE_PHONE:
                mPhoneAccount.logout();
                break;
            case ACCOUNT_STATE_ZYPASS:
                mZYPassAccount.logout();
                break;
        }
    }


    public PhoneAccount getPhoneAccount() {
        return mPhoneAccount;
    }

    public OtcAccount getOtcAccount() {
        return mOtcAccount;
    }

    public PuerAccount getPuerAccount() {
        return mPuerAccount;
    }

    public SpotAccount getSpotAccount() {
        return mSpotAccount;
    }

    public RedwineAccount getRedwineAccount() {
        return mRedWineAccount;
    }

    public PuerWarningAccount getPuerWarningAccount() {
        return mPuerWarningAccount;
    }

    public ZYPassAccount getZYPassAccount() {
        return mZYPassAccount;
    }

    /**
     * 退出开户账户，并通知通行证账户退出
     */
    public void logout() {
        mPhoneAccount.logout();
        // mZYPassAccount is not cleared here; clearing it is left to whatever handles this event.
        // mPhoneAccount.logout has already posted its own "OpenAccountLogout" event.
        RxBus.getInstance().post("ZYPassAccountLogOut", null);
    }

    // 因为通行证与其他交易账号之间独立了，这里只退出交易账户
    public void logoutBusinessAccounts() {
        // The phone, ZYPass and puer warning accounts stay logged in, and mTradeAccount is not
        // reset.
        mOtcAccount.logout();
        mPuerAccount.logout();
        mRedWineAccount.logout();
        mSpotAccount.logout();
    }
}
