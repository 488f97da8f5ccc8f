/*
 * Converts between dp and px with the display density and reads the screen size in pixels, all
 * from the context's resources.
 */
package cn.com.midemex.www.library.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 尺寸换算与屏幕宽高
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5f before the cast rounds non-negative results to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28, where a bare cast would give 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dpTopx and pxTodp only forward to dp2px and px2dp, so they round the same way.
     */
    public static int dpTopx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int pxTodp(Context context, float px) {
        return px2dp(context, px);
    }

    /** 屏幕宽度（px） */
    public static int getWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /** 屏幕高度（px） */
    public static int getHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
