// Stand-in for the Xiaomi push SDK's MiPushClient, which no registry serves: this device has no Xiaomi push service,
// so registering sends nothing and no register result comes back.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
