/*
 * Runs a sell screen for one chosen commodity: it polls its quote, draws bid levels, offer levels
 * and recent ticks in three charts, takes a price and a quantity, and sends a close order after a
 * confirmation dialog. A TradeHandler keeps one poll message alive that calls getRedwineData, and
 * each quote chains into getTickData; visibility, pause, EventBus events and onDestroy start or
 * stop that loop. Picking a commodity goes through setGoodsCode, which clears old state and then
 * calls getDetailCommodities for the tick size and per-order limits, then getHoldingSummaryPage
 * for the sellable maximum, while onRefresh reloads the cancellable order list page by page. The
 * price and amount fields, quick-ratio buttons and keyboard callbacks all share mTradePrice,
 * mTradeAmount, mMaxAmount and mIndex, and updateUIWithValidation enables the sell button from the
 * fields' text.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.pelderel.common.charts.fchart.FChart;
import com.pelderel.safesoftboard.BusinessType;
import com.pelderel.safesoftboard.interfaces.IBusinessProcess;
import com.pelderel.safesoftboard.interfaces.IBusinessTips;
import com.pelderel.safesoftboard.view.SafeEdit;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.TradeCancelAdapter;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.DetailCommodityVo;
import com.yd.zytrade.data.HoldingSummaryVo;
import com.yd.zytrade.data.OrderPageVo;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.data.PositionPageVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.TickDataVo;
import com.yd.zytrade.data.TradeData;
import com.yd.zytrade.databinding.FragmemtTradeSellBinding;
import com.yd.zytrade.dialog.TradeCancelDialog;
import com.yd.zytrade.dialog.TradeInfoDialog;
import com.yd.zytrade.event.HomeRemoveHandlerEvent;
import com.yd.zytrade.event.LoginSuccessEvent;
import com.yd.zytrade.event.ReLoginEvent;
import com.yd.zytrade.event.SpotRestartHandlerEvent;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.trade.TradeSearchActivity;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.ChartUtils;
import com.yd.zytrade.util.DescriptorUtil;
import com.yd.zytrade.util.NetWorkUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh, click, chart-price and secure keyboard callbacks itself, so initListener
 * and updateCurrentData register this fragment as every one of those listeners.
 */
