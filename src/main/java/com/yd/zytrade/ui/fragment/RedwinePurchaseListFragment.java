/*
 * Shows a pull-to-refresh list of purchase offers for the logged-in trade account. initData loads
 * it once unless the saved "guest" flag is set, and a swipe reloads it. Each load sends
 * "ApplyIssueList" with the account name plus any map carried by the tab entity, so setTabEntity
 * must run before the first load. The reply replaces the adapter's data, or an empty list with a
 * toast. Tapping a row or its purchase button opens PurchaseXActivity, but only for items whose
 * procStatus is 30; the not-started and ended buttons only show a toast.
 */
package com.yd.zytrade.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.yd.common.network.DTRequest;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentRedwinePurchaseListBinding;
import com.yd.zytrade.domain.RedwinePurchaseVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.activity.PurchaseXActivity;
import com.yd.zytrade.ui.adapter.RedwinePurchaseListAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.IViewPager;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedwinePurchaseListFragment extends RedwineBaseFragment implements SwipeRefreshLayout.OnRefreshListener, IViewPager {
    private FragmentRedwinePurchaseListBinding binding;

    /**
     * Last list returned by "ApplyIssueList"; each reply clears it and then replaces it with the
     * new result.
     */
    private List<RedwinePurchaseVo> redwinePurchaseVos      = null;
    private RedwinePurchaseListAdapter mAdapter;
    /**
     * Supplies the extra request parameters; queryAvailableList dereferences it, so it must be set
     * before any load.
     */
    private TabEntity tabEntity;

    @Override
    public void setTabEntity(TabEntity tabEntity) {
        this.tabEntity = tabEntity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_redwine_purchase_list;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redwine_purchase_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows appear only when the first reply calls setNewData.
        mAdapter = new RedwinePurchaseListAdapter(mContext, null);
        binding.recyclerView.setAdapter(mAdapter);
        // Row taps and purchase-button taps both go through actionClick; long presses do nothing.
        binding.recyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.button_purchase) {
                    actionClick(position);
                } else if (view.getId() == R.id.button_no_start) {
                    showLongToast("活动未开始，请关注抢购开始时间！");
                } else if (view.getId() == R.id.button_time_over) {
                    showLongToast("活动已经结束，请关注下次抢购！");
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                actionClick(position);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2, R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing "guest" key reads as false, so the list loads unless the flag was saved as
        // true.
        if (!SharedPreUtils.getBoolean(mContext, "guest", false)) {
            queryAvailableList(true);
        }
    }

    @Override
    public void onRefresh() {
        // Passes false for progress, unlike the first load; the swipe spinner is stopped in
        // DataReturn.
        queryAvailableList(false);
    }

    /**
     * Returns silently when not logged in, unlike queryAvailableList, which shows the login
     * dialog; any row whose procStatus is not 30 is also ignored.
     */
    private void actionClick(int position){
        if (!isLogin()) {
            return;
        }

        Bundle bundle = new Bundle();
        RedwinePurchaseVo rdPurchaseVo = mAdapter.getItem(position);
        if (rdPurchaseVo != null) {
            if (rdPurchaseVo.getProcStatus() != 30) {
                return;
            }
            bundle.putSerializable("rdPurchaseVo", rdPurchaseVo);
            startAnimActivity(PurchaseXActivity.class, bundle);
        }
    }

    @Override
    protected void showSynTimeDialog() {
        // This page clears the base flag, while the cancel list sets it to true.
        bSynTimeDialog = false;
    }

    private void queryAvailableList(boolean progress) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getTradeAccount().getAccountName());
        // The tab map is added after userId, so a "userId" key in it replaces the account name;
        // for example, tab data {"a":"1"} yields the params userId and a. The cast assumes every
        // value is a String.
        if (tabEntity.getData() != null && tabEntity.getData() instanceof Map) {
            params.putAll((Map<String, String>) tabEntity.getData());
        }
        sendRequest(RedwineTradeService.getInstance().ApplyIssueList, params, progress);
    }

    @Override
    protected void DataReturn(DTRequest request, String returnCode, Object result) {
        super.DataReturn(request, returnCode, result);

        switch (request.getApi().getName()) {
            case "ApplyIssueList":
                if (redwinePurchaseVos != null) {
                    redwinePurchaseVos.clear();
                }
                Log.e("MMM", "ApplyIssueList - code: " + returnCode);
                // Only code "0" updates the list; on any other code the adapter keeps its rows,
                // but the spinner below is still stopped.
                if (returnCode.equals("0")) {
                    redwinePurchaseVos = (List<RedwinePurchaseVo>) result;
                    // A null or empty result gives the adapter a fresh empty list and shows the
                    // "no products" toast.
                    if (redwinePurchaseVos != null && redwinePurchaseVos.size() != 0) {
                        mAdapter.setNewData(redwinePurchaseVos);
                    } else {
                        mAdapter.setNewData(new ArrayList<>());
                        showShortToast("暂无可抢拍产品");
                    }
                }
                binding.refreshLayout.setRefreshing(false);
                break;
            default:
                break;
        }
    }
}
