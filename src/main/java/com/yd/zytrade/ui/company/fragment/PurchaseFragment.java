/*
 * Lists purchase items fetched with a parameter map that the caller supplies, and reacts when the
 * user picks an item. newInstance stores the map in the arguments; init wires up pull-to-refresh
 * and the adapter, then makes the first fetch. Each refresh repeats the same request with the same
 * map. The adapter decides which of its three listener callbacks fires, and this class only
 * responds to them.
 */
package com.yd.zytrade.ui.company.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.utils.T;

import com.yd.zytrade.adapter.PurchaseAdapter;
import com.yd.zytrade.data.PurchaseVo;
import com.yd.zytrade.databinding.FragmentPurchaseBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.company.PurchaseActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PurchaseFragment extends BaseFragment<FragmentPurchaseBinding> {

    /**
     * The map is cast to Serializable, so callers must pass a serializable implementation such as
     * HashMap; any other map throws ClassCastException here.
     */
    public static PurchaseFragment newInstance(Map<String, String> params) {
        Bundle args = new Bundle();
        args.putSerializable("params", (Serializable) params);
        PurchaseFragment fragment = new PurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private PurchaseAdapter adapter;

    @Override
    protected void init() {
        // Only pull-down refresh is offered: each refresh reloads the list with the same
        // parameters instead of fetching further pages.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getPurchaseList();
        });

        adapter = new PurchaseAdapter(mContext);
        adapter.setListener(new PurchaseAdapter.Listener() {
            @Override
            public void onPurchase(PurchaseVo vo) {
                // The chosen item is passed to PurchaseActivity as a serializable extra under
                // "data".
                Intent intent = new Intent(mContext, PurchaseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", vo);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onNoStart(PurchaseVo vo) {
                // Shown for an item whose sale has not started; no screen is opened.
                T.show(mContext, "活动未开始，请关注抢购开始时间！", Toast.LENGTH_LONG);
            }

            @Override
            public void onTimeOver(PurchaseVo vo) {
                T.show(mContext, "活动已经结束，请关注下次抢购！", Toast.LENGTH_LONG);
            }
        });
        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        getPurchaseList();
    }


    private void getPurchaseList() {
        Map<String, String> params = (Map<String, String>) getArguments().getSerializable("params");
        TradeGo.getPurchaseList(params).enqueue(new ReCallBack<DTResponse<List<PurchaseVo>>>() {
            @Override
            public void response(DTResponse<List<PurchaseVo>> response) {
                super.response(response);
                List<PurchaseVo> list = response.getBody();
                // A null or empty body leaves the rows already on screen and only shows a notice.
                if (list != null && list.size() > 0) {
                    adapter.setNewData(list);
                } else {
                    T.show(mContext, "暂无可抢拍产品");
                }
            }

            @Override
            public void complete() {
                super.complete();
                // The refresh is ended here rather than in response, so the indicator also stops
                // on the empty-list path.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
