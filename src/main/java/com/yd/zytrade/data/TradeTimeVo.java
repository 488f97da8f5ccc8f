/*
 * Holds one trading day's date, its open and close times, and its list of trading sections.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

/**
 * 最近交易日
 */
public class TradeTimeVo implements Serializable {
    private long tradeDate;//交易日
    private long startTime;//开市时间
    private long endTime;//闭市时间
    /**
     * Each section is a two-element string array, start first and end second. These times are
     * text, unlike the long startTime and endTime, so they need parsing before they can be
     * compared with those values.
     */
    private List<String[]> tradeSections;//交易时段：[开始, 结束]

    public long getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(long tradeDate) {
        this.tradeDate = tradeDate;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<String[]> getTradeSections() {
        return tradeSections;
    }

    public void setTradeSections(List<String[]> tradeSections) {
        this.tradeSections = tradeSections;
    }
}
