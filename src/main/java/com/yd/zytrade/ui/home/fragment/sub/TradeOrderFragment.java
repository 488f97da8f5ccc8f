/*
 * Lists the user's orders requested with status "1" and lets the user open or cancel them.
 * showEnCancelRedwine loads page after page into dataList by following the next-page token, and
 * hands the whole list to the adapter only once paging stops. A reload starts when the page
 * becomes visible, on pull-to-refresh, when a SpotRestartHandlerEvent carries this fragment's
 * position, or two seconds after a cancel; each reload resets the token and swaps in a new
 * dataList. A cancel goes through a confirmation dialog, then the server, then removes the row at
 * the remembered selectedPosition before the delayed reload.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.utils.T;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.TradeOrderAdapter;
import com.yd.zytrade.data.OrderPageVo;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.databinding.FragmentTradeOrderBinding;
import com.yd.zytrade.dialog.TradeCancelDialog;
import com.yd.zytrade.event.SpotRestartHandlerEvent;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.trade.TradeOrderDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeOrderFragment extends BaseFragment<FragmentTradeOrderBinding> implements OnRefreshListener {

    /**
     * Matched against the request code in onActivityResult; an OK result there carries the
     * cancelled order id under "oid".
     */
    private static final int REQUEST_CODE = 4097;
    private TradeOrderAdapter adapter;
    private List<OrderVo> dataList = new ArrayList<>();
    /**
     * Page token sent as "ut". "0" starts from the first page. Every reload resets it and starts a
     * new dataList first, or new pages would be appended to the old ones.
     */
    private String mUT = "0";
    /**
     * Adapter position of the row whose cancel dialog was opened last; -1 means none, which makes
     * removeCancelItem skip the removal.
     */
    private int selectedPosition;
    /** Carries the reload posted after a cancel; emptied in onDestroy, so it never runs on a destroyed page. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public static TradeOrderFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        TradeOrderFragment fragment = new TradeOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            mUT = "0";
            dataList = new ArrayList<>();
            showEnCancelRedwine();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpotRestartHandlerEvent(SpotRestartHandlerEvent event) {
        // Each instance keeps its own position argument, so only the page the event names reloads.
        if (getArguments() != null && getArguments().getInt("position") == event.getPosition()) {
            mUT = "0";
            dataList = new ArrayList<>();
            showEnCancelRedwine();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void init() {
        adapter = new TradeOrderAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setHasFixedSize(true);
        initListener();
    }
    private void initListener(){
        binding.refreshLayout.setOnRefreshListener(this);
        adapter.setListener(new TradeOrderAdapter.Listener() {
            @Override
            public void onDetail(OrderVo vo, int position) {
                Intent intent = new Intent(mContext, TradeOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",vo);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onCancel(OrderVo vo, int position) {
                selectedPosition = position;
                TradeCancelDialog dialog = new TradeCancelDialog(vo, view -> {
                    cancelOrder(vo.getOrderId());
                });
                dialog.show(getChildFragmentManager());
            }
        });
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mUT = "0";
        dataList = new ArrayList<>();
        // Clearing the selection keeps a late cancel result from removing a row by a position
        // taken from the list before this reload.
        selectedPosition = -1;
        showEnCancelRedwine();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == getActivity().RESULT_OK){
            String orderId = data.getExtras().getString("oid");
            removeCancelItem(orderId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showEnCancelRedwine() {
        HashMap<String, String> map = new HashMap<>();
        map.put("commodityId", "");
        map.put("txMode", "");
        map.put("status", "1");
        map.put("ut", mUT);
        // Captured for the identity check below; every page of one load is added to this same list
        // object.
        final List<OrderVo> list = dataList;
        TradeGo.getOrderList(map).enqueue(new ReCallBack<DTResponse<OrderPageVo<OrderVo>>>() {
            @Override
            public void response(DTResponse<OrderPageVo<OrderVo>> response) {
                super.response(response);
                // An answer to a load that a later reload replaced is dropped.
                if (list != dataList) return;
                OrderPageVo<OrderVo> vo = response.getBody();
                if (vo != null) {
                    if (vo.getOrderList() != null) {
                        dataList.addAll(vo.getOrderList());
                    }
                    // keep paging until the returned token stops changing
                    if (vo.getTut() != null && !vo.getUt().equals(vo.getTut())) {
                        mUT = vo.getTut() == null ? "0" : vo.getTut();
                        showEnCancelRedwine();
                    } else {
                        // The adapter sees the list only after all pages are in, and an empty
                        // result shows a toast instead of rows.
                        adapter.setNewData(dataList);
                        if (adapter.getItemCount() == 0) {
                            T.show(mContext, getString(R.string.redwine_cur_cancel_no));
                        }
                        binding.refreshLayout.finishRefresh();
                    }
                }

            }

        });
    }
    private void cancelOrder(final String orderNo) {
        TradeGo.cancelOrder(orderNo).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                T.show(mContext, getString(R.string.redwine_cur_cancel_success));
                // Removal uses the position remembered when the dialog opened; removeCancelItem
                // checks the order id first, so a list that has shifted loses no wrong row.
                removeCancelItem(orderNo);
            }
        });
    }

    private void removeCancelItem(String orderId) {
        // Both the local list and the adapter's list must hold the position; the id check below
        // then guards against a list that changed since the dialog opened.
        if (selectedPosition>=0&&selectedPosition<dataList.size()&&selectedPosition<adapter.getDataList().size()){
            OrderVo vo = adapter.getDataList().get(selectedPosition);
            if (vo != null && orderId.equals(vo.getOrderId())) {
                adapter.remove(selectedPosition);
            }
        }
        // Reset so that a second removal call for the same cancel does nothing.
        selectedPosition = -1;
        // The reload two seconds later brings the shown rows back in line with the server, whether
        // or not the row was found above.
        handler.postDelayed(() -> {
            onRefresh(binding.refreshLayout);
        }, 2000);
    }
}
