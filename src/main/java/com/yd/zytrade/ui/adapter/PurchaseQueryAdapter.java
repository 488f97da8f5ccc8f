/*
 * Fills each row of the purchase-query list from a RedwinePurchasedVo through BaseQuickAdapter's
 * convert callback, showing commodity name and code, issue price, applied quantity, apply date and
 * time, and a status label chosen from the apply status code.
 */
package com.yd.zytrade.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwinePurchasedVo;

/**
 * 申购查询列表
 */
public class PurchaseQueryAdapter extends BaseQuickAdapter<RedwinePurchasedVo, BaseViewHolder> {

    public PurchaseQueryAdapter() {
        super(R.layout.recycler_purchase_query);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RedwinePurchasedVo vo) {

        if (vo != null) {
            String dateStr = DateUtil.dateToStringWithAll(vo.getApplyTime());
            //设置状态
            String status;
            // The status colour is reset to black61 on every bind before the switch, so a recycled
            // row that showed status 1 in redEC doesn't carry that colour over.
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black61));
            // Codes 0 to 3 map to fixed labels, and any other code shows 异常状态.
            switch (vo.getApplyStatus()) {
                case 0:
                    status = "已撤拍";
                    break;
                case 1:
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.redEC));
                    status = "抢拍中";
                    break;
                case 2:
                    status = "系统撤拍";
                    break;
                case 3:
                    status = "抢拍完成";
                    break;
                default:
                    status = "异常状态";
                    break;
            }

            // A null name or code falls back to databinding_default; the date string is split at
            // fixed positions, its first 10 characters going to tv_date and everything from index
            // 11 to tv_time, so a string shorter than 11 characters throws, as does a null issue
            // price.
            helper.setText(R.id.tv_name, vo.getCommodityName() == null ? mContext.getString(R.string.databinding_default) : vo.getCommodityName())
                    .setText(R.id.tv_code, vo.getCommodityid() == null ? mContext.getString(R.string.databinding_default) : vo.getCommodityid())
                    .setText(R.id.tv_price, BigDecimalUtil.formatMoney(vo.getIssuePrice().toPlainString()) + " / ")
                    .setText(R.id.tv_number, "" + vo.getApplyQuantity())
                    .setText(R.id.tv_date, dateStr.substring(0, 10))
                    .setText(R.id.tv_time, dateStr.substring(11))
                    .setText(R.id.tv_status, status);
        }
    }
}
