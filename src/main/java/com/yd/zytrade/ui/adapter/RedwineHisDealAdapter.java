/*
 * Binds historical deals (DealDetailVo) into the item_redwine_deal row layout, filling side, name,
 * code, finish time, price, quantity and amount, with the amount taken straight from the record.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.DealDetailVo;

import java.util.List;

/**
 * Description: 历史成交 适配器
 */

public class RedwineHisDealAdapter extends BaseQuickAdapter<DealDetailVo, BaseViewHolder> {

    public RedwineHisDealAdapter(Context context, List<DealDetailVo> data) {
        super(R.layout.item_redwine_deal, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DealDetailVo vo) {

        if (vo == null)
            return;

        // bsFlag 1 gets the decrease colour and any other flag the increase colour; the label text
        // itself comes from getBsFlagName.
        if (vo.getBsFlag() == 1)
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.common_font_decrease_dark));
        else
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.common_font_increase_dark));

        // Price and amount are BigDecimals rendered with toPlainString, so formatMoney never gets
        // exponent notation; a null price or amount throws.
        holder.setText(R.id.tv_name, vo.getProduct())
                .setText(R.id.tv_type, vo.getBsFlagName())
                .setText(R.id.tv_code, vo.getCommodityID())
                .setText(R.id.tv_time, DateUtil.dateToStringWithAll(vo.getFinishedTime()))
                .setText(R.id.tv_price, BigDecimalUtil.formatMoney(vo.getFinishedPrice().toPlainString()))
                .setText(R.id.tv_quanlity, BigDecimalUtil.formatNumber(String.valueOf(vo.getFinishedCount())))
                .setText(R.id.tv_amount, BigDecimalUtil.formatMoney(vo.getFinishedMoney().toPlainString()));
    }
}
