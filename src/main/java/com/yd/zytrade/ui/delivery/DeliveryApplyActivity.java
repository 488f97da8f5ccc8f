/*
 * Shows a form for applying to take delivery of a held commodity and submits it to the server.
 * init reads the holding from the intent extras, fills in the fixed fields and wires the
 * listeners. It then chains two requests: pack specs first, then warehouses, and only after that
 * does fillData fill the spec and warehouse fields. The spec and warehouse popups record the
 * chosen list positions, and deliveryApply reads those positions when it builds the request.
 * Typing a quantity recalculates the packing fee. submit validates the input and, for pickup type
 * "3", asks for confirmation before sending.
 */
package com.yd.zytrade.ui.delivery;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.adapter.SpinnerAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.HoldingSummaryVo;
import com.yd.zytrade.data.SpecVo;
import com.yd.zytrade.data.WarehouseVo;
import com.yd.zytrade.databinding.ActivityDeliveryApplyBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DescriptorUtil;
import com.yd.zytrade.util.Hex;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 提货申请
 */
public class DeliveryApplyActivity extends BaseActivityX<ActivityDeliveryApplyBinding> {

    /**
     * The holding passed in under extra key "data". Commodity id, maximum delivery quantity,
     * pickup type and trade mode all come from it, and init stops early when it is missing,
     * leaving no listeners attached.
     */
    private HoldingSummaryVo data;
    private CorePreference preference;
    private DescriptorUtil mDescriptorUtil;
    /**
     * A numeric string read per commodity from preferences; updatePackFee wraps it in a
     * BigDecimal, so it must parse as a decimal number.
     */
    private String contractFactor;
    private Calendar calendar;
    /**
     * Kept to exactly "9" or "2": any trade mode other than "9" is treated as "2".
     */
    private String mTxMode;
    /**
     * Set by fillData to the first spec once both requests have finished; until then it is null
     * and updatePackFee returns without changing the fee.
     */
    private SpecVo firstSpecVo;

