/*
 * Holds one borrowing record as a serializable bean of private fields with getters and setters.
 * Count and time fields are stored as nullable wrappers, but their getters replace null with 0, so
 * callers read 0 both for a missing value and for a real zero. Money fields are BigDecimal and
 * come back unchanged, null included. Several flags arrive as strings and are read through boolean
 * accessors that compare against "1". The selected field is apart from the record's own data and
 * changes only through setSelected.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

public class DebitListVo implements Serializable {
    /**
     * 申请时间
     */
    private Long applyTime;
    /**
     * 商品代码
     */
    private String commodityId;
    /**
     * 商品名称
     */
    private String commodityName;
    /**
     * 当前借钱数量
     */
    private Integer curDebitQty;
    /**
     * 当前保证金金额
     */
    private BigDecimal curMargin;
    /**
     * 借钱编号
     */
    private String debitId;
    /**
     * 借钱档位 1：新手大礼包（信用借钱） ；2：中级大礼包（普通借钱）；3：高级大礼包（高级借钱）
     */
    private Integer debitLevel;
    /**
     * 应交管理费总额
     */
    private BigDecimal dueManageFeeTotal;
    /**
     * 应交管理费交易日起始天数(从借钱时间开始算起，如5，表示还能持有5天)
     */
    private Integer dueTradeDays;
    /**
     * 短借金—债务超期强平时间(持仓状态才有此字段
     */
    private Long endDate;
    /**
     * 短借金—扣除手续费金额
     */
    private BigDecimal fee;
    /**
     * 短借金—申请还钱权限（0：不可操作；1：可操作）
     */
    private String hasReturn;
    /**
     * 初始借钱价（成单均价）
     */
    private BigDecimal initDebitPrice;
    /**
     * 初始借钱数量
     */
    private Integer initDebitQty;
    /**
     * 初始保证金
     */
    private BigDecimal initMargin;
    /**
     * 初始市值/初始借钱金额
     */
    private BigDecimal initMarketValue;
    /**
     * 初始结算价
     */
    private BigDecimal initSettlePrice;
    /**
     * 是否已出现延期费标志 1：已延期，0：未延期
     */
    private String isDelay;
    /**
     * 是否交易日结束标志 1：结束，0：未结束
     */
    private String isEndTradeDay;
    /**
     * 每天管理费金额
     */
    private BigDecimal manageFee;
    /**
     * 管理费收取时间单位，D表示计算天数，W表示计算周数
     */
    private String manageFeePeriod;
    /**
     * 累计管理费金额
     */
    private BigDecimal manageFeeTotal;
    /**
     * 保证金协议地址
     */
    private String protocolUrl;
    /**
     * 最少归还金钱数量
     */
    private Integer minReturnQty;
    /**
     * 实时借钱金额（保证金+市值）
     */
    private BigDecimal rtMargin;
    /**
     * 实时市值
     */
    private BigDecimal rtMarketValue;
    /**
     * 实时结算价
     */
    private BigDecimal rtSettlePrice;
    /**
     * 项目启动时间(交易日收盘前计息开始)
     */
    private Long startDate;
    /**
     * 借钱状态，10：结算中，20：持仓中，30：已平仓
     */
    private String status;
    /**
     * 借钱状态(传送状态名称)
     */
    private String statusName;
    /**
     * 管理费交易日，(如:1,2,3,4,5)，0表示休息日不收管理费
     */
    private String tradeDays;

    /**
     * 是否显示平仓标识(1:显示平仓)
     */
    private String showForce;
    /**
     * 是否显示买入
     */
    private String showBuy;
    /**
     * 是否显示卖出
     */
    private String showSell;

    /**
     * Primitive, so it starts false on a new object; no other accessor here reads or writes it.
     */
    private boolean selected;


    /**
     * The ternary promotes both branches to long, so a null field gives 0L and never null; an
     * unset apply time therefore reads the same as a stored 0.
     */
    public Long getApplyTime() {
        return applyTime == null ?0:applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    /**
     * Follows the same null-to-0 rule as the other Integer getters here (level, due trade days,
     * initial and minimum return quantities), so arithmetic on the result cannot throw while
     * unboxing.
     */
    public Integer getCurDebitQty() {
        return curDebitQty == null?0:curDebitQty;
    }

    public void setCurDebitQty(Integer curDebitQty) {
        this.curDebitQty = curDebitQty;
    }

    /**
     * Unlike the count fields, BigDecimal getters such as this one apply no default and may return
     * null, so callers must check before calling methods on the value.
     */
    public BigDecimal getCurMargin() {
        return curMargin;
    }

    public void setCurMargin(BigDecimal curMargin) {
        this.curMargin = curMargin;
    }

    public String getDebitId() {
        return debitId;
    }

    public void setDebitId(String debitId) {
        this.debitId = debitId;
    }

    /**
     * A missing level reads as 0, which matches none of the levels 1 to 3 listed on the field, so
     * callers that branch on it need a fallback case.
     */
    public Integer getDebitLevel() {
        return debitLevel == null?0:debitLevel;
    }

    public void setDebitLevel(Integer debitLevel) {
        this.debitLevel = debitLevel;
    }

    public BigDecimal getDueManageFeeTotal() {
        return dueManageFeeTotal;
    }

    public void setDueManageFeeTotal(BigDecimal dueManageFeeTotal) {
        this.dueManageFeeTotal = dueManageFeeTotal;
    }

    public Integer getDueTradeDays() {
        return dueTradeDays == null?0:dueTradeDays;
    }

    public void setDueTradeDays(Integer dueTradeDays) {
        this.dueTradeDays = dueTradeDays;
    }

    public Long getEndDate() {
        return endDate == null?0:endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    /**
     * The raw string has no getter; only the exact value "1" gives true, while null, "0" or any
     * other text such as "true" gives false.
     */
    public boolean hasReturn() {
        return "1".equals(hasReturn);
    }

    public void setHasReturn(String hasReturn) {
        this.hasReturn = hasReturn;
    }

    public BigDecimal getInitDebitPrice() {
        return initDebitPrice;
    }

    public void setInitDebitPrice(BigDecimal initDebitPrice) {
        this.initDebitPrice = initDebitPrice;
    }

    public Integer getInitDebitQty() {
        return initDebitQty == null?0:initDebitQty;
    }

    public void setInitDebitQty(Integer initDebitQty) {
        this.initDebitQty = initDebitQty;
    }

    public BigDecimal getInitMargin() {
        return initMargin;
    }

    public void setInitMargin(BigDecimal initMargin) {
        this.initMargin = initMargin;
    }

    public BigDecimal getInitMarketValue() {
        return initMarketValue;
    }

    public void setInitMarketValue(BigDecimal initMarketValue) {
        this.initMarketValue = initMarketValue;
    }

    public BigDecimal getInitSettlePrice() {
        return initSettlePrice;
    }

    public void setInitSettlePrice(BigDecimal initSettlePrice) {
        this.initSettlePrice = initSettlePrice;
    }

    public String getIsDelay() {
        return isDelay;
    }

    public void setIsDelay(String isDelay) {
        this.isDelay = isDelay;
    }

    public BigDecimal getManageFee() {
        return manageFee;
    }

    public void setManageFee(BigDecimal manageFee) {
        this.manageFee = manageFee;
    }

    /**
     * Returned as stored; no check limits it to the two period codes the field documents.
     */
    public String getManageFeePeriod() {
        return manageFeePeriod;
    }

    public void setManageFeePeriod(String manageFeePeriod) {
        this.manageFeePeriod = manageFeePeriod;
    }

    public BigDecimal getManageFeeTotal() {
        return manageFeeTotal;
    }

    public void setManageFeeTotal(BigDecimal manageFeeTotal) {
        this.manageFeeTotal = manageFeeTotal;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public Integer getMinReturnQty() {
        return minReturnQty == null?0:minReturnQty;
    }

    public void setMinReturnQty(Integer minReturnQty) {
        this.minReturnQty = minReturnQty;
    }

    public BigDecimal getRtMargin() {
        return rtMargin;
    }

    public void setRtMargin(BigDecimal rtMargin) {
        this.rtMargin = rtMargin;
    }

    public BigDecimal getRtMarketValue() {
        return rtMarketValue;
    }

    public void setRtMarketValue(BigDecimal rtMarketValue) {
        this.rtMarketValue = rtMarketValue;
    }

    public BigDecimal getRtSettlePrice() {
        return rtSettlePrice;
    }

    public void setRtSettlePrice(BigDecimal rtSettlePrice) {
        this.rtSettlePrice = rtSettlePrice;
    }

    public Long getStartDate() {
        return startDate == null?0:startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    /**
     * Status stays a raw string with no numeric or boolean view, so compare it as text such as
     * "20", not as a number.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTradeDays() {
        return tradeDays;
    }

    /**
     * Uses the same "1" test as hasReturn; the raw string is still available through
     * getIsEndTradeDay for callers that need to tell null from "0".
     */
    public boolean isEndTradeDay() {
        return "1".equals(isEndTradeDay);
    }

    public String getIsEndTradeDay() {
        return isEndTradeDay;
    }

    public void setIsEndTradeDay(String isEndTradeDay) {
        this.isEndTradeDay = isEndTradeDay;
    }

    public void setTradeDays(String tradeDays) {
        this.tradeDays = tradeDays;
    }

    public void setShowForce(String showForce) {
        this.showForce = showForce;
    }

    /**
     * showForce, showBuy and showSell have no string getter, so outside code sees only this
     * boolean view, where null and any value but "1" read as false.
     */
    public boolean isShowForce() {
        return "1".equals(showForce);
    }

    public void setShowBuy(String showBuy) {
        this.showBuy = showBuy;
    }

    /**
     * Same "1" rule as isShowForce.
     */
    public boolean isShowBuy() {
        return "1".equals(showBuy);
    }

    public void setShowSell(String showSell) {
        this.showSell = showSell;
    }

    public boolean isShowSell() {
        return "1".equals(showSell);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
