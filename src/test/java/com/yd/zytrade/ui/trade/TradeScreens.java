package com.yd.zytrade.ui.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelderel.safesoftboard.keyboardview.SoftKeyNumberLayView;
import com.pelderel.safesoftboard.view.SafeEdit;
import com.yd.zytrade.R;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.home.MainActivity;
import com.yd.zytrade.ui.login.StartJobsTest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Objects;

/**
 * What the trading tests do as a user: reach the spot tab, tap, type on the secure keyboard, answer
 * a dialog, pick a product on the search screen, open the screen a tap started.
 */
public final class TradeScreens {

    private TradeScreens() {
    }

    /**
     * Logs in from the launcher and touches the main screen's spot tab (agreeing to the spot notice
     * when it shows).
     */
    public static MainActivity spotTab(String user, String password) {
        MainActivity main = StartJobsTest.passwordLogin(user, password);
        StartJobsTest.touch(main.findViewById(R.id.rb_spot));
        idle();
        Fragment mustKnow = main.getSupportFragmentManager().findFragmentByTag("MustKnow");
        if (mustKnow != null) {
            click(mustKnow.requireView().findViewById(R.id.btn_agree));
        }
        return main;
    }

    /** The page the main screen shows. */
    public static <F extends Fragment> F shown(MainActivity main, Class<F> type) {
        ViewPager vp = main.findViewById(R.id.vp);
        return type.cast(vp.getAdapter().instantiateItem(vp, vp.getCurrentItem()));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run, e.g. to the next quote poll of a trade page. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the field at its end, clears it with the keyboard's delete key, types the value and confirms. */
    public static void type(SafeEdit edit, String value) {
        StandIn.settle();
        touch(edit, edit.getWidth() - 2, edit.getHeight() / 2f);
        idleFor(100);
        SoftKeyNumberLayView keys = find(edit.getRootView(), SoftKeyNumberLayView.class);
        assertNotNull("the keyboard opens on a tap", keys);
        edit.setSelection(edit.length());
        for (int i = edit.length(); i > 0; i--) {
            tap(keys, 3, 0);
        }
        for (char c : value.toCharArray()) {
            if (c == '.') {
                tap(keys, 0, 3);
            } else if (c == '0') {
                tap(keys, 1, 3);
            } else {
                int d = c - '1';
                tap(keys, d % 3, d / 3);
            }
        }
        tap(keys, 3, 3);
        idle();
        assertEquals(value, edit.getText().toString());
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The number pad is 4 x 4: digits in rows 0-2, point and 0 in row 3, delete and confirm in column 3. */
    private static void tap(SoftKeyNumberLayView keys, int col, int row) {
        touch(keys, keys.getWidth() / 4f * (col + 0.5f), keys.getHeight() / 4f * (row + 0.5f));
    }

    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog shown under the tag, once it is up. */
    public static View dialog(FragmentManager manager, String tag) {
        idle();
        DialogFragment dialog = (DialogFragment) manager.findFragmentByTag(tag);
        assertNotNull("dialog " + tag + " shown", dialog);
        return dialog.requireDialog().getWindow().getDecorView();
    }

    /** The row of the list at the position, laid out. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 4000));
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shown", holder);
        return holder.itemView;
    }

    /** Starts the activity that the last tap started (for a result or not). */
    public static <A extends Activity> A follow(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), Objects.requireNonNull(intent.getComponent()).getClassName());
        shadowOf(from).getNextStartedActivity();
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * Picks the product on the search screen that the last tap opened for a result, and hands the
     * search screen's result back to the screen that asked.
     */
    public static void pickProduct(Activity from, String code) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("the product search was opened", asked);
        TradeSearchActivity search = Robolectric.buildActivity(TradeSearchActivity.class, asked.intent).setup().get();
        StandIn.waitUntil(() -> search.binding.rv.getAdapter().getItemCount() > 0);
        search.binding.etSearch.setText(code);
        idle();
        assertEquals(1, search.binding.rv.getAdapter().getItemCount());
        click(row(search.binding.rv, 0));
        ShadowActivity shadowSearch = shadowOf(search);
        shadowOf(from).receiveResult(asked.intent, shadowSearch.getResultCode(), shadowSearch.getResultIntent());
        idle();
    }
}
