/*
 * The base class of the debit confirmation dialogs. A subclass factory stores the goods with
 * withData, and the subclass's onCreateView must call bindSms. onViewCreated then restores data,
 * creates the Timer, calls showData, fills in account and phone from the stored user info, and
 * wires the code field and the three buttons. Send asks the listener for an SMS and starts a
 * countdown that ticks once a second, and onDestroy stops it. amount and money are helpers for
 * subclasses that show fees.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.DensityUtil;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.DebitGoodsVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Timer;
import java.util.TimerTask;

/**
 * What the debit confirmation dialogs share: the goods of the request ("data" argument), the
 * account and phone, the SMS code with its 60 s resend countdown, cancel and confirm. Confirm hands
 * the code to the listener as typed; the caller closes the dialog. A subclass inflates its layout,
 * hands over its SMS views with {@link #bindSms} and fills in its own rows in {@link #showData}.
 */
public abstract class DebitSmsConfirmDialog extends DialogFragment {
    /**
     * The countdown length in seconds; each tick lasts one second.
     */
    private static final int totalTime = 60;
    protected Context context;
    protected DebitGoodsVo data;
    /**
     * The seconds left. The timer thread decrements it, and the runnables posted to the UI thread
     * read it.
     */
    private int time = totalTime;
    private Timer timer;
    private TimerTask task;
    private String phone;
    private Listener listener;
    private TextView tvAccount, tvPhone, tvSendCode;
    private EditText etCode;
    private View btnCancel, btnConfirm;

    public interface Listener {
        void onConfirm(String code);

        void onSendSMS(String phone);
    }

    /**
     * The method is generic so that a factory gets its own subclass back, e.g. withData(new
     * DebitDelayApplyConfirmDialog(), data) needs no cast.
     */
    protected static <D extends DebitSmsConfirmDialog> D withData(D dialog, DebitGoodsVo data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * This stores the views the base drives. It has to be called from onCreateView, since
     * onViewCreated dereferences all six.
     */
    protected void bindSms(TextView tvAccount, TextView tvPhone, EditText etCode, TextView tvSendCode, View btnCancel, View btnConfirm) {
        this.tvAccount = tvAccount;
        this.tvPhone = tvPhone;
        this.etCode = etCode;
        this.tvSendCode = tvSendCode;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    /** Fills in the dialog's own rows from {@link #data}. */
    protected abstract void showData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = displayMetrics.widthPixels - DensityUtil.dp2px(context, 16);
        attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // data is restored before showData, which reads it in the subclass.
        data = (DebitGoodsVo) getArguments().getSerializable("data");
        // A new Timer is created for each view; startTask does nothing while the timer is null.
        timer = new Timer();
        showData();

        // The phone read here is also the value onSendSMS receives.
        UserVo user = new CorePreference(context).getUserInfo();
        phone = user.getTelephone();
        tvAccount.setText(TextUtil.get(user.getTraderId()));
        tvPhone.setText(TextUtil.get(phone));

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text size is 12 while the field is empty and 15 once anything is typed.
                if (TextUtil.isEmpty(s.toString())) {
                    etCode.setTextSize(12);
                } else {
                    etCode.setTextSize(15);
                }
            }
        });
        tvSendCode.setOnClickListener(v -> {
            // Without a listener, no SMS is requested and the countdown does not start.
            if (listener != null) {
                listener.onSendSMS(phone);
                startTask();
            }
        });
        btnCancel.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                // Empty input is passed on as well, and the dialog stays open.
                listener.onConfirm(etCode.getText().toString());
            }
        });
    }

    /**
     * Method "2" is a fixed amount; otherwise the rate applies to price x quantity x contract
     * factor, rounded up to the cent (the rule DebitReturnApplyActivity uses for its penalty).
     */
    protected BigDecimal amount(String method, BigDecimal rate, BigDecimal price) {
        // A null rate yields zero, even for method "2".
        if (rate == null) return BigDecimal.ZERO;
        if ("2".equals(method)) return rate;
        if (price == null) return BigDecimal.ZERO;
        // This reads data, so it only works after onViewCreated. Example: price 12.34, debitQty 3,
        // factor 10 and rate 0.001 give 370.20 x 0.001 = 0.37020, which CEILING rounds to 0.38. A
        // null factor counts as 1.
        BigDecimal factor = data.getContractfactor() == null ? BigDecimal.ONE : data.getContractfactor();
        return price.multiply(new BigDecimal(data.getDebitQty())).multiply(factor).multiply(rate)
                .setScale(2, RoundingMode.CEILING);
    }

    protected String money(BigDecimal value) {
        // A null value shows "--"; otherwise the plain string, with no exponent, goes to
        // BigDecimalUtil.formatMoney.
        return value == null ? "--" : BigDecimalUtil.formatMoney(value.toPlainString());
    }

    private void startTask() {
        if (timer != null) {
            // Cancelling the old task and resetting time makes a second press restart the
            // countdown at 60 instead of running two countdowns.
            if (task != null) task.cancel();
            time = totalTime;
            task = new TimerTask() {
                @Override
                public void run() {
                    // Once the fragment is detached there is no activity to post to, so the tick
                    // is dropped.
                    if (getActivity() == null) return;
                    // Trace: the first run shows "59s再次获取" and the 60th shows 0. The 61st run
                    // finds time at 0, so it re-enables the send view, restores its text and
                    // cancels the task on the UI thread.
                    if (time == 0) {
                        getActivity().runOnUiThread(() -> {
                            tvSendCode.setEnabled(true);
                            tvSendCode.setText("发送验证码");
                            if (task != null) task.cancel();
                        });
                    } else {
                        time--;
                        getActivity().runOnUiThread(() -> {
                            tvSendCode.setEnabled(false);
                            tvSendCode.setText(String.format("%ds再次获取", time));
                        });
                    }
                }
            };
            // The task runs at once, then every 1000 ms on the Timer's own thread.
            timer.schedule(task, 0, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both the task and the timer stops further ticks after the view is gone.
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
