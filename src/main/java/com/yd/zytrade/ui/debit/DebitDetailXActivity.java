/*
 * Shows the details of a single debit record, or of a debit application when no debit id is
 * passed. init reads the intent extras and sends one of two paged queries for a single item. The
 * first item returned is stored in data or applyData and written into the shared binding by
 * showData or showApplyData. The click listeners set in init read those fields later: the
 * manage-fee and return taps use data's debit id, and cancel acts only once applyData is set. The
 * protocol URL from either record is kept in goodsProtocol and opened in PdfViewerActivity,
 * flagged as a PDF by its file extension.
 */
package com.yd.zytrade.ui.debit;

import android.os.Bundle;
import android.view.View;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitApplyListVo;
import com.yd.zytrade.data.DebitListVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityDebitDetailXBinding;
import com.yd.zytrade.dialog.RedButtonDialog;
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

public class DebitDetailXActivity extends BaseActivityX<ActivityDebitDetailXBinding> {
    /**
     * Indexed directly by the debit level in showData, so the level must lie in 0..5; for example,
     * level 3 picks icon_risk_3.
     */
    private static final int[] risks = new int[]{R.drawable.icon_risk_0, R.drawable.icon_risk_1,
        R.drawable.icon_risk_2, R.drawable.icon_risk_3, R.drawable.icon_risk_4,
        R.drawable.icon_risk_5,};

    /**
     * Set only by the debit query. The apply path leaves it null.
     */
    private DebitListVo data;
    /**
     * Set only by the apply query. debitApplyCancel does nothing while it is null.
     */
    private DebitApplyListVo applyData;

