/*
 * Binds management fee records into recycler rows: fee type, fee amount with a leading minus,
 * status, fee id, commodity name and code, debit id, charge time and clear time. A status of "2"
 * greys the status text and shows the settle-time group. Any other status turns the status text
 * red and hides that group. The settle-time text is filled in either way.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitManageFeeVo;
import com.yd.zytrade.databinding.RecyclerDebitManageFeeBinding;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

public class DebitManageFeeAdapter extends BaseAdapter<DebitManageFeeVo, RecyclerDebitManageFeeBinding> {

    public DebitManageFeeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<RecyclerDebitManageFeeBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDebitManageFeeBinding.bind(inflate(R.layout.recycler_debit_manage_fee, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerDebitManageFeeBinding binding, DebitManageFeeVo data, int position) {
        binding.tvFeeName.setText(TextUtil.get(data.getTypeName()));
        // The minus is prefixed to the formatted fee, so a fee of 12.5 shows as "-" followed by
        // formatMoney's output for "12.5"; the fee must be non-null.
        binding.tvAmount.setText(String.format("-%s", BigDecimalUtil.formatMoney(data.getFee().toPlainString())));
        binding.tvStatus.setText(TextUtil.get(data.getStatusName()));
        binding.tvNo.setText(TextUtil.get(data.getId()));
        final String name = data.getCommodityName(), code = data.getCommodityId();
        // Name and code go through TextUtil.get so a missing value is shown empty.
        binding.tvNameCode.setText(String.format("%s    %s", TextUtil.get(name), TextUtil.get(code)));
        binding.tvDebitId.setText(TextUtil.get(data.getDebitId()));
        binding.tvAccountTime.setText(DateUtil.dateToStringWithoutSecond(data.getChargeTime()));
        binding.tvSettleTime.setText(DateUtil.dateToStringWithoutSecond(data.getClearTime()));
        //状态为 2 时显示划扣时间
        if ("2".equals(data.getStatus())) {
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.greyC1));
            binding.groupSettleTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            binding.groupSettleTime.setVisibility(View.GONE);
        }
    }
}
