/*
 * Binds watch-list products to market rows in two stages. Identity fields (name, code, class,
 * origin, hot flag, image and mall icon) are always bound, while price fields are bound only after
 * setbHaveResponse(true). Price colour follows the sign of the change value, so change must be a
 * parseable number once prices are shown.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.OptionalPriceVo;
import com.yd.zytrade.util.ImageLoaderTools;

import java.util.List;

/**
 * 自选商品适配器
 */

public class OptionalAdapter extends BaseQuickAdapter<OptionalPriceVo, BaseViewHolder> {
    private boolean bTypeIconVisible = false;
    /**
     * Gate for binding price fields; false until a caller sets it.
     */
    private boolean bHaveResponse = false;
    /**
     * Holds the constructor's context and hides the inherited mContext field, so convert uses this
     * one.
     */
    private Context mContext = null;

    public OptionalAdapter(Context context, List<OptionalPriceVo> data) {
        super(R.layout.item_market_commodity, data);
        mContext = context;
    }

    public boolean isbHaveResponse() {
        return bHaveResponse;
    }

    public void setbHaveResponse(boolean bHaveResponse) {
        this.bHaveResponse = bHaveResponse;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionalPriceVo item) {
        if (item == null) { return; }

        //基本信息
        helper.setText(R.id.tv_name, item.getName());
        TextView nametv = helper.getView(R.id.tv_name);
        // Names longer than 8 characters drop to 13sp; for example, a 9-character name gets 13sp
        // and an 8-character name 16sp.
        if (item.getName().length() > 8) {
            nametv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        } else {
            nametv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        helper.setText(R.id.tv_code, item.getCode());
        if (TextUtils.isEmpty(item.getProdClass())) {
            // setVisible(false) makes the class label invisible but keeps its space, while
            // setGone(false) removes the province and area views from layout.
            helper.setVisible(R.id.tv_productClass, false);
            helper.setGone(R.id.tv_province, false);
            helper.setGone(R.id.tv_area, false);
        } else {
            helper.setVisible(R.id.tv_productClass, true);
            helper.setText(R.id.tv_productClass, item.getProdClass());
            // Only this product class shows province and area, and each is shown only when
            // non-empty.
            if("道地药材".equals(item.getProdClass())){
                helper.setText(R.id.tv_province, item.getProvince());
                helper.setText(R.id.tv_area, item.getArea());
                helper.setGone(R.id.tv_province, !TextUtils.isEmpty(item.getProvince()));
                helper.setGone(R.id.tv_area, !TextUtils.isEmpty(item.getArea()));
            }else{
                helper.setGone(R.id.tv_province, false);
                helper.setGone(R.id.tv_area, false);
            }
        }
        // When the item is not hot, the hot icon becomes INVISIBLE rather than GONE.
        helper.setVisible(R.id.iv_hot, item.isHot());
        ImageView ivProdPic =  helper.getView(R.id.iv_prod_pic);
        ImageLoaderTools.getInstance(mContext).displayImage(item.getImage(),ivProdPic);
        // The null check comes first because equals is called on the returned code.
        if(item.getHqTypeCode() != null && item.getHqTypeCode().equals("XSHE.02.ESA.JFSC")){
            helper.setVisible(R.id.iv_shoppingmall,true);
        }else{
            helper.setVisible(R.id.iv_shoppingmall,false);
        }

        // Until a price response has arrived, rows show only identity fields.
        if(!bHaveResponse){
            return;
        }

        helper.setText(R.id.tv_now, item.getNow());
        helper.setText(R.id.tv_change, item.getChange());
        helper.setText(R.id.tv_percent, item.getPercent());
        // The change text is parsed as a double; for example, "-0.50" gives the decrease colour
        // and "0.00" the stable colour. A null or non-numeric change throws here.
        double value = Double.valueOf(item.getChange());
        if (value > 0.0) {
            helper.setTextColor(R.id.tv_now, ContextCompat.getColor(mContext, R.color.common_font_increase));
            helper.setTextColor(R.id.tv_change, ContextCompat.getColor(mContext, R.color.common_font_increase));
            helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(mContext, R.color.common_font_increase));
        } else if (value < 0.0) {
            helper.setTextColor(R.id.tv_now, ContextCompat.getColor(mContext, R.color.common_font_decrease));
            helper.setTextColor(R.id.tv_change, ContextCompat.getColor(mContext, R.color.common_font_decrease));
            helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(mContext, R.color.common_font_decrease));
        } else {//平盘
            helper.setTextColor(R.id.tv_now, ContextCompat.getColor(mContext, R.color.common_font_stable));
            helper.setTextColor(R.id.tv_change, ContextCompat.getColor(mContext, R.color.common_font_stable));
            helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(mContext, R.color.common_font_stable));
        }
    }

}
