/*
 * Shows the details of one lending record, fetched by a lend id or, when that extra is missing or
 * empty, by an apply id from the launching intent. Each path queries its list endpoint with the id
 * as the search parameter and a page size of one. It keeps the first returned item in its own
 * field and fills the same views from it. The profit-detail link reads data, and the cancel action
 * works only after applyData has loaded; a successful cancel shows a dialog whose action closes
 * the screen.
 */
package com.yd.zytrade.ui.debit;

import android.os.Bundle;
import android.view.View;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitLendApplyListVo;
import com.yd.zytrade.data.DebitLendListVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityDebitLendDetailBinding;
import com.yd.zytrade.dialog.RedButtonDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：出借详情页面
 */
public class DebitLendDetailActivity extends BaseActivityX<ActivityDebitLendDetailBinding> {
    /**
     * Set only on the lend-id path, from the first item the lend list returns; the profit-detail
     * click handler reads it.
     */
    private DebitLendListVo data;
    /**
     * Set only on the apply-id path; the cancel action does nothing while it is null.
     */
    private DebitLendApplyListVo applyData;

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String lendId = bundle.getString("lendId");
            // The lend id takes precedence; the apply id is used only when the lend id is missing
            // or empty.
            if (!TextUtil.isEmpty(lendId)) {
                getDebitLendDetail(lendId);
            } else {
                getDebitLendApplyDetail(bundle.getString("applyId"));
            }
        }
        // Listeners are attached whether or not extras were present, so the back button works even
        // if nothing loads.
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvProfitDetail.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Takes the lend id from the loaded record, so this handler depends on the lend-id
            // path having filled data.
            bundle.putString("lendId", data.getLendId());
            startActivity(DebitProfitActivity.class, bundle);
        });
        binding.btnCancel.setOnClickListener(v -> debitLendCancel());
    }

    private void getDebitLendDetail(String lendId) {
        Map<String, Object> map = new HashMap<>();
        // The id goes in as the generic search parameter with page 1 and size 1, so only the first
        // match is used.
        map.put("queryParam", lendId);
        map.put("pageIndex", 1);
        map.put("pageSize", 1);
        TradeGo.getDebitLendList(map).enqueue(new ReCallBack<DTResponse<PageVo<DebitLendListVo>>>() {
            @Override
            public void response(DTResponse<PageVo<DebitLendListVo>> res) {
                super.response(res);
                PageVo<DebitLendListVo> r = res.getBody();
                if (r != null) {
                    List<DebitLendListVo> list = r.getItems();
                    // A missing body or an empty page leaves data null and the views untouched.
                    if (list != null && list.size() > 0) {
                        data = list.get(0);
                        showData();
                    }
                }
            }
        });
    }

    private void getDebitLendApplyDetail(String applyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("queryParam", applyId);
        map.put("pageIndex", 1);
        map.put("pageSize", 1);
        TradeGo.getDebitLendApplyList(map).enqueue(new ReCallBack<DTResponse<PageVo<DebitLendApplyListVo>>>() {
            @Override
            public void response(DTResponse<PageVo<DebitLendApplyListVo>> res) {
                super.response(res);
                PageVo<DebitLendApplyListVo> r = res.getBody();
                if (r != null) {
                    List<DebitLendApplyListVo> list = r.getItems();
                    if (list != null && list.size() > 0) {
                        applyData = list.get(0);
                        showApplyData();
                    }
                }
            }
        });
    }

    private void debitLendCancel() {
        if (applyData != null) {
            // Cancels by the application's id; the dialog is shown from the response handler and
            // its action finishes the activity.
            TradeGo.debitLendCancel(applyData.getApplyId()).enqueue(new ReCallBack<DTResponse<String>>() {
                @Override
                public void response(DTResponse<String> response) {
                    super.response(response);
                    RedButtonDialog dialog = new RedButtonDialog("您的出借申请已取消", () -> finish());
                    dialog.show(getSupportFragmentManager());
                }
            });
        }
    }

    private void showData() {
        binding.tvStatus.setText(TextUtil.get(data.getStatusName()));
        binding.tvNo.setText(TextUtil.get(data.getLendId()));
        String goodsName = data.getCommodityName();
        String goodsNo = data.getCommodityId();
        // Commodity name and commodity id are joined on one line with four spaces between them.
        binding.tvNameCode.setText(String.format("%s    %s", goodsName, goodsNo));
        // Amounts are turned into plain strings with no exponent before money formatting, so a
        // value such as 1E+3 is passed on as 1000.
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(data.getLendPrice().toPlainString()));
        binding.tvStartDate.setText(DateUtil.dateToString(data.getLendStartDate()));
        binding.tvEndDate.setText(DateUtil.dateToString(data.getLendEndDate()));
        binding.tvProfit.setText(BigDecimalUtil.formatMoney(data.getDueDayProfit().toPlainString()));
        binding.tvDays.setText(String.format("%d", data.getDueTradeDays()));
        binding.tvTotalProfit.setText(BigDecimalUtil.formatMoney(data.getDueTotalProfit().toPlainString()));
        binding.tvPeriod.setText(TextUtil.get(data.getProfitPeriod()));
        binding.tvLendQuantity.setText(String.format("%d", data.getTotalQty()));
        // The remaining-quantity row is made visible only for a lend record; the apply view never
        // shows it.
        binding.tipLeftQuantity.setVisibility(View.VISIBLE);
        binding.tvLeftQuantity.setVisibility(View.VISIBLE);
        binding.tvLeftQuantity.setText(String.format("%d", data.getReaminLendQty()));

        // The realised-profit block is made visible only when total profit is above zero. A zero
        // or negative total leaves it as the layout sets it. compareTo ignores scale, so 0.00 also
        // counts as zero.
        if (data.getTotalProfit().compareTo(new BigDecimal(0)) > 0){
            binding.llProfit.setVisibility(View.VISIBLE);
            binding.tvTotalDays.setText(String.format("%d", data.getTradeDays()));
            binding.tvTotalProfit2.setText(BigDecimalUtil.formatMoney(data.getTotalProfit().toPlainString()));
        }
    }

    private void showApplyData() {
        binding.tvStatus.setText(TextUtil.get(applyData.getStatusName()));
        binding.tvNo.setText(TextUtil.get(applyData.getApplyId()));
        String goodsName = applyData.getCommodityName();
        String goodsNo = applyData.getCommodityId();
        binding.tvNameCode.setText(String.format("%s    %s", goodsName, goodsNo));
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(applyData.getLendPrice().toPlainString()));
        binding.tvStartDate.setText(DateUtil.dateToString(applyData.getLendStartDate()));
        binding.tvEndDate.setText(DateUtil.dateToString(applyData.getLendEndDate()));
        binding.tvProfit.setText(BigDecimalUtil.formatMoney(applyData.getDueDailyProfit().toPlainString()));
        binding.tvDays.setText(String.format("%d", applyData.getDueTradeDays()));
        binding.tvTotalProfit.setText(BigDecimalUtil.formatMoney(applyData.getDueTotalProfit().toPlainString()));
        binding.tvPeriod.setText(TextUtil.get(applyData.getProfitPeriod()));
        binding.tvLendQuantity.setText(String.format("%d", applyData.getQty()));

        // Status is compared as a string; any value other than the two listed changes no
        // visibility.
        switch (applyData.getStatus()) {
            case "10":
                // Only status "10" shows the cancel button, and that button is the only caller of
                // debitLendCancel.
                binding.btnCancel.setVisibility(View.VISIBLE);
                break;
            case "-20":
                // Status "-20" shows the reason row, filled from the record's note.
                binding.llReason.setVisibility(View.VISIBLE);
                binding.tvReason.setText(TextUtil.get(applyData.getNote()));
                break;
        }
    }
}
