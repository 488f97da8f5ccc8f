/*
 * Subscription screen for one issue: it reads a PurchaseVo from the intent extra "data", fills the
 * header views from it, and lets the user pick a quantity before submitting. The quantity is
 * checked against the issue's minimum and maximum in two places, a text watcher and the minus/plus
 * buttons. The buttons move the quantity by the step held in mUnitStep, and each check enables or
 * disables the trade button. Submitting first requires the purchase agreement, when one exists,
 * and then a confirmation dialog whose callback posts the request and closes the screen.
 * Separately, a detail request builds the information tabs and keeps their fragments in fragments,
 * in tab order.
 */
package com.yd.zytrade.ui.company;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.TextUtil;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AgreementVo;
import com.yd.zytrade.data.AssessmentReportVo;
import com.yd.zytrade.data.PurchaseVo;
import com.yd.zytrade.databinding.ActivityPurchaseBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.dialog.ConfirmAgreeDialog;
import com.yd.zytrade.dialog.PurchaseDialog;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.company.fragment.sub.PurchaseDetailSubFragment;
import com.yd.zytrade.util.AgreementUtils;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 申购界面
 */
public class PurchaseActivity extends BaseActivityX<ActivityPurchaseBinding> implements View.OnClickListener {

    /**
     * Issue being subscribed, taken from the launching intent; the listeners, the detail request
     * and the purchase request all read its limits, codes and price.
     */
    private PurchaseVo data;

