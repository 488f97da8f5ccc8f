/*
 * Shows lend orders as rows with a possibly masked application number and the lent quantity,
 * without any click handling.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitDemandVo;
import com.yd.zytrade.databinding.RecyclerLendOrderBinding;

/**
 * 出借订单
 */
public class LendOrderAdapter extends BaseAdapter<DebitDemandVo.LendOrder, RecyclerLendOrderBinding> {
    public LendOrderAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter.BaseViewHolder<RecyclerLendOrderBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseAdapter.BaseViewHolder<>(RecyclerLendOrderBinding.bind(inflate(R.layout.recycler_lend_order, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerLendOrderBinding binding, DebitDemandVo.LendOrder vo, int position) {
        String orderNo = vo.getLendApplyId();
        // Numbers longer than ten characters are masked by replacing indexes 3 to 7 with six
        // asterisks. For example, "ABC12345XYZW" becomes "ABC******XYZW", one character longer.
        // Shorter numbers are shown unmasked.
        if(!TextUtil.isEmpty(orderNo) && orderNo.length() > 10){
            StringBuilder builder = new StringBuilder(orderNo);
            builder.replace(3,8,"******");
            binding.tvNo.setText(builder.toString());
        } else {
            // Null, empty or short numbers of ten characters or fewer are shown as they are.
            binding.tvNo.setText(orderNo);
        }
        // The %d conversion needs an integral lend quantity. Anything else would throw an
        // IllegalFormatConversionException during binding.
        binding.tvAmount.setText(String.format("%d", vo.getLendQty()));
    }
}
