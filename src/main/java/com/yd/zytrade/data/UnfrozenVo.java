/*
 * Pairs a date with a quantity awaiting unfreezing, both kept as unparsed text.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 待解冻数量
 */
public class UnfrozenVo implements Serializable {
    private String date;//解冻日期
    /**
     * Parse quantity before summing: as strings, "2" + "3" gives "23".
     */
    private String quantity;//数量

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
