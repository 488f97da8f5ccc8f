/*
 * Lists the user's PrizeQuery results (RedwinePrizeVo rows) over a date range of at most 30 days,
 * which defaults to the last 30 days. The start and end dates are held only as text in two views,
 * and either can always be picked. One watcher validates them after each change and sends a query
 * when they pass; pull-to-refresh does the same after clearing the list. DataReturn fills the
 * adapter, and tapping a row passes that record whole to a detail screen.
 */
package com.yd.zytrade.ui.activity;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityLuckInfoBinding;
import com.yd.zytrade.domain.RedwinePrizeVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.LuckInfoAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LuckInfoActivity extends RedwineBaseActivity {
    private Calendar mCalendar;// 选择时间的对象
    private DescriptorUtil mDescriptorUtil;// 时间工具类
    private ActivityLuckInfoBinding binding;
    /**
     * View id of the date view whose picker last confirmed a date, and 0 before any pick.
     * checkTime uses it to reopen the other end when the span exceeds 30 days.
     */
    private int currentId;//当前选中的edit id
    /**
     * Set by checkTime before it reopens a picker; setDatePickerRange narrows that one picker to
     * valid dates and clears it.
     */
    private boolean isErrorDate;// 日期选择错误提示
    /**
     * Replaced on every PrizeQuery reply and handed to the adapter; a null result still leaves it
     * an empty list.
     */
    private List<RedwinePrizeVo> dataList = new ArrayList<>();
    private LuckInfoAdapter adapter;

    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_luck_info);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText("中签查询");
        // DescriptorUtil must exist before the default dates are formatted. The start is 30 days
        // back, exactly the longest span checkTime accepts.
        mDescriptorUtil = new DescriptorUtil(this);
        setInitStartTime();
        setInitEndTime();
        adapter = new LuckInfoAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setHasFixedSize(true);
        // The first load passes isShow true; later loads from the watcher and from refresh pass
        // false.
        getLuckInfo(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvStartTime.addTextChangedListener(watcher);
        binding.tvEndTime.addTextChangedListener(watcher);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Rows are cleared before validation, so an invalid range leaves the list empty
                // and may open a picker.
                adapter.setNewData(new ArrayList<>());
                if (!checkTime()) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                getLuckInfo(false);
            }
        });
        binding.tvStartTime.setOnClickListener(view -> {
            selectTime(binding.tvStartTime);
        });
        binding.tvEndTime.setOnClickListener(view -> {
            selectTime(binding.tvEndTime);
        });

        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedwinePrizeVo vo = (RedwinePrizeVo) adapter.getItem(position);
                if (vo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("redwinePrizeVo", vo);
                    // The whole record goes under "redwinePrizeVo", so it must be Serializable.
                    startAnimActivity(LuckInfoDetailActivity.class, bundle);
                }
            }
        });
    }

    private TextWatcher watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            updateUIWithValidation();
        }
    };

    /**
     * Each valid date change triggers a query with isShow false.
     */
    private void updateUIWithValidation() {
        if (checkTime()) {
            getLuckInfo(false);
        }
    }

    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // The 30L keeps the product in long: 30 days in ms is 2,592,000,000, which is above int's
        // maximum.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000);
        binding.tvStartTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE)));
    }

    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        binding.tvEndTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE)));
    }


    /**
     * Returns true only when both dates are set, the end is not before the start, and the span is
     * at most 30 days. Otherwise it sets isErrorDate and opens the picker for the end that should
     * change.
     */
    private boolean checkTime() {
        String startTime = binding.tvStartTime.getText().toString();
        String endTime = binding.tvEndTime.getText().toString();
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }
        long start = DateUtil.dateToLong(startTime, "yyyy-MM-dd");
        long end = DateUtil.dateToLong(endTime, "yyyy-MM-dd");
        // 判断选择开始时间时，是否大于结束时间
        if (end < start) {
            showShortToast("起始时间有误，请重新选择");
            isErrorDate = true;
            selectTime(binding.tvStartTime);
            return false;
        }
        //判断结束日期减开始日期是否大于查询跨度30天
        if ((end - start) <= 30L * 24 * 60 * 60 * 1000) {
            return true;

        }
        isErrorDate = true;
        // If the end was picked last, the start is redone; otherwise, including before any pick,
        // the end is.
        if (currentId == R.id.tv_end_time) {
            showShortToast("时间跨度超过30天，请重新选择起始时间");
            selectTime(binding.tvStartTime);
        } else {
            showShortToast("时间跨度超过30天，请重新选择截止时间");
            selectTime(binding.tvEndTime);
        }
        return false;
    }

    /**
     * When not logged in, it shows the login dialog and ends any refresh. It sends whatever
     * getStartTime and getEndTime return, which is an empty string for a blank view.
     */
    private void getLuckInfo(boolean isShow) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            binding.refreshLayout.finishRefresh();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("startTime", getStartTime());
        params.put("endTime", getEndTime());
        sendRequest(RedwineTradeService.getInstance().PrizeQuery, params, isShow);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void DataReturn(DTRequest api, String RetCode, Object result) {
        super.DataReturn(api, RetCode, result);
        switch (api.getApi().getName()) {
            case "PrizeQuery":
                // Reset before the code check. A non-"0" RetCode leaves the adapter as it was,
                // while "0" with an empty or null list shows the no-records toast.
                dataList = new ArrayList<>();
                if (RetCode.equals("0")) {
                    List<RedwinePrizeVo> list = (List<RedwinePrizeVo>) result;
                    if (list != null) {
                        dataList = list;
                    }
                    adapter.setNewData(dataList);
                    if (dataList.size() == 0) {
                        showShortToast("暂无中签记录");
                    }
                }
                // Runs for every PrizeQuery reply, so a pull-to-refresh always ends.
                binding.refreshLayout.finishRefresh();

                break;
        }
    }

    private String getStartTime() {
        return getTime(binding.tvStartTime.getText().toString());
    }

    private String getEndTime() {
        return getTime(binding.tvEndTime.getText().toString());
    }

    /**
     * Strips the dashes, so yyyy-MM-dd text is sent as yyyyMMdd; empty text gives an empty string.
     */
    private String getTime(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return mDescriptorUtil.replaceString(str, "-", "");
    }

    private void selectTime(TextView tv) {
        // 得到对象
        mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date(DateUtil.dateToLong(tv.getText().toString(), "yyyy-MM-dd")));
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Recorded before setText, because setText fires the watcher and checkTime must
                // already know which end was just picked.
                currentId = tv.getId();
                tv.setText(mDescriptorUtil.getTimeContainInterval(year,
                        month, dayOfMonth));
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        DatePicker mDatePicker = dialog.getDatePicker();
        // setDatePickerRange sets a max date in every branch, so this cap is replaced by it.
        mDatePicker.setMaxDate(System.currentTimeMillis());
        setDatePickerRange(tv, mDatePicker);
        dialog.show();
    }

    /**
     * After an error, the start picker allows max(end − 30 days, now − 360 days) up to the end,
     * and the end picker allows the start up to min(start + 30 days, now). Otherwise both pickers
     * span now − 360 days to now.
     */
    private void setDatePickerRange(TextView tv, DatePicker mDatePicker) {
        long startTime = DateUtil.dateToLong(binding.tvStartTime.getText().toString(), "yyyy-MM-dd");
        long endTime = DateUtil.dateToLong(binding.tvEndTime.getText().toString(), "yyyy-MM-dd");
        if (tv.getId() == R.id.tv_start_time) {
            if (isErrorDate) {
                // Cleared so that only the first picker after a failed check is narrowed.
                isErrorDate = false;
                if ((endTime - 30L * 24 * 60 * 60 * 1000) < (System.currentTimeMillis() - 30L * 12 * 24 * 60 * 60 * 1000)) {
                    mDatePicker.setMinDate(System.currentTimeMillis() - 30L * 12 * 24 * 60 * 60 * 1000);
                } else {
                    mDatePicker.setMinDate(endTime - 30L * 24 * 60 * 60 * 1000);
                }
                mDatePicker.setMaxDate(endTime);
            } else {
                mDatePicker.setMaxDate(System.currentTimeMillis());
                mDatePicker.setMinDate(System.currentTimeMillis() - 30L * 12 * 24 * 60 * 60 * 1000);
            }
        } else {
            if (isErrorDate) {
                isErrorDate = false;
                if ((startTime + 30L * 24 * 60 * 60 * 1000) < (System.currentTimeMillis())) {
                    mDatePicker.setMaxDate(startTime + 30L * 24 * 60 * 60 * 1000);
                } else {
                    mDatePicker.setMaxDate(System.currentTimeMillis());
                }
                mDatePicker.setMinDate(startTime);
            } else {
                mDatePicker.setMaxDate(System.currentTimeMillis());
                mDatePicker.setMinDate(System.currentTimeMillis() - 30L * 12 * 24 * 60 * 60 * 1000);
            }
        }
    }

}
