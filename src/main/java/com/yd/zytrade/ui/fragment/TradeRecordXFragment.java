/*
 * A hub of five tiles, each opening a trade-record screen for the trading mode of the tab that
 * hosts this fragment. The tab host supplies that mode through setTabEntity, which stores it in
 * mTxMode. onClick puts it into the bundle under CN_TXMODE_KEY for whichever activity the tapped
 * tile maps to. Until the user is logged in, a tap only shows the login dialog, and setTabEntity
 * has to run before a tap or the bundle carries null.
 */
package com.yd.zytrade.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentTradeRecordXBinding;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.ui.activity.CurrentDealActivity;
import com.yd.zytrade.ui.activity.CurrentEntrustActivity;
import com.yd.zytrade.ui.activity.HistoryDealActivity;
import com.yd.zytrade.ui.activity.MoneyFlowActivity;
import com.yd.zytrade.ui.activity.MoneyIOXActivity;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.IViewPager;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;

public class TradeRecordXFragment extends RedwineBaseFragment implements View.OnClickListener,IViewPager {

    /**
     * Bundle key under which each opened activity receives the TxModeEnum.
     */
    public static final String CN_TXMODE_KEY = "txmode";

    private FragmentTradeRecordXBinding binding;

    private TxModeEnum mTxMode;


    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trade_record_x,container,false);

        return binding.getRoot();
    }


    @Override
    protected void initListener() {
        super.initListener();

        // All five tiles share onClick, which tells them apart by view id.
        binding.layoutDealCur.setOnClickListener(this);
        binding.layoutDealHistory.setOnClickListener(this);
        binding.layoutEntrustCur.setOnClickListener(this);
        binding.layoutMoneyFlow.setOnClickListener(this);
        binding.layoutInout.setOnClickListener(this);

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        mHide = false;

    }

    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    public void onClick(View v) {

        // The login check comes first, so a logged-out user gets no bundle built and no screen
        // opened.
        if (!isLogin()) {//未登陆
            showRedwineLoginDialog();
            return;
        }

        Bundle bundle = new Bundle();
        // mTxMode is read at tap time, so a later setTabEntity call changes what the next tap
        // sends.
        bundle.putSerializable(CN_TXMODE_KEY, mTxMode);
        int id = v.getId();
        if (id == R.id.layout_deal_cur) {//当前成交
            startAnimActivity(CurrentDealActivity.class, bundle);
            return;
        }

        if (id == R.id.layout_deal_history) {//历史成交
            startAnimActivity(HistoryDealActivity.class, bundle);
            return;
        }

        if (id == R.id.layout_entrust_cur) {//当前委托
            startAnimActivity(CurrentEntrustActivity.class, bundle);
            return;
        }

        if (id == R.id.layout_money_flow) {//资金明细
            startAnimActivity(MoneyFlowActivity.class, bundle);
            return;
        }

        if (id == R.id.layout_inout) {//出入金明细
            startAnimActivity(MoneyIOXActivity.class, bundle);
            return;
        }

    }

    @Override
    public void setTabEntity(TabEntity entity) {

        // The cast requires the tab's data to be a TxModeEnum; any other type throws
        // ClassCastException here.
        mTxMode = (TxModeEnum) entity.getData();

    }

}
