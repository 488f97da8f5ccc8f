/*
 * Binds the user's subscription applications into rows with name, code, price, quantity, date,
 * time and a status label mapped from the numeric status. Row taps are forwarded to an
 * OnItemClickListenerX set through setOnItemClickListener. Date and time both come from one
 * timestamp string that is cut at fixed positions.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.core.OnItemClickListenerX;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.PurchaseQueryVo;
import com.yd.zytrade.databinding.RecyclerPurchaseQueryBinding;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

public class PurchaseQueryAdapter extends BaseAdapter<PurchaseQueryVo, RecyclerPurchaseQueryBinding> {
    /**
     * Read inside the click lambda at tap time; a tap does nothing while it is null.
     */
    private OnItemClickListenerX<PurchaseQueryVo> onItemClickListener;

    public PurchaseQueryAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListenerX<PurchaseQueryVo> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public BaseViewHolder<RecyclerPurchaseQueryBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerPurchaseQueryBinding.bind(inflate(R.layout.recycler_purchase_query, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerPurchaseQueryBinding viewBinding, PurchaseQueryVo vo, int position) {
        if (vo != null) {
            String dateStr = DateUtil.dateToStringWithAll(vo.getApplyTime());
            // The colour is reset to black61 before the switch, so only status 1 ends up red, even
            // on a recycled view that was red before.
            viewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black61));
            int status = vo.getApplyStatus();
            String statusName;
            // Statuses 0 to 3 map to fixed labels, and any other value, negative or above 3, falls
            // to the default label.
            switch (status) {
                case 3:
                    statusName = "抢拍完成";
                    break;
                case 2:
                    statusName = "系统撤拍";
                    break;
                case 1:
                    viewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.redEC));
                    statusName = "抢拍中";
                    break;
                case 0:
                    statusName = "已撤拍";
                    break;
                default:
                    statusName = "异常状态";
                    break;
            }
            String commodityName = vo.getCommodityName();
            // A null or empty name or code shows "--" instead.
            viewBinding.tvName.setText(TextUtil.isEmpty(commodityName) ? "--" : commodityName);
            String commodityid = vo.getCommodityid();
            viewBinding.tvCode.setText(TextUtil.isEmpty(commodityid) ? "--" : commodityid);
            // The price is followed by " / " and the quantity goes in its own view, so the two
            // read as price / quantity.
            viewBinding.tvPrice.setText(String.format("%s / ", BigDecimalUtil.formatMoney(vo.getIssuePrice().toPlainString())));
            viewBinding.tvNumber.setText(String.format("%d", vo.getApplyQuantity()));
            // Fixed-position split: characters 0 to 9 go to the date view and everything from
            // index 11 on goes to the time view, dropping the separator at index 10.
            viewBinding.tvDate.setText(dateStr.substring(0, 10));
            viewBinding.tvTime.setText(dateStr.substring(11));
            viewBinding.tvStatus.setText(statusName);
            viewBinding.root.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(vo);
                }
            });
        }
    }
}
