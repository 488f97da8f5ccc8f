/*
 * Wraps a list of RightsRecordItem entries. The list is null until setItems is called and holds
 * the given reference.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

/**
 * 货权记录
 */
public class RightsRecordVo implements Serializable {
    private List<RightsRecordItem> items;//记录

    public List<RightsRecordItem> getItems() {
        return items;
    }

    public void setItems(List<RightsRecordItem> items) {
        this.items = items;
    }
}
