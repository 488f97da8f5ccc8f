// Stand-in for the vivo push SDK's receiver base, which no registry serves: a BroadcastReceiver whose callbacks the
// vivo push service would drive; without that service no broadcast carries push data, so onReceive hands nothing on.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    public void onForegroundMessageArrived(UPSNotificationMessage message) {
    }
}
