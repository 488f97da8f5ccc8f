/*
 * Drives the settings, password, subscription, agreement, permission and about screens under
 * Robolectric against the StandIn server, each test starting from a started server and a logged-in
 * plain user. Screens are opened through open, then driven by clicking their views. Because server
 * replies arrive later, tests poll with StandIn.waitUntil before checking toasts, started intents,
 * dialog fragments or the rows in StandIn's store. Server-side conditions such as a newer version
 * are set by adding properties to store rows before the screen that queries them is opened.
 */
package com.yd.zytrade.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yd.zytrade.R;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.dialog.AppUpdateDialog;
import com.yd.zytrade.dialog.MapSelectDialog;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.WebViewXActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Settings, password, subscription, agreement/permission/about pages and the app update, each
 * driven through its screen against the stand-in server with a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Runs before every test: the server is started first and the login comes second, so each test
     * begins with the plain user's session in place.
     */
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.login(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD);
    }

    /**
     * setup() takes the activity through create, start and resume; idling the main looper then
     * runs tasks posted during those callbacks, though server replies may still be pending.
     */
    private static <T extends android.app.Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * The first row of the version table; tests add properties to it before opening a screen so
     * that the next version query should see them.
     */
    private static JsonObject serverVersion() {
        return StandIn.store().table("version").get(0);
    }

    /**
     * Finds the dialog by its "AppUpdate" tag; null means it was never shown or has been
     * dismissed, which the waits below use to detect that it closed.
     */
    private static AppUpdateDialog updateDialog(androidx.fragment.app.FragmentActivity activity) {
        return (AppUpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("AppUpdate");
    }

    /** Settings asks the server for the version; a newer one marks the version row, and the row opens the update. */
    @Test
    public void settingsShowsTheVersionTheServerReports() {
        // With the version row unchanged the new-version marker stays hidden, and tapping the row
        // only shows the up-to-date toast.
        SettingsActivity same = open(SettingsActivity.class);
        StandIn.waitUntil(() -> same.findViewById(R.id.iv_version).getVisibility() == View.GONE);
        same.findViewById(R.id.fl_version).performClick();
        StandIn.waitUntil(() -> "当前已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh SettingsActivity is opened after the change because the marker is set from the
        // query made when the screen opens.
        serverVersion().addProperty("version", "2.0.0");
        SettingsActivity activity = open(SettingsActivity.class);
        StandIn.waitUntil(() -> activity.findViewById(R.id.iv_version).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.fl_version).performClick();
        // The fragment can be found before its view exists, so both are required before the view
        // is read.
        StandIn.waitUntil(() -> updateDialog(activity) != null && updateDialog(activity).getView() != null);
        assertEquals("V2.0.0", ((TextView) updateDialog(activity).requireView().findViewById(R.id.tv_remote_version)).getText().toString());

        // Not forced: the download runs in the background and closes the dialog; shown again, it offers the install.
        ((TextView) updateDialog(activity).requireView().findViewById(R.id.tv_update)).performClick();
        // Waits for the dialog to close and for the file to reach 3 bytes, the same size the
        // forced-update test asserts for the finished download.
        StandIn.waitUntil(() -> updateDialog(activity) == null && downloadedApk().length() == 3);
        // Lets outstanding work finish before the row is tapped a second time.
        StandIn.settle();
        activity.findViewById(R.id.fl_version).performClick();
        StandIn.waitUntil(() -> updateDialog(activity) != null && updateDialog(activity).getView() != null);
        TextView install = updateDialog(activity).requireView().findViewById(R.id.tv_update);
        assertEquals("点击安装", install.getText().toString());
        install.performClick();
        // The install hands the apk to another activity by its package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(activity).getNextStartedActivity().getType());
    }

    /** The version sent is the installed one, so a server at that version offers no update. */
    @Test
    public void settingsAsksWithTheInstalledVersion() {
        Application app = RuntimeEnvironment.getApplication();
        // Makes the installed versionName equal the server's 2.0.0, so a reply that compares them
        // should report no update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0.0";
        serverVersion().addProperty("version", "2.0.0");
        SettingsActivity activity = open(SettingsActivity.class);
        activity.findViewById(R.id.fl_version).performClick();
        StandIn.waitUntil(() -> "当前已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_version).getVisibility());
    }

    /** Where the update dialog looks for the downloaded apk of version 2.0.0. */
    private static File downloadedApk() {
        // Resolved against the external storage root, so it changes if the dialog's download
        // folder or the app-name prefix changes.
        return new File(android.os.Environment.getExternalStorageDirectory(), "Download/ZyTrade/示例应用2.0.0.apk");
    }

    /** The log-off row explains account deletion and hands over to the service line's dialer. */
    @Test
    public void logOffHandsOverToTheServiceLine() {
        SettingsActivity activity = open(SettingsActivity.class);
        activity.findViewById(R.id.tv_log_off).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The log-off dialog is registered under the "LogOff" tag; its own tv_log_off button is a
        // separate view from the settings row with the same id.
        androidx.fragment.app.DialogFragment logOff = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LogOff");
        assertNotNull(logOff);
        logOff.requireView().findViewById(R.id.tv_log_off).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    /** A forced update downloads the apk from the server; the button then offers the install. */
    @Test
    public void updateDownloadsTheFileFromTheServer() {
        serverVersion().addProperty("version", "2.0.0");
        // isCoerce set to 1 makes the update forced: the dialog stays open and its button text
        // changes in place, which is why the TextView reference is kept.
        serverVersion().addProperty("isCoerce", 1);
        SettingsActivity activity = open(SettingsActivity.class);
        StandIn.waitUntil(() -> activity.findViewById(R.id.iv_version).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.fl_version).performClick();
        StandIn.waitUntil(() -> updateDialog(activity) != null && updateDialog(activity).getView() != null);
        TextView update = updateDialog(activity).requireView().findViewById(R.id.tv_update);
        assertEquals("立即更新", update.getText().toString());

        update.performClick();
        StandIn.waitUntil(() -> "点击安装".equals(update.getText().toString()));
        assertEquals(3, downloadedApk().length());
    }

    /** The right old password changes it on the server; a wrong one is refused with the server's message. */
    @Test
    public void passwordChangeNeedsTheRightOldPassword() {
        ChangeLoginPasswordActivity wrong = open(ChangeLoginPasswordActivity.class);
        // The form passes its own checks, so the wrong old password reaches the server, and the
        // screen stays open showing the server's refusal.
        fill(wrong, "000000", "abcdef", "abcdef");
        StandIn.waitUntil(() -> "原密码错误。请联系客服人员！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());

        ChangeLoginPasswordActivity right = open(ChangeLoginPasswordActivity.class);
        fill(right, StandIn.PLAIN_PASSWORD, "abcdef", "abcdef");
        // On success the screen finishes itself; the store is checked afterwards to confirm the
        // new password was saved on the server.
        StandIn.waitUntil(right::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abcdef", StandIn.store().user(StandIn.PLAIN_USER).get("password").getAsString());
    }

    /**
     * Fills all three fields and submits, then idles the looper so toasts from the form's own
     * checks can be read at once; server replies still need waitUntil.
     */
    private static void fill(ChangeLoginPasswordActivity activity, String old, String fresh, String repeat) {
        ((TextView) activity.findViewById(R.id.et_password_old)).setText(old);
        ((TextView) activity.findViewById(R.id.et_password_new)).setText(fresh);
        ((TextView) activity.findViewById(R.id.et_password_repeat)).setText(repeat);
        activity.findViewById(R.id.btn_change_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The password form's own rules: empty fields, a short new password, two new passwords that differ. */
    @Test
    public void passwordFormRules() {
        ChangeLoginPasswordActivity activity = open(ChangeLoginPasswordActivity.class);
        // Each call breaks exactly one rule: "abcde" is five characters, one short of the six
        // required, and "abcdeg" differs from "abcdef" only in its last character.
        fill(activity, "", "abcdef", "abcdef");
        assertEquals("原来的密码不能为空！", ShadowToast.getTextOfLatestToast());
        fill(activity, StandIn.PLAIN_PASSWORD, "", "abcdef");
        assertEquals("新的密码不能为空！", ShadowToast.getTextOfLatestToast());
        fill(activity, StandIn.PLAIN_PASSWORD, "abcdef", "");
        assertEquals("密码确认不能为空！", ShadowToast.getTextOfLatestToast());
        fill(activity, StandIn.PLAIN_PASSWORD, "abcde", "abcde");
        assertEquals("请输入6位以上的密码！", ShadowToast.getTextOfLatestToast());
        fill(activity, StandIn.PLAIN_PASSWORD, "abcdef", "abcdeg");
        assertEquals("新的密码输入2次不一样！", ShadowToast.getTextOfLatestToast());
        // None of the refused submissions reached the server, so the stored password is still the
        // original.
        assertEquals(StandIn.PLAIN_PASSWORD, StandIn.store().user(StandIn.PLAIN_USER).get("password").getAsString());
    }

    /** Each switch is stored by the server (SMS as type 1, push as type 2) and in the cached user. */
    @Test
    public void subscriptionSwitchIsStoredByTheServer() {
        // Reads the cached flag and sets the switch to its opposite, so the test works whatever
        // the plain user starts with.
        boolean sms = new CorePreference(org.robolectric.RuntimeEnvironment.getApplication()).getUserInfo().isSmsSub();
        SMSSubscriptionActivity activity = open(SMSSubscriptionActivity.class);
        ((android.widget.CompoundButton) activity.findViewById(R.id.sw_sms)).setChecked(!sms);
        // has is checked first because Gson's get returns null for a missing key, and calling
        // getAsBoolean on that null would throw instead of letting the wait retry.
        StandIn.waitUntil(() -> StandIn.store().user(StandIn.PLAIN_USER).has("isSmsSub")
                && StandIn.store().user(StandIn.PLAIN_USER).get("isSmsSub").getAsBoolean() == !sms);
        assertEquals(!sms, new CorePreference(activity).getUserInfo().isSmsSub());
    }

    /** The agreement page opens each document from the assets in the web page screen. */
    @Test
    public void agreementPageOpensTheAssetPages() {
        AgreementPrivacyActivity activity = open(AgreementPrivacyActivity.class);
        // rows and links are parallel arrays: the row at index i must open the link at the same
        // index.
        int[] rows = {R.id.tv_agreement, R.id.tv_privacy, R.id.tv_third, R.id.tv_checklist};
        String[] links = {Constants.USER_AGREEMENT_PATH, Constants.PRIVACY_POLICY_PATH, Constants.THIRD_PATH, Constants.CHECKLIST_PATH};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewXActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(links[i], started.getStringExtra("link"));
            // Builds the web page screen from the captured intent to check that it loads the link
            // and shows the title extra it was sent.
            WebViewXActivity page = Robolectric.buildActivity(WebViewXActivity.class, started).setup().get();
            assertEquals(links[i], shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
            assertEquals(started.getStringExtra("title"), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        }
        // Each asset file must exist and contain a body tag; an IOException is rethrown as an
        // AssertionError naming the file that failed.
        for (String asset : new String[]{"user_agreement.html", "privacy_policy.html", "third_sdk.html", "personal_information_collection_checklist.html"}) {
            try (java.io.InputStream in = activity.getAssets().open(asset)) {
                assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<body>"));
            } catch (java.io.IOException e) {
                throw new AssertionError(asset, e);
            }
        }
    }

    /** The permission page opens with its title; about shows the app's version and the address opens the map choice. */
    @Test
    public void permissionAndAboutPagesOpen() {
        // Environment.isExternalStorageManager reads the first external storage directory.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // The permission page sets its own title text, which is checked here.
        PermissionActivity permission = open(PermissionActivity.class);
        assertEquals("权限管理", ((TextView) permission.findViewById(R.id.tv_title)).getText().toString());
        permission.findViewById(R.id.fl_notification).performClick();
        // The notification row sends the user to the app's system details page rather than asking
        // for the permission in place.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(permission).getNextStartedActivity().getAction());

        AboutActivity about = open(AboutActivity.class);
        // The about page shows the app's version name from the build.
        assertEquals("1.3.2", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.tv_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Searches all fragments for a MapSelectDialog instance instead of looking one up by tag.
        assertNotNull(about.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MapSelectDialog).findFirst().orElse(null));
    }
}
