/*
 * Binds each refund-order row from a RefundOrderVo. It fills the application number, recharge
 * type, paid and refund amounts in money format, payment mode, bank info and payment time. A check
 * image reflects the item's checked flag.
 */
package com.yd.zytrade.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RefundOrderVo;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RefundOrderAdapter extends BaseQuickAdapter<RefundOrderVo, BaseViewHolder> {

    /**
     * One static formatter shared by every instance of this adapter, producing text in the form
     * yyyy-MM-dd HH:mm:ss.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.CHINA);

    public RefundOrderAdapter() {
        super(R.layout.recycler_money_out);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderVo item) {
        helper.setText(R.id.tv_code, "入金申请编号 " + item.getPayNo());
        // Only pay type 11 counts as offline recharge; every other value reads as online.
        helper.setText(R.id.tv_type, item.getPayType() == 11 ? "线下充值" : "线上充值");
        helper.setText(R.id.tv_pay_money, BigDecimalUtil.formatMoney(item.getPayMoney().toPlainString()));
        helper.setText(R.id.tv_refund_money,
                BigDecimalUtil.formatMoney(item.getRefundMoney().toPlainString()));
        int payMode = item.getPayMode();
        helper.setText(R.id.tv_mode,
                payMode == 1 ? "线下支付" : payMode == 2 ? "微信支付" : "杉德支付");
        helper.setText(R.id.tv_bank, item.getPayBankInfo());
        helper.setText(R.id.tv_date, SDF.format(item.getPayDate()));
        ImageView checkBox = helper.getView(R.id.check_box);
        // The image is chosen from isChecked on each bind, so a change to the flag shows only
        // after the row is rebound.
        checkBox.setImageResource(item.isChecked() ? R.drawable.icon_cb_login_select : R.drawable.icon_cb_login_unselect);
    }

}