    private int mCheckId = R.id.rb_delivery_self;
    private List<String> specOptions = new ArrayList<>();
    private List<String> warehouseOptions = new ArrayList<>();
    private List<SpecVo> specVoList = new ArrayList<>();
    /**
     * Positions chosen in the two popups, both starting at 0; deliveryApply reads them to pick the
     * spec id and the warehouse id.
     */
    private int mSpecSelectedIndex = 0;
    private int mWareHouseSelectedIndex = 0;
    private List<WarehouseVo> warehouseVoList = new ArrayList<>();

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // With no extras or no holding, init returns before any view is filled or any request is
        // made.
        if (bundle == null) return;
        data = (HoldingSummaryVo) bundle.getSerializable("data");
        if (data == null) return;
        preference = new CorePreference(this);
        contractFactor = preference.getContractFactor(data.getCommodityId());
        mDescriptorUtil = new DescriptorUtil(this);
        mTxMode = "9".equals(data.getTxMode()) ? "9" : "2";
        calendar = Calendar.getInstance();
        // The calendar starts at the earliest allowed date, so the initial date text is today, or
        // one week ahead for mode "9".
        calendar.setTimeInMillis(getMinDate());
        binding.tvTakeDate.setText(mDescriptorUtil.getTimeContainInterval(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        binding.tvName.setText(TextUtil.get(data.getName()));
        binding.tvCode.setText(TextUtil.get(data.getCommodityId()));
        binding.tvHoldQuantity.setText(String.format("%d", data.getMaxDeliveryQty()));
        binding.etPhoneNum.setText(TextUtil.get(preference.getUserInfo().getTelephone()));

        initListener();

        // This runs after initListener because setOnClickListener makes a view clickable again;
        // doing it in this order keeps the date fixed and its arrow icon removed for pickup type
        // "3" in mode "2".
        if ("3".equals(data.getPickupType()) && "2".equals(mTxMode)) {
            binding.tvTakeDate.setClickable(false);
            binding.tvTakeDate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        getDeliveryPackSpec();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.tvPackSpec.setOnClickListener(v -> showSpecPopup(binding.tvPackSpec));

        // An empty quantity shows a fee of "0.00" instead of passing an empty string to new
        // BigDecimal.
        binding.tvTakeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    updatePackFee(s.toString());
                } else {
                    binding.tvPackFee.setText("0.00");
                }
            }
        });

        binding.tvWarehouse.setOnClickListener(v -> showWarehousePopup(binding.tvWarehouse));

        binding.tvTakeDate.setOnClickListener(v -> selectTime(binding.tvTakeDate));

        binding.rgDeliveryMode.setOnCheckedChangeListener((group, checkedId) -> {
            mCheckId = checkedId;
            if (checkedId == R.id.rb_delivery_self) {
                binding.layoutSelf.setVisibility(View.VISIBLE);
                binding.layoutSend.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_delivery_distribution) {
                binding.layoutSelf.setVisibility(View.GONE);
                binding.layoutSend.setVisibility(View.VISIBLE);
            }
        });

        binding.btnDeliverySubmit.setOnClickListener(v -> submit());
    }

    /**
     * The warehouse request starts from complete() rather than response(), so it is issued only
     * after the spec request has finished.
     */
    private void getDeliveryPackSpec() {
        Map<String, String> map = new HashMap<>();
        map.put("commodityId", data.getCommodityId());
        TradeGo.getDeliveryPackSpec(map).enqueue(new ReCallBack<DTResponse<List<SpecVo>>>() {
            @Override
            public void response(DTResponse<List<SpecVo>> body) {
                super.response(body);
                specVoList = body.getBody();
            }

            @Override
            public void complete() {
                super.complete();
                getDeliveryWarehouse();
            }
        });
    }

    private void getDeliveryWarehouse() {
        TradeGo.getDeliveryWarehouse().enqueue(new ReCallBack<DTResponse<List<WarehouseVo>>>() {
            @Override
            public void response(DTResponse<List<WarehouseVo>> body) {
                super.response(body);
                // An extra warehouse with id "-1" and an empty name is appended as the last entry;
                // its name is non-null, so fillData also lists it as an option.
                warehouseVoList = body.getBody();
                WarehouseVo vo = new WarehouseVo();
                vo.setWarehouseId("-1");
                vo.setWarehouseName("");
                warehouseVoList.add(vo);
            }

            @Override
            public void complete() {
                super.complete();
                fillData();
            }
        });
    }

    private void submit() {
        if (specVoList == null || specVoList.size() <= 0) return;
        if (warehouseVoList == null || warehouseVoList.size() <= 0) return;
        binding.etPhoneNum.setText(preference.getUserInfo().getTelephone());
        mCheckId = R.id.rb_delivery_self;
        mWareHouseSelectedIndex = warehouseVoList.size() - 1;
        // Checks run in order and stop at the first failure: the quantity must be positive, a
        // multiple of the first spec's pack unit, and no more than the maximum. For example, with
        // a pack unit of 5, a quantity of 12 gives 12 % 5 = 2 and is rejected, while 15 passes if
        // the maximum is at least 15.
        if (TextUtil.isEmpty(binding.tvTakeNum.getText().toString()) || (!TextUtil.isEmpty(binding.tvTakeNum.getText().toString()) && Integer.valueOf(binding.tvTakeNum.getText().toString().trim()) <= 0)) {
            T.show(mContext, "提货数量必须大于0");
            return;
        } else if (Integer.valueOf(binding.tvTakeNum.getText().toString().trim()) % firstSpecVo.getPackUnit() != 0) {
            T.show(mContext, String.format(Locale.getDefault(), "提货数量必须为%d的整数倍", firstSpecVo.getPackUnit()));
            return;
        } else if (Integer.valueOf(binding.tvTakeNum.getText().toString().trim()) > data.getMaxDeliveryQty()) {
            T.show(mContext, "可用提货数量不足");
            return;
        } else if (TextUtil.isEmpty(binding.etPhoneNum.getText().toString())) {
            T.show(mContext, "联系电话不能为空");
            return;
        } else if (mCheckId == R.id.rb_delivery_distribution && TextUtil.isEmpty(binding.etAddress.getText().toString())) {
            T.show(mContext, "收货地址不能为空");
            return;
        }

        // Pickup type "3" needs confirmation, and deliveryApply runs only from the dialog's
        // confirm button; other types submit at once.
        if (data.getPickupType().equals("3")) {
            final ClassicConfirmDialog confirmDialog = new ClassicConfirmDialog(R.string.dialog_delivery_apply_content, R.string.cancel, R.string.sure);
            confirmDialog.setListener(new ClassicConfirmDialog.Listener() {
                @Override
                public void onConfirm() {
                    deliveryApply();
                }
            });
            confirmDialog.show(getSupportFragmentManager());
        } else {
            deliveryApply();
        }
    }

    /**
     * Builds the request from the current selections. Dashes are stripped from the date text, and
     * storageoutMode is 0 for self pickup and 1 for distribution. Only distribution sends the
     * hex-encoded address, and only self pickup sends a warehouse id.
     */
    private void deliveryApply() {
        Map<String, Object> map = new HashMap<>();
        map.put("commodityId", data.getCommodityId());
        map.put("packSpecId", specVoList.get(mSpecSelectedIndex).getPackSpecId());
        map.put("quantity", Long.valueOf(binding.tvTakeNum.getText().toString()));
        map.put("dateExpect", mDescriptorUtil.replaceString(binding.tvTakeDate.getText().toString(), "-", ""));
        map.put("storageoutMode", mCheckId == R.id.rb_delivery_self ? 0 : 1);
        map.put("mailingAddress", mCheckId == R.id.rb_delivery_self ? "" : Hex.encryptToHex(binding.etAddress.getText().toString()));
        map.put("warehouseId", mCheckId == R.id.rb_delivery_self ? warehouseVoList.get(mWareHouseSelectedIndex).getWarehouseId() : "");
        map.put("mpNo", binding.etPhoneNum.getText().toString());
        // On success a toast is shown and the screen closes; a failure keeps the form open with
        // one of two messages.
        TradeGo.deliveryApply(map).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> body) {
                super.response(body);
                T.show(mContext, "提交提货申请成功");
                finish();
            }

            @Override
            public void failed(DTResponse<String> body) {
                super.failed(body);
                if ("-2701001".equals(body.getHead().getCode())) { //非交易时间
                    T.show(mContext, "对不起，非交易时间，不允许提交提货申请");
                } else {
                    T.show(mContext, "提交提货申请失败，请联系客服");
                }
            }
        });
    }

    /**
     * Constants.Week is 604800000 ms = 7 × 24 × 3600 × 1000.
     */
    private long getMinDate() {
        // 交易模式9最早可选7天后
        return System.currentTimeMillis() + (mTxMode.equals("9") ? Constants.Week : 0);
    }

    /**
     * fee = perPackFee × quantity × contractFactor ÷ packUnit, with the division done at
     * DECIMAL128 precision so that a non-terminating quotient does not throw. For example, a fee
     * of 2 per pack, quantity 10, factor 1 and pack unit 5 give 2 × 10 × 1 ÷ 5 = 4, which is then
     * passed to formatMoney.
     */
    private void updatePackFee(String num) {
        if (firstSpecVo == null) return;
        BigDecimal price = firstSpecVo.getPerPackFee().multiply(new BigDecimal(num)).multiply(new BigDecimal(contractFactor));
        binding.tvPackFee.setText(BigDecimalUtil.formatMoney(price.divide(new BigDecimal(firstSpecVo.getPackUnit()), MathContext.DECIMAL128).toString()));
    }

    /**
     * Both lists must be non-empty. The fields then default to the first spec and the first
     * warehouse name, and the take-unit label shows the first spec's minimum take unit.
     */
    private void fillData() {
        if (specVoList == null || specVoList.size() == 0) return;
        if (warehouseVoList == null || warehouseVoList.size() == 0) return;

        specOptions = new ArrayList<>();
        for (SpecVo vo : specVoList) {
            specOptions.add(vo.getPackSpecName());
        }
        binding.tvPackSpec.setText(specOptions.get(0));
        firstSpecVo = specVoList.get(0);
        binding.tvTakeUnit.setText("" + firstSpecVo.getMinTakeGoodsUnit());

        warehouseOptions = new ArrayList<>();
        // Warehouses with a null name are left out of the option list.
        for (WarehouseVo vo : warehouseVoList) {
            if (vo.getWarehouseName() != null)
                warehouseOptions.add(vo.getWarehouseName());
        }
        binding.tvWarehouse.setText(warehouseOptions.get(0));
    }

    /**
     * The picker opens on today's date but cannot go earlier than getMinDate or later than 365
     * days from now; the 365L keeps the multiplication in long arithmetic.
     */
    private void selectTime(TextView textView) {
        //获取日历对象
        calendar = Calendar.getInstance();
        //创建一个日期对话框
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                textView.setText(mDescriptorUtil.getTimeContainInterval(year, month, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        //创建完成后设置最小和最大日期
        DatePicker picker = dialog.getDatePicker();
        picker.setMinDate(getMinDate());
        picker.setMaxDate(System.currentTimeMillis() + Constants.Day * 365L);
        //每次调用这个方法，都是new一个
        dialog.show();
    }

    /**
     * A new popup is built on every tap, matching the anchor's width and closing on an outside
     * touch; choosing an item stores its position and shows its name in the field.
     */
    private void showSpecPopup(TextView tv) {
        View contentView = View.inflate(this, R.layout.popup_spinner, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, tv.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        RecyclerView rv = contentView.findViewById(R.id.rv);
        SpinnerAdapter adapter = new SpinnerAdapter(this, specOptions);
        adapter.setOnItemClickListener((value, position) -> {
            mSpecSelectedIndex = position;
            popupWindow.dismiss();
            tv.setText(value);
        });
        rv.setAdapter(adapter);
        popupWindow.showAsDropDown(tv);
    }

    /**
     * Works like the spec popup, but the stored position is a position in warehouseOptions.
     */
    private void showWarehousePopup(TextView tv) {
        View contentView = View.inflate(this, R.layout.popup_spinner, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, tv.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        RecyclerView rv = contentView.findViewById(R.id.rv);
        SpinnerAdapter adapter = new SpinnerAdapter(this, warehouseOptions);
        adapter.setOnItemClickListener((value, position) -> {
            mWareHouseSelectedIndex = position;
            popupWindow.dismiss();
            tv.setText(value);
        });
        rv.setAdapter(adapter);
        popupWindow.showAsDropDown(tv);
    }
}
