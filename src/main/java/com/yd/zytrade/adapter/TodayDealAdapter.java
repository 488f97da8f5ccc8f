/*
 * Lists today's trades. Each row shows a side icon, name, code, price and quantity. The amount is
 * computed from price, quantity and a per-commodity contract factor looked up in CorePreference.
 * addData appends a page and notifies only the inserted range, and row taps go to
 * Listener.onDetail.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.DetailDealVo;
import com.yd.zytrade.databinding.RecyclerDealBinding;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.util.List;

public class TodayDealAdapter extends BaseAdapter<DetailDealVo, RecyclerDealBinding> {

    /**
     * Created once in the constructor and reused for every bind, so each row's factor lookup
     * shares one preference object.
     */
    private final CorePreference preference;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public TodayDealAdapter(Context context) {
        super(context);
        preference = new CorePreference(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerDealBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDealBinding.bind(inflate(R.layout.recycler_deal, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerDealBinding binding, DetailDealVo data, int position) {
        if (data != null) {
            // Only the flag "C" gets the sell icon. Any other value, including null, gets the buy
            // icon, and "C".equals avoids a null dereference.
            if ("C".equals(data.getOcFlag())) {
                binding.ivType.setImageResource(R.drawable.icon_sell_tag);
            } else {
                binding.ivType.setImageResource(R.drawable.icon_buy_tag);
            }
            binding.tvName.setText(TextUtil.get(data.getName()));
            binding.tvCode.setText(TextUtil.get(data.getCommodityId()));
            binding.tvPrice.setText(BigDecimalUtil.formatMoney(data.getPrice()));
            binding.tvQuantity.setText(BigDecimalUtil.formatNumber(data.getQuantity()));
            // 金额 = 价格 × 数量 × 合约因子（无因子时按 1 计）
            String factor = preference.getContractFactor(data.getCommodityId());
            // new BigDecimal throws NumberFormatException for a non-numeric price or quantity. For
            // example, price 12.5, quantity 4 and factor 10 give 500, and with no factor the same
            // row gives 50.
            BigDecimal volume = BigDecimalUtil.valueMultiplier(new BigDecimal(data.getPrice()), new BigDecimal(data.getQuantity()));
            BigDecimal totalAmount = volume.multiply(new BigDecimal(TextUtil.isEmpty(factor) ? "1" : factor));
            binding.tvAmount.setText(BigDecimalUtil.formatMoney(totalAmount.toString()));
            binding.tvType.setText(TextUtil.get(data.getTradeTypeName()));
            binding.tvTime.setText(data.getTradeTime());
            binding.root.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDetail(data);
                }
            });
        }
    }

    /**
     * Appends to the adapter's list, then notifies only the new rows. For example, 20 existing
     * items plus 10 new ones make a size of 30, so the range starts at 30 − 10 = 20 and spans 10
     * rows. An empty list notifies a zero-length range.
     */
    public void addData(List<DetailDealVo> data) {
        getDataList().addAll(data);
        notifyItemRangeInserted(getDataList().size() - data.size(), data.size());
    }

    public interface Listener {
        void onDetail(DetailDealVo data);
    }
}
