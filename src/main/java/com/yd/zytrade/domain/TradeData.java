/*
 * Maps raw trade values and status codes to results: a float comparison yields a rise, fall or
 * flat constant, and four lookups turn status strings into Chinese labels. The class has no
 * fields, so every method depends only on its arguments; three lookups are instance methods and
 * getPurchaseStatus is static. Each lookup returns an empty string for null or empty input. For
 * unmatched codes, getTradeStatus and getEntrustStatus also return an empty string, while
 * getOtcProp and getPurchaseStatus return "未知".
 */
package com.yd.zytrade.domain;

import android.text.TextUtils;

public class TradeData {

    //数据类型
    public static final int STABLE = 0;//平
    public static final int INCREASING = 1;//涨
    public static final int DECREASING = 2;//跌

    //买卖类型
    public static final int BUY = 0;//买
    /**
     * BUY and SELL reuse 0 and 1, the same numbers as STABLE and INCREASING, so an int alone does
     * not say which set it belongs to.
     */
    public static final int SELL = 1;//卖


    /**
     * 返回 0:平，1:涨，2:跌，其它：默认值
     */
    public int getType(float upOrDown, float value, int defaultValue) {
        // Checked first, so an upOrDown of 0 returns the default even when it differs from value;
        // for example, getType(0f, 5f, 9) gives 9, not DECREASING.
        if (upOrDown == 0) {
            return defaultValue;
        } else if (upOrDown == value) {
            return defaultValue;
        } else if (upOrDown > value) {
            // Example: getType(10.5f, 10f, 0) returns INCREASING (1); with the first two arguments
            // swapped it returns DECREASING (2).
            return INCREASING;
        } else if (upOrDown < value) {
            return DECREASING;
        } else {
            // Reached only when both comparisons fail, which happens for NaN, since every
            // comparison with NaN is false.
            return defaultValue;
        }
    }

    /**
     * 返回 0:平，1:涨，2:跌
     */
    public int getType(float upOrDown, float value) {
        // Uses STABLE as the default, so a zero, equal or NaN input reads as flat.
        return getType(upOrDown, value, STABLE);
    }

    public String getTradeStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        String result = "";
        // A String switch matches with equals, so codes are case-sensitive: "trade" falls to
        // default and the result stays empty.
        switch (status) {
            case "START":
                result = "市场启动";
                break;
            case "PRETR":
                result = "盘前";
                break;
            case "OCALL":
                result = "集合竞价";
                break;
            case "TRADE":
                result = "拍卖中";
                break;
            case "HALT":
                result = "暂停";
                break;
            case "SUSP":
                result = "停盘";
                break;
            case "BREAK":
                result = "休市";
                break;
            case "POSIT":
                result = "盘后";
                break;
            case "ENDTR":
                result = "已收盘";
                break;
            case "STOPT":
                result = "长期停盘";
                break;
            default:
                break;
        }
        return result;
    }


    public String getOtcProp(String otcProp) {
        if (TextUtils.isEmpty(otcProp)) {
            return "";
        }
        String result;
        switch (otcProp) {
            case "0B0":
                result = "普通采购";
                break;
            case "0S0":
                result = "普通转让";
                break;
            case "0C2":
                result = "普通撤牌";
                break;
            case "GB0":
                result = "挂买委拍";
                break;
            case "GS0":
                result = "挂卖委拍";
                break;
            case "CB0":
                result = "摘牌采购";
                break;
            case "CS0":
                result = "摘牌转让";
                break;
            case "7B0":
                result = "抢拍委拍";
                break;
            case "7C2":
                result = "委拍撤牌";
                break;
            // Unlike getTradeStatus, a non-empty unknown code gives "未知" rather than an empty
            // string.
            default:
                result = "未知";
                break;
        }
        return result;
    }


    public String getEntrustStatus(String entrustStatus) {
        if (TextUtils.isEmpty(entrustStatus)) {
            return "";
        }
        String result = "";
        switch (entrustStatus) {
            case "0":
                result = "未报";
                break;
            case "1":
                result = "待报";
                break;
            case "2":
                result = "已报";
                break;
            case "3":
                result = "已报待撤";
                break;
            case "4":
                result = "部成待撤";
                break;
            case "5":
                result = "部撤";
                break;
            case "6":
                result = "已撤";
                break;
            case "7":
                result = "部成";
                break;
            case "8":
                result = "已成";
                break;
            case "9":
                result = "废单";
                break;
            // The only non-digit code here is the lower-case w; the order of cases has no effect
            // on matching.
            case "w":
                result = "待确认";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Static, so it can be called as TradeData.getPurchaseStatus without an instance; "F" is the
     * one letter code among the digits.
     */
    public static String getPurchaseStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        String result;
        switch (status) {
            case "0":
                result = "有效抢拍";
                break;
            case "1":
                result = "已配号";
                break;
            case "2":
                result = "已返款";
                break;
            case "3":
                result = "已中签";
                break;
            case "4":
                result = "已扣款";
                break;
            case "F":
                result = "已冻结";
                break;
            case "5":
                result = "已撤拍";
                break;
            case "9":
                result = "带处理";
                break;
            default:
                result = "未知";
                break;
        }
        return result;
    }

}
