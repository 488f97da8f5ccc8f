/*
 * Supplies the quotation API calls to the IService base, with an interceptor that handles headers
 * and cookies for every request. Before sending, the interceptor adds the stored cookie string, a
 * "sid" header built from the logged-in red wine account, and a fixed "ver" header. After each
 * response, it merges any Set-Cookie values into that store, keyed by cookie name. Each public API
 * field pairs a name string with a request method that turns a params map into a RedwineHQApi call
 * on the inherited mApi. Cookie state belongs to the service instance and persists across
 * requests.
 */
package com.yd.zytrade.service;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yd.common.network.API;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.common.network.IService;
import com.yd.zytrade.common.Constants;
import com.yd.zytrade.domain.AssessmentReportVo;
import com.yd.zytrade.domain.CommodityAgentVo;
import com.yd.zytrade.domain.CommoditySupplierVo;
import com.yd.zytrade.domain.CommodityType;
import com.yd.zytrade.domain.CommodityTypeConfigVo;
import com.yd.zytrade.domain.CommodityVo;
import com.yd.zytrade.domain.RedWineKLineVo;
import com.yd.zytrade.domain.RedWineRealPriceVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.TickDataVo;
import com.yd.zytrade.domain.TradeEventVo;
import com.yd.zytrade.domain.TradeTimeVo;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;

public class RedwineHQService extends IService<RedwineHQApi> {

    /**
     * Scratch values written only inside the synchronized block while parsing a response.
     */
    private String cookieHeader;
    private List<String> cookies;
    /**
     * Holds "name=value;" pairs such as "a=1;b=2;", sent as one cookie header. Reads and writes
     * lock on this builder because interceptors can run on several threads at once.
     */
    private StringBuilder cookie = new StringBuilder();

    public RedwineHQService() {
        super(Constants.Http.URL_BASE_REDWINE_HQ, true);
    }

