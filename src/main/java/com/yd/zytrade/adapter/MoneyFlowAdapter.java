/*
 * Shows money-flow rows with the date, the type name, the change amount and the resulting amount,
 * with both amounts passed through the money formatter. There is no click handling.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.MoneyFlowVo;
import com.yd.zytrade.databinding.RecyclerMoneyFlowBinding;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

public class MoneyFlowAdapter extends BaseAdapter<MoneyFlowVo, RecyclerMoneyFlowBinding> {
    public MoneyFlowAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter.BaseViewHolder<RecyclerMoneyFlowBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseAdapter.BaseViewHolder<>(RecyclerMoneyFlowBinding.bind(inflate(R.layout.recycler_money_flow, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerMoneyFlowBinding binding, MoneyFlowVo vo, int position) {
        // A null item skips binding, so a recycled row keeps its previous content.
        if (vo == null) return;
        binding.tvDate.setText(DateUtil.dateToString(vo.getDate()));
        binding.tvType.setText(TextUtil.get(vo.getTypeName()));
        // The change amount and the resulting amount use the same formatter. Both getters must
        // return non-null values because toString is called on them.
        binding.tvDelta.setText(BigDecimalUtil.formatMoney(vo.getFloatMoney().toString()));
        binding.tvChanged.setText(BigDecimalUtil.formatMoney(vo.getChangedMoney().toString()));
    }
}
