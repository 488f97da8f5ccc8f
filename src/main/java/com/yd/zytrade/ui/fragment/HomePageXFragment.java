/*
 * Drives a home screen that shows a horizontal strip of top product prices, a scrolling notice
 * ticker, a five-column trade-event calendar, a banner, three news tabs and a masked
 * total-assets/profit summary. A Handler loop keyed by MSG_REFRESH_LIST polls the top prices at an
 * interval chosen by network type. The loop runs only for logged-in accounts and stops when the
 * screen is hidden or stopped, or when a price request fails. Responses arrive in DataReturn,
 * which chains requests: TradeEvent leads to RedWinePriceX for logged-in users, then
 * HoldingSummaryPage, then Account, whose result is combined with the valued holdings into the
 * totals. Login state starts from the "guest" argument and is later flipped by RxBus messages that
 * also start or stop polling.
 */
package com.yd.zytrade.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.yd.common.network.DTRequest;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DensityUtil;
import com.yd.common.util.NetWorkUtils;
import com.yd.common.util.RxBus;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.BuildConfig;
import com.yd.zytrade.R;
import com.yd.zytrade.common.AppConfig;
import com.yd.zytrade.databinding.FragmentHomeHomepageXBinding;
import com.yd.zytrade.domain.AppVersionVo;
import com.yd.zytrade.domain.DetailCommodityVo;
import com.yd.zytrade.domain.HoldingSummaryVo;
import com.yd.zytrade.domain.NoticePublicVo;
import com.yd.zytrade.domain.PositionPageVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.TradeEventVo;
import com.yd.zytrade.domain.user.AccountVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.service.MideMexGo;
import com.yd.zytrade.ui.activity.CompanySupplierActivity;
import com.yd.zytrade.ui.activity.NoticePublicDetailActivity;
import com.yd.zytrade.ui.activity.NoticePublicQueryActivity;
import com.yd.zytrade.ui.activity.OptionalSearchXActivity;
import com.yd.zytrade.ui.activity.RedwineDetailActivity;
import com.yd.zytrade.ui.activity.RedwineLoginActivity;
import com.yd.zytrade.ui.activity.TradeHoldActivity;
import com.yd.zytrade.ui.adapter.CalendarAdapter;
import com.yd.zytrade.ui.adapter.HomeGoodsAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.MainTab;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.DialogHelp;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 主页
 */
public class HomePageXFragment extends RedwineBaseFragment implements View.OnClickListener {

    /**
     * When true, the next onResume clears it and does not restart polling; when false, onResume
     * restarts polling for logged-in, non-limited accounts.
     */
    private boolean isFirst;
    private FragmentHomeHomepageXBinding binding;

    private HomeGoodsAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private CalendarAdapter calendarAdapter;
    private Subscription rxBus;
    DisplayMetrics dm;
    private int height;
    /**
     * Scratch values for the holding currently being valued in the HoldingSummaryPage branch; each
     * loop iteration overwrites them, so only the last holding's values remain afterwards.
     */
    private BigDecimal positionValue, openValue, profitValue, lastPrice, contractFactor, profitRate;
    /**
     * Set only by setAccountInfoText; it stays null until the first successful Account response,
     * and the visibility toggle checks this before showing it.
     */
    private BigDecimal totalMoney;
    private BigDecimal nowPrice;
    private BigDecimal totalProfit;
    /**
     * Commodity details restored from SharedPreferences in initData; used as the fallback price
     * source when a holding has no live price in redwineList.
     */
    private List<DetailCommodityVo> mDetailCommodityVoList;

    /**
     * Latest RedWinePriceX result; each holding's live price is found by matching its commodity id
     * against a product code in this list.
     */
    private List<RedwinePriceVo> redwineList;
    private List<HoldingSummaryVo> mHoldingSummaryList;
    private AccountVo mAccountVo;

    /**
     * True after any failed step of the asset chain or for a limited account; it makes the
     * visibility toggle show "--" instead of stale totals.
     */
    private boolean isDefaultValue;

    /**
     * True once a live price has been found in redwineList for the holding currently being valued.
     */
    private boolean flag;

    /**
     * True when the current holding has no usable price, so its price, value, profit and rate are
     * all written as "--".
     */
    private boolean zeroFlag;

    /**
     * Defaults to guest; initView reads the real value from the arguments, and the RxBus login and
     * logout messages flip it later.
     */
    private boolean isGuest = true;

    /**
     * Formats the yyyyMMdd start and end dates of the trade-event request.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    /**
     * The three news pages are created once in initView and served by index from PagerAdapter; the
     * array length must equal the titles length so tabs and pages line up.
     */
    private Fragment[] fragments = new Fragment[3];

    private PagerAdapter pagerAdapter;

