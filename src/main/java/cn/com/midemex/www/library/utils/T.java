/*
 * Shows toasts from text or a string resource, short by default; each overload ends in the
 * three-argument one, which does nothing for a null context.
 */
package cn.com.midemex.www.library.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示
 */
public class T {

    private T() {
    }

    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    /**
     * duration 为 Toast.LENGTH_SHORT(0) 或 Toast.LENGTH_LONG(1)
     */
    public static void show(Context context, CharSequence text, int duration) {
        if (context == null) {
            return;
        }
        // The application context is used so the toast holds no reference to an activity that was
        // passed in.
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }
}
