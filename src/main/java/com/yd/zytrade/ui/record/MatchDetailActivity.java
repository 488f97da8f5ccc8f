/*
 * Shows one numbering record that arrives as the serializable "data" extra from
 * MatchQueryActivity, together with up to three number ranges taken from its numList.
 */
package com.yd.zytrade.ui.record;

import android.os.Bundle;

import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.MatchQueryVo;
import com.yd.zytrade.databinding.ActivityMatchDetailBinding;
import com.yd.zytrade.util.DateUtil;

import java.util.List;

public class MatchDetailActivity extends BaseActivityX<ActivityMatchDetailBinding> {
    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Without extras or a "data" record the labels keep their layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
            return;
        MatchQueryVo queryVo = (MatchQueryVo) bundle.getSerializable("data");
        if (queryVo == null)
            return;
        setMatchInfoDetailText(queryVo);
    }

    /**
     * 显示配号详情
     */
    private void setMatchInfoDetailText(MatchQueryVo queryVo) {

        List<MatchQueryVo.NumListBean> numList = queryVo.getNumList();

        // Each pair stays 0 when numList is null or has no entry for its strategy group.
        int startNo1 = 0;
        int endNo1 = 0;
        int startNo2 = 0;
        int endNo2 = 0;
        int startNo3 = 0;
        int endNo3 = 0;

        if (numList != null) {
            for (MatchQueryVo.NumListBean bean : numList) {
                int strategyCode = bean.getStrategyCode();
                // Codes 3 and 5 fill range 1, codes 2 and 4 fill range 2, and code 7 fills range
                // 3; other codes are ignored, and a later entry in the same group overwrites an
                // earlier one.
                switch (strategyCode) {
                    case 2:
                    case 4:
                        startNo2 = bean.getNumberingStartNo();
                        // The range is inclusive: start 1001 with quantity 50 ends at 1050, and a
                        // quantity of 0 gives an end one below the start.
                        endNo2 = bean.getNumberingStartNo() + bean.getNumberQuantity() - 1;
                        break;
                    case 3:
                    case 5:
                        startNo1 = bean.getNumberingStartNo();
                        endNo1 = bean.getNumberingStartNo() + bean.getNumberQuantity() - 1;
                        break;
                    case 7:
                        startNo3 = bean.getNumberingStartNo();
                        endNo3 = bean.getNumberingStartNo() + bean.getNumberQuantity() - 1;
                        break;
                }
            }
        }

        binding.tvName.setText(queryVo.getCommodityName());
        binding.tvCode.setText(queryVo.getCommodityid());
        binding.tvDealAmount.setText(queryVo.getApplyQuantity() + "");
        binding.tvDealTime.setText(DateUtil.dateToString(queryVo.getNumberingDate()));

        binding.tvStartno1.setText(startNo1 + "");
        binding.tvEndno1.setText(endNo1 + "");
        binding.tvStartno2.setText(startNo2 + "");
        binding.tvEndno2.setText(endNo2 + "");
        binding.tvStartno3.setText(startNo3 + "");
        binding.tvEndno3.setText(endNo3 + "");

    }
}
