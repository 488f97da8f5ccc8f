/*
 * Lists the current day's orders, paged with two server cursors, ut and tut. onResume and
 * pull-to-refresh reset ut to "0" and set refreshFlag; load more copies tut into ut. Each response
 * stores both cursors, replaces the rows when refreshFlag is set or appends them otherwise, and
 * turns off load more once the cursors match. Tapping an order opens EntrustDetailActivity with it
 * under "data".
 */
package com.yd.zytrade.ui.trade;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.utils.T;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.TodayEntrustAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.OrderPageVo;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.databinding.ActivitySimpleRefreshBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 当日委拍界面
 */
public class TodayEntrustActivity extends BaseActivityX<ActivitySimpleRefreshBinding> implements OnRefreshLoadMoreListener {

  /**
   * While true, the next response with a body replaces the rows; that response clears it.
   */
  private boolean refreshFlag = true;
  private TodayEntrustAdapter adapter;

  /**
   * Cursor sent as "ut"; "0" requests the first page, and each response overwrites it.
   */
  private String ut;
  /**
   * Cursor from the latest response; onLoadMore copies it into ut to request the next page.
   */
  private String tut;

  @Override
  protected void onResume() {
    super.onResume();
    refreshFlag = true;
    ut = "0";
    getOrderList();
  }

  @Override
  protected void init() {
    binding.tvTitle.setText(R.string.redwine_entrust_cur);
    adapter = new TodayEntrustAdapter(this);

    binding.rv.setAdapter(adapter);
    binding.rv.setHasFixedSize(true);
    binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
    binding.rv.setItemAnimator(new DefaultItemAnimator());
    initListener();
  }

  private void initListener(){
    binding.ivBack.setOnClickListener(v->onBackPressed());
    binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    adapter.setListener(vo->{
      Bundle bundle = new Bundle();
      bundle.putSerializable("data",vo);
      startActivity(EntrustDetailActivity.class,bundle);
    });
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    ut = tut;
    getOrderList();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    refreshFlag = true;
    ut  = "0";
    getOrderList();
  }

  private void getOrderList(){
    Map<String,String> map = new HashMap<>();
    // Sends an empty commodityId and txMode with the ut cursor.
    map.put("commodityId","");
    map.put("ut",ut);
    map.put("txMode","");

    TradeGo.getOrderList(map).enqueue(new ReCallBack<DTResponse<OrderPageVo<OrderVo>>>() {
      @Override
      public void response(DTResponse<OrderPageVo<OrderVo>> response) {
        super.response(response);
        OrderPageVo<OrderVo> vo = response.getBody();
        // A null body returns before any state changes, leaving the cursors and rows as they were.
        if(vo == null){
          return;
        }
        ut = vo.getUt();
        tut = vo.getTut();
        List<OrderVo> list = vo.getOrderList();
        if(list == null){
          list = new ArrayList<>();
        }

        // An empty first page shows a toast; an empty later page appends nothing.
        if(refreshFlag){
          adapter.setNewData(list);
          refreshFlag = false;
          if(list.size() == 0){
            T.show(mContext,"暂无当日委拍记录");
          }
        }else{
          adapter.addData(list);
        }
        // Load more is disabled once the returned ut equals tut, meaning this page's cursor is
        // already the last one.
        binding.refreshLayout.setNoMoreData(ut.equals(tut));
      }

      @Override
      public void complete() {
        super.complete();
        binding.refreshLayout.finishRefresh();
        // Both are finished because the query may come from either a refresh or a load-more
        // gesture.
        binding.refreshLayout.finishLoadMore();
      }
    });
  }
}
