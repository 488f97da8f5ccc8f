/*
 * Lists the user's orders for one trade mode, queried with status 1, and lets the user cancel one
 * through a confirm dialog or open its detail screen. Loading uses an update marker: mUT starts at
 * "0" and each OrderPage reply is appended to rdEnCancelVoList. The request repeats with the
 * server's new marker until the reply's ut matches tut; only then does the accumulated list go to
 * the adapter. A successful cancel, or a detail screen that returns RESULT_OK, removes the row at
 * selectedPosition and schedules a full reload three seconds later. The trade mode comes from
 * setTabEntity and must be set before the first query.
 */
package com.yd.zytrade.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentTradeCancelXBinding;
import com.yd.zytrade.domain.OrderPageVo;
import com.yd.zytrade.domain.OrderVo;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.activity.CancelDetailActivity;
import com.yd.zytrade.ui.adapter.TradeCancelXAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.IViewPager;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;
import com.yd.zytrade.util.DialogHelp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 委托-撤销
 */
public class TradeCancelXFragment extends RedwineBaseFragment implements OnRefreshListener,IViewPager {

    private FragmentTradeCancelXBinding binding;

    private TradeCancelXAdapter adapter;

    //可撤委托列表
    private List<OrderVo> rdEnCancelVoList = new ArrayList<>();
    /**
     * Matches the result of CancelDetailActivity in onActivityResult.
     */
    private static final int REQUEST_CODE = 0x1001;

    /**
     * Update marker sent as ut. "0" restarts the query from scratch, which is why every reset also
     * replaces rdEnCancelVoList with an empty list.
     */
    private String mUT = "0";
    private OrderVo selectedOrderVo;//撤销、详情已选
    /**
     * Row the user last acted on. -1 means none, which makes removeCancelItem skip the row
     * removal.
     */
    private int selectedPosition;
    /**
     * Set from the TabEntity in setTabEntity and sent as txMode in every order query.
     */
    private TxModeEnum mTxMode;
    /** Carries the reload posted after a cancel; emptied in onDestroy, so it never runs on a destroyed page. */
    private final Handler mHandler = new Handler();

