/*
 * Shows the logged-in user's delivery contracts as a paged list, optionally filtered by a status
 * passed to newInstance. initView reads the status, wires the adapter's download and commodity
 * callbacks, and loads page 1. Pull-to-refresh resets pageIndex to 1 and load-more increments it,
 * and both then call queryContract. DataReturn uses that same pageIndex to decide whether the
 * reply replaces or extends the list. It also decrements pageIndex when a load-more fails, so
 * pageIndex is the state that links each request to how its reply is merged.
 */
package com.yd.zytrade.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentDeliveryContractBinding;
import com.yd.zytrade.domain.DeliveryContractVo;
import com.yd.zytrade.domain.PageVo;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.activity.PdfViewerActivity;
import com.yd.zytrade.ui.activity.RedwineDetailActivity;
import com.yd.zytrade.ui.adapter.DeliveryContractAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeliveryContractFragment extends RedwineBaseFragment implements OnRefreshLoadMoreListener {
    private static final int REQUEST = 0x1001;
    /**
     * Rows requested per page, sent as the pageSize parameter.
     */
    private static final int PAGE_SIZE = 10;
    private FragmentDeliveryContractBinding binding;
    private DeliveryContractAdapter adapter;
    /**
     * Zero means no filter, and queryContract then leaves the status parameter out of the request.
     */
    private int status;
    /**
     * Counts from 1; onLoadMore raises it before the request and DataReturn lowers it again if
     * that request fails.
     */
    private int pageIndex = 1; // 页码


    /**
     * The fragment should be created here, because initView calls getArguments() and would throw
     * on a fragment with no arguments.
     */
    public static DeliveryContractFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        DeliveryContractFragment fragment = new DeliveryContractFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = false;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup parentView) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_contract, parentView, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();

        // A missing status argument defaults to 0, which means no filter.
        status = getArguments().getInt("status", 0);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new DeliveryContractAdapter();
        adapter.setListener(new DeliveryContractAdapter.Listener() {
            @Override
            public void onDownload(String url) {
                // A null or empty URL does nothing.
                if (TextUtils.isEmpty(url)) return;
                //  判断文件类型  pdf
                Bundle bundle = new Bundle();
                bundle.putString("title", "合同扫描件");
                bundle.putString("content", url);
                // Compares the text from the last dot onward, ignoring case. A URL ending in
                // scan.PDF opens with isPDF true, and one ending in scan.jpg opens with isPDF
                // false.
                if (url.substring(url.lastIndexOf(".")).equalsIgnoreCase(".pdf")) {
                    bundle.putBoolean("isPDF", true);
                } else {
                    bundle.putBoolean("isPDF", false);
                }
                startAnimActivity(PdfViewerActivity.class, bundle);
            }

            @Override
            public void onCommodity(DeliveryContractVo item) {
                Bundle bundle = new Bundle();
                // The commodity id and name reach the detail screen as ValueCode and ValueName.
                bundle.putString("ValueCode", item.getCommodityId());
                bundle.putString("ValueName", item.getCommodityName());
                Intent intent = new Intent(mContext, RedwineDetailActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        // The first page is requested as soon as the view is set up, using pageIndex 1.
        queryContract();
    }

    private void queryContract() {
        RedwineUserVo redwineUserVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        HashMap<String, String> param = new HashMap<>();
        // The account's trader id is what the server receives as userId.
        param.put("userId", redwineUserVo.getTraderId());
        if (status != 0)
            param.put("status", status + "");
        param.put("pageIndex", pageIndex + "");
        param.put("pageSize", String.valueOf(PAGE_SIZE));
        sendRequest(RedwineTradeService.getInstance().QueryContract, param, true);
    }

    @Override
    protected void DataReturn(DTRequest request, String status, Object object) {
        super.DataReturn(request, status, object);
        switch (request.getApi().getName()) {
            case "QueryContract":
                if (status.equals("0")) {
                    PageVo pageVo = (PageVo) object;
                    List<DeliveryContractVo> data = pageVo.getItems();
                    if (data != null && data.size() > 0) {
                        // Page 1 replaces the list and later pages append. An empty later page
                        // keeps what is shown, and an empty first page clears the list and shows
                        // the empty label instead.
                        if (pageIndex == 1) {
                            binding.tvEmpty.setVisibility(View.GONE);
                            adapter.setNewData(data);
                        } else {
                            adapter.addData(data);
                        }
                    } else {
                        if (pageIndex == 1) {
                            adapter.setNewData(new ArrayList<DeliveryContractVo>());
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both are finished whichever gesture started the request.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // A failed load-more undoes the increment from onLoadMore, so the next attempt
                    // asks for the same page. For example, a failed request for page 3 sets
                    // pageIndex back to 2. A failed page 1 leaves pageIndex unchanged.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment happens before the request so that queryContract sends the next page
        // number.
        pageIndex++;
        queryContract();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes DataReturn replace the list instead of appending to it.
        pageIndex = 1;
        queryContract();
    }
}
