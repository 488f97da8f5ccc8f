/*
 * Runs an API request synchronously and returns the decoded body, reporting failures as
 * IOException. execute gets the Call, runs Call.execute inside a FutureTask on a new thread, and
 * blocks in FutureTask.get until it finishes. Non-200 statuses and non-zero envelope codes are
 * turned into exceptions, and re-login codes also post "UnLogin" on RxBus before throwing.
 */
package com.yd.common.network;

import android.util.Log;

import com.google.gson.Gson;
import com.yd.common.util.RxBus;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import retrofit2.Call;
import retrofit2.Response;

public class SyncCommon {
    /** 同步发送请求 */
    public static Object SendRequest(API api, HashMap<String,String> param) throws IOException {
        DTRequest requestObj = new DTRequest(api, param, true, true);
        SyncCommon request = new SyncCommon(requestObj);
        return request.execute();
    }

    /**请求对象*/
    private Call restResponse;

    /** 请求 */
    private DTRequest mRequest;

    public SyncCommon(DTRequest request) {
        mRequest = request;
    }

    /**
     * 执行任务，在新线程中执行请求并等待结果
     */
    public Object execute() throws IOException {
        // A null request returns an empty string instead of throwing.
        if (mRequest == null) {
            return "";
        }
        try {
            restResponse = mRequest.getApi().request(mRequest.getParams());
            FutureTask<Object> mTask = new FutureTask<>(new Callable<Object>() {
                @Override
                public Object call() throws IOException {

                    Response response = restResponse.execute();

                    // e.g. status 500 becomes an IOException whose message contains 500, so no
                    // body is decoded.
                    if(response.code() != 200)
                    {
                        throw new IOException("服务器异常  error:"+response.code());
                    }

                    if(mRequest.getApi().isResponseJson())
                    {
                        DTResponse entry = (DTResponse) response.body();
                        Head head = entry.getHead();
                        // Starts as the whole envelope but is replaced below by the parsed entry
                        // or the body string.
                        Object obj = entry;
                        if(!head.getCode().equals("0")) {
                            // 以下错误码需要重新登录
                            if("001001".equals(head.getCode())
                                    ||"-14003".equals(head.getCode())
                                    ||"-14004".equals(head.getCode())
                                    ||"-14005".equals(head.getCode())
                                    ||"-14006".equals(head.getCode())
                                    ||"-14001".equals(head.getCode())
                                    ||"-10004".equals(head.getCode()))
                            {
                                RxBus.getInstance().post("UnLogin", "");
                            }

                            throw new IOException("错误代码：" + head.getCode() + " 错误信息：" + head.getMsg());
                        }

                        // If the body does not parse as the API's entry type, the raw body string
                        // is returned instead.
                        try
                        {
                            Gson gson = new Gson();
                            obj = gson.fromJson(entry.getBodyToString(),(Type) mRequest.getApi().getEntryType());
                        }
                        catch (Exception e)
                        {
                            obj = entry.getBodyToString();
                        }

                        return obj;
                    }
                    else{
                        return response.body();
                    }

                }
            });
            new Thread(mTask).start();

            // Blocks the calling thread until the worker finishes; exceptions thrown in call
            // arrive wrapped in an ExecutionException and are caught below.
            return mTask.get();
        } catch (Exception e) {
            Log.e("oss response",e.getMessage());
            throw new IOException(e.getMessage());
        }
    }
}