    private String[] titles = {"星河数交", "星河集团", "交收站点"};

    /**
     * Each resume reloads notices and trade events; the TradeEvent response then drives the asset
     * chain for logged-in users, so assets are refreshed on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else if (!isGuest && !UserInfo.getInstance().getRedwineAccount().isLimit()) {
            // Restarts price polling, which onStop cancelled.
            mHandler.sendEmptyMessage(MSG_REFRESH_LIST);
        }
        loadNotice();
        loadTradeEvent();
    }

    /**
     * Removing the pending message breaks the self-rescheduling loop in mHandler, so no price
     * requests are sent while the screen is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        mHandler.removeMessages(MSG_REFRESH_LIST);
    }

    /**
     * Called when the fragment is shown or hidden by its FragmentManager; the show path restarts
     * polling for any logged-in user and does not check the account limit, unlike onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            mHandler.removeMessages(MSG_REFRESH_LIST);
        } else {
            if (!isGuest) {
                mHandler.sendEmptyMessage(MSG_REFRESH_LIST);
            }
        }
    }

    /**
     * Only sets the inherited bSynTimeDialog flag; no dialog is shown from this screen.
     */
    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        // The binding keeps every view of the layout; all other methods reach their views through
        // it, so this must run before initView and initListener.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_homepage_x, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        // Missing arguments, or a missing "guest" key, both leave the screen in guest mode.
        if (getArguments() != null) {
            isGuest = getArguments().getBoolean("guest", true);
        } else {
            isGuest = true;
        }

        // BuildConfig.isProduct selects between the production logo and the simulation logo.
        binding.ivLogo.setImageResource(BuildConfig.isProduct ? R.drawable.icon_logo : R.drawable.icon_logo_simulation);
        // Logged-in, non-limited accounts start polling at once; guests get the price strip hidden
        // and the login/register button shown instead.
        if (!isGuest) {
            if (!UserInfo.getInstance().getRedwineAccount().isLimit()) {
                mHandler.sendEmptyMessage(MSG_REFRESH_LIST);
            }
        } else {
            binding.rvGoods.setVisibility(View.GONE);
            binding.ivLoginRegister.setVisibility(View.VISIBLE);
        }

        // Fills dm with the real display size, including any system bar areas.
        dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // Each price card is a third of the screen width after 72dp is removed, so three cards fit
        // across; for example a 1080px screen where 72dp is 216px gives (1080 - 216) / 3 = 288px
        // per card.
        int widthPixels = (mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dpTopx(mContext, 72)) / 3;
        adapter = new HomeGoodsAdapter(widthPixels);
        binding.rvGoods.setAdapter(adapter);
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rvGoods.setLayoutManager(linearLayoutManager);

        calendarAdapter = new CalendarAdapter();
        // A tapped day that has events opens the event dialog; a day without events shows a
        // one-button message saying whether it is a normal auction trading day or a market-closed
        // day.
        calendarAdapter.setListener(new CalendarAdapter.Listener() {
            @Override
            public void onEvents(String date, boolean isTrading, List<TradeEventVo.Event> events) {
                DialogHelp.showTradeEventDialog(mContext, date, isTrading, events);
            }

            @Override
            public void onNoEvents(boolean isTrading) {
                String status = isTrading ? "当日为正常拍卖交易日！" : "当日休市！";
                DialogHelp.showSimpleConfirmDialog(mContext, status, v -> {
                });
            }
        });
        binding.rvCalendar.setAdapter(calendarAdapter);
        // Five columns hold the five days requested by loadTradeEvent.
        binding.rvCalendar.setLayoutManager(new GridLayoutManager(mContext, 5));

        // Until the "sdkAgree" preference is true, the banner uses three local drawable URIs; once
        // true, it loads a JSON list of banner URIs from AppConfig.BannersUrl.
        boolean sdkAgree = SharedPreUtils.getBoolean(mContext, "sdkAgree", false);
        Log.e("MMM", sdkAgree + "-- sdkAgree");
        if (!sdkAgree) {
            List<String> bannerList = new ArrayList<>();
            bannerList.add("drawable://2131230814");
            bannerList.add("drawable://2131230815");
            bannerList.add("drawable://2131230816");

            binding.bannerView.setImageUris(bannerList);
            binding.bannerView.setEffect(2);
        } else {
            try {
                // The JSON is parsed by Gson into a raw List whose elements are passed straight to
                // the banner; an IOException falls back to an empty banner with effect 3 instead
                // of 2. The RxBus "Sdk" message repeats this same load.
                String dataSync = AliOSSManager.getInstance().getDataSync(AppConfig.BannersUrl);
                Gson gson = new Gson();
                List list = gson.fromJson(dataSync, List.class);
                binding.bannerView.setImageUris(list);
                binding.bannerView.setEffect(2);
            } catch (IOException e) {
                binding.bannerView.setImageUris(Collections.emptyList());
                binding.bannerView.setEffect(3);
            }
        }

