/*
 * Shows one order's details and a live quote for its commodity, and lets the user cancel the
 * order. The order comes from the serializable "orderVo" extra. initData then pages through
 * today's deals with DealPage, adding each page to mTodayDealVoList until the returned ids mark
 * the last page, and then fills in the order fields and the average traded price. Separately, a
 * Handler loop runs from onResume until onStop and keeps requesting the quote at an interval that
 * depends on connectivity. All three requests (quote, deal pages and RelocateOrder) report back
 * through DataReturn, which dispatches on the API name.
 */
package com.yd.zytrade.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.yd.common.network.DTRequest;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.common.util.NetWorkUtils;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.common.AppConfig;
import com.yd.zytrade.databinding.ActivityRedwineCancelBinding;
import com.yd.zytrade.domain.OrderVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.RedwineTodayDealVo;
import com.yd.zytrade.domain.TodayDealVo;
import com.yd.zytrade.domain.TradeData;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedwineCancelActivity extends RedwineBaseActivity implements View.OnClickListener {
    private ActivityRedwineCancelBinding binding;
    private OrderVo orderVo;
    private TradeData tradeData = new TradeData();

    private static final int MSG_REFRESH_LIST = 1;

    /**
     * Joins the product name and code into the header text when a quote arrives.
     */
    private DescriptorUtil mDescriptorUtil;
    /**
     * Used only by setLayoutColor to classify the last price against the previous settlement
     * price.
     */
    private TradeData mTradeData;

    /**
     * Every DealPage page is appended here and the list is never cleared in this class, so it
     * holds all of today's deals once paging ends.
     */
    private List<TodayDealVo> mTodayDealVoList = new ArrayList<>();
    /**
     * Paging cursor sent with each DealPage request. It starts null, so the first request carries
     * a null cursor, and it is advanced from endTradeId between pages.
     */
    private String  lastTradeId;
    private String  endTradeId;
    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(RedwineCancelActivity.this, R.layout.activity_redwine_cancel);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbar(R.string.cancel_order_cancel_order_detail, true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mDescriptorUtil = new DescriptorUtil(this);
        mTradeData = new TradeData();
        // If the extra is missing, no deals are loaded. The poll loop still runs, but
        // getRedwinePriceById returns early each time.
        orderVo = (OrderVo) getIntent().getSerializableExtra("orderVo");
        if (orderVo == null) {
            return;
        }
        getRedwineToadyDeal(true);

    }

    @Override
    protected void initListener() {
        super.initListener();;
        binding.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the quote loop at once on each resume. handleMessage clears any pending message
        // first, so this cannot start a second loop.
        mHandler.sendEmptyMessage(MSG_REFRESH_LIST);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the pending message stops the self-rescheduling loop while the screen is not
        // visible.
        mHandler.removeMessages(MSG_REFRESH_LIST);
    }

    /**
     * 获取行情
     */
    private void getRedwinePriceById() {
        // With no order or commodity id there is nothing to quote. The poll loop still reschedules itself.
        if (orderVo == null || TextUtils.isEmpty(orderVo.getCommodityId())) {
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("prodCodes", orderVo.getCommodityId());
        sendRequest(RedwineHQService.getInstance().RedWinePriceById, params, false,true);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH_LIST:
                    // Keeps at most one MSG_REFRESH_LIST in the queue, so an extra
                    // sendEmptyMessage from onResume cannot double the polling rate.
                    mHandler.removeMessages(MSG_REFRESH_LIST);
                    long delayMillis = 0;
                    // When offline, no quote is requested and the loop only waits
                    // TimeInterval_Normal before checking again. Wi-Fi and other connections each
                    // reschedule with their own interval after sending a request.
                    if (NetWorkUtils.isNetWorkConnected(RedwineCancelActivity.this)) {
                        getRedwinePriceById();
                        if (NetWorkUtils.isWifiConnected(RedwineCancelActivity.this)) {
                            delayMillis = AppConfig.TimeInterval_WiFi;
                        } else {
                            delayMillis = AppConfig.TimeInterval_NetWork;
                        }
                    } else {
                        delayMillis = AppConfig.TimeInterval_Normal;
                    }
                    mHandler.sendEmptyMessageDelayed(MSG_REFRESH_LIST, delayMillis);
                    break;
                default:
                    break;
            }
        };
    };


    private void getRedwineToadyDeal(boolean isShowDialog) {
        // Without a login, the login dialog is shown and paging stops, so the order fields are
        // never filled in.
        if (!isLogin()){
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId",UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("lastTradeId", lastTradeId);
        sendRequest(RedwineTradeService.getInstance().DealPage, params, isShowDialog);
    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object returnObj) {
        super.DataReturn(request, code, returnObj);
        switch (request.getApi().getName()) {
            case "RedWinePriceById"://查询行情
                // A non-zero code leaves the previous quote on screen. Only the first entry is
                // read, because a single prodCode is requested.
                if (code.equals("0")) {
                    List<RedwinePriceVo> mList = (List<RedwinePriceVo>) returnObj;
                    if (mList == null || mList.size() == 0) {
                        return;
                    }
                    RedwinePriceVo redwinePriceVo = mList.get(0);
                    binding.tvInfo.setText(mDescriptorUtil.combine(redwinePriceVo.getProdName(), redwinePriceVo.getProdCode()));
                    binding.tvLastPx.setText(BigDecimalUtil.format2Number(redwinePriceVo.getLastPx(),2));
                    binding.tvPxChange.setText(BigDecimalUtil.format2Number(redwinePriceVo.getPxChange(),2));
                    // The change rate is a fraction string scaled by 100 before formatting. For
                    // example, "0.0123" becomes about 1.23, which is shown with a "%" suffix. A
                    // null or empty rate string makes Float.parseFloat throw.
                    binding.tvPxChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(redwinePriceVo.getPxChangeRate()
                    )*100f),2)+"%");
                    setLayoutColor(redwinePriceVo);
                }
                break;
            case "RelocateOrder":
                // If the code is not "0", nothing happens here and the screen stays open.
                if (code.equals("0")) {
                    showShortToast("撤销成功");
                    // Reuses the launching intent, so the caller receives the original extras plus
                    // "oid".
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putString("oid", orderVo.getOrderId());
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            case "DealPage":
                if (code.equals("0")) {
                    RedwineTodayDealVo redwineTodayDealVo = (RedwineTodayDealVo)returnObj;
                    if (redwineTodayDealVo == null) {
                        return;
                    }
                    lastTradeId =  redwineTodayDealVo.getLastTradeId();
                    endTradeId = redwineTodayDealVo.getEndTradeId();
                    if (redwineTodayDealVo.getTradeList()!=null)
                    mTodayDealVoList.addAll(redwineTodayDealVo.getTradeList());
                    // Paging stops when either id is empty or the two ids are equal. For example,
                    // a page with lastTradeId "5" and endTradeId "9" triggers a request with
                    // cursor "9". If that page returns "9" and "9", the totals are computed.
                    if (TextUtils.isEmpty(lastTradeId) || TextUtils.isEmpty(endTradeId) || lastTradeId.equals(endTradeId)) {
                        // Only the first page showed the loading dialog (isShowDialog true), so it
                        // is closed when the last page arrives.
                        dismissLoadingDialog();
                        initRedwineInfo(true);
                    } else {
                        // Later pages are requested with isShowDialog false, so the open dialog
                        // stays up for the whole paging run.
                        lastTradeId = endTradeId;
                        getRedwineToadyDeal(false);
                    }
                } else {
                    // A failed page still shows the order fields, using whatever deals were
                    // collected, but shows "--" instead of an average price.
                    initRedwineInfo(false);
                }
                break;
        }
    }

    /**
     * Leaves type at 0 (default background) when either price is empty. Only types 0, 1 and 2
     * change the card color; any other value keeps the current color.
     */
    private void setLayoutColor(RedwinePriceVo redwinePriceVo) {
        if (redwinePriceVo == null) {
            return;
        }
        int type = 0;
        String lastPx = redwinePriceVo.getLastPx();
        String preSettlementPrice = redwinePriceVo.getPreSettlementPrice();
        if (!TextUtils.isEmpty(lastPx) && !TextUtils.isEmpty(preSettlementPrice)) {
            type = mTradeData.getType(Float.parseFloat(lastPx), Float.parseFloat(preSettlementPrice));
        }

        if (type == 0) {
            binding.cardview.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.common_hq_bg_default));

        } else if (type == 1) {
            binding.cardview.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.common_hq_bg_increase));

        } else if (type == 2) {
            binding.cardview.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.common_hq_bg_decrease));
        }
    }

    /**
     * Sums price × quantity × contract factor over the collected deals whose order number equals
     * this order's id. When flag is set, it divides that sum by the order's traded quantity. For
     * example, deals of 100×2 and 110×1 with no stored factor give 310, and 310 / 3 is passed
     * through valueDivisor.
     */
    private void initRedwineInfo(boolean flag){
        BigDecimal fee =  new BigDecimal("0.00");
        // Contract factors are stored in SharedPreferences under each commodity id by
        // RedwineCurDealActivity when it loads commodity details. If none is stored, the factor
        // "1" is used.
        String contractFactor = SharedPreUtils.getString(mContext,orderVo.getCommodityId());
        for (TodayDealVo todayDealVo : mTodayDealVoList) {
            if (todayDealVo.getOrderNo().equals(orderVo.getOrderId() )) {
                fee = fee.add
                        ( BigDecimalUtil.valueMultiplier(new BigDecimal(todayDealVo.getPrice()),new BigDecimal(todayDealVo.getQuantity()))
                        .multiply(new BigDecimal(TextUtils.isEmpty(contractFactor)? "1" : contractFactor)));
            }
        }

        binding.tvOrderId.setText(orderVo.getOrderId());
        // orderTime must have at least 10 characters, or substring throws. A value shaped like
        // yyyy-MM-dd HH:mm:ss splits into the 10-character date and the remainder, which keeps its
        // leading space.
        binding.tvOrderDate.setText(orderVo.getOrderTime().substring(0,10));
        binding.tvOrderTime.setText(orderVo.getOrderTime().substring(10));
        binding.tvOrderStateName.setText(orderVo.getOrderStateName());
        binding.tvTradeMarkName.setText(orderVo.getTradeMarkName());
        binding.tvOrderPrice.setText(BigDecimalUtil.formatMoney(orderVo.getOrderPrice()));
        binding.tvQuantity.setText(BigDecimalUtil.formatStrNumber(orderVo.getQuantity()));
        binding.tvLeftQty.setText(orderVo.getLeftqty()+"");
        binding.tvTradeQty.setText(orderVo.getTradedqty()+"");
        if (flag) {
            binding.tvTradePrice.setText(BigDecimalUtil.formatMoney ( BigDecimalUtil.valueDivisor(fee,
                    new BigDecimal(orderVo.getTradedqty())).toPlainString() ));
        } else {
            binding.tvTradePrice.setText("--");
        }
    }


    @Override
    public void onClick(View view) {
        // Clicks arrive through the listener set on the binding in initListener. Only btn_cancel
        // is handled.
        switch (view.getId()) {
            case R.id.btn_cancel:
                showCancelDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Runs only from the confirm dialog's positive button. The RelocateOrder result is handled in
     * DataReturn, which finishes the screen on success.
     */
    public void doRedwineCancel(){
        if (!isLogin()){
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId",mUserInfo.getRedwineAccount().getAccountName());
        params.put("orderNo", orderVo.getOrderId());
        sendRequest(RedwineTradeService.getInstance().RelocateOrder, params, false);
    }

    private DialogInterface.OnClickListener beSure = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            doRedwineCancel();
        }
    };

    private DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only closes the dialog; no request is sent.
            dialog.cancel();
        }
    };


    private void showCancelDialog() {
        // Skips showing the dialog when the base class's isFinishing flag is set.
        if (!isFinishing) {
            DialogHelp.getConfirmDialog(RedwineCancelActivity.this, null, getString(R.string.cancel_order_cancel_order_title), getString(R.string.common_confirm), beSure, cancel).show();
        }
    }

}
