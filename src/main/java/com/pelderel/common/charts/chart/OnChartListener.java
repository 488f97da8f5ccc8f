package com.pelderel.common.charts.chart;

import com.pelderel.common.charts.kchart.KData;

/**
 * Told when the chart shows another unit, or when the page asks again with notifySwitchUnit.
 */
public interface OnChartListener {

    /**
     * @param isUpdateOnce true when the time-share chart is shown: one update of its data is enough;
     *                     false for a K-line unit, whose bars must be (re)loaded
     * @param toUnit       the unit now shown
     */
    void onSwitchUnit(boolean isUpdateOnce, KData.Unit toUnit);
}
