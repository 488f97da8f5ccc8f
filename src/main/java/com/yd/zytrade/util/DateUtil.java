/*
 * Formats millisecond timestamps in several patterns using the default locale and time zone, and
 * parses strings back to timestamps. It also finds the Monday and Sunday that bound a month's
 * calendar grid, each as yyyyMMdd.
 */
package com.yd.zytrade.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳（毫秒）与日期字符串的互转
 */
public class DateUtil {

    private DateUtil() {
    }

    /**
     * Each call builds a new formatter, because SimpleDateFormat keeps internal state and cannot
     * be shared between threads.
     */
    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** yyyy-MM-dd */
    public static String dateToString(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String dateToStringWithAll(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** yyyy-MM-dd HH:mm */
    public static String dateToStringWithoutSecond(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** yyyyMMdd */
    public static String dateToStringWithNone(long time) {
        return format(time, "yyyyMMdd");
    }

    /** yyyy年MM月 */
    public static String dateToStringWithChineseYearAndMonth(long time) {
        return format(time, "yyyy年MM月");
    }

    /** 月份数字，1-12，不补 0（与 Calendar.MONTH + 1 比较） */
    public static String dateToStringWithChineseOnlyMonth(long time) {
        return format(time, "M");
    }

    /** 日数字，1-31，不补 0 */
    public static String dateToStringWithChineseOnlyDay(long time) {
        return format(time, "d");
    }

    /**
     * 按 pattern 解析日期串，得到毫秒时间戳；解析不了时为 0
     */
    public static long dateToLong(String date, String pattern) {
        try {
            Date d = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            return d == null ? 0 : d.getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 月历首格：month（1-12）的 1 日所在周的周一，yyyyMMdd
     */
    public static String findFirstMonday(int year, int month) {
        Calendar c = Calendar.getInstance();
        // Clearing resets the time of day and all other fields, so only the year, month and day
        // come from set.
        c.clear();
        c.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so this gives the days back to Monday: a
        // Wednesday (4) gives 9 % 7 = 2, a Monday gives 0, a Sunday gives 6.
        int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return dateToStringWithNone(c.getTimeInMillis());
    }

    /**
     * 月历末格：month（1-12）最后一天所在周的周日，yyyyMMdd
     */
    public static String findLastSunday(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Days forward to Sunday: a Sunday (1) gives 0, a Monday (2) gives 6, a Thursday (5) gives
        // 3.
        int forward = (8 - c.get(Calendar.DAY_OF_WEEK)) % 7;
        c.add(Calendar.DAY_OF_MONTH, forward);
        return dateToStringWithNone(c.getTimeInMillis());
    }
}
