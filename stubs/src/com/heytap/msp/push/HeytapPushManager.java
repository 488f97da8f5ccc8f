// Stand-in for the OPPO (HeyTap) push SDK's HeytapPushManager, which no registry serves: this device has no
// HeyTap push service, so isSupportPush answers false and nothing registers.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    /** Not supported: the HeyTap push service is not on this device. */
    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void init(Context context, boolean debug) {
    }

    /** Without the service no register id is given, so the callback is not called. */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }
}
