/*
 * Binds each holding summary to an expandable recycler_hold_goods row. convert sets category tags,
 * colours the profit text by the sign of the profit string, fills prices and quantities, and
 * registers the action buttons as child click targets for the host. The host picks which row is
 * expanded by calling setVisibleIndex and rebinding. Only the row whose layout position equals
 * mVisibleIndex shows the rotated arrow, the divider, and the exchange or extend panel chosen by
 * status. Rows with status "0" hide the operator button and cannot be tapped at the root.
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

public class HoldGoodsAdapter extends BaseQuickAdapter<HoldingSummaryVo, BaseViewHolder> {

    private Listener listener;

    /**
     * Layout position of the expanded row; the starting value -1 matches no position, so all rows
     * start collapsed.
     */
    private int mVisibleIndex = -1;

    public HoldGoodsAdapter() {
        super(R.layout.recycler_hold_goods);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    //浮动盈亏
    private BigDecimal profitValue;

    @Override
    protected void convert(final BaseViewHolder helper, final HoldingSummaryVo item) {
        // "--" marks a missing profit and is treated as zero, so it gets the neutral colour; any
        // other non-numeric text makes new BigDecimal throw NumberFormatException. The value is
        // recomputed on every bind and only used within that call.
        profitValue = "--".equals(item.getProfit()) ? BigDecimal.ZERO : new BigDecimal(item.getProfit());
        // With no product class, all three tags are hidden with setVisible, which keeps their
        // space in the layout.
        if (TextUtils.isEmpty(item.getProdClass())) {
            helper.setVisible(R.id.tv_category, false);
            helper.setVisible(R.id.tv_province, false);
            helper.setVisible(R.id.tv_area, false);
        } else {
            helper.setVisible(R.id.tv_category, true);
            helper.setText(R.id.tv_category, item.getProdClass());
            // Province and area tags are shown only for this class, and each one only when its own
            // value is non-empty.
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
        // The sign sets the colour of both profit fields: zero uses grey92, positive uses red and
        // negative uses green1B; for example, "-3.5" compares below zero and turns green.
        if (profitValue.compareTo(new BigDecimal("0")) == 0) {
            helper.setTextColor(R.id.tv_profit_value, ContextCompat.getColor(mContext, R.color.grey92))
                    .setTextColor(R.id.tv_profit_rate, ContextCompat.getColor(mContext, R.color.grey92));
        } else if (profitValue.compareTo(new BigDecimal("0")) > 0) {
            helper.setTextColor(R.id.tv_profit_value, ContextCompat.getColor(mContext, R.color.red))
                    .setTextColor(R.id.tv_profit_rate, ContextCompat.getColor(mContext, R.color.red));
        } else {
            helper.setTextColor(R.id.tv_profit_value, ContextCompat.getColor(mContext, R.color.green1B))
                    .setTextColor(R.id.tv_profit_rate, ContextCompat.getColor(mContext, R.color.green1B));
        }
        // These values are shown as the raw strings received, unlike the open price below, which
        // goes through formatMoney.
        helper.setText(R.id.tv_nowPrice, item.getNowPrice())
                .setText(R.id.tv_positionValue, item.getPositionValue())
                .setText(R.id.tv_profit_value, item.getProfit())
                .setText(R.id.tv_profit_rate, item.getProfitRate());
        // The last field shows held/available, where available is hold minus frozen as ints; for
        // example, hold 100 and frozen 30 gives "100/70", and intValue drops any fraction.
        helper.setText(R.id.tv_openPrice, BigDecimalUtil.formatMoney(new BigDecimal(item.getOpenPrice()).toPlainString()))
                .setText(R.id.tv_code, item.getCommodityId())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_hold_available_num, item.getHoldQuantity() + "/" + (String.valueOf(item.getHoldQuantity().intValue() - item.getFrozenQuantity().intValue())));
        // Registering child clicks sends taps on these buttons to the host's item child click
        // listener, together with the row position.
        helper.addOnClickListener(R.id.btn_buy);
        helper.addOnClickListener(R.id.btn_sell);
        helper.addOnClickListener(R.id.btn_hq);
        helper.addOnClickListener(R.id.btn_operator);
        helper.addOnClickListener(R.id.btn_delivery);
        helper.addOnClickListener(R.id.btn_delivery2);
        helper.addOnClickListener(R.id.btn_exchange);
        helper.addOnClickListener(R.id.btn_unfrozen);

        // Status "0" disables the root and skips its click registration, so tapping the row cannot
        // expand it.
        if ("0".equals(item.getStatus())) {
            helper.setVisible(R.id.btn_operator, false);
            helper.getView(R.id.ll_root).setEnabled(false);
        } else {
            helper.setVisible(R.id.btn_operator, true);
            helper.getView(R.id.ll_root).setEnabled(true);
            helper.addOnClickListener(R.id.ll_root);
        }

        // getLayoutPosition gives the position at bind time, which is compared with the index the
        // host set.
        int position = helper.getLayoutPosition();
        if (mVisibleIndex >= -1 && position == mVisibleIndex) {
            helper.getView(R.id.iv_operator).setRotation(-90);
            helper.setGone(R.id.v_line, true);
            // Status "2" shows only the exchange panel. Other statuses show the extend panel,
            // where the second delivery button needs txMode "2" and the unfrozen button needs a
            // non-empty unfrozen value.
            if (item.getStatus().equals("2")) {
                helper.setGone(R.id.cl_redwine_exchange, true);
                helper.setGone(R.id.cl_redwine_extend, false);
            } else {
                helper.setGone(R.id.cl_redwine_exchange, false);
                helper.setGone(R.id.cl_redwine_extend, true);
                if (item.getTxMode().equals("2")) {
                    helper.setGone(R.id.btn_delivery2, true);
                } else {
                    helper.setGone(R.id.btn_delivery2, false);
                }
                if (!TextUtils.isEmpty(item.getUnfrozen())) {
                    helper.setGone(R.id.btn_unfrozen, true);
                } else {
                    helper.setGone(R.id.btn_unfrozen, false);
                }
            }
            // The quote button is hidden when the current price is "--".
            if ("--".equals(item.getNowPrice())) {
                helper.setGone(R.id.btn_hq, false);
            } else {
                helper.setGone(R.id.btn_hq, true);
            }
        } else {
            // Collapsed rows reset the arrow and hide both panels, clearing any state left when
            // the recycled view was bound as an expanded row.
            helper.getView(R.id.iv_operator).setRotation(0);
            helper.setGone(R.id.v_line, false);
            helper.setGone(R.id.cl_redwine_extend, false);
            helper.setGone(R.id.cl_redwine_exchange, false);
        }

    }

    /**
     * Only stores the index; the host must notify the adapter so the rows redraw in the new state.
     */
    public void setVisibleIndex(int visibleIndex) {
        this.mVisibleIndex = visibleIndex;
    }

    public int getVisibleIndex() {
        return mVisibleIndex;
    }

    private interface Listener {
        void onBuyClick(HoldingSummaryVo item);

        void onSellClick(HoldingSummaryVo item);

        void onHqClick(HoldingSummaryVo item);

        void onExchangeClick(HoldingSummaryVo item);

        void onUnfrozenClick(HoldingSummaryVo item);

        void onDeliveryClick(HoldingSummaryVo item);

        void onExpandClick(HoldingSummaryVo item);
    }
}
