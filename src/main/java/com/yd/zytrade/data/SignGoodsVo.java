/*
 * Pairs a commodity code with its display name.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 签约商品
 */
public class SignGoodsVo implements Serializable {
    private String commodityId;//商品代码
    private String commodityName;//商品名称

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    /**
     * toString yields commodityName, so concatenating or listing the object as text shows the
     * name, or null when it was never set.
     */
    @Override
    public String toString() {
        return this.commodityName;
    }
}
