// The stand-in server (stubs/server): one loopback HTTP server answering the app's trade, quote, news, version,
// status and OSS calls from the Store, in place of the servers that can't be had here.
package com.yd.zytrade.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.yd.zytrade.util.Hex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import static com.yd.zytrade.standin.Store.dec;
import static com.yd.zytrade.standin.Store.money;
import static com.yd.zytrade.standin.Store.str;

/**
 * Stand-in for the servers the app talks to (trade, quotes, news/version/status, OSS), one JDK HttpServer on
 * 127.0.0.1. Every answer comes from the {@link Store}; commands change it.
 * <ul>
 * <li>Trade (TradeApi): POST /android/{area}/v1/{userId}/{name}/, envelope {head:{code,msg}, body}, code "0" = success.
 * Requests with header eflag:1 carry util.Hex of their JSON; login, reglogin, moneyioapply, moneyioquery,
 * moneyiodetailquery, posExeApply, qryPosExeApply and qryChgInfor answer util.Hex of their JSON body. A missing
 * session answers 001001, a stale one -14003 (the app logs out on both); no holdings -202; trading closed -2701001.</li>
 * <li>Quotes (HQApi): POST /android/quotation/v1/{name}/[{arg}]. K-line rows are [time ms, open, high, low, close,
 * volume], trend rows [time ms, price, volume, average], tick rows [time ms, price, quantity, amount, "B"|"S"]; all from
 * the seed prices and the recorded deals; bid and offer levels [price, quantity] from the open orders.</li>
 * <li>While the status is 1 (maintenance) every /android/ path answers HTTP 502, as the gateway does when the servers
 * are down; ReCallBack then asks getStatus and shows the maintenance notice.</li>
 * <li>MideMex: GET /cms/api/app/news/list, GET /app/getVersion, GET /app/getStatus (1 = maintenance),
 * GET /app/download/{file}; OSS: GET /oss/v2/getSignUrl -> {StatusCode, SignUrl, FilePath}, PUT to SignUrl stores the
 * object, GET /oss/object/{key} reads it back.</li>
 * </ul>
 * Run alone: {@code mvn -o -q test-compile exec:java -Dexec.mainClass=com.yd.zytrade.standin.StandInServer
 * -Dexec.classpathScope=test [-Dstandin.port=8080]}.
 */
public class StandInServer implements HttpHandler {
    private static final String[] SESSION_FREE = {"login", "reglogin", "anncmnt"};

    private final Gson gson = new Gson();
    private final Store store = new Store();
    private HttpServer http;

