/*
 * Shows the market screen as two fixed pages in a pager with a tab row above it. Titles come from
 * a string array in init, while the pages and tabs are created on the first visible hint. Tab
 * selection and page swipes keep each other in step, and the selected tab is drawn at 18 and bold.
 */
package com.yd.zytrade.ui.home.fragment;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.midemex.www.library.core.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.PagerAdapter;
import com.yd.zytrade.databinding.FragmentMarketBinding;
import com.yd.zytrade.ui.home.fragment.sub.DebitDemandFragment;
import com.yd.zytrade.ui.home.fragment.sub.DebitYuFragment;

/**
 * 行情
 *
 */
public class MarketFragment extends BaseFragment<FragmentMarketBinding> {


    /**
     * Guards the one-time creation of pages and tabs.
     */
    private boolean isLoaded = false; //当前Fragment是否被加载

    private Fragment[] fragments;
    private PagerAdapter pagerAdapter;
    private String[] titles;

    private int current; //记录position

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pages are created only when the screen is first shown; initViewPager reads the titles
        // array loaded in init.
        if (isVisibleToUser && !isLoaded) {
            //加载子Fragment
            fragments = new Fragment[2];
            fragments[0] = new DebitDemandFragment();
            fragments[1] = new DebitYuFragment();
            initViewPager();
            isLoaded = true;
        }
    }


    @Override
    protected void init() {
        titles = getResources().getStringArray(R.array.marketTitle);
    }

    private void initViewPager() {

        if (fragments != null) {
            pagerAdapter = new PagerAdapter(this);
            pagerAdapter.setFragments(fragments);
            binding.vp.setAdapter(pagerAdapter);
            binding.vp.setCurrentItem(0);
            // A limit equal to the page count keeps both pages retained.
            binding.vp.setOffscreenPageLimit(fragments.length);
            // One tab per title, so the tab count follows the string array rather than the two
            // pages.
            for (int i = 0; i < titles.length; i++) {
                TabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setCustomView(R.layout.tab_text);
                binding.tabLayout.addTab(tab);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(titles[i]);
                if (i == 0) {
                    textView.setTextSize(18);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    textView.setTextSize(14);
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                current = tab.getPosition();
                // Selecting a tab moves the pager, and the pager listener below selects the tab
                // for swipes.
                binding.vp.setCurrentItem(tab.getPosition());
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextSize(18);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // An unselected tab goes back to the normal 14, regular style.
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextSize(14);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //监听页面切换
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, which then restyles it through onTabSelected.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
