/*
 * Robolectric tests that drive UserInfoActivity and InformationChangePersonalActivity against the
 * StandIn server, then compare what the screens show with the records in StandIn.store(). setUp
 * calls StandIn.start() before each test, and each test logs in with StandIn.login before building
 * its activity. Answers arrive asynchronously, so the tests either idle the main looper or poll
 * with StandIn.waitUntil before they read a view. The change test walks the personal form one page
 * at a time: phone and SMS code, two ID images, bank, contact, then success. It uses pickImage for
 * each upload and findWheel to reach the picker's wheel.
 */
package com.yd.zytrade.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.dialog.PicturePickDialog;
import com.yd.zytrade.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Personal information and its change against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of each test's own StandIn.login, StandIn.store() lookups
        // and StandIn.waitUntil polls.
        StandIn.start();
    }

    /**
     * Casts the found view to TextView, so an id that names another kind of view throws
     * ClassCastException, and an id missing from the layout throws NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The profile shows what the server sent at login; an organisation shows its credit code. */
    @Test
    public void userInfoShowsTheServersData() {
        // Every expected text below is read from PLAIN_USER's record in the store rather than
        // written out, so the checks follow whatever that record holds.
        StandIn.login(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD);
        JsonObject user = StandIn.store().user(StandIn.PLAIN_USER);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Runs the tasks queued on the main looper, so the profile that was loaded after setup is
        // on screen before any text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StandIn.PLAIN_USER, text(activity, R.id.tv_code));
        assertEquals(user.get("tradeName").getAsString(), text(activity, R.id.tv_name));
        // For this organisation account the name row's label reads 公司名称 ("company name"), and a
        // credit code row is filled in.
        assertEquals("公司名称", text(activity, R.id.tip_name));
        assertEquals(user.get("creditIdentifier").getAsString(), text(activity, R.id.tv_credit_code));
        assertEquals(user.get("telephone").getAsString(), text(activity, R.id.tv_telephone));
        assertEquals(user.get("bankCardNo").getAsString(), text(activity, R.id.tv_bankCardNo));
        // The ID card row is hidden for this account; its identity is shown through the credit
        // code above.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_id_card).getVisibility());
    }

    /** A restricted account shows only its name and phone. */
    @Test
    public void aRestrictedAccountsProfileShowsItsPhone() {
        // This account is logged in with a literal id and password rather than a StandIn constant;
        // its phone is still taken from the store.
        StandIn.login("10003", "333333");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Where this account has no code, the screen shows "--".
        assertEquals("--", text(activity, R.id.tv_code));
        assertEquals(StandIn.store().user("10003").get("telephone").getAsString(), text(activity, R.id.tv_telephone));
    }

    /**
     * A personal change: a new phone checked with the SMS code the server sent, both ID images picked and uploaded
     * through the OSS path, bank and contact pages, submit; the server records it and the profile then shows it pending.
     */
    @Test
    public void informationChangeIsRecordedAndThenPending() throws IOException {
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        ActivityController<UserInfoActivity> info = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity userInfo = info.get();
        // Two conditions must hold before the test goes on. No infoChanges record may exist yet,
        // so that the later first() lookup finds this test's record. And the apply button must be
        // enabled, which happens only once the screen has finished its status check.
        StandIn.waitUntil(() -> StandIn.store().records("infoChanges").isEmpty() && userInfo.findViewById(R.id.bt_apply).isEnabled());
        // The picker comes with the answer to the status query.
        StandIn.settle();
        // The change type picker: row 1 is the personal change.
        userInfo.findViewById(R.id.bt_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is shown asynchronously, so a single idle is not enough; the test polls until
        // the latest dialog exists and is showing.
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheel sits somewhere inside the dialog's decor view; findWheel returns the first one
        // in a depth-first search.
        WheelView wheel = findWheel(picker.getWindow().getDecorView());
        // Row 1 starts the personal change. Any other row starts a different screen, and the class
        // name check below would then fail.
        wheel.setCurrentItem(1);
        picker.findViewById(R.id.btnSubmit).performClick();
        // getNextStartedActivity removes the recorded Intent from the queue. The same Intent
        // builds the change screen below, so its extras reach that screen.
        Intent started = shadowOf(userInfo).getNextStartedActivity();
        assertEquals(InformationChangePersonalActivity.class.getName(), started.getComponent().getClassName());

        // Built from the Intent the picker started, not from a fresh one, so the screen gets what
        // the info screen passed on.
        InformationChangePersonalActivity change = Robolectric.buildActivity(InformationChangePersonalActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The credential type shown is 身份证 (ID card).
        assertEquals("身份证", text(change, R.id.tv_credential));
        // An 11-digit number starting with 139 that no other account holds. The server's
        // checkphone refuses a phone only when another trader owns it, so this one passes and gets
        // an SMS code.
        String phone = "13900000009";
        ((TextView) change.findViewById(R.id.et_phone)).setText(phone);
        // The code button is enabled only after the typed phone has passed the screen's checks, so
        // clicking earlier would not ask for a code.
        StandIn.waitUntil(() -> change.findViewById(R.id.bt_ver_code).isEnabled());
        change.findViewById(R.id.bt_ver_code).performClick();
        // Waits for two things: the SMS code the server stored for this phone, and the button
        // turning disabled again. This guarantees that the lastSmsCode read on the next line is
        // not null.
        StandIn.waitUntil(() -> StandIn.store().lastSmsCode(phone) != null && !change.findViewById(R.id.bt_ver_code).isEnabled());
        ((TextView) change.findViewById(R.id.et_ver_code)).setText(StandIn.store().lastSmsCode(phone));

        // Both ID images must be uploaded before submit enables. Each call goes through the pick
        // dialog and the OSS upload and waits until the object is stored.
        pickImage(change, R.id.iv_credential_copy_front);
        pickImage(change, R.id.iv_credential_copy_back);
        StandIn.waitUntil(() -> change.findViewById(R.id.bt_submit).isEnabled());
        change.findViewById(R.id.bt_submit).performClick();
        // The first submit moves the form to the bank page; the bank panel becoming visible is
        // what marks the step.
        StandIn.waitUntil(() -> change.findViewById(R.id.cl_bank).getVisibility() == View.VISIBLE);
        // The bank address starts empty, so only the address typed below reaches the request.
        assertEquals("", text(change, R.id.tv_bank_address));

        ((TextView) change.findViewById(R.id.tv_bank_name)).setText("演示银行");
        ((TextView) change.findViewById(R.id.et_bank_account)).setText("6222000000000009");
        ((TextView) change.findViewById(R.id.tv_bank_address)).setText("上海 上海市 黄浦区");
        ((TextView) change.findViewById(R.id.et_bank_branch)).setText("演示银行黄浦支行");
        // The second submit goes from the bank page to the contact page. A single idle is enough
        // here, unlike the first submit, which needed a wait.
        change.findViewById(R.id.bt_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, change.findViewById(R.id.cl_contact).getVisibility());
        // The contact phone is prefilled with the new phone typed on the first page.
        assertEquals(phone, text(change, R.id.et_contact_phone));
        // The third submit sends the change; the success panel appears once the server has
        // answered.
        change.findViewById(R.id.bt_submit).performClick();
        StandIn.waitUntil(() -> change.findViewById(R.id.cl_success).getVisibility() == View.VISIBLE);

        // The server's chgInfor removes any earlier record for the trader before adding the new
        // one, so first() gets this submission.
        JsonObject recorded = StandIn.store().first("infoChanges", "traderId", StandIn.DEBIT_USER);
        assertNotNull(recorded);
        assertEquals(phone, recorded.get("mobile").getAsString());
        // Each image field must hold an upload key under which the store actually has an object,
        // which ties the record to the two uploads above.
        for (String key : new String[]{"cardFrontImage", "cardBackImage"}) {
            String path = recorded.get(key).getAsString();
            assertNotNull(key, StandIn.store().getObject(path));
        }

        // The info screen was built before the change was sent. Cycling it through pause and
        // resume is how the test gets it to show the new status: the button then reads 申请中
        // ("applying") and is disabled.
        info.pause().resume();
        StandIn.waitUntil(() -> "申请中".equals(text(userInfo, R.id.bt_apply)));
        assertFalse(userInfo.findViewById(R.id.bt_apply).isEnabled());
    }

    /** The form's rules: a wrong phone format is refused with the screen's message; another account's phone with the server's, still logged in. */
    @Test
    public void informationChangeRefusesAWrongPhoneFormat() {
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        // Opens the change screen directly, with an extras Bundle that carries no values, instead
        // of coming through the picker.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), InformationChangePersonalActivity.class);
        intent.putExtras(new android.os.Bundle());
        InformationChangePersonalActivity change = Robolectric.buildActivity(InformationChangePersonalActivity.class, intent).setup().get();
        ((TextView) change.findViewById(R.id.et_phone)).setText("12345678901");
        // After one idle, the refused format must already have raised the screen's toast, and
        // neither the code button nor submit may be enabled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号码格式", ShadowToast.getTextOfLatestToast());
        assertFalse(change.findViewById(R.id.bt_ver_code).isEnabled());
        assertFalse(change.findViewById(R.id.bt_submit).isEnabled());

        ((TextView) change.findViewById(R.id.et_phone)).setText(StandIn.PLAIN_PHONE);
        // PLAIN_PHONE belongs to PLAIN_USER, so the server's checkphone for DEBIT_USER answers
        // -10005, and its message appears under the phone field.
        StandIn.waitUntil(() -> text(change, R.id.tip_wrong_phone).length() > 0);
        // Joining the tip and the login state into one string makes a single failure show both at
        // once. The refusal must leave the user logged in.
        assertEquals("! 该手机号已被其他账户使用 logged in " + true, text(change, R.id.tip_wrong_phone) + " logged in " + App.getInstance().isLogin());
    }

    /**
     * Goes through one image slot's whole upload: tap the image, choose the album in
     * PicturePickDialog, answer the pick with a 4-byte file, then wait until the store holds that
     * object and the progress bar is hidden again.
     */
    private static void pickImage(InformationChangePersonalActivity change, int imageId) throws IOException {
        change.findViewById(imageId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // reduce((a, b) -> b) keeps the last PicturePickDialog among the fragments, so the second
        // pick gets the newly shown dialog rather than the first. orElseThrow fails the test if no
        // dialog is shown.
        PicturePickDialog dialog = (PicturePickDialog) change.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PicturePickDialog).reduce((a, b) -> b).orElseThrow();
        // Choosing the album starts an activity for result, which the next line takes from the
        // shadow.
        dialog.requireDialog().findViewById(R.id.tv_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(change).getNextStartedActivityForResult().intent;
        // A temporary file in the screen's cache directory holding 4 bytes; the final assertion
        // expects exactly that length in the store.
        File image = File.createTempFile("idcard", ".png", change.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // The server names the upload after its next id; the screen signs "111.png".
        String key = "upload/" + (Integer.parseInt(StandIn.store().nextId()) + 1) + "-111.png";
        // Returns the picked file's Uri as the album's RESULT_OK answer, which makes the screen
        // start its upload.
        shadowOf(change).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Both conditions must hold: the object has reached the store, and the screen has hidden
        // its progress bar, which shows it has taken in the upload's end.
        StandIn.waitUntil(() -> StandIn.store().getObject(key) != null
                && change.findViewById(R.id.progress_bar).getVisibility() == View.INVISIBLE);
        assertEquals(4, StandIn.store().getObject(key).length);
    }

    /**
     * Depth-first search over the view tree that returns the first WheelView in child order, or
     * null if there is none; a null leads to a NullPointerException at the setCurrentItem call.
     */
    private static WheelView findWheel(View view) {
        if (view instanceof WheelView) return (WheelView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WheelView w = findWheel(group.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
