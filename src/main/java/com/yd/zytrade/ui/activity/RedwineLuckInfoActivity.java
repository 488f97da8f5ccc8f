/*
 * Shows the user's prize records for a chosen date range in a pull-to-refresh list. initData fills
 * the two date fields with today minus 30 days and today, then loads at once. The text watchers
 * run checkTime after every edit of either field and enable or disable the confirm button from its
 * result. Confirm, pull-to-refresh and the first load all go through getLuckyinfo, which strips
 * the hyphens from both dates and sends a PrizeQuery. DataReturn then puts the returned list into
 * the adapter and stops the spinner, and tapping a row opens a detail screen with that record in
 * the bundle.
 */
package com.yd.zytrade.ui.activity;

import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineLuckInfoBinding;
import com.yd.zytrade.domain.RedwinePrizeVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.RedwineInfoAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 中签查询
 */
public class RedwineLuckInfoActivity extends RedwineBaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private ActivityRedwineLuckInfoBinding binding;
    /**
     * Scratch calendar that each setInit method and selectTime replace with a fresh instance; no
     * value carries over between calls.
     */
    private Calendar mCalendar;
    private DescriptorUtil mDescriptorUtil;
    /**
     * The two date texts as first written by setInitStartTime and setInitEndTime; nothing else
     * assigns them, so onClick opens each picker on the initial date rather than on a later pick.
     */
    private String startTimeStr, endTimeStr;
    /**
     * Built while the object is constructed, before binding exists; it reads binding only when
     * text changes, by which time the layout is bound.
     */
    private final TextWatcher watcher = validationTextWatcher();

    private RedwineInfoAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Last list given to the adapter; DataReturn replaces it on each PrizeQuery reply.
     */
    private List<RedwinePrizeVo> redwineMatchins = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar("中签查询", true);
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_luck_info);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the inherited bSynTimeDialog flag; no dialog is built here.
        bSynTimeDialog = true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Hands this activity to the layout binding as its click listener, so onClick receives the
        // start, end and confirm clicks.
        binding.setOnClickListener(this);
        binding.tvStarttime.addTextChangedListener(watcher);
        binding.tvEndtime.addTextChangedListener(watcher);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mDescriptorUtil = new DescriptorUtil(this);
        // Both fields must hold text before the request below, because getLuckyinfo reads the
        // dates back from them.
        setInitStartTime();
        setInitEndTime();
        getLuckyinfo(true);
    }

    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // Thirty days in milliseconds: 1000 × 60 × 60 × 24 × 30 = 2,592,000,000, which exceeds int
        // range, hence the long literal 1000L.
        mCalendar.setTimeInMillis(System.currentTimeMillis()-1000L*60*60*24*30);
        // Calendar.MONTH is zero-based, the same convention the date picker hands to
        // getTimeContainInterval in selectTime.
        binding.tvStarttime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
        startTimeStr = binding.tvStarttime.getText().toString();
    }

    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        binding.tvEndtime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
        endTimeStr = binding.tvEndtime.getText().toString();
    }

    private TextWatcher validationTextWatcher() {
        return new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateUIWithValidation();
            }
        };
    };

    private void updateUIWithValidation() {
        boolean enabled = checkTime();
        binding.btnConfirm.setEnabled(enabled);
    }

    /**
     * Returns true only for two non-empty dates where end is not before start and the span is at
     * most 30 days. Each failing range check also shows a toast, so every rejected edit is
     * reported. Because the test is strictly greater, a span of exactly 2,592,000,000 ms passes.
     */
    private boolean checkTime() {
        // These locals shadow the fields of the same name and read the texts as they are now.
        String startTimeStr = binding.tvStarttime.getText().toString();
        String endTimeStr = binding.tvEndtime.getText().toString();

        if(TextUtils.isEmpty(startTimeStr) || TextUtils.isEmpty(endTimeStr)){
            return false;
        }

        long start = DateUtil.dateToLong(startTimeStr, "yyyy-MM-dd");
        long end = DateUtil.dateToLong(endTimeStr, "yyyy-MM-dd");

        // For instance, dates 31 days apart differ by about 2,678,400,000 ms, over the limit
        // below, while an end before the start fails here first.
        if(end < start){
            showShortToast(R.string.common_timeerror);
            return false;
        }

        if(end - start > 1000L*60*60*24*30){
            showShortToast(R.string.common_time_month);
            return false;
        }

        return true;
    }

    @Override
    protected void DataReturn(DTRequest request, String result, Object o) {
        super.DataReturn(request, result, o);
        // Replies are told apart by API name; any other name gets only the base handling.
        String apiname = request.getApi().getName();
        switch (apiname) {
            case "PrizeQuery":
                redwineMatchins = new ArrayList<>();
                // A fresh empty list is taken before the result is checked. A non-"0" result leaves the
                // adapter untouched and only stops the spinner.
                if (result.equals("0")) {
                    List<RedwinePrizeVo> rPrizeVos = (List<RedwinePrizeVo>) o;
                    //空指针处理
                    if (rPrizeVos != null) {
                        redwineMatchins = rPrizeVos;
                    }
                    // Reached for every "0" reply, so an empty or null list still clears the rows
                    // and shows the no-record toast.
                    mAdapter.setNewData(redwineMatchins);
                    if (redwineMatchins.size() == 0) {
                        showShortToast("暂无中签记录");
                    }
                }
                // Stops the pull-to-refresh spinner whether or not the reply succeeded.
                binding.refreshLayout.setRefreshing(false);
                break;
        }
    }


    @Override
    protected void initView() {
        super.initView();
        mLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // Starts with no data; rows arrive through setNewData in DataReturn.
        mAdapter = new RedwineInfoAdapter(mContext, R.layout.item_redwine_lucky_info, null);
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedwinePrizeVo vo = (RedwinePrizeVo) mAdapter.getItem(position);
                if (vo != null) {
                    Bundle bundle = new Bundle();
                    // The record travels under the key "redwinePrizeVo", which the receiving
                    // screen must read back; a null item opens nothing.
                    bundle.putSerializable("redwinePrizeVo", vo);
                    startAnimActivity(LuckInfoDetailActivity.class, bundle);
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
        // Rows are cleared before validation, so a rejected range leaves the list empty.
        mAdapter.setNewData(new ArrayList<RedwinePrizeVo>());
        boolean bGet = checkTime();
        if (!bGet) {
            // No request is sent on this path, so nothing else would stop the spinner.
            binding.refreshLayout.setRefreshing(false);
            return;
        }

        // The refresh path passes false for needProgress, while the first load and confirm pass
        // true.
        getLuckyinfo(false);
    }

    private void getLuckyinfo(boolean needProgress) {
        if (!isLogin()) {
            // When not logged in, any running spinner is stopped and the login dialog is shown; no
            // request goes out.
            binding.refreshLayout.setRefreshing(false);
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        // Dates are sent without hyphens: a field in the form yyyy-MM-dd goes out as yyyyMMdd.
        params.put("startTime", getStartTime());
        params.put("endTime", getEndTime());
        sendRequest(RedwineTradeService.getInstance().PrizeQuery, params, needProgress);
    }


    private String getStartTime() {
        return getTime(binding.tvStarttime.getText().toString());
    }

    private String getEndTime() {
        return getTime(binding.tvEndtime.getText().toString());
    }

    private String getTime(String time) {
        // Empty text yields an empty parameter instead of calling replaceString.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        return mDescriptorUtil.replaceString(time, "-", "");
    }

    /**
     * 选择时间
     */
    private void selectTime(final TextView v, String time) {
        mCalendar = Calendar.getInstance();
        // The picker opens on the given date, which must be in the yyyy-MM-dd form the fields
        // hold.
        mCalendar.setTime(new Date(DateUtil.dateToLong(time, "yyyy-MM-dd")));
        DatePickerDialog datapicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Writing the field fires the text watcher, so the confirm button is checked again
                // after every pick.
                v.setText(mDescriptorUtil.getTimeContainInterval(year, monthOfYear, dayOfMonth));
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));

        // Dates after the current moment cannot be picked.
        datapicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        datapicker.show();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_start) {
            selectTime(binding.tvStarttime, startTimeStr);
        } else if (v.getId() == R.id.layout_end) {
            selectTime(binding.tvEndtime, endTimeStr);
        } else if (v.getId() == R.id.btn_confirm) {
            // Confirm queries with the dates as they stand; the button is enabled only while the
            // last checkTime run passed.
            getLuckyinfo(true);
        }
    }

}