    /**
     * Step used by the minus and plus buttons; it is only assigned when data is present.
     */
    private BigDecimal mUnitStep;
    /**
     * Detail fragments in the same order as the tabs, so a tab's position indexes its fragment;
     * filled when the detail request answers.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void init() {
        //开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // When this cast value is null, the header, limits and detail request are skipped and only
        // the listeners are attached.
        data = (PurchaseVo) getIntent().getExtras().getSerializable("data");
        if (data != null) {
            AliOSSManager.getInstance().display(mContext, binding.ivProdImage, data.getImage());

            // Shows the subscription window as the start date, the character 至, then the end date.
            binding.tvTime.setText(String.format("%s至%s", DateUtil.dateToString(data.getApplyStartDate()), DateUtil.dateToString(data.getApplyEndDate())));
            String name = data.getCommodityName();
            binding.tvName.setText(TextUtil.isEmpty(name) ? mContext.getString(R.string.databinding_default) : name);
            String commodityCode = data.getCommodityid();
            binding.tvCode.setText(TextUtil.isEmpty(commodityCode) ? mContext.getString(R.string.databinding_default) : commodityCode);
            //产品种类
            String prodClass = data.getProdClass();
            if (TextUtil.isEmpty(prodClass)) {
                binding.tvProductClass.setVisibility(View.GONE);
            } else {
                binding.tvProductClass.setVisibility(View.VISIBLE);
                binding.tvProductClass.setText(prodClass);
                // Province and area tags appear only for this product class, and each hides
                // separately when its own value is empty.
                if ("道地药材".equals(prodClass)) {
                    String province = data.getProvince();
                    String area = data.getArea();
                    binding.tvProvince.setText(TextUtil.get(province));
                    binding.tvArea.setText(TextUtil.get(area));
                    binding.tvProvince.setVisibility(TextUtil.isEmpty(province) ? View.GONE : View.VISIBLE);
                    binding.tvArea.setVisibility(TextUtil.isEmpty(area) ? View.GONE : View.VISIBLE);
                } else {
                    binding.tvProvince.setVisibility(View.GONE);
                    binding.tvArea.setVisibility(View.GONE);
                }
            }
            String issueCode = data.getIssueCode();
            binding.tvIssueCode.setText(String.format("发行代码：%s", issueCode));

            BigDecimal price = data.getIssuePrice();
            // toPlainString keeps very large or small prices out of exponent notation before they
            // are formatted to two decimals.
            binding.tvPrice.setText(BigDecimalUtil.format2Number(price.toPlainString(), 2));
            // The quantity field starts at the minimum; the text watcher is attached later in
            // initListener, so this initial value raises no range toast.
            binding.etNumber.setText(String.format("%d", data.getApplyMinQuantity()));
            binding.tvMinQuantity.setText(String.format("%d", data.getApplyMinQuantity()));
            binding.tvMaxQuantity.setText(String.format("%d", data.getApplyMaxQuantity()));

            Optional<AgreementVo> optionalAgreementVo = AgreementUtils.getPurchaseAgreement(this);
            // With no purchase agreement, the row is hidden and the box pre-checked so the trade
            // button's agreement check passes straight through.
            if (!optionalAgreementVo.isPresent()) {
                binding.llAgreement.setVisibility(View.GONE);
                binding.checkboxAgreement.setChecked(true);
            } else {
                binding.llAgreement.setVisibility(View.VISIBLE);
                binding.checkboxAgreement.setChecked(false);
                binding.tvAgreement.setText(optionalAgreementVo.get().getName());
                binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            }
            int stepQuantity = data.getApplyStepQuantity();
            // Zero or negative steps are clamped to 0, which makes the minus and plus buttons
            // leave the number unchanged; a step of 5 stays 5.
            int unitStep = stepQuantity > 0 ? stepQuantity : 0;
            mUnitStep = new BigDecimal(unitStep);
            //查询拍品相关详情
            getCommodityEx();
        }

        initListener();
    }

    private void initListener() {
        binding.amountMinus.setOnClickListener(this);
        binding.amountPlus.setOnClickListener(this);
        binding.btnTrade.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);

        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is ignored and keeps the button's last state; otherwise the
                // number is tested against the inclusive minimum and maximum. Example: with min 10
                // and max 100, typing 150 shows the upper-limit toast and disables trade.
                if (!TextUtil.isEmpty(binding.etNumber.getText().toString().trim())) {
                    int number = Integer.parseInt(binding.etNumber.getText().toString().trim());
                    if (number < data.getApplyMinQuantity()) {
                        cn.com.midemex.www.library.utils.T.show(mContext, R.string.redwine_purchase_number_downlimited);
                        binding.btnTrade.setEnabled(false);
                    } else if (number > data.getApplyMaxQuantity()) {
                        cn.com.midemex.www.library.utils.T.show(mContext, R.string.redwine_purchase_number_uplimited);
                        binding.btnTrade.setEnabled(false);
                    } else {
                        binding.btnTrade.setEnabled(true);
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The next value is current minus step, with an empty field read as 0. It is range-checked
        // and then written back even when out of range, and writing it reruns the watcher's check.
        // Example: min 10, step 5, field 12 gives 7, which disables trade and shows 7.
        if (viewId == R.id.amount_minus) {
            BigDecimal bigDecimal = new BigDecimal(TextUtil.isEmpty(binding.etNumber.getText().toString()) ? "0" : binding.etNumber.getText().toString());
            if (bigDecimal.subtract(mUnitStep).intValue() < data.getApplyMinQuantity()) {
                binding.btnTrade.setEnabled(false);
                cn.com.midemex.www.library.utils.T.show(mContext, R.string.redwine_purchase_number_downlimited);
            } else if (bigDecimal.subtract(mUnitStep).intValue() > data.getApplyMaxQuantity()) {
                binding.btnTrade.setEnabled(false);
                cn.com.midemex.www.library.utils.T.show(mContext, R.string.redwine_purchase_number_uplimited);
            } else {
                binding.btnTrade.setEnabled(true);
            }
            binding.etNumber.setText(String.valueOf(bigDecimal.subtract(mUnitStep)));
            // Keeps the cursor at the end of the rewritten text.
            binding.etNumber.setSelection(binding.etNumber.length());
        } else if (viewId == R.id.amount_plus) {
            BigDecimal bigDecimal = new BigDecimal(TextUtil.isEmpty(binding.etNumber.getText().toString()) ? "0" : binding.etNumber.getText().toString());
            // The upper limit is read back from the max label, which init filled from the same
            // maximum quantity; the lower limit comes straight from data.
            BigDecimal maxQuantity = new BigDecimal(TextUtil.isEmpty(binding.tvMaxQuantity.getText().toString()) ? "0" : binding.tvMaxQuantity.getText().toString());
            BigDecimal minQuantity = new BigDecimal(data.getApplyMinQuantity());
            if (bigDecimal.add(mUnitStep).compareTo(maxQuantity) > 0) {
                cn.com.midemex.www.library.utils.T.show(mContext, R.string.redwine_purchase_number_uplimited);
                binding.btnTrade.setEnabled(false);
            } else if (bigDecimal.add(mUnitStep).compareTo(minQuantity) < 0) {
                cn.com.midemex.www.library.utils.T.show(mContext, R.string.redwine_purchase_number_downlimited);
                binding.btnTrade.setEnabled(false);
            } else {
                binding.btnTrade.setEnabled(true);
            }
            binding.etNumber.setText(bigDecimal.add(mUnitStep).toString());
            binding.etNumber.setSelection(binding.etNumber.length());
        } else if (viewId == R.id.btn_trade) {
            //未勾选协议时先弹出协议
            if (!binding.checkboxAgreement.isChecked()) {
                // Passing the trade button's id lets an agreement given in the dialog re-run this
                // branch, so the purchase continues without a second tap.
                getAgreementDialog(viewId);
                return;
            }
            if (TextUtil.isEmpty(binding.etNumber.getText().toString())) {
                cn.com.midemex.www.library.utils.T.show(mContext, "请输入正确的数量");
                return;
            }
            showPurchaseDialog();
        } else if (viewId == R.id.tv_agreement) {
            getAgreementDialog(viewId);
        }
    }

    private void getAgreementDialog(int controlId) {
        // Looks the agreement up again instead of relying on the checkbox. With none, only a
        // notice dialog is shown and the checkbox is left as it was.
        Optional<AgreementVo> optionalAgreementVo = AgreementUtils.getPurchaseAgreement(this);
        if (!optionalAgreementVo.isPresent()) {
            new ClassicConfirmDialog("信息提示", "暂无相关协议，敬请期待", R.string.sure)
                    .show(getSupportFragmentManager());
            return;
        }
        ConfirmAgreeDialog agreeDialog = new ConfirmAgreeDialog();
        agreeDialog.setListener(new ConfirmAgreeDialog.Listener() {
            @Override
            public void onAgree() {
                // Agreeing ticks the box. Only when the dialog was opened from the trade button
                // does it continue into the purchase flow; from the agreement link it just updates
                // the box.
                binding.checkboxAgreement.setChecked(true);
                if (controlId == R.id.btn_trade) {
                    onClick(binding.btnTrade);
                }
            }

            @Override
            public void onDisagree() {
                // Disagreeing clears the box, so the next trade tap shows the agreement again.
                binding.checkboxAgreement.setChecked(false);
            }
        });
        agreeDialog.show(getSupportFragmentManager(), optionalAgreementVo.get().getName(), optionalAgreementVo.get().getContent());
    }

    /**
     * 显示申购确认弹窗
     */
    private void showPurchaseDialog() {
        PurchaseDialog dialog = new PurchaseDialog();
        // Confirming the dialog calls purchaseApply, which reads the quantity field again at that
        // moment.
        dialog.setListener(this::purchaseApply);
        dialog.show(getSupportFragmentManager(), data, binding.etNumber.getText().toString());
    }

