/*
 * Describes one goods entry as a serializable bean: pricing, fee, margin, limit and date settings,
 * plus two lists of duration options held in the nested DebitDateListData and DelayDateListData
 * classes. Each accessor reads or writes only its own field, with no shared state and no call
 * order. Several boxed fields have getters that return 0 in place of null, a few fields are
 * primitives that start at 0, and the rest return null until set. The overridden toString methods
 * return the name fields, so printing an entry or one of its options yields just that name.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class DebitGoodsVo implements Serializable {
    /**
     * The String, BigDecimal and boxed fields below start as null; only debitQty, endDate and
     * tradeDays are primitives, so they start at 0 and can never hold null.
     */
    private String breachCalcMethod;
    private BigDecimal breachRatio;
    private String commodityId;
    private String commodityName;
    private BigDecimal contractfactor;
    private BigDecimal curSettlePrice;
    private String dateId;
    private Long deadline;
    private String deadlineString;
    private List<DebitDateListData> debitDateList;
    /**
     * debitMax, debitMin, debitStepSize and delayTimes are boxed so they can be unset, yet their
     * getters return int and map null to 0; an unset debitMax and one set to 0 therefore look the
     * same to a reader.
     */
    private Integer debitMax;
    private Integer debitMin;
    private BigDecimal debitPrice;
    private int debitQty;
    private Integer debitStepSize;
    private List<DelayDateListData> delayDateList;
    private String delayDeadline;
    private String delayId;
    private Integer delayTimes;
    private long endDate;
    private BigDecimal fee;
    private String feeCalcMethod;
    private String isDelay;
    private BigDecimal manageFee;
    private String manageFeeCalcMethod;
    private String manageFeePeriod;
    private String marginCalcMethod;
    private BigDecimal marginFreezeScale;
    private BigDecimal marketValue;
    private Integer minDebitDays;
    private Integer minReturnQty;
    private Integer preDelayDays;
    private String profitCalcMethod;
    private String profitPeriod;
    private BigDecimal profitRatio;
    private String pursueWarningScale;
    private int tradeDays;

    public String getCommodityId() {
        return this.commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return this.commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public BigDecimal getCurSettlePrice() {
        return this.curSettlePrice;
    }

    public void setCurSettlePrice(BigDecimal curSettlePrice) {
        this.curSettlePrice = curSettlePrice;
    }

    /**
     * Example: before any setter runs the field is null and this returns 0; after setDebitMax(20)
     * it returns 20; after setDebitMax((Integer) null) it returns 0 again.
     */
    public int getDebitMax() {
        return this.debitMax == null ? 0 : this.debitMax;
    }

    /**
     * Overloaded with setDebitMax(Integer) further down. An int argument picks this version, while
     * null or an Integer variable picks the boxed one, which is the only way to set the field back
     * to null.
     */
    public void setDebitMax(int debitMax) {
        this.debitMax = debitMax;
    }

    public int getDebitMin() {
        return this.debitMin == null ? 0 : this.debitMin;
    }

    public void setDebitMin(int debitMin) {
        this.debitMin = debitMin;
    }

    public int getDebitStepSize() {
        return this.debitStepSize == null ? 0 : this.debitStepSize;
    }

    public void setDebitStepSize(int debitStepSize) {
        this.debitStepSize = debitStepSize;
    }

    public int getDelayTimes() {
        return this.delayTimes == null ? 0 : this.delayTimes;
    }

    public void setDelayTimes(int delayTimes) {
        this.delayTimes = delayTimes;
    }

    public BigDecimal getFee() {
        return this.fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public String getFeeCalcMethod() {
        return this.feeCalcMethod;
    }

    public void setFeeCalcMethod(String feeCalcMethod) {
        this.feeCalcMethod = feeCalcMethod;
    }

    public String getIsDelay() {
        return this.isDelay;
    }

    public void setIsDelay(String isDelay) {
        this.isDelay = isDelay;
    }

    public BigDecimal getManageFee() {
        return this.manageFee;
    }

    public void setManageFee(BigDecimal manageFee) {
        this.manageFee = manageFee;
    }

    public String getManageFeeCalcMethod() {
        return this.manageFeeCalcMethod;
    }

    public void setManageFeeCalcMethod(String manageFeeCalcMethod) {
        this.manageFeeCalcMethod = manageFeeCalcMethod;
    }

    public String getManageFeePeriod() {
        return this.manageFeePeriod;
    }

    public void setManageFeePeriod(String manageFeePeriod) {
        this.manageFeePeriod = manageFeePeriod;
    }

    public String getMarginCalcMethod() {
        return this.marginCalcMethod;
    }

    public void setMarginCalcMethod(String marginCalcMethod) {
        this.marginCalcMethod = marginCalcMethod;
    }

    public BigDecimal getMarginFreezeScale() {
        return this.marginFreezeScale;
    }

    public void setMarginFreezeScale(BigDecimal marginFreezeScale) {
        this.marginFreezeScale = marginFreezeScale;
    }

    /**
     * Unlike the neighbouring boxed getters, this one and getPreDelayDays pass null through, so
     * unboxing their result into an int throws a NullPointerException when the field is unset.
     */
    public Integer getMinReturnQty() {
        return this.minReturnQty;
    }

    public void setMinReturnQty(Integer minReturnQty) {
        this.minReturnQty = minReturnQty;
    }

    public Integer getPreDelayDays() {
        return this.preDelayDays;
    }

    public void setPreDelayDays(Integer preDelayDays) {
        this.preDelayDays = preDelayDays;
    }

    public String getPursueWarningScale() {
        return this.pursueWarningScale;
    }

    public void setPursueWarningScale(String pursueWarningScale) {
        this.pursueWarningScale = pursueWarningScale;
    }

    public BigDecimal getContractfactor() {
        return this.contractfactor;
    }

    public void setContractfactor(BigDecimal contractfactor) {
        this.contractfactor = contractfactor;
    }

    /**
     * These four boxed overloads pair with the int setters above; both forms store into the same
     * Integer field, so whichever ran last wins.
     */
    public void setDebitMax(Integer debitMax) {
        this.debitMax = debitMax;
    }

    public void setDebitMin(Integer debitMin) {
        this.debitMin = debitMin;
    }

    public void setDebitStepSize(Integer debitStepSize) {
        this.debitStepSize = debitStepSize;
    }

    public void setDelayTimes(Integer delayTimes) {
        this.delayTimes = delayTimes;
    }

    public String getBreachCalcMethod() {
        return this.breachCalcMethod;
    }

    public void setBreachCalcMethod(String breachCalcMethod) {
        this.breachCalcMethod = breachCalcMethod;
    }

    public BigDecimal getBreachRatio() {
        return this.breachRatio;
    }

    public void setBreachRatio(BigDecimal breachRatio) {
        this.breachRatio = breachRatio;
    }

    public String getProfitCalcMethod() {
        return this.profitCalcMethod;
    }

    public void setProfitCalcMethod(String profitCalcMethod) {
        this.profitCalcMethod = profitCalcMethod;
    }

    public String getProfitPeriod() {
        return this.profitPeriod;
    }

    public void setProfitPeriod(String profitPeriod) {
        this.profitPeriod = profitPeriod;
    }

    public BigDecimal getProfitRatio() {
        return this.profitRatio;
    }

    public void setProfitRatio(BigDecimal profitRatio) {
        this.profitRatio = profitRatio;
    }

    /**
     * Returns Integer but still swaps null for 0, so this getter, unlike getMinReturnQty, never
     * returns null.
     */
    public Integer getMinDebitDays() {
        return this.minDebitDays == null ? 0 : this.minDebitDays;
    }

    public void setMinDebitDays(Integer minDebitDays) {
        this.minDebitDays = minDebitDays;
    }

    public BigDecimal getDebitPrice() {
        return this.debitPrice;
    }

    public void setDebitPrice(BigDecimal debitPrice) {
        this.debitPrice = debitPrice;
    }

    /**
     * debitQty is a primitive int, so this returns 0 when never set and has no null case to guard.
     */
    public int getDebitQty() {
        return this.debitQty;
    }

    public void setDebitQty(int debitQty) {
        this.debitQty = debitQty;
    }

    public String getDateId() {
        return this.dateId;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    /**
     * Declared as Long but never returns null: an unset deadline comes back as 0L, which a caller
     * cannot tell apart from an explicit 0L.
     */
    public Long getDeadline() {
        return this.deadline == null ? 0L : this.deadline.longValue();
    }

    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    public int getTradeDays() {
        return this.tradeDays;
    }

    public void setTradeDays(int tradeDays) {
        this.tradeDays = tradeDays;
    }

    public String getDeadlineString() {
        return this.deadlineString;
    }

    public void setDeadlineString(String deadlineString) {
        this.deadlineString = deadlineString;
    }

    public BigDecimal getMarketValue() {
        return this.marketValue;
    }

    public void setMarketValue(BigDecimal marketValue) {
        this.marketValue = marketValue;
    }

    /**
     * endDate is a primitive long, so this reads 0 until setEndDate runs; contrast getDeadline,
     * which reaches 0 by mapping null.
     */
    public long getEndDate() {
        return this.endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getDelayId() {
        return this.delayId;
    }

    public void setDelayId(String delayId) {
        this.delayId = delayId;
    }

    public String getDelayDeadline() {
        return this.delayDeadline;
    }

    public void setDelayDeadline(String delayDeadline) {
        this.delayDeadline = delayDeadline;
    }

    public List<DebitDateListData> getDebitDateList() {
        return this.debitDateList;
    }

    public void setDebitDateList(List<DebitDateListData> debitDateList) {
        this.debitDateList = debitDateList;
    }

    public List<DelayDateListData> getDelayDateList() {
        return this.delayDateList;
    }

    public void setDelayDateList(List<DelayDateListData> delayDateList) {
        this.delayDateList = delayDateList;
    }

    /**
     * Returns commodityName alone, so wherever an entry is turned into text only the name shows;
     * with no name set it returns null.
     */
    @Override
    public String toString() {
        return this.commodityName;
    }

    /**
     * One duration option in debitDateList, carrying a config id, a display name and a type
     * string; it has no defaults, so all three read null until set.
     */
    public static class DebitDateListData implements Serializable {
        private String configId;
        private String durationName;
        private String type;

        public String getConfigId() {
            return configId;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }

        public String getDurationName() {
            return durationName;
        }

        public void setDurationName(String durationName) {
            this.durationName = durationName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns durationName, so a list of these options renders as their names when converted
         * to text.
         */
        @Override
        public String toString() {
            return this.durationName;
        }
    }

    /**
     * Has the same fields as DebitDateListData but is a separate type, so the two option lists in
     * the outer class cannot hold each other's entries.
     */
    public static class DelayDateListData implements Serializable {
        private String configId;
        private String durationName;
        private String type;

        public String getConfigId() {
            return configId;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }

        public String getDurationName() {
            return durationName;
        }

        public void setDurationName(String durationName) {
            this.durationName = durationName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Same rule as DebitDateListData.toString: the text of an option is its durationName, or
         * null if that is unset.
         */
        @Override
        public String toString() {
            return this.durationName;
        }
    }
}
