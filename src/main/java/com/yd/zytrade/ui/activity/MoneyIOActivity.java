/*
 * Lists the account's money in/out application records for the seven days ending now in a
 * swipe-refresh RecyclerView. fetchData builds the date range and sends MoneyIOQuery, and
 * DataReturn fills the adapter and stops the refresh spinner. The first load comes from initData.
 * Later loads come from swipe-to-refresh, or from a RESULT_OK return to request code 20007, which
 * onClick uses to open MoneyIOApplyXActivity.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.yd.common.network.DTRequest;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityMoneyIoBinding;
import com.yd.zytrade.domain.MoneyIOQueryVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.MoneyIORecordsAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@Deprecated //出入金申请记录 目前不使用
public class MoneyIOActivity extends RedwineBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityMoneyIoBinding binding;
    /**
     * Holds the last response list; DataReturn clears it and may then replace it with the new
     * data.
     */
    private List<MoneyIOQueryVo> list = new ArrayList<>();
    private MoneyIORecordsAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_io);
    }

    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbar(R.string.redwine_inout_money, true);

        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2, R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);

        mLayoutManager = new LinearLayoutManager(this);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, LinearLayout.VERTICAL);
        Drawable drawableDivider = ContextCompat.getDrawable(mContext, R.drawable.item_divider_line);
        dividerItemDecoration.setDrawable(drawableDivider);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        // Starts with no data until the first MoneyIOQuery response arrives.
        mAdapter = new MoneyIORecordsAdapter(this, null);
        binding.recyclerView.setAdapter(mAdapter);

        binding.refreshLayout.setEnabled(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        fetchData(true);
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                // 20007 is the request code that onActivityResult checks, so a successful
                // application reloads the records.
                startAnimActivityForResult(MoneyIOApplyXActivity.class, 20007);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
        // Any other result, such as a cancelled apply screen, leaves the list untouched.
        if (requestCode == 20007 && resultCode == RESULT_OK) {
            fetchData(true);
        }
    }

    @Override
    public void onRefresh() {
        // Passes false because the swipe spinner already shows progress.
        fetchData(false);
    }

    @Override
    protected void DataReturn(DTRequest api, String code, Object obj) {
        super.DataReturn(api, code, obj);

        String apiName = api.getApi().getName();
        switch (apiName) {
            case "MoneyIOQuery":
                // Empties the current list object first; on a non-"0" code the adapter then
                // receives this emptied list, so old rows disappear.
                list.clear();
                if (code.equals("0")) {

                    List<MoneyIOQueryVo> data = (List<MoneyIOQueryVo>) obj;
                    if (data != null) {
                        // A null payload keeps the cleared list, so the adapter always gets a
                        // non-null list and the empty-result toast fires.
                        list = data;
                    }
                    mAdapter.setNewData(list);
                    if (list.size() == 0) {
                        showShortToast("暂无出入金记录");
                    }
                } else {
                    mAdapter.setNewData(list);
                }

                binding.refreshLayout.setRefreshing(false);
                break;
        }
    }

    private void fetchData(boolean showProgress) {
        String endDate;
        String startDate;
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        Calendar c = Calendar.getInstance();
        // The end date is the current moment; both ends are formatted by
        // DateUtil.dateToStringWithNone.
        endDate = DateUtil.dateToStringWithNone(c.getTime().getTime());
        // add moves the calendar back seven days and rolls over month and year boundaries as
        // needed, so the start is the same time one week earlier.
        c.add(Calendar.DAY_OF_MONTH, -7);
        startDate = DateUtil.dateToStringWithNone(c.getTime().getTime());

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        sendRequest(RedwineTradeService.getInstance().MoneyIOQuery, params, showProgress);
    }
}
