/*
 * Hosts the trading screen for one trade mode: a title, a tab strip and a ViewPager whose five
 * pages (TradeHoldXFragment, TradeBuyXFragment, TradeSellXFragment, TradeCancelXFragment,
 * TradeRecordXFragment) come from the TabEntity list built in initView. Tab taps and page swipes
 * are kept in step in both directions. Each switch restyles the tab labels and updates which
 * TabEntity is marked active. An RxBus subscription lets other screens jump straight to the buy or
 * sell page with a product code and name filled in; it is held until onDestroy. txmode must be set
 * before initView, since the title and every tab are built from it.
 */
package com.yd.zytrade.ui.fragment;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yd.common.util.RxBus;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentRedwineTradeXBinding;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;
import com.yd.zytrade.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class RedwineTradeXFragment extends RedwineBaseFragment {
    private List<TabEntity> tabEntities = new ArrayList<>();
    private Adapter adapter;

    private Subscription rxbus;

    /**
     * Index of the tab whose TabEntity is flagged selected. It starts at -1 and becomes 0 in
     * initView, because only the first entity is built with selected true; onTabSelected updates
     * it later.
     */
    private int mTabIndex = -1;
    protected UserInfo mUserInfo;
    private FragmentRedwineTradeXBinding binding;
    /**
     * Trade mode for this screen. initView uses it for the title and passes it into each
     * TabEntity, and the RxBus handler compares it with the txMode extra of incoming messages.
     */
    protected TxModeEnum txmode;

    @Override
    protected void showSynTimeDialog() {
        // This container turns the base time-sync dialog flag off; the cancel page turns it on for
        // itself.
        bSynTimeDialog=false;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_redwine_trade_x,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        // Top padding equal to the status bar height keeps the title below the status bar.
        binding.root.setPadding(0,StatusBarUtil.getStateBarHeight(mContext),0,0);

        String title = String.format(getString(R.string.market_title_redwine),txmode.getName());
        binding.tvTitle.setText(title);

        // Order matters: the adapter serves pages in this list order, and the RxBus handler
        // addresses the buy page as index 1 and the sell page as index 2.
        tabEntities = Arrays.asList(
                new TabEntity("1", getString(R.string.trade_title_assert), TradeHoldXFragment.class,true,txmode)
                , new TabEntity("2", getString(R.string.trade_title_buy), TradeBuyXFragment.class,false,txmode)
                , new TabEntity("3", getString(R.string.trade_title_sell), TradeSellXFragment.class,false,txmode)
                , new TabEntity("4", getString(R.string.trade_title_cancel), TradeCancelXFragment.class,false,txmode)
                , new TabEntity("5", getString(R.string.trade_title_more), TradeRecordXFragment.class,false,txmode));

        // Builds one custom-view tab per entity in list order, so tab position i always matches
        // pager page i.
        for (int i=0;i<tabEntities.size();i++){
            TabEntity entity = tabEntities.get(i);
            if (entity.getSelected()){
                mTabIndex = i;
                entity.setActive(true);
            }
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab);

            TextView text = tab.getCustomView().findViewById(R.id.tab_text);
            text.setText(entity.getLabel());

            // Position 0 gets the red, larger selected style at start. This matches mTabIndex
            // because the first entity is the only one built with selected true.
            if (i==0){//默认选中第一个
                text.setTextColor(ContextCompat.getColor(mContext,R.color.redD1));
                text.setTextSize(16);
                text.setTypeface(Typeface.DEFAULT_BOLD);
            }else{
                text.setTextColor(ContextCompat.getColor(mContext,R.color.grey92));
                text.setTextSize(15);
                text.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mUserInfo = UserInfo.getInstance();
        if (getActivity()!=null) {
            // The child fragment manager ties the pages to this fragment. setCurrentItem uses the
            // mTabIndex computed in initView, so initView must run first.
            adapter = new Adapter(getChildFragmentManager());
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(mTabIndex);
            // With five tabs, a limit of 5 keeps every page alive once created, so each page keeps
            // its state across tab switches.
            binding.viewPager.setOffscreenPageLimit(5);//保存状态
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // After this loop exactly one TabEntity is active: the one at the tapped position.
                mTabIndex = tab.getPosition();

                for (int i=0;i<tabEntities.size();i++){//设置选中
                    if (i==mTabIndex){
                        tabEntities.get(i).setActive(true);
                    }else{
                        tabEntities.get(i).setActive(false);
                    }
                }

                binding.viewPager.setCurrentItem(mTabIndex);

                // Selected label style is red, 16sp bold; onTabUnselected reverts the label to
                // grey, 15sp bold.
                TextView text = tab.getCustomView().findViewById(R.id.tab_text);
                text.setTextColor(ContextCompat.getColor(mContext,R.color.redD1));
                text.setTextSize(16);
                text.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = tab.getCustomView().findViewById(R.id.tab_text);
                text.setTextColor(ContextCompat.getColor(mContext,R.color.grey92));
                text.setTextSize(15);
                text.setTypeface(Typeface.DEFAULT_BOLD);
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
                // Keeps the tab strip in step with swipes. Selecting the tab fires onTabSelected,
                // which calls setCurrentItem with the position the pager already shows. When a tap
                // started the change, select lands on an already selected tab and only fires the
                // empty onTabReselected, so the two listeners do not loop.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The subscription starts here, so rxbus is only assigned once initListener has run;
        // onDestroy relies on that.
        iniRxListen();
    }

    /**
     * Handles jump requests posted on the RxBus. Messages whose object text is empty are ignored.
     * Only RedWineBuy, RedWineSell and TradeType are acted on, and all three take the same path:
     * the target page is chosen by the Bundle in getObject2, not by the key.
     */
    private void iniRxListen(){// RxBus
        rxbus =RxBus.getInstance().toObserverable(RxBus.Message.class)
                .subscribe(new Action1<RxBus.Message>() {
                    @Override
                    public void call(RxBus.Message message) {
                        String msg = message.getObject().toString();
                        if(TextUtils.isEmpty(msg)){
                            return ;
                        }
                        //RedWineBuy 买  RedWineSell 卖 TradeType 根据代码跳转
                        switch (msg){
                            case "RedWineBuy":
                            case "RedWineSell":
                            case "TradeType":{
                                // A logged-out account gets the login dialog and no page change.
                                if(UserInfo.getInstance().getRedwineAccount().isLogout()){
                                    showRedwineLoginDialog();
                                    return ;
                                }

                                Object obj = message.getObject2();
                                if(null == obj){
                                    return ;
                                }

                                Bundle bundle = (Bundle) obj;

                                // When checkKey is true, a message whose Bundle txMode differs
                                // from this screen's mode is left alone. Otherwise messages for
                                // any mode are accepted.
                                if(txmode.checkKey() && !txmode.getCode().equals(bundle.getString("txMode"))){
                                    return ;
                                }

                                // Bundle.getInt returns 0 when the key is missing, so a Bundle
                                // without TradeType is treated as a buy. Values other than 0 and 1
                                // change nothing.
                                int nTradType = bundle.getInt("TradeType");//0 1
                                String redwineCode = bundle.getString("code");//货号
                                String redWineName = bundle.getString("name");//名称

                                if(0 == nTradType){//买
                                    binding.viewPager.setCurrentItem(1);
                                    // instantiateItem hands back the page fragment at that
                                    // position so the code and name can be pushed into it. The
                                    // cast relies on index 1 of tabEntities being the buy page,
                                    // and index 2 the sell page.
                                    TradeBuyXFragment f = (TradeBuyXFragment)adapter.instantiateItem(binding.viewPager,1);
                                    f.setRedwineCode(redwineCode,redWineName);
                                }else if(1 == nTradType){//卖
                                    binding.viewPager.setCurrentItem(2);
                                    TradeSellXFragment f = (TradeSellXFragment)adapter.instantiateItem(binding.viewPager,2);
                                    f.setRedwineCode(redwineCode,redWineName);
                                }
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        //修改当前tab选中状态
        for (int i=0;i<tabEntities.size();i++){//设置选中
            // Only the selected tab's entity can be active, and only while this fragment is shown.
            // Hiding the fragment marks every entity inactive.
            if (i==binding.tabLayout.getSelectedTabPosition()){
                tabEntities.get(i).setActive(!hidden);
            }else{
                tabEntities.get(i).setActive(false);
            }
        }
    }

    class Adapter extends FragmentStatePagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Each page is the instance its TabEntity provides; the cast requires that instance to
            // be a Fragment.
            return (Fragment)tabEntities.get(position).getViewPagerInstance();
        }

        @Override
        public int getCount() {
            return tabEntities.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rxbus is only assigned in iniRxListen, so this assumes initListener ran.
        if(!rxbus.isUnsubscribed()){
            rxbus.unsubscribe();
        }
    }
}
