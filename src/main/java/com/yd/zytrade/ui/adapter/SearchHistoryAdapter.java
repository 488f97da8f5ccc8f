/*
 * Binds each search-history string into the tv_tag text of a recycler_search_history row, and
 * skips binding when the item is null.
 */
package com.yd.zytrade.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.zytrade.R;

public class SearchHistoryAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public SearchHistoryAdapter() {
        super(R.layout.recycler_search_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item != null){
            helper.setText(R.id.tv_tag,item);
        }
    }
}
