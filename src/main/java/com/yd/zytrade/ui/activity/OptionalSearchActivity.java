/*
 * Searches the loaded products by code or name and lets the user open one or toggle it in the
 * watchlist. initData asks the server for the red wine price list; DataReturn stores the reply and
 * checkAllFlag turns each price entry into a SearchProductVo in searchProductList. Each edit of
 * the search text runs searchByKey, which copies matches into finalList and hands that list to the
 * adapter. A row tap opens the red wine detail screen and closes search, while a tap on a row's
 * child view adds or removes that product in the OptionalCodes store.
 */
package com.yd.zytrade.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.AsynCommon;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.view.SearchView;
import com.yd.common.util.NetWorkUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityOptionalSearchBinding;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.SearchProductVo;
import com.yd.zytrade.optional.OptionalCodes;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.adapter.OptionalSearchAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 商品搜索
 */
public class OptionalSearchActivity extends RedwineBaseActivity {
    private ActivityOptionalSearchBinding binding;
    private OptionalCodes mOptionalCodes;

    private AsynCommon mSearchTask;

    private OptionalSearchAdapter mAdapter;
    /**
     * Every product loaded from the server; searches filter this list and never change it.
     */
    private List<SearchProductVo> searchProductList = new ArrayList<>();
    /**
     * Current matches shown by the adapter; cleared and refilled on each search.
     */
    private List<SearchProductVo> finalList = new ArrayList<>();

