/*
 * Backs a dropdown of plain strings. The constructor hands the list to the base adapter, each row
 * shows one string, and tapping its text reports the string and its position. The listener is
 * called without a null check, so it must be set before any row is tapped.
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

public class SpinnerAdapter extends BaseAdapter<String, SpinnerItemBinding> {

    private OnItemClickListener<String> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SpinnerAdapter(Context context, List<String> dataList) {
        super(context);
        // The items come only from the constructor, and this class has no other way to replace
        // them.
        setDataList(dataList);
    }

    @NonNull
    @Override
    public BaseViewHolder<SpinnerItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(SpinnerItemBinding.bind(inflate(R.layout.spinner_item, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull SpinnerItemBinding binding, String data, int position) {
        binding.tv.setText(data);
        // The position is the one captured at bind time, and the listener receives it together
        // with the text.
        binding.tv.setOnClickListener(v -> onItemClickListener.onItemClicked(data, position));
    }
}
