/*
 * Lazily builds one Retrofit client for BASE_URL and hands out a single cached MideMexApi proxy
 * made from it. getServiceApi is the entry point: its first call triggers getRetrofit. getRetrofit
 * creates an OkHttp client with one-minute timeouts and a Gson converter. Both objects are created
 * under a lock on the class and reused for every later request.
 */
package com.yd.zytrade.network;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MideMexService {
    public static String BASE_URL = "https://admin.vendor.example";
    private static Retrofit retrofit;
    private static MideMexApi serviceApi;

    /**
     * A null proxy leaves OkHttp to choose a proxy through its proxy selector.
     */
    private static final Proxy proxy = null;

    /**
     * The check runs once before the lock and again inside it, so concurrent first callers build
     * only one instance.
     */
    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (MideMexService.class) {
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .proxy(proxy)
                            .addNetworkInterceptor(chain -> {
                                Request request = chain.request();
                                return chain.proceed(request.newBuilder().build());
                            })
                            .writeTimeout(1 * 60, TimeUnit.SECONDS)
                            .callTimeout(1 * 60, TimeUnit.SECONDS)
                            .readTimeout(1 * 60, TimeUnit.SECONDS)
                            .connectTimeout(1 * 60, TimeUnit.SECONDS).build();
                    // BASE_URL is read only here. Changing it after the first call has no effect
                    // on the cached client or the proxy made from it.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    static MideMexApi getServiceApi() {
        if (serviceApi == null) {
            synchronized (MideMexService.class) {
                if (serviceApi == null) {
                    serviceApi = getRetrofit().create(MideMexApi.class);
                }
            }
        }
        return serviceApi;
    }

    public static String getBaseUrl() {
        return BASE_URL;
    }
}
