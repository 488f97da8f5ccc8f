package com.yd.zytrade.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AccountVo;
import com.yd.zytrade.data.AgreementVo;
import com.yd.zytrade.data.CounterPartyVo;
import com.yd.zytrade.data.DetailCommodityVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.network.HQService;
import com.yd.zytrade.network.MideMexGo;
import com.yd.zytrade.network.MideMexService;
import com.yd.zytrade.network.OssService;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.TradeService;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.standin.StandInServer;
import com.yd.zytrade.standin.Store;
import com.yd.zytrade.util.Hex;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import retrofit2.Response;

/**
 * The stand-in server (stubs/server: {@link StandInServer} with its {@link Store} seeded from seed.json) for tests.
 * <p>
 * Use: call {@link #start()} first thing in {@code @Before} (before anything touches TradeGo, HQGo or MideMexGo: their
 * Retrofit clients read the base URLs once). The server starts once per Robolectric sandbox (its statics, like the
 * app's Retrofit clients, live as long as the sandbox classloader) on a free 127.0.0.1 port, every base URL of the
 * app is pointed at it (Constants.BASE_URL_TRADE / BASE_URL_HQ, TradeService, HQService, MideMexService, OssService,
 * MideMexGo.VERSION_URL, Constants.OssSts / OssEndpoint), and the store is reset to the seed on every call, so each
 * test starts from the same data.
 * <p>
 * Seed users: {@link #DEBIT_USER} / {@link #DEBIT_PASSWORD} (phone {@link #DEBIT_PHONE}, may take part in credit sale and
 * lending) and {@link #PLAIN_USER} / {@link #PLAIN_PASSWORD} (phone {@link #PLAIN_PHONE}). {@link #login(String, String)}
 * logs one in the way LoginActivity does, so a screen can start logged in.
 * <p>
 * Network answers arrive on OkHttp threads and are posted to the main looper, as on a device (start() makes Retrofit
 * take its Android platform, see {@link #androidCallbacks()}): wait with {@link #waitUntil}, which idles the main looper
 * between checks. The store is reachable with {@link #store()}: {@link Store#lastSmsCode(String)} (the
 * code the server "sent"), {@link Store#records(String)} (records of a table: orders, deals, holdings, flows, moneyIO,
 * deliveries, purchases, rightsApplies, debitApplies, lendApplies, ...), {@link Store#setStatus(int)} (1 = maintenance,
 * as MideMexGo.getStatus answers), {@link Store#setTradingOpen(boolean)} (false: -2701001 outside trading hours),
 * {@link Store#dropSession(String)} (the user's session goes stale: the next trade call answers a relogin code),
 * {@link Store#putObject(String, byte[])} / {@link Store#getObject(String)} (OSS objects: what MideMexGo.uploadFile put,
 * what util.AliOSSManager reads by key).
 */
public final class StandIn {
    public static final String DEBIT_USER = "10001";
    public static final String DEBIT_PASSWORD = "123456";
    public static final String DEBIT_PHONE = "13800000001";
    public static final String PLAIN_USER = "10002";
    public static final String PLAIN_PASSWORD = "654321";
    public static final String PLAIN_PHONE = "13800000002";

    private static final long TIMEOUT_MS = 10000;
    /** OkHttp's request log (the app's clients log every body), quietened; held so the setting is not collected. */
    private static final Logger OKHTTP_LOG = Logger.getLogger(OkHttpClient.class.getName());
    private static StandInServer server;

    private StandIn() {
    }

