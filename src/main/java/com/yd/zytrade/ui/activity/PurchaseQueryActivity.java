/*
 * Lists the user's purchase applications and opens one for detail. The list loads once in initData
 * with showLoading set, again on pull-to-refresh without it, and again whenever
 * PurchaseDetailActivity returns RESULT_OK after a withdrawal. Every load needs a login first. The
 * ApplyQuery reply replaces the adapter's data and ends the refresh animation whether it succeeds
 * or fails.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityPurchaseQueryBinding;
import com.yd.zytrade.domain.RedwinePurchasedVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.PurchaseQueryAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseQueryActivity extends RedwineBaseActivity implements OnRefreshListener {

    private ActivityPurchaseQueryBinding binding;
    private List<RedwinePurchasedVo> dataList = new ArrayList<>();
    private PurchaseQueryAdapter adapter;
    /**
     * 0x01001 is 4097; onActivityResult matches on it to pick out the detail screen's result.
     */
    private static final int REQUEST_CODE = 0x01001;


    @Override
    protected void showSynTimeDialog() {
        // Only sets the flag, without calling the base implementation.
        bSynTimeDialog = true;
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_query);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText(R.string.str_purchase_query);
        adapter = new PurchaseQueryAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setHasFixedSize(true);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getPurchaseQry(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.refreshLayout.setOnRefreshListener(this);

        // Tapping a row passes its record to PurchaseDetailActivity under "rd_purchasevo", the key
        // that screen reads.
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedwinePurchasedVo item = (RedwinePurchasedVo) adapter.getItem(position);
                // Without a login, the detail screen is not opened and the login dialog is shown
                // instead.
                if (!isLogin()) {
                    showRedwineLoginDialog();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("rd_purchasevo", item);
                    startAnimActivityForResult(PurchaseDetailActivity.class, bundle, REQUEST_CODE);
                }
            }
        });


    }

    private void getPurchaseQry(boolean showLoading) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            // No request is sent, so the refresh is ended here; otherwise the pull-to-refresh
            // spinner would keep running.
            binding.refreshLayout.finishRefresh();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // userId is the account name set at phone login.
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        sendRequest(RedwineTradeService.getInstance().ApplyQuery, params, showLoading);
    }

    @Override
    protected void DataReturn(DTRequest request, String resultCode, Object object) {
        super.DataReturn(request, resultCode, object);
        String apiName = request.getApi().getName();
        switch (apiName) {
            case "ApplyQuery":
                // The old rows are cleared first, so a failed reply leaves the list empty rather
                // than showing stale rows.
                dataList.clear();
                if (resultCode.equals("0")) {
                    List<RedwinePurchasedVo> list = (List<RedwinePurchasedVo>) object;
                    // A non-null result replaces dataList itself instead of being copied into it;
                    // a null one keeps the cleared list, which then triggers the no-records toast.
                    if (list != null)
                        dataList = list;
                    adapter.setNewData(dataList);
                    if (dataList.size() == 0) {
                        showShortToast("暂无抢拍记录");
                    }
                } else {
                    adapter.setNewData(dataList);
                }
                // Reached on success and on failure, so the spinner stops either way.
                binding.refreshLayout.finishRefresh();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Only RESULT_OK, which the detail screen sets after a successful withdrawal, triggers
            // a reload; backing out of the detail screen does not.
            if (resultCode == RESULT_OK) {
                getPurchaseQry(true);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads with showLoading false, since the refresh header already shows
        // progress.
        getPurchaseQry(false);
    }
}
