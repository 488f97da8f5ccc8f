/*
 * Null-tolerant text helpers: an emptiness test and null-to-empty for display.
 */
package cn.com.midemex.www.library.utils;

/**
 * 文本工具
 */
public class TextUtil {

    private TextUtil() {
    }

    /**
     * null 和空串都算空
     */
    public static boolean isEmpty(CharSequence text) {
        // Only length counts, so a string of spaces is not empty.
        return text == null || text.length() == 0;
    }

    /**
     * 显示用：null 变成空串
     */
    public static String get(String text) {
        return text == null ? "" : text;
    }
}
