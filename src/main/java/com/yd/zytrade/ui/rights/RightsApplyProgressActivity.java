/*
 * Shows the pickup (提货) progress list in pages of 10, loading page 1 in init, again on each later
 * resume and on pull-to-refresh, and the next page on load-more. All these share pageIndex. Each
 * response body is a hex string that Hex.decryptHex turns into JSON, which Gson parses into a page
 * of items. Status 10 items are remapped by type before display. complete steps pageIndex back
 * when a load-more gets no response, and stops both refresh indicators.
 */
package com.yd.zytrade.ui.rights;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.adapter.RightsApplyProgressAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.RightsApplyProgressVo;
import com.yd.zytrade.databinding.ActivityRightsApplyProgressBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.Hex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提货进度
 */
public class RightsApplyProgressActivity extends BaseActivityX<ActivityRightsApplyProgressBinding> implements OnRefreshLoadMoreListener {

    private static final int PAGE_SIZE = 10;
    /**
     * One-based page number; it is raised before a load-more request and reset to 1 for refresh
     * and resume.
     */
    private int pageIndex = 1;
    private RightsApplyProgressAdapter adapter;

    /**
     * The first onResume is skipped because init has already requested page 1; later resumes
     * reload page 1 and re-enable load-more.
     */
    private boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if(!isFirst){
            pageIndex = 1;
            queryRightsApplyProgress();
            binding.refreshLayout.setEnableLoadMore(true);
        }else{
            isFirst = false;
        }
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new RightsApplyProgressAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        queryRightsApplyProgress();
    }

    private void queryRightsApplyProgress() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", PAGE_SIZE);
        TradeGo.queryRightsApplyProgress(map)
                .enqueue(new ReCallBack<DTResponse<String>>() {
                    // Per-request flag; each query creates a new callback, so a stale value never
                    // carries over.
                    private boolean responded;

                    @Override
                    public void response(DTResponse<String> response) {
                        super.response(response);
                        responded = true;
                        String temp = response.getBody();
                        // A null body is turned into an empty string before decoding.
                        temp = temp == null ? "" : temp;
                        RightsApplyProgressVo vo = new Gson().fromJson(Hex.decryptHex(temp), RightsApplyProgressVo.class);
                        List<RightsApplyProgressVo.Item> items = vo.getItems();
                        if (items != null && items.size()>0) {
                            for (RightsApplyProgressVo.Item item : items) {
                                // Only status 10 is remapped: status 10 with type 2 stays 10, and
                                // status 10 with type 1 becomes 11. Other statuses pass through
                                // unchanged.
                                if (item.getStatus() == 10){
                                    // 状态10按type区分：type为2保持10，其余改为11
                                    if (item.getType() == 2) {
                                        item.setStatus(10);
                                    } else {
                                        item.setStatus(11);
                                    }
                                }
                            }
                            // Page 1 replaces the list, while later pages are appended.
                            if (pageIndex == 1) {
                                adapter.setNewData(items);
                            } else {
                                adapter.add(items);
                            }
                        } else {
                            // An empty later page marks the end of the data, and an empty first
                            // page clears the list.
                            if (pageIndex != 1) {
                                binding.refreshLayout.setNoMoreData(true);
                            } else {
                                adapter.setNewData(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void complete() {
                        super.complete();
                        // Steps back a page that got no response, so the next load-more asks for
                        // it again. For example, a failed load of page 3 sets pageIndex back to 2,
                        // and the next load-more requests page 3 again.
                        if (!responded && pageIndex > 1) {
                            pageIndex -= 1;
                        }
                        // Both indicators are finished because the same query serves refresh and
                        // load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before the request, and complete undoes this if no response arrives.
        pageIndex+=1;
        queryRightsApplyProgress();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, which replaces the list when it arrives.
        pageIndex = 1;
        queryRightsApplyProgress();
    }
}
