/*
 * Lets the user request a withdrawal of debit funds. init fetches the withdrawable amount, fee
 * ratio and min/max limits, then wires up the amount field. Edits to that field are debounced
 * through InputHandler before inputEnd checks the amount against those limits, updates the
 * expected-arrival hint and enables or disables submit. The "all" button fills in the maximum, and
 * submit sends the field's text as the withdrawal amount. The fetch callback and the validation
 * share takeoutAmount, ratio, min, max and canWithdrawal, while hasTimerDown and time hold the
 * debounce state.
 */
package com.yd.zytrade.ui.debit;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;

import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitFundsVo;
import com.yd.zytrade.databinding.ActivityDebitWithdrawalApplyBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.trade.MoneyFlowActivity;
import com.yd.zytrade.util.BigDecimalUtil;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

/**
 * @Description: 借贷提现申请
 */
public class DebitWithdrawalApplyActivity extends BaseActivityX<ActivityDebitWithdrawalApplyBinding> {


    /**
     * Quiet period, in milliseconds, that the amount text must stay unchanged before it is
     * validated.
     */
    private static final long TIME_INTERVAL = 600;

    private InputHandler handler;
    private BigDecimal takeoutAmount, ratio, min, max;
    /**
     * hasTimerDown is true while a debounce check is pending, so further keystrokes only refresh
     * time instead of starting a second chain of checks.
     */
    private boolean hasTimerDown = false, canWithdrawal = false;
    private long time;

    @Override
    protected void init() {
        handler = new InputHandler(this);
        getDebitFunds();
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(it -> onBackPressed());
        binding.tvAll.setOnClickListener(it -> fillAll());
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit resets the start of the quiet period; only the first edit of a burst
                // calls inputEnd, which then keeps rescheduling itself through the handler.
                time = System.currentTimeMillis();
                if (!hasTimerDown) inputEnd();
                else Log.e("MMM", "hasTimerDown: " + hasTimerDown);
            }
        });
        binding.vAmount.setOnClickListener(it -> T.show(mContext, "提现最小金额为" + BigDecimalUtil.formatMoney(min.toPlainString())));
        binding.btnSubmit.setOnClickListener(it -> debitWithdrawal());
    }


    private void getDebitFunds() {
        TradeGo.getDebitFunds().enqueue(new ReCallBack<DTResponse<DebitFundsVo>>() {
            @Override
            public void response(DTResponse<DebitFundsVo> body) {
                super.response(body);
                DebitFundsVo vo = body.getBody();
                takeoutAmount = vo.getTakeoutAmount();
                binding.tvAmount.setText(BigDecimalUtil.formatMoney(takeoutAmount.toPlainString()));
                ratio = vo.getWithdrawRatio();
                // a max amount of -1 means no upper limit besides the takeout amount
                boolean canWithdrawAll = vo.getMaxAmount().compareTo(new BigDecimal(-1)) == 0;
                // Otherwise the smaller of the two limits wins: a max amount of 5000 with a
                // takeout amount of 3000 gives max 3000.
                if (canWithdrawAll) max = takeoutAmount;
                else max = vo.getMaxAmount().min(takeoutAmount);
                min = vo.getMinAmount();
                // If the minimum exceeds what can be taken out, no valid amount exists, so the
                // field is disabled and vAmount is shown instead; tapping it reports the minimum.
                boolean canWithdrawMin = min.compareTo(takeoutAmount) <= 0;
                if (canWithdrawMin) {
                    canWithdrawal = true;
                    binding.vAmount.setVisibility(View.GONE);
                } else {
                    canWithdrawal = false;
                    binding.etAmount.setEnabled(false);
                    binding.vAmount.setVisibility(View.VISIBLE);
                }
                // The ratio is shown as a percentage with two decimals, e.g. 0.005 becomes 0.50,
                // and the arrival estimate reads 0.00 until an amount is validated.
                binding.tvHint.setText(String.format("手续费比例%s%%，预计到账金额：0.00",
                        BigDecimalUtil.format2Number(ratio.multiply(new BigDecimal(100)).toPlainString(), 2)));
            }
        });
    }

    private void debitWithdrawal() {
        // Sends the field's current text as the amount; on success it reports, opens the money
        // flow screen, returns RESULT_OK to the caller and closes.
        TradeGo.debitWithdrawal(binding.etAmount.getText().toString()).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> body) {
                super.response(body);
                T.show(mContext, "提现成功");
                startActivity(MoneyFlowActivity.class);
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    /**
     * Fills in the maximum and moves the cursor to the end; the resulting text change goes through
     * the normal debounce and validation.
     */
    private void fillAll() {
        if (canWithdrawal) {
            binding.etAmount.setText(BigDecimalUtil.formatMoney(max.toPlainString()));
            binding.etAmount.setSelection(binding.etAmount.length());
        } else {
            T.show(mContext, "提现最小金额为" + BigDecimalUtil.formatMoney(min.toPlainString()));
        }
    }

    // Debounces input: validates only once the text has been unchanged for TIME_INTERVAL
    private void inputEnd() {
        hasTimerDown = true;
        // Rescheduled checks run every TIME_INTERVAL - 200 = 400 ms until more than 600 ms have
        // passed since the last edit. An edit at t=0 is checked at 400 (too soon) and validated at
        // 800, while a further edit at 300 pushes validation to 1200.
        if (System.currentTimeMillis() - time > TIME_INTERVAL) {
            // Cleared before validating so that the setText in the over-max branch can start a
            // fresh debounce cycle.
            hasTimerDown = false;
            Editable e = binding.etAmount.getText();
            // Empty or unparsable input disables the submit button and skips validation.
            if (e == null || e.length() <= 0) {
                binding.btnSubmit.setEnabled(false);
                return;
            }
            BigDecimal w;
            try {
                w = new BigDecimal(e.toString());
            } catch (NumberFormatException ex) {
                binding.btnSubmit.setEnabled(false);
                return;
            }
            binding.tvHint.setText(String.format("手续费比例%s%%，预计到账金额：%s",
                    BigDecimalUtil.format2Number(ratio.multiply(new BigDecimal(100)).toPlainString(), 2),
                    BigDecimalUtil.formatMoney(w.subtract(w.multiply(ratio)).toPlainString())));
            if (w.compareTo(min) < 0) {
                T.show(mContext, "提现最小金额为" + BigDecimalUtil.formatMoney(min.toPlainString()));
                binding.btnSubmit.setEnabled(false);
            } else if (w.compareTo(max) > 0) {
                binding.etAmount.setText(BigDecimalUtil.formatMoney(max.toPlainString()));
                binding.etAmount.setSelection(binding.etAmount.length());
                T.show(mContext, "提现最大金额为" + BigDecimalUtil.formatMoney(max.toPlainString()));
                binding.btnSubmit.setEnabled(true);
            } else {
                binding.btnSubmit.setEnabled(true);
            }
        } else {
            handler.sendEmptyMessageDelayed(0, TIME_INTERVAL - 200);
        }
    }

    /**
     * Static and holding the activity only weakly, so a pending delayed message does not keep the
     * activity reachable; if the activity has been collected, the message is dropped. The
     * no-argument Handler constructor ties it to the looper of the thread that creates it, here
     * the thread running init.
     */
    private static class InputHandler extends Handler {

        private final WeakReference<DebitWithdrawalApplyActivity> weakReference;

        public InputHandler(DebitWithdrawalApplyActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DebitWithdrawalApplyActivity activity = weakReference.get();
            if (activity != null) activity.inputEnd();
        }
    }

}
