/*
 * Measures the pager to one page's natural height rather than the height its parent offers.
 * resetHeight stores a position and requests layout; onMeasure then measures that page's fragment
 * view with unlimited height and passes the result to ViewPager as an exact height. When that view
 * is not attached, every child is measured and the tallest sets the height.
 */
package com.yd.zytrade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager as tall as the page chosen with resetHeight (pages of different heights inside a
 * scrolling screen). Pages come from a FragmentPagerAdapter; without one, the tallest page counts.
 */
public class AutoSizeViewPager extends ViewPager {
    /**
     * Page position to size to; it stays 0 until resetHeight is called.
     */
    private int current;

    public AutoSizeViewPager(@NonNull Context context) {
        super(context);
    }

    public AutoSizeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sizes the pager to the page at position from the next layout on. */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // Pages are measured at exactly the pager's width, unless the parent leaves the width
        // unspecified, in which case that spec is passed on unchanged.
        int childWidthSpec = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? widthMeasureSpec
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        View page = pageAt(current);
        if (page != null) {
            // An unspecified height lets the page report the full height of its content.
            page.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = page.getMeasuredHeight();
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // A height of 0, as with no children, keeps the parent's height spec.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private View pageAt(int position) {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof FragmentPagerAdapter && position >= 0 && position < adapter.getCount()) {
            View view = ((FragmentPagerAdapter) adapter).getItem(position).getView();
            // getItem can return a fragment whose view is null or not yet a child of this pager;
            // such a view is not measured and the tallest-child path is used instead.
            if (view != null && view.getParent() == this) {
                return view;
            }
        }
        return null;
    }
}
