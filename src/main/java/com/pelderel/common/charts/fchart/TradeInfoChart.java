/*
 * Switches the trade info panel between its two level lists and its tick list. Both buttons go
 * through show, which sets the three lists' visibility and then calls the page's
 * DoRadioButtonFunction so it can request data for what is now shown; getFChart hands the lists to
 * the page to fill.
 */
package com.pelderel.common.charts.fchart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pelderel.common.R;

/**
 * The bid/offer levels (offers above bids) or, on the second button, the ticks.
 */
public class TradeInfoChart extends LinearLayout {

    /**
     * Called when one of the buttons (levels, ticks) is tapped.
     */
    public interface DoRadioButtonFunction {
        void Request();
    }

    private final FChart[] charts;
    private DoRadioButtonFunction function;

    public TradeInfoChart(Context context) {
        this(context, null);
    }

    public TradeInfoChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_tradeinfochart, this);
        // The array order fixes the indices of getFChart: fchart_buy is 0, fchart_sell 1,
        // fchart_tick 2.
        charts = new FChart[]{findViewById(R.id.fchart_buy), findViewById(R.id.fchart_sell), findViewById(R.id.fchart_tick)};
        findViewById(R.id.radiobutton_fields).setOnClickListener(v -> show(false));
        findViewById(R.id.radiobutton_detail).setOnClickListener(v -> show(true));
    }

    /**
     * @param index 0 bids, 1 offers, 2 ticks
     */
    public FChart getFChart(int index) {
        // An index outside 0..2 throws ArrayIndexOutOfBoundsException.
        return charts[index];
    }

    public void setDoRadioButtonFunction(DoRadioButtonFunction function) {
        this.function = function;
    }

    private void show(boolean ticks) {
        charts[0].setVisibility(ticks ? View.GONE : View.VISIBLE);
        charts[1].setVisibility(ticks ? View.GONE : View.VISIBLE);
        charts[2].setVisibility(ticks ? View.VISIBLE : View.GONE);
        // Runs on every tap, also when the tapped list is already shown.
        if (function != null) {
            function.Request();
        }
    }
}
