/*
 * Binds open orders (OrderVo) into item_redwine_entrust rows: side, name, code, order price, date
 * and time, ordered and traded quantity, and the order state name.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.OrderVo;

import java.util.List;

/**
 * Description: 当前委托
 */

public class RedwineCurEntrustAdapter extends BaseQuickAdapter<OrderVo, BaseViewHolder> {

    /**
     * The context argument is not kept here; convert reads the inherited mContext.
     */
    public RedwineCurEntrustAdapter(Context context, List<OrderVo> data) {
        super(R.layout.item_redwine_entrust, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderVo vo) {

        if (vo == null)
            return;
        // Type code "1" is buy and "2" is sell; any other code sets neither text nor colour, so a
        // recycled row keeps its previous side label.
        if (vo.getTypeCode().equals("1")) {
            holder.setText(R.id.tv_buy_or_sell, "买");
            holder.setTextColor(R.id.tv_buy_or_sell, ContextCompat.getColor(mContext, R.color.common_font_increase_dark));
        } else if (vo.getTypeCode().equals("2")) {
            holder.setText(R.id.tv_buy_or_sell, "卖");
            holder.setTextColor(R.id.tv_buy_or_sell, ContextCompat.getColor(mContext, R.color.common_font_decrease_dark));
        }
        holder.setText(R.id.tv_name, vo.getName());
        holder.setText(R.id.tv_code, vo.getCommodityId());
        holder.setText(R.id.tv_entrust_price, BigDecimalUtil.formatMoney(vo.getOrderPrice()));
        String time = vo.getOrderTime();
        // The order time is cut at fixed positions: its first 10 characters are the date and the
        // rest from index 11 the time, empty when there are 10 or fewer characters; a string
        // shorter than 10 throws in substring(0, 10).
        holder.setText(R.id.tv_date, time.substring(0, 10));
        holder.setText(R.id.tv_time, time.length() > 10 ? time.substring(11) : "");
        // Fills the redwine_cancel_sum_formal pattern with the ordered and the traded quantity,
        // each passed through formatStrNumber.
        holder.setText(R.id.tv_entrust_num, String.format(mContext.getString(R.string.redwine_cancel_sum_formal), BigDecimalUtil.formatStrNumber(vo.getQuantity()), BigDecimalUtil.formatStrNumber(String.valueOf(vo.getTradedqty()))));
        holder.setText(R.id.tv_entrust_status, vo.getOrderStateName());
    }
}
