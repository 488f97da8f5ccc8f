/*
 * Exercises the spot tab's four child pages (holdings, buy, sell, open orders) after logging in
 * the debit user. setUp sets host and spot, which every helper shares. page finds an attached
 * child page by class, selectTab switches the tab, and held reads a holding from StandIn's store.
 * The two page helpers bring buy or sell to a chosen product with its quote loaded. order builds
 * raw order parameters that tests post straight to the server through TradeGo. Tests act through
 * clicks and typing, then check views, toasts, dialogs found by tag, and the store's "orders"
 * records.
 */
package com.yd.zytrade.ui.home.fragment;

import static com.yd.zytrade.ui.trade.TradeScreens.click;
import static com.yd.zytrade.ui.trade.TradeScreens.dialog;
import static com.yd.zytrade.ui.trade.TradeScreens.follow;
import static com.yd.zytrade.ui.trade.TradeScreens.idle;
import static com.yd.zytrade.ui.trade.TradeScreens.idleFor;
import static com.yd.zytrade.ui.trade.TradeScreens.pickProduct;
import static com.yd.zytrade.ui.trade.TradeScreens.row;
import static com.yd.zytrade.ui.trade.TradeScreens.toast;
import static com.yd.zytrade.ui.trade.TradeScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.HoldGoodsAdapter;
import com.yd.zytrade.adapter.TradeOrderAdapter;
import com.yd.zytrade.data.HoldingSummaryVo;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.home.fragment.sub.TradeBuyFragment;
import com.yd.zytrade.ui.home.fragment.sub.TradeHoldFragment;
import com.yd.zytrade.ui.home.fragment.sub.TradeOrderFragment;
import com.yd.zytrade.ui.home.fragment.sub.TradeSellFragment;
import com.yd.zytrade.ui.home.MainActivity;
import com.yd.zytrade.ui.trade.TradeOrderDetailActivity;
import com.yd.zytrade.ui.trade.TradeScreens;
import com.yd.zytrade.ui.trade.TradeSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * The spot tab of the main screen (holdings, buy, sell, open orders) against the stand-in server,
 * logged in from the launcher as the seed user who holds 20 of RW0002 (price 80.00); RW0001 trades at
 * 120.00 (limits 106.20 - 129.80).
 */
@RunWith(RobolectricTestRunner.class)
public class SpotFragmentTest {

    /**
     * Set anew in each setUp by logging in, so no state carries from one test to the next.
     */
    private MainActivity host;
    private SpotFragment spot;

