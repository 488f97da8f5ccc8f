/*
 * Shows a list of red wine price quotes for one tab. The list can be seeded from a serialized
 * cache, and the fragment polls the server for fresh quotes while it is resumed. onResume posts a
 * refresh message to mHandler, which fetches through getRedWineList when a network is up and then
 * reposts itself after an interval chosen by network type; onStop cancels the loop. Responses
 * arrive in DataReturn, which sorts them by the selected column, caches the first one and hands
 * them to the adapter. Four header views pick the sort column and direction through four shared
 * compare fields, and tapping a row opens RedwineDetailActivity.
 */
package com.yd.zytrade.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.common.util.NetWorkUtils;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.common.AppConfig;
import com.yd.zytrade.databinding.FragmentRedwineListBinding;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.activity.MainActivity;
import com.yd.zytrade.ui.activity.RedwineDetailActivity;
import com.yd.zytrade.ui.adapter.RedwineAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.IViewPager;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedwineListFragment extends RedwineBaseFragment implements View.OnClickListener, IViewPager {

    /**
     * The only message id mHandler acts on; it is removed before each repost, so at most one
     * refresh is queued at a time.
     */
    static final int MSG_REFRESH_REDWINE_LIST = 0x01;// 刷新数据
    private FragmentRedwineListBinding binding;
    private RedwineAdapter mAdapter;
    /**
     * Request code used to open the detail screen; onActivityResult reacts to the result code
     * alone and does not check this value.
     */
    public static final int REQUEST_CODE = 9001;
    /**
     * Sort state per column: -1 means inactive, and 0 or 1 give the two directions. Each header
     * click sets the other three to -1, so after any click at most one field is non-negative.
     * codeCompare starts at 0, so rows first sort by product code ascending, which matches the up
     * arrow set in initView. For code, 0 ascends; for change, rate and last price, 0 descends and
     * 1 ascends.
     */
    private int codeCompare = 0, changeCompare = -1, changeRateCompare = -1, lastPxCompare = -1;
    /**
     * Set true after the first successful cache write, so each fragment instance writes the cache
     * at most once and later polls do not rewrite it.
     */
    private boolean saveFlag = false;
    /**
     * Supplies the product type key, extra request parameters, the cache switch and the
     * active/refreshed gates. It must be set before initView runs, because initView dereferences
     * it without a null check.
     */
    private TabEntity tabEntity;

    public TabEntity getTabEntity() {
        return tabEntity;
    }

    @Override
    public void setTabEntity(TabEntity tabEntity) {
        this.tabEntity = tabEntity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redwine_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_redwine_list;
    }

    @Override
    protected void initView() {
        binding.rcvRedwine.setHasFixedSize(true);
        binding.rcvRedwine.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows come later from the cache or from the first response.
        mAdapter = new RedwineAdapter(mContext, null);
        binding.rcvRedwine.setAdapter(mAdapter);
        binding.rcvRedwine.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter; a null item means the tap does nothing.
                RedwinePriceVo redwinePriceVo = (RedwinePriceVo) mAdapter.getItem(position);

                if (redwinePriceVo == null) {
                    return;
                }

                Bundle mBundle = new Bundle();
                mBundle.putString("ValueCode", redwinePriceVo.getProdCode());
                mBundle.putString("ValueName", redwinePriceVo.getProdName());
                // Passes the sign of the change rate as -1, 0 or 1. BigDecimal.compareTo ignores
                // scale, so "0.00" gives 0 and "-1.5" gives -1. The rate string must parse as a
                // decimal.
                mBundle.putInt("ChangeRateStatus", new BigDecimal(redwinePriceVo.getPxChangeRate()).compareTo(new BigDecimal("0.0")));

                startAnimActivityForResult(RedwineDetailActivity.class, mBundle, REQUEST_CODE);
            }
        });

        // With caching on, the saved list is shown and no request is made here; the loop started
        // in onResume fetches fresh data. Cached rows go only to the adapter, not to mRedwineList,
        // so header clicks cannot re-sort them until a response arrives. A null result or a read
        // failure leaves the list empty.
        if (tabEntity.isLoadCache()) {
            try {
                List<RedwinePriceVo> entityList = (List<RedwinePriceVo>) SharedPreUtils.deSerialization(SharedPreUtils.getObject(mContext, getSaveKey()));
                if (entityList != null) {
                    mAdapter.setNewData(entityList);
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            getRedWineList();
        }

        // Sets the header's initial look to match codeCompare 0: the code column is bold in the
        // selected color and shows an up arrow.
        binding.ivType.setVisibility(View.VISIBLE);
        binding.ivType.setBackgroundResource(R.mipmap.ic_arrow_up_gray);
        binding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.list_title_selected_color));
        binding.tvType.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private String getSaveKey() {
        // Appends the tab key to a fixed prefix so each tab keeps its own cache entry; with no tab
        // entity the bare prefix is used.
        return "Key_RedwineList" + (getTabEntity() == null ? "" : (getTabEntity().getKey()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the opened screen returns 39321 and this fragment sits outside MainActivity, the
        // host passes the same result code to its own caller and finishes.
        if (resultCode == 39321 && (!(mActivity instanceof MainActivity))) {
            mActivity.setResult(39321);
            mActivity.finish();
        }
    }

    @Override
    protected void initListener() {
        binding.layoutType.setOnClickListener(this);
        binding.layoutChange.setOnClickListener(this);
        binding.layoutChangeRate.setOnClickListener(this);
        binding.layoutLast.setOnClickListener(this);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only clears the base-class flag bSynTimeDialog; no dialog is shown from this list.
        bSynTimeDialog = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any queued refresh, so polling runs only between onResume and onStop.
        mHandler.removeMessages(MSG_REFRESH_REDWINE_LIST);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the polling loop at once. Because the handler removes queued copies first,
        // resuming again does not start a second loop.
        mHandler.sendEmptyMessage(MSG_REFRESH_REDWINE_LIST);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH_REDWINE_LIST:
                    // Drops any other queued refresh so that the repost below leaves exactly one
                    // pending.
                    mHandler.removeMessages(MSG_REFRESH_REDWINE_LIST);
                    long timeInterval;
                    // When offline, no request is made, but the loop keeps ticking at the normal
                    // interval, so fetching resumes on the first tick after the network returns.
                    if (NetWorkUtils.isNetWorkConnected(getActivity())) {
                        onRefresh();
                        // 按网络类型选择刷新间隔
                        if (NetWorkUtils.isWifiConnected(getActivity())) {
                            timeInterval = AppConfig.TimeInterval_WiFi;
                        } else {
                            timeInterval = AppConfig.TimeInterval_NetWork;
                        }
                    } else {
                        // 未连接网络
                        timeInterval = AppConfig.TimeInterval_Normal;
                    }
                    // Reposts itself, so the loop repeats until onStop removes the message.
                    mHandler.sendEmptyMessageDelayed(MSG_REFRESH_REDWINE_LIST, timeInterval);
                    break;
            }
        }
    };

    public void onRefresh() {
        getRedWineList();
    }

    /**
     * 红酒指数
     */
    private void getRedWineList() {
        // Skips the request unless the tab is both refreshed and active. The handler still
        // reschedules, so a tab that becomes active is fetched on the next tick.
        if (!tabEntity.getRefreshed() || !tabEntity.getActive()) {
            return;
        }
        Map<String, String> mParam = new HashMap<>();
        // Sends the tab key as prodType. The extra map from getData is merged afterwards, so a
        // prodType entry there would replace this value.
        mParam.put("prodType", tabEntity.getKey());
        if (tabEntity.getData() != null && (tabEntity.getData() instanceof Map)) {
            mParam.putAll((Map<String, String>) tabEntity.getData());
        }
        // The answer comes back through DataReturn under the api name RedWinePrice.
        sendRequest(RedwineHQService.getInstance().RedWinePrice, mParam, false, true);
    }

    /**
     * Last successful response, sorted in place by both DataReturn and onClick. It stays null
     * until the first response, so header clicks before then only change the header.
     */
    List mRedwineList;

    @Override
    protected void DataReturn(DTRequest mTradeRequest, String ret, Object data) {
        super.DataReturn(mTradeRequest, ret, data);
        // Dispatches on the api name; only the RedWinePrice quote request is handled here, after
        // the base class has seen every reply.
        switch (mTradeRequest.getApi().getName()) {
            case "RedWinePrice":
                // Drops responses that arrive after the tab became inactive, so the rows already
                // shown stay.
                if (!tabEntity.getActive()) {
                    return;
                }
                // "0" marks success; any other code leaves the current rows as they are.
                if (ret.equals("0")) {
                    mRedwineList = (List) data;
                    if (mRedwineList == null) {
                        return;
                    }
                    // Re-applies the chosen order to every fresh response, so polling keeps the
                    // user's sort. Only one field is non-negative at a time, so the else-if order
                    // only matters if that rule is broken.
                    if (codeCompare != -1)
                        Collections.sort(mRedwineList, new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                String s1 = ((RedwinePriceVo) o1).getProdCode();
                                String s2 = ((RedwinePriceVo) o2).getProdCode();
                                if (codeCompare == 0) {
                                    // Product codes compare as strings, so "10" sorts before "9".
                                    return s1.compareTo(s2);
                                } else {
                                    return s2.compareTo(s1);
                                }
                            }
                        });
                    else if (changeCompare != -1)
                        Collections.sort(mRedwineList, new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                BigDecimal decimal1 = new BigDecimal(((RedwinePriceVo) o1).getPxChange());
                                BigDecimal decimal2 = new BigDecimal(((RedwinePriceVo) o2).getPxChange());
                                if (changeCompare == 0) {
                                    // 0 means descending: changes 1.2, -0.5 and 3 come out as 3,
                                    // 1.2, -0.5.
                                    return decimal2.compareTo(decimal1);
                                } else {
                                    return decimal1.compareTo(decimal2);
                                }
                            }
                        });
                    else if (changeRateCompare != -1)
                        Collections.sort(mRedwineList, new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                BigDecimal decimal1 = new BigDecimal(((RedwinePriceVo) o1).getPxChangeRate());
                                BigDecimal decimal2 = new BigDecimal(((RedwinePriceVo) o2).getPxChangeRate());
                                if (changeRateCompare == 0) {
                                    // Same direction rule as for change; each rate string must
                                    // parse as a decimal.
                                    return decimal2.compareTo(decimal1);
                                } else {
                                    return decimal1.compareTo(decimal2);
                                }
                            }
                        });
                    else if (lastPxCompare != -1)
                        Collections.sort(mRedwineList, new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                BigDecimal decimal1 = new BigDecimal(((RedwinePriceVo) o1).getLastPx());
                                BigDecimal decimal2 = new BigDecimal(((RedwinePriceVo) o2).getLastPx());
                                if (lastPxCompare == 0) {
                                    // Same rule for last price: 0 puts the highest price first.
                                    return decimal2.compareTo(decimal1);
                                } else {
                                    return decimal1.compareTo(decimal2);
                                }
                            }
                        });

                    // Writes the cache only once per instance, and it is written after sorting, so
                    // the cached order follows the sort active at that moment. A failed write
                    // leaves saveFlag false, so the next response tries again.
                    if (!saveFlag) {
                        try {
                            SharedPreUtils.saveObject(SharedPreUtils.serialize(mRedwineList), mContext, getSaveKey());
                            saveFlag = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Marks the adapter as having a server response before it takes the new rows.
                    mAdapter.setbHaveResponse(true);
                    mAdapter.setNewData(mRedwineList);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bViewCreated is true only between onCreateView and onDestroyView.
        bViewCreated = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bViewCreated = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_type:
                binding.ivType.setVisibility(View.VISIBLE);
                binding.ivChange.setVisibility(View.GONE);
                binding.ivChangeRate.setVisibility(View.GONE);
                binding.ivLast.setVisibility(View.GONE);
                // Cycles the value -1 → 0, 0 → 1 and 1 → 0. Since codeCompare starts at 0, the
                // first click on this header switches to descending code order.
                codeCompare = ++codeCompare % 2;
                changeCompare = -1;
                changeRateCompare = -1;
                lastPxCompare = -1;
                if (codeCompare == 0) {
                    binding.ivType.setBackgroundResource(R.mipmap.ic_arrow_up_gray);
                } else if (codeCompare == 1) {
                    binding.ivType.setBackgroundResource(R.mipmap.ic_arrow_down_gray);
                }
                binding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.list_title_selected_color));
                binding.tvType.setTypeface(Typeface.DEFAULT_BOLD);

                binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.common_label_text_color));
                binding.tvChange.setTypeface(Typeface.DEFAULT);

                binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.common_label_text_color));
                binding.tvChangeRate.setTypeface(Typeface.DEFAULT);

                binding.tvLast.setTextColor(ContextCompat.getColor(mContext, R.color.common_label_text_color));
                binding.tvLast.setTypeface(Typeface.DEFAULT);
                // The condition always holds on this path; only a missing first response skips
                // sorting, and the header still changes.
                if (codeCompare != -1 && mRedwineList != null) {
                    Collections.sort(mRedwineList, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            String s1 = ((RedwinePriceVo) o1).getProdCode();
                            String s2 = ((RedwinePriceVo) o2).getProdCode();
                            if (codeCompare == 0) {
                                return s1.compareTo(s2);
                            } else {
                                // Reversed string order, shown with the down arrow.
                                return s2.compareTo(s1);
                            }
                        }
                    });
                    mAdapter.setNewData(mRedwineList);
                }
                break;
            case R.id.layout_last:
                binding.ivLast.setVisibility(View.VISIBLE);
                binding.ivChange.setVisibility(View.GONE);
                binding.ivType.setVisibility(View.GONE);
                binding.ivChangeRate.setVisibility(View.GONE);
                changeCompare = -1;
                changeRateCompare = -1;
                // The same cycle for last price: the first click after another column was active
                // gives 0, which is descending with a down arrow.
                lastPxCompare = ++lastPxCompare % 2;
                codeCompare = -1;
                if (lastPxCompare == 0) {
                    binding.ivLast.setBackgroundResource(R.mipmap.ic_arrow_down_gray);
                } else if (lastPxCompare == 1) {
                    binding.ivLast.setBackgroundResource(R.mipmap.ic_arrow_up_gray);
                }
                binding.tvLast.setTextColor(ContextCompat.getColor(mContext, R.color.list_title_selected_color));
                binding.tvLast.setTypeface(Typeface.DEFAULT_BOLD);

                binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.common_label_text_color));
                binding.tvChange.setTypeface(Typeface.DEFAULT);

                binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.common_label_text_color));
                binding.tvChangeRate.setTypeface(Typeface.DEFAULT);

                binding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.common_label_text_color));
                binding.tvType.setTypeface(Typeface.DEFAULT);
                // Sorts the stored response in place and hands the same list back to the adapter;
                // with no response yet, only the header changes.
                if (lastPxCompare != -1 && mRedwineList != null) {
                    Collections.sort(mRedwineList, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            // Each lastPx must parse as a decimal for this comparison.
                            BigDecimal b1 = new BigDecimal(((RedwinePriceVo) o1).getLastPx());
                            BigDecimal b2 = new BigDecimal(((RedwinePriceVo) o2).getLastPx());
                            if (lastPxCompare == 0) {
                                return b2.compareTo(b1);
                            } else {
                                return b1.compareTo(b2);
                            }
                        }
                    });
                    mAdapter.setNewData(mRedwineList);
                }
                break;
            case R.id.layout_change:
                binding.ivChange.setVisibility(View.VISIBLE);
                binding.ivType.setVisibility(View.GONE);
                binding.ivChangeRate.setVisibility(View.GONE);
                binding.ivLast.setVisibility(View.GONE);
                // The same cycle for price change: 0 is descending with a down arrow and 1 is
                // ascending with an up arrow.
                changeCompare = ++changeCompare % 2;
                changeRateCompare = -1;
                lastPxCompare = -1;
                codeCompare = -1;
                if (changeCompare == 0) {
                    binding.ivChange.setBackgroundResource(R.mipmap.ic_arrow_down_gray);
                } else if (changeCompare == 1) {
                    binding.ivChange.setBackgroundResource(R.mipmap.ic_arrow_up_gray);
                }
                binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.list_title_selected_color));
                binding.tvChange.setTypeface(Typeface.DEFAULT_BOLD);

                binding.tvLast.setTextColor(ContextCompat.getColor(mContext, R.color.common_label_text_color));
                binding.tvLast.setTypeface(Typeface.DEFAULT);

                binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.common_label_text_color));
                binding.tvChangeRate.setTypeface(Typeface.DEFAULT);

                binding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.common_label_text_color));
                binding.tvType.setTypeface(Typeface.DEFAULT);
                // Re-sorts the current rows right away, without waiting for the next poll.
                if (changeCompare != -1 && mRedwineList != null) {
                    Collections.sort(mRedwineList, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            BigDecimal s1 = new BigDecimal(((RedwinePriceVo) o1).getPxChange());
                            BigDecimal s2 = new BigDecimal(((RedwinePriceVo) o2).getPxChange());
                            if (changeCompare == 0) {
                                return s2.compareTo(s1);
                            } else {
                                return s1.compareTo(s2);
                            }
                        }
                    });
                    mAdapter.setNewData(mRedwineList);
                }
                break;
            case R.id.layout_changeRate:
                binding.ivChange.setVisibility(View.GONE);
                binding.ivType.setVisibility(View.GONE);
                binding.ivChangeRate.setVisibility(View.VISIBLE);
                binding.ivLast.setVisibility(View.GONE);
                changeCompare = -1;
                // The same cycle for change rate; the other three columns are reset to -1 so
                // DataReturn reapplies this sort alone.
                changeRateCompare = ++changeRateCompare % 2;
                lastPxCompare = -1;
                codeCompare = -1;
                if (changeRateCompare == 0) {
                    binding.ivChangeRate.setBackgroundResource(R.mipmap.ic_arrow_down_gray);
                } else if (changeRateCompare == 1) {
                    binding.ivChangeRate.setBackgroundResource(R.mipmap.ic_arrow_up_gray);
                }
                binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.list_title_selected_color));
                binding.tvChangeRate.setTypeface(Typeface.DEFAULT_BOLD);

                binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.common_label_text_color));
                binding.tvChange.setTypeface(Typeface.DEFAULT);

                binding.tvLast.setTextColor(ContextCompat.getColor(mContext, R.color.common_label_text_color));
                binding.tvLast.setTypeface(Typeface.DEFAULT);

                binding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.common_label_text_color));
                binding.tvType.setTypeface(Typeface.DEFAULT);
                // Re-sorts the current rows right away, without waiting for the next poll.
                if (changeRateCompare != -1 && mRedwineList != null) {
                    Collections.sort(mRedwineList, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            BigDecimal s1 = new BigDecimal(((RedwinePriceVo) o1).getPxChangeRate());
                            BigDecimal s2 = new BigDecimal(((RedwinePriceVo) o2).getPxChangeRate());
                            if (changeRateCompare == 0) {
                                return s2.compareTo(s1);
                            } else {
                                return s1.compareTo(s2);
                            }
                        }
                    });
                    mAdapter.setNewData(mRedwineList);
                }
                break;
        }
    }
}
