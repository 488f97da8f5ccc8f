/*
 * Renders one item_trade_hold card per HoldingSummaryVo. It shows the product class tag, an
 * optional province and area, deliverable, held and pending-release quantities, opening funds,
 * code and name. Taps on the card go to the item-child click listener.
 */
package com.yd.zytrade.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.HoldingSummaryVo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 交易中心 持有
 */
public class TradeHoldAdapter extends BaseQuickAdapter<HoldingSummaryVo, BaseViewHolder> {

    /**
     * Index kept for callers through setVisibleIndex and getVisibleIndex; it is -1 until a caller
     * sets it.
     */
    private int mVisibleIndex = -1;
    public TradeHoldAdapter(List<HoldingSummaryVo> data) {
        super(R.layout.item_trade_hold, data);
    }
    private BigDecimal profitValue;

    @Override
    protected void convert(BaseViewHolder helper, HoldingSummaryVo item) {
        // setGone(id, true) shows the view and false hides it, so an empty class hides the tag.
        // Province and area are hidden along with it, so a recycled row does not keep them.
        if (TextUtils.isEmpty(item.getProdClass())) {
            helper.setGone(R.id.tv_productClass,false);
            helper.setGone(R.id.tv_province,false);
            helper.setGone(R.id.tv_area,false);
        }else{
            helper.setGone(R.id.tv_productClass,true);
            helper.setText(R.id.tv_productClass,""+item.getProdClass());
            // Province and area are shown only for the one class value matched here, and each is
            // hidden on its own when its text is empty. For every other class both are hidden.
            if ("道地药材".equals(item.getProdClass())) {
                helper.setText(R.id.tv_province, item.getProvince())
                        .setText(R.id.tv_area, item.getArea());
                helper.setGone(R.id.tv_province,!TextUtils.isEmpty(item.getProvince()));
                helper.setGone(R.id.tv_area,!TextUtils.isEmpty(item.getArea()));
            }else{
                helper.setGone(R.id.tv_province,false);
                helper.setGone(R.id.tv_area,false);
            }
        }

        helper.setText(R.id.tv_delive_value, String.valueOf(item.getMaxDeliveryQty()))  //可以交割
                .setText(R.id.tv_hold_num, String.valueOf(item.getHoldQuantity()))     //总持有
                .setText(R.id.tv_waitRelease, String.valueOf(item.getWaitReleaseQty()));     //待释放数量

        // new BigDecimal(...).toPlainString() hands formatMoney digits without exponent notation,
        // so a value such as 1E+3 reaches it as "1000".
        helper.setText(R.id.tv_openFunds, BigDecimalUtil.formatMoney(new BigDecimal(item.getOpenFunds()).toPlainString()));   //开仓资金
        helper.setText(R.id.tv_code, item.getCommodityId())
                .setText(R.id.tv_name, item.getName());
        // Card taps are reported through the adapter's item-child click listener, not its item
        // click listener.
        helper.addOnClickListener(R.id.cardview);

    }

    public void setVisibleIndex(int index) {
        this.mVisibleIndex = index;
    }

    public int getVisibleIndex() {
        return mVisibleIndex;
    }
}
