/*
 * Lists notices for the logged-in account in a swipe-to-refresh list and opens a tapped notice
 * after fetching its detail. Two date fields start one week apart. Each change runs checkTime
 * through the text watcher, and the confirm button stays enabled only while the end is not before
 * the start and the span is at most 30 days. The confirm button, initData and a valid refresh call
 * noticeListQuery, whose "ValidNoticesPage" reply fills the adapter in DataReturn. A tap calls
 * noticeDetailQuery, whose "NoticeDetail" reply starts NoticeDetailActivity; both queries need a
 * login and show the login dialog otherwise.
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
import com.yd.zytrade.databinding.ActivityNoticeQueryBinding;
import com.yd.zytrade.domain.NoticeVo;
import com.yd.zytrade.domain.PageVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.NoticeQueryAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 公告列表
 *
 */
public class NoticeQueryActivity extends RedwineBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ActivityNoticeQueryBinding binding = null;

    private NoticeQueryAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    private DescriptorUtil mDescriptorUtil;
    /**
     * Shared by the date helpers below; each of them calls Calendar.getInstance again before use,
     * so no value carries over between them.
     */
    private Calendar mCalendar;//获取日历的一个对象
    /**
     * Built during construction, so one watcher instance serves both date fields.
     */
    private final TextWatcher watcher = validationTextWatcher();
    private List<NoticeVo> rdNoticeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(getString(R.string.notice_title),true);

    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_notice_query);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the inherited flag; no dialog is shown here.
        bSynTimeDialog = true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The data-binding layout routes its clicks to onClick, which handles the two date rows
        // and the confirm button.
        binding.setOnClickListener(this);
        binding.tvStarttime.addTextChangedListener(watcher);
        binding.tvEndtime.addTextChangedListener(watcher);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must exist before the two setters below, which format their dates with it.
        mDescriptorUtil = new DescriptorUtil(this);
        // Start is set before end; while end is still empty, checkTime returns false without
        // showing a toast.
        setInitStartTime();
        setInitEndTime();
        noticeListQuery(true);
    }

    /**
     * 设置开始时间（为当前日期前一周）
     */
    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // The 1000L keeps the arithmetic in long; seven days is 604,800,000 ms, so the initial
        // range is well inside the 30-day limit.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 7);
        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based and are passed on unchanged, just as the DatePicker
        // callback in selectTime passes its month, so getTimeContainInterval gets the same kind of
        // month from both sources.
        binding.tvStarttime.setText(mDescriptorUtil.getTimeContainInterval(mYear, mMonth, mDay));
    }

    /**
     * 设置结束时间（为当前日期）
     */
    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        binding.tvEndtime.setText(mDescriptorUtil.getTimeContainInterval(mYear, mMonth, mDay));
    }

    /**
     * 监视输入框文本变化
     */
    private TextWatcher validationTextWatcher() {
        return new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every text change of either date field, so the button state follows the
                // latest pair of dates.
                updateUIWithValidation();
            }
        };
    }

    /**
     * 检查输入框是否合法
     */
    private void updateUIWithValidation() {
        boolean isValid = checkTime();
        binding.btnConfirm.setEnabled(isValid);
    }

    /**
     * 检查时间格式是否符合
     */
    private boolean checkTime() {
        String startTime = binding.tvStarttime.getText().toString();
        String endTime = binding.tvEndtime.getText().toString();
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            // Both fields are parsed with the "yyyy-MM-dd" pattern and compared as millisecond
            // values.
            long start = DateUtil.dateToLong(startTime, "yyyy-MM-dd");
            long end = DateUtil.dateToLong(endTime, "yyyy-MM-dd");
            // Each failing check shows a toast, whether it comes from the watcher or from
            // onRefresh.
            if (end < start) {
                showShortToast(R.string.common_timeerror);
                return false;
            }
            // 30 * 24 * 60 * 60 is 2,592,000 and fits in an int; multiplying by 1000L gives
            // 2,592,000,000 as a long, which an int could not hold. A span of exactly 30 days
            // passes and 31 days fails.
            if (end - start > 30 * 24 * 60 * 60 * 1000L) {
                showShortToast(R.string.common_time_month);
                return false;
            }
            return true;
        } else {
            // An empty field fails with no toast.
            return false;
        }
    }

    @Override
    protected void DataReturn(DTRequest rdRequest, String messageCode, Object data) {
        super.DataReturn(rdRequest, messageCode, data);
        switch (rdRequest.getApi().getName()) {
            case "ValidNoticesPage":
                // Replaced before the result code is checked, so a failed response leaves this
                // field empty and the adapter's list as it was.
                rdNoticeList = new ArrayList<>();
                if (messageCode.equals("0")) {
                    PageVo pageVo = (PageVo) data;
                    List list = pageVo.getItems();
                    if(list !=null){
                        // When items is null, the empty list is shown and the empty-list toast
                        // fires.
                        rdNoticeList = (List<NoticeVo>) list;
                    }
                    // The list reaches the adapter only on a "0" code; other codes leave the shown
                    // rows in place, and the spinner is still stopped.
                    mAdapter.setNewData(rdNoticeList);
                    if (rdNoticeList.size() == 0) {
                        showShortToast("暂无通知信息记录");
                    }
                }
                binding.refreshLayout.setRefreshing(false);
                break;
            case "NoticeDetail":
                // A failed detail reply opens nothing and shows no message here.
                if (messageCode.equals("0")) {
                    NoticeVo noticeVo = (NoticeVo) data;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("noticeVo",noticeVo);
                    startAnimActivity(NoticeDetailActivity.class,bundle);
                }
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(divider);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // Starts empty; rows arrive only through setNewData in DataReturn.
        mAdapter = new NoticeQueryAdapter(mContext, null);
        binding.recyclerView.setAdapter(mAdapter);
        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2, R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);

        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeVo noticeVo = mAdapter.getItem(position);
                if (noticeVo != null) {
                    // The list item supplies only the id; the detail screen receives the
                    // separately fetched NoticeVo.
                    noticeDetailQuery(true, noticeVo.getId());
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // The list is cleared before validation, so an invalid range leaves it empty with the
        // spinner stopped.
        mAdapter.setNewData(new ArrayList<>());
        boolean isValid = checkTime();
        if (!isValid) {
            binding.refreshLayout.setRefreshing(false);
        } else {
            noticeListQuery(false);
        }
    }

    private void noticeListQuery(boolean showDialog) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            // Stopping the spinner here keeps a pull-to-refresh from spinning when no request is
            // sent.
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The request carries only the user and the first page of 100 items; the chosen dates are
        // not among the parameters.
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("pageIndex", "1");
        params.put("pageSize", "100");
        sendRequest(RedwineTradeService.getInstance().ValidNoticesPage, params, showDialog);
    }

    private void noticeDetailQuery(boolean showDialog, Long id) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        // The Long id is sent as text; a null id becomes the string "null".
        params.put("noticeId", String.valueOf(id));
        sendRequest(RedwineTradeService.getInstance().NoticeDetail, params, showDialog);
    }
    /**
     * 格式化输入框日期数字
     */
    private String getStartTime() {
        String startTime = binding.tvStarttime.getText().toString();
        String subStartTime = getTime(startTime);
        return subStartTime;
    }

    /**
     * 格式化输入框日期数字
     */
    private String getEndTime() {
        String endTime = binding.tvEndtime.getText().toString();
        String subEndTime = getTime(endTime);
        return subEndTime;
    }

    /**
     * 格式化输入框日期数字
     */
    private String getTime(String time) {
        // Empty input returns "" rather than being passed to replaceString.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Removes every dash, so a "yyyy-MM-dd" value becomes "yyyyMMdd".
        String subTime = mDescriptorUtil.replaceString(time, "-", "");
        return subTime;
    }

    /**
     * 选择时间对话框
     */
    private void selectTime(final TextView textView) {
        // The dialog always opens on today's date, whatever the field already holds.
        mCalendar = Calendar.getInstance();
        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dTime = new DatePickerDialog(NoticeQueryActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker selectView, int year, int month, int day) {
                textView.setText(mDescriptorUtil.getTimeContainInterval(year, month, day));
            }
        }, mYear, mMonth, mDay);

        DatePicker datePicker = dTime.getDatePicker();
        if (textView == binding.tvEndtime) {
            String startTime = textView.getText().toString();
            // The end date can be picked from 30 days ago up to now; both branches below set the
            // same maximum.
            datePicker.setMinDate(System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L);
            if (TextUtils.isEmpty(startTime)) {
                datePicker.setMaxDate(System.currentTimeMillis());
            } else {
                datePicker.setMaxDate(System.currentTimeMillis());
            }
        } else if (textView == binding.tvStarttime) {
            String endTime = binding.tvEndtime.getText().toString();
            // The start date also can't go back more than 30 days, and when an end date exists it
            // can't pass that date.
            datePicker.setMinDate(System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L);
            if (TextUtils.isEmpty(endTime)) {
                datePicker.setMaxDate(System.currentTimeMillis());
            } else {
                // The parsed end date becomes the start picker's latest allowed day.
                long start = DateUtil.dateToLong(endTime, "yyyy-MM-dd");
                datePicker.setMaxDate(start);
            }
        }

        dTime.show();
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
                // Confirm sends the request directly; the button is enabled only while checkTime
                // last returned true.
                noticeListQuery(true);
                break;
        }
    }

}
