/*
 * Shows live market detail for one product code taken from the launching intent: a title price
 * strip, order book and tick data, a time-share chart (TChart) and a candlestick chart (KChart),
 * all hosted in a nested fragment. Each HQGo request updates views or charts from its callback. A
 * DetailHandler loop re-posts MSG_UPDATE_DATA after a network-dependent delay, and each pass
 * refreshes price, ticks and whichever chart is showing. In-flight flags, the accumulated
 * time-share array and the cached trade time are shared between callbacks. Time-share data is only
 * requested once trade time is known.
 */
package com.yd.zytrade.ui.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.utils.TextUtil;

import com.pelderel.common.charts.chart.Chart;
import com.pelderel.common.charts.common.Config;
import com.pelderel.common.charts.kchart.KChart;
import com.pelderel.common.charts.kchart.KData;
import com.pelderel.common.charts.tchart.TChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.data.AssessmentReportVo;
import com.yd.zytrade.data.CommodityVo;
import com.yd.zytrade.data.KLineVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.RealPriceVo;
import com.yd.zytrade.data.TickDataVo;
import com.yd.zytrade.data.TradeData;
import com.yd.zytrade.data.TradeTimeVo;
import com.yd.zytrade.data.optional.OptionalCodes;
import com.yd.zytrade.databinding.ActivityGoodsDetailBinding;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.goods.fragment.BaseDetailFragment;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.ChartUtils;
import com.yd.zytrade.util.NetWorkUtils;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 商品详情页面
 */
public class GoodsDetailActivity extends BaseActivityX<ActivityGoodsDetailBinding> {

    private static final String TAG = "GoodsDetailActivity";

    /**
     * Intent extra keys. init reads KEY_CODE and KEY_NAME and also passes the whole extras bundle
     * to the fragment as its arguments.
     */
    public static final String KEY_CODE = "ValueCode";
    public static final String KEY_NAME = "ValueName";
    public static final String KEY_STATUS = "ChangeRateStatus";

    /**
     * Values of iRequestKDataFlag. INIT loads the first batch for a unit, NEWEST fetches the
     * latest candles and MORE fetches older ones. updateKChartData picks the chart load method
     * from them.
     */
    private static final int INIT = 1;
    private static final int NEWEST = 2;
    private static final int MORE = 3;

    /**
     * No K-line request in flight; getKLine's complete() puts the flag back to this value.
     */
    private static final int NONE = 0;

    /**
     * Sent as the "limit" parameter of every K-line request.
     */
    private static final int K_LIMIT = 1440;

    /**
     * One hour in milliseconds. getTickData stops requesting ticks once now is more than this
     * margin outside the trade time window.
     */
    private static final int DELAY_TIME_OUT = 3600000;

    /**
     * MSG_UPDATE_DATA drives the periodic refresh loop; MSG_RELOAD_DATA refetches price and
     * restarts the initial K-line load.
     */
    private static final int MSG_UPDATE_DATA = 1;
    private static final int MSG_RELOAD_DATA = 2;

    /**
     * Cached chart references. checkTChart, checkKChart and checkChart refresh them from the
     * fragment before each use, so each may be null when the fragment has no such chart.
     */
    private TChart mTChart;
    private KChart mKChart;
    private Chart mChart;

    private BaseDetailFragment fragment;

    /**
     * Nulled in onDestroy; getTradeTime's complete() then no longer restarts the loop.
     */
    private DetailHandler handler;

    /**
     * Latest tick rows, drawn into the time-share chart's trade info on the next updateData call.
     */
    private List<String[]> mTickData = new ArrayList<>();
    private TickDataVo mTickDataVo;

    private String mRDCode, mRDName;//商品编码，名称
    private PriceVo mRDRealVo;//实时行情数据
    private TradeTimeVo mTradeTimeVo;

    /**
     * One formatter shared by every request. Each caller applies its own pattern right before
     * formatting, because patterns differ between requests.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat();
    /**
     * Which K-line request is in flight. A value other than NONE blocks new NEWEST and MORE
     * requests and delays INIT through MSG_RELOAD_DATA.
     */
    private int iRequestKDataFlag = NONE;
    private OptionalCodes mOptionalCodes;

    /**
     * Changed only by requestedLandscape and requestedPortrait, not by configuration callbacks.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;

    // 是否还有更多的K线数据可以获取
    private boolean bHasMoreKDataFlag = true;

    // 对画面来说,是否需要定时刷新实时行情数据
    private boolean bFlag = false;

    /**
     * Accumulated time-share points for the current day. Each element is a JSON array whose
     * element 0 is a millisecond timestamp. getRealPrice merges each new batch into it.
     */
    private JsonArray tArray;

    /**
     * True while a trade-time or a time-share request is in flight. Both requests share it, so
     * each blocks the other; each complete() clears it.
     */
    private boolean bRequestTDataFlag = false;

