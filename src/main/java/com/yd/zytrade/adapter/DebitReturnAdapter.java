/*
 * Binds debit return records into recycler rows showing commodity, debit id, returned and
 * remaining quantity, and operation date. Tapping a row sends the whole record as a Serializable
 * extra under "data" to the return detail screen, so DebitReturnListVo must stay serializable.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitReturnListVo;
import com.yd.zytrade.databinding.RecyclerDebitReturnBinding;
import com.yd.zytrade.ui.debit.DebitReturnDetailActivity;
import com.yd.zytrade.util.DateUtil;

public class DebitReturnAdapter extends BaseAdapter<DebitReturnListVo, RecyclerDebitReturnBinding> {

    public DebitReturnAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<RecyclerDebitReturnBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDebitReturnBinding.bind(inflate(R.layout.recycler_debit_return, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerDebitReturnBinding binding, DebitReturnListVo data, int position) {
        binding.tvName.setText(TextUtil.get(data.getCommodityName()));
        binding.tvCode.setText(TextUtil.get(data.getCommodityId()));
        binding.tvNo.setText(TextUtil.get(data.getDebitId()));
        binding.tvReturn.setText(data.getReturnQty() + "");

        binding.tvLeft.setText(data.getRemainQty() + "");
        // The operation date arrives as text and is parsed with Long.valueOf before formatting; a
        // null or non-numeric value throws NumberFormatException during the bind.
        binding.tvDate.setText(DateUtil.dateToString(Long.valueOf(data.getOperatDate())));
        binding.root.setOnClickListener(v -> {
            Intent intent = new Intent(context, DebitReturnDetailActivity.class);
            Bundle bundle = new Bundle();
            // Unlike the id-based adapters, this one passes the full record to the detail screen.
            bundle.putSerializable("data", data);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }
}
