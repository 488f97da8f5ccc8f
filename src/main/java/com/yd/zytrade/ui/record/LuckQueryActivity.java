/*
 * Lists allotment records between a start and end date and opens LuckDetailActivity for a tapped
 * row. The two date views hold yyyy-MM-dd text; getTime strips the dashes, and luckQuery sends
 * both dates as startTime and endTime. It then replaces the adapter's list with the reply, or
 * clears the list and shows a toast when the reply is empty. A query runs on every onResume, on
 * pull-to-refresh once checkTime passes, and from the text watcher whenever a date change leaves a
 * valid range.
 */
package com.yd.zytrade.ui.record;

import android.os.Bundle;
import android.text.Editable;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.zytrade.adapter.LuckQueryAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.data.LuckQueryVo;
import com.yd.zytrade.databinding.ActivityLuckQueryBinding;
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
 * 中签查询
 */

public class LuckQueryActivity extends BaseActivityX<ActivityLuckQueryBinding> {
    /**
     * Converts between dashed display dates and query strings; it is created in init before the
     * initial dates are set.
     */
    private DescriptorUtil mDescriptorUtil;
    /**
     * Scratch calendar that setInitStartTime, setInitEndTime and selectTime each replace, so no
     * value is carried between them.
     */
    private Calendar mCalendar;
    private LuckQueryAdapter adapter;

    /**
     * Each return to the screen, including the first one after init, reloads the list with the
     * dates currently shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        luckQuery();
    }

    @Override
    protected void init() {
        adapter = new LuckQueryAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        mDescriptorUtil = new DescriptorUtil(this);
        // The dates are set before initListener adds the watcher, so these setText calls start no
        // query and the first load comes from onResume.
        setInitStartTime();
        setInitEndTime();

        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.tvStartTime.addTextChangedListener(watcher);
        binding.tvEndTime.addTextChangedListener(watcher);

        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // The list is cleared before the check, so an invalid range leaves an empty list
                // and only stops the refresh indicator.
                adapter.setNewData(new ArrayList<>());
                //检查时间
                if (!checkTime()) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                luckQuery();
            }
        });

        // 设置ItemClick点击事件
        adapter.setOnItemClickListener(vo -> {
            Bundle bundle = new Bundle();
            // The detail screen reads the record back under this same "data" key.
            bundle.putSerializable("data", vo);
            startActivity(LuckDetailActivity.class, bundle);
        });

        binding.tvStartTime.setOnClickListener(v -> selectTime());
        binding.tvEndTime.setOnClickListener(v -> selectTime());
    }

    /**
     * 中签记录查询
     */
    private void luckQuery() {

        Map<String, String> map = new HashMap<>();
        map.put("startTime", getStartTime());
        map.put("endTime", getEndTime());

        TradeGo.luckQuery(map).enqueue(new ReCallBack<DTResponse<List<LuckQueryVo>>>() {

            @Override
            public void response(DTResponse<List<LuckQueryVo>> response) {
                super.response(response);

                List<LuckQueryVo> data = response.getBody();

                if (data != null && data.size() > 0) {
                    adapter.setNewData(data);
                } else {
                    adapter.setNewData(new ArrayList<>());
                    T.show(mContext, "暂无中签记录");
                }
            }

            @Override
            public void complete() {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private String getStartTime() {
        return getTime(binding.tvStartTime.getText().toString());
    }

    private String getEndTime() {
        return getTime(binding.tvEndTime.getText().toString());
    }

    /**
     * Empty text gives an empty string, which checkTime rejects; otherwise the dashes are removed,
     * so yyyy-MM-dd becomes the yyyyMMdd form that checkTime parses.
     */
    private String getTime(String time) {
        if (TextUtil.isEmpty(time))
            return "";
        return mDescriptorUtil.replaceString(time, "-", "");
    }

    /**
     * 初始化开始时间为一个月前
     */
    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // Constants.Month is subtracted from the current millisecond time, the same span that
        // checkTime allows between the two dates.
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

    /**
     * Created with the activity, so it exists before initListener or selectTime use it; any text
     * change in either date view re-checks the range and queries only when the range is valid.
     */
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (checkTime()) {
                luckQuery();
            }
        }
    };

    private void selectTime() {
        mCalendar = Calendar.getInstance();
        DatePickerXDialog startDialog = null;
        // The picker opens on the current start date, parsed with dashes and split into year,
        // zero-based month and day.
        mCalendar.setTime(new Date(DateUtil.dateToLong(binding.tvStartTime.getText().toString(), "yyyy-MM-dd")));
        startDialog = DatePickerXDialog.newInstance(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // The watcher runs only for the end change, so one pick sends at most one query.
        startDialog.setListener((startTime, endTime) -> {
            binding.tvStartTime.removeTextChangedListener(watcher);
            binding.tvStartTime.setText(startTime);
            binding.tvStartTime.addTextChangedListener(watcher);
            // The end is written after the watcher is back on the start view, so its change sees
            // both new dates.
            binding.tvEndTime.setText(endTime);
        });
        startDialog.show(getSupportFragmentManager());
    }
}
