/*
 * Shows one supplier's page: a header with images, name, phone and website, plus a TabLayout kept
 * in step with a ViewPager of fragments. The supplier arrives either as a CommoditySupplierVo
 * extra, which builds the page at once, or by supplierId, in which case QuerySupplier is sent and
 * DataReturn builds the page from the first result. initByData must run before the tab, pager and
 * lifecycle code can use tabEntities, so those paths return early while it is still null.
 * mTabIndex is the shared record of the shown page, written by tab selection and read back in
 * onResume.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import com.yd.common.network.DTRequest;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityCompanySupplierDetailXBinding;
import com.yd.zytrade.domain.CommoditySupplierVo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.ui.base.WebViewActivity;
import com.yd.zytrade.ui.fragment.RedwineListFragment;
import com.yd.zytrade.ui.fragment.RedwinePurchaseListFragment;
import com.yd.zytrade.ui.fragment.SupplierBusinessFragment;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;
import com.yd.zytrade.util.ImageLoaderTools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CompanySupplierDetailXActivity extends RedwineBaseActivity {

    /**
     * Extras key under which callers pass a ready CommoditySupplierVo; when it is missing,
     * initView falls back to the "supplierId" extra.
     */
    public final static String KEY_CODE = "ValueCode";

    protected CommoditySupplierVo commoditySupplierVo;
    private ActivityCompanySupplierDetailXBinding binding;
    /**
     * Built in initByData; the pager adapter reads it for both the page count and the fragments,
     * so tab position i and page i always name the same entry.
     */
    private List<TabEntity> tabEntities;
    /**
     * Position of the tab and page on screen; starts at 0 and is updated by onTabSelected so
     * onResume can reactivate the right entry.
     */
    private int mTabIndex;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_supplier_detail_x);
    }

    /**
     * 设置是否需要进行时间同步Dialog
     */
    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        Bundle bundle = getIntent().getExtras();
        // With no supplier object in the extras, the page cannot be drawn yet; it is built later
        // from the QuerySupplier response.
        commoditySupplierVo = (CommoditySupplierVo) bundle.get(KEY_CODE);
        if (commoditySupplierVo != null){
            initByData();
        }else {
            String supplierId = (String) bundle.get("supplierId");
            HashMap<String, String> params = new HashMap<>();
            params.put("supplierId", supplierId);
            sendRequest(RedwineHQService.getInstance().QuerySupplier, params, true);
        }

    }

    /**
     * Needs commoditySupplierVo set; it is called from initView or from DataReturn, once the
     * supplier is known.
     */
    private void initByData(){
        binding.tvTitle.setText(commoditySupplierVo.getName());
        // The same agentId and supplierId map is handed to every list tab, so each of them is
        // scoped to this supplier.
        HashMap<String, String> params = new HashMap<>();
        params.put("agentId", commoditySupplierVo.getAgent());
        params.put("supplierId", commoditySupplierVo.getId());

        // The "Recommend" preference defaults to true, giving three tabs (introduction,
        // recommended list, purchase list); when it is false, only the introduction and purchase
        // tabs remain.
        if (SharedPreUtils.getBoolean(mContext, "Recommend", true)) {
            tabEntities = Arrays.asList(
                    new TabEntity("all", "公司介绍", SupplierBusinessFragment.class, true, commoditySupplierVo.getDescp()),
                    new TabEntity("all", getString(R.string.market_title_recommend), RedwineListFragment.class, false, false, params),
                    new TabEntity("all", getString(R.string.market_title_purchase), RedwinePurchaseListFragment.class, false, params));

        } else {
            tabEntities = Arrays.asList(
                    new TabEntity("all", "公司介绍", SupplierBusinessFragment.class, true, commoditySupplierVo.getDescp()),
                    new TabEntity("all", getString(R.string.market_title_purchase), RedwinePurchaseListFragment.class, false, params));
        }

        for (int i = 0; i < tabEntities.size(); i++) {
            TabEntity tabEntity = tabEntities.get(i);
            // The introduction entry is the only one built with the selected flag true, so with
            // either tab list mTabIndex stays 0.
            if (tabEntity.getSelected()) {
                mTabIndex = i;
                tabEntity.setActive(true);
            }

            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab);
            TextView tabTv = tab.getCustomView().findViewById(R.id.tab_text);

            tabTv.setText(tabEntity.getLabel());

            // The first tab gets the same red, bold, 16sp style that onTabSelected applies, and
            // the others get the unselected style, matching the page the pager opens on.
            if (i == 0) {
                tabTv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tabTv.setTextSize(16f);
                tabTv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tabTv.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                tabTv.setTextSize(15f);
                tabTv.setTypeface(Typeface.DEFAULT);
            }
        }

        if (mTabIndex <= -1 && tabEntities.size() >= 1)
            tabEntities.get(0).setActive(true);

        CompanyPagerAdapter companyPagerAdapter = new CompanyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(companyPagerAdapter);
        binding.viewPager.setCurrentItem(mTabIndex);
        // A limit equal to the tab count keeps every fragment alive, so switching tabs does not
        // rebuild pages or reload their lists.
        binding.viewPager.setOffscreenPageLimit(tabEntities.size());
        showData();
        setListener();
    }

    private void showData(){
        ImageLoaderTools.getInstance(mContext).displayImage(commoditySupplierVo.getImage(), binding.ivCompanyImage);
        ImageLoaderTools.getInstance(mContext).displayImage(commoditySupplierVo.getLogo(), binding.ivCompanyLogo);
        binding.tvCompanyName.setText(commoditySupplierVo.getName());
        binding.tvCompanyTel.setText(commoditySupplierVo.getTel());
        binding.tvCompanyWebsite.setText(commoditySupplierVo.getWebsite());
    }

    private void setListener(){
        // The website text is only clickable when it is non-empty; a click opens it in
        // WebViewActivity with the supplier name as title.
        if (!TextUtils.isEmpty(commoditySupplierVo.getWebsite())){
            binding.tvCompanyWebsite.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", commoditySupplierVo.getName());
                bundle.putString("url", commoditySupplierVo.getWebsite());
                startAnimActivity(WebViewActivity.class, bundle);
            });
        }

        //点击tab按钮响应
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTv = tab.getCustomView().findViewById(R.id.tab_text);
                tabTv.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                tabTv.setTextSize(15f);
                tabTv.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab makes its entry the only active one and moves the pager to it.
                mTabIndex = tab.getPosition();

                for (int i = 0; i < tabEntities.size(); i++) {
                    if (i == mTabIndex)
                        tabEntities.get(i).setActive(true);
                    else
                        tabEntities.get(i).setActive(false);
                }

                // When the selection came from a swipe, the pager is already on this page, so this
                // call does not start another page change and the two listeners do not loop.
                binding.viewPager.setCurrentItem(mTabIndex);
                TextView tabTv = tab.getCustomView().findViewById(R.id.tab_text);
                tabTv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tabTv.setTextSize(16f);
                tabTv.setTypeface(Typeface.DEFAULT_BOLD);

            }
        });

        //滑动pager，按钮响应行对应
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the matching tab, which runs onTabSelected for the styling and
                // active flags; selecting a tab that is already selected only reaches the empty
                // onTabReselected.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 响应回调
     *
     * @param dtRequest
     * @param resultCode
     * @param resultData
     */
    @Override
    protected void DataReturn(DTRequest dtRequest, String resultCode, Object resultData) {
        super.DataReturn(dtRequest, resultCode, resultData);
        switch (dtRequest.getApi().getName()) {
            case "QuerySupplier":
                // Only the first supplier of a successful response is used; an empty or null list
                // shows a toast and leaves the page unbuilt. Other result codes are left to the
                // base class.
                if (resultCode.equals("0")) {
                    List<CommoditySupplierVo> commodityPurchaseVoList = (List<CommoditySupplierVo>) resultData;
                    if (commodityPurchaseVoList != null && commodityPurchaseVoList.size() > 0) {
                        commoditySupplierVo = commodityPurchaseVoList.get(0);
                        initByData();
                    } else {
                        showShortToast("暂无上拍方记录");
                    }
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // tabs exist only once the supplier data has been loaded
        if (tabEntities == null) {
            return;
        }
        // While paused, no tab is left active. onResume sets the current one active again.
        for (TabEntity tabEntity : tabEntities) {
            tabEntity.setActive(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (tabEntities == null) {
            return;
        }
        // Relies on mTabIndex still pointing at the page that was shown before the pause.
        tabEntities.get(mTabIndex).setActive(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This result code is passed on to this activity's own caller and the page closes, so the
        // code travels back down the chain of activities.
        if (resultCode == 39321) {
            setResult(39321);
            finish();
        }

    }

    /**
     * Inner class so it can read tabEntities directly; each page's fragment comes from its
     * TabEntity.
     */
    class CompanyPagerAdapter extends FragmentStatePagerAdapter {
        public CompanyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) tabEntities.get(position).getViewPagerInstance();
        }

        @Override
        public int getCount() {
            return tabEntities.size();
        }
    }


}
