/*
 * Carries a single protocol URL string through a plain getter and setter, with no validation.
 */
package com.yd.zytrade.data;

public class DebitProtocolVo {
    /**
     * 短借金-借款协议地址
     */
    private String protocolUrl;

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }
}
