/*
 * Lists numbering records between a start and end date and opens MatchDetailActivity for a tapped
 * row. init sets the dates to a span ending today, wires the listeners and runs the first query.
 * matchQuery sends both dates without dashes and replaces the adapter's list with the reply, or
 * clears the list and shows a toast when the reply is empty. Later queries come from
 * pull-to-refresh and from the text watcher whenever a date change leaves a valid range.
 */
package com.yd.zytrade.ui.record;

import android.os.Bundle;
import android.text.Editable;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.adapter.MatchQueryAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.data.MatchQueryVo;
import com.yd.zytrade.databinding.ActivityMatchQueryBinding;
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

/**
 * 配号查询
 */

public class MatchQueryActivity extends BaseActivityX<ActivityMatchQueryBinding> {
    private DescriptorUtil mDescriptorUtil;
    private Calendar mCalendar;
    private MatchQueryAdapter adapter;
    /**
     * Assigned in initListener; selectTime detaches and reattaches this same instance, so it must
     * be set before any date is picked.
     */
    private TextWatcher watcher;

    @Override
    protected void init() {
        adapter = new MatchQueryAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setHasFixedSize(true);

        mDescriptorUtil = new DescriptorUtil(this);
        // The dates are set before the watcher is added, so only the explicit call below runs the
        // first query.
        setInitStartTime();
        setInitEndTime();

        initListener();

        matchQuery();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvStartTime.setOnClickListener(v -> selectTime());
        binding.tvEndTime.setOnClickListener(v -> selectTime());

        watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (checkTime()) {
                    matchQuery();
                }
            }
        };
        binding.tvStartTime.addTextChangedListener(watcher);
        binding.tvEndTime.addTextChangedListener(watcher);
        // Refresh queries without calling checkTime, so whatever dates are shown are sent.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> matchQuery());

        // 设置ItemClick点击事件
        adapter.setOnItemClickListener(matchQuery -> {
            Bundle bundle = new Bundle();
            // MatchDetailActivity reads the record back under this same "data" key.
            bundle.putSerializable("data", matchQuery);
            startActivity(MatchDetailActivity.class, bundle);
        });
    }

    /**
     * 配号查询
     */
    private void matchQuery() {
        Map<String, String> map = new HashMap<>();
        map.put("startTime", getStartTime());
        map.put("endTime", getEndTime());

        TradeGo.matchQuery(map).enqueue(new ReCallBack<DTResponse<List<MatchQueryVo>>>() {

            @Override
            public void response(DTResponse<List<MatchQueryVo>> response) {
                super.response(response);

                List<MatchQueryVo> data = response.getBody();

                if ((data != null && data.size() > 0)) {
                    adapter.setNewData(data);
                } else {
                    adapter.setNewData(new ArrayList<>());
                    T.show(mContext, "暂无中签记录");
                }
            }

            @Override
            public void complete() {
                // The refresh indicator is stopped after the base class's completion handling.
                super.complete();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 初始化开始时间为一个月前
     */
    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // The start is Constants.Month milliseconds before now, which matches the widest gap
        // checkTime accepts.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - Constants.Month);
        binding.tvStartTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * 初始化结束时间为当前时间
     */
    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        binding.tvEndTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    private String getStartTime() {
        return getTime(binding.tvStartTime.getText().toString());
    }

    private String getEndTime() {
        return getTime(binding.tvEndTime.getText().toString());
    }

    /**
     * Dashes are removed, so yyyy-MM-dd becomes the yyyyMMdd form that checkTime parses; empty
     * text stays empty and fails checkTime.
     */
    private String getTime(String time) {
        if (TextUtil.isEmpty(time))
            return "";
        return mDescriptorUtil.replaceString(time, "-", "");
    }

    /**
     * 检查时间
     *
     * @return 时间是否符合要求
     */
    private boolean checkTime() {

        String startTime = getStartTime();
        String endTime = getEndTime();

        // 起始时间与结束时间不能为空
        if (TextUtil.isEmpty(startTime) || TextUtil.isEmpty(endTime))
            return false;
        // 开始时间与结束时间只能差一个月
        long startTimeLong = DateUtil.dateToLong(startTime, "yyyyMMdd");
        long endTimeLong = DateUtil.dateToLong(endTime, "yyyyMMdd");

        // 结束时间比开始时间还早也是不可以的了
        if (endTimeLong < startTimeLong) return false;

        // A range passes only if the end is not before the start and the gap is at most
        // Constants.Month; the same day for both gives zero and passes.
        if (endTimeLong - startTimeLong > Constants.Month) return false;

        return true;
    }

    private void selectTime() {
        mCalendar = Calendar.getInstance();
        DatePickerXDialog startDialog;
        // The picker opens on the current start date, split into year, zero-based month and day.
        mCalendar.setTime(new Date(DateUtil.dateToLong(binding.tvStartTime.getText().toString(), "yyyy-MM-dd")));
        startDialog = DatePickerXDialog.newInstance(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // The watcher runs only for the end change, so one pick sends at most one query.
        startDialog.setListener((startTime, endTime) -> {
            binding.tvStartTime.removeTextChangedListener(watcher);
            binding.tvStartTime.setText(startTime);
            binding.tvStartTime.addTextChangedListener(watcher);
            // The end is set while the watcher is attached to both views, so the single query sees
            // both new dates.
            binding.tvEndTime.setText(endTime);
        });
        startDialog.show(getSupportFragmentManager());
    }
}
