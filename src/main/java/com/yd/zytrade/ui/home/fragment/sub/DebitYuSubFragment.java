/*
 * Shows one of four lists, chosen by the type stored in the fragment's arguments: 0 for goods on
 * credit, 1 for lends, 2 for income details and 3 for transfer details. init() reads the type,
 * creates that type's adapter and empty text, and requests the first page of five records.
 * refreshData repeats the same request when the page becomes visible or a login event arrives.
 * Type 0 rows also offer actions: open details, request a forced close through a confirm dialog
 * and then reload, post a buy or sell GoodsTradeEvent, or open the return form. Each request
 * replaces the whole list, and an empty result shows the empty text.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;

import com.yd.zytrade.adapter.DebitLendAdapter;
import com.yd.zytrade.adapter.DebitProfitAdapter;
import com.yd.zytrade.adapter.DebitWithdrawalAdapter;
import com.yd.zytrade.adapter.DebitXAdapter;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.data.DebitLendListVo;
import com.yd.zytrade.data.DebitListVo;
import com.yd.zytrade.data.DebitProfitVo;
import com.yd.zytrade.data.DebitWithdrawalVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.FragmentListBinding;
import com.yd.zytrade.dialog.ForceCloseDialog;
import com.yd.zytrade.event.GoodsTradeEvent;
import com.yd.zytrade.event.LoginSuccessEvent;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.debit.DebitDetailXActivity;
import com.yd.zytrade.ui.debit.DebitReturnApplyActivity;
import com.yd.zytrade.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类：代金
 */
public class DebitYuSubFragment extends BaseFragment<FragmentListBinding> {
    /**
     * Every request asks for page 1 with five records; no later page is ever requested, so at most
     * five rows are shown.
     */
    private static final int PAGE_SIZE = 5;
    private static final int PAGE_INDEX = 1;

    /**
     * Only the adapter matching type is created; the other three stay null.
     */
    private DebitXAdapter debitXAdapter;
    private DebitLendAdapter debitLendAdapter;
    private DebitProfitAdapter debitProfitAdapter;
    private DebitWithdrawalAdapter debitWithdrawalAdapter;

    //类型：赊货、出借、收益明细、内转明细
    private int type;

    /**
     * The type goes into the arguments rather than a field, so it is still there when the
     * framework re-creates the fragment and init() reads it back.
     */
    public static DebitYuSubFragment newInstance(int type){
        Bundle args = new Bundle();
        args.putInt("type", type);

        DebitYuSubFragment fragment = new DebitYuSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lets onLoginSuccessEvent receive posts; it is undone only in onDestroy.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Reloads whichever list this page shows, on the main thread.
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        // Reloads the list each time the page is shown, in addition to the load in init(). A page
        // shown before its view is made has no type or adapter yet, and init() loads it then.
        if(isVisibleToUser && binding != null){
            refreshData();
        }
    }

    @Override
    protected void init(){
        // A type outside 0 to 3 matches no case: no adapter is set and no request is made, so the
        // list stays blank.
        type = getArguments().getInt("type");
        switch (type){
            case 0: {
                binding.tvEmpty.setText("暂无赊货数据");
                debitXAdapter = new DebitXAdapter(mContext);
                debitXAdapter.setListener(new DebitXAdapter.Listener() {
                    @Override
                    public void onDetail(DebitListVo vo) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("debitId", vo.getDebitId());
                        startActivity(DebitDetailXActivity.class, bundle);
                    }

                    @Override
                    public void onForce(DebitListVo vo) {
                        // A new dialog is made for each tap; the server request is sent only when
                        // the dialog's listener fires.
                        ForceCloseDialog dialog = new ForceCloseDialog();
                        dialog.setListener(()->{
                            //发送申请强平提现请求
                            TradeGo.debitForceApply(vo.getDebitId()).enqueue(new ReCallBack<DTResponse<String>>() {
                                @Override
                                public void response(DTResponse<String> response){
                                    super.response(response);
                                    // The dialog is closed only once the server response arrives,
                                    // and the goods list is then reloaded so the row's new state
                                    // is shown.
                                    dialog.dismiss();

                                    //刷新页面
                                    getDebitGoodsList();
                                }
                            });
                        });
                        dialog.show(getChildFragmentManager());
                    }

                    @Override
                    public void onBuy(DebitListVo vo) {
                        // Trade type 0 is used for buy and 1 for sell; both pass the row's
                        // commodity to gotoCodePage.
                        gotoCodePage(0, vo);
                    }

                    @Override
                    public void onSell(DebitListVo vo) {
                        gotoCodePage(1, vo);
                    }

                    @Override
                    public void onReturn(DebitListVo vo) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("debitId", vo.getDebitId());
                        startActivity(DebitReturnApplyActivity.class, bundle);
                    }
                });

                debitXAdapter.setShowBottom(true);
                binding.rv.setAdapter(debitXAdapter);

                getDebitGoodsList();
                break;
            }

