package com.yd.zytrade.event;

/**
 * Opens the spot trading tab on a product: tradeType 0 buy, 1 sell; code, name and txMode name the
 * product.
 */
public class GoodsTradeEvent {
    private int tradeType;
    private String code;
    private String name;
    private String txMode;

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTxMode() {
        return txMode;
    }

    public void setTxMode(String txMode) {
        this.txMode = txMode;
    }
}
