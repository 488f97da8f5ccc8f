/*
 * Runs the app's Retrofit calls against the local server that StandIn starts and resets for each
 * test. The call helper enqueues through ReCallBack and spins StandIn.waitUntil, which idles the
 * main looper, until complete() runs, keeping either the body or the failure message. Tests cover
 * a login with a hex-coded password, the server's error message, a stale session that logs out,
 * order placing and cancelling as seen in holdings and funds, the raw envelope code on failure,
 * and the maintenance notice when the status is 1. This instance listens on EventBus so
 * ReLoginEvents can be counted.
 */
package com.yd.zytrade.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.data.AccountVo;
import com.yd.zytrade.data.HoldingSummaryVo;
import com.yd.zytrade.data.OrderPageVo;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.data.PositionPageVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.dialog.MaintainingDialog;
import com.yd.zytrade.event.ReLoginEvent;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.util.Hex;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The network layer (TradeGo, HQGo, MideMexGo, ReCallBack, the envelope and util.Hex) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Starts at zero in each test, because each test method gets a new instance.
     */
    private int reLogins;

    @Subscribe
    public void onReLogin(ReLoginEvent event) {
        reLogins++;
    }

    @Before
    public void setUp() {
        // Resetting the store here is why every test can expect the seed balance of 50000.00
        // before it trades.
        StandIn.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregisters so the shared default bus does not keep delivering to a finished test
        // instance.
        EventBus.getDefault().unregister(this);
    }

    /** Sends the call through ReCallBack and waits for its end: the answer, or the message of a failure. */
    private static <T extends DTResponse> Result<T> call(retrofit2.Call<T> call) {
        // data or message is set before complete() marks done, so whichever callback fired has run
        // by the time waitUntil returns.
        Result<T> result = new Result<>();
        call.enqueue(new ReCallBack<T>() {
            @Override
            public void response(T data) {
                result.data = data;
            }

            @Override
            public void failed(String message) {
                result.message = message;
            }

            @Override
            public void complete() {
                result.done = true;
            }
        });
        // Returns only after complete(); a call that never completes fails the test when the wait
        // times out.
        StandIn.waitUntil(() -> result.done);
        return result;
    }

    private static class Result<T> {
        volatile boolean done;
        T data;
        String message;
    }

    private static Map<String, Object> loginParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceType", "robolectric");
        return params;
    }

    @Test
    public void loginWithTheHexCodedPasswordGivesTheUser() {
        // The password goes out hex-coded, and the answer's body is hex too: it is decoded with
        // Hex.decryptHex and then parsed as a UserVo.
        Result<DTResponse<String>> r = call(TradeGo.loginByPassword(loginParams(), StandIn.DEBIT_USER, Hex.encryptToHex(StandIn.DEBIT_PASSWORD)));

        UserVo user = new Gson().fromJson(Hex.decryptHex(r.data.getBody()), UserVo.class);
        assertEquals(StandIn.DEBIT_USER, user.getTraderId());
        assertEquals(StandIn.DEBIT_PHONE, user.getTelephone());
        assertTrue(user.isDebit());
        // The session id handed out must match the one in the server's users table for this
        // trader.
        assertEquals(StandIn.record("users", "traderId", StandIn.DEBIT_USER).get("sessionId").getAsString(), user.getSessionId());
    }

    @Test
    public void aWrongPasswordGivesTheServersMessage() {
        // A wrong password ends in failed with the server's message; response never runs, so data
        // stays null.
        Result<DTResponse<String>> r = call(TradeGo.loginByPassword(loginParams(), StandIn.DEBIT_USER, Hex.encryptToHex("000000")));

        assertEquals("账号或密码错误", r.message);
        assertEquals(null, r.data);
    }

    @Test
    public void aStaleSessionLogsOut() {
        StandIn.login(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD);
        // After this, the next trade call answers the relogin code.
        StandIn.store().dropSession(StandIn.PLAIN_USER);

        // StandIn.login stored the user, so getAccount gives this trader's id.
        Result<DTResponse<List<AccountVo>>> r = call(TradeGo.getAccountFunds(App.getInstance().getAccount()));

        assertEquals("登录已失效，请重新登录", r.message);
        assertFalse(App.getInstance().isLogin());
        // One stale answer gives exactly one ReLoginEvent, the user logged out, and a toast with
        // the same message.
        assertEquals(1, reLogins);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anIndexPriceBuyChangesHoldingsAndFunds() {
        StandIn.login(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD);
        Map<String, Object> order = new HashMap<>();
        order.put("commodityId", "RW0001");
        order.put("quantity", 10);
        // BigDecimal keeps the price exact at two decimals.
        order.put("price", new BigDecimal("120.00"));
        order.put("otherFirmId", "90001");

        assertNotNull(call(TradeGo.indexPriceOpenOrder(order)).data);

        Map<String, Object> query = new HashMap<>();
        query.put("commodityId", "");
        query.put("pageIndex", 1);
        // A page size of 1000 takes every holding into one page, so size() counts them all.
        query.put("pageSize", 1000);
        PositionPageVo<HoldingSummaryVo> holdings = call(TradeGo.getHoldingSummariesPage(query)).data.getBody();
        assertEquals(1, holdings.getItems().size());
        assertEquals("RW0001", holdings.getItems().get(0).getCommodityId());
        assertEquals(Integer.valueOf(10), holdings.getItems().get(0).getHoldQuantity());
        AccountVo funds = call(TradeGo.getAccountFunds(StandIn.PLAIN_USER)).data.getBody().get(0);
        // 50000.00 - 10 x 120.00 - fee 1.20
        assertEquals("48798.80", funds.getAvailableMargin());
    }

    @Test
    public void noHoldingsReachFailedWithTheServersCode() {
        StandIn.login(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD);
        Map<String, Object> query = new HashMap<>();
        query.put("commodityId", "");
        AtomicReference<String> code = new AtomicReference<>();
        // Only the failed overload that takes the whole envelope is overridden, so the head code
        // can be read; waitUntil polls until it is set.
        TradeGo.getHoldingSummariesPage(query).enqueue(new ReCallBack<DTResponse<PositionPageVo<HoldingSummaryVo>>>() {
            @Override
            public void failed(DTResponse<PositionPageVo<HoldingSummaryVo>> result) {
                code.set(result.getHead().getCode());
            }
        });

        StandIn.waitUntil(() -> code.get() != null);
        assertEquals("-202", code.get());
    }

    @Test
    public void aCancelledOrderLeavesTheOrderList() {
        StandIn.login(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD);
        Map<String, Object> order = new HashMap<>();
        order.put("commodityId", "RW0001");
        order.put("quantity", 5);
        order.put("price", new BigDecimal("100.00"));
        order.put("otherFirmId", "90001");
        // The body of the order answer is the new order's id, which later matches the order list
        // and the cancel call.
        String orderId = call(TradeGo.indexPriceOpenOrder(order)).data.getBody();
        Map<String, String> query = new HashMap<>();
        query.put("commodityId", "RW0001");
        // Status "1" with the commodity filter lists the open order placed just above as the first
        // item.
        query.put("status", "1");
        assertEquals(orderId, call(TradeGo.getOrderList(query)).data.getBody().getOrderList().get(0).getOrderId());

        call(TradeGo.cancelOrder(orderId));

        OrderPageVo<OrderVo> open = call(TradeGo.getOrderList(query)).data.getBody();
        assertTrue(open.getOrderList().isEmpty());
        // After the cancel, the available margin is back at the seed 50000.00, so nothing from the
        // 5 x 100.00 order stays held.
        assertEquals("50000.00", call(TradeGo.getAccountFunds(StandIn.PLAIN_USER)).data.getBody().get(0).getAvailableMargin());
    }

    @Test
    public void statusOneShowsTheMaintenanceNotice() {
        // Sets up a screen first, since the assertion looks for a dialog that is showing.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        StandIn.store().setStatus(1);

        // A ReCallBack with nothing overridden: its default handling alone has to bring up
        // MaintainingDialog.
        TradeGo.getAccountFunds(StandIn.PLAIN_USER).enqueue(new ReCallBack<>());
        AtomicReference<Dialog> dialog = new AtomicReference<>();
        // Keeps the latest dialog seen and stops once it is showing; the answer arrives through
        // the idled main looper.
        StandIn.waitUntil(() -> {
            dialog.set(ShadowDialog.getLatestDialog());
            return dialog.get() != null && dialog.get().isShowing();
        });

        assertTrue(dialog.get() instanceof MaintainingDialog);
        assertNotNull(dialog.get().findViewById(R.id.tv_confirm));
        // While the status stays 1, a further call fails with this message.
        assertEquals("服务器异常", call(TradeGo.getAccountFunds(StandIn.PLAIN_USER)).message);
    }
}
