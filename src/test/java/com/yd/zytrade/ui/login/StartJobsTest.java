package com.yd.zytrade.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.yd.zytrade.R;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.dialog.MaintainingDialog;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.home.MainActivity;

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
 * The start from the launcher, LoginActivity, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /** Starts the launcher, accepts the first-install dialog and waits for the agreements (the guest entry). */
    public static LoginActivity launch() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment first = dialog(login, "FirstInstall");
        assertNotNull("first-install dialog", first);
        first.requireView().findViewById(R.id.btn_agree).performClick();
        StandIn.waitUntil(() -> login.findViewById(R.id.tv_guest_mode).getVisibility() == View.VISIBLE);
        return login;
    }

    public static DialogFragment dialog(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Agrees to the sensitive-information guide: its button opens after the 15 s countdown. */
    public static void agreeSensitive(FragmentActivity activity) {
        DialogFragment sensitive = dialog(activity, "Sensitive");
        assertNotNull("sensitive-information dialog", sensitive);
        View agree = sensitive.requireView().findViewById(R.id.btn_agree);
        assertFalse(agree.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(agree.isEnabled());
        agree.performClick();
    }

    /** Logs in with account and password from the launcher and gives the main screen it starts. */
    public static MainActivity passwordLogin(String user, String password) {
        LoginActivity login = launch();
        type(login, R.id.et_account, user);
        type(login, R.id.et_password_rd, password);
        ((CompoundButton) login.findViewById(R.id.checkbox_login_agreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        if (!new CorePreference(login).hasShowSensitive()) agreeSensitive(login);
        StandIn.waitUntil(login::isFinishing);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The launcher starts, password login calls the server's chain and lands on the main tabs. */
    @Test
    public void passwordLoginLandsOnTheMainTabs() {
        MainActivity main = passwordLogin(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        CorePreference preference = new CorePreference(main);
        assertEquals(StandIn.DEBIT_USER, preference.getUserInfo().getTraderId());
        assertFalse(preference.isGuest());
        assertTrue(((CompoundButton) main.findViewById(R.id.rb_home)).isChecked());
        // The debit user gets the market tab: five pages.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_market).getVisibility());
        assertEquals(5, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp)).getAdapter().getCount());
    }

    /** A wrong password shows the server's message; the screen stays. */
    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = launch();
        type(login, R.id.et_account, StandIn.PLAIN_USER);
        type(login, R.id.et_password_rd, "000000");
        ((CompoundButton) login.findViewById(R.id.checkbox_login_agreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        agreeSensitive(login);
        StandIn.waitUntil(() -> dialog(login, "ClassicConfirm") != null);
        TextView content = dialog(login, "ClassicConfirm").requireView().findViewById(R.id.tv_content);
        assertEquals("账号或密码错误", content.getText().toString());
        assertFalse(login.isFinishing());
        assertEquals(null, new CorePreference(login).getUserInfo());
    }

    /** An empty account or password is refused with the screen's message, as is a missing agreement. */
    @Test
    public void emptyAccountOrPasswordIsRefused() {
        LoginActivity login = launch();
        type(login, R.id.et_password_rd, StandIn.PLAIN_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("账号或密码不能包含空格", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_account, StandIn.PLAIN_USER);
        type(login, R.id.et_password_rd, "");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("账号或密码不能包含空格", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password_rd, StandIn.PLAIN_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    /** The guest entry (agreements hold type 999 "1.2.2") opens the main tabs as a guest; a tab then asks to log in. */
    @Test
    public void guestModeOpensTheMainTabsAsAGuest() {
        LoginActivity login = launch();
        login.findViewById(R.id.tv_guest_mode).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("guest", false));
        assertTrue(new CorePreference(login).isGuest());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.rb_market).getVisibility());
        touch(main.findViewById(R.id.rb_mine));
        DialogFragment guest = dialog(main, "GuestMode");
        assertNotNull(guest);
        guest.requireView().findViewById(R.id.tv_login).performClick();
        Intent relogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        assertTrue(relogin.getBooleanExtra("mainInit", false));
    }

    /** The agreement row opens the agreement dialog; agreeing checks the box and is remembered in CorePreference. */
    @Test
    public void agreementAcceptedIsRemembered() {
        LoginActivity login = launch();
        login.findViewById(R.id.check_login_agreement).performClick();
        DialogFragment agreement = dialog(login, "Agreement");
        assertNotNull(agreement);
        agreement.requireView().findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CompoundButton) login.findViewById(R.id.checkbox_login_agreement)).isChecked());
        assertTrue(new CorePreference(login).isAgreementAgree());
        assertTrue(new CorePreference(login).isSdkAgree());
    }

    /** A server in maintenance shows the maintaining dialog on the launcher. */
    @Test
    public void maintenanceStatusShowsTheMaintainingDialog() {
        StandIn.store().setStatus(1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaintainingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The agreements are not loaded while the server is in maintenance.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.tv_guest_mode).getVisibility());
    }

    /** A finger down and up on a tab button, as the tab's touch listener sees it. */
    public static void touch(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, 1, 1, 0);
        boolean consumed = view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        if (consumed && !view.isPressed()) {
            // the touch listener took the finger: no click
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
