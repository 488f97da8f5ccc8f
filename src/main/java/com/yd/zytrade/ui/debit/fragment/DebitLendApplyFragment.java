/*
 * Shows a paged list of lend apply records from TradeGo.getDebitLendApplyList in a
 * DebitLendApplyAdapter, filtered by a status picked from a popup and by a search keyword. Status
 * codes are kept as strings here, and the refresh listeners are an anonymous class set in
 * initListener. Every filter change, refresh or later resume resets pageIndex to 1 before
 * requesting, while load-more advances it. The reply replaces data on page 1 and appends
 * otherwise, and replies for an outdated page are ignored.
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
import com.yd.zytrade.adapter.DebitLendApplyAdapter;
import com.yd.zytrade.adapter.SpinnerAdapter;
import com.yd.zytrade.data.DebitLendApplyListVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.FragmentDebitLendApplyBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebitLendApplyFragment extends BaseFragment<FragmentDebitLendApplyBinding> {
    private static final int PAGE_SIZE = 10;
    /**
     * Labels shown in the popup; index i pairs with statusIntArray[i].
     */
    private static final String[] statusArray = new String[]{"全部","申请中","审核通过","申请撤销","审核驳回","待签约","发布中","参与中","发布取消","已生效"};
    //0:全部 10:申请中 20:审核通过 -10:申请撤销 -20审核驳回 30待签约 41发布中 42参与中 50发布取消 60已生效
    private static final String[] statusIntArray = new String[]{"0","10","20","-10","-20","30","41","42","50","60"};
    private int pageIndex = 1;
    private boolean isFirst = true;
    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume because init already loads. Later resumes refetch with the
        // current filters, starting again at page 1.
        if (isFirst) {
            isFirst = false;
        } else {
            pageIndex = 1;
            getDebitLendApplyList();
        }
    }

    private DebitLendApplyAdapter adapter;
    @Override
    protected void init() {
        // Starts on the first label, matching the default status "0".
        binding.tvStatus.setText(statusArray[0]);
        adapter = new DebitLendApplyAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
        getDebitLendApplyList();
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; complete rolls it back if that page stored nothing.
                pageIndex ++;
                getDebitLendApplyList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getDebitLendApplyList();
            }
        });

        binding.tvStatus.setOnClickListener(v -> showStatusPopup(binding.tvStatus));
        binding.btnSearch.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden first; the keyword is read from etSearch when the request map
            // is built.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            pageIndex = 1;
            getDebitLendApplyList();
        });
    }

    /**
     * String status code. The default "0" means no status key is sent.
     */
    private String status = "0";
    private void getDebitLendApplyList() {
        Map<String, Object> map = new HashMap<>();
        // Compared as a string because the codes are strings here; popup position 6, for example,
        // sends "41".
        if (!"0".equals(status)) {
            map.put("status", status);
        }
        String searchKey = binding.etSearch.getText().toString();
        map.put("queryParam", TextUtil.isEmpty(searchKey) ? "" : searchKey);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", PAGE_SIZE);
        // Remembers which page this request asked for, so it can be compared against pageIndex
        // when the reply arrives.
        final int requestPage = pageIndex;
        TradeGo.getDebitLendApplyList(map).enqueue(new ReCallBack<DTResponse<PageVo<DebitLendApplyListVo>>>() {
            private boolean loaded;

            @Override
            public void response(DTResponse<PageVo<DebitLendApplyListVo>> response) {
                super.response(response);
                // Ignores replies whose page no longer matches, such as a load-more that returns
                // after a refresh.
                if (requestPage != pageIndex) return;
                PageVo<DebitLendApplyListVo> page = response.getBody();
                if (page != null) {
                    loaded = true;
                    List<DebitLendApplyListVo> list = page.getItems();
                    // Non-empty page 1 replaces the data and re-enables load-more; later pages are
                    // appended.
                    if (list != null && list.size() > 0) {
                        if (pageIndex == 1) {
                            adapter.setNewData(list);
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.add(list);
                        }
                    } else {
                        // An empty page 1 clears the list; an empty later page flags that there is
                        // no more data.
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
                // A still-current load-more that stored nothing is undone, so the same page is
                // asked for next time; e.g. pageIndex 2 goes back to 1.
                if (!loaded && requestPage > 1 && pageIndex == requestPage) pageIndex--;
                // Both finish calls run since either gesture may have triggered the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void showStatusPopup(TextView anchor) {
        View view = View.inflate(mContext, R.layout.popup_spinner , null);
        // Built fresh on each tap, as wide as the status label and shown beneath it.
        PopupWindow window = new PopupWindow(view, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        RecyclerView rv = view.findViewById(R.id.rv);
        SpinnerAdapter adapter = new SpinnerAdapter(mContext, Arrays.asList(statusArray));
        adapter.setOnItemClickListener((content, position) -> {
            // Position maps to its code, e.g. 3 gives "-10"; the page resets to 1 before the
            // reload.
            status = statusIntArray[position];
            pageIndex = 1;

            window.dismiss();
            anchor.setText(content);

            getDebitLendApplyList();
        });
        rv.setAdapter(adapter);
        window.showAsDropDown(anchor);
    }
}
