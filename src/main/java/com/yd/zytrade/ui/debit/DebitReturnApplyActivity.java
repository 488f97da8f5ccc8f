/*
 * Runs the screen for returning goods against one debit record and shows the expected breach fee
 * for the entered quantity. The first load looks up a single record by debit id, or by commodity
 * id when none is given. Its complete callback then loads the goods configuration, and that call's
 * complete callback attaches the quantity watcher, so the fee is only recalculated once the
 * configuration has been matched. The commodity picker and the order screen both replace the
 * current record. Submit checks the quantity against the loaded limits and then posts the return.
 */
package com.yd.zytrade.ui.debit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitGoodsVo;
import com.yd.zytrade.data.DebitListVo;
import com.yd.zytrade.data.DebitReturnVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityDebitReturnApplyBinding;
import com.yd.zytrade.dialog.DebitReturnDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebitReturnApplyActivity extends BaseActivityX<ActivityDebitReturnApplyBinding> implements View.OnClickListener {

    /**
     * Request code sent to the order list and checked again in onActivityResult to accept only
     * that screen's result.
     */
    private static final int REQUEST_ORDER = 0x1001;
    private String goodsId;
    private OptionsPickerView<DebitGoodsVo> pickerView;
    private String debitId;
    /**
     * Quantity still outstanding on the loaded record; it is the upper limit on submit and the
     * value the "all" button fills in.
     */
    private int current;
    private DebitGoodsVo goods;
    /**
     * Breach fields copied from the matched configuration entry; calculateDefault does nothing
     * useful until they are set.
     */
    private BigDecimal breachRatio;
    private String breachCalcMethod;
    private BigDecimal initDebitPrice;
    private BigDecimal contractfactor;
    /**
     * Minimum return quantity, clamped so it is never above current.
     */
    private int min;

    @Override
    protected void init() {
        // A passed debitId takes precedence, and goodsId is read only when no debitId arrives.
        debitId = getIntent().getExtras().getString("debitId");
        if (TextUtil.isEmpty(debitId)) {
            goodsId = getIntent().getExtras().getString("goodsId");
        }
        getDebitGoodsList();
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvGoods.setOnClickListener(this);
        binding.tvOrder.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);

        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();

        } else if (id == R.id.tv_goods) {
            if (pickerView != null) {
                pickerView.show();
            }
        } else if (id == R.id.tv_order) {
            // goodsId comes either from the intent or from the record loaded by getDebitGoodsList.
            if (goodsId == null) {
                T.show(this, "请选择赊货商品");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", goodsId);
            startActivityForResult(DebitOrderActivity.class, bundle, REQUEST_ORDER);

        } else if (id == R.id.tv_all) {
            // Fills in the whole remaining quantity and moves the cursor to the end.
            binding.etQuantity.setText(current + "");
            binding.etQuantity.setSelection(binding.etQuantity.getText().length());

        } else if (id == R.id.btn_submit) {
            if (debitId == null) {
                T.show(this, "请选择赊货订单");
                return;
            }
            String quantityStr = binding.etQuantity.getText().toString();
            if (TextUtil.isEmpty(quantityStr)) {
                T.show(this, "请输入还货数量");
                return;
            }
            // Checked before parsing, because a record with nothing left cannot be returned.
            if (current == 0) {
                T.show(this, "还货数量为" + current);
                return;
            }
            int quantity = Integer.parseInt(quantityStr);
            // Example: with min 10 and current 25, the value 5 and the value 30 are both rejected,
            // and anything from 10 to 25 is sent.
            if (quantity < min) {
                T.show(this, "还货数量不小于" + min);
                return;
            }
            if (quantity > current) {
                T.show(this, "还货数量不大于" + current);
                return;
            }
            debitReturn(quantity);
        }
    }

    private void getDebitGoodsList() {
        Map<String, Object> map = new HashMap<>();
        // The same query parameter carries either the debit id or the commodity id. With pageSize
        // 1, only the first matching record in those statuses is used.
        if (debitId != null) {
            map.put("queryParam", debitId);
        } else {
            map.put("queryParam", goodsId);
        }
        map.put("status", "1,3,4");
        map.put("pageSize", 1);
        map.put("pageIndex", 1);
        TradeGo.getDebitGoodsList(map).enqueue(new ReCallBack<DTResponse<PageVo<DebitListVo>>>() {

            @Override
            public void response(DTResponse<PageVo<DebitListVo>> response) {
                super.response(response);
                PageVo<DebitListVo> page = response.getBody();
                if (page != null) {
                    List<DebitListVo> items = page.getItems();
                    if (items != null && items.size() > 0) {
                        DebitListVo item = items.get(0);
                        goodsId = item.getCommodityId();
                        debitId = item.getDebitId();
                        current = item.getCurDebitQty();
                        // When nothing remains the field shows 0, and min keeps whatever value it
                        // had before.
                        if (current == 0) {
                            binding.etQuantity.setText(current + "");
                        } else {
                            min = item.getMinReturnQty();
                            // Example: a minimum of 10 with only 4 outstanding becomes 4, and 4 is
                            // prefilled.
                            if (min > current) {
                                min = current;
                            }
                            binding.etQuantity.setText(min + "");
                        }
                        // The fee line is hidden for a record flagged as the end trade day.
                        if (item.isEndTradeDay()) {
                            binding.tvDefault.setVisibility(View.GONE);
                        } else {
                            binding.tvDefault.setVisibility(View.VISIBLE);
                        }
                        initDebitPrice = item.getInitDebitPrice();
                        binding.tvRange.setText(String.format("剩余还货数量%d", current));
                        binding.tvGoods.setText(item.getCommodityName() + "    " + item.getCommodityId());
                        binding.tvOrder.setText("赊货编号    " + debitId);
                        // The picker holds only this single commodity, built from the record just
                        // loaded.
                        DebitGoodsVo goodsVo = new DebitGoodsVo();
                        goodsVo.setCommodityName(item.getCommodityName());
                        goodsVo.setCommodityId(item.getCommodityId());
                        goodsVo.setMinReturnQty(min);
                        initPickerView(Collections.singletonList(goodsVo));
                    } else {
                        // 没有赊货单和商品可选
                        T.show(mContext, "该商品无赊货订单");
                        binding.tvOrder.setText("");
                        binding.etQuantity.setText("");
                        binding.tvRange.setText("");
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Loading the configuration here means goodsId has already been set by response()
                // when the entries are matched.
                getDebitGoodsConfig();
            }
        });
    }

    private void getDebitGoodsConfig() {
        TradeGo.getDebitGoodsConfig(null).enqueue(new ReCallBack<DTResponse<List<DebitGoodsVo>>>() {

            @Override
            public void response(DTResponse<List<DebitGoodsVo>> response) {
                super.response(response);
                List<DebitGoodsVo> body = response.getBody();
                // Picks the configuration entry whose commodity id equals goodsId; with no match,
                // goods keeps any earlier value.
                if (body != null && body.size() > 0 && goodsId != null) {
                    for (DebitGoodsVo debitGoodsVo : body) {
                        if (goodsId.equals(debitGoodsVo.getCommodityId())) {
                            goods = debitGoodsVo;
                            break;
                        }
                    }
                    if (goods != null) {
                        breachCalcMethod = goods.getBreachCalcMethod();
                        breachRatio = goods.getBreachRatio();
                        contractfactor = goods.getContractfactor();
                        calculateDefault();
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();

                // The setText calls made while the record loads happen before this watcher exists,
                // so they do not trigger a fee calculation.
                binding.etQuantity.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text is skipped so that calculateDefault never parses an empty
                        // string.
                        if (s != null && s.length() > 0) {
                            calculateDefault();
                        }
                    }
                });
            }
        });
    }

    private void debitReturn(int quantity) {
        TradeGo.debitReturn(debitId, quantity).enqueue(new ReCallBack<DTResponse<DebitReturnVo>>() {

            @Override
            public void response(DTResponse<DebitReturnVo> response) {
                super.response(response);
                // The dialog shows the quantity left after the return, and its callback closes
                // this screen.
                int remainQty = response.getBody().getRemainQty();
                new DebitReturnDialog(remainQty, () -> finish()).show(getSupportFragmentManager());
            }
        });
    }

    private void initPickerView(List<DebitGoodsVo> debitGoodsVos) {
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the list passed in. debitId is cleared so that the reload
                // queries by commodity id.
                DebitGoodsVo data = debitGoodsVos.get(options1);
                binding.tvGoods.setText(data.getCommodityName() + "    " + data.getCommodityId());
                debitId = null;
                getDebitGoodsList();
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Custom picker buttons: submit calls returnData, which fires onOptionsSelect
                // above, and then dismisses the picker.
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> pickerView.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> {
                    pickerView.returnData();
                    pickerView.dismiss();
                });
            }
        }).setBgColor(0xfffffdfa).setDividerColor(0xffededed).setContentTextSize(14).isCenterLabel(false).setSelectOptions(0).setOutSideCancelable(false).isDialog(false).setLineSpacingMultiplier(3.0f).isRestoreItem(true).build();
        pickerView.setPicker(debitGoodsVos);
    }

    private void calculateDefault() {
        // Method "2" shows breachRatio itself as the fee. Any other method computes price ×
        // quantity × factor × ratio, rounded up to the cent.
        if ("2".equals(breachCalcMethod)) {
            binding.tvDefault.setText(String.format("提前还货预计产生%s违约金", BigDecimalUtil.formatMoney(breachRatio.toPlainString())));
        } else {
            if (initDebitPrice != null && contractfactor != null && breachRatio != null) {
                int q = Integer.parseInt(binding.etQuantity.getText().toString());
                // Example: price 100, quantity 3 and factor 10 give 3000; times ratio 0.0012345
                // gives 3.7035; ×100 gives 370.35, the ceiling is 371, and /100 gives 3.71.
                BigDecimal multiply = initDebitPrice.multiply(new BigDecimal(q)).multiply(contractfactor);
                // 按分向上取整
                binding.tvDefault.setText(String.format("提前还货预计产生%s违约金", BigDecimalUtil.formatMoney(multiply.multiply(breachRatio).multiply(new BigDecimal(100)).setScale(0, RoundingMode.CEILING).divide(new BigDecimal(100)).toPlainString())));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the order list's OK result is handled, and a null intent is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ORDER) {
            if (data != null) {
                // The chosen record replaces debitId, current, min and price, while goodsId stays
                // as it was.
                DebitListVo item = (DebitListVo) data.getExtras().getSerializable("data");
                debitId = item.getDebitId();
                current = item.getCurDebitQty();
                if (current == 0) {
                    binding.etQuantity.setText(current + "");
                } else {
                    min = item.getMinReturnQty();
                    if (min > current) {
                        min = current;
                    }
                    binding.etQuantity.setText(min + "");
                }
                if (item.isEndTradeDay()) {
                    binding.tvDefault.setVisibility(View.GONE);
                } else {
                    binding.tvDefault.setVisibility(View.VISIBLE);
                }
                binding.tvRange.setText(String.format("剩余还货数量%d", current));
                binding.tvOrder.setText("赊货编号    " + debitId);

                initDebitPrice = item.getInitDebitPrice();
                // Recomputes the fee with the configuration already loaded and the newly prefilled
                // quantity.
                calculateDefault();
            }
        }
    }
}
