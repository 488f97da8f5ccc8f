/*
 * Holds one page of today's deals: the boundary trade ids and a list of DetailDealVo rows. Both
 * ids are strings, so they are kept as received and never compared numerically here. The nested
 * Trade class is a separate serializable record of a single trade, with a code and display-name
 * pair for each flag. Nothing in this file converts between Trade and DetailDealVo.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

public class TodayDealVo implements Serializable {

    /**
     * Kept as String, so any ordering between trade ids is textual, not numeric, if a caller
     * compares them.
     */
    private String endTradeId;
    private String lastTradeId;
    /**
     * Typed as DetailDealVo, not the nested Trade, so a list of Trade objects cannot be set here.
     */
    private List<DetailDealVo> tradeList;

    public String getEndTradeId() {
        return endTradeId;
    }

    public void setEndTradeId(String endTradeId) {
        this.endTradeId = endTradeId;
    }

    public String getLastTradeId() {
        return lastTradeId;
    }

    public void setLastTradeId(String lastTradeId) {
        this.lastTradeId = lastTradeId;
    }

    public List<DetailDealVo> getTradeList() {
        return tradeList;
    }

    public void setTradeList(List<DetailDealVo> tradeList) {
        this.tradeList = tradeList;
    }

    /**
     * Every field is a String, including numeric-looking ones such as quantity, price, fee,
     * closePl and finishedMoney. Callers must parse them and handle null or non-numeric text
     * themselves.
     */
    public static class Trade implements Serializable {
        private String tradeNo;
        /**
         * bsFlag holds the code and bsFlagName its display text, set independently, so nothing
         * keeps the two in step.
         */
        private String bsFlag;
        private String bsFlagName;
        private String name;
        private String commodityId;
        private String closePl;
        private String fee;
        private String holdNo;
        /**
         * ocFlag and ocFlagName are an independent code and display-name pair, the same as bsFlag.
         */
        private String ocFlag;
        private String ocFlagName;
        private String oFirmId;
        private String oFirmName;
        private String orderNo;
        /**
         * Quantity and price are text; multiplying them, for example "2" by "10.5", needs an
         * explicit parse first.
         */
        private String quantity;
        private String price;
        private String tradeTime;
        private String finishedMoney;
        private String tradeType;
        private String tradeTypeName;

        /**
         * TradeData.getOtcProp maps codes such as "GB0" to a display name, and could fill
         * optTypeName from this value. Nothing here calls it.
         */
        private String optTypeCode;
        private String optTypeName;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBsFlag() {
            return bsFlag;
        }

        public void setBsFlag(String bsFlag) {
            this.bsFlag = bsFlag;
        }

        public String getBsFlagName() {
            return bsFlagName;
        }

        public void setBsFlagName(String bsFlagName) {
            this.bsFlagName = bsFlagName;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getClosePl() {
            return closePl;
        }

        public void setClosePl(String closePl) {
            this.closePl = closePl;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getHoldNo() {
            return holdNo;
        }

        public void setHoldNo(String holdNo) {
            this.holdNo = holdNo;
        }

        public String getOcFlag() {
            return ocFlag;
        }

        public void setOcFlag(String ocFlag) {
            this.ocFlag = ocFlag;
        }

        public String getOcFlagName() {
            return ocFlagName;
        }

        public void setOcFlagName(String ocFlagName) {
            this.ocFlagName = ocFlagName;
        }

        /**
         * The accessor keeps the lower-case letter after "get" from the field name oFirmId.
         */
        public String getoFirmId() {
            return oFirmId;
        }

        public void setoFirmId(String oFirmId) {
            this.oFirmId = oFirmId;
        }

        public String getoFirmName() {
            return oFirmName;
        }

        public void setoFirmName(String oFirmName) {
            this.oFirmName = oFirmName;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        public void setTradeTypeName(String tradeTypeName) {
            this.tradeTypeName = tradeTypeName;
        }

        public String getOptTypeCode() {
            return optTypeCode;
        }

        public void setOptTypeCode(String optTypeCode) {
            this.optTypeCode = optTypeCode;
        }

        public String getOptTypeName() {
            return optTypeName;
        }

        public void setOptTypeName(String optTypeName) {
            this.optTypeName = optTypeName;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        /**
         * String, like the other amounts, so no rounding or scale is applied here.
         */
        public String getFinishedMoney() {
            return finishedMoney;
        }

        public void setFinishedMoney(String finishedMoney) {
            this.finishedMoney = finishedMoney;
        }
    }
}