        // Each news page gets two int arguments; the offscreen limit equal to the page count keeps
        // all three pages alive when switching between them.
        fragments[0] = MideMexNewsFragment.newInstance(0,9);
        fragments[1] = MideMexNewsFragment.newInstance(2,0);
        fragments[2] = MideMexNewsFragment.newInstance(1,1);
        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setOffscreenPageLimit(fragments.length);

        // Builds one custom-view tab per title; the first starts in the selected style (redD1,
        // 16sp, bold) and the rest in the unselected style (redA8, 14sp, normal), which the tab
        // listener in initListener keeps in step afterwards.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab);
            TextView textView = ((TextView) tab.getCustomView().findViewById(R.id.tab_text));
            textView.setText(titles[i]);
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redA8));
                textView.setTextSize(14);
                textView.setTypeface(Typeface.DEFAULT);
            }
        }

        // The listener stays registered, so height is updated on every layout pass; it is the root
        // height used when sizing the collapsing toolbar against the pager.
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height = binding.root.getMeasuredHeight();
            }
        });

        // 每次打开进行版本检测
        MideMexGo.getVersion().enqueue(new Callback<AppVersionVo>() {
            @Override
            public void onResponse(@NonNull Call<AppVersionVo> call, @NonNull Response<AppVersionVo> response) {
                // The update dialog appears only when a body came back and its isHint is 1; a null
                // body or any other hint value does nothing.
                AppVersionVo appVersionVo = response.body();
                if (appVersionVo != null && appVersionVo.getIsHint() == 1) {
                    DialogHelp.showAppUpdateDialog(getActivity(), appVersionVo);
                }
            }

            @Override
            public void onFailure(@NonNull Call<AppVersionVo> call, @NonNull Throwable t) {
                // Appending "" turns a null message into the text "null" instead of passing null
                // to the toast.
                Toast.makeText(mContext, t.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            // Reads the serialized commodity list stored under "RedwineDetailCommodityVoList"; on
            // either exception the stack trace is printed and the list keeps its previous value,
            // which the holding valuation copes with by treating commodities as not found.
            mDetailCommodityVoList = (List<DetailCommodityVo>) SharedPreUtils.deSerialization(SharedPreUtils
                    .getObject(getActivity(), "RedwineDetailCommodityVoList"));
            if (mDetailCommodityVoList != null) {
                // The filter keeps every element, so the result is a new list holding the same
                // items.
                mDetailCommodityVoList = mDetailCommodityVoList.parallelStream()
                        .filter(t -> true)
                        .collect(Collectors.toList());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tvSearch.setOnClickListener(this);
        binding.ivLoginRegister.setOnClickListener(this);
        binding.ivGg.setOnClickListener(this);
        binding.btnGg.setOnClickListener(this);
        binding.btnSpf.setOnClickListener(this);
        binding.btnSpot.setOnClickListener(this);
        binding.btnDelivery.setOnClickListener(this);
        // A tapped ticker entry is cast to a notice item and opened in the detail screen; a null
        // entry does nothing.
        binding.stvNotice.setOnClickListener((view, obj) -> {
            Bundle bundle = new Bundle();
            NoticePublicVo.Item item = (NoticePublicVo.Item) obj;
            if (item == null) return;
            bundle.putSerializable("noticePublic", item);
            startAnimActivity(NoticePublicDetailActivity.class, bundle);
        });

        //资产信息是否显示
        binding.cbVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means masked with asterisks; unchecked shows "--" for guests, after a
                // failed or limited asset load, or before any totals exist, and otherwise the
                // formatted totals. totalProfit is set together with totalMoney in
                // setAccountInfoText, so a non-null totalMoney implies a non-null totalProfit.
                if (isChecked) {
                    binding.tvAssetsTotal.setText("******");
                    binding.tvProfitLoss.setText("******");
                } else {
                    if (isDefaultValue || isGuest || totalMoney == null) {
                        binding.tvAssetsTotal.setText("--");
                        binding.tvProfitLoss.setText("--");
                    } else {
                        binding.tvAssetsTotal.setText(BigDecimalUtil.formatMoney(totalMoney.toPlainString()));
                        binding.tvProfitLoss.setText(BigDecimalUtil.formatMoney(totalProfit.toPlainString()));
                    }
                }
            }
        });
        // Assets start masked; the login and logout messages also reset the box to masked.
        binding.cbVisible.setChecked(true);


        // Shows the left arrow whenever the first visible card is not index 0 and hides the right
        // arrow only when the last visible card is the last data item; for example with 5 cards,
        // showing cards 0 to 2 gives no left arrow and a right arrow, and showing 2 to 4 gives the
        // reverse.
        binding.rvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                //左到右滚动
                if (firstItemPosition != 0) {
                    binding.ivMoreLeft.setVisibility(View.VISIBLE);
                } else {
                    binding.ivMoreLeft.setVisibility(View.GONE);
                }
                //右到左滚动
                if (lastItemPosition == (adapter.getData().size() - 1)) {
                    binding.ivMoreRight.setVisibility(View.GONE);
                } else {
                    binding.ivMoreRight.setVisibility(View.VISIBLE);
                }
            }
        });

        // Opens product detail with code, name and ChangeRateStatus, the sign of the change rate
        // from compareTo: "-1.25" gives -1, "0" gives 0 and "2.5" gives 1. The rate must be a
        // numeric string for new BigDecimal to accept it.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            RedwinePriceVo vo = (RedwinePriceVo) adapter.getData().get(position);
            if (vo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("ValueCode", vo.getProdCode());
                bundle.putString("ValueName", vo.getProdName());
                bundle.putInt("ChangeRateStatus", new BigDecimal(vo.getPxChangeRate()).compareTo(new BigDecimal("0.0")));
                startAnimActivity(RedwineDetailActivity.class, bundle);
            }
        });

        // Selecting a tab moves the pager to that page and swaps the two text styles between the
        // newly selected and the previously selected tab.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                TextView textView = ((TextView) tab.getCustomView().findViewById(R.id.tab_text));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = ((TextView) tab.getCustomView().findViewById(R.id.tab_text));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redA8));
                textView.setTextSize(14);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step when the page is changed by swiping; the pager is then
                // resized for the new page.
                binding.tabLayout.getTabAt(position).select();
                binding.viewPager.resetHeight(position);
                // A measure spec of 0 is UNSPECIFIED with size 0, so the pager measures to its
                // content height; the toolbar minimum is root height minus that, for example 1800
                // - 1200 = 600px.
                binding.viewPager.measure(0, 0);
                binding.collapsingToolbarLayout.setMinimumHeight(height - binding.viewPager.getMeasuredHeight());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Reacts to three string messages on the app-wide RxBus; any other message is ignored.
        rxBus = RxBus.getInstance().toObserverable(RxBus.Message.class).subscribe(new Action1<RxBus.Message>() {
            @Override
            public void call(RxBus.Message message) {
                String msg = message.getObject().toString();
                if (msg.equals("Sdk")) {
                    try {
                        String dataSync = AliOSSManager.getInstance().getDataSync(AppConfig.BannersUrl);
                        Gson gson = new Gson();
                        List list = gson.fromJson(dataSync, List.class);
                        binding.bannerView.setImageUris(list);
                        binding.bannerView.setEffect(2);
                    } catch (IOException e) {
                        binding.bannerView.setImageUris(Collections.emptyList());
                        binding.bannerView.setEffect(3);
                    }
                } else if (msg.equals("msg_login_success")) {
                    // On login, trade events are reloaded, which chains into the asset requests;
                    // pending refreshes are removed before sending a new one so only one polling
                    // loop runs.
                    isGuest = false;
                    binding.ivLoginRegister.setVisibility(View.INVISIBLE);
                    binding.cbVisible.setChecked(true);
                    loadTradeEvent();

                    mHandler.removeMessages(MSG_REFRESH_LIST);
                    mHandler.sendEmptyMessage(MSG_REFRESH_LIST);
                } else if (msg.equals("UnLogin")) {
                    // On logout, polling stops and the price strip and its arrows are hidden; the
                    // old totals stay in the fields but remain masked, and unmasking shows "--"
                    // because isGuest is now true.
                    isGuest = true;
                    binding.ivLoginRegister.setVisibility(View.VISIBLE);
                    binding.cbVisible.setChecked(true);

                    mHandler.removeMessages(MSG_REFRESH_LIST);
                    binding.rvGoods.setVisibility(View.GONE);
                    binding.ivMoreLeft.setVisibility(View.GONE);
                    binding.ivMoreRight.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rxBus is assigned in initListener, so this relies on initListener having run before
        // destruction.
        if (!rxBus.isUnsubscribed()) {
            rxBus.unsubscribe();
        }
    }

    /**
     * Same sizing as onPageSelected, applied to the first page; height stays 0 until the layout
     * listener has run once.
     */
    public void initViewPagerHeight() {
        binding.viewPager.resetHeight(0);
        binding.viewPager.measure(0, 0);
        binding.collapsingToolbarLayout.setMinimumHeight(height - binding.viewPager.getMeasuredHeight());
    }

    /**
     * Looks up the platform's "navigation_bar_height" dimension by name; when the resource id is 0
     * (not found) the result is 0.
     */
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id != 0) {
            navigationBarHeight = rs.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }

    /**
     * Only identifies the refresh message; any what value not used elsewhere on this Handler would
     * serve.
     */
    private static final int MSG_REFRESH_LIST = 231;

    /**
     * Self-rescheduling poll: each message loads top prices when a network is connected and posts
     * the next message after TimeInterval_WiFi or TimeInterval_NetWork. Without a network it sends
     * no request but still reschedules after TimeInterval_Normal, so the loop keeps retrying until
     * removeMessages is called.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH_LIST:
                    // Clearing queued copies first means repeated sendEmptyMessage calls still
                    // leave at most one pending refresh.
                    mHandler.removeMessages(MSG_REFRESH_LIST);
                    long interval = AppConfig.TimeInterval_Normal;
                    if (NetWorkUtils.isNetWorkConnected(getActivity())) {
                        loadMainRedWinePrice();
                        interval = NetWorkUtils.isWifiConnected(getActivity()) ? AppConfig.TimeInterval_WiFi : AppConfig.TimeInterval_NetWork;
                    }
                    mHandler.sendEmptyMessageDelayed(MSG_REFRESH_LIST, interval);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Search, spot and delivery require a logged-in, non-limited account; the supplier screen
        // only requires login; notices open for everyone.
        switch (v.getId()) {
            case R.id.tv_search:
                if (isGuest) {
                    DialogHelp.showGuestModeDialog(getActivity());
                    return;
                }
                if (UserInfo.getInstance().getRedwineAccount().isLimit()) {
                    DialogHelp.showLimitAccountDialog(getActivity());
                    return;
                }
                startAnimActivity(OptionalSearchXActivity.class);
                break;
            case R.id.iv_login_register:
                // The login screen is started from the host activity with request code 10000 and
                // "mainInit" set to true, so its result goes to that activity's onActivityResult
                // rather than this fragment's.
                Activity activity = getActivity();
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("mainInit", true);
                    activity.startActivityForResult(new Intent(activity, RedwineLoginActivity.class)
                            .putExtras(bundle), 10000);
                }
                break;
            case R.id.btn_gg:
                startAnimActivity(NoticePublicQueryActivity.class);
                break;
            case R.id.btn_spf:
                if (isGuest) {
                    DialogHelp.showGuestModeDialog(getActivity());
                    return;
                }
                startAnimActivity(CompanySupplierActivity.class);
                break;
            case R.id.btn_spot:
                if (isGuest) {
                    DialogHelp.showGuestModeDialog(getActivity());
                    return;
                }
                if (UserInfo.getInstance().getRedwineAccount().isLimit()) {
                    DialogHelp.showLimitAccountDialog(getActivity());
                    return;
                }
                // Instead of opening a screen, posts "ChangeHomeTab" with MainTab.SPOT on the
                // RxBus for whoever owns the main tabs.
                RxBus.getInstance().post("ChangeHomeTab", MainTab.SPOT);
                break;
            case R.id.btn_delivery:
                if (isGuest) {
                    DialogHelp.showGuestModeDialog(getActivity());
                    return;
                }
                if (UserInfo.getInstance().getRedwineAccount().isLimit()) {
                    DialogHelp.showLimitAccountDialog(getActivity());
                    return;
                }
                startAnimActivity(TradeHoldActivity.class);
                break;
            case R.id.iv_gg:
                Bundle bundle = new Bundle();
                // Opens whatever notice item the ticker currently reports; a null item does
                // nothing.
                NoticePublicVo.Item item = (NoticePublicVo.Item) binding.stvNotice.getCurrPosition();
                if (item == null) return;
                bundle.putSerializable("noticePublic", item);
                startAnimActivity(NoticePublicDetailActivity.class, bundle);
                break;
        }
    }

    private void loadMainRedWinePrice() {
        HashMap<String, String> map = new HashMap<>();
        // Requests the "top" product prices; the reply is handled by the "RedWinePrice" branch of
        // DataReturn.
        map.put("prodType", "top");
        sendRequest(RedwineHQService.getInstance().RedWinePrice, map, false);
    }

    private void loadNotice() {
        HashMap<String, String> map = new HashMap<>();
        // Guests, or accounts with no account name, are queried as "guest"; asks for the first
        // page of 10 notices of type "2".
        map.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName() == null ? "guest" : UserInfo.getInstance().getRedwineAccount().getAccountName());
        map.put("type", "2");
        map.put("pageIndex", "1");
        map.put("pageSize", "10");
        sendRequest(RedwineTradeService.getInstance().AnncmntQuery, map, false);
    }

    private void loadTradeEvent() {
        // The range runs from yesterday to three days ahead, both formatted as yyyyMMdd: for today
        // D it is D-1 to D+3, five days, the same count as the calendar's five columns.
        Calendar nowCal = Calendar.getInstance();
        nowCal.add(Calendar.DATE, -1);
        Calendar nextCal = Calendar.getInstance();
        nextCal.add(Calendar.DATE, 3);

        HashMap<String, String> map = new HashMap<>();
        map.put("startTime", SDF.format(nowCal.getTime()));
        map.put("endTime", SDF.format(nextCal.getTime()));
        sendRequest(RedwineHQService.getInstance().TradeEvent, map, false);
    }

    private void loadRedWinePriceX() {
        HashMap<String, String> map = new HashMap<>();
        // Asks for the full price list, with no parameters, that holdings are valued against.
        sendRequest(RedwineHQService.getInstance().RedWinePriceX, map, false);
    }

    /**
     * 查询持仓汇总
     */
    private void getHoldingSummarysPage() {
        // Fetches all holdings of the user in one page of up to 1000, with commodityId and txMode
        // left empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        map.put("commodityId", "");
        map.put("txMode", "");
        map.put("pageIndex", "1");
        map.put("pageSize", "1000");
        sendRequest(RedwineTradeService.getInstance().HoldingSummaryPage, map, false);
    }

    /**
     * 获取资金信息
     */
    private void getAccountFunds() {
        HashMap<String, String> map = new HashMap<>();
        // Uses the inherited mUserInfo rather than UserInfo.getInstance(); the reply arrives in
        // the "Account" branch.
        map.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        sendRequest(RedwineTradeService.getInstance().Account, map, false);
    }

    /**
     * Limits the "no asset information" toast to once per fragment instance, however often the
     * asset chain runs.
     */
    private boolean hasShowNoProperty = false;

    @SuppressLint("SetTextI18n")
    @Override
    protected void DataReturn(DTRequest request, String rsp, Object data) {
        super.DataReturn(request, rsp, data);
        // Dispatches on the API name of the finished request; rsp "0" is the success code in every
        // branch.
        switch (request.getApi().getName()) {
            case "AnncmntQuery":
                if (rsp.equals("0")) {
                    NoticePublicVo publicVo = ((NoticePublicVo) data);
                    // Each notice becomes a (title, item) pair for the ticker; collecting a list
                    // stream keeps server order even when run in parallel. An empty result shows
                    // the static notice text instead.
                    if (publicVo != null && publicVo.getItems().size() > 0) {
                        binding.tvNotice.setVisibility(View.GONE);
                        binding.stvNotice.setVisibility(View.VISIBLE);
                        List list = publicVo.getItems()
                                .parallelStream()
                                .map(t -> {
                                    return Pair.create(t.getTitle(), t);
                                }).collect(Collectors.toList());
                        binding.stvNotice.setList(list);
                        binding.stvNotice.startScroll();
                    } else {
                        binding.tvNotice.setVisibility(View.VISIBLE);
                        binding.stvNotice.setVisibility(View.GONE);
                    }
                }
                break;
            case "RedWinePrice": {
                if (rsp.equals("0")) {
                    List<RedwinePriceVo> list = (List<RedwinePriceVo>) data;
                    // An empty or null list only hides the arrows and leaves the strip's old data
                    // in place.
                    if (list == null || list.size() == 0) {
                        binding.ivMoreLeft.setVisibility(View.GONE);
                        binding.ivMoreRight.setVisibility(View.GONE);
                        return;
                    }
                    binding.rvGoods.setVisibility(View.VISIBLE);
                    // Arrow states are updated only for more than three cards, and are read from
                    // positions before setNewData, so they reflect the data already on screen.
                    if (list.size() > 3) {
                        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        //左到右滚动
                        if (firstItemPosition != 0) {
                            binding.ivMoreLeft.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivMoreLeft.setVisibility(View.GONE);
                        }
                        //右到左滚动
                        if (lastItemPosition == (adapter.getData().size() - 1)) {
                            binding.ivMoreRight.setVisibility(View.GONE);
                        } else {
                            binding.ivMoreRight.setVisibility(View.VISIBLE);
                        }
                    }
                    adapter.setNewData(list);
                } else {
                    // 头部商品查询失败，则直接停止请求
                    mHandler.removeMessages(MSG_REFRESH_LIST);
                }
            }
            break;
            case "RedWinePriceX": {
                // Stores the full list for valuation; a limited account ends the chain here with
                // default values, otherwise the holdings are requested.
                if (rsp.equals("0")) {
                    isDefaultValue = false;
                    List<RedwinePriceVo> list = ((List<RedwinePriceVo>) data);
                    redwineList = list;
                    if (!isGuest) {
                        if (UserInfo.getInstance().getRedwineAccount().isLimit()) {
                            isDefaultValue = true;
                            return;
                        }
                        getHoldingSummarysPage();
                    }
                } else {
                    isDefaultValue = true;
                }
            }
            break;
            case "TradeEvent": {
                // Whether or not the calendar data arrived, logged-in users continue to
                // RedWinePriceX, so a failed calendar request does not block the asset refresh.
                if (rsp.equals("0")) {
                    calendarAdapter.setNewData((List) data);
                }
                if (!isGuest) {
                    loadRedWinePriceX();
                }
            }
            break;
            case "HoldingSummaryPage": {
                // For each holding a price is chosen in this order: live lastPx from redwineList
                // matched by commodity id; else the stored commodity's standardPrice when its
                // status is not 1; else zero with all figures shown as "--".
                if (rsp.equals("0")) {
                    isDefaultValue = false;
                    PositionPageVo vo = (PositionPageVo) data;
                    if (vo != null && vo.getItems() != null) {
                        // A reply without items keeps the previous holdings list and values it
                        // again.
                        mHoldingSummaryList = vo.getItems();
                    }
                    if (mHoldingSummaryList != null && mHoldingSummaryList.size() > 0) {
                        for (int i = 0; i < mHoldingSummaryList.size(); i++) {
                            flag = false;
                            zeroFlag = false;
                            // Without the price list this returns from DataReturn entirely, so
                            // getAccountFunds is not called and the totals are not refreshed.
                            if (redwineList == null) {
                                return;
                            }
                            for (int j = 0; j < redwineList.size(); j++) {
                                if (mHoldingSummaryList.get(i).getCommodityId().equals(redwineList.get(j).getProdCode())) {
                                    lastPrice = new BigDecimal(redwineList.get(j).getLastPx());  //最新价LastPx
                                    flag = true;
                                    break;
                                }
                            }
                            if (flag) {
                                nowPrice = lastPrice;//最新价
                                // The contract factor is read from SharedPreferences under the
                                // commodity id and parsed as a BigDecimal.
                                contractFactor = new BigDecimal(SharedPreUtils.getString(mContext, mHoldingSummaryList.get(i).getCommodityId())); //合约系数
                            } else {
                                //没有找到最新价，则使用昨收盘标准价来计算
                                DetailCommodityVo detailCommodityVo = null;
                                if (mDetailCommodityVoList != null) {
                                    // There is no break here, so if several entries share the id,
                                    // the last match is used.
                                    for (DetailCommodityVo commodityVo : mDetailCommodityVoList) {
                                        if (commodityVo.getCommodityId().equals(mHoldingSummaryList.get(i).getCommodityId())) {
                                            detailCommodityVo = commodityVo;
                                        }
                                    }
                                }
                                if (detailCommodityVo != null) {
                                    if (detailCommodityVo.getStatus() != 1) {
                                        nowPrice = new BigDecimal(mHoldingSummaryList.get(i).getStandardPrice()); //昨收盘标准价
                                    } else {
                                        nowPrice = new BigDecimal("0");//最新价
                                        zeroFlag = true; //为零或者--时，涨跌幅，浮动盈亏，损益比例，均显示--
                                    }
                                    contractFactor = new BigDecimal(SharedPreUtils.getString(mContext, mHoldingSummaryList.get(i).getCommodityId())); //合约系数
                                } else {
                                    // A commodity absent from both sources is valued at zero with
                                    // factor 1 and shown as "--".
                                    nowPrice = new BigDecimal("0");//最新价
                                    contractFactor = new BigDecimal("1"); //合约系数
                                    zeroFlag = true; //为零或者--时，涨跌幅，浮动盈亏，损益比例，均显示--
                                }
                            }

                            //持仓市值 = 最新价 x 持仓量 x 合约系数
                            positionValue = nowPrice.multiply((new BigDecimal(mHoldingSummaryList.get(i).getHoldQuantity().toString()).multiply(contractFactor)));
                            //开仓市值 = 开仓价 x 持仓量 x 合约系数
                            openValue = new BigDecimal(mHoldingSummaryList.get(i).getOpenPrice()).multiply((new BigDecimal(mHoldingSummaryList.get(i).getHoldQuantity().toString()).multiply(contractFactor)));
                            //浮动盈亏 = 持仓市值 - 开仓市值
                            profitValue = positionValue.subtract(openValue);
                            //损益比例= 浮动盈亏 * 100 / |开仓市值|
                            profitRate = BigDecimal.ZERO.compareTo(openValue) == 0 ? BigDecimal.ZERO : (profitValue.multiply(new BigDecimal(100)).divide((openValue.abs()), 2, 5));

                            // Worked case: price 120, quantity 10, factor 2 and open price 100
                            // give position value 2400, open value 2000, profit 400 and rate 400 *
                            // 100 / 2000 = 20.00, at scale 2 with rounding mode 5
                            // (ROUND_HALF_DOWN), displayed as "20.00%". An open value of zero
                            // gives a rate of 0 instead of dividing. "--" rows are counted as zero
                            // in setAccountInfoText.
                            if (zeroFlag) {
                                mHoldingSummaryList.get(i).setNowPrice("--");
                                mHoldingSummaryList.get(i).setPositionValue("--");
                                mHoldingSummaryList.get(i).setProfit("--");
                                mHoldingSummaryList.get(i).setProfitRate("--");
                            } else {
                                mHoldingSummaryList.get(i).setNowPrice(BigDecimalUtil.formatMoney(nowPrice.toPlainString()));
                                mHoldingSummaryList.get(i).setPositionValue(BigDecimalUtil.formatMoney(positionValue.toPlainString()));
                                mHoldingSummaryList.get(i).setProfit(BigDecimalUtil.formatMoney(profitValue.toPlainString()));
                                mHoldingSummaryList.get(i).setProfitRate(BigDecimalUtil.formatMoney(profitRate.toPlainString()) + "%");
                            }
                        }
                    } else {
                        // No holdings still continues to the funds request, so totals are built
                        // from account money alone.
                        mHoldingSummaryList = new ArrayList<>();
                        if (!hasShowNoProperty) {
                            showShortToast("暂无资产信息");
                            hasShowNoProperty = true;
                        }
                    }
                    getAccountFunds();
                } else if (rsp.equals("-202")) {
                    mHoldingSummaryList = new ArrayList<>();
                    if (!hasShowNoProperty) {
                        showShortToast("暂无资产信息");
                        hasShowNoProperty = true;
                    }
                    getAccountFunds();
                } else {
                    // Any other code ends the chain without a funds request and marks the values
                    // as default.
                    isDefaultValue = true;
                }
            }
            break;
            case "Account":
                if (rsp.equals("0")) {
                    List<AccountVo> accountVoList = (List<AccountVo>) data;
                    if (accountVoList != null && accountVoList.size() > 0) {
                        // Only the first account in the reply is used.
                        mAccountVo = accountVoList.get(0);
                        setAccountInfoText(mAccountVo);
                    }
                } else {
                    isDefaultValue = true;
                }
                break;
            default:
        }
    }

    /**
     * Builds the totals from the account reply and the holdings valued earlier.
     */
    private void setAccountInfoText(AccountVo mAccountVo) {
        if (mAccountVo == null) return;
        // Frozen funds are frozen margin + frozen fee + used margin + settlement margin;
        // in-transit funds are then added on top.
        BigDecimal freezeFunds = new BigDecimal(mAccountVo.getFreezeMargin())
                .add(new BigDecimal(mAccountVo.getFreezeFee()))
                .add(new BigDecimal(mAccountVo.getUsedMargin()))
                .add(new BigDecimal(mAccountVo.getSettlementMargin()));
        BigDecimal tmp = freezeFunds.add(new BigDecimal(mAccountVo.getInTransitFunds()));
        totalProfit = new BigDecimal("0.00");  //总浮动盈亏初始值（没有持仓时默认为0.00）
        BigDecimal profitValue2 = new BigDecimal("0.00"); //总持仓市值初始值（没有持仓时默认为0.00）
        // Sums profit and position value over all holdings; null fields are skipped and "--"
        // counts as zero.
        if (mHoldingSummaryList != null && mHoldingSummaryList.size() > 0) {
            for (HoldingSummaryVo vo : mHoldingSummaryList) {
                if (vo.getProfit() != null) {
                    totalProfit = totalProfit.add("--".equals(vo.getProfit()) ? BigDecimal.ZERO : new BigDecimal(vo.getProfit()));
                }
                if (vo.getPositionValue() != null) {
                    profitValue2 = profitValue2.add("--".equals(vo.getPositionValue()) ? BigDecimal.ZERO : new BigDecimal(vo.getPositionValue()));
                }
            }
        }

        //总资产：指可用资金 + 金额冻结 + 持仓市值
        totalMoney = new BigDecimal(mAccountVo.getAvailableMargin()).add(tmp).add(profitValue2);
        // While masked, the text fields are left alone; the stored totals are shown when the user
        // later unchecks the box.
        if (!binding.cbVisible.isChecked()) {
            binding.tvAssetsTotal.setText(BigDecimalUtil.formatMoney(totalMoney.toPlainString()));
            binding.tvProfitLoss.setText(BigDecimalUtil.formatMoney(totalProfit.toPlainString()));
        }
    }

    /**
     * Serves the preallocated news fragments by position, so its count is always the array length
     * of three.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }

}
