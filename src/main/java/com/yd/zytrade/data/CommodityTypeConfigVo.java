/*
 * Holds option lists for one product type: areas, provinces, durations and ranges, each a list of
 * key/label/value items, plus an int recommend value. Item.toString decides the text each option
 * shows. Unlike the other data classes here, it is not Serializable.
 */
package com.yd.zytrade.data;

import java.util.List;

public class CommodityTypeConfigVo {
    private String prodType;
    /**
     * An int, so it reads 0 when not set.
     */
    private int recommend;

    public String getProdType() {
        return prodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    private List<Item> areas;
    private List<Item> provinces;
    private List<Item> durations;
    private List<Item> ranges;

    public List<Item> getAreas() {
        return areas;
    }

    public void setAreas(List<Item> areas) {
        this.areas = areas;
    }

    public List<Item> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<Item> provinces) {
        this.provinces = provinces;
    }

    public List<Item> getDurations() {
        return durations;
    }

    public void setDurations(List<Item> durations) {
        this.durations = durations;
    }

    public List<Item> getRanges() {
        return ranges;
    }

    public void setRanges(List<Item> ranges) {
        this.ranges = ranges;
    }

    public static class Item {
        private String key;
        private String label;
        private String value;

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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Shows the key for any of three fixed key strings, and the label otherwise. For
            // example, key "p1" with label "L1" gives "L1". A null label gives null.
            if ("全部药区".equals(key) ||
                    "全部省份".equals(key) ||
                    "全部期限".equals(key)) {
                return key;
            }
            return label;
        }
    }
}
