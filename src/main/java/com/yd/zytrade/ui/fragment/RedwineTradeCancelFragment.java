/*
 * Lists a user's open orders for one trade mode so they can be cancelled. Loading is paged by the
 * cursor mUT: it starts at "0", each "OrderPage" reply appends its orders to rdEnCancelVoList, and
 * while the reply's tut differs from its ut the next page is requested with tut; after the last
 * page the collected orders are filtered and sorted for the adapter. A row is cancelled either
 * through the confirm dialog, which sends "RelocateOrder", or by CancelDetailActivity returning
 * RESULT_OK with "oid". Both paths remove the row at rdEnCancelPosition when its order id matches
 * and schedule a full reload three seconds later. setTabEntity must run before any load because it
 * sets mTxMode.
 */
package com.yd.zytrade.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentRedwineEnCancelBinding;
import com.yd.zytrade.domain.OrderPageVo;
import com.yd.zytrade.domain.OrderVo;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.activity.CancelDetailActivity;
import com.yd.zytrade.ui.adapter.RedwineEnCancelAdapter;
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
 * 撤单列表
 */

public class RedwineTradeCancelFragment extends RedwineBaseFragment implements SwipeRefreshLayout.OnRefreshListener, IViewPager {

    private static final String TAG = RedwineTradeCancelFragment.class.getSimpleName();
    private FragmentRedwineEnCancelBinding binding;

    private TabEntity mTabEntity;
    private TxModeEnum mTxMode;
    /**
     * Collects every page of the current load and is cleared before each restart; the adapter
     * starts on this list, but later receives a filtered copy of it.
     */
    private List<OrderVo> rdEnCancelVoList = new ArrayList<>();
    private RedwineEnCancelAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    private OrderVo rdEnCancelVo;//当前撤单赤霞珠
    private int rdEnCancelPosition;//正在撤单赤霞珠的位置
    /**
     * Paging cursor: "0" requests the first page, a reply's tut requests the next, and null marks
     * a finished load so the ut check in DataReturn drops any late reply.
     */
    private String mUT = "0";

