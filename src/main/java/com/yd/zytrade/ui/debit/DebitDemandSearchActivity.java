/*
 * Searches lending demands by an optional keyword and shows them in a paged list with
 * pull-to-refresh and load-more. Refresh, the search button and the keyboard search action all
 * reset to page 1, while load-more advances the page before fetching. Each request remembers the
 * page it was made for, and its reply is applied only if that page is still current. A reply
 * replaces the list on page 1 and appends to it on later pages. Empty results show the empty view
 * on page 1 and mark the end of data on later pages.
 */
package com.yd.zytrade.ui.debit;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.adapter.DebitDemandAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitDemandVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityDebitDemandSearchBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebitDemandSearchActivity extends BaseActivityX<ActivityDebitDemandSearchBinding> {

    /**
     * Ten items per request; pageIndex is 1-based and holds the page of the latest request.
     */
    private static final int PAGE_SIZE = 10;
    private int pageIndex = 1;

    private DebitDemandAdapter adapter;

    @Override
    protected void init() {
        // The adapter and layout manager are set once; later fetches only replace or append its
        // data.
        adapter = new DebitDemandAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before fetching; complete steps it back if that page fails
                // to load.
                pageIndex++;
                getDebitDemandList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getDebitDemandList();
            }
        });

        // Clearing the text does not refetch; the list stays until the next search or refresh.
        binding.ivDelete.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.tvSearch.setOnClickListener(v -> {
            pageIndex = 1;
            getDebitDemandList();
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text; INVISIBLE keeps its space in the
                // layout.
                if (s != null && s.length() > 0) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Only the search action triggers a fetch, but returning true consumes every editor
        // action.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageIndex = 1;
                getDebitDemandList();
            }
            return true;
        });
    }

    private void getDebitDemandList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", PAGE_SIZE);
        String key = binding.etSearch.getText().toString();
        // An empty keyword leaves queryParam out of the request.
        if (!TextUtil.isEmpty(key)) {
            map.put("queryParam", key);
        }

        // Captures the page this request is for, for the stale check and for the rollback in
        // complete.
        final int page = pageIndex;
        TradeGo.getDebitDemandList(map).enqueue(new ReCallBack<DTResponse<PageVo<DebitDemandVo>>>() {
            // Set when the reply carries a page body; each request has its own callback and so its
            // own flag.
            private boolean loaded;

            @Override
            public void response(DTResponse<PageVo<DebitDemandVo>> response) {
                super.response(response);

                // A reply for a page other than the one last requested is stale and is ignored.
                if (page != pageIndex) {
                    return;
                }

                PageVo<DebitDemandVo> pageVo = response.getBody();
                if (pageVo != null) {
                    loaded = true;
                    List<DebitDemandVo> list = pageVo.getItems();
                    if (list != null && list.size() > 0) {
                        // A non-empty first page replaces the list, hides the empty view and
                        // re-enables load-more.
                        if (pageIndex == 1) {
                            adapter.setNewData(list);
                            binding.tvEmpty.setVisibility(View.GONE);
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.add(list);
                        }
                    } else {
                        // An empty first page clears the list and shows the empty view; an empty
                        // later page marks that no more data exists.
                        if (pageIndex == 1) {
                            adapter.setNewData(new ArrayList<>());
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();

                // A later page that did not load is requested again on the next load-more.
                if (!loaded && page == pageIndex && page > 1) {
                    pageIndex--;
                }

                // Both indicators are finished because either gesture may have started this
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
