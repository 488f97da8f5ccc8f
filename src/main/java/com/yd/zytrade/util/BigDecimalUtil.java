/*
 * Formats and calculates amounts and quantities held as strings or BigDecimal. Every string method
 * first goes through parse, which trims the text and removes commas. Empty text counts as 0, and
 * text that is still not a number comes back unchanged, so callers always get something to
 * display. The arithmetic methods work directly on BigDecimal values.
 */
package com.yd.zytrade.util;

import cn.com.midemex.www.library.utils.TextUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额、数量的格式化与四则运算。formatMoney/format2Number/formatStrNumber 的结果不带千分位，
 * 可以再用 new BigDecimal 解析；decimalFormatMoney/formatNumber 带千分位，只用于显示。
 * 空串按 0 处理，不是数字的串原样返回。
 */
public class BigDecimalUtil {

    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);
    private static final BigDecimal HUNDRED_MILLION = new BigDecimal(100000000);

    private BigDecimalUtil() {
    }

    /**
     * Returns null rather than a default for text that is not a number, so each caller can tell
     * failure from zero and return the original string.
     */
    private static BigDecimal parse(String value) {
        if (TextUtil.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            // Commas are removed so that text with thousands separators, such as "1,234.5", parses
            // as 1234.5.
            return new BigDecimal(value.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 金额：两位小数，四舍五入，如 "1234.5" -> "1234.50"
     */
    public static String formatMoney(String value) {
        return format2Number(value, 2);
    }

    /**
     * String.valueOf gives the double's shortest text, so 0.1 formats as "0.10"; large values come
     * out as text such as "1.0E7", which BigDecimal also parses.
     */
    public static String formatMoney(double value) {
        return formatMoney(String.valueOf(value));
    }

    /**
     * 金额：两位小数带千分位，如 "1234.5" -> "1,234.50"
     */
    public static String decimalFormatMoney(String value) {
        BigDecimal d = parse(value);
        if (d == null) {
            return value;
        }
        return new DecimalFormat("#,##0.00").format(d.setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * 保留 scale 位小数，四舍五入
     */
    public static String format2Number(String value, int scale) {
        BigDecimal d = parse(value);
        if (d == null) {
            return value;
        }
        // toPlainString keeps the result free of exponent notation.
        return d.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 数量：去掉多余的 0，带千分位，如 "12000.00" -> "12,000"
     */
    public static String formatNumber(String value) {
        BigDecimal d = parse(value);
        if (d == null) {
            return value;
        }
        // The pattern keeps up to eight decimals; beyond that DecimalFormat rounds HALF_EVEN by
        // default.
        return new DecimalFormat("#,##0.########").format(d);
    }

    /**
     * 数量：去掉多余的 0，不带千分位，如 "12000.00" -> "12000"
     */
    public static String formatStrNumber(String value) {
        BigDecimal d = parse(value);
        if (d == null) {
            return value;
        }
        // Zero is returned as "0" directly instead of going through stripTrailingZeros; e.g.
        // "0.00" gives "0" and "12000.00" gives "12000".
        return d.compareTo(BigDecimal.ZERO) == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    /**
     * 费率（已乘 100）：最多四位小数，加 "%"，如 "0.5" -> "0.5%"
     */
    public static String formatRate(String value) {
        BigDecimal d = parse(value);
        if (d == null) {
            return value;
        }
        // Example: "0.123456" rounds to 0.1235 and prints "0.1235%"; "0.50000" prints "0.5%".
        return formatStrNumber(d.setScale(4, RoundingMode.HALF_UP).toPlainString()) + "%";
    }

    /**
     * 大数显示：两位小数，一万以上以"万"、一亿以上以"亿"为单位
     */
    public static String ScreenValue(String value, boolean showPlus) {
        return ScreenValue(value, 2, showPlus);
    }

    /**
     * 大数显示：scale 位小数，一万以上以"万"、一亿以上以"亿"为单位；showPlus 时正数带 "+"
     */
    public static String ScreenValue(String value, int scale, boolean showPlus) {
        BigDecimal d = parse(value);
        if (d == null) {
            return value;
        }
        String unit = "";
        BigDecimal abs = d.abs();
        // Example: "123456789" is at least one hundred million, so it becomes 1.23456789 and
        // prints "1.23亿"; "-25000" prints "-2.50万". Either unit forces two decimals, whatever
        // scale was passed.
        if (abs.compareTo(HUNDRED_MILLION) >= 0) {
            d = d.divide(HUNDRED_MILLION);
            unit = "亿";
            scale = 2;
        } else if (abs.compareTo(TEN_THOUSAND) >= 0) {
            d = d.divide(TEN_THOUSAND);
            unit = "万";
            scale = 2;
        }
        String text = d.setScale(scale, RoundingMode.HALF_UP).toPlainString() + unit;
        // The sign is checked after the division, so "+" is added only when showPlus is set and
        // the value is positive; zero and negative values never get it.
        return showPlus && d.signum() > 0 ? "+" + text : text;
    }

    /**
     * value + step（价格步长），结果为字符串
     */
    public static String valueAdd(BigDecimal value, float step) {
        // The float step goes through String.valueOf, so 0.01f adds exactly 0.01 and not its
        // binary float value.
        return value.add(new BigDecimal(String.valueOf(step))).toPlainString();
    }

    /**
     * value - step（价格步长），结果为字符串
     */
    public static String valueSubtract(BigDecimal value, float step) {
        return value.subtract(new BigDecimal(String.valueOf(step))).toPlainString();
    }

    /**
     * 比较：-1 小于，0 等于，1 大于
     */
    public static int valueCompare(BigDecimal value1, BigDecimal value2) {
        return value1.compareTo(value2);
    }

    public static BigDecimal valueMultiplier(BigDecimal value1, BigDecimal value2) {
        return value1.multiply(value2);
    }

    /**
     * 除法，保留 4 位小数；除数为 0 时得 0（如无成交时的成交均价）
     */
    public static BigDecimal valueDivisor(BigDecimal value1, BigDecimal value2) {
        // Checked before divide, which would throw ArithmeticException for a zero divisor.
        if (value2.signum() == 0) {
            return BigDecimal.ZERO;
        }
        // Example: 10 divided by 3 gives 3.3333.
        return value1.divide(value2, 4, RoundingMode.HALF_UP);
    }
}
