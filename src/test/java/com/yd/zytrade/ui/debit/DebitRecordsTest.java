/*
 * Robolectric tests for the screens that list a user's debits, debit applications, returns, lends
 * and management fees, each checked against the records StandIn keeps. Data is created through
 * Debits and TradeGo before a screen is built, so each list finds it on its first request. Dialogs
 * are found by fragment tag after the main looper idles, then read through their private binding
 * field. Several tests rely on pages of ten: eleven records fill one page and need a load-more for
 * the eleventh, and a resume must bring the list back to ten.
 */
package com.yd.zytrade.ui.debit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogDebitReturnBinding;
import com.yd.zytrade.databinding.DialogForceCloseBinding;
import com.yd.zytrade.databinding.DialogRedButtonBinding;
import com.yd.zytrade.databinding.RecyclerDebitApplyListBinding;
import com.yd.zytrade.databinding.RecyclerDebitLendApplyBinding;
import com.yd.zytrade.databinding.RecyclerDebitLendBinding;
import com.yd.zytrade.databinding.RecyclerDebitListXBinding;
import com.yd.zytrade.databinding.RecyclerDebitManageFeeBinding;
import com.yd.zytrade.databinding.RecyclerDebitOrderBinding;
import com.yd.zytrade.databinding.RecyclerDebitProfitBinding;
import com.yd.zytrade.databinding.RecyclerDebitReturnBinding;
import com.yd.zytrade.databinding.SpinnerItemBinding;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.debit.fragment.DebitApplyListFragment;
import com.yd.zytrade.ui.debit.fragment.DebitLendApplyFragment;
import com.yd.zytrade.ui.debit.fragment.DebitLendListFragment;
import com.yd.zytrade.ui.debit.fragment.DebitListFragment;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * My debits and applications (forced close, cancel), a return of goods and its
 * records, lend records with their profit (a lend application cancelled) and management
 * fees, each from the screen Mine opens; plus the return quantity limits and the date range rule.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitRecordsTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    private static <T> T binding(DialogFragment dialog, Class<T> type) throws Exception {
        // getDeclaredField reads only the dialog's own class, so the dialog must declare a field
        // named binding itself.
        Field f = dialog.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        return type.cast(f.get(dialog));
    }

    private static <T> T dialog(FragmentManager manager, String tag, Class<T> type) throws Exception {
        // Idling first commits any dialog that show() has queued; without it findFragmentByTag can
        // return null and the cast or reflection fails.
        shadowOf(Looper.getMainLooper()).idle();
        return binding((DialogFragment) manager.findFragmentByTag(tag), type);
    }

    private static String debitId() {
        // Reads the id of the debit user's debit from the store each time, so it also works after
        // the debit's status has changed.
        return StandIn.record("debits", "traderId", StandIn.DEBIT_USER).get("debitId").getAsString();
    }

    @Test
    public void myDebitIsForceClosedAndMyApplicationCancelled() throws Exception {
        Debits.debitOfDebitUser(30);
        // A second credit request, still awaiting review.
        String pending = Debits.applyForCredit(StandIn.DEBIT_PHONE, 20, 20).getBody().getApplyId();

        DebitActivity debits = Robolectric.buildActivity(DebitActivity.class).setup().get();
        DebitListFragment list = Debits.page(debits.getSupportFragmentManager(), DebitListFragment.class);
        StandIn.waitUntil(() -> Debits.count(list.binding.rv) == 1);
        RecyclerDebitListXBinding row = Debits.row(list.binding.rv, 0);
        assertEquals("生效中", row.tvStatus.getText().toString());
        // The row's number must be the stored debitId, tying the row to the debit being closed.
        assertEquals(debitId(), row.tvNo.getText().toString());
        row.btnForce.performClick();
        // The force-close dialog lives in the list fragment's child manager, not the activity's.
        dialog(list.getChildFragmentManager(), "ForceClose", DialogForceCloseBinding.class).tvConfirm.performClick();
        StandIn.waitUntil(() -> list.getChildFragmentManager().findFragmentByTag("ForceClose") == null);
        // After the dialog closes, the store must hold the debit with status "4".
        assertEquals("4", StandIn.record("debits", "debitId", debitId()).get("status").getAsString());
        // The list empties because the closed debit no longer matches the default status filter.
        StandIn.waitUntil(() -> Debits.count(list.binding.rv) == 0);
        // The status popup lists the statuses; picking 待强平 lists the debit again.
        list.binding.tvStatus.performClick();
        RecyclerView statuses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        ((SpinnerItemBinding) Debits.row(statuses, 5)).tv.performClick();
        StandIn.waitUntil(() -> Debits.count(list.binding.rv) == 1);
        assertEquals("待强平", ((RecyclerDebitListXBinding) Debits.row(list.binding.rv, 0)).tvStatus.getText().toString());

        debits.binding.vp.setCurrentItem(1);
        DebitApplyListFragment applies = Debits.page(debits.getSupportFragmentManager(), DebitApplyListFragment.class);
        // Two applications are listed, and the pending one is at index 1.
        StandIn.waitUntil(() -> Debits.count(applies.binding.rv) == 2);
        RecyclerDebitApplyListBinding waiting = Debits.row(applies.binding.rv, 1);
        assertEquals(pending, waiting.tvNo.getText().toString());
        assertEquals("申请中", waiting.tvStatus.getText().toString());
        waiting.root.performClick();
        Intent next = shadowOf(debits).getNextStartedActivity();
        DebitDetailXActivity detail = Robolectric.buildActivity(DebitDetailXActivity.class, next).setup().get();
        StandIn.waitUntil(() -> detail.binding.btnCancel.getVisibility() == View.VISIBLE);
        assertEquals("20", detail.binding.tvQuantity.getText().toString());
        detail.binding.btnCancel.performClick();
        StandIn.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("RedButton") != null);
        // Cancelling stores status "-10" on the pending application.
        assertEquals("-10", StandIn.record("debitApplies", "applyId", pending).get("status").getAsString());
        DialogRedButtonBinding done = dialog(detail.getSupportFragmentManager(), "RedButton", DialogRedButtonBinding.class);
        assertEquals("您的赊货申请已取消发布", done.tvContent.getText().toString());
        done.btnConfirm.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void goodsAreReturnedAndTheReturnIsListed() throws Exception {
        Debits.debitOfDebitUser(30);
        DebitActivity debits = Robolectric.buildActivity(DebitActivity.class).setup().get();
        DebitListFragment list = Debits.page(debits.getSupportFragmentManager(), DebitListFragment.class);
        StandIn.waitUntil(() -> Debits.count(list.binding.rv) == 1);
        ((RecyclerDebitListXBinding) Debits.row(list.binding.rv, 0)).btnReturn.performClick();
        DebitReturnApplyActivity apply = Robolectric.buildActivity(DebitReturnApplyActivity.class,
                shadowOf(debits).getNextStartedActivity()).setup().get();
        // Both the remaining 30 and the default text must have loaded before the quantity is read;
        // the field starts at 10.
        StandIn.waitUntil(() -> "剩余还货数量30".equals(apply.binding.tvRange.getText().toString())
                && apply.binding.tvDefault.getText().length() > 0);
        assertEquals("10", apply.binding.etQuantity.getText().toString());

        // The order can be picked again from the debit orders of the goods.
        apply.binding.tvOrder.performClick();
        // The order screen is started for a result; since both activities are built separately,
        // its result intent is handed back to the form through receiveResult.
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        DebitOrderActivity orders = Robolectric.buildActivity(DebitOrderActivity.class, pick).setup().get();
        StandIn.waitUntil(() -> Debits.count(orders.binding.rv) == 1);
        ((RecyclerDebitOrderBinding) Debits.row(orders.binding.rv, 0)).root.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(orders).getResultCode());
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, shadowOf(orders).getResultIntent());
        // The order field shows a label and the chosen debitId, separated by four spaces.
        assertEquals("赊货编号    " + debitId(), apply.binding.tvOrder.getText().toString());

        // Returning 20 of the 30 leaves 10, which both the result dialog and the stored
        // curDebitQty must show.
        apply.binding.etQuantity.setText("20");
        apply.binding.btnSubmit.performClick();
        StandIn.waitUntil(() -> apply.getSupportFragmentManager().findFragmentByTag("DebitReturn") != null);
        DialogDebitReturnBinding result = dialog(apply.getSupportFragmentManager(), "DebitReturn", DialogDebitReturnBinding.class);
        assertEquals("剩余还货数量10", result.tvLeft.getText().toString());
        assertEquals(10, StandIn.record("debits", "debitId", debitId()).get("curDebitQty").getAsInt());
        result.tvConfirm.performClick();
        assertTrue(apply.isFinishing());

        DebitReturnActivity returns = Robolectric.buildActivity(DebitReturnActivity.class).setup().get();
        StandIn.waitUntil(() -> Debits.count(returns.binding.rv) == 1);
        RecyclerDebitReturnBinding row = Debits.row(returns.binding.rv, 0);
        // The only return row shows the 20 just returned, and its detail shows the debit number
        // and the 10 left.
        assertEquals("20", row.tvReturn.getText().toString());
        row.root.performClick();
        DebitReturnDetailActivity detail = Robolectric.buildActivity(DebitReturnDetailActivity.class,
                shadowOf(returns).getNextStartedActivity()).setup().get();
        assertEquals(debitId(), detail.binding.tvNo.getText().toString());
        assertEquals("10", detail.binding.tvLeftQuantity.getText().toString());
    }

    @Test
    public void returnsPastTheFirstPageAreLoadedByPullingUp() {
        Debits.debitOfDebitUser(30);
        // Eleven returns of 1 each are made so that the first page holds 10 and the eleventh needs
        // a load-more.
        for (int i = 0; i < 11; i++) {
            assertEquals("0", StandIn.body(TradeGo.debitReturn(debitId(), 1)).getHead().getCode());
        }
        DebitReturnActivity returns = Robolectric.buildActivity(DebitReturnActivity.class).setup().get();
        StandIn.waitUntil(() -> Debits.count(returns.binding.rv) == 10);
        returns.binding.refreshLayout.autoLoadMore();
        StandIn.waitUntil(() -> Debits.count(returns.binding.rv) == 11);
    }

    @Test
    public void myApplicationsAreListedOnceWhenIComeBackAfterLoadingMore() {
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        for (int i = 0; i < 11; i++) {
            // Eleven applications of 10 make a first page of 10 plus one more page holding the
            // eleventh.
            assertEquals("0", Debits.applyForCredit(StandIn.DEBIT_PHONE, 10, 20).getHead().getCode());
        }
        ActivityController<DebitActivity> screen = Robolectric.buildActivity(DebitActivity.class).setup();
        screen.get().binding.vp.setCurrentItem(1);
        DebitApplyListFragment applies = Debits.page(screen.get().getSupportFragmentManager(), DebitApplyListFragment.class);
        StandIn.waitUntil(() -> Debits.count(applies.binding.rv) == 10);
        applies.binding.refreshLayout.autoLoadMore();
        StandIn.waitUntil(() -> Debits.count(applies.binding.rv) == 11);
        // Back from another screen, the list is loaded again from its first page.
        screen.pause().resume();
        StandIn.settle();
        assertEquals(10, Debits.count(applies.binding.rv));
    }

    @Test
    public void theReturnedQuantityStaysWithinTheMinimumAndWhatIsLeft() {
        Debits.debitOfDebitUser(30);
        DebitReturnApplyActivity apply = Robolectric.buildActivity(DebitReturnApplyActivity.class,
                new Intent().putExtra("debitId", debitId())).setup().get();
        StandIn.waitUntil(() -> "剩余还货数量30".equals(apply.binding.tvRange.getText().toString()));
        // 40 exceeds the 30 left, 5 is below the minimum 10 and empty text is refused, each with
        // its own toast.
        apply.binding.etQuantity.setText("40");
        apply.binding.btnSubmit.performClick();
        assertEquals("还货数量不大于30", ShadowToast.getTextOfLatestToast());
        apply.binding.etQuantity.setText("5");
        apply.binding.btnSubmit.performClick();
        assertEquals("还货数量不小于10", ShadowToast.getTextOfLatestToast());
        apply.binding.etQuantity.setText("");
        apply.binding.btnSubmit.performClick();
        assertEquals("请输入还货数量", ShadowToast.getTextOfLatestToast());
        // No stored return proves that none of the three refused quantities reached the store.
        assertEquals(0, StandIn.store().records("returns").size());
    }

    @Test
    public void myLendShowsItsProfitAndAPendingLendIsCancelled() throws Exception {
        // The debit user lends 20 against a demand of 50, then gets 10 more goods and applies to
        // lend them; that second application stays pending.
        String demand = Debits.publishDemand(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD, StandIn.PLAIN_PHONE, 50);
        Debits.lend(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD, StandIn.DEBIT_PHONE, demand, 20);
        StandIn.store().changeHolding(StandIn.DEBIT_USER, Debits.GOODS, 10, Debits.price());
        String pending = Debits.lendApply(demand, 10);

        DebitLendActivity lends = Robolectric.buildActivity(DebitLendActivity.class).setup().get();
        DebitLendListFragment list = Debits.page(lends.getSupportFragmentManager(), DebitLendListFragment.class);
        StandIn.waitUntil(() -> Debits.count(list.binding.rv) == 1);
        RecyclerDebitLendBinding row = Debits.row(list.binding.rv, 0);
        // Only the effective lend of 20 appears in the lends list.
        assertEquals("20", row.tvLendQuantity.getText().toString());
        row.root.performClick();
        DebitLendDetailActivity detail = Robolectric.buildActivity(DebitLendDetailActivity.class,
                shadowOf(lends).getNextStartedActivity()).setup().get();
        StandIn.waitUntil(() -> detail.binding.llProfit.getVisibility() == View.VISIBLE);
        JsonObject lend = StandIn.record("lends", "traderId", StandIn.DEBIT_USER);
        // The expected profit comes from the stored lend in the screen's money format; the detail
        // screen and the profit list, with a plus sign, must both show it.
        String profit = BigDecimalUtil.formatMoney(lend.get("totalProfit").getAsBigDecimal().toPlainString());
        assertEquals(profit, detail.binding.tvTotalProfit2.getText().toString());
        detail.binding.tvProfitDetail.performClick();
        DebitProfitActivity profits = Robolectric.buildActivity(DebitProfitActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        StandIn.waitUntil(() -> Debits.count(profits.binding.rv) == 1);
        assertEquals("+" + profit, ((RecyclerDebitProfitBinding) Debits.row(profits.binding.rv, 0)).tvAmount.getText().toString());

        lends.binding.vp.setCurrentItem(1);
        DebitLendApplyFragment applies = Debits.page(lends.getSupportFragmentManager(), DebitLendApplyFragment.class);
        // The applications page lists the approved application and the pending one, with the
        // pending one at index 1.
        StandIn.waitUntil(() -> Debits.count(applies.binding.rv) == 2);
        RecyclerDebitLendApplyBinding waiting = Debits.row(applies.binding.rv, 1);
        assertEquals(pending, waiting.tvNo.getText().toString());
        waiting.root.performClick();
        DebitLendDetailActivity apply = Robolectric.buildActivity(DebitLendDetailActivity.class,
                shadowOf(lends).getNextStartedActivity()).setup().get();
        StandIn.waitUntil(() -> apply.binding.btnCancel.getVisibility() == View.VISIBLE);
        apply.binding.btnCancel.performClick();
        StandIn.waitUntil(() -> apply.getSupportFragmentManager().findFragmentByTag("RedButton") != null);
        // Cancelling stores status "-10", as for debit applications.
        assertEquals("-10", StandIn.record("lendApplies", "applyId", pending).get("status").getAsString());
    }

    @Test
    public void managementFeesAreListedForTheChosenDates() throws Exception {
        Debits.debitOfDebitUser(30);
        DebitManageFeeActivity fees = Robolectric.buildActivity(DebitManageFeeActivity.class).setup().get();
        assertEquals(View.VISIBLE, fees.binding.llSearch.getVisibility());
        StandIn.waitUntil(() -> Debits.count(fees.binding.rv) == 1);
        RecyclerDebitManageFeeBinding row = Debits.row(fees.binding.rv, 0);
        assertEquals(debitId(), row.tvDebitId.getText().toString());
        JsonObject fee = StandIn.record("manageFees", "debitId", debitId());
        // Fees are listed as negative amounts, with a minus sign before the formatted stored fee.
        assertEquals("-" + BigDecimalUtil.formatMoney(fee.get("fee").getAsBigDecimal().toPlainString()),
                row.tvAmount.getText().toString());

        // An end date before the start is not asked for: the list stays.
        String tomorrow = DateUtil.dateToString(System.currentTimeMillis() + 86400000L);
        String today = DateUtil.dateToString(System.currentTimeMillis());
        fees.binding.tvStartTime.setText(tomorrow);
        fees.binding.tvEndTime.setText(today);
        // With the start after the end, no request is made; the sleep and idle give any reload
        // time to run, and the one row must remain.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Debits.count(fees.binding.rv));
        // A range after the fee was charged lists none.
        fees.binding.tvEndTime.setText(tomorrow);
        StandIn.waitUntil(() -> Debits.count(fees.binding.rv) == 0);
        assertEquals("暂无管理费记录", ShadowToast.getTextOfLatestToast());
    }
}
