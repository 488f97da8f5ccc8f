/*
 * Lists lending demands in pages of ten, with pull-to-refresh, load-more and a sort chosen from a
 * popup. Refresh, load-more and sort selection each change pageIndex or sortType and then call
 * getDebitDemandList. Its callback replaces the list for page 1 or appends for later pages. Each
 * request remembers the page and sort it was sent with, so a late response is ignored and a failed
 * load-more gives its page number back.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.midemex.www.library.core.BaseFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.DebitDemandAdapter;
import com.yd.zytrade.adapter.SpinnerAdapter;
import com.yd.zytrade.data.DebitDemandVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.FragmentDebitDemandBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.debit.DebitDemandSearchActivity;
import com.yd.zytrade.ui.debit.DebitReleaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 借貸 - 借貸需求
 * */
public class DebitDemandFragment extends BaseFragment<FragmentDebitDemandBinding> {

    private static final int PAGE_SIZE = 10;
    /**
     * Labels and codes are matched by index: popup position i selects sortTypeArray[i], so the
     * second label sends "21". Both arrays must keep the same length and order.
     */
    private static final String[] sortArray = new String[]{"推荐排序", "单笔市值最高", "单笔市值最低", "收益周期最长", "收益同期最短"}; // 排序名稱數組
    private static final String[] sortTypeArray = new String[]{"10", "21", "20", "31", "30"}; // 排序類型數組
    private DebitDemandAdapter adapter; // 借貸需求適配器
    private String sortType; // 排序類型
    /**
     * Page number starting at 1. Load-more raises it, and both refresh and a new sort reset it to
     * 1.
     */
    private int pageIndex = 1; // 當前頁碼

    @Override
    protected void init() {
        adapter = new DebitDemandAdapter(mContext);
        binding.rv.setAdapter(adapter); // 設置借貸需求項目的適配器
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext)); // 設置借貸需求項目的佈局管理器

        sortType = sortTypeArray[0]; // 初始排序類型為推荐排序
        binding.tvSort.setText(sortArray[0]); // 設置排序名稱為推荐排序

        // 初始化事件監聽器
        initListener();

        // 獲取借貸需求數據
        getDebitDemandList();
    }

    private void initListener() {
        // 設置刷新和加載更多的事件監聽器
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that the request and its stale check both see the
                // new page; complete() lowers it again if the request fails.
                pageIndex++; // 頁碼加一
                getDebitDemandList(); // 獲取下一頁的借貸需求數據
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1; // 重置頁碼
                getDebitDemandList(); // 刷新借貸需求數據
            }
        });
        // 設置排序按钮的點擊事件
        binding.tvSort.setOnClickListener(view -> showSortPopup(binding.tvSort));
        binding.tvSearch.setOnClickListener(view -> startActivity(DebitDemandSearchActivity.class));
        binding.ivRelease.setOnClickListener(view -> startActivity(DebitReleaseActivity.class)); // 跳转到借貸發布頁面
    }

    /*
     * 獲取借貸需求列表數據
     * */
    private void getDebitDemandList() {
        // 構建請求參數
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", PAGE_SIZE);
        params.put("sortType", sortType);

        // 發起網路請求，獲取貸款需求列表數據
        final int requestPage = pageIndex;
        final String requestSort = sortType;
        TradeGo.getDebitDemandList(params).enqueue(new ReCallBack<DTResponse<PageVo<DebitDemandVo>>>() {
            // Becomes true once a response arrives; complete() reads it to tell a failed request
            // from a handled one.
            private boolean handled;

            @Override
            public void response(DTResponse<PageVo<DebitDemandVo>> response) {
                super.response(response);
                handled = true;
                // A response for a page or sort that is no longer current is dropped.
                if (requestPage != pageIndex || !requestSort.equals(sortType)) return;
                // 解析響應數據
                PageVo<DebitDemandVo> pageVo = response.getBody();
                if (pageVo != null) {
                    List<DebitDemandVo> data = pageVo.getItems(); // 獲取項目數據
                    // An empty page 1 clears the list, while an empty later page marks the end so
                    // load-more stops.
                    if (data != null && data.size() > 0) {
                        // 根據當前頁碼更新適配器數據
                        if (pageIndex == 1) adapter.setNewData(data);
                        else adapter.add(data);
                    } else {
                        if (pageIndex == 1) adapter.setNewData(new ArrayList<>());
                        else binding.refreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void complete() {
                // For example, on page 2 a load-more raises pageIndex to 3. If that request fails,
                // handled stays false and pageIndex returns to 2, so the next load-more asks for
                // page 3 again. A stale request changes nothing because pageIndex no longer equals
                // requestPage.
                super.complete();
                // A failed load-more gives back its page so the next attempt asks for it again.
                if (!handled && requestPage > 1 && pageIndex == requestPage) pageIndex--;
                // Both indicators are stopped on every completion, whether the request succeeded,
                // failed or was stale.
                binding.refreshLayout.finishRefresh(); // 完成刷新
                binding.refreshLayout.finishLoadMore(); // 完成加載更多
            }
        });
    }

    /*
     * 顯示排序彈窗
     * */
    private void showSortPopup(TextView anchor) {
        View popup = View.inflate(mContext, R.layout.popup_spinner, null);
        // The popup matches the anchor's width and closes on an outside touch or after a choice.
        PopupWindow popupWindow = new PopupWindow(popup, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true); // 設置外部可點擊
        RecyclerView rv = popup.findViewById(R.id.rv);
        SpinnerAdapter adapter = new SpinnerAdapter(mContext, Arrays.asList(sortArray));
        adapter.setOnItemClickListener((str, position) -> {
            // Choosing a sort resets to page 1 before fetching, so a response to the earlier
            // request no longer matches and is dropped.
            sortType = sortTypeArray[position]; // 獲取對應的排序類型
            pageIndex = 1; // 重置頁碼
            popupWindow.dismiss(); // 關閉彈窗
            anchor.setText(str); // 顯示選定的排序名稱
            getDebitDemandList(); // 根據選定的排序類型刷新借貸需求數據
        });
        rv.setAdapter(adapter);
        popupWindow.showAsDropDown(anchor);
    }

}
