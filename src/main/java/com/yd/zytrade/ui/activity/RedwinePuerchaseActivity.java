/*
 * Subscription screen for one issue, described by the serialized `RedwinePurchaseVo` passed as
 * "rdPurchaseVo". `initView` fills the product fields, sets the quantity box to the minimum
 * quantity, chooses whether the user must accept an agreement, and stores the plus/minus step. The
 * quantity can be changed by typing, by the step buttons, or by the fraction shortcuts tracked in
 * `mIndex`; each path checks the value against the min/max and enables or disables the trade
 * button. Pressing trade needs the agreement checkbox ticked (the agreement dialog can tick it and
 * continue), then a confirm dialog sends the "Apply" request. `DataReturn` handles each response
 * by API name.
 */
package com.yd.zytrade.ui.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwinePurchaseBinding;
import com.yd.zytrade.domain.AgreementVo;
import com.yd.zytrade.domain.RedwinePurchaseSection;
import com.yd.zytrade.domain.RedwinePurchaseVo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.AgreementUtils;
import com.yd.zytrade.util.DialogHelp;
import com.yd.zytrade.util.HtmlToSpanned;
import com.yd.zytrade.util.ImageLoaderTools;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class RedwinePuerchaseActivity extends RedwineBaseActivity implements View.OnClickListener {

    private ActivityRedwinePurchaseBinding binding;
    private RedwinePurchaseVo rdPurchaseVo;
    /**
     * Selected fraction shortcut: 0 all, 1 two thirds, 2 half, 3 one third, 4 quarter; -1 means
     * none is highlighted.
     */
    private int mIndex = -1;
    private BigDecimal mTotalPrice;
    private BigDecimal mAvailablePrice;
    /**
     * Filled by a successful "ApplyPurchaseSection" response.
     */
    private List<RedwinePurchaseSection> mSectionList = null;
    private SimpleDateFormat mDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat mDf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat mDf2 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * Amount the plus/minus buttons add or subtract; set once in `initView`.
     */
    private BigDecimal mUnitStep;
    private DescriptorUtil mDescriptorUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(R.string.redwine_purchase_crowdfunding, true);
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_purchase);
    }

    @Override
    protected void initView() {
        super.initView();
        mDescriptorUtil = new DescriptorUtil(this);
        // When the extra is absent, every field set up below is skipped and `rdPurchaseVo` stays
        // null.
        rdPurchaseVo = (RedwinePurchaseVo) getIntent().getSerializableExtra("rdPurchaseVo");
        if (rdPurchaseVo != null) {
            ImageLoaderTools.getInstance(mContext).displayImage(rdPurchaseVo.getImage(),
                    binding.ivProdImage);
            binding.tvCodeName.setText(mDescriptorUtil.combine(rdPurchaseVo.getCommodityName(), rdPurchaseVo.getCommodityid()));
            binding.tvPrice.setText(BigDecimalUtil.format2Number(rdPurchaseVo.getIssuePrice().toString(),2));
            binding.tvTime.setText(DateUtil.dateToString(rdPurchaseVo.getApplyStartDate()) +
                    "~" + DateUtil.dateToString(rdPurchaseVo.getApplyEndDate()));
            binding.tvMaxQuantity.setText(rdPurchaseVo.getApplyMaxQuantity() + "");
            binding.tvMinQuantity.setText(rdPurchaseVo.getApplyMinQuantity() + "");

            // 默认值
            binding.etNumber.setText(rdPurchaseVo.getApplyMinQuantity() + "");
            // An sfFlag of 0 shows the additional-issue label; any other value shows the
            // first-issue label.
            binding.tvType.setText(rdPurchaseVo.getSfFlag() == 0 ? "增发" : "首发");
            binding.tvMinNumber.setText(rdPurchaseVo.getApplyMinQuantity() + "");
            binding.tvMaxNumber.setText(rdPurchaseVo.getApplyMaxQuantity() + "");
            binding.tvCode.setText(rdPurchaseVo.getCommodityid());
            binding.tvName.setText(rdPurchaseVo.getCommodityName());
            binding.tvIssurePrice.setText(BigDecimalUtil.format2Number(rdPurchaseVo.getIssuePrice().toString(),2));
            String feeRate = "";
            // Fee algorithm 1 is a rate on the amount, shown as a percentage (0.003 × 100 → 0.3);
            // algorithm 2 is a fixed fee per trade shown as money; any other value leaves the fee
            // text empty.
            if (rdPurchaseVo.getFeeAlgr() == 1){
                feeRate = "按金额 " + BigDecimalUtil.formatRate(String.valueOf(rdPurchaseVo.getFeeRate() * 100.0));
            }else if (rdPurchaseVo.getFeeAlgr() ==2){
                feeRate = "按每笔 " + BigDecimalUtil.formatMoney(String.valueOf(rdPurchaseVo.getFeeRate()));
            }
            binding.tvFeeRate.setText(feeRate);
            binding.tvPublicDate.setText(DateUtil.dateToString(rdPurchaseVo.getPublicDate()));
            binding.tvStartDate.setText(DateUtil.dateToString(rdPurchaseVo.getApplyStartDate()));
            binding.tvEndDate.setText(DateUtil.dateToString(rdPurchaseVo.getApplyEndDate()));
            // The numbering start and end fields both show the same `numberingDate`.
            binding.tvNumberStartdate.setText(DateUtil.dateToString(rdPurchaseVo.getNumberingDate()));
            binding.tvNumberEnddate.setText(DateUtil.dateToString(rdPurchaseVo.getNumberingDate()));

            Optional<AgreementVo> optionalVo = AgreementUtils.getPurchaseAgreement(this);
            // With no agreement configured, the row is hidden and the checkbox is pre-ticked so
            // the trade button is never blocked by it. With an agreement, the box starts unticked
            // and the user has to accept it first.
            if (!optionalVo.isPresent()) {
                binding.llAgreement.setVisibility(View.GONE);
                binding.checkboxAgreement.setChecked(true);
            } else {
                binding.llAgreement.setVisibility(View.VISIBLE);
                binding.checkboxAgreement.setChecked(false);
                binding.tvAgreement.setText(optionalVo.get().getName());
                binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
            }

            // A zero or negative step is clamped to 0, so the plus/minus buttons then rewrite the
            // same value.
            int stepNum = rdPurchaseVo.getApplyStepQuantity();
            if (stepNum <= 0) {
                stepNum = 0;
            }
            mUnitStep = new BigDecimal(stepNum);

            // The issue description is HTML and is rendered into an `HtmlTextView` looked up by id
            // rather than through the binding.
            HtmlTextView content = (HtmlTextView) findViewById(R.id.htv_content);
            HtmlToSpanned.setHtmlKey(content, rdPurchaseVo.getDescp());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.setOnClickListener(this);

        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box leaves the trade button's state unchanged. The same check runs
                // whenever code calls `setText` on `etNumber`, including from the step buttons and
                // fraction shortcuts.
                if (!TextUtils.isEmpty(binding.etNumber.getText().toString().trim())) {
                    int number = Integer.parseInt(binding.etNumber.getText().toString().trim());
                    // Both bounds are inclusive: with a min of 10 and a max of 100, the values 10
                    // and 100 enable trading while 9 and 101 disable it with a toast.
                    if (number < rdPurchaseVo.getApplyMinQuantity()) {
                        showShortToast(R.string.redwine_purchase_number_downlimited);
                        binding.btnTrade.setEnabled(false);
                        return;
                    } else if (number > rdPurchaseVo.getApplyMaxQuantity()) {
                        showShortToast(R.string.redwine_purchase_number_uplimited);
                        binding.btnTrade.setEnabled(false);
                        return;
                    } else {
                        binding.btnTrade.setEnabled(true);
                    }
                }
            }
        });
    }


    private void getPurchaseSection() {
        // Requires a login; without one the login dialog is shown and no request is sent.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", mUserInfo.getRedwineAccount().getAccountName());

        sendRequest(RedwineTradeService.getInstance().ApplyPurchaseSection, map, true, false, true);
    }

    /**
     * Sends the subscription order: account name, issue code, trimmed quantity text, and the
     * member number stored in shared preferences under "RedwineCounterPartyCode".
     */
    private void getSgEntrust() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        String memberNo = SharedPreUtils.getString(this, "RedwineCounterPartyCode");
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        map.put("issueCode", rdPurchaseVo.getIssueCode());
        map.put("quantity", binding.etNumber.getText().toString().trim());
        map.put("memberNo", memberNo);

        sendRequest(RedwineTradeService.getInstance().Apply, map, true, false, true);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void DataReturn(DTRequest dtRequest, Head head, Object o) {
        super.DataReturn(dtRequest, head, o);
        // Responses are told apart by API name, and each case acts only on a head code of "0";
        // other codes get no extra handling here beyond the super call.
        switch (dtRequest.getApi().getName()) {
            case "ApplyPurchaseSection":
                if (head.getCode().equals("0")) {
                    mSectionList = (List<RedwinePurchaseSection>) o;
                }
                break;
            case "Apply":
                if (head.getCode().equals("0")) {
                    showShortToast(head.getMsg());
                    // On a successful order, the server message is shown and the screen closes.
                    finish();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.amount_minus) {
            // An empty box counts as 0. The new value is current minus step; it is checked before
            // being written, but it is written even when out of range. For example, 10 with a step
            // of 5 and a min of 10 gives 5 < 10, so the button is disabled and the box shows 5.
            BigDecimal currentNum = new BigDecimal(TextUtils.isEmpty(binding.etNumber.getText().toString()) ? "0" : binding.etNumber.getText().toString());
            if (currentNum.subtract(mUnitStep).intValue() < rdPurchaseVo.getApplyMinQuantity()) {
                binding.btnTrade.setEnabled(false);
                showShortToast(R.string.redwine_purchase_number_downlimited);
            } else if (currentNum.subtract(mUnitStep).intValue() > rdPurchaseVo.getApplyMaxQuantity()) {
                binding.btnTrade.setEnabled(false);
                showShortToast(R.string.redwine_purchase_number_uplimited);
            } else {
                binding.btnTrade.setEnabled(true);
            }
            binding.etNumber.setText(String.valueOf(currentNum.subtract(mUnitStep)));
            binding.etNumber.setSelection(binding.etNumber.length());

            // After a step change the value no longer corresponds to a fraction shortcut, so the
            // highlight is cleared.
            setDefaultSelectAmount();
        } else if (view.getId() == R.id.amount_plus) {
            BigDecimal currentNum = new BigDecimal(TextUtils.isEmpty(binding.etNumber.getText().toString()) ? "0" : binding.etNumber.getText().toString());
            // The upper bound is read back from the `tvMaxQuantity` text that `initView` filled
            // from `getApplyMaxQuantity`; empty text counts as 0.
            BigDecimal maxQuantity = new BigDecimal(TextUtils.isEmpty(binding.tvMaxQuantity.getText().toString()) ? "0" : binding.tvMaxQuantity.getText().toString());
            BigDecimal minQuantity = new BigDecimal(rdPurchaseVo.getApplyMinQuantity());
            // `compareTo` compares numerically, so a scale difference such as 100 vs 100.0 does
            // not matter.
            if (currentNum.add(mUnitStep).compareTo(maxQuantity) > 0) {
                showShortToast(R.string.redwine_purchase_number_uplimited);
                binding.btnTrade.setEnabled(false);
            } else if (currentNum.add(mUnitStep).compareTo(minQuantity) < 0) {
                showShortToast(R.string.redwine_purchase_number_downlimited);
                binding.btnTrade.setEnabled(false);
            } else {
                binding.btnTrade.setEnabled(true);
            }
            binding.etNumber.setText(currentNum.add(mUnitStep).toString());
            binding.etNumber.setSelection(binding.etNumber.length());

            setDefaultSelectAmount();
        } else if (view.getId() == R.id.btn_trade) {
            // If the agreement is not ticked, the agreement dialog is opened with the trade
            // button's id, so accepting it continues straight to the confirm dialog.
            if (!binding.checkboxAgreement.isChecked()){
                getAgreementDailog(view.getId());
                return;
            }
            getPurchaseDailog().show();

        } else if (view.getId() == R.id.tv_quarter) {
            // Each shortcut sets `mIndex` before `updateSelectAmount` reads it to choose the
            // fraction of the maximum.
            mIndex = 4;
            updateSelectAmount(binding.tvMaxQuantity.getText().toString());

        } else if (view.getId() == R.id.tv_one_third) {
            mIndex = 3;
            updateSelectAmount(binding.tvMaxQuantity.getText().toString());

        } else if (view.getId() == R.id.tv_half) {
            mIndex = 2;
            updateSelectAmount(binding.tvMaxQuantity.getText().toString());

        } else if (view.getId() == R.id.tv_two_third) {
            mIndex = 1;
            updateSelectAmount(binding.tvMaxQuantity.getText().toString());

        } else if (view.getId() == R.id.tv_all) {
            mIndex = 0;
            updateSelectAmount(binding.tvMaxQuantity.getText().toString());

        } else if (view.getId() == R.id.tvAgreement) {
            getAgreementDailog(view.getId());
        }
    }

    /**
     * 根据限购数量和当前份额更新输入框的值等
     *
     * @param maxQuantity 限额
     */
    private void updateSelectAmount(String maxQuantity) {
        // Empty max text leaves the quantity and highlight untouched.
        if (TextUtils.isEmpty(maxQuantity)) {
            return;
        }
        int applyMaxQuantity = Integer.parseInt(maxQuantity);
        int number = 0;
        // default value
        switch (mIndex) {
            case 0:
                // all
                number = applyMaxQuantity;
                break;
            case 1:
                // Integer division truncates, and 2 × max is computed before dividing. With a max
                // of 100: all → 100, two thirds → 66, half → 50, third → 33, quarter → 25. Results
                // are not rounded to the step and may fall below the minimum; the text watcher
                // then disables trading.
                number = 2 * applyMaxQuantity / 3;
                break;
            case 2:
                number = applyMaxQuantity / 2;
                break;
            case 3:
                number = applyMaxQuantity / 3;
                break;
            case 4:
                number = applyMaxQuantity / 4;
                break;
        }
        // The highlight is refreshed before the text changes; writing the text then triggers the
        // watcher's min/max check.
        updateSelectAmountLayout();
        // 修改个数
        binding.etNumber.setText(Integer.toString(number));
    }

    /**
     * 设置选取值为默认
     */
    private void setDefaultSelectAmount() {
        // -1 matches no shortcut, so all five labels go back to the normal colour and weight.
        mIndex = -1;
        updateSelectAmountLayout();
    }

    private void updateSelectAmountLayout() {
        updateSelectTextColor();
        updateSelectTextBold();
    }

    /**
     * Only the label whose index equals `mIndex` gets `main_bg_color`; the rest get
     * `common_font_content`.
     */
    private void updateSelectTextColor() {
        binding.tvQuarter.setTextColor((mIndex == 4) ? ContextCompat.getColor(mContext, R.color.main_bg_color)
                : ContextCompat.getColor(mContext, R.color.common_font_content));
        binding.tvOneThird.setTextColor((mIndex == 3) ? ContextCompat.getColor(mContext, R.color.main_bg_color)
                : ContextCompat.getColor(mContext, R.color.common_font_content));
        binding.tvHalf.setTextColor((mIndex == 2) ? ContextCompat.getColor(mContext, R.color.main_bg_color)
                : ContextCompat.getColor(mContext, R.color.common_font_content));
        binding.tvTwoThird.setTextColor((mIndex == 1) ? ContextCompat.getColor(mContext, R.color.main_bg_color)
                : ContextCompat.getColor(mContext, R.color.common_font_content));
        binding.tvAll.setTextColor((mIndex == 0) ? ContextCompat.getColor(mContext, R.color.main_bg_color)
                : ContextCompat.getColor(mContext, R.color.common_font_content));
    }

    /**
     * Fake bold is applied on each label's paint, emboldening only the selected shortcut.
     */
    private void updateSelectTextBold() {
        TextPaint paint1 = binding.tvQuarter.getPaint();
        TextPaint paint2 = binding.tvOneThird.getPaint();
        TextPaint paint3 = binding.tvHalf.getPaint();
        TextPaint paint4 = binding.tvTwoThird.getPaint();
        TextPaint paint5 = binding.tvAll.getPaint();

        paint1.setFakeBoldText((mIndex == 4));
        paint2.setFakeBoldText((mIndex == 3));
        paint3.setFakeBoldText((mIndex == 2));
        paint4.setFakeBoldText((mIndex == 1));
        paint5.setFakeBoldText((mIndex == 0));
    }


    /**
     * 申购弹框
     */
    private AlertDialog.Builder getPurchaseDailog(){
        // A new builder and view are created on each call, so the dialog always shows the current
        // quantity. The amount is issue price × the raw box text, e.g. 12.50 × 8 → 100.00 with the
        // yuan suffix. Confirming sends the order through `getSgEntrust`, and cancel only
        // dismisses.
        AlertDialog.Builder dialog = DialogHelp.getDialog(this);
        View view = LayoutInflater.from(RedwinePuerchaseActivity.this).inflate(R.layout.dialog_redwine_purchase, null, false);
        dialog.setView(view);
        TextView tvCode = (TextView) view.findViewById(R.id.tv_dialog_code);
        TextView tvName = (TextView) view.findViewById(R.id.tv_dialog_name);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_dialog_price);
        TextView tvNumber = (TextView) view.findViewById(R.id.tv_dialog_number);
        TextView tvAmount = (TextView) view.findViewById(R.id.tv_dialog_amount);
        tvCode.setText(rdPurchaseVo.getCommodityid());
        tvName.setText(rdPurchaseVo.getCommodityName());
        tvPrice.setText(BigDecimalUtil.format2Number(rdPurchaseVo.getIssuePrice().toString(),2));
        tvNumber.setText(binding.etNumber.getText().toString()+"手");
        tvAmount.setText(BigDecimalUtil.format2Number(rdPurchaseVo.getIssuePrice().multiply(new BigDecimal(binding.etNumber.getText().toString())).toString(),2)+"元");
        dialog.setPositiveButton(R.string.dialog_common_confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                getSgEntrust();
            }
        });
        dialog.setNegativeButton(R.string.dialog_common_cancle, null);
        return dialog;
    }

    /**
     * `viewId` tells the trade button apart from the agreement link. Only when opened from trade
     * does acceptance go on to the confirm dialog; declining always unticks the box. With no
     * agreement configured, an info message is shown and the checkbox is left as it is.
     */
    private void getAgreementDailog(int viewId){
        Optional<AgreementVo> optionalVo = AgreementUtils.getPurchaseAgreement(this);
        if (!optionalVo.isPresent()) {
            DialogHelp.getMessageDialog(this, "信息提示", "暂无相关协议，敬请期待").show();
        } else {
            DialogHelp.confirmAgreeDialog(this,
                    optionalVo.get().getName(),
                    optionalVo.get().getContent(),
                    view -> {
                        binding.checkboxAgreement.setChecked(true);
                        if (viewId == R.id.btn_trade){
                            getPurchaseDailog().show();
                        }
                    }, view -> {
                        binding.checkboxAgreement.setChecked(false);
                    });
        }
    }
}
