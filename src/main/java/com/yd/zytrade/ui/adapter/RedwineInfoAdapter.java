/*
 * Chooses its binding by the layout id it was built with: item_redwine_match_info rows are cast to
 * RedwineMatchinVo and show name, code, quantity and numbering date, while item_redwine_lucky_info
 * rows are cast to RedwinePrizeVo and show name, code, issue price, prize count, amount and notice
 * date. Any other layout binds nothing. The element type T must match the layout, or the cast
 * throws ClassCastException.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwineMatchinVo;
import com.yd.zytrade.domain.RedwinePrizeVo;

import java.math.BigDecimal;
import java.util.List;

public class RedwineInfoAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private Context mContext;
    /**
     * Fixed at construction; convert compares it against the two layout ids to choose the value
     * type and views.
     */
    private int layoutID;

    public RedwineInfoAdapter(Context context, int layoutID, List<T> data) {
        super(layoutID, data);
        this.mContext = context;
        this.layoutID = layoutID;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

        if (item != null) {
            if (layoutID == R.layout.item_redwine_match_info) {
                RedwineMatchinVo vo = (RedwineMatchinVo) item;
                // A negative numbering date shows databinding_default; otherwise tv_startdate gets
                // the first 10 characters of the full date string.
                helper.setText(R.id.tv_name, vo.getCommodityName() == null ? mContext.getString(R.string.databinding_default) : vo.getCommodityName())
                        .setText(R.id
                                .tv_code, vo.getCommodityid() == null ? mContext.getString(R.string.databinding_default) : vo.getCommodityid())
                        .setText(R.id.tv_quanlity, String.valueOf(vo.getApplyQuantity()))
                        .setText(R.id.tv_startdate, vo.getNumberingDate() < 0
                                ? mContext.getString(R.string.databinding_default)
                                : DateUtil.dateToStringWithAll(vo.getNumberingDate()).substring(0, 10));
            }
            //中签详情
            else if (layoutID == R.layout.item_redwine_lucky_info) {
                RedwinePrizeVo vo = (RedwinePrizeVo) item;
                // The ratio is looked up under the commodity id in shared preferences, and an
                // empty or missing entry counts as 1.
                String dampingRatio = SharedPreUtils.getString(mContext, vo.getCommodityid());
                // The amount is issue price times prize count times the ratio, so price 20, 5
                // prizes and no stored ratio give 100 before formatMoney; a negative notice date
                // shows databinding_default.
                helper.setText(R.id.tv_name, vo.getCommodityName() == null ? mContext.getString(R.string.databinding_default) : vo.getCommodityName())
                        .setText(R.id
                                .tv_code, vo.getCommodityid() == null ? mContext.getString(R.string.databinding_default) : vo.getCommodityid())
                        .setText(R.id.tv_business_price, vo.getIssuePrice() == null ? mContext.getString(R.string.databinding_default) : BigDecimalUtil.ScreenValue(vo.getIssuePrice().toPlainString(), 2, false))
                        .setText(R.id.tv_business_number, String.valueOf(vo.getPrizeCount()))
                        .setText(R.id.tv_price, BigDecimalUtil.formatMoney(BigDecimalUtil.valueMultiplier(vo.getIssuePrice(), new BigDecimal(vo.getPrizeCount()))
                                .multiply(new BigDecimal(TextUtils.isEmpty(dampingRatio) ? "1" : dampingRatio)).toString()))
                        .setText(R.id.tv_init_date, vo.getSuccessNoticeDate() < 0
                                ? mContext.getString(R.string.databinding_default)
                                : DateUtil.dateToString(vo.getSuccessNoticeDate()));
            }
        }
    }
}
