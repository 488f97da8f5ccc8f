/*
 * Lists delay applications page by page, filtered by a status picked from a popup and a keyword
 * typed into the search box. Each search, status change, pull-to-refresh or later resume resets
 * pageIndex to 1, and load-more increments it, before getDebitDelayList sends the current filters.
 * That method's callback compares the page it asked for with the current pageIndex, so late
 * answers are dropped. It also steps pageIndex back when a load-more brings nothing, so the same
 * page is asked again next time.
 */
package com.yd.zytrade.ui.debit;

import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.DebitDelayAdapter;
import com.yd.zytrade.adapter.SpinnerAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitDelayVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityDebitDelayBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class DebitDelayActivity extends BaseActivityX<ActivityDebitDelayBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {

    private static final int PAGE_SIZE = 10;
    /**
     * Labels shown in the status popup; position i here maps to statusIntArray[i], so both arrays
     * must keep the same length and order.
     */
    private static final String[] statusArray = {"全部", "申请中", "审核通过", "申请撤销", "审核驳回", "待签约"};
    private static final int[] statusIntArray = {0, 1, 2, -1, -2, 3};

    /**
     * Skips the reload on the first onResume so the list fetched in init is not requested twice;
     * each later resume (for example after returning from another screen) reloads page 1.
     */
    private boolean isFirst = true;
    private int status = 0;
    /**
     * Page number sent with the next request; only page 1 replaces the adapter data, later pages
     * append.
     */
    private int pageIndex = 1;

    private DebitDelayAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            pageIndex = 1;
            getDebitDelayList();
        }
    }

    @Override
    protected void init() {
        binding.tvStatus.setText("全部");
        adapter = new DebitDelayAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        initListener();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A debitId passed in the extras pre-fills the search box, so the first request below
            // is already filtered by it.
            binding.etSearch.setText(bundle.getString("debitId"));
        }

        getDebitDelayList();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvStatus.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (TextUtil.isEmpty(s.toString())) {
                    // Smaller text while the box is empty (hint showing), 14sp once the user
                    // types.
                    binding.etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    binding.etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.btnSearch.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_status) {
            showStatusPopup(binding.tvStatus);
        } else if (id == R.id.btn_search) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
            // Hides the keyboard before searching so the result list is not covered.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            pageIndex = 1;
            getDebitDelayList();
        }
    }

    private void showStatusPopup(TextView tvStatus) {
        View layout = View.inflate(mContext, R.layout.popup_spinner, null);
        // The popup is as wide as the status label it drops down from.
        PopupWindow popup = new PopupWindow(layout, tvStatus.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        RecyclerView rv = layout.findViewById(R.id.rv);
        SpinnerAdapter adapter = new SpinnerAdapter(mContext, Arrays.asList(statusArray));
        adapter.setOnItemClickListener((value, position) -> {
            // The tapped position selects the server code; picking the first entry gives 0, which
            // getDebitDelayList leaves out of the request.
            status = statusIntArray[position];
            popup.dismiss();
            tvStatus.setText(value);
            pageIndex = 1;
            getDebitDelayList();
        });
        rv.setAdapter(adapter);
        popup.showAsDropDown(tvStatus);
    }

    private void getDebitDelayList() {
        Map<String, Object> param = new HashMap<>();
        // Status 0 means no filter, so the key is omitted rather than sent as 0.
        if (status != 0) {
            param.put("status", status);
        }
        String keyword = binding.etSearch.getText().toString();
        param.put("queryParam", TextUtil.isEmpty(keyword) ? ("") : keyword);
        param.put("pageSize", PAGE_SIZE);
        param.put("pageIndex", pageIndex);
        // Captured so the callback can tell whether pageIndex moved while the request was in
        // flight.
        final int requestPage = pageIndex;
        TradeGo.getDebitDelayList(param).enqueue(new ReCallBack<DTResponse<PageVo<DebitDelayVo>>>() {
            private boolean loaded;

            @Override
            public void response(DTResponse<PageVo<DebitDelayVo>> response) {
                super.response(response);
                // Drops stale answers: if page 3 was requested and the user then refreshed
                // (pageIndex back to 1), the page-3 response is ignored instead of being appended.
                if (requestPage != pageIndex) return;
                PageVo<DebitDelayVo> pageVo = response.getBody();
                if (pageVo != null) {
                    loaded = true;
                    List<DebitDelayVo> data = pageVo.getItems();
                    if (data != null && data.size() > 0) {
                        if (pageIndex == 1) {
                            adapter.setNewData(data);
                            // A non-empty first page clears any earlier no-more-data flag so
                            // load-more works again.
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.add(data);
                        }
                    } else {
                        // An empty first page empties the list; an empty later page only marks
                        // that nothing more is available.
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
                // A load-more that got no body undoes its increment: if page 2 fails, pageIndex
                // returns to 1 and the next load-more asks for page 2 again; it is left alone if
                // pageIndex has since changed.
                if (!loaded && requestPage > 1 && pageIndex == requestPage) pageIndex--;
                // Both indicators are stopped on every completion, stale or not, since either
                // gesture may have started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page number is sent. Page 1 is restored by onRefresh, a search or a status change.
        pageIndex++;
        getDebitDelayList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        getDebitDelayList();
    }
}