    @Override
    protected Interceptor addHeader() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                synchronized (cookie) {
                    // An empty store adds no cookie header.
                    if (!TextUtils.isEmpty(cookie.toString())) {
                        builder.addHeader("cookie", cookie.toString());
                    }
                }
                // The sid header is sessionId + "_" + accountName, e.g. "abc" and "u1" give
                // "abc_u1"; it is added only when a session id is present, and an unset account
                // name is formatted as "null".
                if (UserInfo.getInstance().getRedwineAccount().getRedwineUserVo() != null) {
                    RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
                    if (userVo != null && !TextUtils.isEmpty(userVo.getSessionId())) {
                        String sid = String.format("%s_%s", userVo.getSessionId(), UserInfo.getInstance().getRedwineAccount().getAccountName());
                        builder.addHeader("sid", sid);
                    }
                }
                // Every request gets the same version header, whether or not a user is logged in.
                Request request = builder.addHeader("ver", "android_1.0.0")
                        .build();
                Response response = chain.proceed(request);
                // 记录服务端返回的cookie（name=value;），同名cookie以新值替换旧值
                synchronized (cookie) {
                    // Returns every Set-Cookie value, or an empty list, so a response without
                    // cookies leaves the store unchanged; error responses are processed too.
                    cookies = response.headers("Set-Cookie");
                    for (String header : cookies) {
                        cookieHeader = header;
                        if (!TextUtils.isEmpty(cookieHeader)) {
                            // For "JSESSIONID=xyz; Path=/" the name is "JSESSIONID" and the pair
                            // kept below is "JSESSIONID=xyz;"; attributes after the first ';' are
                            // dropped.
                            String cookieHeaderW = cookieHeader.substring(0, cookieHeader.indexOf("="));
                            // Keeps up to and including the first ';'; a header without ';'
                            // has one added.
                            if (cookieHeader.indexOf(";") < 0) {
                                cookieHeader = cookieHeader + ";";
                            } else {
                                cookieHeader = cookieHeader.substring(0, cookieHeader.indexOf(";") + 1);
                            }
                            // A name already stored has its pair replaced by the new one;
                            // otherwise the pair is appended.
                            int start = indexOfCookie(cookie.toString(), cookieHeaderW);
                            if (start >= 0) {
                                // Replaces from the pair's start through its ';': with "a=1;b=2;"
                                // and new "b=3;", start is 4 and the end is 8, giving "a=1;b=3;".
                                cookie.replace(start, cookie.indexOf(";", start) + 1, cookieHeader);
                            } else {
                                cookie.append(cookieHeader);
                            }
                        }
                    }
                }
                // The response is passed on unchanged; only the stored cookies are updated.
                return response;
            }
        };
    }

    public static RedwineHQService getInstance() {
        // Delegates to the base class lookup keyed by this class.
        return getInstance(RedwineHQService.class);
    }

    /**
     * Walks the store pair by pair, each ending at ';', and checks whether a pair begins with
     * exactly "name=". With "ab=1;b=2;" and name "b", position 0 fails and position 5 matches. An
     * empty store, or no further ';', returns -1.
     */
    private static int indexOfCookie(String stored, String name) {
        String key = name + "=";
        int start = 0;
        while (start < stored.length()) {
            if (stored.startsWith(key, start)) {
                return start;
            }
            int next = stored.indexOf(';', start);
            if (next < 0) {
                return -1;
            }
            start = next + 1;
        }
        return -1;
    }

    /**
     * 获取贸易单元
     */
    public API QueryCommodityTypes = new API<List<CommodityType>>(
            "QueryCommodityTypes") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // The params map is ignored; this request has no body.
            return mApi.QueryCommodityTypes();
        }
    };

    /**
     * 获取交易中心
     */
    public API QueryAgent = new API<List<CommodityAgentVo>>(
            "QueryAgent") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // Also ignores params.
            return mApi.QueryAgent();
        }
    };

    /**
     * 获取供货商
     */
    public API QuerySupplier = new API<List<CommoditySupplierVo>>(
            "QuerySupplier") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // The params map is converted into the JSON request body as is.
            return mApi.QuerySupplier(params);
        }
    };

    /**
     * 获取贸易品
     */
    public API QueryCommodity = new API<List<CommodityVo>>(
            "QueryCommodity") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String commodityId = params.get("commodityId");
            // A missing or empty id becomes "", because Retrofit rejects a null path value; this
            // requests the path with an empty final segment.
            commodityId = TextUtils.isEmpty(commodityId) ? "" : commodityId;
            return mApi.QueryCommodity(commodityId);
        }
    };


    /**
     * 获取商品最新行情
     */
    public API RedWinePrice = new API<List<RedwinePriceVo>>("RedWinePrice") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // Builds the JSON body: prodCodes is split on ',' into an array, so "A01,B02," from
            // OptionalCodes gives ["A01","B02"] because split drops the trailing empty string.
            // Each other key is added only when non-empty.
            String prodType = params.get("prodType");
            String prodCodes = params.get("prodCodes");
            String txMode = params.get("txMode");
            String agentId = params.get("agentId");
            String supplierId = params.get("supplierId");
            JsonObject body = new JsonObject();
            if (!TextUtils.isEmpty(prodCodes)) {
                String[] prodCodeArray = prodCodes.split(",");
                JsonArray prodCodeList = new JsonArray();
                for (int i = 0; i < prodCodeArray.length; i++) {
                    prodCodeList.add(prodCodeArray[i]);
                }
                body.add("prodCodes", prodCodeList);
            }
            if (!TextUtils.isEmpty(prodType))
                body.addProperty("prodType", prodType);
            if (!TextUtils.isEmpty(txMode))
                body.addProperty("txMode", txMode);
            if (!TextUtils.isEmpty(agentId))
                body.addProperty("agentId", agentId);
            if (!TextUtils.isEmpty(supplierId))
                body.addProperty("supplierId", supplierId);
            return mApi.RedWinePrice(body);
        }
    };

    /**
     * 获取商品最新行情
     */
    public API RedWinePriceX = new API<List<RedwinePriceVo>>("RedWinePriceX") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // Same body and endpoint as RedWinePrice; only the API name string differs.
            String prodType = params.get("prodType");
            String prodCodes = params.get("prodCodes");
            String txMode = params.get("txMode");
            String agentId = params.get("agentId");
            String supplierId = params.get("supplierId");
            JsonObject body = new JsonObject();
            if (!TextUtils.isEmpty(prodCodes)) {
                String[] prodCodeArray = prodCodes.split(",");
                JsonArray prodCodeList = new JsonArray();
                for (int i = 0; i < prodCodeArray.length; i++) {
                    prodCodeList.add(prodCodeArray[i]);
                }
                body.add("prodCodes", prodCodeList);
            }
            if (!TextUtils.isEmpty(prodType))
                body.addProperty("prodType", prodType);
            if (!TextUtils.isEmpty(txMode))
                body.addProperty("txMode", txMode);
            if (!TextUtils.isEmpty(agentId))
                body.addProperty("agentId", agentId);
            if (!TextUtils.isEmpty(supplierId))
                body.addProperty("supplierId", supplierId);
            return mApi.RedWinePrice(body);
        }
    };

    /**
     * 获取商品最新行情
     */
    public API RedWinePriceById = new API<List<RedwinePriceVo>>("RedWinePriceById") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String prodCodes = params.get("prodCodes");
            // prodCodes is required, since it is split without a null check; the body carries only
            // the code array.
            String[] prodCodeArray = prodCodes.split(",");
            JsonArray prodCodeList = new JsonArray();
            for (int i = 0; i < prodCodeArray.length; i++) {
                prodCodeList.add(prodCodeArray[i]);
            }
            JsonObject body = new JsonObject();
            body.add("prodCodes", prodCodeList);
            return mApi.RedWinePrice(body);
        }
    };

    /**
     * 获取商品实时行情数据tick
     */
    public API RedWineTickData = new API<TickDataVo>("RedWineTickData") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // The map is sent unchanged as the JSON body.
            return mApi.RedWineTickData(params);
        }
    };

    /**
     * 获取商品实时价格
     */
    public API RedWineRealPrice = new API<RedWineRealPriceVo>("RedWineRealPrice") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // The map is sent unchanged as the JSON body.
            return mApi.RedWineRealPrice(params);
        }
    };

    /**
     * 获取商品K线
     */
    public API RedWineKLine = new API<RedWineKLineVo>("RedWineKLine") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // The map is sent unchanged as the JSON body.
            return mApi.RedWineKLine(params);
        }
    };

    /**
     * 获取对应的商品最新的交易时间
     */
    public API LatestTradeDate = new API<TradeTimeVo>("LatestTradeDate") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String commodityId = params.get("commodityId");
            // Unlike QueryCommodity, no default is applied, so commodityId must be present in
            // params.
            return mApi.LatestTradeDate(commodityId);
        }
    };

    /**
     * 获取交易事件
     */
    public API TradeEvent = new API<List<TradeEventVo>>("TradeEvent") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // The map is sent unchanged as the JSON body.
            return mApi.queryTradeEvent(params);
        }
    };

    /**
     * 获取报告
     */
    public API CommodityEx = new API<AssessmentReportVo>("CommodityEx") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String commodityId = params.get("commodityId");
            // commodityId must be present, because it goes straight into the path.
            return mApi.queryCommodityEx(commodityId);
        }
    };

    /**
     * 获取类型规则
     */
    public API CommodityTypeConfig = new API<CommodityTypeConfigVo>("CommodityTypeConfig") {
        @Override
        public Call<DTResponse<CommodityTypeConfigVo>> request(HashMap<String, String> params) {
            String prodType = params.get("prodType");
            return mApi.queryCommodityTypeConfig(prodType);
        }
    };

    /**
     * 获取推荐商品
     */
    public API QueryRecommend = new API<List<RedwinePriceVo>>("QueryRecommend") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {

            // The map is sent unchanged as the JSON body.
            return mApi.queryRecommend(params);
        }
    };
}
