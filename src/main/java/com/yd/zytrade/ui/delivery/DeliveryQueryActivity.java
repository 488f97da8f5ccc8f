/*
 * Lists delivery records within a date range and lets the user open or cancel each one. init fills
 * the start and end dates before it adds the text watchers, so the defaults trigger no request,
 * and the first load comes from the explicit deliveryQuery call. After that, a query is sent on
 * pull-to-refresh, after a cancel, after the detail screen reports RESULT_OK, and when the watcher
 * sees a date pair that passes checkTime. Dates are shown with dashes and sent with the dashes
 * removed.
 */
package com.yd.zytrade.ui.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.adapter.DeliveryQueryAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.data.DeliveryVo;
import com.yd.zytrade.databinding.ActivityDeliveryQueryBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.dialog.DatePickerXDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.DateUtil;
import com.yd.zytrade.util.DescriptorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryQueryActivity extends BaseActivityX<ActivityDeliveryQueryBinding> {

    /**
     * Ties the detail screen opened in onDetail to the branch in onActivityResult.
     */
    private final static int REQUEST_CODE = 0x1001;

    private DeliveryQueryAdapter adapter;
    private List<DeliveryVo> dataList = new ArrayList<>();
    private DescriptorUtil mDescriptorUtil;
    /**
     * Scratch calendar, reassigned by each date setter and by selectTime; nothing relies on its
     * value between calls.
     */
    private Calendar mCalendar;

    @Override
    protected void init() {
        adapter = new DeliveryQueryAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        mDescriptorUtil = new DescriptorUtil(this);

        // These run before initListener, so setting the default text fires no watcher.
        setInitStartTime();
        setInitEndTime();
        initListener();
        deliveryQuery();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.tvStartTime.setOnClickListener(v -> {
            // Both date views open the same picker, seeded from the start date, and the picker
            // result sets both ends.
            selectTime();
        });

        binding.tvEndTime.setOnClickListener(v -> {
            selectTime();
        });

        // A picker result sets start and then end, and the watcher runs only for the end change.
        // A query is sent when the pair passes checkTime.
        binding.tvStartTime.addTextChangedListener(watcher);
        binding.tvEndTime.addTextChangedListener(watcher);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> deliveryQuery());

        adapter.setListener(new DeliveryQueryAdapter.Listener() {
            @Override
            public void onDetail(DeliveryVo data) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                // Started for a result so that a cancel done in the detail screen can trigger a
                // reload here.
                startActivityForResult(DeliveryDetailActivity.class, bundle, REQUEST_CODE);
            }

            @Override
            public void onCancel(DeliveryVo data) {
                ClassicConfirmDialog dialog = new ClassicConfirmDialog(R.string.dialog_delivery_query_content,
                        R.string.cancel, R.string.sure);

                dialog.setListener(new ClassicConfirmDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        // Uses the same confirmation text as the detail screen; only a confirm
                        // sends the cancel.
                        deliveryCancel(data.getStorageoutNo());
                    }
                });

                dialog.show(getSupportFragmentManager());
            }
        });
    }

    private void deliveryQuery() {
        Map<String, String> map = new HashMap<>();
        // Both dates are sent without dashes, as getTime produces them.
        map.put("startDate", getStartTime());
        map.put("endDate", getEndTime());
        TradeGo.deliveryQuery(map).enqueue(new ReCallBack<DTResponse<List<DeliveryVo>>>() {
            @Override
            public void response(DTResponse<List<DeliveryVo>> response) {
                super.response(response);
                // Stored even when null; the null or empty case clears the adapter and shows a
                // toast instead of passing null on.
                dataList = response.getBody();
                if (dataList != null && dataList.size() > 0) {
                    adapter.setNewData(dataList);
                } else {
                    adapter.setNewData(new ArrayList<>());
                    T.show(mContext, "暂无提货记录");
                }
            }

            @Override
            public void complete() {
                super.complete();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void deliveryCancel(long storageoutNo) {
        TradeGo.deliveryCancel(storageoutNo).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                T.show(mContext, "撤销成功");
            }

            @Override
            public void complete() {
                super.complete();
                // The reload sits in complete, so it runs once the cancel request has finished,
                // after the toast from response.
                deliveryQuery();
            }
        });
    }

    private void setInitStartTime() {
        mCalendar = Calendar.getInstance();
        // The default start is one Constants.Month span before now, which matches the longest
        // range checkTime accepts.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - Constants.Month);
        binding.tvStartTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    private void setInitEndTime() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        binding.tvEndTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    private String getStartTime() {
        return getTime(binding.tvStartTime.getText().toString());
    }

    private String getEndTime() {
        return getTime(binding.tvEndTime.getText().toString());
    }

    private String getTime(String time) {
        if (TextUtil.isEmpty(time)) return "";
        // Removes every dash, so yyyy-MM-dd text becomes the yyyyMMdd form parsed in checkTime.
        return mDescriptorUtil.replaceString(time, "-", "");
    }

    // Valid only when the end date is not before the start date and the range is at most a month
    private boolean checkTime() {
        String startTime = getStartTime();
        String endTime = getEndTime();
        if (!TextUtil.isEmpty(startTime) && !TextUtil.isEmpty(endTime)) {
            // Both dates are parsed with the dash-free pattern because getStartTime and getEndTime
            // have already stripped the dashes.
            long stime = DateUtil.dateToLong(startTime, "yyyyMMdd");
            long etime = DateUtil.dateToLong(endTime, "yyyyMMdd");

            // An end before the start fails at once; an end on the same day as the start gives a
            // difference of zero and passes.
            if (etime < stime) {
                return false;
            }

            if (etime - stime <= Constants.Month) return true;
        }

        // Reached when either date is empty or the span exceeds Constants.Month.
        return false;
    }

    private void selectTime() {
        mCalendar = Calendar.getInstance();
        // The start text still has its dashes, so it is parsed with the dashed pattern and the
        // picker opens on the current start date.
        mCalendar.setTime(new Date(DateUtil.dateToLong(binding.tvStartTime.getText().toString(), "yyyy-MM-dd")));
        DatePickerXDialog dialog = DatePickerXDialog.newInstance(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));

        dialog.setListener((startDate, endDate) -> {
            // If the start change also reached the watcher, it would be checked against the old
            // end date and could send a query for a mixed range.
            binding.tvStartTime.removeTextChangedListener(watcher);
            binding.tvStartTime.setText(startDate);
            binding.tvStartTime.addTextChangedListener(watcher);
            binding.tvEndTime.setText(endDate);
        });

        dialog.show(getSupportFragmentManager());
    }

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // A failing pair is ignored silently, with no query and no message.
            if (checkTime()) {
                deliveryQuery();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Rows are cleared first so the old list, which may still show the cancelled record, is
        // not visible while the new query runs.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            adapter.setNewData(new ArrayList<>());
            deliveryQuery();
        }
    }
}
