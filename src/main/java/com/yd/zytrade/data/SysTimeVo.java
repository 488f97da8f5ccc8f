/*
 * Wraps a single integer system status, which reads as 0 when unset.
 */
package com.yd.zytrade.data;

public class SysTimeVo {
    private int sysStatus;

    public int getSysStatus() {
        return sysStatus;
    }

    public void setSysStatus(int sysStatus) {
        this.sysStatus = sysStatus;
    }
}
