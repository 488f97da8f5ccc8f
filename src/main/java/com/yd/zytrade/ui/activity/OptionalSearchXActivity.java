/*
 * Searches a locally held product list as the user types and keeps a saved history of explicitly
 * submitted search keys. initData asks the server for the wine price list, and DataReturn passes
 * the reply to checkAllFlag. checkAllFlag turns each entry into a SearchProductVo in
 * searchProductList, then searches again if text was typed before the data arrived. search trims
 * the box text, and searchByKey fills finalList with case-insensitive matches on code or name for
 * the adapter to show. Tapping a result may open a detail page and always closes this screen,
 * while a child tap toggles the item in OptionalCodes.
 */
package com.yd.zytrade.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.NetWorkUtils;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityOptionalSearchXBinding;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.SearchProductVo;
import com.yd.zytrade.optional.OptionalCodes;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.adapter.OptionalSearchXAdapter;
import com.yd.zytrade.ui.adapter.SearchHistoryAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.ui.widget.FlowLayoutManager;
import com.yd.zytrade.util.DialogHelp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OptionalSearchXActivity extends RedwineBaseActivity {
    private ActivityOptionalSearchXBinding binding;
    private OptionalSearchXAdapter adapter;
    private SearchHistoryAdapter historyAdapter;
    private OptionalCodes mOptionalCodes;

    /**
     * Full pool of searchable items. Only checkAllFlag adds to it, appending on each successful
     * price reply, and nothing here clears it.
     */
    private List<SearchProductVo> searchProductList = new ArrayList<>();
    /**
     * Current matches. The same list instance is handed to the adapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<SearchProductVo> finalList = new ArrayList<>();

    // 红酒列表
    private List<RedwinePriceVo> redwineList;
    // 红酒列表请求完成标志
    private boolean redwineFlag = false;
    /**
     * Newest key at index 0. After each change it is written to SharedPreUtils as JSON under
     * "SearchKeyHistory".
     */
    private List<String> historyKeys;
    private Gson gson = new Gson();

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_optional_search_x);
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new OptionalSearchXAdapter(this);
        binding.rvOptional.setAdapter(adapter);
        binding.rvOptional.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOptional.setHasFixedSize(true);

        historyAdapter = new SearchHistoryAdapter();
        binding.rvHistory.setAdapter(historyAdapter);
        binding.rvHistory.setLayoutManager(new FlowLayoutManager());
        // Saved history is a JSON string array. A null parse result starts an empty list and hides
        // the panel without touching the adapter; an empty array is kept but also hides the panel.
        String temp = SharedPreUtils.getString(this, "SearchKeyHistory");
        historyKeys = gson.fromJson(temp, new TypeToken<List<String>>() {
        }.getType());
        if (historyKeys == null) {
            historyKeys = new ArrayList<>();
            binding.llHistory.setVisibility(View.GONE); // 无历史记录则隐藏全部布局
        } else {
            if (historyKeys.size() > 0) {
                binding.llHistory.setVisibility(View.VISIBLE);
            } else {
                binding.llHistory.setVisibility(View.GONE);
            }
            historyAdapter.setNewData(historyKeys);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mOptionalCodes = OptionalCodes.getInstance(mContext);
        getRedwineList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.ivDelete.setOnClickListener(v -> {
            binding.etSearch.setText("");
            binding.ivDelete.setVisibility(View.GONE);
        });
        binding.etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so results follow the typed text live. Clearing the box
                // brings back the history panel when keys exist and empties the result list.
                if (!"".equals(s.toString())) {
                    binding.etSearch.setTextSize(16);
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.llHistory.setVisibility(View.GONE); // 正在搜索则隐藏全部历史记录布局
                    search();
                } else {
                    binding.etSearch.setTextSize(15);
                    binding.ivDelete.setVisibility(View.GONE);
                    if (historyKeys.size() > 0) {
                        binding.llHistory.setVisibility(View.VISIBLE); // 搜索框为空则显示历史记录布局
                    } else {
                        binding.llHistory.setVisibility(View.GONE);
                    }
                    finalList.clear();
                    adapter.setNewData(finalList); // 清除adapter
                }
            }
        });
        // Keyboard search key: warns when offline with nothing shown, toggles the keyboard,
        // searches, then records the trimmed key. Returning true consumes every editor action, not
        // just search.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                notifyStartSearching();
                search();
                addHistory(binding.etSearch.getText().toString().trim());
            }
            return true;
        });
        // Same as the keyboard action, but without the network hint or the keyboard toggle.
        binding.tvSearch.setOnClickListener(v -> {
            search();
            addHistory(binding.etSearch.getText().toString().trim());
        });
        binding.rvOptional.addOnItemTouchListener(
                new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        SearchProductVo item = (SearchProductVo) adapter.getItem(position);
                        String valueCode = item.getProdCode();
                        String valueName = item.getProdName();
                        String pxChange = item.getPxChange();
                        item.getHqTypeCode();
                        Bundle bundle = new Bundle();
                        // Only redwine items open a detail page; puer and any other type just
                        // close the search page.
                        if ("puer".equals(item.getProdTypeCode())) {
                            // 普洱不跳转详情
                        } else if ("redwine".equals(item.getProdTypeCode())) {
                            // 跳转红酒详情
                            bundle.putString("ValueCode", valueCode);
                            bundle.putString("ValueName", valueName);
                            // ChangeRateStatus is the sign from compareTo: pxChange "-1.2" gives
                            // -1 and "3.5" gives 1. Because compareTo ignores scale, "0.00" gives
                            // 0.
                            BigDecimal temp = new BigDecimal(pxChange);
                            bundle.putInt("ChangeRateStatus", temp.compareTo(new BigDecimal("0.0")));
                            startAnimActivity(RedwineDetailActivity.class, bundle);
                        }
                        // 关闭搜索页
                        finish();
                    }
                }
        );
        binding.rvOptional.addOnItemTouchListener(
                new OnItemChildClickListener() {
                    @Override
                    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        SearchProductVo item = (SearchProductVo) adapter.getItem(position);
                        // 添加删除自选
                        int valueType = 3;
                        if ("puer".equals(item.getProdTypeCode())) {
                            valueType = 1;
                        } else if ("spot".equals(item.getProdTypeCode())) {
                            valueType = 2;
                        }
                        String valueCode = item.getProdCode();
                        String valueName = item.getProdName();
                        if (mOptionalCodes.containsItem(valueType, valueCode, valueName)) {
                            mOptionalCodes.removeItem(valueType, valueCode, valueName);
                        } else {
                            mOptionalCodes.addItem(valueType, valueCode, valueName);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
        );

        binding.ivClearHistory.setOnClickListener(v -> {
            // Runs only after confirmation. It empties the list, saves an empty JSON array so a
            // later launch also starts empty, and hides the panel.
            DialogHelp.showDoubleConfirmDialog(mContext, "确认清除全部历史记录吗？", view -> {
                historyKeys.clear();
                historyAdapter.setNewData(historyKeys);
                SharedPreUtils.setString(mContext, "SearchKeyHistory", gson.toJson(historyKeys));
                binding.llHistory.setVisibility(View.GONE);
            });
        });
        binding.rvHistory.addOnItemTouchListener(
                new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String item = (String) adapter.getItem(position);
                        // setText fires the text watcher, which already hides the history panel
                        // and searches; the explicit call then runs the same filter again. The
                        // tapped key is not moved in or re-added to history.
                        binding.etSearch.setText(item);
                        search();
                    }
                }
        );
    }


    /**
     * 搜索
     */
    private void search() {
        String seachKey = "" + binding.etSearch.getText().toString();
        seachKey = seachKey.trim();
        // Any non-blank text searches. The adapter gets the trimmed key in its typed case, while
        // matching uses the lowercased form: " Abc " passes "Abc" to the adapter and matches
        // prodCode "ABC12" through "abc".
        if (seachKey.length() >= 1) { // 关键词不小于1位再搜索
            adapter.setSearchKey(seachKey);
            searchByKey(seachKey.toLowerCase(Locale.getDefault()));
        } else {
            finalList.clear();
            adapter.setNewData(finalList);
        }
        // Keys are recorded only by the explicit search actions, not by the text watcher.
    }

    /**
     * 存储历史记录
     */
    private void addHistory(String key) {
        if (TextUtils.isEmpty(key)) return;
        if (historyKeys.contains(key)) return;
        // A key already present is not moved to the front. With more than 20 entries, the new key
        // is inserted first and the list is cut to its first 19: 21 stored keys become 22, then
        // 19.
        if (historyKeys.size() > 20) {
            historyKeys.add(0, key);
            historyKeys = historyKeys.subList(0, 19); // 超出后截取前19条记录
        } else {
            historyKeys.add(0, key);
        }
        SharedPreUtils.setString(this, "SearchKeyHistory", gson.toJson(historyKeys));
        if (historyAdapter != null) {
            historyAdapter.setNewData(historyKeys);
        }
    }

    /**
     * 通知正在搜索中
     */
    private void notifyStartSearching() {
        //为用户搜索提供网络异常提示  判断当前无数据是因为网络异常还是服务器连接中
        if (finalList.size() == 0 && !NetWorkUtils.isNetWorkConnected(this)) {
            showShortToast("未能连接到服务器");
        }
        //切换软键盘
        InputMethodManager inputMethodManager =
                (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, hiding it when shown and showing it when
        // hidden.
        inputMethodManager.toggleSoftInput(
                0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 获取红酒列表
     */
    private void getRedwineList() {
        HashMap<String, String> params = new HashMap<>();
        // The map is empty; the reply arrives later through DataReturn under the api name
        // "RedWinePrice".
        sendRequest(RedwineHQService.getInstance().RedWinePrice, params, false, false, true);
    }

    @Override
    protected void DataReturn(DTRequest request, String status, Object response) {
        super.DataReturn(request, status, response);
        String apiName = request.getApi().getName();
        switch (apiName) {
            case "RedWinePrice":
                // Only status "0" stores the list. The flag is set either way, so checkAllFlag
                // still runs and can search with whatever pool already exists.
                if (status.equals("0")) {
                    redwineList = (List<RedwinePriceVo>) response;
                }
                redwineFlag = true;
                checkAllFlag();
                break;
            default:
                break;
        }
    }

    private void checkAllFlag() {
        // Conversion needs a finished request and a non-empty list; a failed or empty reply adds
        // nothing to the pool.
        if (redwineFlag && redwineList != null && redwineList.size() > 0) {
            // 把请求回来的 红酒列表 转成 搜索产品的Vo
            for (int i = 0; i < redwineList.size(); i++) {
                SearchProductVo temp = new SearchProductVo(
                        redwineList.get(i).getProdCode(),
                        redwineList.get(i).getProdName(),
                        "redwine",
                        redwineList.get(i).getPxChange(),
                        "");
                searchProductList.add(temp);
            }
        }
        // Text typed before the list arrived is searched again now that the pool may be filled.
        if (binding.etSearch.getText().length() > 0) {
            search();
        }
    }

    /**
     * 搜索
     *
     * @param key
     */
    private void searchByKey(String key) {
        finalList.clear();
        // With no pool, it returns after clearing finalList but without notifying the adapter or
        // changing the empty hint.
        if (searchProductList == null || searchProductList.size() == 0) {
            // 未成功请求到列表数据
            return;
        }

        // 开始搜索
        for (int i = 0; i < searchProductList.size(); i++) {
            // Code and name are lowercased with the default locale, the same way search lowercased
            // the key, so matching ignores case.
            if (searchProductList.get(i).getProdCode().toLowerCase(Locale.getDefault()).contains(key) ||
                    searchProductList.get(i).getProdName().toLowerCase(Locale.getDefault()).contains(key)) {
                finalList.add(searchProductList.get(i));
            }
        }
        // INVISIBLE hides the hint but keeps its space in the layout.
        if (finalList.size() > 0) {
            binding.tvEmpty.setVisibility(View.INVISIBLE);
        } else {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(finalList);
    }

    @Override
    public void onBackPressed() {
        // getCurrentFocus can be null when no view has focus; the catch lets back navigation still
        // go ahead.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);// 隐藏软键盘
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }
}
