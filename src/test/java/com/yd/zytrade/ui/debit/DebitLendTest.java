/*
 * Robolectric tests for lending goods against a published demand and for signing an approved lend.
 * They run as the debit user, whom setUp logs in after a plain user has published a demand of 50
 * and the debit user has been given 30 of the goods. openDemand and openNewDemand build the
 * demand's detail screen and wait for its private step field to reach 10. join and lend then open
 * the quantity dialog and the lend dialog it leads to, finding each by fragment tag. Private
 * fields are read by reflection, so the helpers depend on the exact field names in the screens'
 * own classes.
 */
package com.yd.zytrade.ui.debit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import com.google.gson.JsonObject;
import com.yd.zytrade.databinding.DialogDebitJoinBinding;
import com.yd.zytrade.databinding.DialogDebitLendBinding;
import com.yd.zytrade.databinding.DialogRedButtonBinding;
import com.yd.zytrade.databinding.RecyclerDebitLendApplyBinding;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.debit.fragment.DebitLendApplyFragment;
import com.yd.zytrade.ui.flie.NormalFile;
import com.yd.zytrade.ui.flie.NormalFilePickActivity;
import com.yd.zytrade.ui.home.fragment.sub.DebitDemandFragment;
import com.yd.zytrade.util.BigDecimalUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Lending against a demand (quantity, SMS code, the server records the application) and
 * signing (the contract fetched, the signed file uploaded through the OSS path, the lend takes
 * effect), plus the quantity rules of the lend dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitLendTest {
    /**
     * Id of the demand published in setUp; openDemand checks it against the tapped row's intent,
     * and the lend records are looked up by it.
     */
    private String demandId;

    @Before
    public void setUp() {
        StandIn.start();
        // The quantity 50 here is the upper bound the join dialog shows and the quantity
        // openDemand expects on the detail screen.
        demandId = Debits.publishDemand(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD, StandIn.PLAIN_PHONE, 50);
        // The debit user owns the goods to lend.
        StandIn.store().changeHolding(StandIn.DEBIT_USER, Debits.GOODS, 30, Debits.price());
        // Logging in last leaves the debit user as the session every test starts with.
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
    }

    private static <T> T binding(Object owner, Class<T> type) throws Exception {
        // getDeclaredField looks only at the owner's own class, so a binding field declared in a
        // superclass would throw NoSuchFieldException here.
        Field f = owner.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        return type.cast(f.get(owner));
    }

    private static int field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // getInt needs a field whose type can widen to int; step is read this way by the demand
        // helpers.
        return f.getInt(owner);
    }

    /** The demand's detail, opened from its row on the Market tab, with the goods' lending steps loaded. */
    private DebitDemandDetailActivity openDemand() throws Exception {
        Debits.TabHost main = Robolectric.buildActivity(Debits.TabHost.class).setup().get();
        DebitDemandFragment page = Debits.page(main.market().getChildFragmentManager(), DebitDemandFragment.class);
        // Exactly one row is expected, because setUp published a single demand.
        StandIn.waitUntil(() -> Debits.count(page.binding.rv) == 1);
        ((com.yd.zytrade.databinding.RecyclerDebitDemandBinding) Debits.row(page.binding.rv, 0)).root.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The row passes the demand id as "applyId", which is the same extra openNewDemand sets by
        // hand.
        assertEquals(demandId, next.getStringExtra("applyId"));
        DebitDemandDetailActivity detail = Robolectric.buildActivity(DebitDemandDetailActivity.class, next).setup().get();
        StandIn.waitUntil(() -> {
            try {
                // A step of 10 marks the goods' lending steps as loaded; the lambda wraps
                // reflection's checked exceptions, since waitUntil's condition cannot throw them.
                return field(detail, "step") == 10;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("50", detail.binding.tvQuantity.getText().toString());
        return detail;
    }

    /** A new demand of the given quantity, opened by its id, with the goods' lending steps loaded. */
    private DebitDemandDetailActivity openNewDemand(int quantity) throws Exception {
        String id = Debits.publishDemand(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD, StandIn.PLAIN_PHONE, quantity);
        // The demand was published with the plain user's credentials, so the debit user logs in
        // again before the detail screen loads.
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        DebitDemandDetailActivity detail = Robolectric.buildActivity(DebitDemandDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DebitDemandDetailActivity.class).putExtra("applyId", id)).setup().get();
        StandIn.waitUntil(() -> {
            try {
                return field(detail, "step") == 10;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return detail;
    }

    private static DialogDebitJoinBinding join(DebitDemandDetailActivity detail) throws Exception {
        detail.binding.btnJoin.performClick();
        // The dialog is looked up by its tag and read through its binding; if the click shows no
        // dialog under "DebitJoin", the reflection fails.
        return binding(detail.getSupportFragmentManager().findFragmentByTag("DebitJoin"), DialogDebitJoinBinding.class);
    }

    /** Confirms the join dialog and returns the lend dialog it opens. */
    private static DialogDebitLendBinding lend(DebitDemandDetailActivity detail, DialogDebitJoinBinding quantity) throws Exception {
        quantity.btnJoin.performClick();
        // Idling lets the lend dialog, shown after the join click, be committed before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return binding(detail.getSupportFragmentManager().findFragmentByTag("DebitLend"), DialogDebitLendBinding.class);
    }

    @Test
    public void lendingAgainstADemandIsRecordedWithTheSmsCode() throws Exception {
        DebitDemandDetailActivity detail = openDemand();
        DialogDebitJoinBinding quantity = join(detail);
        quantity.etQuantity.setText("20");
        DialogDebitLendBinding confirm = lend(detail, quantity);
        assertEquals("20", confirm.tvAmount.getText().toString());
        // The code from Debits.sendCode for the debit user's phone is typed in, so confirming
        // sends a valid SMS code.
        confirm.etCode.setText(Debits.sendCode(confirm.tvSendCode, StandIn.DEBIT_PHONE));
        confirm.btnConfirm.performClick();

        // The RedButton dialog appears only after the server answers, so its presence marks the
        // lend as recorded.
        StandIn.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("RedButton") != null);
        JsonObject lend = StandIn.record("lendApplies", "debitApplyId", demandId);
        assertEquals(StandIn.DEBIT_USER, lend.get("traderId").getAsString());
        assertEquals(20, lend.get("qty").getAsInt());
        // A new application is stored with status "10".
        assertEquals("10", lend.get("status").getAsString());
        // The application holds the profit the dialog promised.
        assertEquals(confirm.tvProfit.getText() + " x " + confirm.tvDays.getText() + " = " + confirm.tvTotalProfit.getText(),
                BigDecimalUtil.formatMoney(lend.get("dueDailyProfit").getAsString()) + " x " + lend.get("dueTradeDays").getAsInt()
                        + " = " + BigDecimalUtil.formatMoney(lend.get("dueTotalProfit").getAsString()));
        binding(detail.getSupportFragmentManager().findFragmentByTag("RedButton"), DialogRedButtonBinding.class).btnConfirm.performClick();
        // Confirming the success dialog closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theLentQuantityStaysWithinTheDemandAndTheSteps() throws Exception {
        DebitDemandDetailActivity detail = openDemand();
        DialogDebitJoinBinding quantity = join(detail);
        assertEquals("最多可出借50", quantity.tvMost.getText().toString());

        // 60 exceeds the demand's 50 and 5 is below the minimum of 10, so each is refused with a
        // toast before any dialog opens.
        quantity.etQuantity.setText("60");
        quantity.btnJoin.performClick();
        assertEquals("出借数量不得高于50", ShadowToast.getTextOfLatestToast());
        quantity.etQuantity.setText("5");
        quantity.btnJoin.performClick();
        assertEquals("出借数量不得低于10", ShadowToast.getTextOfLatestToast());

        // 25 passes both bounds, so this refusal comes from the step rule loaded into step.
        quantity.etQuantity.setText("25");
        quantity.btnJoin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("出借数量不正确", ShadowToast.getTextOfLatestToast());
        // No lend dialog and no stored application show that the refused quantity never got past
        // the join dialog.
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("DebitLend"));
        assertEquals(0, StandIn.store().records("lendApplies").size());
    }

    /** A demand of 5 is below the minimum of 10, so its whole remainder may be lent. */
    @Test
    public void aRemainderBelowTheMinimumCanBeLent() throws Exception {
        DebitDemandDetailActivity detail = openNewDemand(5);
        DialogDebitJoinBinding quantity = join(detail);
        // When the demand is smaller than the minimum, the join dialog starts filled with the
        // whole 5.
        assertEquals("5", quantity.etQuantity.getText().toString());
        DialogDebitLendBinding confirm = lend(detail, quantity);
        assertEquals("5", confirm.tvAmount.getText().toString());
    }

    /** At 121.00 a demand of 30 costs 1.82 a day; the lender's share of 20 (1.2133...) is floored to 1.21. */
    @Test
    public void aShareOfTheDailyFeeThatDoesNotTerminateIsFloored() throws Exception {
        StandIn.store().commodity(Debits.GOODS).addProperty("price", "121.00");
        DebitDemandDetailActivity detail = openNewDemand(30);
        DialogDebitJoinBinding quantity = join(detail);
        quantity.etQuantity.setText("20");
        DialogDebitLendBinding confirm = lend(detail, quantity);
        // The lend dialog keeps the quantity typed in the join dialog.
        assertEquals("20", confirm.tvAmount.getText().toString());
        assertEquals("1.21", confirm.tvProfit.getText().toString());
    }

    @Test
    public void anApprovedLendIsSignedWithTheUploadedContract() throws Exception {
        // The lend is applied for and approved through Debits, so the list already holds one
        // application waiting for its contract.
        Debits.lendApply(demandId, 20);
        Debits.approve("lendApplies", StandIn.record("lendApplies", "debitApplyId", demandId).get("applyId").getAsString());

        // My lends -> applications -> the one waiting for its contract.
        DebitLendActivity lends = Robolectric.buildActivity(DebitLendActivity.class).setup().get();
        // Page 1 of the pager is the applications list.
        lends.binding.vp.setCurrentItem(1);
        DebitLendApplyFragment page = Debits.page(lends.getSupportFragmentManager(), DebitLendApplyFragment.class);
        StandIn.waitUntil(() -> Debits.count(page.binding.rv) == 1);
        RecyclerDebitLendApplyBinding row = Debits.row(page.binding.rv, 0);
        assertEquals("待签约", row.tvStatus.getText().toString());
        row.root.performClick();
        Intent next = shadowOf(lends).getNextStartedActivity();
        DebitSignActivity sign = Robolectric.buildActivity(DebitSignActivity.class, next).setup().get();
        assertEquals(StandIn.DEBIT_USER, sign.binding.tvAccount.getText().toString());

        // The contract template comes from the OSS path into Download/ZyTrade.
        File sdcard = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
        File saved = new File(sdcard, "Download/ZyTrade");
        assertTrue(saved.mkdirs());
        sign.binding.tvDownload.performClick();
        // String.valueOf turns a missing toast into "null", so the check does not throw before any
        // toast has appeared.
        StandIn.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件已保存至Download/ZyTrade/"));
        File[] contract = saved.listFiles();
        assertEquals(1, contract.length);
        // Exactly one file must have been saved, and its text must begin with "protocol ".
        assertTrue(new String(Files.readAllBytes(contract[0].toPath()), StandardCharsets.UTF_8).startsWith("protocol "));

        // The signed PDF is picked from the files (all-files access is granted on this device).
        sign.binding.tvEmptyProtocol.performClick();
        ShadowActivity screen = shadowOf(sign);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(NormalFilePickActivity.class.getName(), pick.getComponent().getClassName());

        // A small file starting with "%PDF-1.4" is written to the cache directory, so the upload
        // can be compared byte for byte later.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "signed.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 signed".getBytes(StandardCharsets.UTF_8));
        }
        NormalFile file = new NormalFile();
        file.setName("signed.pdf");
        file.setPath(pdf.getAbsolutePath());
        ArrayList<NormalFile> picked = new ArrayList<>();
        picked.add(file);
        // The picker's result is delivered by hand as a one-element "results" list of NormalFile,
        // the form the sign screen reads.
        screen.receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("results", picked));
        assertEquals("signed.pdf", sign.binding.tvProtocol.getText().toString());
        // Submit is enabled only after the picked file has been uploaded, which the "上传成功" toast
        // confirms.
        StandIn.waitUntil(() -> sign.binding.btnSubmit.isEnabled());
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        sign.binding.btnSubmit.performClick();
        StandIn.waitUntil(() -> sign.getSupportFragmentManager().findFragmentByTag("RedButton") != null);
        JsonObject apply = StandIn.record("lendApplies", "debitApplyId", demandId);
        // Signing moves the application to status "60"; protocolUrl names the stored object, whose
        // bytes must equal the PDF written above.
        assertEquals("60", apply.get("status").getAsString());
        String uploaded = apply.get("protocolUrl").getAsString();
        assertEquals("%PDF-1.4 signed", new String(StandIn.store().getObject(uploaded), StandardCharsets.UTF_8));
        JsonObject lend = StandIn.record("lends", "traderId", StandIn.DEBIT_USER);
        // The lend takes effect on both sides: the lender's lend totals 20 and the plain user's
        // debit holds 20.
        assertEquals(20, lend.get("totalQty").getAsInt());
        assertEquals(20, StandIn.record("debits", "traderId", StandIn.PLAIN_USER).get("curDebitQty").getAsInt());
    }
}
