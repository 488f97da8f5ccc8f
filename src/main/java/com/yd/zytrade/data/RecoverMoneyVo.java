/*
 * Carries a margin snapshot with available, frozen and needed amounts and a market value, all as
 * BigDecimal, plus a string flag that isAdd() reads as a boolean.
 */
package com.yd.zytrade.data;

import java.math.BigDecimal;

public class RecoverMoneyVo {
    private BigDecimal availableMargin;
    private BigDecimal frozenMargin;
    private String isAdd;
    private BigDecimal marketValue;
    private BigDecimal needFunds;

    public BigDecimal getAvailableMargin() {
        return availableMargin;
    }

    public void setAvailableMargin(BigDecimal availableMargin) {
        this.availableMargin = availableMargin;
    }

    public BigDecimal getFrozenMargin() {
        return frozenMargin;
    }

    public void setFrozenMargin(BigDecimal frozenMargin) {
        this.frozenMargin = frozenMargin;
    }

    /**
     * Returns the raw flag string exactly as stored, including null; use isAdd() for the yes/no
     * reading.
     */
    public String getIsAdd() {
        return isAdd;
    }

    /**
     * Only the exact string "1" gives true; null, "0", " 1" or any other text gives false. Calling
     * equals on the literal means a null flag never throws.
     */
    public boolean isAdd() {
        return "1".equals(isAdd);
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public BigDecimal getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(BigDecimal marketValue) {
        this.marketValue = marketValue;
    }

    public BigDecimal getNeedFunds() {
        return needFunds;
    }

    public void setNeedFunds(BigDecimal needFunds) {
        this.needFunds = needFunds;
    }
}
