/*
 * Drives a wine quote detail screen. It holds a chart with a time-share view (TChart) and a K-line
 * view (KChart), and hands orientation changes and data fetches to RedwineDetailActivity. A
 * three-tab handicap panel shows bids, offers and ticks, redrawn by ChartUtils from the cached
 * RedwinePriceVo and TickDataVo. Portrait and landscape headers are filled either from a live
 * quote or from a selected K-line bar, and an info tab area is built when the CommodityEx response
 * arrives. onAttach must set mActivity and onCreateView must build mDescriptorUtil before the
 * header setters do anything; setCommodity must run before the request, since the request reads
 * commodityVo.
 */
package com.yd.zytrade.ui.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.yd.common.util.DensityUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.common.util.RxBus;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentRedwineDetailXBinding;
import com.yd.zytrade.domain.AssessmentReportVo;
import com.yd.zytrade.domain.CommodityVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.TickDataVo;
import com.yd.zytrade.domain.TradeData;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.activity.PictureDetailActivity;
import com.yd.zytrade.ui.activity.RedwineDetailActivity;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.util.ChartUtils;
import com.yd.zytrade.util.ImageLoaderTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 红酒行情详情页
 */
public abstract class RedwineDetailXFragment extends RedwineBaseFragment implements OnKChartSelectedListener {

    /**
     * Assigned in bindContentView; every view access in this class goes through it, so none of the
     * methods below may run before inflation.
     */
    private FragmentRedwineDetailXBinding binding;

    /**
     * Latest tick data, cached so refreshTabData can redraw the third handicap tab whenever it is
     * selected later, not only when data arrives.
     */
    private TickDataVo mTickDataVo;
    /**
     * Latest quote; feeds the bid and offer tabs and the buy/sell navigation, and stays null until
     * setCommodityPrice is called.
     */
    private RedwinePriceVo redwinePriceVo;
    /**
     * Built in onCreateView from mActivity; while it is still null, every header setter below
     * returns without touching the views.
     */
    private DescriptorUtil mDescriptorUtil = null;
    /**
     * Set in onCreateView; setUserVisibleHint calls onVisible only once this is true, so a
     * visibility hint that arrives before the view exists is dropped.
     */
    protected boolean bViewCreated = false;
    /**
     * Sub-fragments for the info tabs, appended in DataReturn in the same order as their titles,
     * so a tab position indexes straight into this list.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Set by setCommodity; the picture click and getCommodityEx both read it.
     */
    private CommodityVo commodityVo;

