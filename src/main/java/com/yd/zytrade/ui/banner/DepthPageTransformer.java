/*
 * Gives pages a depth effect as the pager scrolls. position is the page's offset from the centre
 * in page widths, so 0 is centred, -1 is one page left and 1 is one page right. A page moving left
 * slides normally at full size. A page on the right is pushed back against the scroll so it stays
 * in place while it fades and shrinks.
 */
package com.yd.zytrade.ui.banner;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {

  /**
   * Smallest scale, reached as position nears 1.
   */
  private static float MIN_SCALE = 0.5f;

  @Override public void transformPage(View view, float position) {
    int pageWidth = view.getWidth();

    if (position < -1) { // [-Infinity,-1)
      //向左超出屏幕的item
      view.setAlpha(0);
      view.setTranslationX(0);
    } else if (position <= 0) { // [-1,0]
      view.setAlpha(1);
      view.setTranslationX(0);
      view.setScaleX(1);
      view.setScaleY(1);
    } else if (position <= 1) { // (0,1]
      view.setAlpha(1 - position);
      // Shifting by -position times the width cancels the pager's own offset, so the incoming page
      // stays put underneath.
      view.setTranslationX(pageWidth * -position);
      // Example: position 0.5 gives scale 0.5 + 0.5 × 0.5 = 0.75 and alpha 0.5.
      float scalef = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
      view.setScaleX(scalef);
      view.setScaleY(scalef);
    } else { // (1,+Infinity]
      //向右超出屏幕的item
      view.setAlpha(0);
      view.setScaleX(1);
      view.setScaleY(1);
    }
  }
}
