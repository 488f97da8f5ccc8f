/*
 * Loads JSON arrays bundled as app assets and turns them into typed lists with Gson; each method
 * opens one asset, parses it in a single pass, and returns an empty list, after logging, when the
 * asset cannot be opened or read.
 */
package cn.com.midemex.www.library.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import cn.com.midemex.www.library.data.Bank;
import cn.com.midemex.www.library.data.Province;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;

public class AssetsUtil {
    /**
     * 获取银行卡数据
     */
    public static List<Bank> getBanks(Context context) {
        List<Bank> banks;
        AssetManager manager = context.getAssets();
        try (InputStreamReader inputStreamReader = new InputStreamReader(manager.open("bank.json"))) {
            // The anonymous TypeToken subclass keeps the List<Bank> element type, which erasure
            // would otherwise lose, so Gson builds Bank objects rather than generic maps.
            banks = new Gson().fromJson(inputStreamReader, new TypeToken<List<Bank>>() {
            }.getType());
        } catch (IOException e) {
            // The fallback list is immutable, so callers must copy it before adding items.
            banks = Collections.emptyList();
            Log.e("loadBankData", e.getMessage());
        }
        return banks;
    }

    /**
     * 获取省份数据
     */
    public static List<Province> getProvinces(Context context) {
        AssetManager manager = context.getAssets();
        try (InputStreamReader inputStreamReader = new InputStreamReader(manager.open("province.json"))) {
            return new Gson().fromJson(inputStreamReader, new TypeToken<List<Province>>() {
            }.getType());
        } catch (IOException e) {
            Log.e("loadProvinceData", e.getMessage());
            return Collections.emptyList();
        }
    }

}
