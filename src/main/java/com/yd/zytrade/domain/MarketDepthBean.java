/*
 * Holds one order-book snapshot: buy and sell totals, a depth value, and per-side depth rows, each
 * row a list of integers, all stored and returned without validation.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;
import java.util.List;

public  class MarketDepthBean implements Serializable {
    private String buySum;
    private String depth;
    private String sellSum;
    /**
     * The setters keep the caller's list itself, so later changes to that list show through the
     * getters; nothing checks that the rows agree with buySum, sellSum or depth.
     */
    private List<List<Integer>> buyDepth;
    private List<List<Integer>> sellDepth;

    public String getBuySum() {
        return buySum;
    }

    public void setBuySum(String buySum) {
        this.buySum = buySum;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getSellSum() {
        return sellSum;
    }

    public void setSellSum(String sellSum) {
        this.sellSum = sellSum;
    }

    public List<List<Integer>> getBuyDepth() {
        return buyDepth;
    }

    public void setBuyDepth(List<List<Integer>> buyDepth) {
        this.buyDepth = buyDepth;
    }

    public List<List<Integer>> getSellDepth() {
        return sellDepth;
    }

    public void setSellDepth(List<List<Integer>> sellDepth) {
        this.sellDepth = sellDepth;
    }
}
