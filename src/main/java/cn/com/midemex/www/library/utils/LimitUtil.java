/*
 * Shows a character count as "length/limit" in a TextView, coloured by whether the text is empty,
 * within the limit or over it.
 */
package cn.com.midemex.www.library.utils;

import android.widget.TextView;

public class LimitUtil {

    private static final int SILENCE_COLOR = 0XFFCCCCCC;
    private static final int BEYOND_COLOR = 0XFFE64342;
    private static final int NORMAL_COLOR = 0XFF666666;

    public static void onTextChanged(TextView tv_textSize, int limit, CharSequence seq) {
        // For limit 10: length 0 gets the silence colour, 1 to 10 the normal one, and 11 the
        // over-limit one, shown as 11/10.
        if (seq.length() == 0) {
            tv_textSize.setTextColor(SILENCE_COLOR);
        } else if (seq.length() > 0 && seq.length() < limit + 1) {
            tv_textSize.setTextColor(NORMAL_COLOR);
        } else {
            tv_textSize.setTextColor(BEYOND_COLOR);
        }
        tv_textSize.setText(String.format("%d/%d", seq.length(), limit));
    }

}
