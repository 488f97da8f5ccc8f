/*
 * Shows the money-in and money-out application screens as two ViewPager pages under a two-tab
 * TabLayout that uses custom text views. initView fills the fragments array that the inner
 * PagerAdapter reads, so it must run before the pager asks for any page. initListener then keeps
 * the tabs and the pages in step in both directions. The selected tab's label is red at 16sp and
 * the other is grey at 15sp; both are bold.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityMoneyIoApplyX2Binding;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.ui.fragment.MoneyInApplyFragment;
import com.yd.zytrade.ui.fragment.MoneyOutApplyFragment;

public class MoneyIOApplyX2Activity extends RedwineBaseActivity {
    private ActivityMoneyIoApplyX2Binding binding;
    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_money_io_apply_x2);
    }

    /**
     * Filled once in initView, with the money-in fragment at index 0 and the money-out fragment at
     * index 1. PagerAdapter serves these same instances, so this order decides which page each tab
     * shows.
     */
    private Fragment[] fragments;
    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText(R.string.redwine_inout_money_apply);
        int count = 2;
        fragments = new Fragment[count];
        fragments[0] = new MoneyInApplyFragment();
        fragments[1] = new MoneyOutApplyFragment();
        // The adapter is attached before setCurrentItem, because the pager needs its pages before
        // it can move to one.
        binding.vp.setAdapter(new MoneyIOApplyX2Activity.PagerAdapter(getSupportFragmentManager()));
        binding.vp.setCurrentItem(0);
        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs does not
        // destroy and rebuild either page.
        binding.vp.setOffscreenPageLimit(2);

        String[] tabTitles = new String[]{"入金","出金"};
        for(int i=0;i<tabTitles.length;i++){
            String title = tabTitles[i];
            TabLayout.Tab tab = binding.tabLayout.newTab(); //创建Tab
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab); //添加tab选项卡
            TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
            tv.setText(title);

            // The selection listener only restyles tabs on later changes, so the starting look is
            // set here. Index 0 gets the selected style because TabLayout selects the first tab
            // added.
            if(i==0){
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv.setTextSize(16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }else{
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                tv.setTextSize(15);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v->{
            onBackPressed();
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                // This maps a tab to its page. When the change started from a swipe, the pager is
                // already on this page.
                binding.vp.setCurrentItem(i);

                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv.setTextSize(16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                tv.setTextSize(15);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // This maps a page to its tab. Selecting a tab that is already selected goes to
                // the empty onTabReselected, so the two listeners do not keep calling each other.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }



    /**
     * Pages come straight from the fragments array, so position 0 is money in and position 1 is
     * money out. The array must be filled before this adapter is asked for items.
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
