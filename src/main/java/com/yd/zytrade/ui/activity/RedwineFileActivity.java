/*
 * Shows the user's subscription records, merged so that each commodity gets at most one row for
 * successful applications and one for all other statuses. onStart and pull-to-refresh both call
 * getPurchaseQry, which sends the ApplyQuery request for the logged-in account. DataReturn
 * receives the reply, sorts it by commodity id, passes it through fileList and hands the merged
 * rows to the adapter. The raw reply is kept in rdPurchaseVoList and the refresh spinner is
 * stopped after every ApplyQuery reply.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineFileBinding;
import com.yd.zytrade.domain.RedwinePurchasedVo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.RedwinePurchaseRecordsAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class RedwineFileActivity extends RedwineBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityRedwineFileBinding binding;
    private RedwinePurchaseRecordsAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private final long START_DATE = 1404955893000L;

    /**
     * 认购记录返回数据
     **/
    private List<RedwinePurchasedVo> rdPurchaseVoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar("抢拍归档", true);
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_file);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        mLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter = new RedwinePurchaseRecordsAdapter(mContext, null);
        binding.recyclerView.setAdapter(mAdapter);
        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1,
                R.color.common_swiperefresh_2, R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);
    }

    /**
     * 请求拍卖申请（抢拍归档）
     **/
    private void getPurchaseQry() {
        // Without a login there is no account name to send, so the login dialog is shown and no
        // request goes out.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        sendRequest(RedwineTradeService.getInstance().ApplyQuery, map, true, false, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running the query in onStart rather than once at creation reloads the records each time
        // the screen becomes visible again.
        getPurchaseQry();
    }

    @Override
    protected void DataReturn(DTRequest request, String responseCode, Object object) {
        super.DataReturn(request, responseCode, object);
        switch (request.getApi().getName()) {
            case "ApplyQuery":
                // Clearing first means a reply with a null list leaves an empty list, which then
                // takes the "no records" toast branch.
                rdPurchaseVoList.clear();
                if (responseCode.equals("0")) {
                    List<RedwinePurchasedVo> list = (List<RedwinePurchasedVo>) object;
                    if (list != null) rdPurchaseVoList = list;
                    if (rdPurchaseVoList.size() == 0) showShortToast("暂无抢拍记录");
                    else {
                        // The sort is required by fileList, which only merges neighbouring records
                        // with equal commodity ids; unsorted input such as A, B, A would give two
                        // separate groups for A.
                        Collections.sort(rdPurchaseVoList, new Comparator() {
                            @Override
                            public int compare(Object o, Object t1) {
                                return (((RedwinePurchasedVo) o).getCommodityid()).compareTo(((RedwinePurchasedVo) t1).getCommodityid());
                            }
                        });
                        List<RedwinePurchasedVo> mList = fileList(rdPurchaseVoList);
                        mAdapter.setNewData(mList);
                    }
                } else {
                    // On any response code other than "0" the list was just cleared, so this
                    // empties the on-screen list.
                    mAdapter.setNewData(rdPurchaseVoList);
                }
                binding.refreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onRefresh() {
        getPurchaseQry();
    }

    /**
     * 整理归档list
     **/
    private List<RedwinePurchasedVo> fileList(List<RedwinePurchasedVo> list) {
        // Walks the id-sorted list keeping two running aggregates for the current commodity:
        // redwineSuccess for records with applyStatus 1 and redwineFailure for every other status.
        // When the commodity id changes, the finished group's success row is added before its
        // failure row and both aggregates are reset; the last index flushes the final group the
        // same way. Name, price, time and status come from the first record of each aggregate and
        // only quantities are summed. A null or empty input returns an empty list.
        List<RedwinePurchasedVo> mList = new ArrayList<>();
        RedwinePurchasedVo redwineVo;
        RedwinePurchasedVo redwineSuccess = null;
        RedwinePurchasedVo redwineFailure = null;
        RedwinePurchasedVo redwineVoOld = null;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                redwineVo = list.get(i);
                // Seeds the group tracker with the first record, so the id comparison below does
                // not flush anything on the first pass.
                if (redwineVoOld == null) {
                    redwineVoOld = redwineVo;
                }
                // Example: A(status 1, qty 2), A(1, 3), A(0, 1), B(1, 5) gives A success qty 5 and
                // A failure qty 1 once B arrives, then B success qty 5 at the last index.
                if (!redwineVoOld.getCommodityid().equals(redwineVo.getCommodityid())) {
                    if (redwineSuccess != null) {
                        mList.add(redwineSuccess);
                    }
                    if (redwineFailure != null) {
                        mList.add(redwineFailure);
                    }
                    redwineSuccess = null;
                    redwineFailure = null;
                    redwineVoOld = redwineVo;
                }
                if (redwineVo.getApplyStatus() == 1) {
                    if (redwineSuccess == null) {
                        // A new object is built instead of reusing redwineVo, so summing
                        // quantities never changes the records held in rdPurchaseVoList.
                        redwineSuccess = new RedwinePurchasedVo();
                        redwineSuccess.setCommodityid(redwineVo.getCommodityid());
                        redwineSuccess.setCommodityName(redwineVo.getCommodityName());
                        redwineSuccess.setIssuePrice(redwineVo.getIssuePrice());
                        redwineSuccess.setApplyTime(redwineVo.getApplyTime());
                        redwineSuccess.setApplyQuantity(redwineVo.getApplyQuantity());
                        redwineSuccess.setApplyStatus(redwineVo.getApplyStatus());
                    } else {
                        redwineSuccess.setApplyQuantity(redwineSuccess.getApplyQuantity() + redwineVo.getApplyQuantity());
                    }
                } else {
                    if (redwineFailure == null) {
                        redwineFailure = new RedwinePurchasedVo();
                        redwineFailure.setCommodityid(redwineVo.getCommodityid());
                        redwineFailure.setCommodityName(redwineVo.getCommodityName());
                        redwineFailure.setIssuePrice(redwineVo.getIssuePrice());
                        redwineFailure.setApplyTime(redwineVo.getApplyTime());
                        redwineFailure.setApplyQuantity(redwineVo.getApplyQuantity());
                        redwineFailure.setApplyStatus(redwineVo.getApplyStatus());
                    } else {
                        redwineFailure.setApplyQuantity(redwineFailure.getApplyQuantity() + redwineVo.getApplyQuantity());
                    }
                }
                // Without this flush the last commodity's group would never be added, because no
                // later id change happens to trigger it.
                if (i == list.size() - 1) {
                    if (redwineSuccess != null) {
                        mList.add(redwineSuccess);
                    }
                    if (redwineFailure != null) {
                        mList.add(redwineFailure);
                    }
                }
            }
        }
        return mList;
    }
}
