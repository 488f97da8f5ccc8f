package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 通知
 */
public class NoticeVo implements Serializable {
}
