/*
 * Sets the activity window's status bar color or translucency, and whether its text and icons are
 * dark. Each call changes flags on the current window.
 */
package cn.com.midemex.www.library.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏颜色与文字明暗
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 状态栏背景色，colorRes 为颜色资源
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared. A translucent status flag left over from
        // setStatusBarMode would otherwise keep the color from showing.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * translucent 为 true 时状态栏半透明；否则按 colorRes 着色（0 为透明）
     */
    public static void setStatusBarMode(Activity activity, boolean translucent, int colorRes) {
        Window window = activity.getWindow();
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The translucent path returns early and leaves the color and the draw-backgrounds
            // flag as they were.
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorRes 0 is not resolved as a resource but used directly as color 0, which is fully
        // transparent.
        window.setStatusBarColor(colorRes == 0 ? 0 : ContextCompat.getColor(activity, colorRes));
    }

    /**
     * dark 为 true 时状态栏文字与图标为深色（浅色背景用）
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Reads the current flags and toggles only the light-status-bar bit, so other system UI
        // flags set on the decor view are kept.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
