/*
 * Wraps a single counterparty account code string with a plain getter and setter.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 对手账户
 */
public class CounterPartyVo implements Serializable {
    private String code;//对手账户代码

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
