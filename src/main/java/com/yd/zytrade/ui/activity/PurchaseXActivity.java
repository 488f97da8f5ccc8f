/*
 * Shows one subscription offering passed in through the launching intent, lets the user choose a
 * quantity within the offering's minimum and maximum, accept a purchase agreement and submit the
 * order. initView fills the header from the RedwinePurchaseVo and requests extra commodity
 * details, and initListener wires the quantity buttons, the text field, the trade button and the
 * agreement link. onClick steps the quantity or starts the agreement and confirmation dialogs, and
 * confirming sends an Apply request. DataReturn handles both responses: CommodityEx builds the
 * detail tabs, and a successful Apply closes the screen. Later handlers read rdPurchaseVo and
 * mUnitStep without null checks, so the offering must have arrived in the intent.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityPurchaseXBinding;
import com.yd.zytrade.domain.AgreementVo;
import com.yd.zytrade.domain.AssessmentReportVo;
import com.yd.zytrade.domain.RedwinePurchaseVo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.ui.fragment.PurchaseDetailSubFragment;
import com.yd.zytrade.util.AgreementUtils;
import com.yd.zytrade.util.DialogHelp;
import com.yd.zytrade.util.ImageLoaderTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

public class PurchaseXActivity extends RedwineBaseActivity implements View.OnClickListener {

    /**
     * Generated binding for the layout, set in bindContentView and used for every view access
     * afterwards.
     */
    private ActivityPurchaseXBinding binding;

    /**
     * Offering read from the intent extra "rdPurchaseVo"; it supplies bounds, price and codes to
     * every later step.
     */
    private RedwinePurchaseVo rdPurchaseVo;
    private int mIndex = -1;
    /**
     * Amount added or subtracted by the plus and minus buttons, taken from the offering's apply
     * step quantity and clamped to zero when that is not positive.
     */
    private BigDecimal mUnitStep;
    /**
     * Detail fragments in tab order, so a tab's position is also the index of its fragment; filled
     * only when the CommodityEx response arrives.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_x);
    }

    @Override
    protected void initView() {
        super.initView();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText(R.string.redwine_purchase_crowdfunding);
        new DescriptorUtil(this);
        // Everything below depends on this extra; if it is absent the header stays empty and no
        // detail request is sent.
        rdPurchaseVo = (RedwinePurchaseVo) getIntent().getSerializableExtra("rdPurchaseVo");
        if (rdPurchaseVo != null) {
            ImageLoaderTools.getInstance(mContext).displayImage(rdPurchaseVo.getImage(), binding.ivProdImage);
            // Start and end dates arrive as strings, are parsed as long values, formatted by
            // DateUtil and joined with a range separator.
            binding.tvTime.setText(DateUtil.dateToString(Long.valueOf(rdPurchaseVo.getApplyStartDate())) + "至" + DateUtil.dateToString(Long.valueOf(rdPurchaseVo.getApplyEndDate())));

            binding.tvName.setText(rdPurchaseVo.getCommodityName());
            binding.tvCode.setText(rdPurchaseVo.getCommodityid());
            if (TextUtils.isEmpty(rdPurchaseVo.getProdClass())) {
                binding.tvProductClass.setVisibility(View.GONE);
            } else {
                binding.tvProductClass.setVisibility(View.VISIBLE);
                binding.tvProductClass.setText(rdPurchaseVo.getProdClass());
                // Province and area are only shown for this one product class, and each is hidden
                // on its own when its value is empty.
                if ("道地药材".equals(rdPurchaseVo.getProdClass())) {
                    binding.tvProvince.setText(rdPurchaseVo.getProvince() + "");
                    binding.tvArea.setText(rdPurchaseVo.getArea() + "");
                    binding.tvProvince.setVisibility(TextUtils.isEmpty(rdPurchaseVo.getProvince()) ? View.GONE : View.VISIBLE);
                    binding.tvArea.setVisibility(TextUtils.isEmpty(rdPurchaseVo.getArea()) ? View.GONE : View.VISIBLE);
                } else {
                    binding.tvProvince.setVisibility(View.GONE);
                    binding.tvArea.setVisibility(View.GONE);
                }
            }
            binding.tvIssueCode.setText("发行代码：" + rdPurchaseVo.getIssueCode());
            binding.tvPrice.setText(BigDecimalUtil.format2Number(rdPurchaseVo.getIssuePrice().toString(), 2));

            // The quantity field starts at the minimum, so the first state passes the watcher's
            // lower-bound check.
            binding.etNumber.setText(rdPurchaseVo.getApplyMinQuantity() + "");
            binding.tvMinQuantity.setText(rdPurchaseVo.getApplyMinQuantity() + "");
            binding.tvMaxQuantity.setText(rdPurchaseVo.getApplyMaxQuantity() + "");
            Optional<AgreementVo> agreementVo = AgreementUtils.getPurchaseAgreement(this);
            // With no agreement to show, the agreement row is hidden and the box pre-checked so
            // the trade button is never blocked by a consent the user cannot give.
            if (!agreementVo.isPresent()) {
                binding.llAgreement.setVisibility(View.GONE);
                binding.checkboxAgreement.setChecked(true);
            } else {
                binding.llAgreement.setVisibility(View.VISIBLE);
                binding.checkboxAgreement.setChecked(false);
                binding.tvAgreement.setText(agreementVo.get().getName());
                // Underlines the agreement name so it reads as a link; tapping it opens the
                // agreement dialog through onClick.
                binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
            int denum = rdPurchaseVo.getApplyStepQuantity();
            if (denum <= 0) {
                denum = 0;
            }
            // A step of zero makes the plus and minus buttons leave the quantity unchanged while
            // still re-running the bound checks.
            mUnitStep = new BigDecimal(denum);
            // Detail tabs are built only after this request returns, in DataReturn.
            getCommodityEx();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.amountMinus.setOnClickListener(this);
        binding.amountPlus.setOnClickListener(this);
        binding.btnTrade.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        // Re-validates on every edit, including the setText calls made by the step buttons, so
        // typed and stepped values follow the same bounds.
        binding.etNumber.addTextChangedListener(new TextWatcherAdapter() {
            @Override

            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (!TextUtils.isEmpty(binding.etNumber.getText().toString().trim())) {
                    int stock = Integer.parseInt(binding.etNumber.getText().toString().trim());
                    // For example, with a minimum of 10 and a maximum of 100, typing 5 or 150
                    // disables trading with a toast, while 50 enables it.
                    if (stock < rdPurchaseVo.getApplyMinQuantity()) {
                        showShortToast(R.string.redwine_purchase_number_downlimited);
                        binding.btnTrade.setEnabled(false);
                    } else if (stock > rdPurchaseVo.getApplyMaxQuantity()) {
                        showShortToast(R.string.redwine_purchase_number_uplimited);
                        binding.btnTrade.setEnabled(false);
                    } else {
                        binding.btnTrade.setEnabled(true);
                    }
                } else {
                    // An empty quantity cannot be purchased
                    binding.btnTrade.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.amount_minus) {
            // An empty field counts as zero so the subtraction still has a value to work on.
            BigDecimal number = new BigDecimal(!TextUtils.isEmpty(
                    binding.etNumber.getText().toString()) ? binding.etNumber.getText().toString() : "0");
            // Example: field 10, step 5, minimum 10 gives 5, which is below the minimum, so
            // trading is disabled; the field is still set to 5 below.
            if (number.subtract(mUnitStep).intValue() < rdPurchaseVo.getApplyMinQuantity()) {
                binding.btnTrade.setEnabled(false);
                showShortToast(R.string.redwine_purchase_number_downlimited);
            } else if (number.subtract(mUnitStep).intValue() > rdPurchaseVo.getApplyMaxQuantity()) {
                binding.btnTrade.setEnabled(false);
                showShortToast(R.string.redwine_purchase_number_uplimited);
            } else {
                binding.btnTrade.setEnabled(true);
            }
            // Writing the new value fires the text watcher, which checks the same bounds again.
            binding.etNumber.setText(String.valueOf(number.subtract(mUnitStep)));
            // Keeps the cursor after the last digit, since setText would otherwise move it.
            binding.etNumber.setSelection(binding.etNumber.length());
            mIndex = -1;

        } else if (i == R.id.amount_plus) {
            BigDecimal number = new BigDecimal(
                    TextUtils.isEmpty(binding.etNumber.getText().toString()) ? "0" : binding.etNumber.getText().toString());
            // The maximum is read back from the label that initView filled from applyMaxQuantity,
            // with an empty label counting as zero.
            BigDecimal maxNumber = new BigDecimal(!TextUtils.isEmpty(binding.tvMaxQuantity.getText().toString()) ? binding.tvMaxQuantity.getText().toString() : "0");
            BigDecimal minNumber = new BigDecimal(rdPurchaseVo.getApplyMinQuantity());
            // Example: field 95, step 10, maximum 100 gives 105, which is above the maximum, so
            // the button is disabled and the field becomes 105.
            if (number.add(mUnitStep).compareTo(maxNumber) > 0) {
                showShortToast(R.string.redwine_purchase_number_uplimited);
                binding.btnTrade.setEnabled(false);
            } else if (number.add(mUnitStep).compareTo(minNumber) < 0) {
                showShortToast(R.string.redwine_purchase_number_downlimited);
                binding.btnTrade.setEnabled(false);
            } else {
                binding.btnTrade.setEnabled(true);
            }
            binding.etNumber.setText(number.add(mUnitStep).toString());
            binding.etNumber.setSelection(binding.etNumber.length());
            mIndex = -1;

        } else if (i == R.id.btn_trade) {
            if (!binding.checkboxAgreement.isChecked()) {
                // The trade button's id is passed so that accepting the agreement goes straight on
                // to the purchase confirmation.
                getAgreementDailog(v.getId());
                return;
            }
            showPurchaseDialog();
        } else if (i == R.id.tv_agreement) {
            getAgreementDailog(v.getId());
        }
    }

    /**
     * Accepting checks the box and, when the dialog came from the trade button, opens the purchase
     * confirmation; declining unchecks the box. Without an agreement only an informational message
     * is shown, so purchasing cannot continue from here.
     */
    private void getAgreementDailog(int viewId) {
        Optional<AgreementVo> optionalAgreementVo = AgreementUtils.getPurchaseAgreement(this);
        if (optionalAgreementVo.isPresent()) {
            DialogHelp.confirmAgreeDialog(this,
                    optionalAgreementVo.get().getName(),
                    optionalAgreementVo.get().getContent(),
                    v -> {
                        binding.checkboxAgreement.setChecked(true);
                        if (viewId == R.id.btn_trade) {
                            showPurchaseDialog();
                        }
                    },
                    v -> binding.checkboxAgreement.setChecked(false)
            );
        } else {
            DialogHelp.getMessageDialog(this, "信息提示", "暂无相关协议，敬请期待").show();
        }
    }

    private void showPurchaseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogX);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_redwine_purchase, null, false);
        builder.setView(view);
        // show() creates and displays the dialog and returns it, so the cancel and confirm
        // handlers below can dismiss it.
        AlertDialog alertDialog = builder.show();

        TextView tvCode = view.findViewById(R.id.tv_dialog_code);
        TextView tvName = view.findViewById(R.id.tv_dialog_name);
        TextView tvPrice = view.findViewById(R.id.tv_dialog_price);
        TextView tvNumber = view.findViewById(R.id.tv_dialog_number);
        TextView tvAmount = view.findViewById(R.id.tv_dialog_amount);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCode.setText(rdPurchaseVo.getCommodityid());
        tvName.setText(rdPurchaseVo.getCommodityName());
        tvPrice.setText(BigDecimalUtil.format2Number(rdPurchaseVo.getIssuePrice().toString(), 2));
        tvNumber.setText(binding.etNumber.getText().toString() + "");
        // Order total is the issue price times the entered quantity, e.g. price 12.5 and quantity
        // 3 give 37.5, then formatted with scale 2 and a currency suffix.
        String somePrice = rdPurchaseVo.getIssuePrice().multiply(new BigDecimal(binding.etNumber.getText().toString())).toString();
        tvAmount.setText(BigDecimalUtil.format2Number(somePrice, 2) + "元");
        tvCancel.setOnClickListener(v -> alertDialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            // The request goes out before the dialog is dismissed; its result arrives later in
            // DataReturn under "Apply".
            getSgEntrust();
            alertDialog.dismiss();
        });
    }

    private void getSgEntrust() {
        // A logged-out user gets the login dialog and no request is sent.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        // Member number stored in shared preferences under this key, sent with the order as
        // memberNo.
        String counterPartyCode = SharedPreUtils.getString(this, "RedwineCounterPartyCode");
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        map.put("issueCode", rdPurchaseVo.getIssueCode());
        // Quantity is sent as the trimmed text of the field, the same text the watcher validated.
        map.put("quantity", binding.etNumber.getText().toString().trim());
        map.put("memberNo", counterPartyCode);
        sendRequest(RedwineTradeService.getInstance().Apply, map, true, false, true);
    }

    /**
     * Asks the quote service for extended commodity data keyed by the offering's commodity id; the
     * result becomes the optional detail tabs.
     */
    private void getCommodityEx() {
        HashMap<String, String> map = new HashMap<>();
        map.put("commodityId", rdPurchaseVo.getCommodityid());
        sendRequest(RedwineHQService.getInstance().CommodityEx, map, false);
    }

    @Override
    protected void DataReturn(DTRequest request, Head head, Object data) {
        super.DataReturn(request, head, data);
        String apiName = request.getApi().getName();
        switch (apiName) {
            case "Apply":
                if (head.getCode().equals("0")) {
                    showShortToast(head.getMsg());
                    // A successful order shows the server message and closes the screen; other
                    // codes leave the screen open.
                    finish();
                }
                break;
            case "CommodityEx":
                if (head.getCode().equals("0")) {
                    AssessmentReportVo assessmentReportVo = (AssessmentReportVo) data;
                    if (assessmentReportVo != null) {
                        List<String> list = new ArrayList<>();
                        List<AssessmentReportVo.Report> reports = assessmentReportVo.getReports();
                        AssessmentReportVo.Project project = assessmentReportVo.getProject();
                        list.add("拍品介绍");
                        list.add("标的参数");
                        list.add("交割中心");

                        // Three tabs are always present; labels in list and fragments in fragments
                        // are added in the same order so positions match.
                        fragments.add(PurchaseDetailSubFragment.newInstance(0, rdPurchaseVo, null));
                        fragments.add(PurchaseDetailSubFragment.newInstance(1, rdPurchaseVo, null));
                        fragments.add(PurchaseDetailSubFragment.newInstance(2, rdPurchaseVo, null));
                        // The project tab is added only when the response has a project, and the
                        // report tab only when the report list is not empty, giving three to five
                        // tabs.
                        if (project != null) {
                            list.add("项目介绍");
                            fragments.add(PurchaseDetailSubFragment.newInstance(3, rdPurchaseVo, assessmentReportVo));
                        }
                        if (reports != null && reports.size() > 0) {
                            list.add("评估报告");
                            fragments.add(PurchaseDetailSubFragment.newInstance(list.size() != 3 ? 4 : 3, rdPurchaseVo, assessmentReportVo));
                        }
                        if (list.size() < 5) {
                            binding.tabLayoutInformation.setTabMode(TabLayout.MODE_FIXED);
                        } else {
                            binding.tabLayoutInformation.setTabMode(TabLayout.MODE_FIXED);
                        }
                        for (int i = 0; i < list.size(); i++) {
                            TabLayout.Tab tab = binding.tabLayoutInformation.newTab();
                            tab.setCustomView(R.layout.tab_text);
                            // Only the first tab is added as selected; its text gets the selected
                            // colour, size and bold face here because no listener is registered
                            // yet.
                            binding.tabLayoutInformation.addTab(tab, i == 0);
                            TextView txt = tab.getCustomView().findViewById(R.id.tab_text);
                            txt.setText(list.get(i));
                            if (i == 0) {
                                txt.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                                // With more than four tabs the text is one point smaller so all
                                // labels fit.
                                txt.setTextSize(list.size() > 4 ? 15 : 16);
                                txt.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                txt.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                                txt.setTextSize(list.size() > 4 ? 14 : 15);
                                txt.setTypeface(Typeface.DEFAULT);
                            }
                        }

                        // Selecting a tab swaps its fragment into the content frame and restyles
                        // its label; unselecting restores the plain style.
                        binding.tabLayoutInformation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                int position = tab.getPosition();
                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.fl_content, fragments.get(position)).commitAllowingStateLoss();
                                TextView txt = tab.getCustomView().findViewById(R.id.tab_text);
                                txt.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                                txt.setTextSize(list.size() > 4 ? 15 : 16);
                                txt.setTypeface(Typeface.DEFAULT_BOLD);
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                TextView txt = tab.getCustomView().findViewById(R.id.tab_text);
                                txt.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                                txt.setTextSize(list.size() > 4 ? 14 : 15);
                                txt.setTypeface(Typeface.DEFAULT);
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                            }
                        });
                        // Shows the first fragment directly, since the first tab was selected
                        // before the listener was attached and so did not trigger it.
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments.get(0)).commitAllowingStateLoss();
                    }
                }
                break;
        }
    }
}
