/*
 * Shows one prize record passed in the launching intent under "redwinePrizeVo". If the bundle or
 * record is missing, initData returns and the fields stay unfilled; otherwise
 * setLuckInfoDetailText maps the strategy code to a label and fills every field, computing a total
 * from issue price, prize count and a per-commodity multiplier kept in shared preferences.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineLuckInfoDetailBinding;
import com.yd.zytrade.domain.RedwinePrizeVo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.math.BigDecimal;

public class RedwineLuckInfoDetailActivity extends RedwineBaseActivity {
    private ActivityRedwineLuckInfoDetailBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_luck_info_detail);
    }

    @Override
    protected void initView() {
        initToolbar("中签详情", true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        RedwinePrizeVo vo = (RedwinePrizeVo) bundle.get("redwinePrizeVo");
        if (vo == null) {
            return;
        }
        setLuckInfoDetailText(vo);
    }


    //赋值
    private void setLuckInfoDetailText(RedwinePrizeVo vo) {
        //按商品代码读取的倍数，为空时按1计算
        String caledAuth = SharedPreUtils.getString(mContext, vo.getCommodityid());
        int strategyCode = vo.getStrategyCode();
        String strategy = "";
        // Codes 2 and 4 share one label, as do 3 and 5; code 6 and any code outside 1 to 7 leave
        // the label empty.
        switch (strategyCode) {
            case 1:
                strategy = "定向配售";
                break;
            case 2:
                strategy = "市值配售";
                break;
            case 3:
                strategy = "货值配售";
                break;
            case 4:
                strategy = "市值配售";
                break;
            case 5:
                strategy = "货值配售";
                break;
            case 6:

                break;
            case 7:
                strategy = "资金抢拍";
                break;
        }
        binding.tvName.setText(vo.getCommodityName());
        binding.tvCode.setText(vo.getCommodityid());
        // The notice date is turned into a long with Long.valueOf and then formatted by DateUtil.
        binding.tvTime.setText(DateUtil.dateToString(Long.valueOf(vo.getSuccessNoticeDate())));
        binding.tvStrategy.setText(strategy);
        // Shown at two decimal places through ScreenValue; toPlainString keeps exponent notation
        // out of the string it parses.
        binding.tvIssuePrice.setText(BigDecimalUtil.ScreenValue(vo.getIssuePrice().toPlainString(), 2, false));
        binding.tvApplyQuantity.setText(vo.getApplyQuantity() + "");
        binding.tvDealPrice.setText(BigDecimalUtil.ScreenValue(vo.getIssuePrice().toPlainString(), 2, false));
        binding.tvPrizeCount.setText(vo.getPrizeCount() + "");

        BigDecimal issuePrice = vo.getIssuePrice();
        BigDecimal quantity = new BigDecimal(vo.getPrizeCount());
        // Issue price combined with prize count; the stored multiplier is applied on the next
        // lines.
        BigDecimal real = BigDecimalUtil.valueMultiplier(issuePrice, quantity);
        // A stored value that is not a valid number makes the BigDecimal constructor throw.
        // Example: if real is 50 and the stored value is "2", the total is 100; with nothing
        // stored it stays 50.
        BigDecimal sxf = new BigDecimal(TextUtils.isEmpty(caledAuth) ? "1" : caledAuth);
        BigDecimal totalprict = real.multiply(sxf);
        binding.tvTotalPrice.setText(BigDecimalUtil.formatMoney(totalprict.toString()));

        // The fee is shown as it comes in the record, with no multiplier applied.
        binding.tvFee.setText(BigDecimalUtil.formatMoney(vo.getFee().toPlainString()));
    }

}
