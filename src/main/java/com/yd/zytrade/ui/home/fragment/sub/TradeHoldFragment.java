/*
 * Shows the account's open positions, each with its current price, market value and floating
 * profit, and a summary of the account's funds above them. A refresh is a chain of three requests:
 * getAssets loads market quotes, then getHoldingSummariesPage loads the holdings and fills each
 * row's display fields from those quotes or the stored commodity table, and finally
 * getAccountFunds fills the summary. The order matters because setAccountInfoText sums the profit
 * and position-value strings that the holdings step wrote into mHoldingSummaryList. A refresh runs
 * on resume while visible, when the page becomes visible, on pull-to-refresh, and on a
 * SpotRestartHandlerEvent whose position matches this page. Row buttons either post a
 * GoodsTradeEvent or open another screen with the holding's data.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import android.os.Bundle;
import android.util.Log;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.utils.DensityUtil;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;
import cn.com.midemex.www.library.widget.LinearLayoutManagerInScrollView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.zytrade.adapter.HoldGoodsAdapter;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AccountVo;
import com.yd.zytrade.data.DetailCommodityVo;
import com.yd.zytrade.data.HoldingSummaryVo;
import com.yd.zytrade.data.PositionPageVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.UnfrozenVo;
import com.yd.zytrade.databinding.FragmentTradeHoldBinding;
import com.yd.zytrade.dialog.UnfrozenDialog;
import com.yd.zytrade.event.GoodsTradeEvent;
import com.yd.zytrade.event.SpotRestartHandlerEvent;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.debit.DebitReturnApplyActivity;
import com.yd.zytrade.ui.delivery.DeliveryApplyActivity;
import com.yd.zytrade.ui.goods.GoodsDetailActivity;
import com.yd.zytrade.ui.home.TradeHoldExchangeApplyActivity;
import com.yd.zytrade.ui.money.MoneyIOActivity;
import com.yd.zytrade.util.BigDecimalUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeHoldFragment extends BaseFragment<FragmentTradeHoldBinding> {

    private HoldGoodsAdapter adapter;
    /**
     * Holdings from the last page request whose body had items, with display fields filled in.
     * When the body is null it keeps its earlier contents. A failed request resets it only when
     * the server code is -202.
     */
    private List<HoldingSummaryVo> mHoldingSummaryList;

    private BigDecimal holdMoney;  // 持仓金额
    private BigDecimal frozenFunds;  // 在途冻结金额
    private BigDecimal totalMoney;  // 总金额
    private BigDecimal totalProfit;  // 浮动盈亏合计

    /**
     * Quotes from the last getAssets response. Holdings match them by commodity ID against
     * prodCode. If the response body was null, the holdings loop swaps in an empty list.
     */
    private List<PriceVo> redwineList;  // 行情列表
    private List<DetailCommodityVo> detailCommodities;
    /**
     * Placeholder for missing values. setAccountInfoText compares row values against the literal
     * "--", so the two must stay equal.
     */
    private String defaultValue = "--";

    /**
     * Set only by setUserVisibleHint. onResume refreshes only while it is true, so a page that is
     * not visible makes no requests on resume.
     */
    private boolean isVisible;
    private boolean hasShowNoProperty = false; // 暂无资产信息的提示，至多Toast一次

    /**
     * lastPrice through profitRate are scratch values that are overwritten for each holding in
     * getHoldingSummariesPage. They mean nothing between rows, and after the loop only the last
     * row's values remain.
     */
    private BigDecimal lastPrice;  // 行情最新价
    /**
     * Reset to false for each holding. It becomes true only when a matching quote has a non-empty
     * last price.
     */
    private boolean flag;  // 标记需要当前价格是使用了行情数据还是最近结算价
    /**
     * Set when a row has no usable price: either its commodity is in the table with status 1, or
     * it is neither quoted nor in the table. All four display fields of that row then become "--".
     */
    private boolean zeroFlag;

    private BigDecimal nowPrice;  // 当前价格

    private BigDecimal contractFactor;  // 合约因子

    private BigDecimal positionValue; // 实时盈亏-持仓市值
    private BigDecimal openValue; // 实时盈亏-开仓市值
    private BigDecimal profitValue; // 实时盈亏
    private BigDecimal profitRate; // 实时盈亏-浮动盈亏比率

    private CorePreference preference;

    /**
     * The position stored here is what onSpotRestartHandlerEvent compares against, so only the
     * page with the matching position refreshes.
     */
    public static TradeHoldFragment newInstance(int position) {

        Bundle args = new Bundle();
        args.putInt("position", position);
        TradeHoldFragment fragment = new TradeHoldFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            getAssets();
            Log.e("MMM", "TradeHold getAssets()_1");
        }
    }

    /**
     * 记录可见状态，可见时刷新资产
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refreshing here as well as in onResume means a page that becomes visible inside a pager
        // refreshes without waiting for a resume.
        isVisible = isVisibleToUser;
        if (isVisible) {
            getAssets();
            Log.e("MMM", "TradeHold getAssets()_2");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpotRestartHandlerEvent(SpotRestartHandlerEvent event) {
        // A fragment created without newInstance has no arguments and never reacts to this event.
        if (getArguments() != null && getArguments().getInt("position") == event.getPosition()) {
            getAssets();
            Log.e("MMM", "TradeHold getAssets()_3");
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onDestroy rather than onStop, so events can still arrive
        // while the fragment is stopped.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    protected void init() {

        preference = new CorePreference(mContext);
        try {
            // The stored list is cast without a check. It is read only for holdings that have no
            // quoted price.
            detailCommodities = (List<DetailCommodityVo>) CorePreference.deSerialization(preference.getDetailCommodityList());
            if (detailCommodities != null) {
                detailCommodities = detailCommodities.parallelStream().filter(data -> true).collect(Collectors.toList());
            }
        } catch (IOException | ClassNotFoundException e) {
            // A stored commodity list that cannot be deserialized is skipped and the list stays
            // null.
            e.printStackTrace();
        }

        // 标签文字适配长度
        binding.tipHoldMoney.measure(0, 0);
        // The label is measured with unspecified specs to get its natural width before layout
        // runs.
        int tipWidth = binding.tipHoldMoney.getMeasuredWidth();
        // Example: for a 1080 px screen, 36 dp equal to 108 px and a 200 px label, 1080/2 − 108 −
        // 200/2 = 332 px.
        int contentWidth = DensityUtil.getWidth(mContext) / 2 - DensityUtil.dp2px(mContext, 36) - tipWidth / 2;

        binding.tvInitialMoney.setWidth(contentWidth);
        binding.tvHoldMoney.setWidth(contentWidth);
        binding.tvFetchMoney.setWidth(contentWidth);
        binding.tvFreezeMoney.setWidth(contentWidth);
        // Available balance and total profit get the label width plus 28 dp, not the half-screen
        // width used above.
        binding.tvAvailableMoney.setWidth(DensityUtil.dp2px(mContext, 28) + tipWidth);
        binding.tvTotalProfit.setWidth(tipWidth + DensityUtil.dp2px(mContext, 28));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull while logged out shows a notice and logs out instead of requesting data.
                if (App.getInstance().isLogin()) {
                    getAssets();
                } else {
                    T.show(mContext, "很抱歉，您还未登录账户，请先登录");
                    App.getInstance().logout();
                }
            }
        });


        adapter = new HoldGoodsAdapter(mContext);
        adapter.setListener(new HoldGoodsAdapter.Listener() {
            @Override
            public void onBuyClick(HoldingSummaryVo data) {
                // Buy and sell only post a GoodsTradeEvent carrying the holding's commodity ID,
                // name and trade mode. tradeType 0 or 1 tells the subscriber which side to open.
                GoodsTradeEvent event = new GoodsTradeEvent();
                event.setCode(data.getCommodityId());
                event.setName(data.getName());
                event.setTxMode(data.getTxMode());
                event.setTradeType(0); // 买入
                EventBus.getDefault().post(event);
            }

            @Override
            public void onSellClick(HoldingSummaryVo data) {
                GoodsTradeEvent event = new GoodsTradeEvent();
                event.setCode(data.getCommodityId());
                event.setName(data.getName());
                event.setTxMode(data.getTxMode());
                event.setTradeType(1); // 卖出
                EventBus.getDefault().post(event);
            }

            @Override
            public void onHqClick(HoldingSummaryVo data) {
                Bundle bundle = new Bundle();
                bundle.putString("ValueCode", data.getCommodityId());
                bundle.putString("ValueName", data.getName());
                startActivity(GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onExpandClick(HoldingSummaryVo data, int position) {
                // Tapping the row that is already expanded sets the index to -1 and collapses it.
                // Tapping any other row makes it the only expanded one. Example: with row 2
                // expanded, tapping 2 gives -1 and tapping 3 gives 3.
                int idx = position;
                if (idx == adapter.getVisibleIndex()) {
                    idx = -1;
                }
                adapter.setVisibleIndex(idx);
                // A full notify is used because both the previously expanded row and the new one
                // must redraw.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeliveryClick(HoldingSummaryVo data) {
                Bundle bundle = new Bundle();
                // The whole holding is passed as a Serializable, so the next screen gets the same
                // fields the row shows.
                bundle.putSerializable("data", data);
                startActivity(DeliveryApplyActivity.class, bundle);
            }

            @Override
            public void onExchangeClick(HoldingSummaryVo data) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                startActivity(TradeHoldExchangeApplyActivity.class, bundle);
            }

            @Override
            public void onUnfrozenClick(HoldingSummaryVo data) {
                List<UnfrozenVo> dataList = new ArrayList<>();
                // 解冻明细格式：编号:日期:数量，多条以分号分隔
                String[] entries = data.getUnfrozen().split(";");
                for (String entry : entries) {
                    // Each entry needs at least three colon-separated parts. The first part is not
                    // read, and the date and quantity come from the second and third.
                    String[] items = entry.split(":");
                    UnfrozenVo unfrozenVo = new UnfrozenVo();
                    unfrozenVo.setDate(items[1]);
                    unfrozenVo.setQuantity(items[2]);
                    dataList.add(unfrozenVo);
                }
                UnfrozenDialog dialog = new UnfrozenDialog();
                dialog.setDataList(dataList);
                dialog.show(getChildFragmentManager());
            }

            @Override
            public void onReturnClick(HoldingSummaryVo data) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", data.getCommodityId());
                startActivity(DebitReturnApplyActivity.class, bundle);
            }
        });
        binding.rvMyPositions.setHasFixedSize(true);
        binding.rvMyPositions.setAdapter(adapter);
        binding.rvMyPositions.setLayoutManager(new LinearLayoutManagerInScrollView(mContext));


        // 查看出入金明细
        binding.tvInout.setOnClickListener(v -> startActivity(MoneyIOActivity.class));

    }

    private void getAssets() {
        // First step of the refresh chain; the quote request is sent with no parameters. On
        // failure, the summary is reset to placeholders and the list is emptied, and the holdings
        // and funds requests are not made.
        HQGo.getPrice(new HashMap<>())
                .enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
                    @Override
                    public void response(DTResponse<List<PriceVo>> response) {
                        super.response(response);
                        // The body may be null. The holdings loop then treats it as an empty list.
                        redwineList = response.getBody();
                        getHoldingSummariesPage();

                    }

                    @Override
                    public void failed(String msg) {
                        setDefaultValue();
                        adapter.setNewData(new ArrayList<>());
                    }

                    @Override
                    public void complete() {
                        super.complete();
                        // The pull-to-refresh animation is ended here, in the quote request's
                        // callback, not after the later requests.
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    private void getHoldingSummariesPage() {
        // 策略：委托合约-行情合约-合约表
        // 获取持仓列表 -> 遍历委托合约：
        //              1. 匹配行情列表获取行情数据的最新成交价
        //              2. 匹配合约表合约ID，获取合约是否已下市
        //                 - 已下市，最新价为"--"，盈亏与盈亏率均为"--"
        //                 - 未下市，获取昨结算，并更新到持仓列表
        Map<String, Object> map = new HashMap<>();
        map.put("commodityId", "");
        map.put("txMode", "");
        map.put("pageIndex", 1);
        // Only one page of size 1000 is requested, and no further pages are fetched.
        map.put("pageSize", 1000);

        TradeGo.getHoldingSummariesPage(map).enqueue(new ReCallBack<DTResponse<PositionPageVo<HoldingSummaryVo>>>() {
            @Override
            public void response(DTResponse<PositionPageVo<HoldingSummaryVo>> response) {
                super.response(response);

                PositionPageVo<HoldingSummaryVo> pageVo = response.getBody();
                if (pageVo != null && pageVo.getItems() != null) {
                    mHoldingSummaryList = pageVo.getItems();
                }

                if (mHoldingSummaryList != null && mHoldingSummaryList.size() > 0) {
                    for (int i = 0; i < mHoldingSummaryList.size(); i++) {
                        // Both flags are reset so that one row's result cannot carry into the
                        // next.
                        flag = false;
                        zeroFlag = false;
                        // If the quote request returned no list, an empty list is used so each
                        // holding falls back to the commodity table.
                        if (redwineList == null) {
                            redwineList = new ArrayList<>();
                        }
                        for (int location = 0; location < redwineList.size(); location++) {
                            // The first quote with the same ID wins. prodClass is copied even when
                            // that quote's last price is empty, in which case the row falls back
                            // to the commodity table.
                            if (mHoldingSummaryList.get(i).getCommodityId().equals(redwineList.get(location).getProdCode())) {
                                // 只要行情价格不为空，就取行情价格
                                // 否则取昨结价格
                                if (!TextUtil.isEmpty(redwineList.get(location).getLastPx())) {
                                    lastPrice = new BigDecimal(redwineList.get(location).getLastPx());
                                    flag = true;
                                }
                                mHoldingSummaryList.get(i).setProdClass(redwineList.get(location).getProdClass());
                                break;
                            }
                        }
                        if (flag) {
                            nowPrice = lastPrice;
                            // The contract factor is read from preferences as a string for this
                            // commodity and is used for quoted and table-priced rows alike.
                            contractFactor = new BigDecimal(preference.getContractFactor(mHoldingSummaryList.get(i).getCommodityId()));
                        } else {
                            DetailCommodityVo result = null;
                            // The loop has no break, so if IDs repeat the last match is used. A
                            // null table is treated as empty, so every unquoted holding reaches
                            // the not-found branch.
                            for (DetailCommodityVo data : detailCommodities != null ? detailCommodities : new ArrayList<DetailCommodityVo>()) {
                                if (data.getCommodityId().equals(mHoldingSummaryList.get(i).getCommodityId())) {
                                    result = data;
                                }
                            }
                            if (result != null) {  // 合约ID存在，且状态为“已下市”，昨结、盈亏、盈亏率均显示为"--"
                                if (result.getStatus() != 1) {
                                    // Any status other than 1 prices the row at the holding's own
                                    // standardPrice.
                                    nowPrice = new BigDecimal(mHoldingSummaryList.get(i).getStandardPrice());
                                } else {
                                    nowPrice = new BigDecimal("0");
                                    zeroFlag = true;
                                }
                                contractFactor = new BigDecimal(preference.getContractFactor(mHoldingSummaryList.get(i).getCommodityId()));
                            } else {  // 合约ID不存在，合约因子为1，最新价与昨结均显示为--，盈亏与盈亏率均为"--"
                                nowPrice = new BigDecimal("0");
                                contractFactor = new BigDecimal("1");
                                zeroFlag = true;
                            }
                        }
                        // Example: price 12.5, quantity 4 and factor 10 give a market value of
                        // 12.5 × 40 = 500. An open price of 10 gives an open value of 400, so the
                        // profit is 100.
                        positionValue = nowPrice.multiply(new BigDecimal(mHoldingSummaryList.get(i).getHoldQuantity().toString()).multiply(contractFactor));// 持仓市值=最新价*（持仓数量*合约因子）
                        openValue = (new BigDecimal(mHoldingSummaryList.get(i).getOpenPrice())).multiply(new BigDecimal(mHoldingSummaryList.get(i).getHoldQuantity().toString()).multiply(contractFactor));// 开仓市值=开仓价*（持仓数量*合约因子）
                        profitValue = positionValue.subtract(openValue); // 持仓市值-开仓市值
                        // A zero open value gives a rate of 0 instead of dividing by zero.
                        // Dividing by the absolute value keeps the rate's sign equal to the
                        // profit's. Example: 100 × 100 / 400 = 25.00, rounded to 2 places
                        // half-down.
                        profitRate = BigDecimal.ZERO.compareTo(openValue) == 0 ? BigDecimal.ZERO : profitValue.multiply(new BigDecimal(100)).divide(openValue.abs(), 2, BigDecimal.ROUND_HALF_DOWN);

                        // Values are still computed for "--" rows, but only the placeholders are
                        // stored, so these rows add nothing to the totals.
                        if (zeroFlag) {
                            mHoldingSummaryList.get(i).setNowPrice(defaultValue);
                            mHoldingSummaryList.get(i).setPositionValue(defaultValue);
                            mHoldingSummaryList.get(i).setProfit(defaultValue);
                            mHoldingSummaryList.get(i).setProfitRate(defaultValue);
                        } else {
                            mHoldingSummaryList.get(i).setNowPrice(BigDecimalUtil.formatMoney(nowPrice.toPlainString())); // 最新价
                            mHoldingSummaryList.get(i).setPositionValue(BigDecimalUtil.formatMoney(positionValue.toPlainString())); // 持仓市值
                            mHoldingSummaryList.get(i).setProfit(BigDecimalUtil.formatMoney(profitValue.toPlainString())); // 浮动盈亏
                            mHoldingSummaryList.get(i).setProfitRate(BigDecimalUtil.formatMoney(profitRate.toPlainString()) + "%"); // 浮动盈亏率
                        }
                    }


                    // The adapter gets the same list object that setAccountInfoText later sums.
                    adapter.setNewData(mHoldingSummaryList);
                } else {
                    mHoldingSummaryList = new ArrayList<>();
                    adapter.setNewData(mHoldingSummaryList);
                    // The notice appears at most once per fragment instance, however many
                    // refreshes find no holdings.
                    if (!hasShowNoProperty) {
                        T.show(mContext, "暂无资产信息");
                        hasShowNoProperty = true;
                    }
                }

                // Funds are requested only after every row has been filled, because the summary
                // totals read the rows.
                getAccountFunds();

            }

            @Override
            public void failed(DTResponse<PositionPageVo<HoldingSummaryVo>> response) {
                // Code -202 is treated like an empty holdings list and still goes on to load
                // funds. Any other failure resets the summary to placeholders and stops the chain.
                if (response.getHead().getCode().equals("-202")) {
                    mHoldingSummaryList = new ArrayList<>();
                    adapter.setNewData(mHoldingSummaryList);
                    if (!hasShowNoProperty) {
                        T.show(mContext, "暂无资产信息");
                        hasShowNoProperty = true;
                    }

                    getAccountFunds();
                } else {
                    setDefaultValue();
                    adapter.setNewData(new ArrayList<>());
                }
            }
        });

    }

    private void getAccountFunds() {
        TradeGo.getAccountFunds(App.getInstance().getAccount()).enqueue(new ReCallBack<DTResponse<List<AccountVo>>>() {
            @Override
            public void response(DTResponse<List<AccountVo>> response) {
                super.response(response);
                List<AccountVo> list = response.getBody();
                if (list != null && list.size() > 0) {
                    // Only the first account in the response is shown.
                    AccountVo data = list.get(0);
                    setAccountInfoText(data);
                }
            }

            @Override
            public void failed(String msg) {
                setDefaultValue();
            }

        });
    }

    private void setAccountInfoText(AccountVo data) {
        // In-transit frozen funds are the sum of five fields. Example: 100 + 5 + 200 + 0 + 50 =
        // 355.
        frozenFunds = new BigDecimal(data.getFreezeMargin()).add(new BigDecimal(data.getFreezeFee())).add(new BigDecimal(data.getUsedMargin())).add(new BigDecimal(data.getSettlementMargin())).add(new BigDecimal(data.getInTransitFunds())); //在途冻结金额
        binding.tvAvailableMoney.setText(TextUtil.isEmpty(data.getAvailableMargin()) ? defaultValue : BigDecimalUtil.formatMoney(data.getAvailableMargin())); // 可用余额
        binding.tvFetchMoney.setText(TextUtil.isEmpty(data.getFetchCapital()) ? defaultValue : BigDecimalUtil.formatMoney(data.getFetchCapital())); // 可提现资金

        binding.tvInitialMoney.setText(TextUtil.isEmpty(data.getLastCapital()) ? defaultValue : BigDecimalUtil.formatMoney(data.getLastCapital())); // 初始资金

        binding.tvFreezeMoney.setText(BigDecimalUtil.formatMoney(frozenFunds.toPlainString())); // 在途冻结金额


        totalProfit = new BigDecimal("0.00");  // 浮动盈亏合计
        holdMoney = new BigDecimal("0.00");  // 持仓金额
        if (mHoldingSummaryList != null && mHoldingSummaryList.size() > 0) {
            for (HoldingSummaryVo holdingSummaryVo : mHoldingSummaryList) {
                if (holdingSummaryVo.getProfit() != null) {
                    // Rows with a null value are skipped and "--" counts as zero. The strings
                    // summed here are the formatted values written in getHoldingSummariesPage.
                    totalProfit = totalProfit.add("--".equals(holdingSummaryVo.getProfit()) ? BigDecimal.ZERO : new BigDecimal(holdingSummaryVo.getProfit()));
                }
                if (holdingSummaryVo.getPositionValue() != null) {
                    holdMoney = holdMoney.add("--".equals(holdingSummaryVo.getPositionValue()) ? BigDecimal.ZERO : new BigDecimal(holdingSummaryVo.getPositionValue()));
                }
            }
        }
        binding.tvTotalProfit.setText(BigDecimalUtil.formatMoney(totalProfit.toPlainString())); // 浮动盈亏合计
        binding.tvHoldMoney.setText(BigDecimalUtil.formatMoney(holdMoney.toPlainString())); // 持仓金额



        // Without an available balance the total shows "--" and the method stops. The other
        // summary fields have already been set by then.
        if (TextUtil.isEmpty(data.getAvailableMargin())) {
            binding.tvTotalMoney.setText(defaultValue);
            return;
        }
        // Example: available 1000 + frozen 355 + holdings value 500 = 1855. The floating profit is
        // not added separately, since it is already part of each row's market value.
        totalMoney = new BigDecimal(data.getAvailableMargin()).add(frozenFunds).add(holdMoney);// 总金额
        binding.tvTotalMoney.setText(BigDecimalUtil.formatMoney(totalMoney.toPlainString())); // 总金额

    }

    /**
     * Only the seven summary fields are reset. Callers that also need an empty list clear the
     * adapter themselves.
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
}
