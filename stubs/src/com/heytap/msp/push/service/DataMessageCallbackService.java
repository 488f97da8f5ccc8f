// Stand-in for the OPPO (HeyTap) push SDK's message service base, which no registry serves: a Service that hands
// pass-through messages to processMessage; without the HeyTap push service none arrive.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {

    public void processMessage(Context context, DataMessage dataMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
