/*
 * Runs the same scheme on two rows. After startScroll, a runnable posted every INTERVAL writes the
 * next entry's text into the hidden row and slides both rows up by the view's height. It then
 * flips firstInFront so the rows trade places. Detaching removes the runnable, and reattaching
 * posts it again if scrolling was started.
 */
package com.yd.zytrade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.zytrade.databinding.ScrollTextViewXBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticker of hints, each an icon and a text (rows ll_banner1/ll_banner2 of scroll_text_view_x take
 * turns), scrolling upwards one every few seconds. Entries are (text, type) pairs.
 */
public class ScrollTextViewX extends FrameLayout {

    private static final long INTERVAL = 3000;
    private static final long DURATION = 400;

    private final ScrollTextViewXBinding binding;
    private List<? extends Pair<?, ?>> list = new ArrayList<>();
    private int position;
    private boolean scrolling;
    /**
     * True while ll_banner1 is in front; it decides which row slides out and which TextView
     * receives the next text.
     */
    private boolean firstInFront = true;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one entry nothing moves, yet the runnable keeps reposting while
            // scrolling.
            if (list.size() > 1) {
                position = (position + 1) % list.size();
                LinearLayout front = firstInFront ? binding.llBanner1 : binding.llBanner2;
                LinearLayout back = firstInFront ? binding.llBanner2 : binding.llBanner1;
                // The text is written into the back row's TextView before that row slides in. Only
                // the pair's first value is shown, through toString.
                show(firstInFront ? binding.tvBanner2 : binding.tvBanner1, list.get(position));
                int h = getHeight();
                back.setTranslationY(h);
                back.setVisibility(VISIBLE);
                front.animate().translationY(-h).setDuration(DURATION).start();
                back.animate().translationY(0).setDuration(DURATION).start();
                firstInFront = !firstInFront;
            }
            if (scrolling) {
                postDelayed(this, INTERVAL);
            }
        }
    };

    public ScrollTextViewX(Context context) {
        this(context, null);
    }

    public ScrollTextViewX(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ScrollTextViewXBinding.inflate(LayoutInflater.from(context), this, true);
        binding.llBanner2.setVisibility(INVISIBLE);
    }

    private static void show(TextView tv, Pair<?, ?> item) {
        tv.setText(item.first == null ? "" : item.first.toString());
    }

    public void setList(List<? extends Pair<?, ?>> list) {
        this.list = list == null ? new ArrayList<>() : list;
        position = 0;
        // Resets row 1 to the front, so after any running slide is cancelled the first entry lands
        // in tvBanner1.
        firstInFront = true;
        binding.llBanner1.animate().cancel();
        binding.llBanner2.animate().cancel();
        binding.llBanner1.setTranslationY(0);
        binding.llBanner2.setVisibility(INVISIBLE);
        if (this.list.isEmpty()) {
            binding.tvBanner1.setText("");
        } else {
            show(binding.tvBanner1, this.list.get(0));
        }
    }

    public void startScroll() {
        // Removing the runnable first keeps repeated calls from stacking runnables.
        removeCallbacks(next);
        scrolling = true;
        postDelayed(next, INTERVAL);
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
        // No runnable stays queued while the view is off the window.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
