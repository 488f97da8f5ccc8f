package com.yd.zytrade.event;

import com.yd.zytrade.data.MessageVo;

import java.util.List;

/**
 * Unread messages for the global notification; the activity on top shows them.
 */
public class GlobalNotificationEvent {
    private final List<MessageVo> messageVos;

    public GlobalNotificationEvent(List<MessageVo> messageVos) {
        this.messageVos = messageVos;
    }

    public List<MessageVo> getMessageVos() {
        return messageVos;
    }
}
