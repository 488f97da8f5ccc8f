/*
 * Shows search results, one recycler_trade_search row per RedwinePriceVo. The product name and
 * code are passed through DescriptorUtil.setHighLight with the current search key and a key
 * colour. The caller sets the key with setSearchKey before rows are bound.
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
 * 交易中心搜索
 */
public class TradeSearchAdapter extends BaseQuickAdapter<RedwinePriceVo,BaseViewHolder> {
    private int mKeyColor;
    private String mKeyStr;
    private DescriptorUtil mDescriptorUtil;
    private Context mcontext;

    public TradeSearchAdapter(Context context,List<RedwinePriceVo> data) {
        super(R.layout.recycler_trade_search,data);
        this.mcontext = context;
        // The key colour is resolved once here, so every bound row uses the same colour.
        mKeyColor = ContextCompat.getColor(mcontext, R.color.common_font_key);
        mDescriptorUtil = new DescriptorUtil(mcontext);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedwinePriceVo item) {
        helper.setText(R.id.tv_name,mDescriptorUtil.setHighLight(item.getProdName(),mKeyStr,mKeyColor))
                .setText(R.id.tv_code,mDescriptorUtil.setHighLight(item.getProdCode(),mKeyStr,mKeyColor));
    }

    /**
     * Only stores the key. Rows already on screen keep their old highlighting until they are bound
     * again.
     */
    public void setSearchKey(String key){
        this.mKeyStr = key;
    }
}
