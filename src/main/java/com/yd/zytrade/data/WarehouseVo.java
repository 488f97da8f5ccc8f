/*
 * Holds one delivery warehouse as its code and its name; both are plain strings read and written
 * through getters and setters, and both stay null until set.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 交割仓库
 */
public class WarehouseVo implements Serializable {
    private String warehouseId;//仓库代码
    private String warehouseName;//仓库名称

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
