/*
 * Shows delivery contracts in three tabs: all, signed and voided. Each tab is a
 * DeliveryContractFragment created with status 0, 200 or -200. A ViewPager and a TabLayout with
 * custom tab views are kept in step by two listeners, which also restyle the tab titles. Receiving
 * a GoodsTradeEvent closes the screen.
 */
package com.yd.zytrade.ui.delivery;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.PagerAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.databinding.ActivityDeliveryContractBinding;
import com.yd.zytrade.event.GoodsTradeEvent;
import com.yd.zytrade.ui.delivery.fragment.DeliveryContractFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提货合同
 */
public class DeliveryContractActivity extends BaseActivityX<ActivityDeliveryContractBinding> {

    /**
     * Titles and fragments share indices: tab i shows fragment i.
     */
    private final String[] titles = {"全部", "已签订", "已作废"};
    private final Fragment[] fragments = new Fragment[3];

    /**
     * Delivered on the main thread; any GoodsTradeEvent finishes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsTradeEvent(GoodsTradeEvent event) {
        finish();
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        fragments[0] = DeliveryContractFragment.newInstance(0);
        fragments[1] = DeliveryContractFragment.newInstance(200);
        fragments[2] = DeliveryContractFragment.newInstance(-200);

        PagerAdapter adapter = new PagerAdapter(this);
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // A limit equal to the page count keeps all three fragments alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.length);

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab);
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tab_text);
            tvTitle.setText(titles[i]);
            // The first tab is styled as selected by hand, because the selection listener is added
            // after the tabs and does not style the initial state.
            if (i == 0) {
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tvTitle.setTextSize(16);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                tvTitle.setTextSize(14);
                tvTitle.setTypeface(Typeface.DEFAULT);
            }
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv.setTextSize(16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                tv.setTextSize(14);
                tv.setTypeface(Typeface.DEFAULT);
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
                // Swiping selects the matching tab, which restyles the titles through
                // onTabSelected; that listener's setCurrentItem then targets the page already
                // shown.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
