/*
 * Lets a page hear of single taps on the time-share chart.
 */
package com.pelderel.common.charts.tchart;

import android.view.MotionEvent;

public interface OnTChartListener {

    void onChartSingleTapped(MotionEvent ev);
}
