/*
 * Opens the message list as the debit user and checks it against the messages in StandIn's store.
 * The first test takes message M1 from the store, compares the first row's title with it, confirms
 * its dialog, and then waits on that same stored object's read flag. After that it opens the
 * second message's detail rows in a popup. The second test logs in as another account, pulls to
 * refresh, and waits for the no-messages toast and for the refresh layout to return to its idle
 * state.
 */
package com.yd.zytrade.ui.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yd.zytrade.R;
import com.yd.zytrade.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The message list: the server's messages, and reading one marks it read on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
    }

    @Test
    public void messageListShowsTheServersMessagesAndReadingOneMarksItRead() {
        // Taken before the screen loads; the wait at the read check polls this very object, so
        // StandIn has to change the stored message in place.
        JsonObject message = StandIn.store().first("messages", "msgId", "M1");
        NoticeQueryActivity activity = Robolectric.buildActivity(NoticeQueryActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Waiting on the child count as well as the item count makes sure both rows are laid out,
        // so getChildAt finds them.
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2);
        assertEquals(message.get("msgTitle").getAsString(), ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        rv.getChildAt(0).performClick();
        // The click's dialog shows only after the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("演示消息内容", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        TextView button = dialog.findViewById(R.id.tv_btn);
        assertEquals("确认", button.getText().toString());
        // Opening a message alone leaves it unread; only the confirm button sends the read
        // request.
        assertFalse(message.get("read").getAsBoolean());

        button.performClick();
        StandIn.waitUntil(() -> message.get("read").getAsBoolean());
        // The dialog closes once confirmed.
        assertFalse(dialog.isShowing());

        // The second message carries detail rows: 查看详情 opens them (商品, and 提货批次 with its two values).
        rv.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On the second message the dialog's button leads to the detail rows, shown in a popup
        // window, not in a dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        // Three rows, the third showing 6瓶; the wait covers the rows' load.
        StandIn.waitUntil(() -> rows.getChildCount() == 3 && "6瓶".equals(((TextView) rows.getChildAt(2).findViewById(R.id.tv_value)).getText().toString()));
    }

    /** A restricted account gets the no-messages notice without a query, and its pull-to-refresh ends. */
    @Test
    public void aRestrictedAccountsRefreshEnds() {
        // This account's login replaces the one from setUp.
        StandIn.login("10003", "333333");
        NoticeQueryActivity activity = Robolectric.buildActivity(NoticeQueryActivity.class).setup().get();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // Toasts from the screen's own first load are cleared, so the wait matches only a toast
        // caused by this refresh.
        ShadowToast.reset();
        refresh.autoRefresh();
        StandIn.waitUntil(() -> "暂无通知信息记录".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.waitUntil(() -> {
            // Each poll advances the main looper clock by 100 ms, so delayed steps of the refresh
            // can run; RefreshState.None means the refresh has ended.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
    }
}
