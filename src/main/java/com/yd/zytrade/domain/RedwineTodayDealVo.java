/*
 * Groups a list of TodayDealVo rows with two trade id strings as one serializable result. The list
 * is stored and returned by reference, so changes a caller makes to it show through every holder
 * of this object.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;
import java.util.List;

public class RedwineTodayDealVo implements Serializable {
    private String endTradeId;
    private String lastTradeId;
    private List<TodayDealVo> tradeList;

    public String getEndTradeId() {
        return endTradeId;
    }

    public void setEndTradeId(String endTradeId) {
        this.endTradeId = endTradeId;
    }

    public String getLastTradeId() {
        return lastTradeId;
    }

    public void setLastTradeId(String lastTradeId) {
        this.lastTradeId = lastTradeId;
    }

    public List<TodayDealVo> getTradeList() {
        return tradeList;
    }

    public void setTradeList(List<TodayDealVo> tradeList) {
        this.tradeList = tradeList;
    }
}
