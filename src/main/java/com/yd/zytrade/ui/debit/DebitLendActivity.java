/*
 * Hosts two fragment pages, the lend list and the applications in progress, in a ViewPager with a
 * matching two-tab TabLayout built from a custom text layout. Pager and tabs are kept in step both
 * ways: selecting a tab moves the pager, and swiping a page selects its tab. The tab selection
 * listener then restyles the labels, making the selected one red at 16 and the others grey at 15.
 */
package com.yd.zytrade.ui.debit;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.PagerAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.databinding.ActivityDebitLendBinding;
import com.yd.zytrade.ui.debit.fragment.DebitLendApplyFragment;
import com.yd.zytrade.ui.debit.fragment.DebitLendListFragment;

public class DebitLendActivity extends BaseActivityX<ActivityDebitLendBinding> {
    /**
     * The array index is the page index and must match the tab order built in init.
     */
    private Fragment[] fragments;

    @Override
    protected void init() {
        fragments = new Fragment[2];
        fragments[0] = new DebitLendListFragment();
        fragments[1] = new DebitLendApplyFragment();
        PagerAdapter fragmentAdapter = new PagerAdapter(this);
        fragmentAdapter.setFragments(fragments);
        binding.vp.setAdapter(fragmentAdapter);
        binding.vp.setCurrentItem(0);
        // A limit of 2 keeps both pages alive when switching.
        binding.vp.setOffscreenPageLimit(2);
        String[] strings = {"出借", "申请中"};
        TabLayout.Tab tab;
        TextView textView;
        // The loop count of 2 must match the lengths of fragments and strings.
        for (int j = 0; j < 2; j++) {
            tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab);
            textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(strings[j]);
            // The first tab is styled as selected by hand. TabLayout selects it when it is added,
            // but the selection listener is only registered afterwards in initListener, so that
            // listener never runs for the first tab.
            if (j == 0) {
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
                binding.vp.setCurrentItem(tab.getPosition());
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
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
                // Selecting the tab fires onTabSelected, which calls setCurrentItem again with the
                // page already shown and restyles the tab labels.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
