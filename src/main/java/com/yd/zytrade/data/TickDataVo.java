/*
 * Holds the tick trades for one product code as a list of string arrays.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

/**
 * 分时成交
 */
public class TickDataVo implements Serializable {
    private String prodCode;//商品代码
    /**
     * Each array carries its meaning by index. Entries are text and may hold more than three
     * columns, so read them by position and parse before doing arithmetic.
     */
    private List<String[]> tickData;//成交明细：[时间, 价格, 数量, ...]

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public List<String[]> getTickData() {
        return tickData;
    }

    public void setTickData(List<String[]> tickData) {
        this.tickData = tickData;
    }
}
