/*
 * Confirmation dialog for taking on a debit demand. It shows the quantity, commodity, price, the
 * share of the daily management fee and its total over the trader days, and the user's phone, then
 * collects an SMS code. The arguments from newInstance are read back in onViewCreated. The host
 * gets callbacks through Listener, which only setListener supplies, so it is not restored when the
 * framework recreates the dialog. Tapping send asks the listener for an SMS and starts a countdown
 * on a Timer whose ticks post label updates to the UI thread; onDestroy cancels both the task and
 * the timer.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.DensityUtil;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.DebitDemandVo;
import com.yd.zytrade.databinding.DialogDebitLendBinding;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Timer;
import java.util.TimerTask;

public class DebitLendDialog extends DialogFragment {
    /**
     * Countdown length in seconds; the timer ticks once per second.
     */
    private static final int totalTime = 60;
    private DialogDebitLendBinding binding;
    private Context context;
    /**
     * Seconds left. It is decremented on the Timer thread and read on the UI thread when each tick
     * posts its label update.
     */
    private int time = totalTime;
    /**
     * Created in onViewCreated and set to null in onDestroy; startTask does nothing while it is
     * null.
     */
    private Timer timer;
    /**
     * The countdown currently scheduled, kept so a new send can cancel it before a fresh one
     * starts.
     */
    private TimerTask task;
    private int quantity;
    private DebitDemandVo data;
    private Listener listener;

    public interface Listener {
        void onConfirm(String code);
        void onSendSMS();
    }

    /**
     * Both values go into the arguments bundle so they survive recreation, and onViewCreated reads
     * them back under the same keys.
     */
    public static DebitLendDialog newInstance(int quantity, DebitDemandVo data) {
        Bundle bundle = new Bundle();
        bundle.putInt("quantity", quantity);
        bundle.putSerializable("data", data);
        DebitLendDialog dialog = new DebitLendDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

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
        // Width is the screen width minus 16dp (at 3x density, 1080 - 48 = 1032 px), the height
        // wraps the content, and the transparent background lets the layout draw its own shape.
        attributes.width = displayMetrics.widthPixels - DensityUtil.dp2px(context, 16);
        attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_debit_lend, container);
        binding = DialogDebitLendBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must hold a non-null demand whose debitQty is non-zero; a zero divisor makes
        // the BigDecimal divide below throw ArithmeticException.
        quantity = getArguments().getInt("quantity");
        data = (DebitDemandVo) getArguments().getSerializable("data");
        timer = new Timer();

        int debitQty = data.getDebitQty();
        new BigDecimal(quantity)
                .divide(new BigDecimal(debitQty), new MathContext(10, RoundingMode.HALF_UP));
        binding.tvAmount.setText(String.format("%d", quantity));
        binding.tvNameCode.setText(String.format("%s %s", data.getCommodityName(), data.getCommodityId()));
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(data.getDebitPrice().toPlainString()));
        // Fee share is dailyManageFee × quantity / debitQty, truncated (not rounded) to two
        // decimals by scaling by 100, flooring and scaling back. Example: 10.01 × 1 / 4 = 2.5025,
        // × 100 = 250.25, floor to 250, / 100 = 2.5. The divide floors to two decimals itself, so
        // a quotient that does not terminate, such as dividing by 3, is truncated the same way.
        BigDecimal dailyManageFee = data.getDailyManageFee()
                .multiply(new BigDecimal(quantity))
                .divide(new BigDecimal(debitQty), 2, RoundingMode.FLOOR)
                        .multiply(new BigDecimal(100))
                                .setScale(0, RoundingMode.FLOOR)
                                        .divide(new BigDecimal(100));
        binding.tvProfit.setText(BigDecimalUtil.formatMoney(dailyManageFee.toPlainString()));
        binding.tvDays.setText(String.format("%d", data.getTraderDays()));
        // The total is the already truncated daily share times the trader days, e.g. 2.5 × 30 =
        // 75.0, so truncation happens once per day rather than on the total.
        String profit = dailyManageFee.multiply(new BigDecimal(data.getTraderDays().intValue())).toPlainString();
        binding.tvTotalProfit.setText(BigDecimalUtil.formatMoney(profit));
        binding.tvPeriod.setText(TextUtil.get(data.getManageFeePeriod()));
        String phone = new CorePreference(context).getUserInfo().getTelephone();
        binding.tvPhone.setText(TextUtil.get(phone));

        // The font size is 12 sp while the field is empty, so the hint shows smaller, and 15 sp
        // once anything is typed.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtil.isEmpty(s.toString())) {
                    binding.etCode.setTextSize(12);
                } else {
                    binding.etCode.setTextSize(15);
                }
            }
        });

        // The countdown starts only when a listener is set; without one the tap does nothing. The
        // button is disabled by the first tick, and a tap before that restarts the countdown from
        // 60.
        binding.tvSendCode.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendSMS();
                startTask();
            }
        });

        binding.btnCancel.setOnClickListener(v -> dismiss());
        // The dialog closes before the listener runs, so it closes whatever the listener does; the
        // typed code is read from the field afterwards.
        binding.btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                String code = binding.etCode.getText().toString();
                listener.onConfirm(code);
            }
        });
    }

    /**
     * Cancels any running countdown, resets time to 60 and schedules with no delay and a 1000 ms
     * period. The first run takes time to 59 and shows 59. After 60 runs time is 0, and the 61st
     * run, about 60 s in, re-enables the button, restores its send label and cancels itself.
     */
    private void startTask() {
        if (timer != null) {
            if (task != null) {
                task.cancel();
            }
            time = totalTime;
            task = new TimerTask() {
                @Override
                public void run() {
                    if (time == 0) {
                        // TimerTask runs on the Timer's own thread, so view changes are posted
                        // with runOnUiThread. They are skipped once getActivity returns null after
                        // the fragment detaches.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                if (!binding.tvSendCode.isEnabled()) {
                                    binding.tvSendCode.setEnabled(true);
                                }
                                binding.tvSendCode.setText("\u53d1\u9001\u9a8c\u8bc1\u7801");
                                if (task != null) {
                                    task.cancel();
                                }
                            });
                        }
                    } else {
                        time--;
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                if (binding.tvSendCode.isEnabled()) {
                                    binding.tvSendCode.setEnabled(false);
                                }
                                binding.tvSendCode.setText(String.format("%ds\u518d\u6b21\u83b7\u53d6", time));
                            });
                        }
                    }
                }

            };
            timer.schedule(task, 0, 1000);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the Timer ends its thread, and clearing the field turns any later startTask
        // call into a no-op.
        super.onDestroy();
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * showNow commits at once, so the dialog is attached when this returns.
     */
    public void show(FragmentManager fragmentManager) {
        super.showNow(fragmentManager, "DebitLend");
    }
}
