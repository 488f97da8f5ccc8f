/*
 * Drives the deposit and withdrawal screens under Robolectric against StandIn, checking both the
 * widgets and the records StandIn's store keeps. setUp starts StandIn and logs in the debit user.
 * records() opens the records screen and waits for its first answer, and apply() starts the apply
 * screen from it and waits for both forms' data. Withdrawals go through accountDialog and
 * confirmWithSmsCode, which read back the SMS code StandIn stored for the phone. MEDIA is static
 * state shared with MediaFiles, which one test registers under the MediaStore authority so that
 * the file picker lists MEDIA's files; pickPdf refills MEDIA before each pick.
 */
package com.yd.zytrade.ui.money;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.databinding.DialogAcountInfoConfirmBinding;
import com.yd.zytrade.databinding.RecyclerMoneyIoBinding;
import com.yd.zytrade.databinding.RecyclerNormalFilePickBinding;
import com.yd.zytrade.dialog.AccountInfoTipDialog;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.flie.NormalFilePickActivity;
import com.yd.zytrade.ui.money.fragment.MoneyInApplyFragment;
import com.yd.zytrade.ui.money.fragment.MoneyOutApplyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Deposit and withdrawal applications and their records, and a signed contract and an invoice picked
 * as PDFs, uploaded through the OSS path, the application's proofs updated, plus the forms' own rules.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * Static so that MediaFiles, which the provider machinery creates on its own, can read what a
     * test put here; setUp empties it so a file from an earlier test is never listed.
     */
    private static final List<File> MEDIA = new ArrayList<>();

    /** The device's files as MediaStore lists them, for the file picker's loader. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Returning true marks the provider as loaded, so queries reach it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection as its columns, while each row below is
            // always six values in a fixed order (id, name, path, size, modified seconds, MIME
            // type). The loader's projection must therefore ask for six columns in that order,
            // because MatrixCursor.addRow rejects a row whose length differs from the column
            // count.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Ids count up from 1 in list order, so two files would get ids 1 and 2.
            long id = 1;
            for (File f : MEDIA) {
                // lastModified is in milliseconds and the row gives seconds; integer division
                // truncates, so 5,999 ms becomes 5. Every row reports application/pdf, whatever
                // the file's extension.
                cursor.addRow(new Object[]{id++, f.getName(), f.getAbsolutePath(), f.length(), f.lastModified() / 1000,
                        "application/pdf"});
            }
            // Selection, arguments and sort order are ignored, so any query answers all of MEDIA
            // in insertion order.
            return cursor;
        }

        /**
         * Apart from query, each operation answers null or 0 and changes nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Runs before each test, so every test starts logged in as DEBIT_USER; a test that needs
     * another account logs in again, as aCompanyAccountPicksItsSignedGoodsAndWithdraws does.
     */
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        // Cleared here as well as in pickPdf, so a test that never picks still sees an empty
        // device.
        MEDIA.clear();
    }

    /**
     * The unchecked cast lets callers assign the row's binding to the binding type they expect;
     * the wrong type fails with ClassCastException at that assignment.
     */
    @SuppressWarnings("unchecked")
    private static <B> B row(RecyclerView rv, int position) {
        // A RecyclerView binds view holders only during a layout pass, so the list is measured and
        // laid out at 1080 by 4000 px first. Without this pass, findViewHolderForAdapterPosition
        // answers null and the cast below fails with NullPointerException; the same happens for a
        // row lying beyond the 4000 px.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return (B) ((BaseAdapter.BaseViewHolder<?>) rv.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Scans the activity's attached fragments in order and returns the first instance of the type,
     * or null when none is attached yet.
     */
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The records screen (the last 30 days), once its first answer is shown. */
    private MoneyIOActivity records() {
        MoneyIOActivity records = Robolectric.buildActivity(MoneyIOActivity.class).setup().get();
        // The seeded debit account starts without money records, so the screen's first answer ends
        // in this empty-list toast; waiting for it makes sure the first load has finished before
        // the test acts.
        StandIn.waitUntil(() -> "暂无出入金记录".equals(ShadowToast.getTextOfLatestToast()));
        return records;
    }

    /** The apply screen as the records screen opens it, with both forms' first answers shown. */
    private MoneyIOApplyActivity apply(MoneyIOActivity records) {
        // The records screen starts the apply screen for a result, so its intent is taken from the
        // for-result queue; taking it also consumes it, which lets a second apply() call find the
        // next one.
        records.binding.btnApply.performClick();
        ShadowActivity.IntentForResult next = shadowOf(records).getNextStartedActivityForResult();
        assertEquals(MoneyIOApplyActivity.class.getName(), next.intent.getComponent().getClassName());
        // Built from the started intent so the apply screen receives the same extras the records
        // screen sent.
        MoneyIOApplyActivity apply = Robolectric.buildActivity(MoneyIOApplyActivity.class, next.intent).setup().get();
        // Idling the main looper lets the view pager attach both form fragments; looking them up
        // earlier would answer null.
        shadowOf(Looper.getMainLooper()).idle();
        MoneyInApplyFragment in = fragment(apply, MoneyInApplyFragment.class);
        MoneyOutApplyFragment out = fragment(apply, MoneyOutApplyFragment.class);
        // Both forms show their settlement text once answered, and the withdrawal form's available
        // funds stop reading common_no_data; the lambda reads in and out, so both must be non-null
        // here.
        StandIn.waitUntil(() -> in.binding.tvSettlement.length() > 0 && out.binding.tvSettlement.length() > 0
                && !out.binding.tvFetchMoney.getText().toString().equals(apply.getString(R.string.common_no_data)));
        return apply;
    }

    /**
     * Taps the withdrawal form's next step until its account dialog opens (the dialog exists once the signed goods
     * have been answered) and gives the dialog's form.
     */
    private static DialogAcountInfoConfirmBinding accountDialog(MoneyOutApplyFragment out) {
        // Each poll taps again, so a tap made before the dialog could open is retried; polling
        // stops once the child fragment tagged AccountInfoConfirm exists.
        StandIn.waitUntil(() -> {
            out.binding.btnSubmit.performClick();
            return out.getChildFragmentManager().findFragmentByTag("AccountInfoConfirm") != null;
        });
        // Binding onto the fragment's existing view gives the dialog's live widgets, so text set
        // through the binding is what the dialog submits.
        return DialogAcountInfoConfirmBinding.bind(out.getChildFragmentManager().findFragmentByTag("AccountInfoConfirm").getView());
    }

    /** Fills the withdrawal form's dialog with the code the server sent and confirms it. */
    private static void confirmWithSmsCode(MoneyOutApplyFragment out) {
        // Only for the debit account, since the code is read back for DEBIT_PHONE; the
        // company-account test repeats these steps with PLAIN_PHONE.
        DialogAcountInfoConfirmBinding form = accountDialog(out);
        form.btVerCode.performClick();
        // The send-code tap makes StandIn store a code for the phone; the wait covers the time
        // before that request is answered.
        StandIn.waitUntil(() -> StandIn.store().lastSmsCode(StandIn.DEBIT_PHONE) != null);
        form.etVerCode.setText(StandIn.store().lastSmsCode(StandIn.DEBIT_PHONE));
        form.btnConfirm.performClick();
    }

    /**
     * Files a deposit and then a withdrawal from the same records screen and checks that both are
     * stored and listed, the newer one first.
     */
    @Test
    public void depositAndWithdrawalAreRecordedAndListed() {
        MoneyIOActivity records = records();
        MoneyIOApplyActivity apply = apply(records);
        MoneyInApplyFragment in = fragment(apply, MoneyInApplyFragment.class);
        // A deposit of 500 needs no SMS code: submitting it finishes the apply screen with
        // RESULT_OK and stores a record with ioFlag I.
        in.binding.etAmount.setText("500");
        in.binding.btnSubmit.performClick();
        StandIn.waitUntil(apply::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        assertNotNull(StandIn.record("moneyIO", "ioFlag", "I"));

        // A second apply screen opens from the same records screen, whose intent the first apply()
        // call already consumed.
        apply = apply(records);
        MoneyOutApplyFragment out = fragment(apply, MoneyOutApplyFragment.class);
        // Page 1 of the view pager is the withdrawal form, which has to be showing before its
        // fields are filled.
        apply.binding.vp.setCurrentItem(1);
        out.binding.etAmount.setText("300");
        confirmWithSmsCode(out);
        StandIn.waitUntil(apply::isFinishing);
        JsonObject withdrawal = StandIn.record("moneyIO", "ioFlag", "O");
        assertNotNull(withdrawal);
        assertEquals("300", withdrawal.get("amount").getAsString());
        // An approved withdrawal goes on to signing.
        assertEquals(MoneySigningActivity.class.getName(),
                shadowOf(apply).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // The records list is reloaded by hand and must then hold two rows.
        records.binding.refreshLayout.autoRefresh();
        StandIn.waitUntil(() -> records.binding.rv.getAdapter().getItemCount() == 2);
        // Row 0 is the withdrawal made last and row 1 the deposit, so the list runs newest first.
        RecyclerMoneyIoBinding latest = row(records.binding.rv, 0);
        assertEquals("出金", latest.tvIoFlag.getText().toString());
        RecyclerMoneyIoBinding earlier = row(records.binding.rv, 1);
        assertEquals("入金", earlier.tvIoFlag.getText().toString());
    }

    /** A company account (10002: the goods are mandatory) picks its signed goods in the withdrawal dialog and withdraws. */
    @Test
    public void aCompanyAccountPicksItsSignedGoodsAndWithdraws() {
        // Replaces setUp's login, so every request below is made as the company account.
        StandIn.login(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD);
        MoneyIOApplyActivity apply = apply(records());
        MoneyOutApplyFragment out = fragment(apply, MoneyOutApplyFragment.class);
        out.binding.etAmount.setText("300");
        DialogAcountInfoConfirmBinding form = accountDialog(out);
        // Opens the goods picker, whose submit button is tapped as the picker opens, so its first
        // entry is chosen without scrolling.
        form.tvGoods.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        form.btVerCode.performClick();
        StandIn.waitUntil(() -> StandIn.store().lastSmsCode(StandIn.PLAIN_PHONE) != null);
        form.etVerCode.setText(StandIn.store().lastSmsCode(StandIn.PLAIN_PHONE));
        form.btnConfirm.performClick();
        StandIn.waitUntil(apply::isFinishing);
        // The stored withdrawal carries the chosen goods' commodityId.
        assertEquals("RW0001", StandIn.record("moneyIO", "ioFlag", "O").get("commodityId").getAsString());
    }

    /** Picks a PDF in the file picker (started by the signing screen) and hands the pick back. */
    private static void pickPdf(MoneySigningActivity signing, View upload, File pdf) {
        // MEDIA is replaced, not added to, so the picker lists exactly this one file and waits for
        // a single row.
        MEDIA.clear();
        MEDIA.add(pdf);
        upload.performClick();
        ShadowActivity.IntentForResult next = shadowOf(signing).getNextStartedActivityForResult();
        assertEquals(NormalFilePickActivity.class.getName(), next.intent.getComponent().getClassName());
        NormalFilePickActivity picker = Robolectric.buildActivity(NormalFilePickActivity.class, next.intent).setup().get();
        StandIn.waitUntil(() -> picker.binding.rv.getAdapter().getItemCount() == 1);
        RecyclerNormalFilePickBinding file = row(picker.binding.rv, 0);
        assertEquals(pdf.getName(), file.tvFileTitle.getText().toString());
        // Tapping the row finishes the picker with its result, which is checked at once.
        file.getRoot().performClick();
        assertTrue(picker.isFinishing());
        // Activities built separately by Robolectric are not linked, so the picker's result code
        // and intent are handed to the signing screen by hand.
        shadowOf(signing).receiveResult(next.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StandIn.waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting the toasts keeps the next pick's wait from matching this pick's success toast.
        ShadowToast.reset();
    }

    @Test
    public void signedContractAndInvoiceAreUploadedFromARecord() throws Exception {
        // Registers MediaFiles under the MediaStore authority, so the picker's MediaStore queries
        // are answered from MEDIA.
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        // External storage is pointed at a directory Robolectric creates, and
        // MANAGE_EXTERNAL_STORAGE is granted, so the template download can write under it.
        File storage = ShadowEnvironment.addExternalDir("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MoneyIOActivity records = records();
        MoneyIOApplyActivity apply = apply(records);
        MoneyOutApplyFragment out = fragment(apply, MoneyOutApplyFragment.class);
        out.binding.etAmount.setText("300");
        confirmWithSmsCode(out);
        StandIn.waitUntil(apply::isFinishing);
        records.binding.refreshLayout.autoRefresh();
        // Only the withdrawal was filed, so the refreshed list must hold exactly one row.
        StandIn.waitUntil(() -> records.binding.rv.getAdapter().getItemCount() == 1);

        RecyclerMoneyIoBinding withdrawal = row(records.binding.rv, 0);
        withdrawal.getRoot().performClick();
        // The row starts the signing screen with a plain start, not for a result, so the plain
        // queue is read.
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(MoneySigningActivity.class.getName(), next.getComponent().getClassName());
        MoneySigningActivity signing = Robolectric.buildActivity(MoneySigningActivity.class, next).setup().get();
        // The bank and company fields fill once the signing screen's data has arrived; tapping
        // before that could act on an empty screen.
        StandIn.waitUntil(() -> signing.binding.tvUserWithdrawalBank.length() > 0 && signing.binding.tvZyCompany.length() > 0);

        // 下载协议模板 saves the server's template into Download/ZyTrade.
        File saved = new File(storage, "Download/ZyTrade");
        // mkdirs answers true only if it created the directory, so Download/ZyTrade must not exist
        // beforehand. It has to exist before the wait, because listFiles on a missing directory
        // answers null and the lambda would throw.
        assertTrue(saved.mkdirs());
        signing.binding.tvContractDownload.performClick();
        // Polls until exactly one non-empty file is present, so a file still being written is not
        // read too early.
        StandIn.waitUntil(() -> saved.listFiles().length == 1 && saved.listFiles()[0].length() > 0);
        assertTrue(new String(Files.readAllBytes(saved.listFiles()[0].toPath()), StandardCharsets.UTF_8).startsWith("contract of money IO apply"));

        // Temporary files whose bytes start with a PDF header; the same bytes are compared later
        // with what StandIn's store holds.
        File contract = File.createTempFile("contract", ".pdf");
        Files.write(contract.toPath(), "%PDF-1.4 signed contract".getBytes(StandardCharsets.UTF_8));
        File invoice = File.createTempFile("invoice", ".pdf");
        Files.write(invoice.toPath(), "%PDF-1.4 invoice".getBytes(StandardCharsets.UTF_8));
        pickPdf(signing, signing.binding.tvEmptyContract, contract);
        assertEquals(contract.getName(), signing.binding.tvContract.getText().toString());
        pickPdf(signing, signing.binding.tvEmptyInvoice, invoice);

        signing.binding.btnSubmit.performClick();
        StandIn.waitUntil(signing::isFinishing);
        assertEquals("信息已提交", ShadowToast.getTextOfLatestToast());
        JsonObject record = StandIn.record("moneyIO", "ioFlag", "O");
        // The record's proof fields hold object keys, and each stored object must equal the picked
        // file byte for byte, which shows that both uploads reached the object store and were
        // linked to this record.
        String contractKey = record.get("contractProofUrl").getAsString();
        assertArrayEquals(Files.readAllBytes(contract.toPath()), StandIn.store().getObject(contractKey));
        assertArrayEquals(Files.readAllBytes(invoice.toPath()),
                StandIn.store().getObject(record.get("invoiceProofUrl").getAsString()));

        // Once signed, the record's row no longer opens the signing screen.
        records.binding.refreshLayout.autoRefresh();
        // Polls the row's status until it reads 已签约, re-binding row 0 on each poll because the
        // refresh replaces the rows.
        StandIn.waitUntil(() -> "已签约".equals(
                MoneyTest.<RecyclerMoneyIoBinding>row(records.binding.rv, 0).tvStatusName.getText().toString()));
        // Clearing the queue drops activities started earlier in the test, so the null check below
        // looks only at the tap that follows.
        shadowOf(records).clearNextStartedActivities();
        MoneyTest.<RecyclerMoneyIoBinding>row(records.binding.rv, 0).getRoot().performClick();
        assertNull(shadowOf(records).getNextStartedActivity());
    }

    @Test
    public void leavingTheSigningScreenWithoutFilesSaysToSupplyThemLater() {
        // Built directly with applyId 1, so nothing has been picked when back is pressed.
        MoneySigningActivity signing = Robolectric.buildActivity(MoneySigningActivity.class,
                new Intent(App.getInstance(), MoneySigningActivity.class).putExtra("applyId", "1")).setup().get();
        signing.onBackPressed();
        AccountInfoTipDialog tip = (AccountInfoTipDialog) signing.getSupportFragmentManager().findFragmentByTag("AccountInfoTip");
        assertNotNull(tip);
        // The tip's text is read from its dialog view; confirming it finishes the signing screen.
        assertEquals("稍后请到出入金明细进行信息补充", ((TextView) tip.getDialog().findViewById(R.id.tv_content)).getText().toString());
        tip.getDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(signing.isFinishing());
    }

    @Test
    public void formsRefuseAMissingAmountOrSmsCodeAndCapTheAmountAtTheAvailableFunds() {
        MoneyIOApplyActivity apply = apply(records());
        MoneyInApplyFragment in = fragment(apply, MoneyInApplyFragment.class);
        // An empty deposit is refused with a toast before any request.
        in.binding.btnSubmit.performClick();
        assertEquals("申请金额不可为空", ShadowToast.getTextOfLatestToast());
        // Two decimals at most, and the whole part stays editable.
        in.binding.etAmount.setText("12.34");
        in.binding.etAmount.getText().append("5");
        in.binding.etAmount.getText().insert(0, "1");
        assertEquals("112.34", in.binding.etAmount.getText().toString());

        MoneyOutApplyFragment out = fragment(apply, MoneyOutApplyFragment.class);
        apply.binding.vp.setCurrentItem(1);
        // An empty withdrawal is refused with its own toast.
        out.binding.btnSubmit.performClick();
        assertEquals("请输入出金金额", ShadowToast.getTextOfLatestToast());

        // Available funds are shown with thousands separators; stripping the commas lets
        // BigDecimal parse them, e.g. 1,234.50 becomes 1234.50.
        String available = out.binding.tvFetchMoney.getText().toString().replace(",", "");
        // An amount above the available funds is cut down to them. compareTo ignores scale, so
        // 1234.50 and 1234.5 count as equal.
        out.binding.etAmount.setText("99999999");
        assertEquals(0, new java.math.BigDecimal(available).compareTo(new java.math.BigDecimal(out.binding.etAmount.getText().toString())));

        out.binding.etAmount.setText("300");
        DialogAcountInfoConfirmBinding form = accountDialog(out);
        // The goods picker lists the signed goods by name.
        form.tvGoods.performClick();
        // The picker's wheel lists the signed goods' names, here exactly one.
        assertArrayEquals(new String[]{"演示红酒2020"}, ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).getDisplayedValues());
        // Confirming without a code shows a toast, and no money record is created.
        form.btnConfirm.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StandIn.store().records("moneyIO").size());
    }
}
