/*
 * Shows the details of one allotment result, passed in the launching intent's extras under
 * "redwinePrizeVo". initView sets the title and back button. Only when both the extras and that
 * object are present does setLuckInfoDetailText fill the bound layout's text fields. The total
 * price is issue price times prize count, times a per-commodity unit read from shared preferences.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityLuckInfoDetailBinding;
import com.yd.zytrade.domain.RedwinePrizeVo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.math.BigDecimal;

public class LuckInfoDetailActivity extends RedwineBaseActivity {
    /**
     * Assigned in bindContentView and must be set before initView and setLuckInfoDetailText read
     * its views.
     */
    private ActivityLuckInfoDetailBinding binding;


    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_luck_info_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText("中签详情");
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing prize object leave the screen showing only its title and
        // back button.
        if (bundle == null) return;
        RedwinePrizeVo redwinePrizeVo = (RedwinePrizeVo) bundle.get("redwinePrizeVo");
        if (redwinePrizeVo == null) return;
        setLuckInfoDetailText(redwinePrizeVo);
    }

    private void setLuckInfoDetailText(RedwinePrizeVo redwinePrizeVo) {
        // The unit is stored under the commodity id as key; when it is absent or empty, the total
        // below uses a multiplier of 1.
        String unitStr = SharedPreUtils.getString(mContext, redwinePrizeVo.getCommodityid());
        int strategyCode = redwinePrizeVo.getStrategyCode();
        String strategyStr = "";
        // Codes 4 and 5 show the same labels as 2 and 3; any code not listed here, such as 6,
        // leaves the strategy label empty.
        switch (strategyCode) {
            case 1:
                strategyStr = "定向配售";
                break;
            case 2:
                strategyStr = "市值配售";
                break;
            case 3:
                strategyStr = "货值配售";
                break;
            case 4:
                strategyStr = "市值配售";
                break;
            case 5:
                strategyStr = "货值配售";
                break;
            case 7:
                strategyStr = "资金抢拍";
                break;
        }
        binding.tvName.setText(redwinePrizeVo.getCommodityName());
        binding.tvCode.setText(redwinePrizeVo.getCommodityid());
        // The notice date is converted to a Long before DateUtil formats it.
        binding.tvTime.setText(DateUtil.dateToString(Long.valueOf(redwinePrizeVo.getSuccessNoticeDate())));
        binding.tvStrategy.setText(strategyStr);
        binding.tvIssuePrice.setText(BigDecimalUtil.ScreenValue(redwinePrizeVo.getIssuePrice().toPlainString(), 2, false));
        binding.tvApplyQuantity.setText(redwinePrizeVo.getApplyQuantity() + "");
        binding.tvDealPrice.setText(BigDecimalUtil.ScreenValue(redwinePrizeVo.getIssuePrice().toPlainString(), 2, false));
        binding.tvPrizeCount.setText(redwinePrizeVo.getPrizeCount() + "");
        // The result of valueMultiplier on issue price and prize count is scaled by the stored
        // unit, so a stored unit of "6" gives six times that product, while no stored unit leaves
        // it unchanged before formatMoney.
        binding.tvTotalPrice.setText(
                BigDecimalUtil.formatMoney(BigDecimalUtil.valueMultiplier(redwinePrizeVo.getIssuePrice(), new BigDecimal(redwinePrizeVo.getPrizeCount()))
                        .multiply(new BigDecimal(TextUtils.isEmpty(unitStr) ? "1" : unitStr))
                        .toString()));
        binding.tvFee.setText(BigDecimalUtil.formatMoney(redwinePrizeVo.getFee().toPlainString()));
    }
}
