/*
 * Reads the bundled bank.json and province.json assets and parses each with Gson into a typed
 * list. Both methods start from an empty list, open the asset in try-with-resources and keep that
 * empty list if opening or reading throws an IOException.
 */
package com.yd.zytrade.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yd.zytrade.domain.common.Bank;
import com.yd.zytrade.domain.common.Province;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;

public class AssetsUtil {

	public static List<Bank> getBanks(Context context) {
		// Returned unchanged when the asset cannot be opened or read; it is immutable, so callers
		// cannot add to it.
		List<Bank> banks = Collections.emptyList();
		AssetManager assetManager = context.getAssets();
		// try-with-resources closes the reader, and with it the asset stream, on both success and
		// failure.
		try (InputStreamReader streamReader = new InputStreamReader(assetManager.open("bank.json"))) {
			banks =
					new Gson().fromJson(streamReader, new TypeToken<List<Bank>>() {
					}.getType());
		} catch (IOException e) {
			Log.e("loadBankData", e.getMessage());
		}
		return banks;
	}

	public static List<Province> getProvinces(Context context) {
		List<Province> provinces = Collections.emptyList();
		AssetManager assetManager = context.getAssets();
		try (InputStreamReader streamReader = new InputStreamReader(assetManager.open("province.json"))) {
			provinces = new Gson().fromJson(streamReader, new TypeToken<List<Province>>() {
			}.getType());
		} catch (IOException e) {
			Log.e("loadProvinceData", e.getMessage());
		}
		return provinces;
	}
}
