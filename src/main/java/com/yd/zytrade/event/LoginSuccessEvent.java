package com.yd.zytrade.event;

/**
 * 登录成功
 */
public class LoginSuccessEvent {
}
