/*
 * Shows the detail screen for one red-wine product, whose code and name come from the launching
 * intent. A hosted fragment supplies a time-share chart (TChart) and a candlestick chart (KChart).
 * The activity requests quotes, ticks, trade time, trend points and K-line bars, and DataReturn
 * routes each reply by API name. It drops replies whose request code differs from mRDCode. A
 * Handler loop of INIT messages re-polls at a network-dependent interval, while NEWEST retries a
 * busy K-line load. The trade time must arrive before trend data is requested, and a price record
 * with a pre-settlement price must exist before trend or K-line replies are drawn.
 */
package com.yd.zytrade.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.pelderel.common.charts.chart.Chart;
import com.pelderel.common.charts.common.Config;
import com.pelderel.common.charts.kchart.KChart;
import com.pelderel.common.charts.kchart.KData;
import com.pelderel.common.charts.tchart.TChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.base.ToolbarHelper;
import com.yd.common.util.NetWorkUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.common.AppConfig;
import com.yd.zytrade.databinding.ActivityRedwineDetailBinding;
import com.yd.zytrade.domain.CommodityVo;
import com.yd.zytrade.domain.RedWineKLineVo;
import com.yd.zytrade.domain.RedWineRealPriceVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.TickDataVo;
import com.yd.zytrade.domain.TradeTimeVo;
import com.yd.zytrade.optional.OptionalCodes;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.ui.fragment.RedwineDetailXFragment;
import com.yd.zytrade.ui.widget.MultiTitleView;
import com.yd.zytrade.util.ChartUtils;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class RedwineDetailActivity extends RedwineBaseActivity {
    private static final String TAG = "RedwineDetailActivity";
    /**
     * Intent extra keys read in initData; the same bundle, with KEY_STATUS written back, becomes
     * the fragment's arguments.
     */
    public static final String KEY_CODE = "ValueCode";
    public static final String KEY_NAME = "ValueName";
    public static final String KEY_STATUS = "ChangeRateStatus";
    /**
     * Watchlist store; this screen always uses category 3 with the code and name.
     */
    private OptionalCodes mOptionalCodes;
    // 红酒代码和名称
    private String mRDCode;
    private String mRDName;
    /**
     * Latest price record whose pre-settlement price was non-empty; trend and K-line replies are
     * ignored until it is set.
     */
    private RedwinePriceVo mRDRealVo;
    private RedwineDetailXFragment mRedwineDetailFragment;
    private int mChangeRateStatus;
    private Chart mChart;
    private KChart mKChart;
    private TChart mTChart;
    /**
     * Tick rows from the latest tick reply, drawn into the trade-info chart on the next price
     * update.
     */
    private List<String[]> mTickData = new ArrayList<>();
    /**
     * Shared formatter whose pattern is reapplied before every use, because requests need either
     * minute or day precision.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat();
    private int mPosition = 0;
    /**
     * NONE when no K-line request is outstanding, else INIT, MORE or NEWEST, which tells
     * updateKChartData how to merge the reply; each RedWineKLine reply sets it back to NONE.
     */
    private int iRequestKDataFlag = 0;
    /**
     * 1 is portrait and 2 is landscape; the same number is passed to updateUI, so landscape means
     * fullscreen.
     */
    private int mOrientation = 1;                       // 横竖屏方向，默认竖屏
    private MultiTitleView mMultiTitleView;
    private ActivityRedwineDetailBinding binding;
    private TickDataVo mTickDataVo;
    private MyHandler mHandler;
    /**
     * Request kinds for the K-line flag; INIT and NEWEST are also the Handler message codes.
     */
    private static final int NONE = 0;
    private static final int INIT = 1;
    private static final int NEWEST = 2;
    private static final int MORE = 3;
    /**
     * Maximum number of bars asked for in one K-line request.
     */
    private static final String K_LIMIT = "200";
    /**
     * 3,600,000 ms; tick polling stops when the clock is more than this outside the trading
     * window.
     */
    private final int DelayTimeOut = 1 * 60 * 60 * 1000;    // 延时60分钟
    /**
     * Cleared when a MORE request returns no bars, so paging backwards stops; set again on each
     * fresh initial load.
     */
    private boolean bHasMoreKDataFlag = true;          // K线是否获取更多标志位
    /**
     * Timestamp of the newest cached trend point, used as the start of the next incremental trend
     * request.
     */
    private long lastTDataTime;                        // 上次T线数据时间
    /**
     * Cached trend points, each a JSON array with the timestamp in millis at index 0; cleared in
     * onPause so a resume reloads the whole day.
     */
    private JsonArray tArray;                          // 走势图数据
    /**
     * Also set while the trade-time request is outstanding, so trade-time and trend requests never
     * overlap.
     */
    private boolean bRequestTDataFlag = false;         // 请求T线数据再频繁标志，避免不必要的请求
    /**
     * False until a trade-time reply is stored; getTChartData asks for trade time first while it
     * is false.
     */
    private boolean bGetTradeDateFlag = false;         // 交易时间获取标志
    private boolean bFlag = false;
    private TradeTimeVo mTradeTimeVo;
    /**
     * True while the user has a chart point selected, so live prices do not overwrite the selected
     * values.
     */
    private boolean mHighlight = false;
    /**
     * Ensures the title tags are set only from the first price record.
     */
    private boolean updateTitle = false;

    // 刷新Chart数据
    private void updateChartData() {
        // Quote and tick requests go out on every refresh tick, even when the fragment or chart is
        // not ready.
        getRedwineData();
        getRedwineTickData();
        if (mRedwineDetailFragment == null) {
            return;
        }

        checkChart();
        if (mChart == null) {
            return;
        }

        // The chart type currently shown decides whether trend points or newest bars are fetched.
        if (mChart.isShowTChart()) {
            getTChartData();
        } else {
            getNewestKChartData();
        }
    }

    public void hideToolbar(boolean bHide) {
        // True maps to flag 1 (fullscreen cleared), false maps to flag 2 (fullscreen set).
        updateUI(bHide ? 1 : 2);
    }

    private void updateUI(int flag) {
        // Flag 2 sets fullscreen; 1 and any other value clear it; the fragment then gets the same
        // flag to adjust its layout.
        if (flag == 1) {
            // The opposite flag is cleared before the other is added, so the two are never set
            // together.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else if (flag == 2) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        if (mRedwineDetailFragment != null) {
            mRedwineDetailFragment.updateScreenLayout(flag);
        }
    }

    @Override
    protected void bindContentView() {
        // Hardware acceleration is set on the window before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_detail);
    }

    @Override
    protected void initView() {
        mMultiTitleView = new MultiTitleView(this);
        initToolbar(mMultiTitleView, true);
        setBackNavigation(R.drawable.icon_grey_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The handler must exist before any reply arrives, because reply handling and removeData
        // post to or clear it.
        mHandler = new MyHandler(this);
        mOptionalCodes = OptionalCodes.getInstance(this);
        // Precondition: the intent carries extras, since the bundle is dereferenced directly.
        Bundle bundle = getIntent().getExtras();
        mRDCode = bundle.getString(KEY_CODE);
        mRDName = bundle.getString(KEY_NAME);
        mChangeRateStatus = bundle.getInt(KEY_STATUS, 0);
        mRedwineDetailFragment = new MyRedwineDetailFragment();
        // Writes the status back with the 0 default applied, so the fragment always finds an int.
        bundle.putInt(KEY_STATUS, mChangeRateStatus);
        mRedwineDetailFragment.setArguments(bundle);
        // The fragment is attached later, so getCurrent*Chart may return null early on, which is
        // why every chart access goes through a check method.
        getSupportFragmentManager().beginTransaction().add(R.id.hq_detail_container, mRedwineDetailFragment).commit();

        // The title and the watchlist button appear only when both name and code are present.
        if (!TextUtils.isEmpty(mRDName) && !TextUtils.isEmpty(mRDCode)) {
            mMultiTitleView.setTitle(mRDName, mRDCode);
            setRightNavigation();
        }
        getCommidityInfor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume refetches trade time, quote and ticks; the trade-time reply posts INIT,
        // which restarts the refresh loop.
        initRawData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping the trend cache and pending messages stops the loop while paused; replies
        // already in flight still arrive.
        tArray = null;
        removeData();
    }

    public void initRawData() {
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        // Reset so the next trend fetch requests the trade time again before asking for points.
        bGetTradeDateFlag = false;
        getRedwineTradeTime();
        getRedwineData();
        getRedwineTickData();
    }

    @Override
    protected void initListener() {

    }

    public void removeData() {
        // Only the INIT and NEWEST messages are removed; requests already sent are not cancelled.
        mHandler.removeMessages(INIT);
        mHandler.removeMessages(NEWEST);
    }

    // 获取T线数据
    public void getTChartData() {
        // A trade-time or trend request is still outstanding.
        if (bRequestTDataFlag) {
            return;
        }
        long mStartTime;
        long mEndTime;
        if (!bGetTradeDateFlag) {
            // The trade-time reply posts INIT, whose refresh calls this method again once the flag
            // is set.
            getRedwineTradeTime();
            return;
        } else {
            if (tArray != null && tArray.size() != 0) {
                mStartTime = lastTDataTime;
                // Incremental window of 120,000 ms; with a last point at 10:30 the request asks
                // for "…10:30" to "…10:32" at minute precision, otherwise the whole trade day at
                // day precision.
                mEndTime = lastTDataTime + 60 * 2 * 1000;
                mSdf.applyPattern("yyyy-MM-dd HH:mm");
            } else {
                mStartTime = mTradeTimeVo.getStartTime();
                mEndTime = mTradeTimeVo.getEndTime();
                mSdf.applyPattern("yyyy-MM-dd");
            }
        }
        // Cleared again in the RedWineRealPrice reply handler.
        bRequestTDataFlag = true;
        getRedwineTChart(mSdf.format(mStartTime), mSdf.format(mEndTime));
    }

    public void sendChartRefreshMessage(boolean bFirst) {
        if (bFirst) {
            mHandler.sendEmptyMessage(INIT);
        } else {
            mHandler.sendEmptyMessage(NEWEST);
        }
    }

    // 获取最新K线数据
    public void getNewestKChartData() {
        checkKChart();
        if (mKChart == null) {
            return;
        }
        // An empty chart has nothing to extend, so it falls back to the initial load.
        if (mKChart.getDataCount() == 0) {
            getInitKChartData();
            return;
        }
        if (iRequestKDataFlag != NONE)
            return;
        // A pending NEWEST message will run getInitKChartData shortly.
        if (mHandler.hasMessages(NEWEST))
            return;

        KData.Unit currentUnit = mKChart.getUnit();
        if (currentUnit == null) {
            return;
        }

        // Start comes from the chart's newest tick with argument 2; the end bound is left empty.
        long startTimeTick = mKChart.getNewestTimeTick(2);
        Date startTime = new Date(startTimeTick);
        mSdf.applyPattern("yyyy-MM-dd HH:mm");

        iRequestKDataFlag = NEWEST;
        getRedwineKChart(currentUnit.toString(), mSdf.format(startTime), "");
    }

    // 获取更多K线数据
    public void getMoreKChartData(long endTimeTick, KData.Unit unit) {
        // Pages older bars, called with the earliest loaded time and unit; skipped while another
        // K-line request runs or after an empty page.
        if (iRequestKDataFlag != NONE)
            return;
        if (!bHasMoreKDataFlag)
            return;

        // One millisecond earlier, so a boundary of 10:00:00.000 becomes 09:59:59.999 and is
        // formatted as "09:59".
        Date endTime = new Date(endTimeTick - 1);
        mSdf.applyPattern("yyyy-MM-dd HH:mm");

        iRequestKDataFlag = MORE;
        getRedwineKChart(unit.toString(), "", mSdf.format(endTime));
    }

    // 获取K线初始数据
    public void getInitKChartData() {
        if (iRequestKDataFlag != NONE) {
            // Busy: retry in 2 s through NEWEST, whose handler calls this method again.
            mHandler.sendEmptyMessageDelayed(NEWEST, 2 * 1000);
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

        mChart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_item_background));
        // If bars for the selected unit are already held, INIT is posted so the normal refresh
        // fetches only the newest bars.
        mKChart.switchKDataToCurrentUnit();
        if (mKChart.hasKDataInCurrentUnit()) {
            mHandler.sendEmptyMessage(INIT);
        } else {
            Date endTime;
            // End bound per unit: week uses Saturday of the current week; month uses the last day
            // of the month plus one day (from 15 March this gives 1 April, same time of day);
            // others use now plus one day.
            if (currentUnit == KData.Unit.WEEK) {
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                endTime = new Date(instance.getTimeInMillis());
            } else if (currentUnit == KData.Unit.MONTH) {
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.DATE, instance.getActualMaximum(Calendar.DATE));
                endTime = new Date(instance.getTimeInMillis() + 86400 * 1000);
            } else {
                Calendar instance = Calendar.getInstance();
                endTime = new Date(instance.getTimeInMillis() + 86400 * 1000);
            }

            // A fresh load allows backward paging again.
            bHasMoreKDataFlag = true;
            iRequestKDataFlag = INIT;
            mSdf.applyPattern("yyyy-MM-dd HH:mm");
            getRedwineKChart(currentUnit.toString(), "", mSdf.format(endTime));
        }
    }

    // 加载K线数据
    public void updateKChartData(JsonArray kData, KData.Unit unit) {
        checkKChart();
        if (mKChart == null) {
            return;
        }

        // Empty replies change nothing for INIT and NEWEST; for MORE they end paging.
        if (iRequestKDataFlag == INIT) {
            if (kData.size() > 0) {
                mKChart.loadInitialData(kData, unit);
            }
        } else if (iRequestKDataFlag == MORE) {
            if (kData.size() > 0) {
                mKChart.loadMoreData(kData, unit);
            } else {
                bHasMoreKDataFlag = false;
            }
        } else if (iRequestKDataFlag == NEWEST) {
            if (kData.size() > 0) {
                mKChart.loadNewestData(kData, unit);
            }
        }
    }

    // 检查Chart对象
    private void checkChart() {
        // Each check method re-reads the fragment's current chart on every call, so the cached
        // field is null whenever the fragment has none.
        if (mRedwineDetailFragment == null) {
            mChart = null;
            return;
        }

        if (mRedwineDetailFragment.getCurrentChart() == null) {
            mChart = null;
            return;
        }

        mChart = mRedwineDetailFragment.getCurrentChart();
    }

    // 检查是TChart对象
    private void checkTChart() {
        if (mRedwineDetailFragment == null) {
            mTChart = null;
            return;
        }

        if (mRedwineDetailFragment.getCurrentTChart() == null) {
            mTChart = null;
            return;
        }

        mTChart = mRedwineDetailFragment.getCurrentTChart();
    }

    // 检查是KChart对象
    private void checkKChart() {
        if (mRedwineDetailFragment == null) {
            mKChart = null;
            return;
        }

        if (mRedwineDetailFragment.getCurrentKChart() == null) {
            mKChart = null;
            return;
        }

        mKChart = mRedwineDetailFragment.getCurrentKChart();
    }

    @Override
    protected void DataReturn(DTRequest request, String msgCode, Object object) {
        super.DataReturn(request, msgCode, object);
        // Replies are told apart by API name; most cases also compare the code in the request
        // params with mRDCode to drop replies meant for another product.
        String api = request.getApi().getName();
        switch (api) {
            case "RedWinePriceById": {
                if (msgCode.equals("0")) {
                    List<RedwinePriceVo> redwinePrice = (List<RedwinePriceVo>) object;
                    if (redwinePrice != null && redwinePrice.size() > 0) {
                        // Only the first record of the list is used.
                        RedwinePriceVo vo = redwinePrice.get(0);
                        if (vo == null) {
                            return;
                        }
                        if (mRDCode.equals(request.getParams().get("prodCodes"))) {
                            updateData(vo);
                        }
                    }
                } else {
                    Log.e(TAG, "RealData error and msgCode = " + msgCode);
                }
                break;
            }
            case "RedWineTickData": {
                if (msgCode.equals("0")) {
                    TickDataVo vo = (TickDataVo) object;

                    if (vo == null) {
                        return;
                    }

                    // Both the requested code and the code inside the payload must match.
                    if (mRDCode.equals(request.getParams().get("prodCode")) && mRDCode.equals(vo.getProdCode())) {
                        updateTickData(vo);
                    }
                }
                break;
            }
            case "RedWineRealPrice": {
                // Cleared first so the early returns below still free the slot for the next trend
                // request.
                bRequestTDataFlag = false;
                if (msgCode.equals("0")) {
                    checkTChart();
                    if (mTChart == null) {
                        return;
                    }

                    // The trend chart needs the pre-settlement price from the latest quote as its
                    // base line.
                    if (mRDRealVo == null) {
                        return;
                    }

                    RedWineRealPriceVo vo = (RedWineRealPriceVo) object;
                    if (vo == null) {
                        return;
                    }

                    JsonArray trendData = vo.getTrendData();
                    if (trendData != null && trendData.size() > 0) {
                        if (mRDCode.equals(request.getParams().get("prodCode")) && mRDCode.equals(vo.getProdCode())) {
                            String preSettlementPrice = mRDRealVo.getPreSettlementPrice();
                            if (TextUtils.isEmpty(preSettlementPrice))
                                return;
                            // The timestamp at index 0 of the last point becomes the start of the
                            // next two-minute window.
                            lastTDataTime = trendData.get(trendData.size() - 1).getAsJsonArray().get(0).getAsLong();
                            if (tArray == null || tArray.size() == 0) {
                                tArray = trendData;
                            } else {
                                // Cached points at or after the first new timestamp are removed
                                // before appending; cache 10:00–10:30 plus reply 10:30–10:31 keeps
                                // one 10:30 point, the new one.
                                long startTime = trendData.get(0).getAsJsonArray().get(0).getAsLong();
                                Iterator<JsonElement> iterator = tArray.iterator();
                                while (iterator.hasNext()) {
                                    long time = iterator.next().getAsJsonArray().get(0).getAsLong();
                                    if (time >= startTime) {
                                        iterator.remove();
                                    }
                                }
                                tArray.addAll(trendData);
                            }
                            mTChart.setPreClose(preSettlementPrice);
                            // The whole merged array is handed to the chart each time, not just
                            // the new points.
                            mTChart.loadTChartData(tArray, true);
                        } else {
                            Log.e(TAG, "mPreClose is null or code is error");
                        }
                    } else {
                        Log.e(TAG, "mPreClose is null or code is error");
                    }
                } else {
                    Log.e(TAG, "QueryRedWineTChart error and msgCode = " + msgCode);
                }
                bRequestTDataFlag = false;
                break;
            }
            case "LatestTradeDate": {
                if (msgCode.equals("0")) {
                    checkTChart();
                    // With no time-share chart shown, the trade time is not stored, but the slot
                    // is freed and INIT keeps the loop running.
                    if (mTChart == null) {
                        bRequestTDataFlag = false;
                        mHandler.sendEmptyMessage(INIT);
                        return;
                    }
                    try {
                        mTradeTimeVo = (TradeTimeVo) object;
                    } catch (Exception e) {
                        return;
                    }

                    if (mTradeTimeVo != null && mRDCode.equals(request.getParams().get("commodityId"))) {
                        bGetTradeDateFlag = true;
                        // The x axis gets the day's trading sections at one-minute spacing.
                        mTChart.setTChartXAxisTime(getTradeTimeList(), Config.TimeInterval_OneMinute);
                    }
                } else {
                    Log.e(TAG, "LatestTradeDate error and msgCode = " + msgCode);
                }
                bRequestTDataFlag = false;
                // Every trade-time reply posts INIT, which starts or continues the refresh loop.
                mHandler.sendEmptyMessage(INIT);
                break;
            }
            case "RedWineKLine": {
                if (msgCode.equals("0")) {
                    checkKChart();
                    if (mKChart == null) {
                        iRequestKDataFlag = NONE;
                        return;
                    }

                    RedWineKLineVo vo = (RedWineKLineVo) object;
                    if (vo == null) {
                        iRequestKDataFlag = NONE;
                        return;
                    }

                    JsonArray kData = vo.getKlineData();
                    if (kData != null) {
                        // K-line replies are ignored until a price record for this same code has
                        // arrived.
                        if (mRDCode.equals(request.getParams().get("prodCode")) && mRDRealVo != null
                                && mRDCode.equals(mRDRealVo.getProdCode())) {
                            KData.Unit unit = mKChart.getUnit();
                            if (unit == null) {
                                iRequestKDataFlag = NONE;
                                return;
                            }

                            // The requested type must equal the chart's current unit, so a reply
                            // for a unit the user has switched away from is dropped.
                            if (unit.toString().equals(request.getParams().get("type"))) {
                                updateKChartData(kData, unit);
                            }
                        }
                    }
                } else {
                    Log.e(TAG, "RedWineKLine error and msgCode = " + msgCode);
                }
                // Each reply that reaches this point frees the K-line slot, success or error.
                iRequestKDataFlag = NONE;
                break;
            }
            case "QueryCommodity": {
                if (msgCode.equals("0")) {
                    List<CommodityVo> dataInfor = (List<CommodityVo>) object;
                    if (dataInfor == null || dataInfor.size() < 1) {
                        return;
                    }
                    // The first commodity whose id equals the code goes to the fragment.
                    for (CommodityVo vo : dataInfor) {
                        if (mRDCode.equals(vo.getId())) {
                            updateCommodityInfo(vo);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * In landscape the back button switches back to portrait through the fragment instead of
     * finishing.
     */
    public void requestedLandscape() {
        mOrientation = 2;
        updateUI(mOrientation);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setBackNavigation(R.drawable.icon_switch_portrait, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRedwineDetailFragment.landscapeClick();
            }
        });
    }

    /**
     * Restores the back button that finishes the activity.
     */
    public void requestedPortrait() {
        mOrientation = 1;
        updateUI(mOrientation);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setBackNavigation(R.drawable.icon_grey_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public boolean isPortrait() {
        return mOrientation == 1;
    }

    private void setRightNavigation() {

        // Membership is read anew on each call, so after a toggle the recursive call flips the
        // icon and the toast text.
        final boolean isOptional = mOptionalCodes.containsItem(3, mRDCode, mRDName);

        int nRIResId = isOptional ? R.drawable.icon_collect : R.drawable.icon_uncollect;

        // The toast text names the action the next click will perform.
        final String toastText = isOptional ? getString(R.string.market_remove_choice) : getString(R.string.market_add_choice);

        setRightNavigation(toastText, nRIResId, R.style.ToolbarThemeHQDetail, new ToolbarHelper.OnSingleMenuItemClickListener() {
            @Override
            public void onSingleMenuItemClick() {
                if (isOptional)
                    mOptionalCodes.removeItem(3, mRDCode, mRDName);
                else
                    mOptionalCodes.addItem(3, mRDCode, mRDName);
                showShortToast(toastText);
                setRightNavigation();
            }
        });
    }

    // 获取交易时间段列表
    private List<long[]> getTradeTimeList() {
        // Builds [start, close] millis pairs by joining the trade date's day with columns 1 and 2
        // of each section parsed as HH:mm:ss; column 0 is not read.
        List<long[]> lists = new ArrayList<>();
        SimpleDateFormat sdfSS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long[] tMillis;

        try {
            // The trailing space in the pattern separates the date from the appended section time.
            SimpleDateFormat sdfDD = new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault());
            String todayStr = sdfDD.format(new Date(mTradeTimeVo.getTradeDate()));

            List<String[]> list = mTradeTimeVo.getTradeSections();
            for (String[] strings : list) {
                long start = sdfSS.parse(todayStr + strings[1]).getTime();
                long close = sdfSS.parse(todayStr + strings[2]).getTime();
                tMillis = new long[2];
                tMillis[0] = start;
                tMillis[1] = close;
                lists.add(tMillis);
            }
        } catch (ParseException e) {
            Log.e(TAG, "RealPriceLine error and msgCode = " + e.getMessage());
            tMillis = new long[2];
            tMillis[0] = mTradeTimeVo.getStartTime();
            tMillis[1] = mTradeTimeVo.getEndTime();
            lists.add(tMillis);
        }
        return lists;
    }

    private void getCommidityInfor() {
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("commodityId", mRDCode);
        sendRequest(RedwineHQService.getInstance().QueryCommodity, map, false, true);
    }


    // 获取红酒品种最新数据
    private void getRedwineData() {
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("prodCodes", mRDCode);
        sendRequest(RedwineHQService.getInstance().RedWinePriceById, map, false, true);
    }

    // 获取红酒品种逐笔数据
    private void getRedwineTickData() {
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }
        // Before the trade time is known, ticks are always requested; with an end of 15:00,
        // polling stops after 16:00.
        if (mTradeTimeVo != null && (System.currentTimeMillis() > mTradeTimeVo.getEndTime() + DelayTimeOut
                || System.currentTimeMillis() < mTradeTimeVo.getStartTime() - DelayTimeOut)) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("prodCode", mRDCode);
        map.put("searchDirection", "0");
        map.put("startPos", "0");
        map.put("dataCount", "10");
        sendRequest(RedwineHQService.getInstance().RedWineTickData, map, false, true);
    }

    // 获取最近交易日
    private void getRedwineTradeTime() {
        // Shares the trend flag, so a trade-time request is not sent while a trend request is
        // outstanding.
        if (bRequestTDataFlag) {
            return;
        }

        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }

        bRequestTDataFlag = true;

        HashMap<String, String> map = new HashMap<>();
        map.put("commodityId", mRDCode);
        sendRequest(RedwineHQService.getInstance().LatestTradeDate, map, false);
    }

    // 获取红酒品种T线数据
    private void getRedwineTChart(String startTime, String endTime) {
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("prodCode", mRDCode);
        map.put("startTime", startTime);
        Log.e("MMM", "startTime: " + startTime);
        map.put("endTime", endTime);
        Log.e("MMM", "endTime: " + endTime);
        sendRequest(RedwineHQService.getInstance().RedWineRealPrice, map, false, true);
    }

    // 获取红酒品种K线数据
    private void getRedwineKChart(String type, String startTime, String endTime) {
        if (TextUtils.isEmpty(mRDCode)) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("prodCode", mRDCode);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("limit", K_LIMIT);
        sendRequest(RedwineHQService.getInstance().RedWineKLine, map, false, true);
    }

    private void updateCommodityInfo(CommodityVo vo) {
        mRedwineDetailFragment.setCommodity(vo);
    }

    //刷新数据
    private void updateData(RedwinePriceVo kindVo) {
        if (kindVo == null)
            return;
        // Tags are set from the first record even when its pre-settlement price is empty.
        if (!updateTitle) {
            mMultiTitleView.setTags(kindVo.getProdClass(), kindVo.getProvince(), kindVo.getArea());
            updateTitle = true;
        }
        String preSettlementPrice = kindVo.getPreSettlementPrice();

        if (TextUtils.isEmpty(preSettlementPrice)) {
            return;
        }

        // The record is stored only when it carries a pre-settlement price.
        mRDRealVo = kindVo;
        checkTChart();
        if (mTChart == null) {
            return;
        }

        // While a point is selected, the fragment keeps showing the selected values.
        if (!mHighlight) {
            updateRealData(mRDRealVo);
        }

        mTChart.setPreClose(preSettlementPrice);
        // Offers, bids and the last tick rows feed the trade-info part of the time-share chart.
        mTChart.loadTradeInfoChartData(ChartUtils.toChartOfferGrp(mRDRealVo.getOfferGrp()), ChartUtils.toChartBidGrp(mRDRealVo.getBidGrp()), ChartUtils.toChartTickData(mTickData));
        mRedwineDetailFragment.setCommodityPrice(mRDRealVo);
        if (bFlag) {
            mHandler.sendEmptyMessage(INIT);
        }
    }

    private void updateRealData(RedwinePriceVo kindVo) {
        mRedwineDetailFragment.setPortraitData(kindVo);
        mRedwineDetailFragment.setLandscapeData(kindVo);
    }

    private void updateTickData(TickDataVo tickDataVo) {
        mTickDataVo = tickDataVo;
        // The rows are kept so the next price update can redraw them.
        mTickData = mTickDataVo.getTickData();
        mRedwineDetailFragment.updateTickData(mTickDataVo);
    }

    /**
     * Nothing is written to outState and super is not called, so no state is stored for
     * recreation; the annotation suppresses the lint check.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Clears every pending message so no refresh runs after destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Static with a weak reference, so delayed loop messages do not keep a finished activity in
     * memory.
     */
    private static class MyHandler extends Handler {
        private WeakReference<RedwineDetailActivity> mRedwineDetailActivityRef;

        public MyHandler(RedwineDetailActivity activity) {

            mRedwineDetailActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            RedwineDetailActivity activity = mRedwineDetailActivityRef.get();
            switch (msg.what) {
                case INIT: {
                    // Removing other pending INIT messages keeps at most one delayed INIT queued.
                    removeMessages(INIT);
                    if (activity != null) {
                        long delayTime;
                        // When offline nothing is fetched, but polling continues at the normal
                        // interval.
                        if (NetWorkUtils.isNetWorkConnected(activity)) {
                            activity.updateChartData();
                            if (NetWorkUtils.isWifiConnected(activity)) {
                                delayTime = AppConfig.TimeInterval_WiFi;
                            } else {
                                delayTime = AppConfig.TimeInterval_NetWork;
                            }
                        } else {
                            delayTime = AppConfig.TimeInterval_Normal;
                        }

                        // 循环调用刷新
                        sendEmptyMessageDelayed(INIT, delayTime);
                    }
                    break;
                }
                case NEWEST: {
                    // Refreshes the quote and retries the initial K-line load.
                    removeMessages(NEWEST);
                    if (activity != null) {
                        activity.getRedwineData();
                        activity.getInitKChartData();
                    }
                    break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Static nested with a public no-argument constructor so the framework can recreate it; it
     * reaches the activity only through a weak reference.
     */
    public static class MyRedwineDetailFragment extends RedwineDetailXFragment {
        private WeakReference<RedwineDetailActivity> mActivityWeakRef;

        public MyRedwineDetailFragment() {

        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // Casts the base fragment's activity reference, so the host must be a
            // RedwineDetailActivity.
            mActivityWeakRef = new WeakReference<>((RedwineDetailActivity) mActivity);
        }

        @Override
        public void onResume() {
            super.onResume();
            if (!checkActivityRunning()) {
                // Rebinds when the weak reference has been lost.
                mActivityWeakRef = new WeakReference<>((RedwineDetailActivity) getActivity());
            }
        }

        @Override
        public void onValueSelected(HashMap<String, Object> highLight, int pos, float leftX) {
            if (checkActivityRunning()) {
                // The flag stops updateData from replacing the selected point's values with live
                // prices.
                mActivityWeakRef.get().mHighlight = true;
                setPortraitDataFromKChart(highLight, leftX);
                setLandscapeDataFromKChart(mActivityWeakRef.get().mRDName, highLight, leftX);
            }
        }

        @Override
        public void onNothingSelected() {
            if (checkActivityRunning()) {
                // Clearing the selection restores the latest live record, if any.
                mActivityWeakRef.get().mHighlight = false;
                if (mActivityWeakRef.get().mRDRealVo != null) {
                    setPortraitData(mActivityWeakRef.get().mRDRealVo);
                    setLandscapeData(mActivityWeakRef.get().mRDRealVo);
                }
            }
        }

        @Override
        protected void onVisible() {
            if (checkActivityRunning()) {
                // Becoming visible forces a full reload: trade time, quote and ticks, with pending
                // messages cleared first.
                mActivityWeakRef.get().bGetTradeDateFlag = false;
                mActivityWeakRef.get().removeData();
                mActivityWeakRef.get().initRawData();
            }
        }

        @Override
        protected String setRedwineCode() {
            // Returns null once the activity is gone.
            return checkActivityRunning() ? mActivityWeakRef.get().mRDCode : null;
        }

        @Override
        protected String setRedwineName() {
            return checkActivityRunning() ? mActivityWeakRef.get().mRDName : null;
        }

        @Override
        protected void showSynTimeDialog() {
            // Only clears the base class's flag; no dialog is shown here.
            bSynTimeDialog = false;
        }

        private boolean checkActivityRunning() {
            return mActivityWeakRef != null && mActivityWeakRef.get() != null;
        }


    }
}
