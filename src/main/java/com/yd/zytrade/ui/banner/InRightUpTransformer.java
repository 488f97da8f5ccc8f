package com.yd.zytrade.ui.banner;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public class InRightUpTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        int pageHeight = page.getHeight();

        // Pages more than one slot away get opacity 1 and no vertical offset, so they appear
        // untransformed when they scroll back into range.
        if (position < -1F) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(1F);
            page.setTranslationY(0F);
        } else if (position <= 0F) {  // [-1,0]
            // At position -0.5 the page sits half its height lower at alpha 0.5; at +0.5 (below)
            // it sits half its height higher instead.
            page.setTranslationY(pageHeight * -position);
            page.setAlpha(position + 1);
        } else if (position <= 1F) { // (0,1]
            page.setTranslationY(page.getHeight() * -position);
            page.setAlpha(1F - position);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setTranslationY(0F);
            page.setAlpha(1F);
        }
    }
}