    /**
     * Protocol URL of whichever record loaded last, read when the protocol text is tapped.
     */
    private String goodsProtocol;

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        String id = bundle.getString("debitId");
        // A missing or empty debitId extra switches the whole screen to application mode, keyed by
        // the applyId extra.
        if (TextUtil.isEmpty(id)) {
            String applyId = bundle.getString("applyId");
            getDebitGoodsApplyList(applyId);
        } else {
            getDebitGoodsList(id);
        }
        initListener();
    }

    private void initListener() {
        // Before the apply record has loaded, or on the debit path, this tap has no effect because
        // debitApplyCancel checks applyData.
        binding.btnCancel.setOnClickListener(v -> debitApplyCancel());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvGoodsProtocol.setOnClickListener(v ->{
            viewProtocol(goodsProtocol);
        });
        // Opens the manage-fee screen for this debit with fromMine set to false.
        binding.tvManageFee.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromMine", false);
            bundle.putString("debitId", data.getDebitId());
            startActivity(DebitManageFeeActivity.class, bundle);
        });

        binding.flReturn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("debitId", data.getDebitId());
            startActivity(DebitReturnActivity.class, bundle);
        });
    }

    /**
     * The debit id is sent as the query parameter with page 1 and page size 1, so only the first
     * match is shown. A null page body shows nothing, and an empty item list shows a "no related
     * data found" toast.
     */
    private void getDebitGoodsList(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("queryParam", id);
        map.put("pageSize", 1);
        map.put("pageIndex", 1);
        TradeGo.getDebitGoodsList(map).enqueue(new ReCallBack<DTResponse<PageVo<DebitListVo>>>() {
            @Override
            public void response(DTResponse<PageVo<DebitListVo>> body) {
                super.response(body);
                PageVo<DebitListVo> pageData = body.getBody();
                if (pageData != null) {
                    List<DebitListVo> list = pageData.getItems();
                    if (list != null && list.size() > 0) {
                        data = list.get(0);
                        showData();
                    } else {
                        T.show(mContext, "未查询到相关数据");
                    }
                }
            }
        });
    }

    /**
     * Mirrors getDebitGoodsList, but sends the application id and fills applyData through
     * showApplyData.
     */
    private void getDebitGoodsApplyList(String applyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("queryParam", applyId);
        map.put("pageSize", 1);
        map.put("pageIndex", 1);
        TradeGo.getDebitGoodsApplyList(map)
            .enqueue(new ReCallBack<DTResponse<PageVo<DebitApplyListVo>>>() {
                @Override
                public void response(DTResponse<PageVo<DebitApplyListVo>> body) {
                    super.response(body);
                    PageVo<DebitApplyListVo> pageData = body.getBody();
                    if (pageData != null) {
                        List<DebitApplyListVo> list = pageData.getItems();
                        if (list != null && list.size() > 0) {
                            applyData = list.get(0);
                            showApplyData();
                        } else {
                            T.show(mContext, "未查询到相关数据");
                        }
                    }
                }
            });
    }

    /**
     * Sends the cancel request for the loaded application. When the response callback runs, a
     * dialog reports that the application was withdrawn, and its button closes this screen.
     */
    private void debitApplyCancel() {
        if (applyData != null) {
            TradeGo.debitApplyCancel(applyData.getApplyId())
                .enqueue(new ReCallBack<DTResponse<String>>() {
                    @Override
                    public void response(DTResponse<String> body) {
                        super.response(body);
                        new RedButtonDialog("您的赊货申请已取消发布", () -> finish())
                            .show(getSupportFragmentManager());
                    }
                });
        }
    }

    private void showData() {
        int level = data.getDebitLevel();
        // Only levels 4 and 5 get a risk background image. Every other level gets a plain colour.
        if (level == 4) {
            binding.ivRiskBg.setImageResource(R.drawable.bg_risk_4);
        } else if (level == 5) {
            binding.ivRiskBg.setImageResource(R.drawable.bg_risk_5);
        } else {
            binding.ivRiskBg.setImageResource(R.color.whiteFFFDFA);
        }
        binding.ivRisk.setImageResource(risks[level]);

        String statusName = data.getStatusName();
        binding.tvStatus.setText(TextUtil.get(statusName));

        binding.tvNo.setText(TextUtil.get(data.getDebitId()));

        String name = data.getCommodityName();
        String code = data.getCommodityId();
        binding.tvNameCode.setText(String.format("%s    %s", name, code));

        BigDecimal price = data.getInitDebitPrice();
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(price.toPlainString()));

        binding.tvStartDate.setText(DateUtil.dateToString(data.getStartDate()));

        binding.tvEndDate.setText(DateUtil.dateToString(data.getEndDate()));

        BigDecimal manageFee = data.getManageFee();
        binding.tvDailyManageFee.setText(BigDecimalUtil.formatMoney(manageFee.toPlainString()));

        // The profit rows are hidden in both display modes.
        binding.tipProfit.setVisibility(View.GONE);
        binding.tvProfit.setVisibility(View.GONE);

        binding.tvDays.setText(String.format("%d", data.getDueTradeDays()));

        BigDecimal totalManageFee = data.getDueManageFeeTotal();
        binding.tvTotalManageFee.setText(BigDecimalUtil.formatMoney(totalManageFee.toPlainString()));

        binding.tipTotalProfit.setVisibility(View.GONE);
        binding.tvTotalProfit.setVisibility(View.GONE);

        binding.tvPeriod.setText(TextUtil.get(data.getManageFeePeriod()));

        goodsProtocol=data.getProtocolUrl();
        // The protocol label and link are hidden when there is no URL, so viewProtocol can only be
        // reached with a non-empty URL.
        if (TextUtil.isEmpty(goodsProtocol)) {
            binding.tipGoodsProtocol.setVisibility(View.GONE);
            binding.tvGoodsProtocol.setVisibility(View.GONE);
        } else {
            binding.tipGoodsProtocol.setVisibility(View.VISIBLE);
            binding.tvGoodsProtocol.setVisibility(View.VISIBLE);
        }
        // Labels are set in code because showApplyData writes different texts into the same views.
        binding.tipQuantity.setText("赊货数量：");
        binding.tvQuantity.setText(String.format("%d", data.getInitDebitQty()));

        binding.tipQuantity2.setText("剩余还货数量：");
        binding.tvQuantity2.setText(String.format("%d", data.getCurDebitQty()));

        BigDecimal totalFee = data.getManageFeeTotal();

        // compareTo is used instead of equals so that a zero of any scale, such as 0.00, counts as
        // zero and hides the block. A total of 12.50 shows it together with the total trade days.
        if (totalFee.compareTo(new BigDecimal(0)) > 0) {
            binding.llManageFee.setVisibility(View.VISIBLE);
            binding.tvTotalDays.setText(String.format("%s", data.getTradeDays()));
            binding.tvTotalFee.setText(BigDecimalUtil.formatMoney(totalFee.toPlainString()));
        } else {
            binding.llManageFee.setVisibility(View.GONE);
        }

        // The return entry, whose tap opens DebitReturnActivity, appears only when the record
        // reports a return.
        binding.flReturn.setVisibility(data.hasReturn() ? View.VISIBLE : View.GONE);
    }

    /**
     * Reuses the debit layout for an application: the number label becomes the application number,
     * and the second quantity row is hidden.
     */
    private void showApplyData() {
        binding.tipNo.setText("申请编号");
        binding.tvNo.setText(TextUtil.get(applyData.getApplyId()));

        String statusName = applyData.getStatusName();
        binding.tvStatus.setText(TextUtil.get(statusName));

        String name = applyData.getCommodityName();
        String code = applyData.getCommodityId();
        binding.tvNameCode.setText(String.format("%s    %s", name, code));

        BigDecimal price = applyData.getDebitPrice();
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(price.toPlainString()));

        long startTime = applyData.getStartDate();
        binding.tvStartDate.setText(DateUtil.dateToString(startTime));

        long endTime = applyData.getEndDate();
        binding.tvEndDate.setText(DateUtil.dateToString(endTime));

        BigDecimal manageFee = applyData.getDailyManageFee();
        binding.tvDailyManageFee.setText(BigDecimalUtil.formatMoney(manageFee.toPlainString()));

        binding.tipProfit.setVisibility(View.GONE);
        binding.tvProfit.setVisibility(View.GONE);

        int dueDay = applyData.getTraderDays();
        binding.tvDays.setText(String.format("%d", dueDay));

        BigDecimal totalManageFee = applyData.getTotalManageFee();
        binding.tvTotalManageFee.setText(BigDecimalUtil.formatMoney(totalManageFee.toPlainString()));

        binding.tipTotalProfit.setVisibility(View.GONE);
        binding.tvTotalProfit.setVisibility(View.GONE);

        binding.tvPeriod.setText(TextUtil.get(applyData.getManageFeePeriod()));

        goodsProtocol=applyData.getProtocolUrl();
        if (TextUtil.isEmpty(goodsProtocol)) {
            binding.tipGoodsProtocol.setVisibility(View.GONE);
            binding.tvGoodsProtocol.setVisibility(View.GONE);
        } else {
            binding.tipGoodsProtocol.setVisibility(View.VISIBLE);
            binding.tvGoodsProtocol.setVisibility(View.VISIBLE);
        }

        int debitQty = applyData.getDebitQty();
        binding.tipQuantity.setText("发布赊货数量");
        binding.tvQuantity.setText(String.format("%d", debitQty));

        binding.tipQuantity2.setVisibility(View.GONE);
        binding.tvQuantity2.setVisibility(View.GONE);

        String status = applyData.getStatus();
        // Status "10" shows the cancel button. For any other status, a non-empty note is shown as
        // the reason. The two are never shown together.
        if ("10".equals(status)) {
            binding.btnCancel.setVisibility(View.VISIBLE);
        } else if (!TextUtil.isEmpty(applyData.getNote())) {
            binding.llReason.setVisibility(View.VISIBLE);
            binding.tvReason.setText(TextUtil.get(applyData.getNote()));
        }

    }
    /**
     * Opens the protocol viewer without download. The PDF flag comes from the text after the last
     * dot, compared ignoring case, so a URL ending in "a.PDF" gives ".PDF" and sets isPDF to true.
     */
    private void viewProtocol(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "查看协议");
        bundle.putString("content", content);
        bundle.putBoolean("download", false);
        if (content.substring(content.lastIndexOf(".")).equalsIgnoreCase(".pdf")) {
            bundle.putBoolean("isPDF", true);
        } else {
            bundle.putBoolean("isPDF", false);
        }
        startActivity(PdfViewerActivity.class, bundle);
    }
}