    @Before
    public void setUp() {
        StandIn.start();
        host = TradeScreens.spotTab(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        spot = TradeScreens.shown(host, SpotFragment.class);
    }

    /**
     * Returns the first attached child of the type. It throws instead of returning null, so a
     * missing page fails naming its class.
     */
    private <F extends Fragment> F page(Class<F> type) {
        for (Fragment f : spot.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Positions are 0 holdings, 1 buy, 2 sell and 3 orders; the sell button's jump to position 2
     * confirms the sell page. idle lets the page attach before page() looks it up.
     */
    private void selectTab(int position) {
        spot.binding.tabLayout.getTabAt(position).select();
        idle();
    }

    /**
     * A product with no holding record counts as 0, so the open-order test can assert 0 for
     * RW0001.
     */
    private int held(String commodityId) {
        JsonObject h = StandIn.store().holding(StandIn.DEBIT_USER, commodityId);
        return h == null ? 0 : h.get("holdQuantity").getAsInt();
    }

    /** The buy page with RW0001 chosen on the product search and its quote in (after one poll). */
    private TradeBuyFragment buyPageWithRw001() {
        selectTab(1);
        TradeBuyFragment buy = page(TradeBuyFragment.class);
        click(buy.binding.tvInfo);
        pickProduct(host, "RW0001");
        // 1000 is the buyable maximum shown once RW0001 is chosen, which shows the choice has been
        // applied.
        StandIn.waitUntil(() -> "1000".equals(buy.binding.tvAmountMax.getText().toString()));
        // Advances the main looper's clock 6 s so the scheduled quote request runs; only then does
        // the last price read 120.00.
        idleFor(6000);
        StandIn.waitUntil(() -> "120.00".equals(buy.binding.tvLastPx.getText().toString()));
        return buy;
    }

    /** The sell page with the held RW0002 chosen on the product search and its quote in (after one poll). */
    private TradeSellFragment sellPageWithRw002() {
        selectTab(2);
        TradeSellFragment sell = page(TradeSellFragment.class);
        click(sell.binding.tvInfo);
        pickProduct(host, "RW0002");
        // 20 is the sellable maximum, equal to the seed holding of RW0002.
        StandIn.waitUntil(() -> "20".equals(sell.binding.tvAmountMax.getText().toString()));
        idleFor(6000);
        StandIn.waitUntil(() -> "80.00".equals(sell.binding.tvLastPx.getText().toString()));
        return sell;
    }

    /** Two of commodityId at price, for the seed user against firm 90001. */
    private static Map<String, Object> order(String commodityId, String price) {
        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", commodityId);
        // The fixed quantity of 2 is why the order detail and the cancel dialog later show 2 left.
        params.put("quantity", 2);
        // Built from the string, so the price keeps its exact decimal value.
        params.put("price", new BigDecimal(price));
        params.put("otherFirmId", "90001");
        return params;
    }

    /**
     * Cancels the one open order in the page's list; then the page is removed, a later open order reaches the server,
     * and the 2 s reload after a cancel is waited out.
     */
    private void cancelThenLeaveWithALaterOrder(Fragment page, RecyclerView list, Map<String, Object> laterOrder, boolean sell) {
        // The page must show exactly one open order before its cancel button is pressed.
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.btn_cancel));
        // The cancel dialog is looked up by its tag in the page's own child fragment manager.
        click(dialog(page.getChildFragmentManager(), "TradeCancel").findViewById(R.id.tv_confirm));
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 0);

        // The later order is posted straight to the server: a close order for a sell page, an open
        // order otherwise.
        StandIn.body(sell ? TradeGo.indexPriceCloseOrder(laterOrder) : TradeGo.indexPriceOpenOrder(laterOrder));
        // commitNow removes the page at once, inside the 2 s before the reload that follows a
        // cancel.
        spot.getChildFragmentManager().beginTransaction().remove(page).commitNow();
        // Runs the clock past that 2 s delay, then lets pending server calls finish, so a stale
        // reload would already have filled the list.
        idleFor(2000);
        StandIn.settle();
    }

    @Test
    public void holdingsShowTheHeldGoodsAndTheFunds() {
        selectTab(0);
        TradeHoldFragment hold = page(TradeHoldFragment.class);
        hold.setUserVisibleHint(true);
        // The funds field holds "--" until the funds reply arrives.
        StandIn.waitUntil(() -> !"--".equals(hold.binding.tvAvailableMoney.getText().toString()));

        HoldGoodsAdapter adapter = (HoldGoodsAdapter) hold.binding.rvMyPositions.getAdapter();
        assertEquals(2, adapter.getItemCount());
        HoldingSummaryVo vo = adapter.getDataList().get(0);
        assertEquals("RW0002", vo.getCommodityId());
        // The held and available parts are both 20 for RW0002.
        assertEquals("20/20", ((TextView) row(hold.binding.rvMyPositions, 0).findViewById(R.id.tv_hold_available_num)).getText().toString());
        assertEquals("1950.00", hold.binding.tvHoldMoney.getText().toString());
        assertEquals("100000.00", hold.binding.tvAvailableMoney.getText().toString());
        // The total is holdings plus available: 1950.00 + 100000.00 = 101950.00.
        assertEquals("101950.00", hold.binding.tvTotalMoney.getText().toString());

        // The expanded row's unfreeze button lists the holding's unfreeze schedule.
        click(row(hold.binding.rvMyPositions, 0).findViewById(R.id.ll_root));
        // The unfreeze button can be pressed only after the row is expanded.
        click(row(hold.binding.rvMyPositions, 0).findViewById(R.id.btn_unfrozen));
        RecyclerView schedule = dialog(hold.getChildFragmentManager(), "Unfrozen").findViewById(R.id.rv);
        // The schedule dialog lists two entries for this holding.
        assertEquals(2, schedule.getAdapter().getItemCount());

        // The MM0001 row reads its class name with province and area (道地药材); expanded, it offers 商品置换 (status 2).
        android.view.View herb = row(hold.binding.rvMyPositions, 1);
        assertEquals("道地药材 云南 文山", ((TextView) herb.findViewById(R.id.tv_category)).getText() + " "
                + ((TextView) herb.findViewById(R.id.tv_province)).getText() + " " + ((TextView) herb.findViewById(R.id.tv_area)).getText());
        click(herb.findViewById(R.id.ll_root));
        // Row 1 is looked up again after the expand click before the exchange button is checked.
        assertTrue(row(hold.binding.rvMyPositions, 1).findViewById(R.id.btn_exchange).isShown());
    }

