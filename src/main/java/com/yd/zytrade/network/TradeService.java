/*
 * Holds the one Retrofit instance and TradeApi proxy used for trading requests, created lazily on
 * first use, and the session state shared by every request. An OkHttp interceptor adds sid,
 * partition and cookie headers whenever App reports a session id, and adds a fixed ver header to
 * every request. After each response it keeps a non-empty partition header and merges every
 * Set-Cookie into the cookie buffer, under the TradeService class lock. The base URL is read only
 * when Retrofit is first built.
 */
package com.yd.zytrade.network;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.core.App;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.network.custom.CustomGsonConverterFactory;

import java.io.IOException;
import java.net.Proxy;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class TradeService {

    /**
     * setBaseUrl has an effect only before getRetrofit first runs; the built Retrofit keeps the
     * URL it was created with.
     */
    public static String BASE_URL = Constants.BASE_URL_TRADE;
    private static final Proxy proxy = null;
    private static Retrofit retrofit;
    private static String partition;
    private static String partitionHeader;
    private static String cookieHeader;
    private static List<String> cookies;
    /**
     * Holds one "name=value;" entry per cookie name. TradeGo's login methods empty it, and the
     * interceptor reads it for the cookie header and appends to it.
     */
    public static StringBuilder cookie = new StringBuilder();

    public static String getBaseUrl() {
        return BASE_URL;
    }

    public static void setBaseUrl(String baseUrl) {
        BASE_URL = baseUrl;
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (TradeService.class) {
                if (retrofit == null) {
                    OkHttpClient okHttpClient = OkHC.getUnsafeOkHttpClient(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            Request.Builder builder = chain.request().newBuilder();
                            String sessionId = App.getInstance().getSessionId();
                            // session headers are only sent once logged in
                            if (!TextUtil.isEmpty(sessionId)) {
                                builder.addHeader("sid", sessionId);
                                synchronized (TradeService.class) {
                                    if (!TextUtil.isEmpty(partition))
                                        builder.addHeader("partition", partition);
                                    if (!TextUtil.isEmpty(cookie.toString())) {
                                        builder.addHeader("cookie", cookie.toString());
                                    }
                                }
                            }

                            builder.addHeader("ver", "android_1.0.0");
                            Request request = builder.build();

                            Response response = chain.proceed(request);
                            synchronized (TradeService.class) {
                                partitionHeader = response.header("partition");
                                // An empty or absent partition header keeps the stored value
                                // instead of clearing it.
                                if (!TextUtil.isEmpty(partitionHeader)) {
                                    partition = partitionHeader;
                                }
                                // keep "name=value;" of each received cookie, replacing one of the same name
                                cookies = response.headers("Set-Cookie");
                                for (String item : cookies) {
                                    cookieHeader = item;
                                    if (!TextUtil.isEmpty(cookieHeader)) {
                                        putCookie(cookie, cookieHeader);
                                    }
                                }
                            }
                            return response;
                        }
                    });
                    retrofit = new Retrofit.Builder().baseUrl(BASE_URL)
                            .client(okHttpClient)
                            .addConverterFactory(CustomGsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    /** Keeps the "name=value;" part of a Set-Cookie header in jar, replacing a cookie of the same name. */
    static void putCookie(StringBuilder jar, String header) {
        // A header with no "=" makes indexOf return -1, and substring then throws.
        String key = header.substring(0, header.indexOf("="));
        int end = header.indexOf(";");
        // A header with no ";" gets one appended, so every entry in jar ends in ";", which the
        // deletion below relies on.
        String pair = end < 0 ? header + ";" : header.substring(0, end + 1);
        // Prefixing ";" lets the first entry match too. For jar "a=1;b=2;" and header "b=3;
        // Path=/", the search of ";a=1;b=2;" for ";b=" gives 4, which is where "b=2;" starts in
        // jar. Deleting through its ";" leaves "a=1;", and the append makes "a=1;b=3;".
        int start = (";" + jar).indexOf(";" + key + "=");
        if (start >= 0) {
            jar.delete(start, jar.indexOf(";", start) + 1);
        }
        jar.append(pair);
    }

    private static TradeApi serviceApi;

    /**
     * Package-private and reached through TradeGo's static field. The first call also forces
     * getRetrofit to build the client.
     */
    static TradeApi getServiceApi() {
        if (serviceApi == null) {
            synchronized (TradeApi.class) {
                if (serviceApi == null) {
                    serviceApi = getRetrofit().create(TradeApi.class);
                }
            }
        }
        return serviceApi;
    }

}
