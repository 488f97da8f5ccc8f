/*
 * Shows the user's deal history for one trade mode over a date range, with three tabs: a fixed
 * 7-day range, a fixed 15-day range and a custom range. The start and end dates are held only as
 * yyyy-MM-dd text in two views. One watcher on both views re-validates after every text change and
 * sends a DealDetailList request when the range passes, so setting either text is what triggers a
 * query. Pull-to-refresh clears the list and runs the same check. DataReturn fills the list from
 * the reply, and tapping a row opens a detail screen with formatted fields.
 */
package com.yd.zytrade.ui.activity;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityHistoryDealBinding;
import com.yd.zytrade.domain.DealDetailVo;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.HistoryDealAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HistoryDealActivity extends RedwineBaseActivity implements OnRefreshListener {
    /**
     * Set by checkTime just before it reopens a picker after a bad range. setDatePickerRange reads
     * it once to narrow that picker to dates that fix the range, then clears it.
     */
    private boolean isErrorDate;// 日期选择错误提示
    /**
     * Scratch calendar; every method that uses it assigns a fresh instance first, so nothing
     * carries over between calls.
     */
    private Calendar mCalendar;// 选择时间的对象
    private HistoryDealAdapter adapter;
    private DescriptorUtil mDescriptorUtil;// 时间工具类
    private ActivityHistoryDealBinding binding;
    /**
     * View id of the date view whose picker last confirmed a date, and 0 until the first pick.
     * checkTime uses it to decide which end to reopen when the span is too long.
     */
    private int currentId;//当前选中的edit id
    /**
     * Tab labels in position order; initView builds one tab per entry, and onTabSelected treats
     * any position other than 0 and 1 as the custom range.
     */
    private String[] titles = {"7日", "15日", "自定义"};
    /**
     * True only while the custom tab is selected; the date views open a picker only then.
     */
    private boolean isCustom;
    /**
     * Read from the "txmode" intent extra, and its code goes into every query, so the starting
     * intent must carry it in its extras.
     */
    private TxModeEnum mTxMode;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_deal);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only raises the inherited bSynTimeDialog flag; no dialog is built here.
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();
        mTxMode = (TxModeEnum) (getIntent().getExtras().get("txmode"));
        binding.tvTitle.setText(R.string.redwine_deal_history);
        adapter = new HistoryDealAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setHasFixedSize(true);
        binding.rv.setItemAnimator(new DefaultItemAnimator());

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab);
            TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
            tv.setText(titles[i]);
            // Tab 0 gets the selected style up front to match the 7-day range that initData sets;
            // later style changes go through the tab listener.
            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv.setTextSize(16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                tv.setTextSize(15);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mDescriptorUtil = new DescriptorUtil(this);
        // Both dates are set before the query so that getRedwineHistoryQry finds non-empty text;
        // it sends nothing if either is empty.
        setInitStartTime();
        setInitEndTime();
        getRedwineHistoryQry(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Load-more is off, so each range is fetched whole by one request.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Both views share one watcher, so any change to either date re-runs checkTime and, if it
        // passes, sends a new query.
        binding.tvStartTime.addTextChangedListener(watcher);
        binding.tvEndTime.addTextChangedListener(watcher);
        binding.tvStartTime.setOnClickListener(view -> {
            if (isCustom) {
                selectTime(binding.tvStartTime);
            }
        });
        binding.tvEndTime.setOnClickListener(view -> {
            if (isCustom) {
                selectTime(binding.tvEndTime);
            }
        });
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DealDetailVo vo = (DealDetailVo) adapter.getItem(position);
                if (vo != null) {
                    setRedwineDealInfo(vo);
                }
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    isCustom = false;
                    // Start is cleared first so that checkTime fails on the clear and on the end
                    // update that follows. Only the final start update finds both dates set and
                    // sends one query. Tab 0 trace: clear gives no query, end = today gives no
                    // query, start = today − 7 days sends the query.
                    binding.tvStartTime.setText("");
                    setInitEndTime();
                    setInitStartTime();
                } else if (tab.getPosition() == 1) {
                    isCustom = false;
                    binding.tvStartTime.setText("");
                    setInitEndTime();
                    mCalendar = Calendar.getInstance();
                    // 15 days in ms is 1,296,000,000, which still fits in an int. Setting the
                    // start last sends the single query, as in tab 0.
                    mCalendar.setTimeInMillis(System.currentTimeMillis() - 15 * 24 * 60 * 60 * 1000);
                    binding.tvStartTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR),
                            mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE)));

                } else {
                    // Custom keeps the current dates and sends nothing; a query follows only after
                    // the user picks a new date.
                    isCustom = true;
                }
                // Selected tab: red, 16sp, bold. onTabUnselected restores grey, 15sp.
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv.setTextSize(16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                tv.setTextSize(15);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private TextWatcher watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (checkTime()) {
                // Passes isShow true, while pull-to-refresh passes false.
                getRedwineHistoryQry(true);
            }
        }
    };

    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // 7 × 86,400,000 ms back from now; only the year, month and day are shown.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000);
        binding.tvStartTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE)));
    }

    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        binding.tvEndTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE)));

    }

    /**
     * When not logged in, it shows the login dialog and finishes any running refresh. Otherwise
     * the request is sent only when both dates give non-empty text.
     */
    private void getRedwineHistoryQry(boolean isShow) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            binding.refreshLayout.finishRefresh();
            return;
        }
        String start = getStartTime();
        String end = getEndTime();

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        // The trade mode's code, read from the intent in initView, scopes the history to that
        // mode.
        params.put("txMode", mTxMode.getCode());
        if (!TextUtils.isEmpty(start)) {
            params.put("startDate", start);

            if (!TextUtils.isEmpty(end)) {
                params.put("endDate", end);
                sendRequest(RedwineTradeService.getInstance().DealDetailList, params, isShow);
            }
        }
    }

    private String getStartTime() {
        return getTime(binding.tvStartTime.getText().toString());
    }

    private String getEndTime() {
        return getTime(binding.tvEndTime.getText().toString());
    }

    /**
     * Strips the dashes, so yyyy-MM-dd text is sent as yyyyMMdd. Empty text gives an empty string,
     * which makes getRedwineHistoryQry skip sending.
     */
    private String getTime(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return mDescriptorUtil.replaceString(str, "-", "");
    }

    /**
     * Returns true only for a non-empty range with end not before start and a span of at most 30
     * days. On failure it sets isErrorDate and opens a picker for the end that must change,
     * leading the user straight to a fix.
     */
    private boolean checkTime() {
        String start = binding.tvStartTime.getText().toString();
        String end = binding.tvEndTime.getText().toString();
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return false;
        }
        long startTime = DateUtil.dateToLong(start, "yyyy-MM-dd");
        long endTime = DateUtil.dateToLong(end, "yyyy-MM-dd");
        // 判断选择开始时间时，是否大于结束时间
        if (endTime < startTime) {
            showShortToast("起始时间有误，请重新选择");
            isErrorDate = true;
            selectTime(binding.tvStartTime);
            return false;
        }
        //判断结束日期减开始日期是否大于查询跨度30天
        if ((endTime - startTime) <= 30L * 24 * 60 * 60 * 1000) {
            return true;
        }
        isErrorDate = true;
        // If the end was the last date picked, the start is redone; otherwise, including currentId
        // 0 before any pick, the end is.
        if (currentId == R.id.tv_end_time) {
            showShortToast("时间跨度超过30天，请重新选择起始时间");
            selectTime(binding.tvStartTime);
        } else {
            showShortToast("时间跨度超过30天，请重新选择截止时间");
            selectTime(binding.tvEndTime);
        }
        return false;
    }

    private void selectTime(TextView tv) {
        // 得到对象
        mCalendar = Calendar.getInstance();
        // The picker opens at the date currently shown in the view.
        mCalendar.setTime(new Date(DateUtil.dateToLong(tv.getText().toString(), "yyyy-MM-dd")));
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Recorded before setText, because setText fires the watcher and checkTime must
                // already know which end was just picked.
                currentId = tv.getId();
                tv.setText(mDescriptorUtil.getTimeContainInterval(year, month, dayOfMonth));
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        setDatePickerRange(tv, dialog.getDatePicker());
        dialog.show();
    }

    /**
     * Limits the dates the picker offers. After a failed check, the start picker allows max(end −
     * 30 days, now − 360 days) up to the end, and the end picker allows the start up to min(start
     * + 30 days, now). For example, end = today gives a start range of today − 30 days to today.
     * Otherwise either picker spans now − 360 days to now, since 30L × 12 days is 360 days.
     */
    private void setDatePickerRange(TextView tv, DatePicker mDatePicker) {
        long startTime = DateUtil.dateToLong(binding.tvStartTime.getText().toString(), "yyyy-MM-dd");
        long endTime = DateUtil.dateToLong(binding.tvEndTime.getText().toString(), "yyyy-MM-dd");
        if (tv.getId() == R.id.tv_start_time) {
            if (isErrorDate) {
                // Cleared here so that only the first picker after an error is narrowed.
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

    @SuppressWarnings("unchecked")
    @Override
    protected void DataReturn(DTRequest api, String RetCode, Object result) {
        super.DataReturn(api, RetCode, result);

        switch (api.getApi().getName()) {
            case "DealDetailList":
                // RetCode "0" counts as success. A null or empty list clears the rows and shows a
                // no-data toast, and other codes leave the rows as they were.
                if (RetCode.equals("0")) {
                    List<DealDetailVo> list = (List<DealDetailVo>) result;
                    if (list != null && list.size() > 0) {
                        adapter.setNewData(list);
                    } else {
                        adapter.setNewData(new ArrayList<DealDetailVo>());
                        showShortToast(R.string.redwine_deal_history_no);
                    }
                }
                // Runs for every DealDetailList reply, success or not, so a pull-to-refresh always
                // ends.
                binding.refreshLayout.finishRefresh();
                break;
        }
    }

    /**
     * Turns the deal into a map of display strings: BigDecimal amounts via toPlainString and then
     * formatMoney, the count via formatNumber, and the time via dateToStringWithAll. The map goes
     * under "hashMap" to DealDetailActivity, and each BigDecimal getter must return non-null for
     * toPlainString to work.
     */
    private void setRedwineDealInfo(DealDetailVo vo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Name", vo.getProduct());
        map.put("Code", vo.getCommodityID());
        map.put("OrderNo", String.valueOf(vo.getOrderNo()));
        map.put("Price", BigDecimalUtil.formatMoney(vo.getFinishedPrice().toPlainString()));
        map.put("Amount", BigDecimalUtil.formatNumber(String.valueOf(vo.getFinishedCount())));
        map.put("TotalPrice", BigDecimalUtil.formatMoney(vo.getFinishedMoney().toPlainString()));
        map.put("Time", DateUtil.dateToStringWithAll(vo.getFinishedTime()));
        map.put("Fee", BigDecimalUtil.formatMoney(vo.getServiceCharge().toPlainString()));
        map.put("TradeNo", String.valueOf(vo.getFinishOrderNo()));
        map.put("BsFlag", vo.getBsFlagName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("hashMap", map);
        startAnimActivity(DealDetailActivity.class, bundle);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Rows are cleared first, so an invalid range leaves an empty list; checkTime may also
        // open a picker. This path passes isShow false.
        adapter.setNewData(new ArrayList<>());
        if (!checkTime()) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        getRedwineHistoryQry(false);

    }
}