    @Test
    public void aBuyTypedOnTheKeyboardAndConfirmedLandsInTheHoldings() {
        TradeBuyFragment buy = buyPageWithRw001();
        // The price field starts at the last price.
        assertEquals("120.00", buy.binding.safeeditPrice.getText().toString());

        // 121 lies within the 106.20 - 129.80 limits and is at or above the 120.00 price, so the
        // order deals at once.
        type(buy.binding.safeeditPrice, "121");
        type(buy.binding.safeeditAmount, "10");
        // The button enables only when both quantity and price are non-zero.
        assertTrue(buy.binding.btnBuy.isEnabled());
        click(buy.binding.btnBuy);
        android.view.View confirm = dialog(buy.getChildFragmentManager(), "TradeInfo");
        assertEquals("RW0001", ((TextView) confirm.findViewById(R.id.tv_dialog_code)).getText().toString());
        assertEquals("121", ((TextView) confirm.findViewById(R.id.tv_dialog_price)).getText().toString());
        assertEquals("10", ((TextView) confirm.findViewById(R.id.tv_dialog_amount)).getText().toString());
        click(confirm.findViewById(R.id.tv_confirm));

        StandIn.waitUntil(() -> held("RW0001") == 10);
        JsonObject order = StandIn.record("orders", "commodityId", "RW0001");
        // State code 3 for this dealt order. The below-price order stays at 1, and a confirmed
        // cancel turns an order to 4.
        assertEquals("3", order.get("orderStateCode").getAsString());
        // The page's tick list shows the deal on the next quote poll.
        android.widget.ListView ticks = buy.binding.chart.getFChart(2).findViewById(com.pelderel.common.R.id.listview);
        idleFor(6000);
        // The wait begins only after the clock has moved on 6 s.
        StandIn.waitUntil(() -> ticks.getAdapter().getCount() == 1);

        selectTab(0);
        TradeHoldFragment hold = page(TradeHoldFragment.class);
        // Three rows now: the two seed holdings plus RW0001.
        StandIn.waitUntil(() -> hold.binding.rvMyPositions.getAdapter().getItemCount() == 3);
        boolean shown = false;
        for (HoldingSummaryVo vo : ((HoldGoodsAdapter) hold.binding.rvMyPositions.getAdapter()).getDataList()) {
            // With |=, any row showing 10 of RW0001 sets the flag; no later row can clear it.
            shown |= "RW0001".equals(vo.getCommodityId()) && vo.getHoldQuantity() == 10;
        }
        assertTrue(shown);
    }

    @Test
    public void aBuyBelowThePriceStaysOpenOnTheBuyPage() {
        TradeBuyFragment buy = buyPageWithRw001();
        // 110 is under the 120.00 price, so the order stays open instead of dealing.
        type(buy.binding.safeeditPrice, "110");
        type(buy.binding.safeeditAmount, "3");
        click(buy.binding.btnBuy);
        click(dialog(buy.getChildFragmentManager(), "TradeInfo").findViewById(R.id.tv_confirm));

        // The buy page's own list shows the open order.
        StandIn.waitUntil(() -> buy.binding.rv.getAdapter().getItemCount() == 1);
        assertEquals(0, held("RW0001"));
        assertEquals("1", StandIn.record("orders", "commodityId", "RW0001").get("orderStateCode").getAsString());
    }

