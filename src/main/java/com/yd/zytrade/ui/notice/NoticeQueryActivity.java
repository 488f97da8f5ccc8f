/*
 * Lists the logged-in user's notification messages with pull-to-refresh, and shows a tapped
 * message in a GlobalNotification dialog. noticeListQuery runs on start and on each refresh,
 * fetching one page of up to 100 messages; there is no load-more, so anything beyond 100 is not
 * shown. Before calling the server it logs out users who are not logged in and shows limited
 * accounts an empty-state toast instead.
 */
package com.yd.zytrade.ui.notice;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseActivity;
import cn.com.midemex.www.library.utils.T;

import com.yd.zytrade.adapter.NoticeQueryAdapter;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.MessageVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityNoticeQueryBinding;
import com.yd.zytrade.dialog.GlobalNotification;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeQueryActivity extends BaseActivity<ActivityNoticeQueryBinding> {
    private List<MessageVo> dataList = new ArrayList<>();
    private NoticeQueryAdapter adapter;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        adapter = new NoticeQueryAdapter(this);
        adapter.setListener(item -> {
            // The dialog takes a list, so the tapped message is wrapped as a one-element list.
            GlobalNotification gn = new GlobalNotification(this);
            gn.show(Collections.singletonList(item));
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setHasFixedSize(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> noticeListQuery());

        noticeListQuery();
    }

    private void noticeListQuery() {
        // A missing login stops the spinner and calls logout instead of sending the request.
        if (!App.getInstance().isLogin()) {
            binding.refreshLayout.finishRefresh();
            App.getInstance().logout();
            return;
        }
        CorePreference cp = new CorePreference(this);
        // Limited accounts get the "no notifications" toast and no request at all.
        if (cp.getUserInfo().isLimit()) {
            binding.refreshLayout.finishRefresh();
            T.show(mContext, "暂无通知信息记录");
            return;
        }
        Map<String, Object> req = new HashMap<>();
        req.put("pageIndex", 1);
        req.put("pageSize", 100);
        TradeGo.getMessages(req).enqueue(new ReCallBack<DTResponse<PageVo<MessageVo>>>() {
            @Override
            public void response(DTResponse<PageVo<MessageVo>> value) {
                super.response(value);
                // Cleared first so that an empty result hands the adapter an empty list, removing
                // the old rows.
                dataList.clear();
                PageVo<MessageVo> vo = value.getBody();
                // A null body leaves the adapter's current rows in place.
                if (vo != null) {

                    if (vo.getItems() != null && vo.getItems().size() != 0) {
                        dataList = vo.getItems();
                    } else {
                        T.show(mContext, "暂无通知信息记录");
                    }
                    adapter.setNewData(dataList);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Stops the refresh spinner however the request ended.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
