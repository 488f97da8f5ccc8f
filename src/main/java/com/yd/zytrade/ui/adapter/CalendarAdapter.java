package com.yd.zytrade.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.TradeEventVo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * desc: 行情日历适配器
 */
public class CalendarAdapter extends BaseQuickAdapter<TradeEventVo, BaseViewHolder> {
    /**
     * The formats and the calendar are shared by every row. The calendar is reset from each row's
     * tradeDate before use.
     */
    private SimpleDateFormat SDF = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    private SimpleDateFormat SDF2 = new SimpleDateFormat("yy/MM", Locale.CHINA);
    private SimpleDateFormat SDF3 = new SimpleDateFormat("dd", Locale.CHINA);
    private Calendar calendar = Calendar.getInstance();
    private Listener listener;

    public CalendarAdapter() {
        super(R.layout.recycler_calendar);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeEventVo item) {
        // The position comes from indexOf, i.e. equals: for equal items the first index wins, and
        // each bind scans the list.
        int position = getData().indexOf(item);

        // 0 marks a non-trading day and gets the rest tag. Any other value counts as a trading
        // day.
        int isTradeDate = item.getIsTradeDate();
        final long tradeDate = item.getTradeDate();
        // tradeDate is in epoch milliseconds. The weekday is taken in the device's default time
        // zone.
        calendar.setTime(new Date(tradeDate));
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Sun.
        holder.setText(R.id.tv_week_eng, getWeekEng(dayOfWeek))
                .setTextColor(R.id.tv_week_eng, ContextCompat.getColor(mContext, R.color.redDB));
        // 02.
        holder.setText(R.id.tv_month_day, SDF3.format(tradeDate))
                .setTextColor(R.id.tv_month_day, ContextCompat.getColor(mContext, R.color.red57));
        // 年月
        holder.setVisible(R.id.tv_year_month, false);
        // 今日:
        holder.setVisible(R.id.tv_today_tag, false);
        // 休市:
        holder.setVisible(R.id.tv_rest_tag, false);

        // 第一条日期记录
        if (position == 0) {
            // Row 0 is drawn faded: grey with the rest tag on a non-trading day, otherwise in
            // translucent red.
            if (isTradeDate == 0) {
                holder.setTextColor(R.id.tv_week_eng, ContextCompat.getColor(mContext, R.color.greyC1));
                holder.setTextColor(R.id.tv_month_day, ContextCompat.getColor(mContext, R.color.greyC1));
                // 休市:
                holder.setVisible(R.id.tv_rest_tag, true);
            } else {
                holder.setTextColor(R.id.tv_week_eng, ContextCompat.getColor(mContext, R.color.redTransDB_30));
                holder.setTextColor(R.id.tv_month_day, ContextCompat.getColor(mContext, R.color.redTrans57_30));
            }
        }
        // 第二条日期记录是今天
        else if (position == 1) {
            // Row 1 is treated as today by position alone. The row's date is not checked.
            holder.setBackgroundRes(R.id.root, R.drawable.bg_calendar_today);
            // 22/05
            holder.setVisible(R.id.tv_year_month, true).setText(R.id.tv_year_month, SDF2.format(tradeDate));
            // 今日:
            holder.setVisible(R.id.tv_today_tag, true);
        }
        // 第二条之后的日期记录
        else {
            // Later rows change only on non-trading days. Trading days keep the defaults set
            // above.
            if (isTradeDate == 0) {
                // 非交易日
                holder.setTextColor(R.id.tv_week_eng, ContextCompat.getColor(mContext, R.color.greyC1));
                holder.setTextColor(R.id.tv_month_day, ContextCompat.getColor(mContext, R.color.greyC1));
                // 休市:
                holder.setVisible(R.id.tv_rest_tag, true);
            }
        }

        List<TradeEventVo.Event> event = item.getEvents();
        if (event != null && event.size() > 0) {
            holder.setVisible(R.id.v_event_point, true);

            // The listener is read at bind time. Rows bound before setListener get no click
            // handler until they are bound again.
            if (listener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isToday follows the same position == 1 rule as the styling above.
                        listener.onEvents(getEventDialogTitle(tradeDate, dayOfWeek), position == 1, event);
                    }
                });
            }
        } else {
            holder.setVisible(R.id.v_event_point, false);

            if (listener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any non-zero isTradeDate is reported as a trading day.
                        listener.onNoEvents(isTradeDate != 0);
                    }
                });
            }
        }
    }

    /**
     * Builds "(" + MM月dd日 + two spaces + the weekday name + ")".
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
        // Values outside SUNDAY..SATURDAY give an empty label.
        return "";
    }

    public interface Listener {
        void onEvents(String dialogTitle, boolean isToday,
                      List<TradeEventVo.Event> events);

        void onNoEvents(boolean isTradeDay);
    }
}
