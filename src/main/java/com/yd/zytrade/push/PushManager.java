/*
 * Registers the device with one vendor push service, chosen by Build.BRAND and by which SDK
 * reports support, and keeps the token it yields in a static field for other code to read. init
 * has to run first; tokens arrive later, through setPushToken, either from the OPPO register
 * callback or from outside this class. The class also clears the launcher badge on Huawei and
 * Honor devices. When notifications are off, it asks once whether to open the app's notification
 * settings.
 */
package com.yd.zytrade.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.heytap.msp.push.HeytapPushManager;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yd.zytrade.R;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.dialog.ClassicConfirmDialog;

/**
 * 厂商推送：按机型向小米、vivo、OPPO 的推送服务注册，拿到的 token 随登录上报（登录参数 token）
 */
public class PushManager {
    private static final String TAG = "Push";

    /** 各厂商推送平台分配的应用标识 */
    private static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    private static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";
    private static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    private static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";

    /**
     * Starts empty, and setPushToken maps null to "", so getPushToken never returns null.
     */
    private static String pushToken = "";

    /**
     * 向本机厂商的推送服务注册。小米、vivo 的 token 由各自的 Receiver 收到后 setPushToken，OPPO 由注册回调给出
     */
    public static void init(Context context) {
        // The application context is passed to the SDKs instead of the caller's context, which may
        // be an Activity.
        Context app = context.getApplicationContext();
        String brand = Build.BRAND;
        // At most one branch runs, tried in order: a Xiaomi or Redmi brand first, then vivo
        // support, then OPPO support; any other device registers with none of them.
        if (brand.equalsIgnoreCase("xiaomi") || brand.equalsIgnoreCase("redmi")) {
            MiPushClient.registerPush(app, XIAOMI_APP_ID, XIAOMI_APP_KEY);
        } else if (PushClient.getInstance(app).isSupport()) {
            PushClient.getInstance(app).initialize();
            PushClient.getInstance(app).turnOnPush(state -> Log.d(TAG, "vivo turnOnPush state=" + state));
        } else if (HeytapPushManager.isSupportPush(app)) {
            HeytapPushManager.init(app, false);
            HeytapPushManager.register(app, OPPO_APP_KEY, OPPO_APP_SECRET, (responseCode, registerID) -> {
                // Only response code 0 stores the register ID; any other code leaves the earlier
                // token in place.
                if (responseCode == 0) {
                    setPushToken(registerID);
                }
            });
        }
    }

    public static String getPushToken() {
        return pushToken;
    }

    public static void setPushToken(String token) {
        pushToken = token == null ? "" : token;
    }

    /**
     * 华为桌面图标角标清零（仅华为、荣耀）
     */
    public static void HmsClearBadgeNum(Context context) {
        String brand = Build.BRAND;
        if (!brand.equalsIgnoreCase("huawei") && !brand.equalsIgnoreCase("honor")) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("package", context.getPackageName());
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The launcher class comes from the launch intent; without one an empty class name is
            // sent.
            bundle.putString("class", launch == null ? "" : launch.getComponent().getClassName());
            bundle.putInt("badgenumber", 0);
            // The badge count 0 is sent through a call on the launcher's content provider; any
            // exception, for example when that provider is not present, is only logged.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, bundle);
        } catch (Exception e) {
            Log.e(TAG, "HmsClearBadgeNum: " + e.getMessage());
        }
    }

    /**
     * 通知被关闭时提示一次打开推送开关，确定后进入本应用的通知设置
     */
    public static void showNotificationAllowDialog(FragmentActivity activity) {
        CorePreference preference = new CorePreference(activity);
        // Returns early when notifications are already on or the question was already asked, so
        // the dialog appears at most once per stored preference.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled() || preference.askNotification()) {
            return;
        }
        // The flag is saved before the dialog is shown, so the question is not repeated even if
        // the dialog is dismissed without an answer.
        preference.setAskNotification(true).commit();
        ClassicConfirmDialog dialog = new ClassicConfirmDialog(activity.getString(R.string.trade_push_switch_tips),
                R.string.dialog_common_cancle, R.string.dialog_common_confirm);
        dialog.setListener(new ClassicConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                // Opens this app's own page in the system notification settings.
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                activity.startActivity(intent);
            }
        });
        dialog.show(activity.getSupportFragmentManager());
    }
}
