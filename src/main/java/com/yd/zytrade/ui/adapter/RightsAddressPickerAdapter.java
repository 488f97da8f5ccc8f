/*
 * Lists delivery sites as one concatenated address line each, marking the site at position index
 * with the selected icon and every other site with the normal one.
 */
package com.yd.zytrade.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.DeliverySiteVo;

public class RightsAddressPickerAdapter
        extends BaseQuickAdapter<DeliverySiteVo, BaseViewHolder> {

    /**
     * Selected position; as an int field it starts at 0, so the first site shows as selected until
     * setIndex is called.
     */
    private int index;

    public RightsAddressPickerAdapter() {
        super(R.layout.recycler_rights_address_picker);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliverySiteVo item) {
        StringBuilder content = new StringBuilder();
        // The parts are appended with no separator between them.
        content.append(item.getProvince());
        content.append(item.getCity());
        content.append(item.getCounty());
        content.append(item.getAddress());
        helper.setText(R.id.text_view, content.toString());

        // indexOf matches by equals and returns the first hit, so if two entries are equal only
        // the earlier position can show as selected.
        if (index == getData().indexOf(item)) {
            helper.setImageResource(R.id.iv_check, R.drawable.icon_rights_address_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.drawable.icon_rights_address_normal);
        }
    }

}
