/*
 * Bundles a time snapshot with trade progress: current time, trade date, a total count, a list of
 * TradeMessageVo entries, two int indicators and a last id. It is a serializable bean with no
 * logic, filled and read only through its accessors.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;
import java.util.List;

public class SyntimeVo implements Serializable {
    /**
     * The Long fields are boxed and stay null until set, so unboxing one into a long throws
     * NullPointerException. newTrade and sysStatus are primitives and read 0 instead.
     */
    private Long currentTimeMillis;
    private String tradeDate;
    private Long tradeTotalCount;
    private List<TradeMessageVo> lst;
    private int newTrade;
    private int sysStatus;
    private Long lastID;

    public Long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(Long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public Long getLastID() {
        return lastID;
    }

    public void setLastID(Long lastID) {
        this.lastID = lastID;
    }

    public int getNewTrade() {
        return newTrade;
    }

    public void setNewTrade(int newTrade) {
        this.newTrade = newTrade;
    }

    public int getSysStatus() {
        return sysStatus;
    }

    public void setSysStatus(int sysStatus) {
        this.sysStatus = sysStatus;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public Long getTradeTotalCount() {
        return tradeTotalCount;
    }

    public void setTradeTotalCount(Long tradeTotalCount) {
        this.tradeTotalCount = tradeTotalCount;
    }

    public List<TradeMessageVo> getLst() {
        return lst;
    }

    public void setLst(List<TradeMessageVo> lst) {
        this.lst = lst;
    }
}
