/*
 * Fills each recycler_luck_info row from a prize record: commodity name and code, issue price,
 * prize count, a total and a notice date, showing a default string for null or negative fields.
 * The total is issue price times prize count times a rate stored in SharedPreferences under the
 * commodity id, with 1 used when no rate is saved.
 */
package com.yd.zytrade.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwinePrizeVo;

import java.math.BigDecimal;

public class LuckInfoAdapter extends BaseQuickAdapter<RedwinePrizeVo, BaseViewHolder> {

    public LuckInfoAdapter() {
        super(R.layout.recycler_luck_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedwinePrizeVo item) {

        if (item != null) {

            // Reads a per-commodity multiplier through SharedPreUtils, keyed by the commodity id.
            String saveRate = SharedPreUtils.getString(mContext, item.getCommodityid());

            helper.setText(R.id.tv_name, (item.getCommodityName() == null) ? mContext.getString(R.string.databinding_default) :
                    item.getCommodityName());
            helper.setText(R.id.tv_code, (item.getCommodityid() == null) ? mContext.getString(R.string.databinding_default) :
                    item.getCommodityid());
            helper.setText(R.id.tv_business_price, (item.getIssuePrice() == null) ? mContext.getString(R.string.databinding_default) :
                    BigDecimalUtil.ScreenValue(item.getIssuePrice().toPlainString(), 2, false));
            helper.setText(R.id.tv_business_number, String.valueOf(item.getPrizeCount()));
            // Example: issue price 2.50, prize count 4 and saved rate "10" give 2.50 × 4 × 10 =
            // 100.00 before formatMoney.
            helper.setText(R.id.tv_price,
                    BigDecimalUtil.formatMoney(BigDecimalUtil.valueMultiplier(item.getIssuePrice(), new BigDecimal(item.getPrizeCount()))
                            .multiply(new BigDecimal(TextUtils.isEmpty(saveRate) ? "1" : saveRate)).toString()));

            // A negative notice date means no date and shows the default string.
            helper.setText(R.id.tv_init_date, ((item.getSuccessNoticeDate() < 0) ? mContext.getString(R.string.databinding_default) :
                    DateUtil.dateToString(item.getSuccessNoticeDate())));
        }

    }

}
