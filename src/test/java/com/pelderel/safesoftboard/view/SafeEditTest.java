/*
 * Drives a SafeEdit price field inside a Robolectric activity and expects a tap on the field to
 * attach a SoftKeyNumberLayView number pad somewhere under the content view. The test finds that
 * pad by walking the view tree and presses keys by computing the centre of each cell of a 4 x 4
 * grid. It checks three things: the text stops at one decimal point and two decimals, delete and
 * digit keys edit the end of the text, and confirm reports the text through the business listener
 * and then removes the pad.
 */
package com.pelderel.safesoftboard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelderel.safesoftboard.BusinessType;
import com.pelderel.safesoftboard.interfaces.IBusinessProcess;
import com.pelderel.safesoftboard.keyboardview.SoftKeyNumberLayView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SafeEditTest {

    private Activity activity;
    private SafeEdit price;
    /**
     * Filled by the listener set in setUp: the enum name for each doBusiness call and "commit
     * <text>" for each commit, in arrival order.
     */
    private final List<String> business = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        price = new SafeEdit(activity);
        // The number class with the decimal flag, together with a minimal unit of 0.01, is what
        // the test expects to allow one point and at most two decimals.
        price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        price.setMinUnit(0.01f);
        price.setBusinessTipsListener(view -> new SpannableString("涨停 12.00"));
        price.setBusinessListener(new IBusinessProcess() {
            @Override
            public void doBusiness(SafeEdit safeEdit, BusinessType businessType) {
                business.add(businessType.name());
            }

            @Override
            public void commit(SafeEdit safeEdit) {
                business.add("commit " + safeEdit.getText());
            }
        });
        // The field goes into a layout that becomes the content view, so a search from
        // android.R.id.content reaches both the field and any pad attached under it.
        layout.addView(price);
        activity.setContentView(layout);
    }

    /**
     * Gives null once no pad is attached; the last assertion depends on that.
     */
    private SoftKeyNumberLayView keyboard() {
        return find(activity.findViewById(android.R.id.content));
    }

    /**
     * Depth-first search over children in index order; the first match wins, so only one pad is
     * expected in the tree.
     */
    private static SoftKeyNumberLayView find(View view) {
        if (view instanceof SoftKeyNumberLayView) {
            return (SoftKeyNumberLayView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SoftKeyNumberLayView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the key at column col, row row of the 4 x 4 number pad (delete at 3/0, confirm at 3/3). */
    private void tap(SoftKeyNumberLayView keys, int col, int row) {
        // The centre of a cell on an even 4 x 4 split. For example, with a width of 400 and col 2,
        // this gives 400 / 4 * 2.5 = 250, the middle of the third column.
        float x = keys.getWidth() / 4f * (col + 0.5f);
        float y = keys.getHeight() / 4f * (row + 0.5f);
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and one point, so the pad sees a plain tap and not a move or
        // a long press.
        keys.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keys.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void typingOnTheKeyboardFillsThePriceUpToTheMinimalUnit() {
        long now = SystemClock.uptimeMillis();
        // The touch at (5, 5) falls inside the field and is what should bring up the pad.
        price.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        price.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        // Runs the main-looper work that is due within the next 100 ms, such as showing the pad,
        // before the tree is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        SoftKeyNumberLayView keys = keyboard();

        tap(keys, 0, 0); // 1
        tap(keys, 1, 0); // 2
        tap(keys, 0, 3); // .
        tap(keys, 2, 0); // 3
        tap(keys, 0, 3); // a second point: refused
        tap(keys, 0, 1); // 4
        tap(keys, 1, 1); // 5: a third decimal, refused
        // Trace: 1, 2, the point and 3 give 12.3; the second point is ignored; 4 gives 12.34; 5
        // would be a third decimal and is ignored.
        assertEquals("12.34", price.getText().toString());

        tap(keys, 3, 0); // delete
        tap(keys, 1, 3); // 0
        // Delete takes off the last 4, leaving 12.3, and 0 then fills the second decimal again.
        assertEquals("12.30", price.getText().toString());

        tap(keys, 3, 3); // confirm
        // A single entry means confirm committed exactly once and no doBusiness call happened
        // while typing.
        assertEquals(List.of("commit 12.30"), business);
        assertNull(keyboard());
    }
}
