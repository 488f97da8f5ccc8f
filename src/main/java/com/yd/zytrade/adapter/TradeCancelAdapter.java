/*
 * Binds each OrderVo of a cancellable-order list to a row showing a buy or sell tag, name,
 * commodity code, price and an ordered/traded quantity pair whose traded part is tinted red. Row
 * taps and the cancel button go to the Listener with the item and the position it was bound at;
 * with no listener set, taps do nothing. remove drops an item and rebinds the rows after it so
 * their captured positions shift down with the list.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.databinding.RecyclerTradeBuyCancelBinding;
import com.yd.zytrade.util.BigDecimalUtil;

public class TradeCancelAdapter extends BaseAdapter<OrderVo, RecyclerTradeBuyCancelBinding> {

    /**
     * Read inside the click lambdas when a tap happens, so a listener set after rows are bound
     * still receives their clicks.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public TradeCancelAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerTradeBuyCancelBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerTradeBuyCancelBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_trade_buy_cancel, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerTradeBuyCancelBinding binding, OrderVo vo, int position) {

        // Only type code "1" gets the buy tag; every other code gets the sell tag, and a null code
        // throws on equals.
        if (vo.getTypeCode().equals("1")) {
            binding.ivType.setImageResource(R.drawable.icon_buy_tag);
        } else {
            binding.ivType.setImageResource(R.drawable.icon_sell_tag);
        }

        String name = vo.getName();
        binding.tvName.setText(TextUtil.isEmpty(name) ? "" : name);

        String commodityId = vo.getCommodityId();
        binding.tvCode.setText(TextUtil.isEmpty(commodityId) ? "" : commodityId);

        binding.tvPrice.setText(String.format("%s / ", BigDecimalUtil.formatMoney(vo.getOrderPrice())));

        // The quantity string is parsed as a float and truncated toward zero, so quantity "10.0"
        // with 3 traded gives "10 / 3".
        String s = String.format("%1$d / %2$d", (int) Float.parseFloat(vo.getQuantity()), vo.getTradedqty());
        // The span starts two characters past the slash to skip "/ ": in "10 / 3" the slash is at
        // index 3, so the red span runs from index 5 to the end, covering just the traded count.
        int indexOf = s.indexOf("/");
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.redEC)),
                indexOf + 2,
                s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.tvAmount.setText(spannableString);

        binding.root.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDetail(vo, position);
            }
        });

        binding.btnCancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel(vo, position);
            }
        });
    }

    /**
     * 移除条目并刷新其后的位置
     *
     * @param position 下标
     */
    public void remove(int position) {
        // position must be a valid index or List.remove throws; the range notice rebinds every
        // later row, e.g. removing index 1 of 5 leaves 4 items and rebinds indexes 1 to 3.
        getDataList().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getDataList().size() - position);
    }

    public interface Listener {

        void onDetail(OrderVo orderVo, int position);

        void onCancel(OrderVo orderVo, int position);

    }

}
