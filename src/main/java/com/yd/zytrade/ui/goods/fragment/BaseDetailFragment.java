/*
 * Drives the detail screen for one traded goods item. The screen holds a time-share and K-line
 * chart, a quote header, three handicap tabs (bid, offer and ticks) and a row of information
 * sub-pages. The hosting GoodsDetailActivity pushes data in through setCommodity,
 * setCommodityPrice, setCommodityEx, updateTickData and the four header setters. The fragment
 * calls back into the activity for orientation changes, the toolbar, the title label and loading
 * more K-line bars. init must run before the charts, mDescriptorUtil and mTradeData exist, and
 * setCommodity must come before setCommodityEx, which returns early without a commodity. Buy and
 * sell post a GoodsTradeEvent on EventBus and then finish the host activity.
 */
package com.yd.zytrade.ui.goods.fragment;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.utils.DensityUtil;
import cn.com.midemex.www.library.utils.TextUtil;

import com.pelderel.common.charts.chart.Chart;
import com.pelderel.common.charts.fchart.TradeInfoChart;
import com.pelderel.common.charts.kchart.KChart;
import com.pelderel.common.charts.kchart.KData;
import com.pelderel.common.charts.kchart.OnKChartListener;
import com.pelderel.common.charts.kchart.OnKChartSelectedListener;
import com.pelderel.common.charts.tchart.OnTChartListener;
import com.pelderel.common.charts.tchart.TChart;
import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AssessmentReportVo;
import com.yd.zytrade.data.CommodityVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.TickDataVo;
import com.yd.zytrade.data.TradeData;
import com.yd.zytrade.databinding.FragmentBaseDetailBinding;
import com.yd.zytrade.dialog.MarketAgreementDialog;
import com.yd.zytrade.event.GoodsTradeEvent;
import com.yd.zytrade.ui.PictureDetailActivity;
import com.yd.zytrade.ui.debit.DebitReleaseActivity;
import com.yd.zytrade.ui.goods.GoodsDetailActivity;
import com.yd.zytrade.util.AgreementUtils;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.ChartUtils;
import com.yd.zytrade.util.DescriptorUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses supply onVisible, setGoodsCode and setGoodsName. init registers this instance as the
 * K-line selection listener, so selection callbacks from the chart arrive here.
 */
public abstract class BaseDetailFragment extends BaseFragment<FragmentBaseDetailBinding> implements OnKChartSelectedListener {

