/*
 * Lists orders that are placed but not yet filled, one recycler_trade_cancel row per OrderVo,
 * showing ordered and traded counts in separate fields. Cancel-button taps go to the adapter's
 * item-child click listener.
 */
package com.yd.zytrade.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.OrderVo;

/**
 * 交易中心 已报未成交
 */
public class TradeCancelXAdapter extends BaseQuickAdapter<OrderVo, BaseViewHolder> {
    public TradeCancelXAdapter() {
        super(R.layout.recycler_trade_cancel);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderVo item) {
        if (item != null) {
            ImageView tagType = helper.getView(R.id.iv_type);
            // getTypeCode() must be non-null; only "1" shows the buy tag, and anything else shows
            // the sell tag.
            if (item.getTypeCode().equals("1")) {
                tagType.setImageResource(R.drawable.icon_buy_tag);
            } else {
                tagType.setImageResource(R.drawable.icon_sell_tag);
            }
            helper.setText(R.id.tv_redwine_name, item.getName()) //名称
                    .setText(R.id.tv_redwine_code, item.getCommodityId())//代码
                    .setText(R.id.tv_price,  BigDecimalUtil.formatMoney(item.getOrderPrice()))//价格
                    .setText(R.id.tv_quantity,(int)Float.parseFloat(item.getQuantity())+"") //委托数量
                    .setText(R.id.tv_deal_quantity,item.getTradedqty()+""); //成交数量
            //撤单按钮
            helper.addOnClickListener(R.id.button_cancel);
        }
    }
}
