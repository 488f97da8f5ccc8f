/*
 * Renders one finished deal per recycler_current_deal row. It shows a buy or sell tag image chosen
 * by bsFlag, then the product, commodity ID, price, amount, count and finish time, formatted
 * through BigDecimalUtil and DateUtil. A null item leaves the row unchanged.
 */
package com.yd.zytrade.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.DealDetailVo;

public class HistoryDealAdapter extends BaseQuickAdapter<DealDetailVo, BaseViewHolder> {

    public HistoryDealAdapter() {
        super(R.layout.recycler_current_deal);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealDetailVo item) {
        if (item != null) {
            // bsFlag 1 picks the buy tag, and any other value, including 0, picks the sell tag.
            if (item.getBsFlag() == 1) {
                helper.setImageResource(R.id.iv_type, R.drawable.icon_buy_tag);
            } else {
                helper.setImageResource(R.id.iv_type, R.drawable.icon_sell_tag);
            }
            // toPlainString avoids exponent notation before formatMoney; for example, a BigDecimal
            // of 1E+3 is passed on as "1000".
            helper.setText(R.id.tv_name, item.getProduct())
                    .setText(R.id.tv_code, item.getCommodityID())
                    .setText(R.id.tv_price, BigDecimalUtil.formatMoney(item.getFinishedPrice().toPlainString()))
                    .setText(R.id.tv_amount, BigDecimalUtil.formatMoney(item.getFinishedMoney().toPlainString()))
                    .setText(R.id.tv_quantity, BigDecimalUtil.formatNumber(String.valueOf(item.getFinishedCount())))
                    .setText(R.id.tv_time, DateUtil.dateToStringWithAll(item.getFinishedTime()));
        }
    }
}
