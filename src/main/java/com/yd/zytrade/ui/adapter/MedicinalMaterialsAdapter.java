/*
 * Renders medicinal material price rows from recycler_medicinal_materials in two stages.
 * Descriptive fields, the hot flag and the product image are always bound. Price, change and
 * change rate, with their colours and arrows, are bound only after the host calls
 * setbHaveResponse(true). The host must rebind after changing that flag for the price fields to
 * appear.
 */
package com.yd.zytrade.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.util.ImageLoaderTools;

public class MedicinalMaterialsAdapter extends BaseQuickAdapter<RedwinePriceVo, BaseViewHolder> {

    /**
     * Stays false until quote data is available; while it is false, convert returns before
     * touching the price views.
     */
    private boolean bHaveResponse = false;

    public MedicinalMaterialsAdapter() {
        super(R.layout.recycler_medicinal_materials);
    }

    public void setbHaveResponse(boolean bHaveResponse) {
        this.bHaveResponse = bHaveResponse;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedwinePriceVo item) {

        if (item != null) {

            helper.setText(R.id.tv_name, item.getProdName());
            helper.setText(R.id.tv_code, item.getProdCode());
            helper.setText(R.id.tv_area, item.getArea());
            helper.setText(R.id.tv_province, item.getProvince());
            helper.setText(R.id.tip_medicinal, item.getProdClass());
            helper.setVisible(R.id.iv_hot, item.isHot());
            ImageView imageView = helper.getView(R.id.iv_prod_pic);
            // Image loading is handed to the shared ImageLoaderTools instance for this context.
            ImageLoaderTools.getInstance(mContext).displayImage(item.getImage(), imageView);

            // Returning early leaves the price views showing whatever a recycled view last showed,
            // or the layout defaults.
            if (!bHaveResponse) {
                return;
            }

            helper.setText(R.id.tv_now, BigDecimalUtil.format2Number(item.getLastPx(), 2));
            helper.setText(R.id.tv_change, BigDecimalUtil.format2Number(item.getPxChange(), 2));
            // Same percentage scaling as on the home cards: a fraction such as "-0.05" shows as
            // "-5.00%".
            helper.setText(R.id.tv_percent, BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(item.getPxChangeRate()) * 100), 2) + "%");

            // All three branches set both arrows explicitly to VISIBLE or GONE, so zero change
            // hides both arrows.
            double change = Double.valueOf(item.getPxChange());

            ImageView loseView = helper.getView(R.id.iv_loss);
            ImageView profitView = helper.getView(R.id.iv_profit);

            if (change > 0) {
                helper.setTextColor(R.id.tv_now, ContextCompat.getColor(mContext, R.color.red));
                helper.setTextColor(R.id.tv_change, ContextCompat.getColor(mContext, R.color.red));
                helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(mContext, R.color.red));
                loseView.setVisibility(View.GONE);
                profitView.setVisibility(View.VISIBLE);
            } else if (change < 0) {
                helper.setTextColor(R.id.tv_now, ContextCompat.getColor(mContext, R.color.green1B));
                helper.setTextColor(R.id.tv_change, ContextCompat.getColor(mContext, R.color.green1B));
                helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(mContext, R.color.green1B));
                loseView.setVisibility(View.VISIBLE);
                profitView.setVisibility(View.GONE);
            } else {
                helper.setTextColor(R.id.tv_now, ContextCompat.getColor(mContext, R.color.grey92));
                helper.setTextColor(R.id.tv_change, ContextCompat.getColor(mContext, R.color.grey92));
                helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(mContext, R.color.grey92));
                loseView.setVisibility(View.GONE);
                profitView.setVisibility(View.GONE);
            }
        }
    }
}
