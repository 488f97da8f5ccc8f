/*
 * Drives a buy-order screen for one selected commodity. A product code arrives from the search
 * activity, an RxBus message or setRedwineCode. It then loads the commodity's order limits, and a
 * self-rescheduling Handler polls its quote, which feeds the bid, offer and tick charts. The user
 * sets price and quantity through the two SafeEdit fields, step buttons, quick-fraction buttons or
 * chart taps, and TextWatchers keep mTradePrice, mTradeAmount and the buy button's enabled state
 * in step. isCanTrade validates the input and confirms in a dialog before sending the order. Below
 * the order form, pending orders are loaded page by page through the ut cursor, filtered, sorted
 * and offered for cancellation. setTabEntity must run before anything reads mTxMode, and every
 * network reply comes back through DataReturn.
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
import com.yd.zytrade.databinding.FragmentTradeBuyXBinding;
import com.yd.zytrade.domain.DetailCommodityVo;
import com.yd.zytrade.domain.OrderPageVo;
import com.yd.zytrade.domain.OrderVo;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import rx.Subscription;
import rx.functions.Action1;

/**
 *  买入下单
 *
 */
public class TradeBuyXFragment extends RedwineBaseFragment implements View.OnClickListener,
        FChart.OnPriceClickListener,
        TradeInfoChart.DoRadioButtonFunction,
        IBusinessProcess,
        IBusinessTips,
        SwipeRefreshLayout.OnRefreshListener, IViewPager {

    /**
     * Request code for the search screen opened by onClickRedwineBuyList; onActivityResult matches
     * it to read the chosen product from the "rdRealVo" extra.
     */
    public static final int REDWINE_TRADE_BUY_RESULT = 4361;
    /**
     * Request code for CancelDetailActivity; on RESULT_OK its "oid" extra is passed to
     * removeCancelItem.
     */
    private static final int REQUEST_CODE = 0x1001;

    private FragmentTradeBuyXBinding binding;

    private static int AMOUNT_VALUE = 1; // 数量每次增加或减少1个单位。
    /**
     * Starts at 0.01, but each CommodityDetail reply overwrites it with the matching commodity's
     * spread. Because it is static, every instance of this fragment class sees the same step,
     * which is used by the price +/- buttons and shown as the minimal change in the keyboard tip.
     */
    private static float PRICE_VALUE = 0.01f;// 价格每次增加或减少1个单位。
    /**
     * Pattern used by filterData to parse each order's time for the newest-first sort.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Collects orders across every OrderPage page of one load and is cleared before each reload.
     * After the first load the adapter holds the filtered list from filterData instead, so
     * removeCancelItem removes the row from both.
     */
    private List<OrderVo> dataList = new ArrayList<>();
    private TradeCancelAdapter adapter;
    /**
     * Adapter index of the order last tapped; -1 after a refresh or a removal, which makes
     * removeCancelItem skip its lookup.
     */
    private int selectedPosition;
    private OrderVo selectedOrderVo;

    private TradeData mTradeData;
    private DescriptorUtil mDescriptorUtil;
    /**
     * Paging cursor sent as "ut" with OrderPage; "0" starts a fresh load, and DataReturn replaces
     * it with each reply's tut while more pages follow.
     */
    private String mUT = "0";

    /* 上限值 */
    private int mHighAmount = 0;
    /* 下限值 */
    private int mLowAmount = 0;
    /**
     * Equals mHighAmount when that is positive, otherwise 0; the quick fractions, the +/- range
     * toasts and the keyboard tip are all based on it.
     */
    private int mMaxAmount = 0;
    /* 交易数量 */
    private int mTradeAmount = 0;
    /**
     * Only message code the Handler reacts to; onHiddenChanged and setUserVisibleHint pass the
     * literal 1, which is this same value.
     */
    private static final int MSG_REFRESH_REDWINE_CODE_DATA = 1;

    /**
     * The quote's pre-settlement price, used as the reference value for all three charts and for
     * picking the up/down colour mode.
     */
    private String mClosePrice;
    /**
     * Tracks the price field: set by its watcher, the price buttons and the first quote, and set
     * to zero when the field is empty or clearData runs.
     */
    private BigDecimal mTradePrice;
    private BigDecimal mTotalPrice;

    /**
     * Selected quick-fraction button: -1 none, 0 quarter, 1 one third, 2 half, 3 two thirds, 4
     * all; it drives both the highlight and updateSelectAmount.
     */
    private int mIndex = -1;
    /**
     * Stays true until the first complete quote and is set back by clearData. While it is true,
     * the price buttons, keyboard +/- and the buy button return early, which also keeps
     * Float.parseFloat from running on mUpPrice/mDownPrice after clearData empties them.
     */
    private boolean bInitPrice = true;// 若实时交易数据不存在时，不允许点击"+""-"买卖键
    private boolean bTradeClickFlag = false;// 交易键按下标记。
    /**
     * Set by updateSelectAmount just before it writes the amount field, so the amount watcher
     * keeps the chosen fraction highlighted instead of resetting mIndex; the watcher clears it
     * again.
     */
    private boolean bUpdateQuickButton = false; // 更新四分之一等按键标记。
    /**
     * Currently selected commodity code; while it is empty, the quote, tick and step methods
     * return early, so clearing it also pauses the polled requests.
     */
    private String mRDCode = "";
    private String mRDName = "";
    /**
     * Upper and lower price limits taken from the last quote as strings; the price +/- methods
     * step only when both parse to non-zero.
     */
    private String mUpPrice = "0";
    private String mDownPrice = "0";
    /**
     * Product last returned by the search screen; onRefresh re-requests its commodity details when
     * it is set.
     */
    private RedwinePriceVo rdRealVo;

    /**
     * Attached to the product label so that a change of product re-evaluates whether the buy
     * button is enabled.
     */
    private final TextWatcher mWatcher = validationTextWatcher();
    /**
     * Set by cancelRedwine so that the next finished order load shows a toast if no pending orders
     * remain; it is cleared once that toast is shown.
     */
    private boolean isShowNoCancelOrder = false;
    /**
     * Set by setTabEntity and read by showEnCancelRedwine, onClickRedwineBuyList and the RxBus
     * filter, so it has to be assigned before any of those run.
     */
    private TxModeEnum mTxMode;
    /**
     * Subscription made in iniRxListen during initListener and released in onDestroy.
     */
    private Subscription rxbus;

    // 定时刷新行情数据，间隔取决于当前网络类型
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REFRESH_REDWINE_CODE_DATA) {
                // Dropping any pending message first means that repeated starts from onResume,
                // onHiddenChanged or setUserVisibleHint never leave two refresh chains running.
                mHandler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
                long delay;
                // When offline the request is skipped, but the loop keeps rescheduling at the
                // normal interval, so polling resumes on its own once a connection returns.
                if (NetWorkUtils.isNetWorkConnected(mContext)) {
                    getRedwineData();
                    delay = NetWorkUtils.isWifiConnected(mContext) ? AppConfig.TimeInterval_WiFi : AppConfig.TimeInterval_NetWork;
                } else {
                    delay = AppConfig.TimeInterval_Normal;
                }
                mHandler.sendEmptyMessageDelayed(MSG_REFRESH_REDWINE_CODE_DATA, delay);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the returned root view is handed back to the caller rather
        // than added here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trade_buy_x, container, false);
        return binding.getRoot();
    }

    @Override
    protected void showSynTimeDialog() {
        // Only records that the dialog was requested; nothing is shown from this class.
        bSynTimeDialog = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHide = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible restarts polling at once; hiding removes the pending message, which
        // ends the loop until the fragment is shown again.
        if (!hidden) {
            mHandler.sendEmptyMessage(1);
        } else {
            mHandler.removeMessages(1);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2, R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);
        // The size stays fixed and the layout manager refuses vertical scrolling, so the order
        // list never scrolls by itself.
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter starts out backed by dataList; later loads replace its data with filtered
        // copies.
        adapter = new TradeCancelAdapter(dataList);
        binding.rv.setAdapter(adapter);
        // Tapping a row requires login, remembers the row and its order, and opens
        // CancelDetailActivity with REQUEST_CODE; that result later removes the row through
        // removeCancelItem.
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    showRedwineLoginDialog();
                    return;
                }
                Bundle bundle = new Bundle();
                OrderVo orderVo = (OrderVo) adapter.getItem(position);
                selectedPosition = position;
                selectedOrderVo = (OrderVo) adapter.getItem(position);
                bundle.putSerializable("orderVo", orderVo);
                startAnimActivityForResult(CancelDetailActivity.class, bundle, REQUEST_CODE);
            }
        });
        // A click on a child view inside a row also records the row, then asks for confirmation
        // before cancelling.
        binding.rv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    showRedwineLoginDialog();
                    return;
                }
                selectedPosition = position;
                selectedOrderVo = (OrderVo) adapter.getItem(position);
                showCancelDialog();
            }
        });
    }

    private void showCancelDialog() {
        if (!isFinishing) {
            // The dialog is skipped while the host is finishing; confirming runs cancelRedwine on
            // selectedOrderVo.
            DialogHelp.showTradeCancelDialog(mContext, selectedOrderVo, view -> cancelRedwine());
        }
    }

    /**
     * Sends RelocateOrder for the selected order; the reply is handled in DataReturn, where a "0"
     * code shows a toast and removes the row.
     */
    private void cancelRedwine() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        // Set before the request so that the reload after the removal can report that no pending
        // orders remain.
        isShowNoCancelOrder = true;

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mUserInfo.getTradeAccount().getAccountName());
        params.put("orderNo", selectedOrderVo.getOrderId());
        sendRequest(RedwineTradeService.getInstance().RelocateOrder, params, false);

    }

    private DialogInterface.OnClickListener beSure = (dialog, which) -> {
        cancelRedwine();
    };
    private DialogInterface.OnClickListener cancel = (dialog, which) -> {
        dialog.cancel();
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // These helpers need mActivity, so they are created here rather than as field
        // initialisers.
        mDescriptorUtil = new DescriptorUtil(mActivity);
        mTradeData = new TradeData();
        // Bid and offer charts get placeholder groups and the tick chart gets no data until a
        // quote arrives.
        binding.chart.getFChart(0).setData(ChartUtils.getInitChartBidGrp(), 0, "0");
        binding.chart.getFChart(1).setData(ChartUtils.getInitChartOfferGrp(), 1, "0");
        binding.chart.getFChart(2).setData(null, 2, null);
        // A code stored by setRedwineCode before the lifecycle allowed loading is acted on here,
        // once the view exists.
        if (!TextUtils.isEmpty(mRDCode)) {
            getDetailCommodities(mRDCode);
            onRefresh();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.chart.setDoRadioButtonFunction(this);
        binding.tvInfo.addTextChangedListener(mWatcher);

        // Both keyboards send their fraction and +/- keys to doBusiness and ask
        // getBusinessSpannableTips for their header text.
        binding.safeeditPrice.setBusinessListener(this);
        binding.safeeditPrice.setBusinessTipsListener(this);
        binding.safeeditPrice.setMinUnit(PRICE_VALUE);

        binding.safeeditAmount.setBusinessListener(this);
        binding.safeeditAmount.setBusinessTipsListener(this);
        binding.safeeditAmount.setMinUnit(PRICE_VALUE);

        // The layout routes its click bindings to onClick.
        binding.setOnClickListener(this);

        binding.safeeditPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String tmp = s.toString().trim();
                // An empty price counts as zero, and the limit labels fall back to the no-data
                // text until the next quote rewrites them.
                if (TextUtils.isEmpty(tmp)) {
                    mTradePrice = new BigDecimal("0");
                    setPriceLayout();
                    updateUIWithValidation();
                } else {
                    // A non-empty price must parse as a BigDecimal; the watcher then recomputes
                    // the buy button state.
                    mTradePrice = new BigDecimal(tmp);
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
                String tmp = s.toString().trim();
                if (TextUtils.isEmpty(tmp)) {
                    mTradeAmount = 0;
                } else {
                    // Keeps the cursor at the end after each change so typed digits append.
                    mTradeAmount = Integer.parseInt(tmp);
                    binding.safeeditAmount.setSelection(tmp.length());
                }
                // A manual edit clears the fraction highlight, but a write from updateSelectAmount
                // keeps it. For example, with mMaxAmount 10, tapping half sets the flag and writes
                // "5", so this watcher leaves mIndex at 2 and then clears the flag.
                if (!bUpdateQuickButton) {
                    setDefaultSelectAmount();
                }
                bUpdateQuickButton = false;
                updateUIWithValidation();
            }
        });
        // Subscribing here means the subscription exists from initListener onward, which onDestroy
        // relies on.
        iniRxListen();
    }

    @Override
    public void onRefresh() {
        // Only while shown: resets the page cursor, list and selection, then reloads pending
        // orders without a loading dialog. DataReturn stops the refresh spinner when the OrderPage
        // reply arrives.
        if (!isHidden()) {
            mUT = "0";
            dataList.clear();
            selectedPosition = -1;
            showEnCancelRedwine(false);
            // Commodity details are re-requested only for a product that came from the search
            // screen.
            if (rdRealVo != null)
                getDetailCommodities(rdRealVo.getProdCode());
        }
    }

    /**
     * Requests one page of orders for this commodity and trade mode using the current cursor;
     * DataReturn may call it again for the next page. It needs mTxMode to be set.
     */
    private void showEnCancelRedwine(boolean isShowLoading) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mUserInfo.getTradeAccount().getAccountName());
        params.put("commodityId", mRDCode);
        params.put("txMode", mTxMode.getCode());
        params.put("status", "1");
        params.put("ut", mUT);
        sendRequest(RedwineTradeService.getInstance().OrderPage, params, isShowLoading);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling restarts on resume only when isValid() holds; the Handler discards any duplicate
        // pending message.
        if (isValid())
            mHandler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
    }

    private void setEditValue(String name, String code) {
        // The label is left unchanged only when both name and code are empty.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(code)) return;
        binding.tvInfo.setText(mDescriptorUtil.combine(name, code));
    }

    /**
     * Clears the fraction selection and redraws the five buttons.
     */
    private void setDefaultSelectAmount() {
        mIndex = -1;
        updateSelectAmountLayout();
    }

    private void updateSelectAmountLayout() {
        updateSelectTextColor();
        updateSelectTextBold();
    }

    private void updateSelectTextColor() {
        // The button whose index equals mIndex is drawn in red and the others in grey; with mIndex
        // -1 all five are grey.
        binding.tvQuarter.setTextColor((mIndex == 0) ? ContextCompat.getColor(mContext, R.color.redE7) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvOneThird.setTextColor(mIndex == 1 ? ContextCompat.getColor(mContext, R.color.redE7) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvHalf.setTextColor(mIndex == 2 ? ContextCompat.getColor(mContext, R.color.redE7) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvTwoThird.setTextColor(mIndex == 3 ? ContextCompat.getColor(mContext, R.color.redE7) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvAll.setTextColor(mIndex == 4 ? ContextCompat.getColor(mContext, R.color.redE7) : ContextCompat.getColor(mContext, R.color.grey92));
    }

    private void updateSelectTextBold() {
        TextPaint paint1 = binding.tvQuarter.getPaint();
        TextPaint paint2 = binding.tvOneThird.getPaint();
        TextPaint paint3 = binding.tvHalf.getPaint();
        TextPaint paint4 = binding.tvTwoThird.getPaint();
        TextPaint paint5 = binding.tvAll.getPaint();
        // Fake bold follows the same index rule, so exactly one button is bold when mIndex is 0 to
        // 4 and none when it is -1.
        paint1.setFakeBoldText(mIndex == 0);
        paint2.setFakeBoldText(mIndex == 1);
        paint3.setFakeBoldText(mIndex == 2);
        paint4.setFakeBoldText(mIndex == 3);
        paint5.setFakeBoldText(mIndex == 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                // A cancel-detail result is used only when it is OK and carries extras, whose
                // "oid" names the cancelled order.
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    removeCancelItem(data.getExtras().getString("oid"));
                }
                break;
            case REDWINE_TRADE_BUY_RESULT:
                if (data == null) return;
                Bundle bundle = data.getExtras();
                // The search result replaces rdRealVo and, when present, switches the screen to
                // that product.
                rdRealVo = (RedwinePriceVo) bundle.getSerializable("rdRealVo");
                if (rdRealVo != null)
                    setRedwineCode(rdRealVo.getProdCode(), rdRealVo.getProdName());
                break;
        }

    }

    private void removeCancelItem(String id) {
        //判断哪一条数据回来
        if (selectedPosition >= 0 && selectedPosition < dataList.size() && selectedPosition < adapter.getData().size()) {
            OrderVo orderVo = adapter.getItem(selectedPosition);
            // The order id must match, so a list reloaded meanwhile never loses a different row at
            // the same index.
            if (orderVo != null && id.equals(orderVo.getOrderId())) {
                dataList.remove(orderVo);
                adapter.remove(selectedPosition);
            }
        }

        selectedPosition = -1;
        //继续刷新
        mHandler.postDelayed(() -> onRefresh(), 2000);
    }

    /**
     * Turns mIndex into an amount using integer division. With mMaxAmount 10: quarter 10/4 = 2,
     * one third 10*1/3 = 3, half 5, two thirds 20/3 = 6, all 10.
     */
    private void updateSelectAmount() {
        int amount = 0;
        bUpdateQuickButton = true; // 标记需要更新"四分之一"等按钮状态。
        switch (mIndex) {
            case 4:
                amount = mMaxAmount; // 全仓
                break;
            case 3:
                amount = mMaxAmount * 2 / 3;
                break;
            case 2:
                amount = mMaxAmount / 2;
                break;
            case 1:
                amount = mMaxAmount * 1 / 3;
                break;
            case 0:
                amount = mMaxAmount / 4;
                break;
            // With no fraction selected the current text is written back as a plain number, for
            // example "007" becomes "7", and an empty field becomes "0".
            case -1:
                String tmp = binding.safeeditAmount.getText().toString().trim();
                if (!TextUtils.isEmpty(tmp)) {
                    amount = Integer.parseInt(tmp);
                }
                break;
        }
        // setText runs the amount watcher before this returns, which is why the flag set above
        // must already be in place.
        binding.safeeditAmount.setText(Integer.toString(amount));
        updateSelectAmountLayout();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Any click first hides both secure keyboards; price-related clicks are then ignored until
        // the first quote has set prices.
        closeSelfBoard();
        if (i == R.id.tv_info) {
            onClickRedwineBuyList();
        } else if (i == R.id.btn_buy) {
            isCanTrade();
        } else if (i == R.id.price_plus) {
            if (bInitPrice) return;
            onClickPricePlus(true);
        } else if (i == R.id.price_minus) {
            if (bInitPrice) return;
            onClickPriceMinus(true);
        } else if (i == R.id.amount_plus) {
            onClickAmountPlus(true);
        } else if (i == R.id.amount_minus) {
            onClickAmountMinus(true);
        } else if (i == R.id.cardview) {
            if (bInitPrice) return;
            onClickCardView();
        } else if (i == R.id.layout_price_up) {
            if (bInitPrice) return;
            onClickPriceUp();
        } else if (i == R.id.layout_price_down) {
            if (bInitPrice) return;
            onClickPriceDown();
        } else if (i == R.id.tv_quarter) {
            onClickQuarter(true);
        } else if (i == R.id.tv_one_third) {
            onClickOneThird(true);
        } else if (i == R.id.tv_half) {
            onClickHalf(true);
        } else if (i == R.id.tv_two_third) {
            onClickTwoThird(true);
        } else if (i == R.id.tv_all) {
            onClickAll(true);
        }
    }

    /**
     * Opens the search screen in buy mode for this tab's trade mode; the pick returns through
     * onActivityResult with REDWINE_TRADE_BUY_RESULT.
     */
    public void onClickRedwineBuyList() {
        closeSelfBoard();
        Intent intent = new Intent(mActivity, TradeSearchActivity.class);
        intent.putExtra("type", "buy");
        intent.putExtra("txmode", mTxMode.getCode());
        startActivityForResult(intent, REDWINE_TRADE_BUY_RESULT);
    }

    public void onClickCardView() {
        closeSelfBoard();
        // Copies the displayed last price into the price field only if checkSetFChartPrice accepts
        // it, and moves the cursor to the end.
        String tmp = binding.tvLastPx.getText().toString();
        if (checkSetFChartPrice(tmp)) {
            binding.safeeditPrice.setText(tmp);
            binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
            mTradePrice = new BigDecimal(tmp);
        }
    }

    public void onClickPriceDown() {
        // Fills the price field with the lower-limit label when it holds a usable non-zero price.
        String tmp = binding.tvPriceDown.getText().toString();
        if (checkSetFChartPrice(tmp)) {
            binding.safeeditPrice.setText(tmp);
            mTradePrice = new BigDecimal(tmp);
        }
    }

    public void onClickPriceUp() {
        // Fills the price field with the upper-limit label when it holds a usable non-zero price.
        String tmp = binding.tvPriceUp.getText().toString();
        if (checkSetFChartPrice(tmp)) {
            binding.safeeditPrice.setText(tmp);
            mTradePrice = new BigDecimal(tmp);
        }
    }

    public void onClickQuarter(boolean isClose) {
        // isClose is false when the call comes from the keyboard, so the keyboard stays open; an
        // empty amount field makes the button do nothing.
        if (isClose) closeSelfBoard();
        String tmp = binding.safeeditAmount.getText().toString();
        if (TextUtils.isEmpty(tmp)) {
            return;
        }
        mIndex = 0;
        updateSelectAmount();
    }

    public void onClickOneThird(boolean isClose) {
        if (isClose) closeSelfBoard();
        String tmp = binding.safeeditAmount.getText().toString();
        if (TextUtils.isEmpty(tmp)) {
            return;
        }
        mIndex = 1;
        updateSelectAmount();
    }

    public void onClickHalf(boolean isClose) {
        if (isClose) closeSelfBoard();
        String tmp = binding.safeeditAmount.getText().toString();
        if (TextUtils.isEmpty(tmp)) {
            return;
        }
        mIndex = 2;
        updateSelectAmount();
    }

    public void onClickTwoThird(boolean isClose) {
        if (isClose) closeSelfBoard();

        String tmp = binding.safeeditAmount.getText().toString();
        if (TextUtils.isEmpty(tmp)) {
            return;
        }

        mIndex = 3;
        updateSelectAmount();
    }

    public void onClickAll(boolean isClose) {
        if (isClose) closeSelfBoard();
        String tmp = binding.safeeditAmount.getText().toString();
        if (TextUtils.isEmpty(tmp)) {
            return;
        }
        mIndex = 4;
        updateSelectAmount();
    }

    /**
     * Steps the price down by PRICE_VALUE, for example 10.00 with a spread of 0.01 becomes 10.01 -
     * 0.01 = 10.00. A zero price is not stepped, so the price never goes below zero this way.
     */
    public void onClickPriceMinus(boolean isClose) {
        if (isClose) closeSelfBoard();
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        if (mTradePrice == null)
            return;
        if (mTradePrice.compareTo(new BigDecimal("0")) == 0)
            return;

        // Stepping needs both limits to be non-zero. A result outside the limits is still written
        // to the field, with only a toast to warn.
        if (Float.parseFloat(mDownPrice) != 0 && Float.parseFloat(mUpPrice) != 0) {
            mTradePrice = new BigDecimal(BigDecimalUtil.valueSubtract(mTradePrice, PRICE_VALUE));
            binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(mTradePrice.toString()));
            binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
            if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mUpPrice)) == 1) {
                showShortToast(R.string.redwine_trade_up_tip);
            }
            if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mDownPrice)) == -1) {
                showShortToast(R.string.redwine_trade_down_tip);
            }
        }
    }

    public void onClickPricePlus(boolean isClose) {
        if (isClose) closeSelfBoard();
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        if (mTradePrice == null)
            return;
        // Unlike the minus step there is no zero check, so a price of 0 steps up to PRICE_VALUE.
        if (Float.parseFloat(mUpPrice) != 0 && Float.parseFloat(mDownPrice) != 0) {
            mTradePrice = new BigDecimal(BigDecimalUtil.valueAdd(mTradePrice, PRICE_VALUE));
            binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(mTradePrice.toString()));
            binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
            if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mUpPrice)) == 1) {
                showShortToast(R.string.redwine_trade_up_tip);
            }
            if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mDownPrice)) == -1) {
                showShortToast(R.string.redwine_trade_down_tip);
            }
        }
    }

    public void onClickAmountMinus(boolean isClose) {
        if (isClose) closeSelfBoard();
        if (TextUtils.isEmpty(mRDCode)) return;
        int amount = 0;
        // The amount never goes below zero: 5 becomes 4, but 0 stays 0.
        if (mTradeAmount > 0) {
            amount = mTradeAmount - AMOUNT_VALUE;
        }
        binding.safeeditAmount.setText("" + amount);
        binding.safeeditAmount.setSelection(binding.safeeditAmount.length());
        // Below the minimum is checked first; the value is applied either way and only the toast
        // differs.
        if (amount < mLowAmount) {
            showShortToast(R.string.redwine_trade_amount_tip);
        } else if (amount > mMaxAmount) {
            showShortToast(R.string.redwine_trade_buy_amount);
        }
        setDefaultSelectAmount();
    }

    public void onClickAmountPlus(boolean isClose) {
        if (isClose) closeSelfBoard();
        if (TextUtils.isEmpty(mRDCode)) return;
        // For example, with mMaxAmount 10, going from 9 to 10 gives no toast, but going from 10 to
        // 11 warns that the maximum is exceeded.
        int amount = mTradeAmount + AMOUNT_VALUE;
        binding.safeeditAmount.setText("" + amount);
        binding.safeeditAmount.setSelection(binding.safeeditAmount.length());
        if (amount < mLowAmount) {
            showShortToast(R.string.redwine_trade_amount_tip);
        } else if (amount > mMaxAmount) {
            showShortToast(R.string.redwine_trade_buy_amount);
        }
        setDefaultSelectAmount();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible starts polling and, once the view exists and is shown, reloads orders
        // with a loading dialog; unlike onRefresh it keeps selectedPosition and skips the details
        // request.
        if (isVisibleToUser) {
            mHandler.sendEmptyMessage(1);
            if (bViewCreated && !isHidden()) {
                mUT = "0";
                dataList.clear();
                showEnCancelRedwine(true);
            }
        } else {
            mHandler.removeMessages(1);
        }
    }

    private void iniRxListen() {
        // Listens for "RedWineBuy" messages whose second object is a Bundle holding the code and
        // name of a product to show.
        rxbus = RxBus.getInstance().toObserverable(RxBus.Message.class).subscribe(new Action1<RxBus.Message>() {
            @Override
            public void call(RxBus.Message message) {
                String msg = message.getObject().toString();
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                switch (msg) {
                    case "RedWineBuy":
                        if (message.getObject2() == null) return;
                        Bundle bundle = (Bundle) message.getObject2();
                        // When mTxMode.checkKey() is false every message is accepted; otherwise
                        // the bundle's "txMode" must equal this tab's code.
                        if (!mTxMode.checkKey() || (mTxMode.getCode().equals(bundle.getString("txMode")))) {
                            bundle.getInt("TradeType");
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
        // rxbus must already exist, that is, initListener must have run before destruction.
        if (!rxbus.isUnsubscribed()) {
            rxbus.unsubscribe();
        }
        // Removes the polling messages and any delayed onRefresh posted by removeCancelItem.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Always stores the code and name; the reload runs now only when the lifecycle is CREATED,
     * STARTED or RESUMED, and otherwise initData runs it later.
     */
    public void setRedwineCode(final String rdCode, final String rdName) {
        if (TextUtils.isEmpty(rdCode)) {
            return;
        }
        this.mRDCode = rdCode;
        this.mRDName = rdName;
        boolean isExecute = false;
        Lifecycle.State s = getLifecycle().getCurrentState();
        if (s == Lifecycle.State.CREATED || s == Lifecycle.State.STARTED || s == Lifecycle.State.RESUMED) {
            isExecute = true;
        }
        if (isExecute) {
            // clearData empties mRDCode and mRDName, so both are assigned again before the detail
            // request uses them.
            clearData();
            this.mRDCode = rdCode;
            this.mRDName = rdName;
            getDetailCommodities(mRDCode);
            onRefresh();
        }
    }

    private TextWatcher validationTextWatcher() {
        return new TextWatcherAdapter() {
            // Any change to the watched label re-checks whether buying is allowed.
            public void afterTextChanged(Editable gleanedInput) {
                updateUIWithValidation();
            }
        };
    }

    private void updateUIWithValidation() {
        boolean populatedCode = populatedCode(binding.tvInfo);
        boolean populatedMoney = populatedMoney(binding.safeeditPrice);
        boolean populatedAmount = populatedAmount(binding.safeeditAmount);
        // Buying is enabled only when the label has text, the price is above zero and the amount
        // is above zero.
        binding.btnBuy.setEnabled(populatedCode && populatedMoney && populatedAmount);
    }

    private boolean populatedCode(TextView text) {
        return !TextUtils.isEmpty(text.getText().toString().trim());
    }

    private boolean populatedMoney(EditText text) {
        String tmp = text.getText().toString().trim();
        if (TextUtils.isEmpty(tmp)) return false;
        // The text must parse as a number above zero: "0.00" gives false and "0.01" gives true.
        return text.length() > 0 && (BigDecimalUtil.valueCompare(new BigDecimal(tmp), new BigDecimal(0)) == 1);
    }

    private boolean populatedAmount(EditText text) {
        String tmp = text.getText().toString().trim();
        if (TextUtils.isEmpty(tmp)) return false;
        return text.length() > 0 && (BigDecimalUtil.valueCompare(new BigDecimal(tmp), new BigDecimal(0)) == 1);
    }


    private void getDetailCommodities(String commodityId) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Requests commodity details, including the spread and the order size limits; the reply is
        // handled in DataReturn case 0.
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("commodityId", commodityId);
        sendRequest(RedwineTradeService.getInstance().CommodityDetail, params, true, false, false);
    }

    private void getRedwineData() {
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("prodCodes", mRDCode);
        // Quote request for the current code; its reply chains into getTickData.
        sendRequest(RedwineHQService.getInstance().RedWinePriceById, params, false, true, true);

    }

    private void getTickData() {
        // Codes shorter than six characters are not sent; the request asks for 10 entries starting
        // at position 0.
        if (TextUtils.isEmpty(mRDCode) || mRDCode.length() < 6) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("prodCode", mRDCode);
        params.put("searchDirection", "0");
        params.put("startPos", "0");
        params.put("dataCount", "10");

        sendRequest(RedwineHQService.getInstance().RedWineTickData, params, false, false, false);

    }

    /**
     * Sends the buy order with the field values, with commas stripped from the price, and the
     * counterparty stored in shared preferences under "RedwineCounterPartyCode".
     */
    private void getRedwineEnTrust() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        params.put("commodityId", this.mRDCode);
        params.put("quantity", binding.safeeditAmount.getText().toString());
        params.put("price", binding.safeeditPrice.getText().toString().replace(",", ""));
        params.put("otherFirmId", SharedPreUtils.getString(mContext, "RedwineCounterPartyCode"));

        sendRequest(RedwineTradeService.getInstance().IndexPriceOpenOrder, params, true);
    }

    public void closeSelfBoard() {
        // Hides both secure keyboards; onClick, the search screen and the chart radio callback
        // call it first.
        binding.safeeditPrice.closeBoard();
        binding.safeeditAmount.closeBoard();
    }

    @Override
    protected void DataReturn(DTRequest request, Head head, Object res) {
        super.DataReturn(request, head, res);
        int index = -1;
        switch (request.getApi().getName()) {
            case "CommodityDetail":
                index = 0;
                break;
            case "RedWinePriceById":
                index = 1;
                break;
            case "RedWineTickData":
                index = 2;
                break;
            case "IndexPriceOpenOrder":
                index = 3;
                break;
            case "OrderPage":
                index = 4;
                break;
            case "RelocateOrder":
                index = 5;
                break;
        }
        switch (index) {
            case 0:
                if (head.getCode().equals("0")) {
                    List<DetailCommodityVo> vos = (List<DetailCommodityVo>) res;
                    // An empty detail reply blanks the maximum label, and isCanTrade then refuses
                    // to trade.
                    if (vos == null || vos.size() <= 0) {
                        showShortToast("无商品信息");
                        binding.tvAmountMax.setText("");

                        break;
                    }
                    for (DetailCommodityVo vo : vos) {
                        // Applies only the entry for the code selected now, so a late reply for a
                        // previous product is ignored.
                        if (vo.getCommodityId().equals(mRDCode) && vo != null) {//防止竞态出现，需要核对当前选择的商品code
                            PRICE_VALUE = Float.valueOf(vo.getSpread());
                            mHighAmount = vo.getOneMaxOrderQty();
                            mLowAmount = vo.getOneMinOrderQty();
                            // A non-positive maximum makes mMaxAmount 0, so every quick fraction
                            // then gives 0.
                            if (mHighAmount <= 0) {
                                mMaxAmount = 0;
                            } else {
                                mMaxAmount = mHighAmount;
                            }
                            binding.tvAmountMax.setText("" + mHighAmount);
                            // Pre-fills the amount with the minimum order size; the amount watcher
                            // then clears the fraction highlight.
                            binding.safeeditAmount.setText("" + mLowAmount);
                        }
                    }
                }
                break;
            case 1:
                if (head.getCode().equals("0")) {
                    List<RedwinePriceVo> codeVos = (List<RedwinePriceVo>) res;
                    if (codeVos == null || codeVos.size() == 0) {
                        showShortToast("无商品信息");
                        break;
                    }
                    RedwinePriceVo vo = codeVos.get(0);
                    // Only the first quote is used, and only if it is for the current code; a
                    // matching quote then triggers the tick request.
                    if (vo != null && vo.getProdCode().equals(mRDCode)) {//防止竞态出现，需要核对当前选择的商品code
                        updateCurrentData(vo);
                        getTickData();
                    }
                }
                break;
            case 2:
                if (head.getCode().equals("0")) {
                    TickDataVo vo = (TickDataVo) res;
                    // The fifth column of each tick row is rewritten in place: "B" becomes "1" and
                    // anything else becomes "0", before conversion for the chart.
                    for (String[] s : vo.getTickData()) {
                        if (s[4].equals("B")) {
                            s[4] = "1";
                        } else {
                            s[4] = "0";
                        }
                    }
                    binding.chart.getFChart(2).setData(ChartUtils.toChartTickData(vo.getTickData()), 2, mClosePrice);
                }
                break;
            case 3:
                // After a successful order the message from the reply is shown and the order list
                // is reloaded.
                if (head.getCode().equals("0")) {
                    //先提示下单结果
                    showShortToast(head.getMsg());
                    onRefresh();
                }
                break;
            case 4:
                if (head.getCode().equals("0")) {
                    OrderPageVo orderPage = (OrderPageVo) res;
                    if (orderPage == null) {
                        dismissLoadingDialog();
                    } else {
                        if (orderPage.getOrderList() != null) {
                            dataList.addAll(orderPage.getOrderList());
                        }
                        // More pages follow while tut is non-null and differs from the reply's ut.
                        // For example, ut "0" with tut "25" requests again with ut "25"; when they
                        // match, the collected list is filtered and shown.
                        if (orderPage.getTut() != null && !orderPage.getUt().equals(orderPage.getTut())) {
                            mUT = orderPage.getTut() != null ? orderPage.getTut() : "0";
                            showEnCancelRedwine(false);
                        } else {
                            dismissLoadingDialog();//结束loading
                            // The adapter receives the filtered copy, not dataList itself.
                            adapter.setNewData(filterData(dataList));
                            if (isShowNoCancelOrder && adapter.getItemCount() == 0) {
                                isShowNoCancelOrder = false;
                                showShortToast(getString(R.string.redwine_cur_cancel_no));
                            }
                        }
                    }
                }
                // The refresh spinner stops on every OrderPage reply, even one with a non-zero
                // code.
                binding.refreshLayout.setRefreshing(false);
                break;
            case 5:
                if (head.getCode().equals("0")) {
                    showShortToast(getString(R.string.redwine_cur_cancel_success));
                    // The order id is read back from the request's own parameters, so the row
                    // removed is the one that was cancelled.
                    removeCancelItem((String) request.getParams().get("orderNo"));//撤单成功，处理view
                }
                break;
        }

    }

    /**
     * Applies a quote: the label, the price-limit labels, both depth charts, the price texts, the
     * initial price on first use and the colour mode.
     */
    private void updateCurrentData(RedwinePriceVo vo) {
        if (vo == null) return;
        this.mRDName = vo.getProdName();
        setEditValue(vo.getProdName(), vo.getProdCode());
        mClosePrice = vo.getPreSettlementPrice();
        String lastPx = vo.getLastPx();
        String pxChange = vo.getPxChange();
        String pxChangeRate = vo.getPxChangeRate();

        mUpPrice = vo.getUpPx();
        mDownPrice = vo.getDownPx();
        binding.tvPriceDown.setText(BigDecimalUtil.formatMoney(mDownPrice));
        binding.tvPriceUp.setText(BigDecimalUtil.formatMoney(mUpPrice));
        binding.tvPriceDown.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
        binding.tvPriceUp.setTextColor(ContextCompat.getColor(mContext, R.color.red));

        // If any of these fields is missing, clearData empties everything, including mRDCode,
        // which pauses polled requests until a new code is set.
        if (TextUtils.isEmpty(lastPx) || TextUtils.isEmpty(pxChange) || TextUtils.isEmpty(pxChangeRate) || TextUtils.isEmpty(mClosePrice)) {
            // 部分数据为空的时候，清空所有的数据显示。
            clearData();
            return;
        }

        List<String[]> mChartBidGrp = ChartUtils.toChartBidGrp(vo.getBidGrp());
        List<String[]> mChartOfferGrp = ChartUtils.toChartOfferGrp(vo.getOfferGrp());

        binding.chart.getFChart(0).setData(mChartBidGrp, 0, mClosePrice);
        binding.chart.getFChart(1).setData(mChartOfferGrp, 1, mClosePrice);

        binding.chart.getFChart(0).setOnPriceClickListener(this);
        binding.chart.getFChart(1).setOnPriceClickListener(this);
        binding.tvLastPx.setText(BigDecimalUtil.format2Number(lastPx, 2));
        binding.tvChange.setText(BigDecimalUtil.format2Number(pxChange, 2));
        // The rate is scaled to percent before formatting: 0.0123 becomes 1.23 and is shown with a
        // trailing "%".
        String mChangeRate = String.valueOf((Float.parseFloat(pxChangeRate) * 100));
        binding.tvChangeRate.setText(BigDecimalUtil.format2Number(mChangeRate, 2) + "%");

        // Runs only for the first usable quote after a load or a clear, so later quotes never
        // overwrite a price the user has typed.
        if (bInitPrice) {
            bInitPrice = false;
            // Prefers column 1 of row index 4 in the offer group when it is above 0.00001, and
            // otherwise uses the last price; a non-empty offer group must therefore hold at least
            // five rows.
            if (mChartOfferGrp.size() > 0 && !TextUtils.isEmpty(mChartOfferGrp.get(4)[1]) && Float.parseFloat(mChartOfferGrp.get(4)[1]) > 0.00001) {
                binding.safeeditPrice.setText(mChartOfferGrp.get(4)[1]);
            } else if (!TextUtils.isEmpty(lastPx)) {
                binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(lastPx));
            }
            if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
                binding.safeeditAmount.setText("0");// 默认数量为0
            }
            // mTradePrice is read back from whatever text ended up in the field.
            mTradePrice = new BigDecimal(binding.safeeditPrice.getText().toString().trim());
        }

        // mTradeData picks mode 0, 1 or 2 from the last and close prices, and setLayoutColor
        // applies it.
        int layoutChangeMode = mTradeData.getType(Float.parseFloat(lastPx), Float.parseFloat(mClosePrice));
        setLayoutColor(layoutChangeMode);
    }

    /**
     * Returns the form to its no-product state. bInitPrice becomes true again, so the price
     * controls and buying stay blocked until a new complete quote arrives.
     */
    private void clearData() {

        // 若无拍卖价时，报价买入卖出和模拟交易区域插件只是做清空数据处理。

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

        // 清除普通字段的数据部分
        binding.tvInfo.setText(getResources().getString(R.string.common_no_data));
        binding.safeeditPrice.setText("0.00");
        binding.safeeditAmount.setText("0");
        binding.tvAmountMax.setText("0");

        setLayoutColor(0);
        setPriceLayout();
        // With mIndex now -1 this rewrites the amount as "0" and removes every fraction highlight.
        updateSelectAmount();

        // 清除折线表格部分的图形
        clearDetail();

    }

    /**
     * Empties all three charts and removes the item listeners from the bid and offer charts.
     */
    private void clearDetail() {
        // 清除买入相关的折线图内容
        binding.chart.getFChart(0).setData(null, 0, null);

        // 清除卖出相关的折线图内容
        binding.chart.getFChart(1).setData(null, 1, null);

        // 清除分时相关的折线图内容
        binding.chart.getFChart(2).setData(null, 2, null);

        // 注销折线图上的监听
        binding.chart.getFChart(0).removeOnItemClickListener();
        binding.chart.getFChart(1).removeOnItemClickListener();
    }

    private void setPriceLayout() {
        // Shows the no-data text in grey for both price limits.
        binding.tvPriceDown.setText(getResources().getString(R.string.common_no_data));
        binding.tvPriceUp.setText(getResources().getString(R.string.common_no_data));
        binding.tvPriceDown.setTextColor(getResources().getColor(R.color.common_font_gray));
        binding.tvPriceUp.setTextColor(getResources().getColor(R.color.common_font_gray));
    }

    /**
     * Mode 0 is grey with both icons gone, 1 is red with the profit icon, 2 is green with the loss
     * icon, and any other value leaves the layout unchanged.
     */
    private void setLayoutColor(int colorType) {
        if (colorType == 0) {// 无变化模式
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_grey);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.GONE);
        } else if (colorType == 1) {// 增加模式
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_red);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.ivProfit.setVisibility(View.VISIBLE);
            binding.ivLoss.setVisibility(View.INVISIBLE);
        } else if (colorType == 2) {// 下降模式
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_green);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.VISIBLE);
        }
    }

    private boolean checkSetFChartPrice(String price) {
        // Accepts only non-empty text that is not the "   - -   " placeholder and that parses to a
        // non-zero BigDecimal.
        return !TextUtils.isEmpty(price) && !price.equals("   - -   ") && (new BigDecimal(price).compareTo(new BigDecimal("0"))) != 0;
    }

    @Override
    public void OnPriceClick(String price, String vol) {
        // Tapping a price in a depth chart fills the price field, and its watcher updates
        // mTradePrice; the volume is not used.
        binding.safeeditPrice.setText(price);
    }

    @Override
    public void Request() {
        // The chart's radio callback only hides the keyboards.
        closeSelfBoard();
    }

    private void isCanTrade() {
        // 交易前的检查
        if (bInitPrice) {
            showShortToast("没有拍卖数据");
            return;
        }
        if (Float.parseFloat(binding.safeeditPrice.getText().toString().replace(",", "")) > Float.parseFloat(mUpPrice)) {
            showShortToast(R.string.redwine_trade_up_tip);
            return;
        }
        if (Float.parseFloat(binding.safeeditPrice.getText().toString().replace(",", "")) < Float.parseFloat(mDownPrice)) {
            showShortToast(R.string.redwine_trade_down_tip);
            return;
        }
        // The maximum comes from the label text written by the detail reply, so an empty label
        // blocks trading.
        if (TextUtils.isEmpty(binding.tvAmountMax.getText().toString())
                || Integer.parseInt(binding.safeeditAmount.getText().toString()) > Integer.parseInt(binding.tvAmountMax.getText().toString())) {
            showShortToast(R.string.redwine_trade_buy_amount);
            return;
        }
        if (Integer.parseInt(binding.safeeditAmount.getText().toString()) < mLowAmount) {
            showShortToast(R.string.redwine_trade_amount_tip);
            return;
        }

        UserInfo.getInstance().getRedwineAccount().getSyntimeVo();

        // Values shown in the confirmation dialog; only confirming it sends the order through
        // getRedwineEnTrust.
        HashMap<String, String> info = new HashMap<>();
        info.put("name", this.mRDName);
        info.put("code", this.mRDCode);
        info.put("price", binding.safeeditPrice.getText().toString());
        info.put("amount", binding.safeeditAmount.getText().toString());
        info.put("type", getString(R.string.redwine_trade_buy));
        info.put("typeX", "0");
        if (!isFinishing)
            DialogHelp.showRedwineTradeInfoDialog(mActivity, getString(R.string.dialog_redwine_trade_buy), info, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getRedwineEnTrust();
                }
            });
    }

    @Override
    public void doBusiness(SafeEdit safeEdit, BusinessType businessType) {
        switch (businessType) {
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
                // +/- keys do nothing before the first quote; they act only when the editor id and
                // its getType() value both match the branch.
                if (bInitPrice) return;
                if (safeEdit == null) return;
                if (safeEdit.getId() == R.id.safeedit_price) {
                    if (safeEdit.getType() == 2) {
                        onClickPricePlus(false);
                    }
                } else if (safeEdit.getId() == R.id.safeedit_amount) {
                    if (safeEdit.getType() == 1) {
                        onClickAmountPlus(false);
                    }
                }
                break;
            case BUSINESS_TYPE_DECREASE:
                if (bInitPrice) return;
                if (safeEdit == null) return;
                if (safeEdit == null) return;
                if (safeEdit.getId() == R.id.safeedit_price) {
                    if (safeEdit.getType() == 2) {
                        onClickPriceMinus(false);
                    }
                } else if (safeEdit.getId() == R.id.safeedit_amount) {
                    if (safeEdit.getType() == 1) {
                        onClickAmountMinus(false);
                    }
                }
                break;
        }
    }

    @Override
    public SpannableString getBusinessSpannableTips(View view) {
        SpannableString descriptorTips = new SpannableString("");
        int viewId = view.getId();
        if (viewId == R.id.safeedit_price) {
            if (!TextUtils.isEmpty(mUpPrice) && !TextUtils.isEmpty(mDownPrice)) {
                String priceUp = String.format(getResources().getString(R.string.redwine_trade_board_up_price), BigDecimalUtil.decimalFormatMoney(mUpPrice));
                String priceDown = String.format(getResources().getString(R.string.redwine_trade_board_down_price), BigDecimalUtil.decimalFormatMoney(mDownPrice));
                String priceChange = String.format(getResources().getString(R.string.redwine_trade_board_minimal_change), BigDecimalUtil.decimalFormatMoney(String.valueOf(PRICE_VALUE)));

                descriptorTips = mDescriptorUtil.getKeyBoardPackageMessage(priceUp, priceDown, priceChange);
            }
        } else if (viewId == R.id.safeedit_amount) {
            // mHighAmount is 0 or more after clearData, so the tip with mMaxAmount is shown
            // whenever details were loaded or cleared.
            if (mHighAmount >= 0) {
                String amountMax = getResources().getString(R.string.redwine_trade_buy_amount_max);
                descriptorTips = mDescriptorUtil.getKeyBoardPackageMessage(amountMax, String.valueOf(mMaxAmount));
            }
        }
        return descriptorTips;
    }

    @Override
    public void commit(SafeEdit safeEdit) {

    }

    /**
     * Builds a new list without orders whose state code is "3", "4" or "5" and without repeated
     * order ids, where the first occurrence in page order wins; a null input gives an empty list.
     */
    private List<OrderVo> filterData(List<OrderVo> orderVoList) {
        List<OrderVo> results = new ArrayList<>();
        Set<String> map = new TreeSet<>();
        if (orderVoList != null) {
            for (OrderVo orderVo : orderVoList) {
                if (!orderVo.getOrderStateCode().equals("3")
                        && !orderVo.getOrderStateCode().equals("4")
                        && !orderVo.getOrderStateCode().equals("5")
                        && !map.contains(orderVo.getOrderId())) {
                    map.add(orderVo.getOrderId());
                    results.add(orderVo);
                }
            }
            // 按下单时间倒序排列
            Collections.sort(results, (o1, o2) -> {
                long o1dt;
                long o2dt;
                try {
                    o1dt = SDF.parse(o1.getOrderTime()).getTime();
                    o2dt = SDF.parse(o2.getOrderTime()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                    o1dt = -1;
                    o2dt = -1;
                }
                if (o1dt == -1 && o2dt == -1) {
                    return 0;
                }
                if (o1dt == o2dt) return 0;
                else if (o1dt < o2dt) return 1;
                else return -1;
            });
        }
        return results;
    }

    @Override
    public void setTabEntity(TabEntity tabEntity) {
        // Supplies the trade mode used by the order request, the search screen and the RxBus
        // filter; its data must be a TxModeEnum.
        mTxMode = (TxModeEnum) tabEntity.getData();
    }
}
