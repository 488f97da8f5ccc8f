/*
 * Binds notification rows from RowList. Each row has a name with an icon beside it and one value
 * whose colour depends on the value style. Only the first entry of the values list is shown, so
 * that list must hold at least one entry. The nested ValueAdapter binds plain strings, and one
 * flag picks the colour for all of its rows.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.RowList;
import com.yd.zytrade.databinding.RecyclerGlobalNotificationBinding;
import com.yd.zytrade.databinding.RecyclerGlobalNotificationValueBinding;

/**
 * 全局通知列表
 */
public class GlobalNotificationAdapter extends BaseAdapter<RowList, RecyclerGlobalNotificationBinding> {
    public GlobalNotificationAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<RecyclerGlobalNotificationBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerGlobalNotificationBinding.bind(inflate(R.layout.recycler_global_notification, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerGlobalNotificationBinding binding, RowList vo, int position) {
        // rowName
        String rowName = vo.getRowName();
        // An empty name makes the icon INVISIBLE rather than GONE, so it still takes its space in
        // the layout. The name text is cleared so a recycled row does not show an old name.
        if (TextUtil.isEmpty(rowName)) {
            binding.iv.setVisibility(View.INVISIBLE);
            binding.tvName.setText("");
        } else {
            binding.iv.setVisibility(View.VISIBLE);
            binding.tvName.setText(TextUtil.get(rowName));
        }

        // Value
        binding.tvValue.setText(TextUtil.get(vo.getValues().get(0)));

        // Only the exact string "red" picks redCC; null or any other style gets the default dark
        // colour. Both branches set the colour, so recycled rows are reset.
        if ("red".equals(vo.getValueStyle())) {
            binding.tvValue.setTextColor(ContextCompat.getColor(context, R.color.redCC));
        } else {
            binding.tvValue.setTextColor(ContextCompat.getColor(context, R.color._333333));
        }

    }

    // 单行数值列表
    private class ValueAdapter extends BaseAdapter<String, RecyclerGlobalNotificationValueBinding> {

        /**
         * One flag for every row this adapter binds. It is read on each bind, so it must be set
         * before rows are bound to affect them.
         */
        private boolean isRed;

        public ValueAdapter(Context context) {
            super(context);
        }

        public void setRed(boolean red) {
            isRed = red;
        }

        @Override
        public BaseViewHolder<RecyclerGlobalNotificationValueBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder<>(RecyclerGlobalNotificationValueBinding.bind(inflate(R.layout.recycler_global_notification_value, parent)));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerGlobalNotificationValueBinding binding, String vo, int position) {

            binding.tv.setText(TextUtil.get(vo));

            if (isRed) {
                binding.tv.setTextColor(ContextCompat.getColor(context, R.color.redCC));
            } else {
                binding.tv.setTextColor(ContextCompat.getColor(context, R.color._333333));
            }
        }

    }
}
