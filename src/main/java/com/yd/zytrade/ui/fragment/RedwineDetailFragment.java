/*
 * Shows the detail page of one tradable product. It has a chart container with a trend chart and a
 * K-line chart, quote panels for portrait and landscape, a three-tab table of bid, offer and tick
 * data, and buy/sell buttons. The host activity, cast to RedwineDetailActivity, pushes data in
 * through setCommodityPrice, updateTickData, setPortraitData, setLandscapeData and the two
 * FromKChart variants, and this class only formats and displays it. Taps and buttons call back
 * into the activity to rotate the screen, refresh charts or load more K-line history. onAttach
 * must run first so mActivity is set, and onCreateView must run before any quote shows, because it
 * creates mDescriptorUtil and every data setter returns early while that is null. Subclasses
 * supply the product code, the name and an onVisible hook.
 */
package com.yd.zytrade.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.pelderel.common.charts.chart.Chart;
import com.pelderel.common.charts.chart.OnChartListener;
import com.pelderel.common.charts.fchart.TradeInfoChart;
import com.pelderel.common.charts.kchart.KChart;
import com.pelderel.common.charts.kchart.KData;
import com.pelderel.common.charts.kchart.OnKChartListener;
import com.pelderel.common.charts.kchart.OnKChartSelectedListener;
import com.pelderel.common.charts.tchart.OnTChartListener;
import com.pelderel.common.charts.tchart.TChart;
import com.yd.common.network.DTRequest;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DensityUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.common.util.RxBus;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentRedwineDetailBinding;
import com.yd.zytrade.domain.CommodityVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.TickDataVo;
import com.yd.zytrade.domain.TradeData;
import com.yd.zytrade.ui.activity.RedwineDetailActivity;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.util.ChartUtils;
import com.yd.zytrade.util.DialogHelp;
import com.yd.zytrade.util.HtmlToSpanned;
import com.yd.zytrade.util.ImageLoaderTools;

import java.math.BigDecimal;
import java.util.HashMap;

public abstract class RedwineDetailFragment extends RedwineBaseFragment implements OnKChartSelectedListener {
    private static final String TAG = "RedwineDetailFragment";
    /**
     * Turns price, range, balance and amount strings into displayed text using a type code. It is
     * created in onCreateView, and until then every data setter returns without touching the
     * views.
     */
    private DescriptorUtil mDescriptorUtil = null;
    /**
     * Set true at the end of onCreateView. setUserVisibleHint checks it so onVisible never runs
     * before the views exist.
     */
    protected boolean bViewCreated = false;

    /**
     * Generated binding for fragment_redwine_detail, created in bindContentView. Every display
     * method writes through it.
     */
    private FragmentRedwineDetailBinding binding;

    /**
     * Classifies a value against a baseline into an integer type code. setLayoutColorBy maps codes
     * 0, 1 and 2 to the stable, increase and decrease backgrounds. It is recreated in initView.
     */
    private TradeData mTradeData;

    /**
     * Latest quote, stored by setCommodityPrice. It feeds the bid and offer tabs and the trade
     * bundle built in gotoRedWineCodePage. While it is null, tabs 0 and 1 draw nothing.
     */
    private RedwinePriceVo redwinePriceVo;
    /**
     * Latest tick snapshot, stored by updateTickData. Tab 2 draws only when this is non-null.
     */
    private TickDataVo mTickDataVo;

    RadioButton mChartTimeTitle;
    RadioButton mChartMinuteTitle;

    /**
     * Sub-view found inside the trend chart and hidden in initView, so the trend chart shows
     * without it.
     */
    TradeInfoChart mChartTradeInfoChart;
    private TChart mTChart;
    private KChart mKChart;

    /**
     * Read from the "ValueCode" argument in onCreateView and passed to ChartUtils with every tab
     * redraw.
     */
    private String mRDCode;
    /**
     * Read from the "ValueName" argument in onCreateView and passed to ChartUtils alongside the
     * code.
     */
    private String mRDName;
    /**
     * Read from the "ChangeRateStatus" argument. onCreateView maps the value -1 to type 2 before
     * asking mDescriptorUtil for a text color.
     */
    private int mChangeRateStatus;


    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container, so the caller adds the root. The bound
        // ClickHandlers instance lets the layout's click bindings reach onClickBuy and
        // onClickSell.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_redwine_detail,container,false);
        binding.setClickHandler(new ClickHandlers());

