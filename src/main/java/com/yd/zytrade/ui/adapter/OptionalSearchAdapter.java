/*
 * Binds product search results for adding to the watch list, highlighting the search key in each
 * name and code. The select icon shows remove or add depending on whether OptionalCodes already
 * contains the product. That check uses a numeric type id derived from the product type code. Taps
 * on the select area go to the base adapter's item-child click listener.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.SearchProductVo;
import com.yd.zytrade.optional.OptionalCodes;

import java.util.List;

/**
 * 添加自选Adapter
 *
 */

public class OptionalSearchAdapter extends BaseQuickAdapter<SearchProductVo, BaseViewHolder> {
    private String mKeyStr;
    private DescriptorUtil mDescriptorUtil;
    private int mKeyColor;
    /**
     * Private copy of the context that hides the inherited mContext field.
     */
    private Context mContext = null;
    private OptionalCodes mOptionalCodes;

    public OptionalSearchAdapter(Context context, List<SearchProductVo> data) {
        super(R.layout.item_market_optional, data);
        mContext = context;
        mOptionalCodes = OptionalCodes.getInstance(context);
        mKeyColor = ContextCompat.getColor(mContext, R.color.font_tab_checked);
        mDescriptorUtil = new DescriptorUtil(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductVo item) {
        if (item == null) { return; }
        //基本信息
        helper.setText(R.id.tv_name, mDescriptorUtil.setHighLight(item.getProdName(), mKeyStr, mKeyColor))
                .setText(R.id.tv_code, mDescriptorUtil.setHighLight(item.getProdCode(), mKeyStr, mKeyColor))
                .addOnClickListener(R.id.layout_select);

        // "puer" maps to 1, "spot" to 2, and anything else, null included, to 3, because the
        // equals calls are made on the literals.
        int hqTypeId = "puer".equals(item.getProdTypeCode()) ? 1 :"spot".equals(item.getProdTypeCode())?2:3;
        if(mOptionalCodes.containsItem(hqTypeId, item.getProdCode(), item.getProdName())) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_optional_remove);
        }else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_optional_add);
        }
    }

    /**
     * Read on every bind, so set it before refreshing the list.
     */
    public void setSearchKey(String key) {
        mKeyStr = key;
    }
}
