/*
 * Robolectric tests of Chart and its KChart. They load synthetic daily bars, then check bar
 * counts, newest time ticks, the moving-average label and the unit switches reported to the chart
 * listener.
 */
package com.pelderel.common.charts.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pelderel.common.R;
import com.pelderel.common.charts.kchart.KChart;
import com.pelderel.common.charts.kchart.KData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    private Chart chart;
    private KChart kChart;
    /**
     * Each listener call is recorded as "isUpdateOnce unit" so the whole sequence can be compared
     * at once.
     */
    private final List<String> switches = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        chart = new Chart(activity);
        activity.setContentView(chart);
        kChart = chart.getKChart();
        chart.setOnChartListener((isUpdateOnce, toUnit) -> switches.add(isUpdateOnce + " " + toUnit));
    }

    /** Bars [time, open, high, low, close, volume, turnover] on days d, closing at d + 1. */
    private static com.google.gson.JsonArray bars(int... days) {
        StringBuilder sb = new StringBuilder("[");
        for (int d : days) {
            // Day 3 gives [3*DAY,3,5,3,4,100,1000]. A comma precedes every bar but the first,
            // because until then sb holds only "[".
            sb.append(sb.length() > 1 ? "," : "").append(String.format("[%d,%d,%d,%d,%d,100,1000]", d * DAY, d, d + 2, d, d + 1));
        }
        return JsonParser.parseString(sb.append("]").toString()).getAsJsonArray();
    }

    @Test
    public void newestBarsReplaceTheFormingOneAndFollowIt() {
        chart.setChartUnit(KData.Unit.DAY);
        kChart.loadInitialData(bars(1, 2, 3, 4, 5), KData.Unit.DAY);
        kChart.loadNewestData(bars(5, 6), KData.Unit.DAY);
        kChart.loadMoreData(bars(0, 1), KData.Unit.DAY);

        // Seven bars for days 0 to 6: the overlapping days 5 and 1 are each counted once.
        assertEquals(7, kChart.getDataCount());
        // Tick 1 is the newest bar's time and tick 2 is the time of the bar before it.
        assertEquals(6 * DAY, kChart.getNewestTimeTick(1));
        assertEquals(5 * DAY, kChart.getNewestTimeTick(2));
        // MA5 of the newest bar from the closes 3..7 of days 2..6.
        assertEquals("MA5:5.00  MA10:--  MA20:--", ((TextView) kChart.findViewById(R.id.tv_first_chart)).getText().toString());
    }

    @Test
    public void eachUnitKeepsItsOwnBarsAndTheListenerHearsTheSwitch() {
        chart.setChartUnit(KData.Unit.DAY);
        kChart.loadInitialData(bars(1, 2), KData.Unit.DAY);
        chart.setChartUnit(KData.Unit.WEEK);
        // WEEK has no bars of its own, and switching back to DAY finds the two DAY bars again.
        assertFalse(kChart.hasKDataInCurrentUnit());
        assertEquals(0, kChart.getDataCount());
        chart.setChartUnit(KData.Unit.DAY);
        assertTrue(kChart.hasKDataInCurrentUnit());
        assertEquals(2, kChart.getDataCount());
        chart.setChartUnit(KData.Unit.TIME);
        assertTrue(chart.isShowTChart());
        // Every switch is reported, with isUpdateOnce false for the bar units and true for TIME.
        assertEquals(List.of("false DAY", "false WEEK", "false DAY", "true TIME"), switches);
    }
}
