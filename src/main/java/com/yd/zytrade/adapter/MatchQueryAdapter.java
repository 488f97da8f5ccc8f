/*
 * Shows rows of commodity records with name, code, applied quantity and date. Empty text and
 * negative timestamps fall back to the placeholder string, and a tap on a row passes its item to
 * the OnItemClickListenerX.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.core.OnItemClickListenerX;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.MatchQueryVo;
import com.yd.zytrade.databinding.RecyclerMatchQueryBinding;
import com.yd.zytrade.util.DateUtil;

public class MatchQueryAdapter extends BaseAdapter<MatchQueryVo, RecyclerMatchQueryBinding> {

    private OnItemClickListenerX<MatchQueryVo> onItemClickListener;

    public MatchQueryAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListenerX<MatchQueryVo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseAdapter.BaseViewHolder<RecyclerMatchQueryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerMatchQueryBinding.bind(inflate(R.layout.recycler_match_query, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerMatchQueryBinding binding, MatchQueryVo vo, int position) {
        // A null item skips binding, so a recycled row keeps its previous content.
        if (vo == null) return;
        String name = vo.getCommodityName();
        binding.tvName.setText(TextUtil.isEmpty(name) ? context.getString(R.string.databinding_default) : name);
        String commodityid = vo.getCommodityid();
        binding.tvCode.setText(TextUtil.isEmpty(commodityid) ? context.getString(R.string.databinding_default) : commodityid);
        binding.tvQuantity.setText(String.valueOf(vo.getApplyQuantity()));
        long datetime = vo.getNumberingDate();
        // Only the first ten characters of the full date-time string are kept, so the formatted
        // string must be at least that long.
        binding.tvStartDate.setText(datetime < 0 ? context.getString(R.string.databinding_default) : DateUtil.dateToStringWithAll(datetime).substring(0, 10));

        // 点击事件
        binding.root.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClicked(vo);
            }
        });
    }
}
