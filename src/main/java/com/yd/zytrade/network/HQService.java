/*
 * Lazily builds the single Retrofit client for the quotation service and creates HQApi from it
 * once. Its OkHttp interceptor adds cookie, sid and ver headers to every request. It also merges
 * each response's Set-Cookie values into a shared cookie string, so later requests send them back.
 * BASE_URL is read only when the client is first built, so setBaseUrl must precede the first
 * getRetrofit or getServiceApi call.
 */
package com.yd.zytrade.network;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.core.App;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.network.custom.CustomGsonConverterFactory;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class HQService {

    /**
     * Defaults to the quotation base URL from Constants, and setBaseUrl may replace it before the
     * client exists.
     */
    public static String BASE_URL = Constants.BASE_URL_HQ;

    private static Retrofit retrofit;

    private static HQApi serviceApi;

    /**
     * Shared by every request through this client. It is never cleared in this class.
     */
    private static StringBuilder cookie = new StringBuilder();

    /**
     * Scratch state written only inside the synchronized(cookie) block while merging a response's
     * headers.
     */
    private static List<String> cookies;

    private static String cookieHeader;

    public static void setBaseUrl(String url) {
        BASE_URL = url;
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Checked again inside the lock so that only one thread builds the client when several
            // arrive at once.
            synchronized (TradeService.class) {
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            Request.Builder builder = request.newBuilder();
                            String savedCookie;
                            // Read under the same lock the merge step uses, so a request never
                            // sees a half-updated cookie string.
                            synchronized (cookie) {
                                savedCookie = cookie.toString();
                            }
                            // The header is skipped until some response has stored a cookie.
                            if (!TextUtil.isEmpty(savedCookie)) {
                                builder.addHeader("cookie", savedCookie);
                            }
                            String sessionId = App.getInstance().getSessionId();
                            if (!TextUtil.isEmpty(sessionId)) {
                                // The header value is the session id and account joined by "_", so
                                // session "s1" with account "a9" sends "s1_a9". It is sent only
                                // when a session id exists.
                                builder.addHeader("sid", String.format("%s_%s", sessionId, App.getInstance().getAccount()));
                            }
                            // ver=android_版本号
                            Request newRequest = builder.addHeader("ver", "android_1.0.0").build();
                            // Sends the decorated request down the chain and waits for the
                            // server's response.
                            Response response = chain.proceed(newRequest);
                            //保存cookie
                            synchronized (cookie) {
                            // Set-Cookie values of this response are merged in the order received
                            // while holding the same lock the read uses.
                            cookies = response.headers("Set-Cookie");
                            for (String s : cookies) {
                                cookieHeader = s;
                                if (!TextUtil.isEmpty(cookieHeader)) {
                                    // 只保存 name=value; 部分，同名 cookie 以新值替换旧值
                                    TradeService.putCookie(cookie, cookieHeader);
                                }
                            }
                            }
                            // The response itself is returned untouched; only the cookie state is
                            // updated.
                            return response;
                        }
                    }).build();
                    // The base URL and the custom Gson converter are fixed here for the life of
                    // the client.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .client(client)
                            .addConverterFactory(CustomGsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    /**
     * Package-private for HQGo. Its first call also builds the Retrofit client through
     * getRetrofit.
     */
    static HQApi getServiceApi() {
        if (serviceApi == null) {
            synchronized (HQApi.class) {
                if (serviceApi == null) {
                    serviceApi = getRetrofit().create(HQApi.class);
                }
            }
        }
        return serviceApi;
    }
}
