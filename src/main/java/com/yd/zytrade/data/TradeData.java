/*
 * Holds the shared trade helpers: direction constants, a comparison that classifies a value
 * against another, and lookups that turn exchange status codes into Chinese display text. Each
 * lookup returns "" for an input TextUtil reports as empty. Unknown codes give "" in
 * getTradeStatus and getEntrustStatus, but "未知" in getOtcProp and getPurchaseStatus. The switches
 * use String equals, so matching is case-sensitive.
 */
package com.yd.zytrade.data;

import cn.com.midemex.www.library.utils.TextUtil;

public class TradeData {

    /**
     * Direction results returned by getType.
     */
    public static final int STABLE = 0;
    public static final int INCREASING = 1;
    public static final int DECREASING = 2;

    public static final int BUY = 0;
    public static final int SELL = 1;

    /**
     * Same as the three-argument form with STABLE as the fallback.
     */
    public int getType(float value1, float value2) {
        return getType(value1, value2, STABLE);
    }

    /**
     * Compares value1 against value2: 5 vs 3 gives INCREASING, 2 vs 3 gives DECREASING, and 3 vs 3
     * gives defaultType.
     */
    public int getType(float value1, float value2, int defaultType) {
        // A value1 of exactly 0 returns defaultType whatever value2 is, so 0 vs 5 is not reported
        // as DECREASING.
        if (value1 == 0f) {
            return defaultType;
        }
        if (value1 == value2) {
            return defaultType;
        } else if (value1 > value2) {
            return INCREASING;
        } else if (value1 < value2) {
            return DECREASING;
        }
        // Reached only when a comparison involves NaN, because every ==, > and < test on NaN is
        // false.
        return defaultType;
    }

    //市场交易状态代码转为显示名称
    public String getTradeStatus(String tradeStatus){
        // Empty input returns "" before the switch, which also keeps a null out of the switch.
        if(TextUtil.isEmpty(tradeStatus)){
            return "";
        }
        // The parameter is reassigned to the display text and returned, so the input code itself
        // is never returned.
        switch (tradeStatus){
            case "PRETR":
                tradeStatus="盘前";
                break;
            case "OCALL":
                tradeStatus="集合竞价";
                break;
            case "TRADE":
                tradeStatus="拍卖中";
                break;
            case "HALT":
                tradeStatus="暂停";
                break;
            case "BREAK":
                tradeStatus="休市";
                break;
            case "SUSP":
                tradeStatus="停盘";
                break;
            case "STOPT":
                tradeStatus="长期停盘";
                break;
            case "ENDTR":
                tradeStatus="已收盘";
                break;
            case "START":
                tradeStatus="市场启动";
                break;
            case "POSIT":
                tradeStatus="盘后";
                break;
            // Unknown codes return "", which callers cannot tell apart from an empty input.
            default:
                tradeStatus="";
                break;
        }
        return tradeStatus;
    }

    /**
     * Maps an operation type code to its display name; an unknown code gives "未知", not "".
     */
    public String getOtcProp(String optTypeCode){
        if(TextUtil.isEmpty(optTypeCode)){
            return "";
        }
        String optTypeName;
        switch (optTypeCode){
            case "GB0":
                optTypeName="挂买委拍";
                break;
            case "GS0":
                optTypeName="挂卖委拍";
                break;
            case "7B0":
                optTypeName="抢拍委拍";
                break;
            case "0B0":
                optTypeName="普通采购";
                break;
            case "CB0":
                optTypeName="摘牌采购";
                break;
            case "7C2":
                optTypeName="委拍撤牌";
                break;
            case "0C2":
                optTypeName="普通撤牌";
                break;
            case "0S0":
                optTypeName="普通转让";
                break;
            case "CS0":
                optTypeName="摘牌转让";
                break;
            default:
                optTypeName="未知";
                break;
        }
        return optTypeName;
    }

    // 采购状态 0有效抢拍1已配号2已返款3已中签4已扣款5已撤拍9带处理F已冻结
    public static String getPurchaseStatus(String purchaseStatus){
        if(TextUtil.isEmpty(purchaseStatus)){
            return "";
        }
        // Each case maps one character code; an unknown code falls to the default and returns
        // "未知".
        switch (purchaseStatus){
            case "0":
                purchaseStatus="有效抢拍";
                break;
            case "1":
                purchaseStatus="已配号";
                break;
            case "2":
                purchaseStatus="已返款";
                break;
            case "3":
                purchaseStatus="已中签";
                break;
            case "4":
                purchaseStatus="已扣款";
                break;
            case "5":
                purchaseStatus="已撤拍";
                break;
            case "9":
                purchaseStatus="带处理";
                break;
            case "F":
                purchaseStatus="已冻结";
                break;
            default:
                purchaseStatus="未知";
        }
        return purchaseStatus;
    }

    //状态:
    // 0:未报 1:待报 2:已报 3:已报待撤
    // 4:部成待撤 5:部撤 6:已撤 7:部成 8:已成
    // 9:废单 w:待确认
    public String getEntrustStatus(String orderStatus) {
        // Returns "" for empty input, and the default case also returns "" for unknown codes.
        if (TextUtil.isEmpty(orderStatus)) {
            return "";
        }
        switch (orderStatus) {
            case "0":
                orderStatus = "未报";
                break;
            case "1":
                orderStatus = "待报";
                break;
            case "2":
                orderStatus = "已报";
                break;
            case "3":
                orderStatus = "已报待撤";
                break;
            case "4":
                orderStatus = "部成待撤";
                break;
            case "5":
                orderStatus = "部撤";
                break;
            case "6":
                orderStatus = "已撤";
                break;
            case "7":
                orderStatus = "部成";
                break;
            case "8":
                orderStatus = "已成";
                break;
            case "9":
                orderStatus = "废单";
                break;
            // Lower-case "w" only: because String switch matching is case-sensitive, "W" goes to
            // the default and yields "".
            case "w":
                orderStatus = "待确认";
                break;
            default:
                orderStatus = "";
                break;
        }
        return orderStatus;
    }
}
