package com.yd.zytrade.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's image view with rounded corners and a border; the library's RoundImageView under the
 * app's name (same attributes radius, borderWidth, borderColor).
 */
public class RoundImageView extends cn.com.midemex.www.library.widget.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
