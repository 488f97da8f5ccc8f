/*
 * Shows a paged list of debit records for the goods id passed in the launching extras, limited by
 * the status filter "1,3,4", and lets the user pick one. Tapping an item returns it to the caller
 * with RESULT_OK as a serializable extra named data, then closes the screen. Refresh resets
 * pageIndex to 1 and load-more increments it. The request callback replaces or appends the list,
 * marks the end of data when a later page is empty, and steps pageIndex back when a load fails.
 */
package com.yd.zytrade.ui.debit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.DebitOrderAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitListVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityDebitOrderBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebitOrderActivity extends BaseActivityX<ActivityDebitOrderBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {
    private static final int PAGE_SIZE = 10;
    private String goodsId;
    private int pageIndex = 1;
    private DebitOrderAdapter adapter;

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Reads the extras without a null check, so the activity expects to be started with a
        // bundle holding goodsId.
        goodsId = bundle.getString("goodsId");

        adapter = new DebitOrderAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        initListener();
        getDebitGoodsList();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        // A picked row ends the screen at once, handing the chosen record back through the result
        // intent.
        adapter.setOnItemClickListener(vo -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", vo);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is routed here; any other id is ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    private void getDebitGoodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("queryParam", goodsId);
        // The goods id is the search parameter, and the status list is sent as one comma-separated
        // string.
        map.put("status", "1,3,4");
        map.put("pageIndex", pageIndex);
        map.put("pageSize", PAGE_SIZE);
        TradeGo.getDebitGoodsList(map).enqueue(new ReCallBack<DTResponse<PageVo<DebitListVo>>>() {
            // Set when a body arrives for this request; complete reads it to decide whether to
            // undo a load-more.
            private boolean loaded;

            @Override
            public void response(DTResponse<PageVo<DebitListVo>> res) {
                super.response(res);
                PageVo<DebitListVo> r = res.getBody();
                if (r != null) {
                    loaded = true;
                    List<DebitListVo> list = r.getItems();
                    if (list != null && list.size() > 0) {
                        // Page 1 replaces the adapter contents, and any later page is appended.
                        if (pageIndex == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.add(list);
                        }
                    } else {
                        if (pageIndex == 1) {
                            adapter.setNewData(new ArrayList<>());
                        } else {
                            // An empty later page turns off further load-more; an empty first page
                            // only shows an empty list.
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // A page that did not load is requested again on the next load-more.
                if (!loaded && pageIndex > 1) {
                    pageIndex--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before requesting it; if that page fails, complete returns pageIndex
        // to the previous value.
        pageIndex++;
        getDebitGoodsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always reloads from page 1, and the callback then replaces the whole list.
        pageIndex = 1;
        getDebitGoodsList();
    }
}
