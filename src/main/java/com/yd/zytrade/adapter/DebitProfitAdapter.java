/*
 * Binds profit records into recycler rows showing type, a "+"-prefixed profit amount, status, lend
 * id, commodity name and code, quantity, and charge and clear times. Status "2" shows the
 * settle-time group with grey status text; any other status hides that group and uses blue. Each
 * row opens the lend detail screen by lend id. After setShowBottom(true), the last row also shows
 * a link to the full profit list, the same footer pattern the lend and withdrawal adapters use.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitProfitVo;
import com.yd.zytrade.databinding.RecyclerDebitProfitBinding;
import com.yd.zytrade.ui.debit.DebitLendDetailActivity;
import com.yd.zytrade.ui.debit.DebitProfitActivity;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.math.BigDecimal;

public class DebitProfitAdapter extends BaseAdapter<DebitProfitVo, RecyclerDebitProfitBinding> {

    /**
     * Default false; while false, llAll's visibility is never touched during binding.
     */
    private boolean showBottom = false;

    public DebitProfitAdapter(Context context) {
        super(context);
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    @Override
    public BaseViewHolder<RecyclerDebitProfitBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDebitProfitBinding.bind(inflate(R.layout.recycler_debit_profit, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerDebitProfitBinding binding, DebitProfitVo data, int position) {
        binding.tvFeeName.setText(TextUtil.get(data.getTypeName()));
        BigDecimal profit = data.getProfit();

        // The profit must be non-null; a profit of 30 shows as "+" followed by formatMoney's
        // output for "30".
        binding.tvAmount.setText("+" + BigDecimalUtil.formatMoney(profit.toPlainString()));
        binding.tvStatus.setText(TextUtil.get(data.getStatusName()));
        binding.tvNo.setText(TextUtil.get(data.getLendId()));
        final String name = data.getCommodityName(), code = data.getCommodityId();
        // Name and code are separated by four spaces in a single text view.
        binding.tvNameCode.setText(String.format("%s    %s", name, code));
        binding.tvLendQuantity.setText(String.format("%d", data.getQty()));

        binding.tvAccountTime.setText(DateUtil.dateToStringWithoutSecond(data.getChargeTime()));
        //状态为 2 时显示划扣时间
        if ("2".equals(data.getStatus())) {
            binding.groupSettleTime.setVisibility(View.VISIBLE);
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.greyC1));
        } else {
            binding.groupSettleTime.setVisibility(View.GONE);
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue00));
        }
        // Clear time is set whatever the status, but it is visible only while the group is shown.
        binding.tvSettleTime.setText(DateUtil.dateToStringWithoutSecond(data.getClearTime()));

        binding.root.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Uses the same "lendId" key that DebitLendAdapter uses for the same detail screen.
            bundle.putString("lendId", data.getLendId());
            Intent intent = new Intent(context, DebitLendDetailActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        if (showBottom) {
            // Only the last position shows the footer, for example position 9 of 10 items; every
            // other row hides it, so recycled views drop it.
            if (position == getItemCount() - 1 ) {
                binding.llAll.setVisibility(View.VISIBLE);
                binding.llAll.setOnClickListener(v -> context.startActivity(new Intent(context, DebitProfitActivity.class)));
            } else {
                binding.llAll.setVisibility(View.GONE);
            }
        }
    }
}
