/*
 * Binds trade records from DetailDealVo into rows with a side tag, name, code, price, quantity,
 * computed amount, trade type and time. The amount multiplies price by quantity through
 * BigDecimalUtil, then by the commodity's contract factor read from CorePreference. The
 * constructor creates that CorePreference once from the adapter context. Row taps go to
 * Listener.onDetail when a listener is set.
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

public class HistoryDealAdapter extends BaseAdapter<DetailDealVo, RecyclerDealBinding> {

    /**
     * Created once per adapter and used on every bind to look up the contract factor by commodity
     * id.
     */
    private final CorePreference preference;

    public HistoryDealAdapter(Context context) {
        super(context);
        preference = new CorePreference(context);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerDealBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDealBinding.bind(inflate(R.layout.recycler_deal, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerDealBinding binding, DetailDealVo vo, int position) {
        if (vo != null) {

            // OC标签
            if ("C".equals(vo.getOcFlag())) {
                // Only ocFlag "C" gets the sell tag; any other value, including null, gets the buy
                // tag.
                binding.ivType.setImageResource(R.drawable.icon_sell_tag);
            } else {
                binding.ivType.setImageResource(R.drawable.icon_buy_tag);
            }

            // 商品名称
            binding.tvName.setText(TextUtil.get(vo.getName()));
            // 商品代码
            binding.tvCode.setText(TextUtil.get(vo.getCommodityId()));
            // 成交价格
            binding.tvPrice.setText(BigDecimalUtil.formatMoney(vo.getPrice()));
            // 成交数量
            binding.tvQuantity.setText(BigDecimalUtil.formatNumber(vo.getQuantity()));

            // 成交金额 = price * quantity * contractFactor
            String contractFactor = preference.getContractFactor(vo.getCommodityId());
            // An empty factor counts as "1", so the amount is then just price times quantity. With
            // factor 10, a price-times-quantity of 50 becomes 500. Price and quantity must be
            // numeric strings, because new BigDecimal throws NumberFormatException otherwise.
            String amount = BigDecimalUtil.valueMultiplier(new BigDecimal(vo.getPrice()), (new BigDecimal(vo.getQuantity())))
                    .multiply(new BigDecimal(TextUtil.isEmpty(contractFactor) ? "1" : contractFactor)).toString();
            binding.tvAmount.setText(BigDecimalUtil.formatMoney(amount));
            // 交易类型
            binding.tvType.setText(TextUtil.get(vo.getTradeTypeName()));
            // 交易时间
            binding.tvTime.setText(vo.getTradeTime());

            binding.root.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDetail(vo);
                }
            });
        }
    }

    /**
     * Single callback for a tap on the row root; it receives the bound DetailDealVo.
     */
    public interface Listener {
        void onDetail(DetailDealVo vo);
    }
}
