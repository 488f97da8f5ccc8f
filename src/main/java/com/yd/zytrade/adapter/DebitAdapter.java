/*
 * Binds loan records to list rows: commodity, status chip, current quantity, settle price, margin
 * and expiry date. The status code drives both the chip colours, through setStatus, and whether
 * the bottom action bar is shown. Within that bar, the delay button appears only when isDelay is
 * "1". The row, return and delay taps go to the three matching Listener callbacks, each given the
 * bound item.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitListVo;
import com.yd.zytrade.databinding.RecyclerDebitListBinding;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.math.BigDecimal;

/**
 * 借贷
 */
public class DebitAdapter extends BaseAdapter<DebitListVo, RecyclerDebitListBinding> {

    public DebitAdapter(Context context) {
        super(context);
    }

    public interface Listener {
        void onDetail(DebitListVo datum);
        void onReturn(DebitListVo datum);
        void onDelay(DebitListVo datum);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<RecyclerDebitListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDebitListBinding.bind(inflate(R.layout.recycler_debit_list, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerDebitListBinding viewBinding, DebitListVo data, int position) {

        String commodityName=data.getCommodityName();
        viewBinding.tvName.setText(TextUtil.get(commodityName));

        String commodityId=data.getCommodityId();
        viewBinding.tvCode.setText(TextUtil.get(commodityId));

        String statusName=data.getStatusName();
        viewBinding.tvStatus.setText(TextUtil.get(statusName));

        String status=data.getStatus();
        // The status text comes from statusName, while the colours come from the separate status
        // code.
        setStatus(viewBinding.tvStatus,status);

        int curDebitQty=data.getCurDebitQty();
        // Integer quantity shown as plain decimal text, e.g. 12 becomes "12".
        viewBinding.tvQuantity.setText(curDebitQty+"");

        BigDecimal rtSettlePrice=data.getRtSettlePrice();
        // The BigDecimal must be non-null; toPlainString avoids exponent form, e.g. 1E+3 becomes
        // "1000" before formatMoney sees it.
        viewBinding.tvPrice.setText(BigDecimalUtil.formatMoney(rtSettlePrice.toPlainString()));

        BigDecimal rtMargin=data.getRtMargin();
        viewBinding.tvMargin.setText(BigDecimalUtil.formatMoney(rtMargin.toPlainString()));

        long endDate=data.getEndDate();
        viewBinding.tvExpireTime.setText(DateUtil.dateToString(endDate));

        //是否可以延期
        boolean isDelay="1".equals(data.getIsDelay());
        // Status "0" or "2" hides the whole action bar; any other code shows it, and only then is
        // the delay button's visibility set.
        if ("0".equals(status) || "2".equals(status)){
            viewBinding.clBottom.setVisibility(View.GONE);
        }else{
            viewBinding.clBottom.setVisibility(View.VISIBLE);
            if (isDelay){
                //显示按钮
                viewBinding.btnDelay.setVisibility(View.VISIBLE);
            }else{
                //隐藏按钮
                viewBinding.btnDelay.setVisibility(View.GONE);
            }
        }

        // Handlers are re-set on every bind so each captures the item currently shown, not the one
        // the recycled view last held.
        viewBinding.root.setOnClickListener(v -> {
            if (null != listener) listener.onDetail(data);
        });
        viewBinding.btnReturn.setOnClickListener(v -> {
            if (null != listener) listener.onReturn(data);
        });
        viewBinding.btnDelay.setOnClickListener(v -> {
            if (null != listener) listener.onDelay(data);
        });
    }

    /**
     * The status must be non-null, since a switch on a null String throws. Codes other than "0" to
     * "4" change nothing, so the chip keeps its colours from the last bind.
     */
    private void setStatus(TextView tvStatus, String status) {
        switch (status){
            case "0":
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.blue00));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.greyF7)));
                break;
            case "1":
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color._333333));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.greyF7)));
                break;
            case "2":
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.grey92));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.greyF7)));
                break;
            case "3":
            case "4":
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.red));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.pinkFF)));
                break;
        }
    }
}
