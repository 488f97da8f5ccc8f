/*
 * Runs a screen for filling in and submitting a debit (credit-purchase) application. The user
 * picks a goods item, sets a price, a quantity and an end date, then confirms with an SMS code.
 * init reads the intent extras, sets up the charts and loads the goods configuration. The config
 * response chooses a goods item, copies its bounds into fields and starts the HqHandler loop,
 * which calls getPrice on each tick. Each getPrice completion chains into getTradeTime, which in
 * turn calls getTickData and getTChartData/getRealPrice; bRequestTDataFlag is shared across these
 * as an in-flight guard. Submission checks the price against highPx/lowPx from the latest quote,
 * the quantity against min/max/step, and the trade-day count that getTradeDays and getSysTime
 * store on selectGoods.
 */
package com.yd.zytrade.ui.debit;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelderel.common.R;
import com.pelderel.common.charts.common.Config;
import com.pelderel.common.charts.fchart.FChart;
import com.pelderel.common.charts.fchart.TradeInfoChart;
import com.pelderel.common.charts.kchart.KChart;
import com.pelderel.common.charts.tchart.OnTChartSelectedListener;
import com.pelderel.common.charts.tchart.TChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.data.DebitApplyListVo;
import com.yd.zytrade.data.DebitApplyVo;
import com.yd.zytrade.data.DebitGoodsVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.RealPriceVo;
import com.yd.zytrade.data.SysTimeVo;
import com.yd.zytrade.data.TickDataVo;
import com.yd.zytrade.data.TradeData;
import com.yd.zytrade.data.TradeEventVo;
import com.yd.zytrade.data.TradeTimeVo;
import com.yd.zytrade.databinding.ActivityDebitReleaseBinding;
import com.yd.zytrade.dialog.CalenderPickerDialog;
import com.yd.zytrade.dialog.DebitApplyDialog;
import com.yd.zytrade.dialog.RedButtonDialog;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.ChartUtils;
import com.yd.zytrade.util.DateUtil;
import com.yd.zytrade.util.NetWorkUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 赊货申请发布页面
 */
public class DebitReleaseActivity extends BaseActivityX<ActivityDebitReleaseBinding> implements View.OnClickListener, FChart.OnPriceClickListener{
    private static final String TAG = "DebitReleaseActivity";

    /**
     * Request code passed to startActivityForResult when debitApply opens DebitSignActivity for an
     * application that comes back with status "3".
     */
    private static final int REQUEST_SIGN = 4097;

    /**
     * Message id of the quote refresh loop. It is posted when a goods item is selected, and
     * HqHandler then re-posts it to itself with a delay.
     */
    private static final int MSG_REFRESH = 231;

    /**
     * One hour in milliseconds. getTickData skips its request when the current time is more than
     * this far outside the start/end window of the loaded trade time.
     */
    private static final int DELAY_TIME_OUT = 60 * 60 * 1000;

    /**
     * Calendar dialog, created on the first getTradeEvent completion and reused afterwards. Later
     * month changes only replace its data list.
     */
    private CalenderPickerDialog dialog;
    private List<DebitGoodsVo> dataList = new ArrayList<>();
    private List<TradeEventVo> tradeEventVos = new ArrayList<>();
    /**
     * Goods item currently chosen; it stays null until the config arrives with a match. Most click
     * branches do nothing while it is null. At submit it collects the price, quantity, deadline
     * string and trade days, then goes to DebitApplyDialog and debitApply.
     */
    private DebitGoodsVo selectGoods;
    /**
     * Working value for the price +/- buttons only. The submit branch parses its own local value
     * of the same name.
     */
    private BigDecimal debitPrice;
    /**
     * Limit-up and limit-down prices, formatted from the latest quote. Both stay null until the
     * first getPrice response, and submit refuses to go on until both are set.
     */
    private String highPx;
    private String lowPx;

    private OptionsPickerView<DebitGoodsVo> pickerView;

    private HqHandler handler;
    private String goodsName;
    private String goodsId;
    /**
     * Quantity bounds copied from selectGoods. A valid quantity is min plus a whole number of
     * steps, no greater than max. For example, with min 10, step 5 and max 30 the allowed values
     * are 10, 15, 20, 25 and 30; 12 fails because (12 - 10) % 5 = 2.
     */
    private int min;
    private int current;
    private int max;
    private int step;
    /**
     * minDays is the shortest allowed span in natural days, and deadline is the latest allowed end
     * date in milliseconds. deadline is 0 until goods are loaded, and the tv_deadline click checks
     * for that.
     */
    private int minDays;
    private long deadline;

    /**
     * When extras carry this object, goodsName and goodsId are not read, so the config response
     * falls back to the first goods item in the list.
     */
    private DebitApplyListVo applyData;

    /**
     * Price step applied by the price decrease and increase buttons, converted through
     * BigDecimalUtil.
     */
    private static float PRICE_VALUE = 0.01f;


