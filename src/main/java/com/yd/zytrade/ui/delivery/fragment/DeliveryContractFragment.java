/*
 * Shows a paged list of delivery contracts, optionally filtered by one status, and marks each
 * contract whose commodity appears in the current price list as tradable. init builds the adapter,
 * then getPrice loads the full price list into all, and only after that does queryContract fetch
 * page one, so the first page can be tagged. Pull-to-refresh and load-more move pageIndex and
 * reuse the cached price list. Tapping a commodity fetches prices again, re-checks that one
 * contract and opens the goods detail screen if it is tradable; tapping a scan opens it in the
 * document viewer.
 */
package com.yd.zytrade.ui.delivery.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.adapter.DeliveryContractAdapter;
import com.yd.zytrade.data.DeliveryContractVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.databinding.FragmentDeliveryContractBinding;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.PdfViewerActivity;
import com.yd.zytrade.ui.goods.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryContractFragment extends BaseFragment<FragmentDeliveryContractBinding> implements OnRefreshLoadMoreListener {
    /**
     * Number of contracts requested per page; sent as pageSize with every query.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Contract status filter read from the arguments; 0 leaves the status parameter out of the
     * query entirely.
     */
    private int status;
    /**
     * Latest price list from the quote service; its product codes decide which contracts are
     * tradable. It can become null when a response has no body, which every reader below checks
     * for.
     */
    private List<PriceVo> all = new ArrayList<>();
    /**
     * 1-based number of the last page requested; page 1 replaces the list and higher pages append
     * to it.
     */
    private int pageIndex = 1;
    private DeliveryContractAdapter adapter;

    /**
     * Stores the status filter in the arguments, where init reads it back; init calls getInt on
     * getArguments directly, so the fragment must be created here and not with the bare
     * constructor.
     */
    public static DeliveryContractFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        DeliveryContractFragment fragment = new DeliveryContractFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        status = getArguments().getInt("status", 0);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new DeliveryContractAdapter(mContext);
        adapter.setListener(new DeliveryContractAdapter.Listener() {
            @Override
            public void onDownload(String fileUrl) {
                // Nothing opens for an empty URL. The viewer learns whether the file is a PDF from
                // the text after the last dot, ignoring case: "scan.PDF" gives ".PDF" and isPDF
                // true, while "scan.jpg" or a URL with no dot gives false.
                if (!TextUtil.isEmpty(fileUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "合同扫描件");
                    bundle.putString("content", fileUrl);
                    if (fileUrl.lastIndexOf(".") >= 0 && fileUrl.substring(fileUrl.lastIndexOf(".")).equalsIgnoreCase(".pdf"))
                        bundle.putBoolean("isPDF", true);
                    else
                        bundle.putBoolean("isPDF", false);
                    startActivity(PdfViewerActivity.class, bundle);
                }
            }

            @Override
            public void onCommodity(DeliveryContractVo data, int position) {
                Map<String, String> map = new HashMap<>();
                map.put("prodType", "all");
                HQGo.getPrice(map).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
                    @Override
                    public void response(DTResponse<List<PriceVo>> response) {
                        super.response(response);
                        if (response != null) {
                            // Also replaces the shared cache, so pages loaded later by
                            // queryContract are tagged against this newer list.
                            all = response.getBody();
                            data.setListed(false);//先假设该品种不可交易，等待再次核实

                            if (all != null && all.size() > 0) { //核实是否可交易
                                for (PriceVo item : all) {
                                    if (item.getProdCode().equals(data.getCommodityId())) {
                                        data.setListed(true);
                                        break;
                                    }
                                }
                            }

                            // Redraws the row at the position the adapter passed in, so its
                            // tradable mark matches the flag just set.
                            adapter.notifyItemChanged(position);//刷新该子项

                            if (data.isListed()) {//可交易则打开商品详情界面
                                Bundle bundle = new Bundle();
                                bundle.putString("ValueCode", data.getCommodityId());
                                bundle.putString("ValueName", data.getCommodityName());
                                bundle.putBoolean("isItemClick", true);
                                startActivity(GoodsDetailActivity.class, bundle);
                            }
                        }
                    }
                });
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts the chain of price list then page 1; the contract query itself is started from
        // getPrice's complete.
        getPrice();
    }

    /**
     * Loads all product prices and then queries contracts from complete rather than from response,
     * so the first page is tagged against whatever prices arrived.
     */
    private void getPrice() {
        Map<String, String> map = new HashMap<>();
        map.put("prodType", "all");
        HQGo.getPrice(map).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {

            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                super.response(response);
                if (response != null) {
                    all = response.getBody();
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Chained here so contracts load only once the price request has finished; if all
                // is null or empty at that point, no contract is tagged tradable.
                queryContract();
            }
        });
    }

    /**
     * Requests page pageIndex of contracts, tags an item as tradable when any price entry's
     * prodCode equals its commodityId, and puts the page into the adapter. Items that match
     * nothing keep the listed value they arrived with.
     */
    private void queryContract() {
        Map<String, Object> map = new HashMap<>();
        if (status != 0)
            map.put("status", status);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", PAGE_SIZE);
        TradeGo.queryContract(map).enqueue(new ReCallBack<DTResponse<PageVo<DeliveryContractVo>>>() {
            // Set only when response runs, so complete can tell a page that arrived, even an empty
            // one, from a request that produced no response.
            private boolean loaded;

            @Override
            public void response(DTResponse<PageVo<DeliveryContractVo>> response) {
                super.response(response);
                List<DeliveryContractVo> data = response.getBody().getItems();
                loaded = true;
                // The nested scan makes up to items times prices comparisons, for example 10
                // contracts against 200 prices is at most 2000 equals calls; the first match for a
                // contract ends its inner loop.
                if (data != null && all != null && all.size() > 0) { //给合同项设置是否可交易的标志
                    for (DeliveryContractVo itemData : data) {
                        for (PriceVo item : all) {
                            if (item.getProdCode().equals(itemData.getCommodityId())) {
                                itemData.setListed(true);
                                break;
                            }
                        }
                    }
                }

                // Page 1 replaces the adapter data and later pages append. An empty first page
                // clears the list and shows the empty view; an empty later page changes nothing.
                if (data != null && data.size() > 0) {//合同数据处理
                    if (pageIndex == 1) {
                        binding.tvEmpty.setVisibility(View.GONE);
                        adapter.setNewData(data);
                    } else {
                        adapter.add(data);
                    }
                } else {
                    if (pageIndex == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // A later page that did not load is asked for again on the next load-more.
                if (!loaded && pageIndex > 1) {
                    pageIndex--;
                }
                // Both are finished because the same request serves the initial load,
                // pull-to-refresh and load-more, and this callback does not know which one started
                // it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before querying; complete steps back again if the page never arrives.
        pageIndex++;
        queryContract();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page so the response replaces the whole list; the cached price list
        // is reused, not fetched again.
        pageIndex = 1;
        queryContract();
    }
}
