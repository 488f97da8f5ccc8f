/*
 * Binds each UnfrozenVo into a recycler_unfrozen row, showing its date and quantity, and skips
 * binding when the item is null.
 */
package com.yd.zytrade.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.UnfrozenVo;

public class UnfrozenAdapter extends BaseQuickAdapter<UnfrozenVo,BaseViewHolder> {

    public UnfrozenAdapter() {
        super(R.layout.recycler_unfrozen);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnfrozenVo item) {
        if (item != null){
            helper.setText(R.id.tv_date,item.getDate())
                    .setText(R.id.tv_quantity,item.getQuantity());
        }
    }
}
