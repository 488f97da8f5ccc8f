/*
 * Binds open orders into recycler_current_entrust rows, showing a buy or sell tag, the name and
 * state, the formatted price, the ordered and traded quantities, and the order time.
 */
package com.yd.zytrade.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.OrderVo;

/**
 * desc: 当前挂单适配器
 */
public class CurrentEntrustAdapter extends BaseQuickAdapter<OrderVo, BaseViewHolder> {
    public CurrentEntrustAdapter() {
        super(R.layout.recycler_current_entrust);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderVo item) {
        if (item != null) {
            ImageView iv_type = helper.getView(R.id.iv_type);
            //（1：买 ，2：卖）
            if (item.getTypeCode().equals("1")) {
                iv_type.setImageResource(R.drawable.icon_buy_tag);
            } else if (item.getTypeCode().equals("2")) {
                iv_type.setImageResource(R.drawable.icon_sell_tag);
            }
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_status, item.getOrderStateName());
            helper.setText(R.id.tv_price, BigDecimalUtil.formatMoney(item.getOrderPrice()));
            helper.setText(R.id.tv_quantity, BigDecimalUtil.formatStrNumber(item.getQuantity()));
            // Prefixed with " / " so the traded quantity reads as a pair with the ordered
            // quantity; a numeric traded count is turned into a string before formatting.
            helper.setText(R.id.tv_quantity_deal, " / " + BigDecimalUtil.formatStrNumber(item.getTradedqty() + ""));
            helper.setText(R.id.tv_time, item.getOrderTime());
        }
    }
}
