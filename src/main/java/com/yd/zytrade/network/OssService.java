/*
 * Lazily creates one shared Retrofit instance and one MideMexApi proxy, both held in static fields
 * and guarded by double-checked locking on the class lock. getServiceApi triggers getRetrofit on
 * first use, which builds an OkHttp client that strips the Content-Type header and has 60-second
 * limits.
 */
package com.yd.zytrade.network;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OssService {


    /**
     * BASE_URL is read only when the Retrofit instance is first built, so changing it later does
     * not affect requests, although getBaseUrl still returns the new value.
     */
    public static String BASE_URL = "http://oss1.example:9999";

    private static final Proxy proxy = null;

    private static Retrofit retrofit;
    private static MideMexApi serviceApi;

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (OssService.class) {
                if (retrofit == null) {
                    // callTimeout limits the whole call, including redirects and retries, to 60
                    // seconds, on top of the per-phase limits.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .proxy(proxy)
                            .addInterceptor(new RemoveContentTypeInterceptor())
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .callTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .build();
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

    /**
     * Rebuilds the request only when a Content-Type header is present. Otherwise the original
     * request object is passed on unchanged.
     */
    public static class RemoveContentTypeInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (request.header("Content-Type") != null) {// 移除header中的 Content-Type
                request = request.newBuilder().removeHeader("Content-Type").build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * The first caller creates the proxy through getRetrofit, so that first call also fixes the
     * base URL and the client.
     */
    static MideMexApi getServiceApi() {
        if (serviceApi == null) {
            synchronized (OssService.class) {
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
