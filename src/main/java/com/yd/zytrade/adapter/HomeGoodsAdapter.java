/*
 * Renders quote cards, each forced to the width given at construction. A card shows the product
 * name and code, and the last price, change rate and change amount, each formatted to two
 * decimals. The sign of the change picks the background, the text colour and the up or down icon.
 * A tap on the card passes its PriceVo to Listener.onDetail.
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
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.databinding.RecyclerHomeGoodsBinding;
import com.yd.zytrade.util.BigDecimalUtil;

/**
 * 首页商品
 */
public class HomeGoodsAdapter extends BaseAdapter<PriceVo, RecyclerHomeGoodsBinding> {

    /**
     * The width in pixels is written into each card's layout params, overriding the width set in
     * the layout file.
     */
    private final int width;
    private Listener listener;

    public HomeGoodsAdapter(Context context, int width) {
        super(context);
        this.width = width;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerHomeGoodsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseAdapter.BaseViewHolder<>(RecyclerHomeGoodsBinding.bind(inflate(R.layout.recycler_home_goods, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHomeGoodsBinding binding, PriceVo vo, int position) {

        // The width is set on every bind because the holder's root view is reused between items.
        ViewGroup.LayoutParams lp = binding.root.getLayoutParams();
        lp.width = width;
        binding.root.setLayoutParams(lp);

        String name = vo.getProdName();
        binding.tvName.setText(TextUtil.isEmpty(name) ? "" : name);
        String prodCode = vo.getProdCode();
        binding.tvCode.setText(TextUtil.isEmpty(prodCode) ? "" : prodCode);

        String lastPx = BigDecimalUtil.format2Number(vo.getLastPx(), 2) ;
        binding.tvLastPx.setText(lastPx); //现价
        // The rate arrives as a fraction and is scaled to a percentage. For example, "0.0123"
        // becomes about 1.23, which is formatted and shown as "1.23%".
        String riseRate = BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(vo.getPxChangeRate()) * 100),2);
        binding.tvRate.setText(riseRate + "%"); //涨跌幅
        String fluctuation = BigDecimalUtil.format2Number(vo.getPxChange(),2);
        binding.tvProfitLoss.setText(fluctuation);//涨跌额

        // The colour is chosen from the raw change text. Above zero gives a red background, red
        // text and the up icon; exactly zero gives grey with no icon; anything below zero gives
        // green with the down icon.
        double change = Double.parseDouble(vo.getPxChange());
        if (change > 0) {
            binding.root.setBackgroundResource(R.drawable.bg_home_goods_red);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(context,R.color.red));
            binding.tvRate.setTextColor(ContextCompat.getColor(context, R.color.red));
            binding.tvProfitLoss.setTextColor(ContextCompat.getColor(context, R.color.red));
            binding.ivProfit.setVisibility(View.VISIBLE);
            binding.ivLoss.setVisibility(View.GONE);

        } else if (change == 0) {
            binding.root.setBackgroundResource(R.drawable.bg_home_goods_grey);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(context, R.color.grey92));
            binding.tvRate.setTextColor(ContextCompat.getColor(context, R.color.grey92));
            binding.tvProfitLoss.setTextColor(ContextCompat.getColor(context, R.color.grey92));
            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.GONE);
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_home_goods_green);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(context, R.color.green1B));
            binding.tvRate.setTextColor(ContextCompat.getColor(context, R.color.green1B));
            binding.tvProfitLoss.setTextColor(ContextCompat.getColor(context, R.color.green1B));
            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.VISIBLE);
        }

        // The listener is checked at tap time, so setting it after binding still takes effect.
        binding.root.setOnClickListener(v -> {
            if (listener != null) listener.onDetail(vo);
        });
    }

    public interface Listener {
        void onDetail(PriceVo vo);
    }
}
