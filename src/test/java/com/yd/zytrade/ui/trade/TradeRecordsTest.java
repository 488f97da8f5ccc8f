/*
 * Tests the four record screens of the spot tab's TradeRecordFragment, using data created in
 * setUp. setUp logs in as DEBIT_USER through TradeScreens.spotTab, places two RW0001 buys straight
 * through TradeGo, selects the records page and keeps that fragment. Each test clicks one menu
 * entry and follows the started activity with TradeScreens.follow. It then polls until the list's
 * adapter has its rows, and most tests open a row's detail through TradeScreens.row. The expected
 * numbers follow the server's fill rule: the filled buy of 10 at the market price of 120.00 gives
 * 1200.00 goods money and a 1.20 fee.
 */
package com.yd.zytrade.ui.trade;

import static com.yd.zytrade.ui.trade.TradeScreens.click;
import static com.yd.zytrade.ui.trade.TradeScreens.follow;
import static com.yd.zytrade.ui.trade.TradeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.yd.zytrade.adapter.HistoryDealAdapter;
import com.yd.zytrade.adapter.MoneyFlowAdapter;
import com.yd.zytrade.adapter.TodayDealAdapter;
import com.yd.zytrade.adapter.TodayEntrustAdapter;
import com.yd.zytrade.data.DetailDealVo;
import com.yd.zytrade.data.MoneyFlowVo;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.home.MainActivity;
import com.yd.zytrade.ui.home.fragment.SpotFragment;
import com.yd.zytrade.ui.home.fragment.sub.TradeRecordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The spot tab's records menu (its last page, from the main screen): today's orders, today's deals, historical deals and the money flow
 * list what the stand-in server recorded for two orders placed before (a buy of 10 RW0001 that
 * filled at 120.00, and a buy of 2 RW0001 at 100 that stays open).
 */
@RunWith(RobolectricTestRunner.class)
public class TradeRecordsTest {

    private MainActivity host;
    private TradeRecordFragment records;
    /**
     * Order id of the buy that filled at once; the lists and details are matched against it.
     */
    private String filledOrder;
    /**
     * Order id of the buy that stays open; only today's orders list shows it.
     */
    private String openOrder;

    @Before
    public void setUp() {
        StandIn.start();
        host = TradeScreens.spotTab(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        // A buy price of 121 is at or above RW0001's current price, so the server fills it at once
        // at the market price; that is why the details show 120.00 and not 121.
        filledOrder = buy(10, "121");
        // A buy price of 100 is below the market, so this order stays open with money frozen and
        // produces no deal.
        openOrder = buy(2, "100");
        SpotFragment spot = TradeScreens.shown(host, SpotFragment.class);
        // Tab 4 is the records page; selecting it creates the TradeRecordFragment that is looked
        // up next.
        spot.binding.tabLayout.getTabAt(4).select();
        TradeScreens.idle();
        // findFirst().get() throws if the page did not create the fragment, which fails setUp.
        records = (TradeRecordFragment) spot.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TradeRecordFragment).findFirst().get();
    }

    private static String buy(int quantity, String price) {
        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", "RW0001");
        params.put("quantity", quantity);
        params.put("price", new BigDecimal(price));
        params.put("otherFirmId", "90001");
        // The server answers an order with ok(orderId), so the body returned here is the new
        // order's id.
        return StandIn.body(TradeGo.indexPriceOpenOrder(params)).getBody();
    }

    @Test
    public void todaysOrdersListBothOrdersAndARowOpensItsDetail() {
        click(records.binding.layoutEntrustCur);
        TodayEntrustActivity screen = follow(host, TodayEntrustActivity.class);
        TodayEntrustAdapter adapter = (TodayEntrustAdapter) screen.binding.rv.getAdapter();
        // Both orders were placed today, so the list must reach exactly two rows.
        StandIn.waitUntil(() -> adapter.getItemCount() == 2);
        List<String> ids = new ArrayList<>();
        for (OrderVo vo : adapter.getDataList()) ids.add(vo.getOrderId());
        assertTrue(ids.contains(filledOrder) && ids.contains(openOrder));

        // The row is found by its id rather than by a fixed position, because the test does not
        // depend on the list's order.
        int filledRow = ids.indexOf(filledOrder);
        click(row(screen.binding.rv, filledRow));
        EntrustDetailActivity detail = follow(screen, EntrustDetailActivity.class);
        StandIn.waitUntil(() -> filledOrder.equals(detail.binding.tvOrderId.getText().toString()));
        assertEquals("RW0001", detail.binding.tvCode.getText().toString());
        // All 10 units traded, at the market price of 120.00.
        assertEquals("10", detail.binding.tvTradedqty.getText().toString());
        assertEquals("120.00", detail.binding.tvDealPrice.getText().toString());
    }

