/*
 * Drives a sell screen in which the user picks a commodity, sets a price and a quantity, and
 * submits a close order, while live quote, order book and tick data are polled. The polling loop
 * runs through mHandler and calls getRedwineData; each quote reply goes to updateCurrentData and
 * then triggers a tick-data request. Choosing a commodity resets state through clearData and then
 * calls getDetailCommodities. The detail reply sets the price step and order limits and then
 * requests the holding summary, from which the maximum sellable amount is derived. Pending orders
 * are loaded page by page into dataList, then filtered and shown, and each can be cancelled. Most
 * requests need mRDCode set and mTxMode supplied through setTabEntity.
 */
package com.yd.zytrade.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelderel.common.charts.fchart.FChart;
import com.pelderel.common.charts.fchart.TradeInfoChart;
import com.pelderel.safesoftboard.BusinessType;
import com.pelderel.safesoftboard.interfaces.IBusinessProcess;
import com.pelderel.safesoftboard.interfaces.IBusinessTips;
import com.pelderel.safesoftboard.view.SafeEdit;
import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.common.util.NetWorkUtils;
import com.yd.common.util.RxBus;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.common.AppConfig;
import com.yd.zytrade.databinding.FragmentTradeSellXBinding;
import com.yd.zytrade.domain.DetailCommodityVo;
import com.yd.zytrade.domain.HoldingSummaryVo;
import com.yd.zytrade.domain.OrderPageVo;
import com.yd.zytrade.domain.OrderVo;
import com.yd.zytrade.domain.PositionPageVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.TickDataVo;
import com.yd.zytrade.domain.TradeData;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.activity.CancelDetailActivity;
import com.yd.zytrade.ui.activity.TradeSearchActivity;
import com.yd.zytrade.ui.adapter.TradeCancelAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.IViewPager;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;
import com.yd.zytrade.util.ChartUtils;
import com.yd.zytrade.util.DialogHelp;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the click handler, the bid/offer chart price-tap listener, the chart radio callback, the
 * secure keyboard's business and tips provider, the pull-to-refresh listener and a tab page that
 * receives its trade mode. Every response comes back through DataReturn and is dispatched by API
 * name.
 */