            case 1: {
                binding.tvEmpty.setText("暂无出借数据");
                debitLendAdapter = new DebitLendAdapter(mContext);
                debitLendAdapter.setShowBottom(true);
                binding.rv.setAdapter(debitLendAdapter);

                getDebitLendList();
                break;
            }

            case 2: {
                binding.tvEmpty.setText("暂无收益明细");
                debitProfitAdapter = new DebitProfitAdapter(mContext);
                debitProfitAdapter.setShowBottom(true);
                binding.rv.setAdapter(debitProfitAdapter);

                getDebitProfit();
                break;
            }

            case 3: {
                binding.tvEmpty.setText("暂无内转明细");
                debitWithdrawalAdapter = new DebitWithdrawalAdapter(mContext);
                debitWithdrawalAdapter.setShowBottom(true);
                binding.rv.setAdapter(debitWithdrawalAdapter);

                getDebitWithdrawal();
                break;
            }
        }

        //创建默认的线性LayoutManager
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void getDebitGoodsList() {
        //请求在途赊货
        Map<String, Object> params = new HashMap<>();
        // Asks only for records whose status is 1, 3 or 4, sent as one comma-separated string.
        params.put("status", "1,3,4");  //状态、类型:筛选
        params.put("pageSize", PAGE_SIZE);
        params.put("pageIndex", PAGE_INDEX);
        TradeGo.getDebitGoodsList(params).enqueue(new ReCallBack<DTResponse<PageVo<DebitListVo>>>() {
            @Override
            public void response(DTResponse<PageVo<DebitListVo>> response){
                super.response(response);
                PageVo<DebitListVo> vo = response.getBody();
                // A response with no body changes nothing, so the previous rows and empty-text
                // state stay as they were.
                if (vo != null) {
                    List<DebitListVo> list = vo.getItems();

                    //填充数据
                    if (list != null && list.size() > 0) {
                        //有数据
                        debitXAdapter.setNewData(list);
                        binding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        //无数据
                        debitXAdapter.setNewData(new ArrayList<>());
                        // A null or zero-length list replaces the rows with an empty list, so
                        // stale rows are cleared before the empty text is shown.
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void getDebitLendList() {
        //请求出借列表
        Map<String, Object> params = new HashMap<>();
        // Only status 1 lend records are requested.
        params.put("status", "1");  //状态、类型:筛选
        params.put("pageSize", PAGE_SIZE);
        params.put("pageIndex", PAGE_INDEX);
        TradeGo.getDebitLendList(params).enqueue(new ReCallBack<DTResponse<PageVo<DebitLendListVo>>>() {
            @Override
            public void response(DTResponse<PageVo<DebitLendListVo>> response){
                super.response(response);
                PageVo<DebitLendListVo> vo = response.getBody();
                // Same handling as the goods list: no body leaves the screen unchanged, no items
                // clears it and shows the empty text.
                if (vo != null) {
                    List<DebitLendListVo> list = vo.getItems();
                    //填充数据
                    if (list != null && list.size() > 0) {
                        //有数据
                        debitLendAdapter.setNewData(list);
                        binding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        //无数据
                        debitLendAdapter.setNewData(new ArrayList<>());
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void getDebitProfit() {
        //请求代金收益明细
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", PAGE_SIZE);
        params.put("pageIndex", PAGE_INDEX);
        Calendar calendar = Calendar.getInstance();
        // The window ends now; both dates go through the same formatter, so they share one format.
        params.put("endDate", DateUtil.dateToStringWithNone(calendar.getTimeInMillis()));
        // The start is now minus Constants.Month; the calendar is reused, so endDate had to be
        // taken before this line moves it back.
        calendar.setTimeInMillis(System.currentTimeMillis() - Constants.Month);
        params.put("startDate", DateUtil.dateToStringWithNone(calendar.getTimeInMillis()));
        TradeGo.getDebitProfit(params).enqueue(new ReCallBack<DTResponse<PageVo<DebitProfitVo>>>() {
            @Override
            public void response(DTResponse<PageVo<DebitProfitVo>> response){
                super.response(response);
                PageVo<DebitProfitVo> vo = response.getBody();
                // No body leaves the screen unchanged; an empty item list clears the rows and
                // shows the empty text.
                if (vo != null) {
                    List<DebitProfitVo> list = vo.getItems();

                    //填充数据
                    if (list != null && list.size() > 0) {
                        //有数据
                        debitProfitAdapter.setNewData(list);
                        binding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        //无数据
                        debitProfitAdapter.setNewData(new ArrayList<>());
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void getDebitWithdrawal() {
        //请求代金-提现明细
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", PAGE_SIZE);
        params.put("pageIndex", PAGE_INDEX);
        Calendar calendar = Calendar.getInstance();
        // Uses the same window as the income details, ending now and starting Constants.Month
        // earlier.
        params.put("endDate", DateUtil.dateToStringWithNone(calendar.getTimeInMillis()));
        calendar.setTimeInMillis(System.currentTimeMillis() - Constants.Month);
        params.put("startDate", DateUtil.dateToStringWithNone(calendar.getTimeInMillis()));
        TradeGo.getDebitWithdrawal(params).enqueue(new ReCallBack<DTResponse<PageVo<DebitWithdrawalVo>>>() {
            @Override
            public void response(DTResponse<PageVo<DebitWithdrawalVo>> response){
                super.response(response);
                PageVo<DebitWithdrawalVo> vo = response.getBody();
                // Handled like the other lists: no body changes nothing, and no items clears the
                // rows and shows the empty text.
                if (vo != null) {
                    List<DebitWithdrawalVo> list = vo.getItems();

                    //填充数据
                    if (list != null && list.size() > 0) {
                        //有数据
                        debitWithdrawalAdapter.setNewData(list);
                        binding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        //无数据
                        debitWithdrawalAdapter.setNewData(new ArrayList<>());
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    //刷新数据
    private void refreshData() {
        // Uses the same type-to-request mapping as init(), so type 2, for example, reloads the
        // income details; it relies on init() having set type and created that adapter.
        switch (type){
            case 0: {
                getDebitGoodsList();
                break;
            }

            case 1: {
                getDebitLendList();
                break;
            }

            case 2: {
                getDebitProfit();
                break;
            }

            case 3: {
                getDebitWithdrawal();
                break;
            }
        }
    }
    
    //跳转到货品的买卖页
    private void gotoCodePage(int tradeType, DebitListVo vo){
        // This class does not open a trade page itself; it only fills the event, and whatever
        // subscribes to GoodsTradeEvent acts on it.
        GoodsTradeEvent event = new GoodsTradeEvent();
        event.setTradeType(tradeType);
        event.setCode(vo.getCommodityId());  //商品ID
        event.setName(vo.getCommodityName());  //商品名称
        // Posted on the default bus, so any registered subscriber receives it, not just this
        // fragment's parent.
        EventBus.getDefault().post(event);
    }
}
