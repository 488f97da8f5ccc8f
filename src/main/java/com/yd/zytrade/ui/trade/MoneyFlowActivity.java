/*
 * Queries fund flow records between two dates and shows them in a pull-to-refresh list. init puts
 * today's date into both date fields, builds the list, sends one query and only then attaches
 * listeners. Each query reads both fields, strips the dashes and sends them as startDate and
 * endDate. The response replaces the adapter's rows. A text change re-queries only when checkTime
 * accepts the range, while pull-to-refresh re-queries without that check.
 */
package com.yd.zytrade.ui.trade;

import android.text.Editable;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.MoneyFlowAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.data.MoneyFlowVo;
import com.yd.zytrade.databinding.ActivityMoneyFlowBinding;
import com.yd.zytrade.dialog.DatePickerXDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.DateUtil;
import com.yd.zytrade.util.DescriptorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资金流水查询页面
 */
public class MoneyFlowActivity extends BaseActivityX<ActivityMoneyFlowBinding> implements OnRefreshListener {

  /**
   * Scratch calendar that setInitStartTime, setInitEndTime and selectTime each reassign before
   * reading it, so no value carries over between them.
   */
  private Calendar mCalendar;
  private DescriptorUtil mDescriptorUtil;
  private MoneyFlowAdapter adapter;

  @Override
  protected void init() {
    mDescriptorUtil = new DescriptorUtil(this);
    binding.tvTitle.setText(R.string.money_flow_query);
    setInitStartTime();
    setInitEndTime();

    adapter = new MoneyFlowAdapter(this);
    binding.rv.setAdapter(adapter);
    binding.rv.setLayoutManager(new LinearLayoutManager(this));
    binding.rv.setHasFixedSize(true);
    getMoneyFlow();
    // Listeners are attached after the initial texts are set, so those setText calls do not fire
    // the watcher, and the call above is the only initial query.
    initListener();
  }

  private void initListener(){
    binding.ivBack.setOnClickListener(v->onBackPressed());
    binding.refreshLayout.setOnRefreshListener(this);
    binding.tvStartTime.addTextChangedListener(watcher);
    binding.tvEndTime.addTextChangedListener(watcher);
    binding.tvStartTime.setOnClickListener(v-> selectTime());
    binding.tvEndTime.setOnClickListener(v-> selectTime());
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    getMoneyFlow();
  }

  private void getMoneyFlow(){
    Map<String,String> map = new HashMap<>();
    map.put("startDate",getStartTime());
    map.put("endDate",getEndTime());
    TradeGo.getMoneyFlow(map).enqueue(new ReCallBack<DTResponse<List<MoneyFlowVo>>>() {
      @Override
      public void response(DTResponse<List<MoneyFlowVo>> response) {
        super.response(response);
        List<MoneyFlowVo> list = response.getBody();
        // An empty or null body clears the adapter, so rows from an earlier range do not stay on
        // screen under the new dates.
        if(list != null && list.size() > 0){
          adapter.setNewData(list);
        }else{
          adapter.setNewData(new ArrayList<>());
          T.show(mContext,"暂无资金流水记录");
        }
      }

      @Override
      public void complete() {
        super.complete();
        // This ends the pull-to-refresh animation that onRefresh starts; the same callback runs
        // for the queries sent from init and the watcher.
        binding.refreshLayout.finishRefresh();
      }
    });
  }

  /**
   * 设置起始时间
   */
  private void setInitStartTime(){
    mCalendar = Calendar.getInstance();
    mCalendar.setTimeInMillis(System.currentTimeMillis());
    // Calendar.MONTH is zero-based (January is 0) and is passed unchanged to
    // getTimeContainInterval.
    binding.tvStartTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR),mCalendar.get(Calendar.MONTH),mCalendar.get(Calendar.DAY_OF_MONTH)));
  }

  /**
   * 设置结束时间
   */
  private void setInitEndTime(){
    mCalendar = Calendar.getInstance();
    mCalendar.setTimeInMillis(System.currentTimeMillis());
    binding.tvEndTime.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR),mCalendar.get(Calendar.MONTH),mCalendar.get(Calendar.DAY_OF_MONTH)));
  }
  /**
   * 获取开始时间
   *
   * @return 开始时间
   */
  private String getStartTime(){
    return getTime(binding.tvStartTime.getText().toString());
  }
  /**
   * 获取结束时间
   *
   * @return 结束时间
   */
  private String getEndTime(){
    return getTime(binding.tvEndTime.getText().toString());
  }

  /**
   * Empty text gives "", which makes checkTime reject the range, though getMoneyFlow still sends
   * it; otherwise every "-" is removed so the value matches the yyyyMMdd pattern used in
   * checkTime.
   */
  private String getTime(String time){
    if(TextUtil.isEmpty(time)){
      return "";
    }
    return mDescriptorUtil.replaceString(time,"-","");
  }
  /**
   * 检查时间是否符合要求
   *
   * @return 符合返回true，否则返回false
   */
  private boolean checkTime(){
    String startTime = getStartTime();
    String endTime = getEndTime();
    if(TextUtil.isEmpty(startTime) || TextUtil.isEmpty(endTime)){
      return false;
    }

    // Both dates are parsed with the same pattern, so their difference is in the unit that
    // dateToLong returns, the same unit it is compared in against Constants.Month.
    long startDate = DateUtil.dateToLong(startTime,"yyyyMMdd");
    long endDate = DateUtil.dateToLong(endTime,"yyyyMMdd");

    if(endDate < startDate){
      return false;
    }

    long delta = endDate - startDate;
    // Equal dates give a delta of 0 and pass; an end before the start, or a span wider than
    // Constants.Month, returns false and the watcher sends no query.
    if(delta > Constants.Month){
      return false;
    }

    return true;
  }

  /**
   * 选择日期
   */
  private void selectTime(){
    mCalendar = Calendar.getInstance();
    // The picker opens on the date in the start field only; that field must parse as yyyy-MM-dd.
    mCalendar.setTime(new Date(DateUtil.dateToLong(binding.tvStartTime.getText().toString(),"yyyy-MM-dd")));

    DatePickerXDialog dialog = DatePickerXDialog.newInstance(mCalendar.get(Calendar.YEAR),mCalendar.get(Calendar.MONTH),mCalendar.get(Calendar.DAY_OF_MONTH));
    dialog.setListener((startTime, endTime) -> {
      // The watcher runs only for the end change, so only the new range is queried.
      binding.tvStartTime.removeTextChangedListener(watcher);
      binding.tvStartTime.setText(startTime);
      binding.tvStartTime.addTextChangedListener(watcher);
      // The watcher is still attached to the end field, so this setText runs checkTime and, if it
      // passes, one query for the new pair.
      binding.tvEndTime.setText(endTime);
    });
    dialog.show(getSupportFragmentManager());
  }

  /**
   * Shared by both date fields. As a field initializer it already exists when initListener
   * attaches it and when selectTime removes and re-adds it.
   */
  private final TextWatcher watcher = new TextWatcher() {

    @Override
    public void afterTextChanged(Editable s) {
      // A rejected range is ignored silently and the list keeps the rows of the last accepted
      // query.
      if(checkTime()){
        getMoneyFlow();
      }
    }
  };

}
