package com.yd.zytrade.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.util.ImageLoaderTools;

import java.util.List;

/**
 * @Description: 红酒行情适配器
 */
public class RedwineAdapter extends BaseQuickAdapter<RedwinePriceVo, BaseViewHolder> {

    private boolean bTypeIconVisible = false;
    /**
     * 是否已经有返回数据
     */
    private boolean bHaveResponse = false;
    /**
     * Context from the constructor; convert reads this field for colours and image loading.
     */
    private Context mContext = null;

    public RedwineAdapter(Context context, List<RedwinePriceVo> data) {
        super(R.layout.item_market_commodity, data);
        this.mContext = context;
    }

    /**
     * While false, convert binds only name, tags, hot flag and picture, and leaves the price cells
     * untouched.
     */
    public boolean isbHaveResponse() {
        return bHaveResponse;
    }

    /**
     * Rows that are already bound keep no prices until they are bound again after this is set to
     * true.
     */
    public void setbHaveResponse(boolean bHaveResponse) {
        this.bHaveResponse = bHaveResponse;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedwinePriceVo vo) {
        if (vo != null) {
            helper.setText(R.id.tv_name, vo.getProdName());
            //商品名称过长，稍微减小下字号
            TextView textView = (TextView) helper.getView(R.id.tv_name);
            // Names longer than 8 characters drop to 13sp. Both branches set a size because
            // recycled views keep the last one.
            if (vo.getProdName().length() > 8) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            helper.setText(R.id.tv_code, vo.getProdCode());
            //商品类型（道地中草药）等标签
            String tag1 = vo.getProdClass();
            // A null or empty class hides the class tag. In this library the second argument of
            // setGone is "visible", so true shows the view.
            if (TextUtils.isEmpty(tag1)) {
                helper.setGone(R.id.tv_productClass, false);
            } else {
                helper.setGone(R.id.tv_productClass, true);
                helper.setText(R.id.tv_productClass, vo.getProdClass());
                // Province and area tags appear only for 道地药材, and each only when its own value is
                // non-empty.
                if ("道地药材".equals(vo.getProdClass())) {
                    String tag2 = vo.getProvince();
                    String tag3 = vo.getArea();
                    helper.setText(R.id.tv_province, vo.getProvince());
                    helper.setText(R.id.tv_area, vo.getArea());
                    helper.setGone(R.id.tv_province, !TextUtils.isEmpty(tag2));
                    helper.setGone(R.id.tv_area, !TextUtils.isEmpty(tag3));
                } else {
                    //非道地药材隐藏省份和产地标签
                    helper.setGone(R.id.tv_province, false);
                    helper.setGone(R.id.tv_area, false);

                }
            }
            // setVisible toggles between VISIBLE and INVISIBLE, so the hot icon keeps its space
            // when hidden.
            helper.setVisible(R.id.iv_hot, vo.isHot());
            ImageView imageView = (ImageView) helper.getView(R.id.iv_prod_pic);
            ImageLoaderTools.getInstance(mContext)
                    .displayImage(vo.getImage(), imageView);
            // Stop here until quote data has arrived. Prices and colours are set only after a
            // response.
            if (!bHaveResponse)
                return;

            helper.setText(R.id.tv_now, BigDecimalUtil.format2Number(vo.getLastPx(), 2));
            helper.setText(R.id.tv_change, BigDecimalUtil.format2Number(vo.getPxChange(), 2));
            // pxChangeRate is a fraction, so 0.0123 becomes 1.23 before formatting to two places
            // and adding "%".
            helper.setText(R.id.tv_percent, BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(vo.getPxChangeRate()) * 100), 2) + "%");
            double change = Double.valueOf(vo.getPxChange());
            ImageView iv_loss = (ImageView) helper.getView(R.id.iv_loss);
            ImageView iv_profit = (ImageView) helper.getView(R.id.iv_profit);
            // The sign of pxChange picks the style: red with the profit icon, green with the loss
            // icon, grey with no icon at zero. Every branch sets all three colours and both icons
            // so recycled rows don't keep the previous state.
            if (change > 0) {
                helper.setTextColor(R.id.tv_now, ContextCompat.getColor(mContext, R.color.red));
                helper.setTextColor(R.id.tv_change, ContextCompat.getColor(mContext, R.color.red));
                helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(mContext, R.color.red));
                iv_loss.setVisibility(View.GONE);
                iv_profit.setVisibility(View.VISIBLE);
            } else if (change < 0) {
                helper.setTextColor(R.id.tv_now, ContextCompat.getColor(mContext, R.color.green1B));
                helper.setTextColor(R.id.tv_change, ContextCompat.getColor(mContext, R.color.green1B));
                helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(mContext, R.color.green1B));
                iv_loss.setVisibility(View.VISIBLE);
                iv_profit.setVisibility(View.GONE);
            } else {
                helper.setTextColor(R.id.tv_now, ContextCompat.getColor(mContext, R.color.grey92));
                helper.setTextColor(R.id.tv_change, ContextCompat.getColor(mContext, R.color.grey92));
                helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(mContext, R.color.grey92));
                iv_loss.setVisibility(View.GONE);
                iv_profit.setVisibility(View.GONE);
            }
        }
    }
}
