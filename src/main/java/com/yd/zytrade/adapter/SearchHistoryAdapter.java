/*
 * Shows saved search strings as tappable tags. A tap hands the exact string back through
 * Listener.onClicked, and nothing happens when no listener is set.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.RecyclerSearchHistoryBinding;

public class SearchHistoryAdapter extends BaseAdapter<String, RecyclerSearchHistoryBinding> {

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerSearchHistoryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerSearchHistoryBinding.bind(inflate(R.layout.recycler_search_history, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerSearchHistoryBinding binding, String data, int position) {
        // A null entry skips binding entirely, so the recycled tag keeps its earlier text and
        // click handler.
        if (data != null) {
            binding.tvTag.setText(data);
            binding.tvTag.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClicked(data);
                }
            });
        }
    }

    /**
     * Receives the same string that was bound to the tapped tag.
     */
    public interface Listener {
        void onClicked(String tag);
    }
}