    private List<RedwinePriceVo> redwineList;
    private boolean puerFlag = false;
    private boolean spotFlag = false;
    /**
     * Set once the price response arrives, whether or not it succeeded.
     */
    private boolean redwineFlag = false;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_optional_search);
    }

    @Override
    protected void initView() {


        SearchView searchView = new SearchView(this);
        searchView.setHintText(getResources().getString(R.string.market_search));

        searchView.setSearchViewListener(new SearchView.SearchViewListener() {

            @Override
            public void onSearch(String str) {
                // Only reports a problem: a submitted search with no matches and no network shows
                // a toast, while matching itself happens as the text changes.
                if (finalList.size() == 0 && !NetWorkUtils.isNetWorkConnected(OptionalSearchActivity.this)) {
                    showShortToast("未能连接到服务器");
                }
            }

            @Override
            public void onRefreshAutoComplete(String str) {
                if (str != null)
                    str = str.trim();

                // Blank input, including spaces only, empties the results, e.g. "  " trims to ""
                // and clears the list.
                if (str == null || str.length() < 1) {
                    finalList.clear();
                    mAdapter.setNewData(finalList);
                } else {
                    // The adapter gets the trimmed text as typed, while matching uses its
                    // lowercase form so "CH" and "ch" find the same products.
                    mAdapter.setSearchKey(str);
                    searchByKey(str.toLowerCase(Locale.getDefault()));
                }

            }

        });//end  setSearchViewListener

        initToolbar(searchView, true);

        final RecyclerView.LayoutManager manager = new LinearLayoutManager(this);

        final DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));

        binding.rcvOptional.addItemDecoration(itemDecoration);
        binding.rcvOptional.setHasFixedSize(true);
        binding.rcvOptional.setLayoutManager(manager);
        // Starts empty; searchByKey supplies data once the user types.
        mAdapter = new OptionalSearchAdapter(this, null);
        binding.rcvOptional.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mOptionalCodes = OptionalCodes.getInstance(mContext);
        //获得所有商品信息
        getAllCommodities();
    }

    @Override
    protected void initListener() {
        binding.rcvOptional.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchProductVo product = (SearchProductVo) mAdapter.getItem(position);
                String code = product.getProdCode();
                String name = product.getProdName();
                String rate = product.getPxChange();
                String type = product.getHqTypeCode();

                Bundle bundle = new Bundle();
                // Only products typed "redwine" open the detail screen; finish() then closes
                // search after any row tap.
                if("puer".equals(product.getProdTypeCode())){
                } else if("spot".equals(product.getProdTypeCode())){
                } else if("redwine".equals(product.getProdTypeCode())){
                    //红酒详情
                    bundle.putString("ValueCode",code);
                    bundle.putString("ValueName",name);
                    // Passes the sign of the change rate from BigDecimal.compareTo: "-0.35" gives
                    // -1, "0" gives 0 and "1.20" gives 1; the rate text must parse as a number.
                    bundle.putInt("ChangeRateStatus",new BigDecimal(rate).compareTo(new BigDecimal("0.00")));

                    startAnimActivity(RedwineDetailActivity.class,bundle);
                }

                finish();
            }
        });

        binding.rcvOptional.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SearchProductVo product = (SearchProductVo) mAdapter.getItem(position);

                // 1 普洱, 2 现货, 其余为红酒
                int iType;
                // Maps the product type to the store's numeric type; products loaded here are all
                // built as "redwine", so they get 3.
                if("puer".equals(product.getProdTypeCode())){
                    iType = 1;
                } else if("spot".equals(product.getProdTypeCode())){
                    iType = 2;
                } else {
                    iType = 3;
                }


                final String code = product.getProdCode();
                final String name = product.getProdName();

                // Tapping the child view toggles membership: a product already stored is removed,
                // otherwise it is added; the refresh redraws rows to show the change.
                if (mOptionalCodes.containsItem(iType, code, name)) {
                    mOptionalCodes.removeItem(iType, code, name);
                } else {
                    mOptionalCodes.addItem(iType, code, name);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获得所有商品
     */
    private void getAllCommodities() {
        getRedwineList();  //红酒
    }

    private void getRedwineList() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The reply comes back through DataReturn under the API name "RedWinePrice".
        sendRequest(RedwineHQService.getInstance().RedWinePrice, params, false, false, true);
    }

    /**
     * 返回隐藏键盘
     */
    @Override
    public void onBackPressed() {
        //隐藏键盘
        try {
            ((InputMethodManager) OptionalSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hiding the keyboard can throw, for instance when getCurrentFocus returns null; the catch
        // lets back navigation still happen.
        super.onBackPressed();
    }


    @Override
    protected void DataReturn(DTRequest req, String retcode, Object obj) {
        super.DataReturn(req, retcode, obj);
        switch (req.getApi().getName()) {
            case "RedWinePrice":
                // Only retcode "0" stores the reply; any other code leaves redwineList as it was,
                // null at first, so nothing becomes searchable.
                if (retcode.equals("0")) {
                    redwineList = (List<RedwinePriceVo>) obj;
                }
                redwineFlag = true;
                checkAllFlag();
                break;
        }
    }

    /**
     * Appends one SearchProductVo per price entry with type "redwine" and an empty last field; a
     * null or empty reply adds nothing.
     */
    private void checkAllFlag() {
        if (redwineFlag) {
            if (redwineList!= null && redwineList.size() > 0) {
                for (int i = 0; i <redwineList.size(); i++) {
                    SearchProductVo vo = new SearchProductVo(redwineList.get(i).getProdCode(),
                            redwineList.get(i).getProdName(), "redwine", redwineList.get(i).getPxChange(), "");
                    searchProductList.add(vo);
                }
            }
        }
    }

    /**
     * key arrives lowercased from onRefreshAutoComplete; a product matches when its lowercased
     * code or name contains it, e.g. key "ch" matches name "Chateau" or code "CH01". Before any
     * products load it returns with finalList empty.
     */
    private void searchByKey(String key) {
        finalList.clear();
        if (searchProductList == null || searchProductList.size() == 0) {
            return;
        }
        for (int i = 0; i < searchProductList.size(); i++) {
            if (searchProductList.get(i).getProdCode().toLowerCase(Locale.getDefault()).contains(key)
                    || searchProductList.get(i).getProdName().toLowerCase(Locale.getDefault()).contains(key)
                    )
                finalList.add(searchProductList.get(i));
        }
         mAdapter.setNewData(finalList);
    }
}
