/*
 * Loads the province, city and area list from assets on the first request and keeps it in a static
 * field, so later callers share one list.
 */
package com.yd.zytrade.util;

import android.content.Context;

import cn.com.midemex.www.library.data.Province;
import cn.com.midemex.www.library.utils.AssetsUtil;

import java.util.List;

/**
 * Province/city/area data of the address pickers, read once from assets province.json.
 */
public class CityDataUtils {

    private static List<Province> provinces;

    private CityDataUtils() {
    }

    public static synchronized List<Province> getCityData(Context context) {
        // An empty result is loaded again on the next call.
        if (provinces == null || provinces.isEmpty()) {
            provinces = AssetsUtil.getProvinces(context.getApplicationContext());
        }
        return provinces;
    }
}
