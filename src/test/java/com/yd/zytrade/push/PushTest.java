/*
 * Checks two parts of push handling. First, a successful register result given to MiPushReceiver
 * becomes the token PushManager returns. Second, with notifications turned off,
 * showNotificationAllowDialog adds a ClassicConfirm dialog with the switch tips text; its confirm
 * button opens the app notification settings for this package, and a second call shows nothing.
 */
package com.yd.zytrade.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.yd.zytrade.R;
import com.yd.zytrade.push.xiaomi.MiPushReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aXiaomiRegisterResultBecomesThePushToken() {
        MiPushCommandMessage message = new MiPushCommandMessage();
        message.setCommand("register");
        // Result code 0 and a single command argument, which is expected back as the token.
        message.setResultCode(0);
        message.setCommandArguments(Arrays.asList("mi-reg-1"));

        new MiPushReceiver().onCommandResult(RuntimeEnvironment.getApplication(), message);

        assertEquals("mi-reg-1", PushManager.getPushToken());
    }

    @Test
    public void withNotificationsOffTheSwitchTipIsShownOnceAndLeadsToTheSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // The shadow NotificationManager now reports notifications as disabled, which is the case
        // that should show the tip.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        PushManager.showNotificationAllowDialog(activity);
        // Read right after the call without idling, so the dialog and its view must already exist
        // when the method returns.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ClassicConfirm");
        TextView content = dialog.getView().findViewById(R.id.tv_content);
        assertEquals(app.getString(R.string.trade_push_switch_tips), content.getText().toString());
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        // Lets the work from the confirm click run, including starting the settings screen.
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The settings intent names this app's package in its extra.
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // The second call comes after the tip was confirmed, and no dialog is added under the tag
        // this time.
        PushManager.showNotificationAllowDialog(activity);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ClassicConfirm"));
    }
}
