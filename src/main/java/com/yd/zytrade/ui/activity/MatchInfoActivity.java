/*
 * Shows the user's numbering records between two dates held in two text fields, with pull to
 * refresh, and opens a detail screen for a tapped record. Both date fields start filled with
 * thirty days ago and today. Any text change or pull runs checkTime, and only a range that passes
 * reaches getMachInfo, which sends NumberingQuery with the dates stripped of dashes. The reply
 * comes back through DataReturn, which fills the adapter and ends the refresh. When checkTime
 * rejects a range it sets isErrorDate and reopens a date picker, and setDatePickerRange uses that
 * flag and currentId to narrow the picker.
 */
package com.yd.zytrade.ui.activity;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityMatchInfoBinding;
import com.yd.zytrade.domain.RedwineMatchinVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.MatchInfoAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MatchInfoActivity extends RedwineBaseActivity {

    private List<RedwineMatchinVo> dataList = new ArrayList<>();
    private MatchInfoAdapter adapter;

    private ActivityMatchInfoBinding binding;

    /**
     * Only raises the base class flag bSynTimeDialog; nothing is shown from here.
     */
    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_match_info);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText("配号查询");
        adapter = new MatchInfoAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setHasFixedSize(true);
        // Created here, before the two setInit calls below, because both of them format their text
        // through it.
        mDescriptorUtil = new DescriptorUtil(this);
        // The defaults of thirty days ago and today span exactly 30 days, which checkTime accepts
        // because it only rejects spans greater than 30 days.
        setInitStartTime();
        setInitEndTime();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // true shows the progress indicator on first load; pull refresh passes false because the
        // refresh header already shows activity.
        getMachInfo(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvStartTime.setOnClickListener(v -> selectTime(binding.tvStartTime));
        binding.tvEndTime.setOnClickListener(v -> selectTime(binding.tvEndTime));
        // One watcher serves both fields, so changing either date re-validates the whole range and
        // queries only if checkTime passes; a rejected range opens a picker instead.
        TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                 if (checkTime()) {
                     getMachInfo(true);
                 }
            }
        };
        binding.tvStartTime.addTextChangedListener(textWatcherAdapter);
        binding.tvEndTime.addTextChangedListener(textWatcherAdapter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The list is emptied before validation, so an invalid range leaves the screen blank;
            // finishRefresh is then needed here because no request will arrive to end the refresh.
            adapter.setNewData(new ArrayList<>());
            if (!checkTime()) {
                binding.refreshLayout.finishRefresh();
                return;
            }
            getMachInfo(false);
        });

        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedwineMatchinVo vo = (RedwineMatchinVo) adapter.getItem(position);
                if (vo != null) {
                    Bundle bundle = new Bundle();
                    // The key must match the one MatchInfoDetailActivity reads from its extras.
                    bundle.putSerializable("redwineMatchinVo", vo);
                    startAnimActivity(MatchInfoDetailActivity.class, bundle);
                }
            }
        });
    }

    private DescriptorUtil mDescriptorUtil;
    /**
     * Scratch calendar that each user resets before use; no value is kept between calls.
     */
    private Calendar mCalendar;

    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // 30 * 24 * 60 * 60 is 2,592,000 and fits an int, and multiplying by 1000L makes the
        // product a long, 2,592,000,000 ms.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L);
        binding.tvStartTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH)));
    }


    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());

        binding.tvEndTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    private void getMachInfo(boolean showProgress) {
        if (!isLogin()) {
            // Ends a pull refresh that would otherwise keep spinning, since no reply will arrive
            // to end it.
            binding.refreshLayout.finishRefresh();
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        // Dates are sent as the field text with "-" replaced by an empty string.
        params.put("startTime", getStartTime());
        params.put("endTime", getEndTime());
        sendRequest(RedwineTradeService.getInstance().NumberingQuery, params, showProgress);
    }

    private String getStartTime() {
        return getTime(binding.tvStartTime.getText().toString());
    }

    private String getEndTime() {
        return getTime(binding.tvEndTime.getText().toString());
    }

    /**
     * Empty text gives an empty parameter instead of being passed to replaceString.
     */
    private String getTime(String time){
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        return mDescriptorUtil.replaceString(time,"-","");
    }

    @Override
    protected void DataReturn(DTRequest request, String errorNo, Object notes) {
        super.DataReturn(request, errorNo, notes);
        switch (request.getApi().getName()) {
            case "NumberingQuery":
                // A null list keeps the new empty list, so the adapter is emptied and the toast
                // appears. A non-"0" errorNo leaves the adapter as it was.
                dataList = new ArrayList<>();
                if (errorNo.equals("0")) {
                    List<RedwineMatchinVo> dtos = (List<RedwineMatchinVo>) notes;
                    if (dtos != null) {
                        dataList = dtos;
                    }
                    adapter.setNewData(dataList);
                    if (dataList.size() == 0){
                        showShortToast("暂无配号记录");
                    }
                }
                binding.refreshLayout.finishRefresh();
                break;
        }
    }

    /**
     * Returns true only when both fields have text, the end is not before the start and the span
     * is at most 30 days (2,592,000,000 ms). For example, a start at day 0 and an end at day 31
     * differ by 31 days, so the span branch runs. Each rejection sets isErrorDate before calling
     * selectTime, so the picker it opens gets the narrowed range.
     */
    private boolean checkTime() {
        String startText = binding.tvStartTime.getText().toString();
        String endText = binding.tvEndTime.getText().toString();
        if (TextUtils.isEmpty(startText) || TextUtils.isEmpty(endText)) {
            return false;
        }
        long startTime = DateUtil.dateToLong(startText, "yyyy-MM-dd");
        long endTime = DateUtil.dateToLong(endText, "yyyy-MM-dd");
        if (endTime < startTime) {
            showShortToast("起始时间有误，请重新选择");
            isErrorDate = true;
            selectTime(binding.tvStartTime);
            return false;
        } else if (endTime - startTime > 30 * 24 * 60 * 60 * 1000L) {
            isErrorDate = true;
            // currentId names the field last set through a picker, so the other field is reopened;
            // before any pick it is 0, and the end picker opens.
            if (currentId == R.id.tv_end_time) {
                showShortToast("时间跨度超过30天，请重新选择起始时间");
                selectTime(binding.tvStartTime);
            } else {
                showShortToast("时间跨度超过30天，请重新选择截止时间");
                selectTime(binding.tvEndTime);
            }
            return false;
        }
        return true;
    }

    /**
     * Set by checkTime and cleared by the next setDatePickerRange, so the narrowed range applies
     * to one picker only.
     */
    private boolean isErrorDate = false;
    private int currentId;

    private void selectTime(TextView textView) {
        mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date(DateUtil.dateToLong(textView.getText().toString(), "yyyy-MM-dd")));
        DatePickerDialog dtpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Must be stored before setText, because setText fires the watcher, whose
                // checkTime reads currentId.
                currentId = textView.getId();
                textView.setText(mDescriptorUtil.getTimeContainInterval(year, month, day));
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        // The range is applied before show() so the picker opens with its limits already set.
        setDatePickerRange(textView, dtpd.getDatePicker());
        dtpd.show();
    }

    /**
     * Outside an error, the picker spans from 360 days ago to now. After a rejection, the start
     * picker runs from the later of end minus 30 days and now minus 360 days, up to the end date.
     * The end picker runs from the start date to the earlier of start plus 30 days and now. For
     * example, an end date 10 days ago allows start dates from 40 to 10 days ago.
     */
    private void setDatePickerRange(TextView textView, DatePicker datePicker) {
        long startTime = DateUtil.dateToLong(binding.tvStartTime.getText().toString(), "yyyy-MM-dd");
        long endTime = DateUtil.dateToLong(binding.tvEndTime.getText().toString(), "yyyy-MM-dd");
        if (textView.getId() == R.id.tv_start_time) {
            if (isErrorDate) {
                isErrorDate = false;
                if (endTime - 30 * 24 * 60 * 60 * 1000L < System.currentTimeMillis() - 360 * 24 * 60 * 60 * 1000L) {
                    datePicker.setMinDate(System.currentTimeMillis() - 360 * 24 * 60 * 60 * 1000L);
                } else {
                    datePicker.setMinDate(endTime - 30 * 24 * 60 * 60 * 1000L);
                }
                datePicker.setMaxDate(endTime);
            } else {
                datePicker.setMaxDate(System.currentTimeMillis());
                datePicker.setMinDate(System.currentTimeMillis() - 360 * 24 * 60 * 60 * 1000L);
            }
        } else {
            if (isErrorDate) {
                isErrorDate = false;
                if (startTime + 30 * 24 * 60 * 60 * 1000L < System.currentTimeMillis()) {
                    datePicker.setMaxDate(startTime + 30 * 24 * 60 * 60 * 1000L);
                } else {
                    datePicker.setMaxDate(System.currentTimeMillis());
                }
                datePicker.setMinDate(startTime);
            } else {
                datePicker.setMaxDate(System.currentTimeMillis());
                datePicker.setMinDate(System.currentTimeMillis() - 360 * 24 * 60 * 60 * 1000L);
            }
        }
    }

}
