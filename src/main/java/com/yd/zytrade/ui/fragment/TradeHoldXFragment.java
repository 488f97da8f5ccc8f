/*
 * Shows the user's holdings for one trading mode, with a fund summary, and keeps both up to date
 * through a chain of three requests. getRedWineList asks for price quotes. The "RedWinePrice"
 * reply stores redwineList and asks for the holdings page. The "HoldingSummaryPage" reply works
 * out each holding's price, market value and profit, then asks for the account. The "Account"
 * reply fills the fund summary from the account and those holdings. mTxMode is set only by
 * setTabEntity and is read when the holdings are requested, so setTabEntity has to run before the
 * chain starts.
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
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.view.LinearLayoutManagerInScrollView;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.RxBus;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentTradeHoldXBinding;
import com.yd.zytrade.domain.DetailCommodityVo;
import com.yd.zytrade.domain.HoldingSummaryVo;
import com.yd.zytrade.domain.PositionPageVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.domain.UnfrozenVo;
import com.yd.zytrade.domain.user.AccountVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.activity.MoneyIOXActivity;
import com.yd.zytrade.ui.activity.RedwineDeliveryActivity;
import com.yd.zytrade.ui.activity.RedwineDetailActivity;
import com.yd.zytrade.ui.activity.TradeHoldExchangeApplyActivity;
import com.yd.zytrade.ui.adapter.HoldGoodsAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.IViewPager;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;
import com.yd.zytrade.util.DialogHelp;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class TradeHoldXFragment extends RedwineBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, AppBarLayout.OnOffsetChangedListener, IViewPager {
    private FragmentTradeHoldXBinding binding;
    /**
     * Commodity details read from the preference cache and filtered to the current trading mode;
     * used when a holding has no live quote.
     */
    private List<DetailCommodityVo> mDetailCommodityVoList;
    /**
     * Latest quote list; stays null until the first successful "RedWinePrice" reply.
     */
    private List<RedwinePriceVo> redwineList = null;
    /**
     * Holdings from the last successful page; DataReturn writes each row's display strings, and
     * setAccountInfoText sums them.
     */
    private List<HoldingSummaryVo> mHoldingSummaryList;
    private AccountVo mAccountVo;
    private HoldGoodsAdapter mAdapter;
    private TabEntity mTabEntity;
    private TxModeEnum mTxMode;
    /**
     * Placeholder text shown when a value is missing or a request fails.
     */
    private String defaultValue = "--";
    /**
     * Makes the "no assets" toast show at most once for each fragment instance.
     */
    private boolean hasShowNoProperty = false;

    private BigDecimal totalMoney;//总资产
    private BigDecimal frozenFunds; //冻结资金 冻结保证金+冻结手续费+占用保证金+结算保证金+在途资金
    private BigDecimal totalProfit; //总盈亏 所有持仓盈亏总和
    private BigDecimal holdMoney; //持仓市值 总持仓市值
    private BigDecimal openValue; //开仓市值 所有持仓数量*开仓单价
    private BigDecimal positionValue; //持仓市值 所有持仓数量*最新价
    private BigDecimal profitValue; //盈亏 持仓市值-开仓市值
    /**
     * The price used for the current holding's sums: a live quote, a settlement price, or zero.
     */
    private BigDecimal nowPrice; //最新价
    /**
     * Set only when a quote matches the holding; copied into nowPrice in that case.
     */
    private BigDecimal lastPrice; //最新价
    private BigDecimal contractFactor; //合约因子
    private BigDecimal profitRate; //盈亏比例 持仓市值-开仓市值)/开仓市值
    /**
     * Reset for each holding; when true, the row shows "--" instead of computed values.
     */
    private boolean zeroFlag;//是否摘牌
    /**
     * True when the current holding matched a quote in redwineList; reset for each holding.
     */
    private boolean flag;

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trade_hold_x, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHide = false;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2,
                R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);

        // This layout manager type is used because the list sits inside a scrolling parent.
        LinearLayoutManagerInScrollView layoutManager = new LinearLayoutManagerInScrollView(getContext());
        binding.rvMyPositions.setHasFixedSize(true);
        binding.rvMyPositions.setLayoutManager(layoutManager);
        binding.rvMyPositions.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new HoldGoodsAdapter();
        binding.rvMyPositions.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            // Reads the commodity details cached under "RedwineDetailCommodityVoList". If reading
            // or deserializing fails, the exception is only printed; the later lookup then treats
            // a null list as empty.
            mDetailCommodityVoList = (List<DetailCommodityVo>) SharedPreUtils.deSerialization(
                    SharedPreUtils.getObject(getActivity(), "RedwineDetailCommodityVoList"));
            if (mDetailCommodityVoList != null) {
                // If mTxMode.checkKey() is false, every entry is kept; otherwise only entries
                // whose txMode equals the current mode's code stay.
                mDetailCommodityVoList = mDetailCommodityVoList.parallelStream()
                        .filter(RedwineDetailCommodityVo -> !mTxMode.checkKey() || mTxMode.getCode().equals(RedwineDetailCommodityVo.getTxMode()))
                        .collect(Collectors.toList());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Starts the request chain as soon as the data is set up.
        getRedWineList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnInout.setOnClickListener(v -> {
            startAnimActivity(MoneyIOXActivity.class);
        });

        // One listener serves every child button of every row. It dispatches on the tapped view's
        // id, using the holding at the tapped position.
        binding.rvMyPositions.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HoldingSummaryVo vo = (HoldingSummaryVo) adapter.getData().get(position);
                if (vo == null) return;
                switch (view.getId()) {
                    // Buy and sell don't open a screen here. They post a bundle on RxBus under
                    // separate tags, and TradeType 0 marks a buy, 1 a sell.
                    case R.id.btn_buy:
                        Bundle buy = new Bundle();
                        buy.putString("code", vo.getCommodityId());
                        buy.putString("name", vo.getName());
                        buy.putString("txMode", vo.getTxMode());
                        buy.putInt("TradeType", 0);
                        RxBus.getInstance().post("RedWineBuy", buy);
                        break;
                    case R.id.btn_sell:
                        Bundle sell = new Bundle();
                        sell.putString("code", vo.getCommodityId());
                        sell.putString("name", vo.getName());
                        sell.putString("txMode", vo.getTxMode());
                        sell.putInt("TradeType", 1);
                        RxBus.getInstance().post("RedWineSell", sell);
                        break;
                    // Opens the market detail screen for the holding, passing its commodity id and
                    // name.
                    case R.id.btn_hq:
                        Bundle bundle = new Bundle();
                        bundle.putString("ValueCode", vo.getCommodityId());
                        bundle.putString("ValueName", vo.getName());
                        Intent intent = new Intent(mContext, RedwineDetailActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        break;
                    case R.id.btn_operator://展开/关闭持仓信息
                    case R.id.ll_root://展开/关闭持仓信息
                        // Only one row can be expanded at a time. With index -1, tapping row 3
                        // expands it; tapping 3 again collapses it (back to -1); tapping row 5
                        // while 3 is open moves the expansion to 5.
                        if (mAdapter != null) {
                            int val = mAdapter.getVisibleIndex();
                            if (val == -1) {
                                val = position;
                            } else if (position == val) {
                                val = -1;
                            } else {
                                val = position;
                            }
                            mAdapter.setVisibleIndex(val);
                            // The whole list is redrawn so the row that was expanded before also
                            // collapses.
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    // This case has an empty block and no break, so both delivery buttons open the
                    // delivery screen with the holding.
                    case R.id.btn_delivery: {
                    }
                    case R.id.btn_delivery2:
                        Bundle deliveryBundle = new Bundle();
                        deliveryBundle.putSerializable("CN_DATA_KEY", vo);
                        startAnimActivity(RedwineDeliveryActivity.class, deliveryBundle);
                        break;
                    // Opens the exchange-apply screen with the whole holding passed under the same
                    // key the delivery screen uses.
                    case R.id.btn_exchange:
                        Bundle exchangeBundle = new Bundle();
                        exchangeBundle.putSerializable("CN_DATA_KEY", vo);
                        startAnimActivity(TradeHoldExchangeApplyActivity.class, exchangeBundle);
                        break;
                    case R.id.btn_unfrozen:
                        List<UnfrozenVo> unfrozenList = new ArrayList<>();
                        // The unfrozen string is split into entries on ";" and each entry into
                        // fields on ":". Field 1 becomes the date and field 2 the quantity; field
                        // 0 is not used. Each entry must have at least three fields.
                        String[] unfrozen = vo.getUnfrozen().split(";");
                        for (String str : unfrozen) {
                            String[] s = str.split(":");
                            UnfrozenVo unfrozenVo = new UnfrozenVo();
                            unfrozenVo.setDate(s[1].toString());
                            unfrozenVo.setQuantity(s[2].toString());
                            unfrozenList.add(unfrozenVo);
                        }
                        DialogHelp.showUnfrozenDialog(mContext, unfrozenList);
                        break;
                }
            }
        });

        // When checked, all seven amount views show asterisks. When unchecked, they show the
        // stored figures, but only if an account has loaded. Those BigDecimal fields are set in
        // the same step that fills mAccountVo, so they aren't null here.
        binding.cbVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) { //显示 *******
                    binding.tvTotalMoney.setText("******");
                    binding.tvInitialMoney.setText("******");
                    binding.tvHoldMoney.setText("******");
                    binding.tvAvailableMoney.setText("******");
                    binding.tvFetchMoney.setText("******");
                    binding.tvFreezeMoney.setText("******");
                    binding.tvTotalProfit.setText("******");
                } else {//显示真实的金额
                    if (mAccountVo != null) {
                        binding.tvTotalMoney.setText(BigDecimalUtil.formatMoney(totalMoney.toPlainString()));
                        binding.tvInitialMoney.setText(TextUtils.isEmpty(mAccountVo.getLastCapital()) ? defaultValue : BigDecimalUtil.formatMoney(mAccountVo.getLastCapital()));
                        binding.tvHoldMoney.setText(BigDecimalUtil.formatMoney(holdMoney.toPlainString()));
                        binding.tvAvailableMoney.setText(TextUtils.isEmpty(mAccountVo.getAvailableMargin()) ? defaultValue : BigDecimalUtil.formatMoney(mAccountVo.getAvailableMargin()));
                        binding.tvFetchMoney.setText(TextUtils.isEmpty(mAccountVo.getFetchCapital()) ? defaultValue : BigDecimalUtil.formatMoney(mAccountVo.getFetchCapital()));
                        binding.tvFreezeMoney.setText(BigDecimalUtil.formatMoney(frozenFunds.toPlainString()));
                        binding.tvTotalProfit.setText(BigDecimalUtil.formatMoney(totalProfit.toPlainString()));
                    } else {
                        setDefaultValue();
                    }
                }
            }
        });
        // The amounts start masked; a real account reply still computes the figures first and then
        // masks them.
        binding.cbVisible.setChecked(true);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only records that the time-sync dialog was asked for; nothing is shown here.
        bSynTimeDialog = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, it shows the loading dialog and reruns the chain;
        // the "Account" reply dismisses the dialog.
        if (!hidden) {
            showLoadingDialog("");
            getRedWineList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mVisible = isVisibleToUser;
        // The chain only runs once the view exists, because the replies write into the binding.
        if (isVisibleToUser) {
            if (getView() != null) {
                getRedWineList();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added in onResume and removed in onPause, so the app bar never keeps more than one
        // reference to this listener.
        binding.appBar.addOnOffsetChangedListener(this);
        if (isValid() && isLogin()) {
            getRedWineList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh while logged out shows the login dialog and sends no request.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        getRedWineList();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void DataReturn(DTRequest dtRequest, String state, Object obj) {
        super.DataReturn(dtRequest, state, obj);
        // Each reply is routed by the name of the API that produced it, and each step of the chain
        // starts the next one.
        switch (dtRequest.getApi().getName()) {
            case "RedWinePrice"://获取交易标的信息
                // "0" means success. Any other state clears the summary and the list, so no stale
                // rows remain.
                if (state.equals("0")) {
                    redwineList = (List<RedwinePriceVo>) obj;
                    getHoldingSummarysPage();
                } else {
                    setDefaultValue();
                    mAdapter.setNewData(new ArrayList<>());
                }
                binding.refreshLayout.setRefreshing(false);
                break;
            case "HoldingSummaryPage"://获取所有持仓
                if (state.equals("0")) {
                    // A page with no items keeps the previous mHoldingSummaryList instead of
                    // clearing it.
                    PositionPageVo vo = (PositionPageVo) obj;
                    if (vo != null && vo.getItems() != null)
                        mHoldingSummaryList = vo.getItems();
                    DetailCommodityVo detailVo;
                    if (mHoldingSummaryList != null && mHoldingSummaryList.size() > 0) {
                        for (int i = 0; i < mHoldingSummaryList.size(); i++) {
                            flag = false;
                            zeroFlag = false;
                            detailVo = null;
                            // Without quotes, DataReturn returns here before the list, the account
                            // or the refresh spinner are updated.
                            if (redwineList == null) return;
                            for (int j = 0; j < redwineList.size(); j++) {
                                // Holdings are matched to quotes by commodity id against product
                                // code, and the first match wins. The match also copies the
                                // product class onto the holding.
                                if (mHoldingSummaryList.get(i).getCommodityId().equals(redwineList.get(j).getProdCode())) {
                                    lastPrice = new BigDecimal(redwineList.get(j).getLastPx());
                                    mHoldingSummaryList.get(i).setProdClass(redwineList.get(j).getProdClass());
                                    flag = true;
                                    break;
                                }
                            }
                            // There are three price sources. A quote gives the latest price.
                            // Failing that, a cached detail whose status isn't 1 gives the
                            // holding's standard price. Status 1, or no detail at all, gives a
                            // price of 0 and the "--" display. Without a detail, the factor is 1.
                            if (flag) {
                                nowPrice = lastPrice;
                                // The contract factor is read from preferences under the commodity
                                // id as a string. It must be a number, or the BigDecimal
                                // constructor throws.
                                contractFactor = new BigDecimal(SharedPreUtils.getString(mContext, mHoldingSummaryList.get(i).getCommodityId()));
                            } else {
                                // The loop doesn't break, so if several cached details share an
                                // id, the last one is used.
                                for (DetailCommodityVo detail : mDetailCommodityVoList != null ? mDetailCommodityVoList : new ArrayList<DetailCommodityVo>()) {
                                    if (detail.getCommodityId().equals(mHoldingSummaryList.get(i).getCommodityId())) {
                                        detailVo = detail;
                                    }
                                }
                                if (detailVo != null) { //无行情时取结算价
                                    if (detailVo.getStatus() != 1) {
                                        nowPrice = new BigDecimal(mHoldingSummaryList.get(i).getStandardPrice());
                                    } else {
                                        nowPrice = new BigDecimal("0");
                                        zeroFlag = true;//设置摘牌标识
                                    }
                                    contractFactor = new BigDecimal(SharedPreUtils.getString(mContext, mHoldingSummaryList.get(i).getCommodityId()));
                                } else {
                                    nowPrice = new BigDecimal("0");
                                    contractFactor = new BigDecimal("1");
                                    zeroFlag = true;//设置摘牌标识
                                }
                            }

                            // Example: price 12.5, quantity 10, factor 1. Market value is 125 and
                            // open value at price 10 is 100, so profit is 25. The rate is
                            // 25×100/100 = 25.00. Dividing by the absolute open value keeps the
                            // profit's sign, and an open value of zero gives a rate of 0.
                            positionValue = nowPrice.multiply(new BigDecimal(mHoldingSummaryList.get(i).getHoldQuantity().toString()).multiply(contractFactor));//持仓市值
                            openValue = new BigDecimal(mHoldingSummaryList.get(i).getOpenPrice()).multiply(new BigDecimal(mHoldingSummaryList.get(i).getHoldQuantity().toString()).multiply(contractFactor));//开仓市值
                            profitValue = positionValue.subtract(openValue);//盈亏金额
                            profitRate = BigDecimal.ZERO.compareTo(openValue) == 0 ? BigDecimal.ZERO : (profitValue.multiply(new BigDecimal(100)).divide(openValue.abs(), 2, BigDecimal.ROUND_HALF_DOWN));//盈亏比例：现价市值-开仓市值/开仓市值*100

                            // Delisted or unpriced rows show "--" in all four columns;
                            // setAccountInfoText counts "--" as zero.
                            if (zeroFlag) {
                                mHoldingSummaryList.get(i).setNowPrice("--");//现价
                                mHoldingSummaryList.get(i).setPositionValue("--");//持仓市值
                                mHoldingSummaryList.get(i).setProfit("--");//盈亏金额
                                mHoldingSummaryList.get(i).setProfitRate("--");//盈亏比例
                            } else {
                                // setAccountInfoText parses these formatted strings back with new
                                // BigDecimal, so the profit and market value strings must stay
                                // plain numbers or "--".
                                mHoldingSummaryList.get(i).setNowPrice(
                                        BigDecimalUtil.formatMoney(nowPrice.toPlainString()));//现价
                                mHoldingSummaryList.get(i).setPositionValue(
                                        BigDecimalUtil.formatMoney(positionValue.toPlainString()));//持仓市值
                                mHoldingSummaryList.get(i).setProfit(
                                        BigDecimalUtil.formatMoney(profitValue.toPlainString()));//盈亏金额
                                // The rate gets a "%" suffix and is never parsed back.
                                mHoldingSummaryList.get(i).setProfitRate(BigDecimalUtil.formatMoney(profitRate.toPlainString()) + "%");//盈亏比例
                            }
                        }
                        // The adapter receives this same list instance, so later writes to
                        // mHoldingSummaryList change what the adapter holds.
                        mAdapter.setNewData(mHoldingSummaryList);
                    } else {
                        // An empty or missing page is shown as an empty list, with the toast shown
                        // once.
                        mHoldingSummaryList = new ArrayList<>();
                        mAdapter.setNewData(mHoldingSummaryList);
                        if (!hasShowNoProperty) {
                            showShortToast("暂无资产信息");
                            hasShowNoProperty = true;
                        }
                    }
                    // The account is requested only after the holdings have been processed, so the
                    // totals can include their values.
                    getAccountFunds();
                } else if (state.equals("-202")) {//没查到持仓信息
                    mHoldingSummaryList = new ArrayList<>();
                    mAdapter.setNewData(mHoldingSummaryList);
                    if (!hasShowNoProperty) {
                        showShortToast("暂无资产信息");
                        hasShowNoProperty = true;
                    }
                    getAccountFunds();
                } else {
                    setDefaultValue();
                    mAdapter.setNewData(new ArrayList<>());
                }
                binding.refreshLayout.setRefreshing(false);
                break;

            case "Account"://查询交易净值(获取资金 )
                if (state.equals("0")) {
                    List<AccountVo> accountVoList = (List<AccountVo>) obj;
                    // Only the first account in the reply is used; an empty list leaves the
                    // previous account and its figures in place.
                    if (accountVoList != null && accountVoList.size() > 0) {
                        mAccountVo = accountVoList.get(0);
                        setAccountInfoText(mAccountVo);
                    }
                } else {
                    setDefaultValue();
                }
                binding.refreshLayout.setRefreshing(false);
                // The loading dialog started in onHiddenChanged is dismissed only here, at the end
                // of the chain.
                dismissLoadingDialog();
                break;
        }
    }

    /**
     * Fills the fund summary. Frozen funds add up five account figures, each of which must be a
     * numeric string. Total profit and held value add up the holdings' display strings, counting
     * "--" as zero. Total assets add available margin, frozen funds and held value. Example: 1000
     * + 200 + 125 = 1325.
     */
    private void setAccountInfoText(AccountVo mAccountVo) {
        if (mAccountVo == null) return;
        frozenFunds = (new BigDecimal(mAccountVo.getFreezeMargin()) //冻结保证金
                .add(new BigDecimal(mAccountVo.getFreezeFee())) //冻结手续费
                .add(new BigDecimal(mAccountVo.getUsedMargin())) //占用保证金
                .add(new BigDecimal(mAccountVo.getSettlementMargin())) //结算保证金
                .add(new BigDecimal(mAccountVo.getInTransitFunds()))); //在途资金

        binding.tvAvailableMoney.setText(TextUtils.isEmpty(mAccountVo.getAvailableMargin()) ? defaultValue : BigDecimalUtil.formatMoney(mAccountVo.getAvailableMargin())); //可用保证金
        binding.tvFetchMoney.setText(TextUtils.isEmpty(mAccountVo.getFetchCapital()) ? defaultValue : BigDecimalUtil.formatMoney(mAccountVo.getFetchCapital())); //可取资金
        binding.tvInitialMoney.setText(TextUtils.isEmpty(mAccountVo.getLastCapital()) ? defaultValue : BigDecimalUtil.formatMoney(mAccountVo.getLastCapital())); //初始资金
        binding.tvFreezeMoney.setText(BigDecimalUtil.formatMoney(frozenFunds.toPlainString())); //冻结资金

        totalProfit = new BigDecimal("0.00");
        holdMoney = new BigDecimal("0.00");

        if (mHoldingSummaryList != null && mHoldingSummaryList.size() > 0) {
            for (HoldingSummaryVo vo : mHoldingSummaryList) {
                if (vo.getProfit() != null) {
                    totalProfit = totalProfit.add("--".equals(vo.getProfit()) ? BigDecimal.ZERO : new BigDecimal(vo.getProfit())); //总盈亏
                }
                if (vo.getPositionValue() != null)
                    holdMoney = holdMoney.add("--".equals(vo.getPositionValue()) ? BigDecimal.ZERO : new BigDecimal(vo.getPositionValue()));
            }
        }
        binding.tvTotalProfit.setText(BigDecimalUtil.formatMoney(totalProfit.toPlainString()));
        binding.tvHoldMoney.setText(BigDecimalUtil.formatMoney(holdMoney.toPlainString()));

        totalMoney = (TextUtils.isEmpty(mAccountVo.getAvailableMargin()) ? BigDecimal.ZERO : new BigDecimal(mAccountVo.getAvailableMargin()))
                .add(frozenFunds)
                .add(holdMoney);
        binding.tvTotalMoney.setText(BigDecimalUtil.formatMoney(totalMoney.toPlainString())); //总资产
        // The real figures are written and stored first, then masked if the checkbox is checked,
        // so unchecking can restore them from the stored fields.
        if (binding.cbVisible.isChecked()) {
            binding.tvTotalMoney.setText("******");
            binding.tvInitialMoney.setText("******");
            binding.tvHoldMoney.setText("******");
            binding.tvAvailableMoney.setText("******");
            binding.tvFetchMoney.setText("******");
            binding.tvFreezeMoney.setText("******");
            binding.tvTotalProfit.setText("******");
        }
    }

    private void getAccountFunds() {
        HashMap<String, String> params = new HashMap<>();
        // The account query is keyed by the logged-in user's trading account name.
        params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        sendRequest(RedwineTradeService.getInstance().Account, params, false);
    }

    /**
     * Puts the placeholder in all seven summary views; the list is left as it is.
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

    /**
     * First step of the chain; when the user is not logged in, it shows the login dialog instead
     * of sending anything.
     */
    private void getRedWineList() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        sendRequest(RedwineHQService.getInstance().RedWinePrice, params, false, false);
    }

    /**
     * Asks for the first page of up to 1000 holdings across all commodities (empty commodityId)
     * for the current trading mode.
     */
    private void getHoldingSummarysPage() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("commodityId", "");
        params.put("txMode", mTxMode.getCode());
        params.put("pageIndex", "1");
        params.put("pageSize", "1000");
        sendRequest(RedwineTradeService.getInstance().HoldingSummaryPage, params, false);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0), so a downward
        // scroll of the collapsing bar isn't taken as a refresh.
        if (verticalOffset == 0) {
            binding.refreshLayout.setEnabled(true);
        } else {
            binding.refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void setTabEntity(TabEntity tabEntity) {
        this.mTabEntity = tabEntity;
        mTxMode = (TxModeEnum) mTabEntity.getData();
    }
}
