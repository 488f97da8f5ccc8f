/*
 * Shows one agent's detail as a tabbed pager: a supplier list for the agent, then recommended and
 * purchase listings filtered by the agent id. initView reads the id and name from the launching
 * extras, builds the TabEntity list, adds its tabs and attaches CompanyPagerAdapter. That adapter
 * serves fragments and titles from the same list. Tab selection and onPause keep the entities'
 * active flags in step, so at most the selected tab is active. A child finishing with result code
 * 39321 is passed up, and this screen closes.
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
import com.yd.zytrade.databinding.ActivityCompAgnetDetailBinding;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.ui.fragment.CompanyListFragment;
import com.yd.zytrade.ui.fragment.RedwineListFragment;
import com.yd.zytrade.ui.fragment.RedwinePurchaseListFragment;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 渠道方
 */
public class CompanyAgentDetailActivity extends RedwineBaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Extras keys; CompanyAgentActivity fills both before it starts this screen.
     */
    public static final String KEY_CODE = "ValueCode";
    public static final String KEY_NAME = "ValueName";

    private ActivityCompAgnetDetailBinding binding;
    /**
     * 参数
     */
    protected String key = "";
    /**
     * 参数
     */
    protected String name = "";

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comp_agnet_detail);
    }

    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getExtras();
        // The launching Intent must carry extras; otherwise getExtras() returns null and this line
        // throws.
        key = bundle.getString(KEY_CODE);
        name = bundle.getString(KEY_NAME);

        initToolbar(name, true);

        Map<String, String> params = new HashMap<>();
        // Filter map shared by the recommend and purchase tabs.
        params.put("agentId", key);

        // The first entry takes the agent id and no map, while the other two take "all" plus
        // params. Only the first is flagged true, which makes it the initial tab.
        tabEntities = Arrays.asList(
                new TabEntity(key, getString(R.string.company_title_supplier), CompanyListFragment.class, true),
                new TabEntity("all", getString(R.string.market_title_recommend), RedwineListFragment.class, false, params),
                new TabEntity("all", getString(R.string.market_title_purchase), RedwinePurchaseListFragment.class, false, params)
        );

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabEntities.size(); i++) {
            TabEntity tabEntity = tabEntities.get(i);
            // The flagged entry's index becomes mTabIndex and that entry is marked active; since
            // index 0 is flagged, the pager opens on the supplier tab.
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
        // Set before setupWithViewPager, which rebuilds the tabs from the adapter's page titles
        // and selects the pager's current item. The tab added in the loop is therefore replaced by
        // one at the same index.
        binding.viewPager.setCurrentItem(mTabIndex);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears every active flag while the screen is hidden; onTabSelected sets one again.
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
        // Marks only the tab at this position active; for example, selecting position 2 makes
        // entries 0 and 1 inactive.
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
            // The cast requires each TabEntity's instance to be a Fragment.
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
