/*
 * Shows a list of strings, one per row: each holder inflates the recycler_app_update layout, and
 * binding puts the row's string into its text view.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.RecyclerAppUpdateBinding;

/**
 * desc: 版本介绍适配器
 */
public class AppUpdateAdapter extends BaseAdapter<String, RecyclerAppUpdateBinding> {
    
    public AppUpdateAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerAppUpdateBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new holder wraps a binding made from a freshly inflated recycler_app_update view.
        // onBindViewHolder later gets that binding type to fill in.
        return new BaseViewHolder<>(RecyclerAppUpdateBinding.bind(inflate(R.layout.recycler_app_update, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerAppUpdateBinding helper, String item, int position) {
        // Each item is one line of text, shown as is.
        helper.tvDesc.setText(item);
    }
}
