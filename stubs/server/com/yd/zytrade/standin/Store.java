// Part of the stand-in server (stubs/server): its in-memory state, seeded from seed.json, in place of the trade,
// quote, news and OSS servers that can't be had here.
package com.yd.zytrade.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's state: tables of JSON records seeded from seed.json (next to this class), changed by the
 * commands the server handles. Field names are the ones the app's data Vos read. Tests reach it through
 * StandInServer.store() to read what the app sent (SMS codes, records of a table) and to set the maintenance status.
 */
public class Store {
    private static final Pattern RELATIVE_TIME = Pattern.compile("now([+-]\\d+)d");
    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final AtomicLong seq = new AtomicLong(1000);
    private final Random random = new Random();
    /** Answer of /app/getStatus: 1 = maintenance. */
    private volatile int status;
    /** False makes order, delivery and exchange commands answer -2701001 (outside trading hours). */
    private volatile boolean tradingOpen = true;

    public Store() {
        reset();
    }

    /** Back to the seed: every table and the seed's OSS objects reloaded, SMS codes and sessions dropped, status 0, trading open. */
    public synchronized void reset() {
        tables.clear();
        objects.clear();
        status = 0;
        tradingOpen = true;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("objects").entrySet()) {
                // a picture is stored as "base64:" and its bytes coded in Base64; any other object as its UTF-8 text
                String v = e.getValue().getAsString();
                objects.put(e.getKey(), v.startsWith("base64:") ? Base64.getDecoder().decode(v.substring(7)) : v.getBytes(StandardCharsets.UTF_8));
            }
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (!e.getValue().isJsonArray()) continue;
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(resolveTimes(row).getAsJsonObject());
                }
                tables.put(e.getKey(), rows);
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    private JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) o.add(f.getKey(), resolveTimes(f.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolveTimes(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_TIME.matcher(e.getAsString());
            if (m.matches()) return new JsonPrimitive(System.currentTimeMillis() + Long.parseLong(m.group(1)) * 86400000L);
        }
        return e;
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The records of a table, for tests: orders, deals, holdings, flows, sms, moneyIO, deliveries, ... */
    public synchronized List<JsonObject> records(String name) {
        return new ArrayList<>(table(name));
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (filter.test(o)) out.add(o);
        return out;
    }

    public synchronized JsonObject first(String table, String field, String value) {
        for (JsonObject o : table(table)) if (value != null && value.equals(str(o, field))) return o;
        return null;
    }

    public synchronized JsonObject add(String table, JsonObject record) {
        table(table).add(record);
        return record;
    }

    public String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isTradingOpen() {
        return tradingOpen;
    }

    public void setTradingOpen(boolean open) {
        this.tradingOpen = open;
    }

    // ---- users and sessions

    public JsonObject user(String traderId) {
        return first("users", "traderId", traderId);
    }

    public JsonObject userByPhone(String phone) {
        return first("users", "telephone", phone);
    }

    /** Starts a new session for the user (a later login elsewhere makes the old one stale). */
    public synchronized String newSession(JsonObject user) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("sessionId", sid);
        return sid;
    }

    /** Ends the user's session, as a logout or a login on another device does. */
    public synchronized void dropSession(String traderId) {
        JsonObject u = user(traderId);
        if (u != null) u.remove("sessionId");
    }

    // ---- SMS codes

    /** "Sends" a 6-digit code to the phone: stored in table sms, readable by tests with lastSmsCode. */
    public synchronized String sendSms(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", code);
        sms.addProperty("time", System.currentTimeMillis());
        add("sms", sms);
        return code;
    }

    public synchronized String lastSmsCode(String phone) {
        List<JsonObject> list = table("sms");
        for (int i = list.size() - 1; i >= 0; i--) {
            if (phone.equals(str(list.get(i), "phone"))) return str(list.get(i), "code");
        }
        return null;
    }

    public boolean checkSms(String phone, String code) {
        return code != null && code.equals(lastSmsCode(phone));
    }

    // ---- objects (OSS)

    public synchronized void putObject(String key, byte[] data) {
        objects.put(key, data);
    }

    public synchronized byte[] getObject(String key) {
        return objects.get(key);
    }

    // ---- commodities, prices, funds, holdings

    public JsonObject commodity(String id) {
        return first("commodities", "commodityId", id);
    }

    public BigDecimal price(String commodityId) {
        return dec(commodity(commodityId), "price");
    }

    public synchronized JsonObject funds(String traderId) {
        JsonObject f = first("funds", "traderId", traderId);
        if (f == null) {
            f = new JsonObject();
            f.addProperty("traderId", traderId);
            f.addProperty("balance", 0);
            add("funds", f);
        }
        return f;
    }

    /** Money held by the trader's open buy orders (amount plus fee). */
    public synchronized BigDecimal frozenMoney(String traderId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : table("orders")) {
            if (traderId.equals(str(o, "traderId")) && "1".equals(str(o, "typeCode")) && isOpen(o)) {
                sum = sum.add(dec(o, "frozen"));
            }
        }
        return sum;
    }

    public synchronized BigDecimal available(String traderId) {
        return dec(funds(traderId), "balance").subtract(frozenMoney(traderId));
    }

    /** Changes the balance and records a money flow line. */
    public synchronized void changeMoney(String traderId, BigDecimal change, String type, String typeName, String link) {
        JsonObject f = funds(traderId);
        BigDecimal balance = dec(f, "balance").add(change);
        f.addProperty("balance", balance);
        JsonObject flow = new JsonObject();
        long now = System.currentTimeMillis();
        flow.addProperty("traderId", traderId);
        flow.addProperty("flowNumber", Long.parseLong(nextId()));
        flow.addProperty("fixdate", now);
        flow.addProperty("date", now);
        flow.addProperty("changedMoney", balance);
        flow.addProperty("floatMoney", change);
        flow.addProperty("linkOrderNo", link);
        flow.addProperty("type", type);
        flow.addProperty("typeName", typeName);
        add("flows", flow);
    }

    public synchronized JsonObject holding(String traderId, String commodityId) {
        for (JsonObject h : table("holdings")) {
            if (traderId.equals(str(h, "traderId")) && commodityId.equals(str(h, "commodityId"))) return h;
        }
        return null;
    }

    /** Quantity held by the trader's open sell orders of the commodity. */
    public synchronized int frozenQuantity(String traderId, String commodityId) {
        int sum = 0;
        for (JsonObject o : table("orders")) {
            if (traderId.equals(str(o, "traderId")) && commodityId.equals(str(o, "commodityId"))
                    && "2".equals(str(o, "typeCode")) && isOpen(o)) {
                sum += Integer.parseInt(str(o, "quantity"));
            }
        }
        return sum;
    }

    /** Adds (buy) or removes (sell) goods; a buy moves the open price to the new average. */
    public synchronized void changeHolding(String traderId, String commodityId, int quantity, BigDecimal price) {
        JsonObject h = holding(traderId, commodityId);
        if (h == null) {
            h = new JsonObject();
            h.addProperty("traderId", traderId);
            h.addProperty("commodityId", commodityId);
            h.addProperty("holdQuantity", 0);
            h.addProperty("openPrice", "0");
            add("holdings", h);
        }
        int held = h.get("holdQuantity").getAsInt();
        int now = held + quantity;
        if (quantity > 0) {
            BigDecimal cost = dec(h, "openPrice").multiply(BigDecimal.valueOf(held)).add(price.multiply(BigDecimal.valueOf(quantity)));
            h.addProperty("openPrice", cost.divide(BigDecimal.valueOf(now), 2, RoundingMode.HALF_UP).toPlainString());
        }
        h.addProperty("holdQuantity", now);
        if (now <= 0) table("holdings").remove(h);
    }

    public static boolean isOpen(JsonObject order) {
        String s = str(order, "orderStateCode");
        return "1".equals(s) || "2".equals(s);
    }

    // ---- field helpers

    public static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) return null;
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static BigDecimal dec(JsonObject o, String field) {
        String s = str(o, field);
        return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    public static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String time(long millis) {
        synchronized (TIME) {
            return TIME.format(new Date(millis));
        }
    }
}
