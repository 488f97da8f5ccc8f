/*
 * Shows withdrawal records page by page for a date range of at most Constants.Month, starting with
 * the month up to now. A new range from the date picker reloads page 1, pull-to-refresh restarts
 * at page 1, and load-more fetches the next page. requestSeq drops responses overtaken by a newer
 * request, and a failed load-more steps pageIndex back so it is retried.
 */
package com.yd.zytrade.ui.debit;

import android.text.Editable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.adapter.DebitWithdrawalAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.data.DebitWithdrawalVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityDebitWithdrawalBinding;
import com.yd.zytrade.dialog.DatePickerXDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebitWithdrawalActivity extends BaseActivityX<ActivityDebitWithdrawalBinding> {

    private static final int PAGE_SIZE = 10;

    private DebitWithdrawalAdapter adapter;

    /**
     * Page numbers start at 1, and page 1 replaces the list instead of appending.
     */
    private int pageIndex = 1;//分页

    /**
     * Each request captures its own incremented value, and callbacks ignore responses unless it is
     * still the latest, e.g. a page-2 result arriving after a date change reloaded page 1.
     */
    private int requestSeq;

    private Calendar mCalendar;

    @Override
    protected void init() {
        adapter = new DebitWithdrawalAdapter(this);
        adapter.setShowMonth(true);

        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));


        // The end date is today, and the start is now minus Constants.Month milliseconds.
        mCalendar = Calendar.getInstance();
        binding.tvEndTime.setText(DateUtil.dateToString(mCalendar.getTimeInMillis()));
        mCalendar.setTimeInMillis(System.currentTimeMillis() - Constants.Month);
        binding.tvStartTime.setText(DateUtil.dateToString(mCalendar.getTimeInMillis()));

        initListener();
        getDebitWithdrawal();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.tvStartTime.setOnClickListener(v -> selectTime());
        binding.tvEndTime.setOnClickListener(v -> selectTime());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (checkTime()) {
                    pageIndex = 1;
                    getDebitWithdrawal();
                }
            }
        };
        // Only the end field is watched because the picker sets start and then end, so each
        // selection triggers a single reload with both dates current.
        binding.tvEndTime.addTextChangedListener(watcher);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, and complete() undoes it if nothing was
                // loaded.
                pageIndex++;
                getDebitWithdrawal();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getDebitWithdrawal();
            }
        });
    }

    private void getDebitWithdrawal() {
        final int seq = ++requestSeq;
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", PAGE_SIZE);

        // checkTime parses transTime's output with "yyyyMMdd", so dates are sent in that compact
        // form.
        map.put("startDate", transTime(binding.tvStartTime));
        map.put("endDate", transTime(binding.tvEndTime));

        TradeGo.getDebitWithdrawal(map).enqueue(new ReCallBack<DTResponse<PageVo<DebitWithdrawalVo>>>() {
            // Set per request once a body arrives, so complete() can tell a failed page from an
            // empty one.
            private boolean loaded;

            @Override
            public void response(DTResponse<PageVo<DebitWithdrawalVo>> response) {
                super.response(response);
                if (seq != requestSeq) return;

                PageVo<DebitWithdrawalVo> pageVo = response.getBody();
                if (pageVo != null) {
                    loaded = true;
                    List<DebitWithdrawalVo> list = pageVo.getItems();
                    if (list != null && list.size() > 0) {
                        // Page 1 replaces the data and later pages append. An empty later page
                        // changes nothing, while an empty page 1 clears the list and shows a
                        // toast.
                        if (pageIndex == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.add(list);
                        }
                    } else {
                        if (pageIndex == 1) {
                            adapter.setNewData(new ArrayList<>());
                            T.show(mContext, "暂无提现明细");
                        }
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // For the latest request only, a load-more that got no body is stepped back, e.g.
                // failing page 3 leaves pageIndex at 2.
                if (!loaded && seq == requestSeq && pageIndex > 1) pageIndex--;
                // Both indicators are finished on every completion, stale or not, so neither
                // spinner is left running.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Converts the shown yyyy-MM-dd text for the request, or returns an empty string when the
     * field is empty.
     */
    private String transTime(TextView tv) {
        String timeStr = tv.getText().toString();
        if (TextUtil.isEmpty(timeStr)) return "";

        final long time = DateUtil.dateToLong(timeStr, "yyyy-MM-dd");
        return DateUtil.dateToStringWithNone(time);
    }

    /**
     * Accepts only when both dates are present, the end is not before the start and the span is at
     * most Constants.Month. Equal dates give a span of 0 and pass.
     */
    private boolean checkTime() {
        String startTime = transTime(binding.tvStartTime);
        String endTime = transTime(binding.tvEndTime);

        if (TextUtil.isEmpty(startTime) || TextUtil.isEmpty(endTime)) return false;

        long startLong = DateUtil.dateToLong(startTime, "yyyyMMdd");
        long endLong = DateUtil.dateToLong(endTime, "yyyyMMdd");
        if (endLong < startLong) return false;

        return endLong - startLong <= Constants.Month;
    }

    private void selectTime() {
        mCalendar = Calendar.getInstance();
        // The picker opens on the currently shown start date, and its listener writes the start
        // before the end.
        mCalendar.setTime(new Date(DateUtil.dateToLong(binding.tvStartTime.getText().toString(), "yyyy-MM-dd")));
        DatePickerXDialog df = DatePickerXDialog.newInstance(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE));
        df.setListener((start, end) -> {
            binding.tvStartTime.setText(start);
            binding.tvEndTime.setText(end);
        });
        df.show(getSupportFragmentManager());
    }
}
