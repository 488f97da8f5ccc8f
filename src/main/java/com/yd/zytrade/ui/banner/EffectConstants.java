/*
 * Integer codes 0 to 7 that BannerView.setEffect turns into page transformers. DEFAULT_EFFECT (2)
 * is used when the banner's style attribute is absent.
 */
package com.yd.zytrade.ui.banner;

/**
 * viewpage动画效果常量
 */
public class EffectConstants {
  public final static int ACCORDTION_EFFECT =0;

  public final static int CUBE_EFFECT =1;

  public final static int DEFAULT_EFFECT =2;

  public final static int DEPTH_PAGE_EFFECT =3;

  public final static int IN_RIGHT_DOWN_EFFECT =4;

  public final static int IN_RIGHT_UP_EFFECT =5;

  public final static int ROTATE_EFFECT =6;

  public final static int ZOOM_OUT_PAGE_EFFECT =7;
}
