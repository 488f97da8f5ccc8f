/*
 * Lists management-fee records page by page for a date range and an optional search text, with
 * pull-to-refresh and load-more. The range starts as the span from Constants.Month milliseconds
 * ago to today and is changed through a date-range picker. Any change to the end date reloads page
 * 1 once checkTime accepts the range. pageIndex is shared by every trigger: refresh, search,
 * clearing the search box and a new range reset it to 1, and load-more increments it. The request
 * callback uses pageIndex to drop stale replies and to undo a failed load-more.
 */
package com.yd.zytrade.ui.debit;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.adapter.DebitManageFeeAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.data.DebitManageFeeVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityDebitManageFeeBinding;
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

public class DebitManageFeeActivity extends BaseActivityX<ActivityDebitManageFeeBinding> {
    private static final int PAGE_SIZE = 10;
    /**
     * Defaults to true, so the search bar is shown unless the caller passes fromMine as false.
     */
    private boolean fromMine = true;
    private String debitId;
    private int pageIndex = 1;
    private DebitManageFeeAdapter adapter;
    private Calendar mCalendar;

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromMine = bundle.getBoolean("fromMine", true);
            // A passed debit id pre-fills the search box; the text is set before the watchers
            // exist, so it triggers no extra request.
            debitId = bundle.getString("debitId", null);
            binding.etSearch.setText(TextUtil.get(debitId));
        }
        if (fromMine) {
            binding.llSearch.setVisibility(View.VISIBLE);
        }
        adapter = new DebitManageFeeAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        // The end date is written first from the current time, then the calendar is moved back
        // Constants.Month milliseconds for the start date. Both are set before initListener, so
        // the end-date watcher does not fire for them.
        mCalendar = Calendar.getInstance();
        binding.tvEndTime.setText(DateUtil.dateToString(mCalendar.getTimeInMillis()));
        mCalendar.setTimeInMillis(System.currentTimeMillis() - Constants.Month);
        binding.tvStartTime.setText(DateUtil.dateToString(mCalendar.getTimeInMillis()));

        initListener();
        getDebitManageFee();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvStartTime.setOnClickListener(v -> selectTime());
        binding.tvEndTime.setOnClickListener(v -> selectTime());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (checkTime()) {
                    pageIndex = 1;
                    getDebitManageFee();
                }
            }
        };
        // Only the end date is watched. The picker writes the start date and then the end date, so
        // when this fires both fields hold the new range.
        binding.tvEndTime.addTextChangedListener(textWatcher);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing only enlarges the text and the button runs the search; clearing the box
                // reloads page 1 with an empty query.
                if (s != null && s.length() > 0) {
                    binding.etSearch.setTextSize(14);
                } else {
                    pageIndex = 1;
                    getDebitManageFee();
                    binding.etSearch.setTextSize(12);
                }
            }
        });
        binding.btnSearch.setOnClickListener(v -> {
            pageIndex = 1;
            getDebitManageFee();
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the shared page counter before the request; complete steps it
                // back if that page fails to load.
                pageIndex++;
                getDebitManageFee();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getDebitManageFee();
            }
        });
    }

    private void getDebitManageFee() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", PAGE_SIZE);
        map.put("startDate", transTime(binding.tvStartTime));
        map.put("endDate", transTime(binding.tvEndTime));
        String id = binding.etSearch.getText().toString();
        // An empty search box is sent as an empty string.
        map.put("queryParam", TextUtil.isEmpty(id) ? "" : id);
        // Captures the page this request asks for, so the callback can tell whether pageIndex has
        // moved on, e.g. a refresh resetting it to 1 while page 3 was in flight.
        final int requestPage = pageIndex;
        TradeGo.getDebitManageFee(map).enqueue(new ReCallBack<DTResponse<PageVo<DebitManageFeeVo>>>() {
            private boolean loaded;

            @Override
            public void response(DTResponse<PageVo<DebitManageFeeVo>> res) {
                super.response(res);
                // Stale replies are dropped and loaded stays false for them. complete still leaves
                // pageIndex alone because it no longer equals requestPage.
                if (requestPage != pageIndex) return;
                PageVo<DebitManageFeeVo> r = res.getBody();
                if (r != null) {
                    loaded = true;
                    List<DebitManageFeeVo> list = r.getItems();
                    if (list != null && list.size() > 0) {
                        if (pageIndex == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.add(list);
                        }
                    } else {
                        // An empty first page clears the list and shows a toast; an empty later
                        // page adds nothing and does not mark the end of data.
                        if (pageIndex == 1) {
                            adapter.setNewData(new ArrayList<>());
                            T.show(mContext, "暂无管理费记录");
                        }
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // A later page that did not load is requested again on the next load-more.
                if (!loaded && requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
                // Both indicators are stopped, whichever gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Returns an empty string for an empty field, otherwise the shown yyyy-MM-dd date re-rendered
     * by dateToStringWithNone; checkTime parses that result with the pattern yyyyMMdd.
     */
    private String transTime(TextView tv) {
        String time = tv.getText().toString();
        if (TextUtil.isEmpty(time)) {
            return "";
        }
        return DateUtil.dateToStringWithNone(DateUtil.dateToLong(time, "yyyy-MM-dd"));
    }

    private boolean checkTime() {
        String startTime = transTime(binding.tvStartTime);
        String endTime = transTime(binding.tvEndTime);
        // An empty start or end date rejects the range, so no reload happens.
        if (TextUtil.isEmpty(startTime) || TextUtil.isEmpty(endTime)) {
            return false;
        }
        long start = DateUtil.dateToLong(startTime, "yyyyMMdd");
        long end = DateUtil.dateToLong(endTime, "yyyyMMdd");
        // A range is accepted only when the end is not before the start and the gap is at most
        // Constants.Month milliseconds; a same-day range gives 0 and passes.
        if (end < start) {
            return false;
        }
        return end - start <= Constants.Month;
    }

    /**
     * Both date fields open this same picker, seeded with the year, month and day of the current
     * start date.
     */
    private void selectTime() {
        mCalendar = Calendar.getInstance();
        String sTime = binding.tvStartTime.getText().toString();
        mCalendar.setTime(new Date(DateUtil.dateToLong(sTime, "yyyy-MM-dd")));
        DatePickerXDialog dialog = DatePickerXDialog.newInstance(
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        // The start date is set before the end date, and the end-date watcher relies on this
        // order.
        dialog.setListener((sT, eT) -> {
            binding.tvStartTime.setText(sT);
            binding.tvEndTime.setText(eT);
        });
        dialog.show(getSupportFragmentManager());
    }
}
