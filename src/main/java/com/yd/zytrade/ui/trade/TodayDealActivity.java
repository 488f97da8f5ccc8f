/*
 * Lists the current day's deals in pages keyed by trade id. Each onResume resets paging to the
 * first page and reloads the commodity list from preferences. If no usable list is cached, it
 * fetches one, stores it with each commodity's contract factor, and then queries deals; otherwise
 * it queries deals directly. getTodayDeal sends lastTradeId, stores the ids the server returns,
 * and either replaces or appends rows depending on refreshFlag. Each page is sorted newest first
 * by trade time, and tapping a deal opens DealDetailActivity with it under "data".
 */
package com.yd.zytrade.ui.trade;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.TodayDealAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.DetailCommodityVo;
import com.yd.zytrade.data.DetailDealVo;
import com.yd.zytrade.data.TodayDealVo;
import com.yd.zytrade.databinding.ActivitySimpleRefreshBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 *
 * 当日成交
 */
public class TodayDealActivity extends BaseActivityX<ActivitySimpleRefreshBinding> implements OnRefreshLoadMoreListener {
  private CorePreference preference;
  private List<DetailCommodityVo> detailCommodities = null;
  private TodayDealAdapter adapter;
  /**
   * Cursor sent with each deal query; "0" asks for the first page, and each response overwrites
   * it.
   */
  private String lastTradeId;//分页查询
  /**
   * Id from the latest response; onLoadMore copies it into lastTradeId to request the following
   * page.
   */
  private String endTradeId;//分页查询
  /**
   * While true, the next response with a body replaces the list instead of appending to it; that
   * response clears the flag.
   */
  private boolean refreshFlag = true;

  /**
   * Parses tradeTime inside sortData's comparator; a time that does not match this pattern counts
   * as a parse failure.
   */
  private final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

  @Override
  protected void onResume() {
    super.onResume();
    // Returning to the screen restarts paging from "0" and marks the next response as a
    // replacement.
    lastTradeId = "0";
    refreshFlag = true;
    try {
      // Unchecked cast of the cached bytes; an IOException or ClassNotFoundException falls back to
      // null, which triggers a fresh fetch below.
      detailCommodities = (List<DetailCommodityVo>) CorePreference.deSerialization(preference.getDetailCommodityList());
      if(detailCommodities != null){
        // Keeps only the commodities whose txMode is exactly the empty string.
        detailCommodities = detailCommodities.parallelStream().filter(vo->"".equals(vo.getTxMode())).collect(Collectors.toList());
      }

    } catch (IOException | ClassNotFoundException e) {
      e.printStackTrace();
      detailCommodities = null;
    }

    if(detailCommodities == null){
      getDetailCommodities();
    }else{
      getTodayDeal();
    }
  }

