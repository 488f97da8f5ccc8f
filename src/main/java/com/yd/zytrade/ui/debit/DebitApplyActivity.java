/*
 * Builds a goods redemption application: it loads the redeemable goods list from the server, lets
 * the user pick an item, a quantity and a deadline, then submits after an SMS code is entered in a
 * confirmation dialog. init reads the intent extras (a previous application to prefill, or a goods
 * id to preselect) and starts getDebitGoodsConfig, whose callback fills dataList, applies any
 * preselection and builds the goods picker. The fields selectGoods, min, max, step, current,
 * deadlineList and selectDeadline are shared: the preselection and picker callbacks write them,
 * while the +/- buttons, the text watcher and submit read them. Submit copies the quantity and
 * deadline onto selectGoods, the dialog's confirm calls debitApply, and its response either opens
 * DebitSignActivity for a result or shows a dialog that finishes the screen.
 */
package com.yd.zytrade.ui.debit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitApplyListVo;
import com.yd.zytrade.data.DebitApplyVo;
import com.yd.zytrade.data.DebitGoodsVo;
import com.yd.zytrade.databinding.ActivityDebitApplyBinding;
import com.yd.zytrade.dialog.DebitApplyConfirmDialog;
import com.yd.zytrade.dialog.RedButtonDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebitApplyActivity extends BaseActivityX<ActivityDebitApplyBinding> implements View.OnClickListener {

    /**
     * Request code for DebitSignActivity; onActivityResult matches it to close this screen once
     * signing returns RESULT_OK.
     */
    private final static int REQUEST_SIGN = 0x1001;

    /**
     * Replaced wholesale by the config response; the goods picker reports a position, which is
     * used as an index into this list, so the picker is built only after the list is assigned.
     */
    private List<DebitGoodsVo> dataList = new ArrayList<>();
    /**
     * Null until a preselection or picker choice sets it; the +/- buttons and submit do nothing or
     * stop while it is null, and submit stores the chosen quantity and deadline on this object for
     * debitApply to read.
     */
    private DebitGoodsVo selectGoods;

    /**
     * Deadline options of the selected goods; stays an empty list until goods are chosen, so the
     * deadline picker then has nothing to select.
     */
    private List<DebitGoodsVo.DebitDateListData> deadlineList = new ArrayList<>();
    /**
     * Cleared whenever a different goods item is picked, so a deadline belonging to another item
     * cannot be submitted.
     */
    private DebitGoodsVo.DebitDateListData selectDeadline;

    /**
     * Built once after the list loads; tapping the goods field before that, or when the list is
     * empty, does nothing because this stays null.
     */
    private OptionsPickerView<DebitGoodsVo> pickerView;
    private OptionsPickerView<DebitGoodsVo.DebitDateListData> deadlinePicker;

    /**
     * A previous application passed as the "applyData" extra; when present it takes priority and
     * goodsId is not read.
     */
    private DebitApplyListVo applyData;
    private String goodsId;
    /**
     * Bounds stay 0 until goods are chosen. Example: min 10, max 50, step 5, current 45: increase
     * gives 50; increasing again would give 55 > 50, so an error shows and 50 stays.
     */
    private int min;
    private int max;
    private int step;
    private int current;

    @Override
    protected void init() {
        binding.tvTitle.setText("赎货申请");

        // Without extras neither prefill branch runs and the user must choose everything by hand.
        if (null != getIntent().getExtras()) {
            applyData = (DebitApplyListVo) getIntent().getExtras().getSerializable("applyData");
            if (null == applyData) {
                goodsId = getIntent().getExtras().getString("goodsId");
            }
        }

        // Asynchronous; the listeners below are attached at once, while the selection fields are
        // filled later when the response arrives.
        getDebitGoodsConfig();

        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvGoods.setOnClickListener(this);
        binding.ivDecrease.setOnClickListener(this);
        binding.ivIncrease.setOnClickListener(this);
        binding.tvDeadline.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

        // Only shows or clears the error text; it never corrects the value, so submit checks the
        // range again.
        binding.etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (null != s && s.length() > 0) {
                    int quantity = Integer.parseInt(s.toString());
                    // While no goods are chosen the bounds are 0, so no range message is shown.
                    if (min == 0 || max == 0) return;
                    if (quantity < min) {
                        binding.tvError.setText("可赎数量不得低于" + min);
                    } else if (quantity > max) {
                        binding.tvError.setText("可赎数量不得高于" + max);
                    } else {
                        binding.tvError.setText("");
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_goods) {
            // Closes the soft keyboard that may be open for the quantity field before the goods
            // picker is shown.
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            if (null != pickerView) {
                pickerView.show();
            }
        } else if (v.getId() == R.id.iv_decrease) {
            if (null != selectGoods) {
                String str = binding.etQuantity.getText().toString();
                // An empty field makes the button do nothing and shows no message.
                if (TextUtil.isEmpty(str)) return;
                current = Integer.parseInt(str);

                // Steps down only if the result stays at or above min; e.g. min 10, step 5,
                // current 12 gives 7 < 10, so the value stays and the error is shown.
                if (current - step >= min) {
                    current = current - step;
                    binding.etQuantity.setText(current + "");
                    // Moves the cursor to the end of the new text; setting the text also runs the
                    // watcher.
                    binding.etQuantity.setSelection(binding.etQuantity.length());
                    binding.tvError.setText("");
                } else {
                    binding.tvError.setText("可赎数量不得低于" + min);
                }
            }
        } else if (v.getId() == R.id.iv_increase) {
            if (null != selectGoods) {
                String str = binding.etQuantity.getText().toString();
                if (TextUtil.isEmpty(str)) return;
                current = Integer.parseInt(str);
                // Mirror of the decrease case: steps up only while the result stays at or below
                // max.
                if (current + step <= max) {
                    current = current + step;
                    binding.etQuantity.setText(current + "");
                    binding.etQuantity.setSelection(binding.etQuantity.length());
                    binding.tvError.setText("");
                } else {
                    binding.tvError.setText("可赎数量不得高于" + max);
                }
            }
        } else if (v.getId() == R.id.tv_deadline) {
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // No goods check here; before goods are chosen the picker shows the initial empty
            // deadlineList.
            showDeadlinePicker();
        } else if (v.getId() == R.id.btn_submit) {
            // Checks run in order: goods, non-empty quantity, quantity in range, deadline; the
            // first failure shows a toast and stops.
            if (null == selectGoods) {
                T.show(mContext, "请选择赎货商品");
                return;
            }
            String quantity = binding.etQuantity.getText().toString();
            if (TextUtil.isEmpty(quantity)) {
                T.show(mContext, "请输入正确的赎货数量");
                return;
            }
            current = Integer.parseInt(quantity);
            // E.g. with min 10 and max 50, a typed 60 or 5 is rejected here even though the
            // watcher only showed a message.
            if (current < min || current > max) {
                T.show(mContext, "请输入正确的赎货数量");
                return;
            }
            if (null == selectDeadline) {
                T.show(mContext, "请选择赎货期限");
                return;
            }

            // Stored on the goods object because debitApply builds its request parameters from
            // these fields rather than from the view.
            selectGoods.setDebitQty(current);
            selectGoods.setDateId(selectDeadline.getConfigId());
            selectGoods.setDeadlineString(selectDeadline.getDurationName());

            DebitApplyConfirmDialog dialog = DebitApplyConfirmDialog.newInstance(selectGoods);
            // The phone argument is not used; sendBusinessSMS always sends the same fixed type
            // argument.
            dialog.setListener(new DebitApplyConfirmDialog.Listener() {
                @Override
                public void onSendSMS(String phone) {
                    sendBusinessSMS();
                }

                @Override
                public void onConfirm(String code) {
                    // An empty code keeps the dialog open with a toast; otherwise the dialog is
                    // closed before the request starts.
                    if (TextUtil.isEmpty(code)) {
                        T.show(mContext, "请输入验证码");
                    } else {
                        dialog.dismiss();
                        debitApply(code);
                    }
                }
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    // 产品列表 并做默认选择
    private void getDebitGoodsConfig() {
        // On response the server list replaces dataList, then the prefill branches match goods by
        // commodityId.
        TradeGo.getDebitGoodsConfig(null).enqueue(new ReCallBack<DTResponse<List<DebitGoodsVo>>>() {
            @Override
            public void response(DTResponse<List<DebitGoodsVo>> responseBody) {
                super.response(responseBody);
                dataList = responseBody.getBody();

                // If the previous application's goods are not in the new list, the picker is still
                // built but nothing is prefilled.
                if (applyData != null) {
                    for (DebitGoodsVo goods : dataList) {
                        if (applyData.getCommodityId().equals(goods.getCommodityId())) {
                            selectGoods = goods;
                            break;
                        }
                    }
                    if (selectGoods == null) {
                        initPickerView();
                        return;
                    }
                    binding.tvGoods.setText(selectGoods.getCommodityName());

                    // The quantity comes from the previous application, not from min, and is not
                    // clamped; since min and max are set first, the watcher can flag an
                    // out-of-range value when the text is set.
                    current = applyData.getDebitQty();
                    min = selectGoods.getDebitMin();
                    max = selectGoods.getDebitMax();
                    step = selectGoods.getDebitStepSize();
                    deadlineList = selectGoods.getDebitDateList();

                    binding.etQuantity.setText(current + "");

                    // Deadlines are matched by configId; if none matches, the deadline field stays
                    // blank and must be chosen.
                    String deadlineId = applyData.getDurationId();
                    for (DebitGoodsVo.DebitDateListData deadline : selectGoods.getDebitDateList()) {
                        if (deadlineId.equals(deadline.getConfigId())) {
                            selectDeadline = deadline;
                            break;
                        }
                    }
                    if (selectDeadline != null) {
                        binding.tvDeadline.setText(selectDeadline.getDurationName());
                    }
                } else if (goodsId != null) {
                    for (DebitGoodsVo goods : dataList) {
                        if (goodsId.equals(goods.getCommodityId())) {
                            selectGoods = goods;
                            break;
                        }
                    }
                    if (selectGoods != null) {
                        binding.tvGoods.setText(selectGoods.getCommodityName());
                        min = selectGoods.getDebitMin();
                        current = min;
                        max = selectGoods.getDebitMax();
                        step = selectGoods.getDebitStepSize();
                        deadlineList = selectGoods.getDebitDateList();

                        binding.etQuantity.setText(current + "");
                    }
                }

                // Reached by both prefill branches and when no extras were given, so the goods
                // picker is always offered when the list is not empty.
                initPickerView();
            }
        });
    }

    /**
     * Only sends the SMS request; no response handling is overridden here.
     */
    private void sendBusinessSMS() {
        TradeGo.sendBusinessSMS(2).enqueue(new ReCallBack<DTResponse<String>>() {
        });
    }

    // 申请
    private void debitApply(String captcha) {
        // All values except the captcha come from selectGoods, as set during submit.
        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", selectGoods.getCommodityId());
        params.put("debitQty", selectGoods.getDebitQty());
        params.put("dateId", selectGoods.getDateId());
        params.put("captcha", captcha);

        TradeGo.debitApply(params).enqueue(new ReCallBack<DTResponse<DebitApplyVo>>() {
            @Override
            public void response(DTResponse<DebitApplyVo> responseBody) {
                super.response(responseBody);
                DebitApplyVo debitApplyVo = responseBody.getBody();
                // A status of "3" continues to DebitSignActivity with the returned applyId; any
                // other status shows the waiting dialog, whose button sets RESULT_OK and finishes.
                if ("3".equals(debitApplyVo.getStatus())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("applyId", debitApplyVo.getApplyId());
                    startActivityForResult(DebitSignActivity.class, bundle, REQUEST_SIGN);
                } else {
                    RedButtonDialog dialog = new RedButtonDialog("您的赎货申请已提交，请耐心等待审核", () -> {
                        setResult(RESULT_OK);
                        finish();
                    });
                    dialog.show(getSupportFragmentManager());
                }
            }
        });
    }

    private void initPickerView() {
        // With no goods a toast is shown and pickerView stays null.
        if (null == dataList || dataList.size() <= 0) {
            T.show(mContext, "暂无赎货商品");
            return;
        }
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first picker level is used; options1 is the index into dataList.
                selectGoods = dataList.get(options1);
                //返回的分别是三个级别的选中位置
                binding.tvGoods.setText(selectGoods.toString());

                min = selectGoods.getDebitMin();
                current = min;
                max = selectGoods.getDebitMax();
                step = selectGoods.getDebitStepSize();
                deadlineList = selectGoods.getDebitDateList();

                binding.etQuantity.setText(current + "");

                // The deadline list now belongs to the new goods, so the old choice and its label
                // are cleared.
                selectDeadline = null;
                binding.tvDeadline.setText("");
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout wires its own buttons: confirm calls returnData, which runs
                // onOptionsSelect, and then dismisses.
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> pickerView.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> {
                    pickerView.returnData();
                    pickerView.dismiss();
                });
            }
        })
                .setBgColor(0xfffffdfa)
                .setDividerColor(0xffededed) //分割线的颜色
                .setContentTextSize(14)     //设置选项文字大小
                .isCenterLabel(false)   //是否只显示中间的label文字，设置为false时会显示center、left、right的label文字
                .setSelectOptions(0)    //设置默认选中项
                .setOutSideCancelable(false)    //点击外部dismiss
                .isDialog(false)    //是否开启弹窗模式
                .setLineSpacingMultiplier(3)  //设置两横线之间的间隔倍数
                .isRestoreItem(true)    //设置是否保留上次展开位置
                .build();
        // A single-level picker over the goods list.
        pickerView.setPicker(dataList);
    }

    private void showDeadlinePicker() {
        // Rebuilt on every tap so it always shows the deadlineList of the currently selected
        // goods.
        deadlinePicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against a position past the end, such as when the list is empty.
                if (options1 >= deadlineList.size()) return;
                selectDeadline = deadlineList.get(options1);
                //返回的分别是三个级别的选中位置
                binding.tvDeadline.setText(selectDeadline.toString());
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> deadlinePicker.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> {
                    deadlinePicker.returnData();
                    deadlinePicker.dismiss();
                });
            }
        })
                .setBgColor(0xfffffdfa)
                .setDividerColor(0xffededed) //分割线的颜色
                .setContentTextSize(14)     //设置选项文字大小
                .isCenterLabel(false)   //是否只显示中间的label文字，设置为false时会显示center、left、right的label文字
                .setSelectOptions(0)    //设置默认选中项
                .setOutSideCancelable(false)    //点击外部dismiss
                .isDialog(false)    //是否开启弹窗模式
                .setLineSpacingMultiplier(3)  //设置两横线之间的间隔倍数
                .isRestoreItem(true)    //设置是否保留上次展开位置
                .build();
        deadlinePicker.setPicker(deadlineList);
        deadlinePicker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful signing result closes this screen; any other result leaves it open.
        if (requestCode == REQUEST_SIGN && resultCode == RESULT_OK) {
            finish();
        }
    }

}
