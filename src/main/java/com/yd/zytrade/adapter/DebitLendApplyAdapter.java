/*
 * Binds lend application records into recycler rows. setStatus colors the status label from the
 * status code before its text is set from the status name. Tapping a row bundles the application
 * id with isLend set to true, then opens the signing screen when the status is "30" and the lend
 * detail screen for any other status. Every status branch sets both text color and background
 * tint, so a recycled row never keeps the colors of a previous record.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitLendApplyListVo;
import com.yd.zytrade.databinding.RecyclerDebitLendApplyBinding;
import com.yd.zytrade.ui.debit.DebitLendDetailActivity;
import com.yd.zytrade.ui.debit.DebitSignActivity;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

public class DebitLendApplyAdapter extends BaseAdapter<DebitLendApplyListVo, RecyclerDebitLendApplyBinding> {

    public DebitLendApplyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<RecyclerDebitLendApplyBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDebitLendApplyBinding.bind(inflate(R.layout.recycler_debit_lend_apply, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerDebitLendApplyBinding binding, DebitLendApplyListVo data, int position) {
        binding.tvName.setText(TextUtil.get(data.getCommodityName()));
        binding.tvCode.setText(TextUtil.get(data.getCommodityId()));
        // Read once so the click lambda picks its target screen from the status seen at bind time.
        final String status = data.getStatus();
        setStatus(binding.tvStatus, status);
        // The color comes from the status code and the label text from statusName; the two fields
        // are read separately.
        binding.tvStatus.setText(TextUtil.get(data.getStatusName()));
        binding.tvNo.setText(TextUtil.get(data.getApplyId()));

        binding.tvLendQuantity.setText(String.format("%d", data.getQty()));
        // dueDailyProfit and lendPrice must be non-null, since toPlainString is called on them
        // directly.
        binding.tvProfit.setText(BigDecimalUtil.formatMoney(data.getDueDailyProfit().toPlainString()));
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(data.getLendPrice().toPlainString()));
        binding.tvTime.setText(DateUtil.dateToString(data.getApplyTime()));
        binding.root.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("applyId", data.getApplyId());
            // Both target screens receive the same extras: "applyId" and "isLend" set to true.
            bundle.putBoolean("isLend", true);
            Intent intent;
            // Calling equals on the literal means a status other than "30", including null, falls
            // to the detail screen without throwing here.
            if ("30".equals(status)) {
                intent = new Intent(context, DebitSignActivity.class);
            } else {
                intent = new Intent(context, DebitLendDetailActivity.class);
            }
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    /**
     * Maps a status code to a text color and a background tint. Switching on a String requires a
     * non-null status, or it throws NullPointerException.
     */
    private void setStatus(TextView tv, String status) {
        switch (status) {
            case "10":
                tv.setTextColor(ContextCompat.getColor(context, R.color.redF6));
                tv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pinkFF)));
                break;
            case "-20":
                tv.setTextColor(ContextCompat.getColor(context, R.color.red));
                tv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pinkFF)));
                break;
            case "30":
                tv.setTextColor(ContextCompat.getColor(context, R.color.blue00));
                tv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.greyF7)));
                break;
            // These codes share the default styling; any unlisted code, such as "99", is styled
            // the same way.
            case "-10":
            case "41":
            case "50":
            case "60":
            default:
                tv.setTextColor(ContextCompat.getColor(context, R.color._333333));
                tv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.greyF7)));
                break;
        }
    }
}