    /** The buy page left within the 2 s after a cancel from its list reloads no more: a later open order does not reach it. */
    @Test
    public void aBuyPageLeftRightAfterACancelIsNotReloaded() {
        TradeBuyFragment buy = buyPageWithRw001();
        type(buy.binding.safeeditPrice, "110");
        type(buy.binding.safeeditAmount, "3");
        click(buy.binding.btnBuy);
        click(dialog(buy.getChildFragmentManager(), "TradeInfo").findViewById(R.id.tv_confirm));
        // false makes the later order an open order at 100, the same side as the buy page's list.
        cancelThenLeaveWithALaterOrder(buy, buy.binding.rv, order("RW0001", "100"), false);
        // The list stays empty although the server now holds a later open order.
        assertEquals(0, buy.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void zeroOrEmptyQuantityOrPriceCannotBeSent() {
        TradeBuyFragment buy = buyPageWithRw001();
        // Zero and empty each disable the button, first for quantity, then for price; 5 at 120
        // enables it.
        type(buy.binding.safeeditAmount, "0");
        assertFalse(buy.binding.btnBuy.isEnabled());
        type(buy.binding.safeeditAmount, "");
        assertFalse(buy.binding.btnBuy.isEnabled());
        type(buy.binding.safeeditAmount, "5");
        type(buy.binding.safeeditPrice, "0");
        assertFalse(buy.binding.btnBuy.isEnabled());
        type(buy.binding.safeeditPrice, "");
        assertFalse(buy.binding.btnBuy.isEnabled());
        type(buy.binding.safeeditPrice, "120");
        assertTrue(buy.binding.btnBuy.isEnabled());
    }

    @Test
    public void aPriceAboveTheUpperLimitIsRefused() {
        TradeBuyFragment buy = buyPageWithRw001();
        // 130 is above the 129.80 upper limit, so the toast shows, no confirm dialog opens and no
        // order is recorded.
        type(buy.binding.safeeditPrice, "130");
        type(buy.binding.safeeditAmount, "1");
        click(buy.binding.btnBuy);

        assertEquals(host.getString(R.string.redwine_trade_up_tip), toast());
        assertNull(buy.getChildFragmentManager().findFragmentByTag("TradeInfo"));
        assertTrue(StandIn.store().records("orders").isEmpty());
    }

    /** From the holdings row's sell button to the sell page, which lowers the holding. */
    @Test
    public void aSellFromTheHoldingsRowLowersTheHolding() {
        selectTab(0);
        TradeHoldFragment hold = page(TradeHoldFragment.class);
        hold.setUserVisibleHint(true);
        StandIn.waitUntil(() -> hold.binding.rvMyPositions.getAdapter().getItemCount() == 2);
        click(row(hold.binding.rvMyPositions, 0).findViewById(R.id.ll_root));
        // The sell button switches the pager to the sell page with RW0002 already chosen.
        click(row(hold.binding.rvMyPositions, 0).findViewById(R.id.btn_sell));

        assertEquals(2, spot.binding.vp.getCurrentItem());
        TradeSellFragment sell = page(TradeSellFragment.class);
        StandIn.waitUntil(() -> "20".equals(sell.binding.tvAmountMax.getText().toString()));
        idleFor(6000);
        StandIn.waitUntil(() -> "80.00".equals(sell.binding.tvLastPx.getText().toString()));

        // 79 is under the 80.00 price, so the sale deals at once: 20 - 5 leaves 15.
        type(sell.binding.safeeditPrice, "79");
        type(sell.binding.safeeditAmount, "5");
        click(sell.binding.btnSell);
        click(dialog(sell.getChildFragmentManager(), "TradeInfo").findViewById(R.id.tv_confirm));

        StandIn.waitUntil(() -> held("RW0002") == 15);
        // The sell page shows the lowered sellable quantity.
        StandIn.waitUntil(() -> "15".equals(sell.binding.tvAmountMax.getText().toString()));
    }

    /** The sell page left within the 2 s after a cancel from its list reloads no more: a later open order does not reach it. */
    @Test
    public void aSellPageLeftRightAfterACancelIsNotReloaded() {
        TradeSellFragment sell = sellPageWithRw002();
        type(sell.binding.safeeditPrice, "85");
        type(sell.binding.safeeditAmount, "5");
        click(sell.binding.btnSell);
        click(dialog(sell.getChildFragmentManager(), "TradeInfo").findViewById(R.id.tv_confirm));
        // true makes the later order a close order at 85 for RW0002.
        cancelThenLeaveWithALaterOrder(sell, sell.binding.rv, order("RW0002", "85"), true);
        assertEquals(0, sell.binding.rv.getAdapter().getItemCount());
    }

    /** Clearing the product search's key shows every product again. */
    @Test
    public void clearingTheSearchKeyShowsEveryProductAgain() {
        selectTab(1);
        click(page(TradeBuyFragment.class).binding.tvInfo);
        TradeSearchActivity search = follow(host, TradeSearchActivity.class);
        // Waits until more than one product is listed, so the single-row filter below is a real
        // change.
        StandIn.waitUntil(() -> search.binding.rv.getAdapter().getItemCount() > 1);
        int all = search.binding.rv.getAdapter().getItemCount();
        search.binding.etSearch.setText("RW0001");
        // idle lets the filter run after the key is set.
        idle();
        assertEquals(1, search.binding.rv.getAdapter().getItemCount());
        // The delete icon clears the key, and the full list comes back.
        click(search.binding.ivDelete);
        idle();
        assertEquals(all, search.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void sellingMoreThanHeldIsRefused() {
        TradeSellFragment sell = sellPageWithRw002();
        // 25 is more than the 20 held, so the sale is refused before any dialog opens.
        type(sell.binding.safeeditAmount, "25");
        click(sell.binding.btnSell);

        assertEquals(host.getString(R.string.redwine_trade_sell_hold_amount), toast());
        assertNull(sell.getChildFragmentManager().findFragmentByTag("TradeInfo"));
        assertEquals(20, held("RW0002"));
    }

    /** An open order (a buy below the price) is cancelled from the order list; a row opens its detail. */
    @Test
    public void anOpenOrderIsCancelledFromTheOrderList() {
        // The order is posted straight to the server; the reply body is its order id.
        String orderId = StandIn.body(TradeGo.indexPriceOpenOrder(order("RW0001", "100"))).getBody();

        selectTab(3);
        TradeOrderFragment orders = page(TradeOrderFragment.class);
        StandIn.waitUntil(() -> orders.binding.rv.getAdapter().getItemCount() == 1);
        OrderVo vo = ((TradeOrderAdapter) orders.binding.rv.getAdapter()).getDataList().get(0);
        assertEquals(orderId, vo.getOrderId());

        // Clicking the row itself opens the order's detail screen.
        click(row(orders.binding.rv, 0));
        TradeOrderDetailActivity detail = follow(host, TradeOrderDetailActivity.class);
        StandIn.waitUntil(() -> orderId.equals(detail.binding.tvOrderId.getText().toString()));
        // 2 left is the whole quantity set by order().
        assertEquals("2", detail.binding.tvLeftQty.getText().toString());

        // Cancel in the dialog keeps the order.
        click(row(orders.binding.rv, 0).findViewById(R.id.btn_cancel));
        // tv_cancel closes the dialog without cancelling, so the order stays in state 1.
        click(dialog(orders.getChildFragmentManager(), "TradeCancel").findViewById(R.id.tv_cancel));
        assertNull(orders.getChildFragmentManager().findFragmentByTag("TradeCancel"));
        assertEquals("1", StandIn.record("orders", "orderId", orderId).get("orderStateCode").getAsString());

        click(row(orders.binding.rv, 0).findViewById(R.id.btn_cancel));
        android.view.View confirm = dialog(orders.getChildFragmentManager(), "TradeCancel");
        // The confirm dialog repeats the 2 left.
        assertEquals("2", ((TextView) confirm.findViewById(R.id.tv_left_quantity)).getText().toString());
        click(confirm.findViewById(R.id.tv_confirm));

        // The state turns to 4 after the confirmed cancel; the list then empties.
        StandIn.waitUntil(() -> "4".equals(StandIn.record("orders", "orderId", orderId).get("orderStateCode").getAsString()));
        StandIn.waitUntil(() -> orders.binding.rv.getAdapter().getItemCount() == 0);
        assertEquals(host.getString(R.string.redwine_cur_cancel_success), toast());
    }

    /** A page left within the 2 s after a cancel reloads no more: a later open order does not reach its list. */
    @Test
    public void anOrderListLeftRightAfterACancelIsNotReloaded() {
        // Seeds the one open order the helper expects to cancel; the later order it posts is the
        // same at 100.
        StandIn.body(TradeGo.indexPriceOpenOrder(order("RW0001", "100")));
        selectTab(3);
        TradeOrderFragment orders = page(TradeOrderFragment.class);
        cancelThenLeaveWithALaterOrder(orders, orders.binding.rv, order("RW0001", "100"), false);
        assertEquals(0, orders.binding.rv.getAdapter().getItemCount());
    }
}
