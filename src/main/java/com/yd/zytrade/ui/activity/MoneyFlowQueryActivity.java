/*
 * Shows the signed-in account's money flow records for a date range picked in two date fields,
 * which start out covering the last seven days. The start and end TextViews are filled by
 * setInitStartTime and setInitEndTime or by a DatePickerDialog. A TextWatcher on both fields
 * re-runs checkTime on every change and enables the confirm button only when the end is not before
 * the start and the range is at most 30 days. initData, the confirm button and swipe-to-refresh
 * all go through moneyFlowQuery, which sends the dates with the hyphens removed. The response
 * arrives in DataReturn, which hands the list to the adapter and stops the refresh spinner.
 */
package com.yd.zytrade.ui.activity;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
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
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityMoneyFlowQueryBinding;
import com.yd.zytrade.domain.MoneyFlowVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.MoneyFlowQueryAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

// 资金流水
public class MoneyFlowQueryActivity extends RedwineBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityMoneyFlowQueryBinding binding = null;
    /**
     * Created when the field is initialised, so the same watcher instance is attached to both date
     * fields in initListener.
     */
    private final TextWatcher watcher = validationTextWatcher();
    private MoneyFlowQueryAdapter mAdapter;
    /**
     * Replaced with a new list on every MoneyFlowQuery response rather than cleared, so a list
     * already handed to the adapter is never emptied here.
     */
    private List<MoneyFlowVo> rdMoneyFlowList = new ArrayList<>();
    private RecyclerView.LayoutManager mLayoutManager;
    private DescriptorUtil mDescriptorUtil;
    /**
     * Shared scratch calendar; each method that uses it (the two init methods and selectTime)
     * first resets it to the current time.
     */
    private Calendar mCalendar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(getString(R.string.money_flow_query), true);
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_flow_query);
    }

    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Sets the binding's click-listener variable; onClick then dispatches by view id to the
        // two date pickers or the confirm query.
        binding.setOnClickListener(this);
        binding.tvStarttime.addTextChangedListener(watcher);
        binding.tvEndtime.addTextChangedListener(watcher);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mDescriptorUtil = new DescriptorUtil(this);

        // Both fields are filled before the first query, because moneyFlowQuery reads its dates
        // straight from their text.
        setInitStartTime();
        setInitEndTime();

        moneyFlowQuery(true);
    }

    //获取当前时间前一周
    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // 7*24*3600 = 604800 fits in an int, and multiplying by the long literal 1000l gives
        // 604,800,000 ms, one week before now.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - 7 * 24 * 3600 * 1000l);
        // Calendar.MONTH is zero-based, the same convention as the month passed to DatePicker's
        // onDateSet, so both callers feed getTimeContainInterval alike.
        binding.tvStarttime.setText(mDescriptorUtil.getTimeContainInterval(
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    //获取当前时间
    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        binding.tvEndtime.setText(mDescriptorUtil.getTimeContainInterval(
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    private TextWatcher validationTextWatcher() {
        return new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit of either field, including programmatic setText from the init
                // methods and from the date picker.
                updateUIWithValidation();
            }
        };
    }

    private void updateUIWithValidation() {
        boolean isEnable = checkTime();

        binding.btnConfirm.setEnabled(isEnable);
    }

    // 验证开始时间 结束时间 跨度
    private boolean checkTime() {
        String startTime = binding.tvStarttime.getText().toString();
        String endTime = binding.tvEndtime.getText().toString();
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) return false;

        // Both strings are parsed as yyyy-MM-dd, so the text written by getTimeContainInterval
        // must use that form for the range check to work.
        long start = DateUtil.dateToLong(startTime, "yyyy-MM-dd");
        long end = DateUtil.dateToLong(endTime, "yyyy-MM-dd");
        // Because the watcher calls this on every text change, a bad range shows its toast while
        // the user is still editing.
        if (end < start) {
            showShortToast(R.string.common_timeerror);
            return false;
        }
        // 30*24*3600 = 2,592,000 is an int, and the long literal 1000l makes the product
        // 2,592,000,000 ms, which is above Integer.MAX_VALUE. Example: a start 31 days before the
        // end fails and shows the month toast, while exactly 30 days passes.
        if (end - start > 30 * 24 * 3600 * 1000l) {
            showShortToast(R.string.common_time_month);
            return false;
        }

        return true;
    }

    @Override
    protected void DataReturn(DTRequest api, String code, Object obj) {
        super.DataReturn(api, code, obj);

        String apiName = api.getApi().getName();
        switch (apiName) {
            case "MoneyFlowQuery":
                // On a non-"0" code only this field is reset and the adapter keeps what it showed;
                // on the refresh path onRefresh has already emptied it.
                rdMoneyFlowList = new ArrayList<>();
                if (code.equals("0")) {
                    List<MoneyFlowVo> list = (List<MoneyFlowVo>) obj;
                    // A null result keeps the new empty list. The adapter still gets a non-null
                    // collection, and the empty-result toast fires.
                    if (list != null) rdMoneyFlowList = list;

                    mAdapter.setNewData(rdMoneyFlowList);

                    if (rdMoneyFlowList.size() == 0) {
                        showShortToast("暂无资金流水记录");
                    }
                }
                // Stops the spinner for both success and error codes.
                binding.refreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();

        mLayoutManager = new LinearLayoutManager(this);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, LinearLayout.VERTICAL);
        Drawable drawableDivider = ContextCompat.getDrawable(mContext, R.drawable.item_divider_line);
        dividerItemDecoration.setDrawable(drawableDivider);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        // Starts with no data; rows appear only after setNewData in DataReturn.
        mAdapter = new MoneyFlowQueryAdapter(mContext, null);
        binding.recyclerView.setAdapter(mAdapter);

        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2, R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);
    }

    @Override
    public void onRefresh() {
        // Clears the rows before validating, so an invalid range leaves the list empty instead of
        // showing stale results.
        mAdapter.setNewData(new ArrayList<MoneyFlowVo>());

        boolean time = checkTime();
        if (!time) {
            // No request is sent on this path, so DataReturn will not run, and the spinner has to
            // be stopped here.
            binding.refreshLayout.setRefreshing(false);
            return;
        }

        // Passes false because the swipe spinner already shows progress, unlike the initial load
        // and the confirm button, which pass true.
        moneyFlowQuery(false);
    }

    private void moneyFlowQuery(boolean showProgress) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            // Also stops a spinner started by swipe-to-refresh, since no response will arrive to
            // stop it.
            binding.refreshLayout.setRefreshing(false);
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("startDate", getStartTime());
        params.put("endDate", getEndTime());
        // The response is delivered to DataReturn under the api name MoneyFlowQuery.
        sendRequest(RedwineTradeService.getInstance().MoneyFlowQuery, params, showProgress);
    }

    private String getStartTime() {
        String startime = binding.tvStarttime.getText().toString();
        return getTime(startime);
    }

    private String getEndTime() {
        String endTime = binding.tvEndtime.getText().toString();
        return getTime(endTime);
    }

    private String getTime(String time) {
        // An empty field becomes an empty string parameter without calling replaceString.
        if (TextUtils.isEmpty(time)) return "";
        // Passes "-" and an empty replacement to replaceString, so the request dates are sent
        // without the hyphens the fields show.
        return mDescriptorUtil.replaceString(time, "-", "");
    }

    private void selectTime(final TextView textView) {
        // Reset to now so the picker opens on today's date.
        mCalendar = Calendar.getInstance();
        DatePickerDialog mDpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                textView.setText(mDescriptorUtil.getTimeContainInterval(year, month, dayOfMonth));
            }
        },
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));

        DatePicker dp = mDpd.getDatePicker();
        if (textView == binding.tvEndtime) {
            String startTime = textView.getText().toString();
            // The end date can only be picked from the last 30 days up to the current moment.
            dp.setMinDate(System.currentTimeMillis() - 30 * 24 * 3600l * 1000);
            if (TextUtils.isEmpty(startTime)) {
                dp.setMaxDate(System.currentTimeMillis());
            } else {
                dp.setMaxDate(System.currentTimeMillis());
            }

        } else if (textView == binding.tvStarttime) {
            String endTime = binding.tvEndtime.getText().toString();
            dp.setMinDate(System.currentTimeMillis() - 30 * 24 * 3600l * 1000);
            if (TextUtils.isEmpty(endTime)) {
                dp.setMaxDate(System.currentTimeMillis());
            } else {
                // Caps the start at the chosen end date so the picker cannot produce an end before
                // the start; the lower bound is also 30 days back.
                dp.setMaxDate(DateUtil.dateToLong(endTime, "yyyy-MM-dd"));
            }
        }
        // The chosen date is written with setText, which fires the watcher and re-validates the
        // range.
        mDpd.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_start:
                selectTime(binding.tvStarttime);
                break;
            case R.id.layout_end:
                selectTime(binding.tvEndtime);
                break;
            case R.id.btn_confirm:
                moneyFlowQuery(true);
                break;
            default:
                break;
        }
    }
}
