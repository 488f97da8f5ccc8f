/*
 * Holds one tier of a delay-fee schedule: an int lower and upper ladder bound and a rate kept as
 * text, each read and written directly. Instances fill DetailCommodityVo's extensionFeeList.
 * Nothing here checks that the minimum is below the maximum or that tiers don't overlap.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * <p>Title:$ 延期费算法</p>
 * <p>Description:最小最大梯度</p>
 */
public class ExtensionFeeVo implements Serializable {
    private int minladderValue;//最小梯度
    private int maxladderValue;//最大梯度
    private String extensionFee;//延期费率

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
