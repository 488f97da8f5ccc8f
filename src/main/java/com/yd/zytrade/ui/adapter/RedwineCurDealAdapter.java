/*
 * Binds the current day's TodayDealVo deals into item_redwine_deal rows: side, name, code, time,
 * price, quantity and a computed amount. The context kept from the constructor supplies colours
 * and reads a per-commodity ratio from shared preferences.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.TodayDealVo;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description: 当前成交 适配器
 */

public class RedwineCurDealAdapter extends BaseQuickAdapter<TodayDealVo, BaseViewHolder> {

    private Context mContext = null;

    public RedwineCurDealAdapter(Context context, List<TodayDealVo> data) {
        super(R.layout.item_redwine_deal, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TodayDealVo vo) {
        if (vo == null)
            return;

        // Only ocFlag "C" is labelled 卖, and any other value is labelled 买; a null ocFlag throws
        // here.
        if (vo.getOcFlag().equals("C")) {
            holder.setText(R.id.tv_type, "卖");
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.common_font_increase_dark));
        } else {
            holder.setText(R.id.tv_type, "买");
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.common_font_decrease_dark));
        }
        holder.setText(R.id.tv_name, vo.getName());
        holder.setText(R.id.tv_code, vo.getCommodityId());
        holder.setText(R.id.tv_time, vo.getTradeTime());
        holder.setText(R.id.tv_price, BigDecimalUtil.formatMoney(vo.getPrice()));
        holder.setText(R.id.tv_quanlity, BigDecimalUtil.formatNumber(vo.getQuantity()));

        // The ratio is stored under the commodity id; the amount is price times quantity through
        // valueMultiplier, times that ratio, with an empty or missing entry counted as 1, so price
        // 100, quantity 3 and ratio 0.5 give 150 before formatMoney, and a stored value that isn't
        // a number makes new BigDecimal throw.
        String dampRatio = SharedPreUtils.getString(mContext, vo.getCommodityId());
        holder.setText(R.id.tv_amount, BigDecimalUtil.formatMoney(BigDecimalUtil.valueMultiplier(new BigDecimal(vo.getPrice()), new BigDecimal(vo.getQuantity()))
                .multiply(new BigDecimal(TextUtils.isEmpty(dampRatio) ? "1" : dampRatio)).toString()));
    }
}
