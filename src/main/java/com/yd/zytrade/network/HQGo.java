/*
 * Provides static methods over the one shared HQApi instance. Most methods pass their argument
 * straight through. getPrice turns a flat string map into a JSON body, and getAuctionCompanyList
 * builds its own parameter map. Every method returns the Call without running it, so the caller
 * decides whether to execute or enqueue it.
 */
package com.yd.zytrade.network;

import cn.com.midemex.www.library.utils.TextUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yd.zytrade.data.AssessmentReportVo;
import com.yd.zytrade.data.AuctionCompanyVo;
import com.yd.zytrade.data.CommodityType;
import com.yd.zytrade.data.CommodityTypeConfigVo;
import com.yd.zytrade.data.CommodityVo;
import com.yd.zytrade.data.KLineVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.RealPriceVo;
import com.yd.zytrade.data.TickDataVo;
import com.yd.zytrade.data.TradeEventVo;
import com.yd.zytrade.data.TradeTimeVo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HQGo {
    /**
     * Resolved when HQGo is first initialized, which also builds the Retrofit client.
     * HQService.setBaseUrl must therefore run before the first use of this class to have any
     * effect here.
     */
    private static HQApi api = HQService.getServiceApi();

    public static Call<DTResponse<List<TradeEventVo>>> getTradeEvent(Map<String, String> params) {
        return api.queryTradeEvent(params);
    }

    public static Call<DTResponse<List<PriceVo>>> getPrice(Map<String, String> params) {
        // Every key is optional; a missing or empty value leaves that field out of the JSON body
        // entirely.
        String prodType = params.get("prodType");
        String prodCodes = params.get("prodCodes");
        String txMode = params.get("txMode");
        String agentId = params.get("agentId");
        String supplierId = params.get("supplierId");
        String duration = params.get("duration");
        String range = params.get("range");
        JsonObject jo = new JsonObject();
        // The comma-separated codes become a JSON array. "A1,B2" gives ["A1","B2"], a trailing
        // comma is dropped by split, and "A1,,B2" keeps an empty string between them.
        if (!TextUtil.isEmpty(prodCodes)) {
            String[] split = prodCodes.split(",");
            JsonArray ja = new JsonArray();
            for (int i = 0; i < split.length; i++) {
                ja.add(split[i]);
            }
            jo.add("prodCodes", ja);
        }
        if (!TextUtil.isEmpty(prodType)) {
            jo.addProperty("prodType", prodType);
        }
        if (!TextUtil.isEmpty(txMode)) {
            jo.addProperty("txMode", txMode);
        }
        if (!TextUtil.isEmpty(agentId)) {
            jo.addProperty("agentId", agentId);
        }
        if (!TextUtil.isEmpty(supplierId)) {
            jo.addProperty("supplierId", supplierId);
        }
        if (!TextUtil.isEmpty(duration)) {
            jo.addProperty("duration", duration);
        }
        if (!TextUtil.isEmpty(range)) {
            jo.addProperty("range", range);
        }
        // With an empty map the request still goes out, carrying an empty JSON object.
        return api.RedWinePrice(jo);
    }

    public static Call<DTResponse<List<CommodityType>>> queryCommodityTypes() {
        return api.QueryCommodityTypes();
    }

    public static Call<DTResponse<CommodityTypeConfigVo>> getCommodityTypeConfig(String prodType) {
        return api.queryCommodityTypeConfig(prodType);
    }

    public static Call<DTResponse<List<PriceVo>>> queryRecommend(Map<String, String> params) {
        return api.queryRecommend(params);
    }

    public static Call<DTResponse<TickDataVo>> getTickData(Map<String, String> params) {
        return api.RedWineTickData(params);
    }

    /**
     * The argument is sent as the supplierId field.
     */
    public static Call<DTResponse<List<AuctionCompanyVo>>> getAuctionCompanyList(String type) {
        // 供应商
        Map<String, String> params = new HashMap<>();
        // A null or empty argument leaves the map empty instead of sending an empty supplierId.
        if (!TextUtil.isEmpty(type)) {
            params.put("supplierId", type);
        }
        return api.QuerySupplier(params);
    }

    public static Call<DTResponse<AssessmentReportVo>> getCommodityEx(String commodityId) {
        return api.queryCommodityEx(commodityId);
    }

    public static Call<DTResponse<TradeTimeVo>> getTradeTime(String commodityId) {
        return api.LatestTradeDate(commodityId);
    }

    public static Call<DTResponse<RealPriceVo>> getRealPrice(Map<String, String> params) {
        return api.RedWineRealPrice(params);
    }

    public static Call<DTResponse<KLineVo>> getKLine(Map<String, Object> params) {
        // The map is forwarded as-is, so its Object values are serialized by the configured
        // converter.
        return api.RedWineKLine(params);
    }

    public static Call<DTResponse<List<CommodityVo>>> getCommodity(String commodityId) {
        return api.QueryCommodity(commodityId);
    }
}
