package com.yd.zytrade.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.TradeData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns the quote Vos' order book levels and ticks into the rows the charts draw (FChart,
 * TradeInfoChart: one row per line, columns first, second and third), and fills the product
 * detail's handicap table with them.
 * <p>
 * Quote levels arrive best first as [price, volume, ...]. A chart row is [label, price, volume]:
 * the bid side is 买1 to 买5 (best first), the offer side 卖5 to 卖1, so the best offer is the last
 * row (index 4). A missing level gives empty price and volume. A tick arrives as
 * [time, price, volume, ..., side] with side "B" (or "1") for a buy; its chart row is
 * [time, price, volume, (kept), direction] with direction "1" for a buy (red) and "0" otherwise.
 */
public class ChartUtils {

    /**
     * Levels shown on each side of the order book.
     */
    private static final int LEVELS = 5;

    private ChartUtils() {
    }

    public static List<String[]> toChartBidGrp(List<String[]> bidGrp) {
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < LEVELS; i++) {
            rows.add(toLevelRow("买" + (i + 1), level(bidGrp, i)));
        }
        return rows;
    }

    public static List<String[]> toChartOfferGrp(List<String[]> offerGrp) {
        List<String[]> rows = new ArrayList<>();
        // Deepest level first, so 卖1 ends up next to the bid side.
        for (int i = LEVELS - 1; i >= 0; i--) {
            rows.add(toLevelRow("卖" + (i + 1), level(offerGrp, i)));
        }
        return rows;
    }

    public static List<String[]> toChartTickData(List<String[]> tickData) {
        List<String[]> rows = new ArrayList<>();
        if (tickData == null) {
            return rows;
        }
        for (String[] tick : tickData) {
            if (tick == null || tick.length < 3) {
                continue;
            }
            String side = tick.length > 4 ? tick[4] : "";
            rows.add(new String[]{
                    toTime(tick[0]),
                    BigDecimalUtil.formatMoney(tick[1]),
                    BigDecimalUtil.formatStrNumber(tick[2]),
                    tick.length > 3 ? tick[3] : "",
                    "B".equals(side) || "1".equals(side) ? "1" : "0"});
        }
        return rows;
    }

    /**
     * 买盘: 买1 to 买5 with prices coloured against the previous close.
     */
    public static void showTabBidGrp(TableLayout tableLayout, String code, String name, String preClosePx, List<String[]> bidGrp) {
        showLevels(tableLayout, preClosePx, toChartBidGrp(bidGrp));
    }

    /**
     * 卖盘: 卖5 to 卖1 with prices coloured against the previous close.
     */
    public static void showTabOfferGrp(TableLayout tableLayout, String code, String name, String preClosePx, List<String[]> offerGrp) {
        showLevels(tableLayout, preClosePx, toChartOfferGrp(offerGrp));
    }

    /**
     * 成交: one row per tick, time, price (red for a buy, green for a sell) and volume.
     */
    public static void showTabTickData(TableLayout tableLayout, String code, String name, List<String[]> tickData) {
        tableLayout.removeAllViews();
        Context context = tableLayout.getContext();
        for (String[] row : toChartTickData(tickData)) {
            int color = ContextCompat.getColor(context, "1".equals(row[4]) ? R.color.redD1 : R.color.green1B);
            addRow(tableLayout, row[0], row[1], color, row[2]);
        }
    }

    private static void showLevels(TableLayout tableLayout, String preClosePx, List<String[]> rows) {
        tableLayout.removeAllViews();
        Context context = tableLayout.getContext();
        DescriptorUtil descriptorUtil = new DescriptorUtil(context);
        TradeData tradeData = new TradeData();
        float preClose = toFloat(preClosePx);
        for (String[] row : rows) {
            int color = descriptorUtil.getTextColor(tradeData.getType(toFloat(row[1]), preClose));
            addRow(tableLayout, row[0], TextUtil.isEmpty(row[1]) ? "--" : row[1], color,
                    TextUtil.isEmpty(row[2]) ? "--" : row[2]);
        }
    }

    private static void addRow(TableLayout tableLayout, String first, String second, int secondColor, String third) {
        Context context = tableLayout.getContext();
        TableRow tableRow = new TableRow(context);
        int grey = ContextCompat.getColor(context, R.color.grey92);
        int dark = ContextCompat.getColor(context, R.color._333333);
        tableRow.addView(cell(context, first, grey, Gravity.START));
        tableRow.addView(cell(context, second, secondColor, Gravity.CENTER));
        tableRow.addView(cell(context, third, dark, Gravity.END));
        tableLayout.addView(tableRow);
    }

    private static TextView cell(Context context, String text, int color, int gravity) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(13);
        textView.setGravity(gravity);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }

    private static String[] level(List<String[]> group, int index) {
        if (group == null || index >= group.size()) {
            return null;
        }
        return group.get(index);
    }

    private static String[] toLevelRow(String label, String[] level) {
        if (level == null || level.length < 2 || TextUtil.isEmpty(level[0]) || toFloat(level[0]) <= 0) {
            return new String[]{label, "", ""};
        }
        return new String[]{label, BigDecimalUtil.formatMoney(level[0]), BigDecimalUtil.formatStrNumber(level[1])};
    }

    /**
     * Epoch milliseconds and "yyyy-MM-dd HH:mm:ss" both become "HH:mm:ss"; other text is kept.
     */
    private static String toTime(String time) {
        if (TextUtil.isEmpty(time)) {
            return "";
        }
        if (time.matches("\\d{10,}")) {
            return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(time)));
        }
        int space = time.lastIndexOf(' ');
        return space >= 0 ? time.substring(space + 1) : time;
    }

    private static float toFloat(String value) {
        if (TextUtil.isEmpty(value)) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
