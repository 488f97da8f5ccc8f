/*
 * Links a commodity, by name, id and issue code, to a float weight, as a serializable bean with
 * plain accessors.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

public class RelationComVo implements Serializable {
    private String commodityName;
    private String commodityid;
    private String issueCode;
    /**
     * Primitive float, so an unset weight reads as 0.0 and carries float precision only.
     */
    private float weight;

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityid() {
        return commodityid;
    }

    public void setCommodityid(String commodityid) {
        this.commodityid = commodityid;
    }

    public String getIssueCode() {
        return issueCode;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
