/*
 * Shows the user's watched red wine items (type 3 in OptionalCodes) as a price list and keeps it
 * refreshed while the fragment is resumed. initView fills the list at once from a full price list
 * serialized in SharedPreferences under "Key_RedwineList". initData requests that full list only
 * when no cache exists, and DataReturn saves the reply to the cache. A Handler loop calls
 * onRefresh, which asks for prices of just the watched codes. DataReturn replaces redwineList with
 * that reply, and checkAllFlag turns it into adapter rows ordered like
 * OptionalCodes.convertToList.
 */
package com.yd.zytrade.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.NetWorkUtils;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.common.AppConfig;
import com.yd.zytrade.databinding.FragmentOptionalListBinding;
import com.yd.zytrade.domain.OptionalPriceVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.optional.OptionalCodes;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.activity.MainActivity;
import com.yd.zytrade.ui.activity.OptionalSearchXActivity;
import com.yd.zytrade.ui.activity.RedwineDetailActivity;
import com.yd.zytrade.ui.adapter.OptionalAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.IViewPager;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionalListFragment extends RedwineBaseFragment implements IViewPager {

    /**
     * Its getActive and getRefreshed values decide whether requests are sent and whether replies
     * are used.
     */
    private TabEntity tabEntity;
    //自选参数
    private List<OptionalPriceVo> optionalPriceVoList = new ArrayList<>();
    /**
     * Watched red wine quotes, filled first from the cache in initView and later replaced by each
     * RedWinePriceById reply.
     */
    private List<RedwinePriceVo> redwineList = new ArrayList<>();
    /**
     * checkAllFlag builds rows only when at least one of these three flags is true.
     */
    private boolean puerFlag = false;
    private boolean redwineFlag = false;
    private boolean spotFlag = false;
    /**
     * Set once a RedWinePriceById reply has arrived, so the adapter's setbHaveResponse is switched
     * on only after a network reply, not for cache-only data.
     */
    private boolean puerResponseFlag = false;
    private boolean redwineResponseFlag = false;

    public TabEntity getTabEntity() {
        return tabEntity;
    }

    @Override
    public void setTabEntity(TabEntity tabEntity) {
        this.tabEntity = tabEntity;
    }

    private FragmentOptionalListBinding binding;
    private OptionalAdapter mAdapter;
    private OptionalCodes mOptionalCodes;
    private final static int MSG_REFRESH_LIST = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_REFRESH_LIST:
                    // Drops any queued copy so that a message sent by onResume while one is still
                    // pending cannot start a second, parallel loop.
                    mHandler.removeMessages(MSG_REFRESH_LIST);
                    // The normal interval applies only when offline; then no refresh runs, and the
                    // loop just checks again later.
                    long time = AppConfig.TimeInterval_Normal;

                    if (NetWorkUtils.isNetWorkConnected(getActivity())) {
                        onRefresh();
                        if (NetWorkUtils.isWifiConnected(getActivity())) {
                            time = AppConfig.TimeInterval_WiFi;
                        } else {
                            time = AppConfig.TimeInterval_NetWork;
                        }
                    }

                    // Reschedules on every pass, online or not.
                    mHandler.sendEmptyMessageDelayed(MSG_REFRESH_LIST, time);
                    break;
            }
        }
    };

    @Override
    protected void showSynTimeDialog() {
        // Sets the base class flag to false; PurchaseDetailSubFragment sets it to true.
        bSynTimeDialog = false;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_optional_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.rcvOptional.addItemDecoration(itemDecoration);
        binding.rcvOptional.setHasFixedSize(true);
        binding.rcvOptional.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows arrive only through setNewData in checkAllFlag.
        mAdapter = new OptionalAdapter(getContext(), null);
        binding.rcvOptional.setAdapter(mAdapter);
        mOptionalCodes = OptionalCodes.getInstance(mContext);
        int redwineSize = mOptionalCodes.getSize(3);
        // The empty view here depends on the size over all types, while onRefresh uses only the
        // type-3 count, so the two can disagree when other types are saved.
        if (mOptionalCodes.getSize() == 0) {
            //请添加自选
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.llOptionalList.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.llOptionalList.setVisibility(View.VISIBLE);
        }
        //先进行数据初始化,然后进行网络更新
        if (redwineSize > 0) {
            try {
                // Reads the same unsuffixed key that DataReturn writes.
                String key = "Key_RedwineList";
                Object data = SharedPreUtils.deSerialization(SharedPreUtils.getObject(mContext, key));
                if (data != null) {
                    List<RedwinePriceVo> totalList = (List<RedwinePriceVo>)data;
                    // The outer loop runs over the watched codes, so redwineList follows watch
                    // order, and the first cached match per code is taken. For example, watched
                    // "A,B" with cache [B, C, A] gives [A, B]; codes missing from the cache are
                    // skipped.
                    String[] strings = mOptionalCodes.toString(3).split(",");
                    for (int i = 0; i < strings.length; i++) {
                        for (int j = 0; j < totalList.size(); j++) {
                            if (strings[i].equals(totalList.get(j).getProdCode())) {
                                redwineList.add(totalList.get(j));
                                break;
                            }
                        }
                    }
                    // Renders only when at least one watched code was found in the cache.
                    if (redwineList != null && redwineList.size() > 0) {
                        redwineFlag = true;
                        checkAllFlag();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Once any cache exists, the full list is never fetched again from here; it is refreshed
        // only when DataReturn saves a newer reply.
        Object obj = null;
        try {
            obj = SharedPreUtils.deSerialization(SharedPreUtils.getObject(mContext, "Key_RedwineList"));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        List<RedwinePriceVo> totalList = null;
        if (obj != null) {
            totalList = (List<RedwinePriceVo>)obj;
        }
        if (totalList == null) {
            Map<String, String> params = new HashMap<>();
            sendRequest(RedwineHQService.getInstance().RedWinePrice, params, false, true);
        }
    }

    @Override
    protected void initListener() {
        binding.rcvOptional.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, so the click is ignored
                // then.
                OptionalPriceVo vo = mAdapter.getItem(position);
                if (vo == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                // Only type-3 rows open a detail screen; clicks on other types do nothing.
                if (vo.getType() == 3) {
                    bundle.putString("ValueCode", vo.getCode());
                    bundle.putString("ValueName", vo.getName());

                    // The sign of the change becomes -1, 0 or 1, e.g. "-0.35" gives -1. The
                    // BigDecimal constructor throws NumberFormatException if getChange is not a
                    // numeric string.
                    int statusType = (new BigDecimal(vo.getChange())).compareTo(new BigDecimal("0.0"));
                    bundle.putInt("ChangeRateStatus", statusType);
                    startAnimActivity(RedwineDetailActivity.class, bundle);
                }

            }
        });

        binding.llEmpty.setOnClickListener(v->startAnimActivity(OptionalSearchXActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When a child screen returns result code 39321 and the host is not MainActivity, that
        // code is passed up and the host activity closes.
        if (resultCode == 39321 && !(mActivity instanceof MainActivity)) {
            mActivity.setResult(39321);
            mActivity.finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs the first refresh immediately; later ones follow at the interval chosen in
        // handleMessage.
        mHandler.sendEmptyMessage(MSG_REFRESH_LIST);
    }
    @Override
    public void onStop() {
        super.onStop();
        mHandler.removeMessages(MSG_REFRESH_LIST);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void DataReturn(DTRequest request, String requestCode, Object data) {
        super.DataReturn(request, requestCode, data);

        switch (request.getApi().getName()) {
            case "RedWinePrice"://红酒涨跌 - 全部
                // Replies are ignored unless the tab is active and the request code is "0".
                if (tabEntity.getActive() && requestCode.equals("0")) {
                    List<RedwinePriceVo> tmpList = (List<RedwinePriceVo>) data;
                    if(tmpList != null && tmpList.size() > 0){
                        try {
                            // Saved under the same key that initView and initData read. A null or
                            // empty reply is not saved, so the previous cache is kept.
                            SharedPreUtils.saveObject(SharedPreUtils.serialize(tmpList), mContext, "Key_RedwineList");
                        } catch (IOException e) {
                            Log.e("Optional.Return.Price", e.getMessage());
                        }
                    }

                }
                break;
            case "RedWinePriceById":
                if (tabEntity.getActive() && requestCode.equals("0")) {
                    // Set even for an empty reply, because a reply was still received.
                    redwineResponseFlag = true;
                    List<RedwinePriceVo> tmpList = (List<RedwinePriceVo>) data;
                    int redwineTotal = (tmpList == null ? 0 : tmpList.size());
                    if (mOptionalCodes != null) {
                        // Replaces the cached entries. When mOptionalCodes is null, the old list
                        // is kept as is.
                        redwineList.clear();
                        for (RedwinePriceVo vo : (tmpList == null ? new ArrayList<RedwinePriceVo>() : tmpList)) {
                            // Keeps only quotes whose code and name match a watched type-3 entry.
                            if (mOptionalCodes.containsItem(3, vo.getProdCode(), vo.getProdName())) {
                                redwineList.add(vo);
                            }
                        }
                    }
                    // Set even when no quote matched. checkAllFlag then finds no rows and leaves
                    // the adapter's previous rows in place.
                    redwineFlag = true;
                    checkAllFlag();
                }
                break;
        }
    }

    private void getRedwineList(){
        // No watched codes means no request. Otherwise the request is sent only when the tab is
        // both refreshed and active.
        if (mOptionalCodes.getSize(3) == 0) {
            return;
        }

        if(tabEntity.getRefreshed() && tabEntity.getActive()){
            Map<String, String> map = new HashMap<>();
            // The comma-separated list of watched type-3 codes.
            map.put("prodCodes", mOptionalCodes.toString(3));
            sendRequest(RedwineHQService.getInstance().RedWinePriceById, map, false, true);
        }
    }
    /**
     * Called on each Handler tick: it updates the empty view from the type-3 count, then requests
     * prices when there is at least one watched code.
     */
    public void onRefresh() {
        int redwineSize = mOptionalCodes.getSize(3);
        if (redwineSize == 0) {
            //请添加自选
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.llOptionalList.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.llOptionalList.setVisibility(View.VISIBLE);
        }

        if (redwineSize > 0) {
            getRedwineList();
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_optional_list;
    }

    private void checkAllFlag() {
        // Rows are rebuilt when any data source has reported; otherwise the list container is
        // hidden.
        if (puerFlag || redwineFlag || spotFlag) {
            optionalPriceVoList.clear();
            if (redwineList != null && redwineList.size() > 0) {
                for (RedwinePriceVo vo : redwineList) {

                    // Each quote becomes a type-3 row. The rate is multiplied by 100 before
                    // formatting and gets a "%" suffix, e.g. "0.0123" becomes about 1.23 and then
                    // shows with "%". Float.parseFloat throws if getPxChangeRate is null or not
                    // numeric.
                    OptionalPriceVo tmpVo = new OptionalPriceVo(3, vo.getProdName(), vo.getProdCode(),
                            BigDecimalUtil.format2Number(vo.getLastPx(), 2),
                            BigDecimalUtil.format2Number(vo.getPxChange(), 2),
                            BigDecimalUtil.format2Number(""+(Float.parseFloat(vo.getPxChangeRate())*100), 2)+"%", "", vo.getImage(),
                            vo.getTxMode().getCode(), vo.getProdClass(), vo.getProvince(), vo.getArea(), vo.getIsHot());
                    optionalPriceVoList.add(tmpVo);
                }
            }
            if (optionalPriceVoList != null && optionalPriceVoList.size() > 0) {
                List<OptionalPriceVo> tmpList = new ArrayList<>();
                // Reorders the rows to match convertToList, taking the first row per code. Rows
                // whose code is not in that list are dropped.
                List<OptionalCodes.Item> unionList = mOptionalCodes.convertToList();

                for (int i = 0; i < unionList.size(); i++) {
                    for(int j = 0; j < optionalPriceVoList.size(); j++){
                        if (optionalPriceVoList.get(j).getCode().equals(unionList.get(i).code)) {
                            tmpList.add(optionalPriceVoList.get(j));
                            break;
                        }
                    }
                }
                if(redwineResponseFlag)
                    mAdapter.setbHaveResponse(true);
                // The adapter gets new data only when at least one row exists.
                if(binding.llOptionalList != null)
                    binding.llOptionalList.setVisibility(View.VISIBLE);
                mAdapter.setNewData(tmpList);
            }
        } else {
            binding.llOptionalList.setVisibility(View.GONE);
        }
    }
}
