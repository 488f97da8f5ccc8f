/*
 * Lists the items currently open for bidding and opens the purchase screen for one of them.
 * initData loads the list with a progress indicator, and pull-to-refresh reloads it without one.
 * Both go through queryAvailableList, which sends ApplyIssueList only for a logged-in user.
 * DataReturn puts the response into the adapter and stops the refresh spinner whatever the code.
 * Taps on a row or on its purchase button go to actionClick, while the not-started and finished
 * buttons only show a toast.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwinePurchaseListBinding;
import com.yd.zytrade.domain.RedwinePurchaseVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.RedwinePurchaseListAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedwinePurchaseListActivity extends RedwineBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityRedwinePurchaseListBinding binding;
    private RecyclerView.LayoutManager mLayoutManager;
    private RedwinePurchaseListAdapter mAdapter;
    /**
     * Last list received, replaced by each successful ApplyIssueList response.
     */
    private List<RedwinePurchaseVo> redwinePurchaseVos = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(R.string.str_record_purchase, true);
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_purchase_list);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the base-class flag; no dialog is built here.
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();

        mLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts without data and is filled later by DataReturn.
        mAdapter = new RedwinePurchaseListAdapter(mContext, null);
        binding.recyclerView.setAdapter(mAdapter);
        // Row taps and the purchase button share actionClick, so both apply the same login and
        // procStatus checks.
        binding.recyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                actionClick(position);
            }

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
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2,
                R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);
    }

    /**
     * showProgress is true for the first load and false for pull-to-refresh, where the swipe
     * spinner already shows activity. The request carries the trade account's name from the
     * UserInfo singleton.
     */
    private void queryAvailableList(boolean showProgress) {
        //未登录不获取拍品
        if (!isLogin()) {
            showRedwineLoginDialog();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("userId", UserInfo.getInstance().getTradeAccount().getAccountName());
            sendRequest(RedwineTradeService.getInstance().ApplyIssueList, params, showProgress);
        }
    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object data) {
        super.DataReturn(request, code, data);
        String apiName = request.getApi().getName();
        switch (apiName) {
            case "ApplyIssueList":
                // The previous list is cleared before the response code is checked.
                if (redwinePurchaseVos != null) {
                    redwinePurchaseVos.clear();
                }
                if (code.equals("0")) {
                    redwinePurchaseVos = (List<RedwinePurchaseVo>) data;
                    // A null or empty result gives the adapter a fresh empty list and a no-items
                    // toast, so old rows are not left on screen.
                    if(null != redwinePurchaseVos && redwinePurchaseVos.size() != 0) {
                        mAdapter.setNewData(redwinePurchaseVos);
                    } else {
                        mAdapter.setNewData(new ArrayList<RedwinePurchaseVo>());
                        showShortToast("暂无可抢拍产品");
                    }
                }
                // Runs for every code, so a failed refresh does not leave the spinner running.
                binding.refreshLayout.setRefreshing(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryAvailableList(true);
    }

    @Override
    public void onRefresh() {
        queryAvailableList(false);
    }

    /**
     * When the user is not logged in, nothing happens. When logged in, a null item or one whose
     * procStatus is not 30 is ignored. Otherwise the item is passed to PurchaseXActivity under the
     * key "rdPurchaseVo".
     */
    private void actionClick(int position) {
        if (!isLogin()) {
            if(isFinishing) return;
        } else {
            //已登录 进购买页
            Bundle bundle = new Bundle();
            RedwinePurchaseVo rdPurchaseVo = mAdapter.getItem(position);
            if(rdPurchaseVo != null) {
                if(rdPurchaseVo.getProcStatus() != 30) {
                    return;
                }
                bundle.putSerializable("rdPurchaseVo", rdPurchaseVo);
                startAnimActivity(PurchaseXActivity.class, bundle);
            }
        }
    }

}
