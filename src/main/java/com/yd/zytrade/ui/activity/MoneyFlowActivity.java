/*
 * Lists money flow records between two dates chosen in two text fields, with pull to refresh. The
 * dates default to seven days ago and today. Every text change and every pull runs checkTime, and
 * only a passing range reaches moneyFlowQuery, which sends MoneyFlowQuery with the dates stripped
 * of dashes as startDate and endDate. DataReturn puts the reply into the adapter and ends the
 * refresh. A rejected range sets isErrorDate and opens a picker that setDatePickerRange narrows
 * using that flag and currentId.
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
import android.widget.DatePicker;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityMoneyFlowBinding;
import com.yd.zytrade.domain.MoneyFlowVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.MoneyFlowAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnRefreshListener itself; it is registered as the refresh layout's listener in
 * initListener.
 */
public class MoneyFlowActivity extends RedwineBaseActivity implements
        OnRefreshListener {

    private List<MoneyFlowVo> dataList = new ArrayList<>();
    private MoneyFlowAdapter adapter;
    private ActivityMoneyFlowBinding binding;


    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_money_flow);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText(R.string.money_flow_query);
        adapter = new MoneyFlowAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setHasFixedSize(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Created before the setInit calls below, which format dates through it; here this happens
        // in initData rather than initView.
        mDescriptorUtil = new DescriptorUtil(this);
        // Seven days ago to today is a 7-day span, well within the 30-day limit that checkTime
        // enforces.
        setInitStartTime();
        setInitEndTime();
        moneyFlowQuery(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.refreshLayout.setOnRefreshListener(this);
        binding.tvStartTime.addTextChangedListener(watcher);
        binding.tvEndTime.addTextChangedListener(watcher);
        binding.tvStartTime.setOnClickListener(v -> selectTime(binding.tvStartTime));
        binding.tvEndTime.setOnClickListener(v -> selectTime(binding.tvEndTime));
    }

    /**
     * Shared by both date fields, so editing either one re-validates the whole range before any
     * query.
     */
    private final TextWatcher watcher = new TextWatcherAdapter(){
        @Override
        public void afterTextChanged(Editable s) {
            if (checkTime()) {
                moneyFlowQuery(true);
            }
        }
    };


    private DescriptorUtil mDescriptorUtil;
    private Calendar mCalendar;


    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // 7 * 24 * 60 * 60 is 604,800 and fits an int; the trailing 1000L makes the product a
        // long, 604,800,000 ms.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L);
        binding.tvStartTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH)));
    }


    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());

        binding.tvEndTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH)));
    }


    /**
     * When the user is not logged in, only the login dialog is shown and no request is sent.
     */
    private void moneyFlowQuery(boolean showProgress) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        map.put("startDate", getStartTime());
        map.put("endDate", getEndTime());
        sendRequest(RedwineTradeService.getInstance().MoneyFlowQuery, map, showProgress);
    }

    @Override
    protected void DataReturn(DTRequest request, String errorNo, Object notes) {
        super.DataReturn(request, errorNo, notes);
        switch (request.getApi().getName()) {
            case "MoneyFlowQuery":
                // clear() empties the list in place, and after an earlier success that is the same
                // object last given to setNewData. A null reply then passes this empty list, which
                // empties the adapter and shows the toast; a non-"0" errorNo skips setNewData.
                dataList.clear();
                if (errorNo.equals("0")) {
                    List<MoneyFlowVo> dtos = (List<MoneyFlowVo>) notes;
                    if (dtos != null) {
                        dataList = dtos;
                    }
                    adapter.setNewData(dataList);
                    if (dataList.size() == 0){
                        showShortToast("暂无资金流水记录");
                    }
                }
                // Runs for every MoneyFlowQuery reply, success or not, so a pull refresh is ended
                // either way.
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
     * Empty text yields an empty parameter; otherwise "-" is replaced by an empty string.
     */
    private String getTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        return mDescriptorUtil.replaceString(time, "-", "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the list first. When the range fails, finishRefresh ends the pull because no
        // request is sent; false skips the progress indicator because the refresh header is
        // already showing.
        adapter.setNewData(new ArrayList<>());
        if (!checkTime()) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        moneyFlowQuery(false);
    }

    /**
     * True only for two non-empty dates with the end not before the start and a span of at most 30
     * days (2,592,000,000 ms). Each failure sets isErrorDate before selectTime so the reopened
     * picker is narrowed; an end before the start always reopens the start picker.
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
            // currentId is the field last changed through a picker, so the other field is
            // reopened; it stays 0 until the first pick, which sends this case to the end picker.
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
     * Set only by checkTime and reset by setDatePickerRange, so it narrows a single picker.
     */
    private boolean isErrorDate = false;
    private int currentId;

    private void selectTime(final TextView textView) {
        String dateTime = textView.getText().toString();
        mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date(DateUtil.dateToLong(dateTime, "yyyy-MM-dd")));
        DatePickerDialog dtpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Stored before setText because setText triggers the watcher, and checkTime reads
                // currentId.
                currentId = textView.getId();
                textView.setText(mDescriptorUtil.getTimeContainInterval(year, month, day));
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        setDatePickerRange(textView, dtpd.getDatePicker());
        dtpd.show();
    }

    /**
     * 设置时间选择控件的范围
     */
    private void setDatePickerRange(TextView textView, DatePicker datePicker) {
        // Normally both pickers allow 360 days ago up to now. After a rejection, the start picker
        // runs from the later of end minus 30 days and now minus 360 days, up to the end date. The
        // end picker runs from the start date to the earlier of start plus 30 days and now. For
        // example, a start date 50 days ago lets the end range from 50 to 20 days ago.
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
