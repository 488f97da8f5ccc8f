/*
 * Binds each subscription-record row. The numeric apply status is mapped to a label, and the
 * formatted apply time is split into a date view and a time view. Name, code, price and quantity
 * are filled, with a default string when name or code is null.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwinePurchasedVo;

import java.util.List;

/**
 * 说明: 红酒认购查询适配器
 *
 */

public class RedwinePurchaseRecordsAdapter extends BaseQuickAdapter<RedwinePurchasedVo, BaseViewHolder> {
    public RedwinePurchaseRecordsAdapter(Context mContext, List<RedwinePurchasedVo> datas) {
        super(R.layout.item_redwine_purchase_query, datas);
        // Stores the context in the inherited mContext field, which convert reads for the default
        // string.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedwinePurchasedVo item) {
        if (item == null) {
            return;
        }
        String timeStr = DateUtil.dateToStringWithAll(item.getApplyTime());
        // Fallback label kept for any status outside 0 to 3.
        String status = "异常状态";
        switch (item.getApplyStatus()) {
        case 0:
            status = "已撤拍";
            break;
        case 1:
            status = "抢拍中";
            break;
        case 2:
            status = "系统撤拍";
            break;
        case 3:
            status = "抢拍完成";
            break;
        }
        helper.setText(R.id.tv_name, item.getCommodityName() == null ? mContext.getString(R.string.databinding_default) : item.getCommodityName())
                .setText(R.id.tv_code, item.getCommodityid() == null ? mContext.getString(R.string.databinding_default) : item.getCommodityid())
                .setText(R.id.tv_price, BigDecimalUtil.formatMoney((item.getIssuePrice()).toPlainString()))
                .setText(R.id.tv_number, item.getApplyQuantity() + "")
                .setText(R.id.tv_date, timeStr.substring(0, 10))
                .setText(R.id.tv_time, timeStr.substring(11, timeStr.length()))
                .setText(R.id.tv_status, status);
    }
}
