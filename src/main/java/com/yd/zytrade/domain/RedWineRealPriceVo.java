/*
 * Pairs a prodCode with trend data held as an untyped Gson JsonArray; the setter stores the array
 * reference and the getter returns that same instance.
 */
package com.yd.zytrade.domain;

import com.google.gson.JsonArray;

import java.io.Serializable;

public class RedWineRealPriceVo implements Serializable {
    private String prodCode;

    private JsonArray trendData;

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public JsonArray getTrendData() {
        return trendData;
    }

    public void setTrendData(JsonArray trendData) {
        this.trendData = trendData;
    }
}
