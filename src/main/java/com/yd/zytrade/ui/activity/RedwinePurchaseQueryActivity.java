/*
 * Shows the user's bid records and reloads them after the detail screen reports a change. initData
 * and pull-to-refresh both call getPurchaseQry, which sends ApplyQuery with the bid account's
 * name. DataReturn replaces the adapter data with the response. Tapping a row remembers it in
 * rdPurchaseVo and, for a logged-in user, opens the detail screen for a result; RESULT_OK from
 * that screen triggers a reload with the progress indicator. A confirm dialog and cancelRedwine
 * can also send ApplyCancel for the remembered record.
 */
package com.yd.zytrade.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwinePurchaseQueryBinding;
import com.yd.zytrade.domain.RedwinePurchasedVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.RedwinePurchaseRecordsAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedwinePurchaseQueryActivity extends RedwineBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityRedwinePurchaseQueryBinding binding;
    private RecyclerView.LayoutManager mLayoutManager;
    private RedwinePurchaseRecordsAdapter mAdapter;

    /**
     * Starts as an empty list so DataReturn can clear it before any response has arrived. Later it
     * holds the latest response list.
     */
    private List<RedwinePurchasedVo> rdPurchaseVoList = new ArrayList<>();

    /**
     * Last tapped record. It is set before the login check, so it changes even when only the login
     * prompt appears.
     */
    private RedwinePurchasedVo rdPurchaseVo;
    /**
     * Request code used to match the detail screen's result in onActivityResult.
     */
    private static final int REQUEST_CODE = 4097;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_purchase_query);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the base-class flag; no dialog is built here.
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbar(R.string.str_purchase_query, true);

        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2,
                R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);

        mLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RedwinePurchaseRecordsAdapter(this, null);
        binding.recyclerView.setAdapter(mAdapter);
        binding.refreshLayout.setEnabled(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getPurchaseQry(true);
    }

    @Override
    protected void initListener() {
        // Both the refresh listener and the row listener are registered here.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                rdPurchaseVo = (RedwinePurchasedVo) mAdapter.getItem(position);
                if (!isLogin()) {
                    showRedwineLoginDialog();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("rd_purchasevo", rdPurchaseVo);
                    // Started for a result so that a withdrawal on the detail screen leads to a
                    // reload of this list.
                    startAnimActivityForResult(PurchaseDetailActivity.class, bundle, REQUEST_CODE);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        getPurchaseQry(false);
    }

    private DialogInterface.OnClickListener beSure = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            cancelRedwine();
        }
    };

    private DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    };

    /**
     * Skips the dialog while the activity is finishing. Its positive button runs cancelRedwine.
     */
    private void showCancelDialog() {
        if(isFinishing) return;
        DialogHelp.getConfirmDialog(this, null, getString(R.string.cancel_order_cancel_order_title),
                getString(R.string.common_confirm), beSure, cancel).show();
    }

    /**
     * Needs a logged-in user and a remembered record. The request sends the account name and the
     * application number, with extra flags passed to the base class's sendRequest.
     */
    private void cancelRedwine() {
        if(!isLogin()) {
            showRedwineLoginDialog();
        } else if(null != rdPurchaseVo) {
            Map<String, String> params = new HashMap<>();
            params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
            params.put("applyNo", rdPurchaseVo.getApplyNo() + "");
            sendRequest(RedwineTradeService.getInstance().ApplyCancel, params, true,false,true);
        }
    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object data) {
        super.DataReturn(request, code, data);
        String apiName = request.getApi().getName();
        switch (apiName) {
            case "ApplyQuery":
                // Clearing first means two cases both leave the adapter with an empty list: a
                // non-zero code, and code "0" with null data. Only the second case also shows the
                // no-records toast.
                rdPurchaseVoList.clear();
                if(code.equals("0")) {
                    List<RedwinePurchasedVo> tempdata = (List<RedwinePurchasedVo>)data;
                    if(tempdata != null) {
                        rdPurchaseVoList = tempdata;
                    }
                    mAdapter.setNewData(rdPurchaseVoList);
                    if (rdPurchaseVoList.size() == 0) {
                        showShortToast("暂无抢拍记录");
                    }
                } else {
                    mAdapter.setNewData(rdPurchaseVoList);
                }
                // Stops the spinner whatever the code.
                binding.refreshLayout.setRefreshing(false);
                break;
            default:
                break;
        }
    }

    private void getPurchaseQry(boolean showProgress) {
        if (!isLogin()) {
            // Stops the spinner here as well, because no request is sent and so no response will
            // arrive to stop it.
            binding.refreshLayout.setRefreshing(false);
            showRedwineLoginDialog();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
            sendRequest(RedwineTradeService.getInstance().ApplyQuery, params, showProgress);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for this request code with RESULT_OK. A detail screen closed any other way
        // leaves the list as it is.
        if(REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            getPurchaseQry(true);
        }
    }
}