    /**
     * 查询拍品相关详细信息
     */
    private void getCommodityEx() {
        // Requests the commodity's extra details; tabs are built only when the response body is
        // non-null, so a missing body leaves the detail area empty.
        HQGo.getCommodityEx(data.getCommodityid()).enqueue(new ReCallBack<DTResponse<AssessmentReportVo>>() {
            @Override
            public void response(DTResponse<AssessmentReportVo> response) {
                super.response(response);

                AssessmentReportVo assessmentReport = response.getBody();
                if (null != assessmentReport) {
                    //评估报告
                    List<AssessmentReportVo.Report> reportLinks = assessmentReport.getReports();
                    //项目介绍文件
                    AssessmentReportVo.Project project = assessmentReport.getProject();
                    List<String> tabTitleRes = new ArrayList<>();
                    tabTitleRes.add("拍品介绍");
                    tabTitleRes.add("标的参数");
                    tabTitleRes.add("交割中心");

                    // The three fixed tabs use types 0 to 2 and carry no report object; the
                    // optional tabs after them receive the whole report.
                    fragments.add(PurchaseDetailSubFragment.newInstance(0, data, null));
                    fragments.add(PurchaseDetailSubFragment.newInstance(1, data, null));
                    fragments.add(PurchaseDetailSubFragment.newInstance(2, data, null));

                    //非空才显示
                    if (null != project) {
                        tabTitleRes.add("项目介绍");
                        fragments.add(PurchaseDetailSubFragment.newInstance(3, data, assessmentReport));
                    }

                    if (null != reportLinks && reportLinks.size() > 0) {
                        tabTitleRes.add("评估报告");
                        // When the type is chosen, the list already holds the report title, so its
                        // size is 4 or 5 and the report fragment gets type 4 either way.
                        fragments.add(PurchaseDetailSubFragment.newInstance(
                                tabTitleRes.size() != 3 ? 4 : 3, data, assessmentReport));
                    }
                    if (tabTitleRes.size() < 5) {
                        binding.tabLayoutInformation.setTabMode(TabLayout.MODE_FIXED);
                    } else {
                        binding.tabLayoutInformation.setTabMode(TabLayout.MODE_FIXED);
                    }
                    // Each tab uses a custom text view, and passing true for index 0 selects the
                    // first tab. Its selected style is set here by hand because the selection
                    // listener is registered only after this loop.
                    for (int i = 0; i < tabTitleRes.size(); i++) {
                        TabLayout.Tab tab = binding.tabLayoutInformation.newTab();
                        tab.setCustomView(R.layout.tab_text);
                        binding.tabLayoutInformation.addTab(tab, i == 0);
                        TextView tabTitle = tab.getCustomView().findViewById(R.id.tab_text);
                        tabTitle.setText(tabTitleRes.get(i));
                        if (i == 0) {
                            tabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                            // Text size depends on tab count: with up to four tabs, the selected
                            // tab is 16 and the others 15; with five, the selected tab is 15 and
                            // the others 14. The listener below keeps the same pairs.
                            tabTitle.setTextSize(tabTitleRes.size() <= 4 ? 16 : 15);
                            tabTitle.setTypeface(Typeface.DEFAULT_BOLD);
                        } else {
                            tabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                            tabTitle.setTextSize(tabTitleRes.size() > 4 ? 14 : 15);
                            tabTitle.setTypeface(Typeface.DEFAULT);
                        }
                    }

                    binding.tabLayoutInformation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            int pos = tab.getPosition();
                            // Swaps the content area to the fragment at the tab's position;
                            // commitAllowingStateLoss lets the swap proceed even after the
                            // activity state has been saved.
                            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments.get(pos))
                                    .commitAllowingStateLoss();
                            TextView tabTitle = tab.getCustomView().findViewById(R.id.tab_text);
                            tabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                            tabTitle.setTextSize(tabTitleRes.size() > 4 ? 15 : 16);
                            tabTitle.setTypeface(Typeface.DEFAULT_BOLD);
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            TextView tabTitle = tab.getCustomView().findViewById(R.id.tab_text);
                            tabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                            tabTitle.setTextSize(tabTitleRes.size() > 4 ? 14 : 15);
                            tabTitle.setTypeface(Typeface.DEFAULT);
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    });
                    // Shows the first fragment directly, since the first tab was selected in the
                    // loop before the listener existed.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments.get(0))
                            .commitAllowingStateLoss();
                }
            }
        });
    }

    /**
     * 申购
     */
    private void purchaseApply() {
        Map<String, Object> params = new HashMap<>();
        params.put("issueCode", data.getIssueCode());
        // The trade button's check, which the agree path also passes through, has already rejected
        // an empty field before this dialog could call back here.
        params.put("quantity", Integer.parseInt(binding.etNumber.getText().toString()));
        // The member number comes from stored preferences and is sent with the issue code and the
        // quantity.
        params.put("memberNo", new CorePreference(mContext).getCounterPartyCode());
        TradeGo.purchaseApply(params).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                // When this callback runs, the server's header message is shown and the screen
                // closes.
                cn.com.midemex.www.library.utils.T.show(mContext, response.getHead().getMsg());
                finish();
            }
        });
    }
}
