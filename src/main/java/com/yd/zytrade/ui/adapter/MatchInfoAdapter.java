/*
 * Fills each recycler_match_info row from a matching record with the commodity name and code, the
 * applied quantity and the numbering date cut to its first ten characters. Null text fields and
 * negative dates show the databinding_default string, and a null item leaves the row untouched.
 */
package com.yd.zytrade.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwineMatchinVo;

public class MatchInfoAdapter extends BaseQuickAdapter<RedwineMatchinVo, BaseViewHolder> {

    public MatchInfoAdapter() {
        super(R.layout.recycler_match_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedwineMatchinVo item) {

        if (item != null) {

            helper.setText(R.id.tv_name, (item.getCommodityName() == null) ? mContext.getString(R.string.databinding_default) :
                    item.getCommodityName());
            helper.setText(R.id.tv_code, (item.getCommodityid() == null) ? mContext.getString(R.string.databinding_default) :
                    item.getCommodityid());
            helper.setText(R.id.tv_quantity, String.valueOf(item.getApplyQuantity()));
            // The date-time string from dateToStringWithAll is cut to its first ten characters.
            helper.setText(R.id.tv_start_date, ((item.getNumberingDate() < 0) ? mContext.getString(R.string.databinding_default) :
                    DateUtil.dateToStringWithAll(item.getNumberingDate()).substring(0, 10)));
        }

    }
}