    private static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Parses each order's orderTime for the newest-first sort in filterData.
     */
    private final SimpleDateFormat sf = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
    /**
     * Identifies the CancelDetailActivity result in onActivityResult.
     */
    private static final int REQUEST_CODE = 0x1001;
    /** Carries the reload posted after a cancel; emptied in onDestroy, so it never runs on a destroyed page. */
    private final Handler mHandler = new Handler();

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_redwine_en_cancel;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redwine_en_cancel, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mHide = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reload that removeCancelItem may still have pending.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initView() {
        super.initView();

        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2, R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(getContext());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RedwineEnCancelAdapter(R.layout.item_redwine_en_cancel, rdEnCancelVoList);
        binding.recyclerView.setAdapter(mAdapter);
        // Records the tapped position so that a RESULT_OK from the detail page can find the row in
        // removeCancelItem.
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    showRedwineLoginDialog();
                    return;
                }
                Bundle bundle = new Bundle();
                rdEnCancelPosition = position;
                bundle.putSerializable("orderVo", mAdapter.getItem(position));
                startAnimActivityForResult(CancelDetailActivity.class, bundle, REQUEST_CODE);
            }
        });
        // Stores both the order and its position: cancelRedwine reads the order, and
        // removeCancelItem uses the position after the cancel succeeds.
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    showRedwineLoginDialog();
                    return;
                }
                rdEnCancelVo = mAdapter.getItem(position);
                rdEnCancelPosition = position;
                showCancelDialog();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only once the view exists and the page is not hidden; resetting the cursor and
        // clearing the list keeps pages from being appended twice.
        if (isVisibleToUser && bViewCreated && !isHidden()) {
            mUT = "0";
            rdEnCancelVoList.clear();
            showEnCancelRedwine(true);
        }
    }

    @Override
    public void onRefresh() {
        if (!isHidden()) {
            mUT = "0";
            rdEnCancelVoList.clear();
            // Resetting the position to -1 makes removeCancelItem skip row removal if a cancel
            // reply arrives after this refresh.
            rdEnCancelPosition = -1;
            showEnCancelRedwine(false);
        }
    }

    private void showEnCancelRedwine(boolean progress) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mUserInfo.getTradeAccount().getAccountName());
        params.put("commodityId", "");
        // mTxMode comes from setTabEntity; without it this line throws.
        params.put("txMode", mTxMode.getCode());
        params.put("status", "1");
        params.put("ut", mUT);
        sendRequest(RedwineTradeService.getInstance().OrderPage, params, progress);
    }

    private void showCancelDialog() {
        // Skips the dialog while the host is finishing.
        if (!isFinishing)
            DialogHelp.getConfirmDialog(getContext(), null, getString(R.string.cancel_order_cancel_order_title), getString(R.string.dialog_common_confirm), beSure, cancel).show();
    }

    private DialogInterface.OnClickListener beSure = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            cancelRedwine();
        }
    };

    private DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    };

    private void cancelRedwine() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mUserInfo.getTradeAccount().getAccountName());
        // Uses the order saved by the last child click; the reply reads the order id back from
        // these params.
        params.put("orderNo", rdEnCancelVo.getOrderId());
        sendRequest(RedwineTradeService.getInstance().RelocateOrder, params, false);
    }

    @Override
    protected void DataReturn(DTRequest request, String returnCode, Object result) {
        super.DataReturn(request, returnCode, result);

        switch (request.getApi().getName()) {
            case "OrderPage":
                // A reply whose cursor is not the current one belongs to an earlier load and is ignored.
                if (!((String) request.getParams().get("ut")).equals(mUT)) {
                    break;
                }
                if (returnCode.equals("0")) {
                    OrderPageVo orderPageVo = (OrderPageVo) result;
                    if (orderPageVo != null) {
                        if (orderPageVo.getOrderList() != null) {
                            rdEnCancelVoList.addAll(orderPageVo.getOrderList());
                        }
                        // Requests another page only when tut is present and differs from ut. For
                        // example, a reply with ut "0" and tut "25" sets mUT to "25" and fetches
                        // again; a reply with ut "25" and tut "25" ends the load.
                        if (orderPageVo.getTut() != null && !orderPageVo.getUt().equals(orderPageVo.getTut())) {
                            mUT = orderPageVo.getTut() != null ? orderPageVo.getTut() : "0";
                            showEnCancelRedwine(false);
                        } else {
                            // End of paging: mUT becomes null, so replies from this load that
                            // arrive later fail the ut check.
                            dismissLoadingDialog();
                            mUT = null;
                            mAdapter.setNewData(filterData(rdEnCancelVoList));
                            // Counts the filtered rows, so a load whose orders are all filtered
                            // out still shows the "nothing to cancel" toast.
                            if (mAdapter.getItemCount() == 0) {
                                showShortToast(getString(R.string.redwine_cur_cancel_no));
                            }
                        }
                    } else {
                        // A null page ends the load without touching the adapter's rows.
                        dismissLoadingDialog();
                        mUT = null;
                    }
                }
                // Stops the swipe spinner on every "OrderPage" reply that passes the ut check,
                // failed ones included.
                binding.refreshLayout.setRefreshing(false);
                break;
            case "RelocateOrder":
                if (returnCode.equals("0")) {
                    // Taken from the request rather than rdEnCancelVo, which a later tap may have
                    // replaced.
                    String mOrderId = (String) request.getParams().get("orderNo");
                    showShortToast(getString(R.string.redwine_cur_cancel_success));
                    removeCancelItem(mOrderId);
                }
                break;
            default:
                break;
        }
    }

    private void removeCancelItem(String mOrderId) {
        // The position must be valid for both lists; the order-id match below keeps a list that
        // changed since the tap from losing the wrong row.
        if (rdEnCancelPosition >= 0 && rdEnCancelPosition < rdEnCancelVoList.size() && rdEnCancelPosition < mAdapter.getData().size()) {
            OrderVo orderVo = mAdapter.getItem(rdEnCancelPosition);

            if (orderVo != null) {
                if (mOrderId.equals(orderVo.getOrderId())) {
                    // Removes the same object from the collected list as well, so the two lists
                    // stay in step until the reload.
                    rdEnCancelVoList.remove(orderVo);
                    mAdapter.remove(rdEnCancelPosition);
                }
            }
        }
        rdEnCancelPosition = -1;
        // Clearing the position keeps a second removal from hitting the same index; the reload
        // then fetches the server's current list.
        mHandler.postDelayed(() -> onRefresh(), 3000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE:
                // The detail page returns the cancelled order's id under "oid"; data must be
                // non-null on RESULT_OK.
                if (resultCode == getActivity().RESULT_OK) {// 从撤单详情页过来
                    Bundle bundle = data.getExtras();
                    String oid = bundle.getString("oid");
                    removeCancelItem(oid);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private List<OrderVo> filterData(List<OrderVo> rdEnCancelVoList) {
        List<OrderVo> list = new ArrayList<>();

        if (rdEnCancelVoList != null) {
            for (OrderVo orderVo : rdEnCancelVoList) {
                // Drops orders whose state code is "3", "4" or "5"; all others stay in the list.
                if (!orderVo.getOrderStateCode().equals("3") && !orderVo.getOrderStateCode().equals("4") && !orderVo.getOrderStateCode().equals("5")) {
                    list.add(orderVo);
                }
            }
            // Sorts newest first: with times 100 and 200, compare returns 1, so the order at 200
            // comes first. If either time fails to parse, both are set to -1 and the pair counts
            // as equal.
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    long time1;//记录第一个日期
                    long time2;//记录第二个日期
                    try {
                        OrderVo rdHangCancelVo1 = (OrderVo) o1;
                        OrderVo rdHangCancelVo2 = (OrderVo) o2;
                        time1 = sf.parse(rdHangCancelVo1.getOrderTime()).getTime();
                        time2 = sf.parse(rdHangCancelVo2.getOrderTime()).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                        time2 = -1;
                        time1 = -1;
                    }

                    if (time1 == -1 && time2 == -1) {
                        return 0;
                    } else if (time1 == time2) {
                        return 0;
                    } else if (time1 < time2) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });
        }

        return list;
    }

    ///////////////////////////////////////////////////////////////////////////
    // IViewPager
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void setTabEntity(TabEntity tabEntity) {
        mTabEntity = tabEntity;
        // The tab's data must be a TxModeEnum; its code becomes the txMode request parameter.
        mTxMode = (TxModeEnum) mTabEntity.getData();
    }
}
