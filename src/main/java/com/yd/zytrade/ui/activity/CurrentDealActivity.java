/*
 * Lists the day's completed trades for one trade mode, fetched page by page and shown newest
 * first. Each time the screen resumes, the cursor resets and the commodity list is read from
 * SharedPreferences; if it cannot be read, CommodityDetail is requested first, and its response
 * caches each commodity's contract factor and the serialized list before the deals are requested.
 * DealPage responses either replace the list (after a refresh) or append to it (after load more),
 * with lastTradeId and endTradeId acting as the paging cursor. Tapping a row computes display
 * values from the cached contract factor and opens DealDetailActivity.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.common.network.DTRequest;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivitySimpleRefreshBinding;
import com.yd.zytrade.domain.DetailCommodityVo;
import com.yd.zytrade.domain.RedwineTodayDealVo;
import com.yd.zytrade.domain.TodayDealVo;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.CurrentDealAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * 当日落槌
 */
public class CurrentDealActivity extends RedwineBaseActivity implements OnRefreshLoadMoreListener {

    private CurrentDealAdapter adapter;
    /**
     * Cursor sent to DealPage: "0" for the first page, otherwise overwritten by each response and
     * by onLoadMore.
     */
    private String lastTradeId;
    /**
     * Cursor returned by the last DealPage response; onLoadMore sends it as the next lastTradeId.
     */
    private String endTradeId;
    /**
     * True means the next DealPage response replaces the list instead of appending to it; set by
     * onResume and onRefresh and cleared once a replacing response has been applied.
     */
    private boolean refreshFlag;
    /**
     * Read from the "txmode" extra; it filters the commodity list and is sent as the txMode
     * parameter, so the deal list covers one mode only.
     */
    private TxModeEnum mTxMode;
    /**
     * Here only its null state matters: null after a failed read triggers a CommodityDetail
     * request before any deals are loaded.
     */
    private List<DetailCommodityVo> commodityVoList = null;
    private final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private ActivitySimpleRefreshBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_refresh);
    }

    /**
     * 设置是否需要进行时间同步Dialog
     */
    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();
        mTxMode = (TxModeEnum) getIntent().getExtras().get("txmode");
        binding.tvTitle.setText(R.string.redwine_deal_cur);
        adapter = new CurrentDealAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the cursor and the refresh flag on every resume means returning from the
        // detail screen reloads the first page and replaces the list.
        lastTradeId = "0";
        refreshFlag = true;
        try {
            Object ob = SharedPreUtils.getObject(this, "RedwineDetailCommodityVoList");
            commodityVoList = (List<DetailCommodityVo>) SharedPreUtils.deSerialization(ob);
            if (null != commodityVoList) {
                //过滤单边、双边
                commodityVoList = commodityVoList.parallelStream()
                        .filter(v -> mTxMode.equals(v.getTxMode()))
                        .collect(Collectors.toList());
            }
        } catch (IOException e) {
            // A failed deserialization is treated like a missing cache, so the commodity details
            // are requested again.
            e.printStackTrace();
            commodityVoList = null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            commodityVoList = null;
        }
        if (commodityVoList == null) {
            getDetailCommodities();
        } else {
            getRedwineToadyDeal(true);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                TodayDealVo entity = (TodayDealVo) adapter.getItem(position);
                if (entity != null) {
                    setRedwineDealInfo(entity);
                }
            }
        });
    }

    /**
     * 商品详情
     */
    private void getDetailCommodities() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // Like every request here, it is only sent for a logged-in user; otherwise the login
        // dialog is shown and nothing is requested.
        params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        params.put("commodityId", "");
        sendRequest(RedwineTradeService.getInstance().CommodityDetail, params, false, false, false);
    }

    /**
     * 当日落槌
     */
    private void getRedwineToadyDeal(boolean bShowDialog) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        params.put("txMode", mTxMode.getCode());
        params.put("lastTradeId", lastTradeId);
        sendRequest(RedwineTradeService.getInstance().DealPage, params, bShowDialog);
    }

    @Override
    protected void DataReturn(DTRequest dtRequest, String resultCode, Object resultData) {
        super.DataReturn(dtRequest, resultCode, resultData);
        switch (dtRequest.getApi().getName()) {
            case "DealPage":
                if (resultCode.equals("0")) {
                    RedwineTodayDealVo apiVo = (RedwineTodayDealVo) resultData;
                    // A null body returns before the refresh and load-more indicators are
                    // finished.
                    if (null == apiVo) {
                        return;
                    }
                    lastTradeId = apiVo.getLastTradeId();
                    endTradeId = apiVo.getEndTradeId();
                    List<TodayDealVo> todayDealVos = apiVo.getTradeList();
                    // A null trade list is treated as empty, so a refresh still clears old rows
                    // and shows the no-records toast.
                    if (todayDealVos == null) {
                        todayDealVos = new ArrayList<>();
                    }
                    if (refreshFlag) {
                        adapter.setNewData(sortData(todayDealVos));
                        refreshFlag = false;
                        if (todayDealVos.size() == 0)
                            showShortToast("暂无当日落槌记录");
                    } else {
                        // Each appended page is sorted on its own, so the newest-first order holds
                        // within a page, not across pages.
                        adapter.addData(sortData(todayDealVos));
                    }
                    // Paging stops when the response's lastTradeId is empty or equals its
                    // endTradeId; e.g. lastTradeId "58" with endTradeId "40" allows more, and the
                    // next load sends "40".
                    binding.refreshLayout.setNoMoreData(TextUtils.isEmpty(lastTradeId) || lastTradeId.equals(endTradeId));
                } else {
                    // On any non-zero code, the load-more failure is marked and both indicators
                    // are still finished below.
                    adapter.loadMoreFail();
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                break;
            case "CommodityDetail":
                if (resultCode.equals("0")) {
                    List<DetailCommodityVo> detailCommodityVos = (List<DetailCommodityVo>) resultData;
                    if (detailCommodityVos != null && detailCommodityVos.size() > 0) {
                        for (int i = 0; i < detailCommodityVos.size(); i++) {
                            // Each commodity's contract factor is stored under its commodityId
                            // key; setRedwineDealInfo reads it back when it builds a deal's total
                            // price.
                            SharedPreUtils.setString(CurrentDealActivity.this, detailCommodityVos.get(i).getCommodityId(), detailCommodityVos.get(i).getContractFactor());
                        }
                        try {
                            // The full, unfiltered list is cached, and onResume filters it by mode
                            // on each later visit.
                            SharedPreUtils.saveObject(SharedPreUtils.serialize(detailCommodityVos), CurrentDealActivity.this, "RedwineDetailCommodityVoList");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        commodityVoList = detailCommodityVos.parallelStream()
                                .filter(vo -> mTxMode.equals(vo.getTxMode()))
                                .collect(Collectors.toList());
                        getRedwineToadyDeal(true);
                    } else {
                        // With no commodities, deals are never requested.
                        showShortToast("暂无当日落槌记录");
                    }
                }
                break;
        }

    }

    /**
     * Sorts the given list in place by tradeTime, newest first, and returns that same list.
     */
    private List<TodayDealVo> sortData(List<TodayDealVo> data) {
        if (data != null) {
            Collections.sort(data, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    long t1, t2;
                    try {
                        t1 = sf.parse(((TodayDealVo) o1).getTradeTime()).getTime();
                        t2 = sf.parse(((TodayDealVo) o2).getTradeTime()).getTime();
                    } catch (ParseException e) {
                        // If either time cannot be parsed, the pair compares as equal and keeps
                        // its relative order.
                        t1 = t2 = -1;
                        e.printStackTrace();
                    }

                    if (t1 == -1 && t2 == -1)
                        return 0;

                    // The later time sorts first: a trade at 10:05 gives t1 > t2 against one at
                    // 09:30, so -1 puts it ahead.
                    if (t1 == t2)
                        return 0;
                    else if (t1 < t2)
                        return 1;
                    else
                        return -1;
                }
            });
        }

        return data;
    }

    private void setRedwineDealInfo(TodayDealVo dealVo) {

        // Factor cached by the CommodityDetail response; when none is stored, 1 is used.
        String strContractFactor = SharedPreUtils.getString(mContext, dealVo.getCommodityId());
        HashMap<String, Object> map = new HashMap<>();
        map.put("Name", dealVo.getName());
        map.put("Code", dealVo.getCommodityId());
        map.put("OrderNo", dealVo.getOrderNo());
        map.put("Price", BigDecimalUtil.formatMoney(dealVo.getPrice()));
        map.put("Amount", BigDecimalUtil.formatStrNumber(dealVo.getQuantity()));
        // The result of valueMultiplier on price and quantity is scaled by the contract factor; a
        // factor of 10 makes the total ten times that result.
        map.put("TotalPrice", BigDecimalUtil.formatMoney(BigDecimalUtil.valueMultiplier(new BigDecimal(dealVo.getPrice()),
                new BigDecimal(dealVo.getQuantity())).multiply(new BigDecimal(TextUtils.isEmpty(strContractFactor) ? "1" : strContractFactor)).toString()));
        map.put("Time", dealVo.getTradeTime());
        map.put("Fee", BigDecimalUtil.formatMoney(dealVo.getFee()));
        map.put("TradeNo", dealVo.getTradeNo());
        // An ocFlag of "C" shows the sell label, and any other value shows the buy label.
        map.put("BsFlag", dealVo.getOcFlag().equals("C") ? "卖" : "买");

        Bundle bundle = new Bundle();
        bundle.putSerializable("hashMap", map);
        startAnimActivity(DealDetailActivity.class, bundle);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the end of the previous response and appends without a loading dialog,
        // because refreshFlag is false.
        lastTradeId = endTradeId;
        getRedwineToadyDeal(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the first page and replaces the list without a loading
        // dialog.
        refreshFlag = true;
        lastTradeId = "0";
        getRedwineToadyDeal(false);
    }
}
