// Stand-in for the vivo push SDK's PushClient, which no registry serves: this device has no vivo push service, so
// isSupport answers false and turning push on reports that state to the listener.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    /** The listener's state when push cannot be turned on: the service is not supported here. */
    public static final int STATE_NOT_SUPPORTED = 101;

    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public boolean isSupport() {
        return false;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }

    /** No register id without the service. */
    public String getRegId() {
        return null;
    }
}
