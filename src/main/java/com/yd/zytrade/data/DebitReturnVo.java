/*
 * Carries only a remaining quantity, which reads 0 until setRemainQty is called.
 */
package com.yd.zytrade.data;

public class DebitReturnVo {
    /**
     * 归还金钱申请成功后，剩余金钱数量
     */
    private int remainQty;

    public int getRemainQty() {
        return remainQty;
    }

    public void setRemainQty(int remainQty) {
        this.remainQty = remainQty;
    }
}
