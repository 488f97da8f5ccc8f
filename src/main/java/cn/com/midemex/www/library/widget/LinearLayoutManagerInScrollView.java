package cn.com.midemex.www.library.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for a RecyclerView inside a scroll view: the list does not scroll
 * itself, so the outer scroll view scrolls it with the rest of the page.
 */
public class LinearLayoutManagerInScrollView extends LinearLayoutManager {

    public LinearLayoutManagerInScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
