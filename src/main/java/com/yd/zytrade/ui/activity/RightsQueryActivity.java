/*
 * Lists the user's rights records page by page, filtered by a status toggle and an optional
 * commodity code, and opens detail screens for each item. rightsQuery builds the request from
 * pageIndex, status and the search box, and stores the params in queryParams. DataReturn handles
 * only the reply whose params match them: page 1 replaces the list and later pages append.
 * Refresh, the status toggle and the query button go back to page 1, load-more advances pageIndex,
 * and a failed reply steps it back. An exchange started from an item closes this screen when it
 * returns RESULT_SUBMIT_OK.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRightsQueryBinding;
import com.yd.zytrade.domain.RightsRecordItem;
import com.yd.zytrade.domain.RightsRecordVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.RightsQueryAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

import java.util.HashMap;
import java.util.List;

//信息查询
public class RightsQueryActivity extends RedwineBaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener {
    /**
     * Request code for the exchange confirm screen; onActivityResult finishes this screen only for
     * this code combined with RESULT_SUBMIT_OK.
     */
    private static final int REQUEST_EXCHANGE = 0x100;
    private static final int RESULT_SUBMIT_OK = 0x102;

    private ActivityRightsQueryBinding binding;
    private RightsQueryAdapter adapter;
    /**
     * Only the value 20 is sent as a filter; with 0 the status parameter is left out.
     */
    private int status = 20;//状态 20待承兑 0全部

    private static final int PAGE_SIZE = 20;
    /**
     * 1-based page number, sent with PAGE_SIZE in every query.
     */
    private int pageIndex = 1;
    /**
     * The params of the latest query. A reply to an earlier query that asked for another page,
     * status or code is ignored, so it cannot land on the current page.
     */
    private HashMap<String, String> queryParams;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rights_query);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText("权益信息查询");
        adapter = new RightsQueryAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first page is requested with the default status 20 and an empty search box.
        rightsQuery();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this);
        binding.llStatus.setOnClickListener(this);
        binding.btnQuery.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Each item action opens a different screen, passing the item's fields under the keys
        // shown.
        adapter.setListener(new RightsQueryAdapter.Listener() {
            @Override
            public void onQrCodeDetail(RightsRecordItem item) {
                String qcodePath = item.getQcodePath();
                DialogHelp.showQrCode(mContext, qcodePath);
            }

            @Override
            public void onGoodsDetail(RightsRecordItem item) {
                Bundle bundle = new Bundle();
                bundle.putString("ValueCode", item.getCommodityId());
                bundle.putString("ValueName", item.getCommodityName());
                startAnimActivity(RedwineDetailActivity.class, bundle);
            }

            @Override
            public void onVoucherDetail(RightsRecordItem item) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "凭证详情");
                bundle.putString("content", item.getPosFilePath());
                bundle.putBoolean("isPDF", true);
                startAnimActivity(PdfViewerActivity.class, bundle);
            }

            @Override
            public void onSupplierDetail(RightsRecordItem item) {
                String supplierId = item.getSupplierId();
                Bundle bundle = new Bundle();
                bundle.putString("supplierId", supplierId);
                startAnimActivity(CompanySupplierDetailXActivity.class, bundle);
            }

            @Override
            public void onExchange(RightsRecordItem item) {
                // Started for a result so that a successful exchange can close this list as well.
                startActivityForResult(new Intent(mContext,RightsInfoConfirmActivity.class).putExtra("data",item),
                        REQUEST_EXCHANGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQUEST_EXCHANGE&&resultCode==RESULT_SUBMIT_OK){
            finish();
        }
    }

    private void rightsQuery() {
        // Builds a fresh map on every call. The search text is sent untrimmed but only when it has
        // non-blank content: " A1 " is sent as " A1 ", while "  " adds no commodityId.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        if (status == 20) {
            params.put("status", "" + status);
        }
        String s = binding.etSearch.getText().toString();
        if (!TextUtils.isEmpty(s.trim())) {
            params.put("commodityId", s);
        }
        // Stored before sending so DataReturn can compare it key by key with the reply's params.
        queryParams = params;
        sendRequest(RedwineTradeService.getInstance().RightsQuery, params, true);
    }

    @Override
    protected void DataReturn(DTRequest req, String strState, Object data) {
        super.DataReturn(req, strState, data);
        switch (req.getApi().getName()) {
            case "RightsQuery":
                if (!queryParams.equals(req.getParams())) {
                    break;
                }
                if (strState.equals("0")) {
                    RightsRecordVo vo = (RightsRecordVo) data;
                    List<RightsRecordItem> list = vo.getItems();
                    if (null != list && list.size() > 0) {
                        // Page 1 replaces the adapter contents and toggles the empty view. An
                        // empty later page changes nothing, and pageIndex stays advanced.
                        if (pageIndex == 1) {
                            binding.llEmpty.setVisibility(View.GONE);
                            binding.rv.setVisibility(View.VISIBLE);
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                    } else {
                        if (pageIndex == 1) {
                            binding.llEmpty.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);
                        }
                    }
                    // Both finish calls run on success and on failure, so whichever indicator is
                    // active stops.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // A failed load-more is undone here: a failed page 3 returns pageIndex to 2,
                    // so the next load-more asks for page 3 again.
                    if (pageIndex > 1) {
                        --pageIndex;
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_status:
                // Toggles between 20 and 0, updates the label and reloads from page 1 with the new
                // filter.
                if (status == 20) {
                    status = 0;
                    binding.tvStatus.setText("全部");
                } else {
                    status = 20;
                    binding.tvStatus.setText("待承兑");
                }
                pageIndex = 1;
                rightsQuery();
                break;
            case R.id.btn_query:
                pageIndex = 1;
                rightsQuery();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before querying; DataReturn steps pageIndex back if the request fails.
        ++pageIndex;
        rightsQuery();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        rightsQuery();
    }
}
