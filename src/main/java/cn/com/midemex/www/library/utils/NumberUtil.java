/*
 * Formats floats with one or two fixed decimals through shared DecimalFormat patterns.
 */
package cn.com.midemex.www.library.utils;

import java.text.DecimalFormat;

public class NumberUtil {

    private static final DecimalFormat SDF_1F = new DecimalFormat("0.0");
    private static final DecimalFormat SDF_2F = new DecimalFormat("0.00");

    public static String format1f(float value) {
        return SDF_1F.format(value);
    }

    public static String format2f(float value) {
        return SDF_2F.format(value);
    }

    public static String money2f(float value) {
        String money = SDF_2F.format(value);
        // A whole amount drops its decimals, so 12.0 gives "12" while 12.5 stays "12.50".
        if (money.endsWith(".00")) {
            return money.replace(".00", "");
        }
        return money;
    }
}
