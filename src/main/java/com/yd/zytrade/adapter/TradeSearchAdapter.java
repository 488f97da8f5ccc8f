/*
 * Lists PriceVo search results, showing product name and code with the current search key
 * highlighted in a red that is resolved once in the constructor. The key is set through
 * setSearchKey and read at bind time, and tapping a row hands the PriceVo to the Listener.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.yd.zytrade.R;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.databinding.RecyclerTradeSearchBinding;
import com.yd.zytrade.util.DescriptorUtil;

public class TradeSearchAdapter extends BaseAdapter<PriceVo, RecyclerTradeSearchBinding> {

    /**
     * Setting the key does not rebind visible rows; only rows bound afterwards use it, so the list
     * must be refreshed for visible rows to show a new key.
     */
    private String mKeyStr;

    private final int mKeyColor;

    private final DescriptorUtil mDescriptorUtil;

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public TradeSearchAdapter(Context context) {
        super(context);
        this.mKeyColor = ContextCompat.getColor(context, R.color.redC4);
        this.mDescriptorUtil = new DescriptorUtil(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerTradeSearchBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerTradeSearchBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_trade_search, parent, false)));
    }

    public void setSearchKey(String key) {
        mKeyStr = key;
    }

    @Override
    public void onBindViewHolder(RecyclerTradeSearchBinding binding, PriceVo vo, int position) {
        // Name and code go through the same highlighter with the same key and color, so a match in
        // either is marked the same way.
        binding.tvName.setText(mDescriptorUtil.setHighLight(vo.getProdName(), mKeyStr, mKeyColor));
        binding.tvCode.setText(mDescriptorUtil.setHighLight(vo.getProdCode(), mKeyStr, mKeyColor));
        binding.root.setOnClickListener(view -> {
            if (listener != null) {
                // The listener gets only the item, not its position.
                listener.onSelect(vo);
            }
        });
    }

    public interface Listener {
        void onSelect(PriceVo vo);
    }

}
