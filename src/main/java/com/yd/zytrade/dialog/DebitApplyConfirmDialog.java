/*
 * Shows the values of a redemption request for confirmation, with costs priced at the current
 * settle price. newInstance attaches the goods data through the inherited withData helper.
 * onCreateView inflates the layout and passes the SMS-related views to the inherited bindSms, and
 * showData fills every text view from data. Unlike DebitApplyDialog, it shows a total of the three
 * costs.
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
import com.yd.zytrade.databinding.DialogDebitApplyConfirmBinding;

import java.math.BigDecimal;

/**
 * Confirmation of a redemption request (赎货申请): shows the goods, the current settle price, the
 * quantity, the chosen term and the costs worked out from the goods config, with the SMS code of
 * {@link DebitSmsConfirmDialog}.
 */
public class DebitApplyConfirmDialog extends DebitSmsConfirmDialog {
    /**
     * Set in onCreateView; the views passed to bindSms come from it.
     */
    private DialogDebitApplyConfirmBinding binding;

    /**
     * withData is given the new dialog and returns it typed as this subclass, with data attached.
     */
    public static DebitApplyConfirmDialog newInstance(DebitGoodsVo data) {
        return withData(new DebitApplyConfirmDialog(), data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_debit_apply_confirm, container, false);
        binding = DialogDebitApplyConfirmBinding.bind(view);
        // bindSms must follow bind, because it receives views from the new binding.
        bindSms(binding.tvAccount, binding.tvPhone, binding.etCode, binding.tvSendCode, binding.btnCancel, binding.btnConfirm);
        return binding.getRoot();
    }

    @Override
    protected void showData() {
        binding.tvNameCode.setText(String.format("%s %s", data.getCommodityName(), data.getCommodityId()));
        // The current settle price is the price shown and the base for every cost below.
        binding.tvPrice.setText(money(data.getCurSettlePrice()));
        binding.tvQuantity.setText(String.format("%d", data.getDebitQty()));
        binding.tvDeadline.setText(TextUtil.get(data.getDeadlineString()));
        // Each cost comes from amount, using that cost's calculation method, its rate from the
        // goods config and the settle price.
        BigDecimal manageFee = amount(data.getManageFeeCalcMethod(), data.getManageFee(), data.getCurSettlePrice());
        BigDecimal fee = amount(data.getFeeCalcMethod(), data.getFee(), data.getCurSettlePrice());
        BigDecimal freeze = amount(data.getMarginCalcMethod(), data.getMarginFreezeScale(), data.getCurSettlePrice());
        binding.tvManageFee.setText(money(manageFee));
        binding.tvFee.setText(money(fee));
        binding.tvFreeze.setText(money(freeze));
        // The sum of the three costs listed above it.
        binding.tvTotal.setText(money(manageFee.add(fee).add(freeze)));
    }

    /**
     * Uses showNow, so the dialog is added before this returns.
     */
    public void show(FragmentManager fragmentManager) {
        super.showNow(fragmentManager, "DebitApplyConfirm");
    }
}
