package com.pelderel.common.charts.fchart;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelderel.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of the trade info chart: bid levels (type 0), offer levels (type 1) or ticks (type 2).
 * A level row is {label, price, volume}, e.g. {"买1", "12.50", "300"}; a tick row is
 * {time, price, volume, (any), side} with side "1" for a buy and "0" for a sell (util.ChartUtils
 * makes both). Rows show in the order given; prices are red above the previous close, green below
 * it, and a tick's volume red for a buy, green for a sell.
 */
public class FChart extends LinearLayout {

    private static final int COLOR_UP = Color.rgb(0xE5, 0x1C, 0x23);
    private static final int COLOR_DOWN = Color.rgb(0x1B, 0x9E, 0x4B);
    private static final int COLOR_TEXT = Color.rgb(0x33, 0x33, 0x33);

    public interface OnPriceClickListener {

        /**
         * @param price  the price of the tapped row
         * @param askBid the label of the tapped row (the level, e.g. "卖1")
         */
        void OnPriceClick(String price, String askBid);
    }

    private final ListView listView;
    private final Rows adapter = new Rows();
    private List<String[]> rows = new ArrayList<>();
    private int type;
    private float preClose = Float.NaN;

    public FChart(Context context) {
        this(context, null);
    }

    public FChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_fchart, this);
        listView = findViewById(R.id.listview);
        listView.setAdapter(adapter);
    }

    /**
     * @param data     the rows; null for none
     * @param type     0 bids, 1 offers, 2 ticks
     * @param preClose the previous close; null or empty leaves the prices uncoloured
     */
    public void setData(List<String[]> data, int type, String preClose) {
        this.rows = data == null ? new ArrayList<>() : new ArrayList<>(data);
        this.type = type;
        this.preClose = TextUtils.isEmpty(preClose) ? Float.NaN : Float.parseFloat(preClose);
        adapter.notifyDataSetChanged();
    }

    public void setOnPriceClickListener(final OnPriceClickListener listener) {
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String[] row = rows.get(position);
            listener.OnPriceClick(row[1], row[0]);
        });
    }

    public void removeOnItemClickListener() {
        listView.setOnItemClickListener(null);
    }

    private int priceColor(String price) {
        if (Float.isNaN(preClose) || TextUtils.isEmpty(price)) {
            return COLOR_TEXT;
        }
        float p = Float.parseFloat(price.replace(",", ""));
        return p > preClose ? COLOR_UP : p < preClose ? COLOR_DOWN : COLOR_TEXT;
    }

    private class Rows extends BaseAdapter {

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fchart, parent, false);
            String[] row = rows.get(position);
            TextView first = view.findViewById(R.id.tv_item_first);
            TextView second = view.findViewById(R.id.tv_item_second);
            TextView third = view.findViewById(R.id.tv_item_third);
            first.setText(row[0]);
            second.setText(TextUtils.isEmpty(row[1]) ? "--" : row[1]);
            second.setTextColor(priceColor(row[1]));
            third.setText(TextUtils.isEmpty(row[2]) ? "--" : row[2]);
            third.setTextColor(type == 2 && row.length > 4 ? ("1".equals(row[4]) ? COLOR_UP : COLOR_DOWN) : COLOR_TEXT);
            return view;
        }
    }
}
