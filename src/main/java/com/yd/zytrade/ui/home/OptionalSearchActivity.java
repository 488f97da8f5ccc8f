/*
 * Runs a product search screen that filters a locally held product list as the user types. On
 * start it loads the saved keyword history, which is stored in preferences as a JSON list of
 * strings, wires the listeners, and then requests prices; each price returned becomes a "redwine"
 * entry in searchProductList. Text changes, the search button, the keyboard search action and
 * history taps all go through search(), which trims and lower-cases the keyword and fills
 * finalList with entries whose code or name contains it. Only the search button and the keyboard
 * action record the keyword in history, and history is written back as JSON after each change.
 * Tapping a result either toggles it in the shared OptionalCodes list or opens a detail screen.
 */
package com.yd.zytrade.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;
import cn.com.midemex.www.library.widget.FlowLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.OptionalSearchAdapter;
import com.yd.zytrade.adapter.SearchHistoryAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.SearchProductVo;
import com.yd.zytrade.data.optional.OptionalCodes;
import com.yd.zytrade.databinding.ActivityOptionalSearchBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.goods.GoodsDetailActivity;
import com.yd.zytrade.util.NetWorkUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OptionalSearchActivity extends BaseActivityX<ActivityOptionalSearchBinding> {
    /**
     * Shared optional-list store, fetched once in init and toggled by the adapter's selection
     * callback.
     */
    private OptionalCodes mOptionalCodes;
    private OptionalSearchAdapter adapter;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Recent keywords with the newest first, capped at 20 by addHistory; init guarantees the list
     * is never null afterwards.
     */
    private List<String> historyKeys;
    private Gson gson;
    private CorePreference pre;
    /**
     * Only checkAllFlag fills this list, and it appends without clearing.
     */
    private List<SearchProductVo> searchProductList = new ArrayList<>();    //搜索原始列表
    /**
     * This same list instance is cleared, refilled and handed back to the adapter on every search.
     */
    private List<SearchProductVo> finalList = new ArrayList<>();            //按关键字过滤后的列表
    /**
     * Body of the price response, which may be null; only checkAllFlag reads it.
     */
    private List<PriceVo> dataList;

    @Override
    protected void init() {
        gson = new Gson();
        pre = new CorePreference(this);
        mOptionalCodes = OptionalCodes.getInstance(mContext);

        adapter = new OptionalSearchAdapter(this);
        binding.rvOptional.setAdapter(adapter);
        binding.rvOptional.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOptional.setHasFixedSize(true);

        historyAdapter = new SearchHistoryAdapter(this);
        binding.rvHistory.setAdapter(historyAdapter);
        binding.rvHistory.setLayoutManager(new FlowLayoutManager());

        // Gson yields null when the stored history is absent or empty, so that case gets a fresh
        // list and later calls to size, contains and add need no null check.
        historyKeys = gson.fromJson(pre.getSearchKeyHistory(), new TypeToken<List<String>>() {
        }.getType());
        if (historyKeys == null) {
            historyKeys = new ArrayList<>();
            binding.llHistory.setVisibility(View.GONE);
        } else {
            if (historyKeys.size() > 0) {
                binding.llHistory.setVisibility(View.VISIBLE);
            } else {
                binding.llHistory.setVisibility(View.GONE);
            }
            historyAdapter.setNewData(historyKeys);
        }

        initListener();
        // The price request runs last. Until it answers, searchProductList is empty and
        // searchByKey returns early without changing tvEmpty.
        getPrice();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivDelete.setOnClickListener(v -> {
            binding.etSearch.setText("");
            binding.ivDelete.setVisibility(View.GONE);
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even spaces alone, calls search(), which trims it and clears
                // the results when nothing is left. Empty text brings the history panel back only
                // if keywords exist.
                if (!"".equals(s.toString())) {
                    binding.etSearch.setTextSize(16);
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.llHistory.setVisibility(View.GONE);
                    search();
                } else {
                    binding.etSearch.setTextSize(15);
                    binding.ivDelete.setVisibility(View.GONE);
                    if (historyKeys.size() > 0) {
                        binding.llHistory.setVisibility(View.VISIBLE);
                    } else {
                        binding.llHistory.setVisibility(View.GONE);
                    }
                    finalList.clear();
                    adapter.setNewData(finalList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returning true consumes every editor action, not only the search action.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //Notify start searching
                notifyStartSearching();
                search();
                // The trimmed text is passed on, and addHistory drops it if it is empty or already
                // present.
                addHistory(binding.etSearch.getText().toString().trim());
            }
            return true;
        });

        binding.tvSearch.setOnClickListener(v -> {
            search();
            addHistory(binding.etSearch.getText().toString().trim());
        });

        // The product type code picks the module: "puer" gives PUER, "spot" gives SPOT, anything
        // else gives REDWINE. The same code, name and module then add the product to, or remove it
        // from, the optional list.
        adapter.setListener(new OptionalSearchAdapter.Listener() {
            @Override
            public void onSelected(SearchProductVo productVo) {
                int moduleCode = OptionalCodes.PUER;
                if ("puer".equals(productVo.getProdTypeCode())) {
                    moduleCode = OptionalCodes.PUER;
                } else if ("spot".equals(productVo.getProdTypeCode())) {
                    moduleCode = OptionalCodes.SPOT;
                } else {
                    moduleCode = OptionalCodes.REDWINE;
                }
                String productCode = productVo.getProdCode();
                String productName = productVo.getProdName();
                if (mOptionalCodes.containsItem(moduleCode, productCode, productName)) {
                    mOptionalCodes.removeItem(moduleCode, productCode, productName);
                } else {
                    mOptionalCodes.addItem(moduleCode, productCode, productName);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSearch(SearchProductVo productVo) {
                String prodCode = productVo.getProdCode();
                String prodName = productVo.getProdName();
                String pxChange = productVo.getPxChange();
                String hqTypeCode = productVo.getHqTypeCode();
                Bundle bd = new Bundle();
                // Only "redwine" items open the detail screen, but every tap finishes this screen.
                // ChangeRateStatus is the sign of pxChange from BigDecimal.compareTo, which
                // ignores scale: "-1.5" gives -1, "0.00" gives 0 and "2" gives 1.
                if ("puer".equals(productVo.getProdTypeCode())) {
                } else if ("redwine".equals(productVo.getProdTypeCode())) {
                    bd.putString("ValueCode", prodCode);
                    bd.putString("ValueName", prodName);
                    bd.putInt("ChangeRateStatus", new BigDecimal(pxChange).compareTo(new BigDecimal("0.0")));
                    startActivity(GoodsDetailActivity.class, bd);
                }
                finish();
            }
        });

        binding.ivClearHistory.setOnClickListener(v -> {
            ClassicConfirmDialog dialog = new ClassicConfirmDialog("确认清除全部历史记录吗？", R.string.sure);
            dialog.setListener(new ClassicConfirmDialog.Listener() {
                @Override
                public void onConfirm() {
                    // The list is cleared in place, so the adapter and addHistory keep sharing the
                    // same now-empty list, and "[]" is persisted.
                    historyKeys.clear();
                    historyAdapter.setNewData(historyKeys);
                    pre.setSearchKeyHistory(gson.toJson(historyKeys)).commit();
                    binding.llHistory.setVisibility(View.GONE);
                }
            });
            dialog.show(getSupportFragmentManager());
        });

        historyAdapter.setListener(new SearchHistoryAdapter.Listener() {
            @Override
            public void onClicked(String keyWord) {
                // Setting the text fires onTextChanged, which hides the history panel and
                // searches. A clicked keyword is neither added to history nor moved within it.
                binding.etSearch.setText(keyWord);
                search();
            }
        });
    }

    private void getPrice() {
        // Sends an empty parameter map. On a successful response the body is stored and converted
        // into search entries.
        HQGo.getPrice(new HashMap<>()).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> result) {
                super.response(result);
                dataList = result.getBody();
                checkAllFlag();
            }
        });
    }

    /**
     * Turns each price into a SearchProductVo with type "redwine", its code, name and pxChange,
     * and an empty hq type code. A null or empty body adds nothing.
     */
    private void checkAllFlag() {
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                SearchProductVo searchProductVo = new SearchProductVo(dataList.get(i).getProdCode(), dataList.get(i).getProdName(), "redwine", dataList.get(i).getPxChange(), "");
                searchProductList.add(searchProductVo);
            }
        }
    }

    /**
     * Expects a key that is already lower-cased and matches it as a substring of the lower-cased
     * code or name. For example, "ab" matches code "AB01". When the source list is empty it
     * returns after clearing finalList but without notifying the adapter.
     */
    private void searchByKey(String key) {
        finalList.clear();
        if (searchProductList == null || searchProductList.size() == 0) {
            return;
        }
        for (int i = 0; i < searchProductList.size(); i++) {
            if (searchProductList.get(i).getProdCode().toLowerCase(Locale.getDefault()).contains(key) ||
                    searchProductList.get(i).getProdName().toLowerCase(Locale.getDefault()).contains(key)) {
                finalList.add(searchProductList.get(i));
            }
        }

        // INVISIBLE rather than GONE keeps the empty label's space in the layout when there are
        // results.
        binding.tvEmpty.setVisibility(finalList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        adapter.setNewData(finalList);
    }

    private void search() {
        // A blank or all-space keyword clears the results. History is added only by explicit
        // search actions.
        String keyword = "" + binding.etSearch.getText().toString();
        keyword = keyword.trim();
        if (keyword.length() >= 1) {
            // The adapter receives the trimmed keyword in its original case, while matching uses
            // the lower-cased copy.
            adapter.setSearchKey(keyword);
            searchByKey(keyword.toLowerCase(Locale.getDefault()));
        } else {
            finalList.clear();
            adapter.setNewData(finalList);
        }
    }

    private void addHistory(String keyWord) {
        if (TextUtil.isEmpty(keyWord)) return;
        if (historyKeys.contains(keyWord)) return;
        // Example: with 20 keys, the new key is inserted at index 0 to make 21, then subList(0,
        // 20) drops the oldest one. The field is replaced by a new list, so the adapter is given
        // that new list below.
        if (historyKeys.size() >= 20) {
            historyKeys.add(0, keyWord);
            historyKeys = new ArrayList<>(historyKeys.subList(0, 20));
        } else {
            historyKeys.add(0, keyWord);
        }
        // commit() writes the preference synchronously before the adapter is refreshed.
        pre.setSearchKeyHistory(gson.toJson(historyKeys)).commit();
        if (historyAdapter != null) {
            historyAdapter.setNewData(historyKeys);
        }
    }

    private void notifyStartSearching() {
        // Warns about the missing connection only when there are no results and the device is
        // offline.
        if (finalList.size() == 0) {
            if (!NetWorkUtils.isNetWorkConnected(this)) {
                T.show(mContext, "未能连接到服务器");
            }
        }
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onBackPressed() {
        // getCurrentFocus() can return null. The catch lets super.onBackPressed() still run in
        // that case.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }
}
