/*
 * Represents one calendar day: a date, a trade-day flag and that day's events, each Event wrapping
 * a single string.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

/**
 * 交易日历的一天
 */
public class TradeEventVo implements Serializable {
    private long tradeDate;//日期
    /**
     * isTradeDate is an int rather than a boolean. Its values are not defined here, and an unset
     * value reads 0.
     */
    private int isTradeDate;//是否交易日
    private List<Event> events;//当日事件

    public long getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(long tradeDate) {
        this.tradeDate = tradeDate;
    }

    public int getIsTradeDate() {
        return isTradeDate;
    }

    public void setIsTradeDate(int isTradeDate) {
        this.isTradeDate = isTradeDate;
    }

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    /**
     * 事件
     */
    public static class Event implements Serializable {
        /**
         * An empty events list and a null one are distinct states for callers.
         */
        private String event;//事件内容

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }
    }
}
