/*
 * Shows the values of a credit request for confirmation, with costs priced at the debit price.
 * Creation, view binding and SMS handling follow the same path as the redemption dialog: withData,
 * bindSms and the showData hook. The management fee is shown both per day and multiplied by the
 * trade days, and no total row is shown.
 */
package com.yd.zytrade.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitGoodsVo;
import com.yd.zytrade.databinding.DialogDebitApplyBinding;

import java.math.BigDecimal;

/**
 * Confirmation of a credit request (赊货申请): shows the goods, price, quantity, due date and the
 * costs worked out from the goods config, with the SMS code of {@link DebitSmsConfirmDialog}.
 */
public class DebitApplyDialog extends DebitSmsConfirmDialog {
    /**
     * Set in onCreateView and read by showData.
     */
    private DialogDebitApplyBinding binding;

    public static DebitApplyDialog newInstance(DebitGoodsVo data) {
        return withData(new DebitApplyDialog(), data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_debit_apply, container, false);
        binding = DialogDebitApplyBinding.bind(view);
        // Passes account, phone, code input, send-code button, cancel and confirm to the inherited
        // SMS handling; it must come after bind.
        bindSms(binding.tvAccount, binding.tvPhone, binding.etCode, binding.tvSendCode, binding.btnCancel, binding.btnConfirm);
        return binding.getRoot();
    }

    @Override
    protected void showData() {
        binding.tvNameCode.setText(String.format("%s %s", data.getCommodityName(), data.getCommodityId()));
        // The debit price, not the current settle price, is shown and used as the base for every
        // cost in this dialog.
        binding.tvPrice.setText(money(data.getDebitPrice()));
        binding.tvQuantity.setText(String.format("%d", data.getDebitQty()));
        binding.tvDeadline.setText(TextUtil.get(data.getDeadlineString()));
        // The number of trade days, which also multiplies the management fee below.
        binding.tvDays.setText(String.format("%d", data.getTradeDays()));
        // The daily fee for the whole quantity, and that times the trade days of the period.
        BigDecimal manageFee = amount(data.getManageFeeCalcMethod(), data.getManageFee(), data.getDebitPrice());
        binding.tvManageFee.setText(money(manageFee));
        // Multiplies by an exact BigDecimal made from the day count; for example, 2.50 over 30
        // trade days shows 75.00.
        binding.tvTotalManageFee.setText(money(manageFee.multiply(new BigDecimal(data.getTradeDays()))));
        binding.tvPeriod.setText(TextUtil.get(data.getManageFeePeriod()));
        // The fee and the frozen margin come from amount in the same way as the management fee,
        // each with its own calculation method and rate.
        binding.tvFee.setText(money(amount(data.getFeeCalcMethod(), data.getFee(), data.getDebitPrice())));
        binding.tvFreeze.setText(money(amount(data.getMarginCalcMethod(), data.getMarginFreezeScale(), data.getDebitPrice())));
    }

    public void show(FragmentManager fragmentManager) {
        // Uses showNow, so the dialog is added right away.
        super.showNow(fragmentManager, "DebitApply");
    }
}
