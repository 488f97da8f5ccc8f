/*
 * Lists the logged-in account's delivery (pickup) applications for a start–end date range and lets
 * the user cancel one. initView fills a default range of the last 30 days and runs the first
 * query. Every later change to either date view goes through the watcher: checkTime validates the
 * range and either re-queries or reopens a picker. In that picker, setDatePickerRange uses
 * isErrorDate and currentId to narrow the bounds. Replies arrive in DataReturn, keyed by API name,
 * and a successful cancel or a RESULT_OK from the detail screen reloads the list.
 */
package com.yd.zytrade.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityDeliveryQueryBinding;
import com.yd.zytrade.domain.RedwineDeliveryVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.DeliveryQueryAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DeliveryQueryActivity extends RedwineBaseActivity implements View.OnClickListener,
        OnRefreshListener {
    /**
     * Used when the detail screen is opened and again in onActivityResult to recognise its result.
     */
    private static final int REQUEST_CODE = 0x1001;
    private ActivityDeliveryQueryBinding binding = null;
    private DeliveryQueryAdapter mAdapter;
    private RedwineDeliveryVo mDeliveryVo;
    /**
     * Set in onDateSet to the id of the view just edited; when the span exceeds 30 days, checkTime
     * reopens the other date's picker.
     */
    private int currentId;//记录上次选择的时间type;区分开始和结束
    /**
     * Reassigned by setInitStartTime, setInitEndTime and selectTime, so it only holds whatever the
     * last of them computed.
     */
    private Calendar mCalendar;
    private DescriptorUtil mDescriptorUtil;
    /**
     * Set by checkTime on an invalid range and reset by the next setDatePickerRange, which then
     * bounds the picker relative to the other date instead of the default 360-day window.
     */
    private boolean isErrorDate;
    private List<RedwineDeliveryVo> rdDeliveryList = new ArrayList<>();

    @Override
    protected void showSynTimeDialog() {
        // Only raises the base class flag; no dialog is shown here.
        bSynTimeDialog = true;
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_query);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText(R.string.redwine_transaction_query);
        mAdapter = new DeliveryQueryAdapter();
        binding.rv.setAdapter(mAdapter);
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mDescriptorUtil = new DescriptorUtil(this);
        // Start defaults to 30 days before now and end to now, so the first range sits exactly at
        // the limit checkTime accepts.
        setInitStartTime();
        setInitEndTime();
        deliveryQuery(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.tvStartTime.addTextChangedListener(watcher);
        binding.tvEndTime.addTextChangedListener(watcher);
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedwineDeliveryVo item = mAdapter.getItem(position);
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("deliveryVo", item);
                    // The row travels under the key "deliveryVo"; the result comes back to
                    // onActivityResult with REQUEST_CODE.
                    startAnimActivityForResult(RedwineDeliveryDetailActivity.class, bundle, REQUEST_CODE);
                }
            }
        });
        binding.rv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // The cast assumes every clickable child in a row is a Button.
                Button mButton = (Button) view;
                //  未登录时弹出登录框
                if (!isLogin()) {
                    showRedwineLoginDialog();
                    return;
                }
                // Kept in a field so cancelDelivery, run later from the dialog callback, knows
                // which storageoutNo to cancel.
                mDeliveryVo = mAdapter.getItem(position);
                // For any other status the button is disabled, so it stops receiving taps.
                if (mDeliveryVo.getOpStatus() == 10) {//仅状态10可撤销
                    mButton.setEnabled(true);
                    showCancelDialog();
                } else {
                    mButton.setEnabled(false);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                selectTime(binding.tvStartTime);
                break;
            case R.id.tv_end_time:
                selectTime(binding.tvEndTime);
                break;
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Cleared before validation, so an invalid range leaves the list empty.
        mAdapter.setNewData(new ArrayList<>());
        if (!checkTime()) {
            // Must end the refresh here, because DataReturn, which normally finishes it, is never
            // reached on this path.
            binding.refreshLayout.finishRefresh();
            return;
        }
        deliveryQuery(false);
    }

    // 出库撤销弹窗
    private void showCancelDialog() {
        // Confirming the dialog calls cancelDelivery for the row held in mDeliveryVo.
        if (!isFinishing) {
            DialogHelp.showDoubleConfirmDialog(this, "确定要撤销当前提货交割申请吗？", v -> cancelDelivery());
        }
    }


    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // 30L forces long arithmetic: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, which exceeds
        // the int maximum of 2,147,483,647.
        long startDate = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
        mCalendar.setTimeInMillis(startDate);
        // Calendar.MONTH is zero-based, the same convention DatePicker passes to onDateSet, so
        // getTimeContainInterval gets matching input from both places.
        binding.tvStartTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        long startDate = System.currentTimeMillis();
        mCalendar.setTimeInMillis(startDate);
        binding.tvEndTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    // 提货交割查询
    private void deliveryQuery(boolean animStatus) {
        //  未登录时弹出登录框
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        // The dates are sent in the form getStartTime and getEndTime produce, with the dashes
        // removed.
        paramsMap.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        paramsMap.put("startDate", getStartTime());
        paramsMap.put("endDate", getEndTime());
        sendRequest(RedwineTradeService.getInstance().DeliveryQuery, paramsMap, animStatus);
    }

    // 提货交割撤销
    private void cancelDelivery() {
        //  未登录时弹出登录框
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        // Concatenating with "" turns the value into the String the map requires.
        paramsMap.put("storageoutNo", mDeliveryVo.getStorageoutNo() + "");
        sendRequest(RedwineTradeService.getInstance().DeliveryCancel, paramsMap, true);
    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object rspData) {
        super.DataReturn(request, code, rspData);
        // Replies from both requests arrive here and are told apart by API name.
        switch (request.getApi().getName()) {
            case "DeliveryQuery"://提货交割查询
                // Reset before the code check, but the adapter only receives it when the code is
                // "0".
                rdDeliveryList = new ArrayList<>();
                if (code.equals("0")) {
                    List<RedwineDeliveryVo> mlist = (List<RedwineDeliveryVo>) rspData;
                    if (mlist != null) {
                        rdDeliveryList = mlist;
                    }
                    mAdapter.setNewData(rdDeliveryList);
                    if (rdDeliveryList.size() == 0) {
                        showShortToast("暂无提货记录");
                    }
                }
                // Runs for every DeliveryQuery reply, success or not, ending any pull-to-refresh
                // started in onRefresh.
                binding.refreshLayout.finishRefresh();
                break;
            case "DeliveryCancel":
                if (code.equals("0")) {
                    showShortToast("撤销成功");
                    // Reloads so the cancelled row shows its new status.
                    deliveryQuery(true);
                }
                break;
        }
    }

    //   获取开始时间
    private String getStartTime() {
        return getTime(binding.tvStartTime.getText().toString());
    }

    //    获取结束时间
    private String getEndTime() {
        return getTime(binding.tvEndTime.getText().toString());
    }

    /**
     * Turns yyyy-MM-dd display text into yyyyMMdd for the request; empty text returns "" without
     * calling replaceString.
     */
    private String getTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        return mDescriptorUtil.replaceString(time, "-", "");
    }

    private boolean checkTime() {
        String startTime = binding.tvStartTime.getText().toString();
        String endTime = binding.tvEndTime.getText().toString();
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }
        // Both dates are parsed with the same day-only pattern, so the span compares whole days.
        long longStart = DateUtil.dateToLong(startTime, "yyyy-MM-dd");
        long longEnd = DateUtil.dateToLong(endTime, "yyyy-MM-dd");
        // An end date before the start date always reopens the start picker.
        if (longEnd < longStart) {
            showShortToast("起始时间有误，请重新选择");
            isErrorDate = true;
            selectTime(binding.tvStartTime);
            return false;
        } else if (longEnd - longStart > 30L * 24 * 60 * 60 * 1000) {
            isErrorDate = true;
            // If the end date was edited last, the start is re-picked; otherwise, including before
            // any pick, the end is.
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

    //选择时间
    private void selectTime(final TextView textView) {
        mCalendar = Calendar.getInstance();
        // The dialog opens on the date currently shown in the view.
        long longCanlendar = DateUtil.dateToLong(textView.getText().toString(), "yyyy-MM-dd");
        mCalendar.setTime(new Date(longCanlendar));
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Recorded only when a date is actually confirmed, not when the dialog is
                // cancelled.
                currentId = textView.getId();
                String month_Str = mDescriptorUtil.getTimeContainInterval(year, month, dayOfMonth);
                // setText fires the watcher, which validates the new range and queries again.
                textView.setText(month_Str);
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        // Bounds are applied before show so the first displayed state already respects them.
        setDatePickerRange(textView, mDatePickerDialog.getDatePicker());
        mDatePickerDialog.show();
    }

    /**
     * By default both pickers allow the last 360 days up to now. After an invalid range, the start
     * picker is limited to max(end − 30 days, now − 360 days) through end. The end picker is then
     * limited to start through min(start + 30 days, now), so a pick in range yields a valid span.
     */
    private void setDatePickerRange(final TextView textView, DatePicker datePicker) {
        long startTime = DateUtil.dateToLong(binding.tvStartTime.getText().toString(), "yyyy-MM-dd");
        long endTime = DateUtil.dateToLong(binding.tvEndTime.getText().toString(), "yyyy-MM-dd");
        if (textView.getId() == R.id.tv_start_time) {
            //设置最小与最大
            if (isErrorDate) {
                isErrorDate = false;
                // Takes whichever lower bound is later, so the start stays within the 360-day
                // window.
                if (endTime - 30L * 24 * 60 * 60 * 1000 < System.currentTimeMillis() - 360L * 24 * 60 * 60 * 1000) {
                    datePicker.setMinDate(System.currentTimeMillis() - 360L * 24 * 60 * 60 * 1000);
                } else {
                    datePicker.setMinDate(endTime - 30L * 24 * 60 * 60 * 1000);
                }
                datePicker.setMaxDate(endTime);
            } else {
                datePicker.setMaxDate(System.currentTimeMillis());
                datePicker.setMinDate(System.currentTimeMillis() - 360L * 24 * 60 * 60 * 1000);
            }
        } else {
            if (isErrorDate) {
                isErrorDate = false;
                // Takes whichever upper bound is earlier, so the end never passes today.
                if (startTime + 30L * 24 * 60 * 60 * 1000 < System.currentTimeMillis()) {
                    datePicker.setMaxDate((startTime + 30L * 24 * 60 * 60 * 1000));
                } else {
                    datePicker.setMaxDate(System.currentTimeMillis());
                }
                datePicker.setMinDate(startTime);
            } else {
                datePicker.setMaxDate(System.currentTimeMillis());
                datePicker.setMinDate(System.currentTimeMillis() - 360L * 24 * 60 * 60 * 1000);
            }
        }
    }

    /**
     * Shared by both date views; a change to either one re-runs validation.
     */
    private final TextWatcher watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (checkTime()) {
                deliveryQuery(true);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen clears the list and reloads it.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            mAdapter.setNewData(new ArrayList<>());
            deliveryQuery(true);
        }
    }
}
