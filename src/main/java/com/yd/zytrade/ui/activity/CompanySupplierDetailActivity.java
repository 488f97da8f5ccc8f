/*
 * Shows one supplier's header card and two tabbed listings, recommended and purchase, filtered by
 * that supplier and its agent. initView takes the CommoditySupplierVo from the launching extras,
 * builds the TabEntity list and wires it to CompanyPagerAdapter. initData then fills the header
 * from the same object. Tab selection and onPause manage the entities' active flags so that at
 * most the selected tab is on. A child finishing with result code 39321 is passed up, and this
 * screen closes.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityCompSupplierDetailBinding;
import com.yd.zytrade.domain.CommoditySupplierVo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.ui.fragment.RedwineListFragment;
import com.yd.zytrade.ui.fragment.RedwinePurchaseListFragment;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;
import com.yd.zytrade.util.ImageLoaderTools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上拍方
 */
public class CompanySupplierDetailActivity extends RedwineBaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Extras key that holds the serialized CommoditySupplierVo.
     */
    public static final String KEY_CODE = "ValueCode";

    private ActivityCompSupplierDetailBinding binding;

    /**
     * Set in initView and read again by initData to fill the header.
     */
    protected CommoditySupplierVo commoditySupplierVo;

    /**
     * tab数据
     */
    private List<TabEntity> tabEntities;

    /**
     * tab索引
     */
    private int mTabIndex;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comp_supplier_detail);
    }

    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getExtras();
        // The extras must be present and hold a CommoditySupplierVo; otherwise this line or the
        // getName() call below throws.
        commoditySupplierVo = (CommoditySupplierVo) bundle.get(KEY_CODE);

        initToolbar(commoditySupplierVo.getName(), true);

        Map<String, String> params = new HashMap<>();
        // Both tabs share this map, which narrows their listings to this supplier's agent and id.
        params.put("agentId", commoditySupplierVo.getAgent());
        params.put("supplierId", commoditySupplierVo.getId());

        // The recommend tab is flagged true, which makes it the initial tab.
        tabEntities = Arrays.asList(
                new TabEntity("all", getString(R.string.market_title_recommend), RedwineListFragment.class, true, params),
                new TabEntity("all", getString(R.string.market_title_purchase), RedwinePurchaseListFragment.class, false, params)
        );

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabEntities.size(); i++) {
            TabEntity tabEntity = tabEntities.get(i);
            // Records the flagged index, here 0, and marks that entry active.
            if (tabEntity.getSelected()) {
                mTabIndex = i;
                tabEntity.setActive(true);
            }
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabEntity.getLabel()), tabEntity.getSelected());
        }

        initViewPager();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        binding.viewPager.setAdapter(new CompanyPagerAdapter(getSupportFragmentManager()));
        // Set before setupWithViewPager, which rebuilds the tabs from the adapter's titles and
        // selects the pager's current page.
        binding.viewPager.setCurrentItem(mTabIndex);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Relies on initView having set commoditySupplierVo, and fills the image, logo and text
        // fields above the tabs.
        if (commoditySupplierVo != null) {
            ImageLoaderTools.getInstance(mContext).displayImage(commoditySupplierVo.getImage(), binding.ivCompanyImage);
            ImageLoaderTools.getInstance(mContext).displayImage(commoditySupplierVo.getLogo(), binding.ivCompanyLogo);

            binding.tvBizScope.setText(commoditySupplierVo.getBizScope());
            binding.tvCompanyName.setText(commoditySupplierVo.getName());
            binding.tvCompanyTel.setText(commoditySupplierVo.getTel());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks every tab inactive while the screen is hidden; a later tab selection activates one
        // again.
        for (TabEntity tabEntity : tabEntities) {
            tabEntity.setActive(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 39321) {
            setResult(39321);
            finish();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only the selected index ends up active; for example, selecting position 1 deactivates
        // entry 0.
        mTabIndex = tab.getPosition();
        for (int i = 0; i < tabEntities.size(); i++) {
            if (i == mTabIndex) {
                tabEntities.get(i).setActive(true);
            } else {
                tabEntities.get(i).setActive(false);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 适配器
     */
    class CompanyPagerAdapter extends FragmentStatePagerAdapter {

        public CompanyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The cast requires each entry's instance to be a Fragment.
            return (Fragment) tabEntities.get(position).getViewPagerInstance();
        }

        @Override
        public int getCount() {
            return tabEntities.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabEntities.get(position).getLabel();
        }
    }
}
