package com.pelderel.common.charts.tchart;

public interface OnTChartSelectedListener {

    /**
     * A point of the line is selected (tap, or long press and drag).
     *
     * @param value the price of the point
     * @param index the index of the point in the loaded data
     * @param pre   the previous close the chart was given
     */
    void onTChartValueSelected(float value, int index, float pre);

    void onTChartNothingSelected();
}
