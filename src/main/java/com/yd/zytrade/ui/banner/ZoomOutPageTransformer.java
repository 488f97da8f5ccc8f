package com.yd.zytrade.ui.banner;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

/**
 * desc   :放大缩小
 */

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    /**
     * The alpha formula divides by 1 - MIN_SCALE, so MIN_SCALE must stay below 1.
     */
    private static float MIN_SCALE = 0.85f;
    private static float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();//page的宽度
        int pageHeight = view.getHeight();//page的高度

        // Off-screen pages are fully transparent and have no horizontal offset.
        if (position < -1F) { // [-Infinity,-1)
            view.setAlpha(0F);
            view.setTranslationX(0F);
        } else if (position <= 1F) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

            //缩放后的纵向留白
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            //缩放后的横向留白
            float horizMargin = pageWidth * (1 - scaleFactor) / 2;

            // For a 1000x1000 page at scale 0.85, both margins are 75. That gives 37.5 px to the
            // right here and 37.5 px to the left in the other branch.
            if (position < 0) { // [-1,0),已经离开了当前页，处理偏移量
                /**
                 * setTranslationX(offsetX)表示把view的原始位置的左上角向右移动offsetX
                 *  此时offsetX=horizMargin - vertMargin / 2
                 */
                view.setTranslationX(horizMargin - vertMargin / 2);
            } else { // [0,1]，即将要滑动到下一页，缩小当前第一页，扩大即将滑动进入的页
                /**
                 * setTranslationX(offsetX)表示把view的原始位置的左上角向右移动offsetX
                 *  此时offsetX= - horizMargin + vertMargin / 2
                 */
                view.setTranslationX(-horizMargin + vertMargin / 2);
            }
            // Scale stops at 0.85 once |position| reaches 0.15. At 0.1 the scale is 0.9 and alpha
            // is 0.5 + 0.05/0.15*0.5 ≈ 0.67.
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            /**
             * alpha:[0.5f, 1.0f]
             *当scaleFactor=0.85时，alpha=0.5
             *当scaleFactor=1.0时，alpha=1.0
             *alpha变化比率与scaleFactor变化比率一致
             */
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0F);
            view.setTranslationX(0F);
        }
    }
}
