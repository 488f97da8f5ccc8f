/*
 * Lists the logged-in user's commodity exchange applications for a date range of at most 30 days.
 * initData fills the start and end text views with the dates 30 days ago and today, then sends the
 * first query. Any edit to either view reruns checkTime, which enables the confirm button only for
 * a valid range. Queries go out through sendRequest and come back in DataReturn, which fills the
 * inner adapter and stops the refresh spinner. Pull-to-refresh and the confirm button resend the
 * query from the current view texts, and the picker dialogs write new dates back into those views.
 */
package com.yd.zytrade.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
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
import android.widget.DatePicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityTradeHoldExchangeQueryBinding;
import com.yd.zytrade.domain.CommodityExchangeVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class TradeHoldExchangeQueryActivity extends RedwineBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Holds the inflated layout views; assigned in bindContentView and read by almost every other
     * method.
     */
    private ActivityTradeHoldExchangeQueryBinding binding = null;

    /**
     * Formats picked dates into the text shown in the date views and is used when building request
     * dates; created in initData before the initial dates are written.
     */
    private DescriptorUtil mDescriptorUtil;
    /**
     * Shared scratch calendar: setInitStartTime, setInitEndTime and selectTime each replace it and
     * read it only within the same call.
     */
    private Calendar mCalendar;

    /**
     * Built during field initialization; the same watcher instance is attached to both date views
     * in initListener.
     */
    private final TextWatcher watcher = validationTextWatcher();

    private RecyclerView.LayoutManager mLayoutManager;
    private TradeHoldExchangeQueryAdapter mAdapter;

    /**
     * Last query result; DataReturn replaces it on every CommodityExchangeQuery response, and
     * onActivityResult clears it before querying again.
     */
    private List<CommodityExchangeVo> rdCommodityExchangeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(getString(R.string.redwine_commodity_exchange_query), true);

    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trade_hold_exchange_query);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only raises the inherited flag; nothing is shown from this method.
        bSynTimeDialog = true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.setOnClickListener(this);
        // Both views share one watcher, so changing either date reruns checkTime and updates the
        // confirm button.
        binding.tvStarttime.addTextChangedListener(watcher);
        binding.tvEndtime.addTextChangedListener(watcher);
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must be created before the two setInit calls below, which format their dates through it.
        mDescriptorUtil = new DescriptorUtil(TradeHoldExchangeQueryActivity.this);

        setInitStartTime();
        setInitEndTime();

        // The first query shows the loading dialog and reads the texts just written, so it covers
        // the last 30 days up to today. DataReturn shows the result through mAdapter, created in
        // initView.
        applyQuery(true);
    }

    //设置初始时间
    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // 30 * 86400 is computed as an int (2,592,000) and only then multiplied by 1000L, giving
        // 2,592,000,000 ms, the same 30-day limit that checkTime enforces. Calendar.MONTH is
        // zero-based, like the month DatePicker passes in selectTime.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - 30 * 86400 * 1000L);
        binding.tvStarttime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
    }
    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        binding.tvEndtime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    //校验输入信息
    private TextWatcher validationTextWatcher() {
        return new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateUIWithValidation();
            }
        };
    }

    /**
     * Runs on every text change of either date view; checkTime may also show a toast, so an
     * invalid edit both disables the button and says why.
     */
    private void updateUIWithValidation() {
        boolean bTimeValid = checkTime();

        binding.btnConfirm.setEnabled(bTimeValid);
    }

    /**
     * Returns false without a toast when either text is empty. Otherwise both texts are parsed as
     * yyyy-MM-dd; an end before the start, or a gap above 2,592,000,000 ms, shows a toast and
     * returns false. Example: dates 31 days apart give 2,678,400,000 ms and are rejected, while
     * exactly 30 days passes because the test is strictly greater.
     */
    private boolean checkTime() {
        String sBeginTime = binding.tvStarttime.getText().toString();
        String sEndTime = binding.tvEndtime.getText().toString();
        boolean bTimeValid = !TextUtils.isEmpty(sBeginTime) && !TextUtils.isEmpty(sEndTime);

        if (bTimeValid) {
            long lBeginDate = DateUtil.dateToLong(sBeginTime, "yyyy-MM-dd");
            long lEndDate = DateUtil.dateToLong(sEndTime, "yyyy-MM-dd");
            if (lEndDate < lBeginDate) {
                showShortToast(R.string.common_timeerror);
                return false;
            }
            if (lEndDate - lBeginDate > 2592000000L) {  // 查询时间间隔不能超过一个月
                showShortToast(R.string.common_time_month);
                return false;
            }
        }
        return bTimeValid;
    }

    @Override
    protected void DataReturn(DTRequest request, String resultCode, Object data) {
        super.DataReturn(request, resultCode, data);
        String apiName = request.getApi().getName();
        // Only the exchange-query API is handled here; replies of other APIs get nothing beyond
        // the superclass call.
        switch (apiName){
            case "CommodityExchangeQuery":
                // The field is reset to a new empty list before the result code is checked. On failure the adapter is
                // not given new data, but the refresh spinner still stops below.
                rdCommodityExchangeList = new ArrayList<>();
                // A result code of "0" marks success; a null payload leaves the fresh empty list,
                // which the adapter then shows along with the no-records toast.
                if (resultCode.equals("0")) {
                    List<CommodityExchangeVo> list = (List<CommodityExchangeVo>) data;
                    if(list != null){
                        rdCommodityExchangeList = list;
                    }
                    mAdapter.setNewData(rdCommodityExchangeList);

                    if (rdCommodityExchangeList.size() == 0) {
                        showShortToast("暂无置换申请记录");
                    }
                }

                // Runs for success and failure alike, so a reply always ends a running
                // pull-to-refresh.
                binding.refreshLayout.setRefreshing(false);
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
        // Starts with no list; rows appear only once DataReturn calls setNewData.
        mAdapter = new TradeHoldExchangeQueryAdapter(mContext, null);
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2,
                R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);
    }

    @Override
    public void onRefresh() {
        // The list is emptied first, so when the range is invalid the screen shows nothing rather
        // than results for an older range.
        mAdapter.setNewData(new ArrayList<>());
        if (!checkTime()) {
            // No request is sent on this path, so DataReturn would never stop the spinner; it is
            // stopped here instead.
            binding.refreshLayout.setRefreshing(false);
            return;
        }

        // false: the refresh spinner already shows progress, so no loading dialog is needed.
        applyQuery(false);
    }

    private void applyQuery(boolean isShowDialog) {
        // Without a login, no request is sent and only the login dialog appears.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // The user id is the account name from getRedwineAccount; both dates come from the current
        // view texts after passing through getTime.
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("startDate", getStartTime());//开始时间
        params.put("endDate", getEndTime());//结束时间
        sendRequest(RedwineTradeService.getInstance().CommodityExchangeQuery, params, isShowDialog);
    }

    private String getStartTime() {
        String strStartTime = binding.tvStarttime.getText().toString();
        return getTime(strStartTime);
    }

    private String getEndTime() {
        String strEndTime = binding.tvEndtime.getText().toString();
        return getTime(strEndTime);
    }

    private String getTime(String strTime) {
        String str = "";
        // Empty text yields an empty string and skips mDescriptorUtil; otherwise the text goes to
        // replaceString with "-" and "" as arguments.
        if (TextUtils.isEmpty(strTime)) return str;
        return mDescriptorUtil.replaceString(strTime, "-", "");
    }

    private void selectTime(TextView TvTime) {
        // The dialog always opens on today's date, not on the date already shown in the view.
        mCalendar = Calendar.getInstance();
        DatePickerDialog selectTimeDialog = new DatePickerDialog(TradeHoldExchangeQueryActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Writing the text fires the shared watcher, so the new range is validated
                        // at once.
                        TvTime.setText(mDescriptorUtil.getTimeContainInterval(year, month, day));
                    }
                }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        DatePicker dPicker = selectTimeDialog.getDatePicker();

        // A reference comparison decides which of the two date views is being edited.
        if (TvTime == binding.tvEndtime) {
            String strStartTime = TvTime.getText().toString();
            // The end date can be picked only from 30 days ago up to now, whether or not the view
            // already has text.
            dPicker.setMinDate(System.currentTimeMillis()-30 * 86400 * 1000L);

            if(TextUtils.isEmpty(strStartTime)) {
                dPicker.setMaxDate(System.currentTimeMillis());
            } else {     // 设置时间选择最大值
                dPicker.setMaxDate(System.currentTimeMillis());
            }
        } else if (TvTime == binding.tvStarttime) {
            String strEndTime = binding.tvEndtime.getText().toString();
            // The start date is bounded below by 30 days ago and above by the current end date,
            // parsed as yyyy-MM-dd, so the picker cannot give a start after the end. With no end
            // text, the upper bound is now.
            dPicker.setMinDate(System.currentTimeMillis()-30 * 86400 * 1000L);
            if(TextUtils.isEmpty(strEndTime)) {
                dPicker.setMaxDate(System.currentTimeMillis());
            } else {    // 设置时间选择最大值
                dPicker.setMaxDate(DateUtil.dateToLong(strEndTime, "yyyy-MM-dd"));
            }
        }

        selectTimeDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_start) {
            selectTime(binding.tvStarttime);
        } else if (id == R.id.layout_end) {
            selectTime(binding.tvEndtime);
        } else if (id == R.id.btn_confirm) {
            // No range check here: the confirm button is enabled only while checkTime passes.
            applyQuery(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful return for REQUEST_CODE, the stored list is cleared and the query is
        // resent with the loading dialog.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            rdCommodityExchangeList.clear();
            applyQuery(true);
        }
    }

    private static final int REQUEST_CODE = 4097;

    /**
     * Row adapter for CommodityExchangeVo records; an inner class built once in initView with a
     * null list.
     */
    public class TradeHoldExchangeQueryAdapter extends BaseQuickAdapter<CommodityExchangeVo, BaseViewHolder> {
        //获取到Context
        public TradeHoldExchangeQueryAdapter(Context context, List<CommodityExchangeVo> list) {
            super(R.layout.item_trade_hold_exchange_query, list);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, CommodityExchangeVo rdCommodityExchange) {
            if(rdCommodityExchange != null) {
                // Quantities go through String.valueOf so setText receives text to display.
                holder.setText(R.id.tv_code, rdCommodityExchange.getCommodityId())
                        .setText(R.id.tv_name, rdCommodityExchange.getCommodityName())
                        .setText(R.id.tv_number, String.valueOf(rdCommodityExchange.getApplyQty()))
                        .setText(R.id.tv_new_code, rdCommodityExchange.getNewCommodityId())
                        .setText(R.id.tv_new_name, rdCommodityExchange.getNewCommodityName())
                        .setText(R.id.tv_new_number, String.valueOf(rdCommodityExchange.getNewQty()))
                        .setText(R.id.tv_op_status, rdCommodityExchange.getStatusName())
                        .setText(R.id.tv_note, rdCommodityExchange.getNote());

                // A leading minus selects the 找零 label and formats the amount without its sign;
                // anything else gets 加价. Example: "-12.50" shows 找零 with formatMoney("12.50"),
                // while "8" shows 加价 with formatMoney("8").
                if (rdCommodityExchange.getFloatMoney().startsWith("-")) {
                    holder.setText(R.id.tv_label_direct, "找零")
                            .setText(R.id.tv_float_money, BigDecimalUtil.formatMoney(rdCommodityExchange.getFloatMoney().substring(1)));
                } else {
                    holder.setText(R.id.tv_label_direct, "加价")
                            .setText(R.id.tv_float_money, BigDecimalUtil.formatMoney(rdCommodityExchange.getFloatMoney()));
                }

                //状态为2或3时显示实际结果
                if ("2".equals(rdCommodityExchange.getStatus())||"3".equals(rdCommodityExchange.getStatus())) {
                    // Visibility is set in both branches because holders are reused; a row without
                    // a real result must hide a block shown for an earlier item. The real amount
                    // follows the same sign rule as the planned one.
                    holder.setGone(R.id.ll_real_result, true);
                    if (rdCommodityExchange.getRealFloatMoney().startsWith("-")) {
                        holder.setText(R.id.tv_label_real_direct, "找零")
                                .setText(R.id.tv_real_float_money, BigDecimalUtil.formatMoney(rdCommodityExchange.getRealFloatMoney().substring(1)));
                    } else {
                        holder.setText(R.id.tv_label_real_direct, "加价")
                                .setText(R.id.tv_real_float_money, BigDecimalUtil.formatMoney(rdCommodityExchange.getRealFloatMoney()));
                    }
                } else {
                    holder.setGone(R.id.ll_real_result, false);
                }

            }
        }
    }
}
