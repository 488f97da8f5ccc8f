/*
 * Hooks the OPPO SDK's compatible data-message callback service. processMessage passes each
 * message unchanged to the superclass, so all behaviour comes from the SDK.
 */
package com.yd.zytrade.push.oppo;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

/**
 * OPPO 端透传消息接收
 */
public class OppoPushService extends CompatibleDataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
    }
}