    /** Starts on 127.0.0.1 at the given port (0 = a free one). */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 8080));
        System.out.println("Stand-in server at " + s.baseUrl() + " (users 10001/123456 debit, 10002/654321)");
    }

    /** http://127.0.0.1:port, no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    // ------------------------------------------------------------------ dispatch

    /** One request: path, query, headers and body as received. */
    private static class Req {
        String method, path;
        Map<String, String> query = new HashMap<>();
        HttpExchange ex;
        byte[] raw;
        JsonObject p = new JsonObject();

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String s(String key) {
            String v = str(p, key);
            return v == null ? query.get(key) : v;
        }

        int i(String key, int dflt) {
            String v = s(key);
            return v == null || v.isEmpty() ? dflt : new BigDecimal(v).intValue();
        }
    }

    /** Requests being answered, and when the last answer went out (for tests that wait for the app to settle). */
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastAnswer;

    /** No request is being answered and none has been for the given time. */
    public boolean isQuiet(long millis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastAnswer >= millis;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswer = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        r.raw = readAll(ex.getRequestBody());
        try {
            if ("PUT".equals(r.method) && r.path.startsWith("/oss/object/")) {
                store.putObject(r.path.substring("/oss/object/".length()), r.raw);
                send(ex, 200, "text/plain", new byte[0]);
                return;
            }
            if (store.getStatus() == 1 && r.path.startsWith("/android/")) {
                send(ex, 502, "text/plain", "maintenance".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String text = new String(r.raw, StandardCharsets.UTF_8).trim();
            if ("1".equals(r.header("eflag")) && !text.isEmpty()) text = Hex.decryptHex(text);
            if (text.startsWith("{")) r.p = JsonParser.parseString(text).getAsJsonObject();
            Object answer = route(r);
            if (answer instanceof byte[]) {
                send(ex, 200, "application/octet-stream", (byte[]) answer);
            } else if (answer == null) {
                // OSS answers a missing object with its XML error, which the OSS SDK parses.
                send(ex, 404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code>"
                        + "<Message>The specified key does not exist.</Message></Error>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=UTF-8", gson.toJson(fail("-1", "请求有误：" + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(Req r) {
        String path = r.path;
        if (path.startsWith("/android/quotation/v1/")) {
            String[] seg = path.substring("/android/quotation/v1/".length()).split("/");
            return quote(seg[0], seg.length > 1 ? seg[1] : null, r);
        }
        if (path.equals("/android/base/v1/agreements/")) return ok(store.table("agreements"));
        if (path.startsWith("/android/base/v1/sendsms/")) {
            String phone = path.split("/")[5];
            store.sendSms(phone);
            return ok("");
        }
        if (path.startsWith("/android/")) {
            String[] seg = path.split("/");   // "", android, area, v1, userId, name
            if (seg.length < 6) return null;
            String user = seg[4], name = seg[5];
            if (!isSessionFree(name)) {
                JsonObject u = store.user(user);
                String sid = r.header("sid");
                if (sid == null || sid.isEmpty()) return fail("001001", "请先登录");
                if (u == null || !sid.equals(str(u, "sessionId"))) return fail("-14003", "登录已失效，请重新登录");
            }
            return trade(user, name, r);
        }
        switch (path) {
            case "/cms/api/app/news/list":
                return news(r);
            case "/app/getVersion":
                return version(r);
            case "/app/getStatus":
                return store.getStatus();
            case "/oss/v2/getSignUrl":
                return signUrl(r);
            case "/oss/getsts":
                return sts();
        }
        if (path.startsWith("/app/download/")) return "apk".getBytes(StandardCharsets.UTF_8);
        if (path.startsWith("/oss/object/")) return store.getObject(path.substring("/oss/object/".length()));
        // the OSS SDK (util.AliOSSManager) reads objects by key at the endpoint, with or without the bucket
        String key = path.substring(1);
        return store.getObject(key.startsWith("trdpub/") ? key.substring("trdpub/".length()) : key);
    }

    private static boolean isSessionFree(String name) {
        for (String s : SESSION_FREE) if (s.equals(name)) return true;
        return false;
    }

    // ------------------------------------------------------------------ envelope

    private static Map<String, Object> envelope(String code, String msg, Object body) {
        Map<String, String> head = new HashMap<>();
        head.put("code", code);
        head.put("msg", msg);
        Map<String, Object> m = new HashMap<>();
        m.put("head", head);
        m.put("body", body);
        return m;
    }

    private static Object ok(Object body) {
        return envelope("0", "成功", body);
    }

    private static Object fail(String code, String msg) {
        return envelope(code, msg, "");
    }

    /** The marked answers: body is util.Hex of the JSON. */
    private Object okHex(Object body) {
        return ok(Hex.encryptToHex(body instanceof String ? (String) body : gson.toJson(body)));
    }

    private static JsonObject page(List<JsonObject> all, Req r) {
        int index = Math.max(1, r.i("pageIndex", 1)), size = Math.max(1, r.i("pageSize", 20));
        JsonObject pg = new JsonObject();
        JsonArray items = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) items.add(all.get(i));
        pg.addProperty("currentIndex", index);
        pg.addProperty("pageSize", size);
        pg.addProperty("totalNumber", all.size());
        pg.addProperty("totalPage", (all.size() + size - 1) / size);
        pg.add("items", items);
        return pg;
    }

    /** status "1,3,4" (any of), queryParam (code or name contains). */
    private static Predicate<JsonObject> filter(Req r) {
        String status = r.s("status"), query = r.s("queryParam");
        return o -> (status == null || status.isEmpty() || ("," + status + ",").contains("," + str(o, "status") + ","))
                && (query == null || query.isEmpty() || String.valueOf(str(o, "commodityId")).contains(query)
                || String.valueOf(str(o, "commodityName")).contains(query));
    }

    /** Start of the day given as yyyyMMdd / yyyy-MM-dd (or epoch ms); end=true gives the end of that day. */
    private static long day(String text, boolean end, long dflt) {
        if (text == null || text.isEmpty()) return dflt;
        String digits = text.replaceAll("\\D", "");
        if (digits.length() > 8) return Long.parseLong(digits);
        try {
            long start = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(digits).getTime();
            return end ? start + 86400000L - 1 : start;
        } catch (ParseException e) {
            return dflt;
        }
    }

    private static Predicate<JsonObject> between(Req r, String startKey, String endKey, String field) {
        long from = day(r.s(startKey), false, Long.MIN_VALUE), to = day(r.s(endKey), true, Long.MAX_VALUE);
        return o -> {
            long t = o.get(field).getAsLong();
            return t >= from && t <= to;
        };
    }

    private static Predicate<JsonObject> of(String traderId) {
        return o -> traderId.equals(str(o, "traderId"));
    }

    /** supplierId and agentId (the supplier's agent) when sent, for records with a supplierId. */
    private Predicate<JsonObject> ofSupplier(Req r) {
        String supplier = r.s("supplierId"), agent = r.s("agentId");
        return o -> (supplier == null || supplier.equals(str(o, "supplierId")))
                && (agent == null || agent.equals(str(store.first("suppliers", "id", str(o, "supplierId")), "agent")));
    }

    private static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    // ------------------------------------------------------------------ trade

    private Object trade(String user, String name, Req r) {
        long now = System.currentTimeMillis();
        switch (name) {
            // ---- base
            case "login": {
                JsonObject u = store.user(user);
                if (u == null || !str(u, "password").equals(Hex.decryptHex(r.header("pwd")))) {
                    return fail("-10001", "账号或密码错误");
                }
                return loginAnswer(u, now);
            }
            case "reglogin": {
                if (!store.checkSms(user, r.header("pwd"))) return fail("-10002", "验证码错误");
                JsonObject u = store.userByPhone(user);
                if (u == null) {
                    u = new JsonObject();
                    u.addProperty("traderId", String.valueOf(20000 + store.table("users").size()));
                    u.addProperty("password", "");
                    u.addProperty("telephone", user);
                    u.addProperty("tradeName", user);
                    u.addProperty("customerOpenType", 1);
                    u.addProperty("isDebit", false);
                    store.add("users", u);
                }
                return loginAnswer(u, now);
            }
            case "signout":
                store.dropSession(user);
                return ok("");
            case "syntime": {
                JsonObject t = new JsonObject();
                t.addProperty("sysStatus", store.isTradingOpen() ? 1 : 0);
                return ok(t);
            }
            case "changeloginpassword": {
                JsonObject u = store.user(user);
                if (!str(u, "password").equals(Hex.decryptHex(r.header("opwd")))) return fail("-10003", "原密码错误");
                u.addProperty("password", Hex.decryptHex(r.header("npwd")));
                return ok("");
            }
            case "sendbizsms":
                store.sendSms(str(store.user(user), "telephone"));
                return ok("");
            case "checkphone":
                if (store.userByPhone(r.s("phone")) != null && !user.equals(str(store.userByPhone(r.s("phone")), "traderId"))) {
                    return fail("-10005", "该手机号已被其他账户使用");
                }
                store.sendSms(r.s("phone"));
                return ok("");
            case "checkphonecode":
                return store.checkSms(r.s("phone"), r.s("code")) ? ok("") : fail("-10002", "验证码错误");
            case "chgInfor": {
                JsonObject change = r.p.deepCopy();
                change.addProperty("traderId", user);
                change.addProperty("applyStatus", 1);
                store.table("infoChanges").removeIf(of(user));
                store.add("infoChanges", change);
                return ok("");
            }
            case "qryChgInfor": {
                JsonObject change = store.first("infoChanges", "traderId", user);
                return change == null ? ok("") : okHex(change);
            }
            case "exchangebanks":
                return ok(store.table("banks"));
            // ---- trade
            case "account":
                return ok(accounts(user));
            case "commodities":
                return ok(commodities(r.s("commodityId")));
            case "counterparty":
                return ok(store.table("counterparties"));
            case "indexpriceopenorder":
            case "indexpricecloseorder":
                return order(user, "indexpriceopenorder".equals(name), r, now);
            case "revocateorder": {
                JsonObject o = store.first("orders", "orderId", r.s("orderNo"));
                if (o == null || !user.equals(str(o, "traderId")) || !Store.isOpen(o)) return fail("-2001", "委托不存在或已不可撤销");
                o.addProperty("orderStateCode", "4");
                o.addProperty("orderStateName", "已撤单");
                o.addProperty("frozen", 0);
                return ok("");
            }
            case "orderpage": {
                boolean open = "1".equals(r.s("status"));
                String commodityId = r.s("commodityId");
                JsonObject pg = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject o : store.find("orders", of(user))) {
                    if ((!open || Store.isOpen(o)) && (commodityId == null || commodityId.isEmpty() || commodityId.equals(str(o, "commodityId")))) {
                        list.add(o);
                    }
                }
                pg.addProperty("ut", String.valueOf(now));
                pg.addProperty("tut", String.valueOf(now));
                pg.addProperty("ttlrec", String.valueOf(list.size()));
                pg.add("orderList", list);
                return ok(pg);
            }
            case "holdingsummarypage": {
                List<JsonObject> items = holdings(user, r.s("commodityId"));
                if (items.isEmpty()) return fail("-202", "无持仓");
                return ok(page(items, r));
            }
            case "comdexchapply": {
                if (!store.isTradingOpen()) return fail("-2701001", "非交易时间");
                String from = r.s("commodityId"), to = r.s("newCommodityId");
                int qty = r.i("applyQty", 0), newQty = r.i("newQty", 0);
                JsonObject h = store.holding(user, from);
                if (qty <= 0 || h == null || h.get("holdQuantity").getAsInt() - store.frozenQuantity(user, from) < qty) {
                    return fail("-2002", "可兑换数量不足");
                }
                JsonObject ex = r.p.deepCopy();
                ex.addProperty("traderId", user);
                ex.addProperty("applyTime", now);
                store.add("exchanges", ex);
                store.changeHolding(user, from, -qty, BigDecimal.ZERO);
                store.changeHolding(user, to, newQty, store.price(to));
                if (dec(ex, "floatMoney").signum() != 0) store.changeMoney(user, dec(ex, "floatMoney"), "7", "置换浮动金额", store.nextId());
                return ok("");
            }
            case "dealpage": {
                String last = r.s("lastTradeId");
                long after = last == null || last.isEmpty() ? 0 : Long.parseLong(last);
                JsonObject vo = new JsonObject();
                JsonArray list = new JsonArray();
                long end = after;
                for (JsonObject d : store.find("deals", of(user))) {
                    long no = Long.parseLong(str(d, "tradeNo"));
                    if (no > after && d.get("finishedTime").getAsLong() >= today()) {
                        list.add(d);
                        end = Math.max(end, no);
                    }
                }
                vo.addProperty("lastTradeId", String.valueOf(after));
                vo.addProperty("endTradeId", String.valueOf(end));
                vo.add("tradeList", list);
                return ok(vo);
            }
            case "finishedorderdetaillist":
                return ok(store.find("deals", of(user).and(between(r, "startDate", "endDate", "finishedTime"))));
            case "moneyflow":
                return ok(store.find("flows", of(user).and(between(r, "startDate", "endDate", "date"))));
            // ---- notice
            case "anncmnt": {
                List<JsonObject> list = store.find("announcements", o -> r.s("type") == null || r.s("type").equals(str(o, "type")));
                list.sort(Comparator.comparingLong((JsonObject o) -> o.get("publishDate").getAsLong()).reversed());
                JsonObject pg = page(list, r);
                pg.addProperty("currentRow", pg.getAsJsonArray("items").size());
                return ok(pg);
            }
            case "msgList": {
                // unRead is the read state asked for (MainActivity polls isToast 1, unRead 0: unread pop-up messages)
                String unRead = r.s("unRead");
                boolean toast = "1".equals(r.s("isToast"));
                return ok(page(store.find("messages", m -> user.equals(str(m, "traderId"))
                        && (unRead == null || m.get("read").getAsBoolean() == "1".equals(unRead))
                        && (!toast || "1".equals(str(m, "isToast")))), r));
            }
            case "msgProcess": {
                JsonObject m = store.first("messages", "msgId", r.s("msgId"));
                if (m == null) return fail("-3001", "消息不存在");
                m.addProperty("read", true);
                return ok("");
            }
            case "subscribe": {
                JsonObject u = store.user(user);
                u.addProperty("1".equals(r.s("type")) ? "isSmsSub" : "isAppPushSub", "1".equals(r.s("isSub")));
                return ok("");
            }
            // ---- funds
            case "stlorgqry":
                return ok(store.find("settlements", o -> r.s("ioFlag") == null || r.s("ioFlag").equals(str(o, "ioFlag"))));
            case "signcomquery":
                return ok(store.find("signGoods", of(user)));
            case "refundorderquery":
                return ok(store.find("refundOrders", of(user)));
            case "moneyioapply":
                return moneyIOApply(user, r, now);
            case "moneyioquery": {
                List<JsonObject> list = store.find("moneyIO", of(user).and(between(r, "startDate", "endDate", "applyDate")));
                list.sort(Comparator.comparingLong((JsonObject o) -> o.get("applyDate").getAsLong()).reversed());
                return okHex(list);
            }
            case "moneyiodetailquery": {
                JsonObject io = store.first("moneyIO", "applyId", r.s("applyId"));
                if (io == null || !user.equals(str(io, "traderId"))) return fail("-4001", "申请不存在");
                JsonObject u = store.user(user), pay = new JsonObject(), detail = new JsonObject();
                pay.addProperty("customerName", str(io, "customerName") != null ? str(io, "customerName") : str(u, "companyName"));
                pay.addProperty("bankName", str(io, "bankName"));
                pay.addProperty("bankSubName", str(io, "bankSubName"));
                pay.addProperty("bankNo", str(io, "bankNo"));
                JsonObject c = store.commodity(str(io, "commodityId"));
                pay.addProperty("commodityName", c == null ? "" : str(c, "name"));
                JsonArray pays = new JsonArray();
                pays.add(pay);
                detail.add("payments", pays);
                return okHex(detail);
            }
            case "dwncontract": {
                String key = "contracts/moneyio-" + r.s("applyId") + ".pdf";
                store.putObject(key, ("contract of money IO apply " + r.s("applyId")).getBytes(StandardCharsets.UTF_8));
                JsonObject contract = new JsonObject();
                contract.addProperty("contractUrl", key);
                return ok(gson.toJson(contract));
            }
            case "moneyioapplyupd": {
                JsonObject io = store.first("moneyIO", "applyId", r.s("applyId"));
                if (io == null || !user.equals(str(io, "traderId"))) return fail("-4001", "申请不存在");
                io.addProperty("contractProofUrl", r.s("contractProofUrl"));
                io.addProperty("invoiceProofUrl", r.s("invoiceProofUrl"));
                io.addProperty("status", "5");
                io.addProperty("statusName", "已签约");
                return ok("");
            }
            // ---- cipo (subscriptions)
            case "applyIssueList":
                return ok(store.find("issues", ofSupplier(r)));
            case "apply":
                return purchaseApply(user, r, now);
            case "applyQuery":
                return ok(store.find("purchases", of(user)));
            case "applyCancel": {
                JsonObject a = store.first("purchases", "applyNo", r.s("applyNo"));
                if (a == null || !user.equals(str(a, "traderId")) || a.get("applyStatus").getAsInt() != 1 || a.get("procStatus").getAsInt() != 30) {
                    return fail("-5001", "当前抢拍单无法撤销");
                }
                a.addProperty("applyStatus", 0);
                a.addProperty("withdrawtime", now);
                return ok("");
            }
            case "prizeQuery":
                return ok(store.find("lucks", of(user).and(between(r, "startTime", "endTime", "successNoticeDate"))));
            case "numberingQuery":
                return ok(store.find("matches", of(user).and(between(r, "startTime", "endTime", "numberingDate"))));
            // ---- delivery
            case "deliveryPackSpecByCommodityid":
                return ok(store.find("specs", o -> r.s("commodityId") == null || r.s("commodityId").equals(str(o, "commodityid"))));
            case "deliveryWarehousePairList":
                return ok(store.table("warehouses"));
            case "deliveryapply":
                return deliveryApply(user, r, now);
            case "deliveryStorageOutByCustomerNo":
                return ok(store.find("deliveries", of(user).and(between(r, "startDate", "endDate", "applyDate"))));
            case "deliverycancel": {
                JsonObject d = store.first("deliveries", "storageoutNo", r.s("storageoutNo"));
                if (d == null || !user.equals(str(d, "traderId")) || d.get("opStatus").getAsInt() != 10) return fail("-6001", "提货申请不可撤销");
                d.addProperty("opStatus", 20);
                store.changeHolding(user, str(d, "commodityId"), d.get("quantity").getAsInt(), dec(d, "averagePrice"));
                return ok("");
            }
            case "qryContract":
                return ok(page(store.find("contracts", of(user).and(filter(r))), r));
            case "posQuery": {
                String commodityId = r.s("commodityId");
                JsonObject vo = new JsonObject();
                List<JsonObject> items = store.find("rights", of(user).and(filter(r))
                        .and(o -> commodityId == null || commodityId.isEmpty() || commodityId.equals(str(o, "commodityId"))));
                vo.add("items", page(items, r).getAsJsonArray("items"));
                return ok(vo);
            }
            case "posValidate": {
                JsonObject pos = store.first("rights", "posNo", r.s("posNo"));
                return pos == null ? fail("-7001", "凭证无效") : ok(pos);
            }
            case "posExeApply": {
                JsonObject pos = store.first("rights", "posNo", r.s("posNo"));
                if (pos == null || !user.equals(str(pos, "traderId"))) return fail("-7001", "凭证无效");
                if (!str(pos, "psw").equals(r.s("psw"))) return fail("-7003", "凭证验证码错误");
                JsonObject a = new JsonObject();
                String applyId = store.nextId();
                a.addProperty("traderId", user);
                a.addProperty("applyId", applyId);
                a.addProperty("posNo", str(pos, "posNo"));
                a.addProperty("commodityName", str(pos, "commodityName"));
                a.addProperty("delivWarehouseId", str(pos, "delivWarehouseId"));
                a.addProperty("volume", r.s("volume"));
                a.addProperty("status", 0);
                a.addProperty("type", 1);
                a.addProperty("note", "");
                a.addProperty("express", "");
                a.addProperty("expressNo", "");
                a.addProperty("applyTime", now);
                store.add("rightsApplies", a);
                pos.addProperty("status", 30);
                pos.addProperty("statusName", "兑换中");
                return okHex(applyId);
            }
            case "posPsnInforConfirm":
            case "posExeApySubmit":
            case "chgPosExeTake": {
                JsonObject a = store.first("rightsApplies", "applyId", r.s("applyId"));
                if (a == null || !user.equals(str(a, "traderId"))) return fail("-7002", "申请不存在");
                for (Map.Entry<String, JsonElement> e : r.p.entrySet()) a.add(e.getKey(), e.getValue());
                if ("posExeApySubmit".equals(name)) {
                    a.addProperty("status", 10);
                    a.addProperty("confirmTime", now);
                }
                return ok("");
            }
            case "qryPosExeApply": {
                JsonObject vo = new JsonObject();
                vo.add("items", page(store.find("rightsApplies", of(user)), r).getAsJsonArray("items"));
                return okHex(vo);
            }
            case "dwnDelivCtcTpl": {
                String key = "templates/delivery-" + r.s("applyId") + ".pdf";
                store.putObject(key, ("delivery contract template " + r.s("applyId")).getBytes(StandardCharsets.UTF_8));
                return ok(key);
            }
            case "qryDelivSite":
                return ok(store.find("deliverySites", o -> (r.s("warehouseId") == null || r.s("warehouseId").equals(str(o, "warehouseId")))));
            default:
                return debit(user, name, r, now);
        }
    }

    private Object loginAnswer(JsonObject u, long now) {
        store.newSession(u);
        JsonObject vo = u.deepCopy();
        vo.remove("password");
        vo.addProperty("lastTime", Store.time(now));
        vo.addProperty("lastIP", "127.0.0.1");
        return okHex(vo);
    }

    private List<JsonObject> accounts(String user) {
        JsonObject u = store.user(user);
        BigDecimal balance = dec(store.funds(user), "balance");
        BigDecimal frozen = store.frozenMoney(user).add(purchaseFrozen(user));
        JsonObject a = new JsonObject();
        a.addProperty("firmName", str(u, "firmName"));
        a.addProperty("username", str(u, "tradeName"));
        a.addProperty("currentInterests", money(balance));
        a.addProperty("lastCapital", money(balance));
        a.addProperty("availableMargin", money(balance.subtract(frozen)));
        a.addProperty("fetchCapital", money(balance.subtract(frozen)));
        a.addProperty("freezeMargin", money(frozen));
        a.addProperty("frozenfunds", money(frozen));
        for (String zero : new String[]{"freezeFee", "usedMargin", "settlementMargin", "inTransitFunds", "yesterdayMargin", "totalFee",
                "profit", "todayTotalProfit", "freezeMoney", "otherChange", "otherFreeze", "todayTransFund", "yesterdayExtensionFee"}) {
            a.addProperty(zero, "0.00");
        }
        a.addProperty("stateCode", "1");
        a.addProperty("stateName", "正常");
        List<JsonObject> list = new ArrayList<>();
        list.add(a);
        return list;
    }

    private BigDecimal purchaseFrozen(String user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject a : store.find("purchases", of(user))) {
            if (a.get("applyStatus").getAsInt() == 1) sum = sum.add(dec(a, "frozenMargin")).add(dec(a, "forzenFee"));
        }
        return sum;
    }

    private List<JsonObject> commodities(String commodityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.table("commodities")) {
            if (commodityId != null && !commodityId.isEmpty() && !commodityId.equals(str(c, "commodityId"))) continue;
            JsonObject d = c.deepCopy();
            d.add("productList", new JsonArray());
            d.add("extensionFeeList", new JsonArray());
            list.add(d);
        }
        return list;
    }

    private List<JsonObject> holdings(String user, String commodityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : store.find("holdings", of(user))) {
            String id = str(h, "commodityId");
            if (commodityId != null && !commodityId.isEmpty() && !commodityId.equals(id)) continue;
            JsonObject c = store.commodity(id);
            int qty = h.get("holdQuantity").getAsInt();
            BigDecimal now = store.price(id), open = dec(h, "openPrice"), q = BigDecimal.valueOf(qty);
            BigDecimal value = now.multiply(q), cost = open.multiply(q), profit = value.subtract(cost);
            JsonObject v = new JsonObject();
            v.addProperty("commodityId", id);
            v.addProperty("name", str(c, "name"));
            v.addProperty("holdQuantity", qty);
            v.addProperty("frozenQuantity", store.frozenQuantity(user, id));
            v.addProperty("holdPrice", open.toPlainString());
            v.addProperty("openPrice", open.toPlainString());
            v.addProperty("openFunds", cost);
            v.addProperty("nowPrice", money(now));
            v.addProperty("standardPrice", money(now));
            v.addProperty("positionValue", money(value));
            v.addProperty("profit", money(profit));
            v.addProperty("profitRate", cost.signum() == 0 ? "0.00" : money(profit.multiply(BigDecimal.valueOf(100)).divide(cost, 2, RoundingMode.HALF_UP)));
            v.addProperty("status", h.has("status") ? str(h, "status") : "1");
            v.addProperty("txMode", str(c, "txMode"));
            v.addProperty("prodClass", str(c, "prodClass"));
            v.addProperty("tradeMarkCode", "1");
            v.addProperty("tradeMarkName", "现货");
            v.addProperty("usedMargin", "0.00");
            v.addProperty("waitReleaseQty", 0);
            v.addProperty("maxDeliveryQty", qty - store.frozenQuantity(user, id));
            v.addProperty("pickupType", "1");
            v.addProperty("unfrozen", h.has("unfrozen") ? str(h, "unfrozen") : "");
            v.addProperty("isDebit", str(c, "isDebit"));
            v.addProperty("isReturn", "0");
            v.addProperty("province", str(c, "province"));
            v.addProperty("area", str(c, "area"));
            out.add(v);
        }
        return out;
    }

    /**
     * Index-price order: a buy at or above the commodity's price (a sell at or below it) fills at once at that price into
     * deals, holdings and funds; otherwise it stays open (state 1) holding money or goods until revocateorder.
     */
    private Object order(String user, boolean buy, Req r, long now) {
        if (!store.isTradingOpen()) return fail("-2701001", "非交易时间");
        String id = r.s("commodityId");
        JsonObject c = store.commodity(id);
        if (c == null) return fail("-2003", "商品不存在");
        int qty = r.i("quantity", 0);
        BigDecimal price = new BigDecimal(r.s("price"));
        if (qty < c.get("oneMinOrderQty").getAsInt() || qty > c.get("oneMaxOrderQty").getAsInt()) return fail("-2004", "委托数量超出范围");
        BigDecimal market = store.price(id), rate = dec(c, "feeRate");
        boolean fills = buy ? price.compareTo(market) >= 0 : price.compareTo(market) <= 0;
        BigDecimal q = BigDecimal.valueOf(qty);
        if (buy) {
            BigDecimal need = price.multiply(q).multiply(BigDecimal.ONE.add(rate));
            if (store.available(user).compareTo(need) < 0) return fail("-2005", "可用资金不足");
        } else {
            JsonObject h = store.holding(user, id);
            if (h == null || h.get("holdQuantity").getAsInt() - store.frozenQuantity(user, id) < qty) return fail("-2006", "可卖数量不足");
        }
        String orderId = store.nextId();
        JsonObject o = new JsonObject();
        o.addProperty("traderId", user);
        o.addProperty("orderId", orderId);
        o.addProperty("commodityId", id);
        o.addProperty("name", str(c, "name"));
        o.addProperty("typeCode", buy ? "1" : "2");
        o.addProperty("orderPrice", money(price));
        o.addProperty("quantity", String.valueOf(qty));
        o.addProperty("orderTime", Store.time(now));
        o.addProperty("tradeMarkName", "现货");
        o.addProperty("otherFirmId", r.s("otherFirmId"));
        if (fills) {
            o.addProperty("tradedqty", qty);
            o.addProperty("leftqty", "0");
            o.addProperty("orderStateCode", "3");
            o.addProperty("orderStateName", "全部成交");
            o.addProperty("frozen", 0);
            store.add("orders", o);
            fill(user, o, c, buy, qty, market, rate, now);
        } else {
            o.addProperty("tradedqty", 0);
            o.addProperty("leftqty", String.valueOf(qty));
            o.addProperty("orderStateCode", "1");
            o.addProperty("orderStateName", "已报");
            o.addProperty("frozen", buy ? price.multiply(q).multiply(BigDecimal.ONE.add(rate)) : BigDecimal.ZERO);
            store.add("orders", o);
        }
        return ok(orderId);
    }

    private void fill(String user, JsonObject order, JsonObject c, boolean buy, int qty, BigDecimal price, BigDecimal rate, long now) {
        String id = str(c, "commodityId");
        BigDecimal amount = price.multiply(BigDecimal.valueOf(qty)), fee = amount.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        JsonObject h = store.holding(user, id);
        BigDecimal closePl = buy || h == null ? BigDecimal.ZERO : price.subtract(dec(h, "openPrice")).multiply(BigDecimal.valueOf(qty));
        String tradeNo = store.nextId();
        JsonObject d = new JsonObject();
        d.addProperty("traderId", user);
        d.addProperty("tradeNo", tradeNo);
        d.addProperty("finishOrderNo", Long.parseLong(tradeNo));
        d.addProperty("orderNo", Long.parseLong(str(order, "orderId")));
        d.addProperty("commodityId", id);
        d.addProperty("commodityID", id);
        d.addProperty("name", str(c, "name"));
        d.addProperty("product", str(c, "name"));
        d.addProperty("bsFlag", buy ? 1 : 2);
        d.addProperty("bsFlagName", buy ? "买入" : "卖出");
        d.addProperty("ocFlag", buy ? "O" : "C");
        d.addProperty("ocFlagName", buy ? "开仓" : "平仓");
        d.addProperty("quantity", String.valueOf(qty));
        d.addProperty("finishedCount", qty);
        d.addProperty("price", money(price));
        d.addProperty("finishedPrice", price);
        d.addProperty("finishedMoney", amount);
        d.addProperty("fee", money(fee));
        d.addProperty("serviceCharge", fee);
        d.addProperty("closePl", money(closePl));
        d.addProperty("holdNo", id);
        d.addProperty("tradeType", 1);
        d.addProperty("tradeTypeName", "正常");
        d.addProperty("optTypeCode", "1");
        d.addProperty("optTypeName", "指价");
        d.addProperty("oFirmId", str(order, "otherFirmId"));
        d.addProperty("oFirmName", "演示对手方");
        d.addProperty("tradeTime", Store.time(now));
        d.addProperty("finishedTime", now);
        d.addProperty("fixdate", now);
        store.add("deals", d);
        store.changeHolding(user, id, buy ? qty : -qty, price);
        store.changeMoney(user, buy ? amount.negate() : amount, buy ? "1" : "2", buy ? "买入货款" : "卖出货款", tradeNo);
        if (fee.signum() > 0) store.changeMoney(user, fee.negate(), "3", "交易手续费", tradeNo);
    }

    private Object moneyIOApply(String user, Req r, long now) {
        String flag = r.s("ioFlag");
        BigDecimal amount = new BigDecimal(r.s("amount"));
        if (amount.signum() <= 0) return fail("-4002", "金额有误");
        boolean out = "O".equals(flag);
        if (out) {
            if (!store.checkSms(str(store.user(user), "telephone"), r.s("captcha"))) return fail("-10002", "验证码错误");
            if (store.available(user).compareTo(amount) < 0) return fail("-2005", "可用资金不足");
        }
        JsonObject org = store.first("settlements", "orgId", r.s("stlOrgId"));
        JsonObject io = r.p.deepCopy();
        int applyId = Integer.parseInt(store.nextId());
        io.addProperty("traderId", user);
        io.addProperty("applyId", applyId);
        io.addProperty("applyDate", now);
        io.addProperty("ioFlagName", out ? "出金" : "入金");
        io.addProperty("amount", amount);
        io.addProperty("status", out ? "4" : "2");
        io.addProperty("statusName", out ? "待签约" : "已入账");
        io.addProperty("stlorgstr", org == null ? "" : str(org, "orgName"));
        io.addProperty("memo", "");
        store.add("moneyIO", io);
        store.changeMoney(user, out ? amount.negate() : amount, out ? "5" : "4", out ? "出金" : "入金", String.valueOf(applyId));
        JsonObject vo = new JsonObject();
        vo.addProperty("applyId", applyId);
        vo.addProperty("paymenIdentifier", "");
        vo.addProperty("applyStatus", str(io, "status"));
        return okHex(vo);
    }

    private Object purchaseApply(String user, Req r, long now) {
        JsonObject issue = store.first("issues", "issueCode", r.s("issueCode"));
        if (issue == null) return fail("-5002", "期次不存在");
        int qty = r.i("quantity", 0);
        if (qty < issue.get("applyMinQuantity").getAsInt() || qty > issue.get("applyMaxQuantity").getAsInt()) return fail("-5003", "申购数量超出范围");
        BigDecimal amount = dec(issue, "issuePrice").multiply(BigDecimal.valueOf(qty));
        BigDecimal fee = amount.multiply(dec(issue, "feeRate")).setScale(2, RoundingMode.HALF_UP);
        if (store.available(user).subtract(purchaseFrozen(user)).compareTo(amount.add(fee)) < 0) return fail("-2005", "可用资金不足");
        JsonObject a = new JsonObject();
        a.addProperty("traderId", user);
        a.addProperty("customerNo", user);
        a.addProperty("applyNo", Long.parseLong(store.nextId()));
        a.addProperty("issueCode", str(issue, "issueCode"));
        a.addProperty("commodityid", str(issue, "commodityid"));
        a.addProperty("commodityName", str(issue, "commodityName"));
        a.addProperty("applyQuantity", qty);
        a.addProperty("issuePrice", dec(issue, "issuePrice"));
        a.addProperty("contractfactor", 1);
        a.addProperty("procStatus", issue.get("procStatus").getAsInt());
        a.addProperty("applyTime", now);
        a.addProperty("applyStatus", 1);
        a.addProperty("frozenMargin", amount);
        a.addProperty("forzenFee", fee);
        store.add("purchases", a);
        return ok("");
    }

    private Object deliveryApply(String user, Req r, long now) {
        if (!store.isTradingOpen()) return fail("-2701001", "非交易时间");
        String id = r.s("commodityId");
        int qty = r.i("quantity", 0);
        JsonObject h = store.holding(user, id);
        if (qty <= 0 || h == null || h.get("holdQuantity").getAsInt() - store.frozenQuantity(user, id) < qty) return fail("-6002", "可提货数量不足");
        JsonObject spec = store.first("specs", "packSpecId", r.s("packSpecId"));
        JsonObject wh = store.first("warehouses", "warehouseId", r.s("warehouseId"));
        JsonObject d = new JsonObject();
        d.addProperty("traderId", user);
        d.addProperty("storageoutNo", Long.parseLong(store.nextId()));
        d.addProperty("customerno", user);
        d.addProperty("customerName", str(store.user(user), "tradeName"));
        d.addProperty("commodityId", id);
        d.addProperty("commodityName", str(store.commodity(id), "name"));
        d.addProperty("quantity", qty);
        d.addProperty("averagePrice", dec(h, "openPrice"));
        d.addProperty("packSpecId", r.i("packSpecId", 0));
        d.addProperty("packSpecName", spec == null ? "" : str(spec, "packSpecName"));
        d.addProperty("packFee", spec == null ? BigDecimal.ZERO : dec(spec, "perPackFee").multiply(BigDecimal.valueOf(qty))
                .multiply(dec(store.commodity(id), "contractFactor")).divide(dec(spec, "packUnit"), 2, RoundingMode.HALF_UP));
        d.addProperty("warehouseid", r.s("warehouseId"));
        d.addProperty("warehouseName", wh == null ? "" : str(wh, "warehouseName"));
        d.addProperty("storageoutMode", r.i("storageoutMode", 1));
        d.addProperty("mailingAddress", r.s("mailingAddress"));
        d.addProperty("mpNo", r.s("mpNo"));
        d.addProperty("dateExpect", day(r.s("dateExpect"), false, now));
        d.addProperty("applyDate", now);
        d.addProperty("createDate", now);
        d.addProperty("opStatus", 10);
        d.addProperty("outValue", money(dec(h, "openPrice").multiply(BigDecimal.valueOf(qty))));
        d.addProperty("remark", "");
        d.addProperty("auditRemark", "");
        store.add("deliveries", d);
        store.changeHolding(user, id, -qty, BigDecimal.ZERO);
        return ok("");
    }

    // ------------------------------------------------------------------ debit (credit sale and lending)

    private Object debit(String user, String name, Req r, long now) {
        switch (name) {
            case "commodityDebitList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject g : store.table("debitGoods")) {
                    if (r.s("commodityId") != null && !r.s("commodityId").equals(str(g, "commodityId"))) continue;
                    JsonObject v = g.deepCopy();
                    v.addProperty("curSettlePrice", store.price(str(g, "commodityId")));
                    v.addProperty("debitPrice", store.price(str(g, "commodityId")));
                    v.addProperty("marketValue", store.price(str(g, "commodityId")).multiply(dec(g, "debitQty")));
                    list.add(v);
                }
                return ok(list);
            }
            case "debitApply": {
                if (!store.checkSms(str(store.user(user), "telephone"), r.s("captcha"))) return fail("-10002", "验证码错误");
                JsonObject a = r.p.deepCopy();
                String id = Store.time(now).substring(0, 10).replace("-", "") + store.nextId();
                // A re-apply (DebitApplyActivity) sends no price and no end date: the current price, the term from today.
                BigDecimal price = r.s("debitPrice") != null ? new BigDecimal(r.s("debitPrice")) : store.price(r.s("commodityId"));
                String duration = durationName(r.s("commodityId"), "debitDateList", r.s("dateId"));
                String endDate = r.s("debitEndDate") != null ? r.s("debitEndDate")
                        : Store.time(now + 86400000L * Integer.parseInt("0" + duration.replaceAll("\\D", ""))).substring(0, 10);
                int qty = r.i("debitQty", 0);
                a.addProperty("traderId", user);
                a.addProperty("applyId", id);
                a.addProperty("applyTime", now);
                a.addProperty("commodityName", str(store.commodity(r.s("commodityId")), "name"));
                a.addProperty("debitQty", qty);
                a.addProperty("lendQty", 0);
                a.addProperty("marketValue", price.multiply(BigDecimal.valueOf(qty)));
                a.addProperty("startDate", now);
                a.addProperty("debitPrice", price);
                a.addProperty("endDate", day(endDate, true, now));
                a.add("lendOrders", new JsonArray());
                a.addProperty("status", "10");
                a.addProperty("statusName", "申请中");
                a.addProperty("durationId", r.s("dateId"));
                a.addProperty("duration", duration);
                a.addProperty("note", "");
                debitTerms(a, r.s("commodityId"), qty, price, a.get("endDate").getAsLong(), now);
                store.add("debitApplies", a);
                return ok(applyAnswer(a, qty));
            }
            case "debitApplyList":
                return ok(page(store.find("debitApplies", of(user).and(debitFilter(r))), r));
            case "debitApplyCancel":
                return setStatus("debitApplies", user, r.s("applyId"), "-10", "申请撤销");
            case "dwnDebitUrl":
            case "dwnLendUrl":
            case "dwnDelayUrl": {
                String key = "protocols/" + name + "-" + r.s("applyId") + ".pdf";
                store.putObject(key, ("protocol " + r.s("applyId")).getBytes(StandardCharsets.UTF_8));
                JsonObject vo = new JsonObject();
                vo.addProperty("protocolUrl", key);
                return ok(vo);
            }
            case "debitApplyUpdate": {
                JsonObject a = ownRecord("debitApplies", "applyId", user, r.s("applyId"));
                if (a == null) return fail("-8001", "申请不存在");
                a.addProperty("protocolUrl", r.s("protocolUrl"));
                a.addProperty("status", "41");
                a.addProperty("statusName", "发布中");
                return ok("");
            }
            case "debitOrder": {
                List<JsonObject> list = store.find("debitApplies", o -> ("41".equals(str(o, "status")) || "42".equals(str(o, "status")))
                        && !user.equals(str(o, "traderId")));
                list.removeIf(debitFilter(r).negate());
                String sort = r.s("sortType");   // 10 recommended (as stored), 2x market value, 3x trade days; x1 highest first
                if (sort != null && (sort.startsWith("2") || sort.startsWith("3"))) {
                    Comparator<JsonObject> by = Comparator.comparing((JsonObject o) -> dec(o, sort.startsWith("2") ? "marketValue" : "traderDays"));
                    list.sort(sort.endsWith("1") ? by.reversed() : by);
                }
                return ok(page(list, r));
            }
            case "lendApply": {
                if (!store.checkSms(str(store.user(user), "telephone"), r.s("captcha"))) return fail("-10002", "验证码错误");
                JsonObject demand = store.first("debitApplies", "applyId", r.s("debitApplyId"));
                int qty = r.i("qty", 0);
                if (demand == null || !("41".equals(str(demand, "status")) || "42".equals(str(demand, "status")))) {
                    return fail("-8002", "借贷需求不存在");
                }
                int remain = demand.get("debitQty").getAsInt() - demand.get("lendQty").getAsInt();
                JsonObject h = store.holding(user, str(demand, "commodityId"));
                if (qty <= 0 || qty > remain) return fail("-8003", "出借数量超出剩余需求");
                if (h == null || h.get("holdQuantity").getAsInt() - store.frozenQuantity(user, str(demand, "commodityId")) < qty) {
                    return fail("-2006", "可出借数量不足");
                }
                JsonObject a = new JsonObject();
                a.addProperty("traderId", user);
                a.addProperty("applyId", store.nextId());
                a.addProperty("debitApplyId", str(demand, "applyId"));
                a.addProperty("applyTime", now);
                a.addProperty("commodityId", str(demand, "commodityId"));
                a.addProperty("commodityName", str(demand, "commodityName"));
                a.addProperty("lendPrice", r.s("lendPrice"));
                a.addProperty("qty", qty);
                a.addProperty("lendStartDate", now);
                a.addProperty("lendEndDate", day(r.s("lendEndDate"), true, demand.get("endDate").getAsLong()));
                a.addProperty("status", "10");
                a.addProperty("statusName", "申请中");
                a.addProperty("note", "");
                lendTerms(a, demand, qty);
                store.add("lendApplies", a);
                return ok(applyAnswer(a, remain));
            }
            case "lendApplyUpdate":
                return lendSigned(user, r, now);
            case "lendApplyCancel":
                return setStatus("lendApplies", user, r.s("applyId"), "-10", "申请撤销");
            case "lendApplyList":
                return ok(page(store.find("lendApplies", of(user).and(debitFilter(r))), r));
            case "lendList":
                return ok(page(store.find("lends", of(user).and(debitFilter(r))), r));
            case "debitList":
                return ok(page(store.find("debits", of(user).and(debitFilter(r))), r));
            case "return": {
                JsonObject d = ownRecord("debits", "debitId", user, r.s("debitId"));
                int qty = r.i("returnQty", 0);
                if (d == null) return fail("-8004", "借贷不存在");
                int cur = d.get("curDebitQty").getAsInt();
                JsonObject h = store.holding(user, str(d, "commodityId"));
                if (qty <= 0 || qty > cur || h == null || h.get("holdQuantity").getAsInt() < qty) return fail("-8005", "返还数量有误");
                store.changeHolding(user, str(d, "commodityId"), -qty, BigDecimal.ZERO);
                store.changeHolding(str(d, "lenderId"), str(d, "commodityId"), qty, store.price(str(d, "commodityId")));
                BigDecimal margin = dec(d, "curMargin"), released = margin.multiply(BigDecimal.valueOf(qty)).divide(BigDecimal.valueOf(cur), 2, RoundingMode.HALF_UP);
                d.addProperty("curDebitQty", cur - qty);
                d.addProperty("curMargin", margin.subtract(released));
                d.addProperty("rtMargin", margin.subtract(released));
                d.addProperty("hasReturn", "1");
                if (cur == qty) {
                    d.addProperty("status", "2");
                    d.addProperty("statusName", "已完成");
                }
                JsonObject ret = new JsonObject();
                ret.addProperty("traderId", user);
                ret.addProperty("returnId", store.nextId());
                ret.addProperty("debitId", str(d, "debitId"));
                ret.addProperty("commodityId", str(d, "commodityId"));
                ret.addProperty("commodityName", str(d, "commodityName"));
                ret.addProperty("returnQty", qty);
                ret.addProperty("relMargin", released);
                ret.addProperty("remainMargin", margin.subtract(released));
                ret.addProperty("remainQty", cur - qty);
                ret.addProperty("operatDate", now);
                ret.addProperty("sourceType", "1");
                ret.addProperty("sourceTypeName", "主动返还");
                store.add("returns", ret);
                JsonObject vo = new JsonObject();
                vo.addProperty("remainQty", cur - qty);
                return ok(vo);
            }
            case "returnList":
                return ok(page(store.find("returns", of(user).and(debitFilter(r))), r));
            case "forceApply":
                return setStatus("debits", user, r.s("debitId"), "4", "待强平");
            case "funds":
                return ok(debitFunds(user));
            case "withdrawal": {
                BigDecimal amount = new BigDecimal(r.s("amount"));
                if (amount.signum() <= 0 || store.available(user).compareTo(amount) < 0) return fail("-2005", "可提金额不足");
                JsonObject w = new JsonObject();
                w.addProperty("traderId", user);
                w.addProperty("id", store.nextId());
                w.addProperty("amount", amount);
                w.addProperty("fee", "0.00");
                w.addProperty("realAmount", money(amount));
                w.addProperty("occurTime", now);
                store.add("withdrawals", w);
                store.changeMoney(user, amount.negate(), "6", "借贷资金提取", str(w, "id"));
                return ok("");
            }
            case "withdrawalList":
                return ok(page(store.find("withdrawals", of(user).and(between(r, "startDate", "endDate", "occurTime"))), r));
            case "manageFee":
                return ok(page(store.find("manageFees", of(user).and(debitFilter(r)).and(between(r, "startDate", "endDate", "chargeTime"))), r));
            case "lendProfitList":
                return ok(page(store.find("profits", of(user).and(debitFilter(r)).and(between(r, "startDate", "endDate", "chargeTime"))), r));
            case "delayApply": {
                if (!store.checkSms(str(store.user(user), "telephone"), r.s("captcha"))) return fail("-10002", "验证码错误");
                JsonObject d = ownRecord("debits", "debitId", user, r.s("debitId"));
                if (d == null) return fail("-8004", "借贷不存在");
                JsonObject a = new JsonObject();
                a.addProperty("traderId", user);
                a.addProperty("applyId", store.nextId());
                a.addProperty("debitId", str(d, "debitId"));
                a.addProperty("commodityId", str(d, "commodityId"));
                a.addProperty("commodityName", str(d, "commodityName"));
                a.addProperty("debitQty", d.get("curDebitQty").getAsInt());
                a.addProperty("durationId", r.s("dateId"));
                a.addProperty("applyReasons", r.s("reasons"));
                a.addProperty("applyTime", now);
                a.addProperty("endDate", d.get("endDate").getAsLong());
                a.addProperty("debitEndDate", Store.time(d.get("endDate").getAsLong()).substring(0, 10));
                a.addProperty("duration", durationName(str(d, "commodityId"), "delayDateList", r.s("dateId")));
                a.addProperty("freezeMargin", BigDecimal.ZERO);
                a.addProperty("note", "");
                a.addProperty("protocolUrl", "");
                a.addProperty("status", "3");
                a.addProperty("statusName", "待签署合同");
                store.add("delays", a);
                return ok(applyAnswer(a, 0));
            }
            case "delayApplyUpdate": {
                JsonObject a = ownRecord("delays", "applyId", user, r.s("applyId"));
                if (a != null) a.addProperty("protocolUrl", r.s("protocolUrl"));
                return setStatus("delays", user, r.s("applyId"), "1", "审核中");
            }
            case "delayList":   // queryParam: code or name (the search screen), or the debit's id (its detail)
                return ok(page(store.find("delays", of(user).and(filter(r).or(o -> String.valueOf(str(o, "debitId")).equals(r.s("queryParam"))))), r));
            case "needAddFunds": {
                JsonObject f = debitFunds(user);
                f.addProperty("isAdd", "0");
                return ok(f);
            }
            default:
                return fail("-404", "未知接口：" + name);
        }
    }

    /** As filter(r), the query also matching the record's own number (apply, debit or lend id). */
    private static Predicate<JsonObject> debitFilter(Req r) {
        String status = r.s("status"), query = r.s("queryParam");
        return o -> (status == null || status.isEmpty() || ("," + status + ",").contains("," + str(o, "status") + ","))
                && (query == null || query.isEmpty() || String.valueOf(str(o, "commodityId")).contains(query)
                || String.valueOf(str(o, "commodityName")).contains(query) || query.equals(str(o, "applyId"))
                || query.equals(str(o, "debitId")) || query.equals(str(o, "lendId")));
    }

    /** Weekdays from today to the end date, both counted, less one (as DebitReleaseActivity counts them): the trade days a credit sale or a lend runs. */
    private static int tradeDays(long from, long to) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(from);
        int days = -1;
        for (; c.getTimeInMillis() <= to && days < 3660; c.add(Calendar.DAY_OF_MONTH, 1)) {
            int dow = c.get(Calendar.DAY_OF_WEEK);
            if (dow != Calendar.SATURDAY && dow != Calendar.SUNDAY) days++;
        }
        return days;
    }

    /** The configured duration's name (debitDateList / delayDateList of the commodity's debit config). */
    private String durationName(String commodityId, String list, String configId) {
        JsonObject g = store.first("debitGoods", "commodityId", commodityId);
        if (g != null && g.has(list)) {
            for (JsonElement e : g.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("configId").getAsString().equals(configId)) return str(e.getAsJsonObject(), "durationName");
            }
        }
        return "";
    }

    /** Fees of a credit sale from the commodity's debit config: market value, daily and total management fee, margin. */
    private void debitTerms(JsonObject rec, String commodityId, int qty, BigDecimal price, long endDate, long now) {
        JsonObject g = store.first("debitGoods", "commodityId", commodityId);
        BigDecimal value = price.multiply(BigDecimal.valueOf(qty));
        BigDecimal daily = value.multiply(dec(g, "manageFee")).setScale(2, RoundingMode.HALF_UP);
        int days = tradeDays(now, endDate);
        rec.addProperty("marketValue", value);
        rec.addProperty("dailyManageFee", daily);
        rec.addProperty("manageFee", daily);
        rec.addProperty("totalManageFee", daily.multiply(BigDecimal.valueOf(days)));
        rec.addProperty("margin", value.multiply(dec(g, "marginFreezeScale")).setScale(2, RoundingMode.HALF_UP));
        rec.addProperty("manageFeePeriod", g == null ? "" : str(g, "manageFeePeriod"));
        rec.addProperty("traderDays", days);
    }

    /** Expected profit of a lend as DebitLendDialog shows it: the lent share of the demand's daily fee (cut to the cent), its trade days. */
    private void lendTerms(JsonObject rec, JsonObject demand, int qty) {
        JsonObject g = store.first("debitGoods", "commodityId", str(demand, "commodityId"));
        BigDecimal daily = dec(demand, "dailyManageFee").multiply(BigDecimal.valueOf(qty)).divide(dec(demand, "debitQty"), 2, RoundingMode.FLOOR);
        int days = demand.get("traderDays").getAsInt();
        rec.addProperty("dueDailyProfit", daily);
        rec.addProperty("dueDayProfit", daily);
        rec.addProperty("dueTotalProfit", daily.multiply(BigDecimal.valueOf(days)));
        rec.addProperty("dueTradeDays", days);
        rec.addProperty("profitPeriod", g == null ? "" : str(g, "profitPeriod"));
    }

    private JsonObject ownRecord(String table, String idField, String user, String id) {
        JsonObject o = store.first(table, idField, id);
        return o != null && user.equals(str(o, "traderId")) ? o : null;
    }

    private Object setStatus(String table, String user, String applyId, String status, String statusName) {
        JsonObject o = ownRecord(table, "debits".equals(table) ? "debitId" : "applyId", user, applyId);
        if (o == null) return fail("-8001", "申请不存在");
        o.addProperty("status", status);
        o.addProperty("statusName", statusName);
        return ok("");
    }

    private static JsonObject applyAnswer(JsonObject apply, int remain) {
        JsonObject vo = new JsonObject();
        vo.addProperty("applyId", str(apply, "applyId"));
        vo.addProperty("status", str(apply, "status"));
        vo.addProperty("remainQty", remain);
        return vo;
    }

    /** A signed lend: the goods move from the lender to the borrower, a lend and a debit record start. */
    private Object lendSigned(String user, Req r, long now) {
        JsonObject a = ownRecord("lendApplies", "applyId", user, r.s("applyId"));
        if (a == null) return fail("-8001", "申请不存在");
        JsonObject demand = store.first("debitApplies", "applyId", str(a, "debitApplyId"));
        int qty = a.get("qty").getAsInt();
        String commodityId = str(a, "commodityId"), borrower = str(demand, "traderId");
        a.addProperty("protocolUrl", r.s("protocolUrl"));
        a.addProperty("status", "60");
        a.addProperty("statusName", "已生效");
        demand.addProperty("lendQty", demand.get("lendQty").getAsInt() + qty);
        JsonObject order = new JsonObject();
        order.addProperty("lendApplyId", str(a, "applyId"));
        order.addProperty("lendQty", qty);
        if (!demand.has("lendOrders")) demand.add("lendOrders", new JsonArray());
        demand.getAsJsonArray("lendOrders").add(order);
        boolean full = demand.get("lendQty").getAsInt() >= demand.get("debitQty").getAsInt();
        demand.addProperty("status", full ? "60" : "42");
        demand.addProperty("statusName", full ? "已生效" : "参与中");
        BigDecimal price = store.price(commodityId);
        store.changeHolding(user, commodityId, -qty, BigDecimal.ZERO);
        store.changeHolding(borrower, commodityId, qty, price);
        JsonObject lend = new JsonObject();
        lend.addProperty("traderId", user);
        lend.addProperty("lendId", store.nextId());
        lend.addProperty("commodityId", commodityId);
        lend.addProperty("commodityName", str(a, "commodityName"));
        lend.addProperty("lendPrice", new BigDecimal(str(a, "lendPrice")));
        lend.addProperty("totalQty", qty);
        lend.addProperty("reaminLendQty", qty);
        lend.addProperty("lendApplyTime", a.get("applyTime").getAsLong());
        lend.addProperty("lendStartDate", now);
        lend.addProperty("lendEndDate", a.get("lendEndDate").getAsLong());
        lend.addProperty("dueDayProfit", dec(a, "dueDailyProfit"));
        lend.addProperty("dueTradeDays", a.get("dueTradeDays").getAsInt());
        lend.addProperty("dueTotalProfit", dec(a, "dueTotalProfit"));
        lend.addProperty("profitPeriod", str(a, "profitPeriod"));
        lend.addProperty("totalProfit", dec(a, "dueDailyProfit"));
        lend.addProperty("tradeDays", 1);
        lend.addProperty("status", "1");
        lend.addProperty("statusName", "出借中");
        store.add("lends", lend);
        JsonObject debit = new JsonObject();
        debit.addProperty("traderId", borrower);
        debit.addProperty("lenderId", user);
        debit.addProperty("debitId", store.nextId());
        debit.addProperty("commodityId", commodityId);
        debit.addProperty("commodityName", str(a, "commodityName"));
        debit.addProperty("initDebitQty", qty);
        debit.addProperty("curDebitQty", qty);
        debit.addProperty("initDebitPrice", price);
        debit.addProperty("initMarketValue", price.multiply(BigDecimal.valueOf(qty)));
        debit.addProperty("rtMarketValue", price.multiply(BigDecimal.valueOf(qty)));
        debit.addProperty("rtSettlePrice", price);
        debit.addProperty("applyTime", now);
        debit.addProperty("startDate", now);
        debit.addProperty("endDate", demand.get("endDate").getAsLong());
        JsonObject goods = debitGoods(commodityId);
        BigDecimal margin = share(goods, "marginFreezeScale", price, qty), fee = share(goods, "manageFee", price, qty);
        int days = tradeDays(now, demand.get("endDate").getAsLong());
        debit.addProperty("initMargin", margin);
        debit.addProperty("curMargin", margin);
        debit.addProperty("rtMargin", margin);
        debit.addProperty("manageFee", fee);
        debit.addProperty("manageFeePeriod", str(goods, "manageFeePeriod"));
        debit.addProperty("dueTradeDays", days);
        debit.addProperty("dueManageFeeTotal", fee.multiply(BigDecimal.valueOf(days)));
        debit.addProperty("manageFeeTotal", fee);
        debit.addProperty("tradeDays", "1");
        debit.addProperty("debitLevel", 1);
        debit.addProperty("showForce", "1");
        debit.addProperty("showBuy", "1");
        debit.addProperty("showSell", "1");
        debit.addProperty("isEndTradeDay", "0");
        debit.addProperty("hasReturn", "0");
        debit.addProperty("minReturnQty", goods.has("minReturnQty") ? goods.get("minReturnQty").getAsInt() : 1);
        debit.addProperty("protocolUrl", str(demand, "protocolUrl"));
        debit.addProperty("status", "1");
        debit.addProperty("statusName", "生效中");
        debit.addProperty("initSettlePrice", price);
        debit.addProperty("fee", BigDecimal.ZERO);
        debit.addProperty("isDelay", "1");
        store.add("debits", debit);
        // The first day of the lend is booked at once: the lender's profit and the borrower's management fee.
        JsonObject profit = new JsonObject();
        profit.addProperty("traderId", user);
        profit.addProperty("lendId", str(lend, "lendId"));
        profit.addProperty("commodityId", commodityId);
        profit.addProperty("commodityName", str(a, "commodityName"));
        profit.addProperty("profit", dec(a, "dueDailyProfit"));
        profit.addProperty("qty", qty);
        profit.addProperty("chargeTime", now);
        profit.addProperty("clearTime", 0);
        profit.addProperty("status", "1");
        profit.addProperty("statusName", "待结算");
        profit.addProperty("typeName", "出借收益");
        store.add("profits", profit);
        JsonObject charge = new JsonObject();
        charge.addProperty("traderId", borrower);
        charge.addProperty("id", store.nextId());
        charge.addProperty("debitId", str(debit, "debitId"));
        charge.addProperty("commodityId", commodityId);
        charge.addProperty("commodityName", str(a, "commodityName"));
        charge.addProperty("fee", fee);
        charge.addProperty("chargeTime", now);
        charge.addProperty("clearTime", 0);
        charge.addProperty("status", "1");
        charge.addProperty("statusName", "待结算");
        charge.addProperty("typeName", "借贷管理费");
        store.add("manageFees", charge);
        return ok("");
    }

    private JsonObject debitGoods(String commodityId) {
        JsonObject g = store.first("debitGoods", "commodityId", commodityId);
        return g == null ? new JsonObject() : g;
    }

    /** rate x price x quantity x contract factor, to the cent. */
    private static BigDecimal share(JsonObject goods, String rate, BigDecimal price, int qty) {
        BigDecimal factor = goods.has("contractfactor") ? dec(goods, "contractfactor") : BigDecimal.ONE;
        return dec(goods, rate).multiply(price).multiply(BigDecimal.valueOf(qty)).multiply(factor).setScale(2, RoundingMode.HALF_UP);
    }

    private JsonObject debitFunds(String user) {
        BigDecimal market = BigDecimal.ZERO, need = BigDecimal.ZERO;
        int debits = 0, lends = 0;
        for (JsonObject d : store.find("debits", of(user))) {
            if ("1".equals(str(d, "status"))) {
                debits++;
                market = market.add(store.price(str(d, "commodityId")).multiply(BigDecimal.valueOf(d.get("curDebitQty").getAsInt())));
                BigDecimal required = share(debitGoods(str(d, "commodityId")), "marginFreezeScale", store.price(str(d, "commodityId")), d.get("curDebitQty").getAsInt());
                need = need.add(required.subtract(dec(d, "curMargin")).max(BigDecimal.ZERO));
            }
        }
        for (JsonObject l : store.find("lends", of(user))) if ("1".equals(str(l, "status"))) lends++;
        BigDecimal available = store.available(user);
        JsonObject f = new JsonObject();
        f.addProperty("balance", dec(store.funds(user), "balance"));
        f.addProperty("availableMargin", available);
        f.addProperty("frozenMargin", store.frozenMoney(user));
        f.addProperty("marketValue", market);
        f.addProperty("curDebitCnt", debits);
        f.addProperty("curLendCnt", lends);
        f.addProperty("dailyIncome", BigDecimal.ZERO);
        f.addProperty("incomeTotal", BigDecimal.ZERO);
        f.addProperty("takeoutAmount", available);
        f.addProperty("maxAmount", available);
        f.addProperty("minAmount", BigDecimal.ONE);
        f.addProperty("needFunds", need);
        f.addProperty("withdrawRatio", BigDecimal.ZERO);
        return f;
    }

    // ------------------------------------------------------------------ quotes

    private Object quote(String name, String arg, Req r) {
        switch (name) {
            case "querycommodityprice": {
                List<String> codes = new ArrayList<>();
                if (r.p.has("prodCodes")) for (JsonElement e : r.p.getAsJsonArray("prodCodes")) codes.add(e.getAsString());
                String type = r.s("prodType");
                // "top", "all" and the favourites category (className "2") ask for every type
                JsonObject category = store.first("commodityTypes", "key", type);
                boolean anyType = type == null || "top".equals(type) || "all".equals(type) || "2".equals(str(category, "className"));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : store.find("commodities", ofSupplier(r))) {
                    if (!codes.isEmpty() && !codes.contains(str(c, "commodityId"))) continue;
                    if (!anyType && !type.equals(str(c, "prodType"))) continue;
                    out.add(priceOf(c));
                }
                return ok(out);
            }
            case "queryrecommend": {
                String type = r.s("prodType"), province = r.s("province"), text = r.s("qryStr"), exclude = r.s("exclude");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : store.table("commodities")) {
                    if (type != null && !type.isEmpty() && !type.equals(str(c, "prodType"))) continue;
                    if (province != null && !province.isEmpty() && !province.equals(str(c, "province"))) continue;
                    if (text != null && !text.isEmpty() && !str(c, "name").contains(text)) continue;
                    if (exclude != null && exclude.contains(str(c, "commodityId"))) continue;
                    out.add(priceOf(c));
                }
                return ok(out);
            }
            case "querycommoditytypes":
                return ok(store.table("commodityTypes"));
            case "querycommoditytypecfg":
                return ok(store.first("typeConfigs", "prodType", arg));
            case "querysupplier":
                return ok(store.find("suppliers", s -> r.s("supplierId") == null || r.s("supplierId").equals(str(s, "id"))));
            case "querycommodityex": {
                JsonObject rep = store.first("reports", "commodityId", arg), c = store.commodity(arg);
                if (rep == null && c != null) {
                    // a product without a report: its own fields and an empty report part
                    rep = c.deepCopy();
                    rep.add("reports", new JsonArray());
                }
                return rep == null ? fail("-9001", "暂无评估报告") : ok(rep);
            }
            case "querycommodity": {
                JsonObject c = store.commodity(arg);
                if (c == null) return fail("-2003", "商品不存在");
                JsonObject v = c.deepCopy();
                v.addProperty("id", str(c, "commodityId"));
                JsonObject s = store.first("suppliers", "id", str(c, "supplierId"));
                v.addProperty("supplier", s == null ? "" : str(s, "name"));
                JsonObject wh = store.first("warehouses", "warehouseId", str(c, "warehouseId"));
                for (String f : new String[]{"warehouseName", "warehouseContact", "warehouseTel"}) v.addProperty(f, wh == null ? "" : str(wh, f));
                v.add("hintMsgList", new JsonArray());
                List<JsonObject> list = new ArrayList<>();
                list.add(v);
                return ok(list);
            }
            case "latesttradedate": {
                long day = today();
                JsonObject t = new JsonObject();
                t.addProperty("tradeDate", day);
                t.addProperty("startTime", day + 9 * 3600000L);
                t.addProperty("endTime", day + 15 * 3600000L);
                JsonArray sections = new JsonArray();
                sections.add(section("09:00", "11:30"));
                sections.add(section("13:00", "15:00"));
                t.add("tradeSections", sections);
                return ok(t);
            }
            case "querytickdata": {
                String code = r.s("prodCode");
                int count = r.i("dataCount", 10);
                JsonArray rows = new JsonArray();
                List<JsonObject> deals = store.find("deals", d -> code.equals(str(d, "commodityId")));
                for (int i = deals.size() - 1; i >= 0 && rows.size() < count; i--) {
                    JsonObject d = deals.get(i);
                    JsonArray row = new JsonArray();
                    row.add(str(d, "finishedTime"));
                    row.add(str(d, "price"));
                    row.add(str(d, "quantity"));
                    row.add(money(dec(d, "finishedMoney")));
                    row.add(d.get("bsFlag").getAsInt() == 1 ? "B" : "S");
                    rows.add(row);
                }
                JsonObject t = new JsonObject();
                t.addProperty("prodCode", code);
                t.add("tickData", rows);
                return ok(t);
            }
            case "queryrealprice": {
                String code = r.s("prodCode");
                JsonObject t = new JsonObject();
                t.addProperty("prodCode", code);
                t.add("trendData", trend(code));
                return ok(t);
            }
            case "querykline": {
                String code = r.s("prodCode");
                JsonObject k = new JsonObject();
                k.addProperty("prodCode", code);
                k.addProperty("candlePeriod", r.s("type"));
                k.add("klineData", kline(code, r.s("type")));
                return ok(k);
            }
            case "querytradeevent":
                return ok(tradeEvents(r));
            default:
                return fail("-404", "未知接口：" + name);
        }
    }

    private static JsonArray section(String from, String to) {
        JsonArray a = new JsonArray();
        a.add(from);
        a.add(to);
        return a;
    }

    private JsonObject priceOf(JsonObject c) {
        String id = str(c, "commodityId");
        BigDecimal last = dec(c, "price"), pre = dec(c, "preclosePx"), high = last.max(pre), low = last.min(pre);
        long amount = 0, bought = 0;
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonObject d : store.find("deals", d -> id.equals(str(d, "commodityId")) && d.get("finishedTime").getAsLong() >= today())) {
            amount += d.get("finishedCount").getAsInt();
            if (d.get("bsFlag").getAsInt() == 1) bought += d.get("finishedCount").getAsInt();
            balance = balance.add(dec(d, "finishedMoney"));
            high = high.max(dec(d, "price"));
            low = low.min(dec(d, "price"));
        }
        BigDecimal change = last.subtract(pre);
        JsonObject p = new JsonObject();
        p.addProperty("prodCode", id);
        p.addProperty("prodName", str(c, "name"));
        p.addProperty("image", "");
        p.addProperty("lastPx", money(last));
        p.addProperty("openPx", money(pre));
        p.addProperty("preclosePx", money(pre));
        p.addProperty("settlementPrice", money(last));
        p.addProperty("preSettlementPrice", money(pre));
        p.addProperty("highPx", money(high));
        p.addProperty("lowPx", money(low));
        p.addProperty("upPx", money(pre.multiply(new BigDecimal("1.1"))));
        p.addProperty("downPx", money(pre.multiply(new BigDecimal("0.9"))));
        p.addProperty("pxChange", money(change));
        p.addProperty("pxChangeRate", pre.signum() == 0 ? "0" : change.divide(pre, 4, RoundingMode.HALF_UP).toPlainString());
        p.addProperty("amplitude", pre.signum() == 0 ? "0.00" : money(high.subtract(low).multiply(BigDecimal.valueOf(100)).divide(pre, 2, RoundingMode.HALF_UP)));
        p.addProperty("businessAmount", String.valueOf(amount));
        p.addProperty("currentAmount", String.valueOf(amount));
        p.addProperty("businessBalance", money(balance));
        p.addProperty("businessAmountIn", String.valueOf(bought));
        p.addProperty("businessAmountOut", String.valueOf(amount - bought));
        p.addProperty("marketValue", money(last.multiply(dec(c, "issueTotalVolume"))));
        p.addProperty("circulationValue", money(last.multiply(dec(c, "issueTotalVolume"))));
        p.addProperty("entrustRate", "0.00");
        p.addProperty("entrustDiff", "0");
        p.addProperty("turnoverRatio", "0.00");
        p.addProperty("avgPrice", amount == 0 ? money(last) : money(balance.divide(BigDecimal.valueOf(amount), 2, RoundingMode.HALF_UP)));
        p.addProperty("tradeStatus", store.isTradingOpen() ? "1" : "0");
        p.addProperty("dataTime", String.valueOf(System.currentTimeMillis()));
        p.addProperty("sharesPerHand", "1");
        p.add("bidGrp", book(id, "1"));
        p.add("offerGrp", book(id, "2"));
        for (String f : new String[]{"txMode", "prodClass", "isHot", "isDebit", "province", "area"}) p.addProperty(f, str(c, f));
        return p;
    }

    /** Open buy ("1", best first) or sell ("2") orders of the commodity as five [price, quantity] levels. */
    private JsonArray book(String commodityId, String typeCode) {
        Comparator<BigDecimal> order = "1".equals(typeCode) ? Comparator.reverseOrder() : Comparator.naturalOrder();
        java.util.TreeMap<BigDecimal, Integer> levels = new java.util.TreeMap<>(order);
        for (JsonObject o : store.find("orders", o -> commodityId.equals(str(o, "commodityId")) && typeCode.equals(str(o, "typeCode")) && Store.isOpen(o))) {
            levels.merge(dec(o, "orderPrice"), Integer.parseInt(str(o, "leftqty")), Integer::sum);
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<BigDecimal, Integer> e : levels.entrySet()) {
            if (rows.size() == 5) break;
            JsonArray row = new JsonArray();
            row.add(money(e.getKey()));
            row.add(String.valueOf(e.getValue()));
            rows.add(row);
        }
        return rows;
    }

    /** The day's points: the previous close at the open, then one point per deal of the day. */
    private JsonArray trend(String code) {
        JsonObject c = store.commodity(code);
        JsonArray rows = new JsonArray();
        if (c == null) return rows;
        rows.add(point(today() + 9 * 3600000L, dec(c, "preclosePx"), 0));
        for (JsonObject d : store.find("deals", d -> code.equals(str(d, "commodityId")) && d.get("finishedTime").getAsLong() >= today())) {
            rows.add(point(d.get("finishedTime").getAsLong(), dec(d, "price"), d.get("finishedCount").getAsInt()));
        }
        return rows;
    }

    private static JsonArray point(long time, BigDecimal price, int volume) {
        JsonArray a = new JsonArray();
        a.add(time);
        a.add(money(price));
        a.add(volume);
        a.add(money(price));
        return a;
    }

    /**
     * Candles of the period asked (KData.Unit: MIN1..MIN60, DAY, WEEK, MONTH) over the prices: the previous close
     * yesterday and at today's start, the deals, the price now. Each candle is stamped with its period's start.
     */
    private JsonArray kline(String code, String type) {
        JsonObject c = store.commodity(code);
        JsonArray rows = new JsonArray();
        if (c == null) return rows;
        java.util.TreeMap<Long, BigDecimal[]> bars = new java.util.TreeMap<>();
        addToBar(bars, periodStart(today() - 86400000L, type), dec(c, "preclosePx"), 0);
        addToBar(bars, periodStart(today(), type), dec(c, "preclosePx"), 0);
        for (JsonObject d : store.find("deals", d -> code.equals(str(d, "commodityId")))) {
            addToBar(bars, periodStart(d.get("finishedTime").getAsLong(), type), dec(d, "price"), d.get("finishedCount").getAsInt());
        }
        addToBar(bars, periodStart(System.currentTimeMillis(), type), dec(c, "price"), 0);
        for (Map.Entry<Long, BigDecimal[]> e : bars.entrySet()) {
            BigDecimal[] b = e.getValue();
            rows.add(candle(e.getKey(), b[0], b[1], b[2], b[3], b[4].intValue()));
        }
        return rows;
    }

    /** Adds a price (in time order) to its bar {open, high, low, close, volume}. */
    private static void addToBar(Map<Long, BigDecimal[]> bars, long start, BigDecimal price, int volume) {
        BigDecimal[] b = bars.computeIfAbsent(start, k -> new BigDecimal[]{price, price, price, price, BigDecimal.ZERO});
        b[1] = b[1].max(price);
        b[2] = b[2].min(price);
        b[3] = price;
        b[4] = b[4].add(BigDecimal.valueOf(volume));
    }

    /** Start of the period holding the time: MINn of n minutes, WEEK from Monday, MONTH from the 1st, else the day. */
    private static long periodStart(long time, String type) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (type != null && type.startsWith("MIN")) {
            int n = Integer.parseInt(type.substring(3));
            c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) / n * n);
            return c.getTimeInMillis();
        }
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        if ("WEEK".equals(type)) c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        if ("MONTH".equals(type)) c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    private static JsonArray candle(long time, BigDecimal open, BigDecimal high, BigDecimal low, BigDecimal close, int volume) {
        JsonArray a = new JsonArray();
        a.add(time);
        a.add(money(open));
        a.add(money(high));
        a.add(money(low));
        a.add(money(close));
        a.add(volume);
        return a;
    }

    /** One entry per day from startTime to endTime (epoch ms or yyyyMMdd); weekdays trade; events from the seed. */
    private List<JsonObject> tradeEvents(Req r) {
        long from = day(r.s("startTime"), false, today() - 15 * 86400000L), to = day(r.s("endTime"), false, today() + 15 * 86400000L);
        List<JsonObject> days = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(from);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        for (int n = 0; cal.getTimeInMillis() <= to && n < 400; n++, cal.add(Calendar.DAY_OF_MONTH, 1)) {
            long start = cal.getTimeInMillis();
            int dow = cal.get(Calendar.DAY_OF_WEEK);
            JsonObject day = new JsonObject();
            day.addProperty("tradeDate", start);
            day.addProperty("isTradeDate", dow == Calendar.SATURDAY || dow == Calendar.SUNDAY ? 0 : 1);
            JsonArray events = new JsonArray();
            for (JsonObject e : store.table("events")) {
                long t = e.get("date").getAsLong();
                if (t >= start && t < start + 86400000L) {
                    JsonObject ev = new JsonObject();
                    ev.addProperty("event", str(e, "event"));
                    events.add(ev);
                }
            }
            day.add("events", events);
            days.add(day);
        }
        return days;
    }

    // ------------------------------------------------------------------ MideMex and OSS

    private Object news(Req r) {
        int current = Math.max(1, r.i("current", 1)), size = Math.max(1, r.i("size", 5));
        String site = r.s("websiteId"), category = r.s("websiteCategoryId");
        List<JsonObject> all = store.find("news", n -> (site == null || site.equals(str(n, "websiteId")))
                && (category == null || category.equals(str(n, "websiteCategoryId"))));
        JsonArray content = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) content.add(all.get(i));
        JsonObject data = new JsonObject(), resp = new JsonObject();
        data.add("content", content);
        data.addProperty("totalElements", all.size());
        resp.add("data", data);
        return resp;
    }

    /** The stored latest version; isHint 1 (and its isCoerce) only when it is newer than the version sent. */
    private Object version(Req r) {
        JsonObject out = store.table("version").get(0).deepCopy();
        boolean newer = compareVersions(str(out, "version"), r.s("version")) > 0;
        out.addProperty("isHint", newer ? 1 : 0);
        if (!newer) out.addProperty("isCoerce", 0);
        out.addProperty("url", baseUrl() + "/app/download/zytrade.apk");
        return out;
    }

    /** Dotted versions compared part by part as numbers ("1.10.0" is newer than "1.9.2"); a missing part is 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private Object signUrl(Req r) {
        String key = "upload/" + store.nextId() + "-" + r.s("fileName");
        JsonObject s = new JsonObject();
        s.addProperty("StatusCode", 200);
        // The signed URL here is just the object path, with none of the expiry and signature query
        // parameters that an OSS signed URL carries; answer() stores any PUT to that path.
        s.addProperty("SignUrl", baseUrl() + "/oss/object/" + key);
        s.addProperty("FilePath", key);
        return s;
    }

    /** STS for the OSS SDK (Constants.OssSts). */
    private Object sts() {
        // Every call returns the same fixed strings and an expiry far ahead, unlike an STS
        // service, which issues fresh temporary keys that lapse. No object path in this server
        // reads a signature made with them.
        JsonObject s = new JsonObject();
        s.addProperty("StatusCode", 200);
        s.addProperty("AccessKeyId", "stand-in");
        s.addProperty("AccessKeySecret", "stand-in");
        s.addProperty("SecurityToken", "stand-in");
        s.addProperty("Expiration", "2099-12-31T00:00:00Z");
        return s;
    }

    // ------------------------------------------------------------------ io

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }
}
