/*
 * Lists the logged-in account's red wine delivery records between two dates and lets the user
 * withdraw an application that is still at status 10. initData fills the start field with the date
 * 30 days back and the end field with today, then sends the first query. A watcher on both fields
 * re-checks the range and enables or disables the confirm button. The confirm button,
 * pull-to-refresh and a RESULT_OK return from the detail screen all re-run the query. The request
 * callback DataReturn replaces the list on a "DeliveryQuery" result, and re-queries after a
 * successful "DeliveryCancel".
 */
package com.yd.zytrade.ui.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineDeliveryQueryBinding;
import com.yd.zytrade.domain.RedwineDeliveryVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.RedwineDeliveryQueryAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 红酒提货记录查询-Act
 */
public class RedwineDeliveryQueryActivity extends RedwineBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in bindContentView; every view this class touches is reached through it.
     */
    private ActivityRedwineDeliveryQueryBinding binding = null;
    /**
     * Shared scratch calendar: setInitStartTime, setInitEndTime and selectTime each reset it and
     * read it straight away, so no value carries over between calls.
     */
    private Calendar mCalendar;//日历对象
    private DescriptorUtil mDescriptorUtil;
    /**
     * Passed when opening the detail screen; onActivityResult reloads only for this code together
     * with RESULT_OK.
     */
    private static final int REQUEST_CODE = 0x1001;
    /**
     * One watcher instance is attached to both date fields, so an edit in either one re-runs the
     * range check.
     */
    private final TextWatcher watcher = validationTextWatcher();
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * DataReturn clears this list and may replace the reference with the list from the response
     * before handing it to the adapter.
     */
    private List<RedwineDeliveryVo> rdDeliveryList = new ArrayList<>();
    private RedwineDeliveryQueryAdapter mAdapter;
    /**
     * Row chosen for withdrawal; set by the item-child click handler and read by cancelDelivery
     * once the dialog is confirmed.
     */
    private RedwineDeliveryVo mDeliveryVo;
    /**
     * 撤销确认
     */
    private DialogInterface.OnClickListener beSure = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The positive button of the confirm dialog sends the cancel request for the row held
            // in mDeliveryVo.
            cancelDelivery();
        }
    };
    /**
     * 撤销取消
     */
    private DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(getString(R.string.redwine_transaction_query), true);
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_delivery_query);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the inherited flag bSynTimeDialog; nothing is shown here.
        bSynTimeDialog = true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.setOnClickListener(this);
        binding.tvStarttime.addTextChangedListener(watcher);
        binding.tvEndtime.addTextChangedListener(watcher);
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child is cast to Button, so every clickable child in the item layout
                // must be a Button or this throws ClassCastException.
                Button button = (Button) view;
                if (!isLogin()) {
                    showRedwineLoginDialog();
                    return;
                }
                mDeliveryVo = (RedwineDeliveryVo) mAdapter.getItem(position);
                // Only status 10 opens the withdrawal dialog; any other status disables the tapped
                // button, so later taps on it do nothing.
                if (mDeliveryVo.getOpStatus() == 10) {//申请提交
                    button.setEnabled(true);
                    showCancelDialog();
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }

    private void showCancelDialog() {
        // Uses the inherited isFinishing flag so no dialog is shown on an activity that is
        // closing.
        if (!isFinishing) {
            DialogHelp.getConfirmDialog(this, null, "确定要撤销当前提货交割申请吗？", getString(R.string.dialog_common_confirm), beSure, cancel).show();
        }
    }

    private void cancelDelivery() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        // Concatenating with "" turns the storage-out number into the String the parameter map
        // needs, whatever its type.
        params.put("storageoutNo", mDeliveryVo.getStorageoutNo() + "");
        // The reply comes back through DataReturn under the name "DeliveryCancel".
        sendRequest(RedwineTradeService.getInstance().DeliveryCancel, params, true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mDescriptorUtil = new DescriptorUtil(this);
        // Both fields must be filled before deliveryQuery, because the query reads its dates from
        // the field text.
        setInitStartTime();
        setInitEndTime();
        deliveryQuery(true);
    }

    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // 30 days in milliseconds is 2,592,000,000, which is above the int maximum of
        // 2,147,483,647. The (long) cast on the first factor makes the whole product be computed
        // as a long.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - (long) 30 * 24 * 60 * 60 * 1000);
        // Calendar.MONTH is zero-based (January is 0). DatePicker's onDateSet month uses the same
        // convention, so getTimeContainInterval receives the same kind of month from both callers.
        binding.tvStarttime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE)));
    }

    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        binding.tvEndtime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE)));
    }

    /**
     * view监听
     */
    private TextWatcher validationTextWatcher() {
        return new TextWatcherAdapter() {
            public void afterTextChanged(Editable s) {
                updateUIWithValidation();
            }
        };
    }

    private void updateUIWithValidation() {
        boolean populated = checkTime();
        // The confirm button stays disabled until checkTime accepts the current range.
        binding.btnConfirm.setEnabled(populated);
    }

    /**
     * Returns true only when both fields are non-empty, the end is not before the start, and the
     * span is at most 30 days. The last two failures show a toast. An exact 30-day span gives
     * 2,592,000,000 ms and passes; a 31-day span gives 2,678,400,000 ms and is rejected.
     */
    private boolean checkTime() {
        String startTime = binding.tvStarttime.getText().toString();
        String endTime = binding.tvEndtime.getText().toString();
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }
        // The field text is parsed with the pattern yyyy-MM-dd, so both fields must hold text in
        // that form.
        long timeStart = DateUtil.dateToLong(startTime, "yyyy-MM-dd");
        long timeEnd = DateUtil.dateToLong(endTime, "yyyy-MM-dd");
        if (timeEnd < timeStart) {
            showShortToast(R.string.common_timeerror);
            return false;
        }
        if ((timeEnd - timeStart) > (long) 30 * 24 * 60 * 60 * 1000) {
            showShortToast(R.string.common_time_month);
            return false;
        }
        return true;
    }

    /**
     * 网络请求回调
     */
    protected void DataReturn(DTRequest request, String code, Object result) {
        super.DataReturn(request, code, result);

        // Results are told apart by API name; any other name is ignored here.
        switch (request.getApi().getName()) {
            case "DeliveryQuery"://提货记录查询
                // The list is cleared before the code is checked, so a reply with a non-zero code
                // leaves the list empty.
                rdDeliveryList.clear();
                mAdapter.notifyDataSetChanged();
                if (code.equals("0")) {
                    List<RedwineDeliveryVo> ownList = (List<RedwineDeliveryVo>) (result);
                    // A null list keeps the cleared empty list, so setNewData receives an empty
                    // list and the "no records" toast appears.
                    if (ownList != null) {
                        rdDeliveryList = ownList;
                    }
                    mAdapter.setNewData(rdDeliveryList);
                    if (rdDeliveryList.size() == 0) {
                        showShortToast("暂无提货记录");
                    }
                }
                // The swipe spinner is stopped whatever the result code is.
                binding.refreshLayout.setRefreshing(false);
                break;
            case "DeliveryCancel"://红酒撤销交割提货请求
                if (code.equals("0")) {
                    showShortToast("撤销成功");
                    // A successful withdrawal re-runs the query so the row shows its new status.
                    deliveryQuery(true);
                }
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // Created with null data; rows arrive later through setNewData in DataReturn.
        mAdapter = new RedwineDeliveryQueryAdapter(mContext, null);
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //  查看交收记录
                RedwineDeliveryVo deliveryVo = (RedwineDeliveryVo) mAdapter.getItem(position);
                // A row tap opens the detail screen with the row stored as Serializable under
                // "deliveryVo". It is started for result with REQUEST_CODE so that
                // onActivityResult can reload.
                if (deliveryVo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("deliveryVo", deliveryVo);
                    startAnimActivityForResult(RedwineDeliveryDetailActivity.class, bundle, REQUEST_CODE);
                }
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2, R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);
    }

    @Override
    public void onRefresh() {
        // The adapter is emptied before validation. An invalid range therefore leaves an empty
        // list and just stops the spinner. A valid range queries with show set to false, unlike
        // the other callers.
        mAdapter.setNewData(new ArrayList<RedwineDeliveryVo>());
        boolean isCheck = checkTime();
        if (!isCheck) {
            binding.refreshLayout.setRefreshing(false);
        } else {
            deliveryQuery(false);
        }
    }

    /**
     * 提货记录查询
     */
    private void deliveryQuery(boolean show) {
        // With no login, only the login dialog is shown and no request is sent.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        // getTime passes the field text through replaceString with "-" and ""; an empty field is
        // sent as an empty string.
        params.put("startDate", getStartTime());
        params.put("endDate", getEndTime());
        sendRequest(RedwineTradeService.getInstance().DeliveryQuery, params, show);
    }

    private String getStartTime() {
        return getTime(binding.tvStarttime.getText().toString());
    }

    private String getEndTime() {
        return getTime(binding.tvEndtime.getText().toString());
    }

    private String getTime(String infoTime) {
        if (TextUtils.isEmpty(infoTime)) {
            return "";
        } else {
            return mDescriptorUtil.replaceString(infoTime, "-", "");
        }
    }

    /**
     * 设置起始或结束时间
     */
    private void selectTime(final TextView textView) {
        // The picker always opens on today's date, not on the field's current value.
        mCalendar = Calendar.getInstance();
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                textView.setText(mDescriptorUtil.getTimeContainInterval(year, month, dayOfMonth));
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE));
        DatePicker datePicker = mDatePickerDialog.getDatePicker();
        // End dates can be picked from 30 days before now up to now.
        if (textView == binding.tvEndtime) {
            String startTime = textView.getText().toString();
            datePicker.setMinDate(System.currentTimeMillis() - (long) 30 * 24 * 60 * 60 * 1000);
            if (TextUtils.isEmpty(startTime)) {
                datePicker.setMaxDate(System.currentTimeMillis());
            } else {
                datePicker.setMaxDate(System.currentTimeMillis());
            }
        } else if (textView == binding.tvStarttime) {
            String endTime = binding.tvEndtime.getText().toString();
            datePicker.setMinDate(System.currentTimeMillis() - (long) 30 * 24 * 60 * 60 * 1000);
            if (TextUtils.isEmpty(endTime)) {
                datePicker.setMaxDate(System.currentTimeMillis());
            } else {
                // Once the end field is filled, a start date cannot be picked after the end date,
                // which is parsed from the end field as yyyy-MM-dd.
                datePicker.setMaxDate(DateUtil.dateToLong(endTime, "yyyy-MM-dd"));
            }
        }
        mDatePickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        // initListener wires these ids through binding.setOnClickListener(this). The two layouts
        // open the date pickers, and btn_confirm runs the query.
        switch (v.getId()) {
            case R.id.layout_start:
                selectTime(binding.tvStarttime);
                break;
            case R.id.layout_end:
                selectTime(binding.tvEndtime);
                break;
            case R.id.btn_confirm:
                deliveryQuery(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the old rows before reloading, so stale data is not shown while the new query
        // runs.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            rdDeliveryList.clear();
            mAdapter.notifyDataSetChanged();
            deliveryQuery(true);
        }
    }

    /**
     * 获取状态
     */
    private String getStatus(int str) {
        switch (str) {
            case 10:
                return "申请提交";
            case 20:
                return "申请撤销";
            case 30:
                return "审核通过";
            case 40:
                return "审核否决";
            case 50:
                return "确认出库";
            case 60:
                return "出库否决";
            case 70:
                return "过期作废";
            default:
        }
        return "";
    }

}
