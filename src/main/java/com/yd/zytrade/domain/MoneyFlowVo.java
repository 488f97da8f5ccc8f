/*
 * Describes one money-flow entry, pairing two BigDecimal amounts with numeric identifiers, an
 * order reference and type text; it only stores values and derives none.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class MoneyFlowVo implements Serializable {

    /**
     * Boxed Longs, so fixdate, flowNumber and date are null when absent rather than zero.
     */
    private Long fixdate;
    private Long flowNumber;
    /**
     * Amounts are BigDecimal, whose equals also compares scale: 1.0 and 1.00 are not equal, so use
     * compareTo to test for the same value.
     */
    private BigDecimal floatMoney;
    private BigDecimal changedMoney;
    private String linkOrderNo;
    /**
     * type and typeName are set separately, and nothing here keeps them consistent.
     */
    private String type;
    private String typeName;
    private Long date;

    public Long getFixdate() {
        return fixdate;
    }

    public void setFixdate(Long fixdate) {
        this.fixdate = fixdate;
    }

    public Long getFlowNumber() {
        return flowNumber;
    }

    public void setFlowNumber(Long flowNumber) {
        this.flowNumber = flowNumber;
    }

    public BigDecimal getFloatMoney() {
        return floatMoney;
    }

    public void setFloatMoney(BigDecimal floatMoney) {
        this.floatMoney = floatMoney;
    }

    public BigDecimal getChangedMoney() {
        return changedMoney;
    }

    public void setChangedMoney(BigDecimal changedMoney) {
        this.changedMoney = changedMoney;
    }

    public String getLinkOrderNo() {
        return linkOrderNo;
    }

    public void setLinkOrderNo(String linkOrderNo) {
        this.linkOrderNo = linkOrderNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }
}
