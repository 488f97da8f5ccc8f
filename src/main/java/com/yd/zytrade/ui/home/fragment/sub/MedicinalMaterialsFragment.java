/*
 * Shows a live price list for one commodity type, read from the fragment arguments, and keeps it
 * fresh by polling. MedicinalHandler reposts a refresh message to itself, and each message calls
 * getPrice. getPrice stores the response in dataList and allDataList. searchX then filters
 * allDataList by search text, area and province into finalList, which feeds the suggestion list
 * and the main list. The first response is cached in CorePreference and shown on the next start
 * before the network answers. Duration and range are sent to the server as parameters. getConfig
 * loads the picker options and the threshold that decides when recommendations are queried.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.core.OnItemClickListenerX;
import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.AuctionListAdapter;
import com.yd.zytrade.adapter.MedicinalMaterialsSearchAdapter;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.CommodityType;
import com.yd.zytrade.data.CommodityTypeConfigVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.databinding.FragmentMedicinalMaterialsBinding;
import com.yd.zytrade.event.AuctionRestartHandlerEvent;
import com.yd.zytrade.event.HomeRemoveHandlerEvent;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.goods.GoodsDetailActivity;
import com.yd.zytrade.util.NetWorkUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lifecycle callbacks, visibility changes and EventBus events only start or stop the polling
 * loop. All data changes go through getPrice and searchX.
 */
public class MedicinalMaterialsFragment extends BaseFragment<FragmentMedicinalMaterialsBinding> {

    /**
     * Drives the polling loop: each refresh message runs one price request and then schedules the
     * next message. It holds the fragment through a WeakReference, so a pending message does not
     * keep the fragment reachable.
     */
    private static class MedicinalHandler extends Handler {

        WeakReference<MedicinalMaterialsFragment> weakReference;

        private MedicinalHandler(MedicinalMaterialsFragment f) {
            weakReference = new WeakReference<>(f);
        }

        @Override
        public void handleMessage(@NonNull  Message msg) {
            super.handleMessage(msg);

            if (msg.what == MSG_REFRESH_LIST) {
                // Drops any other queued refresh first. Several callers send this message (init,
                // visibility, onResume, restart event), and without this line each send would
                // start its own parallel loop.
                this.removeMessages(MSG_REFRESH_LIST);
                long delayTime;
                // When offline, no request is made, but the loop still reschedules with the normal
                // interval, so polling picks up again once a connection returns.
                if (NetWorkUtils.isNetWorkConnected(weakReference.get().mContext)) {
                    // Passes false so periodic polls never trigger the recommendation query; only
                    // user actions pass true.
                    weakReference.get().getPrice(false);
                    if (NetWorkUtils.isWifiConnected(weakReference.get().mContext)) {
                        delayTime = Constants.TimeInterval_WiFi;
                    } else {
                        delayTime = Constants.TimeInterval_NetWork;
                    }
                } else {
                    delayTime = Constants.TimeInterval_Normal;
                }
                sendEmptyMessageDelayed(MSG_REFRESH_LIST, delayTime);
            }
        }
    }

    /**
     * What value of Message that the handler reacts to; every start and stop in this class uses
     * it.
     */
    private static final int MSG_REFRESH_LIST = 231;
    private MedicinalHandler handler;
    /**
     * Set from setUserVisibleHint. onResume restarts polling only when this and isLoaded are both
     * true.
     */
    private boolean isVisible = false;
    /**
     * Becomes true after the first non-null price response and is never reset.
     */
    private boolean isLoaded = false;
    /**
     * adapter backs the main price list (binding.rv); recommendAdapter backs the recommendation
     * list shown under it.
     */
    private AuctionListAdapter adapter,recommendAdapter;
    /**
     * Built only when the config response arrives, so they stay null until then and the click
     * listeners check for null.
     */
    private OptionsPickerView areaPicker,provincePicker,deadlinePicker;
    private MedicinalMaterialsSearchAdapter searchAdapter;

