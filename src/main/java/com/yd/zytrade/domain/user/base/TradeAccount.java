/*
 * Abstract trading account that adds a session sid, a token, an order count and a SyntimeVo holder
 * to AccountBase. getAccountState ties the abstract isLogin check to a subclass-specific state
 * from getTradeAccountState, which is only consulted while logged in.
 */
package com.yd.zytrade.domain.user.base;

import com.yd.zytrade.domain.SyntimeVo;

/**
 * 交易账户
 * <p>
 */
public abstract class TradeAccount extends AccountBase {
    private String mAccountSid;
    private String mAccountToken;
    private int mTradeCount;
    private SyntimeVo syntimeVo;
    public TradeAccount(String name) {
        super(name);
    }

    /**
     * 获取账户sid
     *
     * @return 账户sid
     */
    public String getAccountSid() {
        return mAccountSid;
    }

    /**
     * 设置账户sid
     *
     * @param accountSid 账户sid
     */
    public void setAccountSid(String accountSid) {
        mAccountSid = accountSid;
    }

    /**
     * 获取账户token
     *
     * @return 账户token
     */
    public String getAccountToken() {
        return mAccountToken;
    }

    /**
     * 设置账户token
     *
     * @param accountToken 账户token
     */
    public void setAccountToken(String accountToken) {
        mAccountToken = accountToken;
    }

    public int getTradeCount() {
        return mTradeCount;
    }

    /**
     * 账户的下单数量
     *
     * @param tradeCount 总的下单数量
     */
    public void setTradeCount(int tradeCount) {
        mTradeCount = tradeCount;
    }

    public void setSyntimeVo(SyntimeVo syntimeVo) {
        this.syntimeVo = syntimeVo;
    }

    public SyntimeVo getSyntimeVo() {
        return syntimeVo;
    }

    public int getAccountState() {
        // A logged-out account always yields 0 without calling getTradeAccountState, so a subclass
        // that also returns 0 when logged in cannot be told apart from a logged-out one.
        if (isLogin()) {
            return getTradeAccountState();
        } else {
            return 0;
        }
    }

    /**
     * 获取交易账户状态
     *
     * @return 账户状态
     */
    protected abstract int getTradeAccountState();
}
