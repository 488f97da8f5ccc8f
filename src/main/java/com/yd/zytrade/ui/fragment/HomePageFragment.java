/*
 * Runs a home screen with a logo, shortcut buttons, a scrolling notice strip, three top-product
 * price cards, a banner and a five-page tabbed pager. The price cards refresh on a Handler loop
 * that starts in onResume and on unhide, and stops in onStop and on hide; notices load once per
 * resume. Server replies come back through DataReturn, which dispatches on the API name. Selecting
 * a tab, by tap or through an RxBus string event, updates mTabIndex, the active flag on each
 * TabEntity and the toolbar's edit menu.
 */
package com.yd.zytrade.ui.fragment;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.base.ToolbarHelper;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.NetWorkUtils;
import com.yd.common.util.RxBus;
import com.yd.zytrade.BuildConfig;
import com.yd.zytrade.R;
import com.yd.zytrade.common.AppConfig;
import com.yd.zytrade.databinding.FragmentHomeHomepageBinding;
import com.yd.zytrade.domain.NoticePublicVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.optional.OptionalCodes;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.activity.CompanyAgentActivity;
import com.yd.zytrade.ui.activity.CompanySupplierActivity;
import com.yd.zytrade.ui.activity.NoticePublicDetailActivity;
import com.yd.zytrade.ui.activity.NoticePublicQueryActivity;
import com.yd.zytrade.ui.activity.OptionalEditActivity;
import com.yd.zytrade.ui.activity.OptionalSearchXActivity;
import com.yd.zytrade.ui.activity.RedwineDetailActivity;
import com.yd.zytrade.ui.activity.TradeHoldActivity;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.MainTab;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;
import com.yd.zytrade.util.AliOSSManager;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscription;

public class HomePageFragment extends RedwineBaseFragment implements TabLayout.OnTabSelectedListener {

    private boolean bFlag = false;