    /**
     * Set to true partway through init. Until then setUserVisibleHint ignores visibility changes,
     * and init then calls onVisible itself, so an early visibility hint is not lost.
     */
    protected boolean bViewCreated = false;
    private RadioButton mChartTimeTitle;
    private RadioButton mChartMinuteTitle;
    /**
     * Stays null until init. The four header setters return early while it is null, so quotes
     * pushed before the view is built are dropped rather than shown.
     */
    private DescriptorUtil mDescriptorUtil = null;
    private TradeInfoChart mChartTradeInfoChart;
    /**
     * Its getType(value, reference) result picks the colour style for the header values. In
     * setPortraitData and setLandscapeData, type 1 also shows the profit icon and type 2 the loss
     * icon.
     */
    private TradeData mTradeData;
    /**
     * Null until setCommodityPrice is called. It gates buy and sell, the portrait bottom bar and
     * handicap tabs 0 and 1. skipToDebitRelease dereferences it, and the debit button's visibility
     * is only ever set from setCommodityPrice.
     */
    private PriceVo priceVo;
    /**
     * Assigned at the end of setCommodity. The picture click does nothing while it is null, and
     * setCommodityEx returns early while it is null.
     */
    private CommodityVo commodityVo;
    /**
     * Read from the "ValueCode" and "ValueName" arguments and passed with every handicap table
     * drawn by refreshTabData.
     */
    private String mRDCode;
    private String mRDName;
    private TickDataVo mTickDataVo;
    /**
     * When true, init scrolls the page down and setCommodityEx opens information tab index 3
     * instead of the first tab.
     */
    private boolean isItemClick = false;
    /**
     * Filled by setCommodityEx in the same order as the information tabs, so a tab's position
     * indexes its sub-page directly.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the width reported at init. The landscape layout uses it as the available chart
     * height. For example, if it converts to 360 dp, the chart gets 360 - 61 = 299 dp.
     */
    private float mHeight;
    private int mChangeRateStatus;
    private KChart mKChart;
    private TChart mTChart;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && bViewCreated) {
            onVisible();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        showButton(setGoodsCode());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.mTChart = null;
        this.mKChart = null;
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            mChangeRateStatus = bundle.getInt("ChangeRateStatus");
            mRDCode = bundle.getString("ValueCode");
            mRDName = bundle.getString("ValueName");
            isItemClick = bundle.getBoolean("isItemClick", false);
            if (isItemClick) {
                // Posted with a 10 ms delay so the scroll happens after layout. The target is one
                // full screen height, which moves the page well past the first screen.
                binding.scrollView.postDelayed(new Runnable() {
                    public void run() {
                        binding.scrollView.scrollTo(0, DensityUtil.getHeight(mContext)); //改变滚动条的位置
                    }
                }, 10);
            }
        }

        // Set here, ahead of the onVisible call below, so later visibility hints are no longer
        // ignored.
        bViewCreated = true;
        mDescriptorUtil = new DescriptorUtil(mContext);
        onVisible();
        mHeight = DensityUtil.getWidth(mContext);

        mTradeData = new TradeData();


        // Relabels the chart's two built-in radio buttons to "trend" and "more" (趋势, 更多).
        mChartTimeTitle = binding.chart.findViewById(com.pelderel.common.R.id.chart_time);
        mChartTimeTitle.setText("趋势");
        mChartMinuteTitle = binding.chart.findViewById(com.pelderel.common.R.id.chart_minute);
        mChartMinuteTitle.setText("更多");

        // Both sub-charts receive their option setters ahead of their config() call. The price
        // format uses 2 decimal digits.
        mTChart = binding.chart.getTChart();
        mKChart = binding.chart.getKChart();
        binding.chart.setPriceFormatDigit(2);
        mTChart.setScaleXEnabled(false); // 关闭分时axis - x缩放功能
        mTChart.setIsNeedSupplement(false);     // 不需要分时补零
        mTChart.setIsStartFromBeginning(true);  // 从交易开始对数据进行补齐或抽样
        mKChart.setIsFromServerMAs(false);      // K线均线由客户端计算
        mKChart.setHasTradeVolume(true);        // 需要显示量比图
        mTChart.config();
        mKChart.config();

        // The trade-info strip inside the time-share chart is hidden on this screen.
        mChartTradeInfoChart = mTChart.findViewById(com.pelderel.common.R.id.tradeinfochart);
        mChartTradeInfoChart.setVisibility(View.GONE);
        mKChart.setOnKChartSelectedListener(this);
        binding.chart.setLandscapeButtonVisible(true);
        // A click on the mask only writes a log line.
        binding.vMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("chart", "Landscape");
            }
        });
        // The landscape button hides itself, asks the host to rotate and notifies the chart of the
        // switch. The cast means the host must be a GoodsDetailActivity.
        binding.chart.setOnLandscapeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.chart.setLandscapeButtonVisible(false);//隐藏横屏按钮
                ((GoodsDetailActivity) getActivity()).requestedLandscape();//转横屏
                binding.chart.notifySwitchUnit();
            }
        });

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);


        // Three fixed handicap tabs in index order 0, 1 and 2, matching the bid, offer and tick
        // cases in refreshTabData.
        String[] informationTitles = new String[]{getString(R.string.redwine_handicap_in), getString(R.string.redwine_handicap_out), getString(R.string.redwine_handicap_trade)};
        for (int i = 0; i < informationTitles.length; i++) {
            TabLayout.Tab newTab = binding.tabLayout.newTab();
            newTab.setCustomView(R.layout.tab_text);
            // addTab(tab, true) selects the first tab. Because the selection listener is only
            // added later in initListener, this first selection never reaches refreshTabData, so
            // its style (red, 16 sp, bold against grey, 15 sp) is set by hand to match the
            // listener's.
            binding.tabLayout.addTab(newTab, i == 0);
            TextView textView = newTab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(informationTitles[i]);
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                textView.setTextSize(15);
                textView.setTypeface(Typeface.DEFAULT);
            }
        }


        initListener();
    }

    /**
     * 初始化控件监听
     */
    private void initListener() {
        // Once the page scrolls past 88 dp the host gets switchTitleLabel(false); at or below that
        // it gets true.
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > DensityUtil.dp2px(mContext, 88))
                    ((GoodsDetailActivity) getActivity()).switchTitleLabel(false);
                else
                    ((GoodsDetailActivity) getActivity()).switchTitleLabel(true);
            }
        });
        // Opens the picture viewer with the commodity's image path under the key "path". It does
        // nothing until setCommodity has run.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commodityVo != null) {
                    Bundle b = new Bundle();
                    b.putString("path", commodityVo.getImage());
                    startActivity(PictureDetailActivity.class, b);
                }
            }
        };

        // The same listener serves the portrait and landscape product images.
        binding.ivProdPic.setOnClickListener(onClickListener);
        binding.includeDetailHorizontal.ivProdPicHorizontal.setOnClickListener(onClickListener);
        // Passes the chart's landscape flag on to the host, which sends the chart refresh.
        binding.chart.setOnChartListener((onLineLandscape, unit) -> {
            ((GoodsDetailActivity) getActivity()).sendChartRefreshMessage(onLineLandscape);
        });

        // A tap on the time-share chart rotates to landscape only while the host reports portrait;
        // taps in landscape are ignored. It takes the same path as the landscape button, plus
        // hideToolbar(false).
        mTChart.setOnTChartListener(new OnTChartListener() {
            @Override
            public void onChartSingleTapped(MotionEvent ev) {
                if (getActivity() == null) {
                    return;
                }
                if (((GoodsDetailActivity) getActivity()).isPortrait()) {
                    ((GoodsDetailActivity) getActivity()).hideToolbar(false);
                    binding.chart.setLandscapeButtonVisible(false);//隐藏横屏按钮
                    ((GoodsDetailActivity) getActivity()).requestedLandscape();//转横屏
                    binding.chart.notifySwitchUnit();
                }
            }
        });

        // The K-line chart has a tap handler identical to the time-share one.
        mKChart.setOnKChartListener(new OnKChartListener() {
            @Override
            public void onEnding(long reqFirstX, KData.Unit unit) {
                if (getActivity() != null) {
                    ((GoodsDetailActivity) getActivity()).getMoreKChartData(reqFirstX, unit);
                }
            }

            @Override
            public void onChartSingleTapped(MotionEvent ev) {
                if (getActivity() == null) {
                    return;
                }
                if (((GoodsDetailActivity) getActivity()).isPortrait()) {
                    ((GoodsDetailActivity) getActivity()).hideToolbar(false);
                    binding.chart.setLandscapeButtonVisible(false);//隐藏横屏按钮
                    ((GoodsDetailActivity) getActivity()).requestedLandscape();//转横屏
                    binding.chart.notifySwitchUnit();
                }
            }

        });

        // Restyles the selected handicap tab and redraws its table. Unselected tabs go back to
        // grey, 15 sp and regular weight.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                refreshTabData(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                textView.setTextSize(15);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The trade-info chart's request callback is given an empty body.
        mTChart.getTradeInfoChart().setDoRadioButtonFunction(new TradeInfoChart.DoRadioButtonFunction() {
            @Override
            public void Request() {
            }
        });
        // Buy passes trade type 0 and sell passes 1 to gotoCodePage.
        binding.btnBuy.setOnClickListener(view -> {
            gotoCodePage(0);
        });
        binding.btnSell.setOnClickListener(view -> {
            gotoCodePage(1);
        });
        // When an agreement applies, the per-account flag in CorePreference decides the path. The
        // first time, the dialog's confirm stores the flag with commit() before navigating, so
        // later taps skip the dialog. Without an agreement, or once it is accepted, the tap goes
        // straight to the debit page.
        binding.btnDebit.setOnClickListener(v -> {
            //如果版本需要展示协议，则判断是否同意协议
            if (AgreementUtils.getMarketAgreement(mContext).isPresent()) {
                CorePreference corePreference = new CorePreference(mContext);
                if (!corePreference.getAccountMarketAgreement(App.getInstance().getAccount())) {
                    MarketAgreementDialog dialog = new MarketAgreementDialog();
                    dialog.setListener(() -> {
                        corePreference.setAccountMarketAgreement(App.getInstance().getAccount()).commit();
                        skipToDebitRelease();
                        dialog.dismiss();
                    });
                    dialog.show(getChildFragmentManager());
                } else {
                    skipToDebitRelease();
                }
            } else {
                skipToDebitRelease();
            }
        });
    }

    /**
     * Sends the product name and code from priceVo as "goodsName" and "goodsId", so priceVo must
     * already be set.
     */
    private void skipToDebitRelease() {
        Bundle bundle = new Bundle();
        bundle.putString("goodsName", priceVo.getProdName());
        bundle.putString("goodsId", priceVo.getProdCode());
        startActivity(DebitReleaseActivity.class, bundle);
    }

    /**
     * data must be non-null. The debit button shows only when the app supports debit and this
     * price is marked isDebit. The currently selected handicap tab is redrawn so tabs 0 and 1 pick
     * up the new bid and offer groups.
     */
    public void setCommodityPrice(PriceVo data) {
        this.priceVo = data;
        binding.btnDebit.setVisibility(App.getInstance().supportDebit() && this.priceVo.isDebit() ? View.VISIBLE : View.GONE);
        refreshTabData(binding.tabLayout.getSelectedTabPosition());
    }

    /**
     * Loads the same image into both the portrait and landscape image views. The hint scroller is
     * shown only when there is at least one hint; a null or empty list hides it. commodityVo is
     * stored last, after the views are filled.
     */
    public void setCommodity(CommodityVo data) {

        AliOSSManager.getInstance().display(mContext, binding.ivProdPic, data.getImage());
        AliOSSManager.getInstance().display(mContext, binding.includeDetailHorizontal.ivProdPicHorizontal, data.getImage());

        List<CommodityVo.HintMsg> hintMsgList = data.getHintMsgList();
        if (hintMsgList != null && hintMsgList.size() > 0) {
            // Each hint becomes a Pair of content and type. Collectors.toList keeps the list's
            // encounter order even on a parallel stream, so the scroller shows hints in their
            // original order.
            List list = hintMsgList.parallelStream().map(o -> Pair.create(o.getContent(), o.getType())).collect(Collectors.toList());
            binding.stv.setList(list);
            binding.stv.startScroll();
            binding.stv.setVisibility(View.VISIBLE);
        } else {
            binding.stv.setVisibility(View.GONE);
        }
        this.commodityVo = data;
    }

    /**
     * Builds the information tabs: introduction, parameters and delivery centre always, then
     * project only when present and report only when present. For example, with a project but no
     * reports there are four tabs, and the project sub-page gets type 3 with the report data
     * instead of the commodity. The first three sub-pages get the commodity and no report.
     */
    public void setCommodityEx(AssessmentReportVo data) {
        if (data == null || this.commodityVo == null) {
            return;
        }

        List<AssessmentReportVo.Report> reports = data.getReports();
        AssessmentReportVo.Project project = data.getProject();


        List<String> informationTitleList = new ArrayList<>();
        informationTitleList.add("拍品介绍");
        informationTitleList.add("标的参数");
        informationTitleList.add("交割中心");
        fragments.add(DetailSubFragment.newInstance(0, commodityVo, null));
        fragments.add(DetailSubFragment.newInstance(1, commodityVo, null));
        fragments.add(DetailSubFragment.newInstance(2, commodityVo, null));
        if (project != null) {
            informationTitleList.add("项目介绍");
            fragments.add(DetailSubFragment.newInstance(3, null, data));
        }
        if (reports != null && reports.size() > 0) {
            informationTitleList.add("评估报告");
            fragments.add(DetailSubFragment.newInstance(informationTitleList.size() == 3 ? 3 : 4, null, data));
        }

        String[] informationTitles = (informationTitleList.toArray(new String[informationTitleList.size()]));
        if (informationTitles.length < 5) {
            binding.tabLayoutInformation.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.tabLayoutInformation.setTabMode(TabLayout.MODE_FIXED);
        }
        // Tab text shrinks by 1 sp when there are more than four tabs. With five tabs the selected
        // one is 15 sp and the others 14 sp; with three or four they are 16 sp and 15 sp.
        for (int i = 0; i < informationTitles.length; i++) {
            TabLayout.Tab newTab = binding.tabLayoutInformation.newTab();
            newTab.setCustomView(R.layout.tab_text);
            binding.tabLayoutInformation.addTab(newTab, i == 0);
            TextView textView = newTab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(informationTitles[i]);
            // With isItemClick the first tab is left in the unselected style, because tab 3 is
            // selected below.
            if (i == 0 && isItemClick == false) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                if (informationTitles.length > 4) {
                    textView.setTextSize(15);
                } else {
                    textView.setTextSize(16);
                }
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                if (informationTitles.length > 4) {
                    textView.setTextSize(14);
                } else {
                    textView.setTextSize(15);
                }
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
        // This path requires at least four sub-pages, so a project or reports must be present;
        // otherwise fragments.get(3) throws IndexOutOfBoundsException. selectTab runs before the
        // listener is added, so tab 3 is styled by hand here, and tab 0 already has the unselected
        // style.
        if (isItemClick == true) {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, fragments.get(3)).commitAllowingStateLoss();
            binding.tabLayoutInformation.selectTab(binding.tabLayoutInformation.getTabAt(3));
            TextView textView = binding.tabLayoutInformation.getTabAt(3).getCustomView().findViewById(R.id.tab_text);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
            if (informationTitles.length > 4) {
                textView.setTextSize(15);
            } else {
                textView.setTextSize(16);
            }
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            // After 10 ms the page scrolls so the information tab row sits 8 dp below the top
            // edge.
            binding.scrollView.postDelayed(new Runnable() {
                public void run() {
                    binding.scrollView.scrollTo(0, binding.tabLayoutInformation.getTop() - DensityUtil.dp2px(mContext, 8)); //改变滚动条的位置
                }
            }, 10);
        }
        // Swaps the content area to the sub-page at the tab's position. commitAllowingStateLoss
        // lets the swap go through even after the state has been saved, at the cost of possibly
        // losing it on restore.
        binding.tabLayoutInformation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content, fragments.get(position)).commitAllowingStateLoss();

                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                if (informationTitles.length > 4) {
                    textView.setTextSize(15);
                } else {
                    textView.setTextSize(16);
                }
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                if (informationTitles.length > 4) {
                    textView.setTextSize(14);
                } else {
                    textView.setTextSize(15);
                }
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // In the normal path the first sub-page is shown, since the programmatic first-tab
        // selection happened before this listener existed.
        if (isItemClick == false) {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, fragments.get(0)).commitAllowingStateLoss();
        }
    }

    /**
     * Called from init and again from setUserVisibleHint whenever the fragment becomes visible
     * after init.
     */
    protected abstract void onVisible();

    /**
     * Supplies the code that showButton checks in onStart.
     */
    protected abstract String setGoodsCode();

    protected abstract String setGoodsName();

    public Chart getCurrentChart() {
        return binding.chart;
    }

    public TChart getCurrentTChart() {
        return mTChart;
    }

    /**
     * Returns null before init and after onDestroyView.
     */
    public KChart getCurrentKChart() {
        return mKChart;
    }

    /**
     * Stores the ticks and redraws whichever handicap tab is selected. Only tab 2 uses the ticks,
     * so with tab 0 or 1 selected the bid or offer table is simply redrawn.
     */
    public void updateTickData(TickDataVo tickDataVo) {
        this.mTickDataVo = tickDataVo;
        refreshTabData(binding.tabLayout.getSelectedTabPosition());
    }

    /**
     * A case whose source is still null leaves the table as it is. Indices outside 0 to 2, such as
     * -1 when no tab is selected, do nothing.
     */
    public void refreshTabData(int nIndex) {
        switch (nIndex) {
            case 0:
                if (priceVo != null) {
                    ChartUtils.showTabBidGrp(binding.tlTradeInfo, mRDCode, mRDName, priceVo.getPreclosePx(), priceVo.getBidGrp());
                }
                break;
            case 1:
                if (priceVo != null) {
                    ChartUtils.showTabOfferGrp(binding.tlTradeInfo, mRDCode, mRDName, priceVo.getPreclosePx(), priceVo.getOfferGrp());
                }
                break;
            case 2:
                if (mTickDataVo != null) {
                    ChartUtils.showTabTickData(binding.tlTradeInfo, mRDCode, mRDName, mTickDataVo.getTickData());
                }
                break;
        }
    }

    /**
     * formatData must hold boxed Float values under CLOSE, OPEN, VOL, VOL_MONEY, HIGH and LOW and
     * a Long under TIME. A missing key or another type throws during unboxing or the cast.
     */
    public void setPortraitDataFromKChart(HashMap<String, Object> formatData, float preClosePx) {
        if (formatData == null) {
            return;
        }
        if (mDescriptorUtil == null) {
            return;
        }
        if (mTradeData == null) {
            return;
        }
        KData.Unit unit = mKChart.getUnit();
        float lastKey = (float) formatData.get("CLOSE");
        // The change is measured against the previous close. For example, a close of 105 against
        // 100 gives a change of 5 and a rate of 5.0 percent. A previous close of 0 gives an
        // infinite or NaN rate rather than an exception.
        float pxChange = lastKey - preClosePx;

        float pxChangeRate = pxChange / preClosePx * 100;
        long time = (long) formatData.get("TIME");
        float open = (float) formatData.get("OPEN");
        float volume = (float) formatData.get("VOL");
        float totalPrice = (float) formatData.get("VOL_MONEY");
        float high = (float) formatData.get("HIGH");
        float low = (float) formatData.get("LOW");

        // The check comes after the arithmetic but before any view is touched, so nothing is
        // written once the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        // Last price, change and rate all share one colour type, taken from the close compared
        // with the previous close.
        binding.tvLastPxVertical.setText(mDescriptorUtil.setPrice(String.valueOf(lastKey), mTradeData.getType(lastKey, preClosePx)));
        binding.tvPxChangeVertical.setText(mDescriptorUtil.setPrice(String.valueOf(pxChange), mTradeData.getType(lastKey, preClosePx)));
        binding.tvPxChangeRateVertical.setText(mDescriptorUtil.setRange(String.valueOf(pxChangeRate), mTradeData.getType(lastKey, preClosePx)));

        binding.tvPreclosePxVertical.setText(BigDecimalUtil.formatMoney(String.valueOf(preClosePx)));

        binding.tvBusinessBalanceVertical.setText(BigDecimalUtil.ScreenValue("" + totalPrice, false));
        // Volumes from 0 up to 9999 use the three-argument ScreenValue with 0 in the middle;
        // negative values and values of 10000 or more, such as 12000, use the two-argument form.
        if (volume < 10000 && volume >= 0) {
            binding.tvBusinessAmountVertical.setText(BigDecimalUtil.ScreenValue("" + volume, 0, false));
        } else {
            binding.tvBusinessAmountVertical.setText(BigDecimalUtil.ScreenValue("" + volume, false));
        }
    }

    /**
     * Same inputs and arithmetic as the portrait version. Here the high and low are each coloured
     * against the previous close, the previous close is written twice with type 0, and balance and
     * amount are passed through setBalance and setAmount.
     */
    public void setLandscapeDataFromKChart(String prodCode, HashMap<String, Object> formatData, float preClosePx) {
        if (formatData == null) {
            return;
        }
        if (mDescriptorUtil == null) {
            return;
        }
        if (mTradeData == null) {
            return;
        }
        KData.Unit unit = mKChart.getUnit();

        float lastKey = (float) formatData.get("CLOSE");
        float pxChange = lastKey - preClosePx;
        float pxChangeRate = pxChange / preClosePx * 100;

        long time = (long) formatData.get("TIME");
        float open = (float) formatData.get("OPEN");
        float volume = (float) formatData.get("VOL");
        float totalPrice = (float) formatData.get("VOL_MONEY");
        float high = (float) formatData.get("HIGH");
        float low = (float) formatData.get("LOW");

        if (getActivity() == null) {
            return;
        }
        binding.includeDetailHorizontal.tvHighPxHorizontal.setText(mDescriptorUtil.setPrice(high + "", mTradeData.getType(high, preClosePx)));
        binding.includeDetailHorizontal.tvLowPxHorizontal.setText(mDescriptorUtil.setPrice(low + "", mTradeData.getType(low, preClosePx)));
        binding.includeDetailHorizontal.tvLastPxHorizontal.setText(mDescriptorUtil.setPrice(lastKey + "", mTradeData.getType(lastKey, preClosePx)));
        binding.includeDetailHorizontal.tvPxChangeHorizontal.setText(mDescriptorUtil.setPrice(pxChange + "", mTradeData.getType(lastKey, preClosePx)));
        binding.includeDetailHorizontal.tvPxChangeRateHorizontal.setText(mDescriptorUtil.setRange(pxChangeRate + "", mTradeData.getType(lastKey, preClosePx)));

        binding.includeDetailHorizontal.tvPreclosePxHorizontal.setText(mDescriptorUtil.setPrice(preClosePx + "", 0));
        binding.includeDetailHorizontal.tvPreclosePx2Horizontal.setText(mDescriptorUtil.setPrice(preClosePx + "", 0));
        binding.includeDetailHorizontal.tvBusinessBalanceHorizontal.setText(mDescriptorUtil.setBalance(BigDecimalUtil.ScreenValue("" + totalPrice, false), 0));
        if (volume < 10000 && volume >= 0) {
            binding.includeDetailHorizontal.tvBusinessAmountHorizontal.setText(mDescriptorUtil.setAmount(BigDecimalUtil.ScreenValue("" + volume, 0, false), 0));
        } else {
            binding.includeDetailHorizontal.tvBusinessAmountHorizontal.setText(mDescriptorUtil.setAmount(BigDecimalUtil.ScreenValue("" + volume, false), 0));
        }
    }


    /**
     * Every parsed field must be a numeric string. Float.parseFloat throws on null or non-numeric
     * text, and because parsing happens before any view update, a bad field leaves the whole
     * header unchanged.
     */
    public void setPortraitData(PriceVo formatData) {
        if (formatData == null) {
            return;
        }
        if (mDescriptorUtil == null) {
            return;
        }
        if (mTradeData == null) {
            return;
        }
        String lastKey = formatData.getLastPx();
        String preClosePx = formatData.getPreclosePx();
        String preSettlementPrice = formatData.getPreSettlementPrice();
        String pxChange = formatData.getPxChange();
        // The rate arrives as a fraction and is scaled by 100 in BigDecimal, so a rate of 0.0523
        // is shown as about 5.23.
        String pxChangeRate = new BigDecimal(formatData.getPxChangeRate()).multiply(new BigDecimal(100)).toPlainString();
        formatData.getTradeStatus();
        formatData.getDataTime();
        String open = formatData.getOpenPx();
        String balance = formatData.getBusinessBalance();
        String amount = String.valueOf(formatData.getBusinessAmount());
        String high = formatData.getHighPx();
        String low = formatData.getLowPx();
        formatData.getAmplitude();
        formatData.getUpPx();
        formatData.getDownPx();
        formatData.getEntrustRate();
        formatData.getEntrustDiff();
        formatData.getTurnoverRatio();
        String flowValue = formatData.getCirculationValue();
        String quotedValue = formatData.getMarketValue();
        String sellVolume = formatData.getBusinessAmountOut();
        String buyVolume = formatData.getBusinessAmountIn();

        float fLastKey = Float.parseFloat(lastKey);
        float fPreClosePx = Float.parseFloat(preClosePx);
        float fPreSettlement = Float.parseFloat(preSettlementPrice);
        float fPxChange = Float.parseFloat(pxChange);
        float fPxChangeRate = Float.parseFloat(pxChangeRate);
        float fOpen = Float.parseFloat(open);
        float fHigh = Float.parseFloat(high);
        float fLow = Float.parseFloat(low);
        float fAmount = Float.parseFloat(amount);
        float fFlowValue = Float.parseFloat(flowValue);
        float fQuotedValue = Float.parseFloat(quotedValue);
        float fSellVolume = Float.parseFloat(sellVolume);
        float fBuyVolume = Float.parseFloat(buyVolume);

        if (getActivity() == null) {
            return;
        }

        binding.tvHighPxVertical.setText(BigDecimalUtil.formatMoney(high));
        binding.tvLowPxVertical.setText(BigDecimalUtil.formatMoney(low));

        // Unlike the K-line setters, the colour type here comes from the sign of the reported
        // change compared with 0, not from the last price against the previous close.
        binding.tvLastPxVertical.setText(mDescriptorUtil.setPrice(lastKey, mTradeData.getType(fPxChange, 0)));
        int nType = mTradeData.getType(fPxChange, 0);
        // Type 1 builds its own text with a leading "+" and "%" and sets the colour directly, then
        // shows the profit icon. Type 2 shows the loss icon. Any other type shows neither icon.
        if (nType == 1) {
            binding.tvPxChangeRateVertical.setText("+" + BigDecimalUtil.formatMoney(pxChangeRate) + "%");
            binding.tvPxChangeRateVertical.setTextColor(mDescriptorUtil.getTextColor(nType));
            binding.ivProfitVertical.setVisibility(View.VISIBLE);
            binding.ivLossVertical.setVisibility(View.GONE);
        } else if (nType == 2) {
            binding.tvPxChangeRateVertical.setText(mDescriptorUtil.setRange(pxChangeRate, mTradeData.getType(fPxChange, 0)));
            binding.ivProfitVertical.setVisibility(View.GONE);
            binding.ivLossVertical.setVisibility(View.VISIBLE);
        } else {
            binding.tvPxChangeRateVertical.setText(mDescriptorUtil.setRange(pxChangeRate, mTradeData.getType(fPxChange, 0)));
            binding.ivProfitVertical.setVisibility(View.GONE);
            binding.ivLossVertical.setVisibility(View.GONE);
        }

        binding.tvPxChangeVertical.setText(mDescriptorUtil.setPrice(pxChange, mTradeData.getType(fPxChange, 0)));


        // The previous close fills two header views, both formatted by formatMoney.
        binding.tvPreclosePxVertical.setText(BigDecimalUtil.formatMoney(preClosePx));

        binding.tvPreclosePx2Vertical.setText(BigDecimalUtil.formatMoney(preClosePx));
        binding.tvBusinessBalanceVertical.setText(BigDecimalUtil.ScreenValue(balance, false));
        // Same 0 to 9999 threshold as the K-line setters, here applied to the parsed business
        // amount.
        if (fAmount < 10000 && fAmount >= 0) {
            binding.tvBusinessAmountVertical.setText(BigDecimalUtil.ScreenValue(amount, 0, false));
        } else {
            binding.tvBusinessAmountVertical.setText(BigDecimalUtil.ScreenValue(amount, false));

        }
    }

    /**
     * Mirrors setPortraitData on the landscape header. It parses a smaller set of fields, but the
     * same parse-before-write rule applies.
     */
    public void setLandscapeData(PriceVo formatData) {
        if (formatData == null) {
            return;
        }
        if (mDescriptorUtil == null) {
            return;
        }
        if (mTradeData == null) {
            return;
        }
        String prodName = formatData.getProdName();
        String lastKey = formatData.getLastPx();
        String preClosePx = formatData.getPreclosePx();
        String pxChange = formatData.getPxChange();
        String pxChangeRate = new BigDecimal(formatData.getPxChangeRate()).multiply(new BigDecimal(100)).toPlainString();
        formatData.getTradeStatus();
        formatData.getDataTime();
        String open = formatData.getOpenPx();
        String balance = formatData.getBusinessBalance();
        String amount = String.valueOf(formatData.getBusinessAmount());
        String high = formatData.getHighPx();
        String low = formatData.getLowPx();
        formatData.getAmplitude();

        float fLastKey = Float.parseFloat(lastKey);
        float fPxChange = Float.parseFloat(pxChange);
        float fPreClosePx = Float.parseFloat(preClosePx);
        float fOpen = Float.parseFloat(open);
        float fHigh = Float.parseFloat(high);
        float fLow = Float.parseFloat(low);
        float fAmount = Float.parseFloat(amount);

        if (getActivity() == null) {
            return;
        }
        binding.includeDetailHorizontal.tvHighPxHorizontal.setText(BigDecimalUtil.formatMoney(high));
        binding.includeDetailHorizontal.tvLowPxHorizontal.setText(BigDecimalUtil.formatMoney(low));

        binding.includeDetailHorizontal.tvLastPxHorizontal.setText(mDescriptorUtil.setPrice(lastKey, mTradeData.getType(fPxChange, 0)));

        binding.includeDetailHorizontal.tvPxChangeHorizontal.setText(mDescriptorUtil.setPrice(pxChange, mTradeData.getType(fPxChange, 0)));

        // Same three-way split as in portrait: type 1 gets the explicit "+" text, its own colour
        // and the profit icon, and type 2 gets the loss icon.
        int nType = mTradeData.getType(fPxChange, 0);
        if (nType == 1) {
            binding.includeDetailHorizontal.tvPxChangeRateHorizontal.setText("+" + BigDecimalUtil.formatMoney(pxChangeRate) + "%");
            binding.includeDetailHorizontal.tvPxChangeRateHorizontal.setTextColor(mDescriptorUtil.getTextColor(nType));
            binding.includeDetailHorizontal.ivProfitHorizontal.setVisibility(View.VISIBLE);
            binding.includeDetailHorizontal.ivLossHorizontal.setVisibility(View.GONE);
        } else if (nType == 2) {
            binding.includeDetailHorizontal.tvPxChangeRateHorizontal.setText(mDescriptorUtil.setRange(pxChangeRate, mTradeData.getType(fPxChange, 0)));
            binding.includeDetailHorizontal.ivProfitHorizontal.setVisibility(View.GONE);
            binding.includeDetailHorizontal.ivLossHorizontal.setVisibility(View.VISIBLE);
        } else {
            binding.includeDetailHorizontal.tvPxChangeRateHorizontal.setText(mDescriptorUtil.setRange(pxChangeRate, mTradeData.getType(fPxChange, 0)));
            binding.includeDetailHorizontal.ivProfitHorizontal.setVisibility(View.GONE);
            binding.includeDetailHorizontal.ivLossHorizontal.setVisibility(View.GONE);
        }


        binding.includeDetailHorizontal.tvPreclosePxHorizontal.setText(BigDecimalUtil.formatMoney(preClosePx));
        binding.includeDetailHorizontal.tvPreclosePx2Horizontal.setText(BigDecimalUtil.formatMoney(preClosePx));

        binding.includeDetailHorizontal.tvBusinessBalanceHorizontal.setText(BigDecimalUtil.ScreenValue(balance, false));
        if (fAmount < 10000 && fAmount >= 0) {
            binding.includeDetailHorizontal.tvBusinessAmountHorizontal.setText(BigDecimalUtil.ScreenValue(amount, 0, false));
        } else {
            binding.includeDetailHorizontal.tvBusinessAmountHorizontal.setText(BigDecimalUtil.ScreenValue(amount, false));
        }
    }

    /**
     * Reverses the landscape entry path. It calls hideToolbar(true) where entering landscape
     * passed false, then requests portrait. The landscape button is re-shown and the chart
     * notified even when the activity is gone.
     */
    public void landscapeClick() {
        if (getActivity() != null) {
            ((GoodsDetailActivity) getActivity()).hideToolbar(true);
            ((GoodsDetailActivity) getActivity()).requestedPortrait();
        }
        binding.chart.setLandscapeButtonVisible(true);

        binding.chart.notifySwitchUnit();
    }

    /**
     * 横竖屏切换 重置布局
     *
     * @param screenMode 屏幕旋转模式
     */
    public void updateScreenLayout(int screenMode) {
        // Portrait and the fallback both restore the portrait layout and reset the chart to the
        // time unit. Portrait shows the bottom bar only once a price has arrived, while the
        // fallback always shows it. Landscape hides everything except the chart and the horizontal
        // header.
        if (screenMode == Configuration.ORIENTATION_PORTRAIT) {
            // The portrait layout gives the chart a 360 dp height with 12 dp side padding and
            // shows the vertical header, handicap, information tabs and content again.
            binding.stv.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = binding.chart.getLayoutParams();
            params.height = DensityUtil.dp2px(mContext, 360);
            binding.chart.setLayoutParams(params);
            binding.flChart.setPadding(DensityUtil.dp2px(mContext, 12), 0, DensityUtil.dp2px(mContext, 12), 0);

            binding.layoutVertical.setVisibility(View.VISIBLE);
            binding.layoutVerticalMask.setVisibility(View.VISIBLE);
            binding.layoutHandicap.setVisibility(View.VISIBLE);

            // The bottom bar only comes back once a price exists, because buy and sell need
            // priceVo.
            if (this.priceVo != null) {
                binding.llBottom.setVisibility(View.VISIBLE);
            }

            binding.layoutHorizontal.setVisibility(View.GONE);

            binding.tabLayoutInformation.setVisibility(View.VISIBLE);
            binding.flContent.setVisibility(View.VISIBLE);
            binding.chart.setChartUnit(KData.Unit.TIME);
        } else if (screenMode == Configuration.ORIENTATION_LANDSCAPE) {
            binding.stv.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = binding.chart.getLayoutParams();
            // The height converts mHeight to dp, subtracts 61 dp for the horizontal header and
            // converts back to px.
            params.height = DensityUtil.dp2px(mContext, DensityUtil.px2dp(mContext, mHeight) - 61);

            binding.chart.setLayoutParams(params);
            binding.flChart.setPadding(0, 0, 0, 0);

            binding.layoutVertical.setVisibility(View.GONE);
            binding.layoutVerticalMask.setVisibility(View.GONE);
            binding.layoutHandicap.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);


            binding.layoutHorizontal.setVisibility(View.VISIBLE);

            binding.tabLayoutInformation.setVisibility(View.GONE);
            binding.flContent.setVisibility(View.GONE);
        } else {
            binding.stv.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = binding.chart.getLayoutParams();
            params.height = DensityUtil.dp2px(mContext, 360);
            binding.chart.setLayoutParams(params);
            binding.flChart.setPadding(DensityUtil.dp2px(mContext, 12), 0, DensityUtil.dp2px(mContext, 12), 0);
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

    /**
     * An empty code leaves both buttons as they are. One specific code hides buy and sell; any
     * other code shows them.
     */
    public void showButton(String prodCode) {
        if (TextUtil.isEmpty(prodCode)) {
            return;
        }
        if (prodCode.equals("399001")) {
            binding.btnBuy.setVisibility(View.GONE);
            binding.btnSell.setVisibility(View.GONE);
        } else {
            binding.btnBuy.setVisibility(View.VISIBLE);
            binding.btnSell.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the whole bottom bar. updateScreenLayout brings it back when switching to portrait
     * with a price present, or when the mode is neither portrait nor landscape.
     */
    public void hideButton() {
        binding.llBottom.setVisibility(View.GONE);
    }

    /**
     * skipType 0 is buy and 1 is sell, as the buttons pass them; nothing happens until priceVo is
     * set. The event is posted before the activity finishes.
     */
    private void gotoCodePage(int skipType) {
        if (priceVo == null) {
            return;
        }
        // The event carries the trade type, product code, name and trade mode from the current
        // price.
        GoodsTradeEvent event = new GoodsTradeEvent();
        event.setTradeType(skipType);
        event.setCode(priceVo.getProdCode());
        event.setName(priceVo.getProdName());
        event.setTxMode(priceVo.getTxMode());
        EventBus.getDefault().post(event);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


}
