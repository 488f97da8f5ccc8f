/*
 * Binds debit orders into selectable rows showing the debit id, initial and current quantity, and
 * a check icon drawn from each record's selected flag. Tapping a row flips the icon at once and
 * hands the record to the listener registered through setOnItemClickListener. The adapter itself
 * never changes the selected flag.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.core.OnItemClickListenerX;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitListVo;
import com.yd.zytrade.databinding.RecyclerDebitOrderBinding;

public class DebitOrderAdapter extends BaseAdapter<DebitListVo, RecyclerDebitOrderBinding> {

    private OnItemClickListenerX<DebitListVo> onItemClickListener;

    public DebitOrderAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListenerX<DebitListVo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder<RecyclerDebitOrderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDebitOrderBinding.bind(inflate(R.layout.recycler_debit_order, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerDebitOrderBinding binding, DebitListVo data, int position) {
        binding.tvNo.setText(TextUtil.get(data.getDebitId()));
        // Concatenating with an empty string turns the quantity into its text form.
        binding.tvDebit.setText(data.getInitDebitQty() + "");

        binding.tvLeft.setText(data.getCurDebitQty() + "");
        binding.iv.setImageResource(data.isSelected() ? R.drawable.icon_debit_order_selected : R.drawable.icon_debit_order_unselected);
        // The icon after a tap is the opposite of data.isSelected() at that moment; if the
        // listener does not update the flag, the next bind redraws the icon from the unchanged
        // flag.
        binding.root.setOnClickListener(v ->{
            if (data.isSelected()) {
                binding.iv.setImageResource(R.drawable.icon_debit_order_unselected);
            } else {
                binding.iv.setImageResource(R.drawable.icon_debit_order_selected);
            }
            // A listener is optional; without one, a tap only changes the icon.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClicked(data);
            }
        });
    }
}
