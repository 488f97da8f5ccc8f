/*
 * Drives the trading app's home screen. It shows a banner, an announcement ticker, a five-day
 * trade-event calendar, a horizontal strip of top prices, the user's total assets and profit, and
 * three news pages under tabs. Top prices refresh through a self-rescheduling MSG_REFRESH_LIST
 * message on HomeHandler; onResume, setUserVisibleHint and login start it, and onStop, onDestroy,
 * a HomeRemoveHandlerEvent or a failed price request stop it. Asset figures come from a chain of
 * requests, each started by the previous one's callback: getTradeEvent, then getAssets, then
 * getHoldingSummariesPage, then getAccountFunds, then setAccountInfoText. The steps hand data to
 * each other through fields such as redwineList, mHoldingSummaryList, totalMoney, totalProfit and
 * isDefaultValue.
 */
package com.yd.zytrade.ui.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.utils.DensityUtil;
import cn.com.midemex.www.library.utils.T;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.BannerXAdapter;
import com.yd.zytrade.adapter.CalendarAdapter;
import com.yd.zytrade.adapter.HomeGoodsAdapter;
import com.yd.zytrade.adapter.PagerAdapter;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AccountVo;
import com.yd.zytrade.data.AnnouncementVo;
import com.yd.zytrade.data.AppVersionVo;
import com.yd.zytrade.data.DetailCommodityVo;
import com.yd.zytrade.data.HoldingSummaryVo;
import com.yd.zytrade.data.PositionPageVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.TradeEventVo;
import com.yd.zytrade.databinding.FragmentHomeBinding;
import com.yd.zytrade.dialog.AppUpdateDialog;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.dialog.GuestModeDialog;
import com.yd.zytrade.dialog.LimitAccountDialog;
import com.yd.zytrade.dialog.TradeEventDialog;
import com.yd.zytrade.event.HomeRemoveHandlerEvent;
import com.yd.zytrade.event.LoginSuccessEvent;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.TradeService;
import com.yd.zytrade.network.MideMexGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.company.AuctionCompanyActivity;
import com.yd.zytrade.ui.delivery.DeliveryHoldActivity;
import com.yd.zytrade.ui.goods.GoodsDetailActivity;
import com.yd.zytrade.ui.home.MainActivity;
import com.yd.zytrade.ui.home.OptionalSearchActivity;
import com.yd.zytrade.ui.home.fragment.sub.MideMexNewsFragment;
import com.yd.zytrade.ui.login.LoginActivity;
import com.yd.zytrade.ui.notice.AnnouncementActivity;
import com.yd.zytrade.ui.notice.AnnouncementDetailActivity;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.NetWorkUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles its own clicks through onClick. Fields set in init (preference, handler, adapters) are
 * used by every later callback, so init must run before the lifecycle and event methods touch
 * them.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {

    /**
     * Tab captions in page order; the count and order must match the three news fragments built in
     * init, because tab position and pager position are used interchangeably.
     */
    private static final String[] titles = {"示例数交", "示例集团", "交收站点"};
    /**
     * Message code for the polling loop; removeMessages with this code cancels any pending
     * refresh.
     */
    private static final int MSG_REFRESH_LIST = 231;

    /**
     * Formats the start and end days of the trade-event query as eight-digit year-month-day
     * strings.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    /**
     * Kept so the scroll listener and getPrice can read which price items are currently visible.
     */
    private LinearLayoutManager linearLayoutManager;
    private HomeGoodsAdapter adapter;

    private CalendarAdapter calendarAdapter;
    /**
     * Scratch value for the holdings loop: true when the current holding's commodity was found in
     * redwineList.
     */
    private boolean flag;
    /**
     * Scratch value for the holdings loop: true when no usable price exists, so the holding's
     * displayed values become "--" and count as zero in the totals.
     */
    private boolean zeroFlag;
    private CorePreference preference;
    private HomeHandler handler;
    /**
     * Cached commodity list read from preferences in init; the holdings loop uses it when a
     * commodity has no live price. Stays null if the cache cannot be read.
     */
    private List<DetailCommodityVo> detailCommodities;
    /**
     * Starts true and is re-read from preferences in init and onResume; a login event sets it
     * false. It gates polling, the asset chain and most buttons.
     */
    private boolean isGuest = true;
    /**
     * Holding market value, recomputed for each holding in getHoldingSummariesPage.
     */
    private BigDecimal positionValue;
    private BigDecimal profitValue;
    private BigDecimal profitRate;
    private BigDecimal totalMoney;
    private BigDecimal totalProfit;
    private BigDecimal openValue;
    /**
     * Holdings whose string fields (now price, position value, profit, rate) are filled by
     * getHoldingSummariesPage and summed by setAccountInfoText. If a response body has no items,
     * the previous list is kept.
     */
    private List<HoldingSummaryVo> mHoldingSummaryList;
    /**
     * Full price list from getAssets, searched by product code to price each holding.
     */
    private List<PriceVo> redwineList;
    private BigDecimal lastPrice;
    private BigDecimal nowPrice;
    private BigDecimal contractFactor;
    /**
     * True when asset totals cannot be shown (failed request or restricted account); the
     * visibility checkbox then shows "--" instead of amounts.
     */
    private boolean isDefaultValue;
    /**
     * Root view height, refreshed on every layout pass; used to size the collapsing toolbar.
     */
    private int height;
    private boolean isFirst;
    /**
     * Makes the "no assets" toast appear at most once per fragment instance.
     */
    private boolean hasShowNoProperty = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRemoveHandlerEvent(HomeRemoveHandlerEvent event) {
        // Only an event for position 0 cancels polling; events for other positions are ignored.
        if (handler != null && event.getPosition() == 0) {
            handler.removeMessages(MSG_REFRESH_LIST);
            Log.e("MMM", "Home remove handler");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        isGuest = false;
        binding.ivLoginRegister.setVisibility(View.INVISIBLE);
        binding.cbVisible.setChecked(true);
        getTradeEvent();
        // Removing before sending leaves exactly one refresh in flight, so the poll starts
        // immediately instead of waiting for a delayed message.
        handler.removeMessages(MSG_REFRESH_LIST);
        handler.sendEmptyMessage(MSG_REFRESH_LIST);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here so the login and handler-removal events reach this fragment while it is
        // started.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        // Drops any queued refresh so the handler stops posting after the fragment is destroyed.
        if (handler != null) handler.removeMessages(MSG_REFRESH_LIST);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        }
        isGuest = preference.isGuest();
        if (!isGuest && getUserVisibleHint() && !preference.getUserInfo().isLimit()) {
            // Clears any queued refresh before sending, so resuming never leaves two loops
            // running.
            handler.removeMessages(MSG_REFRESH_LIST);
            handler.sendEmptyMessage(MSG_REFRESH_LIST);
            Log.e("MMM", "Home start handler");
        }
        getAnnouncement();
        getTradeEvent();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Polling stops whenever the fragment is stopped. onResume and setUserVisibleHint restart
        // it for logged-in users.
        handler.removeMessages(MSG_REFRESH_LIST);
        Log.e("MMM", "Home remove handler");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isGuest) {
            handler.sendEmptyMessage(MSG_REFRESH_LIST);
            Log.e("MMM", "Home start handler");
        }
    }

    @Override
    protected void init() {
        preference = new CorePreference(mContext);
        handler = new HomeHandler(this);
        try {
            // The cached commodity list is copied into a new list. A deserialization failure leaves
            // it null.
            detailCommodities = (List<DetailCommodityVo>) CorePreference.deSerialization(preference.getDetailCommodityList());
            if (detailCommodities != null) {
                detailCommodities = detailCommodities.parallelStream().collect(Collectors.toList());
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        isGuest = preference.isGuest();

        binding.ivLogo.setImageResource(R.drawable.icon_logo);

        if (!isGuest) {
            // Restricted accounts get no price polling; the strip stays as laid out.
            if (preference.getUserInfo().isLimit()) { // 限制账户到此即可

            } else {
                handler.sendEmptyMessage(MSG_REFRESH_LIST);
                Log.e("MMM", "Home start handler");
            }
        } else {
            // Guests see the login button instead of the price strip.
            binding.rvGoods.setVisibility(View.GONE);
            binding.ivLoginRegister.setVisibility(View.VISIBLE);
        }


        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        }

        // Each price item is a third of the screen width after a 72dp margin. For example, with
        // 1080px width and 72dp converting to 216px, each item is (1080 − 216) / 3 = 288px, so
        // three fit on screen.
        int width = (mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 72)) / 3;
        adapter = new HomeGoodsAdapter(mContext, width);
        adapter.setListener(new HomeGoodsAdapter.Listener() {
            @Override
            public void onDetail(PriceVo priceVo) {
                Bundle bundle = new Bundle();
                bundle.putString("ValueCode", priceVo.getProdCode());
                bundle.putString("ValueName", priceVo.getProdName());
                // Passes the sign of the change rate as −1, 0 or 1. BigDecimal.compareTo ignores
                // scale, so "0.00" gives 0 and "-1.2" gives −1.
                bundle.putInt("ChangeRateStatus", new BigDecimal(priceVo.getPxChangeRate()).compareTo(new BigDecimal("0.0")));
                startActivity(GoodsDetailActivity.class, bundle);
            }
        });
        binding.rvGoods.setAdapter(adapter);
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rvGoods.setLayoutManager(linearLayoutManager);

        calendarAdapter = new CalendarAdapter(mContext);
        calendarAdapter.setListener(new CalendarAdapter.Listener() {
            @Override
            public void onEvents(String date, boolean isTradeDay, List<TradeEventVo.Event> eventList) {
                // A day with events opens a dialog listing them, with its date and trading-day
                // status.
                new TradeEventDialog(date, isTradeDay, eventList).show(getChildFragmentManager());
            }

            @Override
            public void onNoEvents(boolean tipTradeDay) {
                // A day without events shows one of two fixed messages, depending on whether it is
                // a trading day.
                String data = "当日为正常拍卖交易日！";
                if (!tipTradeDay) {
                    data = "当日休市！";
                }
                new ClassicConfirmDialog(data, R.string.sure).show(getChildFragmentManager());
            }
        });
        binding.rvCalendar.setAdapter(calendarAdapter);
        // Five columns, the same count as the days from yesterday through three days ahead that
        // getTradeEvent requests.
        binding.rvCalendar.setLayoutManager(new GridLayoutManager(mContext, 5));

        boolean sdkAgree = preference.isSdkAgree();
        Log.e("MMM", sdkAgree + "-- sdkAgree");
        // Until the SDK agreement is accepted, the banner uses three fixed local names and makes
        // no network call.
        if (!sdkAgree) {
            List<String> banners = new ArrayList();
            banners.add("banner_11");
            banners.add("banner_22");
            banners.add("banner_33");

            binding.bannerView.setAdapter(new BannerXAdapter(mContext, banners));
        } else {

            try {
                // Reads the banner list as JSON synchronously through AliOSSManager. An
                // IOException falls back to an empty banner list.
                String dataSync = AliOSSManager.getInstance().getDataSync(Constants.BannersUrl);
                Gson gson = new Gson();
                List<String> arrayList = gson.fromJson(dataSync, List.class);
                binding.bannerView.setAdapter(new BannerXAdapter(mContext, arrayList));
            } catch (IOException e) {
                binding.bannerView.setAdapter(new BannerXAdapter(mContext, new ArrayList<String>()));
            }
        }
        // Ties the banner view to this fragment's lifecycle.
        binding.bannerView.addBannerLifecycleObserver(this);

        MideMexNewsFragment[] fragments = new MideMexNewsFragment[3];
        // Page order here must match the titles array, since tabs and pages are linked by
        // position.
        fragments[0] = MideMexNewsFragment.newInstance(0L, 9L);
        fragments[1] = MideMexNewsFragment.newInstance(2L, 0L);
        fragments[2] = MideMexNewsFragment.newInstance(1L, 1L);
        PagerAdapter pagerAdapter = new PagerAdapter(this);
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // A limit of 3 keeps all three news pages alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab);
            TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);

            tabText.setText(titles[i]);
            // The first tab starts with the selected style (redD1, 16sp, bold), matching
            // onTabSelected, because setCurrentItem(0) fires no tab callback.
            if (i == 0) {
                tabText.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tabText.setTextSize(16);
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tabText.setTextColor(ContextCompat.getColor(mContext, R.color.redA8));
                tabText.setTextSize(14);
                tabText.setTypeface(Typeface.DEFAULT);
            }
        }

        initListener();

        getVersion();

        // Shows the current session id and the TradeService cookie in a text view.
        binding.tvOkhttp.setText("sid: "+App.getInstance().getSessionId()+"\n"+
                "cookie: "+TradeService.cookie);
    }

    private void initListener() {
        binding.tvSearch.setOnClickListener(this);
        binding.ivLoginRegister.setOnClickListener(this);
        binding.llNoticePublic.setOnClickListener(this);
        binding.ivGg.setOnClickListener(this);
        // The ticker returns the clicked item; a null item opens nothing.
        binding.stvAnnouncement.setOnClickListener((view, info) -> {
            Bundle bundle = new Bundle();
            AnnouncementVo.Item item = (AnnouncementVo.Item) info;
            if (item == null) {
                return;
            }
            bundle.putSerializable("data", item);
            startActivity(AnnouncementDetailActivity.class, bundle);
        });
        binding.btnGg.setOnClickListener(this);
        binding.btnSpf.setOnClickListener(this);
        binding.btnSpot.setOnClickListener(this);
        binding.btnDelivery.setOnClickListener(this);
        binding.cbVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means the amounts are hidden behind asterisks.
                if (isChecked) {
                    binding.tvAssetsTotal.setText("******");
                    binding.tvProfitLoss.setText("******");
                } else {
                    // Unchecked shows "--" until real totals exist: for guests, when asset loading
                    // failed or was skipped, or before setAccountInfoText has run.
                    if (isDefaultValue || isGuest || totalMoney == null || totalProfit == null) {
                        binding.tvAssetsTotal.setText("--");
                        binding.tvProfitLoss.setText("--");
                    } else {
                        binding.tvAssetsTotal.setText(BigDecimalUtil.formatMoney(totalMoney.toPlainString()));
                        binding.tvProfitLoss.setText(BigDecimalUtil.formatMoney(totalProfit.toPlainString()));
                    }

                }
            }
        });
        // Set after the listener is attached so that, if the box was unchecked, the listener runs
        // and masks the amounts. CompoundButton only notifies when the state changes.
        binding.cbVisible.setChecked(true);

        // Height is updated on every global layout pass, so the page-change handler always uses
        // the latest root size.
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height = binding.root.getMeasuredHeight();
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab selection moves the pager, and page selection in turn selects the tab.
                // Selecting an already selected tab only calls the empty onTabReselected, so the
                // two listeners do not loop.
                binding.viewPager.setCurrentItem(tab.getPosition());

                TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                tabText.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tabText.setTextSize(16);
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                tabText.setTextColor(ContextCompat.getColor(mContext, R.color.redA8));
                tabText.setTextSize(14);
                tabText.setTypeface(Typeface.DEFAULT);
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
                binding.tabLayout.getTabAt(position).select();

                // Resizes the pager to the chosen page, measures it, and leaves the rest of the
                // root height for the collapsing toolbar. For example, a root of 2000px and a
                // pager of 1200px give a minimum height of 800px.
                binding.viewPager.resetHeight(position);
                binding.viewPager.measure(0, 0);
                binding.collapsingToolbarLayout.setMinimumHeight(height - binding.viewPager.getMeasuredHeight());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.rvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The left arrow shows once the first item is scrolled off; the right arrow hides
                // only when the last adapter item is visible.
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                if (firstItemPosition != 0) {
                    binding.ivMoreLeft.setVisibility(View.VISIBLE);
                } else {
                    binding.ivMoreLeft.setVisibility(View.GONE);
                }
                if (lastItemPosition == adapter.getDataList().size() - 1) {
                    binding.ivMoreRight.setVisibility(View.GONE);
                } else {
                    binding.ivMoreRight.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Announcement buttons and login work for guests. Every other view falls to default, which
        // first requires a logged-in user.
        switch (v.getId()) {
            case R.id.iv_login_register:
                Bundle bundle = new Bundle();
                bundle.putBoolean("mainInit", true);
                Intent postIntent = new Intent(mContext, LoginActivity.class);
                postIntent.putExtras(bundle);
                Activity activity = getActivity();
                if (null != activity) {
                    // Started through the host activity, so the result with REQUEST_LOGIN_CODE
                    // goes to the activity rather than this fragment.
                    activity.startActivityForResult(postIntent, Constants.REQUEST_LOGIN_CODE);
                }
                break;
            // Falls through to btn_gg so both open the announcement list.
            case R.id.ll_notice_public:
                // 公告
            case R.id.btn_gg:
                startActivity(AnnouncementActivity.class);
                break;
            case R.id.iv_gg:
                // Opens the announcement the ticker is currently showing; nothing happens if it
                // has none.
                AnnouncementVo.Item info = (AnnouncementVo.Item) binding.stvAnnouncement.getCurrPosition();
                if (info == null) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", info);
                startActivity(AnnouncementDetailActivity.class, bundle1);
                break;
            default:
                if (isGuest) {
                    showGuestModeDialog();
                    return;
                }
                // btn_spf is allowed for restricted accounts; the buttons below need an
                // unrestricted account.
                if (v.getId() == R.id.btn_spf) {
                    startActivity(AuctionCompanyActivity.class);

                } else {
                    boolean limit = preference.getUserInfo().isLimit();
                    if (limit) {
                        showLimitAccountDialog();
                        return;
                    }
                    if (v.getId() == R.id.tv_search) {
                        // 搜索
                        startActivity(OptionalSearchActivity.class);
                    } else if (v.getId() == R.id.btn_spot) {
                        // 行情
                        if (getActivity() != null && getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).binding.vp.setCurrentItem(2);
                        }
                    } else if (v.getId() == R.id.btn_delivery) {
                        // 交收
                        startActivity(DeliveryHoldActivity.class);
                    }
                }
                break;
        }
    }

    private void getVersion() {
        // Shows the update dialog only when the server sets isHint to 1; a failed request shows
        // its message as a toast.
        MideMexGo.getVersion().enqueue(new retrofit2.Callback<AppVersionVo>() {
            @Override
            public void onResponse(Call<AppVersionVo> call, Response<AppVersionVo> response) {
                AppVersionVo vo = response.body();
                if (vo != null) {
                    if (vo.getIsHint() == 1) {
                        AppUpdateDialog dialog = AppUpdateDialog.newInstance(vo);
                        dialog.show(getChildFragmentManager());
                    }
                }
            }

            @Override
            public void onFailure(Call<AppVersionVo> call, Throwable t) {
                Toast.makeText(mContext, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getAnnouncement() {
        Map<String, String> params = new HashMap<>();
        // Without an account the literal "guest" is sent as the user id. Only the first page of
        // ten items is requested.
        params.put("userId", App.getInstance().getAccount() == null ? "guest" : App.getInstance().getAccount());
        params.put("type", "2");
        params.put("pageIndex", "1");
        params.put("pageSize", "10");
        TradeGo.getAnnouncement(params)
                .enqueue(new ReCallBack<DTResponse<AnnouncementVo>>() {
                    @Override
                    public void response(DTResponse<AnnouncementVo> response) {
                        super.response(response);
                        AnnouncementVo vo = response.getBody();
                        // An empty or missing result shows the static placeholder and hides the
                        // ticker.
                        if (vo == null || vo.getItems().size() <= 0) {
                            binding.tvAnnouncement.setVisibility(View.VISIBLE);
                            binding.stvAnnouncement.setVisibility(View.GONE);
                        } else {
                            binding.tvAnnouncement.setVisibility(View.GONE);
                            binding.stvAnnouncement.setVisibility(View.VISIBLE);
                            // Pairs each title with its item so the ticker displays the title and
                            // returns the item on click. Collecting a parallel stream with toList
                            // keeps the original order.
                            List<Pair<CharSequence, AnnouncementVo.Item>> dataList = vo.getItems().parallelStream().map(v -> Pair.<CharSequence, AnnouncementVo.Item>create(v.getTitle(), v)).collect(Collectors.toList());
                            binding.stvAnnouncement.setList(dataList);
                            binding.stvAnnouncement.startScroll();
                        }
                    }
                });
    }

    private void getTradeEvent() {
        // Requests a five-day window: for day D, the start is D−1 and the end is D+3, both
        // formatted by SDF.
        Calendar c1 = Calendar.getInstance();
        c1.add(Calendar.DAY_OF_MONTH, -1);
        Calendar c2 = Calendar.getInstance();
        c2.add(Calendar.DAY_OF_MONTH, 3);
        HashMap<String, String> params = new HashMap<>();
        params.put("startTime", SDF.format(c1.getTime()));
        params.put("endTime", SDF.format(c2.getTime()));
        HQGo.getTradeEvent(params)
                .enqueue(new ReCallBack<DTResponse<List<TradeEventVo>>>() {
                    @Override
                    public void response(DTResponse<List<TradeEventVo>> response) {
                        super.response(response);
                        // The adapter receives the body as it is, including null.
                        calendarAdapter.setNewData(response.getBody());
                    }

                    @Override
                    public void complete() {
                        super.complete();
                        if (!isGuest) {
                            getAssets();
                        } else {
                            binding.rvGoods.setVisibility(View.GONE);
                            binding.ivLoginRegister.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void getPrice() {
        Map<String, String> params = new HashMap<>();
        // prodType "top" limits the strip to top products, unlike getAssets, which sends no
        // filter.
        params.put("prodType", "top");
        HQGo.getPrice(params).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                super.response(response);
                List<PriceVo> data = response.getBody();
                // An empty result hides both arrows but leaves the strip's existing items and
                // visibility as they were.
                if (data == null || data.size() == 0) {
                    binding.ivMoreLeft.setVisibility(View.GONE);
                    binding.ivMoreRight.setVisibility(View.GONE);
                } else {
                    binding.rvGoods.setVisibility(View.VISIBLE);
                    // More than three items cannot all fit at a third of the width each, so the
                    // arrows are set. Positions are read before setNewData, so they describe the
                    // items currently laid out; the scroll listener updates them once the user
                    // scrolls.
                    if (data.size() > 3) {
                        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        if (firstItemPosition != 0) {
                            binding.ivMoreLeft.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivMoreLeft.setVisibility(View.GONE);
                        }
                        if (lastItemPosition == adapter.getDataList().size() - 1) {
                            binding.ivMoreRight.setVisibility(View.GONE);
                        } else {
                            binding.ivMoreRight.setVisibility(View.VISIBLE);
                        }
                    }
                    adapter.setNewData(data);
                }
            }

            @Override
            public void failed(String msg) {
                super.failed(msg);
                // A failed price request cancels the already scheduled refresh, so polling stays
                // off until something sends MSG_REFRESH_LIST again.
                handler.removeMessages(MSG_REFRESH_LIST);
            }
        });
    }

    private void getAssets() {
        // An empty parameter map requests the whole price list that holdings are matched against.
        HashMap<String, String> map = new HashMap<>();
        HQGo.getPrice(map).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                super.response(response);
                // Cleared on each success, then set again below for restricted accounts, which
                // skip the holdings request.
                isDefaultValue = false;
                redwineList = response.getBody();
                if (!isGuest) {
                    if (preference.getUserInfo().isLimit()) { // 限制账户不再查询仓位数据
                        isDefaultValue = true;
                    } else {
                        getHoldingSummariesPage();
                    }
                }
            }

            @Override
            public void failed(String msg) {
                super.failed(msg);
                // Marks the totals as unavailable; the chain stops here, so holdings and funds are
                // not requested.
                isDefaultValue = true;
            }
        });
    }

    private void getHoldingSummariesPage() {
        Map<String, Object> params = new HashMap<>();
        // Empty filters and a page size of 1000 fetch all holdings in a single page.
        params.put("commodityId", "");
        params.put("txMode", "");
        params.put("pageIndex", 1);
        params.put("pageSize", 1000);
        TradeGo.getHoldingSummariesPage(params)
                .enqueue(new ReCallBack<DTResponse<PositionPageVo<HoldingSummaryVo>>>() {
                    @Override
                    public void response(DTResponse<PositionPageVo<HoldingSummaryVo>> response) {
                        super.response(response);
                        isDefaultValue = false;
                        PositionPageVo<HoldingSummaryVo> vo = response.getBody();
                        if (vo != null && vo.getItems() != null) {
                            mHoldingSummaryList = vo.getItems();
                        }
                        if (mHoldingSummaryList != null && mHoldingSummaryList.size() > 0) {
                            for (int i = 0; i < mHoldingSummaryList.size(); i++) {
                                flag = false;
                                zeroFlag = false;
                                // Without a price list the callback returns here, before
                                // getAccountFunds, so the totals keep their earlier values.
                                if (redwineList == null) return;
                                // The first price whose product code equals the holding's
                                // commodity id gives the current price.
                                for (int i2 = 0; i2 < redwineList.size(); i2++) {
                                    if (mHoldingSummaryList.get(i).getCommodityId().equals(redwineList.get(i2).getProdCode())) {
                                        lastPrice = new BigDecimal(redwineList.get(i2).getLastPx());
                                        flag = true;
                                        break;
                                    }
                                }
                                // 现价
                                if (flag) {
                                    nowPrice = lastPrice;

                                    // The contract factor comes from preferences, keyed by
                                    // commodity id.
                                    contractFactor = new BigDecimal(preference.getContractFactor(mHoldingSummaryList.get(i).getCommodityId()));
                                } else {
                                    DetailCommodityVo detailCommodity = null;
                                    // The loop has no break, so if several cached commodities
                                    // share the id, the last one wins. A null cache behaves like
                                    // an empty list.
                                    for (DetailCommodityVo v : detailCommodities == null ? new ArrayList<DetailCommodityVo>() : detailCommodities) {
                                        if (v.getCommodityId().equals(mHoldingSummaryList.get(i).getCommodityId())) {
                                            detailCommodity = v;
                                        }
                                    }
                                    if (detailCommodity != null) {
                                        // A cached commodity with status 1 has no usable price and
                                        // is shown as "--"; any other status uses the holding's
                                        // standard price.
                                        if (detailCommodity.getStatus() != 1) {
                                            nowPrice = new BigDecimal(mHoldingSummaryList.get(i).getStandardPrice());
                                        } else {
                                            nowPrice = new BigDecimal("0");
                                            zeroFlag = true;
                                        }
                                        contractFactor = new BigDecimal(preference.getContractFactor(mHoldingSummaryList.get(i).getCommodityId()));
                                    } else {
                                        // For an unknown commodity, price 0 and factor 1 keep the
                                        // arithmetic valid while zeroFlag hides the result.
                                        nowPrice = new BigDecimal("0");
                                        contractFactor = new BigDecimal("1");
                                        zeroFlag = true;
                                    }
                                }

                                // 持仓市值
                                positionValue = nowPrice.multiply(new BigDecimal(mHoldingSummaryList.get(i).getHoldQuantity().toString()).multiply(contractFactor));
                                // 开仓成本
                                openValue = new BigDecimal(mHoldingSummaryList.get(i).getOpenPrice()).multiply(new BigDecimal(mHoldingSummaryList.get(i).getHoldQuantity().toString()).multiply(contractFactor));
                                // 持仓盈亏
                                profitValue = positionValue.subtract(openValue);
                                // Rate is profit × 100 divided by the absolute cost, to 2 places
                                // with ROUND_HALF_DOWN. The example above gives 50 × 100 / 200 =
                                // 25.00. A zero cost gives rate 0 instead of dividing by zero.
                                profitRate = BigDecimal.ZERO.compareTo(openValue) == 0 ? BigDecimal.ZERO : profitValue.multiply(new BigDecimal(100)).divide(openValue.abs(), 2, BigDecimal.ROUND_HALF_DOWN);

                                // "--" in every field marks the holding as unpriced;
                                // setAccountInfoText counts these as zero.
                                if (zeroFlag) {
                                    mHoldingSummaryList.get(i).setNowPrice("--");
                                    mHoldingSummaryList.get(i).setPositionValue("--");
                                    mHoldingSummaryList.get(i).setProfit("--");
                                    mHoldingSummaryList.get(i).setProfitRate("--");
                                } else {
                                    // Profit and position value are stored as formatted strings
                                    // that setAccountInfoText later parses with new BigDecimal, so
                                    // formatMoney's output must stay parseable. Only the rate gets
                                    // a "%" suffix, and the rate is not parsed again.
                                    mHoldingSummaryList.get(i).setNowPrice(BigDecimalUtil.formatMoney(nowPrice.toPlainString()));
                                    mHoldingSummaryList.get(i).setPositionValue(BigDecimalUtil.formatMoney(positionValue.toPlainString()));
                                    mHoldingSummaryList.get(i).setProfit(BigDecimalUtil.formatMoney(profitValue.toPlainString()));
                                    mHoldingSummaryList.get(i).setProfitRate(BigDecimalUtil.formatMoney(profitRate.toPlainString()) + "%");
                                }
                            }
                        } else {
                            // No holdings leaves an empty list, so the totals use only account
                            // funds.
                            mHoldingSummaryList = new ArrayList<>();
                            if (!hasShowNoProperty) {
                                T.show(mContext, "暂无资产信息");
                                hasShowNoProperty = true;
                            }
                        }
                        // Called after processing in every case except the early return above,
                        // keeping funds after holdings so the totals include the new position
                        // values.
                        getAccountFunds();
                    }
                });
    }

    private void getAccountFunds() {
        // Only the first account in the response is used; an empty body leaves the totals
        // unchanged.
        TradeGo.getAccountFunds(App.getInstance().getAccount()).enqueue(new ReCallBack<DTResponse<List<AccountVo>>>() {
            @Override
            public void response(DTResponse<List<AccountVo>> response) {
                super.response(response);
                List<AccountVo> data = response.getBody();
                if (data != null && data.size() > 0) {
                    setAccountInfoText(data.get(0));
                }
            }

            @Override
            public void failed(String msg) {
                super.failed(msg);
                // Marks the totals as unavailable so the checkbox shows "--" when unmasked.
                isDefaultValue = true;
            }
        });
    }

    private void setAccountInfoText(AccountVo accountInfo) {
        // The text views are updated here only while the amounts are unmasked. Otherwise
        // totalMoney and totalProfit appear the next time cbVisible is unchecked.
        if (accountInfo == null) return;
        // Money held elsewhere: frozen margin, frozen fee, used margin, settlement margin and
        // in-transit funds, added up.
        BigDecimal other = new BigDecimal(accountInfo.getFreezeMargin()).add(new BigDecimal(accountInfo.getFreezeFee())).add(new BigDecimal(accountInfo.getUsedMargin())).add(new BigDecimal(accountInfo.getSettlementMargin())).add(new BigDecimal(accountInfo.getInTransitFunds()));
        totalProfit = new BigDecimal("0.00");
        BigDecimal positionTotal = new BigDecimal("0.00");
        if (mHoldingSummaryList != null && mHoldingSummaryList.size() > 0) {
            for (HoldingSummaryVo holdingSummary : mHoldingSummaryList) {
                if (holdingSummary.getProfit() != null) {
                    // Unpriced holdings ("--") add zero, and a null profit is skipped.
                    totalProfit = totalProfit.add("--".equals(holdingSummary.getProfit()) ? BigDecimal.ZERO : new BigDecimal(holdingSummary.getProfit()));
                }
                if (holdingSummary.getPositionValue() != null) {
                    positionTotal = positionTotal.add("--".equals(holdingSummary.getPositionValue()) ? BigDecimal.ZERO : new BigDecimal(holdingSummary.getPositionValue()));
                }
            }
        }
        // Total assets are available margin plus the held-elsewhere sum plus position values. For
        // example, 1000 + 200 + 250 = 1450.
        totalMoney = new BigDecimal(accountInfo.getAvailableMargin()).add(other).add(positionTotal);
        if (!binding.cbVisible.isChecked()) {
            binding.tvAssetsTotal.setText(BigDecimalUtil.formatMoney(totalMoney.toPlainString()));
            binding.tvProfitLoss.setText(BigDecimalUtil.formatMoney(totalProfit.toPlainString()));
        }
    }

    public void initViewPagerHeight() {
        // Sizes the toolbar for page 0 the same way onPageSelected does. It relies on height from
        // the global layout listener, which is 0 before the first layout.
        binding.viewPager.resetHeight(0);
        binding.viewPager.measure(0, 0);
        binding.collapsingToolbarLayout.setMinimumHeight(height - binding.viewPager.getMeasuredHeight());
    }

    private void showGuestModeDialog() {
        // Shown when a guest taps a feature that needs login.
        new GuestModeDialog(getActivity()).show(getChildFragmentManager());
    }

    private void showLimitAccountDialog() {
        // 受限账户提示
        new LimitAccountDialog(getActivity()).show(getChildFragmentManager());
    }

    /**
     * Static, holding the fragment only through a WeakReference, so queued delayed messages do not
     * keep the fragment strongly reachable. It binds to the looper of the thread that creates it,
     * and init creates it.
     */
    private static class HomeHandler extends Handler {

        WeakReference<HomeFragment> weakReference;

        private HomeHandler(HomeFragment homeFragment) {
            this.weakReference = new WeakReference<>(homeFragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH_LIST) {
                // Clears pending copies first, so any number of immediate sends settles into one
                // scheduled refresh.
                removeMessages(MSG_REFRESH_LIST);
                long delay;
                boolean connected = NetWorkUtils.isNetWorkConnected(weakReference.get().mContext);
                // Prices are requested only when a network is connected; the loop still
                // reschedules offline using the normal interval.
                if (connected) {
                    weakReference.get().getPrice();
                    boolean wifiConnected = NetWorkUtils.isWifiConnected(weakReference.get().mContext);
                    // Wi-Fi and other connections use different refresh intervals from Constants.
                    delay = wifiConnected ? Constants.TimeInterval_WiFi : Constants.TimeInterval_NetWork;
                } else {
                    delay = Constants.TimeInterval_Normal;
                }
                sendEmptyMessageDelayed(MSG_REFRESH_LIST, delay);
            }
        }
    }
}
