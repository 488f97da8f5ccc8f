/*
 * Hooks the OPPO push SDK's data-message callback service. processMessage only forwards each
 * message and its context to the base class, adding no handling.
 */
package com.yd.zytrade.push.oppo;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

/**
 * OPPO 接收透传消息
 */
public class OppoMessagePushService extends DataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
    }
}
