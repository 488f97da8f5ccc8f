/*
 * Callback that receives the clicked banner image's index in the caller's list; when two images
 * are given it is 0 or 1.
 */
package com.yd.zytrade.ui.banner;

/**
 * banner点击回调接口
 */
public interface BannerViewListener {
  void onClick(int position);
}
