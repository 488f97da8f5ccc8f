/*
 * Shows the price list for one commodity tab, refreshes it from the server on a timer, filters it
 * locally by search text and by area and province pickers, and asks the server for recommendations
 * when few items match. `initView` first restores the cached list, then requests the tab's config.
 * That config sets the recommendation threshold and builds both pickers. While the fragment is
 * resumed, the handler loop calls `getRedWineList`. Each price response is sorted, cached once,
 * copied into `searchProductList`, and then shown either in full or filtered through `searchX`.
 * `searchX` writes into the shared `finalList`, which the search adapter displays directly.
 */
package com.yd.zytrade.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.NetWorkUtils;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.common.AppConfig;
import com.yd.zytrade.databinding.FragmentMedicinalMaterialsBinding;
import com.yd.zytrade.domain.CommodityTypeConfigVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.activity.MainActivity;
import com.yd.zytrade.ui.activity.RedwineDetailActivity;
import com.yd.zytrade.ui.adapter.MedicinalMaterialsAdapter;
import com.yd.zytrade.ui.adapter.MedicinalMaterialsSearchAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.IViewPager;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MedicinalMaterialsFragment extends RedwineBaseFragment implements IViewPager {
    /**
     * What the refresh handler looks for: `onResume` posts it, `handleMessage` reposts it with a
     * delay, and `onStop` removes it.
     */
    private static final int MSG_REFRESH_REDWINE_LIST = 1;

    private FragmentMedicinalMaterialsBinding binding;
    private TabEntity tabEntity;
    /**
     * The last successful price response, sorted by product code.
     */
    private List<RedwinePriceVo> mRedwineList;
    private MedicinalMaterialsAdapter mAdapter;
    // 药品推荐的adapter
    private MedicinalMaterialsAdapter recommendAdapter;
    /**
     * Adapter for the dropdown under the search box; it holds `finalList` itself, so suggestion
     * positions index straight into `finalList`.
     */
    private MedicinalMaterialsSearchAdapter searchAdapter;
    /**
     * Both pickers stay null until a CommodityTypeConfig response arrives; their click handlers
     * check for null and do nothing before then.
     */
    private OptionsPickerView areaPicker;
    private OptionsPickerView provincePicker;
    /**
     * Copy of the last non-empty price response, and the only source `searchX` filters from; an
     * empty response leaves it as it was.
     */
    private List<RedwinePriceVo> searchProductList = new ArrayList<>();
    /**
     * Filtered result, cleared and refilled in place by `searchX`; because the search adapter
     * shares this object, the main list is always given a copy of it.
     */
    private List<RedwinePriceVo> finalList = new ArrayList<>();
    // 搜索结果不超过该数量时才请求推荐
    private int recommend;

    /**
     * Request code passed when opening the detail screen from either list.
     */
    public static final int REQUEST_CODE = 9001;

    public TabEntity getTabEntity() {
        return tabEntity;
    }

    @Override
    public void setTabEntity(TabEntity tabEntity) {
        this.tabEntity = tabEntity;
    }

    /**
     * Null or empty means no filter; pickers set these from item labels, and the inserted "all"
     * entries carry an empty label.
     */
    private String area = null;
    private String province = null;

    @Override
    protected void showSynTimeDialog() {
        // Sets the base class flag to false instead of showing a dialog.
        bSynTimeDialog = false;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        // The binding is the only way the rest of the class reaches its views, so it must be set
        // before `initView` and the listeners run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medicinal_materials, container, false);
        return binding.getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Base-class flag marking the view as created; `onDestroyView` clears it again.
        bViewCreated = true;
        return view;
    }

    @Override
    protected void initView() {
        super.initView();

        // Three lists share the screen: search suggestions, the main price list, and the
        // recommendation panel.
        searchAdapter = new MedicinalMaterialsSearchAdapter(mContext);
        binding.rvSearch.setAdapter(searchAdapter);
        binding.rvSearch.setHasFixedSize(true);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new MedicinalMaterialsAdapter();
        binding.rv.setAdapter(mAdapter);
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        recommendAdapter = new MedicinalMaterialsAdapter();
        binding.rvRecommend.setAdapter(recommendAdapter);
        binding.rvRecommend.setHasFixedSize(true);
        binding.rvRecommend.setLayoutManager(new LinearLayoutManager(mContext));

        try {
            // Shows the list cached by an earlier price response under this tab's key, so data
            // appears before the first request returns; a read or deserialise failure is only
            // logged.
            List<RedwinePriceVo> list = (List<RedwinePriceVo>) SharedPreUtils.deSerialization(SharedPreUtils.getObject(mContext, getSaveKey()));
            if (list != null) {
                mAdapter.setNewData(list);
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }

        // `getConfig` reads `tabEntity`'s key, so the tab must be set before the view is
        // initialised.
        getConfig();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // With the text emptied, `queryRecommend` takes its empty-text branch and hides the
        // recommendation panel without sending a request.
        binding.ivDelete.setOnClickListener(v -> {
            binding.etSearch.setText("");
            binding.ivDelete.setVisibility(View.GONE);
            // 清除通过模糊搜索得到的推荐结果
            queryRecommend();
        });
        binding.etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text swaps the main list for the suggestion dropdown and refilters.
                // Empty text only clears the suggestions and leaves the visibility of both lists
                // as it was.
                if (!"".equals(s.toString())) {
                    binding.etSearch.setTextSize(14f);
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.rvSearch.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    searchX();
                } else {
                    binding.etSearch.setTextSize(13f);
                    binding.ivDelete.setVisibility(View.GONE);
                    finalList.clear();
                    searchAdapter.setNewData(finalList);
                }
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search key refilters, then `searchActionClick` closes the keyboard and asks for
            // recommendations; returning true consumes every editor action, not just search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchX();
                searchActionClick();
            }
            return true;
        });

        binding.rvSearch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Filling the box with a code when the typed text is all digits, otherwise with
                // the name, fires `onTextChanged` again, which reruns `searchX` and shows the
                // dropdown. The two visibility calls below must come after this to hide it again.
                RedwinePriceVo item = finalList.get(position);
                if (isNumeric(binding.etSearch.getText().toString())) {
                    binding.etSearch.setText(item.getProdCode());
                } else {
                    binding.etSearch.setText(item.getProdName());
                }
                // Puts the cursor after the inserted text.
                binding.etSearch.setSelection(binding.etSearch.getText().toString().length());
                binding.rvSearch.setVisibility(View.GONE);
                binding.rv.setVisibility(View.VISIBLE);
            }
        });

        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedwinePriceVo item = (RedwinePriceVo) mAdapter.getItem(position);
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ValueCode", item.getProdCode());
                    bundle.putString("ValueName", item.getProdName());
                    // Passes the sign of the change rate as -1, 0 or 1. For example, "-0.52" gives
                    // -1. `compareTo` ignores scale, so "0" and "0.00" both give 0.
                    bundle.putInt("ChangeRateStatus", new BigDecimal(item.getPxChangeRate()).compareTo(new BigDecimal("0.0")));
                    startAnimActivityForResult(RedwineDetailActivity.class, bundle, REQUEST_CODE);
                }
            }
        });

        binding.rvRecommend.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same detail launch as the main list, reading from the recommendation adapter.
                RedwinePriceVo item = (RedwinePriceVo) recommendAdapter.getItem(position);
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ValueCode", item.getProdCode());
                    bundle.putString("ValueName", item.getProdName());
                    bundle.putInt("ChangeRateStatus", new BigDecimal(item.getPxChangeRate()).compareTo(new BigDecimal("0.0")));
                    startAnimActivityForResult(RedwineDetailActivity.class, bundle, REQUEST_CODE);
                }
            }
        });

        binding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (areaPicker != null) {
                    // The keyboard is hidden first so it does not cover the picker.
                    InputMethodManager inputManager = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                            InputMethodManager.RESULT_UNCHANGED_SHOWN);

                    areaPicker.show();
                }
            }
        });

        binding.tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (provincePicker != null) {
                    // Same keyboard handling as the area picker.
                    InputMethodManager inputManager = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                            InputMethodManager.RESULT_UNCHANGED_SHOWN);

                    provincePicker.show();
                }
            }
        });
    }

    /**
     * Guards the one-time cache write in the RedWinePrice response; it is per fragment instance
     * and stays false if saving throws.
     */
    private boolean saveFlag = false;

    private void searchActionClick() {
        // The toast appears only when nothing matched and there is no connection; a match from
        // loaded data counts as usable offline.
        if (finalList.size() == 0 && !NetWorkUtils.isNetWorkConnected(mContext)) {
            showShortToast("未能连接到服务器");
        }
        final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard, which hides it when it is showing.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        binding.rvSearch.setVisibility(View.GONE);
        // Showing the main list does not change its data. It switches to the filtered set only on
        // the next price response or picker selection.
        if (finalList.size() != 0) {
            binding.rv.setVisibility(View.VISIBLE);
        }

        queryRecommend();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts polling at once on each resume; `onStop` removes the pending message, so no
        // requests are made while stopped.
        mHandler.sendEmptyMessage(MSG_REFRESH_REDWINE_LIST);
    }

    @Override
    public void onStop() {
        super.onStop();

        mHandler.removeMessages(MSG_REFRESH_REDWINE_LIST);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        bViewCreated = false;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == MSG_REFRESH_REDWINE_LIST) {
                mHandler.removeMessages(MSG_REFRESH_REDWINE_LIST);

                long delayMillis = AppConfig.TimeInterval_Normal;
                if (NetWorkUtils.isNetWorkConnected(getActivity())) {
                    onRefresh();

                    delayMillis = NetWorkUtils.isWifiConnected(getActivity()) ?
                            AppConfig.TimeInterval_WiFi : AppConfig.TimeInterval_NetWork;
                }

                mHandler.sendEmptyMessageDelayed(MSG_REFRESH_REDWINE_LIST, delayMillis);
            }
        }
    };

    private void searchX() {
        // The search key is trimmed, and it is handed to the adapter only when non-empty.
        String str = "" + binding.etSearch.getText().toString();
        str = str.trim();
        if (str.length() > 0) {
            searchAdapter.setSearchKey(str);
        }
        finalList.clear();
        // With no product data yet, it returns after clearing `finalList` and leaves the empty
        // view and the adapter untouched.
        if (searchProductList == null || searchProductList.size() == 0) {
            return;
        }
        for (int i = 0; i < searchProductList.size(); i++) {
            // Matches a case-insensitive substring of code or name. Empty text is contained in
            // every string, so the picker callbacks, which run with an empty box, filter on area
            // and province alone. For example, with area "X" and no text, every product whose area
            // is "X" is kept.
            if (searchProductList.get(i).getProdCode().toLowerCase(Locale.getDefault()).contains(str.toLowerCase(Locale.getDefault())) ||
                    searchProductList.get(i).getProdName().toLowerCase(Locale.getDefault()).contains(str.toLowerCase(Locale.getDefault()))) {
                // The four branches apply only the filters that are set; both filters use exact,
                // case-sensitive equality.
                if (!TextUtils.isEmpty(area) && TextUtils.isEmpty(province)) {  // 含有地区
                    if (searchProductList.get(i).getArea().equals(area)) {
                        finalList.add(searchProductList.get(i));
                    }
                } else if (TextUtils.isEmpty(area) && !TextUtils.isEmpty(province)) { // 含有省份
                    if (searchProductList.get(i).getProvince().equals(province)) {
                        finalList.add(searchProductList.get(i));
                    }
                } else if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(province)) {  // 都有
                    if (searchProductList.get(i).getArea().equals(area) && searchProductList.get(i).getProvince().equals(province)) {
                        finalList.add(searchProductList.get(i));
                    }
                } else {
                    // 都没有
                    finalList.add(searchProductList.get(i));
                }
            }
        }

        binding.tvEmpty.setVisibility(finalList.size() > 0 ? View.GONE : View.VISIBLE);
        searchAdapter.setNewData(finalList);
    }

    public void onRefresh() {
        getRedWineList();
    }

    /**
     * 请求品种列表
     */
    private void getRedWineList() {
        // Requests only for a tab that is both refreshed and active.
        if (tabEntity.getRefreshed() && tabEntity.getActive()) {
            final HashMap<String, String> map = new HashMap<>();
            map.put("prodType", tabEntity.getKey());
            if (tabEntity.getData() != null && (tabEntity.getData() instanceof Map)) {
                // Extra tab data is merged after `prodType`, so a `prodType` entry in it replaces
                // the tab key.
                map.putAll((Map<String, String>) tabEntity.getData());
            }
            sendRequest(RedwineHQService.getInstance().RedWinePrice, map, false, true);
        }
    }

    /**
     * 请求药品种类的配制参数
     */
    private void getConfig() {
        final HashMap<String, String> map = new HashMap<>();
        // Sent once, from `initView`; the response sets `recommend` and builds both pickers.
        map.put("prodType", tabEntity.getKey());
        sendRequest(RedwineHQService.getInstance().CommodityTypeConfig, map, false, true);
    }

    /**
     * 获取搜索推荐
     */
    private void queryRecommend() {
        String qryStr = binding.etSearch.getText().toString();
        // Empty text hides the panel without a request.
        if (TextUtils.isEmpty(qryStr)) {
            binding.llRecommend.setVisibility(View.GONE);
            Log.e("MMM", "qryStr");
            return;
        }

        // More matches than the threshold hides the panel. For example, with `recommend` 3, five
        // matches hide it, while two matches send a request.
        if (finalList.size() > recommend) {
            binding.llRecommend.setVisibility(View.GONE);
            Log.e("MMM", "finalList.size() > recommend");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("prodType", tabEntity.getKey());
        map.put("qryStr", qryStr);

        StringBuilder buffer = new StringBuilder();
        // Codes already in the main list are excluded, comma-joined with a trailing comma, for
        // example "A1,B2,"; this uses the adapter's data, not `finalList`.
        List<RedwinePriceVo> mData = mAdapter.getData();
        for (RedwinePriceVo entity : mData) {
            buffer.append(entity.getProdCode()).append(",");
        }
        if (buffer.length() > 0) {
            map.put("exclude", buffer.toString());
        }
        // Area and province are sent only when set, matching the local filter.
        if (!TextUtils.isEmpty(province)) {
            map.put("province", province);
        }
        if (!TextUtils.isEmpty(area)) {
            map.put("area", area);
        }

        sendRequest(RedwineHQService.getInstance().QueryRecommend, map, false);
    }

    @Override
    protected void DataReturn(DTRequest dtRequest, String code, Object obj) {
        super.DataReturn(dtRequest, code, obj);
        // Responses are dispatched by API name; each branch treats code "0" as success and ignores
        // anything else.
        String apiName = dtRequest.getApi().getName();
        switch (apiName) {
            case "RedWinePrice":
                // A response for an inactive tab is dropped, so the lists and the cache keep their
                // previous state.
                if (!tabEntity.getActive() || !code.equals("0")) {
                    break;
                }
                mRedwineList = (List<RedwinePriceVo>) obj;
                if (null == mRedwineList) {
                    break;
                }
                // Plain string comparison of codes, so "10" sorts before "9".
                Collections.sort(mRedwineList, new Comparator() {
                    @Override
                    public int compare(Object lhs, Object rhs) {
                        return ((RedwinePriceVo) lhs).getProdCode().compareTo(((RedwinePriceVo) rhs).getProdCode());
                    }
                });
                if (!saveFlag) {
                    try {
                        // The first successful response of this instance is serialised under the
                        // tab's key for `initView` to restore next time.
                        SharedPreUtils.saveObject(SharedPreUtils.serialize(mRedwineList), mContext, getSaveKey());
                        saveFlag = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (mRedwineList.size() > 0) {
                    if (searchProductList.size() != 0) {
                        searchProductList.clear();
                    }
                    searchProductList.addAll(mRedwineList);
                }

                mAdapter.setbHaveResponse(true);
                // If a filter result exists, it is recomputed against the fresh data and shown as
                // a copy; recomputing can leave it empty, in which case the main list is emptied
                // too.
                if (finalList.size() > 0) {
                    searchX();
                    binding.tvEmpty.setVisibility(finalList.size() > 0 ? View.GONE : View.VISIBLE);
                    if (binding.rvSearch.getVisibility() != View.VISIBLE) {
                        binding.rv.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setNewData(new ArrayList<>(finalList));
                } else {
                    // With no text and no area or province, the full sorted list is shown; when
                    // filters are active and nothing matched, the empty view replaces the list.
                    if (TextUtils.isEmpty(binding.etSearch.getText().toString()) && TextUtils.isEmpty(area) && TextUtils.isEmpty(province)) {
                        if (mRedwineList.size() > 0) {
                            binding.tvEmpty.setVisibility(View.GONE);
                            binding.rv.setVisibility(View.VISIBLE);
                        }
                        // This gives the adapter the response list itself, not a copy.
                        mAdapter.setNewData(mRedwineList);
                    } else {
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                }
                break;
            case "CommodityTypeConfig":
                if (!code.equals("0")) {
                    break;
                }
                CommodityTypeConfigVo configVo = (CommodityTypeConfigVo) obj;
                // The threshold must be set before the pickers exist, since picker selections call
                // `queryRecommend`.
                recommend = configVo.getRecommend();
                initPickerView(configVo);
                break;
            case "QueryRecommend":
                if (!code.equals("0")) {
                    break;
                }
                List<RedwinePriceVo> recommends = (List<RedwinePriceVo>) obj;
                Log.e("MMM", "recommends.size(): " + recommends.size());
                // The panel shows only when the server returned at least one item; the adapter is
                // updated either way.
                if (recommends.size() > 0) {
                    binding.llRecommend.setVisibility(View.VISIBLE);
                } else {
                    binding.llRecommend.setVisibility(View.GONE);
                }
                recommendAdapter.setbHaveResponse(true);
                recommendAdapter.setNewData(recommends);
                break;
            default:
                break;
        }
    }

    private void initPickerView(CommodityTypeConfigVo configVo) {
        // 初始化地区数据
        final List<CommodityTypeConfigVo.Item> areas = configVo.getAreas();
        CommodityTypeConfigVo.Item item = new CommodityTypeConfigVo.Item();
        // Inserts an "all" entry at index 0 of the config's own list, with an empty label, so
        // choosing it clears the area filter.
        item.setKey("全部药区");
        item.setLabel("");
        areas.add(0, item);

        // 地区选择器
        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The chosen item's label becomes the filter; an empty label restores the default
                // button text.
                area = areas.get(options1).getLabel();
                binding.tvArea.setText(TextUtils.isEmpty(area) ? "药区" : area);

                searchX();
                // The main list shows a copy of the filtered result, so later searches that
                // refill finalList do not change it.
                mAdapter.setNewData(new ArrayList<>(finalList));

                // 搜索药品推荐药品
                queryRecommend();
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("药材区域");
                View btnCancel = v.findViewById(R.id.btnCancel);
                // Cancel closes without a selection. Submit calls `returnData`, which delivers the
                // current choice to `onOptionsSelect`, and then closes the picker.
                btnCancel.setOnClickListener(v1 -> areaPicker.dismiss());

                View btnSubmit = v.findViewById(R.id.btnSubmit);
                btnSubmit.setOnClickListener(v1 -> {
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }
        }).setBgColor(0xFFFFFDFA)
                .setDividerColor(0xFFEDEDED)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(1)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3f)
                .isRestoreItem(true)
                .build();
        areaPicker.setPicker(areas);

        // 初始化省份数据
        final List<CommodityTypeConfigVo.Item> provinces = configVo.getProvinces();
        CommodityTypeConfigVo.Item item1 = new CommodityTypeConfigVo.Item();
        item1.setKey("全部省份");
        item1.setLabel("");
        // Same "all" entry as the area list, so choosing it clears the province filter.
        provinces.add(0, item1);

        // 省份选择器
        provincePicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Mirrors the area picker: set the filter from the label, refilter, show a copy,
                // then request recommendations.
                province = provinces.get(options1).getLabel();
                binding.tvProvince.setText(TextUtils.isEmpty(province) ? "省份" : province);

                searchX();
                mAdapter.setNewData(new ArrayList<>(finalList));

                // 搜索药品推荐药品
                queryRecommend();
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("省份");
                View btnCancel = v.findViewById(R.id.btnCancel);
                // Same cancel and submit handling as the area picker.
                btnCancel.setOnClickListener(v1 -> provincePicker.dismiss());

                View btnSubmit = v.findViewById(R.id.btnSubmit);
                btnSubmit.setOnClickListener(v1 -> {
                    provincePicker.returnData();
                    provincePicker.dismiss();
                });
            }
        }).setBgColor(0xFFFFFDFA)
                .setDividerColor(0xFFEDEDED)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(1)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3f)
                .isRestoreItem(true)
                .build();
        provincePicker.setPicker(provinces);
    }

    private String getSaveKey() {
        // One cache entry per tab key; without a tab, the prefix alone is the key.
        return "Key_RedwineList" + (getTabEntity() == null ? "" : getTabEntity().getKey());
    }

    /**
     * 判断字符串是否为数字
     */
    private boolean isNumeric(String str) {
        boolean isNum = false;
        // Null or blank input returns false. Otherwise the whole string must be digits, so "123"
        // is true, while "12a" and "12 " are false.
        if (str != null && !"".equals(str.trim())) {
            isNum = str.matches("^[0-9]*$");
        }
        return isNum;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the detail screen returns this code and the host is not MainActivity, the same code
        // is passed back to the host's caller and the host closes.
        if (resultCode == 39321) {  // 不在主页面时，随返回结果一并关闭本页面
            if (!(mActivity instanceof MainActivity)) {
                mActivity.setResult(39321);
                mActivity.finish();
            }
        }

    }

}