    @Override
    protected void init() {
        // Created before any request is sent, because the goods config response posts MSG_REFRESH
        // to this handler.
        handler = new HqHandler(this);

        if (getIntent().getExtras() != null) {
            applyData = (DebitApplyListVo) getIntent().getExtras().getSerializable("applyData");
            if (applyData == null) {
                goodsName = getIntent().getExtras().getString("goodsName");
                goodsId = getIntent().getExtras().getString("goodsId");
            }

        }

        // Both chart references must be set here, because the checkbox listener and the price and
        // trend callbacks all use mTChart.
        this.mTChart = binding.chart.getTChart();
        this.mKChart = binding.chart.getKChart();
        binding.chart.setPriceFormatDigit(2);
        this.mTChart.setScaleXEnabled(false);
        this.mTChart.setIsNeedSupplement(false);
        this.mTChart.setIsStartFromBeginning(true);
        this.mKChart.setIsFromServerMAs(false);
        this.mKChart.setHasTradeVolume(true);
        this.mTChart.config();
        this.mKChart.config();

        // The trade info chart holds three FCharts: index 0 gets bids, 1 gets asks and 2 gets tick
        // data in getPrice and getTickData. All three start with null data until quotes arrive.
        mChartTradeInfoChart = this.mTChart.findViewById(R.id.tradeinfochart);
        mChartTradeInfoChart.setVisibility(View.VISIBLE);
        mChartTradeInfoChart.getFChart(0).setData(null, 0, null);
        mChartTradeInfoChart.getFChart(1).setData(null, 1, null);
        mChartTradeInfoChart.getFChart(2).setData(null, 2, null);

        binding.chart.findViewById(R.id.chart_layout).setVisibility(View.GONE);

        getDebitGoodsConfig();

        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvGoods.setOnClickListener(this);
        binding.vDebitPrice.setOnClickListener(this);
        binding.tvPriceUp.setOnClickListener(this);
        binding.tvPriceDown.setOnClickListener(this);
        binding.ivPriceDecrease.setOnClickListener(this);
        binding.ivPriceIncrease.setOnClickListener(this);
        binding.ivDecrease.setOnClickListener(this);
        binding.ivIncrease.setOnClickListener(this);
        binding.tvDeadline.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

        // 价格最多保留两位小数
        binding.safeEditPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Cuts everything after the second decimal place. For example, "12.345" has '.' at
                // index 2, the substring ".345" has length 4, so characters 5 to the end are
                // deleted and "12.34" remains.
                if (value.contains(".") && value.substring(value.indexOf(".")).length() > 3) {
                    s.delete(value.indexOf(".") + 3, value.length());
                }
            }
        });

        // Checked means following the market price: the edit box is disabled, vDebitPrice is shown
        // over it to catch taps, and chart selection is detached. Unchecked enables typing and
        // lets a tap on the T chart fill the price. getPrice overwrites the price with the latest
        // price only while this is checked.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.ivPriceDecrease.setImageResource(com.yd.zytrade.R.drawable.icon_decrease);
                binding.ivPriceIncrease.setImageResource(com.yd.zytrade.R.drawable.icon_increase);
                binding.safeEditPrice.setEnabled(false);
                binding.vDebitPrice.setVisibility(View.VISIBLE);
                mTChart.setOnTChartSelectedListener(null);
            } else {
                binding.ivPriceDecrease.setImageResource(com.yd.zytrade.R.drawable.icon_decrease_enable);
                binding.ivPriceIncrease.setImageResource(com.yd.zytrade.R.drawable.icon_increase_enable);
                binding.safeEditPrice.setEnabled(true);
                binding.vDebitPrice.setVisibility(View.INVISIBLE);
                mTChart.setOnTChartSelectedListener(new OnTChartSelectedListener() {
                    @Override
                    public void onTChartValueSelected(float value, int index, float pre) {
                        // The selected chart float goes through BigDecimal and formatMoney, so the
                        // edit box gets a formatted money string.
                        binding.safeEditPrice.setText(BigDecimalUtil.formatMoney(new BigDecimal(value).toPlainString()));
                    }

                    @Override
                    public void onTChartNothingSelected() {

                    }
                });
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.yd.zytrade.R.id.iv_back) {
            onBackPressed();
        } else if (id == com.yd.zytrade.R.id.tv_goods) {
            // Hides the soft keyboard before the picker opens, so it does not cover the wheels.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            if (pickerView != null) {
                pickerView.show();
            }
        }else if (id == com.yd.zytrade.R.id.v_debit_price) {
            // The overlay is visible only in follow-market mode, so a tap here just shows a hint
            // about unchecking the box.
            if (binding.checkBox.isChecked()) {
                T.show(mContext, "取消勾选市场最新价可进行赊货价编辑");
            }
        } else if (id == com.yd.zytrade.R.id.iv_price_decrease) {
            if (selectGoods != null) {
                String charSequence = binding.safeEditPrice.getText().toString();
                if (!TextUtil.isEmpty(charSequence)) {
                    // Parses the current text, subtracts 0.01 and writes the result back; for
                    // example 10.00 becomes 9.99. Going below lowPx only shows a warning and keeps
                    // the value; the submit branch enforces the bound.
                    debitPrice = new BigDecimal(charSequence);
                    debitPrice = new BigDecimal(BigDecimalUtil.valueSubtract(debitPrice, PRICE_VALUE));
                    binding.safeEditPrice.setText(BigDecimalUtil.formatMoney(debitPrice.toString()));
                    binding.safeEditPrice.setSelection(binding.safeEditPrice.length());
                    // A valueCompare result of -1 is taken to mean the new price is below lowPx.
                    // The check is skipped until a quote has set lowPx.
                    if (lowPx != null && BigDecimalUtil.valueCompare(debitPrice, new BigDecimal(lowPx)) == -1) {
                        T.show(mContext, com.yd.zytrade.R.string.redwine_trade_down_tip);
                    }
                }
            }
        } else if (id == com.yd.zytrade.R.id.iv_price_increase) {
            if (selectGoods != null) {
                String charSequence = binding.safeEditPrice.getText().toString();
                if (!TextUtil.isEmpty(charSequence)) {
                    debitPrice = new BigDecimal(charSequence);
                    debitPrice = new BigDecimal(BigDecimalUtil.valueAdd(debitPrice, PRICE_VALUE));
                    binding.safeEditPrice.setText(BigDecimalUtil.formatMoney(debitPrice.toString()));
                    binding.safeEditPrice.setSelection(binding.safeEditPrice.length());
                    // Mirrors the decrease branch. A result of 1 means the price is above highPx,
                    // which only shows a warning.
                    if (highPx != null && BigDecimalUtil.valueCompare(debitPrice, new BigDecimal(highPx)) == 1) {
                        T.show(mContext, com.yd.zytrade.R.string.redwine_trade_up_tip);
                    }
                }
            }
        } else if (id == com.yd.zytrade.R.id.tv_price_up) {
            // Unchecks follow-market mode first, so the next refresh does not overwrite the price.
            // Then it copies the displayed limit price into the edit box.
            binding.checkBox.setChecked(false);
            binding.safeEditPrice.setText(binding.tvPriceUp.getText().toString());
            binding.safeEditPrice.setSelection(binding.safeEditPrice.length());
        } else if (id == com.yd.zytrade.R.id.tv_price_down) {
            binding.checkBox.setChecked(false);
            binding.safeEditPrice.setText(binding.tvPriceDown.getText().toString());
            binding.safeEditPrice.setSelection(binding.safeEditPrice.length());
        } else if (id == com.yd.zytrade.R.id.iv_decrease) {
            if (selectGoods != null) {
                String charSequence = binding.etQuantity.getText().toString();
                if (!TextUtil.isEmpty(charSequence)) {
                    // Steps the typed quantity down by one step, only if it stays at or above min.
                    // With min 10 and step 5, 15 becomes 10; from 10 the error text is shown and
                    // the value stays.
                    current = Integer.parseInt(charSequence);
                    if (current - step >= min) {
                        current -= step;
                        binding.etQuantity.setText("" + current);
                        binding.etQuantity.setSelection(binding.etQuantity.length());
                        binding.tvAmountError.setText("");
                    } else {
                        binding.tvAmountError.setText("可赊数量不得低于" + min);
                    }
                }
            }
        } else if (id == com.yd.zytrade.R.id.iv_increase) {
            if (selectGoods != null) {
                String charSequence = binding.etQuantity.getText().toString();
                if (!TextUtil.isEmpty(charSequence)) {
                    current = Integer.parseInt(charSequence);
                    // Steps up only while the result stays within max. With max 30 and step 5, 25
                    // becomes 30; from 30 the error text is shown.
                    if (current + step <= max) {
                        current += step;
                        binding.etQuantity.setText("" + current);
                        binding.etQuantity.setSelection(binding.etQuantity.length());
                        binding.tvAmountError.setText("");
                    } else {
                        binding.tvAmountError.setText("可赊数量不得高于" + max);
                    }
                }
            }
        } else if (id == com.yd.zytrade.R.id.tv_deadline) {
            // deadline is still 0 when no goods config has been applied, so the user is asked to
            // pick goods first.
            if (deadline == 0) {
                T.show(mContext, "请选择赊货商品");
                return;
            }

            Calendar nowTime = Calendar.getInstance();
            int nowYear = nowTime.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added to pass a month from 1 to 12 to
            // getTradeEvent.
            int nowMonth = nowTime.get(Calendar.MONTH) + 1;
            getTradeEvent(nowYear, nowMonth);
        } else if (id == com.yd.zytrade.R.id.btn_submit) {
            if (selectGoods == null) {
                T.show(mContext, "请选择赊货商品");
                return;
            }

            String priceStr = binding.safeEditPrice.getText().toString();
            if (TextUtil.isEmpty(priceStr)) {
                T.show(mContext, "请输入赊货价");
                return;
            }

            // The checks run in this order: goods, price present, quote loaded, price within
            // [lowPx, highPx] inclusive, quantity on the step grid, date chosen, trade days
            // non-zero. Each failure shows a toast and returns. Price and quantity are written
            // into selectGoods as soon as they pass, even if a later check fails.
            BigDecimal debitPrice = new BigDecimal(priceStr);
            if (lowPx == null || highPx == null) {
                T.show(mContext, "行情加载中，请稍后再试");
                return;
            }
            if (debitPrice.compareTo(new BigDecimal(lowPx)) < 0) {
                T.show(mContext, com.yd.zytrade.R.string.redwine_trade_down_tip);
                return;
            } else if (debitPrice.compareTo(new BigDecimal(highPx)) > 0) {
                T.show(mContext, com.yd.zytrade.R.string.redwine_trade_up_tip);
                return;
            }

            selectGoods.setDebitPrice(debitPrice);

            String amountStr = binding.etQuantity.getText().toString();
            if (TextUtil.isEmpty(amountStr)) {
                T.show(mContext, "请输入赊货数量");
                return;
            }

            current = Integer.parseInt(amountStr);
            // For example, with min 10, step 5 and max 30, 20 passes, while 22 (remainder 2) and
            // 35 (above max) are rejected.
            if ((current - min) % step != 0 || current < min || current > max) {
                T.show(mContext, "赊货数量不正确");
                return;
            }

            selectGoods.setDebitQty(current);

            String dateStr = binding.tvDeadline.getText().toString();
            if (TextUtil.isEmpty(dateStr)) {
                T.show(mContext, "请选择赊货到期日");
                return;
            }
            // Trade days are stored by getTradeDays and adjusted by getSysTime after a date is
            // picked. A count of zero blocks submission.
            if (selectGoods.getTradeDays() == 0) {
                T.show(mContext, "赊货期间内没有拍卖交易日，请重新选择赊货到期时间！");
                return;
            }
            selectGoods.setDeadlineString(dateStr);

            // In the dialog, an empty code shows a toast and the dialog stays open. A non-empty
            // code dismisses the dialog and sends the application. The phone argument of onSendSMS
            // is not used.
            DebitApplyDialog dialog = DebitApplyDialog.newInstance(selectGoods);
            dialog.setListener(new DebitApplyDialog.Listener() {
                @Override
                public void onConfirm(String msg) {
                    if (TextUtil.isEmpty(msg)) {
                        T.show(mContext, "请输入验证码");
                    } else {
                        dialog.dismiss();
                        debitApply(msg);
                    }
                }

                @Override
                public void onSendSMS(String phone) {
                    sendBusinessSMS();
                }
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void OnPriceClick(String price, String askBid) {
        binding.checkBox.setChecked(false);
        binding.safeEditPrice.setText(price);
    }

    /**
     * 获取赊货商品
     */
    private void getDebitGoodsConfig() {
        // The response replaces dataList. If a goodsId came from the extras, the matching
        // commodity is selected; otherwise the first item is. Follow-market mode is then switched
        // on. When a selection exists, its bounds are copied and the refresh loop starts. The
        // picker is built in either case.
        TradeGo.getDebitGoodsConfig(null).enqueue(new ReCallBack<DTResponse<List<DebitGoodsVo>>>() {
            @Override
            public void response(DTResponse<List<DebitGoodsVo>> body) {
                dataList = body.getBody();

                if (goodsId != null) {
                    boolean isExit = false;
                    for (DebitGoodsVo vo : dataList){
                        if (goodsId.equals(vo.getCommodityId())){
                            selectGoods = vo;
                            isExit = true;
                            break;
                        }
                    }

                    if (!isExit){
                        // No matching commodity, so selectGoods stays null. The bound fields stay
                        // unset and the refresh loop is not started.
                        T.show(mContext, "请先开通" + goodsName + "（"+goodsId+"）赊货权限！");
                    }

                }else{
                    if (!dataList.isEmpty()) {
                        selectGoods = dataList.get(0);
                    }
                }

                binding.checkBox.setChecked(true);

                if (selectGoods != null) {
                    // goodsId is overwritten from the selection, so the later quote, trade-time
                    // and tick requests use the chosen commodity.
                    goodsId = selectGoods.getCommodityId();
                    binding.tvGoods.setText(selectGoods.toString());
                    min = selectGoods.getDebitMin();
                    current = min;
                    max = selectGoods.getDebitMax();
                    step = selectGoods.getDebitStepSize();
                    minDays = selectGoods.getMinDebitDays();
                    deadline = selectGoods.getDeadline();
                    binding.tvDateError.setText(String.format("日期不得晚于%s", DateUtil.dateToString(deadline)));
                    binding.etQuantity.setText("" + current);
                    // The first MSG_REFRESH starts the repeating getPrice loop in HqHandler.
                    handler.sendEmptyMessage(MSG_REFRESH);
                }

                initPickerView();

            }
        });
    }

    /**
     * 获取交易事件
     *
     * @param year
     * @param month
     */
    private void getTradeEvent(int year, int month) {
        // Requests trade events for the range DateUtil derives from the year and month. complete()
        // then opens or updates the calendar dialog. Month changes in the dialog call back into
        // this method with the new year and month.
        HashMap<String, String> map = new HashMap<>();
        String firstDay = DateUtil.findFirstMonday(year, month);
        String lastDay = DateUtil.findLastSunday(year, month);
        map.put("startTime", firstDay);
        map.put("endTime", lastDay);

        HQGo.getTradeEvent(map).enqueue(new ReCallBack<DTResponse<List<TradeEventVo>>>() {

            @Override
            public void response(DTResponse<List<TradeEventVo>> body) {
                super.response(body);
                // Stored in a field because complete() reads it to fill the dialog.
                tradeEventVos = body.getBody();
            }

            @Override
            public void complete() {
                super.complete();

                if (dialog == null) {
                    dialog = new CalenderPickerDialog();
                    dialog.setListener(new CalenderPickerDialog.Listener() {
                        @Override
                        public void onRangeChange(int year, int month) {
                            getTradeEvent(year, month);
                        }

                        @Override
                        public void onDateSelected(long date) {
                            if (date != 0) {
                                // A date is accepted only if it is non-zero, no later than
                                // deadline, and at least (minDays - 1) days after now.
                                if (deadline != 0) {
                                    if (date > deadline) {
                                        T.show(mContext, String.format("日期不得晚于%s", DateUtil.dateToString(deadline)));
                                    } else {
                                        Calendar calendar = Calendar.getInstance();
                                        // For example, with minDays 3, the chosen date minus two
                                        // days must be at or after the current time. So the
                                        // earliest accepted date is two days from now.
                                        long days = (minDays - 1) * Constants.Day;
                                        if (date - days >= calendar.getTime().getTime()) {
                                            dialog.dismiss();
                                            binding.tvDeadline.setText(DateUtil.dateToString(date));
                                            // The text is set before the count is requested, so
                                            // submit can see a date while getTradeDays and
                                            // getSysTime are still updating the trade days.
                                            getTradeDays(date);
                                        } else {
                                            T.show(mContext, String.format("赊货时间不能小于%d个自然日", minDays));
                                        }
                                    }
                                }
                            }
                        }
                    });
                }

                // On first show, the loop finds the first event dated at or after now. If the
                // event before it has a non-zero trade-date flag, that earlier index is passed as
                // current; otherwise -1 is passed. For example, if now falls between a trading
                // Monday and Tuesday, the index of Monday is passed.
                if (!dialog.isResumed()) {
                    dialog.show(getSupportFragmentManager());
                    long time = Calendar.getInstance().getTime().getTime();
                    int currentIndex = -1;
                    for (int i = 0; i < tradeEventVos.size(); i++) {
                        if (time <= tradeEventVos.get(i).getTradeDate()) {
                            if (i > 0 && tradeEventVos.get(i - 1).getIsTradeDate() != 0) {
                                currentIndex = i - 1;
                            }
                            break;
                        }
                    }

                    dialog.setDataList(month, tradeEventVos,currentIndex);
                } else {
                    // Dialog already on screen (a month change), so only the month's data is
                    // replaced without a current index.
                    dialog.setDataList(month, tradeEventVos);
                }
            }
        });
    }

    /**
     * Counts the days from today to the chosen date whose trade-date flag is 1, then stores that
     * count minus one on selectGoods. complete() then calls getSysTime, which may subtract one
     * more. For example, 5 trade days are stored as 4, and become 3 when the system status is 2 or
     * 3. An empty or null list leaves the stored value unchanged.
     */
    private void getTradeDays(long date) {
        HashMap<String, String> map = new HashMap<>();
        String firstDay = DateUtil.dateToStringWithNone(System.currentTimeMillis());
        String lastDay = DateUtil.dateToStringWithNone(date);
        map.put("startTime", firstDay);
        map.put("endTime", lastDay);

        HQGo.getTradeEvent(map).enqueue(new ReCallBack<DTResponse<List<TradeEventVo>>>() {

            @Override
            public void response(DTResponse<List<TradeEventVo>> body) {
                super.response(body);
                List<TradeEventVo> data = body.getBody();
                if (data != null && data.size() > 0) {

                    int days = 0;
                    for (TradeEventVo vo : data) {
                        if (vo.getIsTradeDate() == 1) {
                            days++;
                        }
                    }

                    selectGoods.setTradeDays(days - 1);
                }
            }

            @Override
            public void complete() {
                super.complete();
                getSysTime();
            }
        });
    }

    private void getSysTime() {
        TradeGo.getSynTime().enqueue(new ReCallBack<DTResponse<SysTimeVo>>() {

            @Override
            public void response(DTResponse<SysTimeVo> body) {
                super.response(body);
                SysTimeVo vo = body.getBody();
                if (vo != null) {
                    int tradeStatus = vo.getSysStatus();
                    // System status 2 or 3 lowers the stored trade-day count by one more.
                    if (tradeStatus == 2 || tradeStatus == 3) {
                        selectGoods.setTradeDays(selectGoods.getTradeDays() - 1);
                    }
                }
            }
        });
    }

    /**
     * 获取市场最新行情价
     *
     */
    private void getPrice() {
        // Queries the quote for goodsId and uses only the first element. It gives up when the
        // latest price or the change field is empty. A response feeds the order book, the limit
        // prices and the colours, and sets the edit box in follow-market mode. Every completion
        // chains into getTradeTime.
        Map<String, String> params = new HashMap<>();
        params.put("prodCodes", goodsId);
        HQGo.getPrice(params).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {

            @Override
            public void response(DTResponse<List<PriceVo>> body) {
                super.response(body);
                List<PriceVo> rawData = body.getBody();
                if (rawData == null || rawData.size() < 1) {
                    return;
                }

                PriceVo data = rawData.get(0);
                String lastPx = data.getLastPx();
                String pxChange = data.getPxChange();
                if (TextUtil.isEmpty(lastPx) || TextUtil.isEmpty(pxChange)) {
                    return;
                }

                String pxChangeRate = data.getPxChangeRate();
                List bids = ChartUtils.toChartBidGrp(data.getBidGrp());
                List asks = ChartUtils.toChartOfferGrp(data.getOfferGrp());
                mChartTradeInfoChart.getFChart(0).setData(bids, 0, mClosePrice);
                mChartTradeInfoChart.getFChart(1).setData( asks, 1, mClosePrice);
                mChartTradeInfoChart.getFChart(0).setOnPriceClickListener(DebitReleaseActivity.this);
                mChartTradeInfoChart.getFChart(1).setOnPriceClickListener(DebitReleaseActivity.this);

                mClosePrice = data.getPreSettlementPrice();
                // Kept as the quote source for getRealPrice, which reads its pre-settlement price
                // and returns early while this is null.
                mRDRealVo = data;

                // The latest price is stored on the goods as its current settle price before the
                // application dialog reads selectGoods.
                selectGoods.setCurSettlePrice(new BigDecimal(lastPx));

                binding.tvNewPrice.setText(BigDecimalUtil.format2Number(lastPx, 2));

                // These formatted strings are the bounds the price buttons warn about and the
                // submit branch enforces.
                highPx = BigDecimalUtil.formatMoney(data.getUpPx());
                binding.tvPriceUp.setText(BigDecimalUtil.formatMoney(data.getUpPx()));
                binding.tvPriceUp.setTextColor(ContextCompat.getColor(mContext, com.yd.zytrade.R.color.redCC));

                lowPx = BigDecimalUtil.formatMoney(data.getDownPx());
                binding.tvPriceDown.setText(BigDecimalUtil.formatMoney(data.getDownPx()));
                binding.tvPriceDown.setTextColor(ContextCompat.getColor(mContext, com.yd.zytrade.R.color.green1B));

                if (binding.checkBox.isChecked()) {
                    binding.safeEditPrice.setText(BigDecimalUtil.format2Number(lastPx, 2));
                    binding.safeEditPrice.setSelection(binding.safeEditPrice.length());
                }


                // The change rate is a fraction, so it is scaled by 100. For example, 0.0123 is
                // shown as 1.23%.
                binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(pxChangeRate) *100) , 2) + "%");

                // getType compares the latest price with the pre-settlement price. Result 0 gives
                // grey text with both icons hidden, 1 gives red with the profit icon, and 2 gives
                // green with the loss icon.
                int color = new TradeData().getType(Float.parseFloat(lastPx), Float.parseFloat(data.getPreSettlementPrice()));
                if (color == 0) {
                    binding.tvNewPrice.setTextColor(ContextCompat.getColor(mContext, com.yd.zytrade.R.color.grey92));
                    binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, com.yd.zytrade.R.color.grey92));
                    binding.ivProfit.setVisibility(View.GONE);
                    binding.ivLoss.setVisibility(View.GONE);
                } else if (color == 1) {
                    binding.tvNewPrice.setTextColor(ContextCompat.getColor(mContext, com.yd.zytrade.R.color.redCC));
                    binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, com.yd.zytrade.R.color.redCC));
                    binding.ivProfit.setVisibility(View.VISIBLE);
                    binding.ivLoss.setVisibility(View.GONE);
                } else if (color == 2) {
                    binding.tvNewPrice.setTextColor(ContextCompat.getColor(mContext, com.yd.zytrade.R.color.green1B));
                    binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, com.yd.zytrade.R.color.green1B));
                    binding.ivProfit.setVisibility(View.GONE);
                    binding.ivLoss.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void complete() {
                super.complete();
                // Runs after each refresh so the trade-time, tick and trend data are reloaded
                // along with the quote.
                getTradeTime();
            }
        });
    }

    /**
     * 发送赊货申请验证码
     */
    private void sendBusinessSMS() {
        // Sends the verification code. The callback overrides nothing, so the response is not used
        // here.
        TradeGo.sendBusinessSMS(2).enqueue(new ReCallBack<DTResponse<String>>() {
        });
    }

    /**
     * 赊货申请
     */
    private void debitApply(String smsCaptcha) {
        // Builds the request from the price and quantity stored at submit time. The end date is
        // reformatted from the displayed yyyy-MM-dd text through DateUtil. Status "3" opens
        // DebitSignActivity with the apply id; any other status shows a dialog whose button
        // returns RESULT_OK and finishes.
        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", selectGoods.getCommodityId());
        params.put("debitQty", selectGoods.getDebitQty());
        params.put("debitPrice", selectGoods.getDebitPrice());
        params.put("debitEndDate", DateUtil.dateToStringWithNone(DateUtil.dateToLong(binding.tvDeadline.getText().toString(), "yyyy-MM-dd")));
        params.put("captcha", smsCaptcha);
        TradeGo.debitApply(params).enqueue(new ReCallBack<DTResponse<DebitApplyVo>>() {
            @Override
            public void response(DTResponse<DebitApplyVo> body) {
                super.response(body);
                DebitApplyVo vo = body.getBody();
                if ("3".equals(vo.getStatus())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("applyId", vo.getApplyId());
                    startActivityForResult(DebitSignActivity.class, bundle, REQUEST_SIGN);
                } else {
                    new RedButtonDialog("您的赊货申请已提交，请耐心等待审核", () -> {
                        setResult(RESULT_OK);
                        finish();
                    }).show(getSupportFragmentManager());
                }

            }
        });
    }


    /**
     * Drives the quote refresh loop. It holds the activity only through a WeakReference, so
     * pending delayed messages do not keep it reachable; onDestroy removes those messages.
     */
    private static class HqHandler extends Handler {
        WeakReference<DebitReleaseActivity> weakReference;

        private HqHandler(DebitReleaseActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH) {
                // Clears any pending refresh first, so an extra MSG_REFRESH (for example from a
                // new goods selection) does not start a second loop alongside the delayed one.
                removeMessages(MSG_REFRESH);;
                long refreshInterval = Constants.TimeInterval_Normal;
                if (NetWorkUtils.isNetWorkConnected(weakReference.get())) {
                    weakReference.get().getPrice();
                    // When connected, a quote is fetched, and the next delay depends on whether
                    // Wi-Fi is in use. Without a network, the normal interval is used and the loop
                    // keeps polling.
                    refreshInterval = NetWorkUtils.isWifiConnected(weakReference.get()) ? Constants.TimeInterval_WiFi : Constants.TimeInterval_NetWork;
                }

                sendEmptyMessageDelayed(MSG_REFRESH, refreshInterval);
            }
        }
    }

    /**
     * Each row of the trend array is itself a JSON array whose element 0 is the row time in
     * milliseconds. getRealPrice relies on this when it merges rows.
     */
    private JsonArray tArray;//t图实时报价走势
    private long lastTDataTime;//t图最后一条数据的时间
    private TChart mTChart;
    private KChart mKChart;
    private String mClosePrice;
    private TradeInfoChart mChartTradeInfoChart;
    private PriceVo mRDRealVo;
    private TradeTimeVo mTradeTimeVo;
    /**
     * bRequestTDataFlag is one in-flight flag shared by getTradeTime and getTChartData, so only
     * one of those requests runs at a time. bGetTradeDateFlag becomes true once trade time has
     * loaded; initRawData resets it.
     */
    private boolean bRequestTDataFlag = false;
    private boolean bGetTradeDateFlag = false;

    /**
     * The pattern is switched before each trend request: date-only for a full load, date and
     * minute for an incremental one.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat();

    //获取T图
    public void getTChartData() {
        // With no trend data yet, the whole session from the trade time is requested by date.
        // Otherwise only the two minutes after the last row are requested. For example, a last row
        // at 10:30 gives a request for 10:30 to 10:32. Without loaded trade time, trade time is
        // loaded first.
        if (this.bRequestTDataFlag) {
            return;
        }
        if (!this.bGetTradeDateFlag) {
            getTradeTime();
            return;
        }

        long startTime, endTime;
        if (tArray == null || tArray.size() == 0) {
            startTime = this.mTradeTimeVo.getStartTime();
            endTime = this.mTradeTimeVo.getEndTime();
            this.mSdf.applyPattern("yyyy-MM-dd");
        } else {
            startTime = lastTDataTime;
            endTime = startTime + 2 * 60 * 1000;
            this.mSdf.applyPattern("yyyy-MM-dd HH:mm");
        }
        this.bRequestTDataFlag = true;
        getRealPrice(mSdf.format(startTime), mSdf.format(endTime));
    }

    /**
     * 获取T图实时报价走势
     */
    private void getRealPrice(String startTime, String endTime) {
        Map<String, String> params = new HashMap<>();
        params.put("prodCode", goodsId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        HQGo.getRealPrice(params).enqueue(new ReCallBack<DTResponse<RealPriceVo>>() {
            @Override
            public void response(DTResponse<RealPriceVo> body) {
                super.response(body);
                if (mTChart == null) {
                    return;
                }
                if (mRDRealVo == null) {
                    return;
                }
                RealPriceVo dataBeanRealPrice = body.getBody();
                if (dataBeanRealPrice == null) {
                    return;
                }

                JsonArray data = dataBeanRealPrice.getTrendData();
                // Data is only used when the response's product code matches the current goodsId.
                // So a late response for a previously selected commodity is dropped.
                if (data != null && data.size() > 0 && goodsId.equals(dataBeanRealPrice.getProdCode()) && goodsId.equals(dataBeanRealPrice.getProdCode())) {
                    String preClose = mRDRealVo.getPreSettlementPrice();
                    if (TextUtil.isEmpty(preClose)) {
                        return;
                    }
                    // Remembers the time of the newest row as the start of the next incremental
                    // request.
                    lastTDataTime = data.get(data.size() - 1).getAsJsonArray().get(0).getAsLong();
                    if (tArray == null || tArray.size() == 0) {
                        tArray = data;
                    } else {
                        // 去掉与新数据重叠的旧数据后再拼接
                        long elementTime = data.get(0).getAsJsonArray().get(0).getAsLong();
                        // For example, old rows at 10:28, 10:29 and 10:30 followed by new rows at
                        // 10:30 and 10:31 lose the old 10:30 row. The result after appending is
                        // 10:28 to 10:31 with no duplicate.
                        Iterator<JsonElement> iterator = tArray.iterator();
                        while (iterator.hasNext()) {
                            JsonElement element = iterator.next();
                            if (element.getAsJsonArray().get(0).getAsLong() >= elementTime) {
                                iterator.remove();
                            }
                        }
                        tArray.addAll(data);
                    }
                    mTChart.setPreClose(preClose);
                    mTChart.loadTChartData(tArray, true);
                } else {
                    Log.e(TAG, "mPreClose is null or code is error");
                }
            }

            @Override
            public void failed(DTResponse<RealPriceVo> body) {
                Log.e(TAG, "QueryRedWineTChart error and msgCode = " + body.getHead().getCode());
            }

            @Override
            public void complete() {
                super.complete();
                // Clears the guard whatever the outcome, so the next refresh can request trend
                // data again.
                bRequestTDataFlag = false;
            }
        });
    }

    // 获取T图交易时间段
    private void getTradeTime() {
        // Skips the request when another trend or trade-time request is in flight, or when no
        // goods id is known. A response stores the trade time and sets the chart's x-axis
        // sections. complete() clears the guard, loads tick data and, once trade time is known,
        // loads trend data.
        if (bRequestTDataFlag) {
            return;
        }
        if (TextUtil.isEmpty(goodsId)) {
            return;
        }
        bRequestTDataFlag = true;
        HQGo.getTradeTime(goodsId).enqueue(new ReCallBack<DTResponse<TradeTimeVo>>() {
            @Override
            public void response(DTResponse<TradeTimeVo> body) {
                super.response(body);
                if (mTChart == null) {
                    return;
                }
                mTradeTimeVo = body.getBody();
                if (mTradeTimeVo != null) {
                    bGetTradeDateFlag = true;

                    List<long[]> times = getTradeTimeList();
                    mTChart.setTChartXAxisTime(times, Config.TimeInterval_OneMinute);
                }
                bRequestTDataFlag = false;
            }

            @Override
            public void failed(DTResponse<TradeTimeVo> body) {
                super.failed(body);
                Log.e(TAG, "LatestTradeDate error and msgCode = " + body.getHead().getCode());
            }

            @Override
            public void complete() {
                super.complete();
                bRequestTDataFlag = false;
                getTickData();
                if (bGetTradeDateFlag) {
                    // getTChartData calls back into getTradeTime only while bGetTradeDateFlag is
                    // false, so this call goes straight to the trend request.
                    getTChartData();
                }
            }
        });
    }

    // --盘口匹配数据(行情刷新接口)
    private void getTickData() {
        if (TextUtil.isEmpty(goodsId)) {
            return;
        }
        // Without loaded trade time, this check is skipped and ticks are requested. With it,
        // requests are skipped more than an hour after the session end or more than an hour before
        // its start.
        if (mTradeTimeVo != null && (System.currentTimeMillis() > mTradeTimeVo.getEndTime() + DELAY_TIME_OUT || System.currentTimeMillis() < (mTradeTimeVo.getStartTime() - DELAY_TIME_OUT))) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("prodCode", goodsId);
        params.put("searchDirection", "0");
        params.put("startPos", "0");
        params.put("dataCount", "10");
        HQGo.getTickData(params).enqueue(new ReCallBack<DTResponse<TickDataVo>>() {
            @Override
            public void response(DTResponse<TickDataVo> body) {
                super.response(body);
                TickDataVo data = body.getBody();
                // Column 4 of each tick row is rewritten in place: "B" becomes "1" and any other
                // value becomes "0", before ChartUtils converts the rows for FChart 2.
                for (String[] datum : data.getTickData()) {
                    if (datum[4].equals("B")) {
                        datum[4] = "1";
                    } else {
                        datum[4] = "0";
                    }
                }
                mChartTradeInfoChart.getFChart(2).setData(ChartUtils.toChartTickData(data.getTickData()), 2, mClosePrice);
            }
        });
    }

    /**
     * Clears the trend array and the trade-time flag, so the next getTradeTime reloads trade time
     * for the newly chosen goods. It then switches to follow-market mode and fetches a fresh
     * quote.
     */
    public void initRawData() {
        if (TextUtil.isEmpty(goodsId)) {
            return;
        }
        tArray = null;//T图 K图走势
        bGetTradeDateFlag = false;

        binding.checkBox.setChecked(true);

        getPrice();
    }

    /**
     * Builds the goods picker only for a non-empty list. A selection copies the goods bounds as
     * the config response does, also clears the chosen deadline, posts a refresh and resets the
     * chart data.
     */
    private void initPickerView() {
        if (dataList != null && dataList.size() > 0) {

            pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    selectGoods = dataList.get(options1);
                    goodsId = selectGoods.getCommodityId();
                    binding.tvGoods.setText(selectGoods.toString());
                    min = selectGoods.getDebitMin();
                    current = min;
                    max = selectGoods.getDebitMax();
                    step = selectGoods.getDebitStepSize();
                    minDays = selectGoods.getMinDebitDays();
                    deadline = selectGoods.getDeadline();
                    binding.tvDateError.setText(String.format("日期不得晚于%s", DateUtil.dateToString(deadline)));
                    binding.tvDeadline.setText("");
                    binding.etQuantity.setText("" + current);
                    handler.sendEmptyMessage(MSG_REFRESH);

                    initRawData();
                }
            })
                    .setLayoutRes(com.yd.zytrade.R.layout.picker_custom, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            //自定义布局中的控件初始化及事件处理
                            View btnCancel = v.findViewById(com.yd.zytrade.R.id.btnCancel);
                            btnCancel.setOnClickListener((view) -> {
                                pickerView.dismiss();
                            });
                            View btnSubmit = v.findViewById(com.yd.zytrade.R.id.btnSubmit);
                            btnSubmit.setOnClickListener((view) -> {
                                // returnData hands the current wheel position to the
                                // OnOptionsSelectListener above before the picker closes.
                                pickerView.returnData();
                                pickerView.dismiss();
                            });
                        }
                    }).setBgColor(0xfffffdfa)
                    .setDividerColor(0xffededed)
                    .setContentTextSize(14)//滚轮文字大小
                    .isCenterLabel(false) //是否只显示中间选中项的lable文字，false则每项item全部都带有label。
                    .setSelectOptions(0)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部dismiss default true
                    .isDialog(false)//是否显示为对话框样式
                    .setLineSpacingMultiplier(3)
                    .isRestoreItem(true)
                    .build();

            pickerView.setPicker(dataList);

        } else {
            T.show(mContext, "暂无赊货商品");
        }

    }

    /**
     * Builds one millisecond range per trade section. The trade date formatted as "yyyy-MM-dd "
     * (with a trailing space) is joined with the section's index 1 and index 2 time strings and
     * parsed with the full pattern. If parsing fails, one range from the trade time's start to its
     * end is added. Any sections parsed before the failure stay in the list.
     */
    private List<long[]> getTradeTimeList() {
        List<long[]> times = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            //交易日
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault());
            String dateStr = s.format(new Date(mTradeTimeVo.getTradeDate()));
            for (String[] tradeSection : this.mTradeTimeVo.getTradeSections()) {
                //交易起始时间
                long beginDate = sdf.parse(dateStr + tradeSection[1]).getTime();
                //交易终止时间
                long endDate = sdf.parse(dateStr + tradeSection[2]).getTime();
                times.add(new long[]{beginDate, endDate});
            }
        } catch (ParseException e) {
            Log.e(TAG, "RealPriceLine error and msgCode = " + e.getMessage());
            times.add(new long[]{this.mTradeTimeVo.getStartTime(), this.mTradeTimeVo.getEndTime()});
        }

        return times;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeMessages(MSG_REFRESH);
        }
    }
}
