/*
 * After startScroll, a runnable posted every INTERVAL loads the next entry into the hidden
 * TextView and slides both views up by the view's height. The two TextViews then swap front and
 * back roles. position tracks the entry in front, which the click listener reads. Detaching
 * removes the runnable, and reattaching posts it again if scrolling was started.
 */
package com.yd.zytrade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yd.zytrade.databinding.WidgetScrollTextLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line ticker that scrolls its texts upwards, one every few seconds (two TextViews of
 * widget_scroll_text_layout take turns). Each entry pairs the shown text with an object that a
 * click hands back.
 */
public class ScrollTextView extends FrameLayout {

    /** Told which entry was showing when the ticker was clicked. */
    public interface OnItemClickListener {
        void onClick(View view, Object info);
    }

    /**
     * Milliseconds between steps; the slide takes DURATION, which is shorter, so each slide ends
     * before the next one starts.
     */
    private static final long INTERVAL = 3000;
    private static final long DURATION = 400;

    private final WidgetScrollTextLayoutBinding binding;
    private List<? extends Pair<? extends CharSequence, ?>> list = new ArrayList<>();
    private int position;
    private boolean scrolling;
    private TextView front;
    private TextView back;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one entry nothing moves, but the runnable keeps reposting, so a later
            // setList with more entries starts the ticker moving.
            if (list.size() > 1) {
                position = (position + 1) % list.size();
                back.setText(list.get(position).first);
                int h = getHeight();
                // With a height of 40, the back view starts at +40 and the front at 0; both move
                // up 40, leaving the old front above the view until it is reused.
                back.setTranslationY(h);
                back.setVisibility(VISIBLE);
                front.animate().translationY(-h).setDuration(DURATION).start();
                back.animate().translationY(0).setDuration(DURATION).start();
                TextView t = front;
                front = back;
                back = t;
            }
            if (scrolling) {
                postDelayed(this, INTERVAL);
            }
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetScrollTextLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        front = binding.tvBanner1;
        back = binding.tvBanner2;
        back.setVisibility(INVISIBLE);
    }

    public void setList(List<? extends Pair<? extends CharSequence, ?>> list) {
        this.list = list == null ? new ArrayList<>() : list;
        position = 0;
        // Slides still running are cancelled first; otherwise they would keep moving the views
        // after the first entry is shown.
        front.animate().cancel();
        back.animate().cancel();
        front.setTranslationY(0);
        front.setText(this.list.isEmpty() ? "" : this.list.get(0).first);
        back.setVisibility(INVISIBLE);
    }

    public void startScroll() {
        // Removing the runnable first keeps repeated calls from queuing several runnables, which
        // would make the ticker step faster.
        removeCallbacks(next);
        scrolling = true;
        postDelayed(next, INTERVAL);
    }


    /** The object paired with the entry showing now, or null when there is none. */
    public Object getCurrPosition() {
        return list.isEmpty() ? null : list.get(position).second;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        // Registers an ordinary View click listener that passes on the object of the entry in
        // front at the moment of the click.
        setOnClickListener(v -> listener.onClick(v, getCurrPosition()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrolling) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
