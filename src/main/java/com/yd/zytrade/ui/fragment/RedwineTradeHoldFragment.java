/*
 * Shows the signed-in account's wine holdings and fund summary for one trading mode, recomputing
 * market value and profit for each holding on every refresh. A refresh (tab made visible, resumed,
 * pulled or unhidden) runs a fixed chain: getRedWineList fetches live prices, that reply triggers
 * getHoldingSummarysPage, that reply prices each holding and triggers getAccountFunds, and the
 * Account reply fills the fund header and ends the chain by stopping the spinner and loading
 * dialog. The price list, the holding list and scratch BigDecimal fields are fragment state shared
 * between these DataReturn branches, so the header totals depend on the holdings already being
 * priced. The trading mode comes from setTabEntity and must be set before initData runs.
 */
package com.yd.zytrade.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.view.LinearLayoutManagerInScrollView;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.RxBus;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentTradeHoldBinding;
import com.yd.zytrade.domain.DetailCommodityVo;
import com.yd.zytrade.domain.HoldingSummaryVo;
import com.yd.zytrade.domain.PositionPageVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.domain.user.AccountVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.activity.MoneyIOXActivity;
import com.yd.zytrade.ui.activity.RedwineDeliveryActivity;
import com.yd.zytrade.ui.activity.RedwineDetailActivity;
import com.yd.zytrade.ui.activity.TradeHoldExchangeApplyActivity;
import com.yd.zytrade.ui.adapter.RedwinePositionAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.IViewPager;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 红酒-持仓
 *
 */
public class RedwineTradeHoldFragment extends RedwineBaseFragment implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener, AppBarLayout.OnOffsetChangedListener, IViewPager {

    private FragmentTradeHoldBinding binding;

    private RedwinePositionAdapter mAdapter;
    /**
     * Latest price list from the RedWinePrice reply; holdings are matched against it by product
     * code to get their current price.
     */
    private List<RedwinePriceVo> redwineList = null;
    private AccountVo mAccountVo;
    /**
     * Cached commodity details, filtered in initData to this tab's trading mode; used as a
     * fallback when a holding has no live price.
     */
    private List<DetailCommodityVo> mDetailCommodityVoList;

    /**
     * Scratch values reused for each holding inside the HoldingSummaryPage branch and for the
     * header sums in setAccountInfoText; they carry no meaning between refreshes.
     */
    private BigDecimal frozenFunds;
    private BigDecimal positionValue;
    private BigDecimal openValue;
    private BigDecimal profitValue;
    private BigDecimal profitRate;
    private BigDecimal totalProfit;
    private BigDecimal holdMoney;
    private BigDecimal totalMoney;
    private BigDecimal nowPrice;
    private BigDecimal contractFactor;
    private BigDecimal lastPrice;


    private TabEntity mTabEntity;
    /**
     * Trading mode taken from the tab entity; it filters the cached commodities and is sent as
     * txMode with the holdings request.
     */
    private TxModeEnum mTxMode;

    /**
     * Placeholder shown in any header field whose value is missing or whose request failed.
     */
    private String defaultValue = "--";



    /**
     * Holdings from the last successful page reply; each entry's display strings are overwritten
     * with computed prices, and setAccountInfoText sums those strings.
     */
    private List<HoldingSummaryVo> mHoldingSummaryList;


    /**
     * Per-holding flags reset at the start of each loop pass: flag marks that a live price was
     * found, zeroFlag that the holding has no usable price and must show "--".
     */
    private boolean flag;
    private boolean zeroFlag;