    private final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Override
    protected void showSynTimeDialog() {
        // This page turns the base time-sync dialog flag on.
        bSynTimeDialog = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHide = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from scratch, with the loading dialog, each time the tab becomes visible. This
        // happens only once the view exists and the fragment is not hidden, because the reply
        // handler uses the binding and the adapter.
        if (isVisibleToUser && bViewCreated && !isHidden()) {
            mUT = "0";
            rdEnCancelVoList = new ArrayList<>();
            showEnCancelRedwine(true);
        }
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_trade_cancel_x,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new TradeCancelXAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setHasFixedSize(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()){
                    showRedwineLoginDialog();
                    return;
                }

                Bundle bundle = new Bundle();
                // Remembered so removeCancelItem can drop this row if the detail screen returns
                // RESULT_OK.
                selectedPosition = position;
                bundle.putSerializable("orderVo",(OrderVo)adapter.getItem(position));
                startAnimActivityForResult(CancelDetailActivity.class,bundle,REQUEST_CODE);
            }
        });
        binding.rv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()){
                    showRedwineLoginDialog();
                    return;
                }

                // The order and its row are kept for the dialog callback and for removeCancelItem
                // after the cancel reply.
                selectedOrderVo=(OrderVo)adapter.getItem(position);
                selectedPosition = position;
                showCancelDialog();
            }
        });
    }

    /**
     * 撤销
     */
    private void showCancelDialog(){
        if (isFinishing) {
            return;
        }
        // The dialog's confirm action runs cancelRedwine, which reads the selectedOrderVo set by
        // the click.
        DialogHelp.showTradeCancelDialog(mContext, selectedOrderVo, v -> cancelRedwine());
    }

    /**
     * 撤销重定价
     */
    private void cancelRedwine() {
        if (!isLogin()){
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // The cancel request carries the login account name and the order id. The reply handler
        // reads orderNo back from the request params to find the row.
        map.put("userId",mUserInfo.getTradeAccount().getAccountName());//传登录号
        map.put("orderNo",selectedOrderVo.getOrderId());
        sendRequest(RedwineTradeService.getInstance().RelocateOrder, map,false);
    }

    /**
     * 委托查询
     */
    private void showEnCancelRedwine(boolean loading) {
        if (!isLogin()){
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("userId",mUserInfo.getTradeAccount().getAccountName());//用户编号/id
        map.put("commodityId","");
        map.put("txMode",mTxMode.getCode());//交易模式编码
        map.put("status","1");//查询状态
        map.put("ut",mUT);//更新标记
        // The loading flag only controls the dialog. Every reply, including the follow-up requests
        // of the ut loop, is handled in DataReturn.
        sendRequest(RedwineTradeService.getInstance().OrderPage, map,loading);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A hidden page ignores the pull. Otherwise it resets the marker, the list and the
        // selection, then reloads without the dialog.
        if (!isHidden()) {
            mUT = "0";
            rdEnCancelVoList = new ArrayList<>();
            selectedPosition = -1;
            showEnCancelRedwine(false);
        }

    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object data) {
        super.DataReturn(request, code, data);
        switch (request.getApi().getName()){

            case "OrderPage":{//委托查询
                // Non-zero codes skip the list update but still reach finishRefresh below.
                if (code.equals("0")){
                    OrderPageVo rdOrderVo = (OrderPageVo) data;
                    if (rdOrderVo != null) {
                        if (rdOrderVo.getOrderList() != null) {
                            // Pages accumulate: each reply in the ut loop adds its orders to the
                            // same list.
                            rdEnCancelVoList.addAll(rdOrderVo.getOrderList());
                        }
                        // Example: a query with ut "0" answered with ut "0" and tut "7" sets mUT
                        // to "7" and queries again. A reply with ut "7" and tut "7", or one with
                        // no tut, ends the loop.
                        if (rdOrderVo.getTut() != null && !rdOrderVo.getUt().equals(rdOrderVo.getTut())) {//如果更新标记与服务器的更新标记不一致，重新请求
                            mUT = rdOrderVo.getTut() == null?"0":rdOrderVo.getTut();
                            showEnCancelRedwine(false);
                        } else {//展示委托数据

                            dismissLoadingDialog();
                            // The adapter receives the whole accumulated list. An empty result
                            // also shows a toast.
                            adapter.setNewData(rdEnCancelVoList);
                            if (adapter.getItemCount()==0) {
                                showShortToast(getString(R.string.redwine_cur_cancel_no));
                            }

                        }
                    } else {
                        // A null body only closes the dialog and leaves the old rows on screen.
                        dismissLoadingDialog();
                    }

                }

                // Ends the pull-to-refresh animation on every OrderPage reply, including the
                // intermediate ones of the ut loop.
                binding.refreshLayout.finishRefresh();
                break;
            }

            case "RelocateOrder":{//撤销重定价
                if (code.equals("0")){
                    showShortToast(getString(R.string.redwine_cur_cancel_success));
                    // Uses the orderNo sent with this request, so a row is removed only if it
                    // still carries the order that was cancelled.
                    removeCancelItem((String) request.getParams().get("orderNo"));
                }
                break;
            }

        }
    }

    private void removeCancelItem(String oid){
        // The position must be in range for both lists, since a reset can replace rdEnCancelVoList
        // while the adapter still shows the old rows.
        if ((selectedPosition>=0)&&(selectedPosition<rdEnCancelVoList.size())
                &&(selectedPosition<adapter.getData().size())) {

            OrderVo ovo = adapter.getItem(selectedPosition);
            // The row is removed only when the order at that position still has the cancelled id.
            // If the rows have shifted in the meantime, nothing is removed here.
            if ((null!=ovo)&&oid.equals(ovo.getOrderId())) {
                // When both names point to the same list, adapter.remove alone drops the order.
                // Removing it from rdEnCancelVoList as well would take a second row out of that
                // shared list.
                if (rdEnCancelVoList != adapter.getData()) {
                    rdEnCancelVoList.remove(ovo);
                }
                adapter.remove(selectedPosition);
            }
        }
        selectedPosition = -1;

        // Whether or not a row was removed, a full reload runs three seconds later to pick up the
        // server's state.
        mHandler.postDelayed(() -> onRefresh(binding.refreshLayout),3000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == REQUEST_CODE)&&
                (Activity.RESULT_OK == resultCode)){

            // The detail screen reports the cancelled order id under the oid extra.
            String orderNo = data.getExtras().getString("oid");
            removeCancelItem(orderNo);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private List<OrderVo> filterData(List<OrderVo> orders) {
        List<OrderVo> result = new ArrayList<>();
        if (orders!=null) {
            for (OrderVo vo : orders) {
                //过滤委托失败等
                if (!vo.getOrderStateCode().equals("3") && !vo.getOrderStateCode().equals("4") && !vo.getOrderStateCode().equals("5")) {
                    result.add(vo);
                }
            }
            Collections.sort(result, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    long t1, t2;
                    try {
                        t1 = sf.parse(((OrderVo) o1).getOrderTime()).getTime();
                        t2 = sf.parse(((OrderVo) o2).getOrderTime()).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                        t2 = -1;
                        t1 = -1;
                    }
                    if (t1 == -1 && t2 == -1) {
                        return 0;
                    } else if (t1 == t2) {
                        return 0;
                    } else if (t1 < t2) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });
        }
        for (OrderVo o:result){
            Log.e("MMM",o.getOrderTime());
        }
        return result;
    }

    @Override
    public void setTabEntity(TabEntity tabEntity) {
        // This page's tab data is its TxModeEnum; data of any other type fails this cast.
        this.mTxMode = (TxModeEnum) tabEntity.getData();
    }
}
