/*
 * Binds today's deal records into recycler_current_deal rows: a buy or sell tag, the name and
 * code, the formatted price and quantity, the deal amount and the trade time.
 */
package com.yd.zytrade.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.TodayDealVo;

import java.math.BigDecimal;

/**
 * desc: 当前成交适配器
 */
public class CurrentDealAdapter extends BaseQuickAdapter<TodayDealVo, BaseViewHolder> {
    public CurrentDealAdapter() {
        super(R.layout.recycler_current_deal);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayDealVo item) {
        if (item != null) {
            ImageView iv_type = helper.getView(R.id.iv_type);
            // Only the flag "C" shows the sell tag; any other flag shows the buy tag.
            if (item.getOcFlag().equals("C")) {
                iv_type.setImageResource(R.drawable.icon_sell_tag);
            } else {
                iv_type.setImageResource(R.drawable.icon_buy_tag);
            }

            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_code, item.getCommodityId());
            helper.setText(R.id.tv_price, BigDecimalUtil.formatMoney(item.getPrice()));
            helper.setText(R.id.tv_quantity, BigDecimalUtil.formatNumber(item.getQuantity()));

            // The amount is price times quantity times a per-commodity unit, stored in
            // SharedPreUtils under the commodity id and defaulting to 1. If valueMultiplier gives
            // the plain product, price 12.5, quantity 4 and unit 10 give 500. A price, quantity or
            // unit that is not numeric makes new BigDecimal throw.
            String unit = SharedPreUtils.getString(mContext, item.getCommodityId());
            String sum = BigDecimalUtil.valueMultiplier(new BigDecimal(item.getPrice()), new BigDecimal(item.getQuantity()))
                    .multiply(new BigDecimal(TextUtils.isEmpty(unit) ? "1" : unit)).toString();
            helper.setText(R.id.tv_amount, BigDecimalUtil.formatMoney(sum));

            helper.setText(R.id.tv_time, item.getTradeTime());
        }
    }
}
