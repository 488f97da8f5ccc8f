package com.pelderel.common.charts.kchart;

import com.google.gson.JsonArray;

import java.util.HashMap;

/**
 * One bar of the K-line chart. The server's k-line data holds each bar as a JSON array:
 * [time (ms), open, high, low, close, volume, turnover, MA5, MA10, MA20]. The three moving averages
 * are read only when the chart takes the server's MAs (KChart.setIsFromServerMAs(true)); otherwise
 * the chart works them out from the closes.
 */
public class KData {

    /**
     * The units the chart shows: TIME is the time-share chart, the others K-line bars. The name
     * (toString) is the k-line type that the page asks the server for.
     */
    public enum Unit {
        TIME, MIN1, MIN5, MIN15, MIN30, MIN60, DAY, WEEK, MONTH
    }

    /**
     * Bars per moving average, in the order of mas.
     */
    static final int[] MA_DAYS = {5, 10, 20};

    final long time;
    final float open;
    final float high;
    final float low;
    final float close;
    final float vol;
    final float volMoney;
    /**
     * MA5, MA10, MA20; NaN while fewer bars than the average needs are held.
     */
    final float[] mas = new float[MA_DAYS.length];

    KData(JsonArray row, boolean serverMAs) {
        time = row.get(0).getAsLong();
        open = row.get(1).getAsFloat();
        high = row.get(2).getAsFloat();
        low = row.get(3).getAsFloat();
        close = row.get(4).getAsFloat();
        vol = row.size() > 5 ? row.get(5).getAsFloat() : 0;
        volMoney = row.size() > 6 ? row.get(6).getAsFloat() : 0;
        for (int i = 0; i < mas.length; i++) {
            mas[i] = serverMAs && row.size() > 7 + i && !row.get(7 + i).isJsonNull() ? row.get(7 + i).getAsFloat() : Float.NaN;
        }
    }

    /**
     * The values a selection listener gets.
     */
    HashMap<String, Object> toValues() {
        HashMap<String, Object> values = new HashMap<>();
        values.put("TIME", time);
        values.put("OPEN", open);
        values.put("HIGH", high);
        values.put("LOW", low);
        values.put("CLOSE", close);
        values.put("VOL", vol);
        values.put("VOL_MONEY", volMoney);
        return values;
    }
}
