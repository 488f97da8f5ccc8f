/*
 * Holds one candle series: a commodity code, a period label and the raw candle rows as a Gson
 * JsonArray. The rows are left unparsed, so callers read and convert each element themselves.
 */
package com.yd.zytrade.data;

import com.google.gson.JsonArray;

import java.io.Serializable;

public class KLineVo implements Serializable {
    private String prodCode;//商品id
    private String candlePeriod;//K线级别
    private JsonArray klineData;//K线数据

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
