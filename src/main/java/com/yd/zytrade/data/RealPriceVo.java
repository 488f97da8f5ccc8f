/*
 * Carries one product's code together with its price trend points, held as a Gson JsonArray so the
 * caller can read the raw array without a fixed element type.
 */
package com.yd.zytrade.data;

import com.google.gson.JsonArray;

import java.io.Serializable;

public class RealPriceVo implements Serializable {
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
