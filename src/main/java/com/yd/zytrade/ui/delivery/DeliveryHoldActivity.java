/*
 * Lists the account's holding summaries and opens the delivery application for a tapped row.
 * getHoldingSummariesPage fetches one large page and keeps the full result in dataList. The
 * adapter shows either that list or a filtered copy, depending on the check box. The same filter
 * runs on each load and on each check change, so the rows shown follow the box state. Loading runs
 * at init, on pull-to-refresh and in onResume, so returning from the apply screen brings fresh
 * quantities.
 */
package com.yd.zytrade.ui.delivery;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.OnItemClickListenerX;
import cn.com.midemex.www.library.utils.T;

import com.yd.zytrade.adapter.DeliveryHoldAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.HoldingSummaryVo;
import com.yd.zytrade.data.PositionPageVo;
import com.yd.zytrade.databinding.ActivityDeliveryHoldBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryHoldActivity extends BaseActivityX<ActivityDeliveryHoldBinding> {

    private DeliveryHoldAdapter adapter;
    /**
     * Unfiltered server list; the check box filter always builds a new list from it rather than
     * editing it, so unchecking can restore every row.
     */
    private List<HoldingSummaryVo> dataList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        getHoldingSummariesPage();
    }

    @Override
    protected void init() {
        adapter = new DeliveryHoldAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setHasFixedSize(true);

        initListener();

        getHoldingSummariesPage();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getHoldingSummariesPage());

        // When checked, only show holdings that can still be delivered
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // With an empty dataList the else branch just hands that empty list to the adapter.
            if (isChecked && dataList.size() > 0) {
                List<HoldingSummaryVo> list = new ArrayList<>();

                for (HoldingSummaryVo data : dataList) {
                    // A row passes when its max delivery quantity, taken as an int, is above zero;
                    // for example 3 stays and 0 is dropped.
                    if (data.getMaxDeliveryQty().intValue() > 0) {
                        list.add(data);
                    }
                }

                adapter.setNewData(list);
            } else {
                adapter.setNewData(dataList);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListenerX<HoldingSummaryVo>() {
            @Override
            public void onItemClicked(HoldingSummaryVo data) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                // The tapped holding goes to DeliveryApplyActivity under the "data" key.
                startActivity(DeliveryApplyActivity.class, bundle);
            }
        });
    }

    private void getHoldingSummariesPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("commodityId", "");
        // One request for page 1 with up to 1000 rows; rows beyond 1000 are not fetched.
        map.put("pageIndex", 1);
        map.put("pageSize", 1000);
        TradeGo.getHoldingSummariesPage(map).enqueue(new ReCallBack<DTResponse<PositionPageVo<HoldingSummaryVo>>>() {
            @Override
            public void response(DTResponse<PositionPageVo<HoldingSummaryVo>> response) {
                super.response(response);
                PositionPageVo<HoldingSummaryVo> body = response.getBody();
                if (body != null && body.getItems() != null && body.getItems().size() > 0) {
                    // Replaces the reference, so later check box changes filter this newest list.
                    dataList = body.getItems();

                    // Re-applies the current box state so a reload does not undo the filter the
                    // user chose.
                    if (binding.checkBox.isChecked()) {
                        List<HoldingSummaryVo> list = new ArrayList<>();

                        for (HoldingSummaryVo data : dataList) {
                            if (data.getMaxDeliveryQty().intValue() > 0) {
                                list.add(data);
                            }
                        }

                        adapter.setNewData(list);
                    } else {
                        adapter.setNewData(dataList);
                    }
                } else {
                    adapter.setNewData(new ArrayList<>());

                    T.show(mContext, "暂无资产信息");
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Stops the pull-to-refresh indicator once the request finishes.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
