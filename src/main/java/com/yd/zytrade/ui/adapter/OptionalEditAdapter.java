/*
 * Drives a draggable list for editing the watch list. Each row shows name and code and a checkbox
 * whose state comes from a separate selection list indexed by adapter position. Taps on the
 * checkbox and the delete icon are reported through the base adapter's item-child click listener.
 */
package com.yd.zytrade.ui.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.zytrade.R;
import com.yd.zytrade.optional.OptionalItemEdit;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选编辑适配器
 */
public class OptionalEditAdapter extends BaseItemDraggableAdapter<OptionalItemEdit, BaseViewHolder> {

    OnCheckedAllListener mListener;
    /**
     * Kept parallel to the rows: entry i holds the checked flag for row i, so it needs at least as
     * many entries as there are rows or binding throws IndexOutOfBoundsException.
     */
    public List<OptionalItemEdit> isSelected = new ArrayList<>();

    public OptionalEditAdapter(List<OptionalItemEdit> datas) {
        super(R.layout.item_optional_edit, datas);

    }

    public List<OptionalItemEdit> getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(List<OptionalItemEdit> isSelected) {
        this.isSelected = isSelected;
    }

    public void setOnCheckedAllListener(OnCheckedAllListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionalItemEdit item) {
        if (item == null) { return; }

        //基本信息
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_code, item.getCode())
                .setChecked(R.id.cb_select, isSelected.get(helper.getAdapterPosition()).isFlag())
                .addOnClickListener(R.id.cb_select)
                .addOnClickListener(R.id.iv_delete);
    }

    /**
     * Callback type that is handed the whole selection list.
     */
    public interface OnCheckedAllListener {
        void onCheckAll(List<OptionalItemEdit> isSelected);
    }
}
