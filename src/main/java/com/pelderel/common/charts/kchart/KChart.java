/*
 * Draws candlesticks, moving averages and volume bars itself over its inflated child views, using
 * the children as the areas to draw into. Bars arrive as JSON through the three load methods, are
 * sorted by time, get their moving averages in put and are kept per unit in a cache; data is the
 * list of the unit shown. A float offset, counted in bars back from the newest, and the candle
 * area's width pick the visible slice that dispatchDraw, select and the drag handling share.
 * Touches go through a GestureDetector: a drag scrolls the slice, a long press highlights a bar,
 * and reaching the oldest bar asks the listener once for older ones.
 */
package com.pelderel.common.charts.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.pelderel.common.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * K-line chart: candlesticks with their moving averages in the upper area (chart1) and the traded
 * volume in the lower area (chart2). It keeps the bars of every unit it was given, shows those of
 * the current unit, scrolls back through them with a horizontal drag (asking the page for older
 * bars at the oldest one) and highlights a bar on a long press.
 */
public class KChart extends LinearLayout {

    private static final int COLOR_UP = Color.rgb(0xE5, 0x1C, 0x23);
    private static final int COLOR_DOWN = Color.rgb(0x1B, 0x9E, 0x4B);
    private static final int COLOR_GRID = Color.rgb(0xE8, 0xE8, 0xE8);
    private static final int COLOR_TEXT = Color.rgb(0x99, 0x99, 0x99);
    private static final int[] COLOR_MAS = {Color.rgb(0xF5, 0xA6, 0x23), Color.rgb(0x4A, 0x90, 0xE2), Color.rgb(0xB0, 0x4A, 0xE2)};

    /**
     * One list per unit, oldest bar first; entries are replaced by put and never removed.
     */
    private final Map<KData.Unit, List<KData>> cache = new EnumMap<>(KData.Unit.class);
    /**
     * After a load this is the same list object as the cache entry of the current unit, or a
     * detached empty list when that unit has none.
     */
    private List<KData> data = new ArrayList<>();
    private KData.Unit unit = KData.Unit.DAY;
    /**
     * parse and put read it, so it must be set before any bars are loaded.
     */
    private boolean fromServerMAs = false;
    private boolean hasTradeVolume = false;
    private int digits = 2;

    /**
     * Bars scrolled back from the newest one.
     */
    private float offset = 0;
    /**
     * Index into data of the highlighted bar, or -1 for none.
     */
    private int highlight = -1;
    /**
     * True from a long press until the finger lifts; while set, drags move the highlight instead
     * of scrolling.
     */
    private boolean highlighting = false;
    /**
     * Limits onEnding to one call per reach of the oldest bar; cleared when the bars change
     * through a unit switch or loadMoreData.
     */
    private boolean endingSent = false;

    private final View candleArea;
    private final View volumeArea;
    private final View volumeTitle;
    private final View textLayout;
    private final TextView maText;
    private final TextView volumeText;
    /**
     * 8 dp per bar slot, e.g. 16 px at density 2; the visible count and every x position derive
     * from it.
     */
    private final float barWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;

    private OnKChartListener onKChartListener;
    private OnKChartSelectedListener onKChartSelectedListener;

    public KChart(Context context) {
        this(context, null);
    }

