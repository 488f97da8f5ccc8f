/*
 * Builds a delay request for one debit passed in the "data" extra: it shows the commodity,
 * original end date and days left, then fetches the commodity's delay-term configuration. That
 * configuration sets goods, preselects the first term and builds the term picker; until it arrives
 * the picker does not open and the next button only shows an error. The next button checks the
 * inputs and copies the debit's values into goods for a confirmation dialog, where an SMS code is
 * requested and entered. debitDelayApply then submits the request: status "3" opens the signing
 * screen, whose RESULT_OK closes this one, and any other status shows a notice that closes with
 * RESULT_OK.
 */
package com.yd.zytrade.ui.debit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitApplyVo;
import com.yd.zytrade.data.DebitGoodsVo;
import com.yd.zytrade.data.DebitListVo;
import com.yd.zytrade.databinding.ActivityDebitDelayApplyBinding;
import com.yd.zytrade.dialog.DebitDelayApplyConfirmDialog;
import com.yd.zytrade.dialog.RedButtonDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebitDelayApplyActivity extends BaseActivityX<ActivityDebitDelayApplyBinding> implements View.OnClickListener {

    /**
     * Request code for the signing screen. onActivityResult closes this screen only when signing
     * returns RESULT_OK.
     */
    private static final int REQUEST_SIGN = 4097;

    /**
     * Debit being delayed, read from the "data" extra; init needs that extra to be present.
     */
    private DebitListVo data;
    /**
     * First configured goods entry for the commodity; null until getDebitGoodsConfig returns a
     * non-empty list.
     */
    private DebitGoodsVo goods;
    /**
     * Currently chosen delay term; set to the first term when the config loads and changed by the
     * picker.
     */
    private DebitGoodsVo.DelayDateListData selectDeadline;
    private OptionsPickerView<DebitGoodsVo.DelayDateListData> pickerView;

    @Override
    protected void init() {
        data = (DebitListVo) getIntent().getExtras().getSerializable("data");

        binding.tvNameCode.setText(String.format("%s    %s", data.getCommodityName(), data.getCommodityId()));
        long endDate = data.getEndDate();
        long now = System.currentTimeMillis();
        binding.tvOriginal.setText(DateUtil.dateToString(endDate));
        // Days left are rounded up from milliseconds: 129,600,000 ms is 1.5 days and shows as 2天;
        // a past end date gives a negative value that the next line clamps to 0.
        int left = (int) Math.ceil((endDate - now) / 86400000F);
        binding.tvLeft.setText(String.format("%d天", Math.max(left, 0)));

        initListener();

        getDebitGoodsConfig();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvDeadline.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (!TextUtil.isEmpty(content)) {
                    // Larger text once a reason is typed, smaller while the hint shows.
                    binding.etReason.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                } else {
                    binding.etReason.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_deadline) {
            // The picker exists only after the term config has loaded, so earlier taps do nothing.
            if (pickerView != null) {
                pickerView.show();
            }
        } else if (id == R.id.btn_next) {
            // Checks run in order of goods, then term, then reason, and only the first failure is
            // shown.
            if (goods == null) {
                T.show(mContext, "赎货商品有误");
                return;
            }

            if (selectDeadline == null) {
                T.show(mContext, "请选择展期期限");
                return;
            }

            if (TextUtil.isEmpty(binding.etReason.getText().toString())) {
                T.show(mContext, "请输入展期原因");
                return;
            }

            // Writes the debit's market value, end date and chosen term into the shared goods
            // object so the confirmation dialog can display them.
            goods.setMarketValue(data.getRtMarketValue());
            goods.setEndDate(data.getEndDate());
            goods.setDelayId(selectDeadline.getConfigId());
            goods.setDelayDeadline(selectDeadline.getDurationName());
            DebitDelayApplyConfirmDialog dialog = DebitDelayApplyConfirmDialog.newInstance(goods);
            dialog.setListener(new DebitDelayApplyConfirmDialog.Listener() {
                @Override
                public void onSendSMS(String phone) {
                    // Asks the server to send the verification code through sendBusinessSMS.
                    sendBusinessSMS();
                }

                @Override
                public void onConfirm(String code) {
                    // An empty code keeps the dialog open with a prompt; otherwise the dialog
                    // closes before submitting.
                    if (TextUtil.isEmpty(code)) {
                        T.show(mContext, "请输入验证码");
                    } else {
                        dialog.dismiss();
                        debitDelayApply(code);
                    }
                }
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    private void getDebitGoodsConfig() {
        TradeGo.getDebitGoodsConfig(data.getCommodityId()).enqueue(new ReCallBack<DTResponse<List<DebitGoodsVo>>>() {
            @Override
            public void response(DTResponse<List<DebitGoodsVo>> response) {
                super.response(response);
                List<DebitGoodsVo> goodsList = response.getBody();
                if (goodsList != null && goodsList.size() > 0) {
                    // Only the first returned entry is used, and its first delay term becomes the
                    // default choice shown in tvDeadline.
                    goods = goodsList.get(0);
                    selectDeadline = goods.getDelayDateList().get(0);
                    binding.tvDeadline.setText(selectDeadline.getDurationName());
                    initPickerView();
                }
            }
        });
    }

    private void sendBusinessSMS() {
        // The send request's result is not inspected here; the callback is a bare ReCallBack.
        TradeGo.sendBusinessSMS(3).enqueue(new ReCallBack<>());
    }

    private void debitDelayApply(String code) {
        Map<String, Object> param = new HashMap<>();
        // debitId comes from the intent data, dateId is the config id of the chosen term, and
        // captcha is the code typed in the dialog.
        param.put("debitId", data.getDebitId());
        param.put("dateId", selectDeadline.getConfigId());
        param.put("reasons", binding.etReason.getText().toString());
        param.put("captcha", code);
        TradeGo.debitDelayApply(param).enqueue(new ReCallBack<DTResponse<DebitApplyVo>>() {
            @Override
            public void response(DTResponse<DebitApplyVo> response) {
                super.response(response);
                DebitApplyVo vo = response.getBody();
                String status = vo.getStatus();
                // Status "3" continues to the signing screen with the applyId and isDelay=true;
                // its result comes back through onActivityResult under REQUEST_SIGN.
                if ("3".equals(status)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("applyId", vo.getApplyId());
                    bundle.putBoolean("isDelay", true);
                    startActivityForResult(DebitSignActivity.class, bundle, REQUEST_SIGN);
                } else {
                    // Any other status shows a notice; its button reports RESULT_OK to the caller
                    // and closes this screen.
                    new RedButtonDialog("您的展期申请已提交，请耐心等待审核", () -> {
                        setResult(RESULT_OK);
                        finish();
                    }).show(getSupportFragmentManager());
                }
            }
        });
    }

    private void initPickerView() {
        // The picker lists goods.getDelayDateList(), opens on index 0 to match the preselected
        // term, and options1 indexes that same list.
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                selectDeadline = goods.getDelayDateList().get(options1);
                binding.tvDeadline.setText(selectDeadline.getDurationName());
            }
        })
                .setLayoutRes(R.layout.picker_custom, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's own buttons drive the picker; returnData makes the
                        // picker report the current selection to onOptionsSelect before it closes.
                        v.findViewById(R.id.btnCancel).setOnClickListener(view -> pickerView.dismiss());
                        v.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                            pickerView.returnData();
                            pickerView.dismiss();
                        });
                    }
                })
                .setBgColor(0xFFFFFDFA)
                .setDividerColor(0xFFEDEDED)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3.0f)
                .isRestoreItem(true)
                .build();
        // The options are the same list that onOptionsSelect indexes by options1.
        pickerView.setPicker(goods.getDelayDateList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Intent parameter shadows the data field here, but only the request and result codes
        // are checked.
        if (requestCode == REQUEST_SIGN && resultCode == RESULT_OK) {
            finish();
        }
    }
}
