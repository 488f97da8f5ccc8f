/*
 * Shows a paged list of earnings records filtered by a start and end date, and optionally by a
 * lendId passed in the intent extras. The date range starts as "a Constants.Month span back from
 * now" to today. After that, date picks, pull-to-refresh and load-more all feed the same request
 * method, getDebitProfit. pageIndex is shared state: callers set it before the request, and the
 * callback compares against it to drop stale replies or roll back a failed page. The adapter is
 * replaced on page 1 and appended to on later pages.
 */
package com.yd.zytrade.ui.debit;

import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.adapter.DebitProfitAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.data.DebitProfitVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityDebitProfitBinding;
import com.yd.zytrade.dialog.DatePickerXDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收益明细
 */

public class DebitProfitActivity extends BaseActivityX<ActivityDebitProfitBinding> {
    /**
     * Fixed page size sent with every request; pageIndex is 1-based and is reset to 1 for every
     * fresh query.
     */
    private static final int PAGE_SIZE=10;
    private int pageIndex =1;

    /**
     * Reused in init to derive the default start date, and reassigned in selectTime to seed the
     * picker.
     */
    private Calendar mCalendar;

    private DebitProfitAdapter adapter;

    private String lendId;

    @Override
    protected void init() {
        adapter = new DebitProfitAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lendId = bundle.getString("lendId");
        }
        mCalendar = Calendar.getInstance();
        // The end date is set from the calendar before it is moved back. The end shows today and
        // the start shows today minus Constants.Month.
        binding.tvEndTime.setText(DateUtil.dateToString(mCalendar.getTimeInMillis()));
        mCalendar.setTimeInMillis(System.currentTimeMillis()-Constants.Month);

        binding.tvStartTime.setText(DateUtil.dateToString(mCalendar.getTimeInMillis()));

        // Listeners are attached only after both dates are filled in, so the initial setText calls
        // do not fire the watcher; the first load happens through the explicit call below.
        initListener();

        getDebitProfit();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvStartTime.setOnClickListener(v -> selectTime());
        binding.tvEndTime.setOnClickListener(v -> selectTime());
        // The watcher sits only on the end-date view. The picker sets the start date first and the
        // end date second, so one reload runs once both values are in place.
        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An invalid range (missing, reversed or longer than Constants.Month) reloads
                // nothing and leaves the old list shown.
                if(checkTime()){
                    pageIndex=1;
                    getDebitProfit();
                }
            }
        };
        binding.tvEndTime.addTextChangedListener(textWatcher);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getDebitProfit();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex=1;
                getDebitProfit();
            }
        });
    }

    /**
     * Builds the query from the current view text rather than from mCalendar, so whatever dates
     * are displayed are what get sent.
     */
    private void getDebitProfit(){
        Map<String,Object> parm = new HashMap<>();
        // queryParam is omitted entirely when no lendId was passed, rather than being sent empty.
        if(!TextUtil.isEmpty(lendId)){
            parm.put("queryParam",lendId);
        }
        parm.put("pageIndex",pageIndex);
        parm.put("pageSize",PAGE_SIZE);
        parm.put("startDate",transTime(binding.tvStartTime));
        parm.put("endDate",transTime(binding.tvEndTime));
        // Captures the page this request is for, so the callback can tell whether the user has
        // since refreshed or loaded further.
        final int requestPage=pageIndex;

        TradeGo.getDebitProfit(parm).enqueue(new ReCallBack<DTResponse<PageVo<DebitProfitVo>>>() {
            // Per-request flag, true only when the server returned a page body, read later in
            // complete.
            private boolean loaded;

            @Override
            public void response(DTResponse<PageVo<DebitProfitVo>> response) {
                super.response(response);
                // A stale reply is dropped; for example, a page-2 reply arriving after a refresh
                // reset pageIndex to 1 is ignored.
                if(requestPage!=pageIndex){
                    return;
                }
                PageVo<DebitProfitVo> pageVo = response.getBody();
                if(pageVo!=null){
                    loaded=true;
                    List<DebitProfitVo> list = pageVo.getItems();
                    if(list!=null&&list.size()>0){
                        if(pageIndex==1){
                            adapter.setNewData(list);
                        }else {
                            adapter.add(list);
                        }
                    }else {
                        // An empty first page clears the list and shows a toast. An empty later
                        // page changes nothing.
                        if(pageIndex==1){
                            adapter.setNewData(new ArrayList<>());
                            T.show(mContext,"暂无收益明细");
                        }
                    }
                }

            }

            @Override
            public void complete() {
                super.complete();
                // A failed load-more gives back its page number. For example, page 3 fails,
                // pageIndex goes from 3 back to 2, and the next load-more asks for 3 again.
                if(!loaded&&requestPage>1&&pageIndex==requestPage){
                    pageIndex--;
                }
                // Both indicators are finished because this one callback serves refresh, load-more
                // and date-change loads alike.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Converts displayed yyyy-MM-dd text into the request's date format via a long timestamp;
     * empty text gives an empty string.
     */
    private String transTime(TextView textView){
        String time=textView.getText().toString();
        if(TextUtil.isEmpty(time)){
            return "";
        }
        long timeLong=DateUtil.dateToLong(time,"yyyy-MM-dd");
        time=DateUtil.dateToStringWithNone(timeLong);
        return time;
    }

    /**
     * Compares the same request-format strings by parsing them back with the yyyyMMdd pattern.
     */
    private boolean checkTime(){
        String startDate=transTime(binding.tvStartTime);
        String endDate=transTime(binding.tvEndTime);

        if(TextUtil.isEmpty(startDate)||TextUtil.isEmpty(endDate)){
            return false;
        }

        long startLong=DateUtil.dateToLong(startDate,"yyyyMMdd");
        long endLong=DateUtil.dateToLong(endDate,"yyyyMMdd");
        if(endLong < startLong){
            return false;
        }
        long betweenDate=endLong-startLong;

        // The span may equal Constants.Month but not exceed it, and an end equal to the start also
        // passes.
        return betweenDate<=Constants.Month;
    }

    private void selectTime() {
        mCalendar= Calendar.getInstance();
        // The picker opens on the currently shown start date, whichever of the two date views was
        // tapped.
        mCalendar.setTime(new Date(DateUtil.dateToLong(binding.tvStartTime.getText().toString(),"yyyy-MM-dd")));
        DatePickerXDialog datePickerXDialog = DatePickerXDialog.newInstance(
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerXDialog.setListener((start, end) -> {
            binding.tvStartTime.setText(start);
            binding.tvEndTime.setText(end);
        });
        datePickerXDialog.show(getSupportFragmentManager());
    }

}
