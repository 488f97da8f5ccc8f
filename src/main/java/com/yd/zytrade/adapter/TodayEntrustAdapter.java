/*
 * Lists today's orders. Each row shows a side icon, name, order state, price, ordered quantity
 * against traded quantity, and order time. Row taps go to Listener.onDetail. addData appends a
 * page and notifies only the inserted range.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.databinding.RecyclerTodayEntrustBinding;
import com.yd.zytrade.util.BigDecimalUtil;

import java.util.List;

public class TodayEntrustAdapter extends BaseAdapter<OrderVo, RecyclerTodayEntrustBinding> {

    public interface Listener {
        void onDetail(OrderVo data);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    public TodayEntrustAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerTodayEntrustBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerTodayEntrustBinding.bind(inflate(R.layout.recycler_today_entrust, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerTodayEntrustBinding binding, OrderVo data, int position) {
        if (data != null) {
            // Only type code "1" gets the buy icon. Every other value, including null, shows sell,
            // which is the opposite default from the trade list.
            if ("1".equals(data.getTypeCode())) {
                binding.ivType.setImageResource(R.drawable.icon_buy_tag);
            } else {
                binding.ivType.setImageResource(R.drawable.icon_sell_tag);
            }
            binding.tvName.setText(TextUtil.get(data.getName()));
            binding.tvStatus.setText(TextUtil.get(data.getOrderStateName()));
            binding.tvPrice.setText(BigDecimalUtil.formatMoney(data.getOrderPrice()));
            // The two views read as ordered over traded quantity. For example, 100 ordered and 40
            // traded show "100" and " / 40".
            binding.tvQuantity.setText(BigDecimalUtil.formatStrNumber(data.getQuantity()));
            // String.valueOf turns the traded quantity into text before formatting. The ordered
            // quantity is formatted as it comes.
            binding.tvQuantityDeal.setText(String.format(" / %s", BigDecimalUtil.formatStrNumber(String.valueOf(data.getTradedqty()))));
            binding.tvTime.setText(TextUtil.get(data.getOrderTime()));
            binding.root.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDetail(data);
                }
            });
        }
    }

    /**
     * Appends the page, then notifies from the old size onward. For example, 15 existing items
     * plus 5 new ones notify 5 rows starting at position 15.
     */
    public void addData(List<OrderVo> data) {
        getDataList().addAll(data);
        notifyItemRangeInserted(getDataList().size() - data.size(), data.size());
    }
}