    /**
     * Set once trade time arrives. initRawData and the fragment's onVisible clear it, so
     * getTChartData fetches trade time again before any time-share request.
     */
    private boolean bGetTradeDateFlag = false;

    /**
     * Timestamp of the last point in the latest time-share response; the next incremental request
     * window starts here.
     */
    private long lastTDataTime;

    /**
     * True while the user has a chart point selected. updateData then stops pushing live prices to
     * the fragment, so the selected values stay on screen.
     */
    private boolean mHighlight = false;

    /**
     * Debit tag, product class, province and area are filled only from the first price response
     * that reaches updateData.
     */
    private boolean updateTitle = false;

    /**
     * Refetches trade time, price and ticks every time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initRawData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        // Turns on hardware acceleration for this window, which the chart drawing uses.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        mOptionalCodes = OptionalCodes.getInstance(this);
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        // Precondition: the launching intent carries extras; the code and name come from them.
        Bundle extras = getIntent().getExtras();
        mRDCode = extras.getString(KEY_CODE);
        mRDName = extras.getString(KEY_NAME);
        // The title and favourite button are set only when both the name and the code are present.
        if (!TextUtil.isEmpty(mRDName) && !TextUtil.isEmpty(mRDCode)) {
            binding.tvTitle.setText(mRDName);
            binding.tvSubtitle.setText(mRDCode);
            setRightNavigation();
        }

        handler = new DetailHandler(this);

        // The fragment reads the same extras. getCommodity then fetches commodity info and chains
        // the extended report request.
        fragment = new GoodsDetailFragment();
        fragment.setArguments(extras);
        getSupportFragmentManager().beginTransaction().add(R.id.hq_detail_container, fragment).commit();

        getCommodity();
    }

    /**
     * Reads favourite membership once and captures the matching toast text in the listener. After
     * a toggle, the method calls itself to rebuild the icon and listener for the new state. The
     * toast names the action just performed.
     */
    private void setRightNavigation() {
        final boolean isOptional = mOptionalCodes.containsItem(OptionalCodes.REDWINE, mRDCode, mRDName);
        final String tip;
        int drawableResource;
        if (isOptional) {
            tip = getString(R.string.market_remove_choice);
            drawableResource = R.drawable.icon_collect;
        } else {
            tip = getString(R.string.market_add_choice);
            drawableResource = R.drawable.icon_uncollect;
        }
        binding.ivCollect.setImageResource(drawableResource);
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOptional) {
                    mOptionalCodes.removeItem(OptionalCodes.REDWINE, mRDCode, mRDName);
                } else {
                    mOptionalCodes.addItem(OptionalCodes.REDWINE, mRDCode, mRDName);
                }
                cn.com.midemex.www.library.utils.T.show(mContext, tip);
                setRightNavigation();
            }
        });
    }

    /**
     * 切换隐藏和显现顶部标题简短
     *
     * @param hidden 是否隐藏
     */
    public void switchTitleLabel(boolean hidden) {
        // In portrait, hidden=true swaps the price block for the short label; in landscape it
        // hides the price row. The visibility checks make repeated calls with the same value
        // no-ops.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (hidden) {
                if (binding.llLabel.getVisibility() == View.GONE) {
                    binding.llLabel.setVisibility(View.VISIBLE);
                    binding.llPrice.setVisibility(View.GONE);
                }
            } else {
                if (binding.llLabel.getVisibility() == View.VISIBLE) {
                    binding.llLabel.setVisibility(View.GONE);
                    binding.llPrice.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (hidden) {
                if (binding.rlPrice.getVisibility() == View.VISIBLE) {
                    binding.rlPrice.setVisibility(View.GONE);
                }
            } else {
                if (binding.rlPrice.getVisibility() == View.GONE) {
                    binding.rlPrice.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Clears the trade-time flag so time-share requests wait for a fresh trade time.
     * getTradeTime's complete() then starts the refresh loop if it is not already running.
     */
    public void initRawData() {
        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }
        bGetTradeDateFlag = false;
        getTradeTime();
        getPrice();
        getTickData();
    }

    /**
     * 定期更新画面
     */
    private void updateChartData() {
        // Runs on every refresh-loop pass. It fetches price and ticks, then updates only the chart
        // the fragment currently shows: incremental time-share data or the newest candles.
        getPrice();
        getTickData();
        if(fragment != null) {
            checkChart();
            if (mChart == null) {
                return;
            }
            if (mChart.isShowTChart()) {
                getTChartData();
            } else {
                getNewestKChartData();
            }
        }
    }

    private void getCommodity() {
        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }
        // Uses the entry whose id equals the product code. An empty body hides the fragment's
        // button. complete() chains the extended report request once this call finishes.
        HQGo.getCommodity(mRDCode).enqueue(new ReCallBack<DTResponse<List<CommodityVo>>>() {
            @Override
            public void response(DTResponse<List<CommodityVo>> data) {
                super.response(data);
                List<CommodityVo> body = data.getBody();
                if (body == null || body.size() < 1) {
                    if(fragment != null)
                        fragment.hideButton();
                    return;
                }
                for (CommodityVo commodityVo : body) {
                    if (mRDCode.equals(commodityVo.getId())) {
                        updateCommodityInfo(commodityVo);
                        return;
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                getCommodityEx();
            }
        });
    }

    private void getCommodityEx() {
        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }
        HQGo.getCommodityEx(mRDCode).enqueue(new ReCallBack<DTResponse<AssessmentReportVo>>() {
            @Override
            public void response(DTResponse<AssessmentReportVo> data) {
                super.response(data);
                fragment.setCommodityEx(data.getBody());
            }
        });
    }

    /**
     * 获取当期商品的交易日期，交易时间等信息
     */
    private void getTradeTime() {
        // Skips when a trade-time or time-share request is already in flight, because both share
        // this flag.
        if (bRequestTDataFlag) {
            return;
        }
        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }
        bRequestTDataFlag = true;
        HQGo.getTradeTime(mRDCode).enqueue(new ReCallBack<DTResponse<TradeTimeVo>>() {
            @Override
            public void response(DTResponse<TradeTimeVo> data) {
                super.response(data);
                // Without a time-share chart the response is dropped, so trade time stays unknown
                // and the next getTChartData call asks again.
                checkTChart();
                if (mTChart == null) {
                    return;
                }
                mTradeTimeVo = data.getBody();
                if (mTradeTimeVo != null) {
                    bGetTradeDateFlag = true;
                    // Builds the chart's X axis from the trade sections, at one-minute spacing.
                    mTChart.setTChartXAxisTime(getTradeTimeList(), Config.TimeInterval_OneMinute);
                }
            }

            @Override
            public void failed(DTResponse<TradeTimeVo> data) {
                super.failed(data);
                Log.e(TAG, "LatestTradeDate error and msgCode = " + data.getHead().getCode());
            }

            @Override
            public void complete() {
                super.complete();
                bRequestTDataFlag = false;
                // A finished trade-time request starts the polling loop unless it already runs; the
                // loop asks again until the trade time is known.
                if (handler != null && !handler.hasMessages(MSG_UPDATE_DATA)) {
                    handler.sendEmptyMessage(MSG_UPDATE_DATA);
                }
            }
        });
    }

    /**
     * 查询当期商品价格
     */
    private void getPrice() {
        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }
        // Only the first PriceVo in the response is used; it updates both the detail views and the
        // title strip.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("prodCodes", mRDCode);
        HQGo.getPrice(parameter).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> data) {
                super.response(data);
                List<PriceVo> body = data.getBody();
                if (body == null || body.size() <= 0) {
                    return;
                }
                PriceVo priceVo = body.get(0);
                if (priceVo != null) {
                    updateData(priceVo);
                    updateTitleData(priceVo);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updateTitleData(PriceVo priceVo) {
        if (priceVo == null) {
            return;
        }
        String lastPx = priceVo.getLastPx();
        String pxChange = priceVo.getPxChange();
        String pxChangeRate = priceVo.getPxChangeRate();
        if(TextUtil.isEmpty(lastPx) || TextUtil.isEmpty(pxChange) || TextUtil.isEmpty(pxChangeRate)) {
            return;
        }
        binding.tvLastPx.setText(BigDecimalUtil.format2Number(lastPx, 2));
        binding.tvLastPx2.setText(BigDecimalUtil.format2Number(lastPx, 2));
        binding.tvChange.setText(BigDecimalUtil.format2Number(pxChange, 2));
        binding.tvChange2.setText(BigDecimalUtil.format2Number(pxChange, 2));

        TradeData tradeData = new TradeData();
        String preSettlementPrice = priceVo.getPreSettlementPrice();
        // Colour type comes from comparing the last price with the pre-settlement price; an empty
        // pre-settlement price forces type 0.
        int type = TextUtil.isEmpty(preSettlementPrice) ? 0 : tradeData.getType(Float.parseFloat(lastPx), Float.parseFloat(preSettlementPrice));
        // Type 0 is grey with no arrow; type 1 is red with the profit icon and a "+" prefix; type
        // 2 is green with the loss icon. Any other type leaves the previous colours and rate text.
        if (type == 0) {
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.GONE);
            binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(pxChangeRate)
                    * 100.0F), 2) + "%");

            binding.tvLastPx2.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChangeRate2.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChange2.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.ivProfit2.setVisibility(View.GONE);
            binding.ivLoss2.setVisibility(View.GONE);
            binding.tvChangeRate2.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(pxChangeRate)
                    * 100.0F), 2) + "%");
        } else if (type == 1) {
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.redCC));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.redCC));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.redCC));
            binding.ivProfit.setVisibility(View.VISIBLE);
            binding.ivLoss.setVisibility(View.GONE);
            binding.tvChangeRate.setText("+" + BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(pxChangeRate)
                    * 100.0F), 2) + "%");

            binding.tvLastPx2.setTextColor(ContextCompat.getColor(mContext, R.color.redCC));
            binding.tvChangeRate2.setTextColor(ContextCompat.getColor(mContext, R.color.redCC));
            binding.tvChange2.setTextColor(ContextCompat.getColor(mContext, R.color.redCC));
            binding.ivProfit2.setVisibility(View.VISIBLE);
            binding.ivLoss2.setVisibility(View.GONE);
            binding.tvChangeRate2.setText("+" + BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(pxChangeRate)
                    * 100.0F), 2) + "%");
        } else if (type == 2) {
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.VISIBLE);
            binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(pxChangeRate)
                    * 100.0F), 2) + "%");

            binding.tvLastPx2.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChangeRate2.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChange2.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.ivProfit2.setVisibility(View.GONE);
            binding.ivLoss2.setVisibility(View.VISIBLE);
            binding.tvChangeRate2.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(pxChangeRate)
                    * 100.0F), 2) + "%");
        }
    }

    /**
     * 查询当期商品盘口数据
     */
    private void getTickData() {
        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }
        // Once trade time is known, ticks are requested only from one hour before start to one
        // hour after end. For a window from 09:00 to 15:00, nothing is requested before 08:00 or
        // after 16:00. Before trade time is known, ticks are always requested.
        if (mTradeTimeVo != null && (System.currentTimeMillis() > mTradeTimeVo.getEndTime() + DELAY_TIME_OUT || System.currentTimeMillis() < mTradeTimeVo.getStartTime() - DELAY_TIME_OUT)) {
            return;

        }
        Map<String, String> parameter = new HashMap<>();
        // Asks for 10 records starting at position 0.
        parameter.put("prodCode", mRDCode);
        parameter.put("searchDirection", "0");
        parameter.put("startPos", "0");
        parameter.put("dataCount", "10");
        HQGo.getTickData(parameter).enqueue(new ReCallBack<DTResponse<TickDataVo>>() {
            @Override
            public void response(DTResponse<TickDataVo> data) {
                super.response(data);
                TickDataVo body = data.getBody();
                if(body == null){
                    return;
                }
                // A response for a different product code is ignored.
                if (mRDCode.equals(body.getProdCode())) {
                    updateTickData(body);
                }
            }
        });
    }

    //-----------------------------------------------------------------------
    //这里 进行接口请求，更新K线图表的数据
    //-----------------------------------------------------------------------

    /**
     * @param type             K线Code
     * @param redWineStartTime K线起始时间查询条件
     * @param redWineEndTime   K线结束时间查询条件
     */
    private void getKLine(final String type, String redWineStartTime, String redWineEndTime) {
        // The loading dialog shows only for INIT and MORE, so background NEWEST refreshes stay
        // silent. complete() resets the flag and dismisses the dialog after updateKChartData has
        // read the flag.
        if (TextUtil.isEmpty(mRDCode)) {
            return;
        }
        if (iRequestKDataFlag == INIT || iRequestKDataFlag == MORE) {
            showLoadingDialog("");
        }
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("type", type);
        parameter.put("prodCode", mRDCode);
        parameter.put("startTime", redWineStartTime);
        Log.e("MMM", "startTime: " + redWineStartTime);
        parameter.put("endTime", redWineEndTime);
        Log.e("MMM", "endTime: " + redWineEndTime);
        parameter.put("limit", K_LIMIT);
        HQGo.getKLine(parameter).enqueue(new ReCallBack<DTResponse<KLineVo>>() {
            @Override
            public void response(DTResponse<KLineVo> data) {
                super.response(data);
                checkKChart();
                if (mKChart == null) {
                    return;
                }
                KLineVo body = data.getBody();
                if (body == null) {
                    return;
                }
                JsonArray redWineJsonElements = body.getKlineData();
                if (redWineJsonElements == null) {
                    return;
                }
                // Candles are applied only after a price response with a pre-settlement price has
                // stored mRDRealVo for this code. They are also dropped if the user switched the
                // chart to another unit while the request ran.
                if (mRDRealVo != null && mRDCode.equals(mRDRealVo.getProdCode())) {
                    KData.Unit currentUnit = mKChart.getUnit();
                    Log.e("MMM", "jsonElements.size(): " + redWineJsonElements.size());
                    if (currentUnit == null) {
                        return;
                    }
                    if (currentUnit.toString().equals(type)) {
                        updateKChartData(redWineJsonElements, currentUnit);
                    }
                }
            }

            @Override
            public void failed(DTResponse<KLineVo> data) {
                super.failed(data);
                Log.e(TAG, "RedWineKLine error and msgCode = " + data.getHead().getCode());
            }

            @Override
            public void complete() {
                super.complete();
                iRequestKDataFlag = NONE;
                dismissLoadingDialog();
            }
        });
    }

    /**
     * @param startTime 起始时间查询条件
     * @param endTime   结束时间查询条件
     */
    private void getRealPrice(String startTime, String endTime) {
        // Merges a time-share batch into tArray. The first batch is stored whole. Later batches
        // first remove every stored point at or after the batch's first timestamp, then append.
        // Stored points 10:00, 10:01 and 10:02 plus a batch of 10:02 and 10:03 give 10:00 through
        // 10:03, with 10:02 replaced.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("prodCode", mRDCode);
        parameter.put("startTime", startTime);
        parameter.put("endTime", endTime);
        HQGo.getRealPrice(parameter).enqueue(new ReCallBack<DTResponse<RealPriceVo>>() {
            @Override
            public void response(DTResponse<RealPriceVo> data) {
                super.response(data);
                checkTChart();
                if (mTChart == null) {
                    return;
                }
                if (mRDRealVo == null) {
                    return;
                }
                RealPriceVo body = data.getBody();
                if (body == null) {
                    return;
                }
                JsonArray jsonArray = body.getTrendData();
                if (jsonArray != null && jsonArray.size() > 0 && mRDCode.equals(body.getProdCode()) && mRDCode.equals(body.getProdCode())) {
                    // The pre-settlement price of the last stored quote is the chart's previous
                    // close; without it the batch is not loaded.
                    String preClose = mRDRealVo.getPreSettlementPrice();
                    if (TextUtil.isEmpty(preClose)) {
                        return;
                    }
                    // Taken from the new batch before merging; getTChartData starts its next
                    // window from it.
                    lastTDataTime = jsonArray.get(jsonArray.size() - 1).getAsJsonArray().get(0).getAsLong();
                    if (tArray == null || tArray.size() == 0) {
                        tArray = jsonArray;
                    } else {
                        long dataTime = jsonArray.get(0).getAsJsonArray().get(0).getAsLong();
                        Iterator<JsonElement> iterator = tArray.iterator();
                        while (iterator.hasNext()) {
                            JsonElement jsonElement = iterator.next();
                            long time = jsonElement.getAsJsonArray().get(0).getAsLong();
                            if (time >= dataTime) {
                                iterator.remove();
                            }
                        }
                        tArray.addAll(jsonArray);
                    }
                    mTChart.setPreClose(preClose);
                    mTChart.loadTChartData(tArray, true);
                } else {
                    Log.e(TAG, "mPreClose is null or code is error");
                }
            }

            @Override
            public void failed(DTResponse<RealPriceVo> data) {
                Log.e(TAG, "QueryRedWineTChart error and msgCode = " + data.getHead().getCode());
            }

            @Override
            public void complete() {
                super.complete();
                // Releases the flag set by getTChartData so the next refresh can request again.
                bRequestTDataFlag = false;
            }
        });
    }

    /**
     * 初始化K线图的数据, 主要是对一些标志位的更改
     */
    private void getInitKChartData() {
        // If another K-line request is running, it retries through MSG_RELOAD_DATA after 2000 ms,
        // which also refetches price. Cached candles for the unit only restart the loop, which
        // then asks for the newest ones. Otherwise it requests the initial batch with an empty
        // start and an end just past the current period.
        if (iRequestKDataFlag != NONE) {
            handler.sendEmptyMessageDelayed(MSG_RELOAD_DATA, 2000);
            return;
        }
        checkKChart();
        if (mKChart == null) {
            return;
        }
        KData.Unit currentUnit = mKChart.getUnit();
        if (currentUnit == null) {
            return;
        }
        // 切换显示当前单位的K线
        mKChart.switchKDataToCurrentUnit();
        if (mKChart.hasKDataInCurrentUnit()) {
            // 说明本地已有数据
            handler.sendEmptyMessage(MSG_UPDATE_DATA);
        } else {
            // 说明本地无缓存数据
            Date endDate;
            if (currentUnit == KData.Unit.WEEK) {
                // 如果是周线，本周六
                Calendar tempCal = Calendar.getInstance();
                // Setting DAY_OF_WEEK to Calendar.SATURDAY moves the end to the Saturday of the
                // current week.
                tempCal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                endDate = new Date(tempCal.getTimeInMillis());
            } else if (currentUnit == KData.Unit.MONTH) {
                // 如果是月线，本月底再加一天
                Calendar tempCal = Calendar.getInstance();
                // Moves to the last day of this month, then adds Constants.Day past it.
                tempCal.set(Calendar.DATE, tempCal.getActualMaximum(Calendar.DATE));
                endDate = new Date(tempCal.getTimeInMillis() + Constants.Day);
            } else {
                // 如果其他，当前时间加一天
                Calendar tempCal = Calendar.getInstance();
                endDate = new Date(tempCal.getTimeInMillis() + Constants.Day);
            }
            // A fresh initial load makes older pages requestable again.
            bHasMoreKDataFlag = true;
            iRequestKDataFlag = INIT;
            mSdf.applyPattern("yyyy-MM-dd HH:mm");
            getKLine(currentUnit.toString(), "", mSdf.format(endDate));
        }
    }

    /**
     * 获取当前K线单位内最新的K线
     */
    public void getNewestKChartData() {
        // An empty chart falls back to the initial load. The method skips while another K-line
        // request runs or a reload is pending. The start comes from getNewestTimeTick(2), with the
        // end left empty.
        checkKChart();
        if (mKChart == null) {
            return;
        }
        if (mKChart.getDataCount() == 0) {
            getInitKChartData();
            return;
        }
        if (iRequestKDataFlag != NONE) {
            return;
        }
        if (handler.hasMessages(MSG_RELOAD_DATA)) {
            return;
        }
        KData.Unit unit = mKChart.getUnit();
        if (unit == null) {
            return;
        }
        long startTick = mKChart.getNewestTimeTick(2);
        Date startDate = new Date(startTick);
        mSdf.applyPattern("yyyy-MM-dd HH:mm");
        iRequestKDataFlag = NEWEST;
        getKLine(unit.toString(), mSdf.format(startDate), "");
    }

    /**
     * 获取当前K线单位内之前的K线
     */
    public void getMoreKChartData(long startTick, KData.Unit unit) {
        // Pages backwards until a MORE response comes back empty. The end is one millisecond
        // before the oldest tick. At minute precision, a tick of 10:00:00.000 becomes 09:59:59.999
        // and is sent as "09:59".
        if (iRequestKDataFlag != NONE) {
            return;
        }
        if (!bHasMoreKDataFlag) {
            return;
        }
        Date endDate = new Date(startTick - 1);
        mSdf.applyPattern("yyyy-MM-dd HH:mm");
        iRequestKDataFlag = MORE;
        getKLine(unit.toString(), "", mSdf.format(endDate));
    }

    /**
     * Trade time is fetched first if unknown. The first load asks for the whole trade day at date
     * precision. Later loads ask for lastTDataTime to two minutes after it at minute precision, so
     * a last point at 10:05 gives "10:05" to "10:07".
     */
    public void getTChartData() {
        if (bRequestTDataFlag) {
            return;
        }
        if (!bGetTradeDateFlag) {
            getTradeTime();
            return;
        }
        long startTime;
        long endTime;
        if (tArray == null || tArray.size() == 0) {
            startTime = mTradeTimeVo.getStartTime();
            endTime = mTradeTimeVo.getEndTime();
            mSdf.applyPattern("yyyy-MM-dd");
        } else {
            startTime = lastTDataTime;
            endTime = lastTDataTime + 2 * 60 * 1000;
            mSdf.applyPattern("yyyy-MM-dd HH:mm");
        }
        bRequestTDataFlag = true;
        getRealPrice(mSdf.format(startTime), mSdf.format(endTime));
    }

    public boolean isPortrait() {
        return mOrientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * true runs one refresh pass, which re-arms the loop; false runs the price-and-initial-K-line
     * reload.
     */
    public void sendChartRefreshMessage(boolean updateOnce) {
        if (updateOnce) {
            handler.sendEmptyMessage(MSG_UPDATE_DATA);
        } else {
            handler.sendEmptyMessage(MSG_RELOAD_DATA);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateData(PriceVo allData) { // 更新实时行情数据
        if (allData == null) {
            return;
        }
        if(!updateTitle) {
            binding.tvDebit.setVisibility(App.getInstance().supportDebit() && allData.isDebit() ? View.VISIBLE : View.GONE);
            String productClass = allData.getProdClass();
            if(TextUtil.isEmpty(productClass)) {
                binding.tvProductClass.setVisibility(View.GONE);
            }else{
                binding.tvProductClass.setVisibility(View.VISIBLE);
                binding.tvProductClass.setText(productClass);
                // Province and area are shown only for this product class and are hidden for every
                // other class.
                if("道地药材".equals(productClass)) {
                    String province = allData.getProvince();
                    if(TextUtil.isEmpty(province)) {
                        binding.tvProvince.setVisibility(View.GONE);
                    } else {
                        binding.tvProvince.setVisibility(View.VISIBLE);
                        binding.tvProvince.setText(province);
                    }
                    String area = allData.getArea();
                    if(TextUtil.isEmpty(area)) {
                        binding.tvArea.setVisibility(View.GONE);
                    } else {
                        binding.tvArea.setVisibility(View.VISIBLE);
                        binding.tvArea.setText(area);
                    }
                } else {
                    binding.tvProvince.setVisibility(View.GONE);
                    binding.tvArea.setVisibility(View.GONE);
                }
            }
            updateTitle = true;
        }
        String preClose = allData.getPreSettlementPrice();
        if (TextUtil.isEmpty(preClose)) {
            return;
        }
        mRDRealVo = allData;
        checkTChart();
        if (mTChart == null) {
            return;
        }
        if(!mHighlight)
            updateRealData(allData);
        mTChart.setPreClose(preClose);
        mTChart.loadTradeInfoChartData(ChartUtils.toChartOfferGrp(allData.getOfferGrp()),
                                       ChartUtils.toChartBidGrp(allData.getBidGrp()),
                                       ChartUtils.toChartTickData(mTickData));
        fragment.setCommodityPrice(allData);
        if (bFlag) {
            handler.sendEmptyMessage(MSG_UPDATE_DATA);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateTickData(TickDataVo tickData) { // 更新盘口数据
        // Stores the rows that the next updateData passes to the time-share chart.
        mTickDataVo = tickData;
        mTickData = mTickDataVo.getTickData();
        fragment.updateTickData(mTickDataVo);
    }

    private void updateRealData(PriceVo priceVo) {
        fragment.setPortraitData(priceVo);
        fragment.setLandscapeData(priceVo);
    }

    /**
     * 到数据后，更新K线图表的数据
     */
    public void updateKChartData(JsonArray jsonArray, KData.Unit unit) {
        checkKChart();
        if (mKChart == null) {
            return;
        }
        if (iRequestKDataFlag == INIT) {
            if (jsonArray.size() > 0) {
                mKChart.loadInitialData(jsonArray, unit);
            }
        } else if (iRequestKDataFlag == MORE) {
            if (jsonArray.size() > 0) {
                mKChart.loadMoreData(jsonArray, unit);
            } else {
                bHasMoreKDataFlag = false;
            }
        } else if (iRequestKDataFlag == NEWEST) {
            if (jsonArray.size() > 0) {
                mKChart.loadNewestData(jsonArray, unit);
            }
        }
    }

    /**
     * Stops the refresh loop and any pending reload; initRawData restarts the loop through
     * getTradeTime.
     */
    public void removeData() {
        if(handler != null) {
            handler.removeMessages(MSG_UPDATE_DATA);
            handler.removeMessages(MSG_RELOAD_DATA);
        }
    }

    /**
     * In landscape the back button becomes a switch-to-portrait button that the fragment handles.
     */
    public void requestedLandscape() {
        mOrientation = Configuration.ORIENTATION_LANDSCAPE;
        updateUI(Configuration.ORIENTATION_LANDSCAPE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding.ivBack.setImageResource(R.drawable.icon_switch_portrait);
        binding.ivBack.setOnClickListener(v -> fragment.landscapeClick());
    }

    /**
     * Back to the normal back icon, which closes the screen.
     */
    public void requestedPortrait() {
        mOrientation = Configuration.ORIENTATION_PORTRAIT;
        updateUI(Configuration.ORIENTATION_PORTRAIT);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.ivBack.setImageResource(R.drawable.icon_grey_back);
        binding.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * hide=true applies the portrait (non-fullscreen) layout and false the landscape (fullscreen)
     * one, without changing mOrientation.
     */
    public void hideToolbar(boolean hide) {
        updateUI(hide ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE);
    }

    /**
     * Portrait clears fullscreen and, if the landscape price row is visible, swaps it for the
     * portrait price block. Landscape goes fullscreen and shows the short label instead. Any other
     * value only resets the fullscreen flags. The fragment is then told the orientation.
     */
    private void updateUI(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            if (binding.rlPrice.getVisibility() == View.VISIBLE) {
                binding.rlPrice.setVisibility(View.GONE);
                binding.llLabel.setVisibility(View.GONE);
                binding.llPrice.setVisibility(View.VISIBLE);
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (binding.llLabel.getVisibility() == View.GONE) {
                binding.llLabel.setVisibility(View.VISIBLE);
                binding.llPrice.setVisibility(View.GONE);
            }
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        if(fragment != null)
            fragment.updateScreenLayout(orientation);
    }

    private void updateCommodityInfo(CommodityVo commodityVo) {
        fragment.setCommodity(commodityVo);
    }

    /**
     * Builds one [start, end] millisecond pair per trade section. Elements 1 and 2 of each section
     * are parsed as "HH:mm:ss" times on the trade date's day. If parsing fails, the whole
     * start-to-end range is appended after any sections already parsed.
     */
    private List<long[]> getTradeTimeList() {
        List<long[]> tradeTimes = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            String date = new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault()).format(new Date(mTradeTimeVo.getTradeDate()));
            for (String[] tradeTime : mTradeTimeVo.getTradeSections()) {
                tradeTimes.add(new long[]{dateFormat.parse(date + tradeTime[1]).getTime(),
                        dateFormat.parse(date + tradeTime[2]).getTime()});
            }
        } catch (ParseException ex) {
            Log.e(TAG, "RealPriceLine error and msgCode = " + ex.getMessage());
            tradeTimes.add(new long[]{mTradeTimeVo.getStartTime(), mTradeTimeVo.getEndTime()});
        }
        return tradeTimes;
    }

    /**
     * checkChart, checkTChart and checkKChart copy the fragment's current chart into the cache, or
     * null when the fragment or that chart is absent.
     */
    private void checkChart() {
        if (fragment == null) {
            mChart = null;
            return;
        }
        if (fragment.getCurrentChart() == null) {
            mChart = null;
            return;
        }
        mChart = fragment.getCurrentChart();
    }

    private void checkTChart() {
        if (fragment == null) {
            mTChart = null;
            return;
        }
        if (fragment.getCurrentTChart() == null) {
            mTChart = null;
            return;
        }
        mTChart = fragment.getCurrentTChart();
    }

    private void checkKChart() {
        if (fragment == null) {
            mKChart = null;
            return;
        }
        if (fragment.getCurrentKChart() == null) {
            mKChart = null;
            return;
        }
        mKChart = fragment.getCurrentKChart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Static nested fragment that reaches the activity only through a weak reference. The
     * reference is set on attach and renewed on resume if lost. Chart selection sets the
     * activity's highlight flag so live quotes do not overwrite the selected values. Clearing the
     * selection restores the last live quote. Becoming visible stops the loop and reloads all raw
     * data.
     */
    public static class GoodsDetailFragment extends BaseDetailFragment {

        private WeakReference<GoodsDetailActivity> weakReference;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            weakReference = new WeakReference<>((GoodsDetailActivity) getActivity());
        }

        @Override
        public void onResume() {
            super.onResume();
            if (!checkActivityRunning()) {
                weakReference = new WeakReference<>((GoodsDetailActivity) getActivity());
            }
        }

        @Override
        public void onValueSelected(HashMap<String, Object> values, int direct, float preClose) {
            if(checkActivityRunning()) {
                weakReference.get().mHighlight = true;
                setPortraitDataFromKChart(values, preClose);
                setLandscapeDataFromKChart(weakReference.get().mRDName, values, preClose);
            }
        }

        @Override
        public void onNothingSelected() {
            if(checkActivityRunning()) {
                weakReference.get().mHighlight = false;
                if(weakReference.get().mRDRealVo != null) {
                    setPortraitData(weakReference.get().mRDRealVo);
                    setLandscapeData(weakReference.get().mRDRealVo);
                }
            }
        }

        @Override
        protected void onVisible() {
            if(checkActivityRunning()) {
                weakReference.get().bGetTradeDateFlag = false;
                weakReference.get().removeData();
                weakReference.get().initRawData();
            }
        }

        @Override
        protected String setGoodsCode() {
            return checkActivityRunning() ? weakReference.get().mRDCode : null;
        }

        @Override
        protected String setGoodsName() {
            return checkActivityRunning() ? weakReference.get().mRDName : null;
        }

        private boolean checkActivityRunning() {
            if(weakReference == null || weakReference.get() == null) {
                return false;
            }
            return true;
        }
    }

    /**
     * Drives the refresh loop through a weak activity reference, so pending messages do not keep a
     * destroyed activity alive. If the activity is gone, the loop is not re-armed. Offline passes
     * skip the refresh but keep polling at the normal interval; online passes use the Wi-Fi or
     * mobile interval.
     */
    private static class DetailHandler extends Handler {

        private WeakReference<GoodsDetailActivity> weakReference;

        public DetailHandler(GoodsDetailActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final GoodsDetailActivity activity = weakReference.get();
            switch (msg.what) {
                case MSG_UPDATE_DATA:
                    // Removing pending updates before re-posting keeps at most one loop running,
                    // however often MSG_UPDATE_DATA is sent.
                    removeMessages(MSG_UPDATE_DATA);
                    if (activity != null) {
                        long delayTime;
                        if (NetWorkUtils.isNetWorkConnected(activity)) {
                            activity.updateChartData();
                            delayTime = NetWorkUtils.isWifiConnected(activity) ? Constants.TimeInterval_WiFi : Constants.TimeInterval_NetWork;
                        } else {
                            delayTime = Constants.TimeInterval_Normal;
                        }
                        this.sendEmptyMessageDelayed(MSG_UPDATE_DATA, delayTime);
                    }
                    break;
                case MSG_RELOAD_DATA:
                    // Coalesces repeated reload requests into one run.
                    removeMessages(MSG_RELOAD_DATA);
                    if (activity != null) {
                        activity.getPrice();
                        activity.getInitKChartData();
                    }
                    break;
            }
        }
    }
}
