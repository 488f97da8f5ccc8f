/*
 * Carries one strategy parameter set for an issue code: flags, priority, seed data, strategy code,
 * type and a threshold pair. The bean has plain accessors only, so it applies no ranges or
 * defaults beyond Java's zero values.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;

public class StrategyParamVo implements Serializable {
    private int autoFlag;
    private String issueCode;
    /**
     * minValue is exact BigDecimal while value below is a float, so comparing them needs a
     * conversion. Converting the float can show binary rounding, for example 0.1f becomes
     * 0.100000001490116….
     */
    private BigDecimal minValue;
    private int priority;
    /**
     * Primitive long, so an unset seed number reads as 0.
     */
    private long seedNum;
    private int seedType;
    private int strategyCode;
    private int type;
    /**
     * Primitive float: unset reads as 0.0.
     */
    private float value;

    public int getAutoFlag() {
        return autoFlag;
    }

    public void setAutoFlag(int autoFlag) {
        this.autoFlag = autoFlag;
    }

    public String getIssueCode() {
        return issueCode;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getSeedNum() {
        return seedNum;
    }

    public void setSeedNum(long seedNum) {
        this.seedNum = seedNum;
    }

    public int getSeedType() {
        return seedType;
    }

    public void setSeedType(int seedType) {
        this.seedType = seedType;
    }

    public int getStrategyCode() {
        return strategyCode;
    }

    public void setStrategyCode(int strategyCode) {
        this.strategyCode = strategyCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
