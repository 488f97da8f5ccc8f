/*
 * Shows one auction company's profile, found by the supplier id the list screen passes in. init
 * reads that id and starts the request; on a non-empty response showData takes the first entry,
 * fills the header, builds parallel fragment and title lists, adds one styled tab per title and
 * attaches the pager. initListener then wires the website link and keeps tabs and pager in sync.
 * The fragments and titles fields stay null until that response arrives. A GoodsTradeEvent closes
 * the screen.
 */
package com.yd.zytrade.ui.company;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.midemex.www.library.utils.TextUtil;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AuctionCompanyVo;
import com.yd.zytrade.databinding.ActivityAuctionCompanyDetailBinding;
import com.yd.zytrade.event.GoodsTradeEvent;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.WebViewXActivity;
import com.yd.zytrade.ui.company.fragment.BusinessFragment;
import com.yd.zytrade.ui.company.fragment.PurchaseFragment;
import com.yd.zytrade.ui.company.fragment.RecommendFragment;
import com.yd.zytrade.util.AliOSSManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionCompanyDetailActivity extends BaseActivityX<ActivityAuctionCompanyDetailBinding> {
    private List<Fragment> fragments;
    private List<String> titles;
    private AuctionCompanyVo data;
    private CorePreference preference;
    private String supplierId;

    /**
     * Closes this screen on the main thread when a GoodsTradeEvent is delivered through EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodTradeEvent(GoodsTradeEvent event) {
        finish();
    }

    @Override
    protected void init() {
        // The starting intent must carry extras, because getExtras() returns null otherwise and
        // this line throws.
        supplierId = getIntent().getExtras().getString("supplierId");
        preference = new CorePreference(this);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        getAuctionCompanyList();
    }

    private void getAuctionCompanyList() {
        // This is the same request the list screen makes, here narrowed by supplierId.
        HQGo.getAuctionCompanyList(supplierId).enqueue(new ReCallBack<DTResponse<List<AuctionCompanyVo>>>() {

            @Override
            public void response(DTResponse<List<AuctionCompanyVo>> response) {
                super.response(response);
                List<AuctionCompanyVo> dataList = response.getBody();
                // On a null or empty body nothing is shown, and no tabs or other listeners are set up.
                if (dataList != null && dataList.size() > 0) {
                    // Only the first entry is used, and any further entries are ignored.
                    data = dataList.get(0);
                    showData();
                }
            }
        });
    }

    private void showData() {
        binding.tvTitle.setText(data.getName());
        AliOSSManager.getInstance().display(this, binding.ivCompanyImage, data.getImage());
        AliOSSManager.getInstance().display(this, binding.ivCompanyLogo, data.getLogo());
        binding.tvCompanyName.setText(data.getName());
        binding.tvCompanyTel.setText(data.getTel());
        binding.tvCompanyWebsite.setText(data.getWebsite());
        // Both the recommend and purchase fragments receive this one map, so they get the same
        // agent and supplier ids.
        Map<String, String> params = new HashMap<>();
        params.put("agentId", data.getAgent());
        params.put("supplierId", data.getId());
        // Entry i of fragments is page i and entry i of titles is tab i, so an insertion must go
        // into both lists at the same position.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(BusinessFragment.newInstance(data.getDescp()));
        titles.add("公司介绍");
        // The recommend page exists only when the stored preference allows it, which gives either
        // two or three pages; without it the purchase page sits at index 1 instead of 2.
        if (preference.isRecommend()) {

            fragments.add(RecommendFragment.newInstance(params));
            titles.add(getString(R.string.market_title_recommend));
        }
        fragments.add(PurchaseFragment.newInstance(params));
        titles.add(getString(R.string.market_title_purchase));

        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab);
            TextView tv_title = tab.getCustomView().findViewById(R.id.tab_text);
            tv_title.setText(titles.get(i));
            // Tab 0 gets the selected style up front because the pager starts on page 0, and the
            // tab listener reapplies these two styles on later changes.
            if (i == 0) {
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv_title.setTextSize(16);
                tv_title.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                tv_title.setTextSize(15);
                tv_title.setTypeface(Typeface.DEFAULT);
            }
        }

        binding.vp.setAdapter(new CompanyPagerAdapter(getSupportFragmentManager()));
        binding.vp.setCurrentItem(0);
        // A limit equal to the page count keeps every page alive: with three pages, a limit of 3
        // covers the at most two other pages, so no fragment is rebuilt when switching.
        binding.vp.setOffscreenPageLimit(titles.size());
        initListener();
    }

    /**
     * It is an inner class so that getItem and getCount read the activity's current fragments
     * list.
     */
    class CompanyPagerAdapter extends FragmentStatePagerAdapter {

        public CompanyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        String url = data.getWebsite();
        // The website text becomes clickable only when the company has a non-empty website.
        if (!TextUtil.isEmpty(url)) {
            binding.tvCompanyWebsite.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, WebViewXActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", data.getName());
                bundle.putString("link", url);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }

        //TabLayout切换监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Picking a tab moves the pager, and the pager's onPageSelected then selects the
                // same tab again, which only reaches the empty onTabReselected.
                binding.vp.setCurrentItem(tab.getPosition());
                TextView tv_title = tab.getCustomView().findViewById(R.id.tab_text);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv_title.setTextSize(16);
                tv_title.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_title = tab.getCustomView().findViewById(R.id.tab_text);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                tv_title.setTextSize(15);
                tv_title.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //ViewPager切换监听
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the matching tab, and its onTabSelected restyles the tab and
                // sets the page already shown.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
