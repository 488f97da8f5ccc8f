/*
 * Shows the notice list for the logged-in account with pull-to-refresh, and opens a tapped notice
 * once its detail arrives. initData and each refresh call noticeListQuery, whose
 * "ValidNoticesPage" reply fills the adapter in DataReturn. A tap calls noticeDetailQuery, whose
 * "NoticeDetail" reply starts NoticeDetailActivity with the fetched NoticeVo. Without a login both
 * queries show the login dialog, and an account marked as limited gets the empty-list message
 * without any request being sent.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityNoticeQueryXBinding;
import com.yd.zytrade.domain.NoticeVo;
import com.yd.zytrade.domain.PageVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.NoticeQueryXAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeQueryXActivity extends RedwineBaseActivity{
    private ActivityNoticeQueryXBinding binding;
    private List<NoticeVo> dataList = new ArrayList<>();
    private NoticeQueryXAdapter adapter;

    @Override
    protected void showSynTimeDialog() {
        // Only sets the inherited flag; no dialog is shown here.
        bSynTimeDialog = true;
    }

    @Override
    protected void bindContentView() {
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_notice_query_x);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText(R.string.notice_title);

        adapter = new NoticeQueryXAdapter();
        binding.rv.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.setHasFixedSize(true);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        noticeListQuery(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v->onBackPressed());

        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeVo noticeVo = (NoticeVo) adapter.getItem(position);
                if (noticeVo != null) {
                    // The row supplies only the id; the detail screen gets its NoticeVo from the
                    // detail reply.
                    noticeDetailQuery(true, noticeVo.getId());
                }
            }
        });
        // A refresh passes false, so no loading dialog is shown during a pull.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> noticeListQuery(false));

    }

    /**
     * 公告列表
     */
    private void noticeListQuery(boolean showDialog) {
        if (!isLogin()) {
            // The spinner is stopped on each early return, since no reply will reach DataReturn to
            // stop it.
            binding.refreshLayout.finishRefresh();
            showRedwineLoginDialog();
            return;
        }
        // A limited account sees the same message as an empty reply, but the rows it already shows
        // are not cleared.
        if(UserInfo.getInstance().getRedwineAccount().isLimit()){
            binding.refreshLayout.finishRefresh();
            showShortToast("暂无通知信息记录");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        // Only the first page of up to 100 notices is requested.
        params.put("pageIndex", "1");
        params.put("pageSize", "100");
        sendRequest(RedwineTradeService.getInstance().ValidNoticesPage, params, showDialog);
    }

    /**
     * 公告详情
     */
    private void noticeDetailQuery(boolean showDialog, Long noticeId) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("noticeId", String.valueOf(noticeId));
        sendRequest(RedwineTradeService.getInstance().NoticeDetail, params, showDialog);
    }


    @Override
    protected void DataReturn(DTRequest rdRequest, String messageCode, Object data) {
        super.DataReturn(rdRequest, messageCode, data);
        switch (rdRequest.getApi().getName()) {
            case "ValidNoticesPage":
                // Reset to a new empty list before the code check. When items is null, the empty list reaches the
                // adapter and the empty message shows.
                dataList = new ArrayList<>();
                if (messageCode.equals("0")) {
                    PageVo pageVo = (PageVo) data;
                    List list = pageVo.getItems();
                    if(list !=null){
                        dataList = (List<NoticeVo>) list;
                    }
                    // Reached only for a "0" code; other codes keep the current rows and only stop
                    // the spinner.
                    adapter.setNewData(dataList);
                    if (dataList.size() == 0) {
                        showShortToast("暂无通知信息记录");
                    }
                }
                binding.refreshLayout.finishRefresh();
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


}
