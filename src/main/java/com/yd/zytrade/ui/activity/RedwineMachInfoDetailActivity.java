/*
 * Shows the number-allocation details of one `RedwineMatchinVo`, received in the intent extras
 * under the key "redwineMatchinVo". `initData` reads that extra and stops silently if the bundle
 * or the object is missing. Otherwise it passes the object to `setLuckInfoDetailText`, which turns
 * the entries of `numList` into three start/end number ranges and writes them, with the commodity
 * name, code, quantity and date, into the bound views.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineMachInfoDetailBinding;
import com.yd.zytrade.domain.RedwineMatchinVo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.List;

public class RedwineMachInfoDetailActivity extends RedwineBaseActivity {

    private ActivityRedwineMachInfoDetailBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_mach_info_detail);
    }

    @Override
    protected void initView() {
        initToolbar("配号详情", true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        RedwineMatchinVo redwineMatchinVo = (RedwineMatchinVo) extras.get("redwineMatchinVo");
        if (redwineMatchinVo == null) {
            return;
        }
        setLuckInfoDetailText(redwineMatchinVo);
    }

    private void setLuckInfoDetailText(RedwineMatchinVo redwineMatchinVo) {
        // All six bounds start at 0, so a range with no matching list entry is shown as "0" to
        // "0".
        int startno1 = 0;
        int endno1 = 0;
        int startno2 = 0;
        int endno2 = 0;
        int startno3 = 0;
        int endno3 = 0;
        List<RedwineMatchinVo.NumListBean> numList = redwineMatchinVo.getNumList();
        if (numList != null) {
            for (RedwineMatchinVo.NumListBean numListBean : numList) {
                // Strategy codes 3 and 5 fill the first range, 2 and 4 the second, and 7 the
                // third; any other code is ignored. If several entries map to the same range, the
                // last one in the list overwrites the earlier ones.
                switch (numListBean.getStrategyCode()) {
                    case 3:
                    case 5:
                        startno1 = numListBean.getNumberingStartNo();
                        // The end number is inclusive: a start of 1001 with a quantity of 5 gives
                        // 1001 + 5 - 1 = 1005, i.e. numbers 1001 through 1005.
                        endno1 = numListBean.getNumberingStartNo() + numListBean.getNumberQuantity() - 1;
                        break;
                    case 2:
                    case 4:
                        startno2 = numListBean.getNumberingStartNo();
                        endno2 = numListBean.getNumberingStartNo() + numListBean.getNumberQuantity() - 1;
                        break;
                    case 7:
                        startno3 = numListBean.getNumberingStartNo();
                        endno3 = numListBean.getNumberingStartNo() + numListBean.getNumberQuantity() - 1;
                        break;
                }
            }
        }
        binding.tvName.setText(redwineMatchinVo.getCommodityName());
        binding.tvCode.setText(redwineMatchinVo.getCommodityid());
        // Appending "" turns the int into a String, so the `setText(CharSequence)` overload is
        // used rather than the int resource-id overload.
        binding.tvDealAmount.setText(redwineMatchinVo.getApplyQuantity() + "");
        binding.tvDealTime.setText(DateUtil.dateToString(redwineMatchinVo.getNumberingDate()));
        binding.tvStartno1.setText(startno1 + "");
        binding.tvEndno1.setText(endno1 + "");
        binding.tvStartno2.setText(startno2 + "");
        binding.tvEndno2.setText(endno2 + "");
        binding.tvStartno3.setText(startno3 + "");
        binding.tvEndno3.setText(endno3 + "");
    }
}
