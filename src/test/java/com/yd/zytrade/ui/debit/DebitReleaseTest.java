/*
 * Tests for publishing a credit request through DebitReleaseActivity, run under Robolectric
 * against the StandIn server and its store. setUp logs the debit user in, builds the screen and
 * waits until the goods name and a first quote are shown. pickDueDate opens the calendar dialog,
 * moves to next month, taps that month's second trading day and confirms it. submit then taps
 * submit until the DebitApply confirmation dialog opens. The tests read the dialogs' private
 * bindings by reflection and check what the server stored in "debitApplies", the screen's quantity
 * limits, and what happens when the SMS code is left empty.
 */
package com.yd.zytrade.ui.debit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.google.gson.JsonObject;
import com.yd.zytrade.data.TradeEventVo;
import com.yd.zytrade.databinding.DialogCalenderPickerBinding;
import com.yd.zytrade.databinding.DialogDebitApplyBinding;
import com.yd.zytrade.databinding.DialogRedButtonBinding;
import com.yd.zytrade.databinding.RecyclerCalendarPickerBinding;
import com.yd.zytrade.dialog.CalenderPickerDialog;
import com.yd.zytrade.dialog.DebitApplyDialog;
import com.yd.zytrade.dialog.RedButtonDialog;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

/**
 * Publishing a credit request (DebitReleaseActivity): goods, quantity, a due date from the
 * trading calendar and the SMS code; the server records it. Plus the quantity limits of the form and
 * the missing code.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitReleaseTest {
    /**
     * A new screen is built for each test in setUp.
     */
    private DebitReleaseActivity screen;

    @Before
    public void setUp() {
        StandIn.start();
        // The login comes before the activity is built, so the screen's first requests run as
        // DEBIT_USER.
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        // setup() takes the activity through create, start and resume, so its views and bindings
        // exist when the wait below starts.
        screen = Robolectric.buildActivity(DebitReleaseActivity.class).setup().get();
        // The goods config and the first quote are in.
        StandIn.waitUntil(() -> Debits.GOODS_NAME.equals(screen.binding.tvGoods.getText().toString())
                && !"--".equals(screen.binding.tvPriceUp.getText().toString()));
    }

    private static <T> T binding(Object dialog, Class<T> type) throws Exception {
        // getDeclaredField looks only at the dialog's own class, so it throws NoSuchFieldException
        // if "binding" is declared on a superclass; setAccessible lets the test read the field
        // even when it is private.
        Field f = dialog.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        // cast throws ClassCastException if the field holds a binding of another type.
        return type.cast(f.get(dialog));
    }

    /**
     * Picks the second trading day of next month in the calendar dialog and confirms it (the period
     * then holds a trading day besides today's, whatever day today is).
     */
    private void pickDueDate() throws Exception {
        screen.binding.tvDeadline.performClick();
        // The dialog is looked up by the tag "CalenderPicker", spelled as the code spells it.
        StandIn.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("CalenderPicker") != null);
        CalenderPickerDialog calendar = (CalenderPickerDialog) screen.getSupportFragmentManager().findFragmentByTag("CalenderPicker");
        DialogCalenderPickerBinding picker = binding(calendar, DialogCalenderPickerBinding.class);
        Calendar next = Calendar.getInstance();
        // Calendar.MONTH is zero-based and add rolls past December, so in December MONTH goes from
        // 11 to 0 and month becomes "1".
        next.add(Calendar.MONTH, 1);
        String month = String.valueOf(next.get(Calendar.MONTH) + 1);
        // A single tap moves the grid on by one month, to the month computed above.
        picker.ivMonthIncrease.performClick();
        // The grid shows the weeks of next month once its trade events are in.
        StandIn.waitUntil(() -> daysOf(picker.rv, month) >= 28);
        RecyclerView rv = picker.rv;
        // The loop has no bound and stops at the break. get(i) throws IndexOutOfBoundsException if
        // the list runs out before a second trading day of the month is found.
        for (int i = 0, tradingDays = 0; ; i++) {
            TradeEventVo day = days(rv).get(i);
            // Because && short-circuits, tradingDays goes up only for days of the target month
            // with isTradeDate 1. Leading days of the previous month on the grid are skipped, and
            // the cell is tapped when the count reaches 2.
            if (DateUtil.dateToStringWithChineseOnlyMonth(day.getTradeDate()).equals(month) && day.getIsTradeDate() == 1
                    && ++tradingDays == 2) {
                // Debits.row lays the list out at 1080×6000 so that this position has a view
                // holder.
                RecyclerCalendarPickerBinding cell = Debits.row(rv, i);
                cell.tv.performClick();
                break;
            }
        }
        picker.btnSure.performClick();
        // Idling the main looper lets the confirmed date reach tvDeadline before the caller reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the grid's days that fall in the given month. The wait in pickDueDate needs at least
     * 28 because every month has at least 28 days, so a smaller count means the grid has not
     * switched yet.
     */
    private static int daysOf(RecyclerView rv, String month) {
        int n = 0;
        for (TradeEventVo day : days(rv)) {
            if (DateUtil.dateToStringWithChineseOnlyMonth(day.getTradeDate()).equals(month)) n++;
        }
        return n;
    }

    /**
     * The adapter is assumed to be a BaseAdapter of TradeEventVo; any other adapter fails with
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static List<TradeEventVo> days(RecyclerView rv) {
        return ((BaseAdapter<TradeEventVo, ?>) rv.getAdapter()).getDataList();
    }

    /** Submits until the trade days of the period are counted and the confirmation opens. */
    private DebitApplyDialog submit() {
        // waitUntil evaluates this lambda again and again, so each pass taps submit, drains the
        // main looper and checks for the dialog. Submit is therefore tapped until the dialog
        // exists.
        StandIn.waitUntil(() -> {
            screen.binding.btnSubmit.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return screen.getSupportFragmentManager().findFragmentByTag("DebitApply") != null;
        });
        return (DebitApplyDialog) screen.getSupportFragmentManager().findFragmentByTag("DebitApply");
    }

    @Test
    public void aCreditRequestIsPublishedWithItsSmsCode() throws Exception {
        // 30 lies between the goods' limits of 10 and 100 checked in the next test.
        screen.binding.etQuantity.setText("30");
        pickDueDate();
        // The picked date is shown as a full ten-character date string.
        assertEquals(10, screen.binding.tvDeadline.getText().length());

        DebitApplyDialog confirm = submit();
        DialogDebitApplyBinding dialog = binding(confirm, DialogDebitApplyBinding.class);
        assertEquals("30", dialog.tvQuantity.getText().toString());
        assertEquals(screen.binding.tvDeadline.getText().toString(), dialog.tvDeadline.getText().toString());
        assertEquals(StandIn.DEBIT_PHONE, dialog.tvPhone.getText().toString());
        // sendCode taps the dialog's send text, waits for a new "sms" record and returns the code
        // sent to the phone.
        dialog.etCode.setText(Debits.sendCode(dialog.tvSendCode, StandIn.DEBIT_PHONE));
        dialog.btnConfirm.performClick();

        // The RedButton dialog opens only after the server has accepted the request.
        StandIn.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("RedButton") != null);
        JsonObject apply = StandIn.store().records("debitApplies").get(0);
        assertEquals(StandIn.DEBIT_USER, apply.get("traderId").getAsString());
        assertEquals(Debits.GOODS, apply.get("commodityId").getAsString());
        assertEquals(30, apply.get("debitQty").getAsInt());
        assertEquals("10", apply.get("status").getAsString());
        // endDate is stored as epoch milliseconds; formatted back with DateUtil.dateToString it
        // must give the date the screen showed.
        assertEquals(screen.binding.tvDeadline.getText().toString(), DateUtil.dateToString(apply.get("endDate").getAsLong()));
        // The request holds the trade days and the fee the dialog showed.
        assertEquals(dialog.tvDays.getText() + " " + dialog.tvTotalManageFee.getText(),
                apply.get("traderDays").getAsInt() + " " + BigDecimalUtil.formatMoney(apply.get("totalManageFee").getAsString()));

        RedButtonDialog done = (RedButtonDialog) screen.getSupportFragmentManager().findFragmentByTag("RedButton");
        // Confirming the success dialog closes the screen with RESULT_OK for its caller.
        binding(done, DialogRedButtonBinding.class).btnConfirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theQuantityStaysBetweenTheGoodsMinimumAndMaximum() {
        // The quantity starts at the minimum, so one decrease shows the lower-limit error and
        // leaves the field at 10.
        screen.binding.ivDecrease.performClick();
        assertEquals("可赊数量不得低于10", screen.binding.tvAmountError.getText().toString());
        assertEquals("10", screen.binding.etQuantity.getText().toString());

        screen.binding.etQuantity.setText("100");
        // At 100 an increase shows the upper-limit error and the value stays at 100.
        screen.binding.ivIncrease.performClick();
        assertEquals("可赊数量不得高于100", screen.binding.tvAmountError.getText().toString());
        assertEquals("100", screen.binding.etQuantity.getText().toString());

        screen.binding.etQuantity.setText("25");
        // 25 lies inside the limits, yet submit is refused with a toast; this test has picked no
        // due date.
        screen.binding.btnSubmit.performClick();
        assertEquals("赊货数量不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheSmsCodeNothingIsPublished() throws Exception {
        // The quantity is left at its initial value and no code is typed in.
        pickDueDate();
        DebitApplyDialog confirm = submit();
        binding(confirm, DialogDebitApplyBinding.class).btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // After the refused confirm the dialog stays open, nothing is stored and no success dialog
        // appears.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("DebitApply"));
        assertEquals(0, StandIn.store().records("debitApplies").size());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("RedButton"));
    }
}
