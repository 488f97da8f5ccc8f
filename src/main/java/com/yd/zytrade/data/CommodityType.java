/*
 * Describes one commodity category as a key, a label, a style name and a show flag, each held in
 * its own field with a getter and setter and no validation.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 商品类别
 */
public class CommodityType implements Serializable {
    private String key;//类别代码
    private String label;//类别名称
    private String className;//类别样式
    /**
     * show is a primitive boolean, so a new instance reports false until setShow(true) is called.
     */
    private boolean show;//是否显示

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
