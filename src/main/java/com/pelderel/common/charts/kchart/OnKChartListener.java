package com.pelderel.common.charts.kchart;

import android.view.MotionEvent;

public interface OnKChartListener {

    /**
     * The user scrolled to the oldest bar held: the page may load the bars before it.
     *
     * @param reqFirstX time of the oldest bar held, in milliseconds
     * @param unit      the unit of the bars
     */
    void onEnding(long reqFirstX, KData.Unit unit);

    void onChartSingleTapped(MotionEvent ev);
}