    @Test
    public void todaysDealsListTheFilledBuyAndARowOpensTheDealDetail() {
        click(records.binding.layoutDealCur);
        TodayDealActivity screen = follow(host, TodayDealActivity.class);
        TodayDealAdapter adapter = (TodayDealAdapter) screen.binding.rv.getAdapter();
        // Only the filled buy produced a deal; the open order adds no row.
        StandIn.waitUntil(() -> adapter.getItemCount() == 1);
        DetailDealVo deal = adapter.getDataList().get(0);
        // The deal stores orderNo as a number, so it is turned into a string before being compared
        // with the id.
        assertEquals(filledOrder, String.valueOf(deal.getOrderNo()));

        click(row(screen.binding.rv, 0));
        DealDetailActivity detail = follow(screen, DealDetailActivity.class);
        assertEquals(deal.getTradeNo(), detail.binding.tvDealNo.getText().toString());
        // 10 units x 120.00 = 1200.00.
        assertEquals("1200.00", detail.binding.tvDealTotalPrice.getText().toString());
        assertEquals("10", detail.binding.tvDealAmount.getText().toString());
    }

    @Test
    public void historicalDealsOfTheLastWeekListTheDealAndARowOpensTheDealDetail() {
        click(records.binding.layoutDealHistory);
        HistoryDealActivity screen = follow(host, HistoryDealActivity.class);
        HistoryDealAdapter adapter = (HistoryDealAdapter) screen.binding.rv.getAdapter();
        // The deal was made today, so it falls inside the history screen's default range.
        StandIn.waitUntil(() -> adapter.getItemCount() == 1);
        assertEquals("RW0001", adapter.getDataList().get(0).getCommodityId());

        click(row(screen.binding.rv, 0));
        DealDetailActivity detail = follow(screen, DealDetailActivity.class);
        assertEquals("120.00", detail.binding.tvDealPrice.getText().toString());
    }

    @Test
    public void theMoneyFlowListsTheDaysFundsMovements() {
        click(records.binding.layoutMoneyFlow);
        MoneyFlowActivity screen = follow(host, MoneyFlowActivity.class);
        MoneyFlowAdapter adapter = (MoneyFlowAdapter) screen.binding.rv.getAdapter();
        StandIn.waitUntil(() -> adapter.getItemCount() > 0);

        List<JsonObject> flows = StandIn.store().records("flows");
        // The adapter must show every flow in the store, so the store must hold no flows other
        // than this user's.
        assertEquals(flows.size(), adapter.getItemCount());
        List<String> shown = new ArrayList<>();
        for (MoneyFlowVo vo : adapter.getDataList()) {
            // setScale(2, HALF_UP) turns an amount such as -1200 into "-1200.00", so it matches
            // the strings below.
            shown.add(vo.getTypeName() + " " + vo.getLinkOrderNo() + " " + vo.getFloatMoney().setScale(2, RoundingMode.HALF_UP));
        }
        // The filled buy: the goods paid and the fee, both linked to its deal.
        String tradeNo = StandIn.record("deals", "commodityId", "RW0001").get("tradeNo").getAsString();
        assertTrue(shown.toString(), shown.contains("买入货款 " + tradeNo + " -1200.00"));
        // The fee is 1200.00 times RW0001's fee rate, rounded to the cent, and linked to the same
        // trade number as the goods money.
        assertTrue(shown.toString(), shown.contains("交易手续费 " + tradeNo + " -1.20"));
    }
}
