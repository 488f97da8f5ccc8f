/*
 * Binds lend records into recycler rows showing commodity, lend number, status, quantities, price,
 * profits and end date. Tapping any row opens the lend detail screen with that record's lend id.
 * After setShowBottom(true), the row at the last position also shows a "view all" link that opens
 * the full lend list, so one adapter serves both a short preview and the full list.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitLendListVo;
import com.yd.zytrade.databinding.RecyclerDebitLendBinding;
import com.yd.zytrade.ui.debit.DebitLendActivity;
import com.yd.zytrade.ui.debit.DebitLendDetailActivity;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

public class DebitLendAdapter extends BaseAdapter<DebitLendListVo, RecyclerDebitLendBinding> {

    /**
     * Off by default; while false, onBindViewHolder never touches the footer's visibility and
     * leaves it as the layout inflated it.
     */
    private boolean showBottom = false;

    public DebitLendAdapter(Context context) {
        super(context);
    }

    /**
     * Read only during binding, so it must be set before rows are bound, or the list must be
     * refreshed afterwards.
     */
    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    @Override
    public BaseViewHolder<RecyclerDebitLendBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDebitLendBinding.bind(inflate(R.layout.recycler_debit_lend, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerDebitLendBinding binding, DebitLendListVo data, int position) {
        binding.tvName.setText(TextUtil.get(data.getCommodityName()));
        binding.tvCode.setText(TextUtil.get(data.getCommodityId()));
        binding.tvStatus.setText(TextUtil.get(data.getStatusName()));
        binding.tvNo.setText(TextUtil.get(data.getLendId()));
        binding.tvLendQuantity.setText(String.format("%d", data.getTotalQty()));
        // toPlainString is called directly, so lendPrice, dueDayProfit and totalProfit must be
        // non-null; the plain form keeps exponent notation such as 1E+3 away from formatMoney.
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(data.getLendPrice().toPlainString()));
        binding.tvLeftQuantity.setText(String.format("%d", data.getReaminLendQty()));
        binding.tvProfit.setText(BigDecimalUtil.formatMoney(data.getDueDayProfit().toPlainString()));
        binding.tvTotalProfit.setText(BigDecimalUtil.formatMoney(data.getTotalProfit().toPlainString()));
        binding.tvDate.setText(DateUtil.dateToString(data.getLendEndDate()));
        binding.root.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The detail screen receives only the id, under the key "lendId", not the whole
            // record.
            bundle.putString("lendId", data.getLendId());
            Intent intent = new Intent(context, DebitLendDetailActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        if (showBottom) {
            // Compared against the current item count, so with five items only position 4 shows
            // the footer; both branches set visibility because a recycled row may still carry it
            // from an earlier bind.
            if (position == getItemCount() - 1) {
                binding.tvAll.setVisibility(View.VISIBLE);
                binding.tvAll.setOnClickListener(v -> context.startActivity(new Intent(context, DebitLendActivity.class)));
            } else {
                binding.tvAll.setVisibility(View.GONE);
            }
        }
    }
}
