/*
 * Runs a buy-order screen for one wine commodity: a code arrives from the search activity's
 * result, an RxBus message or setRedwineCode, and the fragment then requests the commodity detail
 * (price step and per-order quantity limits), the live quote, and the list of open orders. A
 * Handler loop polls the quote while the fragment is visible; each quote reply updates the limit
 * labels and bid/offer charts and triggers a tick-data request for the third chart. Price and
 * amount are typed into SafeEdit fields whose custom keyboard keys come back through doBusiness to
 * the same handlers as the on-screen buttons. isCanTrade checks the limits and shows a
 * confirmation dialog, and confirming it sends the order. Every network reply comes back through
 * DataReturn, which dispatches on the API name. mTxMode is set only by setTabEntity and is read by
 * the order-list, search and RxBus paths, so setTabEntity has to run before any of them.
 */
package com.yd.zytrade.ui.fragment;

import android.app.Activity;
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
import com.yd.zytrade.databinding.FragmentRedwineBuyBinding;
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

/**
 * Implements the chart callbacks (price tap and radio button), the SafeEdit keyboard callbacks
 * (shortcut keys and tip text), pull-to-refresh for the open-order list, and IViewPager so the
 * host tab can hand in the trading mode.
 */
public class RedwineTradeBuyFragment extends RedwineBaseFragment implements View.OnClickListener,
        FChart.OnPriceClickListener, TradeInfoChart.DoRadioButtonFunction, IBusinessProcess, IBusinessTips,
        SwipeRefreshLayout.OnRefreshListener, IViewPager {

    /**
     * Assigned only in setTabEntity from the tab's data; its code goes into the order-list and
     * search requests and filters incoming RxBus messages.
     */
    private TxModeEnum mTxMode; // 交易模式
    /**
     * An empty string means no commodity is selected; most request and step methods return early
     * on it, and clearData sets it back to "".
     */
    private String mRDCode = ""; // 红酒代码
    private String mRDName = ""; // 红酒名称
    /**
     * Taken from each quote's up-limit field and parsed as a float by the step buttons and
     * isCanTrade; a value of zero makes the price step buttons do nothing.
     */
    private String mUpPrice = "0"; // 涨停价格
    private String mDownPrice = "0"; // 跌停价格
    /**
     * Previous settlement price from the quote; passed to all three charts as their reference
     * price and compared with the last price to choose the card colour.
     */
    private String mClosePrice;

    // 报价
    private BigDecimal mTradePrice;
    /**
     * Static, so the spread written by a commodity-detail reply is shared by every instance of
     * this class, not just the one that received it.
     */
    private static float PRICE_VALUE = 0.01f;// 报价的最小变化单位

    private static int AMOUNT_VALUE = 1; // 购买数量的最小变化值
    // mHighAmount:单笔最大购买数量；mLowAmount:单笔最小购买数量
    private int mHighAmount = 0;
    private int mLowAmount = 0;
    // mMaxAmount:0;最大购买数量
    private int mMaxAmount = 0;
    /**
     * Kept in step with the amount field by that field's text watcher; the plus and minus buttons
     * start from this value, not from the field.
     */
    private int mTradeAmount = 0; // 交易数量
    // mIndex：可买数量按键布局点击
    private int mIndex = -1;
    private FragmentRedwineBuyBinding binding;
    private TradeData mTradeData;
    private TabEntity mTabEntity;
    /**
     * True until the first complete quote fills in the price field; while true the price buttons
     * and keyboard steps are ignored and the buy button reports that there is no data.
     */
    private boolean bInitPrice = true;
    /**
     * Set from the search activity's result; onRefresh reuses its product code to request the
     * commodity detail again.
     */
    private RedwinePriceVo rdRealVo; // 红酒行情数据

    /**
     * Request code for the search activity; onActivityResult matches it to read the "rdRealVo"
     * extra.
     */
    public static final int REDWINE_TRADE_BUY_RESULT = 0x1109;
    private static final int REQUEST_CODE = 0x1001;

    /**
     * The single message code the polling Handler reacts to.
     */
    private static final int MSG_REFRESH_REDWINE_CODE_DATA = 1;

    private DescriptorUtil mDescriptorUtil;
    private boolean bTradeClickFlag = false;
    /**
     * Raised by updateSelectAmount just before it writes the amount field, so the amount watcher
     * keeps the chosen shortcut instead of resetting mIndex to -1.
     */
    private boolean bUpdateQuickButton = false;
    // 委托撤单
    private RedwineEnCancelAdapter mAdapter;
    /**
     * Accumulates every page of open orders returned by OrderPage; it is cleared before a fresh
     * load, and only a filtered, sorted copy is given to the adapter.
     */
    private List<OrderVo> rdEnCancelVoList = new ArrayList<>();
    private OrderVo rdEnCancelVo;
    /**
     * Adapter position of the order chosen for cancellation, or -1 when none; removeCancelItem
     * checks it against both lists before removing anything.
     */
    private int rdEnCancelPosition;
    /**
     * Paging cursor sent as "ut"; "0" starts a fresh load and each OrderPage reply may replace it
     * with the server's "tut" to fetch the next page.
     */
    private String mUT = "0";
    private RecyclerView.LayoutManager mLayoutManager;
    private final TextWatcher mWatcher = validationTextWatcher();
    private Subscription rxbus;
    /**
     * Set when a cancel is sent; the next completed order-list load that ends with an empty
     * adapter shows the "no orders" toast once and clears it again.
     */
    private boolean isShowNoCancelOrder = false;
    private static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Parses order times for the newest-first sort in filterData; a time string that doesn't match
     * this pattern makes the comparator treat the pair as equal.
     */
    private final SimpleDateFormat sf = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());

    /**
     * Polling loop: each message fetches a quote (when a network is up) and schedules the next
     * message, so one pending message keeps the refresh going until hide, invisibility or destroy
     * removes it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH_REDWINE_CODE_DATA:
                    // Dropping any queued copy first means that several triggers (onResume, the
                    // visibility hint, un-hiding) still leave just one loop running.
                    mHandler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
                    long time = AppConfig.TimeInterval_Normal;
                    if (NetWorkUtils.isNetWorkConnected(mContext)) {
                        getRedwineData();
                        // Wi-Fi and mobile connections each use their own interval from AppConfig.
                        if (NetWorkUtils.isWifiConnected(mContext)) {
                            time = AppConfig.TimeInterval_WiFi;
                        } else {
                            time = AppConfig.TimeInterval_NetWork;
                        }
                    } else {
                        // With no connection no request is made, but the message is still
                        // rescheduled so polling resumes once the network returns.
                        time = AppConfig.TimeInterval_Normal;
                    }
                    mHandler.sendEmptyMessageDelayed(MSG_REFRESH_REDWINE_CODE_DATA, time);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_redwine_buy;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        // All later view access goes through this binding, so it must exist before initView,
        // initData and initListener touch any view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redwine_buy, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mHide is inherited from the base fragment and is reset on every attach.
        mHide = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops the quote polling; showing again fires a message at once, which restarts it
        // immediately instead of waiting one interval.
        if (hidden) {
            mHandler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
        } else {
            mHandler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1,
                R.color.common_swiperefresh_2, R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);
        //为RecyclerView设置一个LayoutManager:线性布局
        mLayoutManager = new LinearLayoutManager(getContext());
        // 设置ItemDecoration
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setHasFixedSize(true);
        //RecyclerView的布局管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;  //禁止滑动
            }
        });
        mAdapter = new RedwineEnCancelAdapter(R.layout.item_redwine_en_cancel, rdEnCancelVoList);
        binding.recyclerView.setAdapter(mAdapter);
        // Tapping a row opens the order detail screen with the order; when that screen returns
        // RESULT_OK, onActivityResult removes the order whose id comes back as "oid".
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    showRedwineLoginDialog();
                    return;
                }
                Bundle bundle = new Bundle();
                OrderVo orderVo = (OrderVo) mAdapter.getItem(position);
                rdEnCancelVo = (OrderVo) mAdapter.getItem(position);
                bundle.putSerializable("orderVo", orderVo);
                RedwineTradeBuyFragment.this.startAnimActivityForResult(CancelDetailActivity.class, bundle, REQUEST_CODE);
            }
        });
        // Tapping a child view inside a row records that row's position and order, then asks for
        // confirmation; confirming runs cancelRedwine.
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    showRedwineLoginDialog();
                    return;
                }
                rdEnCancelPosition = position;
                rdEnCancelVo = (OrderVo) mAdapter.getItem(position);
                showCancelDialog();
            }
        });
    }

    /**
     * Sends RelocateOrder for the order picked in the list; DataReturn case 5 handles the reply by
     * removing it locally and scheduling a refresh.
     */
    private void cancelRedwine() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        // Set before sending so the reload that follows the cancel can tell the user when no
        // orders remain.
        isShowNoCancelOrder = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mUserInfo.getTradeAccount().getAccountName());
        params.put("orderNo", rdEnCancelVo.getOrderId());
        sendRequest(RedwineTradeService.getInstance().RelocateOrder, params,
                false);
    }

    private void showCancelDialog() {
        // isFinishing is inherited; no dialog is built once the screen is closing.
        if (!isFinishing) {
            DialogHelp.getConfirmDialog(
                    getContext(),
                    null,
                    getString(R.string.cancel_order_cancel_order_title),
                    getString(R.string.dialog_common_confirm),
                    beSure,
                    cancel).show();
        }
    }

    /**
     * The confirm button of the cancel dialog runs the actual cancel request.
     */
    private DialogInterface.OnClickListener beSure = (dialog, which) -> cancelRedwine();

    private DialogInterface.OnClickListener cancel = (dialog, which) -> dialog.cancel();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mDescriptorUtil = new DescriptorUtil(mActivity);
        mTradeData = new TradeData();
        binding.chart.getFChart(0).setData(ChartUtils.getInitChartBidGrp(), 0, "0");
        binding.chart.getFChart(1).setData(ChartUtils.getInitChartOfferGrp(), 1, "0");
        binding.chart.getFChart(2).setData(null, 2, null);
        // setRedwineCode only stores the code while the lifecycle is still INITIALIZED, so a code
        // handed over that early is loaded here.
        if (!TextUtils.isEmpty(mRDCode)) {
            getDetailCommodities(mRDCode);
            onRefresh();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.chart.setDoRadioButtonFunction(this);
        // Changes to the product label re-evaluate whether the buy button is enabled.
        binding.tvInfo.addTextChangedListener(mWatcher);
        binding.safeeditPrice.setBusinessListener(this);
        binding.safeeditPrice.setBusinessTipsListener(this);
        // The keyboards read these values as the smallest step for price and amount.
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

            @Override
            public void afterTextChanged(Editable s) {
                // An empty price field counts as zero and also resets the limit labels to the
                // no-data placeholder; otherwise the text is parsed into mTradePrice. Both paths
                // then re-check the buy button.
                String temp = s.toString().trim();
                if (TextUtils.isEmpty(temp)) {
                    mTradePrice = new BigDecimal("0");
                    setPriceLayout();
                    updateUIWithValidation();
                } else {
                    mTradePrice = new BigDecimal(temp);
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
                // An empty amount field counts as zero; otherwise the text is parsed and the
                // cursor moved to the end.
                String temp = s.toString().trim();
                if (TextUtils.isEmpty(temp)) {
                    mTradeAmount = 0;
                } else {
                    mTradeAmount = Integer.parseInt(temp);
                    binding.safeeditAmount.setSelection(temp.length());
                }
                // Edits that don't come from a shortcut clear the shortcut highlight; the flag is
                // then lowered so the next edit is judged anew.
                if (!bUpdateQuickButton) {
                    setDefaultSelectAmount();
                }
                bUpdateQuickButton = false;
                updateUIWithValidation();
            }
        });
        iniRxListen();
    }

    @Override
    protected void showSynTimeDialog() {
        // Overrides the base behaviour so that only the flag is raised and no dialog is shown
        // here.
        bSynTimeDialog = true;
    }

    @Override
    public void onRefresh() {
        // Does nothing while hidden. Otherwise it resets the paging cursor and list, reloads open
        // orders without a loading dialog, and re-requests commodity detail when a search result
        // has been picked.
        if (isHidden()) {

        } else {
            mUT = "0";
            rdEnCancelVoList.clear();
            rdEnCancelPosition = -1;
            // Called by pull-to-refresh, after a successful order and after every
            // removeCancelItem.
            showEnCancelRedwine(false);
            if (rdRealVo != null) {
                getDetailCommodities(rdRealVo.getProdCode());
            }
        }
    }

    /**
     * Requests one page of orders with status "1" for the current commodity and trading mode,
     * starting at mUT; bShow decides whether the loading dialog appears. DataReturn case 4 keeps
     * calling this until the cursor stops moving.
     */
    private void showEnCancelRedwine(boolean bShow) {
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
        sendRequest(RedwineTradeService.getInstance().OrderPage, params, bShow);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isValid comes from the base fragment; when it holds, resuming restarts the quote polling
        // at once.
        if (isValid()) {
            mHandler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
        }
    }

    /**
     * Leaves the label unchanged when both name and code are empty; otherwise the label text is
     * built by DescriptorUtil.combine from the two.
     */
    private void setEditValue(String name, String code) {
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(code)) {
            return;
        }
        binding.tvInfo.setText(mDescriptorUtil.combine(name, code));
    }

    /**
     * Delegates to clearData with no extra steps.
     */
    private void clearRedwinePriceVo() {
        clearData();
    }

    /**
     * Passing true shows both limit-price rows; false sets them to GONE so they take no layout
     * space.
     */
    private void hiddenPriceRange(boolean bShow) {
        binding.layoutPriceDown.setVisibility(bShow ? View.VISIBLE : View.GONE);
        binding.layoutPriceUp.setVisibility(bShow ? View.VISIBLE : View.GONE);
    }

    private void hiddenMaxQuantity(boolean bShow) {
        binding.layoutMaxQuantity.setVisibility(bShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the shortcut selection and repaints all five shortcut labels as unselected.
     */
    private void setDefaultSelectAmount() {
        mIndex = -1;
        updateSelectAmountLayout();
    }

    private void updateSelectAmountLayout() {
        updateSelectTextColor();
        updateSelectTextBold();
    }

    /**
     * The label whose index matches mIndex gets the main colour and the rest get the normal
     * content colour; with mIndex -1 none is highlighted.
     */
    private void updateSelectTextColor() {
        binding.tvQuarter.setTextColor(
                mIndex == 0 ? ContextCompat.getColor(mContext, R.color.main_bg_color) : ContextCompat.getColor(mContext, R.color.common_font_content));
        binding.tvOneThird.setTextColor(
                mIndex == 1 ? ContextCompat.getColor(mContext, R.color.main_bg_color) : ContextCompat.getColor(mContext, R.color.common_font_content));
        binding.tvHalf.setTextColor(
                mIndex == 2 ? ContextCompat.getColor(mContext, R.color.main_bg_color) : ContextCompat.getColor(mContext, R.color.common_font_content));
        binding.tvTwoThird.setTextColor(
                mIndex == 3 ? ContextCompat.getColor(mContext, R.color.main_bg_color) : ContextCompat.getColor(mContext, R.color.common_font_content));
        binding.tvAll.setTextColor(
                mIndex == 4 ? ContextCompat.getColor(mContext, R.color.main_bg_color) : ContextCompat.getColor(mContext, R.color.common_font_content));
    }

    /**
     * Applies the same index rule to fake-bold text, so the selected label is bold as well as
     * coloured.
     */
    private void updateSelectTextBold() {
        TextPaint paint0 = binding.tvQuarter.getPaint();
        TextPaint paint1 = binding.tvOneThird.getPaint();
        TextPaint paint2 = binding.tvHalf.getPaint();
        TextPaint paint3 = binding.tvTwoThird.getPaint();
        TextPaint paint4 = binding.tvAll.getPaint();
        paint0.setFakeBoldText(mIndex == 0);
        paint1.setFakeBoldText(mIndex == 1);
        paint2.setFakeBoldText(mIndex == 2);
        paint3.setFakeBoldText(mIndex == 3);
        paint4.setFakeBoldText(mIndex == 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                getActivity();
                if (resultCode == Activity.RESULT_OK) {
                    String orderId = data.getExtras().getString("oid");
                    removeCancelItem(orderId);
                }
                break;
            case REDWINE_TRADE_BUY_RESULT:
                if (data == null) {
                    return;
                }
                // A quote with a product code switches the screen to that commodity through
                // setRedwineCode, which clears the old data and reloads.
                rdRealVo = (RedwinePriceVo) data.getExtras().getSerializable("rdRealVo");
                if (rdRealVo != null) {
                    setRedwineCode(rdRealVo.getProdCode(), rdRealVo.getProdName());
                }
                break;
        }
    }

    /**
     * Removes the order locally only when the stored position is inside both the list and the
     * adapter and the id matches. For example, position 1 with four stored orders and three shown
     * passes, but position -1 does nothing.
     */
    private void removeCancelItem(String orderId) {
        if (rdEnCancelPosition >= 0 && rdEnCancelPosition < rdEnCancelVoList.size()
                && rdEnCancelPosition < mAdapter.getData().size()) {
            OrderVo rdTrust = mAdapter.getItem(rdEnCancelPosition);
            if (rdTrust != null && orderId.equals(rdTrust.getOrderId())) {
                rdEnCancelVoList.remove(rdTrust);
                mAdapter.remove(rdEnCancelPosition);
            }
        }
        // The position is reset whatever happened above, so a stale index can't be reused.
        rdEnCancelPosition = -1;
        // After two seconds the whole list is reloaded so that the server state replaces the local
        // edit; onDestroy drops this callback if the fragment goes away first.
        mHandler.postDelayed(() -> onRefresh(), 2000);
    }

    /**
     * Turns mIndex into a quantity by integer division of mMaxAmount: with a maximum of 10 the
     * shortcuts give 2, 3, 5, 6 and 10, and with a maximum of 0 every shortcut gives 0.
     */
    private void updateSelectAmount() {
        // Must be raised before setText, because the amount watcher runs synchronously inside
        // setText and would otherwise reset mIndex.
        bUpdateQuickButton = true;
        int value = 0;
        switch (mIndex) {
            case -1:
                // With no shortcut selected the current text is parsed and written back unchanged,
                // with an empty field becoming "0".
                String temp = binding.safeeditAmount.getText().toString().trim();
                if (TextUtils.isEmpty(temp)) {
                    value = 0;
                } else {
                    value = Integer.parseInt(temp);
                }
                break;
            case 0:
                int quarter = mMaxAmount / 4;
                value = quarter;
                break;
            case 1:
                int oneThird = mMaxAmount * 1 / 3;
                value = oneThird;
                break;
            case 2:
                int half = mMaxAmount / 2;
                value = half;
                break;
            case 3:
                int twoThird = mMaxAmount * 2 / 3;
                value = twoThird;
                break;
            case 4:
                value = mMaxAmount;
                break;

            default:
                break;
        }
        // Writing the field runs the amount watcher, which updates mTradeAmount and the buy button
        // state.
        binding.safeeditAmount.setText(Integer.toString(value));
        updateSelectAmountLayout();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        closeSelfBoard();
        if (id == R.id.tv_info) {// 红酒检索
            onClickRedwineBuyList();
        } else if (id == R.id.btn_buy) {// 买入挂单
            isCanTrade();
        } else if (id == R.id.price_plus) {// 加价
            if (bInitPrice) {
                return;
            }
            onClickPricePlus(true);
        } else if (id == R.id.price_minus) {// 减价
            if (bInitPrice) {
                return;
            }
            onClickPriceMinus(true);
        } else if (id == R.id.amount_plus) {// 增加数量
            onClickAmountPlus(true);
        } else if (id == R.id.amount_minus) {// 减少数量
            onClickAmountMinus(true);
        } else if (id == R.id.cardview) {// 填入最新成交价
            if (bInitPrice) {
                return;
            }
            onClickCardView();
        } else if (id == R.id.layout_price_up) {// 填入涨停价
            if (bInitPrice) {
                return;
            }
            onClickPriceUp();
        } else if (id == R.id.layout_price_down) {// 填入跌停价
            if (bInitPrice) {
                return;
            }
            onClickPriceDown();
        } else if (id == R.id.tv_quarter) {// 四分之一
            onClickQuarter(true);
        } else if (id == R.id.tv_one_third) {// 三分之一
            onClickOneThird(true);
        } else if (id == R.id.tv_half) {// 一半
            onClickHalf(true);
        } else if (id == R.id.tv_two_third) {// 三分之二
            onClickTwoThird(true);
        } else if (id == R.id.tv_all) {// 全部
            onClickAll(true);
        }
    }

    /**
     * Opens the search screen in buy mode with the current trading mode code; the chosen quote
     * comes back in onActivityResult under REDWINE_TRADE_BUY_RESULT.
     */
    public void onClickRedwineBuyList() {
        closeSelfBoard();
        Intent intent = new Intent(mActivity,
                RedwineTradeSearchActivity.class);
        intent.putExtra("type", "buy");
        intent.putExtra("txmode", mTxMode.getCode());
        startActivityForResult(intent, REDWINE_TRADE_BUY_RESULT);
    }

    /**
     * Copies the shown last price into the price field; checkSetFChartPrice rejects an empty
     * label, the dash placeholder and zero, so a missing quote leaves the field untouched.
     */
    public void onClickCardView() {
        closeSelfBoard();
        String price = binding.tvLastPx.getText().toString();
        if (checkSetFChartPrice(price)) {
            binding.safeeditPrice.setText(price);
            binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
            mTradePrice = new BigDecimal(price);
        }
    }

    /**
     * Copies the down-limit label into the price field under the same checks, with no keyboard
     * close or cursor move.
     */
    public void onClickPriceDown() {
        String price = binding.tvPriceDown.getText().toString();
        if (checkSetFChartPrice(price)) {
            binding.safeeditPrice.setText(price);
            mTradePrice = new BigDecimal(price);
        }
    }

    /**
     * Copies the up-limit label into the price field under the same checks.
     */
    public void onClickPriceUp() {
        String price = binding.tvPriceUp.getText().toString();
        if (checkSetFChartPrice(price)) {
            binding.safeeditPrice.setText(price);
            mTradePrice = new BigDecimal(price);
        }
    }

    /**
     * all is true for on-screen taps, which close the keyboard, and false for keyboard keys, which
     * leave it open; an empty amount field makes the tap do nothing. The other four shortcut
     * handlers follow the same pattern.
     */
    public void onClickQuarter(boolean all) {
        if (all) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }
        mIndex = 0;
        updateSelectAmount();
    }

    public void onClickOneThird(boolean all) {
        if (all) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }
        mIndex = 1;
        updateSelectAmount();
    }

    public void onClickHalf(boolean all) {
        if (all) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }
        mIndex = 2;
        updateSelectAmount();
    }

    public void onClickTwoThird(boolean all) {
        if (all) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }
        mIndex = 3;
        updateSelectAmount();
    }

    public void onClickAll(boolean all) {
        if (all) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
            return;
        }
        mIndex = 4;
        updateSelectAmount();
    }

    /**
     * Needs a selected code, a non-zero price and both limits known; the price then drops by one
     * PRICE_VALUE step and is shown reformatted. A price outside the limits only raises a toast,
     * and the new value is kept.
     */
    public void onClickPriceMinus(boolean all) {
        if (all) {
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
        // A zero in either limit means no quote has arrived, so the step is skipped.
        if (Float.parseFloat(mDownPrice) == 0 || Float.parseFloat(mUpPrice) == 0) {
            return;
        }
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

    /**
     * Same guards and toasts as onClickPriceMinus, adding one step instead; a zero price is
     * allowed here, so stepping up from an empty field works.
     */
    public void onClickPricePlus(boolean all) {
        if (all) {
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
        binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(mTradePrice.toString()));
        binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
        if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mUpPrice)) == 1) {
            showShortToast(R.string.redwine_trade_up_tip);
        }
        if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mDownPrice)) == -1) {
            showShortToast(R.string.redwine_trade_down_tip);
        }
    }

    /**
     * Starts from mTradeAmount and never goes below zero: from 3 it goes to 2, and from 0 it stays
     * at 0. A result below the per-order minimum or above the maximum only shows a toast, and the
     * shortcut highlight is then cleared.
     */
    public void onClickAmountMinus(boolean all) {
        if (all) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        int value = 0;
        if (mTradeAmount > 0) {
            value = mTradeAmount - AMOUNT_VALUE;
        }
        binding.safeeditAmount.setText(value + "");
        binding.safeeditAmount.setSelection(binding.safeeditAmount.length());
        if (value < mLowAmount) {
            showShortToast(R.string.redwine_trade_amount_tip);
        } else if (value > mMaxAmount) {
            showShortToast(R.string.redwine_trade_buy_amount);
        }
        setDefaultSelectAmount();
    }

    /**
     * Adds one unit to mTradeAmount, with the same toasts and highlight reset as
     * onClickAmountMinus.
     */
    public void onClickAmountPlus(boolean all) {
        if (all) {
            closeSelfBoard();
        }
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        int value = mTradeAmount + AMOUNT_VALUE;
        binding.safeeditAmount.setText(value + "");
        binding.safeeditAmount.setSelection(binding.safeeditAmount.length());
        if (value < mLowAmount) {
            showShortToast(R.string.redwine_trade_amount_tip);
        } else if (value > mMaxAmount) {
            showShortToast(R.string.redwine_trade_buy_amount);
        }
        setDefaultSelectAmount();
    }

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

    /**
     * Listens on the app-wide RxBus for "RedWineBuy" messages that carry a Bundle with "code" and
     * "name"; when the trading mode's checkKey holds, only messages whose "txMode" matches this
     * tab are used. The subscription is kept so onDestroy can release it.
     */
    private void iniRxListen() {
        rxbus = RxBus.getInstance().toObserverable(RxBus.Message.class).subscribe(msg -> {
            String tag = msg.getObject().toString();
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            switch (tag) {
                case "RedWineBuy":
                    if (msg.getObject2() == null) {
                        return;
                    }
                    Bundle bundle = (Bundle) (msg.getObject2());
                    if (mTxMode.checkKey()) {
                        if (!mTxMode.getCode().equals(bundle.getString("txMode"))) {
                            return;
                        }
                    }
                    bundle.getInt("TradeType");
                    setRedwineCode(bundle.getString("code"),
                            bundle.getString("name"));
                    break;
                default:
                    break;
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
     * An empty code is ignored. In the INITIALIZED and DESTROYED states the code and name are only
     * stored, and initData loads an early code once the view is set up.
     */
    public void setRedwineCode(String code, String name) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        mRDCode = code;
        mRDName = name;
        switch (getLifecycle().getCurrentState()) {
            case INITIALIZED:
            case DESTROYED:
                break;
            case CREATED:
            case STARTED:
            case RESUMED:
                // clearData sets mRDCode to "" among everything else, so the code and name have to
                // be assigned again before the detail request and the refresh.
                clearData();
                mRDCode = code;
                mRDName = name;
                getDetailCommodities(mRDCode);
                onRefresh();
                break;
        }
    }

    /**
     * 输入内容变化时刷新买入按钮状态
     */
    private TextWatcher validationTextWatcher() {
        return new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateUIWithValidation();
            }
        };
    }

    /**
     * The button is enabled only when the label is non-blank and both fields hold positive
     * numbers; the && order stops at the first check that fails.
     */
    private void updateUIWithValidation() {
        boolean populated = populatedCode(binding.tvInfo)
                && populatedMoney(binding.safeeditPrice)
                && populatedAmount(binding.safeeditAmount);
        binding.btnBuy.setEnabled(populated);
    }

    private boolean populatedCode(TextView text) {
        return !TextUtils.isEmpty(text.getText().toString().trim());
    }

    /**
     * A blank field is rejected before parsing; otherwise the value must compare as greater than
     * zero (valueCompare returns 1), so "0.00" gives false and "12.5" gives true.
     */
    private boolean populatedMoney(EditText text) {
        String temp = text.getText().toString().trim();
        if (TextUtils.isEmpty(temp)) {
            return false;
        }
        if (text.length() > 0
                && BigDecimalUtil.valueCompare(new BigDecimal(temp),
                new BigDecimal(0)) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Same rule for the amount field: "0" or blank gives false and "3" gives true.
     */
    private boolean populatedAmount(EditText text) {
        String temp = text.getText().toString().trim();
        if (TextUtils.isEmpty(temp)) {
            return false;
        }
        if (text.length() > 0
                && BigDecimalUtil.valueCompare(new BigDecimal(temp),
                new BigDecimal(0)) == 1) {
            return true;
        }
        return false;
    }

    /**
     * 获取红酒商品详情
     *
     * @param code 商品ID
     */
    private void getDetailCommodities(String code) {
        // Uses the wine account name for userId; the reply, DataReturn case 0, sets the price
        // step, the quantity limits and the default amount.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("commodityId", code);
        sendRequest(RedwineTradeService.getInstance().CommodityDetail, params, true, false, false);
    }

    /**
     * 获取红酒行情数据
     */
    private void getRedwineData() {
        // Does nothing when no commodity is selected, so polling makes no requests after clearData
        // until a new code is set; the reply is DataReturn case 1.
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("prodCodes", mRDCode);
        sendRequest(RedwineHQService.getInstance().RedWinePriceById, params, false, true, true);
    }

    /**
     * 获取成交价格列表
     */
    private void getTickData() {
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        // Only codes of at least six characters request ticks: ten records from start position 0
        // with search direction "0", handled in DataReturn case 2.
        if (mRDCode.length() >= 6) {
            HashMap<String, String> params = new HashMap<>();
            params.put("prodCode", mRDCode);
            params.put("searchDirection", "0");
            params.put("startPos", "0");
            params.put("dataCount", "10");
            sendRequest(RedwineHQService.getInstance().RedWineTickData, params, false, false, false);
        }
    }

    /**
     * 红酒委托
     */
    private void getRedwineEnTrust() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Commas from the formatted price are stripped before sending, and the counterparty id is
        // read from shared preferences under "RedwineCounterPartyCode"; DataReturn case 3 handles
        // the reply.
        params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        params.put("commodityId", mRDCode);
        params.put("quantity", binding.safeeditAmount.getText().toString());// 报单数量
        params.put("price", binding.safeeditPrice.getText().toString().replace(",", ""));
        params.put("otherFirmId", SharedPreUtils.getString(mContext, "RedwineCounterPartyCode"));
        sendRequest(RedwineTradeService.getInstance().IndexPriceOpenOrder, params, true);
    }

    /**
     * 获取持仓汇总
     */
    private void getHoldingSummaryPage(boolean bShow) {
        // Asks for holdings of the current commodity and trading mode as one page of up to 1000
        // rows; a null code is sent as an empty string.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        params.put("commodityId", mRDCode == null ? "" : mRDCode);
        params.put("txMode", mTxMode.getCode());
        params.put("pageIndex", "1");
        params.put("pageSize", "1000");
        sendRequest(RedwineTradeService.getInstance().HoldingSummaryPage, params, bShow);
    }

    /**
     * Closes the custom keyboards of both the price and amount fields.
     */
    public void closeSelfBoard() {
        binding.safeeditPrice.closeBoard();
        binding.safeeditAmount.closeBoard();
    }

    @Override
    protected void DataReturn(DTRequest request, Head head, Object body) {
        super.DataReturn(request, head, body);
        int keyValue = -1;
        String key = request.getApi().getName();
        switch (key) {
            case "CommodityDetail":
                keyValue = 0;
                break;
            case "RedWinePriceById":
                keyValue = 1;
                break;
            case "RedWineTickData":
                keyValue = 2;
                break;
            case "IndexPriceOpenOrder":
                keyValue = 3;
                break;
            case "OrderPage":
                keyValue = 4;
                break;
            case "RelocateOrder":
                keyValue = 5;
                break;
        }
        switch (keyValue) {
            case 0:
                if (head.getCode().equals("0")) {
                    // Only the detail whose commodityId matches the current code is used: its
                    // spread becomes the price step, its per-order max and min become the limits,
                    // and the amount field is preset to the minimum. With a max of 100 and a min
                    // of 1, the max label reads 100 and the amount 1.
                    List<DetailCommodityVo> oData = (List<DetailCommodityVo>) body;
                    if (oData != null && oData.size() > 0) {
                        for (DetailCommodityVo bean : oData) {
                            if (bean.getCommodityId().equals(mRDCode)) {
                                if (bean != null) {
                                    PRICE_VALUE = Float.valueOf(bean.getSpread());
                                    mHighAmount = bean.getOneMaxOrderQty();
                                    mLowAmount = bean.getOneMinOrderQty();
                                    mMaxAmount = mHighAmount <= 0 ? 0 : mHighAmount;
                                    binding.tvAmountMax.setText(mHighAmount + "");
                                    // Writing the amount runs its watcher, which also clears any
                                    // shortcut highlight.
                                    binding.safeeditAmount.setText(mLowAmount + "");
                                }
                            }
                        }
                    } else {
                        // An empty detail list shows a "no commodity information" toast and blanks
                        // the max label.
                        showShortToast("无商品信息");
                        binding.tvAmountMax.setText("");
                    }
                }
                break;
            case 1:
                if (head.getCode().equals("0")) {
                    List<RedwinePriceVo> list = (List<RedwinePriceVo>) body;
                    if (list == null || list.size() == 0) {
                        showShortToast("无商品信息");
                    } else {
                        // Only the first quote is read, and it is dropped if its code no longer
                        // matches, as happens when the user switched commodity while the request
                        // was in flight.
                        RedwinePriceVo vo = list.get(0);
                        if (vo != null) {
                            if (vo.getProdCode().equals(mRDCode)) {
                                updateCurrentData(vo);
                                // Each accepted quote chains a tick request, so the tick chart
                                // refreshes at the same pace as the polling.
                                getTickData();
                            }
                        }
                    }
                }
                break;
            case 2:
                if (head.getCode().equals("0")) {
                    TickDataVo vo = (TickDataVo) body;
                    // The fifth column of each tick row is rewritten in place: "B" becomes "1" and
                    // any other value "0" before conversion for the chart.
                    for (String[] aTickData : vo.getTickData()) {
                        if (aTickData[4].equals("B")) {
                            aTickData[4] = "1";
                        } else {
                            aTickData[4] = "0";
                        }
                    }
                    binding.chart.getFChart(2).setData(ChartUtils.toChartTickData(vo.getTickData()), 2,
                            mClosePrice);
                }
                break;
            case 3:
                if (head.getCode().equals("0")) {
                    showShortToast(head.getMsg());
                    onRefresh();
                }
                break;
            case 4:
                if (head.getCode().equals("0")) {
                    // Appends this page, then asks for the next one while the reply's tut is
                    // present and differs from its ut, storing tut as the new cursor; otherwise it
                    // shows the filtered and sorted list and closes the loading dialog.
                    OrderPageVo orderPageVo = (OrderPageVo) body;
                    if (orderPageVo != null) {
                        if (orderPageVo.getOrderList() != null) {
                            rdEnCancelVoList.addAll(orderPageVo.getOrderList());
                        }
                        if (orderPageVo.getTut() != null && !orderPageVo.getUt().equals(orderPageVo.getTut())) {
                            mUT = orderPageVo.getTut() != null ? orderPageVo.getTut() : "0";
                            showEnCancelRedwine(false);
                        } else {
                            dismissLoadingDialog();
                            mAdapter.setNewData(filterData(rdEnCancelVoList));
                            // Reports that no orders remain only once, on the first finished load
                            // after a cancel.
                            if (isShowNoCancelOrder) {
                                if (mAdapter.getItemCount() == 0) {
                                    isShowNoCancelOrder = false;
                                    showShortToast(getString(R.string.redwine_cur_cancel_no));
                                }
                            }
                        }
                    } else {
                        dismissLoadingDialog();
                    }
                }
                // The refresh spinner stops after every OrderPage reply, even when the head code
                // is not "0".
                binding.refreshLayout.setRefreshing(false);
                break;
            case 5:
                if (head.getCode().equals("0")) {
                    showShortToast(getString(R.string.redwine_cur_cancel_success));
                    // The order number is read back from the request's own parameters, so it
                    // matches what was actually cancelled.
                    removeCancelItem((String) request.getParams().get("orderNo"));
                }
                break;
        }
    }

    /**
     * Updates the name label, the limit labels and the reference price first; if any of last
     * price, change, change rate or settlement price is empty, it wipes all state through
     * clearData, which also stops further quote requests.
     */
    private void updateCurrentData(RedwinePriceVo vo) {
        if (vo == null) {
            return;
        }
        mRDName = vo.getProdName();
        setEditValue(vo.getProdName(), vo.getProdCode());
        mClosePrice = vo.getPreSettlementPrice();
        String lastPrice = vo.getLastPx();
        String prcChange = vo.getPxChange();
        String chgRate = vo.getPxChangeRate();
        mUpPrice = vo.getUpPx();
        mDownPrice = vo.getDownPx();
        binding.tvPriceDown.setText(BigDecimalUtil.formatMoney(mDownPrice));
        binding.tvPriceUp.setText(BigDecimalUtil.formatMoney(mUpPrice));
        binding.tvPriceDown.setTextColor(getResources().getColor(R.color.common_hq_bg_decrease, null));
        binding.tvPriceUp.setTextColor(getResources().getColor(R.color.common_hq_bg_increase, null));
        if (TextUtils.isEmpty(lastPrice) || TextUtils.isEmpty(prcChange) || TextUtils.isEmpty(chgRate)
                || TextUtils.isEmpty(mClosePrice)) {
            clearData();
            return;
        }
        // Converts the bid and offer groups for the two depth charts and registers this fragment
        // so that tapping a price row fills the price field.
        List<String[]> bid = ChartUtils.toChartBidGrp(vo.getBidGrp());
        List<String[]> off = ChartUtils.toChartOfferGrp(vo.getOfferGrp());
        binding.chart.getFChart(0).setData(bid, 0, mClosePrice);
        binding.chart.getFChart(1).setData(off, 1, mClosePrice);
        binding.chart.getFChart(0).setOnPriceClickListener(this);
        binding.chart.getFChart(1).setOnPriceClickListener(this);

        binding.tvLastPx.setText(BigDecimalUtil.format2Number(lastPrice, 2));
        binding.tvChange.setText(BigDecimalUtil.format2Number(prcChange, 2));
        // The change rate arrives as a fraction and is multiplied by 100, so "0.0125" becomes 1.25
        // before formatting and gets a percent sign.
        binding.tvChangeRate
                .setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(chgRate) * 100), 2)
                        + "%");

        // Runs only for the first complete quote after a reset: the price field is prefilled from
        // the fifth row of the offer group when that value is positive, otherwise from the last
        // price, and mTradePrice is then read back from the field.
        if (bInitPrice) {
            bInitPrice = false;
            if (off.size() > 0
                    && !TextUtils.isEmpty(off.get(4)[1])
                    && Float.parseFloat(off.get(4)[1]) > 0.00001) {
                binding.safeeditPrice.setText(off.get(4)[1]);
            } else if (!TextUtils.isEmpty(lastPrice)) {
                binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(lastPrice));
            }

            if (TextUtils.isEmpty(binding.safeeditAmount.getText().toString())) {
                binding.safeeditAmount.setText("0");
            }
            mTradePrice = new BigDecimal(binding.safeeditPrice.getText().toString().trim());
        }
        // The last-versus-settlement comparison gives 0, 1 or 2, and setLayoutColor maps those to
        // the flat, up and down card colours.
        setLayoutColor(mTradeData.getType(Float.parseFloat(lastPrice),
                Float.parseFloat(mClosePrice)));
    }

    /**
     * Returns every field to the no-commodity state and raises bInitPrice again, so the next quote
     * prefills the price. The setText calls run the field watchers, and updateSelectAmount, with
     * mIndex -1, writes the amount "0" back.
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
     * Empties all three charts and detaches the price-tap listener from the bid and offer charts.
     */
    private void clearDetail() {
        binding.chart.getFChart(0).setData(null, 0, null);
        binding.chart.getFChart(1).setData(null, 1, null);
        binding.chart.getFChart(2).setData(null, 2, null);
        binding.chart.getFChart(0).removeOnItemClickListener();
        binding.chart.getFChart(1).removeOnItemClickListener();
    }

    /**
     * Shows the no-data placeholder in grey in both limit labels.
     */
    private void setPriceLayout() {
        binding.tvPriceDown.setText(getResources().getString(R.string.common_no_data));
        binding.tvPriceUp.setText(getResources().getString(R.string.common_no_data));
        binding.tvPriceDown.setTextColor(getResources().getColor(R.color.common_font_gray));
        binding.tvPriceUp.setTextColor(getResources().getColor(R.color.common_font_gray));
    }

    /**
     * 0 is flat, 1 is up and 2 is down; any other code leaves the card colour as it was.
     */
    private void setLayoutColor(int code) {
        if (code == 0) {// 平
            binding.cardview.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.common_hq_bg_default));
        } else if (code == 1) {// 涨
            binding.cardview.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.common_hq_bg_increase));
        } else if (code == 2) {// 跌
            binding.cardview.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.common_hq_bg_decrease));
        }
    }

    /**
     * Accepts only text that is not empty, not the dash placeholder and not numerically zero, so
     * "0.00" is rejected while "9.50" passes.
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

    @Override
    public void OnPriceClick(String price, String id) {
        binding.safeeditPrice.setText(price);
    }

    @Override
    public void Request() {
        closeSelfBoard();
    }

    /**
     * Checks run in order, and the first failure shows a toast: no quote yet, price above the up
     * limit, price below the down limit, amount above mMaxAmount, amount below the minimum. With
     * limits 8.00 to 12.00, a price of 12.50 stops at the up-limit toast. Because mMaxAmount is 0
     * when no maximum is known, any positive amount is refused then.
     */
    private void isCanTrade() {
        if (bInitPrice) {
            showShortToast("没有拍卖数据");
        } else if ((Float.parseFloat(binding.safeeditPrice.getText().toString()
                .replace(",", ""))) > (Float.parseFloat(mUpPrice))) {
            showShortToast(R.string.redwine_trade_up_tip);
        } else if ((Float.parseFloat(binding.safeeditPrice.getText().toString()
                .replace(",", ""))) < (Float.parseFloat(mDownPrice))) {
            showShortToast(R.string.redwine_trade_down_tip);
        } else if (Integer.parseInt(binding.safeeditAmount.getText()
                .toString()) > mMaxAmount) {
            showShortToast(R.string.redwine_trade_buy_amount);
        } else if (Integer.parseInt(binding.safeeditAmount.getText()
                .toString()) < mLowAmount) {
            showShortToast(R.string.redwine_trade_amount_tip);
        } else {
            UserInfo.getInstance().getRedwineAccount().getSyntimeVo();
            // Summary shown in the confirmation dialog; confirming sends the order through
            // getRedwineEnTrust.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("name", mRDName);
            map.put("code", mRDCode);
            map.put("price", binding.safeeditPrice.getText().toString());
            map.put("amount", binding.safeeditAmount.getText().toString());
            map.put("type", getString(R.string.redwine_trade_buy));
            map.put("typeX", "0");

            if (!isFinishing) {
                DialogHelp.showRedwineTradeInfoDialog(mActivity,
                        getString(R.string.dialog_redwine_trade_buy),
                        map,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getRedwineEnTrust();
                            }
                        });
            }
        }
    }

    @Override
    public void doBusiness(SafeEdit obj, BusinessType businessType) {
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
                if (bInitPrice) {
                    return;
                }
                if (obj != null) {
                    if (obj.getId() == R.id.safeedit_price) {
                        if (obj.getType() == 2) {
                            onClickPricePlus(false);
                        }
                    } else if (obj.getId() == R.id.safeedit_amount) {
                        if (obj.getType() == 1) {
                            onClickAmountPlus(false);
                        }
                    }
                }
                break;
            case BUSINESS_TYPE_DECREASE:
                if (bInitPrice) {
                    return;
                }
                if (obj != null && obj != null) {
                    if (obj.getId() == R.id.safeedit_price) {
                        if (obj.getType() == 2) {
                            onClickPriceMinus(false);
                        }
                    } else if (obj.getId() == R.id.safeedit_amount) {
                        if (obj.getType() == 1) {
                            onClickAmountMinus(false);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public SpannableString getBusinessSpannableTips(View v) {
        SpannableString spannableString = new SpannableString("");
        int id = v.getId();
        if (id == R.id.safeedit_price) {
            if (!TextUtils.isEmpty(mUpPrice) && !TextUtils.isEmpty(mDownPrice)) {
                String upTip = String.format(
                        getResources().getString(
                                R.string.redwine_trade_board_up_price),
                        BigDecimalUtil.decimalFormatMoney(mUpPrice));
                String downTip = String.format(
                        getResources().getString(
                                R.string.redwine_trade_board_down_price),
                        BigDecimalUtil.decimalFormatMoney(mDownPrice));
                String rangTip = String.format(getResources().getString(
                        R.string.redwine_trade_board_minimal_change),
                        BigDecimalUtil.decimalFormatMoney(String.valueOf(PRICE_VALUE)));
                spannableString = mDescriptorUtil.getKeyBoardPackageMessage(
                        upTip, downTip, rangTip);
            }
        } else if (id == R.id.safeedit_amount) {
            // The tip reports mMaxAmount, the clamped value, not the raw per-order maximum.
            if (mHighAmount >= 0) {
                String amountMaxTip = getResources().getString(
                        R.string.redwine_trade_buy_amount_max);
                spannableString = mDescriptorUtil.getKeyBoardPackageMessage(
                        amountMaxTip, String.valueOf(mMaxAmount));
            }
        }
        return spannableString;
    }

    /**
     * 过滤状态为3、4、5的委托，并按委托时间倒序排序
     */
    private List<OrderVo> filterData(List<OrderVo> data) {
        // Returns a new list and leaves the input untouched; a null input gives an empty list.
        List<OrderVo> tempData = new ArrayList<>();
        if (data != null) {
            for (OrderVo vo : data) {
                if (!(vo.getOrderStateCode().equals("3") || vo.getOrderStateCode().equals("4")
                        || vo.getOrderStateCode().equals("5"))) {
                    tempData.add(vo);
                }
            }
            Collections.sort(tempData, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    OrderVo orderVo01 = (OrderVo) (o1);
                    OrderVo orderVo02 = (OrderVo) (o2);
                    long t1, t2;
                    try {
                        t1 = sf.parse(orderVo01.getOrderTime()).getTime();
                        t2 = sf.parse(orderVo02.getOrderTime()).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                        t1 = -1;
                        t2 = -1;
                    }
                    // If either time fails to parse, both are set to -1 and the pair compares as
                    // equal; otherwise the later order time sorts first.
                    if (t1 == -1 && t2 == -1) {
                        return 0;
                    } else if (t1 > t2) {
                        return -1;
                    } else if (t1 < t2) {
                        return 1;
                    }
                    return 0;
                }
            });
        }
        return tempData;
    }

    @Override
    public void commit(SafeEdit obj) {

    }

    @Override
    public void setTabEntity(TabEntity tabEntity) {
        mTabEntity = tabEntity;
        mTxMode = (TxModeEnum) mTabEntity.getData();
    }
}
