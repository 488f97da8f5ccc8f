/*
 * Base activity for the trade screens. On recreation from saved state it relaunches the app's
 * launch activity and exits the process instead of restoring. It also shows a login prompt built
 * from one lazily created, reused dialog builder. After initListener it listens on RxBus for the
 * "RedWineSessionOutTime" string and shows the prompt only while bSynTimeDialog is true; this base
 * version clears that flag on every onResume. The font scale is pinned to 1 when the base context
 * is attached.
 */
package com.yd.zytrade.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.yd.common.ui.base.BaseActivity;
import com.yd.common.util.RxBus;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.user.UserInfo;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 现货Base Activity
 */
public abstract class RedwineBaseActivity extends BaseActivity {

    /**
     * Filled from the UserInfo singleton in onCreate; it stays unset when onCreate takes the
     * relaunch path.
     */
    protected UserInfo          mUserInfo;
    private   AlertDialog       mLoginDialog;
    private   AlertDialog.Builder mBuilder;//AlertDialog  builder
    private   Subscription        subscription;//unsubscribe rxbus
    /**
     * Snapshot of isFinishing() taken in onCreate and again in onDestroy; it does not track later
     * changes.
     */
    protected boolean             isFinishing      = false;
    /**
     * Gates the session-timeout dialog in the RxBus listener. Only cleared here, so subclasses
     * decide when it becomes true.
     */
    protected boolean             bSynTimeDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is recreating this activity, so the whole app is
        // restarted from its launch intent rather than rebuilt from saved state.
        if (null != savedInstanceState) {
            // 被系统回收后重建时，重新启动应用
            Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
            // CLEAR_TOP with NEW_TASK so the launch activity starts in its own task, above a
            // cleared stack.
            mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mStartActivity);
            finish();
            // The return skips the rest of onCreate, so mUserInfo and isFinishing are never set on
            // this path.
            System.exit(0);
            return;
        }

        mUserInfo = UserInfo.getInstance();

        isFinishing = isFinishing();

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Subclasses override iniBinding to bind data; it runs after the base initData.
        iniBinding();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Subscribes to the timeout events; the subscription is released in onDestroy.
        iniRxshowSynTimeTialog();
    }

    /**
     * @return isLogin
     */
    protected boolean isLogin() {
        // Reads the singleton directly rather than mUserInfo, so it reflects the current login
        // state.
        return UserInfo.getInstance().getRedwineAccount().isLogin();
    }

    /**
     * Hook run on every onResume; the base version just turns the timeout dialog off.
     */
    protected void showSynTimeDialog() {
        bSynTimeDialog=false;
    }


    protected void showRedwineLoginDialog() {
        // Null arguments select all defaults: the "操作提示" title, the not-logged-in message, a "登录"
        // button that posts "UnLogin", and a cancel button.
        showRedwineDialog(null, null, null, true, null);
    }

    protected void showRedwineLoginDialog(String title, String message, String positive, DialogInterface.OnClickListener onClickListener) {
        showRedwineDialog(title, message, positive, true, onClickListener);
    }

    /**
     * 弹出登录窗口只有确定按钮
     */
    protected void showRedwineLoginDialogNoCancel(String title, String message, String positive, DialogInterface.OnClickListener onClickListener) {
        // Passing false for cancel means no negative button is added in this call.
        showRedwineDialog(title, message, positive, false, onClickListener);
    }


    /**
     * @param title    标题
     * @param message  内容
     * @param positive 确定
     */
    private void showRedwineDialog(String title, String message, String positive, boolean cancel, DialogInterface.OnClickListener onClickListener) {
        // Returns early while a prompt is already on screen, so repeated calls or events never
        // stack dialogs.
        if ((mLoginDialog != null) && mLoginDialog.isShowing()) {
            return;
        }
        // The builder is created once and reused; each call overwrites title, message and positive
        // button before create().
        if (null == mBuilder) {
            mBuilder = new AlertDialog.Builder(mContext, R.style.AlertDialog);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the default
        // text.
        mBuilder.setTitle(TextUtils.isEmpty(title) ? "操作提示" : title);
        mBuilder.setMessage(TextUtils.isEmpty(message) ? "很抱歉，您还未登录拍卖账户" : message);
        if (TextUtils.isEmpty(positive)) {
            positive = "登录";
        }
        if (null == onClickListener) {
            mBuilder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Without a caller listener, the positive button only posts "UnLogin" on RxBus
                    // with an empty payload; the subscribers handle navigation.
                    RxBus.getInstance().post("UnLogin", "");
                }
            });
        } else {
            mBuilder.setPositiveButton(positive, onClickListener);
        }
        if (cancel) {
            mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel closes this activity and then asks, via RxBus, for the home page with
                    // the "spottrade" payload.
                    finish();
                    RxBus.getInstance().post("HomePage", "spottrade");
                }
            });
        }

        mLoginDialog = mBuilder.create();
        mLoginDialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be dismissed by back or an outside touch; only its buttons close it.
        mLoginDialog.setCancelable(false);
        mLoginDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the timeout flag each time the activity returns to the foreground.
        showSynTimeDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFinishing = isFinishing();
        // Unsubscribing stops the RxBus listener from calling into this activity after it is
        // destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    protected String currentClass() {
        return getClass().getName();
    }

    private void iniRxshowSynTimeTialog() {
        // Receives every String posted on the bus. Only "RedWineSessionOutTime" acts, and it opens
        // a dialog only when bSynTimeDialog is true; otherwise the event is just logged.
        subscription = RxBus.getInstance().
                toObserverable(String.class).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String stringData) {
                        if (stringData.equals("RedWineSessionOutTime")) {
                            if (bSynTimeDialog) {
                                Logger.i("%s  SpotTrade SynTime show dialog ......",currentClass());
                                // Uses the "确定" button with a cancel button; its positive action
                                // falls back to posting "UnLogin".
                                showRedwineDialog("操作提示","很抱歉，您还未登录拍卖账户","确定",true,null);
                            }else {
                                Logger.i("%s  SpotTrade SynTime dialog showing ......",currentClass());
                            }
                        }
                    }
                });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // The override config must be applied before the resources are first used, which is why it
        // happens right after the base context attaches.
        overrideFontScale(newBase);
    }

    private void overrideFontScale(Context context) {
        if (context == null) {
            return;
        }

        Configuration configuration = context.getResources().getConfiguration();
        // Forces a font scale of 1, so the system font-size setting does not enlarge text in these
        // screens.
        configuration.fontScale = 1;
        applyOverrideConfiguration(configuration);
    }

    /**
     * 执行数据绑定
     */
    protected void iniBinding(){}

}
