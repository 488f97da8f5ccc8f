/*
 * Renders one trade-calendar day per row: an English weekday, the day of month, tags for today and
 * closed days, and a dot when the day has events. onBindViewHolder first resets every view it
 * styles. It then applies rules by position, with row 0 as the first record and row 1 as today.
 * Last, it attaches a click handler that reports either the day's events, under a title from
 * getEventDialogTitle, or whether the day trades. The Calendar field is shared across binds, so
 * each bind sets its time before reading the weekday.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.yd.zytrade.R;
import com.yd.zytrade.data.TradeEventVo;
import com.yd.zytrade.databinding.RecyclerCalendarBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * desc: 行情日历适配器
 */
public class CalendarAdapter extends BaseAdapter<TradeEventVo, RecyclerCalendarBinding> {
    /**
     * Formatters for the dialog title's month and day, the year/month tag on today's row, and the
     * two-digit day number.
     */
    private SimpleDateFormat SDF = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    private SimpleDateFormat SDF2 = new SimpleDateFormat("yy/MM", Locale.CHINA);
    private SimpleDateFormat SDF3 = new SimpleDateFormat("dd", Locale.CHINA);
    /**
     * Reused on every bind to get the weekday of the row's tradeDate.
     */
    private Calendar calendar = Calendar.getInstance();
    private Listener listener;

    public CalendarAdapter(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerCalendarBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerCalendarBinding.bind(inflate(R.layout.recycler_calendar, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerCalendarBinding holder, TradeEventVo item, int position) {

        // isTradeDate 0 marks a closed day; any other value counts as a trading day.
        int isTradeDate = item.getIsTradeDate();
        final long tradeDate = item.getTradeDate();
        calendar.setTime(new Date(tradeDate));
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Sun.
        holder.tvWeekEng.setText(getWeekEng(dayOfWeek));
        // Every view is reset to its default look before the position rules run, because recycled
        // holders may still carry colors, tags or a background from another row.
        holder.tvWeekEng.setTextColor(ContextCompat.getColor(context, R.color.redDB));
        // 02.
        holder.tvMonthDay.setText(SDF3.format(tradeDate));
        holder.tvMonthDay.setTextColor(ContextCompat.getColor(context, R.color.red57));
        // 年月
        holder.tvYearMonth.setVisibility(View.INVISIBLE);
        // 今日:
        holder.tvTodayTag.setVisibility(View.INVISIBLE);
        // 休市:
        holder.tvRestTag.setVisibility(View.INVISIBLE);
        holder.root.setBackground(null);

        // 第一条日期记录
        if (position == 0) {
            // On the first row a closed day is greyed and gets the rest tag; a trading day uses
            // the redTransDB_30 and redTrans57_30 colors instead of the defaults.
            if (isTradeDate == 0) {
                holder.tvWeekEng.setTextColor(ContextCompat.getColor(context, R.color.greyC1));
                holder.tvMonthDay.setTextColor(ContextCompat.getColor(context, R.color.greyC1));
                // 休市:
                holder.tvRestTag.setVisibility(View.VISIBLE);
            } else {
                holder.tvWeekEng.setTextColor(ContextCompat.getColor(context, R.color.redTransDB_30));
                holder.tvMonthDay.setTextColor(ContextCompat.getColor(context, R.color.redTrans57_30));
            }
        }
        // 第二条日期记录是今天
        else if (position == 1) {
            // Row 1 is styled as today whatever its isTradeDate: it gets the today background, the
            // year/month text and the today tag, but never the rest tag.
            holder.root.setBackgroundResource(R.drawable.bg_calendar_today);
            // 22/05
            holder.tvYearMonth.setVisibility(View.VISIBLE);
            holder.tvYearMonth.setText(SDF2.format(tradeDate));
            // 今日:
            holder.tvTodayTag.setVisibility(View.VISIBLE);
        }
        // 第二条之后的日期记录
        else {
            if (isTradeDate == 0) {
                // 非交易日
                holder.tvWeekEng.setTextColor(ContextCompat.getColor(context, R.color.greyC1));
                holder.tvMonthDay.setTextColor(ContextCompat.getColor(context, R.color.greyC1));
                // 休市:
                holder.tvRestTag.setVisibility(View.VISIBLE);
            }
        }

        List<TradeEventVo.Event> event = item.getEvents();
        // The click handler is replaced only when a listener is set. The date and weekday are
        // captured, so a click reports this row's values, and isToday is true only for position 1.
        if (event != null && event.size() > 0) {
            holder.vEventPoint.setVisibility(View.VISIBLE);

            if (listener != null) {
                holder.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onEvents(getEventDialogTitle(tradeDate, dayOfWeek), position == 1, event);
                    }
                });
            }
        } else {
            holder.vEventPoint.setVisibility(View.INVISIBLE);

            if (listener != null) {
                holder.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes true for a trading day and false for a closed one.
                        listener.onNoEvents(isTradeDate != 0);
                    }
                });
            }
        }
    }

    /**
     * Builds the title as the MM月dd日 date, two spaces and the Chinese weekday, all in parentheses;
     * for a Monday it is "(" + date + "  星期一)".
     */
    private String getEventDialogTitle(long tradeDate, int dayOfWeek) {
        StringBuilder sb = new StringBuilder();
        sb.append("(").append(SDF.format(tradeDate));
        if (dayOfWeek == Calendar.SUNDAY) {
            sb.append("  星期日)");
        } else if (dayOfWeek == Calendar.MONDAY) {
            sb.append("  星期一)");
        } else if (dayOfWeek == Calendar.TUESDAY) {
            sb.append("  星期二)");
        } else if (dayOfWeek == Calendar.WEDNESDAY) {
            sb.append("  星期三)");
        } else if (dayOfWeek == Calendar.THURSDAY) {
            sb.append("  星期四)");
        } else if (dayOfWeek == Calendar.FRIDAY) {
            sb.append("  星期五)");
        } else if (dayOfWeek == Calendar.SATURDAY) {
            sb.append("  星期六)");
        }
        return sb.toString();
    }

    /**
     * Maps Calendar's weekday constants to three-letter English names, with an empty string for
     * any other value.
     */
    private String getWeekEng(int dayOfWeek) {
        if (dayOfWeek == Calendar.SUNDAY) {
            return "Sun";
        } else if (dayOfWeek == Calendar.MONDAY) {
            return "Mon";
        } else if (dayOfWeek == Calendar.TUESDAY) {
            return "Tue";
        } else if (dayOfWeek == Calendar.WEDNESDAY) {
            return "Wed";
        } else if (dayOfWeek == Calendar.THURSDAY) {
            return "Thu";
        } else if (dayOfWeek == Calendar.FRIDAY) {
            return "Fri";
        } else if (dayOfWeek == Calendar.SATURDAY) {
            return "Sat";
        }
        return "";
    }

    public interface Listener {
        void onEvents(String dialogTitle, boolean isToday,
                      List<TradeEventVo.Event> events);

        void onNoEvents(boolean isTradeDay);
    }
}
