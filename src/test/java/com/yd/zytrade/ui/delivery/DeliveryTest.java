/*
 * Tests for delivery: applying from a holding through DeliveryHoldActivity and
 * DeliveryApplyActivity, listing and cancelling in DeliveryQueryActivity, showing a holding's open
 * funds, and the checks the apply form makes before submitting. openApplyForm runs the path a user
 * takes: it waits for the two holdings, taps the first row, follows the started intent and waits
 * until pack spec and warehouse are loaded. The public helpers row, text and confirm are shared
 * with DeliveryContractTest. Results are checked both on screen and in the StandIn store's
 * deliveries and holdings.
 */
package com.yd.zytrade.ui.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.util.BigDecimalUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivery: apply from a holding, records and cancel, and the rules the apply form checks.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
    }

    /** Lays the list out so that its rows exist, and gives row i. */
    public static View row(RecyclerView rv, int i) {
        // An exact 1080×1920 measure and layout makes the RecyclerView create holders for the rows
        // that fit. A row outside that area has no holder and fails the assertNotNull with its
        // index.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the confirm button of the dialog shown under the tag. */
    public static void confirm(FragmentActivity activity, String tag) {
        // Dialogs are shown asynchronously, so the lookup waits until a fragment with the tag
        // exists.
        StandIn.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // requireDialog throws IllegalStateException if the fragment has no dialog; the button is
        // found by the id tv_confirm inside it.
        dialog.requireDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** Opens the apply form from the holdings screen, as a tap on the holding does. */
    private DeliveryApplyActivity openApplyForm() {
        DeliveryHoldActivity hold = Robolectric.buildActivity(DeliveryHoldActivity.class).setup().get();
        // The first row is RW0002 with a deliverable quantity of 20, which the quantity checks
        // below rely on.
        StandIn.waitUntil(() -> hold.binding.rv.getAdapter().getItemCount() == 2);
        View row = row(hold.binding.rv, 0);
        assertEquals("RW0002", text(row, R.id.tv_code));
        assertEquals("20", text(row, R.id.tv_delive_value));
        row.findViewById(R.id.card_view).performClick();

        Intent intent = shadowOf(hold).getNextStartedActivity();
        assertEquals(DeliveryApplyActivity.class.getName(), intent.getComponent().getClassName());
        DeliveryApplyActivity apply = Robolectric.buildActivity(DeliveryApplyActivity.class, intent).setup().get();
        // Pack spec and warehouse are filled by separate loads, so the wait needs both before the
        // form is used.
        StandIn.waitUntil(() -> apply.binding.tvPackSpec.length() > 0 && apply.binding.tvWarehouse.length() > 0);
        return apply;
    }

    @Test
    public void deliveryApplicationFromAHoldingIsRecorded() {
        DeliveryApplyActivity apply = openApplyForm();
        assertEquals("6瓶/箱", apply.binding.tvPackSpec.getText().toString());
        assertEquals("演示上海仓", apply.binding.tvWarehouse.getText().toString());
        // The warehouse dropdown lists the warehouses; the one picked fills the form.
        apply.binding.tvWarehouse.performClick();
        // The dropdown is a popup window, reached through Robolectric's record of the latest popup
        // shown.
        RecyclerView warehouses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        row(warehouses, 1).findViewById(R.id.tv).performClick();
        assertEquals("演示昆明仓", apply.binding.tvWarehouse.getText().toString());

        apply.binding.tvTakeNum.setText("12");
        // 2 packs of 6 bottles at 10.00 a pack
        assertEquals("20.00", apply.binding.tvPackFee.getText().toString());
        apply.binding.btnDeliverySubmit.performClick();

        // The form finishes itself after a successful submit, so finishing marks the end of the
        // request.
        StandIn.waitUntil(apply::isFinishing);
        assertEquals("提交提货申请成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> deliveries = StandIn.store().records("deliveries");
        assertEquals(1, deliveries.size());
        JsonObject d = deliveries.get(0);
        assertEquals("RW0002", d.get("commodityId").getAsString());
        assertEquals(12, d.get("quantity").getAsInt());
        assertEquals(2, d.get("packSpecId").getAsInt());
        assertEquals(StandIn.DEBIT_PHONE, d.get("mpNo").getAsString());
        assertEquals(apply.binding.tvPackFee.getText().toString(), BigDecimalUtil.formatMoney(d.get("packFee").getAsString()));
        // 20 held minus 12 taken leaves 8.
        assertEquals(8, StandIn.store().holding(StandIn.DEBIT_USER, "RW0002").get("holdQuantity").getAsInt());
    }

    @Test
    public void deliveryRecordIsListedAndCancelledThere() {
        // The record is created through the trade API directly, so the test starts on the query
        // screen.
        Map<String, Object> map = new HashMap<>();
        map.put("commodityId", "RW0002");
        map.put("packSpecId", 2);
        // The quantity goes in as a long, 6 bottles.
        map.put("quantity", 6L);
        map.put("dateExpect", "");
        map.put("storageoutMode", 0);
        map.put("mailingAddress", "");
        map.put("warehouseId", "W01");
        map.put("mpNo", StandIn.DEBIT_PHONE);
        assertEquals("0", StandIn.body(TradeGo.deliveryApply(map)).getHead().getCode());

        DeliveryQueryActivity query = Robolectric.buildActivity(DeliveryQueryActivity.class).setup().get();
        StandIn.waitUntil(() -> query.binding.rv.getAdapter().getItemCount() == 1);
        View row = row(query.binding.rv, 0);
        assertEquals("6", text(row, R.id.tv_number));
        assertEquals("申请提交", text(row, R.id.tv_op_status));
        assertTrue(row.findViewById(R.id.button_cancel).isEnabled());

        // Cancel first asks for confirmation in the ClassicConfirm dialog.
        row.findViewById(R.id.button_cancel).performClick();
        confirm(query, "ClassicConfirm");
        StandIn.waitUntil(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, StandIn.store().records("deliveries").get(0).get("opStatus").getAsInt());
        // The row is looked up again because the list reloads after the cancel; the earlier row
        // view may no longer show that position.
        StandIn.waitUntil(() -> "申请撤销".equals(text(row(query.binding.rv, 0), R.id.tv_op_status)));
        assertFalse(row(query.binding.rv, 0).findViewById(R.id.button_cancel).isEnabled());
        // The 6 bottles go back to the holding, which is again 20.
        assertEquals(20, StandIn.store().holding(StandIn.DEBIT_USER, "RW0002").get("holdQuantity").getAsInt());
        // The goods come back at their own cost (the seed's 75.00), not at today's price.
        assertEquals("75.00", StandIn.store().holding(StandIn.DEBIT_USER, "RW0002").get("openPrice").getAsString());
    }

    @Test
    public void holdingShowsItsOpenFundsToTheCent() {
        // 20 bottles at 617283.9455 cost 12345678.91, more digits than a float keeps.
        StandIn.store().holding(StandIn.DEBIT_USER, "RW0002").addProperty("openPrice", "617283.9455");
        DeliveryHoldActivity hold = Robolectric.buildActivity(DeliveryHoldActivity.class).setup().get();
        StandIn.waitUntil(() -> hold.binding.rv.getAdapter().getItemCount() == 2);
        // 20 × 617283.9455 is exactly 12345678.91, ten significant digits. A float keeps about
        // seven, so this value is shown to the cent only if the screen's arithmetic does not pass
        // through float.
        assertEquals("12345678.91", text(row(hold.binding.rv, 0), R.id.tv_openFunds));
    }

    @Test
    public void applyFormRejectsQuantitiesOutsideThePackAndTheHolding() {
        DeliveryApplyActivity apply = openApplyForm();
        // 0 fails the check for a positive quantity.
        apply.binding.tvTakeNum.setText("0");
        apply.binding.btnDeliverySubmit.performClick();
        assertEquals("提货数量必须大于0", ShadowToast.getTextOfLatestToast());

        // 8 is positive but not a multiple of the pack size of 6.
        apply.binding.tvTakeNum.setText("8");
        apply.binding.btnDeliverySubmit.performClick();
        assertEquals("提货数量必须为6的整数倍", ShadowToast.getTextOfLatestToast());

        // 24 is a multiple of 6 but more than the 20 held.
        apply.binding.tvTakeNum.setText("24");
        apply.binding.btnDeliverySubmit.performClick();
        assertEquals("可用提货数量不足", ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.store().records("deliveries").isEmpty());
    }

    @Test
    public void applyFormNeedsAContactPhone() {
        CorePreference preference = new CorePreference(App.getInstance());
        UserVo user = preference.getUserInfo();
        // The stored user info is rewritten with an empty telephone; commit writes it before the
        // form opens.
        user.setTelephone("");
        preference.setUserInfo(new Gson().toJson(user)).commit();

        DeliveryApplyActivity apply = openApplyForm();
        apply.binding.tvTakeNum.setText("6");
        apply.binding.btnDeliverySubmit.performClick();
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.store().records("deliveries").isEmpty());
    }

    @Test
    public void applyOutsideTradingHoursShowsTheScreensMessage() {
        DeliveryApplyActivity apply = openApplyForm();
        // Trading is closed after the form has loaded, so only the submit meets the closed market.
        StandIn.store().setTradingOpen(false);
        apply.binding.tvTakeNum.setText("6");
        apply.binding.btnDeliverySubmit.performClick();
        StandIn.waitUntil(() -> "对不起，非交易时间，不允许提交提货申请".equals(ShadowToast.getTextOfLatestToast()));
        // On this refusal the form stays open.
        assertFalse(apply.isFinishing());
    }
}
