/*
 * Builds a market home screen whose tabs come from a blocking commodity-type query, with one pager
 * page per tab. initView loads tabEntities, adds a TabLayout tab for each entity and marks the
 * pre-selected entity active, or the first one if none is. It then attaches a ViewPager whose
 * state adapter reads the same list. Tab selection and hide/show events move the active flag so
 * only the entity at mTabIndex (or none, while hidden) is active. String events posted on RxBus
 * switch the pager to page 0 or 1, and that subscription is released in onDestroy.
 */
package com.yd.zytrade.ui.fragment;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.common.util.RxBus;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentHomeMarketBinding;
import com.yd.zytrade.domain.CommodityType;
import com.yd.zytrade.optional.OptionalCodes;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.activity.OptionalSearchXActivity;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class HomeMarketFragment extends RedwineBaseFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Position of the selected tab; -1 after initView when no entity arrived pre-selected, until a
     * tab is selected.
     */
    private int                          mTabIndex;
    private OptionalCodes                mOptionalCodes;
    private FragmentHomeMarketBinding    binding;
    /**
     * Shared by the tab strip, the pager adapter and all listeners; list order fixes each page's
     * position.
     */
    private List<TabEntity>              tabEntities = new ArrayList<>();

    /**
     * Mirrors the last hidden state passed to onHiddenChanged.
     */
    private boolean bFlag = false;

    /**
     * 初始化事件未完成前，界面控件未初始化，不能在这个方法内使用控件
     */
    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the root view is returned to the caller rather than added
        // to container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_market, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();

        mOptionalCodes = OptionalCodes.getInstance(mContext);
        int size = mOptionalCodes.getSize();

        initToolbar(getString(R.string.main_tab_name_auction), false);
        //搜索入口
        setBackNavigation(R.mipmap.ic_menu_search, v -> startAnimActivity(OptionalSearchXActivity.class));

        //加载tab菜单
        initTabEntities();

        // Reset so the loop can tell whether any entity was pre-selected; if several are, the last
        // one wins.
        mTabIndex = -1;
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < tabEntities.size(); i++) {
            TabEntity t = tabEntities.get(i);
            if (t.getSelected()) {
                mTabIndex = i;
                t.setActive(true);
            }

            // The second argument selects the tab as it is added when its entity is pre-selected.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(t.getLabel()), t.getSelected());
        }

        //缺省激活第一个
        if (mTabIndex <= -1 && tabEntities.size() >= 1) {
            tabEntities.get(0).setActive(true);
        }

        initViewPager();
    }

    /**
     * 初始化菜单，最多尝试4次，失败时只显示“全部”页签
     */
    private void initTabEntities() {

        // i runs 0 to 3, so the query gets four tries and stops at the first success.
        for(int i = 0; i <= 3; i++) {
            try{
                // Cleared on every try so entries from a failed attempt are dropped.
                tabEntities.clear();
                Map<String, String> mParams = new HashMap<>();
                List<CommodityType> commodityTypes = (List<CommodityType>)sendRequestSync(RedwineHQService.getInstance().QueryCommodityTypes, mParams);
                for(CommodityType t : commodityTypes){
                    tabEntities.add(new TabEntity(t.getKey(), t.getLabel(), t.getClassName()));
                }
                break;
            }catch (Exception ex){
                // String.valueOf turns a null exception message into "null" instead of throwing.
                Log.e("HomeMarket.initTab", String.valueOf(ex.getMessage()));
            }
        }

        if( tabEntities.size() <= 0){
            // Falls back to a fixed single-entry "all" tab backed by RedwineListFragment.
            tabEntities = Arrays.asList(new TabEntity("all",getString(R.string.market_title_all), RedwineListFragment.class, true));
        }
    }

    @Override
    protected void showSynTimeDialog() {
        // Turns the base-class flag off and shows no dialog.
        bSynTimeDialog =false;
    }


    private void initViewPager() {
        HomeMarketPagerAdapter mAdapter;
        mAdapter = new HomeMarketPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(mAdapter);
        // Keeps up to 10 pages on each side alive, so with 11 or fewer tabs no page is torn down
        // while swiping.
        binding.viewPager.setOffscreenPageLimit(10);
        //设置哪一个tab为当前选择项
        binding.viewPager.setCurrentItem(mTabIndex);

        // setupWithViewPager rebuilds the tab strip from the adapter, so visible labels then come
        // from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }


    private TabEntity getCurrentTab() {
        if(binding.viewPager == null)
            return tabEntities.get(0);
        int index = binding.viewPager.getCurrentItem();
        return tabEntities.get(mTabIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        changeRightNavigation();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void initListener() {
        super.initListener();

        binding.tabLayout.addOnTabSelectedListener(this);

        iniRxListen();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Reached by taps and, through the pager link, by swipes and RxBus page changes.
        mTabIndex = tab.getPosition();

        //设置哪一个为当前选择项
        for (int i = 0; i < tabEntities.size(); ++i) {
            if (i == mTabIndex)
                tabEntities.get(i).setActive(true);
            else
                tabEntities.get(i).setActive(false);
        }

        changeRightNavigation();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void changeRightNavigation() {
    }

    class HomeMarketPagerAdapter extends FragmentStatePagerAdapter {
        public HomeMarketPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // The state adapter calls this only for a page with no saved fragment state, asking
            // the entity for a fresh instance.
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        //设置哪一个为当前选择项
        for (int i = 0; i < tabEntities.size(); ++i) {
            // Math.max maps an unset index of -1 to the first tab, matching the default in
            // initView; for example, -1 with hidden false activates tab 0, and hidden true leaves
            // every entity inactive.
            if (i == Math.max(mTabIndex, 0))
                tabEntities.get(i).setActive(!hidden);
            else
                tabEntities.get(i).setActive(false);
        }

        bFlag = hidden;
    }

    private Subscription  rxbus;
    private void iniRxListen() {
        // "HomeRedWineList" moves to page 0 and "HomeSelfSelectList" to page 1; the pager change
        // then selects the matching tab, which runs onTabSelected; other strings are ignored.
        rxbus =  RxBus.getInstance().toObserverable(String.class)
                .subscribe(event -> {

                    switch (event){
                        case "HomeRedWineList":
                            binding.viewPager.setCurrentItem(0);
                            break;
                        case "HomeSelfSelectList":
                            binding.viewPager.setCurrentItem(1);
                            break;
                        default:
                            break;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes only while the subscription is still active.
        if (!rxbus.isUnsubscribed()){
            rxbus.unsubscribe();
        }
    }
}
