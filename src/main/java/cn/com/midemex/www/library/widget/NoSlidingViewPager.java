/*
 * A ViewPager whose touch handling depends on one flag. Neither touch callback ever passes events
 * to ViewPager's own handling, so swiping never changes pages and pages can only be changed from
 * code.
 */
package cn.com.midemex.www.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlidingViewPager extends ViewPager {
    private boolean slide = false;

    public NoSlidingViewPager(Context context) {
        super(context);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.slide = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When the flag is true, every touch is intercepted and consumed here, so child pages get
        // none. When it is false, touches pass through to the children and parents.
        if (slide) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (slide) {
            return true;
        } else {
            return false;
        }
    }
}
