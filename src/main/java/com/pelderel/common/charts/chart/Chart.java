/*
 * Switches a product chart between the time-share view and the K-line units. The radio group and
 * the minute pop-up both end in switchTo, which records the unit, shows either the TChart or the
 * KChart, hands K-line units to the KChart and tells the OnChartListener so the page loads data.
 * setChartUnit drives the same path from code and checks the matching button. The minute button's
 * label shows the minute unit last chosen.
 */
package com.pelderel.common.charts.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelderel.common.R;
import com.pelderel.common.charts.kchart.KChart;
import com.pelderel.common.charts.kchart.KData;
import com.pelderel.common.charts.tchart.TChart;

/**
 * The chart of a product: a row of unit buttons (time-share, day, week, month and the minute units
 * in a pop-up) and the landscape button over the time-share chart or the K-line chart of the unit.
 */
public class Chart extends LinearLayout {

    /**
     * Parallel with MINUTE_LABELS: the label at an index names the unit at the same index, so both
     * arrays need the same order and length.
     */
    private static final KData.Unit[] MINUTE_UNITS = {KData.Unit.MIN1, KData.Unit.MIN5, KData.Unit.MIN15, KData.Unit.MIN30, KData.Unit.MIN60};
    private static final String[] MINUTE_LABELS = {"1分", "5分", "15分", "30分", "60分"};

    private final TChart tChart;
    private final KChart kChart;
    private final RadioGroup group;
    private final RadioButton minuteButton;
    private final ImageView landscapeButton;
    /**
     * Starts at TIME, so a first setChartUnit(TIME) changes nothing and notifies no one, because
     * switchTo ignores the unit already shown.
     */
    private KData.Unit unit = KData.Unit.TIME;
    private OnChartListener onChartListener;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_chart, this);
        tChart = findViewById(R.id.view_chart_tchart);
        kChart = findViewById(R.id.view_chart_kchart);
        group = findViewById(R.id.chart_group);
        minuteButton = findViewById(R.id.chart_minute);
        landscapeButton = findViewById(R.id.iv_landscape);
        // Also runs when setChartUnit or the pop-up's dismiss calls group.check and the checked
        // button changes.
        group.setOnCheckedChangeListener((g, checkedId) -> {
            // The minute button opens its pop-up instead; the unit changes when one is picked.
            if (checkedId == R.id.chart_time) {
                switchTo(KData.Unit.TIME);
            } else if (checkedId == R.id.chart_day) {
                switchTo(KData.Unit.DAY);
            } else if (checkedId == R.id.chart_week) {
                switchTo(KData.Unit.WEEK);
            } else if (checkedId == R.id.chart_month) {
                switchTo(KData.Unit.MONTH);
            }
        });
        minuteButton.setOnClickListener(v -> showMinuteUnits());
    }

    public TChart getTChart() {
        return tChart;
    }

    public KChart getKChart() {
        return kChart;
    }

    public void setPriceFormatDigit(int digits) {
        tChart.setPriceFormatDigit(digits);
        kChart.setPriceFormatDigit(digits);
    }

    public void setLandscapeButtonVisible(boolean visible) {
        landscapeButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnLandscapeListener(OnClickListener listener) {
        landscapeButton.setOnClickListener(listener);
    }

    public void setOnChartListener(OnChartListener listener) {
        this.onChartListener = listener;
    }

    public boolean isShowTChart() {
        return unit == KData.Unit.TIME;
    }

    /**
     * Shows the unit (and checks its button); the listener is told when the unit changes.
     */
    public void setChartUnit(KData.Unit unit) {
        // Only a minute unit matches; for MIN15 the minute button then reads "15分".
        for (int i = 0; i < MINUTE_UNITS.length; i++) {
            if (MINUTE_UNITS[i] == unit) {
                minuteButton.setText(MINUTE_LABELS[i]);
            }
        }
        // For time, day, week or month a changed check reaches the group listener, which switches
        // first, and the switchTo below returns at once; if the button was already checked, or for
        // a minute unit, the switchTo below does the switch itself.
        group.check(buttonOf(unit));
        switchTo(unit);
    }

    /**
     * Tells the listener the unit shown again, so that the page loads its data anew.
     */
    public void notifySwitchUnit() {
        if (onChartListener != null) {
            // The first argument is true only for the time-share unit.
            onChartListener.onSwitchUnit(unit == KData.Unit.TIME, unit);
        }
    }

    private int buttonOf(KData.Unit unit) {
        switch (unit) {
            case TIME:
                return R.id.chart_time;
            case DAY:
                return R.id.chart_day;
            case WEEK:
                return R.id.chart_week;
            case MONTH:
                return R.id.chart_month;
            default:
                // Every minute unit, and any other unit not listed above, maps to the minute
                // button.
                return R.id.chart_minute;
        }
    }

    private void switchTo(KData.Unit unit) {
        // Same unit: no view change and no listener call, so a repeated check does not reload
        // data.
        if (unit == this.unit) {
            return;
        }
        this.unit = unit;
        tChart.setVisibility(unit == KData.Unit.TIME ? VISIBLE : GONE);
        kChart.setVisibility(unit == KData.Unit.TIME ? GONE : VISIBLE);
        // While the time-share chart is shown the KChart keeps its last K-line unit.
        if (unit != KData.Unit.TIME) {
            kChart.setUnit(unit);
        }
        notifySwitchUnit();
    }

    private void showMinuteUnits() {
        // A new pop-up is built on each tap of the minute button; nothing of it is kept after it
        // closes.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.popup_vertical, null);
        ViewGroup tracks = content.findViewById(R.id.tracks);
        // The last argument makes the window focusable, so it takes the touches while open.
        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < MINUTE_UNITS.length; i++) {
            // Separators go between items only, none before the first.
            if (i > 0) {
                LayoutInflater.from(getContext()).inflate(R.layout.horiz_separator, tracks, true);
            }
            View item = LayoutInflater.from(getContext()).inflate(R.layout.action_item_vertical, tracks, false);
            final KData.Unit minuteUnit = MINUTE_UNITS[i];
            final String label = MINUTE_LABELS[i];
            ((TextView) item.findViewById(R.id.tv_title)).setText(label);
            item.setOnClickListener(v -> {
                minuteButton.setText(label);
                // The label is set before switchTo, so the button already reads the new unit when
                // the listener runs.
                switchTo(minuteUnit);
                popup.dismiss();
            });
            tracks.addView(item);
        }
        // Closed without a pick: the button of the unit shown is checked again.
        popup.setOnDismissListener(() -> group.check(buttonOf(unit)));
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setAnimationStyle(R.style.Animations_PopDownMenu_Center);
        popup.showAsDropDown(minuteButton);
    }
}
