/*
 * Retrofit interface for the quotation endpoints, each a POST that returns a DTResponse call.
 * Parameters travel either as a map or JSON object converted into the request body, or as a single
 * path segment. Every path starts with '/', so Retrofit resolves it from the host root of the base
 * URL rather than appending it to the base URL's path.
 */
package com.yd.zytrade.service;

import com.google.gson.JsonObject;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.data.CommodityTypeConfigVo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RedwineHQApi {
    @POST("/android//quotation/v1/queryagent/")
    Call<DTResponse> QueryAgent();

    @POST("/android/quotation/v1/querycommoditytypes/")
    Call<DTResponse> QueryCommodityTypes();

    @POST("/android/quotation/v1/querysupplier/")
    Call<DTResponse> QuerySupplier(@Body HashMap<String, String> params);

    /**
     * The commodityId value replaces {commodityId} as one path segment; Retrofit rejects a null
     * value.
     */
    @POST("/android/quotation/v1/querycommodity/{commodityId}")
    Call<DTResponse> QueryCommodity(@Path("commodityId") String commodityId);

    /**
     * Same URL as the overload below but sends no body.
     */
    @Deprecated
    @POST("/android/quotation/v1/querycommodityprice/")
    Call<DTResponse> RedWinePrice();

    @POST("/android/quotation/v1/querycommodityprice/")
    Call<DTResponse> RedWinePrice(@Body JsonObject body);

    @POST("/android/quotation/v1/querytickdata/")
    Call<DTResponse> RedWineTickData(@Body HashMap<String, String> params);

    @POST("/android/quotation/v1/queryrealprice/")
    Call<DTResponse> RedWineRealPrice(@Body HashMap<String, String> params);

    @POST("/android/quotation/v1/querykline/")
    Call<DTResponse> RedWineKLine(@Body HashMap<String, String> params);

    @POST("/android/quotation/v1/latesttradedate/{commodityId}")
    Call<DTResponse> LatestTradeDate(@Path("commodityId") String commodityId);

    @POST("/android/quotation/v1/queryrecommend/")
    Call<DTResponse> queryRecommend(@Body HashMap<String, String> params);

    @POST("/android/quotation/v1/querytradeevent/")
    Call<DTResponse> queryTradeEvent(@Body HashMap<String, String> params);

    @POST("/android/quotation/v1/querycommodityex/{commodityId}")
    Call<DTResponse> queryCommodityEx(@Path("commodityId") String commodityId);

    /**
     * The only method whose response type names its payload class.
     */
    @POST("/android/quotation/v1/querycommoditytypecfg/{prodType}")
    Call<DTResponse<CommodityTypeConfigVo>> queryCommodityTypeConfig(@Path("prodType") String prodType);
}
