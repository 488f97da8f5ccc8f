/*
 * Lists the user's application progress records page by page, ten records per page, with
 * pull-to-refresh and load-more. Each query sends the account name, the page index and the page
 * size. DataReturn decrypts the hex reply with CodecUtil, parses it with Gson and adjusts status
 * values. It then replaces the list for page 1 or appends for later pages. pageIndex is shared
 * state: refresh and resume reset it to 1, load-more advances it, and a failed load-more steps it
 * back.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRightsApplyProgressBinding;
import com.yd.zytrade.domain.RightsApplyProgressVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.RightsApplyProgressAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.CodecUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RightsApplyProgressActivity extends RedwineBaseActivity implements OnRefreshLoadMoreListener {

    private RightsApplyProgressAdapter adapter;
    private ActivityRightsApplyProgressBinding binding;
    /**
     * One-based number of the most recently requested page.
     */
    private int pageIndex = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Makes the first onResume skip its query, since initView already sends one; each later resume
     * reloads from page 1.
     */
    private boolean isFirst = true;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rights_apply_progress);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            pageIndex = 1;
            queryRightsApplyProgress();
        } else {
            isFirst = false;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText("权益承兑进度查询");

        adapter = new RightsApplyProgressAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        queryRightsApplyProgress();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void queryRightsApplyProgress() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", PAGE_SIZE + "");
        sendRequest(RedwineTradeService.getInstance().QueryRightsApplyProgress, map, true);
    }

    @Override
    protected void DataReturn(DTRequest service, String retCode, final Object obj) {
        super.DataReturn(service, retCode, obj);
        String apiName = service.getApi().getName();
        switch (apiName) {
            case "QueryRightsApplyProgress":
                if (retCode.equals("0")) {
                    Log.e("MMM", "" + obj);
                    // The reply is a hex string that is decrypted before JSON parsing.
                    RightsApplyProgressVo body = new Gson().fromJson(CodecUtil.decryptHexString((String) obj), RightsApplyProgressVo.class);
                    List<RightsApplyProgressVo.Item> items = body.getItems();
                    if (items != null && items.size() > 0) {
                            for (RightsApplyProgressVo.Item item : items) {
                                // Status 10 is split by type: type 2 keeps 10 and any other type
                                // becomes 11. For example, status 10 with type 1 becomes 11.
                                if (item.getStatus() == 10) {
                                    if (item.getType() == 2) {
                                        item.setStatus(10);
                                    } else {
                                        item.setStatus(11);
                                    }
                                }
                            }
                        if (pageIndex == 1) {
                            adapter.setNewData(items);
                        } else {
                            adapter.addData(items);
                        }
                    } else {
                        // An empty later page marks the end of the data, and an empty first page
                        // clears the list.
                        if (pageIndex != 1) {
                            binding.refreshLayout.setNoMoreData(true);
                        } else {
                            adapter.setNewData(new ArrayList<>());
                        }
                    }
                } else if (pageIndex > 1) {
                    // A failed load more asks for the same page again next time.
                    pageIndex -= 1;
                }
                // Both are finished on every reply, because either gesture may have started the
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before querying; DataReturn appends the results on success or steps
        // the page back on failure.
        pageIndex += 1;
        queryRightsApplyProgress();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        queryRightsApplyProgress();
    }
}
