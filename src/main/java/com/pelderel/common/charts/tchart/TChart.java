/*
 * Draws the day's time-share line over a child plot view and shows the time, price and volume of
 * the current or selected point in a text view. The setters store the sections, the interval, the
 * previous close and the flags, and loadTChartData fills four parallel point arrays. dispatchDraw
 * then turns each point into an x slot (slotOf, xOf) and a y taken from a price range centred on
 * the previous close. Touches go through a GestureDetector: a long press and drag, or a tap when a
 * selection listener is set, marks one point in selected, which the crosshair, the text line and
 * the listeners all read. The bid, offer and tick lists go straight to the child TradeInfoChart
 * along with the previous close text.
 */
package com.pelderel.common.charts.tchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.pelderel.common.R;
import com.pelderel.common.charts.common.Config;
import com.pelderel.common.charts.fchart.TradeInfoChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Time-share chart: the price line of the trading day (with its average line and the volume of
 * each minute under it) against the previous close, across the trading sections, and on its right
 * the bid/offer levels and ticks (TradeInfoChart). The trend data holds each point as a JSON array:
 * [time (ms), price, volume, average price]; volume and average price may be left out.
 */
public class TChart extends LinearLayout {

    private static final int COLOR_LINE = Color.rgb(0x4A, 0x90, 0xE2);
    private static final int COLOR_AVG = Color.rgb(0xF5, 0xA6, 0x23);
    /**
     * COLOR_UP colours the upper price label and the volume bars of points not below the point
     * before them; COLOR_DOWN colours the lower label and the falling bars.
     */
    private static final int COLOR_UP = Color.rgb(0xE5, 0x1C, 0x23);
    private static final int COLOR_DOWN = Color.rgb(0x1B, 0x9E, 0x4B);
    private static final int COLOR_GRID = Color.rgb(0xE8, 0xE8, 0xE8);
    private static final int COLOR_TEXT = Color.rgb(0x99, 0x99, 0x99);

    /**
     * Trading sections, each {start, end} in ms; when this is empty, points are spaced by index
     * instead of by time.
     */
    private List<long[]> sections = new ArrayList<>();
    /**
     * Milliseconds per x slot; slotOf and slotCount divide by it.
     */
    private long interval = Config.TimeInterval_OneMinute;
    private boolean needSupplement = false;
    private boolean startFromBeginning = false;
    private float preClose = 0;
    private String preCloseText;
    private int digits = 2;

    /**
     * Four parallel arrays that always have one length and that loadTChartData replaces as a
     * whole; avgs holds NaN where a point has no average.
     */
    private long[] times = new long[0];
    private float[] prices = new float[0];
    private float[] volumes = new float[0];
    private float[] avgs = new float[0];
    /**
     * Index of the highlighted point, or -1, in which case the text line falls back to the last
     * point.
     */
    private int selected = -1;
    /**
     * True only from a long press until the finger lifts, so that the release clears the
     * highlight; a tap selection leaves it false, so that highlight stays shown.
     */
    private boolean selecting = false;

    private final View plotArea;
    private final TextView dataText;
    private final TradeInfoChart tradeInfoChart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;

    private OnTChartListener onTChartListener;
    private OnTChartSelectedListener onTChartSelectedListener;

    public TChart(Context context) {
        this(context, null);
    }

