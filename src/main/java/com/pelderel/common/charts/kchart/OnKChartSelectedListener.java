package com.pelderel.common.charts.kchart;

import java.util.HashMap;

public interface OnKChartSelectedListener {

    /**
     * A bar is highlighted (long press, then drag).
     *
     * @param values   the bar: TIME (Long), OPEN, HIGH, LOW, CLOSE, VOL, VOL_MONEY (Float)
     * @param direct   1 when the bar closed above the close before it, -1 below, 0 level
     * @param preClose the close before the bar (its own open for the oldest bar)
     */
    void onValueSelected(HashMap<String, Object> values, int direct, float preClose);

    /**
     * The highlight ended.
     */
    void onNothingSelected();
}
