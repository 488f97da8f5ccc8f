/*
 * Page transformer for a ViewPager that shrinks and spins a page as it leaves or enters the
 * centre. Each page within one page-width of the centre is scaled by its distance from 0 and
 * rotated in step with it. Pages beyond that range are left with whatever scale and rotation they
 * last got.
 */
package com.yd.zytrade.ui.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class RotateTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1F) { // [-Infinity,-1)

            // This page is way off-screen to the left.
        } else if (position <= 0F) {  // [-1,0]

            // Scale runs from 0 at position -1 up to 1 at position 0. For example, position -0.5
            // gives scale 0.5 and rotation -180 degrees.
            float scaleFactor = (1 + position);
            ViewHelper.setScaleX(page, scaleFactor);
            ViewHelper.setScaleY(page, scaleFactor);
            // A full turn over one page-width of travel. The sign follows position, so pages on
            // the left spin one way and pages on the right the other.
            ViewHelper.setRotation(page, 360 * position);

        } else if (position <= 1F) { // (0,1]
            // Mirrors the left branch. For example, position 0.25 gives scale 0.75 and rotation 90
            // degrees; at position 1 the page is scaled to nothing.
            float scaleFactor = (1 - position);
            ViewHelper.setScaleX(page, scaleFactor);
            ViewHelper.setScaleY(page, scaleFactor);
            ViewHelper.setRotation(page, 360 * position);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
        }
    }
}
