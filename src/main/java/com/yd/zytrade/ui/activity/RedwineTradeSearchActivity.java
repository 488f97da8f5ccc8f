/*
 * Shows a searchable list of wine price records and hands the tapped record back to the caller.
 * The caller passes a type (buy or sell) and a transaction mode as extras. The mode is sent with
 * every price request, and the type picks the result code. Each onStart and each pull-to-refresh
 * fetches the full list, and DataReturn sorts it by product code before showing it, filtered by
 * the current search text if there is any. Typing filters the cached list locally, or triggers a
 * fetch while the cache is empty. Back navigation, refresh and selection all hide the soft
 * keyboard first.
 */
package com.yd.zytrade.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.view.SearchView;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineTradeSearchBinding;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.adapter.RedwineTradeSearchAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class RedwineTradeSearchActivity extends RedwineBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Extra keys and the two values of the type extra; initData reads both keys from the launching
     * Intent's extras.
     */
    public final static String CN_TYPE_KEY = "type";
    public final static String CN_BUY = "buy";
    public final static String CN_SELL = "sell";
    public final static String CN_TXMODE_KEY = "txmode";
    private ActivityRedwineTradeSearchBinding binding;

    private RedwineTradeSearchAdapter mAdapter;
    private String mType;
    private String mTxMode;
    /**
     * Full list from the last successful price response, sorted by product code; each response
     * replaces it rather than merging into it.
     */
    private List<RedwinePriceVo> rdRealVoList = new ArrayList<>();
    /**
     * Reused buffer for filter results. It is cleared on every filter call, so a list returned
     * earlier changes with the next call.
     */
    private List<RedwinePriceVo> filterRDRealVoList = new ArrayList<>();
    /**
     * Trimmed text from the search box, kept so that a fresh response is filtered by what the user
     * has already typed.
     */
    private String mSearchText;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_trade_search);
    }

    @Override
    protected void initView() {
        super.initView();

        SearchView searchView = new SearchView(this);
        searchView.setHintText(getResources().getString(R.string.redwine_trade_search));
        searchView.setSearchViewListener(new SearchView.SearchViewListener() {

            @Override
            public void onRefreshAutoComplete(String text) {
                if (text == null) {
                    return;
                }
                // Trimming means surrounding spaces don't block a match, e.g. " 01 " becomes "01"
                // and matches code "A01".
                mSearchText = text.trim();
                mAdapter.setSearchKey(mSearchText);

                // With no cached data a fetch is made instead; DataReturn then applies
                // mSearchText, so the typed text still takes effect.
                if (rdRealVoList == null || rdRealVoList.size() == 0) {
                    getRedwineData(true);
                } else {
                    mAdapter.setNewData(filterRDRealVoList(mSearchText));
                }

            }

            @Override
            public void onSearch(String text) {
            }
        });
        initToolbar(searchView, true);
        setBackNavigation(R.drawable.ic_back_gray, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hiddenInputKeyBoard();
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mType = getIntent().getExtras().getString(CN_TYPE_KEY);
        mTxMode = getIntent().getExtras().getString(CN_TXMODE_KEY);

        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2,
                R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);
    }

    @Override
    protected void initListener() {
        super.initListener();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the list is filled later by DataReturn or by the search callback.
        mAdapter = new RedwineTradeSearchAdapter(mContext, null);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                hiddenInputKeyBoard();
                Intent intent = new Intent();
                // Reads from the adapter's current data, so when a filter is active the position
                // refers to the filtered list.
                RedwinePriceVo obj = (RedwinePriceVo) adapter.getData().get(position);
                intent.putExtra("rdRealVo", obj);
                // The result code is 4361 for buy, 4368 for sell, and stays 0 for any other type
                // value; the picked record travels in the "rdRealVo" extra.
                int resultCode = 0;
                if (CN_BUY.equals(mType)) {
                    resultCode = 4361;
                } else if (CN_SELL.equals(mType)) {
                    resultCode = 4368;
                }
                setResult(resultCode, intent);
                finish();
            }
        });

        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetches on every start, including each return from another screen, with a progress
        // indicator.
        getRedwineData(true);
    }


    /**
     * Sends the price request for the current mode, and the reply arrives in DataReturn. When the
     * redwine account is logged out, it stops the refresh spinner and shows the login dialog
     * instead, so no request is sent.
     */
    private void getRedwineData(boolean showProgress) {
        if (mUserInfo.getRedwineAccount().isLogout()) {
            binding.refreshLayout.setRefreshing(false);
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> requestParam = new HashMap<String, String>();
        requestParam.put("txMode", mTxMode);

        sendRequest(RedwineHQService.getInstance().RedWinePrice, requestParam,
                showProgress, false, true);
    }

    @Override
    protected void DataReturn(DTRequest service, String retCode, Object obj) {
        super.DataReturn(service, retCode, obj);

        // Replies are routed by API name; only RedWinePrice is handled here.
        String apiName = service.getApi().getName();
        switch (apiName) {
            case "RedWinePrice":
                // The spinner is stopped for any return code, success or not.
                binding.refreshLayout.setRefreshing(false);
                if (retCode.equals("0")) {
                    rdRealVoList = (List<RedwinePriceVo>) obj;
                    // A null body leaves the adapter showing its old data, but rdRealVoList is now
                    // null, so the next keystroke fetches again.
                    if (rdRealVoList == null) return;

                    // Sorted by product code in natural String order, e.g. "A10" comes before "A9"
                    // because '1' sorts before '9'.
                    Collections.sort(rdRealVoList, new Comparator<RedwinePriceVo>() {
                        @Override
                        public int compare(RedwinePriceVo o1, RedwinePriceVo o2) {
                            return o1.getProdCode().compareTo(o2.getProdCode());
                        }
                    });

                    if (!TextUtils.isEmpty(mSearchText)) {
                        mAdapter.setNewData(filterRDRealVoList(mSearchText));
                    } else {
                        mAdapter.setNewData(rdRealVoList);
                    }
                }
                break;
        }
    }

    /**
     * Returns the cached full list when the key is empty. Otherwise it collects into the shared
     * buffer each record whose code or name contains the key, case-sensitively. Example: key "A1"
     * keeps codes "A1" and "A12" but not "a1".
     */
    private List<RedwinePriceVo> filterRDRealVoList(String filterKey) {
        filterRDRealVoList.clear();
        if (TextUtils.isEmpty(filterKey)) {
            return rdRealVoList;
        }

        for (RedwinePriceVo vo : rdRealVoList) {
            if (vo.getProdCode().contains(filterKey) || vo.getProdName().contains(filterKey)) {
                filterRDRealVoList.add(vo);
            }
        }
        return filterRDRealVoList;
    }

    @Override
    public void onBackPressed() {
        hiddenInputKeyBoard();
        super.onBackPressed();
    }

    /**
     * Hides the keyboard only when some view has focus, because that view's window token is
     * needed.
     */
    private void hiddenInputKeyBoard() {
        if (this.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onRefresh() {
        // Passes false because the swipe spinner already shows progress.
        hiddenInputKeyBoard();
        getRedwineData(false);
    }
}
