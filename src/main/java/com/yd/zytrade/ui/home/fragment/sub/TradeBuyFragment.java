/*
 * Buy screen for one commodity: it polls that commodity's quote on a timer, fills and checks the
 * price and amount inputs, confirms an order in a dialog and submits it, and lists the user's open
 * orders with a cancel action. A code arrives through setGoodsCode, either from
 * TradeSearchActivity's result or from a caller. That method checks the code against
 * tradeableList, resets the screen with clearData, stores mRDCode, loads order limits and reloads
 * the order list. TradeHandler then calls getRedwineData on each tick, which feeds
 * updateCurrentData, the three charts and getTickData. The price buttons stay inert while
 * bInitPrice is true, that is, until the first complete quote has seeded the price input.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import android.app.Activity;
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
import com.yd.zytrade.data.OrderPageVo;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.TickDataVo;
import com.yd.zytrade.data.TradeData;
import com.yd.zytrade.databinding.FragmentTradeBuyBinding;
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

public class TradeBuyFragment extends BaseFragment<FragmentTradeBuyBinding> implements OnRefreshListener, View.OnClickListener, FChart.OnPriceClickListener, IBusinessProcess, IBusinessTips {

    /**
     * Checked only in the RESULT_OK branch of onActivityResult, where the returned extras must
     * carry an order id under "oid".
     */
    private static final int REQUEST_CODE = 8193;
    /**
     * The single message TradeHandler understands. Each time it is handled it queues itself again,
     * so polling is running while one such message is pending, and removeMessages stops it.
     */
    private static final int MSG_REFRESH_REDWINE_CODE_DATA = 1;
    /**
     * Used as the request code when TradeSearchActivity is started, yet onActivityResult matches
     * it against the result code. That result carries the chosen PriceVo under "rdRealVo".
     */
    public static final int TRADE_BUY_RESULT = 4361;
    /**
     * Static formatter that filterData's comparator uses to turn order times into milliseconds.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Used only for getType(lastPx, closePrice), whose 0, 1 or 2 selects the grey, red or green
     * look in setLayoutColor.
     */
    private TradeData mTradeData;
    /**
     * Created in init and null before then, which is why every lifecycle and event callback checks
     * it before sending or removing messages.
     */
    private TradeHandler handler;
    private TradeCancelAdapter adapter;
    private DescriptorUtil mDescriptorUtil;

    /**
     * Last value given to setUserVisibleHint. onResume restarts polling only when it is true.
     */
    private boolean isVisible;
    /**
     * Adapter row whose cancel dialog was opened last, or -1 for none. removeCancelItem reads it
     * and then resets it.
     */
    private int selectedPosition;

    /**
     * Previous settlement price from the latest quote. It is passed to all three charts as their
     * reference price and to getType for colouring.
     */
    private String mClosePrice;
    /**
     * Numeric copy of the price input. The price watcher, the plus and minus buttons and the
     * quick-price taps keep it in step with the text.
     */
    private BigDecimal mTradePrice;
    /**
     * Step that the amount plus and minus buttons add or subtract.
     */
    private static int AMOUNT_VALUE = 1;
    /**
     * Price step. It is static, and getDetailCommodities overwrites it with the commodity's
     * spread, so every instance shares the latest value. setMinUnit reads it only once, in
     * initListener.
     */
    private static float PRICE_VALUE = 0.01f;

    /**
     * PriceVo last returned by the search screen. onRefresh reloads limits only when it is set,
     * using its product code.
     */
    private PriceVo rdRealVo;
    /**
     * Full quote list fetched without a code filter. setGoodsCode scans it to accept or reject a
     * code. Each response replaces it with the response body.
     */
    private List<PriceVo> tradeableList = new ArrayList<>();

    /**
     * Becomes true after the first getTradeableList response. Until then, setGoodsCode forwards
     * its code to a new request instead of validating it.
     */
    private boolean hasRequest = false;
    /**
     * Open orders gathered across the pages that showEnCancelRedwine fetches. It is cleared
     * together with resetting mUT to "0" before each fresh load, so pages are not appended to rows
     * from an earlier load.
     */
    private List<OrderVo> dataList = new ArrayList<>();

    /**
     * Cursor sent as "ut" to the order-list request. "0" starts from the beginning, and each page
     * with a differing tut moves it forward.
     */
    private String mUT = "0";
    /**
     * Per-order quantity limits from getDetailCommodities. mMaxAmount is mHighAmount clamped at
     * zero and is the base for the quick-fraction buttons. mTradeAmount is the parsed amount
     * input, or 0 when the input is empty.
     */
    private int mHighAmount = 0;
    private int mLowAmount = 0;
    private int mMaxAmount = 0;
    private int mTradeAmount = 0;

    /**
     * Selected quick-amount button: 0 quarter, 1 one third, 2 half, 3 two thirds, 4 all, and -1
     * for none.
     */
    private int mIndex = -1;
    /**
     * True until a complete quote seeds the price input. clearData sets it back to true, so the
     * next quote seeds the price again.
     */
    private boolean bInitPrice = true;
    /**
     * Set by updateSelectAmount just before it writes the amount input. The amount watcher then
     * keeps the quick-button highlight instead of clearing it, and resets the flag afterwards.
     */
    private boolean bUpdateQuickButton = false;
    /**
     * Current commodity code. While it is empty, the price and amount buttons, getRedwineData and
     * getTickData return early.
     */
    private String mRDCode = "";
    private String mRDName = "";
    /**
     * Price limits from the latest quote, kept as strings. They start at "0" and clearData sets
     * them to "".
     */
    private String mUpPrice = "0";
    private String mDownPrice = "0";

    /**
     * When true, the next complete order-list load that ends with an empty adapter calls T.show
     * with redwine_cur_cancel_no, then clears this flag.
     */
    private boolean isShowNoCancelOrder = false;

    /**
     * Attached to tvInfo, so a change of the commodity label also re-evaluates whether the buy
     * button is enabled.
     */
    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateUIWithValidation();
        }
    };

    /**
     * The index is stored under "position"; onSpotRestartHandlerEvent compares it with the event's
     * position.
     */
    public static TradeBuyFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("position", index);
        TradeBuyFragment fragment = new TradeBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restarts polling only if the fragment was last marked visible. sendEmptyMessage makes the
     * handler fetch at once and then schedule the next tick.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
                Log.e("MMM", "TradeBuy start handler_2");
            }
        }
    }

    /**
     * Becoming visible restarts polling and reloads the order list from its first page. Becoming
     * hidden stops polling. Before init, the handler is null, so only isVisible is recorded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
                Log.e("MMM", "TradeBuy start handler_1");
                mUT = "0";
                dataList.clear();
                showEnCancelRedwine();
            }
        } else {
            if (handler != null) {
                handler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
                Log.e("MMM", "TradeBuy remove handler_1");
            }
        }
    }

    /**
     * Stops polling. Any pending refresh that removeCancelItem posted as a runnable is left in
     * place.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
            Log.e("MMM", "TradeBuy remove handler_2");
        }
    }

    /**
     * Restarts polling only when the event's position equals this fragment's "position" argument.
     * A fragment without arguments ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpotRestartHandlerEvent(SpotRestartHandlerEvent event) {
        if (getArguments() == null) return;
        int index = getArguments().getInt("position");
        int position = event.getPosition();
        if (index == position) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REFRESH_REDWINE_CODE_DATA);
                Log.e("MMM", "TradeBuy start handler_3");
            }
        }
    }

    /**
     * Stops polling only for position 2, and this does not depend on the fragment's own "position"
     * argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRemoveHandlerEvent(HomeRemoveHandlerEvent event) {
        if (handler == null) return;
        if (event.getPosition() == 2) {
            handler.removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
            Log.e("MMM", "TradeBuy remove handler_3");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoginEvent(ReLoginEvent event) {
        clearData();
    }

    /**
     * After login, the order list is reloaded from the first page and the tradeable list is
     * fetched again without a code, so setGoodsCode is not re-run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        mUT = "0";
        dataList.clear();
        showEnCancelRedwine();
        getTradeableList(null, null);
    }

    /**
     * EventBus is registered in onStart but unregistered only in onDestroy, so subscribers keep
     * receiving events while the fragment is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        // Removes the polling message and also any delayed refresh that removeCancelItem posted,
        // so neither runs after destruction.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds the handler and the helpers, and empties chart 0 (bids), chart 1 (offers) and chart 2
     * (ticks), matching the indices that updateCurrentData and getTickData use.
     */
    @Override
    protected void init() {
        handler = new TradeHandler(this);
        mDescriptorUtil = new DescriptorUtil(mContext);
        mTradeData = new TradeData();
        binding.chart.getFChart(0).setData(null, 0, null);
        binding.chart.getFChart(1).setData(null, 1, null);
        binding.chart.getFChart(2).setData(null, 2, null);
        adapter = new TradeCancelAdapter(mContext);
        binding.rv.setHasFixedSize(true);
        // Vertical scrolling of the order list is turned off through its layout manager.
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rv.setAdapter(adapter);

        // If a code was already set when init runs, its limits and order list are loaded
        // immediately.
        if (!TextUtil.isEmpty(mRDCode)) {
            getDetailCommodities(mRDCode);
            onRefresh(binding.refreshLayout);
        }
        initListener();
        // The listeners are attached before this request, so a code that the response's callback
        // passes to setGoodsCode finds the watchers in place.
        getTradeableList(null, null);
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.chart.setDoRadioButtonFunction(this::closeKeyBoard);
        binding.tvInfo.addTextChangedListener(mWatcher);

        binding.safeeditPrice.setBusinessListener(this);
        binding.safeeditPrice.setBusinessTipsListener(this);
        binding.safeeditPrice.setMinUnit(PRICE_VALUE);
        binding.safeeditPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty price resets mTradePrice to zero and shows the placeholder in both
                // limit labels. Any other text is parsed directly into mTradePrice.
                String price = s.toString().trim();
                if (TextUtil.isEmpty(price)) {
                    mTradePrice = new BigDecimal("0");
                    setPriceLayout();
                    updateUIWithValidation();
                } else {
                    mTradePrice = new BigDecimal(price);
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
                // The amount is parsed as an int and the cursor is moved to the end of the text.
                String amount = s.toString().trim();
                if (TextUtil.isEmpty(amount)) {
                    mTradeAmount = 0;
                } else {
                    mTradeAmount = Integer.parseInt(amount);
                    binding.safeeditAmount.setSelection(amount.length());
                }
                // A change typed by the user or made by the plus and minus buttons clears the
                // quick-fraction highlight. A change written by updateSelectAmount keeps it.
                if (!bUpdateQuickButton) {
                    setDefaultSelectAmount();
                }
                bUpdateQuickButton = false;
                updateUIWithValidation();
            }
        });

        binding.tvInfo.setOnClickListener(this);
        binding.btnBuy.setOnClickListener(this);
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
            public void onCancel(OrderVo bean, int position) {
                // The row index is saved first, so that removeCancelItem can later find the row
                // once the cancel succeeds.
                selectedPosition = position;
                new TradeCancelDialog(bean, cancel -> cancelOrder(bean.getOrderId())).show(getChildFragmentManager());
            }

            @Override
            public void onDetail(OrderVo bean, int position) {
            }
        });
    }

    /**
     * Full reload: the paging cursor, the accumulated orders and the selected row are reset before
     * the open orders are fetched again from the first page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mUT = "0";
        dataList.clear();
        selectedPosition = -1;
        showEnCancelRedwine();
        if (rdRealVo != null) {
            getDetailCommodities(rdRealVo.getProdCode());
        }
    }

    /**
     * The switch tests resultCode, so the search result is recognised by TRADE_BUY_RESULT arriving
     * as a result code, while the order-id result needs RESULT_OK plus a matching request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case TRADE_BUY_RESULT:
                if (data == null) {
                    return;
                }
                // The chosen quote is remembered in rdRealVo before setGoodsCode runs, so
                // onRefresh can later reload limits for the same code.
                Bundle b = data.getExtras();
                rdRealVo = (PriceVo) b.getSerializable("rdRealVo");
                if (rdRealVo != null) {
                    setGoodsCode(rdRealVo.getProdCode(), rdRealVo.getProdName());
                }
                break;
            case Activity.RESULT_OK:
                if (requestCode == REQUEST_CODE) {
                    Bundle bundle = data.getExtras();
                    String orderId = bundle.getString("oid");
                    removeCancelItem(orderId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both keyboards close before any action. Every price action (plus, minus, last price, up and
     * down limits) is ignored until the first quote has cleared bInitPrice.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        closeKeyBoard();
        if (id == R.id.tv_info) {
            onClickBuyList();
        } else if (id == R.id.btn_buy) {
            isCanTrade();
        } else if (id == R.id.price_plus) {
            if (bInitPrice) return;
            onClickPricePlus(true);
        } else if (id == R.id.price_minus) {
            if (bInitPrice) return;
            onClickPriceMinus(true);
        } else if (id == R.id.amount_plus) {
            onClickAmountPlus(true);
        } else if (id == R.id.amount_minus) {
            onClickAmountMinus(true);
        } else if (id == R.id.card_view) {
            if (bInitPrice) return;
            onClickCardView();
        } else if (id == R.id.layout_price_up) {
            if (bInitPrice) return;
            onClickPriceUp();
        } else if (id == R.id.layout_price_down) {
            if (bInitPrice) return;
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
     * 监听五档行情数据的点击
     */
    @Override
    public void OnPriceClick(String price, String share) {
        // Copies a tapped bid or offer price into the price input, and the price watcher then
        // updates mTradePrice. The share argument is not used.
        binding.safeeditPrice.setText(price);
    }

    /**
     * Keys on the secure keyboard reuse the button handlers with isClick false, so the keyboard
     * stays open. Increase and decrease act only while a quote exists, and only when the edit's
     * type matches its role: type 2 for the price edit, type 1 for the amount edit.
     */
    @Override
    public void doBusiness(SafeEdit seditText, BusinessType businessType) {
        switch (businessType) {
            case BUSINESS_TYPE_ALL:
                /* 全部 */
                onClickAll(false);
                break;

            case BUSINESS_TYPE_HALF:
                /* 一半 */
                onClickHalf(false);
                break;

            case BUSINESS_TYPE_ONETHIRD:
                /* 三分之一 */
                onClickOneThird(false);
                break;

            case BUSINESS_TYPE_TWOTHIRD:
                /* 三分之二 */
                onClickTwoThird(false);
                break;

            case BUSINESS_TYPE_ONEFOURTH:
                /* 四分之一 */
                onClickQuarter(false);
                break;

            case BUSINESS_TYPE_INCREASE:
                /* 增加 */
                if (bInitPrice) return;
                if (seditText == null) {
                    return;
                }
                if (seditText.getId() == R.id.safeedit_price) {
                    if (seditText.getType() == 2) {
                        onClickPricePlus(false);
                    }
                } else if (seditText.getId() == R.id.safeedit_amount) {
                    if (seditText.getType() == 1) {
                        onClickAmountPlus(false);
                    }
                }
                break;
            case BUSINESS_TYPE_DECREASE:
                /* 减少 */
                if (bInitPrice) return;
                if (seditText == null || seditText == null) {
                    return;
                }
                if (seditText.getId() == R.id.safeedit_price) {
                    if (seditText.getType() == 2) {
                        onClickPriceMinus(false);
                    }
                } else if (seditText.getId() == R.id.safeedit_amount) {
                    if (seditText.getType() == 1) {
                        onClickAmountMinus(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void commit(SafeEdit safeEdit) {

    }

    /**
     * Builds the tip line for the secure keyboards. For price it shows the formatted up limit,
     * down limit and price step. For amount it shows the maximum, using mMaxAmount, which is never
     * negative. Other views get an empty tip.
     */
    @Override
    public SpannableString getBusinessSpannableTips(View view) {
        SpannableString kbTips = new SpannableString("");

        if (view.getId() == R.id.safeedit_price) {
            if (!TextUtil.isEmpty(mUpPrice) && !TextUtil.isEmpty(mDownPrice)) {
                kbTips = mDescriptorUtil.getKeyBoardPackageMessage
                        (
                                String.format(getResources().getString(R.string.redwine_trade_board_up_price), BigDecimalUtil.decimalFormatMoney(mUpPrice)),
                                String.format(getResources().getString(R.string.redwine_trade_board_down_price), BigDecimalUtil.decimalFormatMoney(mDownPrice)),
                                String.format(getResources().getString(R.string.redwine_trade_board_minimal_change), BigDecimalUtil.decimalFormatMoney(String.valueOf(PRICE_VALUE)))
                        );
            }
        } else if (view.getId() == R.id.safeedit_amount) {
            if (mHighAmount >= 0) {
                kbTips = mDescriptorUtil.getKeyBoardPackageMessage
                        (
                                getResources().getString(R.string.redwine_trade_buy_amount_max),
                                String.valueOf(mMaxAmount)
                        );
            }
        }

        return kbTips;
    }


    /**
     * Asks for this user's limits on the commodity. Each returned entry is compared with mRDCode
     * rather than with the argument, so a response for a code no longer selected changes nothing.
     */
    private void getDetailCommodities(String commodityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getAccount());
        map.put("commodityId", commodityId);
        TradeGo.getDetailCommodities(map).enqueue(new ReCallBack<DTResponse<List<DetailCommodityVo>>>() {
            @Override
            public void response(DTResponse<List<DetailCommodityVo>> response) {
                List<DetailCommodityVo> data = response.getBody();
                if (data != null && data.size() > 0) {
                    for (DetailCommodityVo vo : data) {
                        if (vo.getCommodityId().equals(mRDCode)) {
                            // For a matching entry, the spread becomes the price step and the
                            // per-order limits are stored. Writing the minimum into the amount
                            // input triggers the amount watcher, which parses it into
                            // mTradeAmount.
                            PRICE_VALUE = Float.parseFloat(vo.getSpread());//价格变动步长
                            mHighAmount = vo.getOneMaxOrderQty();//单笔最大委托量
                            mLowAmount = vo.getOneMinOrderQty();//单笔最小委托量

                            mMaxAmount = Math.max(mHighAmount, 0);

                            binding.tvAmountMax.setText("" + mHighAmount);
                            binding.safeeditAmount.setText("" + mLowAmount);//初始委托数量
                        }
                    }
                }
            }

            // On failure the maximum label is blanked, but the earlier limit fields are kept.
            @Override
            public void failed(DTResponse<List<DetailCommodityVo>> response) {
                T.show(mContext, "无商品信息");
                binding.tvAmountMax.setText("");
            }
        });
    }

    /**
     * Polled quote refresh. The first returned entry must still carry mRDCode, so a late reply for
     * an earlier code is dropped. Only a matching quote goes on to update the screen and fetch
     * ticks.
     */
    private void getRedwineData() {
        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("prodCodes", mRDCode);//商品代码
        HQGo.getPrice(params).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                super.response(response);
                List<PriceVo> priceList = response.getBody();
                if (priceList == null || priceList.size() == 0) {
                    T.show(mContext, "无商品信息");
                    return;
                }
                PriceVo realVo = priceList.get(0);
                if (realVo != null && realVo.getProdCode().equals(mRDCode)) {
                    updateCurrentData(realVo);
                    getTickData();//分笔数据
                }
            }
        });
    }

    /**
     * 拉取交易数据
     */
    private void getTradeableList(String code, String name) {
        // Empty params request every product. After the response, a code that setGoodsCode
        // deferred is passed back to it now that hasRequest is true.
        Map<String, String> params = new HashMap<>();
        // 拉取所有数据
        HQGo.getPrice(params).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                tradeableList = response.getBody();
                hasRequest = true;// 代表请求成功
                if (!TextUtil.isEmpty(code)) {
                    setGoodsCode(code, name);
                }
            }
        });
    }

    /**
     * Requires a code of at least six characters. It asks for 10 ticks starting at position 0 with
     * searchDirection "0".
     */
    private void getTickData() {
        if (TextUtil.isEmpty(mRDCode) || mRDCode.length() < 6) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("prodCode", mRDCode);
        params.put("searchDirection", "0");
        params.put("startPos", "0");
        params.put("dataCount", "10");
        HQGo.getTickData(params).enqueue(new ReCallBack<DTResponse<TickDataVo>>() {
            @Override
            public void response(DTResponse<TickDataVo> response) {
                super.response(response);
                TickDataVo tickDataVo = response.getBody();
                List<String[]> beanList = tickDataVo.getTickData();

                // Column 4 of each tick is rewritten in place, "B" to "1" (red) and anything else
                // to "0" (green), before the rows are converted for chart 2.
                for (String[] item : beanList) {
                    if (item[4].equals("B")) {
                        item[4] = "1";  //红
                    } else {
                        item[4] = "0";  //绿
                    }
                }

                binding.chart.getFChart(2).setData(ChartUtils.toChartTickData(tickDataVo.getTickData()), 2, mClosePrice);

            }
        });
    }

    /**
     * Loads the user's orders with status "1" for the current code, starting at mUT, and appends
     * each page to dataList. When tut is null or equals ut, the list is complete and its filtered
     * form goes to the adapter. Otherwise tut becomes mUT and the method calls itself. For
     * example, a reply with ut "100" and tut "200" causes a further request with ut "200".
     */
    private void showEnCancelRedwine() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", App.getInstance().getAccount());
        params.put("commodityId", mRDCode);
        params.put("txMode", "");
        params.put("status", "1");
        params.put("ut", mUT);//更新时间
        TradeGo.getOrderList(params).enqueue(new ReCallBack<DTResponse<OrderPageVo<OrderVo>>>() {
            @Override
            public void response(DTResponse<OrderPageVo<OrderVo>> response) {
                super.response(response);
                OrderPageVo<OrderVo> bean = response.getBody();
                if (bean == null) {
                    return;
                }
                if (bean.getOrderList() != null) {
                    dataList.addAll(bean.getOrderList());
                }
                if (bean.getTut() == null || bean.getUt().equals(bean.getTut())) {
                    adapter.setNewData(filterData(dataList));

                    if (isShowNoCancelOrder && adapter.getItemCount() == 0) {
                        isShowNoCancelOrder = false;
                        T.show(mContext, R.string.redwine_cur_cancel_no);
                    }
                } else {
                    mUT = bean.getTut() == null ? "0" : bean.getTut();
                    showEnCancelRedwine();
                }
            }

            // Runs after each page request, so the pull-to-refresh indicator is finished once per
            // page.
            @Override
            public void complete() {
                super.complete();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Reads both inputs directly: the amount as an int and the price with commas removed. The
     * counterparty code comes from CorePreference. After the reply, the server's message is shown
     * and the order list is reloaded.
     */
    private void getRedwineEnTrust() {
        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", mRDCode);
        params.put("quantity", Integer.parseInt(binding.safeeditAmount.getText().toString()));
        params.put("price", new BigDecimal(binding.safeeditPrice.getText().toString().replace(",", "")));
        params.put("otherFirmId", new CorePreference(mContext).getCounterPartyCode());// 表示交易对手
        TradeGo.indexPriceOpenOrder(params).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                T.show(mContext, response.getHead().getMsg());
                //刷新委托列表
                onRefresh(binding.refreshLayout);
            }
        });
    }

    /**
     * After a successful cancel, removeCancelItem removes the row and schedules a reload.
     */
    private void cancelOrder(String orderId) {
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
     * Acts only with a code selected, a numeric price and both limits parsed as non-zero. It adds
     * PRICE_VALUE, so 10.00 with a step of 0.01 becomes 10.01. Going outside a limit calls T.show
     * with the matching tip, but the new value is kept.
     */
    public void onClickPricePlus(boolean isClick) {
        if (isClick) {
            closeKeyBoard();
        }
        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }
        if (mTradePrice == null) {
            return;
        }

        if (!(Float.parseFloat(mUpPrice) == 0 || Float.parseFloat(mDownPrice) == 0)) {
            String sPrice = BigDecimalUtil.valueAdd(mTradePrice, PRICE_VALUE);
            mTradePrice = new BigDecimal(sPrice);
            binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(mTradePrice.toString()));
            binding.safeeditPrice.setSelection(binding.safeeditPrice.length());

            if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mUpPrice)) == 1) {
                T.show(mContext, R.string.redwine_trade_up_tip);
            }
            if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mDownPrice)) == -1) {
                T.show(mContext, R.string.redwine_trade_down_tip);
            }
        }
    }

    public void onClickPriceMinus(boolean isClick) {
        if (isClick) {
            closeKeyBoard();
        }

        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }
        if (mTradePrice == null) {
            return;
        }

        // Decrement stops at exactly zero. A value between zero and one step can still be reduced
        // below zero.
        if (mTradePrice.compareTo(new BigDecimal("0")) == 0) {
            return;
        }

        if (!(Float.parseFloat(mDownPrice) == 0 || Float.parseFloat(mUpPrice) == 0)) {
            String sPrice = BigDecimalUtil.valueSubtract(mTradePrice, PRICE_VALUE);
            mTradePrice = new BigDecimal(sPrice);
            binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(mTradePrice.toString()));
            binding.safeeditPrice.setSelection(binding.safeeditPrice.length());

            if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mUpPrice)) == 1) {
                T.show(mContext, R.string.redwine_trade_up_tip);
            }
            if (BigDecimalUtil.valueCompare(mTradePrice, new BigDecimal(mDownPrice)) == -1) {
                T.show(mContext, R.string.redwine_trade_down_tip);
            }
        }
    }

    /**
     * Adds AMOUNT_VALUE to mTradeAmount, so 5 becomes 6, and writes the result back. The amount
     * watcher then re-parses it. Going below the minimum or above the maximum triggers a tip, but
     * the value is kept.
     */
    public void onClickAmountPlus(boolean isClick) {
        if (isClick) {
            closeKeyBoard();
        }

        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }

        int amount = mTradeAmount + AMOUNT_VALUE;
        binding.safeeditAmount.setText(amount + "");
        binding.safeeditAmount.setSelection(binding.safeeditAmount.length());

        if (amount < mLowAmount) {
            T.show(mContext, R.string.redwine_trade_amount_tip);
        } else if (amount > mMaxAmount) {
            T.show(mContext, R.string.redwine_trade_buy_amount);
        }

        setDefaultSelectAmount();
    }

    /**
     * An amount already at zero stays at zero. Otherwise it drops by AMOUNT_VALUE. The same
     * minimum and maximum tips apply.
     */
    public void onClickAmountMinus(boolean isClick) {
        if (isClick) {
            closeKeyBoard();
        }

        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }

        int amount = 0;

        if (mTradeAmount > 0) {
            amount = mTradeAmount - AMOUNT_VALUE;
        }

        binding.safeeditAmount.setText(amount + "");
        binding.safeeditAmount.setSelection(binding.safeeditAmount.length());

        if (amount < mLowAmount) {
            T.show(mContext, R.string.redwine_trade_amount_tip);
        } else if (amount > mMaxAmount) {
            T.show(mContext, R.string.redwine_trade_buy_amount);
        }

        setDefaultSelectAmount();
    }

    /**
     * Copies the displayed last price into the price input, unless checkSetFChartPrice rejects it.
     */
    public void onClickCardView() {
        closeKeyBoard();

        String price = binding.tvLastPx.getText().toString();
        if (checkSetFChartPrice(price)) {
            binding.safeeditPrice.setText(price);
            binding.safeeditPrice.setSelection(binding.safeeditPrice.length());
            mTradePrice = new BigDecimal(price);
        }
    }

    /**
     * Copies the displayed up-limit text into the price input. That text was formatted with
     * formatMoney in updateCurrentData.
     */
    public void onClickPriceUp() {
        closeKeyBoard();

        String price = binding.tvPriceUp.getText().toString();
        if (checkSetFChartPrice(price)) {
            binding.safeeditPrice.setText(price);
            mTradePrice = new BigDecimal(price);
        }
    }

    /**
     * Same as onClickPriceUp but with the down-limit label.
     */
    public void onClickPriceDown() {
        String price = binding.tvPriceDown.getText().toString();
        if (checkSetFChartPrice(price)) {
            binding.safeeditPrice.setText(price);
            mTradePrice = new BigDecimal(price);
        }
    }

    /**
     * Each quick-fraction handler needs a non-empty amount input. It then sets mIndex and lets
     * updateSelectAmount compute the amount from mMaxAmount.
     */
    public void onClickQuarter(boolean isClick) {
        if (isClick) {
            closeKeyBoard();
        }

        String amount = binding.safeeditAmount.getText().toString();
        if (TextUtil.isEmpty(amount)) {
            return;
        }

        mIndex = 0;
        updateSelectAmount();
    }

    public void onClickOneThird(boolean isClick) {
        if (isClick) {
            closeKeyBoard();
        }

        String amount = binding.safeeditAmount.getText().toString();
        if (TextUtil.isEmpty(amount)) {
            return;
        }

        mIndex = 1;
        updateSelectAmount();
    }

    public void onClickHalf(boolean isClick) {
        if (isClick) {
            closeKeyBoard();
        }

        String amount = binding.safeeditAmount.getText().toString();
        if (TextUtil.isEmpty(amount)) {
            return;
        }

        mIndex = 2;
        updateSelectAmount();
    }

    public void onClickTwoThird(boolean isClick) {
        if (isClick) {
            closeKeyBoard();
        }

        String amount = binding.safeeditAmount.getText().toString();
        if (TextUtil.isEmpty(amount)) {
            return;
        }

        mIndex = 3;
        updateSelectAmount();
    }

    public void onClickAll(boolean isClick) {
        if (isClick) {
            closeKeyBoard();
        }

        String amount = binding.safeeditAmount.getText().toString();
        if (TextUtil.isEmpty(amount)) {
            return;
        }

        mIndex = 4;
        updateSelectAmount();
    }

    /**
     * Applies one quote. The label combines name and code, and the up and down limits are stored
     * and shown. The book, ticks, last price, change and rate are used only when last price,
     * change, rate and close price are all non-empty. Otherwise clearData resets the whole screen,
     * including mRDCode, which ends the price updates for the code. A rate of 0.0123 is shown as
     * 1.23%.
     */
    private void updateCurrentData(PriceVo data) {
        if (data == null) return;
        mRDName = data.getProdName();
        if (TextUtil.isEmpty(mRDName) && TextUtil.isEmpty(mRDCode)) {
            return;
        }
        binding.tvInfo.setText(mDescriptorUtil.combine(mRDName, mRDCode));

        mClosePrice = data.getPreSettlementPrice();
        String lastPx = data.getLastPx();//最新成交价
        String change = data.getPxChange();//涨跌
        String rate = data.getPxChangeRate();//涨跌幅

        mUpPrice = data.getUpPx();
        mDownPrice = data.getDownPx();

        binding.tvPriceDown.setText(BigDecimalUtil.formatMoney(mDownPrice));
        binding.tvPriceUp.setText(BigDecimalUtil.formatMoney(mUpPrice));

        binding.tvPriceDown.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
        binding.tvPriceUp.setTextColor(ContextCompat.getColor(mContext, R.color.red));

        if (!TextUtil.isEmpty(lastPx) && !TextUtil.isEmpty(change) && !TextUtil.isEmpty(rate) && !TextUtil.isEmpty(mClosePrice)) {
            List<String[]> listBidGrp = ChartUtils.toChartBidGrp(data.getBidGrp());//买入
            List<String[]> listOfferGrp = ChartUtils.toChartOfferGrp(data.getOfferGrp());//卖出
            binding.chart.getFChart(0).setData(listBidGrp, 0, mClosePrice);
            binding.chart.getFChart(1).setData(listOfferGrp, 1, mClosePrice);
            binding.chart.getFChart(0).setOnPriceClickListener(this);//点击事件
            binding.chart.getFChart(1).setOnPriceClickListener(this);

            binding.tvLastPx.setText(BigDecimalUtil.format2Number(lastPx, 2));
            binding.tvChange.setText(BigDecimalUtil.format2Number(change, 2));
            float rateFloat = Float.parseFloat(rate);
            binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(rateFloat * 100), 2) + "%");

            // The first complete quote seeds the price from the price column of offer row 4 when
            // that value is above 0.00001, and otherwise from the formatted last price. An empty
            // amount becomes "0", and mTradePrice is parsed from the seeded text.
            if (bInitPrice) {
                bInitPrice = false;
                if (listOfferGrp.size() > 0 && !TextUtil.isEmpty(listOfferGrp.get(4)[1]) && Float.parseFloat(listOfferGrp.get(4)[1]) > 0.00001) {
                    binding.safeeditPrice.setText(listOfferGrp.get(4)[1]);
                } else if (!TextUtil.isEmpty(lastPx)) {
                    binding.safeeditPrice.setText(BigDecimalUtil.formatMoney(lastPx));
                }
                if (TextUtil.isEmpty(binding.safeeditAmount.getText().toString())) {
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
     * Clears the quick-fraction selection and its highlight without changing the amount.
     */
    private void setDefaultSelectAmount() {
        mIndex = -1;
        updateSelectAmountLayout();
    }

    /**
     * Checks run in order and stop at the first failure: no quote yet, price above the up limit,
     * price below the down limit, amount above the per-order maximum, amount below the minimum.
     * Only when all checks pass does a confirmation dialog open, and only if the activity is still
     * alive. Confirming it submits the order.
     */
    private void isCanTrade() {
        if (bInitPrice) {
            T.show(mContext, "没有拍卖数据");
        } else if (Float.parseFloat(binding.safeeditPrice.getText().toString().replace(",", "")) > Float.parseFloat(mUpPrice)) {
            T.show(mContext, R.string.redwine_trade_up_tip);
        } else if (Float.parseFloat(binding.safeeditPrice.getText().toString().replace(",", "")) < Float.parseFloat(mDownPrice)) {
            T.show(mContext, R.string.redwine_trade_down_tip);
        } else if (Integer.parseInt(binding.safeeditAmount.getText().toString()) > mHighAmount) {
            T.show(mContext, R.string.redwine_trade_buy_amount);
        } else if (Integer.parseInt(binding.safeeditAmount.getText().toString()) < mLowAmount) {
            T.show(mContext, R.string.redwine_trade_amount_tip);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("name", mRDName);
            params.put("code", mRDCode);
            params.put("price", binding.safeeditPrice.getText().toString());
            params.put("amount", binding.safeeditAmount.getText().toString());
            params.put("type", getString(R.string.redwine_trade_buy));
            params.put("typeX", "0");//买入

            if (getActivity() != null && !getActivity().isFinishing()) {
                new TradeInfoDialog(getString(R.string.dialog_redwine_trade_buy), params, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getRedwineEnTrust();//最后一步点击确定委托
                    }
                }).show(getChildFragmentManager());
            }

        }
    }

    /**
     * Opens the search screen in "buy" mode. Its choice returns with the TRADE_BUY_RESULT result
     * code.
     */
    public void onClickBuyList() {
        closeKeyBoard();
        Intent intent = new Intent(mContext, TradeSearchActivity.class);
        intent.putExtra("type", "buy");//买入
        intent.putExtra("txmode", "");
        startActivityForResult(intent, TRADE_BUY_RESULT);
    }

    private void closeKeyBoard() {
        binding.safeeditPrice.closeBoard();
        binding.safeeditAmount.closeBoard();
    }

    /**
     * Rejects empty text, the exact placeholder "   - -   " and any value equal to zero. Any other
     * text must parse as a BigDecimal.
     */
    private boolean checkSetFChartPrice(String price) {
        if (TextUtil.isEmpty(price) || price.equals("   - -   ") || new BigDecimal(price).compareTo(new BigDecimal("0")) == 0) {
            return false;
        }
        return true;
    }

    /**
     * 通过监听所有必填输入框来更新提交按钮点击状态
     */
    private void updateUIWithValidation() {
        // The buy button is enabled only when the commodity label is non-blank and both price and
        // amount are greater than zero. For example, a price of "0" keeps it disabled.
        boolean populated = populatedCode(binding.tvInfo) &&
                populatedMoney(binding.safeeditPrice) &&
                populatedAmount(binding.safeeditAmount);
        binding.btnBuy.setEnabled(populated);
    }

    private boolean populatedCode(TextView text) {
        return !TextUtil.isEmpty(text.getText().toString().trim());
    }

    private boolean populatedMoney(EditText text) {
        String sPrice = text.getText().toString().trim();
        return !(TextUtil.isEmpty(sPrice)) && text.length() > 0 && BigDecimalUtil.valueCompare(new BigDecimal(sPrice), new BigDecimal(0)) == 1;
    }

    private boolean populatedAmount(EditText text) {
        String sAmount = text.getText().toString().trim();
        return !(TextUtil.isEmpty(sAmount)) && text.length() > 0 && BigDecimalUtil.valueCompare(new BigDecimal(sAmount), new BigDecimal(0)) == 1;
    }

    /**
     * The fields are reset before the inputs are blanked, because each setText fires a watcher.
     * Blanking the amount sets mTradeAmount to 0, and updateSelectAmount with mIndex -1 then reads
     * the empty amount and writes "" again. The order list and polling are left untouched.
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
        float rateFloat = Float.parseFloat("0");
        binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(rateFloat * 100), 2) + "%");
        setLayoutColor(0);
        setPriceLayout();
        updateSelectAmount();
        clearDetail();
    }

    /**
     * Type 0 greys the card and hides both icons. Type 1 is red with the profit icon shown. Type 2
     * is green with the loss icon shown. Any other value leaves the look unchanged.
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
     * Shows the no-data text in grey in both limit labels. updateCurrentData replaces it when the
     * next quote arrives.
     */
    private void setPriceLayout() {
        binding.tvPriceDown.setText(getResources().getString(R.string.common_no_data));
        binding.tvPriceUp.setText(getResources().getString(R.string.common_no_data));
        binding.tvPriceDown.setTextColor(getResources().getColor(R.color.grey99));
        binding.tvPriceUp.setTextColor(getResources().getColor(R.color.grey99));
    }

    private void updateSelectAmountLayout() {
        updateSelectTextColor();
        updateSelectTextBold();
    }

    /**
     * Highlights only the button whose index equals mIndex. With -1 all five are grey.
     */
    private void updateSelectTextColor() {
        binding.tvQuarter.setTextColor(mIndex == 0 ? ContextCompat.getColor(mContext, R.color.redE7) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvOneThird.setTextColor(mIndex == 1 ? ContextCompat.getColor(mContext, R.color.redE7) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvHalf.setTextColor(mIndex == 2 ? ContextCompat.getColor(mContext, R.color.redE7) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvTwoThird.setTextColor(mIndex == 3 ? ContextCompat.getColor(mContext, R.color.redE7) : ContextCompat.getColor(mContext, R.color.grey92));
        binding.tvAll.setTextColor(mIndex == 4 ? ContextCompat.getColor(mContext, R.color.redE7) : ContextCompat.getColor(mContext, R.color.grey92));
    }

    private void updateSelectTextBold() {
        final TextPaint paint1 = binding.tvQuarter.getPaint();
        final TextPaint paint2 = binding.tvOneThird.getPaint();
        final TextPaint paint3 = binding.tvHalf.getPaint();
        final TextPaint paint4 = binding.tvTwoThird.getPaint();
        final TextPaint paint5 = binding.tvAll.getPaint();
        paint1.setFakeBoldText(mIndex == 0);
        paint2.setFakeBoldText(mIndex == 1);
        paint3.setFakeBoldText(mIndex == 2);
        paint4.setFakeBoldText(mIndex == 3);
        paint5.setFakeBoldText(mIndex == 4);
    }

    /**
     * Integer division on mMaxAmount. With 100 the buttons give 25, 33, 50, 66 and 100, and with
     * 10 they give 2, 3, 5, 6 and 10. With no selection the current input is re-parsed and written
     * back. A zero result empties the input, and the flag set first stops the watcher from
     * clearing the highlight.
     */
    private void updateSelectAmount() {
        bUpdateQuickButton = true;
        int selectAmount = 0;
        if (mIndex != -1) {
            if (mIndex == 0) {
                selectAmount = mMaxAmount / 4;
            } else if (mIndex == 1) {
                selectAmount = mMaxAmount * 1 / 3;
            } else if (mIndex == 2) {
                selectAmount = mMaxAmount / 2;
            } else if (mIndex == 3) {
                selectAmount = mMaxAmount * 2 / 3;
            } else if (mIndex == 4) {
                selectAmount = mMaxAmount;
            }
        } else {
            String count = binding.safeeditAmount.getText().toString().trim();
            if (!TextUtil.isEmpty(count)) {
                selectAmount = Integer.parseInt(count);
            }
        }
        binding.safeeditAmount.setText(selectAmount == 0 ? "" : Integer.toString(selectAmount));
        updateSelectAmountLayout();
    }

    private void clearDetail() {
        binding.chart.getFChart(0).setData(null, 0, null);
        binding.chart.getFChart(1).setData(null, 1, null);
        binding.chart.getFChart(2).setData(null, 2, null);
        binding.chart.getFChart(0).removeOnItemClickListener();
        binding.chart.getFChart(1).removeOnItemClickListener();
    }

    /**
     * 过滤取消失效的委托,并且按时间排序
     */
    private List<OrderVo> filterData(List<OrderVo> data) {
        // Drops orders whose state code is "3", "4" or "5", keeps only the first occurrence of
        // each order id (needed because paging can return an order twice), and sorts newest first.
        // In the comparator, an earlier d1 returns 1, so o2 goes first. If either time fails to
        // parse, both values become -1 and the pair compares equal.
        List<OrderVo> list = new ArrayList<OrderVo>();
        Set<String> set = new TreeSet();
        if (data != null) {
            for (OrderVo bean : data) {
                if (!bean.getOrderStateCode().equals("3") && !bean.getOrderStateCode().equals("4") && !bean.getOrderStateCode().equals("5") && !set.contains(bean.getOrderId())) {
                    set.add(bean.getOrderId());
                    list.add(bean);
                }
            }
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    long d1 = -1;
                    long d2 = -1;
                    try {
                        d1 = SDF.parse(((OrderVo) o1).getOrderTime()).getTime();
                        d2 = SDF.parse(((OrderVo) o2).getOrderTime()).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                        d1 = -1;
                        d2 = -1;
                    }
                    return d1 == -1 && d2 == -1 ? 0 : (int) (d1 == d2 ? 0 : d1 < d2 ? 1 : -1);
                }
            });
        }

        return list;
    }

    /**
     * Before the first tradeable-list reply, the code is handed to a new request, which calls back
     * here. After it, an unknown code clears the screen. A known code resets state, loads limits
     * and reloads orders, but only while the lifecycle state is CREATED, STARTED or RESUMED. A
     * reply that was null or empty makes this method do nothing. Polling picks up the new mRDCode
     * on its next tick.
     */
    public void setGoodsCode(String code, String name) {

        if (TextUtil.isEmpty(code)) {
            return;
        }

        if (hasRequest) {
            if (tradeableList != null && tradeableList.size() > 0) {
                boolean isContains = false;//是否包含该 code
                for (PriceVo vo : tradeableList) {
                    if (vo.getProdCode().equals(code)) {
                        isContains = true;
                        break;
                    }
                }
                if (!isContains) {
                    clearData();
                    T.show(mContext, "无商品信息");
                    return;
                }

                Lifecycle.State currentState = getLifecycle().getCurrentState();
                if (currentState == Lifecycle.State.CREATED || currentState == Lifecycle.State.STARTED || currentState == Lifecycle.State.RESUMED) {
                    clearData();
                    mRDCode = code;
                    mRDName = name;
                    getDetailCommodities(mRDCode);//查询委托数量上下限
                    onRefresh(binding.refreshLayout);
                }
            }
        } else {//没有数据再请求一次
            getTradeableList(code, name);
        }
    }

    private void removeCancelItem(String orderId) {
        // Removes the row only when the saved index is within both lists and that adapter row has
        // the same order id. The adapter holds the filtered list, which can be shorter than
        // dataList.
        if (selectedPosition >= 0 && selectedPosition < dataList.size() && selectedPosition < adapter.getDataList().size()) {
            OrderVo bean = adapter.getDataList().get(selectedPosition);
            if (bean != null && orderId.equals(bean.getOrderId())) {
                adapter.remove(selectedPosition);
            }
        }
        selectedPosition = -1; //重置位置
        // A full reload is posted to the handler 2000 ms later, so onDestroy's
        // removeCallbacksAndMessages also drops it.
        handler.postDelayed(() -> onRefresh(binding.refreshLayout), 2000L);//延时刷新
    }

    /**
     * Polling loop that holds the fragment through a WeakReference, so queued messages alone do
     * not keep the fragment alive.
     */
    private static class TradeHandler extends Handler {
        WeakReference<TradeBuyFragment> weakReference;

        private TradeHandler(TradeBuyFragment tradeBuyFragment) {
            weakReference = new WeakReference<>(tradeBuyFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Pending copies are removed first, so exactly one poll stays queued. With a network
            // connection it fetches the quote and waits TimeInterval_WiFi or TimeInterval_NetWork.
            // Without one it only waits TimeInterval_Normal. In both cases it reschedules itself.
            if (msg.what == MSG_REFRESH_REDWINE_CODE_DATA) {
                removeMessages(MSG_REFRESH_REDWINE_CODE_DATA);
                long time = Constants.TimeInterval_Normal;
                if (NetWorkUtils.isNetWorkConnected(weakReference.get().mContext)) {//网络可连接
                    weakReference.get().getRedwineData();//刷新行情数据
                    time = NetWorkUtils.isWifiConnected(weakReference.get().mContext) ? Constants.TimeInterval_WiFi : Constants.TimeInterval_NetWork;
                }
                sendEmptyMessageDelayed(MSG_REFRESH_REDWINE_CODE_DATA, time);
            }
            super.handleMessage(msg);
        }
    }
}
