/*
 * Binds withdrawal records into recycler rows showing id, amount with a leading minus, fee, real
 * amount and time. After setShowMonth(true), each row compares its year-month label with the
 * previous item's label and shows a month header only where the label changes, which groups
 * consecutive rows of the same month. After setShowBottom(true), the last row shows a link to the
 * full withdrawal list.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitWithdrawalVo;
import com.yd.zytrade.databinding.RecyclerDebitWithdrawalBinding;
import com.yd.zytrade.ui.debit.DebitWithdrawalActivity;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.math.BigDecimal;

public class DebitWithdrawalAdapter extends BaseAdapter<DebitWithdrawalVo, RecyclerDebitWithdrawalBinding> {

    private boolean showBottom = false;
    /**
     * While false, every row hides its month header.
     */
    private boolean showMonth = false;

    public DebitWithdrawalAdapter(Context context) {
        super(context);
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public void setShowMonth(boolean showMonth) {
        this.showMonth = showMonth;
    }

    @Override
    public BaseViewHolder<RecyclerDebitWithdrawalBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDebitWithdrawalBinding.bind(inflate(R.layout.recycler_debit_withdrawal, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerDebitWithdrawalBinding binding, DebitWithdrawalVo data, int position) {
        if (showMonth) {
            String month = DateUtil.dateToStringWithChineseYearAndMonth(data.getOccurTime());
            // The first row always gets a header, since there is no earlier item to compare with.
            if (position == 0) {
                binding.tvMonth.setVisibility(View.VISIBLE);
            } else {
                // Compares with the item before it in the adapter's data list: for occur times in
                // March, March and April, headers appear only at positions 0 and 2.
                String m = DateUtil.dateToStringWithChineseYearAndMonth(getDataList().get(position -1).getOccurTime());
                if (month.equals(m)) {
                    binding.tvMonth.setVisibility(View.GONE);
                } else {
                    binding.tvMonth.setVisibility(View.VISIBLE);
                }
            }
            binding.tvMonth.setText(month);
        } else {
            binding.tvMonth.setVisibility(View.GONE);
        }

        binding.tvNo.setText(TextUtil.get(data.getId()));
        BigDecimal amount = data.getAmount();

        // amount, fee and realAmount must be non-null; only the amount gets a "-" prefix, and fee
        // and real amount are shown unsigned.
        binding.tvAmount.setText("-" + BigDecimalUtil.formatMoney(amount.toPlainString()));
        binding.tvFee.setText(BigDecimalUtil.formatMoney(data.getFee().toPlainString()));
        binding.tvReal.setText(BigDecimalUtil.formatMoney(data.getRealAmount().toPlainString()));
        binding.tvTime.setText(DateUtil.dateToStringWithoutSecond(data.getOccurTime()));

        if (showBottom) {
            // Both branches set visibility, so a recycled row that was once last does not keep the
            // footer.
            if (position == getItemCount() - 1) {
                binding.llAll.setVisibility(View.VISIBLE);
                binding.llAll.setOnClickListener(v -> context.startActivity(new Intent(context, DebitWithdrawalActivity.class)));
            } else {
                binding.llAll.setVisibility(View.GONE);
            }
        }
    }
}
