/*
 * Declares the Retrofit endpoints for file upload, version lookup, news lists, signed OSS URLs and
 * server status. Each method returns an unexecuted Call, so the caller decides when to run it and
 * on which thread.
 */
package com.yd.zytrade.network;

import com.yd.zytrade.data.AppVersionVo;
import com.yd.zytrade.data.SignUrlVo;
import com.yd.zytrade.data.zone.NewsListResp;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MideMexApi {

    @PUT
    Call<ResponseBody> uploadFile(@Url String url, @Body RequestBody fileReq);

    @GET
    Call<AppVersionVo> getVersion(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * The leading slash makes this path resolve from the host root of the base URL.
     */
    @GET("/cms/api/app/news/list")
    Call<NewsListResp> getNewsList(@QueryMap Map<String, Object> params);

    @GET("/oss/v2/getSignUrl")
    Call<SignUrlVo> getSignUrl(@QueryMap Map<String, Object> params);

    /**
     * 服务器状态，1 为维护中
     */
    @GET("/app/getStatus")
    Call<Integer> getStatus();

}