    public TChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout must provide the plot area, the text view and the trade info chart under
        // these ids, because the fields read them right after.
        inflate(context, R.layout.view_tchart, this);
        plotArea = findViewById(R.id.tchart);
        dataText = findViewById(R.id.tchart_data);
        tradeInfoChart = findViewById(R.id.tradeinfochart);
        // 10 dp in pixels, for the axis labels.
        paint.setTextSize(10 * getResources().getDisplayMetrics().density);
        detector = new GestureDetector(context, new Gestures());
    }

    /**
     * Applies the settings made before it and draws again.
     */
    public void config() {
        // Dropping the selection here also sets the text line back to the last point.
        selected = -1;
        updateText();
        invalidate();
    }

    /**
     * The line always spans the whole trading day: this chart has no zoom to switch on.
     */
    public void setScaleXEnabled(boolean enabled) {
    }

    /**
     * @param need true: a minute without a point keeps the price of the point before it (the line
     *             steps); false: the line goes straight from point to point
     */
    public void setIsNeedSupplement(boolean need) {
        this.needSupplement = need;
    }

    /**
     * @param fromBeginning true: the x axis starts at the opening of the first section; false: at
     *                      the first point
     */
    public void setIsStartFromBeginning(boolean fromBeginning) {
        this.startFromBeginning = fromBeginning;
    }

    public void setPriceFormatDigit(int digits) {
        this.digits = digits;
        updateText();
        invalidate();
    }

    public void setOnTChartListener(OnTChartListener listener) {
        this.onTChartListener = listener;
    }

    public void setOnTChartSelectedListener(OnTChartSelectedListener listener) {
        this.onTChartSelectedListener = listener;
    }

    public TradeInfoChart getTradeInfoChart() {
        return tradeInfoChart;
    }

    /**
     * @param preClose the previous close (settlement) price the line is drawn against
     */
    public void setPreClose(String preClose) {
        this.preCloseText = preClose;
        // TextUtils.isEmpty covers both null and "", and both give 0, which dispatchDraw treats as
        // no close and centres on the first price instead; text that is not a number makes
        // parseFloat throw.
        this.preClose = TextUtils.isEmpty(preClose) ? 0 : Float.parseFloat(preClose);
        invalidate();
    }

    /**
     * @param sections the trading sections of the day, each {start, end} in milliseconds
     * @param interval the time between two points of the x axis, in milliseconds
     */
    public void setTChartXAxisTime(List<long[]> sections, long interval) {
        // Copies the list, so later changes to the caller's list don't move the axis; the {start,
        // end} arrays inside it are shared.
        this.sections = new ArrayList<>(sections);
        this.interval = interval;
        invalidate();
    }

    /**
     * @param array the points
     * @param isAll true: the points are the whole line so far (they replace it); false: they follow
     *              the points held
     */
    public void loadTChartData(JsonArray array, boolean isAll) {
        // Appending keeps the held points as a prefix: with 100 held and 3 new rows, n is 103 and
        // the rows land at 100 to 102; with isAll, held is 0 and the old arrays are dropped.
        int held = isAll ? 0 : times.length;
        int n = held + array.size();
        long[] t = new long[n];
        float[] p = new float[n];
        float[] v = new float[n];
        float[] a = new float[n];
        System.arraycopy(times, 0, t, 0, held);
        System.arraycopy(prices, 0, p, 0, held);
        System.arraycopy(volumes, 0, v, 0, held);
        System.arraycopy(avgs, 0, a, 0, held);
        for (int i = 0; i < array.size(); i++) {
            JsonArray row = array.get(i).getAsJsonArray();
            t[held + i] = row.get(0).getAsLong();
            p[held + i] = row.get(1).getAsFloat();
            // A missing volume counts as 0 and a missing average as NaN, which dispatchDraw skips.
            v[held + i] = row.size() > 2 ? row.get(2).getAsFloat() : 0;
            a[held + i] = row.size() > 3 ? row.get(3).getAsFloat() : Float.NaN;
        }
        times = t;
        prices = p;
        volumes = v;
        avgs = a;
        // A replacement with fewer points can leave the highlight past the end, so it is cleared.
        if (selected >= n) {
            selected = -1;
        }
        updateText();
        invalidate();
    }

    /**
     * Shows the offer levels, the bid levels and the ticks in the trade info chart, coloured
     * against the previous close.
     */
    public void loadTradeInfoChartData(List<String[]> offers, List<String[]> bids, List<String[]> ticks) {
        // Uses the previous close text held at this moment, so setPreClose must come first for the
        // colours to match the current close.
        tradeInfoChart.getFChart(1).setData(offers, 1, preCloseText);
        tradeInfoChart.getFChart(0).setData(bids, 0, preCloseText);
        tradeInfoChart.getFChart(2).setData(ticks, 2, preCloseText);
    }

    /**
     * The x-axis slot of a time: its minute within the trading sections; before, between or after
     * them, the nearest section edge. Without sections, the point's own index.
     */
    private int slotOf(int index) {
        if (sections.isEmpty()) {
            return index;
        }
        long time = times[index];
        int base = 0;
        for (long[] s : sections) {
            // Each section holds both of its ends: 9:30 to 11:30 at a one-minute interval gives
            // 121 slots (0 to 120), so an afternoon section from 13:00 starts at base 121 and
            // 13:05 maps to slot 126.
            int count = (int) ((s[1] - s[0]) / interval) + 1;
            // A time before this section maps to the last slot of the section before it (12:00
            // gives 120 in the example above); a time before the first section gives 0.
            if (time < s[0]) {
                return Math.max(0, base - 1);
            }
            if (time <= s[1]) {
                return base + (int) ((time - s[0]) / interval);
            }
            base += count;
        }
        // A time later than every section gets the last slot of the day.
        return base - 1;
    }

    private int slotCount() {
        if (sections.isEmpty()) {
            // At least 1, so that xOf never spans zero points.
            return Math.max(1, times.length);
        }
        int n = 0;
        for (long[] s : sections) {
            n += (int) ((s[1] - s[0]) / interval) + 1;
        }
        return n;
    }

    private Rect areaOf(View v) {
        Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
        // Moves the child's bounds into this layout's coordinates, which the canvas in
        // dispatchDraw and the touch x in select both use.
        offsetDescendantRectToMyCoords(v, r);
        return r;
    }

    private float xOf(int index, Rect area) {
        // Slot 0 is the left edge when the axis starts from the opening; otherwise the first
        // point's slot is, so a line that starts mid-morning fills the width.
        int first = startFromBeginning || times.length == 0 ? 0 : slotOf(0);
        // Example: 242 slots counted from the opening give a span of 241, and slot 126 lands at
        // left + 126 × width / 241; the max keeps a single slot from dividing by zero.
        int span = Math.max(1, slotCount() - 1 - first);
        return area.left + (slotOf(index) - first) * area.width() / (float) span;
    }

    private String format(float value) {
        return String.format(Locale.getDefault(), "%." + digits + "f", value);
    }

    private void updateText() {
        // With no highlight the text follows the newest point; with no points it is emptied.
        int i = selected >= 0 ? selected : times.length - 1;
        if (i < 0) {
            dataText.setText("");
            return;
        }
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(times[i]));
        // The volume is shown as a whole number, cut toward zero.
        dataText.setText(time + "  " + format(prices[i]) + "  " + (long) volumes[i]);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Draws after the children so that the line sits on top of the plot view.
        super.dispatchDraw(canvas);
        Rect plot = areaOf(plotArea);
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        boolean hasVolume = false;
        float maxVol = 0;
        for (float v : volumes) {
            maxVol = Math.max(maxVol, v);
        }
        // The bottom quarter of the plot goes to volume bars only when some volume is above 0;
        // otherwise prices take the whole height.
        hasVolume = maxVol > 0;
        Rect area = new Rect(plot.left, plot.top, plot.right, hasVolume ? plot.top + plot.height() * 3 / 4 : plot.bottom);

        // The price range is even around the previous close.
        float center = preClose;
        // Without a previous close, the first price becomes the centre.
        if (center <= 0 && prices.length > 0) {
            center = prices[0];
        }
        // diff is the farthest that any price or average strays from the centre, so the range
        // holds both lines.
        float diff = 0;
        for (int i = 0; i < prices.length; i++) {
            diff = Math.max(diff, Math.abs(prices[i] - center));
            if (!Float.isNaN(avgs[i])) {
                diff = Math.max(diff, Math.abs(avgs[i] - center));
            }
        }
        // A flat or empty line gets ±1% of the centre, or ±1 when the centre is not above 0, so
        // that scale stays finite.
        if (diff <= 0) {
            diff = center > 0 ? center * 0.01f : 1;
        }
        // Adds a 10% margin: a close of 10 with prices up to 10.30 gives diff 0.33, so the axis
        // runs from 9.67 to 10.33 and scale is the height over 0.66.
        diff *= 1.1f;
        float top = center + diff;
        float scale = area.height() / (2 * diff);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(COLOR_GRID);
        canvas.drawRect(area, paint);
        // A dashed line through the middle marks the centre price.
        paint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 0));
        canvas.drawLine(area.left, area.centerY(), area.right, area.centerY(), paint);
        paint.setPathEffect(null);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR_UP);
        canvas.drawText(format(center + diff), area.left + 2, area.top + paint.getTextSize(), paint);
        paint.setColor(COLOR_TEXT);
        canvas.drawText(format(center), area.left + 2, area.centerY() - 2, paint);
        paint.setColor(COLOR_DOWN);
        canvas.drawText(format(center - diff), area.left + 2, area.bottom - 2, paint);
        // Shows the opening of the first section and the close of the last, under the plot's left
        // and right corners.
        if (!sections.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String end = sdf.format(new Date(sections.get(sections.size() - 1)[1]));
            paint.setColor(COLOR_TEXT);
            canvas.drawText(sdf.format(new Date(sections.get(0)[0])), plot.left + 2, plot.bottom - 2, paint);
            canvas.drawText(end, plot.right - paint.measureText(end) - 2, plot.bottom - 2, paint);
        }
        // With no points, only the frame and the labels show.
        if (times.length == 0) {
            return;
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        Path line = new Path();
        Path avg = new Path();
        boolean avgStarted = false;
        for (int i = 0; i < times.length; i++) {
            float x = xOf(i, area);
            float y = area.top + (top - prices[i]) * scale;
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                // With supplement on, a gap of more than one slot is drawn flat at the previous
                // price and then steps to the new price at this x.
                if (needSupplement && slotOf(i) - slotOf(i - 1) > 1) {
                    line.lineTo(x, area.top + (top - prices[i - 1]) * scale);
                }
                line.lineTo(x, y);
            }
            // The average path starts at the first point that has an average; points with NaN are
            // skipped and the path joins across them.
            if (!Float.isNaN(avgs[i])) {
                float ya = area.top + (top - avgs[i]) * scale;
                if (avgStarted) {
                    avg.lineTo(x, ya);
                } else {
                    avg.moveTo(x, ya);
                    avgStarted = true;
                }
            }
        }
        paint.setColor(COLOR_LINE);
        canvas.drawPath(line, paint);
        paint.setColor(COLOR_AVG);
        canvas.drawPath(avg, paint);

        paint.setStrokeWidth(1);
        if (hasVolume) {
            for (int i = 0; i < times.length; i++) {
                float x = xOf(i, area);
                // Each bar's colour compares its price with the previous point's price; the first
                // point counts as up.
                paint.setColor(i > 0 && prices[i] < prices[i - 1] ? COLOR_DOWN : COLOR_UP);
                // A bar's height is its volume's share of the largest volume, over the band under
                // the price area less 2 px.
                canvas.drawLine(x, plot.bottom - volumes[i] / maxVol * (plot.bottom - area.bottom - 2), x, plot.bottom, paint);
            }
        }

        // The crosshair is a vertical line through the whole plot and a horizontal line at the
        // point's price.
        if (selected >= 0) {
            float x = xOf(selected, area);
            paint.setColor(COLOR_TEXT);
            canvas.drawLine(x, plot.top, x, plot.bottom, paint);
            float y = area.top + (top - prices[selected]) * scale;
            canvas.drawLine(area.left, y, area.right, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The detector sees every event first, so a long press can set selecting before the
        // release below clears it.
        detector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && selecting) {
            selecting = false;
            selected = -1;
            updateText();
            invalidate();
            if (onTChartSelectedListener != null) {
                onTChartSelectedListener.onTChartNothingSelected();
            }
        }
        // Always returns true so that the view keeps getting the rest of the gesture.
        return true;
    }

    /**
     * Selects the point nearest to x.
     */
    private void select(float x) {
        if (times.length == 0) {
            return;
        }
        Rect area = areaOf(plotArea);
        int nearest = 0;
        // Finds the nearest point by drawn x, searching through every point; on a tie the earlier
        // point stays.
        for (int i = 1; i < times.length; i++) {
            if (Math.abs(xOf(i, area) - x) < Math.abs(xOf(nearest, area) - x)) {
                nearest = i;
            }
        }
        selected = nearest;
        updateText();
        invalidate();
        if (onTChartSelectedListener != null) {
            // Reports the previous close as a number, which is 0 when none was set.
            onTChartSelectedListener.onTChartValueSelected(prices[nearest], nearest, preClose);
        }
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down lets the detector go on to detect long presses, taps and scrolls.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            selecting = true;
            // Stops a scrolling parent from taking the drag, so the drag moves the highlight
            // instead.
            getParent().requestDisallowInterceptTouchEvent(true);
            select(e.getX());
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (selecting) {
                select(e2.getX());
                return true;
            }
            // A scroll that does not follow a long press is left unused.
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap picks a point for a page that listens for one.
            if (onTChartSelectedListener != null) {
                select(e.getX());
            }
            if (onTChartListener != null) {
                onTChartListener.onChartSingleTapped(e);
            }
            return true;
        }
    }
}
