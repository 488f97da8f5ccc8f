/*
 * Groups child AccountBase nodes in a list, so a group can hold single accounts or other groups,
 * and finds a child by its account name. Login and logout stay abstract for subclasses.
 */
package com.yd.zytrade.domain.user.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户组
 * <p>
 */
public abstract class AccountGroup extends AccountBase {
    protected List<AccountBase> mAccountList = new ArrayList<>(); //存储该组所包含的所有账户

    public AccountGroup(String name) {
        super(name);
    }

    /**
     * 添加子账户节点
     *
     * @param node 子账户节点
     */
    public void add(AccountBase node) {
        mAccountList.add(node);
    }

    /**
     * 移除子账户节点
     *
     * @param node 子账户节点
     */
    public void remove(AccountBase node) {
        // An absent node is ignored; otherwise the first equal element is removed.
        if (mAccountList.contains(node)) {
            mAccountList.remove(node);
        }
    }

    /**
     * 根据账户名获取账户节点
     *
     * @param accountName 账户名
     * @return 账户节点
     */
    public AccountBase getSubAccount(String accountName) {
        AccountBase result = null;
        // Scans the whole list without stopping, so with duplicate names the last match wins;
        // children whose account name is null are skipped, and no match returns null.
        for (AccountBase account : mAccountList) {
            if (account.getAccountName() != null && account.getAccountName().equals(accountName))
                result = account;
        }
        return result;
    }

    /**
     * 获取账户组所包含所有的子账户节点
     *
     * @return 账户列表
     */
    public List<AccountBase> getSubAccounts() {
        // Returns the live list, so a caller's changes alter the group itself.
        return mAccountList;
    }
}
