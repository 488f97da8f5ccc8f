/*
 * Binds fund-flow records to rows. Each row shows the record's date, its type name, and both the
 * change and the resulting amount formatted as money from the BigDecimal text.
 */
package com.yd.zytrade.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.MoneyFlowVo;

/**
 * 资金流水适配器
 */

public class MoneyFlowAdapter extends BaseQuickAdapter<MoneyFlowVo, BaseViewHolder> {
    public MoneyFlowAdapter() {
        super(R.layout.recycler_money_flow);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyFlowVo item) {
        // Null items are skipped, so the recycled row keeps whatever it last showed.
        if (item != null) {
            helper.setText(R.id.tv_date, DateUtil.dateToString(item.getDate()))
                    .setText(R.id.tv_type, item.getTypeName())
                    .setText(R.id.tv_delta, BigDecimalUtil.formatMoney(item.getFloatMoney().toString()))
                    .setText(R.id.tv_changed, BigDecimalUtil.formatMoney(item.getChangedMoney().toString()));
        }
    }
}
