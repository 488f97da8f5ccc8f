/*
 * Adds a vertical slide and fade to horizontal paging. A page moving left shifts up by its height
 * times the offset and fades out, while a page on the right shifts down and fades in. Example:
 * position -0.5 gives translationY -0.5 × height with alpha 0.5, and position 0.25 gives +0.25 ×
 * height with alpha 0.75. Pages beyond one page away reset to full alpha and no translation.
 */
package com.yd.zytrade.ui.banner;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public class InRightDownTransformer implements ViewPager.PageTransformer {


  @Override public void transformPage(View view, float position) {
    int height = view.getHeight();

    if (position < -1) { // [-Infinity,-1)
      //向左超出屏幕的item
      view.setAlpha(1);
      view.setTranslationY(0);
    } else if (position <= 0) { // [-1,0]
      view.setTranslationY(height * position);
      view.setAlpha(position + 1);
    } else if (position <= 1) { // (0,1]
      view.setTranslationY(view.getHeight() * position);
      view.setAlpha(1 - position);
    } else { // (1,+Infinity]
      //向右超出屏幕的item
      view.setTranslationY(0);
      view.setAlpha(1);
    }
  }
}
