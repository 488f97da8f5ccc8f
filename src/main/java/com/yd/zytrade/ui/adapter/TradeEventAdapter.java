/*
 * Shows each TradeEventVo.Event as one recycler_trade_event_dialog row, with the event text in
 * tv_content and no null check on the item.
 */
package com.yd.zytrade.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.TradeEventVo;

public class TradeEventAdapter extends BaseQuickAdapter<TradeEventVo.Event,BaseViewHolder>{

    public TradeEventAdapter() {
        super(R.layout.recycler_trade_event_dialog);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeEventVo.Event item) {
        helper.setText(R.id.tv_content,item.getEvent());
    }
}
