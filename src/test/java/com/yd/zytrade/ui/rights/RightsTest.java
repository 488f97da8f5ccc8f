/*
 * Drives the rights screens under Robolectric as the debit user and checks each step against
 * StandIn's store. exercise walks from a voucher's info confirm through personal info and the spot
 * appointment to submission, then relays RESULT_SUBMIT_OK back up so that each screen in the chain
 * finishes. submittedApplication files the same steps as direct TradeGo requests, for tests that
 * begin at the progress list. started() takes whichever start a screen made, pickArea confirms the
 * area picker as it stands, and upload feeds a picture through a line's link. The tests also cover
 * the query list's paging, voucher checks typed or scanned, and the posting path.
 */
package com.yd.zytrade.ui.rights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.CustomCaptureActivity;
import com.yd.zytrade.ui.delivery.DeliveryTest;
import com.yd.zytrade.util.Hex;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Rights: exercising a voucher, the application progress and its pickup mode, checking a voucher,
 * and the rules the forms check.
 */
@RunWith(RobolectricTestRunner.class)
public class RightsTest {
    /**
     * Must match the result code the submission screens finish with; each screen above them
     * finishes on receiving it.
     */
    private static final int RESULT_SUBMIT_OK = 258;

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Confirms the province/city/area picker as it stands. */
    private static void pickArea() {
        // Confirms the latest dialog without scrolling it, so the area is whatever the picker
        // shows first; the dialog must already be showing.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.btnSubmit).performClick();
    }

    /**
     * Screens start their successors either for a result or plainly. This reads the for-result
     * queue first and falls back to the plain one, consuming the intent either way, and asserts
     * the target class. A screen that started nothing leaves intent null, and the assertion line
     * throws NullPointerException.
     */
    static Intent started(Activity activity, Class<?> screen) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        Intent intent = next == null ? shadowOf(activity).getNextStartedActivity() : next.intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * From the voucher's info confirm through personal info (area picked) and the spot appointment to submission;
     * answers the confirm screen.
     */
    static RightsInfoConfirmActivity exercise(Intent confirmIntent) {
        RightsInfoConfirmActivity confirm = Robolectric.buildActivity(RightsInfoConfirmActivity.class, confirmIntent).setup().get();
        assertEquals("POS0001", text(confirm.binding.tvPosNo));
        assertEquals("演****甲", text(confirm.binding.tvOwner));
        assertEquals("12瓶", text(confirm.binding.tvVolume));
        // Next stays disabled until a code is typed.
        assertFalse(confirm.binding.btnNext.isEnabled());
        confirm.binding.etVerCode.setText("123456");
        confirm.binding.btnNext.performClick();
        // peek leaves the start queued, so started() can still take it on the next line.
        StandIn.waitUntil(() -> shadowOf(confirm).peekNextStartedActivityForResult() != null);
        Intent personalIntent = started(confirm, RightsPersonalInfoActivity.class);
        String applyId = personalIntent.getStringExtra("applyId");
        // The info confirm request creates the application, and the applyId passed on equals the
        // first stored application's.
        assertEquals(applyId, StandIn.store().records("rightsApplies").get(0).get("applyId").getAsString());

        RightsPersonalInfoActivity personal = Robolectric.buildActivity(RightsPersonalInfoActivity.class, personalIntent).setup().get();
        assertEquals("演示交易商甲", text(personal.binding.tvUserName));
        assertEquals("310000199001010011", text(personal.binding.tvIdCard));
        assertEquals(StandIn.DEBIT_PHONE, text(personal.binding.etPhoneNum));
        personal.binding.llAddress.performClick();
        pickArea();
        // The area text joins province, city and area with 、, so three parts mean all three levels
        // were picked.
        assertEquals(3, text(personal.binding.tvAddress).split("、").length);
        personal.binding.etAddressDetail.setText("演示路1号");
        // Phone comes prefilled from the user, so area and detail address are the last fields
        // needed.
        assertTrue(personal.binding.btnNext.isEnabled());
        personal.binding.btnNext.performClick();
        StandIn.waitUntil(() -> shadowOf(personal).peekNextStartedActivityForResult() != null);
        Intent spotIntent = started(personal, RightsSpotActivity.class);

        RightsSpotActivity spot = Robolectric.buildActivity(RightsSpotActivity.class, spotIntent).setup().get();
        StandIn.waitUntil(() -> spot.binding.tvAddress.length() > 0);
        assertEquals("上海上海浦东演示路200号", text(spot.binding.tvAddress));
        assertEquals("王五", text(spot.binding.tvContactName));
        // Booking stays disabled until a date is picked; the date dialog's positive button takes
        // its default date.
        assertFalse(spot.binding.btnPreBook.isEnabled());
        spot.binding.ivCalendar.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil(() -> spot.binding.tvDate.length() > 0);
        assertTrue(spot.binding.btnPreBook.isEnabled());
        spot.binding.btnPreBook.performClick();
        DeliveryTest.confirm(spot, "ClassicConfirm");
        assertTrue(spot.isFinishing());
        // The spot screen finishes with RESULT_SUBMIT_OK and opens the progress list.
        assertEquals(RESULT_SUBMIT_OK, shadowOf(spot).getResultCode());
        started(spot, RightsApplyProgressActivity.class);

        // Status 10, site D01 and takeType 1 with the site's address are what the spot submission
        // stores, while address keeps the personal address typed earlier.
        JsonObject apply = StandIn.store().records("rightsApplies").get(0);
        assertEquals(10, apply.get("status").getAsInt());
        assertEquals("D01", apply.get("siteId").getAsString());
        assertEquals("1", apply.get("takeType").getAsString());
        assertEquals("演示路200号", apply.get("takeAddress").getAsString());
        assertEquals("演示路1号", apply.get("address").getAsString());

        // The result climbs back through the screens that started the appointment.
        shadowOf(personal).receiveResult(spotIntent, RESULT_SUBMIT_OK, null);
        assertTrue(personal.isFinishing());
        shadowOf(confirm).receiveResult(personalIntent, RESULT_SUBMIT_OK, null);
        assertTrue(confirm.isFinishing());
        return confirm;
    }

