package com.yd.zytrade.domain.user.base;

/**
 * 账户基类
 *
 */
public abstract class AccountBase {
    private String mName; //所有节点的名字
    private String mAccountName; //根节点的账户名

    public AccountBase(String name) {
        mName = name;
    }

    /**
     * 获取名字
     *
     * @return 名字
     */
    public String getName() {
        return mName;
    }

    /**
     * 获取账户名
     *
     * @return 账户名
     */
    public String getAccountName() {
        return mAccountName;
    }

    /**
     * Not set by the constructor, so getAccountName returns null until this is called.
     */
    public void setAccountName(String accountName) {
        mAccountName = accountName;
    }

    /**
     * 登录
     */
    public abstract <T> void login(T data);

    /**
     * 注销
     */
    public abstract void logout();

    /**
     * 判断是否登录
     *
     * @return true：已登录 false：未登录
     */
    public abstract boolean isLogin();

    /**
     * 判断是否注销
     *
     * @return true：已注销 false：未注销
     */
    public abstract boolean isLogout();

}
