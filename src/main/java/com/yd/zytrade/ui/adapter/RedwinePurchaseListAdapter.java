/*
 * Binds each purchase-listing row, using procStatus against 30 as the switch. Below 30 shows the
 * not-started button, exactly 30 shows the purchase button and above 30 shows the time-over
 * button, so exactly one of the three is visible. Rows at 30 or below also show issue code,
 * commodity code and price, plus the class tag when a product class is present; rows above 30 hide
 * all of these. The three buttons report clicks through the adapter's item-child-click callback.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwinePurchaseVo;
import com.yd.zytrade.util.ImageLoaderTools;

import java.util.Date;
import java.util.List;

/**
 * 说明: 抢购列表的适配器
 *
 */

public class RedwinePurchaseListAdapter extends BaseQuickAdapter<RedwinePurchaseVo, BaseViewHolder> {
    private final Date mDate = new Date();
    /**
     * Context given to the constructor; used to load the product image and to read the default
     * text shown when name or code is null.
     */
    private Context mContext = null;

    public RedwinePurchaseListAdapter(Context mContext, List<RedwinePurchaseVo> datas) {
        super(R.layout.item_redwine_purchase_records, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedwinePurchaseVo item) {
        if (item == null) {
            return;
        }
        ImageView imageView = helper.getView(R.id.iv_prod_image);
        ImageLoaderTools.getInstance(mContext).displayImage(item.getImage(), imageView);
        helper.setText(R.id.tv_name, item.getCommodityName() == null? mContext.getString(R.string.databinding_default) : item.getCommodityName());
        if (item.getProcStatus() > 30) {//状态大于30时不显示分类信息
            helper.setGone(R.id.tv_productClass, false);
            helper.setGone(R.id.tv_province, false);
            helper.setGone(R.id.tv_area, false);
        } else {
            // With no product class, all three tags are hidden, the same as in the over-30 case.
            if (TextUtils.isEmpty(item.getProdClass())) {
                helper.setGone(R.id.tv_productClass, false);
                helper.setGone(R.id.tv_province, false);
                helper.setGone(R.id.tv_area, false);
            } else {
                helper.setGone(R.id.tv_productClass, true);
                helper.setText(R.id.tv_productClass, ""+item.getProdClass());
                // Province and area are shown only for this one class, and each only when its own
                // text is non-empty; any other class hides both.
                if ("道地药材".equals(item.getProdClass())) {
                    helper.setText(R.id.tv_province, item.getProvince());
                    helper.setText(R.id.tv_area, item.getArea());
                    helper.setGone(R.id.tv_province, !TextUtils.isEmpty(item.getProvince()));
                    helper.setGone(R.id.tv_area, !TextUtils.isEmpty(item.getArea()));
                } else {
                    helper.setGone(R.id.tv_province, false);
                    helper.setGone(R.id.tv_area, false);
                }
            }
        }
        helper.setText(R.id.tv_issue_code, "发行代码："+item.getIssueCode());
        // These three stay visible at 30 or below; their text is set whatever the status, so it is
        // ready if the row is rebound with another status.
        helper.setGone(R.id.tv_issue_code, item.getProcStatus() <= 30);
        helper.setGone(R.id.tv_code, item.getProcStatus() <= 30);
        helper.setGone(R.id.tv_price, item.getProcStatus() <= 30);
        helper.setText(R.id.tv_code, item.getCommodityid() == null ? mContext.getString(R.string.databinding_default) : item.getCommodityid());
        // The issue price goes through toPlainString before formatting to two decimals, so a value
        // such as 1E+2 is passed as "100" rather than in scientific form.
        helper.setText(R.id.tv_price, "价格："+BigDecimalUtil.format2Number(item.getIssuePrice().toPlainString(), 2));
        helper.setText(R.id.tv_starttime, DateUtil.dateToString(item.getApplyStartDate()));
        helper.setText(R.id.tv_endtime, DateUtil.dateToString(item.getApplyEndDate()));
        helper.addOnClickListener(R.id.button_purchase);
        helper.addOnClickListener(R.id.button_no_start);
        helper.addOnClickListener(R.id.button_time_over);

        // Visibility is set on every bind because a recycled row keeps whichever button the
        // previous item showed.
        helper.setGone(R.id.button_purchase, item.getProcStatus() == 30);
        helper.setGone(R.id.button_no_start, item.getProcStatus() < 30);
        helper.setGone(R.id.button_time_over, item.getProcStatus() > 30);
    }
}
