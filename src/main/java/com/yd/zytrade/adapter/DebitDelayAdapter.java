/*
 * Binds delay-application rows: commodity, status chip, application date, duration text and expiry
 * date. The status code sets the chip colours through setStatus and decides where a tap leads.
 * DebitSignActivity receives the applyId and an isDelay flag of true. DebitDelayDetailActivity
 * receives the whole DebitDelayVo.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitDelayVo;
import com.yd.zytrade.databinding.RecyclerDebitDelayBinding;
import com.yd.zytrade.ui.debit.DebitDelayDetailActivity;
import com.yd.zytrade.ui.debit.DebitSignActivity;
import com.yd.zytrade.util.DateUtil;

/**
 * 延期申请
 */
public class DebitDelayAdapter extends BaseAdapter<DebitDelayVo, RecyclerDebitDelayBinding> {


    public DebitDelayAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<RecyclerDebitDelayBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDebitDelayBinding.bind(inflate(R.layout.recycler_debit_delay, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerDebitDelayBinding viewBinding, DebitDelayVo data, int position) {

        String commodityName=data.getCommodityName();
        viewBinding.tvName.setText(TextUtil.get(commodityName));

        String commodityId=data.getCommodityId();
        viewBinding.tvCode.setText(TextUtil.get(commodityId));

        String statusName=data.getStatusName();
        viewBinding.tvStatus.setText(TextUtil.get(statusName));

        String status=data.getStatus();
        // The chip text comes from statusName, while the colours come from the status code.
        setStatus(viewBinding.tvStatus,status);

        long applyTime=data.getApplyTime();
        viewBinding.tvApplyTime.setText(DateUtil.dateToString(applyTime));

        String duration=data.getDuration();
        // Duration is a string shown as received, through TextUtil.get.
        viewBinding.tvDeadline.setText(TextUtil.get(duration));

        long endDate=data.getEndDate();
        // Shows "--" when the formatted end date is empty; otherwise the same formatting call runs
        // a second time to produce the text.
        viewBinding.tvExpireTime.setText(TextUtil.isEmpty(DateUtil.dateToString(endDate))?"--":DateUtil.dateToString(endDate));

        viewBinding.root.setOnClickListener(v -> {
            // 状态为"3"时进入签署页面，否则进入延期详情
            Intent intent;
            Bundle bundle=new Bundle();
            if ("3".equals(status)){
                intent=new Intent(context, DebitSignActivity.class);
                // The isDelay flag lets the shared sign screen tell a delay signing apart from a
                // loan-application signing.
                bundle.putBoolean("isDelay",true);
                bundle.putString("applyId",data.getApplyId());
            }else{
                intent=new Intent(context, DebitDelayDetailActivity.class);
                // putSerializable requires DebitDelayVo to be Serializable; the detail screen gets
                // the row's item itself rather than an id to look up.
                bundle.putSerializable("data",data);
            }
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    /**
     * The status must be non-null for the String switch. "1" and "3" share the blue style, and
     * codes not listed leave the chip's previous colours on a recycled view.
     */
    private void setStatus(TextView tvStatus, String status) {
        switch (status){
            case "1":
            case "3":
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.blue00));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.greyF7)));
                break;
            case "2":
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color._333333));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.greyF7)));
                break;
            case "-1":
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.grey92));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.greyF7)));
                break;
            case "-2":
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.red));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.pinkFF)));
                break;
        }
    }
}
