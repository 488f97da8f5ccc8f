/*
 * Builds the auction screen's tab row and pager from commodity types fetched the first time the
 * fragment becomes visible. The response is split into types flagged for display, each becoming a
 * pager page with a tab, and the rest, which are listed as labels in a drop-down popup opened from
 * the "all" control. Picking a popup label hides the pager and shows a container holding one child
 * fragment for that type; selecting or reselecting a tab switches back. The page array, titles,
 * hidden list, popup and current index are shared fields that the request callback, tab listener
 * and popup click all read or replace.
 */
package com.yd.zytrade.ui.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.core.OnItemClickListener;
import cn.com.midemex.www.library.utils.TextUtil;
import cn.com.midemex.www.library.widget.FlowLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.PagerAdapter;
import com.yd.zytrade.data.CommodityType;
import com.yd.zytrade.databinding.FragmentAuctionBinding;
import com.yd.zytrade.databinding.RecyclerAuctionLabelBinding;
import com.yd.zytrade.event.AuctionRestartHandlerEvent;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.home.fragment.sub.CollectFragment;
import com.yd.zytrade.ui.home.fragment.sub.ListFragment;
import com.yd.zytrade.ui.home.fragment.sub.MedicinalMaterialsFragment;
import com.yd.zytrade.ui.home.fragment.sub.UnOpenFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 拍卖
 *
 */
public class AuctionFragment extends BaseFragment<FragmentAuctionBinding> {

    /**
     * Set on the first visible hint so the commodity-type request is sent once; every later
     * visible hint takes the else branch.
     */
    private boolean isLoaded = false; //当前Fragment是否被加载

    /**
     * Pager pages, index-aligned with titles; null until a response has filled them.
     */
    private Fragment[] fragments;
    /**
     * Child fragment hosted in fl_container for the label last picked in the popup; replaced on
     * each pick and paused from the tab listener when returning to the pager.
     */
    private Fragment fragment;
    private String[] titles;
    /**
     * Types whose isShow flag is false; shown as popup labels instead of tabs.
     */
    private List<CommodityType> foldList = new ArrayList<>();
    private PopupWindow popupWindow;

