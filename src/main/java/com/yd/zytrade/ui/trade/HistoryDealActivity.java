/*
 * Lists past deals for a date range and opens DealDetailActivity for a tapped row, passing the
 * deal as a Serializable under "data". Three tabs set the range: 7 days, 15 days, or custom dates
 * chosen in a picker. The start and end TextViews hold the range as dash-separated text, and the
 * shared watcher reloads whenever either changes and checkTime accepts the range. Pull-to-refresh
 * clears the list and reloads with the same dates. mCalendar is scratch space that each date
 * helper overwrites.
 */
package com.yd.zytrade.ui.trade;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.HistoryDealAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.data.DetailDealVo;
import com.yd.zytrade.databinding.ActivityHistoryDealBinding;
import com.yd.zytrade.dialog.DatePickerXDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.DateUtil;
import com.yd.zytrade.util.DescriptorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryDealActivity extends BaseActivityX<ActivityHistoryDealBinding> implements OnRefreshListener {
    /**
     * Tab positions 0, 1 and 2 are matched by index in onTabSelected, so the order of these titles
     * matters.
     */
    private final String[] titles = {"7日", "15日", "自定义"};
    private Calendar mCalendar;
    private DescriptorUtil mDescriptorUtil;
    private HistoryDealAdapter adapter;

    /**
     * True only while the custom tab is selected; it gates whether tapping a date field opens the
     * picker.
     */
    private boolean isCustom;

    @Override
    protected void init() {
        mDescriptorUtil = new DescriptorUtil(this);

        adapter = new HistoryDealAdapter(this);
        adapter.setListener(new HistoryDealAdapter.Listener() {
            @Override
            public void onDetail(DetailDealVo data) {
                Intent it = new Intent(mContext, DealDetailActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", data);
                it.putExtras(mBundle);
                startActivity(it);
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setHasFixedSize(true);

        // The tab listener is attached later in initListener, so selecting the first tab here
        // raises no callback. That is why tab 0 is given the selected style by hand.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab);
            TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
            tv.setText(titles[i]);

            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv.setTextSize(16);
                //设置加粗
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                tv.setTextSize(15);
                //设置加粗
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }

        // The watcher is not attached yet, so setting the initial dates does not reload. The
        // request is made explicitly on the next line.
        setInitStartTime();
        setInitEndTime();
        getHistoryDeal();

        initListener();
    }

    private void initListener() {
        binding.refreshLayout.setEnableLoadMore(false);
        // Load-more is disabled because each query returns the whole range in a single response.
        binding.refreshLayout.setOnRefreshListener(this);

        binding.ivBack.setOnClickListener((view) -> {
            onBackPressed();
        });

        binding.tvStartTime.addTextChangedListener(watcher);
        binding.tvEndTime.addTextChangedListener(watcher);

        binding.tvStartTime.setOnClickListener(view -> {
            if (isCustom) selectTime();
        });
        binding.tvEndTime.setOnClickListener(view -> {
            if (isCustom) selectTime();
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each preset sets the start text and then the end text. Each change can fire the
                // watcher and issue its own request whenever checkTime passes for the range at
                // that moment.
                if (tab.getPosition() == 0) {
                    isCustom = false;
                    setInitStartTime();
                    setInitEndTime();
                } else if (tab.getPosition() == 1) {
                    isCustom = false;
                    mCalendar = Calendar.getInstance();
                    mCalendar.setTimeInMillis(System.currentTimeMillis() - Constants.Day * 15L);
                    binding.tvStartTime.setText(mDescriptorUtil.getTimeContainInterval(
                            mCalendar.get(Calendar.YEAR),
                            mCalendar.get(Calendar.MONTH),
                            mCalendar.get(Calendar.DATE)));
                    setInitEndTime();
                } else {
                    // The custom tab keeps the current dates and makes no request until a date is
                    // picked.
                    isCustom = true;
                }
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv.setTextSize(16);
                //设置加粗
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                tv.setTextSize(15);
                //设置加粗
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared before the request, so stale rows disappear even when the reload
        // returns nothing.
        adapter.setNewData(new ArrayList<>());
        getHistoryDeal();
    }

    private void getHistoryDeal() {
        String startTime = getStartTime();
        String endTime = getEndTime();
        Map<String, String> map = new HashMap<>();
        // txMode is always sent, and always empty.
        map.put("txMode", "");
        // If either date text is empty, no request is made.
        if (TextUtil.isEmpty(startTime)) return;
        map.put("startDate", startTime);
        if (TextUtil.isEmpty(endTime)) return;
        map.put("endDate", endTime);
        TradeGo.getHistoryDeal(map).enqueue(new ReCallBack<DTResponse<List<DetailDealVo>>>() {
            @Override
            public void response(DTResponse<List<DetailDealVo>> response) {
                super.response(response);
                List<DetailDealVo> body = response.getBody();
                if (body != null && body.size() > 0) {
                    adapter.setNewData(body);
                } else {
                    // An empty or missing body clears the list and shows the "no history" toast.
                    adapter.setNewData(new ArrayList<>());
                    T.show(mContext, R.string.redwine_deal_history_no);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // complete() runs after the request, so the pull-to-refresh indicator stops here.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // Constants values are millisecond durations here, subtracted from the current time in
        // milliseconds.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - Constants.Week);
        // Calendar.MONTH is zero-based, and this helper receives it unchanged, as the picker
        // seeding does in selectTime.
        binding.tvStartTime.setText(mDescriptorUtil.getTimeContainInterval(
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DATE)));
    }

    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        binding.tvEndTime.setText(mDescriptorUtil.getTimeContainInterval(
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DATE)));
    }

    private String getStartTime() {
        return getTime(binding.tvStartTime.getText().toString());
    }

    private String getEndTime() {
        return getTime(binding.tvEndTime.getText().toString());
    }

    /**
     * Strips the dashes so that the shown "YYYY-MM-DD" text becomes the "yyyyMMdd" form that the
     * request and checkTime parse.
     */
    private String getTime(String time) {
        if (TextUtil.isEmpty(time)) return "";
        return mDescriptorUtil.replaceString(time, "-", "");
    }

    private boolean checkTime() {
        String startTime = getStartTime();
        String endTime = getEndTime();
        if (TextUtil.isEmpty(startTime) || TextUtil.isEmpty(endTime)) return false;
        long stampStart = DateUtil.dateToLong(startTime, "yyyyMMdd");
        long stampEnd = DateUtil.dateToLong(endTime, "yyyyMMdd");
        // A range is rejected when the end is before the start or the span is longer than
        // Constants.Month. Equal dates pass, with a span of zero.
        if (stampEnd < stampStart) return false;
        else return stampEnd - stampStart <= Constants.Month;
    }

    /**
     * Seeds the picker with the shown start date. The callback sets both fields, and only the end
     * change triggers the watcher.
     */
    private void selectTime() {
        mCalendar = Calendar.getInstance();
        String timeString = binding.tvStartTime.getText().toString();
        // The start text is still dash-separated at this point, so it is parsed with the dashed
        // pattern, unlike checkTime.
        long times = DateUtil.dateToLong(timeString, "yyyy-MM-dd");// timeString 为需要转换为时间戳的字符串
        mCalendar.setTime(new Date(times));
        DatePickerXDialog dialog = DatePickerXDialog.newInstance(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE));
        dialog.setListener((s, e) -> {
            binding.tvStartTime.removeTextChangedListener(watcher);
            binding.tvStartTime.setText(s);
            binding.tvStartTime.addTextChangedListener(watcher);
            binding.tvEndTime.setText(e);
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Shared by both date fields. Any text change reloads, but only when checkTime accepts the
     * current pair.
     */
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (checkTime()) {
                getHistoryDeal();
            }
        }
    };
}