    /**
     * Commodity type key from the "ct" argument. It is sent as prodType and also used as the cache
     * key for the saved list.
     */
    private String key;
    /**
     * Match count threshold from the config. queryRecommend runs only while finalList has no more
     * entries than this; it stays 0 until the config arrives.
     */
    private int recommend;
    private CorePreference preference;

    private List<PriceVo> dataList = new ArrayList<>(); // 真数据集

    private List<PriceVo> allDataList = new ArrayList<>(); // 存放所有真数据集,最新数据。

    /**
     * Filled by searchX, or by getPrice when no filter is active. Its size decides whether a new
     * response is refiltered and whether recommendations are fetched.
     */
    private List<PriceVo> finalList = new ArrayList<>(); // 最终显示的数据集

    /**
     * Limits caching to the first successful response of this fragment instance.
     */
    private boolean saveFlag = false;

    //条件过滤
    private String area = null,province = null,deadline = null, deadlineWithInOut = null;

    /**
     * Stops polling only when the event's position is 1, whatever this fragment's own position is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRemoveHandlerEvent(HomeRemoveHandlerEvent event) {
        if (handler != null && event.getPosition() == 1) {
            handler.removeMessages(MSG_REFRESH_LIST);
            Log.e("MMM", "Auction MedicinalMaterials remove handler");
        }
    }

    /**
     * Restarts polling only for the fragment whose "position" argument matches the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuctionRestartHandlerEvent(AuctionRestartHandlerEvent event) {
        if (getArguments() != null && getArguments().getInt("position") == event.getPosition() && handler != null) {
            handler.sendEmptyMessage(MSG_REFRESH_LIST);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering only in onDestroy keeps the events delivered while
        // the fragment is stopped.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        // Removes the pending message so no request or view update runs after destruction.
        if (handler != null) handler.removeMessages(MSG_REFRESH_LIST);
    }

    /**
     * Both arguments are needed later: "ct" is read in init, and "position" is read in init and in
     * onAuctionRestartHandlerEvent.
     */
    public static MedicinalMaterialsFragment newInstance(int position, CommodityType ct) {

        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("ct", ct);

        MedicinalMaterialsFragment fragment = new MedicinalMaterialsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // 可见时，启动handler
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // The handler is null until init runs, so a hint that arrives earlier only records
            // isVisible.
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REFRESH_LIST);
                Log.e("MMM", "MedicinalMaterials start handler - setUserVisibleHint");
            }
        } else {
            if (handler != null) {
                handler.removeMessages(MSG_REFRESH_LIST);
                Log.e("MMM", "MedicinalMaterials remove handler - setUserVisibleHint");
            }
        }
    }

    // 确保从其他Activity返回，handler的正常工作。
    @Override
    public void onResume() {
        super.onResume();
        // Before the first load, init has already started polling, so a restart here is needed
        // only after a pause.
        if (isVisible && isLoaded) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REFRESH_LIST);
                Log.e("MMM", "MedicinalMaterials start handler - onResume");
            }
        }
    }

    /** 切换到其他Activity后，停止handler。*/
    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so no polling happens while another screen is in front.
        if (handler != null) {
            handler.removeMessages(MSG_REFRESH_LIST);
            Log.e("MMM", "MedicinalMaterials remove handler - onPause");
        }
    }

    @Override
    protected void init() {
        // Order matters here: the handler must exist before the cache step below sends messages,
        // and the adapters must exist before cached data is set on them.
        CommodityType ct = (CommodityType)getArguments().getSerializable("ct");
        this.key = ct.getKey();

        preference = new CorePreference(mContext);
        handler = new MedicinalHandler(this);

        searchAdapter = new MedicinalMaterialsSearchAdapter(mContext);
        binding.rvSearch.setAdapter(searchAdapter);
        binding.rvSearch.setHasFixedSize(true);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new AuctionListAdapter(mContext);
        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        recommendAdapter = new AuctionListAdapter(mContext);
        binding.rvRecommend.setAdapter(recommendAdapter);
        binding.rvRecommend.setHasFixedSize(true);
        binding.rvRecommend.setLayoutManager(new LinearLayoutManager(mContext));

        // 读取缓存的数据集
        try {
             // A cached list is shown before the first network response. A failed deserialization
             // is skipped and polling starts at once.
             dataList = (List<PriceVo>) CorePreference.deSerialization(preference.getKeyAuctionList(this.key));

            // With a cached list, it is shown at once. If ct.isShow() is true, only the fragment
            // at position 0 starts polling, after a 1000 ms delay; the others wait for a
            // visibility hint or a restart event. Otherwise polling starts immediately.
            if (dataList != null) {
                adapter.setNewData(dataList);
                int position = getArguments().getInt("position");
                if (ct.isShow()) {
                    if (position == 0) {
                        handler.sendEmptyMessageDelayed(MSG_REFRESH_LIST, 1000);
                        Log.e("MMM", "MedicinalMaterials start handler - init");
                    }
                } else {
                    handler.sendEmptyMessage(MSG_REFRESH_LIST);
                    Log.e("MMM", "MedicinalMaterials start handler - init");
                }
            } else {
                // No cached list (null result): polling starts at once so the screen fills from
                // the network.
                if (!isLoaded) {
                    handler.sendEmptyMessage(MSG_REFRESH_LIST);
                    Log.e("MMM", "MedicinalMaterials start handler - init !isLoaded");
                }
            }

        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            // A cache read that fails still starts polling, so a bad cache entry only costs the
            // instant first display.
            handler.sendEmptyMessage(MSG_REFRESH_LIST);
        }

        // Asynchronous; the filter pickers work only after this response arrives.
        getConfig();

        initListener();
    }

    private void initListener() {
        // Clearing the search resets the highlight key, which searchX never clears on its own, and
        // refetches with recommendations.
        binding.ivDelete.setOnClickListener(v -> {
            binding.etSearch.setText("");
            searchAdapter.setSearchKey("");
            binding.ivDelete.setVisibility(View.GONE);
            getPrice(true);
        });

        // Non-empty text switches from the main list to the suggestion list and filters on each
        // keystroke. Empty text clears finalList and the suggestions but does not bring the main
        // list back.
        binding.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(@NonNull  Editable s) {

                String searchStr = s.toString();
                if (!"".equals(searchStr)) {

                    binding.etSearch.setTextSize(14.0f);
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.rvSearch.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);

                    searchX();
                } else {
                    binding.etSearch.setTextSize(13.0f);
                    binding.ivDelete.setVisibility(View.GONE);
                    finalList.clear();
                    searchAdapter.setNewData(finalList);
                }
            }
        });

        // Returns true for every action, so the editor consumes all IME actions, not only search.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchX();
                searchActionClick();
            }
            return true;
        });

        // setText below fires afterTextChanged again, which reruns searchX and shows the
        // suggestion list. The next lines then hide it and show the main list. Numeric input is
        // filled with the product code, other input with the name.
        searchAdapter.setListener(new MedicinalMaterialsSearchAdapter.Listener() {
            @Override
            public void onSearch(PriceVo priceVo) {

                String keyword;
                if (isNumeric(binding.etSearch.getText().toString())) {
                    keyword = priceVo.getProdCode();
                } else {
                    keyword = priceVo.getProdName();
                }
                binding.etSearch.setText(keyword);
                binding.etSearch.setSelection(binding.etSearch.getText().toString().length());
                binding.rvSearch.setVisibility(View.GONE);

                binding.rv.setVisibility(View.VISIBLE);
            }
        });

        binding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The filter panel state is read from its visibility: expanded means red text
                    // and the arrow at 270 degrees, collapsed means gray and 90 degrees.
                    if (binding.llCondition.getVisibility() == View.GONE) {
                        binding.llCondition.setVisibility(View.VISIBLE);
                        binding.tvFilter.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                        binding.ivFilter.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.redD1)));
                        binding.ivFilter.setRotation(270f);
                    } else {
                        binding.llCondition.setVisibility(View.GONE);
                        binding.tvFilter.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                        binding.ivFilter.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.black61)));
                        binding.ivFilter.setRotation(90f);
                    }

            }
        });

        adapter.setListener(new OnItemClickListenerX<PriceVo>() {
            @Override
            public void onItemClicked(PriceVo data) {
                // ChangeRateStatus is the sign of the change rate via BigDecimal.compareTo: "-2.5"
                // gives -1, "0.00" gives 0 (compareTo ignores scale), "1.2" gives 1.
                if (data != null) {

                    Bundle bundle = new Bundle();
                    bundle.putString("ValueCode", data.getProdCode());
                    bundle.putString("ValueName", data.getProdName());
                    bundle.putInt("ChangeRateStatus",new BigDecimal(data.getPxChangeRate()).compareTo(new BigDecimal("0.0")));

                    startActivity(GoodsDetailActivity.class, bundle);
                }
            }
        });

        recommendAdapter.setListener(new OnItemClickListenerX<PriceVo>() {
            @Override
            public void onItemClicked(PriceVo data) {
                // Same detail launch as the main list, so both lists open the detail screen the
                // same way.
                if (data != null) {

                    Bundle bundle = new Bundle();
                    bundle.putString("ValueCode", data.getProdCode());
                    bundle.putString("ValueName", data.getProdName());
                    bundle.putInt("ChangeRateStatus",new BigDecimal(data.getPxChangeRate()).compareTo(new BigDecimal("0.0")));

                    startActivity(GoodsDetailActivity.class, bundle);
                }
            }
        });

        this.binding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the picker opens so it does not cover the picker.
                if (areaPicker != null) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(),0);//隐藏键盘

                    areaPicker.show();
                }
            }
        });

        this.binding.tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (provincePicker != null) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(),0);//隐藏键盘

                    provincePicker.show();
                }
            }
        });

        this.binding.tvDeadline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deadlinePicker != null) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(),0);//隐藏键盘

                    deadlinePicker.show();
                }
            }
        });
    }

    /**
     * Runs after searchX, so finalList already holds the matches for the current text.
     */
    private void searchActionClick() {

        // The toast appears only when nothing matched and there is no network; an empty result
        // while online shows no toast.
        if (finalList.size() == 0 && !NetWorkUtils.isNetWorkConnected(mContext)) {
            T.show(mContext, "未能连接到服务器");
        }

        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//隐藏键盘

        binding.rvSearch.setVisibility(View.GONE);

        // The main list is shown again only when there are matches; the refetch below always runs
        // and requests recommendations.
        if (finalList.size() != 0) {
            binding.rv.setVisibility(View.VISIBLE);}
        getPrice(true);
    }

    private void getConfig() {
        // A null body returns early, leaving the pickers null and recommend at 0.
        HQGo.getCommodityTypeConfig(key).enqueue(new ReCallBack<DTResponse<CommodityTypeConfigVo>>() {
            @Override
            public void response(DTResponse<CommodityTypeConfigVo> dtResponse) {
                super.response(dtResponse);
                CommodityTypeConfigVo commodityTypeConfigVo = dtResponse.getBody();
                if (commodityTypeConfigVo == null) return;
                recommend = commodityTypeConfigVo.getRecommend();

                initPickerView(commodityTypeConfigVo);
            }
        });
    }

    /**
     * Only prodType and the deadline filters go to the server; area, province and search text are
     * applied locally in searchX. range is sent only together with a non-empty duration.
     */
    private void getPrice(boolean recommendFlag) {

        Map<String, String> param = new HashMap<>();
        param.put("prodType", this.key);

        if (!TextUtil.isEmpty(deadline)) {
            param.put("duration", deadline);
            if (!TextUtil.isEmpty(deadlineWithInOut)) {
                param.put("range", deadlineWithInOut);
            }
        }

        Log.e("MMM", "getPrice | " + param.toString());

        HQGo.getPrice(param).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> dtResponse) {
                super.response(dtResponse);
                // Replaces dataList with the server list each time; a null body ends the callback
                // and leaves isLoaded unchanged.
                dataList = dtResponse.getBody();

                if (dataList == null) return;

                // Sorted by product code as plain strings, so "A10" comes before "A9".
                dataList.sort(new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        String t1 = ((PriceVo)o1).getProdCode();
                        String t2 = ((PriceVo)o2).getProdCode();
                        return t1.compareTo(t2);
                    }
                });

                // 保存进缓存
                if (!saveFlag) {
                    // Caching is tried only until one save succeeds; an exception leaves saveFlag
                    // false, so the next response tries again.
                    try {
                        preference.setKeyAuctionList(CorePreference.serialize(dataList), MedicinalMaterialsFragment.this.key).commit();
                        saveFlag = true;// 避免二次保存
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 保存最新数据进 allDataList
                if (dataList.size() > 0) {
                    // allDataList is refilled in place with the newest data. An empty response
                    // gets a new empty list, and searchX then clears finalList and shows the empty
                    // text.
                    if (allDataList.size() != 0) allDataList.clear();
                    allDataList.addAll(dataList);
                } else {

                    allDataList = new ArrayList<>();
                    // 为了适配如果 allDataList 为空，return 空list的状态 。
                    searchX();
                }

                //进行过搜索数据，allData 不为空，面清空过数据，不应该从dataList 重新填充。
                if (finalList.size() > 0) {
                    // Earlier matches exist, so the new data is refiltered. The main adapter gets
                    // a copy of finalList, which keeps it separate from the list that searchX
                    // clears and refills.
                    searchX();
                    if (binding.rvSearch.getVisibility() != View.VISIBLE) {
                        binding.rv.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(new ArrayList<>(finalList));
                } else

                if (TextUtil.isEmpty(binding.etSearch.getText().toString()) && TextUtil.isEmpty(area) && TextUtil.isEmpty(province)) {
                    // With no search text, area or province, the whole sorted list is shown and
                    // mirrored into finalList. Otherwise the else branch only refilters into
                    // finalList and the suggestion list and leaves the main adapter unchanged.
                    if (dataList.size() > 0) {
                        binding.tvEmpty.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(dataList);
                    finalList.clear();
                    finalList.addAll(dataList);
                } else {
                    searchX();
                }

                isLoaded = true;
            }

            @Override
            public void complete() {
                super.complete();
                // Recommendations are queried only for user-triggered fetches; polling passes
                // false.
                if (recommendFlag) queryRecommend();
            }
        });
    }

    private void queryRecommend() {
        String filter = binding.etSearch.getText().toString();
        // Example: with recommend = 5, six matches hide the recommendation block and send no
        // request, while five or fewer query the server.
        if (finalList.size() > recommend) {
            binding.llRecommend.setVisibility(View.GONE);
            Log.e("MMM", "finalList.size() > recommend");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("prodType", key);
        // The raw search text is sent untrimmed, unlike searchX, which trims it.
        param.put("qryStr", filter);
        StringBuilder sBuilder = new StringBuilder();
        // Builds the exclude list from the rows now in the main list, with a trailing comma, for
        // example "A1,B2,", so those products are not recommended again.
        for (PriceVo material : adapter.getDataList()) {
            sBuilder.append(material.getProdCode()).append(",");
        }
        if (sBuilder.length() > 0) {
            param.put("exclude", sBuilder.toString());
        }
        if (!TextUtil.isEmpty(province)) {
            param.put("province", province);
        }
        if (!TextUtil.isEmpty(area)) {
            param.put("area", area);
        }
        if (!TextUtil.isEmpty(deadline)) {
            param.put("duration", deadline);
            if (!TextUtil.isEmpty(deadlineWithInOut)) {
                param.put("range", deadlineWithInOut);
            }
        }
        Log.e("MMM", param.toString());
        HQGo.queryRecommend(param).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> dtResponse) {
                super.response(dtResponse);
                List<PriceVo> recommends = dtResponse.getBody();
                if (recommends == null) return;
                Log.e("MMM", "recommends.size(): " + recommends.size());
                // The block is shown only when the server returns at least one recommendation; an
                // empty list hides it.
                if (recommends.size() > 0) {
                    binding.llRecommend.setVisibility(View.VISIBLE);
                } else {
                    binding.llRecommend.setVisibility(View.GONE);
                }
                recommendAdapter.setNewData(recommends);
            }
        });
    }

    private void initPickerView(CommodityTypeConfigVo commodityTypeConfigVo) {

        List<CommodityTypeConfigVo.Item> areas = commodityTypeConfigVo.getAreas();
        // A leading "all" entry with an empty label is inserted into the config list, so choosing
        // it sets the filter to "" and removes it. This changes the list held by the config
        // object.
        CommodityTypeConfigVo.Item areaItemFirst = new CommodityTypeConfigVo.Item();
        areaItemFirst.setKey("全部药区");
        areaItemFirst.setLabel("");
        areas.add(0, areaItemFirst);
        // setSelectOptions(1) preselects index 1, the first real area after the inserted entry.
        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Area and province store the label, which searchX compares with PriceVo.getArea
                // and getProvince. The empty label of the first entry resets the text to the
                // placeholder.
                area = areas.get(options1).getLabel();
                binding.tvArea.setText(TextUtil.isEmpty(area)? "药区" : area);
                getPrice(true);
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                tvTitle.setText("药材区域");
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> areaPicker.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> {
                    // returnData fires onOptionsSelect with the current wheel positions; only
                    // submit applies a choice, and cancel just closes the picker.
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }
        }).setBgColor(0xFFFFFDFA).setDividerColor(0xFFEDEDED).setContentTextSize(14).isCenterLabel(false).setSelectOptions(1).setOutSideCancelable(false).isRestoreItem(true).isDialog(false).setLineSpacingMultiplier(3f).build();
        areaPicker.setPicker(areas);

        List<CommodityTypeConfigVo.Item> provinces = commodityTypeConfigVo.getProvinces();
        CommodityTypeConfigVo.Item provinceItemFirst = new CommodityTypeConfigVo.Item();
        provinceItemFirst.setKey("全部省份");
        provinceItemFirst.setLabel("");
        provinces.add(0, provinceItemFirst);
        provincePicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Same label-based rule as the area picker, matched against PriceVo.getProvince.
                province = provinces.get(options1).getLabel();
                binding.tvProvince.setText(TextUtil.isEmpty(province)? "省份" : province);
                getPrice(true);
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                tvTitle.setText("省份");
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> provincePicker.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> {
                    provincePicker.returnData();
                    provincePicker.dismiss();
                });
            }
        }).setBgColor(0xFFFFFDFA).setDividerColor(0xFFEDEDED).setContentTextSize(14).isCenterLabel(false).setSelectOptions(1).setOutSideCancelable(false).isRestoreItem(true).isDialog(false).setLineSpacingMultiplier(3f).build();
        provincePicker.setPicker(provinces);

        List<CommodityTypeConfigVo.Item> durations = commodityTypeConfigVo.getDurations();
        CommodityTypeConfigVo.Item durationItemFirst = new CommodityTypeConfigVo.Item();
        durationItemFirst.setKey("全部期限");
        durationItemFirst.setLabel("");
        // The inserted entry's key, not its label, is the "all" marker, because this picker stores
        // keys.
        durations.add(0, durationItemFirst);

        List<CommodityTypeConfigVo.Item> ranges = commodityTypeConfigVo.getRanges();
        deadlinePicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // The deadline picker stores keys for the request but shows labels: labels X and Y
                // display as "XY". Choosing the "all" duration clears both values whatever range
                // is picked.
                deadline = durations.get(options1).getKey();
                deadlineWithInOut = ranges.get(option2).getKey();

                if ("全部期限".equals(deadline)) {
                    deadline = "";
                    deadlineWithInOut = "";
                }

                binding.tvDeadline.setText(TextUtil.isEmpty(deadline)? "交付期限" : durations.get(options1).getLabel()+ranges.get(option2).getLabel());
                getPrice(true);
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                tvTitle.setText("交付期限");
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> deadlinePicker.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> {
                    deadlinePicker.returnData();
                    deadlinePicker.dismiss();
                });
            }
        }).setBgColor(0xFFFFFDFA).setDividerColor(0xFFEDEDED).setContentTextSize(14).isCenterLabel(false).setOutSideCancelable(false).isRestoreItem(true).isDialog(false).setLineSpacingMultiplier(3f).build();
        // setNPicker sets two independent columns, so any range can combine with any duration.
        deadlinePicker.setNPicker(durations, ranges, null);
    }

    /**
     * Rebuilds finalList from allDataList and pushes it to the suggestion adapter; the main
     * adapter is updated only by getPrice.
     */
    private void searchX() {

        String searchStr = binding.etSearch.getText().toString();
        // Trims surrounding spaces, so "  ab " searches for "ab".
        searchStr = "" + searchStr.trim();

        // The highlight key is updated only for non-empty text, so clearing the text keeps the old
        // key unless ivDelete resets it.
        if (searchStr.length() > 0) {
            searchAdapter.setSearchKey(searchStr);
        }

        // 与小写化的编码、名称比较，忽略大小写
        String lowerSearchStr = searchStr.toLowerCase(Locale.getDefault());

        finalList.clear();
        if (allDataList!= null && allDataList.size() > 0) {
            for (int i = 0; i < allDataList.size(); i ++) {
                // Case-insensitive substring match on code or name. An empty search string matches
                // every item, because contains("") is true, so the area and province filters alone
                // decide.
                if (allDataList.get(i).getProdCode().toLowerCase(Locale.getDefault()).contains(lowerSearchStr) ||
                        allDataList.get(i).getProdName().toLowerCase(Locale.getDefault()).contains(lowerSearchStr))  {

                    // Area and province must match exactly when set. For example, with area "X"
                    // and no province, only items whose area equals "X" are kept.
                    if (!TextUtil.isEmpty(area) && TextUtil.isEmpty(province)) {

                        if (allDataList.get(i).getArea().equals(area)) {
                            finalList.add(allDataList.get(i));
                        }
                    } else if (TextUtil.isEmpty(area) && !TextUtil.isEmpty(province)) {
                        if (allDataList.get(i).getProvince().equals(province)) {
                            finalList.add(allDataList.get(i));
                        }
                    } else if (!TextUtil.isEmpty(area) && !TextUtil.isEmpty(province)) {
                        if (allDataList.get(i).getArea().equals(area) && allDataList.get(i).getProvince().equals(province)) {
                            finalList.add(allDataList.get(i));
                        }
                    } else {
                        finalList.add(allDataList.get(i));
                    }
                }
            }
        }

        // 显示即无数据文字。
        binding.tvEmpty.setVisibility(finalList.size() > 0? View.GONE : View.VISIBLE);
        searchAdapter.setNewData(finalList);
    }

    private boolean isNumeric(String text) {
        if (text == null || "".equals(text.trim())) {
            return false;
        }
        // Accepts only digits, and blank input has already returned false. "123" is true, while
        // "12a" and " 12" are false, because the untrimmed text is matched.
        return text.matches("^[0-9]*$");
    }
}
