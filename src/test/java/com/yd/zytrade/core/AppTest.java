/*
 * Checks App as the application Robolectric creates. That object must be the one returned by
 * App.getInstance(), and a notification channel of high importance must exist under the id the
 * test asks for. A second test stores a user through CorePreference, calls logout, and uses its
 * own EventBus subscriber to read isLogin at the moment the ReLoginEvent is delivered. This shows
 * the user was already cleared before the event was posted.
 */
package com.yd.zytrade.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.yd.zytrade.event.ReLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Whether a user was still logged in when each ReLoginEvent arrived. */
    private final List<Boolean> loggedInAtEvent = new ArrayList<>();

    /**
     * With EventBus's default posting thread mode, this runs inside logout's post, so it sees the
     * state exactly as logout left it at that point.
     */
    @Subscribe
    public void onReLogin(ReLoginEvent event) {
        loggedInAtEvent.add(App.getInstance().isLogin());
    }

    @Test
    public void onCreateSetsUpTheInstanceAndTheNotificationChannel() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel("137968");
        assertNotNull(channel);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }

    @Test
    public void logoutClearsTheUserBeforePostingReLogin() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Committed before the asserts so that isLogin, getSessionId and supportDebit read this
        // JSON.
        new CorePreference(app).setUserInfo("{\"sessionId\":\"s1\",\"traderId\":\"T001\",\"isDebit\":true}").commit();
        assertTrue(app.isLogin());
        assertEquals("s1", app.getSessionId());
        assertTrue(app.supportDebit());

        // Registered only around logout and unregistered in finally, so this instance never stays
        // on the shared default bus for later tests.
        EventBus.getDefault().register(this);
        try {
            app.logout();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event, and at that point the user was already logged out.
        assertEquals(List.of(false), loggedInAtEvent);
        assertEquals(null, app.getAccount());
    }
}
