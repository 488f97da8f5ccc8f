/*
 * Shows one lending demand, found by the apply id passed in the intent extras, and lets the user
 * lend against it. The demand is fetched first, and once that call completes the goods config for
 * the same commodity supplies the minimum and the step. The quantity still open becomes the upper
 * bound. Joining runs through two dialogs in order: a quantity dialog checked against min, max and
 * step, then a confirmation dialog that can request an SMS code and submits the lend request with
 * it. Depending on the returned status, the user is sent to a signing screen or shown a
 * pending-review notice that closes the screen with RESULT_OK.
 */
package com.yd.zytrade.ui.debit;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.adapter.LendOrderAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitApplyVo;
import com.yd.zytrade.data.DebitDemandVo;
import com.yd.zytrade.data.DebitGoodsVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityDebitDemandDetailBinding;
import com.yd.zytrade.dialog.DebitJoinDialog;
import com.yd.zytrade.dialog.DebitLendDialog;
import com.yd.zytrade.dialog.RedButtonDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebitDemandDetailActivity extends BaseActivityX<ActivityDebitDemandDetailBinding> {

    /**
     * Demand shown on screen; it is null until the first fetch returns an item, and the lend
     * dialog and the lend request both read it.
     */
    private DebitDemandVo data;
    /**
     * Apply id from the intent extras, used as the query parameter for the single-item demand
     * search.
     */
    private String applyId;
    /**
     * min and step come from the goods config entry for the demand's commodity and stay 0 when no
     * entry matches, which turns off the step check. max is the quantity still open: debit minus
     * lent in showData, and later the remaining quantity returned by a lend request.
     */
    private int min;
    private int max;
    private int step;

    /**
     * Request code used when opening the signing screen for a result.
     */
    private static final int REQUEST_SIGN = 0x1001;

    /**
     * Quantity accepted in the join dialog, kept until the lend dialog confirms and debitLendApply
     * sends it as qty.
     */
    private int quantity;

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no demand is fetched, but the back and join listeners are still attached.
        if (bundle != null) {
            applyId = bundle.getString("applyId");

            getDebitDemandList();
        }

        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btnJoin.setOnClickListener(v -> {
            // The quantity dialog opens with the bounds as they are at click time; the lend dialog
            // opens only for a quantity that passes the check below.
            DebitJoinDialog dialog = DebitJoinDialog.newInstance(min, max, step);
            dialog.setListener(result -> {
                // When a step is known, a quantity is accepted only if it is min plus a whole number
                // of steps; with min 100 and step 50, 250 passes and 260 is rejected. A remainder
                // below min is lent whole.
                if (step != 0 && result >= min && (result - min) % step != 0) {
                    T.show(mContext, "出借数量不正确");
                    return;
                }
                quantity = result;

                // The confirmation dialog gets the chosen quantity and the demand; confirming
                // passes the entered code to the lend request, and its send action requests the
                // SMS code.
                DebitLendDialog dialogX = DebitLendDialog.newInstance(result, data);
                dialogX.setListener(new DebitLendDialog.Listener() {
                    @Override
                    public void onConfirm(String code) {
                        debitLendApply(code);
                    }

                    @Override
                    public void onSendSMS() {
                        sendBusinessSMS();
                    }
                });
                dialogX.show(getSupportFragmentManager());
            });
            dialog.show(getSupportFragmentManager());
        });
    }

    /**
     * Queries the demand list with page size 1 and the apply id as the query, and treats the first
     * item as this demand.
     */
    private void getDebitDemandList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", 1);
        map.put("pageSize", 1);
        map.put("queryParam", applyId);

        TradeGo.getDebitDemandList(map).enqueue(new ReCallBack<DTResponse<PageVo<DebitDemandVo>>>() {
            @Override
            public void response(DTResponse<PageVo<DebitDemandVo>> response) {
                super.response(response);

                PageVo<DebitDemandVo> pageVo = response.getBody();
                if (pageVo != null) {
                    List<DebitDemandVo> list = pageVo.getItems();

                    if (list != null && list.size() > 0) {
                        data = list.get(0);
                        showData();
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();

                // The goods config is fetched from complete, and its commodity match depends on
                // data having been set by response.
                getDebitGoodsConfig();
            }
        });
    }

    /**
     * Scans the goods list for the entry with the demand's commodity id and copies its minimum and
     * step; the first match wins and max is left as is.
     */
    private void getDebitGoodsConfig() {
        TradeGo.getDebitGoodsConfig(null).enqueue(new ReCallBack<DTResponse<List<DebitGoodsVo>>>() {
            @Override
            public void response(DTResponse<List<DebitGoodsVo>> response) {
                List<DebitGoodsVo> list = response.getBody();

                if (data != null) {
                    for (DebitGoodsVo currVO : list) {
                        if (data.getCommodityId().equals(currVO.getCommodityId())) {
                            min = currVO.getDebitMin();
                            step = currVO.getDebitStepSize();
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests an SMS code, with no reply handling beyond the default callback.
     */
    private void sendBusinessSMS() {
        TradeGo.sendBusinessSMS(4).enqueue(new ReCallBack<>());
    }

    /**
     * Builds the lend request from the demand's apply id, commodity, price and end date, plus the
     * quantity from the join dialog and the SMS code.
     */
    private void debitLendApply(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("debitApplyId", data.getApplyId());
        params.put("commodityId", data.getCommodityId());
        params.put("qty", quantity);
        params.put("lendPrice", data.getDebitPrice());

        String lendEndDate = DateUtil.dateToStringWithNone(data.getEndDate());
        params.put("lendEndDate", lendEndDate);
        params.put("captcha", code);

        TradeGo.debitLendApply(params).enqueue(new ReCallBack<DTResponse<DebitApplyVo>>() {
            @Override
            public void response(DTResponse<DebitApplyVo> response) {
                super.response(response);

                DebitApplyVo vo = response.getBody();
                if (vo != null) {
                    // The remaining quantity in the reply becomes the new upper bound for another
                    // join.
                    max = vo.getRemainQty();

                    // Status 30 opens the signing screen for the returned apply id; any other
                    // status shows a notice whose button sets RESULT_OK and closes this screen.
                    if ("30".equals(vo.getStatus())) { // 待签署合同
                        Bundle bundle = new Bundle();
                        bundle.putString("applyId", vo.getApplyId());
                        startActivityForResult(DebitSignActivity.class, bundle, REQUEST_SIGN);
                    } else {
                        RedButtonDialog dialogX = new RedButtonDialog("您的出借申请已提交，请耐心等待审核", () -> {
                            setResult(RESULT_OK);
                            DebitDemandDetailActivity.this.finish();
                        });
                        dialogX.show(getSupportFragmentManager());
                    }
                }
            }
        });
    }

    private void showData() {
        String applyId = data.getApplyId();
        // Ids longer than 10 characters are masked by replacing positions 3 to 8 with six
        // asterisks, so the 11-character id ABCDEFGHIJK shows as ABC******JK; shorter or empty ids
        // leave tvNo unchanged.
        if (!TextUtil.isEmpty(applyId)) {
            if (applyId.length() > 10) {
                StringBuilder sb = new StringBuilder(applyId);
                sb.replace(3, 9, "******");
                binding.tvNo.setText(sb.toString());
            }
        }

        binding.tvNameCode.setText(String.format("%s %s", data.getCommodityName(), data.getCommodityId()));
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(data.getDebitPrice().toPlainString()));
        binding.tvDeadline.setText(DateUtil.dateToString(data.getEndDate()));
        binding.tvProfit.setText(BigDecimalUtil.formatMoney(data.getDailyManageFee().toPlainString()));
        binding.tvDays.setText(String.format("%d", data.getTraderDays()));
        binding.tvTotalProfit.setText(BigDecimalUtil.formatMoney(data.getTotalManageFee().toPlainString()));
        binding.tvPeriod.setText(TextUtil.get(data.getManageFeePeriod()));
        // The upper bound is what is still open: with 500 wanted and 200 already lent, max is 300.
        // tvQuantity shows the wanted total and tvTotalQuantity the lent amount.
        int lendQty = data.getLendQty();
        int debitQty = data.getDebitQty();
        max = debitQty - lendQty;
        binding.tvQuantity.setText(String.format("%d", debitQty));
        binding.tvTotalQuantity.setText(String.format("%d", lendQty));

        List<DebitDemandVo.LendOrder> lendOrders = data.getLendOrders();
        // The lent-orders section is shown only when the demand has at least one lend order.
        if (lendOrders != null && lendOrders.size() > 0) {
            binding.llLend.setVisibility(View.VISIBLE);
            LendOrderAdapter adapter = new LendOrderAdapter(this);
            adapter.setNewData(lendOrders);
            binding.rv.setAdapter(adapter);
            binding.rv.setLayoutManager(new LinearLayoutManager(this));
        } else {
            binding.llLend.setVisibility(View.GONE);
        }

        // Joining is disabled once the lent amount equals the wanted amount, that is when max is
        // 0.
        if (lendQty == debitQty) {
            binding.btnJoin.setEnabled(false);
        } else {
            binding.btnJoin.setEnabled(true);
        }
    }
}
