/*
 * Robolectric tests that drive the debit funds screens as a user would. They log in through
 * StandIn, build activities and fragments, and click their bound views. Then they check both the
 * text on screen and the records in StandIn.store(). The funds helper reaches the funds page
 * through the Market fragment's second tab, while openWithdrawalForm and type give the withdrawal
 * tests a loaded form and a typed amount. View text is polled with StandIn.waitUntil rather than
 * read at once, because it changes only after the screens' requests are answered.
 */
package com.yd.zytrade.ui.debit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.yd.zytrade.databinding.RecyclerDebitWithdrawalBinding;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.home.fragment.MarketFragment;
import com.yd.zytrade.ui.home.fragment.sub.DebitYuFragment;
import com.yd.zytrade.ui.home.fragment.sub.DebitYuSubFragment;
import com.yd.zytrade.ui.money.MoneyIOApplyActivity;
import com.yd.zytrade.ui.trade.MoneyFlowActivity;
import com.yd.zytrade.util.BigDecimalUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

/**
 * Debit funds on the Market tab (a withdrawal listed afterwards) and restoring the
 * financing quota (it leads to the deposit form), plus the withdrawal's minimum.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitFundsTest {

    @Before
    public void setUp() {
        // JUnit runs this before every test, so logins and store changes made inside a test always
        // come after StandIn.start.
        StandIn.start();
    }

    /** The Market tab's funds page (代金), chosen as a user taps its tab. */
    private static DebitYuFragment funds(Debits.TabHost main) {
        MarketFragment market = main.market();
        // Runs queued main-thread work first so the Market fragment's tabs exist before
        // getTabAt(1) is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is the second tab; selecting it goes through the same path as a tap instead of
        // showing the page directly.
        market.binding.tabLayout.getTabAt(1).select();
        return Debits.page(market.getChildFragmentManager(), DebitYuFragment.class);
    }

    private static String money(BigDecimal value) {
        return BigDecimalUtil.formatMoney(value.toPlainString());
    }

    /** Types the amount and lets the form check it once typing has stopped. */
    /** The debit user's withdrawal form, once it shows the withdrawable amount. */
    private static DebitWithdrawalApplyActivity openWithdrawalForm() {
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        DebitWithdrawalApplyActivity apply = Robolectric.buildActivity(DebitWithdrawalApplyActivity.class).setup().get();
        // Both "--" and empty text mean the amount has not arrived, so the minimum checks never
        // run against an unloaded form.
        StandIn.waitUntil(() -> !"--".equals(apply.binding.tvAmount.getText().toString())
                && apply.binding.tvAmount.getText().length() > 0);
        return apply;
    }

    private static void type(DebitWithdrawalApplyActivity apply, String amount) throws Exception {
        apply.binding.etAmount.setText(amount);
        // The real sleep lets time pass for work off the main looper; idleFor then advances the
        // main looper's clock one second and runs what falls due, so a check scheduled after the
        // last edit has run before the caller asserts.
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void debitFundsAreWithdrawnAndTheWithdrawalIsListed() throws Exception {
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        Debits.TabHost main = Robolectric.buildActivity(Debits.TabHost.class).setup().get();
        DebitYuFragment yu = funds(main);
        // The expected text is the store's balance in the same money format, so the wait ends only
        // once the page shows that exact amount.
        String available = money(StandIn.store().available(StandIn.DEBIT_USER));
        StandIn.waitUntil(() -> available.equals(yu.binding.tvTakeOutAmount.getText().toString()));
        assertEquals(View.GONE, yu.binding.btnRecovery.getVisibility());

        yu.binding.btnWithdrawal.performClick();
        // The form is started for a result, which is why this intent comes from the for-result
        // queue and the form later reports RESULT_OK.
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        DebitWithdrawalApplyActivity apply = Robolectric.buildActivity(DebitWithdrawalApplyActivity.class, next).setup().get();
        StandIn.waitUntil(() -> available.equals(apply.binding.tvAmount.getText().toString()));
        type(apply, "1000");
        assertTrue(apply.binding.btnSubmit.isEnabled());
        apply.binding.btnSubmit.performClick();
        StandIn.waitUntil(apply::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        assertEquals(MoneyFlowActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        // compareTo ignores BigDecimal scale, so 99000 matches however the store scales it; 1000
        // has come off the balance.
        assertEquals(0, new BigDecimal("99000").compareTo(StandIn.store().available(StandIn.DEBIT_USER)));

        DebitWithdrawalActivity records = Robolectric.buildActivity(DebitWithdrawalActivity.class).setup().get();
        StandIn.waitUntil(() -> Debits.count(records.binding.rv) == 1);
        RecyclerDebitWithdrawalBinding row = Debits.row(records.binding.rv, 0);
        // Withdrawals are listed as negative amounts, so the row shows a minus sign before the
        // formatted 1000.
        assertEquals("-" + money(new BigDecimal("1000")), row.tvAmount.getText().toString());
    }

    @Test
    public void aListPageMarkedVisibleBeforeItsViewShowsItsOwnList() {
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        // A head code of "0" marks the withdrawal as accepted, giving the list page exactly one
        // record to show.
        assertEquals("0", StandIn.body(TradeGo.debitWithdrawal("1000")).getHead().getCode());
        // The funds pager marks a page visible before the page's view is made.
        DebitYuSubFragment page = DebitYuSubFragment.newInstance(3);
        page.setUserVisibleHint(true);
        Debits.TabHost host = Robolectric.buildActivity(Debits.TabHost.class).setup().get();
        // commitNow attaches the page at once, so its view is created after the visible hint was
        // set; the list must still load in that order.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        StandIn.waitUntil(() -> Debits.count(page.binding.rv) == 1);
        StandIn.settle();
    }

    @Test
    public void lessThanTheMinimumIsNotWithdrawn() throws Exception {
        DebitWithdrawalApplyActivity apply = openWithdrawalForm();
        type(apply, "0.5");
        assertEquals("提现最小金额为1.00", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.binding.btnSubmit.isEnabled());
        // Checking the store as well as the button shows that no withdrawal was sent for 0.5.
        assertEquals(0, StandIn.store().records("withdrawals").size());
    }

    @Test
    public void anEmptiedAmountOrABareDecimalPointIsNotWithdrawn() throws Exception {
        DebitWithdrawalApplyActivity apply = openWithdrawalForm();
        // A valid amount first enables the button, so the later disabled states show that clearing
        // the field or typing just "." turns it off again.
        type(apply, "1000");
        assertTrue(apply.binding.btnSubmit.isEnabled());
        type(apply, "");
        assertFalse(apply.binding.btnSubmit.isEnabled());
        type(apply, ".");
        assertFalse(apply.binding.btnSubmit.isEnabled());
        assertEquals(0, StandIn.store().records("withdrawals").size());
    }

    @Test
    public void theMissingMarginLeadsToTheDepositForm() {
        Debits.debitOfDebitUser(30);
        // The goods' price rises: the margin of the debit no longer covers it.
        StandIn.store().commodity(Debits.GOODS).addProperty("price", "150.00");
        Debits.TabHost main = Robolectric.buildActivity(Debits.TabHost.class).setup().get();
        DebitYuFragment yu = funds(main);
        // Waiting for 180.00 both waits for loading and fixes the amount that the deposit form
        // must receive.
        StandIn.waitUntil(() -> "180.00".equals(yu.binding.tvRecovery.getText().toString()));
        assertEquals(View.VISIBLE, yu.binding.btnRecovery.getVisibility());

        yu.binding.btnRecovery.performClick();
        // The restore button uses a plain start, so its intent is taken from
        // getNextStartedActivity.
        RecoverMoneyActivity recover = Robolectric.buildActivity(RecoverMoneyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.waitUntil(() -> recover.binding.btnRecover.getVisibility() == View.VISIBLE);
        assertEquals("180.00", recover.binding.tvRecover.getText().toString());
        recover.binding.btnRecover.performClick();
        Intent deposit = shadowOf(recover).getNextStartedActivity();
        assertEquals(MoneyIOApplyActivity.class.getName(), deposit.getComponent().getClassName());
        // The shortfall reaches the deposit form under "money_in" as the same two-decimal text.
        assertEquals("180.00", deposit.getStringExtra("money_in"));
    }
}
