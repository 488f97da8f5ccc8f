/*
 * Binds cancellable orders (OrderVo) into a row layout chosen by the caller, showing side, name,
 * code, price and a quantity line whose part after a "|" separator is coloured. button_cancel is
 * registered as a child-click target on every row, so cancel taps go to the listener on the
 * adapter.
 */
package com.yd.zytrade.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.OrderVo;

import java.util.List;

public class RedwineEnCancelAdapter extends BaseQuickAdapter<OrderVo, BaseViewHolder> {

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show
     */
    public RedwineEnCancelAdapter(int layoutResId, List<OrderVo> data) {
        // The layout passed in must hold every view id that convert sets, or those calls have no
        // view to fill.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderVo vo) {
        if (vo == null)
            return;
        // Type code "1" is buy, and any other code is labelled 卖; a null type code throws here.
        if (vo.getTypeCode().equals("1")) {
            holder.setText(R.id.tv_buy_or_sell, "买");
            holder.setTextColor(R.id.tv_buy_or_sell, ContextCompat.getColor(mContext, R.color.common_font_increase_dark));
        } else {
            holder.setText(R.id.tv_buy_or_sell, "卖");
            holder.setTextColor(R.id.tv_buy_or_sell, ContextCompat.getColor(mContext, R.color.common_font_decrease_dark));
        }
        holder.setText(R.id.tv_redwine_name, vo.getName());
        holder.setText(R.id.tv_redwine_code, vo.getCommodityId());
        holder.setText(R.id.tv_price, BigDecimalUtil.formatMoney(vo.getOrderPrice()));
        // The quantity is parsed as a float and cut to an int, so "12.0" and "12.9" both show 12;
        // a null or non-numeric quantity throws.
        String qtyStr = String.format(mContext.getString(R.string.redwine_cancel_order_quanlity_format), (int) Float.parseFloat(vo.getQuantity()), vo.getTradedqty());
        // highlight the part after the "|" separator
        int splitIndex = qtyStr.indexOf("|");
        SpannableString ss = new SpannableString(qtyStr);
        // The span starts two characters after the "|", skipping the bar and the character after
        // it, so in "ab| cd" it covers "cd"; with no "|" indexOf returns -1 and the span starts at
        // index 1.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tab_text_selected_color)), splitIndex + 2, qtyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_amount, ss);
        holder.addOnClickListener(R.id.button_cancel);
    }
}
