/*
 * Lists orders that are placed but not yet filled, one recycler_trade_buy_cancel row per OrderVo.
 * convert shows a buy or sell tag icon, name, code and price, then an "ordered / traded" count
 * with the traded part coloured, and routes taps on the cancel button to the adapter's item-child
 * click listener.
 */
package com.yd.zytrade.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.OrderVo;

import java.util.List;

/**
 * 交易中心 已报未成交
 */
public class TradeCancelAdapter extends BaseQuickAdapter<OrderVo, BaseViewHolder> {
    public TradeCancelAdapter(List<OrderVo> data) {
        super(R.layout.recycler_trade_buy_cancel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderVo item) {
        if (item != null) {
            ImageView tagType = helper.getView(R.id.iv_type);
            // getTypeCode() is dereferenced, so it must be non-null; "1" picks icon_buy_tag and
            // every other value picks icon_sell_tag.
            if (item.getTypeCode().equals("1")) {
                tagType.setImageResource(R.drawable.icon_buy_tag);
            } else {
                tagType.setImageResource(R.drawable.icon_sell_tag);
            }
            helper.setText(R.id.tv_redwine_name, item.getName()) //名称
                    .setText(R.id.tv_redwine_code, item.getCommodityId())//代码
                    .setText(R.id.tv_price,  BigDecimalUtil.formatMoney(item.getOrderPrice()) + " / ");//价格

            // Quantity arrives as text and is parsed as a float, then cast, so a fractional part
            // is cut off: quantity "100.0" and traded 30 give "100 / 30". Non-numeric text throws
            // NumberFormatException.
            String str = String.format("%1$d / %2$d", (int) Float.parseFloat(item.getQuantity()), item.getTradedqty());
            int index = str.indexOf("/");
            SpannableString spannableString = new SpannableString(str);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.redEC));
            // The span starts two characters after the slash, past the slash and its space. In
            // "100 / 30" the slash is at index 4, so indices 6 to 8 ("30") take the redEC colour.
            spannableString.setSpan(foregroundColorSpan, index + 2, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //委托数量/成交数量
            helper.setText(R.id.tv_amount,spannableString);
            //撤单按钮
            helper.addOnClickListener(R.id.button_cancel);
        }
    }
}
