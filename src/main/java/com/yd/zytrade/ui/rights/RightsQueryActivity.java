/*
 * Shows a paged list of rights records and lets the user filter them by status or by commodity id,
 * refresh, and load more pages. On start it fetches the full price list first, and only its
 * completion triggers the first records query. Each record whose commodity id matches a price
 * product code is marked as listed. Every query takes a sequence number, so replies to superseded
 * requests are dropped. Adapter callbacks open QR code, voucher, supplier, goods or exchange
 * screens, and this screen closes after an accepted exchange or on a GoodsTradeEvent.
 */
package com.yd.zytrade.ui.rights;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.RightsQueryAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.RightsRecordItem;
import com.yd.zytrade.data.RightsRecordVo;
import com.yd.zytrade.databinding.ActivityRightsQueryBinding;
import com.yd.zytrade.dialog.QrCodeDialog;
import com.yd.zytrade.event.GoodsTradeEvent;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.PdfViewerActivity;
import com.yd.zytrade.ui.company.AuctionCompanyDetailActivity;
import com.yd.zytrade.ui.goods.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RightsQueryActivity extends BaseActivityX<ActivityRightsQueryBinding> implements View.OnClickListener
        , OnRefreshLoadMoreListener {
    // Sent as pageSize with every records request.
    private static final int PAGE_SIZE = 20;
    private static final int REQUEST_EXCHANGE = 256;
    // The confirmation screen must return this result code for this screen to close.
    private static final int RESULT_SUBMIT_OK = 258;
    private RightsQueryAdapter adapter;

    // With 20, the request carries a status filter; with 0, no status key is sent, so records of
    // every status come back.
    private int status = 20;   //0 全部  20 待承兑状态
    private int pageIndex = 1; //第1页
    // Increased once per records request; each callback keeps its own copy and acts only if it
    // still equals this field.
    private int querySeq;

    // The price list used to set the listed flag on records; it can become null if a response body
    // is null, which is why every use checks it.
    private List<PriceVo> all = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsTradeEvent(GoodsTradeEvent event) {
        // Any GoodsTradeEvent received on the main thread closes this screen.
        finish();
    }

    @Override
    protected void init() {
        // The adapter must exist before initListener, because that method attaches the row
        // callbacks to it.
        adapter = new RightsQueryAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        initListener();

        // Loading starts with the prices; rightsQuery runs from that call's complete callback, so
        // records are matched against the price list once it has arrived.
        getPrice();
    }


    //初始化事件
    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.llStatus.setOnClickListener(this);
        binding.btnQuery.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter.setListener(new RightsQueryAdapter.Listener() {
            @Override
            public void onQrCodeDetail(RightsRecordItem o) {
                String qcodePath = o.getQcodePath();
                QrCodeDialog dialog = new QrCodeDialog(qcodePath);
                dialog.show(getSupportFragmentManager());
            }

            @Override
            public void onGoodsDetail(final RightsRecordItem data, final int position) {
                Map<String, String> map = new HashMap<>();
                map.put("prodType", "all");
                // The price list is fetched again before opening goods detail, so the decision
                // uses the current list rather than the one loaded at start.
                HQGo.getPrice(map).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
                    @Override
                    public void response(DTResponse<List<PriceVo>> response) {
                        super.response(response);
                        if (response != null) {
                            all = response.getBody();
                            // Reset before the search so a product no longer priced shows as
                            // unlisted: if no product code matches, the row is redrawn unlisted
                            // and no detail screen opens.
                            data.setListed(false);
                            if (all != null && all.size() > 0) {
                                for (PriceVo p : all) {
                                    if (p.getProdCode().equals(data.getCommodityId())) {
                                        data.setListed(true);
                                        break;
                                    }
                                }
                            }
                            adapter.notifyItemChanged(position);
                            if (data.isListed()) {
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

            @Override
            public void onVoucherDetail(RightsRecordItem data) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "凭证详情");
                bundle.putString("content", data.getPosFilePath());
                bundle.putBoolean("isPDF", true);
                startActivity(PdfViewerActivity.class, bundle);
            }

            @Override
            public void onSupplierDetail(RightsRecordItem data) {
                String supplierId = data.getSupplierId();
                Bundle bundle = new Bundle();
                bundle.putString("supplierId", supplierId);
                startActivity(AuctionCompanyDetailActivity.class, bundle);
            }

            @Override
            public void onExchange(RightsRecordItem data) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                // The result comes back in onActivityResult, which closes this screen only for
                // RESULT_SUBMIT_OK.
                startActivityForResult(RightsInfoConfirmActivity.class, bundle, REQUEST_EXCHANGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EXCHANGE && resultCode == RESULT_SUBMIT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.ll_status) {
            // Tapping flips between the two filters, for example from 20 (label 全部, status 0) and
            // back; resetting to page 1 makes the new filter replace the list.
            if (status == 20) {
                status = 0;
                binding.tvStatus.setText("全部");
            } else {
                status = 20;
                binding.tvStatus.setText("待承兑");
            }
            pageIndex = 1;
            rightsQuery();
        } else if (id == R.id.btn_query) {
            // A new search, like a status toggle, starts over from page 1.
            pageIndex = 1;
            rightsQuery();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; if the request gets no response, complete steps
        // it back.
        pageIndex++;
        rightsQuery();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        rightsQuery();
    }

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
                rightsQuery();
            }
        });
    }

    private void rightsQuery() {
        // Captured before the request so this callback can tell whether a newer query has started
        // since.
        final int seq = ++querySeq;
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", PAGE_SIZE);

        if (status == 20) {//20 待承兑状态 0 全部
            map.put("status", status);
        }

        // Only the trimmed text decides whether to filter, but the untrimmed text is what gets
        // sent.
        String content = binding.etSearch.getText().toString();
        if (!TextUtil.isEmpty(content.trim())) {
            map.put("commodityId", content);
        }

        TradeGo.rightsQuery(map).enqueue(new ReCallBack<DTResponse<RightsRecordVo>>() {
            private boolean loaded;

            @Override
            public void response(DTResponse<RightsRecordVo> response) {
                super.response(response);
                // Set before the staleness check, so any response counts as loaded in complete.
                loaded = true;
                // A newer query has been issued, so this reply no longer matches the current
                // filter or page and is ignored.
                if (seq != querySeq) {
                    return;
                }
                List<RightsRecordItem> items = response.getBody().getItems();

                // Each record is compared with every product code, and only matches are set to
                // listed; a record with no match keeps whatever flag the server data gave it.
                if (items != null && all != null && all.size() > 0) {
                    for (RightsRecordItem data : items) {
                        for (PriceVo p : all) {
                            if (p.getProdCode().equals(data.getCommodityId())) {
                                data.setListed(true);
                                break;
                            }
                        }
                    }
                }

                if (items != null && items.size() > 0) {
                    // Page 1 replaces the whole list, and later pages append to it.
                    if (pageIndex == 1) {
                        binding.llEmpty.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        adapter.setNewData(items);
                    } else {
                        adapter.add(items);
                    }
                } else {
                    // An empty later page leaves the existing rows as they are; only an empty
                    // first page shows the empty view.
                    if (pageIndex == 1) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Both are finished because this one callback serves pull-to-refresh and load-more
                // alike.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A later page that failed is asked for again on the next load more.
                if (!loaded && seq == querySeq && pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }
}
