/*
 * Builds a market home screen whose tabs come from a blocking commodity-type query, each tab
 * backed by a pager page and drawn with a custom text view. initView loads tabEntities, attaches
 * the ViewPager first, then adds the tabs itself and styles them. Selected tabs are shown red,
 * bold and 16sp; the others are 14sp and plain. Taps and swipes are kept in step by hand:
 * onTabSelected moves the pager, and a page listener selects the tab, with onTabSelected and
 * onTabUnselected restyling the two tabs involved. RxBus string events jump to page 0 or 1 until
 * onDestroy drops the subscription, and each resume pads the root by the status bar height.
 */
package com.yd.zytrade.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yd.common.util.RxBus;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentHomeMarketXBinding;
import com.yd.zytrade.domain.CommodityType;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;
import com.yd.zytrade.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class HomeMarketXFragment extends RedwineBaseFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Position of the selected tab; initView leaves it at 0 or above whenever any tab exists.
     */
    private int                              mTabIndex;
    private FragmentHomeMarketXBinding       binding;
    /**
     * Shared by the tab strip, the pager adapter and every listener; list order fixes each page's
     * position.
     */
    private List<TabEntity>                  tabEntities = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        //状态栏高度
        binding.root.setPadding(0,StatusBarUtil.getStateBarHeight(mContext),0,0);
    }

    /**
     * 初始化事件未完成前，界面控件未初始化，不能在这个方法内使用控件
     */
    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the root view is returned to the caller rather than added
        // to container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_market_x, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();

        //加载tab菜单
        initTabEntities();

        mTabIndex = -1;

        // Runs while mTabIndex is still -1, so the pager opens on page 0.
        initViewPager();

        TextView textView;
        for (int i = 0; i < tabEntities.size(); i++) {
            TabEntity t = tabEntities.get(i);
            if (t.getSelected()) {
                mTabIndex = i;
                t.setActive(true);
            }

            TabLayout.Tab tab = binding.tabLayout.newTab();
            // The label lives in the tab_text TextView inside this custom layout, which the
            // selection callbacks restyle.
            tab.setCustomView(R.layout.tab_text);
            // TabLayout selects the first tab added to an empty strip, so index 0 starts selected
            // and is styled to match below.
            binding.tabLayout.addTab(tab);
            textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(t.getLabel());

            // Only tab 0 gets the selected style here, even if another entity was pre-selected.
            if(i == 0) {
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.redD1));
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }else{
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.black61));
                textView.setTextSize(14);
                textView.setTypeface(Typeface.DEFAULT);
            }
        }

        //缺省选择第一个
        if (mTabIndex <= -1 && tabEntities.size() >= 1) {
            // Unlike mTabIndex, which can stay -1 otherwise, the default is stored here so later
            // hide/show updates target tab 0.
            mTabIndex = 0;
            tabEntities.get(0).setActive(true);
        }
    }

    /**
     * 初始化菜单，最多尝试4次，失败时只显示“全部”页签
     */
    private void initTabEntities() {

        // i runs 0 to 3, so the query gets four tries and stops at the first success; clearing at
        // the start of each try drops entries from a failed one.
        for(int i = 0; i <= 3; i++) {
            try{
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

        //设置哪一个tab为当前选择项
        binding.viewPager.setCurrentItem(mTabIndex);
        // Keeps up to 10 pages on each side alive, so with 11 or fewer tabs no page is torn down
        // while swiping.
        binding.viewPager.setOffscreenPageLimit(10);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected and onTabUnselected, which restyle the
                // tabs; the pager is then already on that page, so setCurrentItem there changes
                // nothing.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected void initListener() {
        super.initListener();

        binding.tabLayout.addOnTabSelectedListener(this);

        iniRxListen();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mTabIndex = tab.getPosition();

        //设置哪一个为当前选择项
        for (int i = 0; i < tabEntities.size(); ++i) {
            if (i == mTabIndex)
                tabEntities.get(i).setActive(true);
            else
                tabEntities.get(i).setActive(false);
        }

        // Moves the pager when the change started from a tab tap.
        binding.viewPager.setCurrentItem(mTabIndex);

        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.redD1));
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.black61));
        textView.setTextSize(14);
        textView.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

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
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        //设置哪一个为当前选择项
        for (int i = 0; i < tabEntities.size(); ++i) {
            // Example: mTabIndex 2 with hidden false activates entity 2 only; hidden true leaves
            // every entity inactive.
            if (i == mTabIndex)
                tabEntities.get(i).setActive(!hidden);
            else
                tabEntities.get(i).setActive(false);
        }
    }

    private Subscription  rxbus;
    private void iniRxListen() {
        // "HomeRedWineList" moves to page 0 and "HomeSelfSelectList" to page 1; the page listener
        // then selects and restyles the tab; other strings are ignored.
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