    @Test
    public void exerciseGoesFromTheQueryListThroughInfoConfirmPersonalInfoAndSpotToSubmission() {
        RightsQueryActivity query = Robolectric.buildActivity(RightsQueryActivity.class).setup().get();
        StandIn.waitUntil(() -> query.binding.rv.getAdapter().getItemCount() == 1);
        // A pending voucher shows 待承兑 and offers the exchange button.
        View row = DeliveryTest.row(query.binding.rv, 0);
        assertEquals("待承兑", DeliveryTest.text(row, R.id.tv_status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_exchange).getVisibility());
        row.findViewById(R.id.btn_qr_code).performClick();
        StandIn.waitUntil(() -> dialog(query, "QrCode") != null);
        // The dialog shows the voucher's QR picture object, not the placeholder drawable.
        ImageView qr = dialog(query, "QrCode").requireView().findViewById(R.id.iv_qr);
        // Robolectric's bitmaps record the resource they were decoded from, and -1 means none, so
        // the drawable is a bitmap built from the voucher's data and not a resource image.
        StandIn.waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) qr.getDrawable()).getBitmap()).getCreatedFromResId() == -1);
        dialog(query, "QrCode").dismiss();
        row.findViewById(R.id.btn_exchange).performClick();

        Intent confirmIntent = started(query, RightsInfoConfirmActivity.class);
        exercise(confirmIntent);
        // The query list finishes too once the confirm screen reports the submission.
        shadowOf(query).receiveResult(confirmIntent, RESULT_SUBMIT_OK, null);
        assertTrue(query.isFinishing());
    }

    @Test
    public void queryListSwitchesBetweenPendingAndAll() {
        RightsQueryActivity query = Robolectric.buildActivity(RightsQueryActivity.class).setup().get();
        StandIn.waitUntil(() -> query.binding.rv.getAdapter().getItemCount() == 1);
        // The stored voucher is edited in place; with status 30 it no longer counts as pending, so
        // re-querying the default filter shows the empty view.
        StandIn.store().records("rights").get(0).addProperty("status", 30);
        query.binding.btnQuery.performClick();
        StandIn.waitUntil(() -> query.binding.llEmpty.getVisibility() == View.VISIBLE);

        // The status toggle switches to 全部, under which the status-30 voucher is listed without an
        // exchange button.
        query.binding.llStatus.performClick();
        assertEquals("全部", text(query.binding.tvStatus));
        StandIn.waitUntil(() -> query.binding.rv.getVisibility() == View.VISIBLE);
        assertEquals(1, query.binding.rv.getAdapter().getItemCount());
        assertEquals(View.GONE, DeliveryTest.row(query.binding.rv, 0).findViewById(R.id.btn_exchange).getVisibility());
        // Loading more asks for page 2, which holds nothing more.
        query.onLoadMore(query.binding.refreshLayout);
        StandIn.settle();
        assertEquals(1, query.binding.rv.getAdapter().getItemCount());

        // With 21 records, page 2 adds the last one; a toggle after it starts over from page 1.
        for (int i = 2; i <= 21; i++) {
            // deepCopy keeps the new posNo from changing the original record. Numbers run from
            // POS0002 to POS0021, e.g. i = 2 gives POS0002, so with the original there are 21
            // records.
            JsonObject copy = StandIn.store().records("rights").get(0).deepCopy();
            copy.addProperty("posNo", String.format("POS%04d", i));
            StandIn.store().add("rights", copy);
        }
        query.binding.btnQuery.performClick();
        // A page holds 20 records, so the first load shows 20 and load-more adds the 21st.
        StandIn.waitUntil(() -> query.binding.rv.getAdapter().getItemCount() == 20);
        query.onLoadMore(query.binding.refreshLayout);
        StandIn.waitUntil(() -> query.binding.rv.getAdapter().getItemCount() == 21);
        // Toggling to pending empties the list; toggling back loads page 1 again, so 20 rows
        // remain, not 21.
        query.binding.llStatus.performClick();
        StandIn.waitUntil(() -> query.binding.llEmpty.getVisibility() == View.VISIBLE);
        query.binding.llStatus.performClick();
        StandIn.waitUntil(() -> query.binding.rv.getVisibility() == View.VISIBLE);
        StandIn.settle();
        assertEquals(20, query.binding.rv.getAdapter().getItemCount());
    }

    /** An application submitted for self pickup at site D01, as the spot screen sends it. */
    private static String submittedApplication() {
        Map<String, Object> map = new HashMap<>();
        map.put("posNo", "POS0001");
        map.put("volume", "12");
        map.put("psw", "123456");
        // Goes through the same TradeGo requests the screens send, without the screens;
        // Hex.decryptHex turns the first answer's body into the applyId used by the later two.
        String applyId = Hex.decryptHex(StandIn.body(TradeGo.rightsInfoConfirm(map)).getBody());
        map = new HashMap<>();
        map.put("applyId", applyId);
        // type 1 here, where the posting path at the end stores 2.
        map.put("type", 1);
        map.put("province", "上海");
        map.put("city", "上海");
        map.put("county", "浦东");
        map.put("address", "演示路1号");
        StandIn.body(TradeGo.rightsPersonalInfoConfirm(map));
        map = new HashMap<>();
        map.put("applyId", applyId);
        map.put("siteId", "D01");
        map.put("takeType", "1");
        map.put("takeProvince", "上海");
        map.put("takeCity", "上海");
        map.put("takeCounty", "浦东");
        map.put("takeAddress", "演示路200号");
        StandIn.body(TradeGo.rightsApplySubmit(map));
        return applyId;
    }

    @Test
    public void applicationShowsInTheProgressListAndItsPickupModeCanBeChanged() {
        String applyId = submittedApplication();
        RightsApplyProgressActivity progress = Robolectric.buildActivity(RightsApplyProgressActivity.class).setup().get();
        StandIn.waitUntil(() -> progress.binding.rv.getAdapter().getItemCount() == 1);
        View row = DeliveryTest.row(progress.binding.rv, 0);
        assertEquals(applyId, DeliveryTest.text(row, R.id.tv_apply_id));
        assertEquals("预约中", DeliveryTest.text(row, R.id.tv_status));
        row.performClick();

        Intent intent = started(progress, RightsApplyProgressDetailActivity.class);
        RightsApplyProgressDetailActivity detail = Robolectric.buildActivity(RightsApplyProgressDetailActivity.class, intent).setup().get();
        // A freshly submitted application shows 20% progress and 自提, matching takeType 1.
        assertEquals("20%", text(detail.binding.tvProgress));
        assertEquals("自提", text(detail.binding.tvTakeType));
        StandIn.waitUntil(() -> detail.binding.tvContactName.length() > 0);
        assertEquals("上海上海浦东演示路200号", text(detail.binding.tvSelfAddress));

        // Editing shows the take button and the self-pickup block; switching to post shows the
        // post block and disables the button until area, address and phone are filled.
        detail.binding.tvTakeEdit.performClick();
        assertEquals(View.VISIBLE, detail.binding.btnTake.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.rlSelf.getVisibility());
        detail.binding.tvPost.performClick();
        assertEquals(View.VISIBLE, detail.binding.llPost.getVisibility());
        assertFalse(detail.binding.btnTake.isEnabled());
        detail.binding.tvPostArea.performClick();
        pickArea();
        detail.binding.etPostAddress.setText("演示路9号");
        detail.binding.etPhoneNum.setText(StandIn.DEBIT_PHONE);
        assertTrue(detail.binding.btnTake.isEnabled());
        detail.binding.btnTake.performClick();

        // The detail shows 邮寄 once the change is answered, and the store then holds takeType 2
        // with the posted address and phone.
        StandIn.waitUntil(() -> "邮寄".equals(text(detail.binding.tvTakeType)));
        assertEquals(View.GONE, detail.binding.btnTake.getVisibility());
        assertTrue(text(detail.binding.tvTakeInfo).contains("演示路9号"));
        JsonObject apply = StandIn.store().first("rightsApplies", "applyId", applyId);
        assertEquals("2", apply.get("takeType").getAsString());
        assertEquals("演示路9号", apply.get("takeAddress").getAsString());
        assertEquals(StandIn.DEBIT_PHONE, apply.get("takePhone").getAsString());
    }

    @Test
    public void keepingSelfPickupSendsItsSiteAgain() {
        submittedApplication();
        RightsApplyProgressActivity progress = Robolectric.buildActivity(RightsApplyProgressActivity.class).setup().get();
        StandIn.waitUntil(() -> progress.binding.rv.getAdapter().getItemCount() == 1);
        DeliveryTest.row(progress.binding.rv, 0).performClick();
        Intent intent = started(progress, RightsApplyProgressDetailActivity.class);
        RightsApplyProgressDetailActivity detail = Robolectric.buildActivity(RightsApplyProgressDetailActivity.class, intent).setup().get();
        StandIn.waitUntil(() -> detail.binding.tvContactName.length() > 0);

        detail.binding.tvTakeEdit.performClick();
        // With self pickup kept, the site is already known, so the button is enabled at once and
        // resends it.
        assertTrue(detail.binding.btnTake.isEnabled());
        detail.binding.btnTake.performClick();
        StandIn.waitUntil(() -> detail.binding.btnTake.getVisibility() == View.GONE);
        assertEquals("自提地址：\n上海上海浦东演示路200号", text(detail.binding.tvTakeInfo));
    }

    /**
     * Null when no fragment has that tag; a fragment that is not a DialogFragment would fail the
     * cast.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void voucherCodeCheckedShowsTheServersVerdict() {
        RightsCheckActivity check = Robolectric.buildActivity(RightsCheckActivity.class).setup().get();
        // Check stays disabled until a code is typed.
        assertFalse(check.binding.btnCheck.isEnabled());
        check.binding.etCode.setText("POS0001");
        check.binding.btnCheck.performClick();
        StandIn.waitUntil(() -> dialog(check, "VoucherValid") != null);
        View view = dialog(check, "VoucherValid").requireDialog().getWindow().getDecorView();
        assertEquals("演示红酒2019", DeliveryTest.text(view, R.id.tv_name));
        assertEquals("演****甲", DeliveryTest.text(view, R.id.tv_owner));
        // The volume reads 12/ as the dialog shows it.
        assertEquals("12/", DeliveryTest.text(view, R.id.tv_volume));
        assertEquals("演示上海仓", DeliveryTest.text(view, R.id.tv_warehouse));
        view.findViewById(R.id.iv_close).performClick();
        StandIn.waitUntil(() -> dialog(check, "VoucherValid") == null);

        check.binding.etCode.setText("POS9999");
        check.binding.btnCheck.performClick();
        // the server answers 凭证无效 (-7001): ReCallBack hands it to failed(), which this screen leaves as it is
        long answered = System.currentTimeMillis() + 1000;
        StandIn.waitUntil(() -> System.currentTimeMillis() > answered);
        assertNull(dialog(check, "VoucherValid"));
    }

    @Test
    public void scannedVoucherCodeIsCheckedToo() {
        // The camera permission lets the scan tap start the capture screen, which must host its
        // scanner fragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RightsCheckActivity check = Robolectric.buildActivity(RightsCheckActivity.class).setup().get();
        check.binding.ivScan.performClick();
        Intent scan = started(check, CustomCaptureActivity.class);
        CustomCaptureActivity capture = Robolectric.buildActivity(CustomCaptureActivity.class, scan).setup().get();
        assertTrue(capture.getSupportFragmentManager().findFragmentById(R.id.fl_my_container) != null);

        // The scanner hands back the code as its QR holds it: its length in two hex digits, then Base64.
        String code = "POS0001";
        Bundle result = new Bundle();
        result.putInt("result_type", 1);
        result.putString("result_string", String.format("%02x", code.length())
                + Base64.encodeToString(code.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        // The scan result is handed to the check screen by hand, and the check then shows the same
        // dialog as a typed code.
        shadowOf(check).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtras(result));
        StandIn.waitUntil(() -> dialog(check, "VoucherValid") != null);
    }

    @Test
    public void personalInfoNeedsThePhoneAndAnAreaPicked() {
        RightsPersonalInfoActivity personal = personalInfo();
        // Each assertion's message names the field still lacking; clearing the prefilled phone
        // disables next again.
        assertFalse("nothing entered yet", personal.binding.btnNext.isEnabled());
        personal.binding.etAddressDetail.setText("演示路1号");
        assertFalse("no area picked", personal.binding.btnNext.isEnabled());

        personal.binding.llAddress.performClick();
        pickArea();
        assertTrue(personal.binding.btnNext.isEnabled());

        personal.binding.etPhoneNum.setText("");
        assertFalse("no phone", personal.binding.btnNext.isEnabled());
    }

    @Test
    public void personalInfoNeedsTheIdNumber() {
        // The saved user's ID number is blanked and commit() is called on what setUserInfo
        // returns, so the change is written before the screen is built and reads it.
        CorePreference preference = new CorePreference(App.getInstance());
        UserVo user = preference.getUserInfo();
        user.setIdCardNo("");
        preference.setUserInfo(new Gson().toJson(user)).commit();

        RightsPersonalInfoActivity personal = personalInfo();
        personal.binding.llAddress.performClick();
        pickArea();
        personal.binding.etAddressDetail.setText("演示路1号");
        assertEquals("", text(personal.binding.tvIdCard));
        // With area and address filled, only the empty ID number keeps next disabled.
        assertFalse(personal.binding.btnNext.isEnabled());
    }

    private static RightsPersonalInfoActivity personalInfo() {
        // A fixed applyId and warehouse are enough here, since these tests never submit.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RightsPersonalInfoActivity.class);
        intent.putExtra("applyId", "1");
        intent.putExtra("warehouseId", "W01");
        return Robolectric.buildActivity(RightsPersonalInfoActivity.class, intent).setup().get();
    }

    @Test
    public void postScreenOffersTheContractTemplate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RightsPostActivity.class);
        intent.putExtra("applyId", "1001");
        intent.putExtra("warehouseId", "W01");
        RightsPostActivity post = Robolectric.buildActivity(RightsPostActivity.class, intent).setup().get();
        // The contract line asks for two files, and the template dialog names the same count.
        assertEquals("请将2张合同文件拍照上传", text(post.binding.tvContract));
        assertFalse(post.binding.btnNext.isEnabled());
        post.binding.tvDownload.performClick();
        StandIn.waitUntil(() -> dialog(post, "TemplateDownload") != null);
        View view = dialog(post, "TemplateDownload").requireDialog().getWindow().getDecorView();
        assertTrue(DeliveryTest.text(view, R.id.tv_content).contains("（2）份合同模板"));
        view.findViewById(R.id.btn_cancel).performClick();
        StandIn.waitUntil(() -> dialog(post, "TemplateDownload") == null);
    }

    /** Taps the underlined link of the upload line, picks the album and hands back a picture file. */
    private static void upload(RightsPostActivity post, TextView line, File picture) {
        // The line's text must be Spanned and its last link is the upload one; onClick is called
        // directly instead of through a touch.
        Spanned text = (Spanned) line.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[links.length - 1].onClick(line);
        StandIn.waitUntil(() -> dialog(post, "PicturePick") != null);
        dialog(post, "PicturePick").requireDialog().findViewById(R.id.tv_album).performClick();
        // The album choice starts a GET_CONTENT pick for a result, which is answered with a file
        // URI.
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void postPathUploadsTheThreeFilesAndSubmitsThePostingInfo() throws IOException {
        Map<String, Object> map = new HashMap<>();
        map.put("posNo", "POS0001");
        map.put("volume", "12");
        map.put("psw", "123456");
        String applyId = Hex.decryptHex(StandIn.body(TradeGo.rightsInfoConfirm(map)).getBody());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RightsPersonalInfoActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("warehouseId", "W01");
        RightsPersonalInfoActivity personal = Robolectric.buildActivity(RightsPersonalInfoActivity.class, intent).setup().get();
        // Tapping tvPost before next chooses the posting path, so the stored type becomes 2 and
        // next opens the post screen.
        personal.binding.tvPost.performClick();
        personal.binding.llAddress.performClick();
        pickArea();
        personal.binding.etAddressDetail.setText("演示路1号");
        personal.binding.btnNext.performClick();
        StandIn.waitUntil(() -> shadowOf(personal).peekNextStartedActivityForResult() != null);
        assertEquals(2, StandIn.store().first("rightsApplies", "applyId", applyId).get("type").getAsInt());

        RightsPostActivity post = Robolectric.buildActivity(RightsPostActivity.class, started(personal, RightsPostActivity.class)).setup().get();
        post.binding.tipContract.performClick();
        // The tip opens the contract viewer as an example, with its upload section hidden.
        RightsContractViewerActivity demo = Robolectric.buildActivity(RightsContractViewerActivity.class,
                started(post, RightsContractViewerActivity.class)).setup().get();
        assertEquals("合同文件示例", text(demo.binding.tvTitle));
        assertEquals(View.GONE, demo.binding.llUpload.getVisibility());

        // Three bytes are enough for the upload path; the same file serves all three uploads.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        upload(post, post.binding.tvContract, picture);
        StandIn.waitUntil(() -> post.binding.llContractStatus.getVisibility() == View.VISIBLE);
        upload(post, post.binding.tvIdCard, picture);
        StandIn.waitUntil(() -> post.binding.llIdCardStatus.getVisibility() == View.VISIBLE);
        // Next turns on only once all three files are uploaded.
        assertFalse(post.binding.btnNext.isEnabled());
        upload(post, post.binding.tvApplyForm, picture);
        StandIn.waitUntil(() -> post.binding.llApplyFormStatus.getVisibility() == View.VISIBLE);
        assertTrue(post.binding.btnNext.isEnabled());
        post.binding.btnNext.performClick();

        Intent infoIntent = started(post, RightsPostInfoActivity.class);
        // The contract path passed on is an object key that StandIn's store holds.
        String contractPath = infoIntent.getStringExtra("contractPath");
        assertTrue(StandIn.store().getObject(contractPath) != null);
        RightsPostInfoActivity info = Robolectric.buildActivity(RightsPostInfoActivity.class, infoIntent).setup().get();
        StandIn.waitUntil(() -> info.binding.tvReceiver.length() > 0);
        info.binding.tvSelf.performClick();
        info.binding.etExpressNumber.setText("SF123456");
        assertTrue(info.binding.btnSubmit.isEnabled());
        info.binding.btnSubmit.performClick();
        // Submitting asks for two confirmations in turn: PostInfoConfirm, then ClassicConfirm.
        DeliveryTest.confirm(info, "PostInfoConfirm");
        DeliveryTest.confirm(info, "ClassicConfirm");
        assertEquals(RESULT_SUBMIT_OK, shadowOf(info).getResultCode());
        JsonObject apply = StandIn.store().first("rightsApplies", "applyId", applyId);
        assertEquals(10, apply.get("status").getAsInt());
        assertEquals("1", apply.get("takeType").getAsString());
        assertEquals(contractPath, apply.get("contractPath").getAsString());
        assertEquals("演示路200号", apply.get("takeAddress").getAsString());
    }

    @Test
    public void postPathRefusesAnExpressNumberWithChineseAndSubmitsAValidOne() {
        Map<String, Object> map = new HashMap<>();
        map.put("posNo", "POS0001");
        map.put("volume", "12");
        map.put("psw", "123456");
        String applyId = Hex.decryptHex(StandIn.body(TradeGo.rightsInfoConfirm(map)).getBody());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RightsPostInfoActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("warehouseId", "W01");
        // The three upload paths are passed directly, so this test skips the uploads.
        intent.putExtra("contractPath", "uploads/contract.png");
        intent.putExtra("idCardPath", "uploads/idcard.png");
        intent.putExtra("applyFormPath", "uploads/applyform.png");
        RightsPostInfoActivity post = Robolectric.buildActivity(RightsPostInfoActivity.class, intent).setup().get();
        StandIn.waitUntil(() -> post.binding.tvReceiver.length() > 0);
        assertEquals("邮政", text(post.binding.tvExpressCompany));
        // Confirming the company picker as it opens keeps the company shown.
        post.binding.tvExpressCompany.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("邮政", text(post.binding.tvExpressCompany));

        post.binding.tvPostArea.performClick();
        pickArea();
        post.binding.etPostAddress.setText("演示路9号");
        // A number containing Chinese characters.
        post.binding.etExpressNumber.setText("顺丰123");
        post.binding.btnSubmit.performClick();
        StandIn.waitUntil(() -> dialog(post, "PostInfoConfirm") != null);
        // Cancelling the confirmation shows no toast and sends nothing.
        dialog(post, "PostInfoConfirm").requireDialog().findViewById(R.id.tv_cancel).performClick();
        StandIn.waitUntil(() -> dialog(post, "PostInfoConfirm") == null);
        assertNull(ShadowToast.getTextOfLatestToast());
        post.binding.btnSubmit.performClick();
        // Confirming runs the check: the number is refused with a toast and the application's
        // status stays 0.
        DeliveryTest.confirm(post, "PostInfoConfirm");
        assertEquals("请检查物流单号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StandIn.store().first("rightsApplies", "applyId", applyId).get("status").getAsInt());

        // An ASCII number passes, and the store then holds the number, the company, takeType 2 and
        // the contract path given in the intent.
        post.binding.etExpressNumber.setText("SF123456");
        post.binding.btnSubmit.performClick();
        DeliveryTest.confirm(post, "PostInfoConfirm");
        DeliveryTest.confirm(post, "ClassicConfirm");
        assertTrue(post.isFinishing());
        JsonObject apply = StandIn.store().first("rightsApplies", "applyId", applyId);
        assertEquals(10, apply.get("status").getAsInt());
        assertEquals("SF123456", apply.get("expressNo").getAsString());
        assertEquals("邮政", apply.get("express").getAsString());
        assertEquals("2", apply.get("takeType").getAsString());
        assertEquals("uploads/contract.png", apply.get("contractPath").getAsString());
    }
}
