/*
 * Shows a paged list of return records that can be searched by a text query. If the activity is
 * opened with extras, the query is fixed to the passed debitId and the search bar is hidden.
 * Search, pull-to-refresh and load-more all set pageIndex and then call getDebitReturnList. The
 * callback uses pageIndex to ignore stale replies, roll back a failed load-more, and switch the
 * refresh layout's no-more-data state.
 */
package com.yd.zytrade.ui.debit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.DebitReturnAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitReturnListVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityDebitReturnBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 还货记录
 */

public class DebitReturnActivity extends BaseActivityX<ActivityDebitReturnBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * 1-based page counter; only the search button and refresh reset it to 1.
     */
    private int pageIndex=1;
    private static final int PAGE_SIZE=10;

    private DebitReturnAdapter adapter;

    @Override
    protected void init() {
        adapter=new DebitReturnAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        initListener();

        // With extras present the list is pinned to one debitId: the text is written into the
        // search field, which is then used as queryParam, and the field is hidden so it cannot be
        // changed.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            binding.tvTitle.setText("还货记录");
            binding.etSearch.setText(bundle.getString("debitId"));
            binding.llSearch.setVisibility(View.GONE);
        }

        getDebitReturnList();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        // Only the text size reacts to typing: smaller while empty, larger once text is entered.
        // Searching still needs the button.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String name=s.toString();
                if(TextUtil.isEmpty(name)){
                    binding.etSearch.setTextSize(12f);
                }else {
                    binding.etSearch.setTextSize(14f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_search:
                // Hides the keyboard before starting a fresh search from page 1.
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                pageIndex=1;
                getDebitReturnList();
                break;
        }
    }

    private void getDebitReturnList(){
        Map<String,Object> parm = new HashMap<>();
        String item=binding.etSearch.getText().toString();
        parm.put("queryParam",TextUtil.isEmpty(item)?"":item);
        parm.put("pageIndex",pageIndex);
        parm.put("pageSize",PAGE_SIZE);
        // Remembered page for this request, compared with pageIndex in both callbacks.
        final int requestPage=pageIndex;

        TradeGo.getDebitReturnList(parm).enqueue(new ReCallBack<DTResponse<PageVo<DebitReturnListVo>>>() {
            private boolean loaded;

            @Override
            public void response(DTResponse<PageVo<DebitReturnListVo>> response) {
                super.response(response);
                // A reply for a page that is no longer current, for example after a new search
                // reset to page 1, is discarded.
                if(requestPage!=pageIndex){
                    return;
                }
                PageVo<DebitReturnListVo> pageVo = response.getBody();
                if(pageVo!=null){
                    loaded=true;
                    List<DebitReturnListVo> list = pageVo.getItems();
                    if(list!=null&&list.size()>0){
                        if(pageIndex==1){
                            adapter.setNewData(list);
                            // A non-empty first page re-enables load-more in case an earlier query
                            // had hit the end.
                            binding.refreshLayout.setNoMoreData(false);
                        }else {
                            adapter.add(list);
                        }
                    }else {
                        if(pageIndex==1){
                            adapter.setNewData(new ArrayList<>());
                        }else {
                            // An empty later page marks the end, so the refresh layout stops
                            // offering load-more.
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                }

            }

            @Override
            public void complete() {
                super.complete();
                // When a load-more gets no body and is still current, the counter steps back, so
                // the next attempt requests the same page again.
                if(!loaded&&requestPage>1&&pageIndex==requestPage){
                    pageIndex--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before loading; complete rolls it back if this page fails.
        pageIndex++;
        getDebitReturnList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex=1;
        getDebitReturnList();
    }
}
