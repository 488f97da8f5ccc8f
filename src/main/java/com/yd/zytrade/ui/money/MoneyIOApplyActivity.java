/*
 * Hosts the deposit (入金) and withdrawal (出金) application forms as two pages of a ViewPager, with a
 * custom-styled TabLayout above them. A non-empty "money_in" extra is passed to the deposit
 * fragment's factory method; otherwise both fragments are created empty. The tab listener moves
 * the pager and the page listener selects the tab, which keeps them in sync whichever one the user
 * touches. A selected tab uses the red colour at 16sp and an unselected tab uses the grey colour
 * at 15sp.
 */
package com.yd.zytrade.ui.money;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.midemex.www.library.utils.TextUtil;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.PagerAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.databinding.ActivityMoneyIoApplyBinding;
import com.yd.zytrade.ui.money.fragment.MoneyInApplyFragment;
import com.yd.zytrade.ui.money.fragment.MoneyOutApplyFragment;

/**
 * 出入金申请
 */
public class MoneyIOApplyActivity extends BaseActivityX<ActivityMoneyIoApplyBinding> {

    /**
     * Index 0 is the deposit page and index 1 the withdrawal page, matching the order of
     * tabTitles.
     */
    private Fragment[] fragments;

    @Override
    protected void init() {

        fragments = new Fragment[2];
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String money = bundle.getString("money_in");
            // A missing or empty amount falls back to the no-argument constructor, the same as
            // having no extras at all.
            if (!TextUtil.isEmpty(money)) {
                fragments[0] = MoneyInApplyFragment.newInstance(money);
            }else{
                fragments[0] = new MoneyInApplyFragment();
            }
        }else{
            fragments[0] = new MoneyInApplyFragment();
        }
        fragments[1] = new MoneyOutApplyFragment();
        PagerAdapter pagerAdapter = new PagerAdapter(this);
        pagerAdapter.setFragments(fragments);

        binding.vp.setAdapter(pagerAdapter);
        binding.vp.setCurrentItem(0);
        // Keeps the neighbouring page alive, so entered form data survives switching tabs.
        binding.vp.setOffscreenPageLimit(2);

        String[] tabTitles = new String[]{"入金", "出金"};
        // Tabs are added before initListener attaches the selection listener, so the loop styles
        // tab 0 as selected by hand to match what onTabSelected would do.
        for(int i = 0; i < 2; i ++){
            TabLayout.Tab  tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab);
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(tabTitles[i]);
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                textView.setTextSize(15);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        initListener();

    }

    private void initListener() {

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step when the user taps a tab.
                binding.vp.setCurrentItem(tab.getPosition());
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs stay bold; only the colour and size change back.
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                textView.setTextSize(15);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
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
                // Selecting the tab calls onTabSelected, which asks the pager for the page it
                // already shows, so the two listeners do not loop.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
