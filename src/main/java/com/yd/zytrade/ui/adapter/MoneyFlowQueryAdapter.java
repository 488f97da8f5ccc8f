/*
 * Shows the same four fund-flow fields as the plain fund-flow list, bound into the
 * item_money_flow_query layout from a list handed in at construction.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.MoneyFlowVo;

import java.util.List;

/**
 * 资金流水适配器
 */

public class MoneyFlowQueryAdapter extends BaseQuickAdapter<MoneyFlowVo, BaseViewHolder> {
    public MoneyFlowQueryAdapter(Context context, List<MoneyFlowVo> datas) {
        super(R.layout.item_money_flow_query, datas);
        // Fills the inherited mContext field directly from the caller's context.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyFlowVo item) {
        // Null items are skipped, so the row keeps its previous content.
        if (item != null) {
            helper.setText(R.id.tv_date, DateUtil.dateToString(item.getDate()))
                    .setText(R.id.tv_type, item.getTypeName())
                    .setText(R.id.tv_delta, BigDecimalUtil.formatMoney(item.getFloatMoney().toString()))
                    .setText(R.id.tv_changed, BigDecimalUtil.formatMoney(item.getChangedMoney().toString()));
        }
    }
}
