/*
 * Lists today's deals for one trade mode, with pull-to-refresh and paging, and opens a detail
 * screen for a tapped deal. Each onResume resets the cursor to "0" and reads the commodity list
 * from a serialized SharedPreferences cache, keeping only entries for the mode passed in the
 * "txmode" extra. If the cache is missing or cannot be read, CommodityDetail is requested first.
 * That response stores each commodity's contract factor under its id and rewrites the cache before
 * the deals are requested. DealPage pages replace the adapter data when refreshFlag is set and are
 * appended otherwise. Each page is sorted newest first, and the lastTradeId/endTradeId pair
 * decides whether load-more stays enabled.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineCurDealBinding;
import com.yd.zytrade.domain.DetailCommodityVo;
import com.yd.zytrade.domain.RedwineTodayDealVo;
import com.yd.zytrade.domain.TodayDealVo;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.RedwineCurDealAdapter;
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
import java.util.stream.Collectors;

public class RedwineCurDealActivity extends RedwineBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    private ActivityRedwineCurDealBinding binding;
    private RedwineCurDealAdapter mAdapter;

    private static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Used by sortData to parse each deal's tradeTime. A string that does not match this pattern
     * makes both sides of that comparison count as equal.
     */
    private final SimpleDateFormat sf = new SimpleDateFormat(TIME_FORMAT);

    /**
     * Cursor for the next DealPage request. It is reset to "0" on resume and refresh, and set from
     * endTradeId on load-more.
     */
    private String lastTradeId;
    private String endTradeId;

    /**
     * Read from the extras in initView. It is dereferenced by both commodity filters and by the
     * deal request, so the "txmode" extra must be present.
     */
    private TxModeEnum mTxMode;
    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(RedwineCurDealActivity.this, R.layout.activity_redwine_cur_deal);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the base flag bSynTimeDialog; no dialog is shown from here.
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        mTxMode = (TxModeEnum) bundle.get("txmode");

        initToolbar(R.string.redwine_deal_cur, true);
        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2, R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Starts with null data. The first DealPage response fills it through setNewData because
        // refreshFlag is still set.
        mAdapter = new RedwineCurDealAdapter(this, null);
        mAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        mAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the list from the first page and replaces what was shown before.
        refreshFlag = true;
        lastTradeId = "0";
        try {
            // An IOException or ClassNotFoundException while reading the cache is treated the same
            // as having no cache.
            commodityVoList = (List<DetailCommodityVo>) SharedPreUtils.deSerialization(SharedPreUtils.getObject(this, "RedwineDetailCommodityVoList"));
            if (commodityVoList != null)
                //只保留当前交易模式的商品
                commodityVoList = commodityVoList.parallelStream().filter(l -> mTxMode.equals(l.getTxMode())).collect(Collectors.toList());
        } catch (IOException e) {
            e.printStackTrace();
            commodityVoList = null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            commodityVoList = null;
        }
        // Only a null list triggers the commodity request. A cached list that filters down to
        // empty still goes straight to the deal request.
        if (commodityVoList == null) {
            getDetailCommodities();
        }else{
            getRedwineToadyDeal(true);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                TodayDealVo todayDealVo= (TodayDealVo) mAdapter.getItem(position);
                // getItem can return null, so the detail screen opens only for a real row.
                if (todayDealVo!=null){
                    setRedwineDealInfo(todayDealVo);
                }
            }
        });
    }

    /**
     * 商品详情查询
     */
    private void getDetailCommodities() {
        // Without a login, the login dialog is shown and no request is sent.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        params.put("commodityId", "");//根据条件查询时作为入参数
        sendRequest(RedwineTradeService.getInstance().CommodityDetail, params, false, false, false);
    }

    private void getRedwineToadyDeal(boolean isShowDialog) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        params.put("txMode", mTxMode.getCode());
        params.put("lastTradeId", lastTradeId);
        sendRequest(RedwineTradeService.getInstance().DealPage, params, isShowDialog);
    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object returnObj) {
        super.DataReturn(request, code, returnObj);

        switch (request.getApi().getName()) {
            case "CommodityDetail"://商品详情查询
                if (code.equals("0")) {
                    List<DetailCommodityVo> list = (List<DetailCommodityVo>) returnObj;
                    if (list != null && list.size() > 0) {
                        // Stores each commodity's contract factor under its commodity id.
                        // setRedwineDealInfo and RedwineCancelActivity read it back to compute
                        // totals.
                        for (int i = 0; i < list.size(); ++i) {
                            SharedPreUtils.setString(this, list.get(i).getCommodityId(), list.get(i).getContractFactor());
                        }
                        try {
                            String strList = SharedPreUtils.serialize(list);
                            SharedPreUtils.saveObject(strList, this, "RedwineDetailCommodityVoList");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        commodityVoList = list.parallelStream().filter(l -> mTxMode.equals(l.getTxMode())).collect(Collectors.toList());
                        getRedwineToadyDeal(true);
                    } else {
                        showShortToast("暂无当日落槌记录");
                    }
                }
                break;
            case "DealPage"://当日成交查询
                if (code.equals("0")) {
                    RedwineTodayDealVo redwineTodayDealVo = (RedwineTodayDealVo) returnObj;
                    // A null body stops both loading indicators and returns without touching the
                    // cursors or refreshFlag.
                    if (redwineTodayDealVo == null) {
                        mAdapter.loadMoreComplete();
                        binding.refreshLayout.setRefreshing(false);
                        return;
                    }
                    lastTradeId = redwineTodayDealVo.getLastTradeId();
                    endTradeId = redwineTodayDealVo.getEndTradeId();
                    List<TodayDealVo> todayDealVoList = redwineTodayDealVo.getTradeList();
                    if (todayDealVoList == null) {
                        todayDealVoList = new ArrayList<>();
                    }
                    // refreshFlag decides between replacing and appending. It is cleared after the
                    // first page, so later pages append. The empty-list toast appears only for an
                    // empty first page.
                    if (refreshFlag) {
                        mAdapter.setNewData(sortData(todayDealVoList));
                        refreshFlag = false;
                        if (todayDealVoList.size() == 0) {
                            showShortToast("暂无当日落槌记录");
                        }
                    } else {
                        mAdapter.addData(sortData(todayDealVoList));
                    }
                    mAdapter.loadMoreComplete();
                    // Paging ends when lastTradeId is empty or equals endTradeId. Otherwise
                    // load-more stays on and the next request uses endTradeId; for example,
                    // lastTradeId "12" with endTradeId "20" leads to a request with cursor "20".
                    if (TextUtils.isEmpty(lastTradeId) || lastTradeId.equals(endTradeId)) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.setEnableLoadMore(true);
                    }
                } else {
                    // The refresh spinner below is stopped for both success and failure codes.
                    mAdapter.loadMoreFail();
                }
                binding.refreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Turns load-more off while the first page reloads. The DealPage handler turns it back on
        // unless the last page has been reached.
        mAdapter.setEnableLoadMore(false);
        refreshFlag = true;
        lastTradeId = "0";
        getRedwineToadyDeal(false);
    }


    @Override
    public void onLoadMoreRequested() {
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The next page starts from the endTradeId of the previous response.
                lastTradeId = endTradeId;
                getRedwineToadyDeal(false);
            }
        });
    }

    /**
     * Sorts the given list in place, newest trade time first, and returns the same list; null is
     * passed through unchanged. For example, when o1 is at 10:00:05 and o2 at 10:00:01, o1 is
     * later, so compare returns -1 and o1 comes first. If either time fails to parse, both are set
     * to -1 and the pair compares as equal.
     */
    private List<TodayDealVo> sortData(List<TodayDealVo> todayDealVoList) {
        if (todayDealVoList != null) {
            Collections.sort(todayDealVoList, new Comparator() {
                public int compare(Object o1, Object o2) {
                    long time;
                    long time2;
                    try {
                        time = sf.parse(((TodayDealVo) o1).getTradeTime()).getTime();
                        time2 = sf.parse(((TodayDealVo) o2).getTradeTime()).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                        time2 = -1;
                        time = -1;
                    }

                    if (time == -1 && time2 == -1) {
                        return 0;
                    } else if (time == time2) {
                        return 0;
                    } else if (time < time2) {
                        return 1;
                    } else {
                        return -1;
                    }

                }
            });
        }
        return todayDealVoList;
    }


    /**
     * Builds a map of display strings and passes it under "hashMap" to RedwineDealDetailActivity.
     * TotalPrice is price × quantity × the stored contract factor. For example, price 50, quantity
     * 4 and factor "10" give 2000. With no stored factor, the factor is 1 and the result is 200.
     */
    private void setRedwineDealInfo(TodayDealVo todayDealVo) {

        String contractFactor = SharedPreUtils.getString(mContext,todayDealVo.getCommodityId());
        HashMap<String,String> map = new HashMap<>();
        map.put("Name",todayDealVo.getName());
        map.put("Code",todayDealVo.getCommodityId());
        map.put("OrderNo",todayDealVo.getOrderNo());
        map.put("Price",BigDecimalUtil.formatMoney(todayDealVo.getPrice()));
        map.put("Amount",BigDecimalUtil.formatStrNumber(todayDealVo.getQuantity()));
        //成交总价 = 成交价 * 成交数量 * 合约因子
        map.put("TotalPrice",BigDecimalUtil.formatMoney(  BigDecimalUtil.valueMultiplier(new BigDecimal(todayDealVo.getPrice()),new BigDecimal(todayDealVo.getQuantity())).multiply(new BigDecimal(TextUtils.isEmpty(contractFactor)? "1" :contractFactor)).toString() ));
        map.put("Time",todayDealVo.getTradeTime());
        map.put("Fee",BigDecimalUtil.formatMoney(todayDealVo.getFee()));
        map.put("TradeNo",todayDealVo.getTradeNo());
        // An ocFlag of "C" is shown as "卖" (sell); any other value is shown as "买" (buy).
        map.put("BsFlag",todayDealVo.getOcFlag().equals("C")? "卖" : "买");
        Bundle bundle = new Bundle();
        bundle.putSerializable("hashMap",map);
        startAnimActivity(RedwineDealDetailActivity.class, bundle);
    }

    /**
     * Set on resume and on pull-to-refresh, and cleared once the first page has been applied.
     */
    private boolean refreshFlag = true;
    /**
     * In this class it is read only as a null check that decides whether commodity details must be
     * fetched. When loaded, it holds only the current mode's commodities.
     */
    List<DetailCommodityVo> commodityVoList = null;

}
