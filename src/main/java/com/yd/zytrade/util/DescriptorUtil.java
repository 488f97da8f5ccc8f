/*
 * Builds display text for quotes and forms. Prices, percentages and amounts become
 * SpannableStrings coloured through getTextColor according to the rise or fall type, and keywords
 * are highlighted regardless of case. Names, codes and dates are joined into plain strings.
 */
package com.yd.zytrade.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.TradeData;

import java.util.Locale;

/**
 * 行情与表单的显示文字：按涨跌着色（TradeData.INCREASING 红，DECREASING 绿，其余不着色）、
 * 关键字高亮、日期串、商品名称与代码的组合。
 */
public class DescriptorUtil {

    private final Context mContext;

    public DescriptorUtil(Context context) {
        this.mContext = context;
    }

    /**
     * 涨跌类型对应的文字颜色
     */
    public int getTextColor(int type) {
        if (type == TradeData.INCREASING) {
            return ContextCompat.getColor(mContext, R.color.redD1);
        } else if (type == TradeData.DECREASING) {
            return ContextCompat.getColor(mContext, R.color.green1B);
        }
        // Any other type, unknown values included, maps to black20.
        return ContextCompat.getColor(mContext, R.color.black20);
    }

    private SpannableString color(String text, int type) {
        SpannableString s = new SpannableString(text);
        // Other types get no span, so the TextView's own colour shows instead of black20.
        if (type == TradeData.INCREASING || type == TradeData.DECREASING) {
            s.setSpan(new ForegroundColorSpan(getTextColor(type)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * 价格：两位小数，按 type 着色
     */
    public SpannableString setPrice(String price, int type) {
        return color(BigDecimalUtil.formatMoney(price), type);
    }

    /**
     * 涨跌幅：两位小数加 "%"，上涨带 "+"，按 type 着色
     */
    public SpannableString setRange(String range, int type) {
        String text = BigDecimalUtil.formatMoney(range) + "%";
        // The plus sign is added only for INCREASING and only when the text lacks one, so it is
        // never doubled; DECREASING keeps whatever sign the formatter gives.
        if (type == TradeData.INCREASING && !text.startsWith("+")) {
            text = "+" + text;
        }
        return color(text, type);
    }

    /**
     * 成交额（已格式化的串），按 type 着色
     */
    public SpannableString setBalance(String balance, int type) {
        return color(TextUtil.get(balance), type);
    }

    /**
     * 成交量（已格式化的串），按 type 着色
     */
    public SpannableString setAmount(String amount, int type) {
        return color(TextUtil.get(amount), type);
    }

    /**
     * text 中每处 key（不分大小写）以 color 高亮
     */
    public SpannableString setHighLight(String text, String key, int color) {
        String src = TextUtil.get(text);
        SpannableString s = new SpannableString(src);
        // Returning here also protects the loop: an empty key matches at every index with length
        // 0, so the search would never move forward.
        if (TextUtil.isEmpty(key)) {
            return s;
        }
        // Both sides are lowercased with Locale.ROOT, so the search ignores case the same way
        // whatever the device locale.
        String lower = src.toLowerCase(Locale.ROOT);
        String k = key.toLowerCase(Locale.ROOT);
        int from = lower.indexOf(k);
        while (from >= 0) {
            s.setSpan(new ForegroundColorSpan(color), from, from + k.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes at the end of each match, so matches never overlap: key "aa" in
            // "aaa" is highlighted only at index 0.
            from = lower.indexOf(k, from + k.length());
        }
        return s;
    }

    /**
     * 安全键盘的提示：每条一行，首条正常大小，其余略小
     */
    public SpannableString getKeyBoardPackageMessage(String... messages) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < messages.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append(TextUtil.get(messages[i]));
        }
        SpannableString s = new SpannableString(sb.toString());
        int firstEnd = TextUtil.get(messages.length > 0 ? messages[0] : "").length();
        // With a single message, firstEnd equals the length and no span is set. For messages "ab"
        // and "cd" the text is "ab\ncd", and characters 2 to 5, newline included, are scaled to
        // 0.85.
        if (firstEnd < s.length()) {
            s.setSpan(new RelativeSizeSpan(0.85f), firstEnd, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * 商品名称加代码，如 "红酒(RW001)"
     */
    public String combine(String name, String code) {
        return TextUtil.get(name) + "(" + TextUtil.get(code) + ")";
    }

    /**
     * 日期串 yyyy-MM-dd；month 为 Calendar.MONTH（0-11）
     */
    public String getTimeContainInterval(int year, int month, int day) {
        // Calendar months are zero-based, hence month + 1: month 0 and day 5 end in "-01-05".
        // Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
    }

    public String replaceString(String src, String target, String replacement) {
        return TextUtil.get(src).replace(target, replacement);
    }
}
