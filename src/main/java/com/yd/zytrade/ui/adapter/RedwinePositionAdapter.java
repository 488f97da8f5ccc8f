/*
 * Binds each red-wine holding row. The profit's sign picks a rise, fall or flat colour, then the
 * row gets its price, value, quantity and unfreeze text. Six child buttons are registered with the
 * adapter's child-click callback. At most one row shows an expand panel: the row whose layout
 * position equals mVisibleIndex. That index is set from outside through setVisibleIndex and is
 * only read in convert, so a change reaches a row only when that row is bound again.
 */
package com.yd.zytrade.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.HoldingSummaryVo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 说明: 红酒持仓的适配器
 *
 */

public class RedwinePositionAdapter extends BaseQuickAdapter<HoldingSummaryVo, BaseViewHolder> {
    /**
     * Scratch value for the row being bound; convert overwrites it on every call, so it carries
     * nothing from one row to the next.
     */
    private BigDecimal profitValue;
    /**
     * Position of the expanded row; it starts at -1, so rows bound at positions 0 and up stay
     * collapsed until setVisibleIndex is called.
     */
    private int mVisibleIndex = -1;

    public RedwinePositionAdapter(List<HoldingSummaryVo> datas) {
        super(R.layout.item_redwine_position, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HoldingSummaryVo item) {
        // A profit of "--" counts as zero, so it gets the flat colour while the profit view still
        // shows the literal "--".
        profitValue = "--".equals(item.getProfit()) ? BigDecimal.ZERO : new BigDecimal(item.getProfit());
        if (profitValue.compareTo(new BigDecimal("0")) == 0) {//相同不涨不跌
            helper.setTextColor(R.id.tv_profit_value, ContextCompat.getColor(mContext, R.color.common_font_stable))
                    .setTextColor(R.id.tv_profit_rate, ContextCompat.getColor(mContext, R.color.common_font_stable));
        } else {
            if (profitValue.compareTo(new BigDecimal("0")) > 0) {
                //大于0涨
                helper.setTextColor(R.id.tv_profit_value, ContextCompat.getColor(mContext, R.color.common_font_increase))
                        .setTextColor(R.id.tv_profit_rate, ContextCompat.getColor(mContext, R.color.common_font_increase));
            } else {
                //小于0跌
                helper.setTextColor(R.id.tv_profit_value, ContextCompat.getColor(mContext, R.color.common_font_decrease))
                        .setTextColor(R.id.tv_profit_rate, ContextCompat.getColor(mContext, R.color.common_font_decrease));
            }
        }

        helper.setText(R.id.tv_nowPrice, item.getNowPrice())
                .setText(R.id.tv_positionValue, item.getPositionValue())
                .setText(R.id.tv_profit_value, item.getProfit())
                .setText(R.id.tv_profit_rate, item.getProfitRate());

        //开仓价按金额格式显示
        String openPriceStr = BigDecimalUtil.formatMoney(new BigDecimal(item.getOpenPrice()).toPlainString());
        helper.setText(R.id.tv_openPrice, openPriceStr);

        helper.setText(R.id.tv_code, item.getCommodityId())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_hold_available_num, item.getHoldQuantity() + "/" + String.valueOf(item.getHoldQuantity().intValue() - item.getFrozenQuantity().intValue()));
        //应解冻序号:解冻日期:解冻数量, 多条之间以;分隔
        if (!TextUtils.isEmpty(item.getUnfrozen())) {
            // Each ;-separated record is split on : and its first three parts become one line, so
            // "1:a:5;2:b:3" yields two lines: serial 1, date a, quantity 5, then serial 2, date b,
            // quantity 3.
            String unfrozenStrs[] = item.getUnfrozen().split(";");
            StringBuffer unfrozenStr = new StringBuffer();
            for (String tmp : unfrozenStrs) {
                String unfrozen[] = tmp.split(":");
                unfrozenStr.append("序号:").append(unfrozen[0]).append("\t").append("日期:").append(unfrozen[1]).append("\t").append("解冻数量:").append(unfrozen[2]).append("\n");
            }
            helper.setText(R.id.tv_unfrozen, unfrozenStr.toString());
        } else {
            // Cleared explicitly so a recycled row does not keep the previous holding's unfreeze
            // lines.
            helper.setText(R.id.tv_unfrozen, "");
        }

        // These ids only fire the adapter's item-child-click callback; what each button does is
        // decided by whoever handles that callback.
        helper.addOnClickListener(R.id.btn_buy);
        helper.addOnClickListener(R.id.btn_sell);
        helper.addOnClickListener(R.id.btn_hq);
        helper.addOnClickListener(R.id.btn_operator);
        helper.addOnClickListener(R.id.btn_delivery);
        helper.addOnClickListener(R.id.btn_exchange);

        int position = helper.getLayoutPosition();
        if (mVisibleIndex >= -1 && position == mVisibleIndex) {
            // Status "2" shows the exchange panel instead of the extend panel; any other status
            // shows the extend panel.
            boolean isOpened = !"2".equals(item.getStatus());
            helper.setGone(R.id.ll_redwine_extend, isOpened);
            helper.setGone(R.id.ll_redwine_exchange, !isOpened);
        } else {
            // Every other row hides both panels, which also collapses a recycled view that was
            // expanded for an earlier position.
            helper.setGone(R.id.ll_redwine_extend, false);
            helper.setGone(R.id.ll_redwine_exchange, false);
        }
    }

    /**
     * 标记需要展开的Item
     *
     * @param visibleIndex
     */
    public void setVisibleIndex(int visibleIndex) {
        // Only stores the index; nothing is redrawn here.
        mVisibleIndex = visibleIndex;
    }

    public int getVisibleIndex() {
        return mVisibleIndex;
    }
}