public class TradeSellXFragment extends RedwineBaseFragment implements View.OnClickListener, FChart.OnPriceClickListener, TradeInfoChart.DoRadioButtonFunction
        , IBusinessProcess, IBusinessTips, SwipeRefreshLayout.OnRefreshListener
        , IViewPager {
    /**
     * Request code for CancelDetailActivity; onActivityResult uses it to match the returned order
     * id against the row that was tapped.
     */
    private static final int REQUEST_CODE = 8193;
    /**
     * The single message type of the quote polling loop in mHandler; it is sent, delayed and
     * removed only by this value.
     */
    private static final int MSG_REFRESH_REDWINE_CODE_DATA = 1;
    private DescriptorUtil mDescriptorUtil;

    private FragmentTradeSellXBinding binding;
    /**
     * Held per instance. It is the price step for plus/minus and is
     * overwritten by the commodity spread when CommodityDetail returns.
     */
    private float PRICE_VALUE = 0.01f;
    /**
     * Step for the amount plus and minus actions. It is static, so every instance of this fragment
     * shares it.
     */
    private static int AMOUNT_VALUE = 1;
    /**
     * Last quote object handed back by the search screen; only its code and name are used, to
     * switch commodity.
     */
    private RedwinePriceVo rdRealVo;
    /**
     * Bus subscription created in iniRxListen and released in onDestroy.
     */
    private Subscription rxbus;
    /**
     * Previous settlement price from the latest quote; the charts and the colour choice use it as
     * their reference.
     */
    private String mClosePrice;
    /**
     * Used as the request code when the search screen is opened, and checked as the result code in
     * onActivityResult.
     */
    public static final int REDWINE_TRADE_SELL_RESULT = 4368;
    /**
     * Mirrors the price field: the price watcher rewrites it on every edit, and it stays null
     * until the first edit or quote. The price step actions return early while it is null.
     */
    private BigDecimal mTradePrice;//单价
    private TxModeEnum mTxMode;
    /**
     * Used only to turn the last price and the close price into the colour type for
     * setLayoutColor.
     */
    private TradeData mTradeData;
    /**
     * Adapter position of the order row last opened or cancelled. The value -1 means none, and
     * removeCancelItem checks it against both list sizes before using it.
     */
    private int selectedPosition;
    /**
     * The order row whose cancel button was tapped; cancelRedwine reads its id.
     */
    private OrderVo selectedOrderVo;
    private TradeCancelAdapter adapter;

    /**
     * Collects the raw orders from every page of OrderPage replies and is cleared before each
     * fresh load. The adapter starts on this list, but setNewData later hands it a filtered copy,
     * so removals must touch both lists.
     */
    private List<OrderVo> dataList = new ArrayList<>();
    /**
     * Parses orderTime strings such as 2000-01-02 13:45:00 into epoch millis for sorting in
     * filterData.
     */
    private final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Paging cursor sent as ut with OrderPage. It is "0" for a fresh load and is moved to the
     * reply's tut until ut and tut match.
     */
    private String mUT = "0";

    /**
     * Inflates through data binding without attaching to the container; the caller of
     * bindContentView takes the returned root.
     */
    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trade_sell_x, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHide = false;
    }

    /**
     * Stops polling while the fragment is hidden. Showing it sends the message at once, so a fresh
     * quote is fetched right away and the loop then reschedules itself.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mHandler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
        } else {
            mHandler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
        }
    }

    /**
     * Sets up pull-to-refresh and the pending-order list. The layout manager returns false from
     * canScrollVertically, so the RecyclerView never scrolls its own rows.
     */
    @Override
    protected void initView() {
        super.initView();
        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1
                ,R.color.common_swiperefresh_2,R.color.common_swiperefresh_3,R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter =new TradeCancelAdapter(dataList);
        binding.rv.setAdapter(adapter);
        // A row tap opens the order detail screen for a result. The position is saved so that the
        // order id coming back under REQUEST_CODE can be checked against that same row.
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(!isLogin()){
                    showRedwineLoginDialog();
                    return;
                }
                Bundle bundle = new Bundle();
                selectedPosition =position;
                bundle.putSerializable("orderVo", TradeSellXFragment.this.adapter.getItem(position));
                startAnimActivityForResult(CancelDetailActivity.class, bundle, REQUEST_CODE);
            }
        });
        // A tap on a child view of a row stores that order and position and asks for confirmation;
        // confirming calls cancelRedwine.
        binding.rv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    showRedwineLoginDialog();
                    return;
                }
                selectedOrderVo =TradeSellXFragment.this.adapter.getItem(position);
                selectedPosition =position;
                showCancelDialog();
            }
        });
    }

    /**
     * Sends RelocateOrder for the selected order; a success reply removes the row in DataReturn.
     * Setting isShowNoCancelOrder makes the next finished order load show a toast once if no
     * pending order is left.
     */
    private void cancelRedwine() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        isShowNoCancelOrder = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", mUserInfo.getTradeAccount().getAccountName());
        map.put("orderNo", selectedOrderVo.getOrderId());
        sendRequest(RedwineTradeService.getInstance().RelocateOrder, map, false);
    }

    private DialogInterface.OnClickListener beSure =(dialog,which)->{
            cancelRedwine();
    };
    private DialogInterface.OnClickListener cancel =(dialog,which)->{
              dialog.cancel();
    };

    /**
     * Shows the cancel confirmation only while the host is not finishing. The dialog callback goes
     * straight to cancelRedwine.
     */
    private void showCancelDialog(){
        if(!isFinishing) {
            DialogHelp.showTradeCancelDialog(mContext, selectedOrderVo,(v)->cancelRedwine());
        }
    }

    /**
     * Loads the empty placeholder order books into charts 0 and 1 and clears chart 2. If a code
     * was set before the view existed, this is where its detail and orders are first requested.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mDescriptorUtil = new DescriptorUtil(mActivity);
        mTradeData = new TradeData();
        binding.chart.getFChart(0).setData(ChartUtils.getInitChartBidGrp(), 0, "0");
        binding.chart.getFChart(1).setData(ChartUtils.getInitChartOfferGrp(), 1, "0");
        binding.chart.getFChart(2).setData(null, 2, null);
        if (!TextUtils.isEmpty(mRDCode)) {
            getDetailCommodities(mRDCode);
            onRefresh();
        }
    }


    /**
     * Wires the buttons, the commodity text and both secure edits. setMinUnit receives PRICE_VALUE
     * as it is now, 0.01, because no CommodityDetail reply has arrived yet. The two
     * afterTextChanged watchers keep mTradePrice and mTradeAmount in step with the fields and
     * revalidate the sell button.
     */
    @Override
    protected void initListener() {
        super.initListener();
        binding.tvInfo.setOnClickListener(this);
        binding.priceMinus.setOnClickListener(this);
        binding.pricePlus.setOnClickListener(this);
        binding.layoutPriceDown.setOnClickListener(this);
        binding.layoutPriceUp.setOnClickListener(this);
        binding.amountMinus.setOnClickListener(this);
        binding.amountPlus.setOnClickListener(this);
        binding.tvQuarter.setOnClickListener(this);
        binding.tvOneThird.setOnClickListener(this);
        binding.tvHalf.setOnClickListener(this);
        binding.tvTwoThird.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        binding.btnSell.setOnClickListener(this);
        binding.chart.setDoRadioButtonFunction(this);
        binding.tvInfo.addTextChangedListener(mWatcher);
        binding.safeeditPrice.setBusinessListener(this);
        binding.safeeditPrice.setBusinessTipsListener(this);
        binding.safeeditPrice.setMinUnit(PRICE_VALUE);
        binding.safeeditAmount.setBusinessListener(this);
        binding.safeeditAmount.setBusinessTipsListener(this);
        binding.safeeditAmount.setMinUnit(PRICE_VALUE);
        binding.safeeditPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty price resets mTradePrice to 0 and shows 0 as the maximum. It also puts
                // the placeholder back into both limit-price labels.
                String mTradePriceStr = s.toString().trim();
                if (TextUtils.isEmpty(mTradePriceStr)) {
                    mTradePrice = new BigDecimal("0");
                    binding.tvAmountMax.setText("0");
                    setPriceLayout();
                    updateUIWithValidation();

                } else {
                    mTradePrice = new BigDecimal(mTradePriceStr);

                    // A zero price shows 0 as the maximum and any other price shows mMaxAmount.
                    // For example, "0.00" compares equal to 0 and shows "0", while "12.50" shows
                    // the cached maximum.
                    int maxAmount = BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal("0")) == 0 ? 0 : mMaxAmount;
                    binding.tvAmountMax.setText(Integer.toString(maxAmount));
                    updateUIWithValidation();

                }

            }
        });
        binding.safeeditAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty amount counts as 0; otherwise the text is parsed as an int and the
                // cursor is moved to the end.
                String mTradeAmountStr = s.toString().trim();
                if (TextUtils.isEmpty(mTradeAmountStr)) {
                    mTradeAmount = 0;

                } else {
                    mTradeAmount = Integer.parseInt(mTradeAmountStr);
                    binding.safeeditAmount.setSelection(mTradeAmountStr.length());
                }
                // When the text was written by updateSelectAmount, the highlighted fraction button
                // is kept. Any other change, typing included, clears it. The flag is reset on
                // every change so it applies to one edit only.
                if (!bUpdateQuickButton)
                    setDefaultSelectAmount();
                bUpdateQuickButton = false;
                updateUIWithValidation();
            }
        });
        iniRxListen();
    }



    /**
     * 重写初始化同步对话框
     */
    @Override
    protected void showSynTimeDialog() {
        // Only records that the sync-time dialog was asked for; no dialog is shown here.
        bSynTimeDialog = true;
    }

    /**
     * Runs only while visible. It resets the order cursor, the list and the selection, and reloads
     * the pending orders without a loading dialog. If a commodity is set it also reloads the
     * commodity detail, which in turn reloads the holdings.
     */
    @Override
    public void onRefresh() {
        if (!isHidden()) {
            mUT = "0";
            dataList.clear();
            selectedPosition =-1;
            showEnCancelRedwine(false);
            if (!TextUtils.isEmpty(mRDCode)) {
                getDetailCommodities(mRDCode);
            }
        }
    }

    /**
     * Requests one page of orders for the current commodity and trade mode with status 1, starting
     * at cursor mUT. DataReturn calls it again with the new cursor until paging ends. The isShow
     * flag only chooses whether a loading dialog is shown.
     */
    private void showEnCancelRedwine(boolean isShow) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", mUserInfo.getTradeAccount().getAccountName());
        map.put("commodityId", mRDCode);
        map.put("txMode", mTxMode.getCode());
        map.put("status", "1");
        map.put("ut", mUT);
        sendRequest(RedwineTradeService.getInstance().OrderPage, map, isShow);
    }

    /**
     * Restarts polling on resume when the base class reports the fragment valid. The handler
     * removes pending duplicates, so repeated starts leave a single scheduled message.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isValid()) {
            mHandler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
        }
    }

    /**
     * Returns only when both name and code are empty. The combined text goes into tvInfo, whose
     * watcher then revalidates the sell button.
     */
    private void setEditValue(String mRDName, String mRDCode) {
        if (TextUtils.isEmpty(mRDName) && TextUtils.isEmpty(mRDCode)) {
            return;
        }
        binding.tvInfo.setText(mDescriptorUtil.combine(mRDName, mRDCode));
    }

    /**
     * Wraps clearData; every reset it performs applies here.
     */
    private void clearRedwinePriceVo() {
        clearData();
    }

    /**
     * Shows or hides the two limit-price rows together.
     */
    private void hiddenPriceRange(boolean isShow) {
        binding.layoutPriceDown.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.layoutPriceUp.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void hiddenMaxQuantity(boolean isShow) {
        binding.layoutMaxQuantity.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    //选择数据清空
    private void setDefaultSelectAmount() {
        // The value -1 means that none of the five fraction buttons is highlighted.
        mIndex = -1;
        updateSelectAmountLayout();
    }

    private void updateSelectAmountLayout() {
        updateSelectTextColor();
        updateSelectTextBold();
    }

    /**
     * Index 0 to 4 maps to quarter, one third, half, two thirds and all. The selected button turns
     * blue and the rest grey; an index of -1 greys all five.
     */
    private void updateSelectTextColor() {
        binding.tvQuarter.setTextColor(mIndex == 0 ? ContextCompat.getColor(mContext, R.color.blue45) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvOneThird.setTextColor(mIndex == 1 ? ContextCompat.getColor(mContext, R.color.blue45) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvHalf.setTextColor(mIndex == 2 ? ContextCompat.getColor(mContext, R.color.blue45) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvTwoThird.setTextColor(mIndex == 3 ? ContextCompat.getColor(mContext, R.color.blue45) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvAll.setTextColor(mIndex == 4 ? ContextCompat.getColor(mContext, R.color.blue45) : ContextCompat.getColor(mContext, R.color.grey92));
    }

    /**
     * Uses the same index mapping as updateSelectTextColor and toggles fake bold, so exactly the
     * selected button, or none, is bold.
     */
    private void updateSelectTextBold() {
        TextPaint paint1 = binding.tvQuarter.getPaint();
        TextPaint paint2 = binding.tvOneThird.getPaint();
        TextPaint paint3 = binding.tvHalf.getPaint();
        TextPaint paint4 = binding.tvTwoThird.getPaint();
        TextPaint paint5 = binding.tvAll.getPaint();

        paint1.setFakeBoldText(mIndex == 0);
        paint2.setFakeBoldText(mIndex == 1);
        paint3.setFakeBoldText(mIndex == 2);
        paint4.setFakeBoldText(mIndex == 3);
        paint5.setFakeBoldText(mIndex == 4);
    }

    /**
     * Quote polling loop. Each message fetches a quote when a network is connected and then
     * schedules the next message. The delay is the WiFi interval, the mobile interval, or the
     * normal interval when offline. The loop only stops through removeMessages when hidden or not
     * visible, or when onDestroy clears the handler.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REFRESH_REDWINE_CODE_DATA) {
                // Removing pending copies first keeps only one message queued, even though
                // onResume, onHiddenChanged and setUserVisibleHint can each send one.
                mHandler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
                long timeInterval = 0;
                if (NetWorkUtils.isNetWorkConnected(mContext)) {
                    getRedwineData();
                    timeInterval = NetWorkUtils.isWifiConnected(mContext) ?
                            AppConfig.TimeInterval_WiFi : AppConfig.TimeInterval_NetWork;
                } else {
                    timeInterval = AppConfig.TimeInterval_Normal;
                }
                mHandler.sendEmptyMessageDelayed(MSG_REFRESH_REDWINE_CODE_DATA, timeInterval);
            }
            super.handleMessage(msg);
        }
    };


    /**
     * A result code equal to REDWINE_TRADE_SELL_RESULT is treated as a search result, whatever the
     * request code, and switches to the returned commodity. Otherwise only REQUEST_CODE with
     * RESULT_OK and extras removes the order whose id arrives as "oid".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == REDWINE_TRADE_SELL_RESULT) {
            if (data == null) {
                return;
            }
            rdRealVo = (RedwinePriceVo) data.getExtras().getSerializable("rdRealVo");
            if (rdRealVo != null) {
                setRedwineCode(rdRealVo.getProdCode(), rdRealVo.getProdName());
            }
        } else if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                removeCancelItem(data.getExtras().getString("oid"));
            }
        }
    }

    /**
     * Removes the row only if selectedPosition is inside both lists and the adapter item at that
     * position has the given id. It removes the object from the raw list and the position from the
     * adapter. The selection is always reset, and a full refresh is posted 3000 ms later so the
     * list catches up with the server.
     */
    private void removeCancelItem(String orderId) {
        if ((selectedPosition >= 0 && selectedPosition < dataList.size())
                && (selectedPosition<adapter.getData().size())) {
            OrderVo orderVo = adapter.getItem(selectedPosition);
            if (orderVo != null && orderId.equals(orderVo.getOrderId())) {
                dataList.remove(orderVo);
                adapter.remove(selectedPosition);
            }
        }
        selectedPosition=-1;
        mHandler.postDelayed(()->{onRefresh();},3000);
    }

    //更新选择数量
    private void updateSelectAmount() {
        bUpdateQuickButton = true;
        int value = 0;
        switch (mIndex) {
            case 0:
                value = mMaxAmount / 4;
                break;
            case 1:
                value = mMaxAmount * 1 / 3;
                break;
            case 2:
                value = mMaxAmount / 2;
                break;
            case 3:
                value = mMaxAmount * 2 / 3;
                break;
            case 4:
                value = mMaxAmount;
                break;
            case -1:
                String amount = binding.safeeditAmount.getText().toString().trim();
                if (!TextUtils.isEmpty(amount)) {
                    value = Integer.parseInt(amount);
                }
                break;
            default:
                break;
        }

        binding.safeeditAmount.setText(Integer.toString(value));

        updateSelectAmountLayout();

    }

    /**
     * Keyboards are closed before any action. Price-related taps are ignored while bInitPrice is
     * true, because no complete quote has yet given a price, limits or step.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        closeSelfBoard();
        if (id == R.id.tv_info) {
            onClickRedwineBuyList();
        } else if (id == R.id.btn_sell) {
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

        } else if (id == R.id.cardview) {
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

    /**
     * Opens the search screen in sell mode for the current trade mode. The pick comes back in
     * onActivityResult with result code REDWINE_TRADE_SELL_RESULT.
     */
    public void onClickRedwineBuyList() {
        closeSelfBoard();
        Intent intent = new Intent(mActivity, TradeSearchActivity.class);
        intent.putExtra("type", "sell");
        intent.putExtra("txmode", mTxMode.getCode());
        startActivityForResult(intent, REDWINE_TRADE_SELL_RESULT);
    }

    /**
     * 填充价格
     */
    public void onClickCardView() {
        // Copies the displayed last price into the price field when checkSetFChartPrice accepts
        // it, and puts the cursor at the end.
        closeSelfBoard();
        String cardPrice = binding.tvLastPx.getText().toString();
        if (checkSetFChartPrice(cardPrice)) {
            binding.safeeditPrice.setText(cardPrice);
            binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
            mTradePrice = new BigDecimal(cardPrice);

        }
    }


    /**
     * Copies the displayed lower limit into the price field and into mTradePrice; the text must
     * pass checkSetFChartPrice first.
     */
    public void onClickPriceDown() {
        closeSelfBoard();
        String buyPrice = binding.tvPriceDown.getText().toString();

        if (checkSetFChartPrice(buyPrice)) {
            binding.safeeditPrice.setText(buyPrice);
            mTradePrice = new BigDecimal(buyPrice);
        }
    }

    /**
     * Copies the displayed upper limit into the price field and into mTradePrice, after the same
     * check as onClickPriceDown.
     */
    public void onClickPriceUp() {
        closeSelfBoard();
        String sellPrice = binding.tvPriceUp.getText().toString();
        if (checkSetFChartPrice(sellPrice)) {
            binding.safeeditPrice.setText(sellPrice);
            mTradePrice = new BigDecimal(sellPrice);
        }

    }


    /**
     * The flag is true for on-screen taps, which close the keyboards, and false when the secure
     * keyboard calls through doBusiness. Nothing happens while the amount field is empty. The same
     * holds for the other four fraction methods.
     */
    public void onClickQuarter(boolean showSelfBorad) {
        if (showSelfBorad) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }
        mIndex = 0;
        updateSelectAmount();
    }

    /**
     * Selects index 1; updateSelectAmount then writes mMaxAmount * 1 / 3, for example 3 when the
     * maximum is 10.
     */
    public void onClickOneThird(boolean showSelfBorad) {
        if (showSelfBorad) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }
        mIndex = 1;
        updateSelectAmount();
    }

    /**
     * Selects index 2; a maximum of 7 gives 3, because the division drops the remainder.
     */
    public void onClickHalf(boolean showSelfBorad) {
        if (showSelfBorad) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }
        mIndex = 2;
        updateSelectAmount();
    }

    /**
     * Selects index 3; mMaxAmount is multiplied by 2 before dividing by 3, so a maximum of 10
     * gives 6.
     */
    public void onClickTwoThird(boolean showSelfBorad) {
        if (showSelfBorad) {

            closeSelfBoard();
        }
        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }
        mIndex = 3;
        updateSelectAmount();
    }

    /**
     * Selects index 4, which writes the whole of mMaxAmount.
     */
    public void onClickAll(boolean showSelfBorad) {
        if (showSelfBorad) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }
        mIndex = 4;
        updateSelectAmount();
    }

    /**
     * Returns when there is no commodity, no price, a zero price, or a limit of zero. Otherwise it
     * subtracts one step and warns when the result is outside the limits, but still writes it. For
     * example, 10.00 minus a step of 0.05 gives 9.95; with a lower limit of 9.98 the down-limit
     * toast shows and the field reads 9.95.
     */
    public void onClickPriceMinus(boolean showSelfBorad) {
        if (showSelfBorad) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        if (mTradePrice == null) {
            return;
        }
        if (mTradePrice.compareTo(new BigDecimal("0")) == 0) {
            return;
        }
        if (Float.parseFloat(mDownPrice) == 0 || Float.parseFloat(mUpPrice) == 0) {
            return;
        }

        mTradePrice = new BigDecimal(BigDecimalUtil.valueSubtract(mTradePrice, PRICE_VALUE));
        if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mUpPrice)) == 1) {
            showShortToast(R.string.redwine_trade_up_tip);
        } else if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mDownPrice)) == -1) {
            showShortToast(R.string.redwine_trade_down_tip);
        }
        binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(mTradePrice.toString()));
        binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
    }

    /**
     * Same flow as onClickPriceMinus, but without the zero-price check, so stepping up from 0 is
     * allowed. For example, 0 plus a step of 0.01 gives 0.01, and the down-limit toast appears if
     * that is below the lower limit.
     */
    public void onClickPricePlus(boolean showSelfBorad) {
        if (showSelfBorad) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        if (mTradePrice == null) {
            return;
        }
        if (Float.parseFloat(mUpPrice) == 0 || Float.parseFloat(mDownPrice) == 0) {
            return;
        }
        mTradePrice = new BigDecimal(BigDecimalUtil.valueAdd(mTradePrice, PRICE_VALUE));

        if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mUpPrice)) == 1) {
            showShortToast(R.string.redwine_trade_up_tip);

        } else if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mDownPrice)) == -1) {
            showShortToast(R.string.redwine_trade_down_tip);

        }
        binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(mTradePrice.toString()));
        binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
    }

    /**
     * The result is 0 when the amount is already 0, so it never goes negative. Writing the text
     * runs the amount watcher, which updates mTradeAmount. Outside the allowed range a toast picks
     * the cause: below the minimum; above the maximum while holdings exceed the per-order cap or
     * the amount exceeds that cap; or else above the holdings.
     */
    public void onClickAmountMinus(boolean showSelfBorad) {
        if (showSelfBorad) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        int temp = 0;
        if (mTradeAmount > 0) {
            temp = mTradeAmount - AMOUNT_VALUE;
        }
        binding.safeeditAmount.setText("" + temp);
        binding.safeeditAmount.setSelection(binding.safeeditAmount.length());
        if (temp < mLowAmount) {
            showShortToast(R.string.redwine_trade_sell_amount_less);

        } else if (temp > mMaxAmount) {
            if (mHolderAmout > mHighAmount) {
                showShortToast(R.string.redwine_trade_sell_amount);

            } else if (temp > mHighAmount) {
                showShortToast(R.string.redwine_trade_sell_amount);

            } else {
                showShortToast(R.string.redwine_trade_sell_hold_amount);

            }
        }
        setDefaultSelectAmount();
    }

    /**
     * Adds one step and uses the same toasts as onClickAmountMinus. For example, with holdings of
     * 10, a cap of 20 and a maximum of 10, going from 10 to 11 passes neither cap test and shows
     * the holdings message. With holdings of 50, a cap of 20 and a maximum of 20, going to 21
     * shows the cap message.
     */
    public void onClickAmountPlus(boolean showSelfBorad) {
        if (showSelfBorad) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        int temp = mTradeAmount + AMOUNT_VALUE;
        binding.safeeditAmount.setText("" + temp);
        binding.safeeditAmount.setSelection(binding.safeeditAmount.length());
        if (temp < mLowAmount) {
            showShortToast(R.string.redwine_trade_sell_amount_less);

        } else if (temp > mMaxAmount) {
            if (mHolderAmout > mHighAmount) {
                showShortToast(R.string.redwine_trade_sell_amount);

            } else if (temp > mHighAmount) {
                showShortToast(R.string.redwine_trade_sell_amount);

            } else {
                showShortToast(R.string.redwine_trade_sell_hold_amount);

            }
        }
        setDefaultSelectAmount();
    }


    /**
     * 页面可见时开始刷新行情并重新加载委托，不可见时停止刷新
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The polling message is sent even before the view exists. The order reload waits until
        // the view has been created and the fragment is not hidden, because it touches
        // binding-backed state.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mHandler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
            if (!bViewCreated || isHidden()) {
                return;
            }
            mUT = "0";
            dataList.clear();
            showEnCancelRedwine(true);
        } else {
            mHandler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
        }
    }

    /**
     * Built when the fragment is constructed and attached to tvInfo in initListener.
     */
    private final TextWatcher mWatcher = validationTextWatcher();

    private TextWatcher validationTextWatcher() {
        return new TextWatcherAdapter() {
            public void afterTextChanged(Editable s) {
                updateUIWithValidation();
            }
        };
    }

    /**
     * Enables the sell button only if the commodity text is not empty and both price and amount
     * parse as positive numbers. The placeholder text that clearData puts in tvInfo is not empty,
     * so it passes the first check.
     */
    private void updateUIWithValidation() {
        boolean populated = populatedCode(binding.tvInfo)
                && populatedMoney(binding.safeeditPrice)
                && populatedAmount(binding.safeeditAmount);
        binding.btnSell.setEnabled(populated);
    }

    private boolean populatedCode(TextView passField) {
        return !TextUtils.isEmpty(passField.getText().toString().trim());
    }

    /**
     * Compares as a BigDecimal: "0.00" gives false and "0.01" gives true.
     */
    private boolean populatedMoney(EditText passField) {
        String value = passField.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            return false;
        } else {
            if (passField.length() > 0) {
                if (BigDecimalUtil.valueCompare(new BigDecimal(value), new BigDecimal(0)) == 1) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Same rule as populatedMoney: "0" gives false and "3" gives true.
     */
    private boolean populatedAmount(EditText passField) {

        String value = passField.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            return false;
        } else {
            if (passField.length() > 0) {
                if (BigDecimalUtil.valueCompare(new BigDecimal(value), new BigDecimal(0)) == 1) {

                    return true;
                } else {

                    return false;
                }
            } else {

                return false;
            }
        }
    }


    /**
     * 网络请求区
     */
    private void getDetailCommodities(String commodityId) {
        // Requests commodity detail for the account from the UserInfo singleton. The reply sets
        // the price step and the per-order limits and then starts the holding summary request.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        map.put("commodityId", commodityId);
        sendRequest(RedwineTradeService.getInstance().CommodityDetail, map, true, false, false);
    }

    /**
     * Called on every polling tick. It does nothing until a commodity code is set, and the reply
     * is matched back to mRDCode in DataReturn.
     */
    private void getRedwineData() {
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("prodCodes", mRDCode);
        sendRequest(RedwineHQService.getInstance().RedWinePriceById, map, false, true, true);
    }

    /**
     * Asks for the 10 latest ticks from position 0, and only for codes of at least six characters.
     */
    private void getTickData() {
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        if (mRDCode.length() >= 6) {
            HashMap<String, String> map = new HashMap<>();
            map.put("prodCode", mRDCode);
            map.put("searchDirection", "0");
            map.put("startPos", "0");
            map.put("dataCount", "10");
            sendRequest(RedwineHQService.getInstance().RedWineTickData, map, false, false, false);
        }
    }

    /****
     * 红酒卖出委托
     */
    private void getRedwineEnTrust() {
        // Submits the sell as an IndexPriceCloseOrder. Quantity is the raw amount text, price is
        // the field with commas removed, and the counterparty comes from the stored
        // RedwineCounterPartyCode preference. A success reply shows the server message and
        // refreshes.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        map.put("commodityId", mRDCode);
        map.put("quantity", binding.safeeditAmount.getText().toString());
        map.put("price", binding.safeeditPrice.getText().toString().replace(",", ""));
        map.put("otherFirmId", SharedPreUtils.getString(mContext, "RedwineCounterPartyCode"));
        map.put("closemode", "1");
        map.put("holdingNo","");
        sendRequest(RedwineTradeService.getInstance().IndexPriceCloseOrder, map, true);
    }

    /**
     * Fetches up to 1000 holding rows for the commodity and trade mode. DataReturn reads only the
     * first row, and it relies on mHighAmount already being set by the detail reply that started
     * this request.
     */
    private void getHoldingSummaryPage(boolean showLoading) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        map.put("commodityId", mRDCode == null ? "" : mRDCode);
        map.put("txMode", mTxMode.getCode());
        map.put("pageIndex", "1");
        map.put("pageSize", "1000");
        sendRequest(RedwineTradeService.getInstance().HoldingSummaryPage, map, showLoading);
    }

    /**
     * Closes both secure keyboards; called before most actions.
     */
    public void closeSelfBoard() {
        binding.safeeditPrice.closeBoard();
        binding.safeeditAmount.closeBoard();
    }

    /**
     * Handles replies by API name. Most branches act only when the head code is "0", so other
     * replies are ignored except where noted.
     */
    @Override
    protected void DataReturn(DTRequest request, Head head, Object object) {
        super.DataReturn(request, head, object);
        switch (request.getApi().getName()) {
            case "RedWinePriceById":
                {
                    // The reply's code is compared with mRDCode, so a late reply for a commodity
                    // the user has already left is dropped. A matching reply updates the screen
                    // and then requests ticks.
                    if (head.getCode().equals("0")) {
                        List<RedwinePriceVo> priceVoList = (List<RedwinePriceVo>) object;
                        if (priceVoList == null || priceVoList.size() == 0) {
                            showShortToast("无此商品拍卖数据");

                            break;
                        }

                        RedwinePriceVo vo = priceVoList.get(0);
                        if (vo != null && vo.getProdCode().equals(mRDCode)) {
                            updateCurrentData(vo);
                            getTickData();
                        }
                    }
                }
                break;
            case "CommodityDetail":
                {
                    // Takes the step and the per-order maximum and minimum from the row whose id
                    // matches mRDCode, and writes the minimum into the amount field. The holding
                    // request runs after any successful reply, including one that finds no
                    // commodity.
                    if (head.getCode().equals("0")) {
                        List<DetailCommodityVo> commodityVoList = (List<DetailCommodityVo>) object;
                        if (commodityVoList != null && commodityVoList.size() > 0) {
                            for (DetailCommodityVo vo : commodityVoList) {
                                if (vo.getCommodityId().equals(mRDCode)) {
                                    if (vo != null) {
                                        PRICE_VALUE = Float.valueOf(vo.getSpread());
                                        mHighAmount = vo.getOneMaxOrderQty();
                                        mLowAmount = vo.getOneMinOrderQty();
                                        binding.safeeditAmount.setText("" + mLowAmount);
                                    }
                                }
                            }
                        } else {
                            showShortToast("无此商品信息");
                        }
                        getHoldingSummaryPage(false);
                    }
                }
                break;
            case "IndexPriceCloseOrder":
                {
                    if (head.getCode().equals("0")) {
                        showShortToast(head.getMsg());
                        onRefresh();
                    }
                }
                break;
            case "HoldingSummaryPage": {
                if (head.getCode().equals("0")) {
                    // Available quantity is held minus frozen, and the maximum is the smaller of
                    // that and the per-order cap. For example, held 30, frozen 5 and a cap of 20
                    // give 25 available and a maximum of 20. A maximum of 0 also forces the amount
                    // to 0.
                    PositionPageVo vo = (PositionPageVo) object;
                    List<HoldingSummaryVo> listsum = vo.getItems();
                    if (listsum != null && listsum.size() > 0) {
                        HoldingSummaryVo vsum = listsum.get(0);
                        if (vsum != null) {
                            mHolderAmout = vsum.getHoldQuantity().intValue() - vsum.getFrozenQuantity().intValue();
                            mMaxAmount = (mHolderAmout > mHighAmount) ? mHighAmount : mHolderAmout;
                            binding.tvAmountMax.setText("" + mMaxAmount);
                            if (mMaxAmount == 0) {
                                binding.safeeditAmount.setText("0");
                            }
                        }
                    } else {
                        mHolderAmout = 0;
                        mMaxAmount = 0;
                        binding.tvAmountMax.setText("" + mMaxAmount);
                    }
                } else {
                    mHolderAmout = 0;
                    mMaxAmount = 0;
                    binding.tvAmountMax.setText("" + mMaxAmount);
                }
            }
            break;
            case "RedWineTickData":
                {
                    // Column 4 of each tick is rewritten in place: "B" becomes "1" and any other
                    // value becomes "0". The rows are then converted for chart 2 against the close
                    // price.
                    if (head.getCode().equals("0")) {
                        TickDataVo vo = (TickDataVo) object;
                        for (String[] item : vo.getTickData()) {
                            if (item[4].equals("B"))
                                item[4] = "1";
                            else
                                item[4] = "0";
                        }
                        binding.chart.getFChart(2).setData(ChartUtils.toChartTickData(vo.getTickData()), 2, mClosePrice);

                    }
                }
                break;
            // Each page is appended to dataList. While tut is present and differs from ut, the
            // cursor moves to tut and the next page is requested. For example, a reply with ut "0"
            // and tut "7" requests again from "7", and a reply with ut "7" and tut "7" ends the
            // paging. Only then is the filtered list shown. The refresh spinner stops on every
            // reply.
            case "OrderPage":{
                if(head.getCode().equals("0")){
                    OrderPageVo orderPageVo =(OrderPageVo) object;
                    if(orderPageVo!=null){
                        if(orderPageVo.getOrderList()!=null) {
                            dataList.addAll(orderPageVo.getOrderList());
                        }
                        if(orderPageVo.getTut()!=null && !orderPageVo.getUt().equals(orderPageVo.getTut())){
                            mUT = (orderPageVo.getTut() !=null?orderPageVo.getTut():"0");
                            showEnCancelRedwine(false);
                        }else {
                            dismissLoadingDialog();
                            adapter.setNewData(filterData(dataList));
                            if(isShowNoCancelOrder && adapter.getItemCount()==0){
                                isShowNoCancelOrder =false;
                                showShortToast(getString(R.string.redwine_cur_cancel_no));
                            }
                        }
                    }else {
                        dismissLoadingDialog();
                    }
                }
                binding.refreshLayout.setRefreshing(false);
            }
            break;
            // The order id is taken from the original request's parameters, because the reply
            // itself is not read here.
            case "RelocateOrder":{
                if(head.getCode().equals("0")){
                    showShortToast(getString(R.string.redwine_cur_cancel_success));
                    removeCancelItem((String)request.getParams().get("orderNo"));
                }
            }
            break;
        }
    }

    /**
     * Keeps orders whose state code is not 3, 4 or 5, drops later rows with an order id already
     * seen, and sorts the result newest first by orderTime. If either time fails to parse, both
     * are treated as -1 and compare equal. A null input returns an empty list.
     */
    private List<OrderVo> filterData(List<OrderVo> orderList) {
        List<OrderVo> dataList=new ArrayList<>();
        Set<String> orderIdSet =new TreeSet<>();
        if(orderList!=null) {
            for (OrderVo vo : orderList) {
                if(!vo.getOrderStateCode().equals("3") && !vo.getOrderStateCode().equals("4")
                        && !vo.getOrderStateCode().equals("5")&& !orderIdSet.contains(vo.getOrderId())){
                    orderIdSet.add(vo.getOrderId());
                    dataList.add(vo);
                }
            }
            Collections.sort(dataList, new Comparator<OrderVo>() {
                @Override
                public int compare(OrderVo o1, OrderVo o2) {
                    long time1 = -1;
                    long time2 = -1;
                    try {
                        time1 = sf.parse(o1.getOrderTime()).getTime();
                        time2 = sf.parse(o2.getOrderTime()).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                        time1 = -1;
                        time2 = -1;
                    }
                    if (time1 == -1 && time2 == -1) {
                        return 0;
                    }
                    if (time1 == time2) {
                        return 0;
                    }
                    return time1 < time2 ? 1 : -1;
                }
            });
        }
        return dataList;
    }

    /**
     * Code of the current commodity. An empty string means none, and most requests and step
     * actions return early on it.
     */
    private String mRDCode = "";
    private String mRDName = "";
    /**
     * Upper and lower limits are kept as strings: "0" at start and "" after clearData.
     * getBusinessSpannableTips checks for the empty form.
     */
    private String mUpPrice = "0";//涨停
    private String mDownPrice = "0";//跌停
    /**
     * Set only from the holding reply as min(held - frozen, per-order cap), or 0 when that reply
     * fails or is empty.
     */
    private int mMaxAmount;//最大可卖数量
    /**
     * Held minus frozen from the first holding row. The amount toasts compare it with mHighAmount
     * to tell the cap message from the holdings message.
     */
    private int mHolderAmout = 0;//持仓数量


    /**
     * Stores name, close price and limits first. Charts, labels and colour are updated only when
     * last price, change, change rate and close price are all present; otherwise clearData runs.
     * clearData empties mRDCode, so polling stops requesting until a new code is chosen.
     */
    private void updateCurrentData(RedwinePriceVo vo) {
        if (vo == null) {
            return;
        }

        mRDName = vo.getProdName();
        setEditValue(vo.getProdName(), vo.getProdCode());
        mClosePrice = vo.getPreSettlementPrice();
        String lastPx = vo.getLastPx();
        String pxChange = vo.getPxChange();
        String pxChangeRate = vo.getPxChangeRate();
        mUpPrice = vo.getUpPx();//涨停
        mDownPrice = vo.getDownPx();//跌停
        if (!TextUtils.isEmpty(lastPx) && !TextUtils.isEmpty(pxChange)
                && !TextUtils.isEmpty(pxChangeRate) && !TextUtils.isEmpty(mClosePrice)) {
            List<String[]> listBid = ChartUtils.toChartBidGrp(vo.getBidGrp());
            List<String[]> listOffer = ChartUtils.toChartOfferGrp(vo.getOfferGrp());

            binding.chart.getFChart(0).setData(listBid, 0, mClosePrice);
            binding.chart.getFChart(1).setData(listOffer, 1, mClosePrice);
            binding.chart.getFChart(0).setOnPriceClickListener(this);
            binding.chart.getFChart(1).setOnPriceClickListener(this);

            binding.tvLastPx.setText(BigDecimalUtil.format2Number(lastPx, 2));
            binding.tvChange.setText(BigDecimalUtil.format2Number(pxChange, 2));
            // The rate is multiplied by 100 before formatting: "0.0123" becomes 1.23 and is shown
            // as "1.23%".
            binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(pxChangeRate)*100),2)+"%");

            binding.tvPriceDown.setText(BigDecimalUtil.formatMoney(mDownPrice));
            binding.tvPriceUp.setText(BigDecimalUtil.formatMoney(mUpPrice));

            binding.tvPriceDown.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvPriceUp.setTextColor(ContextCompat.getColor(mContext, R.color.red));


            // Only the first complete quote after a reset fills the price. It takes the best bid
            // when that is above 0.00001, otherwise the formatted last price. An empty amount
            // becomes "0". Clearing bInitPrice then unlocks the price step and limit actions and
            // the sell check.
            if (bInitPrice) {
                bInitPrice = false;
                String price = binding.safeeditPrice.getText().toString();
                if (listBid.size() > 0 && !TextUtils.isEmpty(listBid.get(0)[1]) && Float.parseFloat(listBid.get(0)[1]) > 0.00001) {
                    binding.safeeditPrice.setText(listBid.get(0)[1]);
                } else if (!TextUtils.isEmpty(lastPx)) {
                    binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(lastPx));
                }

                if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
                    binding.safeeditAmount.setText("0");
                }
                mTradePrice = new BigDecimal(binding.safeeditPrice.getText().toString().trim());
            }

            setLayoutColor(mTradeData.getType(Float.parseFloat(lastPx), Float.parseFloat(mClosePrice)));
        } else {
            clearData();
        }
    }

    /**
     * Resets every trading value and sets bInitPrice, so price actions and selling stay blocked
     * until the next complete quote. mRDCode is emptied first, so the watchers fired by the field
     * writes below find no commodity. setRedwineCode restores the code after calling this.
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
        binding.safeeditPrice.setText("0.00");
        binding.safeeditAmount.setText("0");
        binding.tvAmountMax.setText("0");
        setLayoutColor(0);
        setPriceLayout();
        updateSelectAmount();
        clearDetail();
    }

    /**
     * Empties all three charts and detaches the price-tap listeners from the two order-book
     * charts. updateCurrentData attaches them again on the next complete quote.
     */
    private void clearDetail() {
        binding.chart.getFChart(0).setData(null, 0, null);
        binding.chart.getFChart(1).setData(null, 1, null);
        binding.chart.getFChart(2).setData(null, 2, null);

        binding.chart.getFChart(0).removeOnItemClickListener();
        binding.chart.getFChart(1).removeOnItemClickListener();
    }



    /**
     * Type 0 is grey with no icons, 1 is red with the profit icon, and 2 is green with the loss
     * icon. Any other value leaves the card unchanged.
     */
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
     * Puts the no-data placeholder into both limit labels in grey. checkSetFChartPrice must reject
     * this text, or the limit taps would parse it.
     */
    private void setPriceLayout() {
        binding.tvPriceDown.setText(getResources().getString(R.string.common_no_data));
        binding.tvPriceUp.setText(getResources().getString(R.string.common_no_data));
        binding.tvPriceDown.setTextColor(getResources().getColor(R.color.common_font_gray));
        binding.tvPriceUp.setTextColor(getResources().getColor(R.color.common_font_gray));
    }

    /**
     * Per-order maximum from CommodityDetail; it caps mMaxAmount and chooses which amount toast is
     * shown.
     */
    private int mHighAmount = 0;//最大手数
    /**
     * Per-order minimum from CommodityDetail; it is written into the amount field on load and
     * checked before selling.
     */
    private int mLowAmount = 0;//最小手数
    /**
     * Mirrors the amount field through its watcher; the amount step actions start from it.
     */
    private int mTradeAmount = 0;
    private int mIndex = -1;//交易lab索引
    /**
     * True from construction and after each clearData until a complete quote fills the price.
     * Price actions, keyboard step keys and isCanTrade check it.
     */
    private boolean bInitPrice = true;
    /**
     * Set by updateSelectAmount for exactly one amount edit, so that the watcher keeps the
     * highlighted fraction button.
     */
    private boolean bUpdateQuickButton = false;
    /**
     * Set by cancelRedwine and cleared after the empty-list toast has been shown once.
     */
    private boolean isShowNoCancelOrder=false;

    /**
     * Rejects empty text, the spaced dash placeholder and any value equal to zero, so "0.00" is
     * refused while "9.95" passes.
     */
    private boolean checkSetFChartPrice(String price) {
        if (TextUtils.isEmpty(price) || price.equals("   - -   ")) {
            return false;
        }
        if (new BigDecimal(price).compareTo(new BigDecimal("0")) == 0) {
            return false;
        }
        return true;
    }

    /**
     * A tap on a level in either order-book chart writes that level's price into the price field,
     * whose watcher then updates mTradePrice.
     */
    @Override
    public void OnPriceClick(String stlPx, String spreadRange) {
        binding.safeeditPrice.setText(stlPx);
    }

    /**
     * Chart radio callback; switching chart tabs closes the secure keyboards.
     */
    @Override
    public void Request() {
        closeSelfBoard();
    }


    /**
     * Checks in this order: a quote is loaded, the price is within the limits with commas removed,
     * the amount is no more than the displayed maximum, and the amount is at least the minimum.
     * For example, with a maximum of 20 and a minimum of 1, an amount of 25 stops at the third
     * check. Only if every check passes is the confirmation dialog shown, and confirming sends the
     * order.
     */
    private void isCanTrade() {
        if (bInitPrice) {
            showShortToast("没有拍卖数据");
        } else if (Float.parseFloat(binding.safeeditPrice.getText().toString().replace(",", "")) > Float.parseFloat(mUpPrice)) {
            showShortToast(R.string.redwine_trade_up_tip);

        } else if (Float.parseFloat(binding.safeeditPrice.getText().toString().replace(",", "")) < Float.parseFloat(mDownPrice)) {
            showShortToast(R.string.redwine_trade_down_tip);
        } else if (Integer.parseInt(binding.safeeditAmount.getText().toString()) > Integer.parseInt(binding.tvAmountMax.getText().toString())) {
            if (mHolderAmout > mHighAmount) {
                showShortToast(R.string.redwine_trade_sell_amount);

            } else if (Integer.parseInt(binding.safeeditAmount.getText().toString()) > mHighAmount) {
                showShortToast(R.string.redwine_trade_sell_amount);

            } else {
                showShortToast(R.string.redwine_trade_sell_hold_amount);

            }
        } else if (Integer.parseInt(binding.safeeditAmount.getText().toString()) < mLowAmount) {
            showShortToast(R.string.redwine_trade_sell_amount_less);

        } else {
            UserInfo.getInstance().getRedwineAccount().getSyntimeVo();
            HashMap<String, String> infoMap = new HashMap<>();
            infoMap.put("name", mRDName);
            infoMap.put("code", mRDCode);
            infoMap.put("price", binding.safeeditPrice.getText().toString());
            infoMap.put("amount", binding.safeeditAmount.getText().toString());
            infoMap.put("type", getString(R.string.redwine_trade_sell));//交易类型
            infoMap.put("typeX", "1");
            if (!isFinishing) {
                DialogHelp.showRedwineTradeInfoDialog(mActivity, getString(R.string.dialog_redwine_trade_sell)
                        , infoMap,
                        (v) -> {
                            getRedwineEnTrust();
                        });
            }
        }
    }

    @Override
    public void commit(SafeEdit edit) {

    }

    /**
     * The fraction keys reuse the on-screen handlers without closing the keyboard. Increase and
     * decrease return while no quote is loaded, and they act on the price only for an edit
     * reporting type 2 and on the amount only for type 1.
     */
    @Override
    public void doBusiness(SafeEdit edit, BusinessType type) {
        switch (type) {
            case BUSINESS_TYPE_ALL:
                onClickAll(false);
                break;
            case BUSINESS_TYPE_ONEFOURTH:
                onClickQuarter(false);
                break;
            case BUSINESS_TYPE_ONETHIRD:
                onClickOneThird(false);
                break;
            case BUSINESS_TYPE_HALF:
                onClickHalf(false);
                break;
            case BUSINESS_TYPE_TWOTHIRD:
                onClickTwoThird(false);
                break;
            case BUSINESS_TYPE_INCREASE:
                if (bInitPrice) {
                    return;
                }
                if (edit == null) {
                    break;
                }
                if (edit.getId() == R.id.safeedit_price) {
                    if (edit.getType() == 2) {
                        onClickPricePlus(false);
                    }
                } else if (edit.getId() == R.id.safeedit_amount) {
                    if (edit.getType() == 1) {
                        onClickAmountPlus(false);
                    }
                }
                break;
            case BUSINESS_TYPE_DECREASE:
                if (bInitPrice) {
                    return;
                }
                if (edit == null) {
                    break;
                }
                if (edit == null) {
                    break;
                }
                if (edit.getId() == R.id.safeedit_price) {
                    if (edit.getType() == 2) {
                        onClickPriceMinus(false);
                    }
                } else if (edit.getId() == R.id.safeedit_amount) {
                    if (edit.getType() == 1) {
                        onClickAmountMinus(false);
                    }
                }
                break;
        }
    }

    /**
     * For the price edit it returns the upper and lower limits and the price step, or an empty
     * string after clearData has emptied the limits. For the amount edit it returns the maximum
     * sellable quantity. Any other view gets an empty tip.
     */
    @Override
    public SpannableString getBusinessSpannableTips(View feditText) {
        String tips = "";
        int id = feditText.getId();
        if (id == R.id.safeedit_price) {
            if (TextUtils.isEmpty(mUpPrice) || TextUtils.isEmpty(mDownPrice))
                return new SpannableString("");
            return mDescriptorUtil.getKeyBoardPackageMessage(String.format(getResources().getString(R.string.redwine_trade_board_up_price), BigDecimalUtil.decimalFormatMoney(mUpPrice))
                    , String.format(getResources().getString(R.string.redwine_trade_board_down_price), BigDecimalUtil.decimalFormatMoney(mDownPrice))
                    , String.format(getResources().getString(R.string.redwine_trade_board_minimal_change), BigDecimalUtil.decimalFormatMoney(String.valueOf(PRICE_VALUE))));
        } else if (id == R.id.safeedit_amount) {
            if (mHighAmount < 0) return new SpannableString("");
            return mDescriptorUtil.getKeyBoardPackageMessage(getResources().getString(R.string.redwine_trade_sell_amount_max), String.valueOf(mMaxAmount));
        }
        return new SpannableString(tips);
    }

    /**
     * Listens on the app bus for "RedWineSell" messages that carry a Bundle. The commodity is
     * switched when the trade mode needs no key check, or when the bundle's txMode matches this
     * mode's code. The subscription lives until onDestroy.
     */
    private void iniRxListen() {
        rxbus = RxBus.getInstance().toObserverable(RxBus.Message.class)
                .subscribe(new Action1<RxBus.Message>() {
                    @Override
                    public void call(RxBus.Message msg) {
                        String content = msg.getObject().toString();
                        if (TextUtils.isEmpty(content)) {
                            return;
                        }
                        switch (content) {
                            case "RedWineSell":
                                if (msg.getObject2() == null)
                                    return;
                                Bundle bundle = (Bundle) msg.getObject2();
                                if ((mTxMode.checkKey() && mTxMode.getCode().equals(bundle.getString("txMode"))) || !mTxMode.checkKey()) {
                                    int index = bundle.getInt("TradeType");
                                    setRedwineCode(bundle.getString("code"), bundle.getString("name"));
                                }
                                break;
                        }
                    }

                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (!rxbus.isUnsubscribed()) {
            rxbus.unsubscribe();
        }

    }

    /**
     * Stores the code and name at once. From CREATED to RESUMED it also resets the screen and
     * loads the detail and the orders; clearData empties the code, so it is set again before the
     * requests. Before that state, initData picks up the stored code.
     */
    public void setRedwineCode(String code, String name) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        mRDCode = code;
        mRDName = name;

        Lifecycle.State state = this.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.CREATED || state == Lifecycle.State.STARTED || state == Lifecycle.State.RESUMED) {
            clearData();
            mRDCode = code;
            mRDName = name;
            getDetailCommodities(mRDCode);
            onRefresh();
        }
    }

    /*交易类型*/
    @Override
    public void setTabEntity(TabEntity tabEntity) {
        // The tab's data is cast to TxModeEnum. It has to be set before any order, holding or
        // search action, because those call mTxMode.getCode().
        mTxMode = (TxModeEnum) tabEntity.getData();
    }
}
