/*
 * Wraps the API calls and fills in their fixed parameters. News and status requests go through
 * MideMexService's shared client. Signed URLs and uploads go through OssService. Version checks
 * use the VERSION_URL address instead of a base URL.
 */
package com.yd.zytrade.network;

import cn.com.midemex.www.library.utils.Sys;

import com.yd.zytrade.core.App;
import com.yd.zytrade.data.AppVersionVo;
import com.yd.zytrade.data.SignUrlVo;
import com.yd.zytrade.data.zone.NewsListResp;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public  class MideMexGo {

    /** 版本查询地址，可像 Constants.BASE_URL_TRADE 一样改指 */
    public static String VERSION_URL = "http://version.vendor.example:9999/app/getVersion";

    public static Call<NewsListResp> getNewsList(Map<String, Object> params){
        // This writes into the caller's own map, so any size the caller set is replaced with 5 and
        // the map stays changed after the call.
        params.put("size", 5);
        return MideMexService.getServiceApi().getNewsList(params);
    }

    public static Call<SignUrlVo> getSignUrl(Map<String, Object> params){
        return OssService.getServiceApi().getSignUrl(params);
    }

    /**
     * Returns a raw Call whose response type is ResponseBody, as declared in the interface.
     */
    public static Call uploadFile(String url, String path){
        File imageFile = new File(path);
        // The file at path is read as the PUT body only when the Call runs, not when it is built
        // here.
        RequestBody fileReq  = RequestBody.create(MediaType.parse(""), imageFile);

        return OssService.getServiceApi().uploadFile(url, fileReq);
    }

    public static Call<AppVersionVo> getVersion(){
        Map<String, Object> params = new HashMap<>();
        params.put("appId", "YOUR_APP_ID");
        // Sends the app's installed package version, read through the App instance, as the version
        // query value.
        params.put("version", Sys.packageVersion(App.getInstance()));

        return MideMexService.getServiceApi().getVersion(VERSION_URL, params);
    }

    public static Call<Integer> getStatus(){
        return MideMexService.getServiceApi().getStatus();
    }



}
