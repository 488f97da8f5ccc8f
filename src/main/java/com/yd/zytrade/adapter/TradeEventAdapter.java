/*
 * Shows each TradeEventVo.Event as a row holding only its event text, inflated through the base
 * adapter's inflate helper. No click handling is set, so the list is display-only and the adapter
 * keeps no state of its own.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.yd.zytrade.R;
import com.yd.zytrade.data.TradeEventVo;
import com.yd.zytrade.databinding.RecyclerTradeEventDialogBinding;

public class TradeEventAdapter extends BaseAdapter<TradeEventVo.Event, RecyclerTradeEventDialogBinding> {

    public TradeEventAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerTradeEventDialogBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerTradeEventDialogBinding.bind(inflate(R.layout.recycler_trade_event_dialog, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerTradeEventDialogBinding binding, TradeEventVo.Event vo, int position) {
        binding.tvContent.setText(vo.getEvent());
    }

}