  @Override
  protected void init() {
    binding.tvTitle.setText(R.string.redwine_deal_cur);
    preference = new CorePreference(this);

    adapter = new TodayDealAdapter(this);

    adapter.setListener(new TodayDealAdapter.Listener(){
      @Override
      public void onDetail(DetailDealVo vo) {
        Intent intent = new Intent(mContext,DealDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",vo);
        startActivity(intent.putExtras(bundle));
      }
    });

    binding.rv.setAdapter(adapter);
    binding.rv.setHasFixedSize(true);
    binding.rv.setLayoutManager(new LinearLayoutManager(this));

    binding.ivBack.setOnClickListener(view -> onBackPressed());
    binding.refreshLayout.setOnRefreshLoadMoreListener(this);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    lastTradeId = endTradeId;
    getTodayDeal();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    refreshFlag = true;
    lastTradeId = "0";
    getTodayDeal();
  }

  private void getDetailCommodities(){
    Map<String,String> map = new HashMap<>();
    // An empty commodityId is sent with the request.
    map.put("commodityId","");
    TradeGo.getDetailCommodities(map).enqueue(new ReCallBack<DTResponse<List<DetailCommodityVo>>>() {
      @Override
      public void response(DTResponse<List<DetailCommodityVo>> response) {
        super.response(response);
        List<DetailCommodityVo> list = response.getBody();
        if(list != null && list.size() > 0){
          for (int i = 0; i < list.size(); i++) {
            // One preference entry per commodity, keyed by its id, committed on each iteration
            // before the whole list is cached.
            preference.setContractFactor(list.get(i).getCommodityId(),list.get(i).getContractFactor()).commit();
          }
          try {
            // If serialization fails, the error is only logged and the code below still filters
            // the list and queries deals.
            preference.setDetailCommodityList(CorePreference.serialize(list)).commit();
          } catch (IOException e) {
            e.printStackTrace();
          }
          detailCommodities = list.parallelStream().filter(vo->"".equals(vo.getTxMode())).collect(Collectors.toList());
          getTodayDeal();
        }else{
          // An empty or missing commodity list shows a toast and sends no deal query.
          T.show(mContext,"暂无当日落槌记录");
        }
      }
    });
  }

  private void getTodayDeal(){
    Map<String,String> map = new HashMap<>();
    map.put("txMode","");
    map.put("lastTradeId",lastTradeId);
    TradeGo.getTodayDeal(map).enqueue(new ReCallBack<DTResponse<TodayDealVo>>() {
      @Override
      public void response(DTResponse<TodayDealVo> response) {
        super.response(response);
        TodayDealVo resp = response.getBody();
        // A null body returns before any field changes, so the cursors, flag and list stay as they
        // were.
        if(resp == null){
          return;
        }
        lastTradeId = resp.getLastTradeId();
        endTradeId = resp.getEndTradeId();
        List<DetailDealVo> list = resp.getTradeList();
        if(list == null){
          list = new ArrayList<>();
        }

        // With refreshFlag true, the first page replaces all rows and an empty page shows the
        // toast; later pages are appended. Each page is sorted by itself, so order holds within a
        // page, not across appended pages.
        if(refreshFlag){
          adapter.setNewData(sortData(list));
          refreshFlag = false;
          if(list.size() == 0){
            T.show(mContext,"暂无当日落槌记录");
          }
        }else{
          adapter.addData(sortData(list));
        }

        // Paging stops when the server's lastTradeId is empty or equals endTradeId; for example,
        // both being "50" disables load more.
        binding.refreshLayout.setNoMoreData(TextUtil.isEmpty(lastTradeId) || lastTradeId.equals(endTradeId));
      }

      @Override
      public void complete() {
        super.complete();
        binding.refreshLayout.finishRefresh();
        // Both are finished because either a refresh or a load-more gesture may have started this
        // query.
        binding.refreshLayout.finishLoadMore();
      }
    });
  }

  /**
   * 对数据进行排序，根据成交时间
   * @param list ;需要排序的集合
   * @return ;排序后的集合
   */
  private List<DetailDealVo> sortData(List<DetailDealVo> list){
    // Sorts in place and returns the same list; a null list is returned unchanged.
    if(list != null)
      Collections.sort(list, new Comparator<Object>() {
        @Override
        public int compare(Object o1, Object o2) {
          DetailDealVo deal1 = (DetailDealVo) o1;
          DetailDealVo deal2 = (DetailDealVo) o2;

          long l1;
          long l2;
          try {
            l1 = sf.parse(deal1.getTradeTime()).getTime();

            l2 = sf.parse(deal2.getTradeTime()).getTime();
          } catch (ParseException e) {
            e.printStackTrace();
            // If either time fails to parse, both become -1 and the pair compares as equal.
            l1 = -1;
            l2 = -1;
          }

          if(l1 == -1 && l2 == -1){
            return 0;
          }

          if(l1 == l2){
            return 0;
          }

          // Descending order: for l1 = 2000 and l2 = 1000 the result is -1, so the later deal1
          // comes first.
          return l1 < l2 ? 1:-1;
        }
      });
    return list;
  }
}
