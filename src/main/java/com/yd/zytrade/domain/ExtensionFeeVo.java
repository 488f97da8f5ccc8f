/*
 * Holds one tier of a tiered delay fee: a lower and an upper ladder bound and the fee rate for
 * that tier, with nothing beyond get and set.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;

public class ExtensionFeeVo implements Serializable {

    /**
     * Both bounds default to 0 and are not checked against each other, and whether either bound is
     * inclusive is decided by the code that reads the tiers.
     */
    private int minladderValue;
    private int maxladderValue;
    private String extensionFee;//递延费率

    public int getMinladderValue() {
        return minladderValue;
    }

    public void setMinladderValue(int minladderValue) {
        this.minladderValue = minladderValue;
    }

    public int getMaxladderValue() {
        return maxladderValue;
    }

    public void setMaxladderValue(int maxladderValue) {
        this.maxladderValue = maxladderValue;
    }

    public String getExtensionFee() {
        return extensionFee;
    }

    public void setExtensionFee(String extensionFee) {
        this.extensionFee = extensionFee;
    }
}
