/*
 * Shows one detail screen for either a debit record or a debit application, picked by whether the
 * launching intent carries "debitId" or only "applyId". init starts a one-item query, and its
 * callback stores the first result in data or applyData and fills the views. In debit mode,
 * showData then starts a second query for the delay record. onClick reads the stored ids, records
 * and protocol URLs to open the protocol viewer or the delay, return or re-apply screens. A
 * successful re-apply closes this screen through onActivityResult.
 */
package com.yd.zytrade.ui.debit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitApplyListVo;
import com.yd.zytrade.data.DebitDelayVo;
import com.yd.zytrade.data.DebitListVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityDebitDetailBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.PdfViewerActivity;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class DebitDetailActivity extends BaseActivityX<ActivityDebitDetailBinding> implements View.OnClickListener {
    /**
     * Request code given to startActivityForResult for the re-apply screen; onActivityResult
     * checks it before finishing.
     */
    private static final int RE_APPLY = 0x1001;
    /**
     * Set only by the getDebitGoodsList callback, so it stays null in application mode; the delay
     * and return clicks read its id.
     */
    private DebitListVo data;
    /**
     * Set only by the getDebitGoodsApplyList callback; the re-apply click passes it on as a
     * Serializable extra.
     */
    private DebitApplyListVo applyData;
    /**
     * Protocol URL copied from whichever record was shown; the protocol row is visible only when
     * it is non-empty, so clicks on it get a value.
     */
    private String goodsProtocol;
    /**
     * Filled by showDebitDelay, so it has a value only after the delay query returns a record.
     */
    private String delayProtocol;
    @Override
    protected void init() {
        binding.tvTitle.setText("赊货详情");
        Bundle bundle = getIntent().getExtras();
        String debitId = bundle.getString("debitId");
        String applyId = bundle.getString("applyId");

        // A debit id takes priority; the application id is used only when "debitId" is absent.
        if (debitId != null) {
            getDebitGoodsList(debitId);
        } else {
            getDebitGoodsApplyList(applyId);
        }
        initListener();
    }

    /**
     * Fills the views from data and then chains the delay query, so the delay section appears
     * after the main fields.
     */
    private void showData() {
        binding.tipNo.setText("赊货编号");
        binding.tvNo.setText("No." + data.getDebitId());

        String statusName = data.getStatusName();
        binding.tvStatus.setText(TextUtil.get(statusName));

        String commodityName = data.getCommodityName();
        String commodityId = data.getCommodityId();
        // Name and code share one view, separated by four spaces.
        binding.tvNameCode.setText(String.format("%s    %s", commodityName, commodityId));

        int quantity = data.getCurDebitQty();
        binding.tvQuantity.setText("" + quantity);

        BigDecimal settlePrice = data.getRtSettlePrice();
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(settlePrice.toPlainString()));

        binding.tvTotalPrice.setText(BigDecimalUtil.formatMoney(data.getRtMarketValue().toPlainString()));

        BigDecimal manageFee = data.getManageFee();
        binding.tvManageFee.setText(BigDecimalUtil.formatMoney(manageFee.toPlainString()) + "元");

        String period = data.getManageFeePeriod();
        binding.tvManagePeriod.setText(period);


        long applyTime = data.getApplyTime();
        binding.tvApplyTime.setText(DateUtil.dateToStringWithAll(applyTime));

        long startDate = data.getStartDate();
        binding.tvStartDate.setText(DateUtil.dateToString(startDate));

        long endDate = data.getEndDate();
        binding.tvEndDate.setText(DateUtil.dateToString(endDate));

        // Debit records show start and end dates, so the deadline row, used only for an
        // application's duration, is hidden.
        binding.tipDeadline.setVisibility(View.GONE);
        binding.tvDeadline.setVisibility(View.GONE);

        goodsProtocol = data.getProtocolUrl();
        if (TextUtil.isEmpty(goodsProtocol)) {
            binding.tipGoodsProtocol.setVisibility(View.GONE);
            binding.tvGoodsProtocol.setVisibility(View.GONE);
        } else {
            binding.tipGoodsProtocol.setVisibility(View.VISIBLE);
            binding.tvGoodsProtocol.setVisibility(View.VISIBLE);
        }
        // Starts the second request; its callback decides whether the delay views are shown.
        getDebitDelayList(data.getDebitId());
        // The return entry is shown only when the record reports a return.
        binding.flReturn.setVisibility(data.hasReturn() ? View.VISIBLE : View.GONE);
    }

    /**
     * Application mode shows the requested duration in the deadline row instead of start and end
     * dates, and starts no delay query.
     */
    private void showApplyData() {
        binding.tipNo.setText("申请编号");
        binding.tvNo.setText("No." + applyData.getApplyId());

        String statusName = applyData.getStatusName();
        binding.tvStatus.setText(TextUtil.get(statusName));

        String commodityName = applyData.getCommodityName();
        String commodityId = applyData.getCommodityId();
        binding.tvNameCode.setText(String.format("%s    %s", commodityName, commodityId));

        int quantity = applyData.getDebitQty();
        binding.tvQuantity.setText("" + quantity);

        BigDecimal debitPrice = applyData.getDebitPrice();
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(debitPrice.toPlainString()));

        BigDecimal marketValue = applyData.getMarketValue();
        binding.tvTotalPrice.setText(BigDecimalUtil.formatMoney(marketValue.toPlainString()));

        BigDecimal manageFee = applyData.getManageFee();
        binding.tvManageFee.setText(BigDecimalUtil.formatMoney(manageFee.toPlainString()) + "元");

        String period = applyData.getManageFeePeriod();
        binding.tvManagePeriod.setText(period);

        long applyTime = applyData.getApplyTime();
        binding.tvApplyTime.setText(DateUtil.dateToStringWithAll(applyTime));

        binding.tipStartDate.setVisibility(View.GONE);
        binding.tipEndDate.setVisibility(View.GONE);
        binding.tvStartDate.setVisibility(View.GONE);
        binding.tvEndDate.setVisibility(View.GONE);

        String duration = applyData.getDuration();
        // TextUtil.get is applied to the duration before display, as it is to the status name.
        binding.tvDeadline.setText(TextUtil.get(duration));

        String status = applyData.getStatus();
        String note = applyData.getNote();

        // Status "-2" shows the re-apply button and the reason, if any
        if (status.equals("-2")) {
            binding.llApply.setVisibility(View.VISIBLE);
            if (!TextUtil.isEmpty(note)) {
                binding.llReason.setVisibility(View.VISIBLE);
                binding.tvReason.setText(note);
            } else {
                binding.llReason.setVisibility(View.GONE);
            }
        } else {
            binding.llReason.setVisibility(View.GONE);
            binding.llApply.setVisibility(View.GONE);
        }

        goodsProtocol = applyData.getProtocolUrl();
        if (TextUtil.isEmpty(goodsProtocol)) {
            binding.tipGoodsProtocol.setVisibility(View.GONE);
            binding.tvGoodsProtocol.setVisibility(View.GONE);
        } else {
            binding.tipGoodsProtocol.setVisibility(View.VISIBLE);
            binding.tvGoodsProtocol.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvGoodsProtocol.setOnClickListener(this);
        binding.tvDelayProtocol.setOnClickListener(this);
        binding.flDelay.setOnClickListener(this);
        binding.flReturn.setOnClickListener(this);
        binding.btnApply.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_goods_protocol) {
            viewProtocol(goodsProtocol);
        } else if (id == R.id.tv_delay_protocol) {
            viewProtocol(delayProtocol);
        } else if (id == R.id.fl_delay) {
            Bundle bundle = new Bundle();
            // Uses data, so this branch works only after the debit query has filled it.
            bundle.putString("debitId", data.getDebitId());
            startActivity(DebitDelayActivity.class, bundle);
        } else if (id == R.id.fl_return) {
            Bundle bundle = new Bundle();
            bundle.putString("debitId", data.getDebitId());
            startActivity(DebitReturnActivity.class, bundle);
        } else if (id == R.id.btn_apply) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("applyData", applyData);
            // Started for a result so that a successful re-apply can close this screen.
            startActivityForResult(DebitApplyActivity.class, bundle, RE_APPLY);
        }
    }

    /**
     * Opens the viewer with the URL as "content" and download turned off; the isPDF flag comes
     * from the text after the last dot.
     */
    private void viewProtocol(String protocolUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "查看协议");
        bundle.putString("content", protocolUrl);
        bundle.putBoolean("download", false);
        // Example: "…/file.PDF" gives ".PDF", which matches case-insensitively, so isPDF is true;
        // "…/page.html" gives ".html", so it is false.
        if (protocolUrl.substring(protocolUrl.lastIndexOf(".")).equalsIgnoreCase(".pdf")) {
            bundle.putBoolean("isPDF", true);
        } else {
            bundle.putBoolean("isPDF", false);
        }
        startActivity(PdfViewerActivity.class, bundle);
    }


    /**
     * Sends the id as queryParam with page 1 and page size 1, then uses only the first item
     * returned.
     */
    private void getDebitGoodsList(String queryParam) {
        Map<String, Object> params = new HashMap<>();
        params.put("queryParam", queryParam);
        params.put("pageSize", 1);
        params.put("pageIndex", 1);
        TradeGo.getDebitGoodsList(params).enqueue(new ReCallBack<DTResponse<PageVo<DebitListVo>>>() {
            @Override
            public void response(DTResponse<PageVo<DebitListVo>> response) {
                // The base callback handling runs first, before the body is read.
                super.response(response);
                PageVo<DebitListVo> body = response.getBody();
                // A null body changes nothing on screen; an empty or null item list shows a toast
                // instead.
                if (body != null) {
                    List<DebitListVo> debitGoodsList = body.getItems();
                    if (debitGoodsList != null && debitGoodsList.size() > 0) {
                        data = debitGoodsList.get(0);
                        showData();
                    } else {
                        T.show(mContext, "未查询到相关订单");
                    }
                }
            }
        });
    }

    /**
     * Same one-item query shape as getDebitGoodsList, but for application records, which fill
     * applyData and the application layout.
     */
    private void getDebitGoodsApplyList(String applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("queryParam", applyId);
        params.put("pageSize", 1);
        params.put("pageIndex", 1);
        TradeGo.getDebitGoodsApplyList(params).enqueue(new ReCallBack<DTResponse<PageVo<DebitApplyListVo>>>() {
            @Override
            public void response(DTResponse<PageVo<DebitApplyListVo>> response) {
                super.response(response);
                PageVo<DebitApplyListVo> body = response.getBody();
                if (body != null) {
                    List<DebitApplyListVo> debitGoodsApplyList = body.getItems();
                    if (debitGoodsApplyList != null && debitGoodsApplyList.size() > 0) {
                        applyData = debitGoodsApplyList.get(0);
                        showApplyData();
                    } else {
                        T.show(mContext, "未查询到相关订单");
                    }
                }
            }
        });
    }

    /**
     * Asks for page 1 with size 1 of delay records for this debit id; only the first item is
     * shown.
     */
    private void getDebitDelayList(String debitId) {
        Map<String, Object> params = new HashMap<>();
        params.put("queryParam", debitId);
        params.put("pageIndex", 1);
        params.put("pageSize", 1);
        TradeGo.getDebitDelayList(params).enqueue(new ReCallBack<DTResponse<PageVo<DebitDelayVo>>>() {
            @Override
            public void response(DTResponse<PageVo<DebitDelayVo>> response) {
                super.response(response);
                PageVo<DebitDelayVo> body = response.getBody();
                if (body != null) {
                    List<DebitDelayVo> debitDelayList = body.getItems();
                    if (debitDelayList != null && debitDelayList.size() > 0) {
                        showDebitDelay(debitDelayList.get(0));
                    } else {
                        // With no delay record both the summary and the entry are hidden; a null
                        // body leaves them as they were.
                        binding.llDelay.setVisibility(View.GONE);
                        binding.flDelay.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The parameter named data is the delay record and hides the field of the same name inside
     * this method.
     */
    private void showDebitDelay(DebitDelayVo data) {
        binding.llDelay.setVisibility(View.VISIBLE);
        binding.flDelay.setVisibility(View.VISIBLE);
        binding.tvDelayApplyTime.setText(DateUtil.dateToStringWithAll(data.getApplyTime()));
        binding.tvDelayDeadline.setText(DateUtil.dateToString(data.getEndDate()));
        binding.tvDelayPeriod.setText(TextUtil.get(data.getDuration()));
        delayProtocol = data.getProtocolUrl();
        // As with the goods protocol, the row is shown only when a URL exists, so
        // tv_delay_protocol clicks pass a non-empty value.
        if (TextUtil.isEmpty(delayProtocol)) {
            binding.tipDelayProtocol.setVisibility(View.GONE);
            binding.tvDelayProtocol.setVisibility(View.GONE);
        } else {
            binding.tipDelayProtocol.setVisibility(View.VISIBLE);
            binding.tvDelayProtocol.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 接收消息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the re-apply request closes this screen; other results and request
        // codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 贷货申请
            if (requestCode == RE_APPLY) {
                finish();
            }

        }
    }
}
