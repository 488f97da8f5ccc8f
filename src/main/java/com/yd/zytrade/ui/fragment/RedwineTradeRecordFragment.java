/*
 * Serves as a menu of trade-record screens for one trading mode: each tapped entry opens its
 * activity with the tab's TxModeEnum in the bundle, but only if the user is signed in. Clicks
 * reach onClick through the data-binding variable set in initListener. A separate path sends the
 * account name to the logout API. On the reply, DataReturn clears the local wine account and
 * broadcasts "UnLogin" on RxBus, whatever the reply code.
 */
package com.yd.zytrade.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.common.network.DTRequest;
import com.yd.common.util.RxBus;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentRedwineRecordBinding;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.activity.CurrentDealActivity;
import com.yd.zytrade.ui.activity.CurrentEntrustActivity;
import com.yd.zytrade.ui.activity.HistoryDealActivity;
import com.yd.zytrade.ui.activity.LuckInfoActivity;
import com.yd.zytrade.ui.activity.MatchInfoActivity;
import com.yd.zytrade.ui.activity.MoneyFlowActivity;
import com.yd.zytrade.ui.activity.MoneyIOXActivity;
import com.yd.zytrade.ui.activity.PurchaseQueryActivity;
import com.yd.zytrade.ui.activity.RedwineDeliveryQueryActivity;
import com.yd.zytrade.ui.activity.RedwineFileActivity;
import com.yd.zytrade.ui.activity.RedwinePurchaseListActivity;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.IViewPager;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;

import java.util.HashMap;

/**
 *红酒——交易记录
 *
 */
public class RedwineTradeRecordFragment extends RedwineBaseFragment implements View.OnClickListener, IViewPager {

    private FragmentRedwineRecordBinding binding;
    private TabEntity mTabEntity;
    private TxModeEnum mTxMode;

    /**
     * Bundle key under which onClick stores the trading mode for every record screen it opens.
     */
    public static final String CN_TXMODE_KEY        = "txmode";


    @Override
    public void setTabEntity(TabEntity mTabEntity) {
        this.mTabEntity = mTabEntity;
        // The tab data is cast to TxModeEnum, so it must be a trading mode; if this is never
        // called, the bundle passed on carries null.
        this.mTxMode = (TxModeEnum) this.mTabEntity.getData();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_redwine_record;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container){
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mHide = false;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The layout binds its clickable rows to this listener through a data-binding variable, so
        // every row click lands in onClick.
        binding.setOnClickListener(this);
    }

    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    public void onClick(View view) {
        // The login check comes first, so a signed-out user sees the login dialog and no screen
        // opens.
        if (!isLogin()){
            showRedwineLoginDialog();
            return;
        }

        Bundle bundle = new Bundle();
        // One bundle holding the trading mode is built per click and shared by whichever case
        // runs.
        bundle.putSerializable(CN_TXMODE_KEY,mTxMode);
        switch (view.getId()) {
            // 当前委托
            case R.id.layout_entrust_cur: {
                startAnimActivity(CurrentEntrustActivity.class, bundle);
            }
            break;
            // 当前成交
            case R.id.layout_deal_cur: {
                startAnimActivity(CurrentDealActivity.class, bundle);
            }
            break;
            // 历史成交
            case R.id.layout_deal_history: {
                startAnimActivity(HistoryDealActivity.class, bundle);
            }
            break;
            // 资金流水
            case R.id.layout_money_flow: {
                startAnimActivity(MoneyFlowActivity.class, bundle);
            }
            break;
            // 签到记录
            case R.id.layout_sign_records: {
                startAnimActivity(LuckInfoActivity.class, bundle);
            }
            break;
            // 申购
            case R.id.layout_purchase: {
                startAnimActivity(RedwinePurchaseListActivity.class, bundle);
            }
            break;
            // 申购进度
            case R.id.layout_purchase_query: {
                startAnimActivity(PurchaseQueryActivity.class, bundle);
            }
            break;
            // 交收
            case R.id.layout_delivery: {
                startAnimActivity(RedwineDeliveryQueryActivity.class, bundle);
            }
            break;
            //出入金
            case R.id.layout_inout: {
                startAnimActivity(MoneyIOXActivity.class,bundle);
            }
            break;
            //配售记录
            case R.id.layout_distribution_records:{
                startAnimActivity(MatchInfoActivity.class,bundle);
            }break;
            //入库档案
            case R.id.layout_purchase_file:{
                startAnimActivity(RedwineFileActivity.class,bundle);
            }break;
            // Any other clicked id only shows a toast.
            default:
                showShortToast("敬请期待...");
                break;
        }
    }

    private void redwineAccountLogout(){
        // The logout request is sent only when logged in; its reply is handled in DataReturn.
        if (!isLogin()){
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        sendRequest(RedwineTradeService.getInstance().RedwineLogout, params, true, false,false);
    }

    @Override
    protected void DataReturn(DTRequest request, String actionID, Object data) {
        super.DataReturn(request, actionID, data);
        switch (request.getApi().getName()) {
            case "RedwineLogout": {
                // The toast appears only on success, but the local wine account is logged out and
                // "UnLogin" is posted on RxBus for any reply code.
                if (actionID.equals("0")){
                    showShortToast("退出成功");
                }

                UserInfo.getInstance().getRedwineAccount().logout();
                RxBus.getInstance().post("UnLogin", "");
            }
            break;
        }
    }

}
