/*
 * Shows one allotment record that arrives as the serializable "data" extra, which
 * LuckQueryActivity puts in its Bundle when a list row is tapped. init wires the back button and,
 * when both the extras and the record are present, hands the record to setLuckInfoDetailText,
 * which fills each text view from it.
 */
package com.yd.zytrade.ui.record;

import android.os.Bundle;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.LuckQueryVo;
import com.yd.zytrade.databinding.ActivityLuckDetailBinding;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.math.BigDecimal;

public class LuckDetailActivity extends BaseActivityX<ActivityLuckDetailBinding> {
    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Without extras or a "data" record the labels keep their layout defaults, and the back
        // button still works because it is wired first.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
            return;
        LuckQueryVo luckQueryVo = (LuckQueryVo) bundle.getSerializable("data");
        if (luckQueryVo == null)
            return;
        setLuckInfoDetailText(luckQueryVo);
    }

    /**
     * 显示中签详情
     */
    private void setLuckInfoDetailText(LuckQueryVo luckQueryVo) {
        String factor = new CorePreference(this).getContractFactor(luckQueryVo.getCommodityid());
        int strategyCode = luckQueryVo.getStrategyCode();
        // Codes 1 to 5 and 7 each map to a label, with 2 and 4 sharing one and 3 and 5 sharing
        // another; any other code leaves the label empty.
        String strategyName = "";
        switch (strategyCode) {
            case 1:
                strategyName = "定向配售";
                break;
            case 2:
                strategyName = "市值配售";
                break;
            case 3:
                strategyName = "货值配售";
                break;
            case 4:
                strategyName = "市值配售";
                break;
            case 5:
                strategyName = "货值配售";
                break;
            case 7:
                strategyName = "示例摇号配售";
                break;
        }
        binding.tvName.setText(luckQueryVo.getCommodityName());
        binding.tvCode.setText(luckQueryVo.getCommodityid());
        binding.tvTime.setText(DateUtil.dateToString(luckQueryVo.getSuccessNoticeDate()));
        binding.tvStrategy.setText(strategyName);
        binding.tvIssuePrice.setText(BigDecimalUtil.ScreenValue(luckQueryVo.getIssuePrice().toPlainString(), 2, false));
        binding.tvApplyQuantity.setText(luckQueryVo.getApplyQuantity() + "");
        binding.tvDealPrice.setText(BigDecimalUtil.ScreenValue(luckQueryVo.getIssuePrice().toPlainString(), 2, false));
        binding.tvPrizeCount.setText(luckQueryVo.getPrizeCount() + "");
        // The total is issue price times prize count, combined by valueMultiplier, then times the
        // contract factor, with an empty factor taken as 1; for example 2.50 and 100 with factor
        // 10 gives 2500 before formatMoney.
        binding.tvTotalPrice.setText(BigDecimalUtil.formatMoney(BigDecimalUtil.valueMultiplier(luckQueryVo.getIssuePrice(), new BigDecimal(luckQueryVo.getPrizeCount())).multiply(new BigDecimal(TextUtil.isEmpty(factor) ? "1" : factor)).toString()));
        binding.tvFee.setText(BigDecimalUtil.formatMoney(luckQueryVo.getFee().toPlainString()));
    }
}
