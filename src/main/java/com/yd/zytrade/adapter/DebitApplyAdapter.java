/*
 * Binds loan-application rows: commodity, status chip, application number, price, quantity, margin
 * and full application time. A return reason appears only when the item's note is non-empty.
 * Tapping a row opens DebitSignActivity when the status is "30", and DebitDetailXActivity
 * otherwise. Either way the applyId is passed under the key "applyId".
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitApplyListVo;
import com.yd.zytrade.databinding.RecyclerDebitApplyListBinding;
import com.yd.zytrade.ui.debit.DebitDetailXActivity;
import com.yd.zytrade.ui.debit.DebitSignActivity;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.math.BigDecimal;

/**
 * 借贷申请
 */
public class DebitApplyAdapter extends BaseAdapter<DebitApplyListVo, RecyclerDebitApplyListBinding> {


    public DebitApplyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<RecyclerDebitApplyListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDebitApplyListBinding.bind(inflate(R.layout.recycler_debit_apply_list, parent)));
    }


    @Override
    public void onBindViewHolder(RecyclerDebitApplyListBinding viewBinding, DebitApplyListVo data, int position) {
        String commodityName = data.getCommodityName();
        viewBinding.tvName.setText(TextUtil.get(commodityName));

        String commodityId = data.getCommodityId();
        viewBinding.tvCode.setText(TextUtil.get(commodityId));

        String statusName = data.getStatusName();
        String status = data.getStatus();
        viewBinding.tvStatus.setText(TextUtil.get(statusName));
        // The chip text comes from statusName, while the colours come from the raw status code.
        setStatus(viewBinding.tvStatus, status);

        String applyId = data.getApplyId();
        viewBinding.tvNo.setText(TextUtil.get(applyId));

        BigDecimal debitPrice = data.getDebitPrice();
        // debitPrice and margin must be non-null; toPlainString keeps large or small values out of
        // exponent notation before money formatting.
        viewBinding.tvPrice.setText(BigDecimalUtil.formatMoney(debitPrice.toPlainString()));

        int debitQty = data.getDebitQty();
        viewBinding.tvQuantity.setText(debitQty + "");

        BigDecimal margin = data.getMargin();
        viewBinding.tvMargin.setText(BigDecimalUtil.formatMoney(margin.toPlainString()));

        long applyTime = data.getApplyTime();
        // Uses dateToStringWithAll, unlike the other list screens that show only dateToString.
        viewBinding.tvApplyTime.setText(DateUtil.dateToStringWithAll(applyTime));

        // 退回原因
        String note = data.getNote();
        // Both branches set visibility, so a recycled row never shows a stale reason from another
        // item.
        if (TextUtil.isEmpty(note)) {
            viewBinding.llReason.setVisibility(View.GONE);
        } else {
            viewBinding.llReason.setVisibility(View.VISIBLE);
            viewBinding.tvReason.setText(note);
        }

        // The status is captured at bind time, so the screen chosen reflects the data as bound,
        // not any later change.
        viewBinding.root.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("applyId", data.getApplyId());
            Intent intent;
            if ("30".equals(status)) {
                intent = new Intent(context, DebitSignActivity.class);
            } else {
                intent = new Intent(context, DebitDetailXActivity.class);
            }
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    /**
     * The status must be non-null for the String switch. Codes "10", "-20" and "30" get their own
     * colours, and every other code, e.g. "20", falls to the default dark-on-grey style.
     */
    private void setStatus(TextView tvStatus, String status) {
        switch (status) {
            case "10":
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.redF6));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pinkFF)));
                break;
            case "-20":
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pinkFF)));
                break;
            case "30":
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue00));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.greyF7)));
                break;
            default:
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color._333333));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.greyF7)));
                break;
        }
    }
}
