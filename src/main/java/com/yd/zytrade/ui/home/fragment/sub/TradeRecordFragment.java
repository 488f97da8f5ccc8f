/*
 * init wires each of the five rows to this fragment's onClick, which matches the clicked view id
 * and starts the activity tied to that row through BaseFragment's startActivity(Class) overload.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import android.view.View;

import cn.com.midemex.www.library.core.BaseFragment;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentTradeRecordBinding;
import com.yd.zytrade.ui.money.MoneyIOActivity;
import com.yd.zytrade.ui.trade.HistoryDealActivity;
import com.yd.zytrade.ui.trade.MoneyFlowActivity;
import com.yd.zytrade.ui.trade.TodayDealActivity;
import com.yd.zytrade.ui.trade.TodayEntrustActivity;

public class TradeRecordFragment extends BaseFragment<FragmentTradeRecordBinding> implements View.OnClickListener {

    @Override
    protected void init() {
        initListener();
    }

    private void initListener() {
        binding.layoutDealCur.setOnClickListener(this);
        binding.layoutDealHistory.setOnClickListener(this);
        binding.layoutEntrustCur.setOnClickListener(this);
        binding.layoutMoneyFlow.setOnClickListener(this);
        binding.layoutInout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids are compared one by one, and a click on any other view does nothing.
        if (v.getId() == R.id.layout_deal_cur) {
            startActivity(TodayDealActivity.class);
        } else if (v.getId() == R.id.layout_deal_history) {
            startActivity(HistoryDealActivity.class);
        } else if (v.getId() == R.id.layout_entrust_cur) {
            startActivity(TodayEntrustActivity.class);
        } else if (v.getId() == R.id.layout_money_flow) {
            startActivity(MoneyFlowActivity.class);
        } else if (v.getId() == R.id.layout_inout) {
            startActivity(MoneyIOActivity.class);
        }

    }
}
