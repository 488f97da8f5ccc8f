/*
 * Binds delivery records from DeliveryVo into rows showing name, code, quantity, operation status
 * and the date part of the apply date. The integer opStatus decides two things. First, the cancel
 * button is enabled and wired to Listener.onCancel only for status 10. Second, setStatusTextColor
 * picks the status text colour. Row taps go to Listener.onDetail, and both callbacks are skipped
 * while no listener is set.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DeliveryVo;
import com.yd.zytrade.databinding.RecyclerDeliveryQueryBinding;
import com.yd.zytrade.util.DateUtil;

/**
 * 交割 - 交割查询Adapter
 */
public class DeliveryQueryAdapter extends BaseAdapter<DeliveryVo, RecyclerDeliveryQueryBinding> {
    public DeliveryQueryAdapter(Context context) {
        super(context);
    }

    public interface Listener {
        /**
         * 取消交割
         *
         * @param vo 交割数据
         */
        void onCancel(DeliveryVo vo);

        /**
         * 交割单详情
         *
         * @param vo 交割数据
         */
        void onDetail(DeliveryVo vo);
    }


    /**
     * Null until setListener is called. It is read at click time, so a listener set later still
     * works.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<RecyclerDeliveryQueryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDeliveryQueryBinding.bind(inflate(R.layout.recycler_delivery_query, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerDeliveryQueryBinding binding, DeliveryVo vo, int position) {
        if (vo != null) {
            // 商品名称
            String commodityName = vo.getCommodityName();
            // An empty name or code shows the databinding_default string resource instead of a
            // blank label.
            binding.tvName.setText(TextUtil.isEmpty(commodityName)
                    ? context.getString(R.string.databinding_default) : commodityName);
            // 商品编号
            String commodityId = vo.getCommodityId();
            binding.tvCode.setText(TextUtil.isEmpty(commodityId)
                    ? context.getString(R.string.databinding_default) : commodityId);
            // 交割数量
            int quantity = vo.getQuantity();
            binding.tvNumber.setText(String.format("%d", quantity));
            // 操作状态
            binding.tvOpStatus.setText(vo.getOpStatusName());
            // 交割日期：只保留日期部分
            binding.tvDeliveryDate.setText(DateUtil.dateToString(vo.getApplyDate()).substring(0, 10));

            // opStatus is read once and used for both the cancel button state and the status
            // colour.
            int opStatus = vo.getOpStatus();
            // 操作状态为10时才允许取消交割
            if (opStatus == 10) {
                binding.buttonCancel.setEnabled(true);
                binding.buttonCancel.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCancel(vo);
                    }
                });
            } else {
                // Only the enabled flag changes here. A listener from an earlier bind may stay on
                // the view, but a disabled button does not deliver taps to it.
                binding.buttonCancel.setEnabled(false);
            }

            setStatusTextColor(binding.tvOpStatus, opStatus);

            binding.root.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDetail(vo);
                }
            });
        }
    }

    /**
     * 根据交割状态设置状态文字颜色
     */
    private void setStatusTextColor(TextView textView, int opStatus) {
        // Statuses 10, 40 and 60 share redEC, and 70 gets greyC1. Every other value, such as 0 or
        // 20, gets black61.
        if (opStatus == 10 || opStatus == 40 || opStatus == 60) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.redEC));
        } else if (opStatus == 70) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.greyC1));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.black61));
        }
    }
}
