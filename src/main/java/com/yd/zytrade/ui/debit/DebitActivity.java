/*
 * Hosts two redemption lists in a ViewPager with a custom-view tab bar, and shows a recover button
 * only when the server reports outstanding funds and the first tab is selected. init builds the
 * two fragments and tabs, wires the listeners, then requests the funds. The request's result is
 * stored in isAdd, which the tab listener also reads, so both decide the button from the same
 * flag. Selecting a tab moves the pager, and a page change selects the tab, keeping the two in
 * step.
 */
package com.yd.zytrade.ui.debit;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.PagerAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitFundsVo;
import com.yd.zytrade.databinding.ActivityDebitBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.debit.fragment.DebitApplyListFragment;
import com.yd.zytrade.ui.debit.fragment.DebitListFragment;

import java.math.BigDecimal;

/**
 * 商品赎货
 */
public class DebitActivity extends BaseActivityX<ActivityDebitBinding> {

    private Fragment[] fragments;
    /**
     * Set from the funds response when needFunds is greater than zero; it stays false until that
     * response arrives.
     */
    private boolean isAdd;

    @Override
    protected void init() {
        binding.tvTitle.setText("商品赎货");
        fragments = new Fragment[2];
        fragments[0] = new DebitListFragment();
        fragments[1] = new DebitApplyListFragment();
        PagerAdapter pagerAdapter = new PagerAdapter(this);
        pagerAdapter.setFragments(fragments);
        binding.vp.setAdapter(pagerAdapter);
        //设置需要展示的页面
        binding.vp.setCurrentItem(0);
        //设置预加载的页面数
        binding.vp.setOffscreenPageLimit(fragments.length);
        //设置tab标题
        String[] mTitle = new String[]{"赎货列表", "申请中"};
        // Tabs are added before initListener runs, so the selection listener does not style the
        // first tab. This loop therefore gives index 0 the selected look itself, matching
        // setCurrentItem(0).
        for (int i = 0; i < mTitle.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab);
            // The tab_text layout must contain a TextView with id tab_text, or findViewById
            // returns null here.
            TextView title = tab.getCustomView().findViewById(R.id.tab_text);
            title.setText(mTitle[i]);
            if (i == 0) {
                title.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                title.setTextSize(16);
                title.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                title.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                title.setTextSize(15);
                title.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        initListener();
        getRecoverMoneyDetail();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.vp.setCurrentItem(tab.getPosition());
                //设置字体选中大小和颜色
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);

                // Only the first page can show the recover button, and only when isAdd is true;
                // every other page hides it.
                switch (tab.getPosition()) {
                    case 0:
                        binding.btnRecover.setVisibility(isAdd ? View.VISIBLE : View.GONE);
                        break;
                    case 1:
                    default:
                        binding.btnRecover.setVisibility(View.GONE);
                        break;
                }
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
                // When the tab is already selected, TabLayout calls onTabReselected, which does
                // nothing, so the tab and pager listeners do not loop.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens RecoverMoneyActivity.
        binding.btnRecover.setOnClickListener(v -> startActivity(RecoverMoneyActivity.class));
    }

    private void getRecoverMoneyDetail() {
        TradeGo.getDebitFunds().enqueue(new ReCallBack<DTResponse<DebitFundsVo>>() {
            @Override
            public void response(DTResponse<DebitFundsVo> body) {
                super.response(body);
                DebitFundsVo debitFundsVo = body.getBody();
                if (debitFundsVo != null) {
                    // compareTo ignores scale, so 0.00 gives false and 12.50 gives true.
                    isAdd = (debitFundsVo.getNeedFunds().compareTo(new BigDecimal(0)) > 0);
                    // Rechecks the selected tab because the response can arrive after the user has
                    // moved to the second page.
                    binding.btnRecover.setVisibility(isAdd && binding.tabLayout.getSelectedTabPosition() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
}
