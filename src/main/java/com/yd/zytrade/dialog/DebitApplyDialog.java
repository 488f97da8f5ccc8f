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
import com.yd.zytrade.data.DebitGoodsVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.DialogDebitApplyBinding;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Confirmation of a credit request (赊货申请): shows the goods, price, quantity, due date and the
 * costs worked out from the goods config, and asks for the SMS code. Confirm hands the code to the
 * listener as typed; the caller closes the dialog once the code is usable.
 */
public class DebitApplyDialog extends DialogFragment {
    private static final int totalTime = 60;
    private DialogDebitApplyBinding binding;
    private Context context;
    private int time = totalTime;
    private Timer timer;
    private TimerTask task;
    private DebitGoodsVo data;
    private String phone;
    private Listener listener;

    public interface Listener {
        void onConfirm(String msg);

        void onSendSMS(String phone);
    }

    public static DebitApplyDialog newInstance(DebitGoodsVo data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        DebitApplyDialog dialog = new DebitApplyDialog();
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
        attributes.width = displayMetrics.widthPixels - DensityUtil.dp2px(context, 16);
        attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_debit_apply, container, false);
        binding = DialogDebitApplyBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        data = (DebitGoodsVo) getArguments().getSerializable("data");
        timer = new Timer();

        binding.tvNameCode.setText(String.format("%s %s", data.getCommodityName(), data.getCommodityId()));
        binding.tvPrice.setText(money(data.getDebitPrice()));
        binding.tvQuantity.setText(String.format("%d", data.getDebitQty()));
        binding.tvDeadline.setText(TextUtil.get(data.getDeadlineString()));
        binding.tvDays.setText(String.format("%d", data.getTradeDays()));
        // The daily fee for the whole quantity, and that times the trade days of the period.
        BigDecimal manageFee = amount(data.getManageFeeCalcMethod(), data.getManageFee());
        binding.tvManageFee.setText(money(manageFee));
        binding.tvTotalManageFee.setText(money(manageFee.multiply(new BigDecimal(data.getTradeDays()))));
        binding.tvPeriod.setText(TextUtil.get(data.getManageFeePeriod()));
        binding.tvFee.setText(money(amount(data.getFeeCalcMethod(), data.getFee())));
        binding.tvFreeze.setText(money(amount(data.getMarginCalcMethod(), data.getMarginFreezeScale())));

        UserVo user = new CorePreference(context).getUserInfo();
        phone = user.getTelephone();
        binding.tvAccount.setText(TextUtil.get(user.getTraderId()));
        binding.tvPhone.setText(TextUtil.get(phone));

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
        binding.tvSendCode.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendSMS(phone);
                startTask();
            }
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(binding.etCode.getText().toString());
            }
        });
    }

    /**
     * Method "2" is a fixed amount; otherwise the rate applies to price x quantity x contract
     * factor, rounded up to the cent (the rule DebitReturnApplyActivity uses for its penalty).
     */
    private BigDecimal amount(String method, BigDecimal rate) {
        if (rate == null) return BigDecimal.ZERO;
        if ("2".equals(method)) return rate;
        if (data.getDebitPrice() == null) return BigDecimal.ZERO;
        BigDecimal factor = data.getContractfactor() == null ? BigDecimal.ONE : data.getContractfactor();
        return data.getDebitPrice().multiply(new BigDecimal(data.getDebitQty())).multiply(factor).multiply(rate)
                .setScale(2, RoundingMode.CEILING);
    }

    private String money(BigDecimal value) {
        return value == null ? "--" : BigDecimalUtil.formatMoney(value.toPlainString());
    }

    private void startTask() {
        if (timer != null) {
            time = totalTime;
            task = new TimerTask() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    if (time == 0) {
                        getActivity().runOnUiThread(() -> {
                            binding.tvSendCode.setEnabled(true);
                            binding.tvSendCode.setText("发送验证码");
                            if (task != null) task.cancel();
                        });
                    } else {
                        time--;
                        getActivity().runOnUiThread(() -> {
                            binding.tvSendCode.setEnabled(false);
                            binding.tvSendCode.setText(String.format("%ds再次获取", time));
                        });
                    }
                }
            };
            timer.schedule(task, 0, 1000);
        }
    }

    @Override
    public void onDestroy() {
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

    public void show(FragmentManager fragmentManager) {
        super.showNow(fragmentManager, "DebitApply");
    }
}
