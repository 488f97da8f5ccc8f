/*
 * Shows a paged, filterable list of apply records fetched through TradeGo.getDebitGoodsApplyList
 * into a DebitApplyAdapter. init issues the first request. The status popup, the search button,
 * pull-to-refresh and later resumes all reset pageIndex to 1 before calling
 * getCreditGoodsApplyList, while load-more increments it. Each request is built from the shared
 * fields status and pageIndex plus the search box text, so these must be set before the call. Each
 * reply is checked against the current pageIndex; it replaces the list on page 1, appends on later
 * pages, and complete stops the refresh spinners.
 */
package com.yd.zytrade.ui.debit.fragment;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.DebitApplyAdapter;
import com.yd.zytrade.adapter.SpinnerAdapter;
import com.yd.zytrade.data.DebitApplyListVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.FragmentDebitApplyListBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebitApplyListFragment extends BaseFragment<FragmentDebitApplyListBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {
    private static final int PAGE_SIZE = 10;
    /**
     * Popup labels; position i here pairs with statusIntArray[i], so the two arrays must keep the
     * same length and order.
     */
    private static final String[] statusArray = new String[]{"全部","申请中","审核通过","申请撤销","审核驳回","待签约","发布中","参与中","发布取消","已生效"};
    /**
     * Status codes sent by popup position. Position 0 maps to 0, which getCreditGoodsApplyList
     * treats as no filter; position 4, for example, sends -20.
     */
    private static final int[] statusIntArray = new int[]{0,10,20,-10,-20,30,41,42,50,60};
    private boolean isFirst = true;
    @Override
    public void onResume() {
        super.onResume();
        // init already issues the first request, so the first resume is skipped. Later resumes
        // refetch page 1 with the current status and keyword.
        if (isFirst) {
            isFirst = false;
        } else {
            pageIndex = 1;
            getCreditGoodsApplyList();
        }
    }

    private DebitApplyAdapter adapter;
    @Override
    protected void init() {
        binding.tvStatus.setText("全部");

        adapter = new DebitApplyAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
        getCreditGoodsApplyList();
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.tvStatus.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Uses a smaller text size while the box is empty and a larger one once anything
                // is typed; this is recomputed on every change.
                if (TextUtil.isEmpty(s.toString())) {
                    binding.etSearch.setTextSize(12f);
                } else {
                    binding.etSearch.setTextSize(14f);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.btnSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_status) {
            showStatusPopup(binding.tvStatus);
        } else if (id == R.id.btn_search) {
            // Hides the keyboard before searching. The keyword is read from etSearch inside
            // getCreditGoodsApplyList, so nothing is passed here.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            pageIndex = 1;
            getCreditGoodsApplyList();
        }
    }

    private void showStatusPopup(TextView anchor) {
        View view = View.inflate(mContext, R.layout.popup_spinner , null);
        // The popup is built fresh on each tap, as wide as the status label, and shown directly
        // below it.
        PopupWindow window = new PopupWindow(view, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        RecyclerView rv = view.findViewById(R.id.rv);
        SpinnerAdapter adapter = new SpinnerAdapter(mContext, Arrays.asList(statusArray));
        adapter.setOnItemClickListener((content, position) -> {
            // Filter and page are set before the request because getCreditGoodsApplyList reads
            // both fields.
            status = statusIntArray[position];
            pageIndex = 1;

            window.dismiss();
            anchor.setText(content);

            getCreditGoodsApplyList();
        });
        rv.setAdapter(adapter);
        window.showAsDropDown(anchor);
    }

    /**
     * Server status code taken from statusIntArray; the default 0 means the status key is left out
     * of the request.
     */
    private int status;
    /**
     * 1-based page. onLoadMore advances it before requesting, and complete rolls it back when a
     * load-more stores nothing.
     */
    private int pageIndex = 1;
    private void getCreditGoodsApplyList() {
        Map<String, Object> map = new HashMap<>();
        // Status 0 omits the key, so the server is asked for every status.
        if (status != 0) {
            map.put("status", status);
        }
        String keyword = binding.etSearch.getText().toString();
        map.put("queryParam", (TextUtil.isEmpty(keyword) ? "" : keyword));
        map.put("pageSize", PAGE_SIZE);
        map.put("pageIndex", pageIndex);
        // Captures the page this request is for, so the async callback can tell whether pageIndex
        // has moved on.
        final int requestPage = pageIndex;

        TradeGo.getDebitGoodsApplyList(map).enqueue(new ReCallBack<DTResponse<PageVo<DebitApplyListVo>>>(){
            private boolean loaded;

            @Override
            public void response(DTResponse<PageVo<DebitApplyListVo>> response) {
                super.response(response);
                // Drops a reply when pageIndex has changed in the meantime, e.g. a page-2
                // load-more that is answered after a refresh reset pageIndex to 1.
                if (requestPage != pageIndex) return;
                PageVo<DebitApplyListVo> pageVo = response.getBody();
                if (pageVo != null) {
                    loaded = true;
                    List<DebitApplyListVo> list = pageVo.getItems();
                    if (list != null && list.size() > 0) {
                        // A non-empty page 1 replaces the adapter data and re-enables load-more;
                        // later pages are appended.
                        if (pageIndex == 1) {
                            adapter.setNewData(list);
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.add(list);
                        }
                    } else {
                        // An empty page 1 clears the list, while an empty later page marks the end
                        // so load-more stops.
                        if (pageIndex == 1) {
                            adapter.setNewData(new ArrayList<>());
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // If no page was stored and this load-more is still current, pageIndex is undone
                // so the next pull asks for the same page. For example, page 3 with no body falls
                // back to 2, and the next load-more requests 3 again.
                if (!loaded && requestPage > 1 && pageIndex == requestPage) pageIndex--;
                // Both finish calls run because the callback does not know whether refresh or
                // load-more started it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex ++;
        getCreditGoodsApplyList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        getCreditGoodsApplyList();
    }
}
