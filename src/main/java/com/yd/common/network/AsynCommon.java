/*
 * Sends a request described by an API and its parameters asynchronously through Retrofit and hands
 * the outcome to an OnResultListener as a Head plus a body object. SendRequest wraps the call in a
 * DTRequest and calls execute, which enqueues the Call the API returns. The callback turns HTTP
 * errors, JSON envelopes, raw bodies and transport failures into a Head code and message. The
 * pending Call is kept in restResponse until the callback finishes, so cancel can abort it, and
 * some error codes then post "UnLogin" on RxBus.
 */
package com.yd.common.network;

import android.content.Context;

import com.google.gson.Gson;
import com.yd.common.R;
import com.yd.common.util.RxBus;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AsynCommon {

    /** 异步发送请求 */
    public static AsynCommon SendRequest(API api, HashMap<String,String> param, boolean showLoading, boolean canCancel, OnResultListener listener, Context context) {
        DTRequest requestObj = new DTRequest(api, param, showLoading, canCancel);
        AsynCommon request = new AsynCommon(context,listener,requestObj);
        request.execute();
        return request;
    }

    /** 结果回调 */
    private OnResultListener mListener;

    /**请求对象*/
    private Call restResponse;

    /** 请求 */
    private DTRequest mRequest;

    /**
     * Used only in onFailure, to load the error message strings.
     */
    private Context mContext;

    public AsynCommon(Context context, OnResultListener listener, DTRequest request) {
        mRequest = request;
        mContext = context;
        mListener = listener;
    }

    /**
     * 执行任务
     */
    public boolean execute() {
        if (mRequest == null) {
            return false;
        }
        // The Call is stored before enqueueing so cancel can reach it while the request is in
        // flight.
        restResponse = mRequest.getApi().request(mRequest.getParams());
        restResponse.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Object obj = null;
                Head head = new Head();
                // For a non-200 status the code becomes the status as text, e.g. 503 gives "503",
                // and the body is an empty string rather than null.
                if (response.raw().code() != 200) {
                    head.setCode(response.raw().code()+"");
                    head.setMsg("服务器异常");
                    obj = "";
                }
                else{
                    // For JSON APIs the head comes from the envelope and the body text is
                    // re-parsed into the API's entry type; if parsing fails the listener gets the
                    // raw body string instead.
                    if(mRequest.getApi().isResponseJson())
                    {
                        DTResponse entry = (DTResponse) response.body();
                        head = entry.getHead();
                        try
                        {
                            Gson gson = new Gson();
                            obj = gson.fromJson(entry.getBodyToString(),(Type) mRequest.getApi().getEntryType());
                        }
                        catch (Exception e)
                        {
                            obj = entry.getBodyToString();
                        }
                    }
                    else{
                        // Non-JSON responses are passed through unchanged with code "0", so the
                        // listener treats them as success.
                        obj = response.body();
                        head.setCode("0");
                        head.setMsg("成功");
                    }
                }

                // The listener runs before restResponse is cleared and before any UnLogin event is
                // posted.
                mListener.OnResult(mRequest, head, obj );
                restResponse = null;

                // Only codes in the list below trigger UnLogin; e.g. an HTTP 401 yields code
                // "401", which is not listed, so no event is posted.
                if(!"0".equals(head.getCode()))
                {
                    // 以下错误码需要重新登录
                    if("001001".equals(head.getCode())
                            ||"-14003".equals(head.getCode())
                            ||"-14004".equals(head.getCode())
                            ||"-14005".equals(head.getCode())
                            ||"-14006".equals(head.getCode())
                            ||"-14001".equals(head.getCode())
                            ||"-10004".equals(head.getCode()))
                    {
                        RxBus.getInstance().post("UnLogin","");
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Object obj = null;
                Head head = new Head();
                // Unwraps one level of cause so a wrapped ConnectException is still recognised.
                if(t.getCause()!=null)
                    t = t.getCause();
                if (null != t) {
                    // A ConnectException maps to "500" with the server error text; any other
                    // throwable is reported as "408" with the timeout text.
                    if (t instanceof ConnectException) {
                        head.setCode("500");
                        head.setMsg(mContext.getResources().getString(R.string.text_error_server));
                    } else {
                        t.printStackTrace();
                        head.setCode("408");
                        head.setMsg(mContext.getResources().getString(R.string.text_error_timeout));
                    }
                }
                // On failure the body passed to the listener is null.
                mListener.OnResult(mRequest, head, obj);
                restResponse = null;
            }
        });

        return true;
    }

    /**
     * Has an effect only while the request is pending; after either callback restResponse is null
     * and this does nothing.
     */
    public void cancel() {
        if (restResponse != null)
            restResponse.cancel();
    }
}
