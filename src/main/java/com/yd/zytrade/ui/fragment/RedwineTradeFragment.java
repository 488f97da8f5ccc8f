/*
 * Hosts a trading screen of five tab pages in a ViewPager linked to a TabLayout, each page built
 * for the fragment's txmode. initView builds the ordered tab list, initData attaches a pager
 * adapter that serves each tab's page, and initListener subscribes to tab selection and to an
 * RxBus stream. A bus message can switch to the buy or sell page and hand it a product code and
 * name, or ask the user to log in first. Tab selection and hiding keep at most one TabEntity
 * active, and onDestroy releases the bus subscription.
 */
package com.yd.zytrade.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.common.util.RxBus;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentRedwineTradeBinding;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class RedwineTradeFragment extends RedwineBaseFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Read by the toolbar title, passed to every TabEntity and matched against incoming bus
     * messages; initView dereferences it, so it must be set before the view is initialized.
     */
    protected TxModeEnum txmode;

    private FragmentRedwineTradeBinding binding;

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    MyViewAdapter mAdapter = null;
    private FragmentManager fragmentManager;

    private Subscription rxbus;
    /**
     * Replaced in initView by a fixed-size list whose index is the pager position; the adapter,
     * closeSelfBoard, the bus handler and the tab listeners all rely on that index.
     */
    private List<TabEntity> tabEntities = new ArrayList<>();

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redwine_trade, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();

        initToolbar(String.format(getString(R.string.market_title_redwine), txmode.getName()), false);
        // "Contact customer service" button; tapping it does nothing
        setRightNavigation("\u8054\u7cfb\u5ba2\u670d", R.mipmap.ic_service, () -> {
        });

        mViewPager = binding.tradeViewpager;
        mTabLayout = binding.tradeTabLayout;
        // Order is significant: the bus handler hard-codes position 1 as the TradeBuyXFragment
        // page and position 2 as the TradeSellXFragment page. Arrays.asList gives a fixed-size
        // list, so adding or removing tabs means editing this call.
        tabEntities = Arrays.asList(
                new TabEntity("1", getString(R.string.trade_title_assert), TradeHoldXFragment.class, true,txmode),
                new TabEntity("2", getString(R.string.trade_title_buy), TradeBuyXFragment.class, false,txmode),
                new TabEntity("3", getString(R.string.trade_title_sell), TradeSellXFragment.class, false,txmode),
                new TabEntity("4", getString(R.string.trade_title_cancel), TradeCancelXFragment.class, false,txmode),
                new TabEntity("5", getString(R.string.trade_title_more), TradeRecordXFragment.class, false,txmode));
    }

    @Override
    protected void showSynTimeDialog() {
        //重写父类该函数，禁止出现 同步时间 提示
        bSynTimeDialog = false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mUserInfo = UserInfo.getInstance();

        //实例化adapter
        if (null != getActivity()) {
            // The child manager is used because the tab pages are nested inside this fragment. If
            // there is no activity, mAdapter stays null and closeSelfBoard does nothing.
            fragmentManager = getChildFragmentManager();
            mAdapter = new MyViewAdapter(fragmentManager);
            binding.tradeViewpager.setAdapter(mAdapter);
            // With five pages, a limit of 5 keeps every page alive once it has been created,
            // instead of recreating pages as the user swipes.
            binding.tradeViewpager.setOffscreenPageLimit(5);
            binding.tradeTabLayout.setupWithViewPager(binding.tradeViewpager);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.tradeTabLayout.addOnTabSelectedListener(this);

        iniRxListen();
    }

    /**
     * Forwards the request to the current page, but only if that page is the buy or sell fragment;
     * every other page is left alone.
     */
    public void closeSelfBoard(){
        if(mAdapter != null){
            Fragment fragment = mAdapter.getItem(mViewPager.getCurrentItem());
            if(fragment != null){
                if ( fragment instanceof TradeBuyXFragment){
                    TradeBuyXFragment tradeBuyXFragment = (TradeBuyXFragment)fragment;
                    tradeBuyXFragment.closeSelfBoard();
                }
                else if (fragment instanceof TradeSellXFragment){
                    TradeSellXFragment tradeSellXFragment = (TradeSellXFragment)fragment;
                    tradeSellXFragment.closeSelfBoard();
                }
            }
        }
    }

    private void iniRxListen() {
        rxbus = RxBus.getInstance().toObserverable(RxBus.Message.class).subscribe(new Action1<RxBus.Message>() {
            @Override
            public void call(RxBus.Message event) {

                String tag = event.getObject().toString();
                // Only the three tags below go on, and all three are handled the same way; any
                // other tag ends the handler.
                if (TextUtils.isEmpty(tag)) return;
                switch (tag) {
                    case "RedWineBuy":
                    case "RedWineSell":
                    case "TradeType":
                        break;
                    default:
                        return;
                }

                // A logged-out account gets the login dialog instead of a page switch, so the code
                // and name in the message are dropped.
                if (UserInfo.getInstance().getRedwineAccount().isLogout()) {
                    showRedwineLoginDialog();
                    return;
                }

                Object objMessage = event.getObject2();
                if (objMessage == null) return;

                Bundle bundle = (Bundle) objMessage;

                String txMode = bundle.getString("txMode");
                // Accepts the message when this txmode does no key check, or when its code equals
                // the bundle's txMode. For example, with checkKey true and code "A", a message
                // carrying "B" is ignored.
                if(!txmode.checkKey() || txmode.getCode().equals(txMode)) {
                    int type = bundle.getInt("TradeType");
                    String code = bundle.getString("code");
                    String name = bundle.getString("name");
                    // Type 0 opens the buy page (1) and type 1 opens the sell page (2); other
                    // values are ignored. Bundle.getInt returns 0 for a missing key, so a message
                    // without TradeType opens the buy page.
                    if (type == 0) {
                        mViewPager.setCurrentItem(1);
                        ((TradeBuyXFragment) mAdapter.getItem(1)).setRedwineCode(code, name);
                    } else if (type == 1) {
                        mViewPager.setCurrentItem(2);
                        ((TradeSellXFragment) mAdapter.getItem(2)).setRedwineCode(code, name);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initRxBusData() {
        // The page is switched only when the "RxBus" flag is true: "Buy" gives page 1, "Sell"
        // gives page 2, and anything else, including empty, gives page 0.
        boolean rxBusData = SharedPreUtils.getBoolean(mActivity, "RxBus", false);
        String text = SharedPreUtils.getString(mActivity, "RxBusBuyType");
        int indexNum = 0;
        if (rxBusData) {
            if (!TextUtils.isEmpty(text)) {
                if (text.equals("Buy")) {
                    indexNum = 1;
                } else if (text.equals("Sell")) {
                    indexNum = 2;
                }
            }
            mViewPager.setCurrentItem(indexNum);
        }
    }

    /**
     * Pages and titles come straight from tabEntities, so each position equals its index in that
     * list.
     */
    class MyViewAdapter extends FragmentPagerAdapter {

        private Context mContext;
        FragmentManager mFm;

        public MyViewAdapter(FragmentManager fm) {
            super(fm);
            mFm = fm;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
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
            return (CharSequence) tabEntities.get(position).getLabel();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        for (int i = 0, l = tabEntities.size(); i < l; i++) {
            // When hidden, every entity is made inactive; when shown, only the selected tab
            // becomes active. For example, with tab 2 selected and the fragment shown, entity 2 is
            // active and the other four are not.
            if (i == binding.tradeTabLayout.getSelectedTabPosition())
                tabEntities.get(i).setActive(!hidden);
            else
                tabEntities.get(i).setActive(false);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Marks only the tapped tab active, so at most one page counts as active at a time.
        for (int i = 0, l = tabEntities.size(); i < l; i++) {
            if (i == tab.getPosition())
                tabEntities.get(i).setActive(true);
            else
                tabEntities.get(i).setActive(false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // rxbus is assigned in initListener, so this relies on that having run before the fragment
        // is destroyed.
        if (!rxbus.isUnsubscribed())
            rxbus.unsubscribe();
    }
}