public class TradeSellFragment extends BaseFragment<FragmemtTradeSellBinding> implements OnRefreshListener, View.OnClickListener,
        FChart.OnPriceClickListener, IBusinessProcess, IBusinessTips {

    /**
     * Passed as the request code when opening the search screen, but onActivityResult compares it
     * with the result code, so a pick is applied only when the search screen finishes with this
     * value as its result code.
     */
    public static final int TRADE_SELL_RESULT = 0x1110;
    /**
     * Only read in onActivityResult, where a RESULT_OK result under this code carries an "oid"
     * extra naming the cancelled order.
     */
    private static final int REQUEST_CODE = 0x2001;
    /**
     * The only message TradeHandler handles; each handling removes queued copies before
     * re-posting, so at most one poll is normally pending.
     */
    private static final int MSG_REFRESH_REDWINE_CODE_DATA = 0x1;
    /**
     * Price tick used by the plus and minus price steps and the keyboard hint. It is static, so
     * every instance shares it, and getDetailCommodities overwrites it with the selected
     * commodity's spread.
     */
    private static float PRICE_VALUE = 0.01f;
    /**
     * Quantity step for the plus and minus amount buttons.
     */
    private static int AMOUNT_VALUE = 1;

    private TradeHandler handler;
    private boolean isVisible;
    private DescriptorUtil mDescriptorUtil;
    private TradeData mTradeData;

    // 可交易合约列表
    private List<PriceVo> tradeableList = new ArrayList<>();
    /**
     * Becomes true once the first full tradeable list arrives; until then setGoodsCode fetches the
     * list first and retries from its callback.
     */
    private boolean hasRequest = false;
    /**
     * Collects every page of cancellable orders across the chained showEnCancelRedwine calls; each
     * caller clears it and resets mUT to "0" so the chain starts from an empty list and the first
     * page.
     */
    private List<OrderVo> dataList = new ArrayList<>();
    /**
     * Paging marker sent as "ut" with the order query; "0" asks for the first page and each
     * response's tut replaces it.
     */
    private String mUT = "0";
    /**
     * mHighAmount and mLowAmount are the per-order maximum and minimum quantities from
     * getDetailCommodities; both stay 0 until that response arrives and go back to 0 in clearData.
     */
    private int mHighAmount = 0; //最高
    private int mLowAmount = 0; //最低
    /**
     * Sellable maximum, min(mHolderAmount, mHighAmount); shown in tvAmountMax and used as the base
     * of every quick ratio.
     */
    private int mMaxAmount = 0;
    /**
     * Mirror of the amount field, set by its watcher; 0 when the field is empty.
     */
    private int mTradeAmount = 0;

    private TradeCancelAdapter adapter;
    /**
     * Last commodity returned by the search screen, kept only to read its code and name.
     */
    private PriceVo rdRealVo;
    /**
     * Parsed price from the price field; the plus and minus steps start from it, and it is 0 after
     * clearData or an emptied field.
     */
    private BigDecimal mTradePrice;    // 交易价格
    /**
     * Row whose cancel dialog was opened; -1 means none, and removeCancelItem checks it against
     * both lists before removing anything.
     */
    private int selectedPosition;

    /**
     * Pre-settlement price from the quote; every chart gets it as its reference price and
     * updateCurrentData compares the last price with it.
     */
    private String mClosePrice; // 昨收价格
    /**
     * Selected quick ratio: -1 none, 0 quarter, 1 one third, 2 half, 3 two thirds, 4 all.
     */
    private int mIndex = -1;
    /**
     * True until the first quote fills in a default price; while it is true the price buttons,
     * card taps and the sell check do nothing, and clearData sets it back to true.
     */
    private boolean bInitPrice = true;
    /**
     * Set by updateSelectAmount just before it writes the amount text, so the amount watcher keeps
     * the chosen ratio highlighted; the watcher clears it after one change.
     */
    private boolean bUpdateQuickButton = false;

    /**
     * Empty means no commodity is selected, and the quote, tick and step methods return early on
     * it.
     */
    private String mRDCode = "";
    private String mRDName = "";
    /**
     * Limit-up and limit-down prices as text from the quote; while they are "0" the price steps
     * return early, and clearData sets them to "".
     */
    private String mUpPrice = "0";
    private String mDownPrice = "0";
    /**
     * Available holding: held quantity minus frozen quantity from the holding summary.
     */
    private int mHolderAmount = 0;
    private boolean isShowNoCancelOrder = false;
    /**
     * Shared formatter that parses order times inside the sort in filterData.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Stores the page position as an argument; onSpotRestartHandlerEvent compares it with the
     * event's position.
     */
    public static TradeSellFragment newInstance(int position) {
        TradeSellFragment fragment = new TradeSellFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restarts polling on resume only when the last visibility hint was true, because onPause
     * removed the pending poll.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible && handler != null) {
            handler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
            Log.e("MMM", "TradeSell start handler_2");
        }
    }

    /**
     * When the page becomes visible it starts polling at once and reloads the order list from the
     * first page; when hidden it drops the pending poll. The handler is null before init, so early
     * calls only record visibility.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
                Log.e("MMM", "TradeSell start handler_1");

                mUT = "0";
                dataList.clear();
                showEnCancelRedwine();
            }
        } else {
            if (handler != null) {
                handler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
                Log.e("MMM", "TradeSell remove handler_1");
            }
        }
    }

    /**
     * Pairs with onResume: polling always stops on pause and resumes only if the page is visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
            Log.e("MMM", "TradeSell remove handler_2");
        }
    }

    /**
     * Keeps the fragment behind a WeakReference, so a queued message does not keep the fragment
     * reachable by itself.
     */
    private static class TradeHandler extends Handler {
        WeakReference<TradeSellFragment> weakReference;

        private TradeHandler(TradeSellFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Fetches a quote only while a network is connected; the next poll uses the Wi-Fi
            // interval or the mobile interval, and falls back to the normal interval when offline
            // without fetching anything.
            if (msg.what == MSG_REFRESH_REDWINE_CODE_DATA) {
                // Removing queued copies first keeps a single poll chain even when several
                // sendEmptyMessage calls ran in a row, for example resume and a visibility hint
                // together.
                removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);

                long delayMillis = Constants.TimeInterval_Normal;
                if (NetWorkUtils.isNetWorkConnected(weakReference.get().mContext)) {
                    weakReference.get().getRedwineData();

                    // 判断是否为wifi
                    if (NetWorkUtils.isWifiConnected(weakReference.get().mContext)) {
                        delayMillis = Constants.TimeInterval_WiFi;
                    } else {
                        delayMillis = Constants.TimeInterval_NetWork;
                    }
                }

                // Always re-posts itself, so polling continues until onPause, a hidden page, a
                // HomeRemoveHandlerEvent or onDestroy removes the message.
                sendEmptyMessageDelayed(MSG_REFRESH_REDWINE_CODE_DATA, delayMillis);
            }

            super.handleMessage(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpotRestartHandlerEvent(SpotRestartHandlerEvent restartHandlerEvent) {
        if (getArguments() == null) {
            return;
        }

        // Restarts polling only for the page whose stored position matches the event; a fragment
        // without arguments ignores the event.
        int position = getArguments().getInt("position");
        if (position == restartHandlerEvent.getPosition()) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRemoveHandlerEvent(HomeRemoveHandlerEvent removeHandlerEvent) {
        // Stops polling only for events with position 2, a fixed value rather than the stored
        // argument used by onSpotRestartHandlerEvent.
        if (handler != null && removeHandlerEvent.getPosition() == 2) {
            handler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
            Log.e("MMM", "TradeSell remove handler_3");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoginEvent(ReLoginEvent reLoginEvent) {
        // After a re-login request the selection and all displayed data are cleared.
        clearData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // After login the cancellable order list is reloaded from the first page and the tradeable
        // list is refetched; the null code means no commodity is selected afterwards.
        mUT = "0";
        dataList.clear();
        showEnCancelRedwine();
        getTradeableList(null, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with unregisterEventBus in onDestroy.
        registerEventBus();
    }

    // 字段数据变化时用以更新数据
    private TextWatcher mWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            updateUIWithValidation();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        // Passing null removes both the poll message and any delayed refresh posted by
        // removeCancelItem.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void init() {
        // The handler is created first so later visibility hints and events can start polling.
        handler = new TradeHandler(this);
        mDescriptorUtil = new DescriptorUtil(mContext);
        mTradeData = new TradeData();

        // 清空数据
        binding.chart.getFChart(0).setData(null, 0, null);
        binding.chart.getFChart(1).setData(null, 1, null);
        binding.chart.getFChart(2).setData(null, 2, null);

        adapter = new TradeCancelAdapter(mContext);
        binding.rv.setHasFixedSize(true);
        // This layout manager refuses vertical scrolling, so the order list never scrolls by
        // itself.
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rv.setAdapter(adapter);

        // Runs only when a code was already set; a new instance starts with an empty mRDCode and
        // skips this.
        if (!TextUtil.isEmpty(mRDCode)) {
            getDetailCommodities(mRDCode);
            onRefresh(binding.refreshLayout);
        }

        initListener();
        // Fetches the tradeable list early so a later setGoodsCode can check the code at once.
        getTradeableList(null, null);
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshListener(this);
        // Switching chart tabs closes both secure keyboards.
        binding.chart.setDoRadioButtonFunction(this::closeKeyBoard);

        binding.tvInfo.addTextChangedListener(mWatcher);

        binding.safeeditPrice.setBusinessListener(this);
        binding.safeeditPrice.setBusinessTipsListener(this);
        // The tick is read here once; a later change to PRICE_VALUE from getDetailCommodities is
        // not passed to either field again.
        binding.safeeditPrice.setMinUnit(PRICE_VALUE);
        binding.safeeditPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // An emptied price sets mTradePrice to 0, shows 0 as the maximum and replaces the
                // limit prices with the no-data text.
                if (TextUtil.isEmpty(text)) {
                    mTradePrice = new BigDecimal("0");
                    binding.tvAmountMax.setText("0");
                    setPriceLayout();
                    updateUIWithValidation();
                } else {
                    mTradePrice = new BigDecimal(text);
                    // A zero price shows 0 as the maximum, any other price shows mMaxAmount; for
                    // example "0" shows 0 and "12.50" with mMaxAmount 30 shows 30. isCanTrade
                    // later compares against this shown text.
                    int amount = (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal("0")) == 0) ? 0 : mMaxAmount;
                    binding.tvAmountMax.setText(Integer.toString(amount));
                    updateUIWithValidation();
                }
            }
        });

        binding.safeeditAmount.setBusinessListener(this);
        binding.safeeditAmount.setBusinessTipsListener(this);
        binding.safeeditAmount.setMinUnit(PRICE_VALUE);
        binding.safeeditAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Updates mTradeAmount from the text; empty text counts as 0, and a filled field
                // moves the cursor to its end.
                String text = s.toString().trim();
                if (TextUtil.isEmpty(text)) {
                    mTradeAmount = 0;
                } else {
                    mTradeAmount = Integer.parseInt(text);
                    binding.safeeditAmount.setSelection(text.length());
                }

                // 只有手动修改了数值才能重置
                if (!bUpdateQuickButton) {
                    setDefaultSelectAmount();
                }
                bUpdateQuickButton = false;

                updateUIWithValidation();
            }
        });

        binding.tvInfo.setOnClickListener(this);
        binding.btnSell.setOnClickListener(this);
        binding.pricePlus.setOnClickListener(this);
        binding.priceMinus.setOnClickListener(this);
        binding.amountPlus.setOnClickListener(this);
        binding.amountMinus.setOnClickListener(this);
        binding.cardView.setOnClickListener(this);
        binding.layoutPriceUp.setOnClickListener(this);
        binding.layoutPriceDown.setOnClickListener(this);
        binding.tvQuarter.setOnClickListener(this);
        binding.tvOneThird.setOnClickListener(this);
        binding.tvHalf.setOnClickListener(this);
        binding.tvTwoThird.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);

        adapter.setListener(new TradeCancelAdapter.Listener() {
            @Override
            public void onCancel(OrderVo vo, int position) {
                // Remembers the row so removeCancelItem can drop it once the cancel succeeds;
                // confirming the dialog runs cancelOrder with the row's order id.
                selectedPosition = position;
                new TradeCancelDialog(vo, v -> cancelOrder(vo.getOrderId())).show(getChildFragmentManager());
            }

            @Override
            public void onDetail(OrderVo vo, int position) {

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 取消委托
        mUT = "0";
        dataList.clear();
        selectedPosition = -1;
        showEnCancelRedwine();
        if (!TextUtil.isEmpty(mRDCode)) {
            getDetailCommodities(mRDCode);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Both keyboards close on every tap, and taps that depend on a price are ignored until the
        // first quote has set one.
        closeKeyBoard();
        if (id == R.id.tv_info) {
            onClickSellList();
        } else if (id == R.id.btn_sell) {
            // Only validates here; the order is sent from the confirmation dialog that isCanTrade
            // opens.
            isCanTrade();
        } else if (id == R.id.price_plus) {
            if (bInitPrice) {
                return;
            }
            onClickPricePlus(true);
        } else if (id == R.id.price_minus) {
            if (bInitPrice) {
                return;
            }
            onClickPriceMinus(true);
        } else if (id == R.id.amount_plus) {
            onClickAmountPlus(true);
        } else if (id == R.id.amount_minus) {
            onClickAmountMinus(true);
        } else if (id == R.id.card_view) {
            if (bInitPrice) {
                return;
            }
            onClickCardView();
        } else if (id == R.id.layout_price_up) {
            if (bInitPrice) {
                return;
            }
            onClickPriceUp();
        } else if (id == R.id.layout_price_down) {
            if (bInitPrice) {
                return;
            }
            onClickPriceDown();
        } else if (id == R.id.tv_quarter) {
            onClickQuarter(true);
        } else if (id == R.id.tv_one_third) {
            onClickOneThird(true);
        } else if (id == R.id.tv_half) {
            onClickHalf(true);
        } else if (id == R.id.tv_two_third) {
            onClickTwoThird(true);
        } else if (id == R.id.tv_all) {
            onClickAll(true);
        }
    }

    // 买卖报价相关
    @Override
    public void OnPriceClick(String price, String extra) {
        binding.safeeditPrice.setText(price);
    }

    @Override
    public void doBusiness(SafeEdit focusView, BusinessType type) {
        switch (type) {
            case BUSINESS_TYPE_ALL:
                onClickAll(false);
                break;

            case BUSINESS_TYPE_HALF:
                onClickHalf(false);
                break;

            case BUSINESS_TYPE_ONETHIRD:
                onClickOneThird(false);
                break;

            case BUSINESS_TYPE_TWOTHIRD:
                onClickTwoThird(false);
                break;

            case BUSINESS_TYPE_ONEFOURTH:
                onClickQuarter(false);
                break;

            case BUSINESS_TYPE_INCREASE:
                if (bInitPrice) {
                    return;
                }

                if (focusView != null) {
                    // The step is applied only when the focused field and its getType value match:
                    // type 2 for the price field, type 1 for the amount field.
                    if (focusView.getId() == R.id.safeedit_price && focusView.getType() == 2) {
                        onClickPricePlus(false);
                    } else if (focusView.getId() == R.id.safeedit_amount && focusView.getType() == 1) {
                        onClickAmountPlus(false);
                    }
                }
                break;

            case BUSINESS_TYPE_DECREASE:
                if (bInitPrice) {
                    return;
                }

                if (focusView != null && focusView != null) {
                    if (focusView.getId() == R.id.safeedit_price && focusView.getType() == 2) {
                        onClickPriceMinus(false);
                    } else if (focusView.getId() == R.id.safeedit_amount && focusView.getType() == 1) {
                        onClickAmountMinus(false);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void commit(SafeEdit focusView) {

    }

    @Override
    public SpannableString getBusinessSpannableTips(View focusView) {
        int viewId = focusView.getId();
        SpannableString tips = new SpannableString("");

        if (viewId == R.id.safeedit_price) {
            if (TextUtil.isEmpty(mUpPrice) || TextUtil.isEmpty(mDownPrice))
                return tips;

            String max = getResources().getString(R.string.redwine_trade_board_up_price);
            String min = getResources().getString(R.string.redwine_trade_board_down_price);
            String inter = getResources().getString(R.string.redwine_trade_board_minimal_change);

            return mDescriptorUtil.getKeyBoardPackageMessage(String.format(max, BigDecimalUtil.decimalFormatMoney(mUpPrice)),
                    String.format(min, BigDecimalUtil.decimalFormatMoney(mDownPrice)),
                    String.format(inter, BigDecimalUtil.decimalFormatMoney(String.valueOf(PRICE_VALUE))));
        } else if (viewId == R.id.safeedit_amount) {
            // mHighAmount is 0 or more in every path shown here, so the amount hint with
            // mMaxAmount is normally returned.
            if (mHighAmount >= 0) {
                return mDescriptorUtil.getKeyBoardPackageMessage(getResources().getString(R.string.redwine_trade_buy_amount_max), String.valueOf(mMaxAmount));
            }
        }

        return tips;
    }

    // 查询买的上限和下限
    private void getDetailCommodities(String code) {
        if (!App.getInstance().isLogin()) {
            T.show(mContext, "很抱歉，您还未登录账户，请先登录");
            App.getInstance().logout();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getAccount());
        map.put("commodityId", code);
        TradeGo.getDetailCommodities(map).enqueue(new ReCallBack<DTResponse<List<DetailCommodityVo>>>() {

            @Override
            public void response(DTResponse<List<DetailCommodityVo>> response) {
                List<DetailCommodityVo> dataList = response.getBody();
                if (dataList != null && dataList.size() > 0) {
                    for (DetailCommodityVo vo : dataList) {
                        // Matches against mRDCode rather than the code argument, so a late
                        // response for a commodity no longer selected changes nothing.
                        if (vo.getCommodityId().equals(mRDCode)) {
                            // The spread text becomes the new static tick; for example "0.05"
                            // makes each price step 0.05.
                            PRICE_VALUE = Float.parseFloat(vo.getSpread());
                            mHighAmount = vo.getOneMaxOrderQty();
                            mLowAmount = vo.getOneMinOrderQty();
                            // Writing the minimum runs the amount watcher, which sets mTradeAmount
                            // and clears the ratio highlight.
                            binding.safeeditAmount.setText("" + mLowAmount);
                        }
                    }
                }
            }

            @Override
            public void failed(DTResponse<List<DetailCommodityVo>> response) {
                T.show(mContext, "无商品信息");
            }

            @Override
            public void complete() {
                // complete runs after success or failure, so the holding request always follows,
                // and mMaxAmount uses whatever mHighAmount the detail step left, 0 if it never
                // arrived.
                super.complete();
                getHoldingSummaryPage();
            }
        });
    }

    private void getHoldingSummaryPage() {
        Map<String, Object> params = new HashMap<>();
        // Asks for up to 1000 summaries on one page for the current code, but only the first item
        // is read.
        params.put("commodityId", mRDCode == null ? "" : mRDCode);
        params.put("txMode", "");
        params.put("pageIndex", 1);
        params.put("pageSize", 1000);

        TradeGo.getHoldingSummariesPage(params).enqueue(new ReCallBack<DTResponse<PositionPageVo<HoldingSummaryVo>>>() {

            @Override
            public void response(DTResponse<PositionPageVo<HoldingSummaryVo>> response) {
                super.response(response);
                PositionPageVo<HoldingSummaryVo> vos = response.getBody();
                if (vos != null) {
                    List<HoldingSummaryVo> dataList = vos.getItems();
                    if (dataList != null && dataList.size() > 0) {
                        HoldingSummaryVo data = dataList.get(0);
                        if (data != null) {
                            // Sellable quantity is held minus frozen, capped by the per-order
                            // maximum; for example held 50, frozen 20 gives 30, and with
                            // mHighAmount 25 mMaxAmount becomes 25.
                            mHolderAmount = data.getHoldQuantity().intValue() - data.getFrozenQuantity().intValue();
                            mMaxAmount = Math.min(mHolderAmount, mHighAmount);

                            binding.tvAmountMax.setText("" + mMaxAmount);
                            // With nothing sellable the amount field is forced to "0", which the
                            // amount watcher picks up.
                            if (mMaxAmount == 0) {
                                binding.safeeditAmount.setText("0");
                            }
                        }
                    } else {
                        // No holding rows, like a failed request, means nothing can be sold.
                        mHolderAmount = 0;
                        mMaxAmount = 0;
                        binding.tvAmountMax.setText("" + mMaxAmount);
                    }
                }
            }

            @Override
            public void failed(DTResponse<PositionPageVo<HoldingSummaryVo>> response) {
                super.failed(response);
                mHolderAmount = 0;
                mMaxAmount = 0;
                binding.tvAmountMax.setText("" + mMaxAmount);
            }
        });
    }

    /**
     * Poll target: fetches the quote for the current code only, returning early when no commodity
     * is chosen.
     */
    private void getRedwineData() {
        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("prodCodes", mRDCode);
        HQGo.getPrice(map).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {

            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                super.response(response);
                List<PriceVo> dataList = response.getBody();
                if (dataList != null && dataList.size() != 0) {
                    PriceVo priceVo = dataList.get(0);
                    // A quote for any other code, for example one requested before the selection
                    // changed, is dropped.
                    if (priceVo == null || !priceVo.getProdCode().equals(mRDCode)) {
                        return;
                    }

                    updateCurrentData(priceVo);
                    // Each accepted quote triggers a fresh tick request, so the tick chart
                    // refreshes at the poll rate.
                    getTickData();
                } else {
                    T.show(mContext, "无商品信息");
                }
            }
        });
    }

    // 获取商品列表
    private void getTradeableList(String code, String name) {
        // Sends no prodCodes, unlike getRedwineData; the returned list replaces tradeableList even
        // when null, and setGoodsCode checks for that.
        Map<String, String> map = new HashMap<>();
        HQGo.getPrice(map).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {

            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                tradeableList = response.getBody();
                hasRequest = true;
                // A code passed in is retried through setGoodsCode once the list is here; null or
                // empty means only the list is stored.
                if (!TextUtil.isEmpty(code)) {
                    setGoodsCode(code, name);
                }
            }
        });
    }

    // 分时图数据
    private void getTickData() {
        // Codes shorter than six characters are skipped.
        if (TextUtil.isEmpty(mRDCode) || mRDCode.length() < 6) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("prodCode", mRDCode);
        map.put("searchDirection", "0");
        map.put("startPos", "0");
        // Requests ten ticks starting at position 0 with direction "0".
        map.put("dataCount", "10");
        HQGo.getTickData(map).enqueue(new ReCallBack<DTResponse<TickDataVo>>() {

            @Override
            public void response(DTResponse<TickDataVo> response) {
                super.response(response);
                TickDataVo vo = response.getBody();

                // 买卖方向 B 记为 1，其余记为 0
                for (String[] item : vo.getTickData()) {
                    // The fifth field of each tick is rewritten in place before ChartUtils
                    // converts the data.
                    if (item[4].equals("B")) {
                        item[4] = "1";
                    } else {
                        item[4] = "0";
                    }
                }

                binding.chart.getFChart(2).setData(ChartUtils.toChartTickData(vo.getTickData()), 2, mClosePrice);
            }
        });
    }

    /**
     * 获取可以撤销的委托
     */
    private void showEnCancelRedwine() {
        // When logged out it reports it and logs out. Otherwise it asks for orders with status "1"
        // for the current code, starting at the page named by mUT.
        if (!App.getInstance().isLogin()) {
            T.show(mContext, "很抱歉，您还未登录账户，请先登录");
            App.getInstance().logout();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getAccount());
        map.put("commodityId", mRDCode);
        map.put("txMode", "");
        map.put("status", "1");  //可撤单状态
        map.put("ut", mUT);

        TradeGo.getOrderList(map).enqueue(new ReCallBack<DTResponse<OrderPageVo<OrderVo>>>() {

            @Override
            public void response(DTResponse<OrderPageVo<OrderVo>> response) {
                super.response(response);
                OrderPageVo<OrderVo> orderPage = response.getBody();
                // ut - 上一次记录标识
                // tut - 下一次记录标识
                if (orderPage != null) {
                    if (orderPage.getOrderList() != null) {
                        dataList.addAll(orderPage.getOrderList());
                    }

                    // While the response's tut differs from its ut, it stores tut and requests the
                    // next page, returning before display so the adapter is filled once after the
                    // last page. For example ut "0" and tut "A" fetch again with "A"; a reply with
                    // ut "A" and tut "A" ends the chain.
                    if (orderPage.getTut() != null) {
                        if (!orderPage.getUt().equals(orderPage.getTut())) {
                            mUT = orderPage.getTut() == null ? "0" : orderPage.getTut();
                            showEnCancelRedwine();
                            return;
                        }
                    }

                    // 分页查询所有数据加载完后再过滤去重
                    adapter.setNewData(filterData(dataList));
                    if (isShowNoCancelOrder) {
                        if (adapter.getItemCount() == 0) {
                            isShowNoCancelOrder = false;
                            T.show(mContext, R.string.redwine_cur_cancel_no);
                        }
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();

                // complete runs once per page, so finishRefresh is called for every page of the
                // chain.
                binding.refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Sends the close order from the two fields after the confirmation dialog; when logged out it
     * reports it and logs out instead.
     */
    private void getRedwineEnTrust() {
        if (!App.getInstance().isLogin()) {
            T.show(mContext, "很抱歉，您还未登录账户，请先登录");
            App.getInstance().logout();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", mRDCode);
        params.put("quantity", Integer.parseInt(binding.safeeditAmount.getText().toString()));
        // Commas are stripped from the price text before parsing, as isCanTrade does; the quantity
        // text must be a plain integer.
        params.put("price", new BigDecimal(binding.safeeditPrice.getText().toString().replace(",", "")));
        params.put("otherFirmId", new CorePreference(mContext).getCounterPartyCode());
        params.put("closemode", "1");
        params.put("holdingNo", "");

        TradeGo.indexPriceCloseOrder(params).enqueue(new ReCallBack<DTResponse<String>>() {

            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                // Shows the server's message, then refreshes the order list, limits and maximum.
                T.show(mContext, response.getHead().getMsg());
                onRefresh(binding.refreshLayout);
            }
        });
    }

    private void cancelOrder(String orderId) {
        // On success it reports the cancel and removes the row; removeCancelItem also schedules a
        // full refresh.
        TradeGo.cancelOrder(orderId).enqueue(new ReCallBack<DTResponse<String>>() {

            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                T.show(mContext, getString(R.string.redwine_cur_cancel_success));
                removeCancelItem(orderId);
            }
        });
    }

    /**
     * 点击+号平仓价格
     */
    public void onClickPricePlus(boolean bFocus) {
        // bFocus is true for on-screen buttons, which close the keyboards; keyboard keys pass
        // false. For example price 10.00 with tick 0.01 becomes 10.01.
        if (bFocus) {
            closeKeyBoard();
        }

        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }

        if (mTradePrice == null) {
            return;
        }

        // 还没有拿到涨跌停价
        if (Float.parseFloat(mUpPrice) == 0
                || Float.parseFloat(mDownPrice) == 0) {
            return;
        }

        // 价格加一个最小变动单位，超出涨跌停价时提示
        mTradePrice = new BigDecimal(BigDecimalUtil.valueAdd(mTradePrice, PRICE_VALUE));
        binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(mTradePrice.toString()));
        binding.safeeditPrice.setSelection(binding.safeeditPrice.length());

        // A price past a limit is kept and only warned about; isCanTrade refuses it later.
        if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mUpPrice)) == 1) {
            T.show(mContext, R.string.redwine_trade_up_tip);
        }

        if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mDownPrice)) == -1) {
            T.show(mContext, R.string.redwine_trade_down_tip);
        }
    }

    /**
     * 点击-号平仓价格
     */
    public void onClickPriceMinus(boolean bFocus) {
        if (bFocus) {
            closeKeyBoard();
        }

        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }

        // 当前交易价格
        if (mTradePrice == null) {
            return;
        }

        // A zero price is not stepped down.
        if (mTradePrice.compareTo(new BigDecimal("0")) == 0) {
            return;
        }

        // 还没有拿到涨跌停价
        if (Float.parseFloat(mDownPrice) == 0
                || Float.parseFloat(mUpPrice) == 0) {
            return;
        }

        // 价格减一个最小变动单位，超出涨跌停价时提示
        mTradePrice = new BigDecimal(BigDecimalUtil.valueSubtract(mTradePrice, PRICE_VALUE));
        // Writing the text also runs the price watcher, which parses it into mTradePrice again.
        binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(mTradePrice.toString()));
        binding.safeeditPrice.setSelection(binding.safeeditPrice.length());

        if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mUpPrice)) == 1) {
            T.show(mContext, R.string.redwine_trade_up_tip);
        }

        if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mDownPrice)) == -1) {
            T.show(mContext, R.string.redwine_trade_down_tip);
        }
    }

    /**
     * 点击+号平仓数量
     */
    public void onClickAmountPlus(boolean bFocus) {
        // Adds one step to mTradeAmount and writes it back, so the watcher updates mTradeAmount;
        // the result is then checked against the limits for a message only.
        if (bFocus) {
            closeKeyBoard();
        }

        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }

        // 当前卖出数量
        int amount = mTradeAmount + AMOUNT_VALUE;
        binding.safeeditAmount.setText("" + amount);
        binding.safeeditAmount.setSelection(binding.safeeditAmount.length());

        // 比较是否满足卖出条件
        if (amount < mLowAmount) {
            T.show(mContext, R.string.redwine_trade_sell_amount_less);
        } else if (amount > mMaxAmount) {
            if (mHolderAmount > mHighAmount) {
                T.show(mContext, R.string.redwine_trade_sell_amount);
            } else {
                if (amount > mHighAmount) {
                    T.show(mContext, R.string.redwine_trade_sell_amount);
                } else {
                    T.show(mContext, R.string.redwine_trade_sell_hold_amount);
                }
            }
        }
        // Also clears the ratio highlight, since the amount no longer matches a ratio.
        setDefaultSelectAmount();
    }

    /**
     * 点击-号平仓数量
     */
    public void onClickAmountMinus(boolean bFocus) {
        if (bFocus) {
            closeKeyBoard();
        }

        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }

        // 当前卖出数量
        int amount = (mTradeAmount > 0) ? (mTradeAmount - AMOUNT_VALUE) : 0;
        binding.safeeditAmount.setText("" + amount);
        binding.safeeditAmount.setSelection(binding.safeeditAmount.length());

        // 比较是否满足卖出条件
        if (amount < mLowAmount) {
            T.show(mContext, R.string.redwine_trade_sell_amount_less);
        } else if (amount > mMaxAmount) {
            if (mHolderAmount > mHighAmount) {
                T.show(mContext, R.string.redwine_trade_sell_amount);
            } else {
                if (amount > mHighAmount) {
                    T.show(mContext, R.string.redwine_trade_sell_amount);
                } else {
                    T.show(mContext, R.string.redwine_trade_sell_hold_amount);
                }
            }
        }
        setDefaultSelectAmount();
    }

    /**
     * 点击卡片设置平仓价格
     */
    public void onClickCardView() {
        // Copies the last price into the field, setting the cursor and mTradePrice directly; the
        // placeholder text or a zero price is ignored.
        closeKeyBoard();

        // 当前价格
        String price = binding.tvLastPx.getText().toString();
        if (checkSetFChartPrice(price)) {
            binding.safeeditPrice.setText(price);
            binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
            mTradePrice = new BigDecimal(price);
        }
    }

    /**
     * 点击涨停价设置平仓价格
     */
    public void onClickPriceUp() {
        closeKeyBoard();

        String price = binding.tvPriceUp.getText().toString();
        // Same as the card tap but with the limit-up price and without moving the cursor.
        if (checkSetFChartPrice(price)) {
            binding.safeeditPrice.setText(price);
            mTradePrice = new BigDecimal(price);
        }
    }

    /**
     * 点击跌停价设置平仓价格
     */
    public void onClickPriceDown() {

        // Uses the limit-down price; unlike the other price taps it does not close the keyboards
        // itself, though onClick already did.
        String price = binding.tvPriceDown.getText().toString();
        if (checkSetFChartPrice(price)) {
            binding.safeeditPrice.setText(price);
            mTradePrice = new BigDecimal(price);
        }
    }

    /**
     * 最大可平仓数量 1/4
     */
    public void onClickQuarter(boolean bFocus) {
        // Does nothing while the amount field is empty; otherwise it selects index 0 and writes
        // mMaxAmount / 4 through updateSelectAmount. The other ratio buttons differ only in the
        // index.
        if (bFocus) {
            closeKeyBoard();
        }

        if (TextUtil.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }

        mIndex = 0;
        updateSelectAmount();
    }

    /**
     * 最大可平仓数量 1/3
     */
    public void onClickOneThird(boolean bFocus) {
        if (bFocus) {
            closeKeyBoard();
        }

        if (TextUtil.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }

        mIndex = 1;
        updateSelectAmount();
    }

    /**
     * 最大可平仓数量 1/2
     */
    public void onClickHalf(boolean bFocus) {
        if (bFocus) {
            closeKeyBoard();
        }

        if (TextUtil.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }

        mIndex = 2;
        updateSelectAmount();
    }

    /**
     * 最大可平仓数量 2/3
     */
    public void onClickTwoThird(boolean bFocus) {
        if (bFocus) {
            closeKeyBoard();
        }

        if (TextUtil.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }

        mIndex = 3;
        updateSelectAmount();
    }

    /**
     * 最大可平仓数量
     */
    public void onClickAll(boolean bFocus) {
        if (bFocus) {
            closeKeyBoard();
        }

        if (TextUtil.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }

        mIndex = 4;
        updateSelectAmount();
    }

    /**
     * 设置当前交易商品
     */
    public void setGoodsCode(String code, String name) {
        // Ignores an empty code and defers to getTradeableList until the tradeable list has
        // arrived at least once.
        if (TextUtil.isEmpty(code)) {
            return;
        }

        if (!hasRequest) {
            getTradeableList(code, name);
            return;
        }

        if (tradeableList == null || tradeableList.size() <= 0) {
            return;
        }

        // 判断商品是否可交易
        boolean canTrade = false;
        // A code missing from the tradeable list clears the screen and reports that there is no
        // commodity information.
        for (PriceVo vo : tradeableList) {
            if (vo.getProdCode().equals(code)) {
                canTrade = true;
                break;
            }
        }

        if (!canTrade) {
            clearData();
            T.show(mContext, "无商品信息");
            return;
        }

        // 生命周期不在 CREATED、STARTED、RESUMED 时不更新
        if (!(getLifecycle().getCurrentState() == Lifecycle.State.CREATED
                || getLifecycle().getCurrentState() == Lifecycle.State.STARTED ||
                getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)) {
            return;
        }

        // Clearing first drops the old limits, prices and charts before the new code is stored;
        // then the limits and the holding chain, and the order list, are loaded for it.
        clearData();
        mRDCode = code;
        mRDName = name;
        getDetailCommodities(mRDCode);
        onRefresh(binding.refreshLayout);
    }

    /**
     * Applies one quote: label, reference price, limits, bid and offer charts, last price, change
     * and rate, the default price on the first quote, and the rise or fall colours.
     */
    private void updateCurrentData(PriceVo vo) {
        if (vo == null) {
            return;
        }

        mRDName = vo.getProdName();
        // Nothing is shown when both the quote's name and the current code are empty.
        if (TextUtil.isEmpty(mRDName) && TextUtil.isEmpty(mRDCode)) {
            return;
        }

        binding.tvInfo.setText(mDescriptorUtil.combine(mRDName, mRDCode));
        mClosePrice = vo.getPreSettlementPrice();
        String lastPx = vo.getLastPx();         // 最新成交价
        String pxChange = vo.getPxChange();     // 价格升跌 涨跌值
        String pxChangeRate = vo.getPxChangeRate(); // 涨跌幅
        mUpPrice = vo.getUpPx();
        mDownPrice = vo.getDownPx();

        // 跌停价 涨停价
        binding.tvPriceDown.setText(BigDecimalUtil.formatMoney(mDownPrice));
        binding.tvPriceUp.setText(BigDecimalUtil.formatMoney(mUpPrice));
        binding.tvPriceDown.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
        binding.tvPriceUp.setTextColor(ContextCompat.getColor(mContext, R.color.red));

        // Any missing key quote field clears the whole selection, mRDCode included, so later polls
        // fetch nothing.
        if (TextUtil.isEmpty(lastPx) || TextUtil.isEmpty(pxChange)
                || TextUtil.isEmpty(pxChangeRate) || TextUtil.isEmpty(mClosePrice)) {
            clearData();
            return;
        }

        // 买一价~买五价，卖一价~卖五价
        List bidGrps = ChartUtils.toChartBidGrp(vo.getBidGrp());
        List offerGrps = ChartUtils.toChartOfferGrp(vo.getOfferGrp());
        binding.chart.getFChart(0).setData(bidGrps, 0, mClosePrice);
        binding.chart.getFChart(1).setData(offerGrps, 1, mClosePrice);
        // Chart tap listeners are set on every quote; clearDetail removes them.
        binding.chart.getFChart(0).setOnPriceClickListener(this);
        binding.chart.getFChart(1).setOnPriceClickListener(this);

        binding.tvLastPx.setText(BigDecimalUtil.format2Number(lastPx, 2));
        binding.tvChange.setText(BigDecimalUtil.format2Number(pxChange, 2));
        // The rate comes as a fraction and is shown as a percentage; for example "0.0123" becomes
        // 1.23 followed by "%".
        binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(pxChangeRate) * 100), 2) + "%");

        // 首次取得行情时，默认价格取第五档买价，没有则取最新价
        if (bInitPrice) {
            bInitPrice = false;

            // The first quote sets the default price from the bid level at index 4 when it is
            // above 0.00001, otherwise from the formatted last price.
            if (bidGrps.size() > 0 && !TextUtil.isEmpty(((String[]) bidGrps.get(4))[1])
                    && Float.parseFloat(((String[]) bidGrps.get(4))[1]) > 0.00001) {
                binding.safeeditPrice.setText(((String[]) bidGrps.get(4))[1]);
            } else if (!TextUtil.isEmpty(lastPx)) {
                binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(lastPx));
            }
            // An empty amount field is set to "0".
            if (TextUtil.isEmpty(binding.safeeditAmount.getText().toString())) {
                binding.safeeditAmount.setText("0");
            }
            // mTradePrice is read back from the field after the default has been written.
            mTradePrice = new BigDecimal(binding.safeeditPrice.getText().toString().trim());
        }

        // 1涨 2跌 0平
        int type = mTradeData.getType(Float.parseFloat(lastPx), Float.parseFloat(mClosePrice));
        setLayoutColor(type);
    }

    // 重置为无选中状态
    private void setDefaultSelectAmount() {
        // Clears the ratio highlight without changing the amount.
        mIndex = -1;
        updateSelectAmountLayout();
    }

    public void onClickSellList() {
        closeKeyBoard();
        // Opens the search screen in sell mode with an empty txmode; the chosen commodity comes
        // back through onActivityResult.
        Intent intent = new Intent(mContext, TradeSearchActivity.class);
        intent.putExtra("type", "sell");
        intent.putExtra("txmode", "");
        startActivityForResult(intent, TRADE_SELL_RESULT);
    }

    /**
     * 检测是否符合卖出条件
     */
    private void isCanTrade() {
        // Checks run in order: quote present, price not above limit-up, not below limit-down,
        // amount not above the shown maximum, amount not below the per-order minimum; the first
        // failure shows its message and stops.
        if (bInitPrice) {
            T.show(mContext, "没有拍卖数据");
            return;
        }

        // Commas are removed from the price, and the amount text must be a plain integer for the
        // checks below.
        String sellPrice = binding.safeeditPrice.getText().toString().replace(",", "");
        String sellAmount = binding.safeeditAmount.getText().toString();

        // 比较价格是否满足条件
        if (Float.parseFloat(sellPrice) > Float.parseFloat(mUpPrice)) {
            T.show(mContext, R.string.redwine_trade_up_tip);
            return;
        }

        if (Float.parseFloat(sellPrice) < Float.parseFloat(mDownPrice)) {
            T.show(mContext, R.string.redwine_trade_down_tip);
            return;
        }

        // 比较是否满足卖出条件
        if (Integer.parseInt(sellAmount) > Integer.parseInt(binding.tvAmountMax.getText().toString())) {
            if (mHolderAmount > mHighAmount) {
                T.show(mContext, R.string.redwine_trade_sell_amount);
                return;
            } else {
                if (Integer.parseInt(sellAmount) > mHighAmount) {
                    T.show(mContext, R.string.redwine_trade_sell_amount);
                } else {
                    T.show(mContext, R.string.redwine_trade_sell_hold_amount);
                }
                return;
            }
        }

        if (Integer.parseInt(sellAmount) < mLowAmount) {
            T.show(mContext, R.string.redwine_trade_sell_amount_less);
            return;
        }

        // 交易弹窗提示
        HashMap<String, String> tradeInfo = new HashMap<>();
        // Details for the confirmation dialog; "typeX" is fixed at "1", and confirming sends the
        // order through getRedwineEnTrust.
        tradeInfo.put("name", mRDName);
        tradeInfo.put("code", mRDCode);
        tradeInfo.put("price", binding.safeeditPrice.getText().toString());
        tradeInfo.put("amount", binding.safeeditAmount.getText().toString());
        tradeInfo.put("type", getString(R.string.redwine_trade_sell));
        tradeInfo.put("typeX", "1");

        // No dialog is shown when the fragment has no activity or it is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        new TradeInfoDialog(getString(R.string.dialog_redwine_trade_sell), tradeInfo, v -> getRedwineEnTrust()).show(getChildFragmentManager());
    }

    // 商品、价格、数量均有效时才可卖出
    private void updateUIWithValidation() {
        // The button is enabled only when the label has text and both price and amount parse above
        // zero; for example price "12.5" with amount "0" keeps it disabled.
        boolean populated = populatedCode(binding.tvInfo)
                && populatedMoney(binding.safeeditPrice)
                && populatedAmount(binding.safeeditAmount);
        binding.btnSell.setEnabled(populated);
    }

    private void closeKeyBoard() {
        // Closes both secure keyboards, whichever is open.
        binding.safeeditPrice.closeBoard();
        binding.safeeditAmount.closeBoard();
    }

    private boolean checkSetFChartPrice(String price) {
        // Rejects empty text, the placeholder "   - -   " and zero; any other text must be a plain
        // decimal for the BigDecimal parse.
        return !(TextUtil.isEmpty(price)
                || price.equals("   - -   ")
                || new BigDecimal(price).compareTo(new BigDecimal("0")) == 0);
    }

    private boolean populatedCode(TextView text) {
        return !TextUtil.isEmpty(text.getText().toString().trim());
    }

    /**
     * True only for a non-empty value greater than zero.
     */
    private boolean populatedMoney(EditText text) {
        String src = text.getText().toString().trim();
        if (!TextUtil.isEmpty(src)) {
            return text.length() > 0 && (BigDecimalUtil.valueCompare(new BigDecimal(src), new BigDecimal(0)) == 1);
        }
        return false;
    }

    /**
     * Same rule as populatedMoney, applied to the amount text.
     */
    private boolean populatedAmount(EditText text) {
        String src = text.getText().toString().trim();
        if (!TextUtil.isEmpty(src)) {
            return text.length() > 0 && (BigDecimalUtil.valueCompare(new BigDecimal(src), new BigDecimal(0)) == 1);
        }
        return false;
    }

    // 更新涨跌色
    private void setLayoutColor(int type) {
        if (type == 0) {
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_grey);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));

            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.GONE);
        } else if (type == 1) {
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_red);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.red));

            binding.ivProfit.setVisibility(View.VISIBLE);
            binding.ivLoss.setVisibility(View.INVISIBLE);
        } else if (type == 2) {
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_green);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));

            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the no-data text in grey for both limit prices, used when the price is emptied or the
     * selection is cleared.
     */
    private void setPriceLayout() {
        binding.tvPriceDown.setText(getResources().getString(R.string.common_no_data));
        binding.tvPriceUp.setText(getResources().getString(R.string.common_no_data));
        binding.tvPriceDown.setTextColor(getResources().getColor(R.color.grey99));
        binding.tvPriceUp.setTextColor(getResources().getColor(R.color.grey99));
    }

    /**
     * 更新选中状态
     */
    private void updateSelectAmountLayout() {
        // Colour and bold are both driven by mIndex, so only one ratio button at most is
        // highlighted.
        updateSelectTextColor();
        updateSelectTextBold();
    }

    /**
     * 选中更改颜色
     */
    private void updateSelectTextColor() {
        // The button whose index equals mIndex is blue, the rest grey; mIndex -1 leaves all grey.
        binding.tvQuarter.setTextColor((mIndex == 0) ? ContextCompat.getColor(mContext, R.color.blue45) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvOneThird.setTextColor((mIndex == 1) ? ContextCompat.getColor(mContext, R.color.blue45) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvHalf.setTextColor((mIndex == 2) ? ContextCompat.getColor(mContext, R.color.blue45) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvTwoThird.setTextColor((mIndex == 3) ? ContextCompat.getColor(mContext, R.color.blue45) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvAll.setTextColor((mIndex == 4) ? ContextCompat.getColor(mContext, R.color.blue45) : ContextCompat.getColor(mContext, R.color.grey92));
    }

    /**
     * 选中更改加粗
     */
    private void updateSelectTextBold() {
        TextPaint quaPaint = binding.tvQuarter.getPaint();
        TextPaint oneThPaint = binding.tvOneThird.getPaint();
        TextPaint halPaint = binding.tvHalf.getPaint();
        TextPaint twoThPaint = binding.tvTwoThird.getPaint();
        TextPaint maxPaint = binding.tvAll.getPaint();

        quaPaint.setFakeBoldText(mIndex == 0);
        oneThPaint.setFakeBoldText(mIndex == 1);
        halPaint.setFakeBoldText(mIndex == 2);
        twoThPaint.setFakeBoldText(mIndex == 3);
        maxPaint.setFakeBoldText(mIndex == 4);
    }

    private void updateSelectAmount() {
        // Quantities use integer division of mMaxAmount. For mMaxAmount 10: quarter 2, one third
        // 3, half 5, two thirds 6, all 10; with mIndex -1 it re-reads the current field value.
        int amount = 0;
        bUpdateQuickButton = true;
        if (mIndex == -1) {
            String amountStr = binding.safeeditAmount.getText().toString().trim();
            amount = !TextUtil.isEmpty(amountStr) ? Integer.parseInt(amountStr) : 0;
        } else if (mIndex == 0) {
            amount = mMaxAmount / 4;
        } else if (mIndex == 1) {
            amount = mMaxAmount * 1 / 3;
        } else if (mIndex == 2) {
            amount = mMaxAmount / 2;
        } else if (mIndex == 3) {
            amount = mMaxAmount * 2 / 3;
        } else if (mIndex == 4) {
            amount = mMaxAmount;
        }

        // Zero is written as empty text, so for example a quarter of 3 empties the field instead
        // of showing 0.
        binding.safeeditAmount.setText(amount == 0 ? "" : Integer.toString(amount));
        updateSelectAmountLayout();
    }

    /**
     * Returns the fragment to its no-selection state: fields, limits, prices, ratio and charts
     * reset, and bInitPrice is true again so price actions wait for a new quote.
     */
    private void clearData() {
        mRDCode = "";
        mUpPrice = "";
        mDownPrice = "";
        mTradeAmount = 0;
        mHighAmount = 0;
        mLowAmount = 0;
        mMaxAmount = 0;
        mTradePrice = new BigDecimal("0");
        bInitPrice = true;
        mIndex = -1;

        binding.tvInfo.setText(getResources().getString(R.string.common_no_data));
        binding.safeeditPrice.setText("");
        binding.safeeditAmount.setText("");
        binding.tvAmountMax.setText("");
        binding.tvLastPx.setText(BigDecimalUtil.format2Number("0", 2));
        binding.tvChange.setText(BigDecimalUtil.format2Number("0", 2));
        binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat("0") * 100), 2) + "%");

        setLayoutColor(0);  // 1涨 2跌 0平
        setPriceLayout();
        // With mIndex already -1 this re-reads the just-emptied amount field, leaves it empty and
        // removes the highlight.
        updateSelectAmount();
        clearDetail();
    }

    // 清空分时图、买卖五档
    private void clearDetail() {
        // Empties the bid, offer and tick charts and detaches the two chart tap listeners.
        binding.chart.getFChart(0).setData(null, 0, null);
        binding.chart.getFChart(1).setData(null, 1, null);
        binding.chart.getFChart(2).setData(null, 2, null);
        binding.chart.getFChart(0).removeOnItemClickListener();
        binding.chart.getFChart(1).removeOnItemClickListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Applies a pick from the search screen by passing its code and name to setGoodsCode; a
        // result without data is ignored.
        if (resultCode == TRADE_SELL_RESULT) {
            if (data == null) {
                return;
            }
            rdRealVo = (PriceVo) data.getExtras().getSerializable("rdRealVo");
            if (rdRealVo != null) {
                setGoodsCode(rdRealVo.getProdCode(), rdRealVo.getProdName());
            }
        } else if (requestCode == REQUEST_CODE) {
            // A successful cancel reported under REQUEST_CODE removes the matching row through
            // removeCancelItem.
            if (resultCode == getActivity().RESULT_OK) {
                // oid 为被撤委托的订单号
                String oid = data.getExtras().getString("oid");
                removeCancelItem(oid);
            }
        }
    }

    private void removeCancelItem(String orderId) {
        // The row is removed only if selectedPosition is inside both lists and the adapter row
        // there has the same order id, so a list reloaded in the meantime is left alone.
        if (selectedPosition >= 0 && selectedPosition < dataList.size()
                && selectedPosition < adapter.getDataList().size()) {
            OrderVo vo = adapter.getDataList().get(selectedPosition);
            if (vo != null && orderId.equals(vo.getOrderId())) {
                adapter.remove(selectedPosition);
            }
        }

        selectedPosition = -1;
        // In every case the position is reset and a full refresh is posted two seconds later on
        // the poll handler, which onDestroy clears.
        handler.postDelayed(() -> onRefresh(binding.refreshLayout), 2000);
    }

    // 去掉三个状态，其他的都保存展示
    private List<OrderVo> filterData(List<OrderVo> data) {
        List<OrderVo> list = new ArrayList<>();
        // List不重复
        Set<String> distinct = new TreeSet<>();

        if (data != null) {
            for (OrderVo vo : data) {
                if ((vo.getOrderStateCode().equals("3")
                        || vo.getOrderStateCode().equals("4")
                        || vo.getOrderStateCode().equals("5"))) {
                    continue;
                }

                if (distinct.contains(vo.getOrderId())) {
                    continue;
                } else {
                    distinct.add(vo.getOrderId());
                }
                list.add(vo);
            }

            // 按委托时间倒序排列
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    long time01;
                    long time02;
                    try {
                        time01 = SDF.parse(((OrderVo) o1).getOrderTime()).getTime();
                        time02 = SDF.parse(((OrderVo) o2).getOrderTime()).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                        time01 = -1;
                        time02 = -1;
                    }

                    if (time01 == -1 && time02 == -1) {
                        return 0;
                    }

                    if (time01 == time02) {
                        return 0;
                    } else if (time01 < time02) {
                        return 1;
                    }

                    return -1;
                }
            });
        }

        return list;
    }
}
