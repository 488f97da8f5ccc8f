/*
 * Shows delivery contracts on three swipeable pages, each a DeliveryContractFragment built with a
 * different int argument. A tab bar above the pages uses custom text views to mark the current
 * page. titles and fragments are parallel arrays, so tab i and page i describe the same list.
 * Tapping a tab moves the pager and restyles the tab texts, and swiping a page selects the
 * matching tab, so the two controls stay in step.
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
import com.yd.zytrade.databinding.ActivityDeliveryContractBinding;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.ui.fragment.DeliveryContractFragment;

public class DeliveryContractActivity extends RedwineBaseActivity {
    private ActivityDeliveryContractBinding binding;

    /**
     * Must keep the same length and order as fragments, since onPageSelected looks up the tab at
     * each page index.
     */
    private String[] titles = new String[]{"全部", "已签订", "已作废"};
    private Fragment[] fragments = new Fragment[3];
    private PagerAdapter pagerAdapter;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_contract);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the base-class flag bSynTimeDialog; no dialog is shown from here.
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();

        binding.ivBack.setOnClickListener((view) -> onBackPressed());
        binding.tvTitle.setText("商品交割合同");

        // ViewPager
        fragments[0] = DeliveryContractFragment.newInstance(0);
        fragments[1] = DeliveryContractFragment.newInstance(200);
        fragments[2] = DeliveryContractFragment.newInstance(-200);

        // Each page is created once above and handed out again by the adapter.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // A limit of 3 covers every other page from any position, so all three fragments stay
        // loaded while switching.
        binding.viewPager.setOffscreenPageLimit(3);

        // TabLayout
        // 使用自定义View作为Tab
        TextView tv;
        // Tab 0 is styled as selected here because the pager starts on page 0; the listener below
        // only restyles on later changes.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            // The custom layout must contain a TextView with id tab_text, which every styling step
            // looks up.
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab);
            tv = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            tv.setText(titles[i]);

            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv.setTextSize(16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                tv.setTextSize(14);
                tv.setTypeface(Typeface.DEFAULT);
            }
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab that is already selected only reaches the empty onTabReselected,
                // so the pager and tab listeners do not keep calling each other.
                binding.viewPager.setCurrentItem(tab.getPosition());

                // 选中
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv.setTextSize(16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 未选中
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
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
                // Keeps the tab bar in step with swipes; select also fires the tab listener, which
                // restyles the texts.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    class PagerAdapter extends FragmentStatePagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initView rather than creating a new one, so the array
            // must be filled before the adapter is used.
            return fragments[position];
        }

        @Override
        public int getCount() {
            // The count follows fragments, so adding a page also needs a matching title.
            return fragments.length;
        }
    }
}
