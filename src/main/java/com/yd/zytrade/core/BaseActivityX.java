/*
 * Base for view-binding activities that shows a GlobalNotification when a GlobalNotificationEvent
 * arrives on the main thread. Each instance registers with EventBus on start and unregisters on
 * destroy, so every live activity receives the event, and only the one App records as top activity
 * shows it.
 */
package com.yd.zytrade.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.viewbinding.ViewBinding;

import cn.com.midemex.www.library.R;
import cn.com.midemex.www.library.core.BaseActivity;
import cn.com.midemex.www.library.utils.StatusBarUtil;

import com.yd.zytrade.dialog.GlobalNotification;
import com.yd.zytrade.event.GlobalNotificationEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivityX<T extends ViewBinding> extends BaseActivity<T> {

    private GlobalNotification globalNotification;

    /**
     * Holds this same activity, compared by identity against App's top activity.
     */
    private Activity activity;

    @Override
    protected void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalNotificationEvent(final GlobalNotificationEvent globalNotificationEvent) {
        Log.e("MMM", "top: " + App.getInstance().getTopActivity().toString() + "\ncur: " + activity.toString() + "\n------------------------");
        // Without this check, every started and not yet destroyed activity would show the
        // notification at once, since stopped activities stay registered until destroyed.
        if (App.getInstance().getTopActivity() == activity) {
            globalNotification.show(globalNotificationEvent.getMessageVos());
            StatusBarUtil.setStatusBarColor(activity, R.color.blackTrans20);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalNotification = new GlobalNotification(this);
        activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isRegistered guards the unregister call, covering an activity destroyed without ever
        // being registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
