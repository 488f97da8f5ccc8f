/*
 * Lets the user apply to take delivery of a held commodity. The holding passed in the intent
 * drives the screen, and initData asks the server for pack specifications. The reply, handled in
 * DataReturn, triggers the warehouse query; that reply appends a local placeholder warehouse and
 * fills both dropdowns through fillData. Spinner and text listeners keep the selected spec and the
 * packing fee in step with the typed quantity. On submit, commitDeliveryRequest validates the
 * input and may ask for a second confirmation, then deliveryApply posts the DeliveryApply request,
 * whose result DataReturn also handles.
 */
package com.yd.zytrade.ui.activity;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineDeliveryXBinding;
import com.yd.zytrade.domain.HoldingSummaryVo;
import com.yd.zytrade.domain.RedwineSpecVo;
import com.yd.zytrade.domain.RedwineWarehouseVo;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apaches.commons.codec.binary.Hex;

 /**
 * 提货申请
 */
public class RedwineDeliveryActivity extends RedwineBaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
	/**
	 * Intent extra key under which the caller puts the HoldingSummaryVo; initView reads it with no
	 * null check, so the extra is required.
	 */
	public static final String CN_DATA_KEY = "CN_DATA_KEY";

    private ActivityRedwineDeliveryXBinding binding;

	/**
	 * Created in initView and used by initData to format the date, so initView has to run before
	 * initData.
	 */
	private DescriptorUtil mDescriptorUtil;

	/**
	 * Radio button id of the chosen delivery mode; it starts as self-pickup, and
	 * commitDeliveryRequest resets it to self-pickup before sending.
	 */
	private int mCheckId = R.id.rb_delivery_self;
	/**
	 * Pack specs from the DeliverySpecificationQuery reply; stays null if that query does not
	 * return status "0" with a body.
	 */
	private List<RedwineSpecVo> mSpecVoList = null;
	/**
	 * Spec in use for the unit text, the pack fee and the multiple-of check; null until fillData
	 * or a spinner selection sets it, and updatePackFee does nothing while it is null.
	 */
	private RedwineSpecVo mSpecDetailVo = null;

	/**
	 * Warehouses from the server, with one placeholder (id "-1") appended after them, so the
	 * placeholder is the last entry.
	 */
	private List<RedwineWarehouseVo> mWareHouseList = null;
	/**
	 * Index into mSpecVoList used when building the request; it starts at 0 to match fillData,
	 * which selects the first spec.
	 */
	private int mSpecSelectedIndex = 0;
	/**
	 * Spinner position of the warehouse; commitDeliveryRequest overwrites it with the last index,
	 * the placeholder, before deliveryApply reads it.
	 */
	private int mWareHouseSelectedIndex = 0;
	private Calendar mCalendar;

	private HoldingSummaryVo holdingSummaryVo;
	/**
	 * Multiplier for the pack fee, read from shared preferences under the commodity id in
	 * initView.
	 */
	private String contractFactor;

	/**
	 * Spot by default; Future moves the earliest pickup date a week ahead in getMinDate.
	 */
	private TxModeEnum mTxMode = TxModeEnum.Spot;

	@Override
	protected void bindContentView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_delivery_x);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Uses binding, so bindContentView must have set it by the time super.onCreate returns.
        binding.ivBack.setOnClickListener(v -> onBackPressed());
		binding.tvTitle.setText(R.string.redwine_transaction_apply);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);

		// Starts the chained spec then warehouse queries; it needs holdingSummaryVo, which
		// initView sets.
		getPackSpec();

		mCalendar = Calendar.getInstance();
		// The default pickup date is the earliest allowed one: today in Spot mode, today plus
		// seven days in Future mode.
		mCalendar.setTimeInMillis(getMinDate());
		binding.tvTakeDate.setText(mDescriptorUtil.getTimeContainInterval(mCalendar.get(Calendar.YEAR),
				mCalendar.get(Calendar.MONTH),
				mCalendar.get(Calendar.DAY_OF_MONTH)));
	}

	@Override
	protected void initView() {
		super.initView();
		mDescriptorUtil = new DescriptorUtil(this);

		holdingSummaryVo = (HoldingSummaryVo) getIntent().getExtras().get(CN_DATA_KEY);

		mTxMode = TxModeEnum.parse(holdingSummaryVo.getTxMode());
		binding.tvName.setText(holdingSummaryVo.getName() + "");
		binding.tvCode.setText(holdingSummaryVo.getCommodityId() + "");
		binding.tvHoldQuantity.setText(holdingSummaryVo.getMaxDeliveryQty() + "");
		//联系电话不允许修改
		binding.etPhoneNum.setKeyListener(null);
		// Prefilled from the logged-in account; commitDeliveryRequest writes it again just before
		// validating.
		binding.etPhoneNum.setText(UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTelephone());

		contractFactor = SharedPreUtils.getString(mContext, holdingSummaryVo.getCommodityId());

		// This watcher recomputes the packing fee on every edit, and an empty field shows "0"
		// instead. A second watcher, added in initListener, only changes the text size.
		binding.tvTakeNum.addTextChangedListener(new TextWatcherAdapter(){
			@Override
			public void afterTextChanged(Editable s) {
				String takeNum = s.toString();
				if (!TextUtils.isEmpty(takeNum)) {
					updatePackFee(takeNum);
				} else {
					binding.tvPackfee.setText("0");
				}
			}
		});

	}

	/**
	 * 包装费=每单位包装费 * 提货数量 * 合约物(计量倍数) / 包装单位
	 *
	 * @param takeNum 提货数量
	 */
	private void updatePackFee(String takeNum) {
		// Example: per-unit fee 2.00 × quantity 12 × contract factor 1 ÷ pack unit 6 = 4.00. The
		// divide is rounded to DECIMAL64 precision, so a quotient such as 24 ÷ 7 is also handled.
		if (mSpecDetailVo == null) {
			return;
		}
		// contractFactor must hold numeric text here, because it goes straight into a BigDecimal.
		BigDecimal packFee = mSpecDetailVo.getPerPackFee()
				.multiply(new BigDecimal(takeNum))
				.multiply(new BigDecimal(contractFactor))
				.divide(new BigDecimal(mSpecDetailVo.getPackUnit()), MathContext.DECIMAL64);

		binding.tvPackfee.setText(BigDecimalUtil.formatMoney(packFee.toString()));
	}


	@Override
	protected void initListener() {

		// The layout binding sends its clicks here; onClick reacts only to the date field and the
		// submit button.
		binding.setOnClickListener(this);

		// 提货方式
		binding.rgDeliveryMode.setOnCheckedChangeListener(this);

		// 包装规格监听
		binding.tvPackSpec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// fillData builds the spinner entries from mSpecVoList in the same order, so the
				// position indexes that list directly.
				if (position > parent.getCount())
					return;
				mSpecSelectedIndex = position;

				mSpecDetailVo = mSpecVoList.get(mSpecSelectedIndex);
				binding.tvTakeUnit.setText(mSpecDetailVo.getMinTakeGoodsUnit()+"");

				// Recomputes the fee for the new spec only when a quantity is already typed;
				// otherwise the fee watcher handles the next edit.
				if (!TextUtils.isEmpty(binding.tvTakeNum.getText().toString())) {
					updatePackFee(binding.tvTakeNum.getText().toString().trim());
				}
			}
		});

		// 仓库名称监听
		binding.tvWarehouse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position > parent.getCount())
					return;
				// Positions match mWareHouseList only while no warehouse name is null, since
				// fillData leaves null names out of the spinner; commitDeliveryRequest replaces
				// this value anyway.
				mWareHouseSelectedIndex = position;
			}
		});

		binding.tvTakeNum.addTextChangedListener(new TextWatcherAdapter(){

			@Override
			public void afterTextChanged(Editable s) {
				// Larger text (15) once something is typed, smaller (13) when the field is empty.
				if (s != null && s.length() > 0) {
					binding.tvTakeNum.setTextSize(15.0f);
				} else {
					binding.tvTakeNum.setTextSize(13.0f);
				}
			}
		});
	}

    private long getMinDate() {
    	// Seven days is 604,800,000 ms, which still fits in int arithmetic; Spot mode adds
    	// nothing, so the minimum is now.
    	return System.currentTimeMillis() + (mTxMode == TxModeEnum.Future ? 24 * 60 * 60 * 7 * 1000 : 0);
	}

	private void selectTime(final TextView textView) {
		// Reset to now, so the dialog opens on today's date rather than on the date shown in the
		// field.
		mCalendar = Calendar.getInstance();
		DatePickerDialog datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				textView.setText(mDescriptorUtil.getTimeContainInterval(year, monthOfYear, dayOfMonth));

			}
		}, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
		// 可选日期范围：最早日期至一年后
		DatePicker picker = datePicker.getDatePicker();

		picker.setMinDate(getMinDate());
		// 365 days is 31,536,000,000 ms, which exceeds the int range, hence the long literal.
		long maxDate = System.currentTimeMillis() + (24L * 60 * 60 * 365 * 1000);
		picker.setMaxDate(maxDate);

		datePicker.show();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_take_date) {
			selectTime(binding.tvTakeDate);
		} else if (id == R.id.btn_delivery_submit) {
			commitDeliveryRequest();
		}
	}

	/**
	 * 提交提货请求
	 */
	private void commitDeliveryRequest() {

		if (!isLogin()) {
			showRedwineLoginDialog();
			return;
		}
		// Both lists are needed: the spec drives the multiple-of check and the warehouse list
		// supplies the id that is sent. Without them, submit returns with no message.
		if (mSpecVoList == null || mSpecVoList.size() <= 0) {
			return;
		}
		if (mWareHouseList == null || mWareHouseList.size() <= 0) {
			return;
		}

		binding.etPhoneNum.setText(UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTelephone());

		// 固定为自提，并使用最后一个（手动添加的）仓库
        mCheckId = R.id.rb_delivery_self;
        // Self-pickup with the last warehouse means the request carries the placeholder id "-1",
        // whatever was picked in the spinner.
        mWareHouseSelectedIndex = mWareHouseList.size()-1;

		if (TextUtils.isEmpty(binding.tvTakeNum.getText().toString())
				|| Integer.valueOf(binding.tvTakeNum.getText().toString().trim()) <= 0) {
			showShortToast("提货数量必须大于0");
			return;
		}

		// Quantity must be a whole multiple of the pack unit. With pack unit 6, 12 leaves
		// remainder 0 and passes; 10 leaves 4 and is rejected with a message naming 6.
		int mod = Integer.valueOf(binding.tvTakeNum.getText().toString().trim()) % mSpecDetailVo.getPackUnit();
		if (mod != 0) {
			showShortToast(String.format(Locale.getDefault(), "提货数量必须为%d的整数倍", mSpecDetailVo.getPackUnit()));
			return;
		}

		// Checked against the holding's maximum deliverable quantity, taken as an int.
		if (Integer.valueOf(binding.tvTakeNum.getText().toString().trim()) > holdingSummaryVo.getMaxDeliveryQty().intValue()) {
			showShortToast("可用提货数量不足");
			return;
		}

		if (TextUtils.isEmpty(binding.etPhoneNum.getText().toString())) {
			showShortToast("联系电话不能为空");
			return;
		}

		if (mCheckId == R.id.rb_delivery_distribution && TextUtils.isEmpty(binding.etAddress.getText().toString())) {
			showShortToast("收货地址不能为空");
			return;
		}

		//当pickupType为3时，需二次确认后再提交
		if(holdingSummaryVo.getPickupType().equals("3")){
			// The request is sent only from the listener passed to this dialog.
			DialogHelp.showDoubleConfirmDialog(mContext, "此申请审核签发后，此仓单将被核销，请确认是否继续操作？", v -> {
				deliveryApply();
			});
		}else{
			deliveryApply();
		}
	}

    /**
     * All values are sent as strings. storageoutMode is "0" for self-pickup and "1" for
     * distribution, and the address and warehouse fields are each blank for the mode that does not
     * use them.
     */
    private void deliveryApply() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("commodityId", holdingSummaryVo.getCommodityId());
        // Uses mSpecSelectedIndex, which the spec spinner keeps in step with mSpecDetailVo.
        params.put("packSpecId", "" + mSpecVoList.get(mSpecSelectedIndex).getPackSpecId());
        params.put("quantity", binding.tvTakeNum.getText().toString());
        params.put("dateExpect", mDescriptorUtil.replaceString(binding.tvTakeDate.getText().toString(), "-", ""));
        params.put("storageoutMode", mCheckId == R.id.rb_delivery_self ? "0" : "1");
        // The address is sent as hex text of its UTF-8 bytes, or as an empty string if encoding
        // throws.
        params.put("mailingAddress", mCheckId == R.id.rb_delivery_self ? "" : encodeStrHex(binding.etAddress.getText().toString()));
        params.put("warehouseId", mCheckId == R.id.rb_delivery_self ? mWareHouseList.get(mWareHouseSelectedIndex).getWarehouseId() : "");
        params.put("mpNo", binding.etPhoneNum.getText().toString());
        sendRequest(RedwineTradeService.getInstance().DeliveryApply, params, true);
    }

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Shows layoutSelf for self-pickup and layoutSend for distribution; any other id changes
		// only mCheckId.
		mCheckId = checkedId;
		if (checkedId == R.id.rb_delivery_self) {
			binding.layoutSelf.setVisibility(View.VISIBLE);
			binding.layoutSend.setVisibility(View.GONE);
		} else if (checkedId == R.id.rb_delivery_distribution) {
			binding.layoutSelf.setVisibility(View.GONE);
			binding.layoutSend.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Fills both spinners once both lists exist; if either is missing it returns, so a spec reply
	 * alone shows nothing.
	 */
	private void fillData() {
		if (mSpecVoList == null || mSpecVoList.size() == 0) {
			return;
		}
		if (mWareHouseList == null || mWareHouseList.size() == 0) {
			return;
		}

		List<String> packSpecList = new ArrayList<String>();
		for (RedwineSpecVo vo : mSpecVoList) {
			packSpecList.add(vo.getPackSpecName());
		}

		// Defaults to the first spec, matching mSpecSelectedIndex 0, so the unit and the fee work
		// before any spinner change.
		mSpecDetailVo = mSpecVoList.get(0);
		binding.tvTakeUnit.setText(mSpecDetailVo.getMinTakeGoodsUnit()+"");

		binding.tvPackSpec.setTextColor(Color.BLACK);
		binding.tvPackSpec.attachDataSource(packSpecList);

		List<String> warehouseList = new ArrayList<String>();
		for (RedwineWarehouseVo vo : mWareHouseList) {
			// The placeholder's name is empty but not null, so it is listed as the last entry.
			if (vo.getWarehouseName() != null) {
				warehouseList.add(vo.getWarehouseName());
			}
		}
		binding.tvWarehouse.setTextColor(Color.BLACK);
		binding.tvWarehouse.attachDataSource(warehouseList);
	}

	/**
	 * First link of the load chain; when the user is not logged in, the login dialog appears and
	 * nothing is loaded.
	 */
	private void getPackSpec() {

		if (!isLogin()) {
			showRedwineLoginDialog();
			return;
		}

		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
		params.put("commodityId", holdingSummaryVo.getCommodityId());

		sendRequest(RedwineTradeService.getInstance().DeliverySpecificationQuery, params, false);

	}

	private void getWarehouse() {
		if (!isLogin()) {
			showRedwineLoginDialog();
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
		sendRequest(RedwineTradeService.getInstance().DeliveryWarehousrQuery, params, false);
	}
	@Override
	protected void DataReturn(DTRequest request, String statusCode, Object responseObj) {
		super.DataReturn(request, statusCode, responseObj);
		switch (request.getApi().getName()) {
			case "DeliverySpecificationQuery":

				if (statusCode.equals("0")) {
					if (responseObj != null) {
						mSpecVoList = (List<RedwineSpecVo>) responseObj;
					}
				}
				// The warehouse query runs even when the spec query failed; fillData then returns
				// early because mSpecVoList is null.
				getWarehouse();
				break;
			case "DeliveryWarehousrQuery":

				if (statusCode.equals("0")) {
					mWareHouseList = (List<RedwineWarehouseVo>) responseObj;
					//手动添加自提仓库
					RedwineWarehouseVo vo = new RedwineWarehouseVo();
					// The id "-1" marks the self-pickup entry that commitDeliveryRequest picks as
					// the last element.
					vo.setWarehouseId("-1");
					vo.setWarehouseName("");
					mWareHouseList.add(vo);
				}
				// Also called on failure; with mWareHouseList still null, fillData does nothing.
				fillData();
				break;
			case "DeliveryApply":
				if (statusCode.equals("0")) {
					showShortToast("提交提货申请成功");
					finish();
				} else {
					//-2701001 非交易时间不允许提交申请
					if ("-2701001".equals(statusCode)) {
						showShortToast("对不起，非交易时间，不允许提交提货申请");
					} else {
						showShortToast("提交提货申请失败，请联系客服");
					}
				}
				break;

		}
	}

	/**
	 * 中文转16进制
	 *
	 * @param str 中文字符串
	 * @return 返回16进制字串
	 */
	private String encodeStrHex(String str) {
		// Starts empty, so an exception during encoding yields "" instead of propagating.
		String hexStr = "";
		try {
			hexStr = HexEncoder.encode(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hexStr;
	}

	/**
	 * Hex encode/decode
	 */
	static class HexEncoder {

        public static final String ENCODING = "UTF-8";

        /**
         * The text is converted to UTF-8 bytes before hex encoding, so a non-ASCII character gives
         * more than two hex characters; decode reverses this using the same charset.
         */
        public static String encode(String input) throws Exception {
            return Hex.encodeHexString(input.getBytes(ENCODING));
        }

        public static String decode(String input) throws Exception {
            byte[] decodedHex = Hex.decodeHex(input.toCharArray());
            return new String(decodedHex, ENCODING);
        }
    }
}