    @Override
    public void setTabEntity(TabEntity mTabEntity) {
        this.mTabEntity = mTabEntity;
        // The tab's data is cast to TxModeEnum, so any tab holding this fragment must carry a
        // trading mode as its data.
        this.mTxMode = (TxModeEnum) this.mTabEntity.getData();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_trade_hold;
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
    protected void initView() {
        super.initView();

        binding.swpParent.setColorSchemeResources(R.color.common_swiperefresh_1,
                R.color.common_swiperefresh_2,
                R.color.common_swiperefresh_3,
                R.color.common_swiperefresh_4);
        binding.swpParent.setOnRefreshListener(this);

        LinearLayoutManagerInScrollView linearLayoutManager = new LinearLayoutManagerInScrollView(getContext());
        binding.rvMyPositions.setHasFixedSize(true);
        binding.rvMyPositions.setLayoutManager(linearLayoutManager);
        binding.rvMyPositions.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with no data; rows arrive through setNewData once holdings are
        // priced.
        this.mAdapter = new RedwinePositionAdapter(null);
        binding.rvMyPositions.setAdapter(this.mAdapter);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        try {
            //获取所有商品详细信息集合
            mDetailCommodityVoList = (List<DetailCommodityVo>) SharedPreUtils.deSerialization(SharedPreUtils.getObject(getActivity(), "RedwineDetailCommodityVoList"));
            // Deserialization failures are only logged and leave the list null; the pricing loop
            // then treats every holding without a live price as an unknown commodity.
            if (mDetailCommodityVoList != null){
                // When the mode's checkKey() is false every commodity is kept; otherwise only
                // those whose txMode equals the mode code. A null mTxMode here would throw, hence
                // the setTabEntity precondition.
                mDetailCommodityVoList = mDetailCommodityVoList.parallelStream()
                        .filter(vo -> !mTxMode.checkKey() || mTxMode.getCode().equals(vo.getTxMode()))
                        .collect(Collectors.toList());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Starts the price, holdings, account request chain.
        getRedWineList();
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.btnInout.setOnClickListener(v -> {startAnimActivity(MoneyIOXActivity.class);});

        binding.rvMyPositions.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter's current data, so position indexes the list last
                // passed to setNewData.
                HoldingSummaryVo vo = (HoldingSummaryVo) adapter.getData().get(position);

                if (vo == null)
                   return;

                switch (view.getId()) {
                    //买入
                    case R.id.btn_buy: {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", vo.getCommodityId());
                        bundle.putString("name", vo.getName());
                        bundle.putString("txMode", vo.getTxMode());
                        bundle.putInt("TradeType", 0);
                        // Buying and selling are not handled here; the commodity id, name, trade
                        // mode and TradeType (0 buy, 1 sell) are posted on RxBus for a subscriber
                        // to act on.
                        RxBus.getInstance().post("RedWineBuy", bundle);
                    }
                    break;
                    //卖出
                    case R.id.btn_sell: {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", vo.getCommodityId());
                        bundle.putString("name", vo.getName());
                        bundle.putString("txMode", vo.getTxMode());
                        bundle.putInt("TradeType", 1);
                        RxBus.getInstance().post("RedWineSell", bundle);
                    }
                    break;
                    //行情
                    case R.id.btn_hq: {
                        Bundle bundle = new Bundle();
                        bundle.putString("ValueCode", vo.getCommodityId());
                        bundle.putString("ValueName", vo.getName());
                        Intent intent = new Intent(mContext, RedwineDetailActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }
                    break;
                    //操作
                    case R.id.btn_operator: {
                        if (mAdapter != null){
                            // Toggles the expanded operation row: tapping the row already expanded
                            // sets -1 to collapse it, and any other row becomes the only expanded
                            // one; notifyDataSetChanged redraws all rows so the previously open
                            // one closes too.
                            int index = position == mAdapter.getVisibleIndex() ? -1 : position;
                            mAdapter.setVisibleIndex(index);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                    //交收
                    case R.id.btn_delivery:{
                        Bundle bundle = new Bundle();
                        // The whole holding is passed serialized under CN_DATA_KEY to the delivery
                        // and exchange screens.
                        bundle.putSerializable("CN_DATA_KEY",vo);
                        startAnimActivity(RedwineDeliveryActivity.class,bundle);
                    }
                    break;
                    //兑换
                    case R.id.btn_exchange:{

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CN_DATA_KEY",vo);
                        startAnimActivity(TradeHoldExchangeApplyActivity.class,bundle);
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The loading dialog is dismissed in DataReturn when the request chain ends.
            showLoadingDialog("");
            getRedWineList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mVisible = isVisibleToUser;
        // getView() is null before the view exists, so a visibility hint that arrives earlier does
        // not start requests against an unbound layout.
        if (this.mVisible && getView() != null) {
            getRedWineList();
        }
    }

    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so the app-bar offset only drives the refresh
        // gesture while the fragment is in the foreground.
        binding.appbar.addOnOffsetChangedListener(this);

        if (isValid())
            getRedWineList();
    }

    public void onPause() {
        super.onPause();
        binding.appbar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onRefresh() {

        if (!isLogin()){
            // The spinner is stopped here because no request is sent, so DataReturn will not stop
            // it.
            binding.swpParent.setRefreshing(false);
            showRedwineLoginDialog();
            return;
        }

        getRedWineList();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void DataReturn(DTRequest request, String actionID, Object data) {
        super.DataReturn(request, actionID, data);
        // Branches on the API name of the reply; in each branch actionID "0" means success.
        switch (request.getApi().getName()) {
            case "Account": {
                // Only the first account in the list is shown; a null or empty list leaves the
                // header unchanged.
                if (actionID.equals("0")) {
                    List<AccountVo> list = (List<AccountVo>) data;
                    if (list != null && list.size() > 0) {
                        this.mAccountVo = list.get(0);

                        this.setAccountInfoText(this.mAccountVo);
                    }
                } else {
                    setDefaultValue();
                }
                // Account is the last step of the chain, so this branch stops the spinner and
                // dismisses the loading dialog on success and on failure.
                binding.swpParent.setRefreshing(false);
                dismissLoadingDialog();
            }
            break;
            case "HoldingSummaryPage": {
                if (actionID.equals("0")) {
                    PositionPageVo response = (PositionPageVo) data;
                    // If the reply has no items, the list from the previous refresh is kept and
                    // priced again.
                    if (response != null && response.getItems() != null) {
                        this.mHoldingSummaryList = response.getItems();
                    }

                    if(this.mHoldingSummaryList != null && this.mHoldingSummaryList.size()>0){
                        for(int i=0; i<this.mHoldingSummaryList.size(); i++){
                            this.flag = false;
                            this.zeroFlag = false;
                            // A null price list is replaced by an empty one, so the lookup below
                            // simply finds nothing.
                            if(redwineList == null){
                                redwineList = new ArrayList<>();
                            }
                            for(int j=0; j<redwineList.size(); j++){

                                // The first matching product code wins; its last price becomes the
                                // current price, and the contract factor is parsed from the
                                // preference string stored under the commodity id.
                                if(this.mHoldingSummaryList.get(i).getCommodityId().equals(redwineList.get(j).getProdCode())){
                                    this.lastPrice =  new BigDecimal(redwineList.get(j).getLastPx());
                                    this.flag = true;
                                    break;
                                }
                            }
                            if(this.flag){
                                this.nowPrice = this.lastPrice;
                                this.contractFactor = new BigDecimal(SharedPreUtils.getString(this.mContext, this.mHoldingSummaryList.get(i).getCommodityId()));
                            }else{
                                DetailCommodityVo detailCommodity = null;
                                // Without a live price, the cached details are searched with no
                                // early exit, so the last commodity with a matching id is the one
                                // used.
                                for (DetailCommodityVo vo : this.mDetailCommodityVoList != null ? this.mDetailCommodityVoList : new ArrayList<DetailCommodityVo>()) {
                                    if (vo.getCommodityId().equals(this.mHoldingSummaryList.get(i).getCommodityId())) {
                                        detailCommodity = vo;
                                    }
                                }
                                if(detailCommodity != null){
                                    // Status 1 gives a zero price and a "--" display; any other
                                    // status falls back to the holding's standard price.
                                    if(detailCommodity.getStatus() != 1){
                                        this.nowPrice = new BigDecimal(this.mHoldingSummaryList.get(i).getStandardPrice());
                                    }else{
                                        this.nowPrice = new BigDecimal("0") ;
                                        this.zeroFlag = true;
                                    }
                                    this.contractFactor = new BigDecimal(SharedPreUtils.getString(this.mContext, this.mHoldingSummaryList.get(i).getCommodityId()));
                                }else{
                                    // An unknown commodity gets price 0 and factor 1 so the
                                    // arithmetic below still runs, but all its values are shown as
                                    // "--".
                                    this.nowPrice = new BigDecimal("0");
                                    this.contractFactor = new BigDecimal("1");
                                    this.zeroFlag = true;
                                }
                            }

                            // Value = price × quantity × contract factor, computed with the
                            // current price and again with the open price. For example, open 100,
                            // now 110, quantity 2 and factor 1 give an open value of 200, a
                            // position value of 220 and a profit of 20.
                            this.positionValue = this.nowPrice.multiply(new BigDecimal(this.mHoldingSummaryList.get(i).getHoldQuantity().toString()).multiply(this.contractFactor));// 持仓价值
                            this.openValue = (new BigDecimal(this.mHoldingSummaryList.get(i).getOpenPrice())).multiply(new BigDecimal(this.mHoldingSummaryList.get(i).getHoldQuantity().toString()).multiply(this.contractFactor));
                            this.profitValue = positionValue.subtract(openValue);
                            // Rate = profit × 100 / |open value|, kept to two places and rounded
                            // half down; the example gives 2000 / 200 = 10.00, shown as "10.00%".
                            // A zero open value gives rate 0 instead of dividing by zero.
                            this.profitRate = (BigDecimal.ZERO.compareTo(openValue) == 0) ? BigDecimal.ZERO : profitValue.multiply(new BigDecimal(100)).divide(openValue.abs(), 2, BigDecimal.ROUND_HALF_DOWN);
                            // Rows with zeroFlag set hide all computed values; setAccountInfoText
                            // counts these "--" strings as zero.
                            if(this.zeroFlag){
                                this.mHoldingSummaryList.get(i).setNowPrice("--");
                                this.mHoldingSummaryList.get(i).setPositionValue("--");
                                this.mHoldingSummaryList.get(i).setProfit("--");
                                this.mHoldingSummaryList.get(i).setProfitRate("--");
                            }else{
                                this.mHoldingSummaryList.get(i).setNowPrice(BigDecimalUtil.formatMoney(this.nowPrice.toPlainString()));
                                this.mHoldingSummaryList.get(i).setPositionValue(BigDecimalUtil.formatMoney(this.positionValue.toPlainString()));
                                this.mHoldingSummaryList.get(i).setProfit(BigDecimalUtil.formatMoney(this.profitValue.toPlainString()));
                                this.mHoldingSummaryList.get(i).setProfitRate(BigDecimalUtil.formatMoney(this.profitRate.toPlainString()) + "%");
                            }
                        }
                        mAdapter.setNewData(mHoldingSummaryList);
                    }else{
                        mHoldingSummaryList = new ArrayList<>();
                        mAdapter.setNewData(this.mHoldingSummaryList);
                        showShortToast("暂无资产信息");
                    }
                    // Both a filled and an empty holdings reply continue to the account request,
                    // which fills the header and closes the dialog.
                    getAccountFunds();
                } else if (actionID.equals("-202")) {
                    mHoldingSummaryList = new ArrayList<>();
                    mAdapter.setNewData(this.mHoldingSummaryList);
                    showShortToast("暂无资产信息");
                    getAccountFunds();
                } else {
                    // Any other failure ends the chain here, so this branch dismisses the dialog
                    // itself and no account request is made.
                    this.setDefaultValue();
                    mAdapter.setNewData(new ArrayList<>());
                    dismissLoadingDialog();
                }
                binding.swpParent.setRefreshing(false);
            }break;
            case "RedWinePrice": {
                if (actionID.equals("0")) {
                    // Prices must arrive before holdings are requested, because the holding loop
                    // looks up each commodity in this list.
                    redwineList = (List<RedwinePriceVo>) data;
                    getHoldingSummarysPage();
                } else {
                    this.setDefaultValue();
                    mAdapter.setNewData(new ArrayList<>());
                    dismissLoadingDialog();
                }
                binding.swpParent.setRefreshing(false);
            }break;
        }
    }


    private void setAccountInfoText(AccountVo vo) {
        if (vo == null)
            return;

        // Frozen funds = frozen margin + frozen fee + used margin + settlement margin + in-transit
        // funds; each getter must return a numeric string for the BigDecimal constructor.
        this.frozenFunds = new BigDecimal(vo.getFreezeMargin()).add(new BigDecimal(vo.getFreezeFee()))
                .add(new BigDecimal(vo.getUsedMargin())).add(new BigDecimal(vo.getSettlementMargin()))
                .add(new BigDecimal(vo.getInTransitFunds()));

        binding.tvAvailableMoney.setText(TextUtils.isEmpty(vo.getAvailableMargin()) ? defaultValue : BigDecimalUtil.formatMoney(vo.getAvailableMargin()));
        binding.tvFetchMoney.setText(TextUtils.isEmpty(vo.getFetchCapital()) ? defaultValue : BigDecimalUtil.formatMoney(vo.getFetchCapital()));
        binding.tvInitialMoney.setText(TextUtils.isEmpty(vo.getLastCapital()) ? defaultValue : BigDecimalUtil.formatMoney(vo.getLastCapital()));
        binding.tvFreezeMoney.setText(BigDecimalUtil.formatMoney(this.frozenFunds.toPlainString()));

        // 总盈亏
        this.totalProfit = new BigDecimal("0.00");
        // 持仓总价值
        this.holdMoney = new BigDecimal("0.00");
        // Totals are rebuilt from the display strings set while pricing holdings: null entries are
        // skipped and "--" counts as zero, so unpriced holdings add nothing.
        if (mHoldingSummaryList != null && mHoldingSummaryList.size() > 0) {
            for (HoldingSummaryVo holding : mHoldingSummaryList) {
                if (holding.getProfit() != null) {
                    totalProfit = totalProfit.add(("--".equals(holding.getProfit())) ? BigDecimal.ZERO : new BigDecimal(holding.getProfit()));
                }
                if (holding.getPositionValue() != null) {
                    holdMoney = holdMoney.add(("--".equals(holding.getPositionValue())) ? BigDecimal.ZERO : new BigDecimal(holding.getPositionValue()));
                }
            }
        }

        binding.tvTotalProfit.setText(BigDecimalUtil.formatMoney(this.totalProfit.toPlainString()));
        binding.tvHoldMoney.setText(BigDecimalUtil.formatMoney(this.holdMoney.toPlainString()));
        // 总资产
        this.totalMoney = TextUtils.isEmpty(vo.getAvailableMargin()) ? null : new BigDecimal(vo.getAvailableMargin()).add(this.frozenFunds).add(this.holdMoney);
        binding.tvTotalMoney.setText(this.totalMoney == null ? defaultValue : BigDecimalUtil.formatMoney(this.totalMoney.toPlainString()));
    }


    private void getAccountFunds() {
        HashMap<String, String> params = new HashMap<>();
        // Reads the account name through mUserInfo, while the holdings request reads it through
        // UserInfo.getInstance().
        params.put("userId", this.mUserInfo.getRedwineAccount().getAccountName());
        this.sendRequest(RedwineTradeService.getInstance().Account, params, false);
    }

    /**
     * Resets every header field to "--"; called when the account, holdings or price request fails.
     */
    private void setDefaultValue() {
        binding.tvTotalMoney.setText(defaultValue);
        binding.tvInitialMoney.setText(defaultValue);
        binding.tvHoldMoney.setText(defaultValue);
        binding.tvAvailableMoney.setText(defaultValue);
        binding.tvFetchMoney.setText(defaultValue);
        binding.tvFreezeMoney.setText(defaultValue);
        binding.tvTotalProfit.setText(defaultValue);
    }

    private void getRedWineList() {
        // Every refresh path passes through this login check, so a signed-out user gets the login
        // dialog and no request is sent.
        if (!isLogin()){
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        sendRequest(RedwineHQService.getInstance().RedWinePrice, params, false,false);

    }

    private void getHoldingSummarysPage() {
        HashMap<String, String> params = new HashMap<>();
        // Requests page 1 only, with up to 1000 holdings for this trading mode; commodityId is
        // sent as an empty string.
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("commodityId", "");
        params.put("txMode", mTxMode.getCode());
        params.put("pageIndex", "1");
        params.put("pageSize", "1000");
        sendRequest(RedwineTradeService.getInstance().HoldingSummaryPage, params, false);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0), so
        // scrolling the collapsing header does not start a refresh.
        if (verticalOffset == 0) {
            binding.swpParent.setEnabled(true);
        } else {
            binding.swpParent.setEnabled(false);
        }
    }


}
