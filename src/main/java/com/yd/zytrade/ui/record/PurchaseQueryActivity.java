/*
 * Lists the user's grab-purchase (抢拍) records in a RecyclerView and opens PurchaseDetailActivity
 * for a tapped record. The whole list is fetched again in a single unpaged request on every resume
 * and on pull-to-refresh. Each response replaces the adapter contents, and complete stops the
 * refresh indicator.
 */
package com.yd.zytrade.ui.record;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.utils.T;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.zytrade.adapter.PurchaseQueryAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.PurchaseQueryVo;
import com.yd.zytrade.databinding.ActivityPurchaseQueryBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.List;

public class PurchaseQueryActivity extends BaseActivityX<ActivityPurchaseQueryBinding> implements OnRefreshListener {

    private PurchaseQueryAdapter adapter;
    /**
     * Replaced by each response body; it holds only the latest fetch.
     */
    private List<PurchaseQueryVo> dataList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes a record withdrawn in the detail screen show its new
        // status on return.
        purchaseQuery();
    }

    @Override
    protected void init() {
        adapter = new PurchaseQueryAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.refreshLayout.setOnRefreshListener(this);
        // The record is passed under "data", the key PurchaseDetailActivity reads it from.
        adapter.setOnItemClickListener(vo -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", vo);
            startActivity(PurchaseDetailActivity.class,bundle);
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        purchaseQuery();
    }

    private void purchaseQuery() {
        TradeGo.purchaseQuery()
                .enqueue(new ReCallBack<DTResponse<List<PurchaseQueryVo>>>() {
                    @Override
                    public void response(DTResponse<List<PurchaseQueryVo>> response) {
                        super.response(response);
                        dataList = response.getBody();
                        // A null or empty body clears the list with a fresh empty list and shows a
                        // "no records" toast instead of keeping stale rows.
                        if (dataList != null && dataList.size()>0) {
                            adapter.setNewData(dataList);
                        } else {
                            adapter.setNewData(new ArrayList<>());
                            T.show(mContext, "暂无抢拍记录");
                        }
                    }
                    @Override
                    public void complete() {
                        // Ends the pull-to-refresh animation; for loads started from onResume no
                        // refresh is running.
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }
}
