package com.yd.zytrade.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's RecyclerView that grows with its content up to maxHeight; the library's
 * MaxHeightRecyclerView under the app's name (same attribute).
 */
public class MaxHeightRecyclerView extends cn.com.midemex.www.library.widget.MaxHeightRecyclerView {

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
