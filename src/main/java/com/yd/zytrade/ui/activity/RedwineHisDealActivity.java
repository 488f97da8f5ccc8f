/*
 * Shows the deal history for one transaction mode over a date range the user picks, and opens a
 * detail screen for a tapped deal. The range starts as the last 30 days up to today and is shown
 * as yyyy-MM-dd text in two text views. A text watcher re-checks the range on every edit and
 * enables the confirm button only when it is valid. The confirm button, pull-to-refresh and
 * initData all go through getRedwineHistoryQry, which sends DealDetailList with the dashes removed
 * from both dates. mCalendar is shared scratch state that each date helper resets before use.
 */
package com.yd.zytrade.ui.activity;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineHisDealBinding;
import com.yd.zytrade.domain.DealDetailVo;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.RedwineHisDealAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RedwineHisDealActivity extends RedwineBaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private DescriptorUtil AppTools;
    private ActivityRedwineHisDealBinding binding;
    private RedwineHisDealAdapter mAdapter;
    private Calendar mCalendar;
    private TxModeEnum mTxMode;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_his_deal);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the inherited bSynTimeDialog flag; this override itself shows no dialog.
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();

        // The launching intent must carry a TxModeEnum under "txmode"; getExtras() would be null
        // without any extras, and mTxMode's code is sent with every query.
        mTxMode = (TxModeEnum) getIntent().getExtras().get("txmode");
        initToolbar(R.string.redwine_deal_history, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1,
                R.color.common_swiperefresh_2, R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // AppTools must exist before setInitStartTime and setInitEndTime format their dates, and
        // both text views must be filled before the first query, because getRedwineHistoryQry
        // sends nothing while either date is empty.
        mAdapter = new RedwineHisDealAdapter(this, null);
        binding.recyclerView.setAdapter(mAdapter);
        AppTools = new DescriptorUtil(this);
        setInitStartTime();
        setInitEndTime();
        getRedwineHistoryQry(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The layout's click binding routes the start field, end field and confirm button to
        // onClick, which tells them apart by view id.
        binding.setOnClickListener(this);
        binding.tvStarttime.addTextChangedListener(watcher);
        binding.tvEndtime.addTextChangedListener(watcher);
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DealDetailVo dealDetailVo = (DealDetailVo) mAdapter.getItem(position);
                if (dealDetailVo != null) setRedwineDealInfo(dealDetailVo);
            }
        });
    }

    /**
     * Created as a field initializer, so the one watcher instance already exists when initListener
     * attaches it to both date views.
     */
    private final TextWatcher watcher = validationTextWatcher();

    private TextWatcher validationTextWatcher() {
        return new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateUIWithValidation();
            }
        };
    }

    /**
     * Besides enabling or disabling confirm, checkTime may toast the reason, so each edit that
     * makes the range invalid shows a message.
     */
    private void updateUIWithValidation() {
        boolean populated = checkTime();
        binding.btnConfirm.setEnabled(populated);
    }

    /**
     * Valid only when both dates are set, end is not before start, and they are at most 30 days
     * apart. Start and end 30 days apart pass, 31 days apart fail.
     */
    private boolean checkTime() {
        String startTime = binding.tvStarttime.getText().toString();
        String endTime = binding.tvEndtime.getText().toString();
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            Long startTimeL = DateUtil.dateToLong(startTime, "yyyy-MM-dd");
            Long endTimeL = DateUtil.dateToLong(endTime, "yyyy-MM-dd");
            if (endTimeL < startTimeL) {
                showShortToast(R.string.common_timeerror);
                return false;
            }
            // The l suffix makes this long arithmetic: 30 days is 2,592,000,000 ms, which is more
            // than the int maximum of 2,147,483,647 and would overflow as an int.
            if (endTimeL - startTimeL > 30 * 24 * 60 * 60 * 1000l) {
                showShortToast(R.string.common_time_month);
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_start) {
            selectTime(binding.tvStarttime, binding.tvStarttime.getText().toString());
        } else if (view.getId() == R.id.layout_end) {
            selectTime(binding.tvEndtime, binding.tvEndtime.getText().toString());
        } else if (view.getId() == R.id.btn_confirm) {
            getRedwineHistoryQry(true);
        }
    }

    private String getStartTime() {
        return getTime(binding.tvStarttime.getText().toString());
    }

    private String getEndTime() {
        return getTime(binding.tvEndtime.getText().toString());
    }

    /**
     * Turns the displayed yyyy-MM-dd into yyyyMMdd for the request and returns "" for empty text,
     * which the query treats as missing.
     */
    private String getTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        time = AppTools.replaceString(time, "-", "");
        return time;
    }

    /**
     * 请求拍卖历史查询
     **/
    private void getRedwineHistoryQry(boolean cancelable) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            // The spinner has to be stopped here because onRefresh may have started it and no
            // reply will come back to stop it.
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        String startTime = getStartTime();
        String endTime = getEndTime();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        map.put("txMode", mTxMode.getCode());
        // The request is sent only when both dates are present; otherwise the method returns
        // without sending and without touching the spinner.
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startDate", startTime);
            if (!TextUtils.isEmpty(endTime)) {
                map.put("endDate", endTime);
                sendRequest(RedwineTradeService.getInstance().DealDetailList, map, cancelable);
            }
        }
    }

    /**
     * 设置初始化开始日期
     */
    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // Subtracting 30 days makes the default range span the same 30 days that checkTime allows.
        // Calendar.MONTH is zero-based, like DatePicker's monthOfYear, so all three callers pass
        // months to getTimeContainInterval the same way.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000l);
        binding.tvStarttime.setText(AppTools.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * 设置初始化结束日期
     */
    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        binding.tvEndtime.setText(AppTools.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    private void selectTime(final TextView textView, String date) {
        mCalendar = Calendar.getInstance();
        // Opens the picker on the date currently shown in the field.
        Date dt = new Date(DateUtil.dateToLong(date, "yyyy-MM-dd"));
        mCalendar.setTime(dt);
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                textView.setText(AppTools.getTimeContainInterval(year, monthOfYear, dayOfMonth));
            }
        }, mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        // Capping the picker at now keeps future dates from being picked.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpd.show();
    }

    @Override
    protected void DataReturn(DTRequest request, String responseCode, Object object) {
        super.DataReturn(request, responseCode, object);
        switch (request.getApi().getName()) {
            case "DealDetailList":
                if (responseCode.equals("0")) {
                    List<DealDetailVo> list = (List<DealDetailVo>) object;
                    // A null or empty list clears the rows and shows the "no history" toast; a
                    // code other than "0" leaves the adapter unchanged.
                    if (list != null && list.size() > 0) mAdapter.setNewData(list);
                    else {
                        mAdapter.setNewData(new ArrayList<DealDetailVo>());
                        showShortToast(R.string.redwine_deal_history_no);
                    }
                }
                binding.refreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Rows are cleared before validation, so an invalid range leaves the list empty and only
        // the toast from checkTime explains why.
        mAdapter.setNewData(new ArrayList<DealDetailVo>());
        if (!checkTime()) {
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        getRedwineHistoryQry(false);
    }

    /**
     * 成交详情
     **/
    private void setRedwineDealInfo(DealDetailVo dealDetailVo) {
        // Every value is turned into a String for display: prices and fee through formatMoney, the
        // count through formatNumber, and the order numbers through String.valueOf. toPlainString
        // keeps BigDecimal amounts out of exponent notation. The HashMap is Serializable, which
        // lets it go into the Bundle under "hashMap" for RedwineDealDetailActivity.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Name", dealDetailVo.getProduct());
        hashMap.put("Code", dealDetailVo.getCommodityID());
        hashMap.put("OrderNo", String.valueOf(dealDetailVo.getOrderNo()));
        hashMap.put("Price", BigDecimalUtil.formatMoney(dealDetailVo.getFinishedPrice().toPlainString()));
        hashMap.put("Amount", BigDecimalUtil.formatNumber(String.valueOf(dealDetailVo.getFinishedCount())));
        hashMap.put("TotalPrice", BigDecimalUtil.formatMoney(dealDetailVo.getFinishedMoney().toPlainString()));
        hashMap.put("Time", DateUtil.dateToStringWithAll(dealDetailVo.getFinishedTime()));
        hashMap.put("Fee", BigDecimalUtil.formatMoney(dealDetailVo.getServiceCharge().toPlainString()));
        hashMap.put("TradeNo", String.valueOf(dealDetailVo.getFinishOrderNo()));
        hashMap.put("BsFlag", dealDetailVo.getBsFlagName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("hashMap", hashMap);
        startAnimActivity(RedwineDealDetailActivity.class, bundle);
    }
}
