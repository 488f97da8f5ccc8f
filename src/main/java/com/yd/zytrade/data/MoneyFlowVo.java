/*
 * Holds one money flow entry: numbers and times as boxed Long values, two amounts as BigDecimal, a
 * linked order number, and a type code with a display name. Plain accessors store and return each
 * value, and nothing converts between type and typeName.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

public class MoneyFlowVo implements Serializable {

    /**
     * Boxed Long fields default to null, so a getter on an unset field returns null. Unboxing that
     * result to long throws NullPointerException.
     */
    private java.lang.Long  fixdate;

    private java.lang.Long  flowNumber;

    /**
     * BigDecimal keeps amounts exact. Its equals also compares scale, so 1.0 and 1.00 are unequal,
     * while compareTo treats them as the same amount.
     */
    private java.math.BigDecimal floatMoney;

    private java.math.BigDecimal changedMoney;

    private java.lang.String linkOrderNo;

    private java.lang.String type;

    private java.lang.String typeName;

    private java.lang.Long date;

    public java.lang.Long  getFixdate() {
        return this.fixdate;
    }

    public void setFixdate(java.lang.Long  fixdate) {
        this.fixdate = fixdate;
    }
    public java.lang.Long  getFlowNumber() {
        return this.flowNumber;
    }

    public void setFlowNumber(java.lang.Long  flowNumber) {
        this.flowNumber = flowNumber;
    }
    public java.math.BigDecimal getFloatMoney() {
        return this.floatMoney;
    }

    public void setFloatMoney(java.math.BigDecimal floatMoney) {
        this.floatMoney = floatMoney;
    }
    public java.math.BigDecimal getChangedMoney() {
        return this.changedMoney;
    }

    public void setChangedMoney(java.math.BigDecimal changedMoney) {
        this.changedMoney = changedMoney;
    }
    public java.lang.String getLinkOrderNo() {
        return this.linkOrderNo;
    }

    public void setLinkOrderNo(java.lang.String linkOrderNo) {
        this.linkOrderNo = linkOrderNo;
    }
    public java.lang.String getType() {
        return this.type;
    }

    public void setType(java.lang.String type) {
        this.type = type;
    }
    public java.lang.String getTypeName() {
        return this.typeName;
    }

    public void setTypeName(java.lang.String typeName) {
        this.typeName = typeName;
    }
    public java.lang.Long  getDate() {
        return this.date;
    }

    public void setDate(java.lang.Long  date) {
        this.date = date;
    }
}
