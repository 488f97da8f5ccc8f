/*
 * Sets up app-wide state: default pull-to-refresh header and footer, time-zone data, a reachable
 * singleton, a notification channel and activity tracking. The lifecycle callbacks record the most
 * recently started activity, build a MaintainingDialog for it, and log the user out when the app
 * resumes more than two minutes after a pause. Login state lives only in CorePreference's user
 * info, which the getters read on each call and logout clears before posting ReLoginEvent.
 */
package com.yd.zytrade.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.yd.zytrade.dialog.MaintainingDialog;
import com.yd.zytrade.event.ReLoginEvent;

import org.greenrobot.eventbus.EventBus;

public class App extends Application {

    static {

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });

    }

    /**
     * These two fields are overwritten by their getters but never read back; the getters always
     * return fresh values from preference.
     */
    private String account;
    private String sessionId;
    private static App instance;
    private Activity topActivity;
    private MaintainingDialog maintainingDialog;
    private CorePreference preference;

    /**
     * Set at construction, so the first resume is measured from process start rather than from a
     * pause.
     */
    private long lastTime = System.currentTimeMillis();

    @Override
    public void onCreate() {
        super.onCreate();

        AndroidThreeTen.init(this);

        instance = this;
        // Created before the lifecycle callbacks are registered because logout, called from
        // onActivityResumed, uses it.
        preference = new CorePreference(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                topActivity = activity;
                // A new dialog is built on every start so it belongs to the activity now in front;
                // the previous one is dropped.
                maintainingDialog = new MaintainingDialog(topActivity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                //离开前台超过2分钟，退出登录
                long currentTimeMillis = System.currentTimeMillis();
                long delta = currentTimeMillis - lastTime;
                // For example, a pause at 10 000 ms and a resume at 135 000 ms gives a delta of
                // 125 000, above 120 000, so the user is logged out; a delta of exactly 120 000 is
                // not.
                if (delta > 120 * 1000) {
                    lastTime = currentTimeMillis;
                    Log.e("MMM", "logout");
                    logout();
                }
                Log.e("MMM", "onActivityResumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Every pause stamps the time, so moving between the app's own activities measures
                // just the gap from one activity's pause to the next one's resume.
                lastTime = System.currentTimeMillis();
                Log.e("MMM", "onActivityPaused");
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

        initChannel();
    }

    private void initChannel() {
        // NotificationChannel exists only from API 26; on older versions no channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notifications posted to this channel must use the same ID; creating the channel
            // again on each launch keeps any settings the user has changed for it.
            String channelId = "137968";
            String channelName = "账户资产信息变动";
            //设置通知的重要级别
            int level = NotificationManager.IMPORTANCE_HIGH;
            //新建通道
            @SuppressLint("WrongConstant")
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, level);
            //设置通道的描述
            notificationChannel.setDescription("账户明细");
            //亮灯
            notificationChannel.enableLights(true);
            //灯光的颜色
            notificationChannel.setLightColor(Color.RED);
            //震动
            notificationChannel.enableVibration(true);
            //震动模式
            long[] vibratorPatter = {100, 200, 300, 400, 500, 400, 300, 200, 400};
            // Android reads the array as alternating off and on durations in milliseconds,
            // starting with a 100 ms wait.
            notificationChannel.setVibrationPattern(vibratorPatter);
            //创建通道
            manager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Null before any activity starts, and still the last started activity after it stops or is
     * destroyed, since those callbacks do nothing.
     */
    public Activity getTopActivity() {
        return topActivity;
    }

    public static App getInstance() {
        return instance;
    }

    public String getSessionId() {
        if (preference.getUserInfo() != null) {
            sessionId = preference.getUserInfo().getSessionId();
            return sessionId;
        }
        return null;
    }

    public String getAccount() {
        if (preference.getUserInfo() != null) {
            return account = preference.getUserInfo().getTraderId();
        }
        return null;
    }

    public boolean supportDebit() {
        if (preference.getUserInfo() != null) {
            return preference.getUserInfo().isDebit();
        }
        return false;
    }

    /**
     * Does nothing before any activity has started or while the dialog is already showing.
     */
    public void showMaintainingDialog() {
        if (maintainingDialog != null && !maintainingDialog.isShowing()) {
            maintainingDialog.show();
        }
    }

    public void logout() {
        //清空用户信息
        preference.setUserInfo(null).commit();
        // Posted after the user info is cleared, so subscribers that check isLogin already see
        // false.
        EventBus.getDefault().post(new ReLoginEvent());
    }

    public boolean isLogin() {
        return preference.getUserInfo() != null;
    }
}
