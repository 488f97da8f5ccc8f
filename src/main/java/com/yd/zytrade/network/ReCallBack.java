/*
 * Retrofit callback that sorts each outcome into empty hooks that subclasses override: response
 * for success, the two failed overloads for server-reported errors, failure for exceptions, and
 * complete at the end. A success is an HTTP 200 whose body head code is "200" or "0". A listed set
 * of head codes or APIException codes logs the user out. HTTP 502 or 504, and host or connection
 * errors, start getStatus, which may show the maintenance dialog.
 */
package com.yd.zytrade.network;

import android.app.Activity;
import android.widget.Toast;

import com.yd.zytrade.core.App;
import com.yd.zytrade.dialog.MaintainingDialog;
import com.yd.zytrade.network.custom.APIException;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.network.custom.Head;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReCallBack<T extends DTResponse> implements Callback<T> {

    public void response(final T data) {
    }

    public void failed(final T result) {
    }

    public void failed(final String message) {

    }

    public void failure() {

    }

    public void complete() {

    }

    private Activity currentActivity;
    private MaintainingDialog maintainingDialog;

    @Override
    public void onResponse(Call<T> call, Response<T> ret) {
        Head head = new Head();
        // Any status other than 200, including other 2xx codes such as 204, is treated as a server
        // failure. In that case failed(String) receives the fixed error message instead of the
        // server's text.
        if (ret.raw().code() != 200) {
            head.setCode(ret.raw().code() + "");
            // Only gateway errors trigger the maintenance check, so for example a 500 reports the
            // failure without querying status.
            if (504 == ret.raw().code() || 502 == ret.raw().code()) {
                getStatus();
            }
            head.setMsg("服务器异常");
            failed(head.getMsg());
            complete();
        } else {
            try {
                T response = ret.body();
                // A 200 with a null body calls no result hook, but complete still runs from the
                // finally block.
                if (null != response) {
                    Head rs = ret.body().getHead();
                    if ("200".equals(rs.getCode()) || "0".equals(rs.getCode())) {
                        response(response);
                    } else {
                        failed(ret.body());
                        // For an error code both failed overloads run, first with the whole body
                        // and then with the head message.
                        failed(ret.body().getHead().getMsg());
                        // These codes end the session: the app logs out and shows the server's
                        // message as a toast.
                        if ("001001".equals(rs.getCode())
                                || "-14003".equals(rs.getCode())
                                || "-14004".equals(rs.getCode())
                                || "-14005".equals(rs.getCode())
                                || "-14006".equals(rs.getCode())
                                || "-14001".equals(rs.getCode())
                                || "-10004".equals(rs.getCode())
                        ) {
                            App.getInstance().logout();
                            Toast.makeText(App.getInstance(), rs.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                failure();
            } finally {
                complete();
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            String msg = t.getMessage();
            // An APIException calls failed(String) and shows its message, but does not call
            // failure(). Only the other branch does that.
            if (t instanceof APIException) {
                failed(t.getMessage());
                String code = ((APIException) t).getCode();
                if ("001001".equals(code)
                        || "-14003".equals(code)
                        || "-14004".equals(code)
                        || "-14005".equals(code)
                        || "-14006".equals(code)
                        || "-14001".equals(code)
                        || "-10004".equals(code)) {
                    App.getInstance().logout();
                }
                Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
            } else {
                // Messages are matched by prefix, and the last two checks ignore case. For example
                // "Failed to connect to host" matches. A null message skips every check and only
                // calls failure.
                if (null != msg && (msg.startsWith("java.net.UnknownHostException") || msg.toLowerCase().startsWith("unable to resolve host")
                        || msg.toLowerCase().startsWith("failed to connect to"))) {
                    getStatus();

                    Toast.makeText(App.getInstance(), "请检查网络设置或稍后重试", Toast.LENGTH_SHORT).show();
                } else if ("timeout".equals(msg)) {
                    Toast.makeText(App.getInstance(), "连接超时", Toast.LENGTH_SHORT).show();
                }

                failure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // complete runs exactly once per call on this path, even if a hook throws.
            complete();
        }
    }

    /**
     * Asynchronous status query. Only a body equal to 1 opens the maintenance dialog, and errors
     * in the query are ignored.
     */
    private void getStatus() {
        MideMexGo.getStatus().enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Integer body = response.body();
                if (null != body && 1 == body) {
                    App.getInstance().showMaintainingDialog();
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {

            }
        });
    }
}
