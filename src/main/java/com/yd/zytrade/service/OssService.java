/*
 * Lazily builds a single Retrofit instance for BASE_URL on top of an OkHttp client. The client
 * uses the proxy field, an interceptor that strips the Content-Type request header, Gson
 * conversion and 60-second timeouts. getServiceApi creates the MideMexApi from that Retrofit on
 * first use and returns the same object afterwards. Both lazy fields use a null check, then a lock
 * on the class and a second check, so concurrent first callers create only one instance.
 */
package com.yd.zytrade.service;

import com.yd.zytrade.network.MideMexApi;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Oss资源 Service类
 *
 */
public class OssService {
    /**
     * 代理
     */
    private static final Proxy proxy = null;

    /**
     * OSS资源域名
     */
    public static final String BASE_URL = "http://oss.example:9999";

    /**
     * Oss Retrofit
     */
    private static Retrofit retrofit;

    /**
     * Oss服务API实例
     */
    private static MideMexApi serviceApi;

    /**
     * Oss Retrofit
     *
     * @return Retrofit
     */
    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (OssService.class) {
                if (retrofit == null) {
                    // A null proxy makes OkHttp fall back to its proxy selector; callTimeout
                    // bounds the whole call, including connect, write and read.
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
     * 获取Oss服务API实例
     *
     * @return MideMexApi
     */
    static MideMexApi getServiceApi() {
        if (serviceApi == null) {
            synchronized (OssService.class) {
                if (serviceApi == null) {
                    // Calls getRetrofit while holding the same class lock, which Java monitors
                    // allow because they are reentrant.
                    serviceApi = getRetrofit().create(MideMexApi.class);
                }
            }
        }
        return serviceApi;
    }

    /**
     * 获取BASE_URL
     *
     * @return BASE_URL
     */
    public static String getBaseUrl() {
        return BASE_URL;
    }

    /**
     * 移除请求中的Content-Type头
     */
    public static class RemoveContentTypeInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Only the explicit header is removed; a request body keeps its own media type.
            if (request.header("Content-Type") != null) {
                request = request.newBuilder().removeHeader("Content-Type").build();
            }
            return chain.proceed(request);
        }
    }
}
