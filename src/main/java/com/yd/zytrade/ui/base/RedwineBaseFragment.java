/*
 * Base fragment for the trade screens. It keeps the user singleton and tracks view and finishing
 * state. It shows login prompts either as a toast plus an RxBus "UnLogin" event, or as a reused
 * non-cancelable dialog. A bus listener registered in initListener shows a timeout dialog on
 * "RedWineSessionOutTime" only while bSynTimeDialog is true and isValid() holds. Subclasses set
 * that flag in the abstract showSynTimeDialog, which runs from onAttach and onResume; onStop
 * clears it again. The dialog's cancel action depends on whether the concrete class is one of five
 * listed trade fragments.
 */
package com.yd.zytrade.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.yd.common.ui.base.BaseFragment;
import com.yd.common.util.RxBus;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.ui.fragment.TradeBuyXFragment;
import com.yd.zytrade.ui.fragment.TradeCancelXFragment;
import com.yd.zytrade.ui.fragment.TradeHoldXFragment;
import com.yd.zytrade.ui.fragment.TradeRecordXFragment;
import com.yd.zytrade.ui.fragment.TradeSellXFragment;

import java.util.ArrayList;
import java.util.Arrays;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 现货Base Fragmnet
 */
public abstract class RedwineBaseFragment extends BaseFragment {

    /**
     * Assigned in both onAttach and onActivityCreated from the UserInfo singleton.
     */
    protected UserInfo          mUserInfo;
    private AlertDialog         mLoginDialog;
    private AlertDialog.Builder mBuilder;//AlertDialog  builder
    private Subscription        subscription;//unsubscribe rxbus
    protected boolean           isFinishing    = false;
    /**
     * True from onActivityCreated until onDestroyView, marking when the view exists.
     */
    protected boolean           bViewCreated   = false;
    /**
     * Turned on by subclasses in showSynTimeDialog; cleared in onStop so events while stopped only
     * log.
     */
    protected boolean           bSynTimeDialog = false;
    /**
     * Class names compared against currentClass() when building the dialog's cancel button.
     */
    private   ArrayList<String> fragments      = new ArrayList<>(Arrays.asList(
            TradeHoldXFragment.class.getName(),
            TradeBuyXFragment.class.getName(),
            TradeSellXFragment.class.getName(),
            TradeCancelXFragment.class.getName(),
            TradeRecordXFragment.class.getName()
    ));


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mUserInfo = UserInfo.getInstance();
        // The subclass hook runs on attach, before the bus listener exists.
        showSynTimeDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUserInfo = UserInfo.getInstance();
        bViewCreated = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Snapshot of the host activity's finishing state, refreshed again in onDetach.
        isFinishing = mActivity.isFinishing();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        iniRxshowSynTimeTialog();
    }

    /**
     * @return isLogin
     */
    protected boolean isLogin() {
        return UserInfo.getInstance().getRedwineAccount().isLogin();
    }


    /**
     * 提示未登录并通知跳转登录
     */
    protected void showRedwineLoginDialog() {
        // Unlike the activity version, there is no dialog here: a toast, then an "UnLogin" event
        // for bus subscribers.
        showShortToast("很抱歉，您还未登录账户，请先登录");
        RxBus.getInstance().post("UnLogin", "");
    }

    /**
     * 弹出登录窗口并且含有取消按钮
     */
    protected void showRedwineLoginDialog(String title, String message, String positive, DialogInterface.OnClickListener onClickListener) {
        // This path always adds a cancel button; what cancel does is decided in showRedwineDialog.
        showRedwineDialog(title, message, positive, onClickListener);
    }

    /**
     * @param title    标题
     * @param message  内容
     * @param positive 确定
     */
    private void showRedwineDialog(String title, String message, String positive, DialogInterface.OnClickListener onClickListener) {
        // Returns early while a prompt is showing, so repeated timeout events never open a second
        // dialog.
        if ((mLoginDialog != null) && mLoginDialog.isShowing()) {
            return;
        }
        if (null == mBuilder) {
            // Built once per fragment and reused; each call resets title, message and both
            // buttons.
            mBuilder = new AlertDialog.Builder(mContext, R.style.AlertDialog);
        }
        mBuilder.setTitle(TextUtils.isEmpty(title) ? "操作提示" : title);
        mBuilder.setMessage(TextUtils.isEmpty(message) ? "很抱歉，您还未登录账户" : message);
        if (TextUtils.isEmpty(positive)) {
            positive = "登录";
        }
        if (null == onClickListener) {
            mBuilder.setPositiveButton(positive, (dialog, which) -> {
                RxBus.getInstance().post("UnLogin", "");
            });
        } else {
            mBuilder.setPositiveButton(positive, onClickListener);
        }
        // For example, if getClass() is TradeBuyXFragment, cancel also posts "UnLogin". In any
        // other subclass, cancel only dismisses the dialog through the null listener.
        if (fragments.contains(currentClass())) {
            mBuilder.setNegativeButton("取消", (dialog, which) -> {
                RxBus.getInstance().post("UnLogin", "");
            });
        } else {
            mBuilder.setNegativeButton("取消", null);
        }

        mLoginDialog = mBuilder.create();
        mLoginDialog.setCanceledOnTouchOutside(false);
        // Back and outside touches are ignored, so the dialog closes only through a button.
        mLoginDialog.setCancelable(false);
        mLoginDialog.show();
    }


    /**
     * The body is empty and super is not called, so this fragment writes nothing into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    @Override
    public void onDetach() {
        super.onDetach();
        isFinishing = mActivity.isFinishing();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the flag is already false during the base teardown.
        bViewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subclass decides on each resume whether timeout dialogs are allowed; the log records
        // the result.
        showSynTimeDialog();
        Logger.i("%s   reInit bSynTimeDialog  = %s",currentClass(), String.valueOf(bSynTimeDialog));
    }

    @Override
    public void onStop() {
        super.onStop();
        bSynTimeDialog=false;
        Logger.i("%s   stop bSynTimeDialog ",currentClass());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bus listener from calling into this fragment after destruction.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    protected String currentClass() {
        return getClass().getName();
    }

    /**
     * 判断当前Fragment是否悬浮在Activity上面,当Fragment被全部覆盖时，对UI进行优化处理。
     */
    protected abstract void showSynTimeDialog();

    /**
     * True only when the base-class mVisible is set and mHide is not; it adds a second gate to the
     * timeout dialog.
     */
    protected boolean isValid() {
        return mVisible && !mHide;
    }

    private void iniRxshowSynTimeTialog() {
        // Every String on the bus reaches this listener. Only "RedWineSessionOutTime" with
        // bSynTimeDialog true and isValid() true opens the "确定" dialog; any other combination just
        // logs.
        subscription = RxBus.getInstance().
                toObserverable(String.class).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String stringData) {
                        if (stringData.equals("RedWineSessionOutTime")) {
                            if (bSynTimeDialog && isValid()) {
                                Logger.i("%s  RedWine SynTime show dialog ......", currentClass());
                                showRedwineDialog("操作提示", "很抱歉，您还未登录账户", "确定", null);
                            } else {
                                Logger.i("%s  RedWine SynTime dialog showing ......", currentClass());
                            }
                        }
                    }
                });
    }

}
