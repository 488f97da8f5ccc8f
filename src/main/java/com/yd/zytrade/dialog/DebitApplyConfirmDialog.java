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
import com.yd.zytrade.databinding.DialogDebitApplyConfirmBinding;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Confirmation of a redemption request (赎货申请): shows the goods, the current settle price, the
 * quantity, the chosen term and the costs worked out from the goods config, and asks for the SMS
 * code. Confirm hands the code to the listener as typed; the caller closes the dialog.
 */
public class DebitApplyConfirmDialog extends DialogFragment {
    private static final int totalTime = 60;
    private DialogDebitApplyConfirmBinding binding;
    private Context context;
    private int time = totalTime;
    private Timer timer;
    private TimerTask task;
    private DebitGoodsVo data;
    private String phone;
    private Listener listener;

    public interface Listener {
        void onConfirm(String code);

        void onSendSMS(String phone);
    }

    public static DebitApplyConfirmDialog newInstance(DebitGoodsVo data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        DebitApplyConfirmDialog dialog = new DebitApplyConfirmDialog();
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
        View view = inflater.inflate(R.layout.dialog_debit_apply_confirm, container, false);
        binding = DialogDebitApplyConfirmBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        data = (DebitGoodsVo) getArguments().getSerializable("data");
        timer = new Timer();

        binding.tvNameCode.setText(String.format("%s %s", data.getCommodityName(), data.getCommodityId()));
        binding.tvPrice.setText(money(data.getCurSettlePrice()));
        binding.tvQuantity.setText(String.format("%d", data.getDebitQty()));
        binding.tvDeadline.setText(TextUtil.get(data.getDeadlineString()));
        BigDecimal manageFee = amount(data.getManageFeeCalcMethod(), data.getManageFee());
        BigDecimal fee = amount(data.getFeeCalcMethod(), data.getFee());
        BigDecimal freeze = amount(data.getMarginCalcMethod(), data.getMarginFreezeScale());
        binding.tvManageFee.setText(money(manageFee));
        binding.tvFee.setText(money(fee));
        binding.tvFreeze.setText(money(freeze));
        // The sum of the three costs listed above it.
        binding.tvTotal.setText(money(manageFee.add(fee).add(freeze)));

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
        if (data.getCurSettlePrice() == null) return BigDecimal.ZERO;
        BigDecimal factor = data.getContractfactor() == null ? BigDecimal.ONE : data.getContractfactor();
        return data.getCurSettlePrice().multiply(new BigDecimal(data.getDebitQty())).multiply(factor).multiply(rate)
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
        super.showNow(fragmentManager, "DebitApplyConfirm");
    }
}
