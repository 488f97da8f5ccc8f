/*
 * Drives the exchange-application screen under Robolectric. setUp logs the debit user into the
 * spot tab, opens the holdings page, expands the second holdings row, presses its exchange button
 * and takes the activity that press starts. Each test then fills the apply quantity, the new
 * product, the new quantity and the float money, and submits. A passing form finishes the screen
 * and leaves records in StandIn's store under "exchanges" and "flows". A refused form shows a
 * toast and leaves "exchanges" empty.
 */
package com.yd.zytrade.ui.home;

import static com.yd.zytrade.ui.trade.TradeScreens.click;
import static com.yd.zytrade.ui.trade.TradeScreens.follow;
import static com.yd.zytrade.ui.trade.TradeScreens.idle;
import static com.yd.zytrade.ui.trade.TradeScreens.pickProduct;
import static com.yd.zytrade.ui.trade.TradeScreens.row;
import static com.yd.zytrade.ui.trade.TradeScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yd.zytrade.R;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.home.fragment.SpotFragment;
import com.yd.zytrade.ui.home.fragment.sub.TradeHoldFragment;
import com.yd.zytrade.ui.trade.TradeScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The exchange application, opened from the holdings row of the seed user's 10 MM0001, a holding that can be exchanged
 * (status 2).
 */
@RunWith(RobolectricTestRunner.class)
public class TradeHoldExchangeApplyActivityTest {

    private TradeHoldExchangeApplyActivity activity;

    @Before
    public void setUp() {
        StandIn.start();
        MainActivity main = TradeScreens.spotTab(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        SpotFragment spot = TradeScreens.shown(main, SpotFragment.class);
        // Tab 0 is the holdings page; idle runs the pending work so the page is attached before
        // the child fragments are searched.
        spot.binding.tabLayout.getTabAt(0).select();
        idle();
        // If no TradeHoldFragment is attached, hold stays null and the binding access below
        // throws, failing setup.
        TradeHoldFragment hold = null;
        for (Fragment f : spot.getChildFragmentManager().getFragments()) {
            if (f instanceof TradeHoldFragment) hold = (TradeHoldFragment) f;
        }
        RecyclerView positions = hold.binding.rvMyPositions;
        // Marks the page as visible to the user before waiting on its list.
        hold.setUserVisibleHint(true);
        // The two rows are RW0002 at position 0 and MM0001 at position 1, the holding this screen
        // is opened for.
        StandIn.waitUntil(() -> positions.getAdapter().getItemCount() == 2);
        // Clicking the row root expands it so its exchange button can be pressed; the row is
        // looked up again for that second click.
        click(row(positions, 1).findViewById(R.id.ll_root));
        click(row(positions, 1).findViewById(R.id.btn_exchange));
        activity = follow(main, TradeHoldExchangeApplyActivity.class);
    }

    @Test
    public void anExchangeApplicationReachesTheServer() {
        // The screen shows the held quantity of MM0001, which is 10.
        assertEquals("10", activity.binding.tvHoldQuantity.getText().toString());
        activity.binding.etApplyNum.setText("5");
        // tvInfo opens the product search, where pickProduct chooses the product to exchange into.
        click(activity.binding.tvInfo);
        pickProduct(activity, "RW0001");
        activity.binding.etNewNum.setText("3");
        // Choosing the subtract option sends the typed amount with a minus sign: 12.5 typed here
        // is stored as -12.5.
        click(activity.binding.rgFloatMoneySub);
        activity.binding.etFloadMoney.setText("12.5");
        click(activity.binding.btnApplySubmit);

        StandIn.waitUntil(activity::isFinishing);
        assertEquals("提交置换申请成功", toast());
        List<JsonObject> exchanges = StandIn.store().records("exchanges");
        assertEquals(1, exchanges.size());
        JsonObject exchange = exchanges.get(0);
        assertEquals("MM0001", exchange.get("commodityId").getAsString());
        assertEquals("RW0001", exchange.get("newCommodityId").getAsString());
        assertEquals("5", exchange.get("applyQty").getAsString());
        assertEquals("3", exchange.get("newQty").getAsString());
        assertEquals("-12.5", exchange.get("floatMoney").getAsString());
        // The float money is booked to the funds with its money-flow line.
        JsonObject flow = StandIn.store().records("flows").get(StandIn.store().records("flows").size() - 1);
        // The funds go from 100000.00 to 99987.50, which is 100000.00 plus -12.50. The flow's
        // changed money and the account balance both read that figure.
        assertEquals("置换浮动金额 -12.50 99987.50 99987.50", flow.get("typeName").getAsString() + " " + flow.get("floatMoney").getAsBigDecimal().setScale(2)
                + " " + flow.get("changedMoney").getAsBigDecimal().setScale(2) + " " + StandIn.store().funds(StandIn.DEBIT_USER).get("balance").getAsBigDecimal().setScale(2));
    }

    @Test
    public void aFloatMoneyInTheMillionsReachesTheServerToTheCent() {
        // The subtract option is never clicked here, so the amount keeps a plus sign.
        click(activity.binding.tvInfo);
        pickProduct(activity, "RW0001");
        activity.binding.etNewNum.setText("3");
        activity.binding.etFloadMoney.setText("1234567.89");
        click(activity.binding.btnApplySubmit);

        StandIn.waitUntil(activity::isFinishing);
        // The stored value must keep all nine digits and both decimals, with no rounding and no
        // exponent form.
        assertEquals("1234567.89", StandIn.store().records("exchanges").get(0).get("floatMoney").getAsString());
    }

    @Test
    public void anEmptyFieldIsRefusedWithItsHint() {
        click(activity.binding.tvInfo);
        pickProduct(activity, "RW0001");
        activity.binding.etFloadMoney.setText("1");
        click(activity.binding.btnApplySubmit);

        // The toast carries the field's hint. The screen stays open and nothing reaches the store.
        assertEquals("请输入申请置换数量", toast());
        assertFalse(activity.isFinishing());
        assertTrue(StandIn.store().records("exchanges").isEmpty());
    }

    @Test
    public void moreThanTheExchangeableQuantityIsRefused() {
        // 11 is one more than the 10 held, so the check at submit refuses it.
        activity.binding.etApplyNum.setText("11");
        activity.binding.etNewNum.setText("1");
        activity.binding.etFloadMoney.setText("0");
        click(activity.binding.tvInfo);
        pickProduct(activity, "RW0001");
        click(activity.binding.btnApplySubmit);

        assertEquals("使用数量不能大于可置换数量", toast());
        assertTrue(StandIn.store().records("exchanges").isEmpty());
    }
}
