/*
 * Hosts five trade pages in a ViewPager with custom-styled tabs, building the child fragments only
 * the first time setUserVisibleHint reports the fragment visible. Each later visible hint posts a
 * SpotRestartHandlerEvent carrying the index of the last-selected tab. Between onStart and
 * onDestroy it is registered on EventBus and reacts to GoodsTradeEvent by jumping to the buy or
 * sell page and passing the goods code and name into it. The tab listener and page listener keep
 * the tab bar and pager in step and record the current tab.
 */
package com.yd.zytrade.ui.home.fragment;

import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.midemex.www.library.core.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.PagerAdapter;
import com.yd.zytrade.databinding.FragmentSpotBinding;
import com.yd.zytrade.event.GoodsTradeEvent;
import com.yd.zytrade.event.SpotRestartHandlerEvent;
import com.yd.zytrade.ui.home.fragment.sub.TradeBuyFragment;
import com.yd.zytrade.ui.home.fragment.sub.TradeHoldFragment;
import com.yd.zytrade.ui.home.fragment.sub.TradeOrderFragment;
import com.yd.zytrade.ui.home.fragment.sub.TradeRecordFragment;
import com.yd.zytrade.ui.home.fragment.sub.TradeSellFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 现货
 */
public class SpotFragment extends BaseFragment<FragmentSpotBinding> {
    /**
     * Loaded in init; one tab is created per title, independent of how many fragments exist.
     */
    private String[] titles;
    private PagerAdapter pagerAdapter;
    /**
     * Null until the first visible hint; entry i is shown at pager position i.
     */
    private Fragment[] fragments;
    /**
     * Ensures the child fragments and pager are built only once.
     */
    private boolean isLoaded = false;
    /**
     * Last tab position seen by onTabSelected; starts at 0, matching the initial page, and is the
     * position sent in the restart event.
     */
    private int current;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsTradeEvent(GoodsTradeEvent event) {
        // Events arriving before the pager is built are dropped.
        if(pagerAdapter==null){
            return;
        }
        int tradeType= event.getTradeType();
        // tradeType 0 goes to page 1 (buy), 1 goes to page 2 (sell); any other value is ignored.
        if(tradeType==0) {//买
            // The page is switched first; instantiateItem then returns the fragment at that
            // position, and the cast relies on fragments[1] being a TradeBuyFragment.
            binding.vp.setCurrentItem(1);
            ((TradeBuyFragment)pagerAdapter.instantiateItem(binding.vp,1)).setGoodsCode(event.getCode(),event.getName());
        }else if(tradeType==1){//卖
            // Same pattern for selling: the cast relies on fragments[2] being a TradeSellFragment.
            binding.vp.setCurrentItem(2);
            ((TradeSellFragment)pagerAdapter.instantiateItem(binding.vp,2)).setGoodsCode(event.getCode(),event.getName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser&&!isLoaded){
            fragments = new Fragment[5];
            fragments[0] = TradeHoldFragment.newInstance(0);
            fragments[1] = TradeBuyFragment.newInstance(1);
            fragments[2] = TradeSellFragment.newInstance(2);
            fragments[3] = TradeOrderFragment.newInstance(3);
            fragments[4] = new TradeRecordFragment();
            initViewPager();
            isLoaded = true;
        }else if(isVisibleToUser&&fragments!=null){
            SpotRestartHandlerEvent event = new SpotRestartHandlerEvent();
            event.setPosition(current);
            EventBus.getDefault().post(event);
            Log.d("MMM","SpotFragment's child_"+current+" restart handler");
        }
    }

    @Override
    protected void init() {
        titles = getResources().getStringArray(R.array.tradeTitle);
    }

    private void initViewPager() {

        if (fragments != null) {
            pagerAdapter = new PagerAdapter(this);
            pagerAdapter.setFragments(fragments);
            binding.vp.setAdapter(pagerAdapter);
            binding.vp.setCurrentItem(0);
            // With a limit of 5 every page stays alive, so instantiateItem hands back existing
            // fragments and child state survives tab switches.
            binding.vp.setOffscreenPageLimit(fragments.length);

            for (int i = 0; i < titles.length; i++) {
                TabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setCustomView(R.layout.tab_text);
                binding.tabLayout.addTab(tab);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(titles[i]);
                // Tab 0 starts styled as selected (red, 16sp, bold) and the rest as unselected
                // (14sp, normal), matching the listener's styling below.
                if (i == 0) {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                    textView.setTextSize(16);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                    textView.setTextSize(14);
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }
        }

        // Added after the tabs, so TabLayout's automatic selection of the first added tab does not
        // reach it; tab 0's styling comes from the loop instead.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // current is updated only here; swipes also reach this through onPageSelected
                // calling select().
                current = tab.getPosition();
                binding.vp.setCurrentItem(tab.getPosition());
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                textView.setTextSize(14);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab that is already selected goes to onTabReselected, which does
                // nothing, so this call and setCurrentItem above do not loop.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
