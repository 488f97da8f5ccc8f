package com.yd.zytrade.ui.home;

import static com.yd.zytrade.ui.trade.TradeScreens.click;
import static com.yd.zytrade.ui.trade.TradeScreens.pickProduct;
import static com.yd.zytrade.ui.trade.TradeScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.yd.zytrade.data.HoldingSummaryVo;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The exchange application for the seed user's holding of 20 RW002, opened with the holding as a
 * holdings row hands it over.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeHoldExchangeApplyActivityTest {

    private TradeHoldExchangeApplyActivity activity;

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", "RW002");
        params.put("txMode", "");
        params.put("pageIndex", 1);
        params.put("pageSize", 1000);
        HoldingSummaryVo holding = StandIn.body(TradeGo.getHoldingSummariesPage(params)).getBody().getItems().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeHoldExchangeApplyActivity.class).putExtra("data", holding);
        activity = Robolectric.buildActivity(TradeHoldExchangeApplyActivity.class, intent).setup().get();
    }

    @Test
    public void anExchangeApplicationReachesTheServer() {
        assertEquals("20", activity.binding.tvHoldQuantity.getText().toString());
        activity.binding.etApplyNum.setText("5");
        click(activity.binding.tvInfo);
        pickProduct(activity, "RW001");
        activity.binding.etNewNum.setText("3");
        click(activity.binding.rgFloatMoneySub);
        activity.binding.etFloadMoney.setText("12.5");
        click(activity.binding.btnApplySubmit);

        StandIn.waitUntil(activity::isFinishing);
        assertEquals("提交置换申请成功", toast());
        List<JsonObject> exchanges = StandIn.store().records("exchanges");
        assertEquals(1, exchanges.size());
        JsonObject exchange = exchanges.get(0);
        assertEquals("RW002", exchange.get("commodityId").getAsString());
        assertEquals("RW001", exchange.get("newCommodityId").getAsString());
        assertEquals("5", exchange.get("applyQty").getAsString());
        assertEquals("3", exchange.get("newQty").getAsString());
        assertEquals("-12.5", exchange.get("floatMoney").getAsString());
    }

    @Test
    public void anEmptyFieldIsRefusedWithItsHint() {
        click(activity.binding.tvInfo);
        pickProduct(activity, "RW001");
        activity.binding.etFloadMoney.setText("1");
        click(activity.binding.btnApplySubmit);

        assertEquals("请输入申请置换数量", toast());
        assertFalse(activity.isFinishing());
        assertTrue(StandIn.store().records("exchanges").isEmpty());
    }

    @Test
    public void moreThanTheExchangeableQuantityIsRefused() {
        activity.binding.etApplyNum.setText("21");
        activity.binding.etNewNum.setText("1");
        activity.binding.etFloadMoney.setText("0");
        click(activity.binding.tvInfo);
        pickProduct(activity, "RW001");
        click(activity.binding.btnApplySubmit);

        assertEquals("使用数量不能大于可置换数量", toast());
        assertTrue(StandIn.store().records("exchanges").isEmpty());
    }
}