    /**
     * Holds the screen width in pixels captured in initData; updateScreenLayout uses it as the
     * base for the chart height in landscape.
     */
    private float mHeight;

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false; the root is returned for the caller to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redwine_detail_x, container, false);
        return binding.getRoot();
    }

    /**
     * Code and name come from the fragment arguments and are passed to ChartUtils on every
     * handicap tab redraw.
     */
    private String mRDCode;
    private String mRDName;

    /**
     * Five-level panel inside the TChart, found and hidden in initView.
     */
    TradeInfoChart mChartTradeInfoChart;  // 五档
    private TChart mTChart;         // 分时图
    private KChart mKChart;         // K线图
    private TradeData mTradeData;   // 涨跌类型
    private int mChangeRateStatus;  // 涨跌幅状态
    /**
     * Unit buttons inside the chart view, relabelled in initView.
     */
    RadioButton mChartTimeTitle, mChartMinuteTitle;

    @Override
    protected void initView() {
        super.initView();

        // Created first because the header setters return early while it is null.
        mTradeData  = new TradeData();

        mChartTimeTitle = binding.chart.findViewById(R.id.chart_time); //分时按钮
        mChartTimeTitle.setText("趋势");
        mChartMinuteTitle = binding.chart.findViewById(R.id.chart_minute); //更多按钮
        mChartMinuteTitle.setText("更多");
        // Both inner charts come from the chart container; their flags below are set before
        // config() is called on each.
        mTChart = binding.chart.getTChart();//分时图
        mKChart = binding.chart.getKChart();//K线图
        // K-line prices default to 2 decimal places.
        binding.chart.setPriceFormatDigit(2);//设置K线图默认小数位

        mTChart.setScaleXEnabled(false);
        //分时数据不做补充
        mTChart.setIsNeedSupplement(false);
        mTChart.setIsStartFromBeginning(true);// 从起始时间开始
        //均线由前端计算而非取自后台
        mKChart.setIsFromServerMAs(false);
        mKChart.setHasTradeVolume(true); // 显示成交量
        //配置主图
        mTChart.config();
        mKChart.config();
        //右下侧五档行情图
        mChartTradeInfoChart = mTChart.findViewById(R.id.tradeinfochart);
        mChartTradeInfoChart.setVisibility(View.GONE);
        //K线图选中时的回调
        mKChart.setOnKChartSelectedListener(this);
        //显示横屏按钮
        binding.chart.setLandscapeButtonVisible(true);
        // Tapping the mask only writes a log line.
        binding.vMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("chart", "Landscape");
            }
        });
        //图表的横竖屏切换由该点击事件来发起的
        binding.chart.setOnLandscapeListener(new View.OnClickListener() {
            // Rotation order: hide the landscape button, ask the activity for landscape, then
            // notifySwitchUnit so the chart redraws for the new layout.
            @Override
            public void onClick(View view) {
                //隐藏横屏按钮
                binding.chart.setLandscapeButtonVisible(false);
                //切换横屏
                ((RedwineDetailActivity) mActivity).requestedLandscape();
                //通知图表刷新
                binding.chart.notifySwitchUnit();
            }
        });

        // Three handicap tabs: bid, offer, trade, at positions 0, 1, 2, which refreshTabData
        // relies on.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        String[] handicapTitles = {getString(R.string.redwine_handicap_in),getString(R.string.redwine_handicap_out),getString(R.string.redwine_handicap_trade)};
        // addTab(tab, i == 0) selects the first tab. Its selected style (red, 16sp, bold) is set
        // by hand here, the same style onTabSelected applies later; the others get the unselected
        // style.
        for (int i = 0; i < handicapTitles.length; i++) {
            TabLayout.Tab tabItem = binding.tabLayout.newTab();
            tabItem.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tabItem, i == 0);

            TextView tv = tabItem.getCustomView().findViewById(R.id.tab_text);
            tv.setText(handicapTitles[i]);
            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv.setTextSize(16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                tv.setTextSize(15);
                tv.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Screen width in pixels, stored for the landscape chart height.
        mHeight = getScreenWidth(mActivity);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Opens the picture viewer with the commodity image path under "path"; until setCommodity
        // has run a tap does nothing.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(commodityVo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", commodityVo.getImage());
                    startAnimActivity(PictureDetailActivity.class, bundle);
                }
            }
        };
        // The same handler serves the portrait and landscape product images.
        binding.ivProdPic.setOnClickListener(onClickListener);
        binding.includeDetailHorizontal.ivProdPicHorizontal.setOnClickListener(onClickListener);


        //切换时图表数据的交互业务实现
        binding.chart.setOnChartListener(new OnChartListener() {

            // A unit switch passes isSwitchToMore to the activity, which refreshes the chart data.
            @Override
            public void onSwitchUnit(boolean isSwitchToMore, KData.Unit toUnit) {
                //通知页面刷新图表数据
                ((RedwineDetailActivity) mActivity).sendChartRefreshMessage(isSwitchToMore);
            }

        });
        //单击分时图时切换横屏
        mTChart.setOnTChartListener(new OnTChartListener() {
            // A tap rotates only while in portrait: toolbar hidden through hideToolbar(false),
            // landscape button hidden, landscape requested, chart notified, the same steps as the
            // K-line tap handler.
            @Override
            public void onChartSingleTapped(MotionEvent e) {
                if (((RedwineDetailActivity) mActivity).isPortrait()) {
                    ((RedwineDetailActivity) mActivity).hideToolbar(false);
                    binding.chart.setLandscapeButtonVisible(false);
                    ((RedwineDetailActivity) mActivity).requestedLandscape();
                    binding.chart.notifySwitchUnit();
                }
            }
        });
        //点击除分时界面外其余K线类界面的点击事件
        mKChart.setOnKChartListener(new OnKChartListener() {
            // Fired when the K-line reaches its end; the timestamp and current unit go to the
            // activity to load earlier bars.
            @Override
            public void onEnding(long timestamp, KData.Unit curUnit) {
                // 请求更早的k线
                ((RedwineDetailActivity) mActivity).getMoreKChartData(timestamp, curUnit);
            }
            //单击K线图时切换横屏
            @Override
            public void onChartSingleTapped(MotionEvent e) {
                if (((RedwineDetailActivity) mActivity).isPortrait()) {
                    ((RedwineDetailActivity) mActivity).hideToolbar(false);
                    binding.chart.setLandscapeButtonVisible(false);
                    ((RedwineDetailActivity) mActivity).requestedLandscape();
                    binding.chart.notifySwitchUnit();
                }
            }
        });
        //实现中部的TableLayout的下标状态及颜色文字大小切换业务
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        // Selection styles the tab red, 16sp, bold and redraws the panel from cached data through
        // refreshTabData, so switching tabs sends no request.
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
            tv.setTextSize(16);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            refreshTabData(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Unselected tabs go back to grey, 15sp, normal weight.
            TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            tv.setTextSize(15);
            tv.setTypeface(Typeface.DEFAULT);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    });
        //五档功能监听
        mTChart.getTradeInfoChart().setDoRadioButtonFunction(new TradeInfoChart.DoRadioButtonFunction() {
        @Override
        public void Request() {
        }
    });

        // Trade type 0 is buy and 1 is sell; gotoRedWineCodePage puts it in the bundle as
        // "TradeType".
        binding.btnBuy.setOnClickListener(v -> {
        gotoRedWineCodePage(0);
    });
        binding.btnSell.setOnClickListener(v -> {
        gotoRedWineCodePage(1);
    });
}

    /**
     * Reverses the landscape switch: toolbar shown state passed as true, landscape button shown,
     * portrait requested, chart notified.
     */
    public void landscapeClick() {
        ((RedwineDetailActivity) mActivity).hideToolbar(true);
        binding.chart.setLandscapeButtonVisible(true);
        ((RedwineDetailActivity) mActivity).requestedPortrait();
        binding.chart.notifySwitchUnit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed, so a hint arriving before onCreateView does not call
        // onVisible on a missing view.
        if (isVisibleToUser && bViewCreated) {
            onVisible();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity or this cast throws; other handlers cast it
        // further to RedwineDetailActivity.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Button visibility is re-evaluated from the subclass code on every start.
        showButton(setRedwineCode());
    }

    //获取当前的图
    public Chart getCurrentChart() {
        // Returns the whole chart container, not one inner chart.
        return binding.chart;
    }

    public TChart getCurrentTChart() {
        return mTChart;
    }

    public KChart getCurrentKChart() {
        return mKChart;
    }

    /**
     * 拿到屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Reads the default display's metrics, so the width reflects the orientation at the time
        // of the call.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;// 屏幕宽度（像素）
    }

    //横竖屏切换时的布局业务实现
    public void updateScreenLayout(int mode) {
        // Portrait: chart height 360dp, portrait header, handicap, bottom bar and info tabs shown,
        // landscape header hidden, chart unit reset to the time-share view.
        if (mode == Configuration.ORIENTATION_PORTRAIT) {
            ViewGroup.LayoutParams layoutParams = binding.chart.getLayoutParams();
            layoutParams.height = DensityUtil.dpTopx(mActivity, 360f);

            binding.chart.setLayoutParams(layoutParams);
            binding.layoutVertical.setVisibility(View.VISIBLE);
            binding.layoutVerticalMask.setVisibility(View.VISIBLE);
            binding.layoutHandicap.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.layoutHorizontal.setVisibility(View.GONE);
            binding.tabLayoutInformation.setVisibility(View.VISIBLE);
            binding.flContent.setVisibility(View.VISIBLE);
            binding.chart.setChartUnit(KData.Unit.TIME);
        } else if (mode == Configuration.ORIENTATION_LANDSCAPE) {
            ViewGroup.LayoutParams layoutParams = binding.chart.getLayoutParams();
            layoutParams.height = DensityUtil.dpTopx(mActivity, DensityUtil.pxTodp(mActivity, mHeight) - 61);

            binding.chart.setLayoutParams(layoutParams);
            binding.layoutVertical.setVisibility(View.GONE);
            binding.layoutVerticalMask.setVisibility(View.GONE);
            binding.layoutHandicap.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            binding.layoutHorizontal.setVisibility(View.VISIBLE);
            binding.tabLayoutInformation.setVisibility(View.GONE);
            binding.flContent.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = binding.chart.getLayoutParams();
            layoutParams.height = DensityUtil.dpTopx(mActivity, 360f);

            binding.chart.setLayoutParams(layoutParams);
            binding.layoutVertical.setVisibility(View.VISIBLE);
            binding.layoutVerticalMask.setVisibility(View.VISIBLE);
            binding.layoutHandicap.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.layoutHorizontal.setVisibility(View.GONE);
            binding.tabLayoutInformation.setVisibility(View.VISIBLE);
            binding.flContent.setVisibility(View.VISIBLE);
            binding.chart.setChartUnit(KData.Unit.TIME);
        }
    }


    protected abstract String setRedwineName();

    //控制买卖按钮展示还是隐藏
    public void showButton(String code) {
        // Returns without change if either button is missing or the code is null or empty. Only
        // the exact code 399001 hides both buttons; any other code shows them.
        if (binding.btnBuy == null || binding.btnSell == null)
            return;
        if (TextUtils.isEmpty(code))
            return;
        if (code.equals("399001")) {
            binding.btnBuy.setVisibility(View.GONE);
            binding.btnSell.setVisibility(View.GONE);
        } else {
            binding.btnBuy.setVisibility(View.VISIBLE);
            binding.btnSell.setVisibility(View.VISIBLE);
        }
    }

    //更新成交明细并刷新盘口
    public void updateTickData(TickDataVo tickDataVo) {
        // Cached first, then the panel is redrawn for whichever tab is selected; only tab 2 reads
        // this value.
        mTickDataVo = tickDataVo;
        refreshTabData(binding.tabLayout.getSelectedTabPosition());
    }

    public void refreshTabData(int position) {
        // The position comes from getSelectedTabPosition, which gives -1 when no tab is selected;
        // no case matches then and nothing is drawn. A null cached value also leaves the panel as
        // it was.
        switch (position) {
            case 0://如果是当前选中的是第1个下标则显示买入档位
                if (redwinePriceVo != null) {
                    // 买入
                    ChartUtils.showTabBidGrp(binding.tlTradeInfo, mRDCode, mRDName, redwinePriceVo.getPreclosePx(), redwinePriceVo.getBidGrp());
                }
                break;
            case 1: //如果是当前选中的是第2个下标则显示卖出档位
                if (redwinePriceVo != null) {
                    // 卖出
                    ChartUtils.showTabOfferGrp(binding.tlTradeInfo, mRDCode, mRDName, redwinePriceVo.getPreclosePx(), redwinePriceVo.getOfferGrp());
                }
                break;
            case 2: //如果是当前选中的是第3个下标则显示成交档位
                if (mTickDataVo != null) {
                    // 成交
                    ChartUtils.showTabTickData(binding.tlTradeInfo, mRDCode, mRDName, mTickDataVo.getTickData());
                }
                break;
        }
    }

    //保存行情数据并刷新盘口
    public void setCommodityPrice(RedwinePriceVo redwinePriceVo) {
        // Same cache-then-redraw pattern as updateTickData, for the quote used by tabs 0 and 1.
        this.redwinePriceVo = redwinePriceVo;
        refreshTabData(binding.tabLayout.getSelectedTabPosition());
    }

    /**
     * 设置竖屏行情数据
     *
     * @param redwinePriceVo
     */
    public void setPortraitData(RedwinePriceVo redwinePriceVo) {
        // Each guard ends the update silently: no quote, no descriptor helper or no trade-type
        // helper means the header is left unchanged.
        if (null == redwinePriceVo) {
            return;
        }

        if (null == mDescriptorUtil) {
            return;
        }

        if (mTradeData == null) {
            return;
        }

        String lastPx = redwinePriceVo.getLastPx();//最新价格
        String preclosePx = redwinePriceVo.getPreclosePx();//昨收
        String preSettlementPrice = redwinePriceVo.getPreSettlementPrice();//昨结算价
        String pxChange = redwinePriceVo.getPxChange();//涨跌额
        // The rate arrives as a fraction and becomes a percent string: "0.0123" times 100 gives
        // "1.2300". new BigDecimal throws on a null or non-numeric string.
        String pxChangeRate = new BigDecimal(redwinePriceVo.getPxChangeRate()).multiply(new BigDecimal(100)).toPlainString();//涨跌幅

        String tradeStatus = redwinePriceVo.getTradeStatus();//交易状态
        String dataTime = redwinePriceVo.getDataTime();//最新数据时间

        String openPx = redwinePriceVo.getOpenPx();//今开
        String businessBalance = redwinePriceVo.getBusinessBalance();//成交额
        String businessAmount = String.valueOf(redwinePriceVo.getBusinessAmount());//成交量

        String highPx = redwinePriceVo.getHighPx();//最高
        String lowPx = redwinePriceVo.getLowPx();//最低
        String amplitude = redwinePriceVo.getAmplitude();//振幅
        String upPx = redwinePriceVo.getUpPx();//涨停
        String downPx = redwinePriceVo.getDownPx();//跌停
        String wb = redwinePriceVo.getEntrustRate();//委比
        String wc = redwinePriceVo.getEntrustDiff();//委差
        String hs = redwinePriceVo.getTurnoverRatio();//换手
        String lt = redwinePriceVo.getCirculationValue();//流通值
        String sz = redwinePriceVo.getMarketValue();//市值
        String wc4 = redwinePriceVo.getBusinessAmountOut();//外盘
        String nc = redwinePriceVo.getBusinessAmountIn();//内盘

        // Float.parseFloat throws NumberFormatException on text and NullPointerException on null,
        // so each field parsed here must be numeric or the update stops with an exception.
        float fLastPx = Float.parseFloat(lastPx);
        float fpreclosePx = Float.parseFloat(preclosePx);
        float fpreSettlementPrice = Float.parseFloat(preSettlementPrice);

        float fPxChange = Float.parseFloat(pxChange);
        float fPxChangeRate = Float.parseFloat(pxChangeRate);

        float fopenPx = Float.parseFloat(openPx);
        float fhighPx = Float.parseFloat(highPx);
        float flowPx = Float.parseFloat(lowPx);
        float fbusinessAmount = Float.parseFloat(businessAmount);

        float flt = Float.parseFloat(lt);
        float fsz = Float.parseFloat(sz);
        float fwc4 = Float.parseFloat(wc4);
        float fnc = Float.parseFloat(nc);

        // Checked only after parsing, so bad numbers still throw even while detached.
        if (null == mActivity) {
            return;
        }

        //刷新数值
        binding.tvLastPxVertical.setText(mDescriptorUtil.setPrice(lastPx, mTradeData.getType(fPxChange, 0f)));
        binding.tvPxChangeVertical.setText(mDescriptorUtil.setPrice(pxChange, mTradeData.getType(fPxChange, 0f)));
        binding.tvPxChangeRateVertical.setText(mDescriptorUtil.setRange(pxChangeRate, mTradeData.getType(fPxChange, 0f)));
        binding.tvOpenPxVertical.setText(BigDecimalUtil.formatMoney(openPx));
        binding.tvPreclosePxVertical.setText(BigDecimalUtil.formatMoney(preclosePx));

        // The turnover string is formatted by BigDecimalUtil.ScreenValue.
        binding.tvBusinessBalanceVertical.setText(BigDecimalUtil.ScreenValue(businessBalance, false));

        // Volumes from 0 to 9999 use the ScreenValue overload with an extra 0 argument; 9500 takes
        // this branch, 12000 or a negative value takes the other.
        if (fbusinessAmount < 10000 && fbusinessAmount >= 0) {
            binding.tvBusinessAmountVertical.setText(BigDecimalUtil.ScreenValue(businessAmount, 0, false));

        } else {
            binding.tvBusinessAmountVertical.setText(BigDecimalUtil.ScreenValue(businessAmount, false));
        }
    }

    /**
     * Landscape counterpart of setPortraitData, with the same guards and parsing, writing into the
     * horizontal header include.
     */
    public void setLandscapeData(RedwinePriceVo redwinePriceVo) {
        if (null == redwinePriceVo) {
            return;
        }

        if (null == mDescriptorUtil) {
            return;
        }

        if (mTradeData == null) {
            return;
        }

        String prodName = redwinePriceVo.getProdName();//品名名称
        String lastPx = redwinePriceVo.getLastPx();//最新价格
        String preclosePx = redwinePriceVo.getPreclosePx();//昨收
        String pxChange = redwinePriceVo.getPxChange();//涨跌额
        // Same fraction-to-percent step: "0.0123" becomes "1.2300".
        String pxChangeRate = new BigDecimal(redwinePriceVo.getPxChangeRate()).multiply(new BigDecimal(100)).toPlainString();//涨跌幅

        String tradeStatus = redwinePriceVo.getTradeStatus();//交易状态
        String dataTime = redwinePriceVo.getDataTime();//最新数据时间

        String openPx = redwinePriceVo.getOpenPx();//今开
        String businessBalance = redwinePriceVo.getBusinessBalance();//成交额
        String businessAmount = String.valueOf(redwinePriceVo.getBusinessAmount());//成交量

        String highPx = redwinePriceVo.getHighPx();//最高
        String lowPx = redwinePriceVo.getLowPx();//最低
        String amplitude = redwinePriceVo.getAmplitude();//振幅

        // These parses throw on null or non-numeric fields just as in portrait.
        float fLastPx = Float.parseFloat(lastPx);
        float fPxChange = Float.parseFloat(pxChange);
        float fpreclosePx = Float.parseFloat(preclosePx);

        float fopenPx = Float.parseFloat(openPx);
        float fhighPx = Float.parseFloat(highPx);
        float flowPx = Float.parseFloat(lowPx);
        float fbusinessAmount = Float.parseFloat(businessAmount);

        // As in portrait, this check comes after parsing.
        if (null == mActivity) {
            return;
        }

        //刷新数值
        binding.includeDetailHorizontal.tvLastPxHorizontal.setText(mDescriptorUtil.setPrice(lastPx, mTradeData.getType(fPxChange, 0f)));

        // Change and rate share the colour type of the change sign.
        binding.includeDetailHorizontal.tvPxChangeHorizontal.setText(mDescriptorUtil.setPrice(pxChange, mTradeData.getType(fPxChange, 0f)));
        binding.includeDetailHorizontal.tvPxChangeRateHorizontal.setText(mDescriptorUtil.setRange(pxChangeRate, mTradeData.getType(fPxChange, 0f)));
        binding.includeDetailHorizontal.tvOpenPxHorizontal.setText(BigDecimalUtil.formatMoney(openPx));
        binding.includeDetailHorizontal.tvPreclosePxHorizontal.setText(BigDecimalUtil.formatMoney(preclosePx));
        binding.includeDetailHorizontal.tvBusinessBalanceHorizontal.setText(BigDecimalUtil.ScreenValue(businessBalance, false));

        // Same 0 to 9999 split as in portrait.
        if (fbusinessAmount < 10000 && fbusinessAmount >= 0) {
            binding.includeDetailHorizontal.tvBusinessAmountHorizontal.setText(BigDecimalUtil.ScreenValue(businessAmount, 0, false));
        } else {
            binding.includeDetailHorizontal.tvBusinessAmountHorizontal.setText(BigDecimalUtil.ScreenValue(businessAmount, false));
        }
    }

    /**
     * 用K线选中的数据设置竖屏行情
     */
    public void setPortraitDataFromKChart(HashMap<String, Object> attrs, float base) {
        // attrs must hold Float values under "CLOSE", "OPEN", "VOL", "VOL_MONEY", "HIGH", "LOW"
        // and a Long under "TIME". A missing key throws NullPointerException on unboxing; another
        // boxed type throws ClassCastException.
        if (attrs == null) {
            return;
        }

        if (null == mDescriptorUtil) {
            return;
        }

        if (mTradeData == null) {
            return;
        }

        KData.Unit unit = mKChart.getUnit();

        float close2 = (float) attrs.get("CLOSE");
        // Change and percent against base: close 105 with base 100 gives 5 and 5.0. With base 0
        // the float division gives Infinity or NaN rather than throwing.
        float nChg2 = (close2 - base);
        float nChgPct2 = (nChg2 / base) * 100;
        long date2 = (long) attrs.get("TIME");

        float open2 = (float) attrs.get("OPEN");
        float vol2 = (float) attrs.get("VOL");
        float vol_money = (float) attrs.get("VOL_MONEY");

        float high2 = (float) attrs.get("HIGH");
        float low2 = (float) attrs.get("LOW");


        if (null == mActivity) {
            return;
        }

        //刷新数值
        binding.tvLastPxVertical.setText(mDescriptorUtil.setPrice(String.valueOf(close2), mTradeData.getType(close2, base)));
        binding.tvPxChangeVertical.setText(mDescriptorUtil.setPrice(String.valueOf(nChg2), mTradeData.getType(close2, base)));
        binding.tvPxChangeRateVertical.setText(mDescriptorUtil.setRange(String.valueOf(nChgPct2), mTradeData.getType(close2, base)));
        binding.tvOpenPxVertical.setText(mDescriptorUtil.setPrice(String.valueOf(open2), mTradeData.getType(open2, base)));
        // base is shown as the previous close.
        binding.tvPreclosePxVertical.setText(BigDecimalUtil.formatMoney(String.valueOf(base)));

        // Float values are turned into strings by concatenation before formatting, as in the
        // volume lines below.
        binding.tvBusinessBalanceVertical.setText(BigDecimalUtil.ScreenValue(vol_money + "", false));
        // Same 0 to 9999 volume split as the quote-based setters.
        if (vol2 < 10000 && vol2 >= 0) {
            binding.tvBusinessAmountVertical.setText(BigDecimalUtil.ScreenValue(vol2 + "", 0, false));

        } else {
            binding.tvBusinessAmountVertical.setText(BigDecimalUtil.ScreenValue(vol2 + "", false));
        }
    }

    /**
     * Landscape variant of the K-line setter with the same attrs keys, casts and guards.
     */
    public void setLandscapeDataFromKChart(String code, HashMap<String, Object> attrs, float base) {
        if (attrs == null) {
            return;
        }

        if (null == mDescriptorUtil) {
            return;
        }

        if (mTradeData == null) {
            return;
        }

        KData.Unit unit = mKChart.getUnit();

        float close2 = (float) attrs.get("CLOSE");
        float nChg2 = (close2 - base);
        // Same percent formula: close 98 with base 100 gives -2 and -2.0.
        float nChgPct2 = (nChg2 / base) * 100;
        long date2 = (long) attrs.get("TIME");

        float open2 = (float) attrs.get("OPEN");
        float vol2 = (float) attrs.get("VOL");
        float vol_money = (float) attrs.get("VOL_MONEY");

        float high2 = (float) attrs.get("HIGH");
        float low2 = (float) attrs.get("LOW");

        if (null == mActivity) {
            return;
        }

        //刷新数值
        binding.includeDetailHorizontal.tvLastPxHorizontal.setText(mDescriptorUtil.setPrice("" + close2, mTradeData.getType(close2, base)));
        binding.includeDetailHorizontal.tvPxChangeHorizontal.setText(mDescriptorUtil.setPrice("" + nChg2, mTradeData.getType(close2, base)));
        binding.includeDetailHorizontal.tvPxChangeRateHorizontal.setText(mDescriptorUtil.setRange("" + nChgPct2, mTradeData.getType(close2, base)));
        binding.includeDetailHorizontal.tvOpenPxHorizontal.setText(mDescriptorUtil.setPrice("" + open2, mTradeData.getType(open2, base)));
        // Unlike portrait, base, turnover and volume also go through mDescriptorUtil, with type 0.
        binding.includeDetailHorizontal.tvPreclosePxHorizontal.setText(mDescriptorUtil.setPrice("" + base, 0));

        binding.includeDetailHorizontal.tvBusinessBalanceHorizontal.setText(mDescriptorUtil.setBalance(BigDecimalUtil.ScreenValue(vol_money + "", false), 0));

        // Same 0 to 9999 volume split.
        if (vol2 < 10000 && vol2 >= 0) {
            binding.includeDetailHorizontal.tvBusinessAmountHorizontal.setText(mDescriptorUtil.setAmount(BigDecimalUtil.ScreenValue(vol2 + "", 0, false), 0));
        } else {
            binding.includeDetailHorizontal.tvBusinessAmountHorizontal.setText(mDescriptorUtil.setAmount(BigDecimalUtil.ScreenValue(vol2 + "", false), 0));
        }
    }

    /**
     * 0, 1 and 2 select the stable, increase and decrease backgrounds; any other value leaves the
     * background as it is.
     */
    private void setLayoutColorBy(int changrate) {
        if (changrate == 0) {
            binding.includeDetailHorizontal.layoutPxHorizontal.setBackgroundResource(R.drawable.bg_price_stable);
        } else if (changrate == 1) {
            binding.includeDetailHorizontal.layoutPxHorizontal.setBackgroundResource(R.drawable.bg_price_increase);
        } else if (changrate == 2) {
            binding.includeDetailHorizontal.layoutPxHorizontal.setBackgroundResource(R.drawable.bg_price_decrease);
        }
    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object data) {
        // The base handling runs first; this class then reacts only to the "CommodityEx" API with
        // code "0".
        super.DataReturn(request, code, data);

        String apiName = request.getApi().getName();
        switch (apiName) {
            case "CommodityEx":
                if (code.equals("0")) {
                    // The payload is cast to AssessmentReportVo; a null payload is skipped.
                    AssessmentReportVo assessmentReportVo = (AssessmentReportVo) data;
                    if(assessmentReportVo != null) {
                        List<AssessmentReportVo.Report> reports = assessmentReportVo.getReports();
                        AssessmentReportVo.Project projects = assessmentReportVo.getProject();//项目介绍

                        // Three tabs are always built. A project tab is added when a project
                        // exists, and a report tab when the report list is non-empty, so there are
                        // 3 to 5 pages. Titles and fragments are appended together so their
                        // indexes line up.
                        List<String> fragmentTitles = new ArrayList<>();
                        fragmentTitles.add("拍品介绍");
                        fragmentTitles.add("标的参数");
                        fragmentTitles.add("交割中心");
                        fragments.add(DetailSubFragment.newInstance(0, commodityVo, null));
                        fragments.add(DetailSubFragment.newInstance(1, commodityVo, null));
                        fragments.add(DetailSubFragment.newInstance(2, commodityVo, null));
                        if(projects != null) {
                            fragmentTitles.add("项目介绍");
                            fragments.add(DetailSubFragment.newInstance(3, commodityVo, assessmentReportVo));
                        }
                        if(reports != null && reports.size() > 0) {
                            fragmentTitles.add("评估报告");
                            fragments.add(DetailSubFragment.newInstance(fragmentTitles.size() == 3 ? 3 : 4, commodityVo, assessmentReportVo));
                        }

                        // The title list becomes the array the tab loop and the listener read.
                        String[] pages = fragmentTitles.toArray(new String[fragmentTitles.size()]);
                        if (pages.length < 5) {
                            binding.tabLayoutInformation.setTabMode(TabLayout.MODE_FIXED);
                        } else {
                            binding.tabLayoutInformation.setTabMode(TabLayout.MODE_FIXED);
                        }

                        // Same tab construction as the handicap tabs. With more than 4 pages the
                        // text is 1sp smaller: 15 and 14 for five tabs, 16 and 15 otherwise.
                        for (int i = 0; i < pages.length; i++) {
                            TabLayout.Tab tabItem = binding.tabLayoutInformation.newTab();
                            tabItem.setCustomView(R.layout.tab_text);
                            binding.tabLayoutInformation.addTab(tabItem, i == 0);

                            TextView tv = tabItem.getCustomView().findViewById(R.id.tab_text);
                            tv.setText(pages[i]);
                            if (i == 0) {
                                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                                tv.setTextSize(pages.length > 4 ? 15 : 16);
                                tv.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                                tv.setTextSize(pages.length > 4 ? 14 : 15);
                                tv.setTypeface(Typeface.DEFAULT);
                            }
                        }

                        // Added after the loop, so selecting tab 0 in addTab fired no callback
                        // here; tab positions map directly to fragments.
                        binding.tabLayoutInformation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                int position = tab.getPosition();
                                // commitAllowingStateLoss lets the swap run even after state is
                                // saved, at the cost of the transaction possibly being lost on
                                // restore.
                                getChildFragmentManager().beginTransaction()
                                        .replace(R.id.fl_content, fragments.get(position))
                                        .commitAllowingStateLoss();

                                // The selected title is styled with the size chosen from the page
                                // count.
                                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                                tv.setTextSize(pages.length > 4 ? 15 : 16);
                                tv.setTypeface(Typeface.DEFAULT_BOLD);
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                // The unselected title returns to grey at the smaller size.
                                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                                tv.setTextSize(pages.length > 4 ? 14 : 15);
                                tv.setTypeface(Typeface.DEFAULT);
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                        // The first page is placed by hand because its selection happened before
                        // the listener existed.
                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.fl_content, fragments.get(0))
                                .commitAllowingStateLoss();
                    }
                }
        }
    }

    public void setCommodity(CommodityVo commodity) {
        // commodity must be non-null; its image loads into both the portrait and landscape image
        // views.
        ImageLoaderTools.getInstance(getContext()).displayImage(commodity.getImage(), binding.ivProdPic);
        ImageLoaderTools.getInstance(getContext()).displayImage(commodity.getImage(), binding.includeDetailHorizontal.ivProdPicHorizontal);
        // Stored before the request, since getCommodityEx reads its id and DataReturn passes it to
        // every sub-fragment.
        commodityVo = commodity;

        getCommodityEx();
    }

    @Override
    public void onDestroyView() {
        // Both chart references are cleared; any later call that reaches mTChart or mKChart before
        // initView runs again would get null.
        super.onDestroyView();
        mTChart = null;
        mKChart = null;
    }

    //创建时拿取代码名称及刷新UI事件实现
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view comes first. getArguments() must be non-null, and the three keys are read
        // here before onVisible needs them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mChangeRateStatus = getArguments().getInt("ChangeRateStatus");
        mRDCode = getArguments().getString("ValueCode");
        mRDName = getArguments().getString("ValueName");
        // Set before onVisible so a visibility hint arriving later is handled.
        bViewCreated = true;
        // Depends on mActivity, which onAttach set.
        mDescriptorUtil = new DescriptorUtil(mActivity);
        // The first display is triggered here directly; later ones come through
        // setUserVisibleHint.
        onVisible();
        return view;
    }

    protected abstract void onVisible();

    protected abstract String setRedwineCode();

    private void gotoRedWineCodePage(int type) {
        // A user not logged into the wine account gets the login dialog and no navigation.
        if(! mUserInfo.getRedwineAccount().isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        if (redwinePriceVo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The bundle is posted on RxBus under "TradeNotification"; getTxMode() must be non-null or
        // this throws.
        bundle.putInt("TradeType", type);
        // After login, nothing happens until redwinePriceVo has been set by setCommodityPrice.
        bundle.putString("code", redwinePriceVo.getProdCode());
        bundle.putString("name", redwinePriceVo.getProdName());
        bundle.putString("txMode", redwinePriceVo.getTxMode().getCode());
        RxBus.getInstance().post("TradeNotification", bundle);
        // Result code 39321 is set before the activity finishes.
        mActivity.setResult(39321);
        mActivity.finish();
    }

    private void getCommodityEx() {
        // The commodity id is the only parameter; DataReturn handles the reply under
        // "CommodityEx". A null commodityVo throws here.
        HashMap<String, String> params = new HashMap<>();
        params.put("commodityId", commodityVo.getId());
        sendRequest(RedwineHQService.getInstance().CommodityEx, params, false);
    }
}