    public KChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_kchart, this);
        candleArea = findViewById(R.id.chart1);
        volumeArea = findViewById(R.id.chart2);
        volumeTitle = findViewById(R.id.ll_second_chart_title);
        textLayout = findViewById(R.id.chart_text_layout);
        maText = findViewById(R.id.tv_first_chart);
        volumeText = findViewById(R.id.tv_second_chart);
        float density = getResources().getDisplayMetrics().density;
        barWidth = 8 * density;
        paint.setTextSize(10 * density);
        detector = new GestureDetector(context, new Gestures());
    }

    /**
     * Applies the settings made before it (volume area shown or not).
     */
    public void config() {
        volumeTitle.setVisibility(hasTradeVolume ? VISIBLE : GONE);
        volumeArea.setVisibility(hasTradeVolume ? VISIBLE : GONE);
        invalidate();
    }

    /**
     * @param fromServer true: the moving averages are read from the bars; false: worked out here
     */
    public void setIsFromServerMAs(boolean fromServer) {
        this.fromServerMAs = fromServer;
    }

    public void setHasTradeVolume(boolean hasTradeVolume) {
        this.hasTradeVolume = hasTradeVolume;
    }

    public void setPriceFormatDigit(int digits) {
        this.digits = digits;
        // Labels and texts are formatted again at once with the new number of decimals.
        updateTexts();
        invalidate();
    }

    public void setOnKChartListener(OnKChartListener listener) {
        this.onKChartListener = listener;
    }

    public void setOnKChartSelectedListener(OnKChartSelectedListener listener) {
        this.onKChartSelectedListener = listener;
    }

    public KData.Unit getUnit() {
        return unit;
    }

    /**
     * Shows the bars held for the unit (none until the page loads them).
     */
    public void setUnit(KData.Unit unit) {
        this.unit = unit;
        switchKDataToCurrentUnit();
    }

    /**
     * Shows the bars held for the current unit, from the newest one.
     */
    public void switchKDataToCurrentUnit() {
        data = bars(unit);
        // Back to the newest bar with no highlight, since an offset or index from another unit's
        // list would not fit this one.
        offset = 0;
        highlight = -1;
        endingSent = false;
        updateTexts();
        invalidate();
    }

    public boolean hasKDataInCurrentUnit() {
        return !bars(unit).isEmpty();
    }

    public int getDataCount() {
        return data.size();
    }

    /**
     * @param n 1 for the newest bar, 2 for the one before it...; with fewer bars, the oldest
     * @return the time of that bar in milliseconds, 0 without bars
     */
    public long getNewestTimeTick(int n) {
        if (data.isEmpty()) {
            return 0;
        }
        // With 10 bars, n = 3 gives index 7; n = 20 is clamped to index 0, the oldest.
        return data.get(Math.max(0, data.size() - n)).time;
    }

    /**
     * Replaces the bars of the unit.
     */
    public void loadInitialData(JsonArray array, KData.Unit unit) {
        // parse sorts the bars; put works out the moving averages before caching them.
        put(unit, parse(array));
        // Bars for another unit are only cached and appear when that unit is set.
        if (unit == this.unit) {
            switchKDataToCurrentUnit();
        }
    }

    /**
     * Puts the bars older than the oldest one held before it; the view stays where it was.
     */
    public void loadMoreData(JsonArray array, KData.Unit unit) {
        List<KData> held = bars(unit);
        // With nothing held, every parsed bar counts as older.
        long first = held.isEmpty() ? Long.MAX_VALUE : held.get(0).time;
        List<KData> bars = new ArrayList<>();
        for (KData k : parse(array)) {
            // Drops overlap: holding bars from time 100 on, incoming 80, 90 and 100 keep only 80
            // and 90.
            if (k.time < first) {
                bars.add(k);
            }
        }
        bars.addAll(held);
        // put recomputes the averages over the whole joined list, so the first held bars now get
        // values from the older closes before them.
        put(unit, bars);
        if (unit == this.unit) {
            // offset counts from the newest bar, so prepending leaves the same bars on screen;
            // endingSent is cleared so the next reach of the oldest bar can ask again.
            data = bars;
            endingSent = false;
            invalidate();
        }
    }

    /**
     * Merges the newest bars: a bar with the time of one held replaces it (the bar still forming),
     * a later one is added after it.
     */
    public void loadNewestData(JsonArray array, KData.Unit unit) {
        // A copy is built up and only then replaces the cache entry.
        List<KData> bars = new ArrayList<>(bars(unit));
        for (KData k : parse(array)) {
            int i = bars.size() - 1;
            // Walks back past later bars; since incoming bars are sorted, a bar newer than all
            // held stops the walk at the end at once.
            while (i >= 0 && bars.get(i).time > k.time) {
                i--;
            }
            if (i >= 0 && bars.get(i).time == k.time) {
                bars.set(i, k);
            } else {
                // Holding times [1, 2, 3], incoming 4 stops i at 2, time 3 differs, so 4 goes in
                // at index 3, the end; an incoming 3 replaces the last bar instead.
                bars.add(i + 1, k);
            }
        }
        put(unit, bars);
        if (unit == this.unit) {
            data = bars;
            updateTexts();
            invalidate();
        }
    }

    private List<KData> bars(KData.Unit unit) {
        List<KData> bars = cache.get(unit);
        // The empty list is not stored, so a unit without bars stays absent from the cache.
        return bars == null ? new ArrayList<>() : bars;
    }

    private List<KData> parse(JsonArray array) {
        List<KData> bars = new ArrayList<>();
        for (JsonElement e : array) {
            // Each element must be a JSON array, from which KData reads its fields.
            bars.add(new KData(e.getAsJsonArray(), fromServerMAs));
        }
        // Oldest first, whatever the input order; every index in this class relies on it.
        bars.sort((a, b) -> Long.compare(a.time, b.time));
        return bars;
    }

    private void put(KData.Unit unit, List<KData> bars) {
        // Simple moving average of closes over a sliding window, one per period in KData.MA_DAYS.
        if (!fromServerMAs) {
            for (int m = 0; m < KData.MA_DAYS.length; m++) {
                int days = KData.MA_DAYS[m];
                float sum = 0;
                for (int i = 0; i < bars.size(); i++) {
                    sum += bars.get(i).close;
                    if (i >= days) {
                        // With a period of 5, at i = 5 the close of bar 0 leaves the sum, which
                        // again holds exactly five closes.
                        sum -= bars.get(i - days).close;
                    }
                    // Bars before the window fills get NaN, which the texts show as -- and the
                    // drawing skips.
                    bars.get(i).mas[m] = i >= days - 1 ? sum / days : Float.NaN;
                }
            }
        }
        cache.put(unit, bars);
    }

    private int visibleCount() {
        // A width of 800 px with 16 px slots fits 50 bars; at least 1 so a view not yet laid out
        // still gives a slice.
        return Math.max(1, (int) (candleArea.getWidth() / barWidth));
    }

    private int endIndex() {
        // Exclusive end: 120 bars and offset 2.4 give 118, so the two newest bars are scrolled
        // off.
        return data.size() - Math.round(offset);
    }

    private int startIndex() {
        // Clamped at 0, so the oldest slice may hold fewer bars than fit.
        return Math.max(0, endIndex() - visibleCount());
    }

    private Rect areaOf(View v) {
        Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
        // Moves the child's bounds into this view's coordinates, where dispatchDraw draws.
        offsetDescendantRectToMyCoords(v, r);
        return r;
    }

    private String format(float value) {
        // With digits 2, 12.5 becomes 12.50; the decimal mark follows the default locale.
        return String.format(Locale.getDefault(), "%." + digits + "f", value);
    }

    /**
     * The moving averages and volume of the highlighted bar (the newest without highlight), and
     * the text row of the highlighted bar.
     */
    private void updateTexts() {
        if (data.isEmpty()) {
            maText.setText("");
            volumeText.setText("");
            textLayout.setVisibility(GONE);
            return;
        }
        // Without a highlight the newest bar's values are shown.
        int i = highlight >= 0 ? highlight : data.size() - 1;
        KData k = data.get(i);
        StringBuilder sb = new StringBuilder();
        for (int m = 0; m < KData.MA_DAYS.length; m++) {
            sb.append("MA").append(KData.MA_DAYS[m]).append(':')
                    .append(Float.isNaN(k.mas[m]) ? "--" : format(k.mas[m])).append("  ");
        }
        maText.setText(sb.toString().trim());
        volumeText.setText(String.valueOf((long) k.vol));
        if (highlight < 0) {
            textLayout.setVisibility(GONE);
            return;
        }
        // Change is against the previous bar's close; the first bar has none and uses its own
        // open.
        float pre = i > 0 ? data.get(i - 1).close : k.open;
        Date date = new Date(k.time);
        setText(R.id.chart_textitem_date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date));
        setText(R.id.chart_textitem_time, new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date));
        setText(R.id.chart_textitem_open, format(k.open));
        setText(R.id.chart_textitem_high, format(k.high));
        setText(R.id.chart_textitem_low, format(k.low));
        setText(R.id.chart_textitem_close, format(k.close));
        setText(R.id.chart_textitem_rise_value, format(k.close - pre));
        // Previous close 10 and close 10.5 give 0.50 and 5.00%; a previous close of 0 shows --.
        setText(R.id.chart_textitem_rise_percent, pre == 0 ? "--" : format((k.close - pre) / pre * 100) + "%");
        textLayout.setVisibility(VISIBLE);
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the chart lies over their backgrounds.
        super.dispatchDraw(canvas);
        Rect area = areaOf(candleArea);
        int start = startIndex();
        int end = endIndex();
        // Nothing is drawn before layout or without visible bars.
        if (area.width() <= 0 || area.height() <= 0 || end <= start) {
            return;
        }
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        float maxVol = 0;
        // The range covers highs, lows and averages of the visible bars only, so it changes as the
        // slice scrolls.
        for (int i = start; i < end; i++) {
            KData k = data.get(i);
            max = Math.max(max, k.high);
            min = Math.min(min, k.low);
            for (float ma : k.mas) {
                if (!Float.isNaN(ma)) {
                    max = Math.max(max, ma);
                    min = Math.min(min, ma);
                }
            }
            maxVol = Math.max(maxVol, k.vol);
        }
        // A flat range would make the scale below divide by zero, so it is widened by 1 on each
        // side.
        if (max - min < 0.0001f) {
            max += 1;
            min -= 1;
        }
        // One text height stays free at the top for the max label and at the bottom for the min
        // and date labels.
        float top = area.top + paint.getTextSize();
        // Pixels per price unit: area 0..300 px, text 20 px, max 12 and min 10 give top 20 and
        // scale 130, so price 11 lands at y 150.
        float scale = (area.bottom - paint.getTextSize() - top) / (max - min);

        // grid and price labels
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(COLOR_GRID);
        for (int g = 0; g <= 4; g++) {
            // Five lines split the area into quarters.
            float y = area.top + area.height() * g / 4f;
            canvas.drawLine(area.left, y, area.right, y, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR_TEXT);
        canvas.drawText(format(max), area.left + 2, top, paint);
        canvas.drawText(format(min), area.left + 2, area.bottom - 2, paint);
        // Day, week and month bars show dates only; minute bars need the time too.
        String pattern = unit == KData.Unit.DAY || unit == KData.Unit.WEEK || unit == KData.Unit.MONTH ? "yyyy-MM-dd" : "MM-dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        String last = sdf.format(new Date(data.get(end - 1).time));
        // The oldest visible date sits a third of the way in; the newest is right-aligned.
        canvas.drawText(sdf.format(new Date(data.get(start).time)), area.left + area.width() / 3f, area.bottom - 2, paint);
        canvas.drawText(last, area.right - paint.measureText(last) - 2, area.bottom - 2, paint);

        // candles
        for (int i = start; i < end; i++) {
            KData k = data.get(i);
            // Slot centre: bar i lies (i - start + 0.5) slot widths from the left edge.
            float x = area.left + (i - start + 0.5f) * barWidth;
            // A close equal to the open counts as up.
            paint.setColor(k.close >= k.open ? COLOR_UP : COLOR_DOWN);
            canvas.drawLine(x, top + (max - k.high) * scale, x, top + (max - k.low) * scale, paint);
            float bodyTop = top + (max - Math.max(k.open, k.close)) * scale;
            // At least 1 px tall, so a bar whose open equals its close still shows.
            float bodyBottom = Math.max(bodyTop + 1, top + (max - Math.min(k.open, k.close)) * scale);
            // The body covers 70% of the slot, leaving a gap between bars.
            canvas.drawRect(x - barWidth * 0.35f, bodyTop, x + barWidth * 0.35f, bodyBottom, paint);
        }

        // moving averages
        paint.setStyle(Paint.Style.STROKE);
        for (int m = 0; m < KData.MA_DAYS.length; m++) {
            Path path = new Path();
            boolean started = false;
            // NaN averages are skipped, so each line starts at the first bar that has a value.
            for (int i = start; i < end; i++) {
                float ma = data.get(i).mas[m];
                if (Float.isNaN(ma)) {
                    continue;
                }
                float x = area.left + (i - start + 0.5f) * barWidth;
                float y = top + (max - ma) * scale;
                if (started) {
                    path.lineTo(x, y);
                } else {
                    path.moveTo(x, y);
                    started = true;
                }
            }
            paint.setColor(COLOR_MAS[m]);
            canvas.drawPath(path, paint);
        }

        // volume
        Rect volume = areaOf(volumeArea);
        paint.setStyle(Paint.Style.FILL);
        if (hasTradeVolume && volume.height() > 0 && maxVol > 0) {
            for (int i = start; i < end; i++) {
                KData k = data.get(i);
                float x = area.left + (i - start + 0.5f) * barWidth;
                paint.setColor(k.close >= k.open ? COLOR_UP : COLOR_DOWN);
                // Height is the bar's share of the largest visible volume; x comes from the candle
                // area so each volume bar lines up with its candle.
                canvas.drawRect(x - barWidth * 0.35f, volume.bottom - k.vol / maxVol * volume.height(), x + barWidth * 0.35f, volume.bottom, paint);
            }
        }

        // highlight
        if (highlight >= start && highlight < end) {
            float x = area.left + (highlight - start + 0.5f) * barWidth;
            float y = top + (max - data.get(highlight).close) * scale;
            paint.setColor(COLOR_TEXT);
            // The vertical line reaches through the volume area when that area is shown.
            canvas.drawLine(x, area.top, x, hasTradeVolume && volume.height() > 0 ? volume.bottom : area.bottom, paint);
            canvas.drawLine(area.left, y, area.right, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        // Lifting after a long press clears the highlight and tells the listener nothing is
        // selected.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && highlighting) {
            highlighting = false;
            highlight = -1;
            updateTexts();
            invalidate();
            if (onKChartSelectedListener != null) {
                onKChartSelectedListener.onNothingSelected();
            }
        }
        // Always consumes, so the later events of the gesture keep arriving here.
        return true;
    }

    private void select(float x) {
        int start = startIndex();
        int end = endIndex();
        if (end <= start) {
            return;
        }
        Rect area = areaOf(candleArea);
        // Maps x to a slot clamped to the visible slice: with 16 px slots, x 40 px past the left
        // edge gives start + 2.
        int i = Math.min(end - 1, Math.max(start, start + (int) ((x - area.left) / barWidth)));
        // Same bar: no redraw and no repeated callback while the finger moves within one slot.
        if (i == highlight) {
            return;
        }
        highlight = i;
        updateTexts();
        invalidate();
        if (onKChartSelectedListener != null) {
            KData k = data.get(i);
            float pre = i > 0 ? data.get(i - 1).close : k.open;
            // The middle argument is the sign of the close against the previous close: positive
            // up, negative down, 0 unchanged.
            onKChartSelectedListener.onValueSelected(k.toValues(), Float.compare(k.close, pre), pre);
        }
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            highlighting = true;
            // Keeps the parent, such as a scroll view, from taking the moves that follow.
            getParent().requestDisallowInterceptTouchEvent(true);
            select(e.getX());
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // During a long press a drag moves the highlight instead of scrolling.
            if (highlighting) {
                select(e2.getX());
                return true;
            }
            // Mostly vertical drags are left to the parent.
            if (Math.abs(distanceX) < Math.abs(distanceY) || data.isEmpty()) {
                return false;
            }
            getParent().requestDisallowInterceptTouchEvent(true);
            // Dragging to the right brings older bars in.
            int oldest = Math.max(0, data.size() - visibleCount());
            // distanceX is the previous x minus the current one, so a 32 px drag to the right with
            // 16 px slots adds 2 to offset; the result is clamped between 0 and the oldest slice,
            // e.g. 70 with 120 bars and 50 visible.
            offset = Math.min(oldest, Math.max(0, offset - distanceX / barWidth));
            invalidate();
            // Asks once for bars older than the oldest held, passing its time and the unit.
            if (offset >= oldest && !endingSent && onKChartListener != null) {
                endingSent = true;
                onKChartListener.onEnding(data.get(0).time, unit);
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (onKChartListener != null) {
                onKChartListener.onChartSingleTapped(e);
            }
            return true;
        }
    }
}
