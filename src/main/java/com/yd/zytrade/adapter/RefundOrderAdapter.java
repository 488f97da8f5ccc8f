/*
 * Shows deposit records as a checkable list for choosing refunds. Each row displays the pay
 * number, pay type, paid and refund amounts, payment mode, bank info and pay time. Tapping a row
 * flips the checked flag stored on the RefundOrderVo, redraws the checkbox icon in place and then
 * reports the record to the listener. Because the flag lives on the data object, selection
 * survives view recycling, and the caller can read the choice back from its list. The click
 * handler calls the listener without a null check, so setOnItemClickListener must be called before
 * rows can be tapped.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.core.OnItemClickListenerX;

import com.yd.zytrade.R;
import com.yd.zytrade.data.RefundOrderVo;
import com.yd.zytrade.databinding.RecyclerMoneyOutBinding;
import com.yd.zytrade.util.BigDecimalUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RefundOrderAdapter extends BaseAdapter<RefundOrderVo, RecyclerMoneyOutBinding> {

    /**
     * Every row shares this one formatter, so all pay times print to the second in the same
     * yyyy-MM-dd HH:mm:ss shape.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private OnItemClickListenerX<RefundOrderVo> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListenerX<RefundOrderVo> listener){
        onItemClickListener = listener;
    }

    public RefundOrderAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerMoneyOutBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerMoneyOutBinding.bind(inflate(R.layout.recycler_money_out, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerMoneyOutBinding binding, RefundOrderVo data, int position) {
        binding.tvCode.setText(String.format("入金申请编号 %s", data.getPayNo()));
        // Only payType 11 gets the offline top-up label. Every other value, including unknown
        // ones, is shown as an online top-up.
        binding.tvType.setText(data.getPayType() == 11 ? "线下充值" : "线上充值");
        // toPlainString keeps BigDecimal exponent form out of the text, so 1E+3 reaches
        // formatMoney as "1000".
        binding.tvPayMoney.setText(BigDecimalUtil.formatMoney(data.getPayMoney().toPlainString()));
        binding.tvRefundMoney.setText(BigDecimalUtil.formatMoney(data.getRefundMoney().toPlainString()));
        String mode;
        // Mode 1 and mode 2 have their own labels. Any other value, including ones the app does
        // not know, falls to the third payment label.
        switch (data.getPayMode()) {
            case 1:
                mode = "线下支付";
                break;
            case 2:
                mode = "微信支付";
                break;
            default:
                mode = "杉德支付";
                break;
        }
        binding.tvMode.setText(mode);
        binding.tvBank.setText(data.getPayBankInfo());
        // Long.valueOf gives a Long, which DateFormat.format(Object) reads as milliseconds since
        // the epoch. A non-numeric string here throws NumberFormatException.
        binding.tvDate.setText(SDF.format(Long.valueOf(data.getPayDate())));
        // The icon is set from the stored flag on every bind, so a recycled view never keeps the
        // previous row's checkbox state.
        if (data.isChecked()) {
            binding.checkBox.setImageResource(R.drawable.icon_cb_login_select);
        } else {
            binding.checkBox.setImageResource(R.drawable.icon_cb_login_unselect);
        }
        // The toggle updates the flag and the icon directly instead of rebinding. The listener
        // runs after the flag changes, so it sees the new checked state.
        binding.root.setOnClickListener(v->{
            if (data.isChecked()) {
                data.setChecked(false);
                binding.checkBox.setImageResource(R.drawable.icon_cb_login_unselect);
            } else {
                data.setChecked(true);
                binding.checkBox.setImageResource(R.drawable.icon_cb_login_select);
            }
            onItemClickListener.onItemClicked(data);
        });
    }
}
