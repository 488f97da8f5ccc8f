/*
 * Binds search results, highlighting the current search key inside each product's name and code in
 * the key colour; the key comes from setSearchKey and is read on every bind.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwinePriceVo;

import java.util.List;

/**
 * 说明: 红酒交易查询适配器
 *
 */
public class RedwineTradeSearchAdapter extends BaseQuickAdapter<RedwinePriceVo, BaseViewHolder> {
    private String mKeyStr;
    private int mKeyColor;
    private Context mcontext;
    private DescriptorUtil mDescriptorUtil;

    public RedwineTradeSearchAdapter(Context context, List<RedwinePriceVo> list) {
        super(R.layout.item_redwine_trade_search, list);
        this.mcontext = context;
        // Colour and highlight helper are resolved once here and reused for every row.
        mKeyColor = ContextCompat.getColor(mcontext, R.color.common_font_key);
        mDescriptorUtil = new DescriptorUtil(mcontext);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedwinePriceVo item) {
        helper.setText(R.id.tv_name, mDescriptorUtil.setHighLight(item.getProdName(), mKeyStr, mKeyColor))
                .setText(R.id.tv_code, mDescriptorUtil.setHighLight(item.getProdCode(), mKeyStr, mKeyColor));
    }

    public void setSearchKey(String searchKey) {
        // Stores the key only; rows already on screen keep their old highlight until they are
        // bound again.
        this.mKeyStr = searchKey;
    }
}
