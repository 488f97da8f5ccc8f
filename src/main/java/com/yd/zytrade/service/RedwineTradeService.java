/*
 * Builds the client side of a trading backend. Each public API field takes a string map from its
 * caller, reshapes it, and returns the matching call from mApi, the RedwineTradeApi instance
 * inherited from IService. Most requests take the user id out of the map and pass it apart from
 * the rest. Some convert chosen entries to numbers, and some pass the map through encrypt instead
 * of as plain values. One interceptor, built by addHeader, adds the sid, partition, cookie and ver
 * headers to outgoing requests and reads the partition and Set-Cookie headers of each response
 * back into shared fields. The two login requests clear the cached cookie text before they start.
 */
package com.yd.zytrade.service;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yd.common.network.API;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.common.network.IService;
import com.yd.zytrade.common.Constants;
import com.yd.zytrade.domain.AgreementVo;
import com.yd.zytrade.domain.CommodityExchangeVo;
import com.yd.zytrade.domain.CounterPartyVo;
import com.yd.zytrade.domain.DealDetailVo;
import com.yd.zytrade.domain.DeliveryContractVo;
import com.yd.zytrade.domain.DeliverySiteVo;
import com.yd.zytrade.domain.DetailCommodityVo;
import com.yd.zytrade.domain.ExchangeBankVo;
import com.yd.zytrade.domain.HistoryDealVo;
import com.yd.zytrade.domain.HoldingDetailsVo;
import com.yd.zytrade.domain.HoldingSummaryVo;
import com.yd.zytrade.domain.MoneyFlowVo;
import com.yd.zytrade.domain.NoticePublicVo;
import com.yd.zytrade.domain.NoticeVo;
import com.yd.zytrade.domain.OrderPageVo;
import com.yd.zytrade.domain.OrderVo;
import com.yd.zytrade.domain.PageVo;
import com.yd.zytrade.domain.PositionPageVo;
import com.yd.zytrade.domain.RedwineDeliveryVo;
import com.yd.zytrade.domain.RedwineHisEntrustVo;
import com.yd.zytrade.domain.RedwineMatchinVo;
import com.yd.zytrade.domain.RedwinePrizeVo;
import com.yd.zytrade.domain.RedwinePurchaseSection;
import com.yd.zytrade.domain.RedwinePurchaseVo;
import com.yd.zytrade.domain.RedwinePurchasedVo;
import com.yd.zytrade.domain.RedwineSpecDetailVo;
import com.yd.zytrade.domain.RedwineSpecVo;
import com.yd.zytrade.domain.RedwineTodayDealVo;
import com.yd.zytrade.domain.RedwineTradePriceVo;
import com.yd.zytrade.domain.RedwineWarehouseVo;
import com.yd.zytrade.domain.RefundOrderVo;
import com.yd.zytrade.domain.RightsCheckVo;
import com.yd.zytrade.domain.RightsRecordVo;
import com.yd.zytrade.domain.SettlementVo;
import com.yd.zytrade.domain.SignGoodsVo;
import com.yd.zytrade.domain.SyntimeVo;
import com.yd.zytrade.domain.user.AccountVo;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.util.CodecUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;

public class RedwineTradeService extends IService<RedwineTradeApi>{
    /**
     * Scratch fields for the interceptor. cookieHeader holds the Set-Cookie value being parsed,
     * cookies holds the list from the latest response, and partitionHeader holds the latest
     * partition header. They are written only inside synchronized(cookie), and each response
     * overwrites them.
     */
    private String cookieHeader;
    private List<String> cookies;

    private String partitionHeader;
    /**
     * Keeps the last non-empty partition header seen in any response. Only another non-empty one
     * replaces it, so a response without the header leaves it unchanged.
     */
    private String partition;  //红酒交易请求需要添加账户返回的 header

