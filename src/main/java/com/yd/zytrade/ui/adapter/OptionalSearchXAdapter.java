/*
 * Does the same search-and-toggle binding as the list-based watch-list search adapter, but with
 * its own layout, a red highlight colour and drawable add and remove icons. Taps are reported from
 * the icon itself, and the data list is supplied later through the base adapter.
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

/**
 * 搜索适配器
 */

public class OptionalSearchXAdapter extends BaseQuickAdapter<SearchProductVo, BaseViewHolder> {
    /**
     * Key used by every bind for highlighting; null until setSearchKey is called.
     */
    private String mKeyStr;
    private OptionalCodes mOptionalCodes;
    private DescriptorUtil mDescriptorUtil;
    private int mKeyColor;

    public void setSearchKey(String key) {
        mKeyStr = key;
    }

    public OptionalSearchXAdapter(Context context) {
        super(R.layout.recycler_optional_search);
        mOptionalCodes = OptionalCodes.getInstance(context);
        mKeyColor = ContextCompat.getColor(context, R.color.redD1);
        mDescriptorUtil = new DescriptorUtil(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductVo item) {
        if (item == null) { return; }

        //关键字高亮颜色
        helper.setText(R.id.tv_name, mDescriptorUtil.setHighLight(item.getProdName(), mKeyStr, mKeyColor))
                .setText(R.id.tv_code, mDescriptorUtil.setHighLight(item.getProdCode(), mKeyStr, mKeyColor))
                .addOnClickListener(R.id.iv_select);
        // Example: type code "spot" gives id 2 and an unknown code gives 3; that id, the product
        // code and the product name together decide the icon.
        int hqTypeId = "puer".equals(item.getProdTypeCode()) ? 1 :"spot".equals(item.getProdTypeCode())?2:3;
        if(mOptionalCodes.containsItem(hqTypeId, item.getProdCode(), item.getProdName())) {
            // Shows the remove icon when containsItem reports the product present, and the add
            // icon otherwise.
            helper.setImageResource(R.id.iv_select, R.drawable.icon_optional_remove);
        }else {
            helper.setImageResource(R.id.iv_select, R.drawable.icon_optional_add);
        }
    }

}