    /**
     * Selected tab index, used both as the pager position and as the index into fragments.
     */
    private int current; //记录position

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && !isLoaded) {
            //加载子Fragment的数据
            queryCommodityTypes();
            isLoaded = true;
        } else {
            // Before the response arrives fragments is null, so no restart event is posted;
            // afterwards each visible hint posts one carrying the current page index.
            if (isVisibleToUser && fragments != null) {
                //显示时,通知当前子Fragment重启Handler
                AuctionRestartHandlerEvent event = new AuctionRestartHandlerEvent();
                event.setPosition(current);
                EventBus.getDefault().post(event);
                Log.d("MMM", "AuctionFragment's child_" + current + " restart handler");
            }
        }
    }


    @Override
    protected void init() {
        // The popup is built lazily on the first tap and reused afterwards.
        binding.llAll.setOnClickListener(v -> showAllPopup());
    }

    //获取交易类别
    private void queryCommodityTypes() {
        HQGo.queryCommodityTypes().enqueue(new ReCallBack<DTResponse<List<CommodityType>>>() {
            @Override
            public void response(DTResponse<List<CommodityType>> response) {
                super.response(response);
                List<CommodityType> datas = response.getBody();
                List<CommodityType> shownList = new ArrayList<>();
                // A fresh list is created per response, so an existing popup adapter must be
                // handed it again below.
                foldList = new ArrayList<>();
                for (CommodityType type : datas) {
                    if (type.isShow()) {
                        shownList.add(type);
                    } else {
                        foldList.add(type);
                    }
                }
                // Arrays are sized to the shown types only; e.g. 5 types with 3 shown give 3 pages
                // and 3 titles, and the other 2 go to foldList.
                fragments = new Fragment[shownList.size()];
                titles = new String[shownList.size()];

                int index = 0;
                for (CommodityType data : shownList) {
                    // className picks the page kind: empty or unrecognised gives ListFragment, "2"
                    // CollectFragment, "3" MedicinalMaterialsFragment, "9" an UnOpenFragment that
                    // receives neither index nor data.
                    String className = data.getClassName();
                    if (TextUtil.isEmpty(className)) {
                        fragments[index] = ListFragment.newInstance(index, data);
                    } else {
                        switch (className) {
                            case "2":
                                fragments[index] = CollectFragment.newInstance(index, data);
                                break;
                            case "3":
                                fragments[index] = MedicinalMaterialsFragment.newInstance(index, data);
                                break;
                            case "9":
                                fragments[index] = new UnOpenFragment();
                                break;
                            default:
                                fragments[index] = ListFragment.newInstance(index, data);
                                break;
                        }
                    }
                    titles[index] = data.getLabel();
                    index++;
                }
                if (popupWindow != null) {
                    RecyclerView rv = popupWindow.getContentView().findViewById(R.id.rv);
                    ((Adapter) rv.getAdapter()).setNewData(foldList);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Tabs are built from complete; initViewPager's null check skips page and tab
                // creation when the response never filled the arrays.
                initViewPager();
            }
        });
    }

    //初始化Tab与ViewPager
    private void initViewPager() {
        // Only page and tab creation depends on the arrays; the listeners below are registered
        // either way.
        if (fragments != null && titles != null) {
            PagerAdapter pagerAdapter = new PagerAdapter(this);
            pagerAdapter.setFragments(fragments);
            binding.vp.setAdapter(pagerAdapter);
            binding.vp.setCurrentItem(0);
            // A limit equal to the page count keeps every page retained, so switching tabs never
            // recreates a page.
            binding.vp.setOffscreenPageLimit(fragments.length);
            for (int i = 0; i < titles.length; i++) {
                TabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setCustomView(R.layout.tab_text);
                binding.tabLayout.addTab(tab);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(titles[i]);
                // The first tab starts in the selected style (red, 16, bold) to match
                // setCurrentItem(0); the rest use the normal style.
                if (i == 0) {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                    textView.setTextSize(16);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                    textView.setTextSize(14);
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // When the container is showing, the popup child is paused and the page at the old
                // current index, which was paused when the label was picked, is resumed before
                // current moves to the new tab.
                if (binding.vp.getVisibility() == View.GONE && fragment != null) {
                    fragment.onPause();
                    fragments[current].onResume();
                }
                current = tab.getPosition();
                binding.vp.setCurrentItem(current);
                // Restores pager mode, resets the "all" control and closes the popup.
                setTabAndAll(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                textView.setTextSize(14);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the already-highlighted tab while the container is shown is reported as
                // a reselect rather than a select, so pager mode is restored here.
                if (current == tab.getPosition() && binding.vp.getVisibility() == View.GONE) {
                    setTabAndAll(tab);
                    if (fragment != null) {
                        fragment.onPause();
                        fragments[current].onResume();
                    }
                }
            }
        });

        //监听页面切换
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, which runs onTabSelected and keeps current in
                // step with the pager.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //选中标签并还原全部标签
    private void setTabAndAll(TabLayout.Tab tab) {
        // isFirst true means pager mode, and the "all" control text goes back to "全部".
        setTabAndAll(tab, true, "全部");
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * isFirst true styles the tab as selected, shows the red indicator, resets the "all" control,
     * shows the pager and hides the container; false reverses each of these and shows allName on
     * the "all" control.
     */
    private void setTabAndAll(TabLayout.Tab tab, boolean isFirst, String allName) {
        if (tab != null && tab.getCustomView() != null) {
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            if (isFirst) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                textView.setTextSize(14);
                textView.setTypeface(Typeface.DEFAULT);
            }
        }

        //处理全部标签
        if (isFirst) {
            binding.tabLayout.setSelectedTabIndicator(ContextCompat.getDrawable(mContext, R.drawable.tab_indicator_red_32));
            binding.tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
            binding.tvAll.setTextSize(14);
            binding.tvAll.setTypeface(Typeface.DEFAULT);
            binding.ivAll.setImageResource(R.drawable.icon_label_all);
            if (binding.vp.getVisibility() == View.GONE) {
                binding.vp.setVisibility(View.VISIBLE);
            }
            if (binding.flContainer.getVisibility() == View.VISIBLE) {
                binding.flContainer.setVisibility(View.GONE);
            }
        } else {
            // An empty drawable hides the indicator so no tab looks selected while a popup label
            // is active.
            binding.tabLayout.setSelectedTabIndicator(new ColorDrawable());
            binding.tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
            binding.tvAll.setTextSize(16);
            binding.tvAll.setTypeface(Typeface.DEFAULT_BOLD);
            binding.ivAll.setImageResource(R.drawable.icon_label_all_red);
            if (binding.vp.getVisibility() == View.VISIBLE) {
                binding.vp.setVisibility(View.GONE);
            }
            if (binding.flContainer.getVisibility() == View.GONE) {
                binding.flContainer.setVisibility(View.VISIBLE);
            }
        }
        // In container mode this is the picked label, so the "all" control names the type being
        // shown.
        binding.tvAll.setText(allName);
    }


    //显示更多的标题
    private void showAllPopup() {
        // The popup and its adapter are built once and reused. foldList is handed to the adapter
        // here on the first open, and again whenever a later response rebuilds it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mContext);
            //设置PopupWindow的背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            //设置PopupWindow的宽度
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置PopupWindow的高度
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.pop_auction_label, null);
            popupWindow.setContentView(view);
            //设置PopupWindow外部不可触摸
            popupWindow.setOutsideTouchable(false);

            // FlowLayoutManager lays the labels out in wrapping rows.
            RecyclerView recyclerView = view.findViewById(R.id.rv);
            Adapter adapter = new Adapter(mContext);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new FlowLayoutManager());
            adapter.setNewData(foldList);


            // Order matters: the visible page is paused first, then container mode is switched on
            // with the label as the "all" text, then the child is created and the popup closed.
            adapter.setOnItemClickListener((data, position) -> {
                // With no pager pages there is no page to pause.
                if (fragments.length > 0) {
                    fragments[current].onPause();
                }
                setTabAndAll(binding.tabLayout.getTabAt(current), false, data.getLabel());
                launchFragment(data);
                popupWindow.dismiss();
            });

            TextView tvFold = view.findViewById(R.id.tv_fold);
            tvFold.setOnClickListener(v -> popupWindow.dismiss());
        }
        // Shown below vLine on every tap, whether the popup was just built or reused.
        popupWindow.showAsDropDown(binding.vLine);
    }

    /**
     * Renders one text label per hidden type and forwards a tap on it to the listener with that
     * type and its position.
     */
    private static class Adapter extends BaseAdapter<CommodityType, RecyclerAuctionLabelBinding> {

        private OnItemClickListener<CommodityType> onItemClickListener;

        public Adapter(Context context) {
            super(context);
        }

        public void setOnItemClickListener(OnItemClickListener<CommodityType> onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public BaseViewHolder<RecyclerAuctionLabelBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder<>(RecyclerAuctionLabelBinding.bind(inflate(R.layout.recycler_auction_label, parent)));
        }

        @Override
        public void onBindViewHolder(RecyclerAuctionLabelBinding holder, CommodityType data, int position) {
            holder.tv.setText(TextUtil.get(data.getLabel()));
            holder.tv.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(data, position);
                }
            });
        }
    }


    //通过class生成fragment
    private void launchFragment(CommodityType data) {
        // Removing the previous child and adding the new one in a single transaction keeps at most
        // one child in the container.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (fragment != null) {
            ft.remove(fragment);
        }
        String className = data.getClassName();
        if (TextUtil.isEmpty(className)) {
            // fragments.length is one past the last page index, e.g. 3 pages give 3, so the
            // child's index differs from every pager page's.
            fragment = ListFragment.newInstance(fragments.length, data);
        } else {
            switch (className) {
                case "2":
                    fragment = CollectFragment.newInstance(fragments.length, data);
                    break;
                case "3":
                    fragment = MedicinalMaterialsFragment.newInstance(fragments.length, data);
                    break;
                case "9":
                    fragment = new UnOpenFragment();
                    break;
                default:
                    fragment = ListFragment.newInstance(fragments.length, data);
                    break;
            }
        }
        ft.add(R.id.fl_container, fragment, null);
        // Commits even after the host's state has been saved, in which case this change may not be
        // restored with that state.
        ft.commitAllowingStateLoss();
    }
}