    /**
     * Besides holding the cached pairs, e.g. "JSESSIONID=abc;token=x;", this builder is the lock
     * the interceptor holds while it reads or rewrites both partition and the cookie text.
     */
    private StringBuilder cookie = new StringBuilder();  //账户返回的 cookie 缓存

    /**
     * Returns what IService.getInstance yields for this class, cast to this type. Each instance
     * has its own cookie and partition fields, so the cache is shared only between requests made
     * through the same instance.
     */
    public static RedwineTradeService getInstance(){
        return (RedwineTradeService) getInstance(RedwineTradeService.class);
    }
    public RedwineTradeService(){
        // The base URL comes from Constants.Http.URL_BASE_REDWINE_TRADE. A new instance starts
        // with an empty cookie cache and no partition.
        super(Constants.Http.URL_BASE_REDWINE_TRADE, true);
    }

    @Override
    protected Interceptor addHeader() {
        // Returns a new Interceptor on each call, and all of them share this instance's cookie and
        // partition fields. The sid, partition and cookie headers are added only while UserInfo
        // holds a RedwineUserVo for getRedwineAccount(). The ver header is added to every request,
        // and the response headers are read back in every case, including requests made before
        // login.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // newBuilder copies the request's own headers, and addHeader appends to them
                // rather than replacing, so a header the caller already set would be sent
                // alongside the one added here.
                Request.Builder newBuilder = request.newBuilder();

                // Without a RedwineUserVo no session header is sent, so a request made before
                // login carries only ver. Its response can still fill partition and the cookie
                // cache.
                if(UserInfo.getInstance().getRedwineAccount().getRedwineUserVo() != null){

                    RedwineUserVo redwineUserVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();

                    // The sid header is skipped when the session id is null or "", since
                    // TextUtils.isEmpty covers both.
                    if (redwineUserVo != null && !TextUtils.isEmpty(redwineUserVo.getSessionId()))
                        newBuilder.addHeader("sid", redwineUserVo.getSessionId());

                    // Reading under the lock keeps partition and the cookie text consistent with
                    // each other while a response on another thread is updating them.
                    synchronized (cookie) {
                        if(!TextUtils.isEmpty(partition))
                            newBuilder.addHeader("partition",partition);

                        // The whole cache goes out as one header value, e.g.
                        // "JSESSIONID=abc;token=x;".
                        if(!TextUtils.isEmpty(cookie.toString()))
                            newBuilder.addHeader("cookie",cookie.toString());
                    }
                }

                // chain.proceed sends the request and returns its response; every header read
                // below comes from that response.
                Response response = chain.proceed(newBuilder.addHeader("ver", "android_1.0.0").build());
                synchronized (cookie) {
                    partitionHeader = response.header("partition");
                    if(!TextUtils.isEmpty(partitionHeader))
                        partition = partitionHeader;

                    // headers returns every Set-Cookie value, so a response that sets two cookies
                    // gives two entries for the loop below. An empty list leaves the cache as it
                    // was.
                    cookies = response.headers("Set-Cookie");

                    // keep only "name=value;" of each cookie, replacing any cached value of that name
                    for (String header: cookies) {
                        cookieHeader = header;
                        if(!TextUtils.isEmpty(cookieHeader)){
                            // The name is the text before the first "=", so "JSESSIONID=abc;
                            // Path=/" gives "JSESSIONID".
                            String cookieStore = cookieHeader.substring(0,cookieHeader.indexOf("="));
                            // Names are compared exactly, and a later Set-Cookie for a cached name
                            // replaces its earlier value.
                            removeCookie(cookieStore);
                            // Keeps the text up to and including the first ";". "JSESSIONID=abc;
                            // Path=/" becomes "JSESSIONID=abc;", which drops the attributes. A
                            // value with no ";" is kept whole with a ";" appended.
                            int cookieEnd = cookieHeader.indexOf(";");
                            cookieHeader = cookieEnd < 0 ? cookieHeader + ";" : cookieHeader.substring(0, cookieEnd+1);
                            cookie.append(cookieHeader);
                        }
                    }
                }

                return response;
            }
        };
    }


    private String encrypt(Object data){
        // Serializes data to JSON with a new Gson and returns what CodecUtil.encryptHex makes of
        // that text. The requests that use it send this one string in place of separate values.
        // For a HashMap of strings, every value stays a JSON string, e.g. {"amount":"10"}. Typed
        // values, such as those DeliveryApply builds, appear as JSON numbers.
        return CodecUtil.encryptHex((new Gson().toJson(data)));
    }

    /**
     * Drops the cached "name=value;" pair whose name equals the given name exactly.
     */
    private void removeCookie(String name){
        // Rebuilds the cache without the named pair. For the cache "a=1;ab=2;b=3;" and the name
        // "a", split gives "a=1", "ab=2" and "b=3". Only "a=1" starts with "a=", so the cache
        // becomes "ab=2;b=3;". Empty pieces from a doubled ";" are dropped. The interceptor calls
        // this while holding the cookie lock.
        StringBuilder kept = new StringBuilder();
        for (String pair : cookie.toString().split(";")) {
            if (!pair.isEmpty() && !pair.startsWith(name + "="))
                kept.append(pair).append(";");
        }
        // The builder is emptied and refilled rather than replaced, so it stays the same object
        // the interceptor locks on.
        cookie.setLength(0);
        cookie.append(kept);
    }

    public API RedwineLogin = new API<String>("RedwineLogin") {
        @Override
        public Call<DTResponse> request(@NonNull HashMap<String, String> params) {
            // Clears the cookies of any earlier session before a new login, so cookies of the
            // earlier session are not sent with the new one.
            cookie.delete(0,cookie.length());
            // userId and pwd go to mApi.RedwineLogin as they are; a missing key gives null for
            // that argument.
            String userId = params.get("userId");
            String pwd = params.get("pwd");
            return mApi.RedwineLogin(userId,pwd,1);
        }
    };

    public API PhoneLogin = new API<RedwineUserVo>("PhoneLogin") {
        @Override
        public Call request(HashMap<String,String> params) {
            // Clears the cache the same way RedwineLogin does. partition is not touched, so it
            // keeps the value from earlier responses until a response sends a new one.
            cookie.delete(0,cookie.length());
            String userId = params.get("userId");
            String pwd = params.get("pwd");
            return mApi.PhoneLogin(userId,pwd);
        }
    };

    public API RedwineLogout = new API<String>("RedwineLogout") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // Only userId is read. The cookie cache is left as it is here, and the next login
            // empties it.
            String userId = params.get("userId");
            return mApi.RedwineLogout(userId);
        }
    };

    public API Account = new API<List<AccountVo>>("Account") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            return mApi.Account(userId);
        }
    };

    public API ChangeLoginPassword = new API<String>("ChangeLoginPassword") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // The old and new passwords are passed as plain arguments, not through encrypt.
            String userId = params.get("userId");
            String orgPassword = params.get("orgPassword");
            String newPassword = params.get("newPassword");
            return mApi.ChangeLoginPassword(userId,orgPassword,newPassword);
        }
    };
    //同步时间
    public API RedwineSynTime = new API<SyntimeVo>("RedwineSynTime") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // Reads userId, then removes it, so the remaining entries go on as the second argument
            // without it. remove changes the caller's own map, so reusing that map for a second
            // request loses userId. The same holds for every request below that removes it.
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.SynTime(userId, params);
        }
    };

    public API CommodityDetail = new API<List<DetailCommodityVo>>("CommodityDetail") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // Same split as RedwineSynTime: userId apart, and the rest of the map passed whole.
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.CommodityDetail(userId,params);
        }
    };

    public API CounterParty = new API<List<CounterPartyVo>>("CounterParty") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            return mApi.CounterParty(userId);
        }
    };

    public API IndexPriceOpenOrder = new API<String>("IndexPriceOpenOrder") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");

            params.remove("userId");
            // Only these four keys are copied, with price as BigDecimal and quantity as Integer;
            // any other entry of params is dropped. For price "12.50" and quantity "3" the map
            // holds BigDecimal 12.50 and Integer 3. A missing price throws NullPointerException
            // from new BigDecimal. A missing or non-numeric quantity throws NumberFormatException.
            // Either failure happens before any call is built.
            HashMap<String,Object> map = new HashMap<>();
            map.put("commodityId",params.get("commodityId"));
            map.put("price",new BigDecimal(params.get("price")));
            map.put("quantity",Integer.valueOf(params.get("quantity")));
            map.put("otherFirmId",params.get("otherFirmId"));
            return mApi.IndexPriceOpenOrder(userId, map);
        }
    };

    public API IndexPriceCloseOrder = new API<String>("IndexPriceCloseOrder") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");

            params.remove("userId");
            // Same four fields as IndexPriceOpenOrder, plus closemode, which must parse as an
            // integer or NumberFormatException is thrown.
            HashMap<String,Object> map = new HashMap<>();
            map.put("commodityId", params.get("commodityId"));
            map.put("price", new BigDecimal(params.get("price")));
            map.put("quantity", Integer.valueOf(params.get("quantity")));
            map.put("otherFirmId", params.get("otherFirmId"));
            map.put("closemode",Integer.valueOf(params.get("closemode")));
            // holdingNo is optional: if it is absent or "", the key is left out, while "1001" puts
            // Long 1001 in the map.
            if(!TextUtils.isEmpty(params.get("holdingNo")))
                map.put("holdingNo", Long.valueOf(params.get("holdingNo")));

            return mApi.IndexPriceCloseOrder(userId, map);
        }
    };

    public API RelocateOrder = new API<String>("RelocateOrder") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");

            HashMap<String,Object> map = new HashMap<>();
            // orderNo must be a decimal string within long range, e.g. "42" becomes Long 42.
            // Otherwise Long.valueOf throws NumberFormatException.
            map.put("orderNo", Long.valueOf(params.get("orderNo")));

            return mApi.RelocateOrder(userId, map);
        }
    };

    public API OrderPage = new API<OrderPageVo<OrderVo>>("OrderPage") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");

            return mApi.OrderPage(userId, params);
        }
    };

    public API OrderHisPage = new API<RedwineHisEntrustVo<OrderVo>>("OrderHisPage") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // This request reads the key "userid" in lower case, not "userId", and does not remove
            // it. Each of the eight values goes to mApi.OrderHisPage by position, with null for
            // any key missing from the map.
            String userId = params.get("userid");
            String commodityId = params.get("commodityId");
            String ocflag = params.get("ocflag");
            String bsflag = params.get("bsflag");
            String startTime = params.get("startTime");
            String endTime = params.get("endTime");
            String pageIndex = params.get("pageIndex");
            String pageSize = params.get("pageSize");
            return mApi.OrderHisPage(userId,commodityId,ocflag,bsflag,startTime,endTime,pageIndex,pageSize);
        }
    };

    public API DealPage = new API<RedwineTodayDealVo>("DealPage") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.DealPage(userId, params);
        }
    };

    public API DealHistoryPage = new API<PageVo<HistoryDealVo>>("DealHistoryPage") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // Uses the same lower-case "userid" key and positional string arguments as
            // OrderHisPage.
            String userId = params.get("userid");
            String commodityId = params.get("commodityId");
            String ocflag = params.get("ocflag");
            String bsflag = params.get("bsflag");
            String startTime = params.get("startTime");
            String endTime = params.get("endTime");
            String pageIndex = params.get("pageIndex");
            String pageSize = params.get("pageSize");
            return mApi.DealHistoryPage(userId,commodityId,ocflag,bsflag,startTime,endTime,pageIndex,pageSize);
        }
    };

    public API HoldingDetailsPage = new API<PositionPageVo<HoldingDetailsVo>>("HoldingDetailsPage") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // Reads lower-case "userid" again. commodityId, pageIndex and pageSize are passed as
            // strings without parsing.
            String userid = params.get("userid");
            String commodityId = params.get("commodityId");
            String pageIndex = params.get("pageIndex");
            String pageSize = params.get("pageSize");
            return mApi.HoldingDetailsPage(userid,commodityId,pageIndex,pageSize);
        }
    };

    public API HoldingSummaryPage = new API<PositionPageVo<HoldingSummaryVo>>("HoldingSummaryPage") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");

            HashMap<String,Object> map = new HashMap<>();
            // commodityId, type and txMode stay strings, while pageIndex and pageSize become
            // Integer, so "1" and "20" are sent as the numbers 1 and 20. A missing page value
            // throws NumberFormatException.
            map.put("commodityId", params.get("commodityId"));
            map.put("type", params.get("type"));
            map.put("txMode", params.get("txMode"));
            map.put("pageIndex", Integer.valueOf(params.get("pageIndex")));
            map.put("pageSize", Integer.valueOf(params.get("pageSize")));

            return mApi.HoldingSummaryPage(userId, map);
        }
    };

    public API ValidNoticesPage = new API<PageVo<NoticeVo>>("ValidNoticesPage") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");

            HashMap<String,Object> map = new HashMap<>();
            // Only the two page values are kept, both as Integer; other entries of params are
            // dropped.
            map.put("pageIndex",Integer.valueOf(params.get("pageIndex")));
            map.put("pageSize",Integer.valueOf(params.get("pageSize")));

            return mApi.ValidNoticesPage(userId,map);
        }
    };

    public API NoticeDetail = new API<NoticeVo>("NoticeDetail") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");

            HashMap<String,Object> map = new HashMap<>();
            // noticeId is parsed to Long, e.g. "7" becomes 7.
            map.put("noticeId",Long.valueOf(params.get("noticeId")));

            return mApi.NoticeDetail(userId,map);
        }
    };

    public API NewNoticeDetail = new API<NoticeVo>("NewNoticeDetail") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            return mApi.NewNoticeDetail(userId);
        }
    };

    public API CommodityRealPrice = new API<List<RedwineTradePriceVo>>("CommodityRealPrice") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {

            // Reads lower-case "userid", and commodityId stays a string.
            String userid = params.get("userid");
            String commodityId = params.get("commodityId");
            return mApi.CommodityRealPrice(userid,commodityId);
        }
    };
     //认购
    public API ApplyIssueList = new API<List<RedwinePurchaseVo>>("ApplyIssueList") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");

            HashMap<String,Object> map = new HashMap<>();
            // putAll copies every remaining entry unchanged, so the values stay strings inside the
            // Object map.
            map.putAll(params);

            return mApi.ApplyIssueList(userId,map);
        }
    };

    public API Apply = new API<String>("Apply") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");

            HashMap<String,Object> map = new HashMap< String,Object>();
            map.put("issueCode", params.get("issueCode"));
            // Integer.parseInt gives an int that is boxed into the map, so "5" becomes 5, while
            // null or "5.0" throws NumberFormatException.
            map.put("quantity", Integer.parseInt(params.get("quantity")));
            map.put("memberNo", params.get("memberNo"));

            return mApi.Apply(userId, map);
        }
    };

    public API ApplyCancel = new API<String>("ApplyCancel") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            HashMap<String,Object> map = new HashMap<>();
            // applyNo becomes a Long while issueCode stays a string.
            map.put("applyNo", Long.valueOf(params.get("applyNo")));
            map.put("issueCode", params.get("issueCode"));
            return mApi.ApplyCancel(userId,map);
        }
    };

    public API ApplyQuery = new API<List<RedwinePurchasedVo>>("ApplyQuery") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // Reads "userId" but does not remove it, and only that value is sent.
            String userid = params.get("userId");
            return mApi.ApplyQuery(userid);
        }
    };

    public API ApplyListQuery = new API<List<RedwinePurchasedVo>>("ApplyListQuery") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // Reads lower-case "userid", with the start and end times passed as strings.
            String userid = params.get("userid");
            String startTime = params.get("startTime");
            String endTime = params.get("endTime");
            return mApi.ApplyListQuery(userid,startTime,endTime);
        }
    };

    public API NumberingQuery = new API<List<RedwineMatchinVo>>("NumberingQuery") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userid = params.get("userId");
            params.remove("userId");
            return mApi.NumberingQuery(userid,params);
        }
    };

    public API PrizeNotice = new API<String>("PrizeNotice") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // Reads lower-case "userid"; only it and issueCode are sent.
            String userid = params.get("userid");
            String issueCode = params.get("issueCode");
            return mApi.PrizeNotice(userid,issueCode);
        }
    };

    public API PrizeQuery = new API<List<RedwinePrizeVo>>("PrizeQuery") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.PrizeQuery(userId,params);
        }
    };

    public API ApplyPurchaseSection = new API<List<RedwinePurchaseSection>>("ApplyPurchaseSection") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            return mApi.ApplyPurchaseSection(userId);
        }
    };

    public API DealDetailList = new API<List<DealDetailVo>>("DealDetailList") {
        @Override
        public Call request(HashMap<String,String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.DealDetailList(userId,params);
        }
    };

    public API DeliveryQuery = new API<List<RedwineDeliveryVo>>("DeliveryQuery") {
        @Override
        public Call request(HashMap<String,String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.DeliveryQuery(userId,params);
        }
    };

    public API DeliveryCancel = new API<String>("DeliveryCancel") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            HashMap<String,Object> map = new HashMap<>();
            // storageoutNo is parsed to Long.
            map.put("storageoutNo",Long.valueOf(params.get("storageoutNo")));
            return mApi.DeliveryCancel(userId,map);
        }
    };

    public API DeliveryApply = new API<String>("DeliveryApply") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");

            HashMap<String,Object> map = new HashMap<>();
            // Builds the eight delivery fields with packSpecId and quantity as Long and
            // storageoutMode as Integer; the rest stay strings. encrypt then turns the map into
            // one string, so the converted numbers appear inside the JSON, e.g. quantity "6"
            // becomes 6 rather than "6".
            map.put("commodityId",params.get("commodityId"));
            map.put("packSpecId",Long.valueOf(params.get("packSpecId")));
            map.put("quantity",Long.valueOf(params.get("quantity")));
            map.put("dateExpect",params.get("dateExpect"));
            map.put("storageoutMode",Integer.valueOf(params.get("storageoutMode")));
            map.put("mailingAddress",params.get("mailingAddress"));
            map.put("warehouseId",params.get("warehouseId"));
            map.put("mpNo",params.get("mpNo"));

            return mApi.DeliveryApply(userId,encrypt(map),1);
        }
    };

    public API DeliverySpecificationQuery = new API<List<RedwineSpecVo>>("DeliverySpecificationQuery") {
        @Override
        public Call request(HashMap<String,String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.DeliverySpecificationQuery(userId,params);
        }
    };

    public API DeliverySpecificationDetail = new API<RedwineSpecDetailVo>("DeliverySpecificationDetail") {
        @Override
        public Call request(HashMap<String, String> params) {
            // Reads lower-case "userid"; packSpecId goes on as a string.
            String userId = params.get("userid");
            String packSpecId = params.get("packSpecId");
            return mApi.DeliverySpecificationDetail(userId,packSpecId);
        }
    };

    public API DeliveryWarehousrQuery = new API<List<RedwineWarehouseVo>>("DeliveryWarehousrQuery") {
        @Override
        public Call request(HashMap<String,String> params) {
            String userId = params.get("userId");
            return mApi.DeliveryWarehousrQuery(userId);
        }
    };

    public API MoneyIOQuery = new API<String>("MoneyIOQuery") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // The whole remaining map goes through encrypt, so every value reaches it as a JSON
            // string, e.g. {"pageIndex":"1"}.
            return mApi.MoneyIOQuery(userId, encrypt(params),1);
        }
    };

    public API MoneyIOApply = new API<String>("MoneyIOApply") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // The remaining map is encrypted as one string, as in MoneyIOQuery.
            return mApi.MoneyIOApply(userId,encrypt(params), 1);
        }
    };

    public API MoneyFlowQuery = new API<List<MoneyFlowVo>>("MoneyFlowQuery") {
        @Override
        public Call request(HashMap<String,String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.MoneyFlowQuery(userId,params);
        }
    };

    public API ExchangeBanksQuery = new API<List<ExchangeBankVo>>("ExchangeBanksQuery"){
        @Override
        public Call request(HashMap<String,String> params) {
            String userId = params.get("userId");
            // userId is removed, but nothing else from params is sent, so other entries have no
            // effect on the request.
            params.remove("userId");
            return mApi.ExchangeBanksQuery(userId);
        }
    };

    //交易流水-大宗通知
    public API AnncmntQuery = new API<NoticePublicVo>("AnncmntQuery") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.GetAnncmnt(userId, params);
        }
    };

    //积分兑换
    public API CommodityExchangeApply = new API<String>("CommodityExchangeApply") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.CommodityExchangeApply(userId, params);
        }
    };

    //兑换列表
    public API CommodityExchangeQuery = new API<List<CommodityExchangeVo>>("CommodityExchangeQuery") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.CommodityExchangeQuery(userId, params);
        }
    };

    //版本更新协议
    public API AgreementsQuery = new API<List<AgreementVo>>("AgreementsQuery") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // params is ignored, and no user id is sent.
            return mApi.AgreementsQuery();
        }
    };
    //发送验证码
    public API SendSms = new API<String>("SendSms") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String mobile = params.get("mobile");
            // Only the mobile entry is read.
            return mApi.SendSms(mobile);
        }
    };
    //开户
    public API OpenAccount = new API<String>("OpenAccount") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            // The map is passed unchanged, including any userId entry, since this request does not
            // take it out.
            return mApi.OpenAccount(params);
        }
    };
    //获取签约高潮票时所需要的信息
    public API RightsQuery = new API<RightsRecordVo>("RightsQuery") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.rightsQuery(userId,params);
        }
    };
    //签约前选择签约信息
    public API RightsCheck = new API<RightsCheckVo>("RightsCheck") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.rightsCheck(userId,params);
        }
    };
    //签约高潮票法人
    public API RightsInfoConfirm = new API<String>("RightsInfoConfirm") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // The remaining map is encrypted as one string; the userId removed above is not part
            // of it.
            return mApi.rightsInfoConfirm(userId,encrypt(params),1);
        }
    };
    //签约高潮票自然人
    public API RightsPersonInfoConfirm = new API<String>("RightsPersonInfoConfirm") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // Same encrypted form as RightsInfoConfirm, built from whatever fields the caller put
            // in the map.
            return mApi.rightsPersonInfoConfirm(userId,encrypt(params),1);
        }
    };
    //获取下载模板的url
    public API TemplateDownloadUrl = new API<String>("TemplateDownloadUrl") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.templateDownloadUrl(userId, params);
        }
    };
    /**
     * 获取所有站点信息
     */
    public API DeliverySite = new API<List<DeliverySiteVo>>("DeliverySite") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
           String userId = params.get("userId");
            params.remove("userId");
            // The rest of the map goes on in plain form.
            return mApi.queryDeliverySite(userId,params);
        }
    };

    /**
     * 申请提货
     */
    public API RightsApplySubmit = new API<String>("RightsApplySubmit") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // The remaining map is encrypted as one string, as for the other Rights requests that
            // submit data.
            return mApi.rightsApplySubmit(userId, encrypt(params),1);
        }
    };

    /**
     * 查询提货申请进度
     */
    public API QueryRightsApplyProgress = new API<String>("QueryRightsApplyProgress") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // This query also sends its map through encrypt, unlike the plain queries above.
            return mApi.queryRightsApplyProgress(userId, encrypt(params),1);
        }
    };

    /**
     * 交易员 和商品经理 关闭提货
     */
    public API ChangeTakeType = new API<String>("ChangeTakeType") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // Encrypted like RightsApplySubmit.
            return mApi.changeTakeType(userId, encrypt(params),1);
        }
    };
    /**
     * 获取合同
     */
    public API QueryContract = new API<PageVo<DeliveryContractVo>>("QueryContract") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.queryContract(userId, params);
        }
    };

    /**
     * 信息变更请求
     */
    public API InformationChange = new API<String>("InformationChange") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // The remaining map is encrypted before sending.
            return mApi.informationChange(userId, encrypt(params),1);
        }
    };

    /**
     * 查询变更信息
     */
    public API QueryChangeInformation = new API<String>("QueryChangeInformation") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // Only userId is sent. The map's other entries are ignored after userId is removed.
            return mApi.queryChangeInformation(userId,1);
        }
    };

    /**
     * 退款详情
     */
    public API QueryRefundOrder = new API<List<RefundOrderVo>>("QueryRefundOrder") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // Only userId reaches mApi; the rest of the map is ignored.
            return mApi.queryRefundOrder(userId);
        }
    };
    /**
     * 可签收商品
     */
    public API QuerySignGoods = new API<List<SignGoodsVo>>("QuerySignGoods") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // Only userId reaches mApi, as in QueryRefundOrder.
            return mApi.querySignGoods(userId);
        }
    };
    /**
     * 获取下载地址
     */
    public API DownloadContract = new API<String>("DownloadContract") {
        @Override
        public Call<DTResponse> request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            return mApi.downloadContract(userId,params);
        }
    };

    /**
     * 资金流水申请
     */
    public API MoneyIOSupplement = new API<String>("MoneyIOSupplement") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // Sends the remaining map in plain form, while MoneyIODetailQuery below encrypts its
            // map.
            return mApi.moneyIOSupplement(userId,params);
        }
    };

    /**
     * 资金流水视图
     */
    public API MoneyIODetailQuery = new API<String>("MoneyIODetailQuery") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // The remaining map is encrypted as one string.
            return mApi.moneyIODetailQuery(userId,encrypt(params), 1);
        }
    };

    /**
     * 金易用 认证修改手机号 校验原手机号
     */
    public API CheckPhone = new API<String>("CheckPhone") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // The map is passed in plain form after userId is taken out.
            return mApi.checkPhone(userId,params);
        }
    };

    /**
     * 金易用 认证修改手机号 校验原手机号 验证码
     */
    public API CheckPhoneCode = new API<String>("CheckPhoneCode") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // Plain form, like CheckPhone.
            return mApi.checkPhoneCode(userId,params);
        }
    };

    /**
     * 查询结算
     */
    public API QuerySettlement = new API<List<SettlementVo>>("QuerySettlement") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // The remaining entries go on in plain form as the query values.
            return mApi.querySettlement(userId,params);
        }
    };

    /**
     * 交易通知发送短信
     */
    public API SendBusinessSMS = new API<String>("SendBusinessSMS") {
        @Override
        public Call request(HashMap<String, String> params) {
            String userId = params.get("userId");
            params.remove("userId");
            // The remaining map goes on in plain form.
            return mApi.sendBusinessSMS(userId,params);
        }
    };
}
