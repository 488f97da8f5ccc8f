/*
 * Shows one numbering record passed in the launching intent under the key "redwineMatchinVo":
 * name, code, quantity, date and three start/end number ranges. initView reads the extras and,
 * only when both the bundle and the record are present, setMatchInfoDetailText derives the ranges
 * from the record's number list and writes every field.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityMatchInfoDetailBinding;
import com.yd.zytrade.domain.RedwineMatchinVo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

public class MatchInfoDetailActivity extends RedwineBaseActivity {

    private ActivityMatchInfoDetailBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_match_info_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText("配号详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras or a record, the title and back button still work but the fields keep
        // their layout text.
        if (bundle == null) {
            return;
        }
        RedwineMatchinVo vo = (RedwineMatchinVo) bundle.get("redwineMatchinVo");
        if (vo == null) {
            return;
        }
        setMatchInfoDetailText(vo);
    }

    /**
     * Each entry's strategyCode picks a row: 3 or 5 fill row 1, 2 or 4 fill row 2, 7 fills row 3,
     * and other codes are skipped. The end is start plus quantity minus one, so start 1001 with
     * quantity 50 gives 1001 to 1050. A later entry for the same row overwrites an earlier one,
     * and a row with no entry shows 0 to 0.
     */
    private void setMatchInfoDetailText(RedwineMatchinVo vo) {
        int startno1 = 0, endno1 = 0, startno2 = 0, endno2 = 0, startno3 = 0, endno3 = 0;
        if (vo.getNumList() != null) {
            for (RedwineMatchinVo.NumListBean numListBean : vo.getNumList()) {
                switch (numListBean.getStrategyCode()) {
                    case 2:
                    case 4:
                        startno2 = numListBean.getNumberingStartNo();
                        endno2 = numListBean.getNumberingStartNo() + numListBean.getNumberQuantity() - 1;
                        break;
                    case 5:
                    case 3:
                        startno1 = numListBean.getNumberingStartNo();
                        endno1 = numListBean.getNumberingStartNo() + numListBean.getNumberQuantity() - 1;
                        break;
                    case 7:
                        startno3 = numListBean.getNumberingStartNo();
                        endno3 = numListBean.getNumberingStartNo() + numListBean.getNumberQuantity() - 1;
                        break;
                }
            }
        }
        binding.tvName.setText(vo.getCommodityName());
        binding.tvCode.setText(vo.getCommodityid());
        binding.tvDealAmount.setText("" + vo.getApplyQuantity());
        // getNumberingDate must be a decimal number string; otherwise Long.valueOf throws
        // NumberFormatException.
        binding.tvDealTime.setText(DateUtil.dateToString(Long.valueOf(vo.getNumberingDate())));
        binding.tvStartno1.setText("" + startno1);
        binding.tvEndno1.setText("" + endno1);
        binding.tvStartno2.setText("" + startno2);
        binding.tvEndno2.setText("" + endno2);
        binding.tvStartno3.setText("" + startno3);
        binding.tvEndno3.setText("" + endno3);
    }
}
