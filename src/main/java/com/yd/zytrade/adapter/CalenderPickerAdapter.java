/*
 * Binds the trade-calendar grid: one cell per TradeEventVo, showing the day number or "今天" and
 * colouring it by month, trading status and selection. The selection is held in two ways.
 * selectPosition is an adapter index, and -1 means none. While it is -1, selectedDate decides
 * instead, and the first bound cell whose date text matches it claims selectPosition. Set
 * currentMonth and selectedDate before the list binds, because neither setter refreshes the views.
 * A click on a trading day redraws the old and new cells and passes the day's timestamp to the
 * Listener.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.T;

import com.yd.zytrade.R;
import com.yd.zytrade.data.TradeEventVo;
import com.yd.zytrade.databinding.RecyclerCalendarPickerBinding;
import com.yd.zytrade.util.DateUtil;

/**
 * 日历选择
 */
public class CalenderPickerAdapter extends BaseAdapter<TradeEventVo, RecyclerCalendarPickerBinding> {

    /**
     * Compared as text with each cell's month string, so it only matches when
     * dateToStringWithChineseOnlyMonth yields the plain decimal month, e.g. 3 against "3".
     */
    private int currentMonth;
    /**
     * Epoch millis of the preselected day, consulted only while selectPosition is -1.
     */
    private long selectedDate;

    /**
     * Index of the highlighted cell; -1 lets selectedDate pick the cell during binding.
     */
    private int selectPosition = -1;

    public CalenderPickerAdapter(Context context) {
        super(context);
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    /**
     * Does not notify the adapter, so the caller must refresh for the new index to show.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public interface Listener{
        void onSelected(long selectedDate);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private Listener listener;

    /**
     * Matching against cells uses dateToString text, so timestamps with equal text count as the
     * same day.
     */
    public void setSelectedDate(long date) {
        selectedDate = date;
        Log.e("MMM", DateUtil.dateToString(date));
    }

    @Override
    public BaseViewHolder<RecyclerCalendarPickerBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerCalendarPickerBinding.bind(inflate(R.layout.recycler_calendar_picker, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerCalendarPickerBinding viewBinding, TradeEventVo data, int position) {
        String month = DateUtil.dateToStringWithChineseOnlyMonth(data.getTradeDate());
        String day = DateUtil.dateToStringWithChineseOnlyDay(data.getTradeDate());

        // Today is detected by comparing formatted strings rather than raw millis, so any time of
        // day on the same date matches.
        String todayString = DateUtil.dateToString(System.currentTimeMillis());
        String tradeDateString = DateUtil.dateToString(data.getTradeDate());
        boolean isToday = todayString.equals(tradeDateString);
        if (isToday) {
            viewBinding.tv.setText("今天");
        } else {
            viewBinding.tv.setText(day);
        }

        // Every branch below sets both text colour and tint, because a recycled holder would
        // otherwise keep the styling of its previous cell.
        if (month.equals(String.valueOf(currentMonth))) {
            // A value of 0 marks a non-trading day, which stays grey and only shows a toast when
            // tapped.
            if (data.getIsTradeDate() == 0) {
                viewBinding.tv.setTextColor(ContextCompat.getColor(context, R.color.greyA3));
                viewBinding.tv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.greyF5)));
                viewBinding.tv.setOnClickListener(v -> {
                    T.show(context, "非交易日");
                });
            } else {
                viewBinding.tv.setOnClickListener(v -> {
                    // The old index is redrawn first and then replaced, so that cell rebinds as
                    // unselected before the new cell is highlighted and redrawn.
                    notifyItemChanged(selectPosition);
                    selectPosition = position;
                    viewBinding.tv.setTextColor(Color.WHITE);
                    viewBinding.tv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.redD1)));
                    notifyItemChanged(selectPosition);
                    if (null != listener) listener.onSelected(data.getTradeDate());
                });

                // Once an index exists it overrides selectedDate completely.
                if (selectPosition != -1) {
                    if (selectPosition == position) {
                        Log.e("MMM", "selectPosition == position, selectPosition: " + selectPosition);
                        viewBinding.tv.setTextColor(Color.WHITE);
                        viewBinding.tv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.redD1)));
                    } else {
                        Log.e("MMM", "selectPosition != position, selectPosition: " + selectPosition);
                        viewBinding.tv.setTextColor(isToday ? ContextCompat.getColor(context, R.color.green38) : Color.BLACK);
                        viewBinding.tv.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    }
                } else {
                    Log.e("MMM", "selectPosition == -1");
                    String sdString = DateUtil.dateToString(selectedDate);
                    String str = DateUtil.dateToString(data.getTradeDate());
                    // The first matching cell is stored as the index, so later binds use the index
                    // path rather than date matching.
                    if (sdString.equals(str)) {
                        selectPosition = position;
                        viewBinding.tv.setTextColor(Color.WHITE);
                        viewBinding.tv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.redD1)));
                    } else {
                        viewBinding.tv.setTextColor(isToday ? ContextCompat.getColor(context, R.color.green38) : Color.BLACK);
                        viewBinding.tv.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    }
                }
            }
        } else {
            // Cells from neighbouring months are grey and lose their click handler, which a
            // recycled view may still carry from an earlier bind.
            viewBinding.tv.setTextColor(ContextCompat.getColor(context, R.color.greyA3));
            viewBinding.tv.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            viewBinding.tv.setOnClickListener(null);
        }
    }
}
