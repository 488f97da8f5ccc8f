/*
 * Shows a paged list of debit records fetched through TradeGo, filtered by a status chosen in a
 * popup and by the search text, with pull-to-refresh and load-more moving pageIndex. Every reload
 * path (later resumes, the search button, a status pick, refresh and a successful force-close)
 * sets pageIndex to 1 and calls getDebitGoodsList, which replaces the adapter data for page 1 and
 * appends it for later pages. Row actions from the adapter open the detail or return screen with
 * the debit id, send a force-close request through a dialog, or post a GoodsTradeEvent and finish
 * the host activity. The status and pageIndex fields are read when a request is built and read
 * again when its callback runs.
 */
package com.yd.zytrade.ui.debit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.DebitXAdapter;
import com.yd.zytrade.adapter.SpinnerAdapter;
import com.yd.zytrade.data.DebitListVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.FragmentDebitListBinding;
import com.yd.zytrade.dialog.ForceCloseDialog;
import com.yd.zytrade.event.GoodsTradeEvent;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.debit.DebitDetailXActivity;
import com.yd.zytrade.ui.debit.DebitReturnApplyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DebitListFragment extends BaseFragment<FragmentDebitListBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Sent as pageSize on every request. The last page is not detected from this size: load-more
     * stops only when a later page comes back empty.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Popup labels. Position p maps to status p - 1, so position 0 sends no status filter at all.
     */
    private static final String[] statusArray = {"全部", "待生效", "生效中", "已完成", "逾期中", "待强平"};

    /**
     * The first resume is skipped because init() already loads the list; every later resume
     * reloads it from page 1.
     */
    private boolean isFirst = true;
    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            pageIndex = 1;
            getDebitGoodsList();
        }
    }

    private DebitXAdapter adapter;

    // status sent to the server is the popup position minus one; -1 means all
    private int status = 1;
    /**
     * One-based page number. Load-more raises it before the request, and complete() lowers it
     * again if that page brought no body.
     */
    private int pageIndex = 1;
    @Override
    protected void init() {
        // The label at index 2 matches the initial status 1, because status = position - 1.
        binding.tvStatus.setText(statusArray[2]);
        adapter = new DebitXAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        getDebitGoodsList();
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.tvStatus.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Empty text is shown at size 12 and any typed text at size 14.
                if (TextUtil.isEmpty(s.toString())) {
                    binding.etSearch.setTextSize(12);
                } else {
                    binding.etSearch.setTextSize(14);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.btnSearch.setOnClickListener(this);
        adapter.setListener(new DebitXAdapter.Listener() {
            @Override
            public void onDetail(DebitListVo vo) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("debitId", vo.getDebitId());
                startActivity(DebitDetailXActivity.class, bundle);
            }

            @Override
            public void onForce(DebitListVo vo) {
                ForceCloseDialog dialog = new ForceCloseDialog();
                // The force-close request is sent only when the dialog's listener fires. On a
                // response, the dialog closes and the list reloads from page 1 so the row shows
                // its new state.
                dialog.setListener(() -> TradeGo.debitForceApply(vo.getDebitId()).enqueue(new ReCallBack<DTResponse<String>>() {
                    @Override
                    public void response(DTResponse<String> response) {
                        super.response(response);
                        dialog.dismiss();
                        pageIndex = 1;
                        getDebitGoodsList();
                    }
                }));
                dialog.show(getChildFragmentManager());
            }

            @Override
            public void onBuy(DebitListVo vo) {
                // A trade type of 0 is used for buy and 1 for sell.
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
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_status) {
            // 合约状态
            showStatusPopup(binding.tvStatus);
        } else if (v.getId() == R.id.btn_search) {
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before searching. The query itself is read from etSearch
            // inside getDebitGoodsList.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            pageIndex = 1;
            getDebitGoodsList();
        }
    }

    private void showStatusPopup(TextView statusView) {
        View popupView = View.inflate(mContext, R.layout.popup_spinner, null);
        // A new popup is built on each click, with its width matched to the status view.
        PopupWindow popupWindow = new PopupWindow(popupView, statusView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        RecyclerView rv = popupView.findViewById(R.id.rv);
        SpinnerAdapter adapter = new SpinnerAdapter(mContext, Arrays.asList(statusArray));
        adapter.setOnItemClickListener((item, pos) -> {
            // Position 0 gives -1, which getDebitGoodsList leaves out of the params. Position 3
            // gives status 2.
            status = pos - 1;
            pageIndex = 1;
            popupWindow.dismiss();
            statusView.setText(item);
            getDebitGoodsList();
        });
        rv.setAdapter(adapter);
        popupWindow.showAsDropDown(statusView);
    }

    private void getDebitGoodsList() {
        Map<String, Object> param = new HashMap<>();
        // Status -1 means the status key is omitted from the request.
        if (status != -1) {
            param.put("status", status);
        }
        String searchStr = binding.etSearch.getText().toString();
        param.put("queryParam", TextUtil.isEmpty(searchStr) ? "" : searchStr);
        param.put("pageSize", PAGE_SIZE);
        param.put("pageIndex", pageIndex);
        // The page is captured so the callback can spot stale replies. For example, load-more
        // sends page 3 and the user then refreshes, so pageIndex becomes 1; the page-3 reply is
        // then dropped.
        final int requestedPage = pageIndex;
        TradeGo.getDebitGoodsList(param).enqueue(new ReCallBack<DTResponse<PageVo<DebitListVo>>>() {
            // Stays false unless a current, non-stale response carries a body. complete() uses it
            // to decide whether to roll the page back.
            private boolean hasBody = false;

            @Override
            public void response(DTResponse<PageVo<DebitListVo>> response) {
                super.response(response);
                if (requestedPage != pageIndex) return;
                PageVo<DebitListVo> vo = response.getBody();
                hasBody = vo != null;
                if (vo != null) {
                    List<DebitListVo> items = vo.getItems();
                    if (items != null && items.size() > 0) {
                        // A non-empty first page replaces the list and turns load-more back on.
                        // Later pages are appended.
                        if (pageIndex == 1) {
                            adapter.setNewData(items);
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.add(items);
                        }
                    } else {
                        // An empty first page clears the list. An empty later page marks no more
                        // data, and pageIndex keeps its raised value.
                        if (pageIndex == 1) adapter.setNewData(new ArrayList<>());
                        else binding.refreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Both indicators are finished whichever gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // If a later page gave no body, the page is stepped back so the next load-more
                // asks for it again. For example, page 2 fails, pageIndex goes back to 1, and the
                // next load-more requests page 2 again. The equality check keeps this from undoing
                // a newer reset to page 1.
                if (!hasBody && requestedPage > 1 && pageIndex == requestedPage) pageIndex--;
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request so that getDebitGoodsList sends the next page.
        pageIndex++;
        getDebitGoodsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        getDebitGoodsList();
    }

    private void gotoCodePage(int tradeType, DebitListVo vo) {
        GoodsTradeEvent event = new GoodsTradeEvent();
        event.setTradeType(tradeType);
        event.setCode(vo.getCommodityId());
        event.setName(vo.getCommodityName());
        EventBus.getDefault().post(event);
        // The event is posted first, then the host activity is finished. The null check covers a
        // fragment that is no longer attached.
        if (getActivity() != null) getActivity().finish();
    }

}
