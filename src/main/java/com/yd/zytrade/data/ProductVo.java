package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 商品对应的产品
 */
public class ProductVo implements Serializable {
}
