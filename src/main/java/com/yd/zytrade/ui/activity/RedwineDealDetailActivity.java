/*
 * Shows a read-only deal detail screen built from a HashMap passed under the intent extra
 * "hashMap". initData returns without filling anything if the extras or the map are missing.
 * Otherwise setDealDetailText copies ten map values into the bound text views. The views get
 * values only, not parsed or formatted, since each value is shown as its toString() text.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineDealDetailBinding;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.HashMap;

public class RedwineDealDetailActivity extends RedwineBaseActivity
{
	private ActivityRedwineDealDetailBinding binding;

	@Override
	protected void bindContentView()
	{
		binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_deal_detail);
	}

	@Override
	protected void initView()
	{
		initToolbar("落槌详情", true);

	}

	@Override
	protected void initData(Bundle bundle)
	{
		super.initData(bundle);

		Bundle data = getIntent().getExtras();
		if (data == null)
			return;

		HashMap<String, Object> hashMap = (HashMap<String, Object>) data.get("hashMap");
		if (hashMap == null)
			return;
		// 设置落槌详情文本
		setDealDetailText(hashMap);
	}

	/**
	 * 设置落槌详情文本
	 */
	private void setDealDetailText(HashMap<String, Object> hashMap)
	{
		// Every key read here must be present with a non-null value, because toString() is called
		// on each value directly.
		binding.tvName.setText(hashMap.get("Name").toString());
		binding.tvCode.setText(hashMap.get("Code").toString());
		binding.tvOrderNo.setText(hashMap.get("OrderNo").toString());
		binding.tvDealPrice.setText(hashMap.get("Price").toString());
		binding.tvDealAmount.setText(hashMap.get("Amount").toString());
		binding.tvDealTotalPrice.setText(hashMap.get("TotalPrice").toString());
		binding.tvDealTime.setText(hashMap.get("Time").toString());
		binding.tvFee.setText(hashMap.get("Fee").toString());
		binding.tvDealNo.setText(hashMap.get("TradeNo").toString());
		binding.tvBsflag.setText(hashMap.get("BsFlag").toString());
	}

}
