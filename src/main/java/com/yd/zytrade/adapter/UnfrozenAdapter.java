/*
 * Shows each UnfrozenVo as a row of its date and quantity, both set straight from the item's
 * getters with no formatting. Rows are inflated through the base adapter's inflate helper and have
 * no click handling, so the list is display-only.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.yd.zytrade.R;
import com.yd.zytrade.data.UnfrozenVo;
import com.yd.zytrade.databinding.RecyclerUnfrozenBinding;

public class UnfrozenAdapter extends BaseAdapter<UnfrozenVo, RecyclerUnfrozenBinding> {

    public UnfrozenAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerUnfrozenBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerUnfrozenBinding.bind(inflate(R.layout.recycler_unfrozen, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerUnfrozenBinding binding, UnfrozenVo vo, int position) {
        binding.tvDate.setText(vo.getDate());
        binding.tvQuantity.setText(vo.getQuantity());
    }

}
