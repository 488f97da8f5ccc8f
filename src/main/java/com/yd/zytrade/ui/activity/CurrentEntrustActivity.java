/*
 * Shows the user's orders for one trade mode as a paged list with pull-to-refresh and load-more,
 * and opens an order's detail screen on tap. The mode comes from the launching intent. Each query
 * sends the account name, the mode and the paging token ut to the OrderPage API, and DataReturn
 * handles the reply. ut and tut carry paging state from one reply to the next request, and
 * refreshFlag decides whether a reply replaces the list or is added to its end. onResume and
 * onRefresh restart from ut "0", while onLoadMore continues from the last tut.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivitySimpleRefreshBinding;
import com.yd.zytrade.domain.OrderPageVo;
import com.yd.zytrade.domain.OrderVo;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.CurrentEntrustAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CurrentEntrustActivity extends RedwineBaseActivity implements OnRefreshLoadMoreListener {
    private ActivitySimpleRefreshBinding binding;
    private CurrentEntrustAdapter adapter;

    /**
     * Token sent with the next query: "0" for the first page, otherwise the tut from the previous
     * reply.
     */
    private String ut;
    /**
     * tut from the last reply; load more copies it into ut, and the list reports no more data when
     * it equals ut.
     */
    private String tut;
    /**
     * True while the next successful reply must replace the list rather than be appended; cleared
     * once the first page arrives, and set again on resume or refresh.
     */
    private boolean refreshFlag = true;

    private TxModeEnum mTxMode;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_refresh);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the base-class flag bSynTimeDialog; no dialog is shown from here.
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();
        // The caller must pass the mode under "txmode", because every query sends its code.
        mTxMode = (TxModeEnum) getIntent().getExtras().get("txmode");

        binding.tvTitle.setText(R.string.redwine_entrust_cur);

        adapter = new CurrentEntrustAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.ivBack.setOnClickListener((view) -> onBackPressed());

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Null items are skipped; otherwise the order is passed on as a Serializable under
                // "orderVo".
                OrderVo orderVo = (OrderVo) adapter.getItem(position);
                if (orderVo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderVo", orderVo);
                    startAnimActivity(EntrustDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, including when coming back from the
        // detail screen, so the list is rebuilt from the first page with the loading indicator
        // shown.
        refreshFlag = true;
        ut = "0";
        getRedwineEntrustQry(true);
    }

    private void getRedwineEntrustQry(boolean showLoading) {
        // When logged out no request is sent, so both the refresh and load-more animations are
        // closed here, or they would keep spinning.
        if (!isLogin()) {
            showRedwineLoginDialog();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }

        HashMap hashMap = new HashMap();
        hashMap.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        hashMap.put("commodityId", "");
        hashMap.put("ut", ut);
        hashMap.put("txMode", mTxMode.getCode());

        sendRequest(RedwineTradeService.getInstance().OrderPage, hashMap, showLoading);
    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object data) {
        super.DataReturn(request, code, data);

        switch (request.getApi().getName()) {
            case "OrderPage":
                // Only code "0" counts as success. Any other code calls loadMoreFail and leaves
                // ut, tut and refreshFlag unchanged, so after a failed refresh the next success
                // still replaces the list.
                if (code.equals("0")) {
                    OrderPageVo orderPageVo = (OrderPageVo) data;

                    // A null page closes both animations and leaves the paging state untouched.
                    if (null == orderPageVo) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        return;
                    }

                    ut = orderPageVo.getUt();
                    tut = orderPageVo.getTut();

                    List<OrderVo> orderVoList = orderPageVo.getOrderList();
                    // A missing list is treated as empty, so the replace or append step and the
                    // empty-list toast below still run.
                    if (null == orderVoList) {
                        orderVoList = new ArrayList<>();
                    }
                    if (refreshFlag) {
                        adapter.setNewData(orderVoList);

                        refreshFlag = false;

                        // 委托记录为空
                        if (orderVoList.size() == 0) {
                            showShortToast("暂无当日委拍记录");
                        }
                    } else {
                        adapter.addData(orderVoList);
                    }

                    // Example: a reply whose ut and tut are equal turns load-more off; if they
                    // differ, pulling up sends that tut as the next ut.
                    binding.refreshLayout.setNoMoreData(ut.equals(tut));
                } else {
                    adapter.loadMoreFail();
                }

                // Reached on both success and failure, so whichever gesture started the request is
                // closed.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the last reply's tut; refreshFlag stays false, so the reply is appended.
        ut = tut;
        getRedwineEntrustQry(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same reset as onResume, but it passes false for the loading indicator.
        refreshFlag = true;
        ut = "0";
        getRedwineEntrustQry(false);
    }
}
