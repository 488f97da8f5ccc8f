/*
 * Carries one trading strategy record as a serializable bean of codes, a priority, seed settings
 * and two thresholds. Nothing is checked or derived here; each field is set and read on its own
 * through its accessor pair.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class RedwineStrategyVo implements Serializable {
    private int autoFlag;
    private String issueCode;
    /**
     * minValue is a BigDecimal that stays null until set. Compare such amounts with compareTo,
     * since equals also checks scale: 1.0 and 1.00 are not equal.
     */
    private BigDecimal minValue;
    /**
     * 优先级
     */
    private int priority;
    /**
     *种子数
     */
    private long seedNum;
    /**
     * 种子类型
     */
    private int seedType;
    /**
     * 交易策略
     */
    private int strategyCode;
    /**
     * 交易类型
     */
    private int type;
    /**
     * A float cannot hold most decimal fractions exactly, so values stored here are
     * approximations; 0.1f, for example, is 0.100000001... and not 0.1.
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
