/*
 * Draws home-screen price cards from recycler_home_goods and forces each card's root to the fixed
 * width passed to the constructor. Each bind shows the name, code, last price, change and change
 * rate to two decimals. The background, text colour and up/down arrow are then chosen by the sign
 * of pxChange. Price fields arrive as strings and are parsed here, so a non-numeric value throws
 * during binding.
 */
package com.yd.zytrade.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwinePriceVo;

public class HomeGoodsAdapter extends BaseQuickAdapter<RedwinePriceVo, BaseViewHolder> {

    /**
     * Pixel width applied to every card's root view; it is set once in the constructor.
     */
    private int width;

    public HomeGoodsAdapter(int width) {
        super(R.layout.recycler_home_goods);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedwinePriceVo item) {

        View view = helper.getView(R.id.root);
        // The existing LayoutParams are edited and set back, so the height and other parameters
        // from the layout are kept.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_name, item.getProdName());
        helper.setText(R.id.tv_code, item.getProdCode());
        helper.setText(R.id.tv_last_px, BigDecimalUtil.format2Number(item.getLastPx(), 2));
        // pxChangeRate is a fraction converted to a percentage; for example, "0.0123" times 100
        // gives 1.23 and shows as "1.23%". Float arithmetic may add small rounding digits, which
        // format2Number cuts to two places.
        helper.setText(R.id.tv_rate, BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(item.getPxChangeRate()) * 100),2) + "%");
        helper.setText(R.id.tv_profit_loss, BigDecimalUtil.format2Number(item.getPxChange(),2));

        // The sign of this parsed change selects one of the three colour branches below.
        double change = Double.valueOf(item.getPxChange());
        if (change > 0) {
            helper.setBackgroundRes(R.id.root, R.drawable.bg_home_goods_red);
            helper.setTextColor(R.id.tv_last_px, ContextCompat.getColor(mContext, R.color.red));
            helper.setTextColor(R.id.tv_rate, ContextCompat.getColor(mContext, R.color.red));
            helper.setTextColor(R.id.tv_profit_loss, ContextCompat.getColor(mContext, R.color.red));
            helper.setVisible(R.id.iv_profit, true);
            helper.setVisible(R.id.iv_loss, false);
        } else if (change == 0){
            // Zero change hides both arrows with GONE, while the other branches use setVisible,
            // which keeps the hidden arrow's space.
            helper.setBackgroundRes(R.id.root, R.drawable.bg_home_goods_grey);
            helper.setTextColor(R.id.tv_last_px, ContextCompat.getColor(mContext, R.color.grey92));
            helper.setTextColor(R.id.tv_rate, ContextCompat.getColor(mContext, R.color.grey92));
            helper.setTextColor(R.id.tv_profit_loss, ContextCompat.getColor(mContext, R.color.grey92));
            helper.getView(R.id.iv_profit).setVisibility(View.GONE);
            helper.getView(R.id.iv_loss).setVisibility(View.GONE);
        }
        else {
            helper.setBackgroundRes(R.id.root, R.drawable.bg_home_goods_green);
            helper.setTextColor(R.id.tv_last_px, ContextCompat.getColor(mContext, R.color.green1B));
            helper.setTextColor(R.id.tv_rate, ContextCompat.getColor(mContext, R.color.green1B));
            helper.setTextColor(R.id.tv_profit_loss, ContextCompat.getColor(mContext, R.color.green1B));
            helper.setVisible(R.id.iv_profit, false);
            helper.setVisible(R.id.iv_loss, true);
        }
    }
}
