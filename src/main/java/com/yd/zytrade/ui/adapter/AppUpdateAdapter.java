package com.yd.zytrade.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.zytrade.R;

/**
 * desc: 版本介绍适配器
 */
public class AppUpdateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    
    public AppUpdateAdapter() {
        super(R.layout.recycler_app_update);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each item is one line of text, shown as is.
        helper.setText(R.id.tv_desc, item);
    }
}
