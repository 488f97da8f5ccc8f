/*
 * Lists delivery sites as single-choice rows. Each row shows the full address, and a selected icon
 * marks the row whose position equals index. A tap only reports the site and its position to the
 * listener. The adapter never changes index itself, so the mark moves only when the caller calls
 * setIndex and the rows are rebound.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.core.OnItemClickListener;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DeliverySiteVo;
import com.yd.zytrade.databinding.RecyclerRightsAddressPickerBinding;

public class RightsAddressPickerAdapter extends BaseAdapter<DeliverySiteVo, RecyclerRightsAddressPickerBinding> {

    private OnItemClickListener<DeliverySiteVo> listener;
    /**
     * index starts at 0, so the first row shows as selected until setIndex is called. Any value
     * outside the list's positions, such as -1, marks no row.
     */
    private int index;

    public void setListener(OnItemClickListener<DeliverySiteVo> listener) {
        this.listener = listener;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public RightsAddressPickerAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerRightsAddressPickerBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerRightsAddressPickerBinding.bind(inflate(R.layout.recycler_rights_address_picker, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerRightsAddressPickerBinding binding, DeliverySiteVo data, int position) {
        // The four parts are joined with no separator. A null part prints as "null" through %s, so
        // province A, city B, county C and address D show as "ABCD".
        binding.textView.setText(String.format("%s%s%s%s", data.getProvince(), data.getCity(), data.getCounty(), data.getAddress()));
        if (index == position) {
            binding.ivCheck.setImageResource(R.drawable.icon_rights_address_selected);
        } else  {
            binding.ivCheck.setImageResource(R.drawable.icon_rights_address_normal);
        }
        binding.root.setOnClickListener(v -> {
            // A tap does nothing when no listener has been set. The position passed is the one
            // captured when the row was bound.
            if (listener != null) listener.onItemClicked(data, position);
        });
    }
}
