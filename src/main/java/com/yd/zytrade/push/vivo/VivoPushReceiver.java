/*
 * Receives vivo push SDK callbacks. The registration id is logged and stored through
 * PushManager.setPushToken for business use. Pass-through and foreground notification messages are
 * only logged under the shared Push tag.
 */
package com.yd.zytrade.push.vivo;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.yd.zytrade.push.PushManager;

/**
 * vivo
 */
public class VivoPushReceiver extends OpenClientPushMessageReceiver {
    private static final String TAG = "Push";

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.d(TAG, "onReceiveRegId= " + regId);
        // 保存 token 给业务端使用
        PushManager.setPushToken( regId);
    }

    /**
     * Only the body text is logged. getMessage() is called directly, so a null message object
     * would throw here.
     */
    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        // unvarnishedMessage 消息体内容
        Log.d(TAG, "onTransmissionMessage= " + unvarnishedMessage.getMessage());
    }

    @Override
    public void onForegroundMessageArrived(UPSNotificationMessage upsNotificationMessage) {
        // 收到前台不展示消息
        Log.d(TAG, "收到前台不展示消息 onForegroundMessageArrived= " + upsNotificationMessage);
    }
}
