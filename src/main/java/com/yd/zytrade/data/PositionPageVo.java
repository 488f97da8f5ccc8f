package com.yd.zytrade.data;

/**
 * 持仓分页结果 (the fields of {@link PageVo})
 */
public class PositionPageVo<T> extends PageVo<T> {
}
