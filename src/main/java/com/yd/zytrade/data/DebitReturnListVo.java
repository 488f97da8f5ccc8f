/*
 * Holds one return record of a borrowing as a serializable bean. Quantities and the operation time
 * are primitives, so they read 0 when the source never set them and have no null case. Margin
 * amounts are BigDecimal and may stay null.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

public class DebitReturnListVo implements Serializable{
    /**
     * 商品代码
     */
    private String commodityId;

    /**
     * 商品名称
     */
    private String commodityName;

    /**
     * 借钱编号
     */
    private String debitId;

    /**
     * 操作时间
     */
    private long operatDate;

    /**
     * 本次释放保证金
     */
    private BigDecimal relMargin;

    /**
     * 剩余保证金
     */
    private BigDecimal remainMargin;

    /**
     * 剩余金钱数量
     */
    private int remainQty;

    /**
     * 归还流水号
     */
    private String returnId;

    /**
     * 当次归还数量
     */
    private int returnQty;

    /**
     *  短借金-还钱来源（10：人工偿还；20：定期强制平仓；30：日平仓；40：到期强平）
     */
    private String sourceType;

    /**
     * 短借金-还钱来源名称
     */
    private String sourceTypeName;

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

    public String getDebitId() {
        return debitId;
    }

    public void setDebitId(String debitId) {
        this.debitId = debitId;
    }

    /**
     * A long rather than a Long, so an unset time comes back as 0 instead of null.
     */
    public long getOperatDate() {
        return operatDate;
    }

    public void setOperatDate(long operatDate) {
        this.operatDate = operatDate;
    }

    /**
     * No default is applied, so this can return null, as can getRemainMargin.
     */
    public BigDecimal getRelMargin() {
        return relMargin;
    }

    public void setRelMargin(BigDecimal relMargin) {
        this.relMargin = relMargin;
    }

    public BigDecimal getRemainMargin() {
        return remainMargin;
    }

    public void setRemainMargin(BigDecimal remainMargin) {
        this.remainMargin = remainMargin;
    }

    /**
     * Primitive int, so 0 is returned both for a fully returned borrowing and for a record where
     * the value was never set.
     */
    public int getRemainQty() {
        return remainQty;
    }

    public void setRemainQty(int remainQty) {
        this.remainQty = remainQty;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public int getReturnQty() {
        return returnQty;
    }

    public void setReturnQty(int returnQty) {
        this.returnQty = returnQty;
    }

    /**
     * Kept as the raw code string; sourceTypeName is a separate field and nothing here derives one
     * from the other, so the two can disagree if set inconsistently.
     */
    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceTypeName() {
        return sourceTypeName;
    }

    public void setSourceTypeName(String sourceTypeName) {
        this.sourceTypeName = sourceTypeName;
    }
}
