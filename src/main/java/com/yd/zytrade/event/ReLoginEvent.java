package com.yd.zytrade.event;

/**
 * 重新登录
 */
public class ReLoginEvent {
}
