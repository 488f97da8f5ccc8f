/*
 * Binds each OrderVo of an open-order list to a row with a buy or sell tag, name, commodity code,
 * price, ordered quantity and traded quantity, each in its own view. Row taps and the cancel
 * button go to the Listener with the item and its bound position, and remove deletes an item and
 * rebinds the rows after it.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.databinding.RecyclerTradeOrderBinding;
import com.yd.zytrade.util.BigDecimalUtil;

public class TradeOrderAdapter extends BaseAdapter<OrderVo, RecyclerTradeOrderBinding> {

    private Listener listener;

    public TradeOrderAdapter(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerTradeOrderBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerTradeOrderBinding.bind(inflate(R.layout.recycler_trade_order, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerTradeOrderBinding binding, OrderVo vo, int position) {

        // A null item returns before touching any view, so the recycled row keeps the content and
        // click handlers of whatever it showed before.
        if (vo == null) return;

        // Only type code "1" shows the buy tag; any other code shows the sell tag.
        if (vo.getTypeCode().equals("1")) {
            binding.ivType.setImageResource(R.drawable.icon_buy_tag);
        } else {
            binding.ivType.setImageResource(R.drawable.icon_sell_tag);
        }

        String name = vo.getName();
        binding.tvName.setText(TextUtil.isEmpty(name) ? "" : name);

        String commodityId = vo.getCommodityId();
        binding.tvCode.setText(TextUtil.isEmpty(commodityId) ? "" : commodityId);

        binding.tvPrice.setText(BigDecimalUtil.formatMoney(vo.getOrderPrice()));

        // Parsed through Float, like the path in TradeCancelAdapter, so a value like "12.0" is
        // accepted.
        binding.tvQuantity.setText(String.format("%d", Float.valueOf(vo.getQuantity()).intValue()));

        // Concatenation turns the traded quantity into text as is, with none of the float
        // truncation applied to the ordered quantity.
        binding.tvDealQuantity.setText("" + vo.getTradedqty());

        binding.btnCancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel(vo, position);
            }
        });

        binding.root.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDetail(vo, position);
            }
        });

    }

    /**
     * 移除条目并刷新其后的位置
     *
     * @param position 下标
     */
    public void remove(int position) {
        // Rebinding from position to the end keeps each later row's captured position in step with
        // the shrunken list; an out-of-range position makes List.remove throw.
        getDataList().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getDataList().size() - position);
    }

    public interface Listener {

        void onDetail(OrderVo orderVo, int position);

        void onCancel(OrderVo orderVo, int position);

    }

}
