/*
 * Runs a sell-order screen for one commodity code. The user picks a product, watches its bid and
 * offer depth and recent ticks in a chart, sets price and quantity with SafeEdit inputs and their
 * on-screen boards, confirms in a dialog and posts a close order; a list of open orders can be
 * withdrawn one at a time. Requests go out through sendRequest and replies arrive in DataReturn,
 * which switches on the API name and chains follow-ups: commodity detail leads to holdings, a
 * matching quote leads to tick data, and paged order replies keep asking until the cursor stops
 * changing. A Handler loop polls the quote while the fragment is shown, with a delay chosen by
 * network type. Shared fields such as mRDCode, mTradePrice, the quantity limits and bInitPrice tie
 * these paths together; bInitPrice stays true until the first complete quote seeds the price box,
 * and the price buttons do nothing before that.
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
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.yd.zytrade.databinding.FragmentRedwineSellBinding;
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
import com.yd.zytrade.ui.activity.RedwineTradeSearchActivity;
import com.yd.zytrade.ui.adapter.RedwineEnCancelAdapter;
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

import rx.Subscription;
import rx.functions.Action1;

/**
 * Besides clicks it serves chart price taps, the chart's radio-button callback, the SafeEdit
 * business keys and tips, pull-to-refresh and tab assignment; setTabEntity must run before any
 * request or bus message that reads mTxMode, because those paths call mTxMode without a null
 * check.
 */
