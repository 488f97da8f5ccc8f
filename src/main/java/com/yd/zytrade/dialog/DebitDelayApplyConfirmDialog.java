/*
 * Fills the delay-request confirmation layout and hands its SMS views to the shared base, which
 * drives the code entry, countdown, cancel and confirm. newInstance stores the goods as the "data"
 * argument. The base reads that argument back in onViewCreated and only then calls showData, so
 * the rows here are filled from it.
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
import com.yd.zytrade.databinding.DialogDebitDelayApplyConfirmBinding;
import com.yd.zytrade.util.DateUtil;

/**
 * Confirmation of a delay request (展期申请): shows the goods, the original due date and the chosen
 * delay term, with the SMS code of {@link DebitSmsConfirmDialog}.
 */
public class DebitDelayApplyConfirmDialog extends DebitSmsConfirmDialog {
    private DialogDebitDelayApplyConfirmBinding binding;

    public static DebitDelayApplyConfirmDialog newInstance(DebitGoodsVo data) {
        return withData(new DebitDelayApplyConfirmDialog(), data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_debit_delay_apply_confirm, container, false);
        binding = DialogDebitDelayApplyConfirmBinding.bind(view);
        // This must run before onCreateView returns, because the base's onViewCreated uses all six
        // views right after it.
        bindSms(binding.tvAccount, binding.tvPhone, binding.etCode, binding.tvSendCode, binding.btnCancel, binding.btnConfirm);
        return binding.getRoot();
    }

    @Override
    protected void showData() {
        // The name and the commodity id are separated by one space, and String.format prints a
        // null part as "null".
        binding.tvNameCode.setText(String.format("%s %s", data.getCommodityName(), data.getCommodityId()));
        binding.tvOriginal.setText(DateUtil.dateToString(data.getEndDate()));
        binding.tvDeadline.setText(TextUtil.get(data.getDelayDeadline()));
    }

    public void show(FragmentManager fragmentManager) {
        // showNow adds the fragment synchronously, so the dialog is already showing when this
        // returns.
        super.showNow(fragmentManager, "DebitDelayApplyConfirm");
    }
}