    /** Starts the server (once per sandbox), points the app at it and resets the store to the seed. */
    public static synchronized StandInServer start() {
        if (server == null) {
            androidCallbacks();
            OKHTTP_LOG.setLevel(Level.WARNING);
            try {
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String url = server.baseUrl();
            Constants.BASE_URL_TRADE = url;
            Constants.BASE_URL_HQ = url;
            Constants.OssSts = url + "/oss/getsts";
            Constants.OssEndpoint = url;
            TradeService.setBaseUrl(url);
            HQService.setBaseUrl(url);
            MideMexService.BASE_URL = url;
            OssService.BASE_URL = url;
            MideMexGo.VERSION_URL = url + "/app/getVersion";
        }
        server.store().reset();
        return server;
    }

    /**
     * Retrofit picks its platform once, from java.vm.name: on a device ("Dalvik") it hands every answer to the main
     * looper, on a plain JVM it calls back on the OkHttp thread. The app counts on the device behaviour (its callbacks
     * touch views and show toasts), so Retrofit's platform is picked here, in this sandbox, as on a device; the
     * property is put back at once, so OkHttp and everything else still see the JVM.
     */
    private static void androidCallbacks() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StandIn.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    public static StandInServer server() {
        return started();
    }

    /** The server's state; see the class comment for what tests read and set there. */
    public static Store store() {
        return started().store();
    }

    /** Back to the seed (start() does this too). */
    public static void reset() {
        started().store().reset();
    }

    private static StandInServer started() {
        if (server == null) fail("StandIn.start() first");
        return server;
    }

    /**
     * Logs the user in through TradeGo.loginByPassword (hex-coded password) and stores what LoginActivity stores after a
     * successful login: the agreement list (AgreementUtils reads it), the agreement and SDK consent flags, the UserVo
     * (CorePreference user info, so App.getSessionId/getAccount answer), the commodity list with each contract factor,
     * the counterparty code, the remembered account, and guest mode off.
     */
    public static UserVo login(String traderId, String password) {
        started();
        CorePreference preference = new CorePreference(App.getInstance());
        List<AgreementVo> agreements = body(TradeGo.getAgreements()).getBody();
        try {
            preference.setUserAgreementList(CorePreference.serialize(agreements)).commit();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // the login screen's agreement box is ticked before logging in
        preference.setSdkAgree(true).setAgreementAgree(true).commit();
        Map<String, Object> params = new HashMap<>();
        params.put("deviceType", "robolectric");
        DTResponse<String> login = body(TradeGo.loginByPassword(params, traderId, Hex.encryptToHex(password)));
        assertEquals(login.getHead().getMsg(), "0", login.getHead().getCode());
        UserVo vo = new Gson().fromJson(Hex.decryptHex(login.getBody()), UserVo.class);
        preference.setUserInfo(new Gson().toJson(vo)).commit();

        DTResponse<List<AccountVo>> account = body(TradeGo.getAccount(vo.getTraderId()));
        assertEquals("0", account.getHead().getCode());
        Map<String, String> query = new HashMap<>();
        query.put("userId", vo.getTraderId());
        query.put("commodityId", "");
        List<DetailCommodityVo> commodities = body(TradeGo.getDetailCommodities(query)).getBody();
        preference.setRememberAccount(true).setRememberLoginAccount(vo.getTraderId()).setUserAgreement(true).commit();
        for (DetailCommodityVo c : commodities) {
            preference.setContractFactor(c.getCommodityId(), c.getContractFactor()).commit();
        }
        try {
            preference.setDetailCommodityList(CorePreference.serialize(commodities)).commit();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<CounterPartyVo> counterParties = body(TradeGo.getCounterParty(vo.getTraderId())).getBody();
        preference.setCounterPartyCode(counterParties.get(0).getCode()).commit();
        preference.setGuest(false).commit();
        return vo;
    }

    /** Runs the call at once on this thread and gives its body (the envelope). */
    public static <T> T body(retrofit2.Call<T> call) {
        try {
            Response<T> response = call.execute();
            assertNotNull("no body, HTTP " + response.code(), response.body());
            return response.body();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Idles the main looper and sleeps briefly until the condition holds; fails the test after 10 s.
     * Retrofit posts each answer to the main looper, so the app's callbacks run inside this loop.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within " + TIMEOUT_MS + " ms");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits until the server has answered every request the app sent and the answers have reached the screens. */
    public static void settle() {
        waitUntil(() -> server().isQuiet(300));
    }

    /** A record of a store table whose field equals the value, or null. */
    public static JsonObject record(String table, String field, String value) {
        return store().first(table, field, value);
    }
}
