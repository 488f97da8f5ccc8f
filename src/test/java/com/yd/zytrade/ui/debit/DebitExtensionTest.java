/*
 * Builds debit screens directly from prepared intents and checks three flows: a delay request
 * through its contract signing to the debit's detail, a deadline picker with no goods chosen, and
 * a redemption request's confirmation. Before each test, setUp starts StandIn and calls
 * Debits.debitOfDebitUser, and the delay test fetches that debit as the first item of the debit
 * list. Each step waits on the server's answer, and results are checked on screen and in the
 * server's records and stored objects. The confirmation dialogs are read through their binding
 * fields by reflection, and the SMS codes come from Debits.sendCode.
 */
package com.yd.zytrade.ui.debit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.yd.zytrade.data.DebitApplyListVo;
import com.yd.zytrade.data.DebitListVo;
import com.yd.zytrade.databinding.DialogDebitApplyConfirmBinding;
import com.yd.zytrade.databinding.DialogDebitDelayApplyConfirmBinding;
import com.yd.zytrade.databinding.RecyclerDebitDelayBinding;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.flie.NormalFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The debit extension nothing in the app opens today: a delay requested for a debit with
 * its SMS code is recorded by the server, listed and signed with its contract, and shows on the debit's detail; a redemption request shows its costs for
 * confirmation and can be dropped there or stored.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitExtensionTest {

    @Before
    public void setUp() {
        StandIn.start();
        Debits.debitOfDebitUser(30);
    }

    @Test
    public void aDelayIsRequestedAndListed() throws Exception {
        // A page of one item at index 1 yields the first debit in the list; get(0) throws if the
        // list is empty.
        Map<String, Object> query = new HashMap<>();
        query.put("pageIndex", 1);
        query.put("pageSize", 1);
        DebitListVo debit = StandIn.body(TradeGo.getDebitGoodsList(query)).getBody().getItems().get(0);
        DebitDelayApplyActivity apply = Robolectric.buildActivity(DebitDelayApplyActivity.class,
                new Intent().putExtra("data", debit)).setup().get();
        // The deadline is filled in once the delay terms load, and the same value shows again in
        // the confirmation dialog.
        StandIn.waitUntil(() -> "15天".equals(apply.binding.tvDeadline.getText().toString()));
        apply.binding.etReason.setText("资金周转");
        apply.binding.btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment confirm = (DialogFragment) apply.getSupportFragmentManager().findFragmentByTag("DebitDelayApplyConfirm");
        // getDeclaredField finds only a field declared on the dialog's own class, not an inherited
        // one. setAccessible lets the test read the field whatever its access.
        Field f = confirm.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        DialogDebitDelayApplyConfirmBinding dialog = (DialogDebitDelayApplyConfirmBinding) f.get(confirm);
        assertEquals("15天", dialog.tvDeadline.getText().toString());
        dialog.etCode.setText(Debits.sendCode(dialog.tvSendCode, StandIn.DEBIT_PHONE));
        dialog.btnConfirm.performClick();
        // The delay awaits its contract: the apply screen goes on to signing.
        StandIn.waitUntil(() -> shadowOf(apply).peekNextStartedActivityForResult() != null);
        // The test waits by peeking, which leaves the intent in place, until the sign screen has
        // been started; getNext then takes that intent for building the sign screen.
        Intent next = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(DebitSignActivity.class.getName(), next.getComponent().getClassName());
        // The stored delay carries duration id C15 and the typed reason, and its applyId and
        // protocolUrl are used later to check the contract.
        JsonObject delay = StandIn.record("delays", "debitId", debit.getDebitId());
        assertEquals("C15", delay.get("durationId").getAsString());
        assertEquals("资金周转", delay.get("applyReasons").getAsString());

        // The delay list shows the one request under the goods' name.
        DebitDelayActivity delays = Robolectric.buildActivity(DebitDelayActivity.class).setup().get();
        StandIn.waitUntil(() -> Debits.count(delays.binding.rv) == 1);
        assertEquals(Debits.GOODS_NAME, ((RecyclerDebitDelayBinding) Debits.row(delays.binding.rv, 0)).tvName.getText().toString());

        // Signing: the delay contract downloaded, the signed PDF picked and uploaded, then submitted.
        DebitSignActivity sign = Robolectric.buildActivity(DebitSignActivity.class, next).setup().get();
        // External storage is pointed at a fresh directory. The download folder is created first
        // so that listFiles returns an array rather than null while the test waits.
        File storage = ShadowEnvironment.addExternalDir("delay");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        File saved = new File(storage, "Download/ZyTrade");
        saved.mkdirs();
        sign.binding.tvDownload.performClick();
        StandIn.waitUntil(() -> saved.listFiles().length == 1 && saved.listFiles()[0].length() > 0);
        // The downloaded contract holds "protocol " followed by the delay's applyId.
        assertEquals("protocol " + delay.get("applyId").getAsString(), new String(Files.readAllBytes(saved.listFiles()[0].toPath()), StandardCharsets.UTF_8));
        sign.binding.tvEmptyProtocol.performClick();
        // The protocol tap starts a file picker for a result. Its answer is supplied by
        // receiveResult, with a NormalFile list under "results" that points at a PDF written to
        // the cache directory.
        Intent pick = shadowOf(sign).getNextStartedActivityForResult().intent;
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "signed.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 signed delay".getBytes(StandardCharsets.UTF_8));
        NormalFile file = new NormalFile();
        file.setPath(pdf.getAbsolutePath());
        ArrayList<NormalFile> picked = new ArrayList<>();
        picked.add(file);
        shadowOf(sign).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("results", picked));
        // Submit is enabled only once the picked file has been uploaded, and the RedButton
        // fragment appears after submission. The object stored at protocolUrl then holds exactly
        // the picked bytes.
        StandIn.waitUntil(() -> sign.binding.btnSubmit.isEnabled());
        sign.binding.btnSubmit.performClick();
        StandIn.waitUntil(() -> sign.getSupportFragmentManager().findFragmentByTag("RedButton") != null);
        assertEquals("%PDF-1.4 signed delay", new String(StandIn.store().getObject(delay.get("protocolUrl").getAsString()), StandardCharsets.UTF_8));

        // The debit's detail, which asks by the debit's id, shows the extension.
        DebitDetailActivity detail = Robolectric.buildActivity(DebitDetailActivity.class,
                new Intent().putExtra("debitId", debit.getDebitId())).setup().get();
        // The detail is loaded by debitId and shows the delay block with its period once the
        // answer arrives.
        StandIn.waitUntil(() -> detail.binding.llDelay.getVisibility() == View.VISIBLE);
        assertEquals("15天", detail.binding.tvDelayPeriod.getText().toString());
    }

    @Test
    public void aDeadlineConfirmedBeforeTheGoodsChoosesNothing() {
        // The activity is built with no extras, so no goods are chosen, and confirming the
        // deadline dialog leaves the deadline empty.
        DebitApplyActivity apply = Robolectric.buildActivity(DebitApplyActivity.class).setup().get();
        apply.binding.tvDeadline.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.yd.zytrade.R.id.btnSubmit).performClick();
        assertEquals("", apply.binding.tvDeadline.getText().toString());
    }

    @Test
    public void aRedemptionRequestIsConfirmedWithItsCostsOrDropped() throws Exception {
        // A previous request passed as applyData fills the form with goods, quantity 20 and
        // duration C30; the duration shows once its list loads.
        DebitApplyListVo previous = new DebitApplyListVo();
        previous.setCommodityId(Debits.GOODS);
        previous.setDebitQty(20);
        previous.setDurationId("C30");
        DebitApplyActivity apply = Robolectric.buildActivity(DebitApplyActivity.class,
                new Intent().putExtra("applyData", previous)).setup().get();
        StandIn.waitUntil(() -> "30天".equals(apply.binding.tvDeadline.getText().toString()));
        assertEquals("20", apply.binding.etQuantity.getText().toString());
        // Counting the stored requests first shows whether cancelling stored anything, and it
        // gives the index where the new request will appear.
        int applies = StandIn.store().records("debitApplies").size();
        apply.binding.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment confirm = (DialogFragment) apply.getSupportFragmentManager().findFragmentByTag("DebitApplyConfirm");
        Field f = confirm.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        DialogDebitApplyConfirmBinding dialog = (DialogDebitApplyConfirmBinding) f.get(confirm);
        // 20 at 120.00: a day's fee 0.05% = 1.20, margin 20% = 480.00, no handling fee.
        assertEquals("120.00", dialog.tvPrice.getText().toString());
        assertEquals("1.20", dialog.tvManageFee.getText().toString());
        assertEquals("480.00", dialog.tvFreeze.getText().toString());
        // The total adds the day's fee and the margin: 1.20 + 480.00 = 481.20.
        assertEquals("481.20", dialog.tvTotal.getText().toString());
        dialog.btnCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel dismisses the dialog and stores nothing, so the count is unchanged.
        assertNull(apply.getSupportFragmentManager().findFragmentByTag("DebitApplyConfirm"));
        assertEquals(applies, StandIn.store().records("debitApplies").size());

        // Confirmed with its code, the request (sent with no price) is stored at the current price.
        apply.binding.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog found again is read through the same Field f, which requires it to be of the
        // class f was taken from.
        dialog = (DialogDebitApplyConfirmBinding) f.get(apply.getSupportFragmentManager().findFragmentByTag("DebitApplyConfirm"));
        dialog.etCode.setText(Debits.sendCode(dialog.tvSendCode, StandIn.DEBIT_PHONE));
        dialog.btnConfirm.performClick();
        StandIn.waitUntil(() -> apply.getSupportFragmentManager().findFragmentByTag("RedButton") != null);
        // The new record sits at index applies. Its market value is 20 × 120.00 = 2400.00, and the
        // day's 0.05% fee of 1.20 and the 20% margin of 480.00 shown above follow from it.
        assertEquals("2400.00", StandIn.store().records("debitApplies").get(applies).get("marketValue").getAsString());
    }
}
