/*
 * Binds deposit and withdrawal records from a list given at construction. Each row shows the apply
 * date, direction name, amount formatted as money from its plain decimal text, status name and
 * memo, with no status-based styling.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.MoneyIOQueryVo;

import java.util.List;

/**
 * 出入金流水适配器
 */

public class MoneyIORecordsAdapter extends BaseQuickAdapter<MoneyIOQueryVo, BaseViewHolder> {
    public MoneyIORecordsAdapter(Context context, List<MoneyIOQueryVo> datas) {
        super(R.layout.item_money_io, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyIOQueryVo item) {
        if (item != null) {
            // The date is formatted with dataToStringWithData, not the dateToString used by the
            // other record adapters.
            helper.setText(R.id.tv_apply_date, DateUtil.dataToStringWithData(item.getApplyDate()))
                    .setText(R.id.tv_io_flag, item.getIoFlagName())
                    .setText(R.id.tv_money, BigDecimalUtil.formatMoney(item.getAmount().toPlainString()))
                    .setText(R.id.tv_status_name, item.getStatusName())
                    .setText(R.id.tv_memo, item.getMemo());
        }
    }
}
