/*
 * Shows one return record received as the serializable "data" extra. It fills the commodity, debit
 * id, date, quantities and the released and remaining margins, with the money fields formatted
 * through BigDecimalUtil.
 */
package com.yd.zytrade.ui.debit;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitReturnListVo;
import com.yd.zytrade.databinding.ActivityDebitReturnDetailBinding;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

public class DebitReturnDetailActivity extends BaseActivityX<ActivityDebitReturnDetailBinding> {

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        DebitReturnListVo data = (DebitReturnListVo) getIntent().getExtras().getSerializable("data");

        binding.tvNameCode.setText(data.getCommodityName() + "    " + data.getCommodityId());
        binding.tvNo.setText(TextUtil.get(data.getDebitId()));
        // operatDate is parsed as epoch milliseconds in a Long before it is formatted as a date
        // string.
        binding.tvDate.setText(DateUtil.dateToString(Long.valueOf(data.getOperatDate())));
        binding.tvReturnQuantity.setText(data.getReturnQty() + "");
        binding.tvReleaseMargin.setText(BigDecimalUtil.formatMoney(data.getRelMargin().toPlainString()));
        binding.tvLeftQuantity.setText(data.getRemainQty() + "");
        binding.tvLeftMargin.setText(BigDecimalUtil.formatMoney(data.getRemainMargin().toPlainString()));
    }
}
