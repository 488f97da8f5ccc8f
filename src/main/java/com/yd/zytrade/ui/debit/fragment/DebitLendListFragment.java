/*
 * Shows a paged list of lend records from TradeGo.getDebitLendList in a DebitLendAdapter, filtered
 * by one of three statuses and a search keyword. Status is the popup position itself and starts at
 * 1, so the first load asks for the second label's records rather than all. Search, status
 * changes, refresh and later resumes restart at page 1, while load-more advances pageIndex. Each
 * reply replaces, appends or ends the list, and replies for a page that is no longer current are
 * ignored.
 */
package com.yd.zytrade.ui.debit.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.DebitLendAdapter;
import com.yd.zytrade.adapter.SpinnerAdapter;
import com.yd.zytrade.data.DebitLendListVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.FragmentDebitLendListBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebitLendListFragment extends BaseFragment<FragmentDebitLendListBinding> {
    private static final int PAGE_SIZE = 10;
    /**
     * Popup labels; the chosen position is sent directly as the status value.
     */
    private static final String[] statusArray = new String[]{"全部","生效中","已完成"};
    private boolean isFirst = true;
    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because init already loads. Later resumes refetch page 1
        // with the current filters.
        if (isFirst) {
            isFirst = false;
        } else {
            pageIndex = 1;
            getDebitLendList();
        }
    }

    private DebitLendAdapter adapter;
    @Override
    protected void init() {
        // Uses the same text as statusArray[1], matching the default status of 1.
        binding.tvStatus.setText("生效中");

        adapter = new DebitLendAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
        getDebitLendList();
    }

    private void initListener() {
        binding.tvStatus.setOnClickListener(v -> showStatusPopup(binding.tvStatus));
        binding.btnSearch.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden first; the keyword is taken from etSearch when the request is
            // built.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            pageIndex = 1;
            getDebitLendList();
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the call; complete restores it if nothing was loaded.
                pageIndex++;
                getDebitLendList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getDebitLendList();
            }
        });
    }

    // status is the index in statusArray; 0 means all
    private int status = 1;
    /**
     * 1-based page shared by every trigger and read each time a request is built.
     */
    private int pageIndex = 1;

    private void getDebitLendList() {
        Map<String, Object> map = new HashMap<>();
        // Status 0 leaves out the key so all records come back; 1 or 2 are sent as they are.
        if (status != 0) {
            map.put("status", status);
        }
        String keyword = binding.etSearch.getText().toString();
        map.put("queryParam", (TextUtil.isEmpty(keyword) ? "" : keyword));
        map.put("pageSize", PAGE_SIZE);
        map.put("pageIndex", pageIndex);
        // The page this request was made for, checked again when the reply arrives.
        final int requestPage = pageIndex;

        TradeGo.getDebitLendList(map).enqueue(new ReCallBack<DTResponse<PageVo<DebitLendListVo>>>(){
            private boolean loaded;

            @Override
            public void response(DTResponse<PageVo<DebitLendListVo>> response) {
                super.response(response);
                // Drops an outdated reply, e.g. page 3 returning after a refresh has set pageIndex
                // to 1.
                if (requestPage != pageIndex) return;
                PageVo<DebitLendListVo> pageVo = response.getBody();
                if (pageVo != null) {
                    loaded = true;
                    List<DebitLendListVo> list = pageVo.getItems();
                    // Page 1 replaces the data and re-enables load-more; later pages are appended.
                    if (list != null && list.size() > 0) {
                        if (pageIndex == 1) {
                            adapter.setNewData(list);
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.add(list);
                        }
                    } else {
                        // An empty page 1 shows an empty list; an empty later page marks the end.
                        if (pageIndex == 1) {
                            adapter.setNewData(new ArrayList<>());
                        } else {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Undoes a still-current load-more that stored no page, so pageIndex 2 goes back
                // to 1 and the next pull retries 2.
                if (!loaded && requestPage > 1 && pageIndex == requestPage) pageIndex--;
                // Both finish calls run since the callback cannot tell which gesture started it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void showStatusPopup(TextView anchor) {
        View view = View.inflate(mContext, R.layout.popup_spinner , null);
        // The window matches the label width and drops below it; a new one is built on each tap.
        PopupWindow window = new PopupWindow(view, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        RecyclerView rv = view.findViewById(R.id.rv);
        SpinnerAdapter adapter = new SpinnerAdapter(mContext, Arrays.asList(statusArray));
        adapter.setOnItemClickListener((content, position) -> {
            // Position doubles as the status code, so picking the last label sends 2; the page
            // resets so the reload starts from the top.
            status = position;
            pageIndex = 1;

            window.dismiss();
            anchor.setText(content);

            getDebitLendList();
        });
        rv.setAdapter(adapter);
        window.showAsDropDown(anchor);
    }

}
