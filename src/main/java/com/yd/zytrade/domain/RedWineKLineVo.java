/*
 * Pairs a prodCode and candlePeriod with kline data kept as a raw Gson JsonArray, so element
 * structure is not checked here and callers must read each entry themselves.
 */
package com.yd.zytrade.domain;

import com.google.gson.JsonArray;

import java.io.Serializable;

public class RedWineKLineVo implements Serializable {
    private String prodCode;
    private String candlePeriod;

    /**
     * Stored and returned as the same array instance, so edits made through the getter change this
     * object.
     */
    private JsonArray klineData;

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getCandlePeriod() {
        return candlePeriod;
    }

    public void setCandlePeriod(String candlePeriod) {
        this.candlePeriod = candlePeriod;
    }

    public JsonArray getKlineData() {
        return klineData;
    }

    public void setKlineData(JsonArray klineData) {
        this.klineData = klineData;
    }
}