public class RedwineTradeSellFragment extends RedwineBaseFragment implements View.OnClickListener, FChart.OnPriceClickListener,
        TradeInfoChart.DoRadioButtonFunction, IBusinessProcess, IBusinessTips, SwipeRefreshLayout.OnRefreshListener, IViewPager {

    private FragmentRedwineSellBinding binding;

    /**
     * Request code for CancelDetailActivity; onActivityResult reads the withdrawn order id from
     * the "oid" extra of its result.
     */
    private static final int REQUEST_CODE = 0x2001;
    /**
     * Request code for the product search screen; its result carries the chosen quote under the
     * "rdRealVo" extra.
     */
    public static final int REDWINE_TRADE_SELL_RESULT = 0x1110;

    /**
     * Only message the Handler loop acts on; it is removed when the fragment is hidden or not
     * visible and sent again when shown, resumed or made visible.
     */
    private static final int MSG_REFRESH_REDWINE_CODE_DATA = 1;

    /**
     * Step for the price plus and minus actions and the price board's minimum unit; the
     * CommodityDetail reply replaces it with the commodity's spread, and since the field is static
     * the new value is seen by every instance.
     */
    private static float PRICE_VALUE = 0.01f;//最小价格变动
    /**
     * Step for the quantity plus and minus actions and the amount board's minimum unit.
     */
    private static int AMOUNT_VALUE = 1;

    /**
     * Pattern used to parse each order's time string when filterData sorts the open orders.
     */
    private static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private TabEntity mTabEntity;
    private TxModeEnum mTxMode;
    private RedwineEnCancelAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Raw open orders gathered across every page of OrderPage replies; the adapter gets a
     * filtered, re-sorted copy, so a position in the adapter need not match a position in this
     * list.
     */
    private List<OrderVo> rdEnCancelVoList = new ArrayList<>();
    private OrderVo rdEnCancelVo;
    /**
     * Adapter position of the order last tapped, or -1 when none; removeCancelItem checks it
     * against both lists before deleting a row.
     */
    private int rdEnCancelPosition;

    /**
     * Price parsed from the price box with commas removed; null until the box first changes or a
     * quote seeds it, and reset to zero when the box is emptied.
     */
    private BigDecimal mTradePrice;//交易价格
    /**
     * Previous settlement price from the latest quote; passed to the charts as their reference
     * price and to getType to pick the card colour.
     */
    private String mClosePrice;
    private BigDecimal mTotalPrice;//交易总价值
    private TradeData mTradeData = null;//交易数据

    /**
     * Paging cursor sent as "ut"; "0" starts from the first page and each OrderPage reply moves it
     * to the returned "tut".
     */
    private String mUT = "0";

    private DescriptorUtil mDescriptorUtil;

    /**
     * Per-order maximum and minimum quantities from CommodityDetail; the minimum is also written
     * into the amount box as its starting value.
     */
    private int mHighAmount = 0;//上限数量
    private int mLowAmount = 0;//下限数量
    /**
     * Sellable maximum, the smaller of available holdings and mHighAmount; the quick-fraction
     * buttons divide this value.
     */
    private int mMaxAmount = 0;//最大数量
    private int mTradeAmount = 0;//成交总数量

    /**
     * Selected quick-fraction button: -1 none, 0 quarter, 1 one third, 2 half, 3 two thirds, 4
     * all; drives both the amount written and the button highlighting.
     */
    private int mIndex = -1;

    /**
     * True until a complete quote has seeded the price box; clearData sets it back so the next
     * quote seeds the price again.
     */
    private boolean bInitPrice = true;
    private boolean bTradeClickFlag = false;
    /**
     * Set by updateSelectAmount just before it writes the amount box, so the amount watcher keeps
     * the chosen fraction instead of resetting mIndex; the watcher clears it after each change.
     */
    private boolean bUpdateQuickButton = false;


    /**
     * Current commodity code; empty means no product, and the quote poll, tick request and the
     * plus and minus actions all return early on it.
     */
    private String mRDCode = "";
    private String mRDName = "";

    /**
     * Quote object returned by the search screen; onRefresh re-requests detail only when this is
     * set.
     */
    private RedwinePriceVo rdRealVo;

    /**
     * Price limits from the latest quote, used by isCanTrade, the price steps and the board tips;
     * clearData leaves them as empty strings.
     */
    private String mUpPrice = "0";
    private String mDownPrice = "0";
    /**
     * Available holding quantity, held minus frozen; choosing which quantity toast to show depends
     * on whether it exceeds mHighAmount.
     */
    private int mHolderAmout = 0;

    /**
     * Re-runs the sell-button check when the product label changes.
     */
    private final TextWatcher mWatcher = validationTextWatcher();


    /**
     * One shared parser instance, used only inside filterData's comparator.
     */
    private final SimpleDateFormat sf = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());

    /**
     * Set when a withdrawal is sent, so the next finished order load shows a toast if no open
     * orders remain; cleared once that toast is shown.
     */
    private boolean isShowNoCancelOrder = false;

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redwine_sell, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHide = false;
    }

    /**
     * Stops polling while hidden and sends the message immediately on show, so the quote refreshes
     * at once instead of waiting out a delay.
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

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_redwine_sell;
    }


    /**
     * Builds the refresh colours, the order list with its divider and adapter, and the two row
     * listeners; rows share rdEnCancelVoList with the adapter, so refresh code clears that list in
     * place.
     */
    @Override
    protected void initView() {
        super.initView();
        binding.refreshLayout.setColorSchemeResources(
                R.color.common_swiperefresh_1,
                R.color.common_swiperefresh_2,
                R.color.common_swiperefresh_3,
                R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);

        mLayoutManager = new LinearLayoutManager(getContext());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        // The list's layout manager refuses vertical scrolling, so the RecyclerView itself never
        // scrolls.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mAdapter = new RedwineEnCancelAdapter(R.layout.item_redwine_en_cancel, rdEnCancelVoList);
        binding.recyclerView.setAdapter(mAdapter);

        // A row tap needs login, remembers the position so the detail screen's result can delete
        // that row, then opens CancelDetailActivity with the order under REQUEST_CODE.
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    showRedwineLoginDialog();
                    return;
                }

                Bundle bundle = new Bundle();
                rdEnCancelPosition = position;
                OrderVo vo = (OrderVo) mAdapter.getItem(position);
                bundle.putSerializable("orderVo", vo);
                startAnimActivityForResult(CancelDetailActivity.class, bundle, REQUEST_CODE);
            }
        });

        // A child-view tap inside a row stores that order and position and asks for confirmation;
        // confirming calls cancelRedwine with the stored order.
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    showRedwineLoginDialog();
                    return;
                }

                rdEnCancelVo = (OrderVo) mAdapter.getItem(position);

                rdEnCancelPosition = position;

                showCancelDialog();
            }
        });
    }

    private Subscription rxbus;

    /**
     * Listens on the app-wide bus for "RedWineSell" messages carrying a Bundle with "code" and
     * "name"; when the tab's mode reports checkKey, a message is taken only if its "txMode" equals
     * this tab's code, so one tab does not switch product for another.
     */
    private void iniRxListen(){
        rxbus = RxBus.getInstance().toObserverable(RxBus.Message.class)
                .subscribe(new Action1<RxBus.Message>() {
                    @Override
                    public void call(RxBus.Message message) {
                        String action = message.getObject().toString();
                        if (TextUtils.isEmpty(action)){
                            return;
                        }

                        switch (action){
                            case "RedWineSell":
                                if (message.getObject2() == null){
                                    return;
                                }

                                Bundle data = (Bundle)message.getObject2();
                                if (mTxMode.checkKey()){
                                    if (!mTxMode.getCode().equals(data.getString("txMode"))){
                                        return;
                                    }
                                }

                                int TradeType = data.getInt("TradeType");
                                setRedwineCode(data.getString("code"),data.getString("name"));

                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Removes every pending Handler message and runnable, including the delayed refresh from
     * removeCancelItem, then drops the bus subscription made in initListener, so initListener must
     * have run before destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (!rxbus.isUnsubscribed()) {
            rxbus.unsubscribe();
        }
    }


    /**
     * Sends a RelocateOrder request for rdEnCancelVo; the reply's branch in DataReturn removes the
     * row using the "orderNo" it finds in these same params.
     */
    private void cancelRedwine() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        isShowNoCancelOrder = true;

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mUserInfo.getTradeAccount().getAccountName());
        params.put("orderNo", rdEnCancelVo.getOrderId());

        sendRequest(RedwineTradeService.getInstance().RelocateOrder, params, false);
    }

    /**
     * Skips the dialog once the host is finishing, so no dialog is shown on a closing window.
     */
    private void showCancelDialog() {
        if (isFinishing) {
            return;
        }

        DialogHelp.getConfirmDialog(getContext(), null, getString(R.string.cancel_order_cancel_order_title),
                getString(R.string.dialog_common_confirm), beSure, cancel).show();
    }
    private DialogInterface.OnClickListener beSure = (dialog, which)->{
        cancelRedwine();
    };

    private  DialogInterface.OnClickListener cancel = (dialog, which)->{
        dialog.cancel();
    };


    /**
     * Seeds the bid chart (0) and offer chart (1) with their initial groups and clears the tick
     * chart (2); a code set earlier through setRedwineCode is loaded here.
     */
    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        mDescriptorUtil = new DescriptorUtil(mActivity);
        mTradeData = new TradeData();

        binding.chart.getFChart(0).setData(ChartUtils.getInitChartBidGrp(), 0, "0");
        binding.chart.getFChart(1).setData(ChartUtils.getInitChartOfferGrp(), 1, "0");
        binding.chart.getFChart(2).setData(null, 2, null);

        // Covers a product chosen before the view existed, when setRedwineCode stored the code but
        // skipped the requests.
        if (!TextUtils.isEmpty(mRDCode)) {
            getDetailCommodities(mRDCode);
            onRefresh();
        }
    }

    /**
     * Wires the boards, click handling and the two input watchers, and finally subscribes to the
     * bus.
     */
    @Override
    protected void initListener() {
        super.initListener();
        binding.chart.setDoRadioButtonFunction(this);
        binding.tvInfo.addTextChangedListener(mWatcher);

        binding.safeeditPrice.setBusinessListener(this);
        binding.safeeditPrice.setBusinessTipsListener(this);
        binding.safeeditPrice.setMinUnit(PRICE_VALUE);
        binding.safeeditAmount.setBusinessListener(this);
        binding.safeeditAmount.setBusinessTipsListener(this);
        binding.safeeditAmount.setMinUnit(AMOUNT_VALUE);

        binding.setOnClickListener(this);

        binding.safeeditPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty input sets the price to zero, the max label to 0 and the limit labels to the
            // placeholder; otherwise the price is parsed and the max label shows 0 for a zero
            // price and mMaxAmount otherwise.
            @Override
            public void afterTextChanged(Editable s) {
                int maxAmount;
                String priceStr = s.toString().trim();
                if (TextUtils.isEmpty(priceStr)) {
                    mTradePrice = new BigDecimal("0");
                    binding.tvAmountMax.setText("0");
                    setPriceLayout();
                    updateUIWithValidation();
                    return;
                }

                // Commas are stripped first, so "1,234.50" becomes 1234.50.
                mTradePrice = new BigDecimal(priceStr.replace(",", ""));
                maxAmount = (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal("0"))) == 0 ? 0 : mMaxAmount;
                binding.tvAmountMax.setText(Integer.toString(maxAmount));
                updateUIWithValidation();
            }
        });

        binding.safeeditAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Parses the quantity into mTradeAmount, with empty meaning 0, and keeps the cursor at
            // the end of the text.
            @Override
            public void afterTextChanged(Editable s) {
                String amountStr = s.toString().trim();
                if (TextUtils.isEmpty(amountStr)) {
                    mTradeAmount = 0;
                } else {
                    mTradeAmount = Integer.parseInt(amountStr);
                    binding.safeeditAmount.setSelection(amountStr.length());
                }

                // Typed or stepped input drops any fraction selection; a write from
                // updateSelectAmount keeps it. Example: with mMaxAmount 9, tapping half sets the
                // flag, writes "4", the watcher sees the flag, keeps mIndex 2 and clears the flag.
                if (!bUpdateQuickButton) {
                    setDefaultSelectAmount();
                }

                bUpdateQuickButton = false;

                updateUIWithValidation();
            }
        });

        // The subscription stored here is the one onDestroy releases.
        iniRxListen();
    }

    /**
     * Only records the request in bSynTimeDialog; this screen shows no dialog for it.
     */
    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    /**
     * Does nothing while hidden; otherwise restarts order paging from cursor "0", empties the raw
     * list, forgets the tapped row and reloads orders without a loading dialog.
     */
    @Override
    public void onRefresh() {
        if (isHidden()) {
            return;
        }
        mUT = "0";

        rdEnCancelVoList.clear();
        rdEnCancelPosition = -1;
        showEnCancelRedwine(false);

        // Detail is re-requested only for a product picked through the search screen; codes set
        // from the bus or before initData are not reloaded here.
        if (rdRealVo != null) {
            getDetailCommodities(rdRealVo.getProdCode());
        }
    }


    /**
     * Requests one page of orders for the current code and mode with status "1" and the current
     * cursor; the OrderPage branch appends it and asks again until paging ends.
     */
    private void showEnCancelRedwine(boolean isLoading) {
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

        sendRequest(RedwineTradeService.getInstance().OrderPage, params, isLoading);

    }


    /**
     * Restarts the quote poll on resume when the base class reports the fragment valid.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isValid()) {
            mHandler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
        }
    }

    /**
     * 获取商品详细数据
     */
    private void getDetailCommodities(String prodCode) {
        // The reply sets the price step, the per-order limits and the starting amount, then
        // requests holdings, which need mHighAmount to be set first.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("commodityId", prodCode);
        sendRequest(RedwineTradeService.getInstance().CommodityDetail, params, true, false, false);
    }

    /**
     * Quote request made by the polling loop; returns with no request when no product is chosen.
     */
    private void getRedwineData() {
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("prodCodes", mRDCode);
        sendRequest(RedwineHQService.getInstance().RedWinePriceById, params, false, true, true);
    }

    /**
     * Asks for the latest 10 ticks starting at position 0; codes shorter than six characters are
     * skipped.
     */
    private void getTickData() {
        if (TextUtils.isEmpty(mRDCode) || mRDCode.length() < 6) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("prodCode", mRDCode);
        params.put("searchDirection", "0");
        params.put("startPos", "0");
        params.put("dataCount", "10");
        sendRequest(RedwineHQService.getInstance().RedWineTickData, params, false, false, false);
    }

    /**
     * Sends the sell order using the amount box and the comma-stripped price box, the counterparty
     * code read from shared preferences and an empty holding number; the reply toasts the server
     * message and refreshes.
     */
    private void getRedwineEnTrust() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        String counterpartyId = SharedPreUtils.getString(mContext, "RedwineCounterPartyCode");

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        params.put("commodityId", mRDCode);
        params.put("quantity", binding.safeeditAmount.getText().toString());
        params.put("price", binding.safeeditPrice.getText().toString().replace(",", ""));
        params.put("otherFirmId", counterpartyId);
        params.put("closemode", "1");
        params.put("holdingNo", "");
        sendRequest(RedwineTradeService.getInstance().IndexPriceCloseOrder, params, true);
    }


    /**
     * Asks for up to 1000 holding rows in one page; the reply uses only the first row. A null code
     * is sent as an empty string.
     */
    private void getHoldingSummaryPage(boolean isLoading) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        params.put("commodityId", mRDCode == null ? "" : mRDCode);
        params.put("txMode", mTxMode.getCode());
        params.put("pageIndex", "1");
        params.put("pageSize", "1000");
        sendRequest(RedwineTradeService.getInstance().HoldingSummaryPage, params, isLoading);
    }

    public void closeSelfBoard() {
        binding.safeeditPrice.closeBoard();
        binding.safeeditAmount.closeBoard();
    }

    /**
     * Each poll drops pending copies of its own message first, so repeated start calls from
     * onResume, onHiddenChanged and setUserVisibleHint leave a single loop.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REFRESH_REDWINE_CODE_DATA) {

                // Without a connection no quote is requested, but the loop still reschedules with
                // the normal interval; on Wi-Fi it waits TimeInterval_WiFi, on other networks
                // TimeInterval_NetWork.
                mHandler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
                long tr = AppConfig.TimeInterval_Normal;
                if (NetWorkUtils.isNetWorkConnected(mContext)) {
                    getRedwineData();
                    tr = NetWorkUtils.isWifiConnected(mContext) ? AppConfig.TimeInterval_WiFi : AppConfig.TimeInterval_NetWork;
                }

                mHandler.sendEmptyMessageDelayed(MSG_REFRESH_REDWINE_CODE_DATA, tr);
            }
            super.handleMessage(msg);
        }
    };// 处理数据的handler

    /**
     * Every branch treats head code "0" as success; other codes mostly leave the screen unchanged.
     */
    @Override
    protected void DataReturn(DTRequest request, Head head, Object object) {
        super.DataReturn(request, head, object);
        switch (request.getApi().getName()) {
            // Scans the detail list for the entry whose id matches the current code and takes its
            // spread and order limits; writing the minimum into the amount box fires the amount
            // watcher, which clears any fraction selection.
            case "CommodityDetail":
                if (head.getCode().equals("0")) {
                    List<DetailCommodityVo> list = (List<DetailCommodityVo>) object;

                    if (list != null && list.size() > 0) {
                        for (DetailCommodityVo vo : list) {
                            if (vo.getCommodityId().equals(mRDCode) && vo != null) {
                                PRICE_VALUE = Float.valueOf(vo.getSpread());
                                mHighAmount = vo.getOneMaxOrderQty();
                                mLowAmount = vo.getOneMinOrderQty();
                                binding.safeeditAmount.setText("" + mLowAmount);
                            }
                        }
                    } else {
                        showShortToast("无此商品信息");
                    }

                    // Holdings are requested after any successful detail reply, including an empty
                    // list, so the max label always gets refreshed.
                    getHoldingSummaryPage(false);
                }
                break;
            // Only the first quote is used, and only when its code still matches mRDCode, so a
            // late reply for a product the user left is ignored.
            case "RedWinePriceById":
                if (head.getCode().equals("0")) {
                    List<RedwinePriceVo> list = (List<RedwinePriceVo>) object;
                    if (list == null || list.size() == 0) {
                        showShortToast("无此商品拍卖数据");
                        return;
                    }

                    RedwinePriceVo vo = list.get(0);

                    // Tick data is fetched after each matching quote, so ticks refresh at the
                    // polling rate.
                    if (vo != null && vo.getProdCode().equals(mRDCode)) {
                        updateCurrentData(vo);
                        getTickData();
                    }
                }
                break;
            // Any failure or empty result sets holdings and the maximum to zero, which blocks
            // selling through the max check in isCanTrade.
            case "HoldingSummaryPage":
                if (head.getCode().equals("0")) {
                    PositionPageVo positionPageVo = (PositionPageVo) object;
                    List<HoldingSummaryVo> list = positionPageVo.getItems();
                    if (list != null && list.size() > 0) {
                        HoldingSummaryVo summaryVo = list.get(0);
                        if (summaryVo != null) {
                            // Example: held 50, frozen 8 gives 42 available; with a per-order cap
                            // of 30 the maximum becomes 30, and with a cap of 60 it stays 42.
                            mHolderAmout = summaryVo.getHoldQuantity().intValue() - summaryVo.getFrozenQuantity().intValue();
                            mMaxAmount = (mHolderAmout > mHighAmount) ? mHighAmount : mHolderAmout;
                            binding.tvAmountMax.setText("" + mMaxAmount);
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
                break;
            // Before charting, column 4 of each tick row is rewritten to "1" when it equals "B"
            // and to "0" otherwise; the tick chart uses the previous settlement price as its
            // reference.
            case "RedWineTickData":
                if (head.getCode().equals("0")) {
                    TickDataVo tickDataVo = (TickDataVo) object;
                    for (String[] t : tickDataVo.getTickData()) {
                        if (t[4].equals("B")) {
                            t[4] = "1";
                        } else {
                            t[4] = "0";
                        }

                    }

                    binding.chart.getFChart(2).setData(ChartUtils.toChartTickData(tickDataVo.getTickData()), 2, mClosePrice);
                }
                break;
            // On success the server message is shown and orders and detail reload.
            case "IndexPriceCloseOrder":
                if (head.getCode().equals("0")) {
                    showShortToast(head.getMsg());
                    onRefresh();
                }
                break;

            // Each page is appended to the raw list; the refresh spinner stops after every reply,
            // successful or not.
            case "OrderPage":
                if (head.getCode().equals("0")) {
                    OrderPageVo pageVo = (OrderPageVo) object;
                    if (pageVo != null) {
                        if (pageVo.getOrderList() != null) {
                            List<OrderVo> list = new ArrayList<>();
                            list.addAll(pageVo.getOrderList());
                            rdEnCancelVoList.addAll(list);
                        }

                        // A returned "tut" that differs from "ut" means more pages: it becomes the
                        // cursor and the next page is requested. Example: ut "0", tut "17" asks
                        // again with "17"; a reply with ut "17" and tut "17" ends paging.
                        if (pageVo.getTut() != null && !pageVo.getUt().equals(pageVo.getTut())) {
                            if (pageVo.getTut() != null) {
                                mUT = pageVo.getTut();
                            } else {
                                mUT = "0";
                            }

                            showEnCancelRedwine(false);
                        } else {
                            // Paging is done, so the adapter gets the filtered, newest-first copy,
                            // and a pending withdrawal toast fires if nothing is left.
                            dismissLoadingDialog();

                            mAdapter.setNewData(filterData(rdEnCancelVoList));

                            if (isShowNoCancelOrder && mAdapter.getItemCount() == 0) {
                                isShowNoCancelOrder = false;
                                showShortToast(getString(R.string.redwine_cur_cancel_no));
                            }
                        }
                    } else {
                        dismissLoadingDialog();
                    }
                }

                binding.refreshLayout.setRefreshing(false);
                break;
            // The order number comes back from the sent params, and removeCancelItem deletes the
            // row only if it still holds that order.
            case "RelocateOrder":
                if (head.getCode().equals("0")) {
                    showShortToast(getString(R.string.redwine_cur_cancel_success));
                    String no = (String) request.getParams().get("orderNo");
                    removeCancelItem(no);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new list without orders whose state code is "3", "4" or "5" and sorts it by order
     * time, newest first; a null input gives an empty list.
     */
    private List<OrderVo> filterData(List<OrderVo> oldList) {
        List<OrderVo> firmList = new ArrayList<>();
        if (oldList != null) {
            for (OrderVo vo : oldList) {
                if (vo.getOrderStateCode().equals("3") || vo.getOrderStateCode().equals("4") || vo.getOrderStateCode().equals("5")) {
                    continue;
                } else {
                    firmList.add(vo);
                }
            }

            // Compares parsed order times; swapping the usual sign puts later times first.
            Collections.sort(firmList, new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    long one;
                    long two;
                    try {
                        one = sf.parse(((OrderVo) a).getOrderTime()).getTime();
                        two = sf.parse(((OrderVo) b).getOrderTime()).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                        one = -1;
                        two = -1;
                    }

                    // A parse failure on either side sets both values to -1, so that pair compares
                    // as equal.
                    if (one == -1 && two == -1) {
                        return 0;
                    } else if (one == two) {
                        return 0;
                    } else if (one < two) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });
        }

        return firmList;
    }

    /**
     * Shows the product label, stores the reference price and limits, redraws both depth charts
     * with tap listeners, fills the price labels and colours the card; the first complete quote
     * also seeds the price and amount boxes.
     */
    private void updateCurrentData(RedwinePriceVo vo) {
        if (vo == null) {
            return;
        }

        String lastPrice;
        String lastChange;
        String lastChangeRate;

        mRDName = vo.getProdName();
        setEditValue(vo.getProdName(), vo.getProdCode());

        mClosePrice = vo.getPreSettlementPrice();

        lastPrice = vo.getLastPx();
        lastChange = vo.getPxChange();
        lastChangeRate = vo.getPxChangeRate();

        mUpPrice = vo.getUpPx();
        mDownPrice = vo.getDownPx();

        // A quote missing last price, change, change rate or reference price wipes the screen
        // through clearData, which also empties mRDCode and so stops further quote requests.
        if (TextUtils.isEmpty(lastPrice) || TextUtils.isEmpty(lastChange)
                || TextUtils.isEmpty(lastChangeRate) || TextUtils.isEmpty(mClosePrice)) {
            clearData();
            return;
        }

        List<String[]> listBid = ChartUtils.toChartBidGrp(vo.getBidGrp());
        List<String[]> listOffer = ChartUtils.toChartOfferGrp(vo.getOfferGrp());

        binding.chart.getFChart(0).setData(listBid, 0, mClosePrice);
        binding.chart.getFChart(1).setData(listOffer, 1, mClosePrice);

        binding.chart.getFChart(0).setOnPriceClickListener(this);
        binding.chart.getFChart(1).setOnPriceClickListener(this);

        binding.tvLastPx.setText(BigDecimalUtil.format2Number(lastPrice, 2));
        binding.tvChange.setText(BigDecimalUtil.format2Number(lastChange, 2));
        // The rate arrives as a fraction: 0.0123 times 100 shows as 1.23%.
        binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(lastChangeRate) * 100), 2) + "%");
        binding.tvPriceDown.setText(BigDecimalUtil.formatMoney(mDownPrice));
        binding.tvPriceUp.setText(BigDecimalUtil.formatMoney(mUpPrice));
        binding.tvPriceDown.setTextColor(getResources().getColor(R.color.common_hq_bg_decrease));
        binding.tvPriceUp.setTextColor(getResources().getColor(R.color.common_hq_bg_increase));

        // Seeds the price once: column 1 of the first bid row is used when above 0.00001,
        // otherwise the last price; an empty amount box becomes "0", and mTradePrice is parsed
        // from the seeded box.
        if (bInitPrice) {
            bInitPrice = false;
            String priceStr = binding.safeeditPrice.getText().toString();
            if(listBid.size()>0&&!TextUtils.isEmpty(listBid.get(0)[1])&&Float.parseFloat(listBid.get(0)[1])>0.00001) {
                binding.safeeditPrice.setText(listBid.get(0)[1]);
            }else if(!TextUtils.isEmpty(lastPrice)){
                binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(lastPrice));
            }
            if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
                binding.safeeditAmount.setText("0");
            }
            mTradePrice = new BigDecimal(binding.safeeditPrice.getText().toString().trim().replace(",", ""));
        }

        // getType compares last price with the reference price; setLayoutColor paints 0 as
        // default, 1 as the increase colour and 2 as the decrease colour.
        int type = mTradeData.getType(Float.parseFloat(lastPrice), Float.parseFloat(mClosePrice));
        setLayoutColor(type);
    }

    /**
     * Resets product, limits, quantities and price, sets bInitPrice so the next quote reseeds, and
     * writes "0.00" and "0" into the boxes, which fires their watchers; callers that keep a
     * product must set mRDCode again afterwards.
     */
    private void clearData() {
        mRDCode = "";
        mUpPrice = "";
        mDownPrice = "";
        mTradeAmount = 0;

        mHighAmount = 0;//上限数量
        mLowAmount = 0;//下限数量
        mMaxAmount = 0;//最大数量

        mTradePrice = new BigDecimal("0");

        bInitPrice = true;

        mIndex = -1;

        binding.tvInfo.setText(getResources().getString(R.string.common_no_data));
        binding.safeeditPrice.setText("0.00");

        binding.safeeditAmount.setText("0");
        binding.tvAmountMax.setText("0");
        setLayoutColor(0);
        setPriceLayout();
        // With mIndex now -1 this rewrites the amount box from its own value and clears the
        // fraction highlighting.
        updateSelectAmount();

        clearDetail();
    }

    /**
     * Empties all three charts and detaches the depth-chart tap listeners; the next complete quote
     * attaches them again.
     */
    private void clearDetail() {
        binding.chart.getFChart(0).setData(null, 0, null);
        binding.chart.getFChart(1).setData(null, 1, null);
        binding.chart.getFChart(2).setData(null, 2, null);

        binding.chart.getFChart(0).removeOnItemClickListener();
        binding.chart.getFChart(1).removeOnItemClickListener();
    }

    /**
     * Types other than 0, 1 and 2 leave the card colour unchanged.
     */
    private void setLayoutColor(int type) {
        if (type == 0) {
            binding.cardview.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.common_hq_bg_default));
        } else if (type == 1) {
            binding.cardview.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.common_hq_bg_increase));
        } else if (type == 2) {
            binding.cardview.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.common_hq_bg_decrease));
        }
    }

    /**
     * Replaces both limit labels with the no-data text in grey, used when the price is cleared and
     * by clearData.
     */
    private void setPriceLayout() {
        binding.tvPriceDown.setText(getResources().getString(R.string.common_no_data));
        binding.tvPriceUp.setText(getResources().getString(R.string.common_no_data));
        binding.tvPriceDown.setTextColor(getResources().getColor(R.color.common_font_gray));
        binding.tvPriceUp.setTextColor(getResources().getColor(R.color.common_font_gray));
    }


    /**
     * Opens the search screen in sell mode for this tab's trade mode; the chosen quote comes back
     * in onActivityResult under REDWINE_TRADE_SELL_RESULT.
     */
    public void onClickRedwineBuyList() {
        closeSelfBoard();
        Intent intent = new Intent(mActivity, RedwineTradeSearchActivity.class);
        intent.putExtra("type", "sell");
        intent.putExtra("txmode", mTxMode.getCode());
        startActivityForResult(intent, REDWINE_TRADE_SELL_RESULT);

    }

    /**
     * Boards are closed first; price-related buttons are ignored until a quote has seeded the
     * price, while amount and fraction buttons are not gated.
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
     * Copies the last-price label into the price box when checkSetFChartPrice accepts it, so an
     * empty or zero label changes nothing.
     */
    public void onClickCardView() {
        closeSelfBoard();

        String price = binding.tvLastPx.getText().toString();
        if (!checkSetFChartPrice(price)) {
            return;
        }

        binding.safeeditPrice.setText(price);
        binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
        mTradePrice = new BigDecimal(price);
    }

    /**
     * Copies the lower-limit label into the price box under the same check; the upper-limit
     * handler below works the same way.
     */
    public void onClickPriceDown() {
        closeSelfBoard();

        String price = binding.tvPriceDown.getText().toString();
        if (!checkSetFChartPrice(price)) {
            return;
        }

        binding.safeeditPrice.setText(price);
        mTradePrice = new BigDecimal(price);
    }

    public void onClickPriceUp() {
        closeSelfBoard();

        String price = binding.tvPriceUp.getText().toString();
        if (!checkSetFChartPrice(price)) {
            return;
        }

        binding.safeeditPrice.setText(price);
        mTradePrice = new BigDecimal(price);
    }

    /**
     * Needs a non-empty amount box, then selects one quarter and writes the derived amount; the
     * next four handlers differ only in the index they set.
     */
    public void onClickQuarter(boolean flag) {
        if (flag) {
            closeSelfBoard();
        }

        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }

        mIndex = 0;
        updateSelectAmount();
    }

    public void onClickOneThird(boolean flag) {
        if (flag) {
            closeSelfBoard();
        }

        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }

        mIndex = 1;
        updateSelectAmount();
    }

    public void onClickHalf(boolean flag) {
        if (flag) {
            closeSelfBoard();
        }

        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }

        mIndex = 2;
        updateSelectAmount();
    }

    public void onClickTwoThird(boolean flag) {
        if (flag) {
            closeSelfBoard();
        }

        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }
        mIndex = 3;
        updateSelectAmount();
    }

    public void onClickAll(boolean flag) {
        if (flag) {
            closeSelfBoard();
        }

        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }
        mIndex = 4;
        updateSelectAmount();
    }

    /**
     * Steps the price down by PRICE_VALUE, for example 12.34 to 12.33 with a step of 0.01; an
     * out-of-range result is still written, with a warning toast.
     */
    public void onClickPriceMinus(boolean flag) {
        if (flag) {
            closeSelfBoard();
        }

        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }

        if (mTradePrice == null) {
            return;
        }

        // The code check runs before the limits are parsed, which matters because clearData leaves
        // the limits as empty strings.
        if ((mTradePrice.compareTo(new BigDecimal("0"))) == 0) {
            return;
        }

        if (Float.parseFloat(mDownPrice) == 0 || Float.parseFloat(mUpPrice) == 0) {
            return;
        }
        mTradePrice = new BigDecimal(BigDecimalUtil.valueSubtract(mTradePrice, PRICE_VALUE));

        if ((BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mUpPrice))) == 1) {
            showShortToast(R.string.redwine_trade_up_tip);
        } else if ((BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mDownPrice))) == -1) {
            showShortToast(R.string.redwine_trade_down_tip);
        }

        binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(mTradePrice.toString()));
        binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
    }


    /**
     * Same as the minus step but adds PRICE_VALUE and has no zero-price check, so it can step up
     * from 0.
     */
    public void onClickPricePlus(boolean flag) {
        if (flag) {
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

        if ((BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mUpPrice))) == 1) {
            showShortToast(R.string.redwine_trade_up_tip);
        } else if ((BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mDownPrice))) == -1) {
            showShortToast(R.string.redwine_trade_down_tip);
        }

        binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(mTradePrice.toString()));
        binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
    }

    /**
     * Decreases the quantity by one but never below zero, writes it back, warns when outside the
     * limits, then clears the fraction selection.
     */
    public void onClickAmountMinus(boolean flag) {
        if (flag) {
            closeSelfBoard();
        }

        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }

        mTradeAmount = mTradeAmount > 0 ? mTradeAmount - AMOUNT_VALUE : 0;

        binding.safeeditAmount.setText("" + mTradeAmount);
        binding.safeeditAmount.setSelection(binding.safeeditAmount.length());

        // Below the minimum warns first; above the maximum, the per-order-cap message is shown
        // when holdings exceed the cap or the amount exceeds it, else the holding message.
        // Example: holdings 20, cap 30, amount 21 shows the holding message.
        if (mTradeAmount < mLowAmount) {
            showShortToast(R.string.redwine_trade_sell_amount_less);
        } else if (mTradeAmount > mMaxAmount) {
            if (mHolderAmout > mHighAmount) {
                showShortToast(R.string.redwine_trade_sell_amount);
            } else {
                if (mTradeAmount > mHighAmount) {
                    showShortToast(R.string.redwine_trade_sell_amount);
                } else {
                    showShortToast(R.string.redwine_trade_sell_hold_amount);
                }
            }
        }

        setDefaultSelectAmount();
    }

    /**
     * Same as the minus action but adds one with no upper bound; the warnings tell the user when
     * the maximum is passed.
     */
    public void onClickAmountPlus(boolean flag) {
        if (flag) {
            closeSelfBoard();
        }

        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }

        mTradeAmount += AMOUNT_VALUE;

        binding.safeeditAmount.setText("" + mTradeAmount);
        binding.safeeditAmount.setSelection(binding.safeeditAmount.length());

        if (mTradeAmount < mLowAmount) {
            showShortToast(R.string.redwine_trade_sell_amount_less);
        } else if (mTradeAmount > mMaxAmount) {
            if (mHolderAmout > mHighAmount) {
                showShortToast(R.string.redwine_trade_sell_amount);
            } else {
                if (mTradeAmount > mHighAmount) {
                    showShortToast(R.string.redwine_trade_sell_amount);
                } else {
                    showShortToast(R.string.redwine_trade_sell_hold_amount);
                }
            }
        }

        setDefaultSelectAmount();
    }

    /**
     * Clears the fraction selection and its highlighting without touching the amount.
     */
    private void setDefaultSelectAmount() {
        mIndex = -1;
        updateSelectAmountLayout();
    }

    /**
     * On becoming visible starts polling and, once the view exists and the fragment is not hidden,
     * reloads orders from the first page with a loading dialog; on becoming invisible stops
     * polling.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mHandler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);

            if (bViewCreated && !isHidden()) {
                mUT = "0";
                rdEnCancelVoList.clear();
                showEnCancelRedwine(true);
            }

        } else {
            mHandler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
        }
    }

    private void updateSelectAmountLayout() {
        updateSelectTextColor();
        updateSelectTextBold();
    }

    /**
     * Raises bUpdateQuickButton before writing so the amount watcher keeps mIndex; the case -1
     * rewrites the box's own value, turning an empty box into "0".
     */
    private void updateSelectAmount() {
        bUpdateQuickButton = true;
        int amount = 0;
        // Integer division rounds down: with mMaxAmount 10 the quarter gives 2, one third 3, half
        // 5, two thirds 6 and all 10.
        switch (mIndex) {
            case -1:
                String amountStr = binding.safeeditAmount.getText().toString().trim();
                if (!TextUtils.isEmpty(amountStr)) {
                    amount = Integer.parseInt(amountStr);
                }
                break;
            case 0:
                amount = mMaxAmount / 4;
                break;
            case 1:
                amount = mMaxAmount * 1 / 3;
                break;
            case 2:
                amount = mMaxAmount / 2;
                break;
            case 3:
                amount = mMaxAmount * 2 / 3;
                break;
            case 4:
                amount = mMaxAmount;
                break;
        }
        binding.safeeditAmount.setText(Integer.toString(amount));
        updateSelectAmountLayout();
    }

    /**
     * The selected fraction uses the main colour and the others the content colour.
     */
    private void updateSelectTextColor() {
        binding.tvQuarter.setTextColor(mIndex == 0 ? ContextCompat.getColor(mContext, R.color.main_bg_color) : ContextCompat.getColor(mContext, R.color.common_font_content));
        binding.tvOneThird.setTextColor(mIndex == 1 ? ContextCompat.getColor(mContext, R.color.main_bg_color) : ContextCompat.getColor(mContext, R.color.common_font_content));
        binding.tvHalf.setTextColor(mIndex == 2 ? ContextCompat.getColor(mContext, R.color.main_bg_color) : ContextCompat.getColor(mContext, R.color.common_font_content));
        binding.tvTwoThird.setTextColor(mIndex == 3 ? ContextCompat.getColor(mContext, R.color.main_bg_color) : ContextCompat.getColor(mContext, R.color.common_font_content));
        binding.tvAll.setTextColor(mIndex == 4 ? ContextCompat.getColor(mContext, R.color.main_bg_color) : ContextCompat.getColor(mContext, R.color.common_font_content));
    }

    /**
     * Only the selected fraction is drawn with fake bold.
     */
    private void updateSelectTextBold() {
        TextPaint tvPaint1 = binding.tvQuarter.getPaint();
        TextPaint tvPaint2 = binding.tvOneThird.getPaint();
        TextPaint tvPaint3 = binding.tvHalf.getPaint();
        TextPaint tvPaint4 = binding.tvTwoThird.getPaint();
        TextPaint tvPaint5 = binding.tvAll.getPaint();
        tvPaint1.setFakeBoldText(mIndex == 0 ? true : false);
        tvPaint2.setFakeBoldText(mIndex == 1 ? true : false);
        tvPaint3.setFakeBoldText(mIndex == 2 ? true : false);
        tvPaint4.setFakeBoldText(mIndex == 3 ? true : false);
        tvPaint5.setFakeBoldText(mIndex == 4 ? true : false);
    }

    /**
     * The search result sets the new product through setRedwineCode; the detail result with
     * RESULT_OK removes the withdrawn row named by "oid".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REDWINE_TRADE_SELL_RESULT:
                if (data == null) {
                    return;
                }

                rdRealVo = (RedwinePriceVo) data.getExtras().getSerializable("rdRealVo");

                if (rdRealVo != null) {
                    setRedwineCode(rdRealVo.getProdCode(), rdRealVo.getProdName());
                }
                break;

            case REQUEST_CODE:
                if (getActivity() != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        // Only a RESULT_OK reply is read here, so a cancelled detail screen leaves
                        // the list unchanged.
                        Bundle bundle = data.getExtras();
                        removeCancelItem(bundle.getString("oid"));
                    }
                }

                break;
            default:
                break;
        }

    }

    /**
     * Ignores an empty code. Stores code and name, and once the lifecycle is CREATED, STARTED or
     * RESUMED reloads everything; before that, initData picks the stored code up.
     */
    public void setRedwineCode(String prodCode, String prodName) {
        if(TextUtils.isEmpty(prodCode)){
            return;
        }

        mRDCode = prodCode;
        mRDName = prodName;

        Lifecycle.State s = this.getLifecycle().getCurrentState();
        // In an earlier lifecycle state only the fields are stored, since the bindings used below
        // may not exist yet.
        if(s == Lifecycle.State.CREATED ||
                s == Lifecycle.State.STARTED ||
                s == Lifecycle.State.RESUMED ){
            // clearData wipes mRDCode, so code and name are set again before detail and orders are
            // requested.
            clearData();
            mRDCode = prodCode;
            mRDName = prodName;
            getDetailCommodities(mRDCode);
            onRefresh();
        }
    }

    /**
     * Deletes the remembered row only when its position is inside both lists and that adapter row
     * still holds the given order id; a later refresh is scheduled either way.
     */
    private void removeCancelItem(String o_id) {
        if (rdEnCancelPosition >= 0 && rdEnCancelPosition < rdEnCancelVoList.size() && rdEnCancelPosition < mAdapter.getData().size()) {
            OrderVo vo = mAdapter.getItem(rdEnCancelPosition);
            if (vo != null) {
                if (o_id.equals(vo.getOrderId())) {
                    // The raw list is changed by object, not position, because its order differs
                    // from the filtered, sorted adapter list.
                    rdEnCancelVoList.remove(vo);
                    mAdapter.remove(rdEnCancelPosition);
                }
            }
        }

        rdEnCancelPosition = -1;

        // A full reload follows after 3000 ms; onDestroy removes this runnable through
        // removeCallbacksAndMessages.
        mHandler.postDelayed(()->onRefresh(), 3000);
    }

    /**
     * Handles keys on the SafeEdit boards; fraction keys pass false so the board stays open.
     */
    @Override
    public void doBusiness(SafeEdit safeEdit, BusinessType businessType) {
        switch (businessType) {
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
            case BUSINESS_TYPE_ALL:
                onClickAll(false);
                break;
            // Steps act only when the key's input is the price box with type 2 or the amount box
            // with type 1, and only after a quote has seeded the price.
            case BUSINESS_TYPE_INCREASE:
                if (bInitPrice) {
                    return;
                }

                if (safeEdit != null) {
                    if (safeEdit.getId() == R.id.safeedit_price) {
                        if (safeEdit.getType() == 2) {
                            onClickPricePlus(false);
                        }
                    } else if (safeEdit.getId() == R.id.safeedit_amount) {
                        if (safeEdit.getType() == 1) {
                            onClickAmountPlus(false);
                        }
                    }
                }
                break;
            case BUSINESS_TYPE_DECREASE:
                if (bInitPrice) {
                    return;
                }

                if (safeEdit == null) {
                    return;
                }

                if (safeEdit != null) {
                    if (safeEdit.getId() == R.id.safeedit_price) {
                        if (safeEdit.getType() == 2) {
                            onClickPriceMinus(false);
                        }
                    } else if (safeEdit.getId() == R.id.safeedit_amount) {
                        if (safeEdit.getType() == 1) {
                            onClickAmountMinus(false);
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * The price board shows the upper and lower limits and the price step, the amount board shows
     * the sellable maximum; other views and missing limits get empty text.
     */
    @Override
    public SpannableString getBusinessSpannableTips(View view) {
        SpannableString spannableString = new SpannableString("");
        int id = view.getId();
        if (id == R.id.safeedit_price) {
            if (TextUtils.isEmpty(mUpPrice) || TextUtils.isEmpty(mDownPrice)) {
                return spannableString;
            }

            spannableString = mDescriptorUtil.getKeyBoardPackageMessage(String.format(getResources().getString(R.string.redwine_trade_board_up_price), BigDecimalUtil.decimalFormatMoney(mUpPrice)), String.format(getResources().getString(R.string.redwine_trade_board_down_price), BigDecimalUtil.decimalFormatMoney(mDownPrice)), String.format(getResources().getString(R.string.redwine_trade_board_minimal_change), BigDecimalUtil.decimalFormatMoney(String.valueOf(PRICE_VALUE))));
        } else if (id == R.id.safeedit_amount) {
            if (mHighAmount < 0) {
                return spannableString;
            }
            spannableString = mDescriptorUtil.getKeyBoardPackageMessage(getResources().getString(R.string.redwine_trade_sell_amount_max), String.valueOf(mMaxAmount));
        }
        return spannableString;
    }


    /**
     * Commit from a board has no action; orders go out only through the sell button and its
     * dialog.
     */
    @Override
    public void commit(SafeEdit safeEdit) {

    }

    /**
     * Closes both boards.
     */
    @Override
    public void Request() {
        closeSelfBoard();
    }


    /**
     * Checks in order that a quote has seeded the price, the price is within the limits and the
     * quantity is within the max label and the minimum; only then shows the summary dialog, whose
     * confirm button sends the order.
     */
    private void isCanTrade() {

        if (bInitPrice) {
            showShortToast("没有拍卖数据");
            return;
        }

        // Commas are stripped before comparing: "1,000.50" against an upper limit of 100.00 gives
        // 1000.5, so the limit toast appears.
        if (Float.parseFloat(binding.safeeditPrice.getText().toString().replace(",", "")) > Float.parseFloat(mUpPrice)) {
            showShortToast(R.string.redwine_trade_up_tip);
            return;
        }

        if (Float.parseFloat(binding.safeeditPrice.getText().toString().replace(",", "")) < Float.parseFloat(mDownPrice)) {
            showShortToast(R.string.redwine_trade_down_tip);
            return;
        }

        // Compares with the max label, not mMaxAmount, so a zero price, which makes the label 0,
        // blocks any quantity.
        if (Integer.parseInt(binding.safeeditAmount.getText().toString()) > Integer.parseInt(binding.tvAmountMax.getText().toString())) {
            if (mHolderAmout > mHighAmount) {
                showShortToast(R.string.redwine_trade_sell_amount);
            } else {
                if (Integer.parseInt(binding.safeeditAmount.getText().toString()) > mHighAmount) {
                    showShortToast(R.string.redwine_trade_sell_amount);
                } else {
                    showShortToast(R.string.redwine_trade_sell_hold_amount);
                }
            }

            return;
        }

        if (Integer.parseInt(binding.safeeditAmount.getText().toString()) < mLowAmount) {
            showShortToast(R.string.redwine_trade_sell_amount_less);
            return;
        }

        UserInfo.getInstance().getRedwineAccount().getSyntimeVo();

        HashMap<String, String> data = new HashMap<>();

        data.put("name", mRDName);
        data.put("code", mRDCode);
        data.put("price", binding.safeeditPrice.getText().toString());
        data.put("amount", binding.safeeditAmount.getText().toString());
        data.put("type", getString(R.string.redwine_trade_sell));
        data.put("typeX", "1");

        if (isFinishing) {
            return;
        }

        // The dialog gets name, code, price, amount and type from the fields above;
        // getRedwineEnTrust runs only on its confirm click.
        DialogHelp.showRedwineTradeInfoDialog(mActivity, getString(R.string.dialog_redwine_trade_sell), data, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRedwineEnTrust();
            }
        });
    }


    /**
     * Skips only when both name and code are empty; the label it sets is what populatedCode
     * checks.
     */
    private void setEditValue(String prodName, String prodCode) {
        if(TextUtils.isEmpty(prodName) && TextUtils.isEmpty(prodCode)){
            return;
        }

        binding.tvInfo.setText(mDescriptorUtil.combine(prodName, prodCode));
    }

    private void clearRedwinePriceVo() {
        clearData();
    }

    /**
     * Rejects empty text, the literal "   - -   " and any value equal to zero; other text goes
     * straight to BigDecimal.
     */
    private boolean checkSetFChartPrice(String str) {
        if (TextUtils.isEmpty(str) || str.equals("   - -   ")) {
            return false;
        }
        BigDecimal price = new BigDecimal(str);
        if (price.compareTo(new BigDecimal("0")) == 0) {
            return false;
        }
        return true;
    }

    private void hiddenPriceRange(boolean is) {
        binding.layoutPriceDown.setVisibility(is ? View.VISIBLE : View.GONE);
        binding.layoutPriceUp.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    private void hiddenMaxQuantity(boolean is) {
        binding.layoutMaxQuantity.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    /**
     * Tapping a depth-chart row writes its price into the box; the price watcher then updates
     * mTradePrice.
     */
    @Override
    public void OnPriceClick(String price, String volume) {
        binding.safeeditPrice.setText(price);
    }

    /**
     * The tab's data is cast to TxModeEnum, whose code scopes order, holding and bus requests.
     */
    @Override
    public void setTabEntity(TabEntity tabEntity) {
        mTabEntity = tabEntity;
        mTxMode = (TxModeEnum) mTabEntity.getData();
    }
    /**
     * Runs the same sell-button check after every change to the product label.
     */
    private TextWatcher validationTextWatcher() {
        return new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateUIWithValidation();
            }
        };
    }

    /**
     * 更新界面验证状态
     * 判断edittext是否有值
     */
    private void updateUIWithValidation() {
        // Enables selling only with a product label, a price above zero and an amount above zero;
        // for example a price of "0.00" keeps the button disabled.
        boolean populated = populatedCode(binding.tvInfo) && populatedMoney(binding.safeeditPrice) && populatedAmount(binding.safeeditAmount);
        binding.btnSell.setEnabled(populated);
    }

    /**
     * 判断有无code
     */
    private boolean populatedCode(TextView tvNum) {
        String numStr = tvNum.getText().toString().trim();
        return !TextUtils.isEmpty(numStr);
    }

    /**
     * 判断金额大于0
     */
    private boolean populatedMoney(EditText editText) {
        // Commas are stripped so formatted prices such as "1,234.50" parse.
        String moneyStr = editText.getText().toString().trim().replace(",", "");
        if (TextUtils.isEmpty(moneyStr)) {
            return false;
        } else if (editText.length() > 0 && (BigDecimalUtil.valueCompare(new BigDecimal(moneyStr), new BigDecimal(0))) == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断数量大于0
     */
    private boolean populatedAmount(EditText editText) {
        // The amount is parsed without comma stripping, since it is written as a plain integer.
        String amountStr = editText.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            return false;
        } else if (editText.length() > 0 && (BigDecimalUtil.valueCompare(new BigDecimal(amountStr), new BigDecimal(0))) == 1) {
            return true;
        } else {
            return false;
        }
    }


}
