/*
 * Generic form of the string dropdown. It accepts any item type and labels each row with the
 * item's toString(), so T must override toString to give display text, or rows show Object's
 * class@hash form. Taps report the item object itself and its position. The listener must be set
 * before any tap.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.core.OnItemClickListener;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.SpinnerItemBinding;

import java.util.List;

public class SpinnerXAdapter<T> extends BaseAdapter<T, SpinnerItemBinding> {

    private OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SpinnerXAdapter(Context context, List<T> dataList) {
        super(context);
        setDataList(dataList);
    }

    @NonNull
    @Override
    public BaseViewHolder<SpinnerItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(SpinnerItemBinding.bind(inflate(R.layout.spinner_item, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull SpinnerItemBinding binding, T data, int position) {
        // The label comes only from toString(). Nothing else about T is read.
        binding.tv.setText(data.toString());
        // The callback gets the original item, not its label, so the caller can act on the typed
        // object directly.
        binding.tv.setOnClickListener(v -> onItemClickListener.onItemClicked(data, position));
    }
}
