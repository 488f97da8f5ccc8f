/*
 * Declares the Retrofit POST endpoints of the quotation service. Every method returns an
 * unexecuted Call wrapping DTResponse, with input sent as a JSON body, a map body, a path segment,
 * or nothing. Instances come from HQService.getServiceApi, and HQGo wraps most methods as static
 * calls. Each path starts with "/", so Retrofit resolves it from the host root of the base URL,
 * not under the base URL's path.
 */
package com.yd.zytrade.network;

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

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HQApi {
    /**
     * The JsonObject body is assembled by HQGo.getPrice from a flat string map.
     */
    @POST("/android/quotation/v1/querycommodityprice/")
    Call<DTResponse<List<PriceVo>>> RedWinePrice(@Body JsonObject object);

    /**
     * Posts to the same path with no body and returns a DTResponse with no element type.
     */
    @Deprecated
    @POST("/android/quotation/v1/querycommodityprice/")
    Call<DTResponse> RedWinePrice();

    @POST("/android/quotation/v1/querycommoditytypes/")
    Call<DTResponse<List<CommodityType>>> QueryCommodityTypes();

    @POST("/android/quotation/v1/queryrecommend/")
    Call<DTResponse<List<PriceVo>>> queryRecommend(@Body Map<String, String> params);

    @POST("/android/quotation/v1/querytickdata/")
    Call<DTResponse<TickDataVo>> RedWineTickData(@Body Map<String, String> params);

    @POST("/android/quotation/v1/querysupplier/")
    Call<DTResponse<List<AuctionCompanyVo>>> QuerySupplier(@Body Map<String, String> params);

    /**
     * Retrofit URL-encodes the commodityId path value by default before putting it in the path.
     */
    @POST("/android/quotation/v1/querycommodityex/{commodityId}")
    Call<DTResponse<AssessmentReportVo>> queryCommodityEx(@Path("commodityId") String commodityId);

    @POST("/android/quotation/v1/querycommoditytypecfg/{prodType}")
    Call<DTResponse<CommodityTypeConfigVo>> queryCommodityTypeConfig(@Path("prodType") String prodType);

    @POST("/android/quotation/v1/latesttradedate/{commodityId}")
    Call<DTResponse<TradeTimeVo>> LatestTradeDate(@Path("commodityId") String commodityId);

    @POST("/android/quotation/v1/queryrealprice/")
    Call<DTResponse<RealPriceVo>> RedWineRealPrice(@Body Map<String, String> params);

    /**
     * Unlike the other map bodies, values here are Object, so non-string values can be sent.
     */
    @POST("/android/quotation/v1/querykline/")
    Call<DTResponse<KLineVo>> RedWineKLine(@Body Map<String, Object> params);

    @POST("/android//quotation/v1/queryagent/")
    Call<DTResponse> QueryAgent();

    @POST("/android/quotation/v1/querytradeevent/")
    Call<DTResponse<List<TradeEventVo>>> queryTradeEvent(@Body Map<String, String> params);

    /**
     * The commodity id goes in the path, yet the response is a list of CommodityVo.
     */
    @POST("/android/quotation/v1/querycommodity/{commodityId}")
    Call<DTResponse<List<CommodityVo>>> QueryCommodity(@Path("commodityId") String commodityId);

}
