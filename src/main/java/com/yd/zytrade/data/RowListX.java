/*
 * Holds two name/value string pairs, so a single row can show two labelled values side by side,
 * with plain getters and setters and no logic.
 */
package com.yd.zytrade.data;

public class RowListX {
    private String rowName1;
    private String rowValue1;
    private String rowName2;
    private String rowValue2;

    public String getRowName1() {
        return rowName1;
    }

    public void setRowName1(String rowName1) {
        this.rowName1 = rowName1;
    }

    public String getRowValue1() {
        return rowValue1;
    }

    public void setRowValue1(String rowValue1) {
        this.rowValue1 = rowValue1;
    }

    public String getRowName2() {
        return rowName2;
    }

    public void setRowName2(String rowName2) {
        this.rowName2 = rowName2;
    }

    public String getRowValue2() {
        return rowValue2;
    }

    public void setRowValue2(String rowValue2) {
        this.rowValue2 = rowValue2;
    }
}