        return binding.getRoot();
    }

    /**
     * Screen width in pixels, captured in initData. In landscape, updateScreenLayout uses it as
     * the base for the chart height.
     */
    private float mHeight;

    @Override
    protected void initView() {
        super.initView();

        // A fresh classifier for each view setup. The data setters bail out if it is missing.
        mTradeData = new TradeData();

        // The chart container's two period radio buttons are relabelled here, as trend and more.
        mChartTimeTitle = (RadioButton) binding.chart.findViewById(R.id.chart_time);
        mChartTimeTitle.setText("趋势");

        mChartMinuteTitle = (RadioButton) binding.chart.findViewById(R.id.chart_minute);
        mChartMinuteTitle.setText("更多");

        mTChart = binding.chart.getTChart();
        mKChart = binding.chart.getKChart();

        // Asks the chart container to format prices with 2 digits.
        binding.chart.setPriceFormatDigit(2);

        // Trend chart flags: horizontal zoom off, no supplementing, drawing starts from the
        // beginning. The K chart turns off server moving averages and turns on the volume pane
        // before each chart's config().
        mTChart.setScaleXEnabled(false);//取消横向缩放
        mTChart.setIsNeedSupplement(false);
        mTChart.setIsStartFromBeginning(true);
        mKChart.setIsFromServerMAs(false);
        mKChart.setHasTradeVolume(true);//设置是否显示成交量
        mTChart.config();
        mKChart.config();

        // The lookup goes through the trend chart's own view tree, so the id has to live inside
        // that chart.
        mChartTradeInfoChart = (TradeInfoChart) mTChart.findViewById(R.id.tradeinfochart);
        mChartTradeInfoChart.setVisibility(View.GONE);

        // The fragment itself receives K-line selection callbacks; the listener methods come from
        // the implementing subclasses.
        mKChart.setOnKChartSelectedListener(this);

        // The landscape button hides itself and asks the activity to rotate. It then notifies the
        // chart container of a unit switch so the chart reacts to the new layout.
        binding.chart.setOnLandscapeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.chart.setLandscapeButtonVisible(false);
                ((RedwineDetailActivity)mActivity).requestedLandscape();
                binding.chart.notifySwitchUnit();
            }
        });
        //Tab的显示
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tab positions 0, 1 and 2 match the cases in refreshTabData: bid group, offer group and
        // tick data. The first tab is created already selected.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.redwine_handicap_in),true);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.redwine_handicap_out),false);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.redwine_handicap_trade),false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read from the current display. If the device is portrait here, this width becomes the
        // available height after rotating to landscape.
        mHeight = getScreenWidth(mActivity);//横屏K线高度

    }

    @Override
    protected void initListener() {
        super.initListener();

        // A period switch only forwards the bigChart flag to the activity's refresh message. The
        // chosen unit is not passed on.
        binding.chart.setOnChartListener(new OnChartListener() {    //切换周期时刷新图表
            @Override
            public void onSwitchUnit(boolean bigChart, KData.Unit unit) {
                ((RedwineDetailActivity)mActivity).sendChartRefreshMessage(bigChart);
            }
        });

        //处理图表中的点击事件
        mTChart.setOnTChartListener(new OnTChartListener() {
            @Override
            public void onChartSingleTapped(MotionEvent e) {
                // A single tap opens the landscape view only while in portrait. It hides the
                // toolbar first, exactly like the landscape button. In landscape the tap does
                // nothing here.
                if (((RedwineDetailActivity)mActivity).isPortrait()) {
                    ((RedwineDetailActivity)mActivity).hideToolbar(false);
                    binding.chart.setLandscapeButtonVisible(false);
                    ((RedwineDetailActivity)mActivity).requestedLandscape();
                    binding.chart.notifySwitchUnit();
                }
            }
        });

        mKChart.setOnKChartListener(new OnKChartListener() {
            // Forwards the date and unit the K chart reports to the activity, which loads more
            // K-line data for them.
            @Override
            public void onEnding(long date, KData.Unit unit) {
                ((RedwineDetailActivity)mActivity).getMoreKChartData(date, unit);
            }

            @Override
            public void onChartSingleTapped(MotionEvent e) {
                // Same portrait-only tap behaviour as the trend chart, so both charts open
                // landscape the same way.
                if (((RedwineDetailActivity)mActivity).isPortrait()) {
                    ((RedwineDetailActivity)mActivity).hideToolbar(false);
                    binding.chart.setLandscapeButtonVisible(false);
                    ((RedwineDetailActivity)mActivity).requestedLandscape();
                    binding.chart.notifySwitchUnit();
                }
            }
        });

        //横屏返回竖屏
        binding.includeDetailHorizontal.layoutReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RedwineDetailActivity)mActivity).hideToolbar(true);
                binding.chart.setLandscapeButtonVisible(true);
                ((RedwineDetailActivity)mActivity).requestedPortrait();
                binding.chart.notifySwitchUnit();
            }
        });

        //Tab的切换监听，根据position来切换不同的数据，具体内容为：详情页面的Tab
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without text are ignored. Otherwise the tab's position selects which table
                // refreshTabData draws.
                if (TextUtils.isEmpty(tab.getText())) {
                    return;
                }
                int position = tab.getPosition();
                refreshTabData(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The trade info chart's radio-button callback is given an empty body.
        mTChart.getTradeInfoChart().setDoRadioButtonFunction(new TradeInfoChart.DoRadioButtonFunction() {
            @Override
            public void Request() {
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // onVisible runs here only after onCreateView has finished. A hint that arrives earlier is
        // covered by the onVisible call at the end of onCreateView.
        if(isVisibleToUser && bViewCreated){
            onVisible();
        }
    }

    /**
     * 当前白酒code
     * @return
     */
    protected abstract String setRedwineCode();

    /**
     * 当前白酒Name
     * @return
     */
    protected abstract String setRedwineName();

    /**
     * 白酒信息框加载时
     */
    protected abstract void onVisible();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every later cast to RedwineDetailActivity relies on the host being that activity;
        // otherwise the cast throws ClassCastException.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        // The button visibility is re-evaluated on every start, using the code the subclass
        // returns.
        super.onStart();
        //是否显示购买+出售
        showButton(setRedwineCode());
    }


    /**
     * Returns the chart container. The TChart and KChart getters below return null after
     * onDestroyView clears those fields.
     */
    public Chart getCurrentChart(){
        return binding.chart;
    }

    public TChart getCurrentTChart(){
        return mTChart;
    }
    public KChart getCurrentKChart(){
        return mKChart;
    }

    /**
     * 屏幕宽度（PX）
     */
    public static int getScreenWidth(Context context) {
        // Reads the default display's metrics at call time, so the result follows the orientation
        // current at that moment.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    //===============================================================================================横竖屏切换
    /**
     * 切换横竖屏
     */
    public void updateScreenLayout(int screenLayout) {
        // Set before the height changes so the scroll content is stretched to fill the viewport in
        // both layouts.
        binding.scrollview.setFillViewport(true);
        // Portrait: the chart is 360 dp high, and the picture, vertical quote, handicap and footer
        // are shown while the horizontal panel is hidden.
        if (screenLayout == Configuration.ORIENTATION_PORTRAIT) {  //竖屏
            ViewGroup.LayoutParams layoutParams = binding.chart.getLayoutParams();
            layoutParams.height = DensityUtil.dpTopx(mActivity, 360F);
            binding.chart.setLayoutParams(layoutParams);

            binding.ivProdPic.setVisibility(View.VISIBLE);
            binding.layoutVertical.setVisibility(View.VISIBLE);
            binding.layoutHandicap.setVisibility(View.VISIBLE);
            binding.layoutFooterview.setVisibility(View.VISIBLE);
            binding.layoutHorizontal.setVisibility(View.GONE);
        } else if(screenLayout == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            ViewGroup.LayoutParams layoutParams = binding.chart.getLayoutParams();
            // Landscape: mHeight is converted from pixels to dp, 61 dp is taken off, and the
            // result is converted back. For example, 1080 px at a density of 3 is 360 dp, then 299
            // dp, then 897 px.
            layoutParams.height = DensityUtil.dpTopx(mActivity, DensityUtil.pxTodp(mActivity, mHeight)-61);
            binding.chart.setLayoutParams(layoutParams);

            binding.ivProdPic.setVisibility(View.GONE);
            binding.layoutVertical.setVisibility(View.GONE);
            binding.layoutHandicap.setVisibility(View.GONE);
            binding.layoutFooterview.setVisibility(View.GONE);
            binding.layoutHorizontal.setVisibility(View.VISIBLE);
        } else {
            ViewGroup.LayoutParams layoutParams = binding.chart.getLayoutParams();
            layoutParams.height = DensityUtil.dpTopx(mActivity, 360F);
            binding.chart.setLayoutParams(layoutParams);

            binding.ivProdPic.setVisibility(View.VISIBLE);
            binding.layoutVertical.setVisibility(View.VISIBLE);
            binding.layoutHandicap.setVisibility(View.VISIBLE);
            binding.layoutFooterview.setVisibility(View.VISIBLE);
            binding.layoutHorizontal.setVisibility(View.GONE);
        }
    }

    //==============================================================================================隐藏显示 购买出售
    /**
     * 根据代码显示或隐藏购买、出售按钮
     */
    public void showButton(String redwineCode) {
        // Returns without changes when a button binding is missing or the code is empty, so the
        // buttons keep their previous visibility.
        if (binding.btnBuy == null || binding.btnSell == null || binding.btnWarning == null || TextUtils.isEmpty(redwineCode)) {
            return;
        }
        //该代码不显示购买和出售
        if(redwineCode.equals("399001")) {
            binding.btnBuy.setVisibility(View.GONE);
            binding.btnSell.setVisibility(View.GONE);
            binding.btnWarning.setVisibility(View.GONE);
        } else {
            binding.btnBuy.setVisibility(View.VISIBLE);
            binding.btnSell.setVisibility(View.VISIBLE);
            binding.btnWarning.setVisibility(View.GONE);
        }
    }

    private void gotoRedwineCodePage() {
    }

    /**
     * 提示打开推送开关
     */
    private void showTurnOnSwitchPushDialog() {
        // Confirm dialog with no title. Confirm posts "SettingActivity" with a null payload on
        // RxBus. Cancel has a null listener.
        DialogHelp.getConfirmDialog(mActivity,
                null, getString(R.string.trade_push_switch_tips), getString(R.string.dialog_common_confirm), getString(R.string.dialog_common_cancle),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RxBus.getInstance().post("SettingActivity", null);
                    }
                }, null).show();
    }

    private void gotoWarningSettingssActivity() {

    }

    //========================================================================================交易
    /**
     *
     * @param flag 0:买入  1:卖出
     */
    private void gotoRedWineCodePage(final int flag) {
        // If the product account is not logged in, only the login dialog is shown. Otherwise a
        // bundle of trade type, code, name and txMode is posted as "TradeNotification", a result
        // code is set and the activity finishes. The else branch dereferences redwinePriceVo, so
        // setCommodityPrice must already have supplied a quote.
        if(!mUserInfo.getRedwineAccount().isLogin()){    //商品账户未登录，弹出现有Dialog
            showRedwineLoginDialog();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("TradeType",flag);
            bundle.putString("code", redwinePriceVo.getProdCode());
            bundle.putString("name", redwinePriceVo.getProdName());
            bundle.putString("txMode", redwinePriceVo.getTxMode().getCode());
            RxBus.getInstance().post("TradeNotification",bundle);
            mActivity.setResult(39321);
            mActivity.finish();
        }
    }


    /**
     * Layout 点击事件管理类
     */
    public class ClickHandlers {
        /**
         * 跳转买入(交易)
         */
        public void onClickBuy() {
            // Flag 0 asks for a buy.
            gotoRedWineCodePage(0);
        }

        /**
         * 跳转出售(交易)
         */
        public void onClickSell() {
            // Flag 1 asks for a sell.
            gotoRedWineCodePage(1);
        }

        public void onClickWarning() {
        }
    }

    //==================================================================================================================TabLayout数据设置
    public void updateTickData(TickDataVo tickDataVo) {
        // Stores the ticks, then redraws whichever tab is selected. The new ticks appear only if
        // tab 2 is showing or is selected later.
        mTickDataVo = tickDataVo;
        refreshTabData(binding.tabLayout.getSelectedTabPosition());
    }

    public void refreshTabData(int position) {
        // Each case draws into the same table view, so the selected tab alone decides what the
        // table shows. Positions outside 0 to 2, such as -1 when no tab is selected, draw nothing.
        switch (position){
            //买入
            case 0:{
                // Both bid and offer rows are coloured against the quote's previous close.
                if(redwinePriceVo != null){
                    ChartUtils.showTabBidGrp(binding.includeTickdata.tlTradeInfor, mRDCode, mRDName,
                            redwinePriceVo.getPreclosePx(), redwinePriceVo.getBidGrp());
                }
                break;
            }
            case 1:{
                if(redwinePriceVo != null){
                    ChartUtils.showTabOfferGrp(binding.includeTickdata.tlTradeInfor, mRDCode, mRDName,
                            redwinePriceVo.getPreclosePx(), redwinePriceVo.getOfferGrp());
                }
                break;
            }
            case 2:{
                if(mTickDataVo != null){
                    ChartUtils.showTabTickData(binding.includeTickdata.tlTradeInfor, mRDCode, mRDName,
                            mTickDataVo.getTickData());
                }
                break;
            }
        }
    }


    public void setCommodityPrice(RedwinePriceVo priceVo){
        // Stores the quote, then redraws the selected tab so bid or offer rows reflect it
        // immediately.
        redwinePriceVo = priceVo;
        refreshTabData(binding.tabLayout.getSelectedTabPosition());
    }

    public void setPortraitData(RedwinePriceVo vo){
        // Does nothing until a quote, the descriptor and the classifier all exist.
        if (vo == null) {
            return;
        }
        if(mDescriptorUtil == null) {
            return;
        }
        if (mTradeData == null) {
            return;
        }

        String lastPx = vo.getLastPx();                             // 最新价
        String preclosePx = vo.getPreclosePx();                     // 昨收盘
        String PreSettlementPrice = vo.getPreSettlementPrice();     // 昨结算
        String pxChange = vo.getPxChange();                         // 涨跌
        String pxChangeRate = vo.getPxChangeRate();                 // 幅度
        // The rate is scaled by 100 in BigDecimal to avoid float rounding. For example, "0.0125"
        // becomes "1.2500".
        BigDecimal m = new BigDecimal(pxChangeRate);
        BigDecimal n = new BigDecimal(100);
        pxChangeRate = m.multiply(n).toPlainString();
        String tradeStatus = vo.getTradeStatus();       // 交易状态
        String dataTime = vo.getDataTime();             // 交易日期
        String openPx = vo.getOpenPx();                 // 开盘价
        String businessBalance = vo.getBusinessBalance();//成交额
        String businessAmount = String.valueOf(vo.getBusinessAmount());   //成交量
        String highPx = vo.getHighPx();                 //最高价
        String lowPx = vo.getLowPx();                   //最低价
        String amplitude = vo.getAmplitude();           //振幅


        String upPx = vo.getUpPx();                       //涨停价
        String downPx = vo.getDownPx();                   //跌停价
        String entrustRate = vo.getEntrustRate();         //委比
        String entrustDiff = vo.getEntrustDiff();         //委差
        String turnoverRatio = vo.getTurnoverRatio();     //换手率
        String circulationValue = vo.getCirculationValue(); //流通市值
        String marketValue = vo.getMarketValue();           //总市值

        String businessAmountOut = vo.getBusinessAmountOut();   //外流
        String businessAmountIn = vo.getBusinessAmountIn();   //内流

        // Float.parseFloat throws on null or non-numeric text. Only circulationValue and
        // marketValue are checked for empty and default to 0 here.
        float floatLastPx = Float.parseFloat(lastPx);               // 最新价
        float floatPreclosePx = Float.parseFloat(preclosePx);       // 昨收盘
        float floatPreSettlementPrice = Float.parseFloat(PreSettlementPrice);       // 昨结算
        float floatPxChange = Float.parseFloat(pxChange);           // 涨跌
        float floatPxChangeRate = Float.parseFloat(pxChangeRate);   // 幅度
        float floatOpenPx = Float.parseFloat(openPx);               // 开盘价
        float floatHighPx = Float.parseFloat(highPx);               // 最高价
        float floatLowPx = Float.parseFloat(lowPx);                 // 最低价
        float floatBusinessAmount = Float.parseFloat(businessAmount);   // 成交量

        float floatCirculationValue = TextUtils.isEmpty(circulationValue) ? 0F : Float.parseFloat(circulationValue);
        float floatMarketValue = TextUtils.isEmpty(marketValue) ? 0F : Float.parseFloat(marketValue);
        float floatBusinessAmountOut = Float.parseFloat(businessAmountOut);
        float floatBusinessAmountIn = Float.parseFloat(businessAmountIn);




        // Checked after all parsing, so a parse failure still throws even when no activity is
        // attached.
        if (mActivity ==null ){
            return;
        }

        /** 竖屏-顶部   */
        binding.includeDetailVertical.tvLastPxVertical.setText(mDescriptorUtil.setPrice(lastPx, mTradeData.getType(floatPxChange, 0)));
        binding.includeDetailVertical.tvPxChangeVertical.setText(mDescriptorUtil.setPrice(pxChange, mTradeData.getType(floatPxChange, 0)));
        binding.includeDetailVertical.tvPxChangeRateVertical.setText(mDescriptorUtil.setRange(pxChangeRate, mTradeData.getType(floatPxChange, 0F)));
        // The timestamp is the trade status text plus dataTime. dataTime goes through BigDecimal
        // first, so a decimal string is truncated to a whole long before formatting.
        binding.includeDetailVertical.tvTimestampVertical.setText(mTradeData.getTradeStatus(tradeStatus) + " " + DateUtil.dataToStringWithDataTime(Long.valueOf(new BigDecimal(dataTime).longValue())));
        // The open price is coloured against the previous close rather than against zero.
        binding.includeDetailVertical.tvOpenPxVertical.setText(mDescriptorUtil.setPrice(openPx, mTradeData.getType(floatOpenPx, floatPreclosePx)));
        binding.includeDetailVertical.tvPreclosePxVertical.setText(BigDecimalUtil.formatMoney(preclosePx));
        binding.includeDetailVertical.tvBusinessBalanceVertical.setText(BigDecimalUtil.ScreenValue(businessBalance, false));
        // Volumes from 0 up to 9999 use the overload with 0 decimals. A volume of 10000 or more,
        // or a negative one, uses the default overload.
        if(floatBusinessAmount < 10000 && floatBusinessAmount >= 0) {
            binding.includeDetailVertical.tvBusinessAmountVertical.setText(BigDecimalUtil.ScreenValue(businessAmount, 0, false));  // 一万以下显示为整数
        } else {
            binding.includeDetailVertical.tvBusinessAmountVertical.setText(BigDecimalUtil.ScreenValue(businessAmount, false));
        }
        binding.includeDetailVertical.tvHighPxVertical.setText(BigDecimalUtil.formatMoney(highPx));
        binding.includeDetailVertical.tvLowPxVertical.setText(BigDecimalUtil.formatMoney(lowPx));
        binding.includeDetailVertical.tvAmplitudeVertical.setText(BigDecimalUtil.formatMoney(amplitude));

        /** 竖屏-中部   */
        binding.includeHandicap.tvHandicapOpenPx.setText(mDescriptorUtil.setPrice(openPx, mTradeData.getType(floatOpenPx, floatPreclosePx, 4)));              //今 开
        binding.includeHandicap.tvHandicapPreclosePx.setText(BigDecimalUtil.formatMoney(PreSettlementPrice));  //昨 结
        binding.includeHandicap.tvHandicapUpPx.setText(mDescriptorUtil.setPrice(upPx, mTradeData.getType(Float.parseFloat(upPx), floatPreclosePx, 4)));            //涨 停
        binding.includeHandicap.tvHandicapDownPx.setText(mDescriptorUtil.setPrice(downPx, mTradeData.getType(Float.parseFloat(downPx), floatPreclosePx, 4)));      //跌 停

        binding.includeHandicap.tvHandicapBusinessBalance.setText(BigDecimalUtil.ScreenValue(businessBalance, false));
        if(floatBusinessAmount < 10000 && floatBusinessAmount >= 0) {
            // Same 10000 split as the top panel, with "手" appended in both branches.
            binding.includeHandicap.tvHandicapBusinessAmount.setText(BigDecimalUtil.ScreenValue(businessAmount, 0, false) + "手");
        } else {
            binding.includeHandicap.tvHandicapBusinessAmount.setText(BigDecimalUtil.ScreenValue(businessAmount, false) + "手");
        }

        // Outflow and inflow volumes each follow the same 0 to 9999 split, judged independently.
        if(floatBusinessAmountOut < 10000 && floatBusinessAmountOut >= 0) {
            binding.includeHandicap.tvHandicapAmountOut.setText(BigDecimalUtil.ScreenValue(businessAmountOut, 0, false) + "手");
        } else {
            binding.includeHandicap.tvHandicapAmountOut.setText(BigDecimalUtil.ScreenValue(businessAmountOut, false) + "手");
        }
        if(floatBusinessAmountIn < 10000 && floatBusinessAmountIn >= 0) {
            binding.includeHandicap.tvHandicapAmountIn.setText(BigDecimalUtil.ScreenValue(businessAmountIn, 0, false) + "手");
        } else {
            binding.includeHandicap.tvHandicapAmountIn.setText(BigDecimalUtil.ScreenValue(businessAmountIn, false) + "手");
        }

        //行情明细
        if(TextUtils.isEmpty(entrustRate)) {
            binding.includeHandicap.tvHandicapEntrustRate.setText(getString(R.string.market_range_normal));
        } else {
            binding.includeHandicap.tvHandicapEntrustRate.setText(mDescriptorUtil.setRange(entrustRate, mTradeData.getType(Float.parseFloat(entrustRate), 0, 4))); //委 比
        }
        if(TextUtils.isEmpty(entrustDiff)) {
            binding.includeHandicap.tvHandicapEntrustDiff.setText(getString(R.string.market_range_normal)); //委 差
        } else {
            binding.includeHandicap.tvHandicapEntrustDiff.setText(mDescriptorUtil.setBalance(BigDecimalUtil.ScreenValue(entrustDiff, 0, false), mTradeData.getType(Float.parseFloat(entrustDiff), 0, 4))); //委 差
        }
        if(TextUtils.isEmpty(turnoverRatio)) {
            binding.includeHandicap.tvHandicapTurnoverRatio.setText(getString(R.string.market_range_normal));  //换手率
        } else {
            // The turnover ratio is shown as given, through BigDecimal, without the ×100 scaling
            // applied to the change rate.
            binding.includeHandicap.tvHandicapTurnoverRatio.setText(new BigDecimal(turnoverRatio).toPlainString());//换手率
        }
        if(TextUtils.isEmpty(circulationValue)) {
            binding.includeHandicap.tvHandicapCirculationValue.setText(getString(R.string.market_range_normal)); //流通市值
        } else {
            // floatCirculationValue is 0 only when the text is empty, and that case is already
            // handled above, so this branch sees the parsed value.
            if(floatCirculationValue < 10000 && floatCirculationValue >= 0) {
                binding.includeHandicap.tvHandicapCirculationValue.setText(BigDecimalUtil.ScreenValue(circulationValue, 0, false));
            } else {
                binding.includeHandicap.tvHandicapCirculationValue.setText(BigDecimalUtil.ScreenValue(circulationValue, false));
            }
        }

        if(TextUtils.isEmpty(marketValue)) {
            binding.includeHandicap.tvHandicapMarketValue.setText(getString(R.string.market_range_normal)); //总市值
        } else {
            if(floatMarketValue < 10000 && floatMarketValue >= 0) {
                binding.includeHandicap.tvHandicapMarketValue.setText(BigDecimalUtil.ScreenValue(marketValue, 0, false));
            } else {
                binding.includeHandicap.tvHandicapMarketValue.setText(BigDecimalUtil.ScreenValue(marketValue, false));
            }
        }
    }

    /**
     * Fills the landscape header from a live quote. It has the same guards as setPortraitData but
     * fewer fields, and finishes by recolouring the header background.
     */
    public void setLandscapeData(RedwinePriceVo vo){
        if (vo == null) {
            return;
        }
        if(mDescriptorUtil == null) {
            return;
        }
        if (mTradeData == null) {
            return;
        }

        String prodName = vo.getProdName();          //商品名称
        String lastPx = vo.getLastPx();              //最新价
        String preclosePx = vo.getPreclosePx();      //昨收盘
        String pxChange = vo.getPxChange();          //涨跌

        String pxChangeRate = vo.getPxChangeRate();  //幅度
        // Same ×100 BigDecimal scaling as in setPortraitData.
        BigDecimal m = new BigDecimal(pxChangeRate);
        BigDecimal n = new BigDecimal(100);
        pxChangeRate = m.multiply(n).toPlainString();
        String tradeStatus = vo.getTradeStatus();    // 交易状态
        String dataTime = vo.getDataTime();          // 交易日期
        String openPx = vo.getOpenPx();              // 开盘价
        String businessBalance = vo.getBusinessBalance();//成交额
        String businessAmount = String.valueOf(vo.getBusinessAmount());   //成交量
        String highPx = vo.getHighPx();              //最高价
        String lowPx = vo.getLowPx();                //最低价
        String amplitude = vo.getAmplitude();        //振幅

        //数据转换用于大小比较
        float floatLastPx = Float.parseFloat(lastPx);               // 最新价
        float floatPxChange = Float.parseFloat(pxChange);           // 涨跌
        float floatPreclosePx = Float.parseFloat(preclosePx);       // 昨收盘
        float floatOpenPx = Float.parseFloat(openPx);               // 开盘价
        float floatHighPx = Float.parseFloat(highPx);               // 最高价
        float floatLowPx = Float.parseFloat(lowPx);                 // 最低价
        float floatBusinessAmount = Float.parseFloat(businessAmount);   // 成交量

        if (mActivity ==null ){
            return;
        }

        //设置最新价，涨跌，涨跌幅
        binding.includeDetailHorizontal.tvNameHorizontal.setText(prodName);
        // The last price, change, rate and amplitude pass the fixed type 3, and the previous
        // close, balance and amount pass 0, instead of comparing values.
        binding.includeDetailHorizontal.tvLastPxHorizontal.setText(mDescriptorUtil.setPrice(lastPx, 3));
        binding.includeDetailHorizontal.tvPxChangeHorizontal.setText(mDescriptorUtil.setPrice(pxChange, 3));
        binding.includeDetailHorizontal.tvPxChangeRateHorizontal.setText(mDescriptorUtil.setRange(pxChangeRate, 3));
        binding.includeDetailHorizontal.tvTimestampHorizontal.setText(mTradeData.getTradeStatus(tradeStatus) + " " + DateUtil.dataToStringWithDataTime(Long.valueOf(new BigDecimal(dataTime).longValue())));
        // The open, high and low prices are coloured against the previous close.
        binding.includeDetailHorizontal.tvOpenPxHorizontal.setText(mDescriptorUtil.setPrice(openPx, mTradeData.getType(floatOpenPx, floatPreclosePx)));
        binding.includeDetailHorizontal.tvPreclosePxHorizontal.setText(mDescriptorUtil.setPrice(preclosePx, 0));    //昨 收
        binding.includeDetailHorizontal.tvBusinessBalanceHorizontal.setText(mDescriptorUtil.setBalance(BigDecimalUtil.ScreenValue(businessBalance, false), 0));     //成交额
        if(floatBusinessAmount < 10000 && floatBusinessAmount >= 0) {
            binding.includeDetailHorizontal.tvBusinessAmountHorizontal.setText(mDescriptorUtil.setAmount(BigDecimalUtil.ScreenValue(businessAmount, 0, false), 0));
        } else {
            binding.includeDetailHorizontal.tvBusinessAmountHorizontal.setText(mDescriptorUtil.setAmount(BigDecimalUtil.ScreenValue(businessAmount, false), 0));
        }
        binding.includeDetailHorizontal.tvHighPxHorizontal.setText(mDescriptorUtil.setPrice(highPx, mTradeData.getType(floatHighPx, floatPreclosePx)));                 //最 高
        binding.includeDetailHorizontal.tvLowPxHorizontal.setText(mDescriptorUtil.setPrice(lowPx, mTradeData.getType(floatLowPx, floatPreclosePx)));                     //最 低
        binding.includeDetailHorizontal.tvAmplitudeHorizontal.setText(mDescriptorUtil.setPrice(amplitude, 3));    //振 幅

        // The background follows the change's sign against 0. A type outside 0 to 2 leaves the
        // background as it was.
        setLayoutColorBy(mTradeData.getType(floatPxChange, 0));
    }

    /**
     * 设置竖屏详情信息框
     */
    public void setPortraitDataFromKChart(HashMap<String, Object> map, float preClose) {
        // The map comes from a selected K bar. The keys CLOSE, OPEN, VOL, VOL_MONEY, HIGH and LOW
        // must hold Floats and TIME a Long: a missing key throws NullPointerException on unboxing,
        // and another type throws ClassCastException.
        if (map == null) {
            return;
        }
        if(mDescriptorUtil == null) {
            return;
        }
        if (mTradeData == null) {
            return;
        }

        KData.Unit unit = mKChart.getUnit();
        float lastPx = ( float)map.get("CLOSE");                 // 最新价
        // The change and rate are derived from preClose. Close 105 against a preClose of 100 gives
        // a change of 5 and a rate of 5.0. A preClose of 0 gives an infinite or NaN rate in float
        // division.
        float pxChange = lastPx - preClose;                      // 涨跌
        float pxChangeRate = (pxChange / preClose) * 100F;                    // 幅度
        long dataTime = (long)map.get("TIME");                   // 交易日期
        float openPx = (float)map.get("OPEN");              // 开盘价
        float businessAmount = (float)map.get("VOL");       //成交量
        float businessBalance = (float)map.get("VOL_MONEY");//成交额
        float highPx = (float)map.get("HIGH");              //最高价
        float lowPx = (float)map.get("LOW");                //最低价
        // The amplitude here is the absolute high-minus-low spread, for example 108 - 97 = 11. It
        // is not the amplitude field that setPortraitData shows.
        float amplitude = highPx - lowPx;      //振幅

        if (mActivity ==null ){
            return;
        }

        /** 竖屏-顶部   */
        binding.includeDetailVertical.tvLastPxVertical.setText(mDescriptorUtil.setPrice(String.valueOf(lastPx), mTradeData.getType(lastPx, preClose)));
        binding.includeDetailVertical.tvPxChangeVertical.setText(mDescriptorUtil.setPrice(String.valueOf(pxChange), mTradeData.getType(lastPx, preClose)));
        binding.includeDetailVertical.tvPxChangeRateVertical.setText(mDescriptorUtil.setRange(String.valueOf(pxChangeRate), mTradeData.getType(lastPx, preClose)));
        // Day, week and month bars show only a date. Intraday units show the date and time.
        if(unit == KData.Unit.DAY || unit == KData.Unit.WEEK || unit == KData.Unit.MONTH) {
            binding.includeDetailVertical.tvTimestampVertical.setText(DateUtil.dataToStringWithData(Long.valueOf(dataTime)));
        } else {
            binding.includeDetailVertical.tvTimestampVertical.setText(DateUtil.dataToStringWithDataTime2(Long.valueOf(dataTime)));
        }
        binding.includeDetailVertical.tvOpenPxVertical.setText(mDescriptorUtil.setPrice(String.valueOf(openPx), mTradeData.getType(openPx, preClose)));
        binding.includeDetailVertical.tvPreclosePxVertical.setText(BigDecimalUtil.formatMoney(String.valueOf(preClose)));
        binding.includeDetailVertical.tvBusinessBalanceVertical.setText(BigDecimalUtil.ScreenValue(businessBalance + "", false));

        if(businessAmount < 10000 && businessAmount >= 0) {
            binding.includeDetailVertical.tvBusinessAmountVertical.setText(BigDecimalUtil.ScreenValue(businessAmount + "", 0, false));  // 一万以下显示为整数
        } else {
            binding.includeDetailVertical.tvBusinessAmountVertical.setText(BigDecimalUtil.ScreenValue(businessAmount + "", false));
        }

        binding.includeDetailVertical.tvHighPxVertical.setText(BigDecimalUtil.formatMoney(String.valueOf(highPx)));
        binding.includeDetailVertical.tvLowPxVertical.setText(BigDecimalUtil.formatMoney(String.valueOf(lowPx)));
        // The amplitude is formatted with 2 decimals through format2Number rather than
        // formatMoney.
        binding.includeDetailVertical.tvAmplitudeVertical.setText(BigDecimalUtil.format2Number(String.valueOf(amplitude),2));
    }

    /**
     * 设置横屏详情信息框
     */
    public void setLandscapeDataFromKChart(String name, HashMap<String, Object> map, float preClose) {
        // Landscape counterpart of setPortraitDataFromKChart, with the same map key rules and the
        // same derived change, rate and amplitude. The name is passed in because the map carries
        // none.
        if (map == null) {
            return;
        }
        if(mDescriptorUtil == null) {
            return;
        }
        if (mTradeData == null) {
            return;
        }

        KData.Unit unit = mKChart.getUnit();
        float lastPx = ( float)map.get("CLOSE");                 // 最新价
        float pxChange = lastPx - preClose;                      // 涨跌
        float pxChangeRate = (pxChange / preClose) * 100F;                    // 幅度
        long dataTime = (long)map.get("TIME");                   // 交易日期
        float openPx = (float)map.get("OPEN");              // 开盘价
        float businessAmount = (float)map.get("VOL");       //成交量
        float businessBalance = (float)map.get("VOL_MONEY");//成交额
        float highPx = (float)map.get("HIGH");              //最高价
        float lowPx = (float)map.get("LOW");                //最低价
        float amplitude = highPx - lowPx;      //振幅


        if (mActivity ==null ){
            return;
        }

        /** 横屏   */
        binding.includeDetailHorizontal.tvNameHorizontal.setText(name);
        // Fixed type 3 for the last price, change, rate and amplitude, as in setLandscapeData.
        binding.includeDetailHorizontal.tvLastPxHorizontal.setText(mDescriptorUtil.setPrice(lastPx + "", 3));
        binding.includeDetailHorizontal.tvPxChangeHorizontal.setText(mDescriptorUtil.setPrice(pxChange + "", 3));
        binding.includeDetailHorizontal.tvPxChangeRateHorizontal.setText(mDescriptorUtil.setRange(pxChangeRate + "", 3));
        if(unit == KData.Unit.DAY || unit == KData.Unit.WEEK || unit == KData.Unit.MONTH) {
            binding.includeDetailHorizontal.tvTimestampHorizontal.setText(DateUtil.dataToStringWithData(Long.valueOf(dataTime)));
        } else {
            binding.includeDetailHorizontal.tvTimestampHorizontal.setText(DateUtil.dataToStringWithDataTime2(Long.valueOf(dataTime)));
        }
        binding.includeDetailHorizontal.tvOpenPxHorizontal.setText(mDescriptorUtil.setPrice(openPx+"", mTradeData.getType(openPx, preClose)));
        binding.includeDetailHorizontal.tvPreclosePxHorizontal.setText(mDescriptorUtil.setPrice(preClose+"", 0));    //昨 收
        binding.includeDetailHorizontal.tvBusinessBalanceHorizontal.setText(mDescriptorUtil.setBalance(BigDecimalUtil.ScreenValue(businessBalance +"", false), 0));     //成交额
        if(businessAmount < 10000 && businessAmount >= 0) {
            binding.includeDetailHorizontal.tvBusinessAmountHorizontal.setText(mDescriptorUtil.setAmount(BigDecimalUtil.ScreenValue(businessAmount +"", 0, false), 0));
        } else {
            binding.includeDetailHorizontal.tvBusinessAmountHorizontal.setText(mDescriptorUtil.setAmount(BigDecimalUtil.ScreenValue(businessAmount +"", false), 0));
        }
        binding.includeDetailHorizontal.tvHighPxHorizontal.setText(mDescriptorUtil.setPrice(highPx+"", mTradeData.getType(highPx, preClose)));                 //最 高
        binding.includeDetailHorizontal.tvLowPxHorizontal.setText(mDescriptorUtil.setPrice(lowPx+"", mTradeData.getType(lowPx, preClose)));                     //最 低
        binding.includeDetailHorizontal.tvAmplitudeHorizontal.setText(mDescriptorUtil.setPrice(amplitude +"", 3));    //振 幅

        //根据涨跌设置数据显示背景颜色
        setLayoutColorBy(mTradeData.getType(lastPx, preClose));
    }

    /**
     * 根据涨跌设置数据显示背景颜色
     */
    private void setLayoutColorBy(int type) {
        // Only codes 0, 1 and 2 change the horizontal header's background. Any other code keeps
        // the current one.
        if(type == 0) {
            binding.includeDetailHorizontal.layoutPxHorizontal.setBackgroundResource(R.drawable.bg_price_stable);
        } else if(type == 1) {
            binding.includeDetailHorizontal.layoutPxHorizontal.setBackgroundResource(R.drawable.bg_price_increase);
        } else if(type == 2) {
            binding.includeDetailHorizontal.layoutPxHorizontal.setBackgroundResource(R.drawable.bg_price_decrease);
        }
    }


    @Override
    protected void DataReturn(DTRequest request, String dataSign, Object response) {
        super.DataReturn(request, dataSign, response);
        // The request's API name is read and discarded, so this override adds nothing beyond the
        // base call.
        request.getApi().getName();
    }

    public void setCommodity(CommodityVo commodity) {
        // Fills the product picture and material panel. commodity must be non-null. The warehouse
        // text and the description are rendered as HTML.
        ImageLoaderTools.getInstance(getContext()).displayImage(commodity.getImage(), binding.ivProdPic);
        binding.includeCommodityMaterial.ivProdName.setText(commodity.getName());
        binding.includeCommodityMaterial.idMarketDate.setText(DateUtil.dateToString(commodity.getMarketDate()));
        binding.includeCommodityMaterial.idBatchNo.setText(commodity.getBatchNo());
        binding.includeCommodityMaterial.idPayTime.setText(commodity.getPayTime());

        binding.includeCommodityMaterial.idAuctionParam.setText(commodity.getSpecs());
        binding.includeCommodityMaterial.idWarehouse.setText(HtmlToSpanned.fromHtml(commodity.getWarehouse()));
        binding.includeCommodityMaterial.idSupplier.setText(commodity.getSupplier());

        HtmlToSpanned.setHtmlKey(binding.includeCommodityMaterial.includeHtml.htvContent,commodity.getDescp());
    }


    /**
     * 按涨跌类型取文字颜色
     */
    private int getTextColor(float value, float baseline){
        // Uses the same classifier and descriptor as the panels, so mTradeData and mDescriptorUtil
        // must both exist.
        int type = mTradeData.getType(value, baseline);
        return mDescriptorUtil.getTextColor(type);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the chart references after the view goes. getCurrentTChart and getCurrentKChart
        // then return null until the views are created again.
        mTChart = null;
        mKChart = null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_redwine_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // getArguments must be non-null, because these three reads dereference it without a check.
        mChangeRateStatus = getArguments().getInt("ChangeRateStatus");//列表传来的涨跌状态
        mRDCode = getArguments().getString("ValueCode");
        mRDName= getArguments().getString("ValueName");

        // The descriptor is created before onVisible runs, so a subclass can push data from
        // onVisible and the setters' null guards pass.
        bViewCreated = true;
        mDescriptorUtil = new DescriptorUtil(mActivity);
        // -1 is mapped to type 2 before the lookup. Other status values are passed through
        // unchanged.
        mDescriptorUtil.getTextColor(mChangeRateStatus == -1 ? 2 : mChangeRateStatus);
        onVisible();
        return view;
    }
}