    private FragmentHomeHomepageBinding binding;
    private List<TabEntity> tabEntities;
    /**
     * Index into tabEntities; initView sets it from the entity marked selected, and onTabSelected
     * changes it after that.
     */
    private int mTabIndex;        //当前页面
    /**
     * Shared store of saved codes; checkHasEditMenu uses its size to decide whether the edit menu
     * is shown.
     */
    private OptionalCodes mOptionalCodes;
    /**
     * The only message code the refresh Handler acts on; the refresh is scheduled and cancelled by
     * removing or sending this code.
     */
    private static final int MSG_REFRESH_LIST = 231;
    /**
     * One entry per price card, each null until a successful RedWinePrice reply fills it;
     * showCommodityDetail does nothing for a null card.
     */
    private RedwinePriceVo mCommodityPrice1;
    private RedwinePriceVo mCommodityPrice2;
    private RedwinePriceVo mCommodityPrice3;
    /**
     * Created in initListener through iniRxListen and released in onDestroy.
     */
    private Subscription rxbus;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_homepage, container, false);
        return binding.getRoot();
    }

    /**
     * Passes code, name and the sign of the change rate to the detail screen; compareTo ignores
     * scale, so "0.00" gives 0, "-0.012" gives -1 and "0.05" gives 1.
     */
    private void showCommodityDetail(final RedwinePriceVo mCommodityPrice) {
        if (mCommodityPrice != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ValueCode", mCommodityPrice.getProdCode());
            bundle.putString("ValueName", mCommodityPrice.getProdName());
            BigDecimal rate = new BigDecimal(mCommodityPrice.getPxChangeRate());
            bundle.putInt("ChangeRateStatus", rate.compareTo(new BigDecimal("0.0")));
            startAnimActivity(RedwineDetailActivity.class, bundle);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // The build flag picks between the production logo and the simulation logo.
        binding.ivLogo.setImageResource(BuildConfig.isProduct ? R.drawable.main_logo : R.drawable.main_login_simulation);
        mOptionalCodes = OptionalCodes.getInstance(mContext);
        mOptionalCodes.getSize();
        mTabIndex = 0;

        binding.ivSearch.setOnClickListener(v -> {
            startAnimActivity(OptionalSearchXActivity.class);
        });
        binding.btnQdf.setOnClickListener(v -> {
            startAnimActivity(CompanyAgentActivity.class);
        });
        binding.btnSpf.setOnClickListener(v -> {
            startAnimActivity(CompanySupplierActivity.class);
        });
        binding.btnXypm.setOnClickListener(v -> {
            showShortToast(getString(R.string.market_title_unopen));
        });

        // These three buttons do not navigate themselves; they post a "ChangeHomeTab" event
        // carrying a MainTab value for whoever listens on the bus.
        binding.btnYpzc.setOnClickListener(v -> {

            RxBus.getInstance().post("ChangeHomeTab", MainTab.PREVIEW);
        });
        binding.btnXpzc.setOnClickListener(v -> {

            RxBus.getInstance().post("ChangeHomeTab", MainTab.NOW);
        });
        binding.btnSpot.setOnClickListener(v -> {

            RxBus.getInstance().post("ChangeHomeTab", MainTab.SPOT);
        });

        binding.btnDelivery.setOnClickListener(v -> startAnimActivity(TradeHoldActivity.class));

        binding.layoutGood1.setOnClickListener(v -> showCommodityDetail(mCommodityPrice1));
        binding.layoutGood2.setOnClickListener(v -> showCommodityDetail(mCommodityPrice2));
        binding.layoutGood3.setOnClickListener(v -> showCommodityDetail(mCommodityPrice3));
        // The listener receives the Object paired with each title in DataReturn, which is the
        // NoticePublicVo.Item itself; a null item opens nothing.
        binding.stvNotice.setOnClickListener((textView, o) -> {
            Bundle bundle = new Bundle();
            NoticePublicVo.Item notice = (NoticePublicVo.Item) o;
            if (notice == null) {
                return;
            }
            bundle.putSerializable("noticePublic", notice);
            startAnimActivity(NoticePublicDetailActivity.class, bundle);
        });
        binding.flNoticePublic.setOnClickListener(v -> {
            startAnimActivity(NoticePublicQueryActivity.class);
        });

        // List order fixes the pager positions: 0 hot, 1 new, 2 collect, 3 net, 4 business.
        // Position 2 is the one checkHasEditMenu and iniRxListen depend on. Only "hot" is
        // selected, so mTabIndex stays 0.
        tabEntities = Arrays.asList(
                new TabEntity("hot", getString(R.string.market_title_hot), RedwineListFragment.class, true),
                new TabEntity("new", getString(R.string.market_title_new), RedwineListFragment.class, false),
                new TabEntity("collect", getString(R.string.market_title_optional), OptionalListFragment.class, false),
                new TabEntity("net", getString(R.string.market_title_node), UnOpenFragment.class, false),
                new TabEntity("business", getString(R.string.market_title_invite_biz), UnOpenFragment.class, false)
        );
        for (int i = 0; i < tabEntities.size(); i++) {
            TabEntity tabEntity = tabEntities.get(i);
            if (tabEntity.getSelected()) {
                mTabIndex =  i;
                tabEntity.setActive(true);
            }
            // setupWithViewPager in initViewPager later rebuilds the tab strip from the adapter's
            // page titles.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabEntity.getLabel()),tabEntity.getSelected());
        }
        initViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first message runs at once, so prices are fetched immediately and then on the
        // interval the Handler picks.
        mHandler.sendEmptyMessage(MSG_REFRESH_LIST);
        loadNotice();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the pending message stops polling while the fragment is not visible.
        mHandler.removeMessages(MSG_REFRESH_LIST);
    }

    private void loadNotice() {
        HashMap<String, String> params = new HashMap<>();
        // With no wine account the userId is sent as an empty string.
        String participantNo = UserInfo.getInstance().getRedwineAccount() == null ? "" : UserInfo.getInstance().getRedwineAccount().getAccountName();
        params.put("userId", participantNo);
        params.put("type", "2");
        params.put("pageIndex", "1");
        params.put("pageSize", "10");
        // The reply comes back in DataReturn under the "AnncmntQuery" case.
        sendRequest(RedwineTradeService.getInstance().AnncmntQuery, params, false);
    }

    private void loadMainRedWinePrice() {
        HashMap<String, String> params = new HashMap<>();
        // The reply comes back in DataReturn under "RedWinePrice" and fills up to three cards.
        params.put("prodType", "top");
        sendRequest(RedwineHQService.getInstance().RedWinePrice, params, false);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void DataReturn(DTRequest request, String errorcode, Object retbody) {
        super.DataReturn(request, errorcode, retbody);
        switch (request.getApi().getName()) {
            case "AnncmntQuery": {
                if (errorcode.equals("0")) {
                    NoticePublicVo vo = (NoticePublicVo) retbody;
                    // A non-empty list swaps the placeholder tvNotice for the scroller, and an
                    // empty or null body shows the placeholder. A non-"0" errorcode leaves both
                    // views as they were.
                    if (vo != null && vo.getItems().size() > 0) {
                        binding.tvNotice.setVisibility(View.GONE);
                        binding.stvNotice.setVisibility(View.VISIBLE);
                        // Each item is paired with its title so the click listener can get the
                        // item back; collect keeps the list order even on a parallel stream.
                        List<Pair<String, Object>> data = vo.getItems().parallelStream().map(item -> Pair.create(item.getTitle(), (Object) item)).collect(Collectors.toList());
                        binding.stvNotice.setList(data);
                        binding.stvNotice.startScroll();
                    } else {
                        binding.tvNotice.setVisibility(View.VISIBLE);
                        binding.stvNotice.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case "RedWinePrice": {
                if (errorcode.equals("0")) {
                    List<RedwinePriceVo> priceVoList = (List<RedwinePriceVo>) retbody;
                    // On an empty list the cards keep their earlier values.
                    if (priceVoList == null || priceVoList.size() == 0)
                        return;
                    // Cards fill in list order and entries after the third are ignored. With fewer
                    // than three entries, the unfilled cards keep their earlier data.
                    if (priceVoList.size() >= 1) {
                        mCommodityPrice1 = priceVoList.get(0);
                        binding.tvName1.setText(mCommodityPrice1.getProdName());
                        binding.tvCode1.setText(mCommodityPrice1.getProdCode());
                        binding.tvLastPx1.setText(BigDecimalUtil.format2Number(mCommodityPrice1.getLastPx(), 2));
                        setupPxChangeTextView(mCommodityPrice1.getPxChangeRate(), binding.tvLastPx1);
                        // The server rate is a fraction scaled by 100 for display, so "0.0123"
                        // becomes about 1.23 before formatting and gets a "%" suffix.
                        binding.tvRate1.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(mCommodityPrice1.getPxChangeRate()) * 100f), 2) + "%");
                        setupPxChangeTextView(mCommodityPrice1.getPxChangeRate(), binding.tvRate1);
                    }
                    if (priceVoList.size() >= 2) {
                        mCommodityPrice2 = priceVoList.get(1);
                        binding.tvName2.setText(mCommodityPrice2.getProdName());
                        binding.tvCode2.setText(mCommodityPrice2.getProdCode());
                        binding.tvLastPx2.setText(BigDecimalUtil.format2Number(mCommodityPrice2.getLastPx(), 2));
                        setupPxChangeTextView(mCommodityPrice2.getPxChangeRate(), binding.tvLastPx2);
                        binding.tvRate2.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(mCommodityPrice2.getPxChangeRate()) * 100f), 2) + "%");
                        setupPxChangeTextView(mCommodityPrice2.getPxChangeRate(), binding.tvRate2);
                    }
                    if (priceVoList.size() >= 3) {
                        mCommodityPrice3 = priceVoList.get(2);
                        binding.tvName3.setText(mCommodityPrice3.getProdName());
                        binding.tvCode3.setText(mCommodityPrice3.getProdCode());
                        binding.tvLastPx3.setText(BigDecimalUtil.format2Number(mCommodityPrice3.getLastPx(), 2));
                        setupPxChangeTextView(mCommodityPrice3.getPxChangeRate(), binding.tvLastPx3);
                        binding.tvRate3.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(mCommodityPrice3.getPxChangeRate()) * 100f), 2) + "%");
                        setupPxChangeTextView(mCommodityPrice3.getPxChangeRate(), binding.tvRate3);
                    }

                }
                break;
            }
        }
    }

    /**
     * Colors by sign: "0.02" uses the increase color, "-0.5" the decrease color, and "0" the
     * stable color.
     */
    private void setupPxChangeTextView(String ratio, TextView view) {
        double d = Double.valueOf(ratio);
        if (d > 0.0) {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.common_font_increase));
        } else if (d < 0.0) {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.common_font_decrease));
        } else {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.common_font_stable));
        }
    }

    //不需要弹出
    @Override
    protected void showSynTimeDialog() {
        // Only clears the base-class flag and shows nothing.
        bSynTimeDialog = false;
    }

    private void initViewPager() {
        binding.viewPager.setAdapter(new HomePagePagerAdapter(getChildFragmentManager()));
        // A limit of 5 covers every other page of the five, so no page fragment is destroyed while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(5);
        // The current item is set before setupWithViewPager so that the tab strip starts on the
        // same page.
        binding.viewPager.setCurrentItem(mTabIndex);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A transparent ripple color removes the tap ripple on tabs.
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.transparent)));
        try {
            // The banner URI list is read as JSON with getDataSync and parsed through a raw List
            // type. Effect 2 is used when it loads; on IOException the banner gets an empty list
            // and effect 3.
            String json = AliOSSManager.getInstance().getDataSync(AppConfig.BannersUrl);
            List<String> uris = new Gson().fromJson(json, List.class);
            binding.bannerView.setImageUris(uris);
            binding.bannerView.setEffect(2);
        } catch (IOException e) {
            binding.bannerView.setImageUris(Collections.emptyList());
            binding.bannerView.setEffect(3);
        }
    }

    private TabEntity getCurrentTab() {
        if (binding.viewPager == null) {
            return tabEntities.get(0);
        } else {
            return tabEntities.get(mTabIndex);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the edit menu for the current tab each time the fragment starts.
        changeRightNavigation();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding deactivates every tab; showing reactivates only the current one.
        for (int i = 0; i < tabEntities.size(); i++) {
            if (i == mTabIndex) {
                tabEntities.get(i).setActive(!hidden);
            } else {
                tabEntities.get(i).setActive(false);
            }
        }
        // The refresh loop follows visibility: hiding cancels it and showing restarts it with an
        // immediate fetch.
        if (hidden) {
            mHandler.removeMessages(MSG_REFRESH_LIST);
        } else {
            mHandler.sendEmptyMessage(MSG_REFRESH_LIST);
        }
        bFlag = hidden;
    }

    private void changeRightNavigation() {
        checkHasEditMenu(mTabIndex);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tabLayout.addOnTabSelectedListener(this);
        iniRxListen();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only one entity is active at a time, the one at the tapped position.
        mTabIndex = tab.getPosition();
        for (int i = 0; i < tabEntities.size(); i++) {
            if (i == mTabIndex) {
                tabEntities.get(i).setActive(true);
            } else {
                tabEntities.get(i).setActive(false);
            }
        }

        changeRightNavigation();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    //检查自选列表是否有添加编辑菜单
    private void checkHasEditMenu(int position) {
        // The edit menu appears only for position 2, and only when the optional list holds at
        // least one code. In every other case the right menu is cleared.
        if (position == 2) {
            if (mOptionalCodes.getSize() > 0) {
                // The saved-code count is read at the moment of the call, so after edits the menu
                // is only updated on the next onStart or tab selection.
                setRightNavigation("编辑", 0, R.style.ToolbarThemeInOut,
                        new ToolbarHelper.OnSingleMenuItemClickListener() {
                            @Override
                            public void onSingleMenuItemClick() {
                                startAnimActivity(OptionalEditActivity.class);
                            }
                        }
                );
                return;
            }
        }
        clearRightNavigation();
    }


    /**
     * Pages come from TabEntity.getViewPagerInstance, and the count and titles come from
     * tabEntities, so the list and the pager always match.
     */
    class HomePagePagerAdapter extends FragmentStatePagerAdapter {

        public HomePagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) tabEntities.get(position).getViewPagerInstance();
        }

        @Override
        public int getCount() {
            return tabEntities.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabEntities.get(position).getLabel();
        }
    }

    //监听通知tab切换
    private void iniRxListen() {
        // Other screens switch the pager by posting these strings: "HomeRedWineList" selects page
        // 0 and "HomeSelfSelectList" selects page 2. Other strings are ignored.
        rxbus = RxBus.getInstance().toObserverable(String.class).
                subscribe(event -> {
                    switch (event) {
                        case "HomeRedWineList": {
                            // setupWithViewPager links the pager to the tabs, so this page change
                            // also selects the tab and runs onTabSelected, updating mTabIndex and
                            // the menu.
                            binding.viewPager.setCurrentItem(0);
                            break;
                        }
                        case "HomeSelfSelectList": {
                            binding.viewPager.setCurrentItem(2);
                            break;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops bus events from reaching a destroyed fragment's binding.
        if (!rxbus.isUnsubscribed()) {
            rxbus.unsubscribe();
        }
    }

    /**
     * Built with no Looper argument, so it runs on the thread that creates the fragment, the same
     * thread that touches the views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH_LIST: {
                    // Clearing pending copies first keeps a single scheduled refresh, even when
                    // onResume and onHiddenChanged both send one.
                    mHandler.removeMessages(MSG_REFRESH_LIST);
                    long nextSendTime;
                    // With no network nothing is fetched and the Normal interval is used. On Wi-Fi
                    // the WiFi interval is used, and on other connections the NetWork interval. In
                    // each case the loop schedules its next run.
                    if (NetWorkUtils.isNetWorkConnected(getActivity())) {
                        loadMainRedWinePrice();
                        if (NetWorkUtils.isWifiConnected(getActivity())) {
                            nextSendTime = AppConfig.TimeInterval_WiFi;
                        } else {
                            nextSendTime = AppConfig.TimeInterval_NetWork;
                        }
                    } else {
                        nextSendTime = AppConfig.TimeInterval_Normal;
                    }
                    mHandler.sendEmptyMessageDelayed(MSG_REFRESH_LIST, nextSendTime);
                    break;
                }
                default:
                    break;
            }
        }
    };
}
