/*
 * Holds one labelled row whose value is either a single string or a list. The vT tag tells
 * getValues() how to turn rowValue into a list of strings.
 */
package com.yd.zytrade.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class RowList {
    private String rowName;
    private String vT;
    /**
     * Untyped: it holds whatever object was set, and getValues() decides how to read it from vT.
     */
    private Object rowValue;
    private String valueStyle;
    private List<String> values;

    public String getRowName() {
        return rowName;
    }

    public void setRowName(String rowName) {
        this.rowName = rowName;
    }

    public Object getRowValue() {
        return rowValue;
    }

    public void setRowValue(Object rowValue) {
        this.rowValue = rowValue;
    }

    public String getvT() {
        return vT;
    }

    public void setvT(String vT) {
        this.vT = vT;
    }

    public String getValueStyle() {
        return valueStyle;
    }

    public void setValueStyle(String valueStyle) {
        this.valueStyle = valueStyle;
    }

    /**
     * Rebuilds the list on every call and overwrites the values field, so edits to a returned list
     * are lost on the next call. When vT is exactly "str", rowValue must be non-null because
     * toString is called on it.
     */
    public List<String> getValues() {
        values = new ArrayList<>();
        if ("str".equals(vT)) {
            values.add(rowValue.toString());
        } else {
            // Round-trips rowValue through JSON to coerce it into List<String>. For example, a
            // list holding "a" and "b" gives those two strings. A null rowValue becomes the JSON
            // "null", which Gson parses back to a null list.
            String json = new Gson().toJson(rowValue);
            values = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        return values;
    }
}
