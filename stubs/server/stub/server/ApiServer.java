// Stand-in for the app's API server: HTTP on loopback, routing, the {code,message,data} envelope, test hooks.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * A small working replacement of the app's API server, on 127.0.0.1 only. Every endpoint is a POST
 * with a JSON body (or none) and answers {"code":200,"message":"success","data":...}; refusals use
 * code 400 with a message, and 410 when a signed-in user is needed but the token header is missing
 * or unknown. State lives in memory ({@link Store}), seeded from the class-path resource /seed.json.
 */
public final class ApiServer {

    /** One endpoint: answers the data part of the envelope, or throws {@link Req.ApiError}. */
    @FunctionalInterface
    interface Handler {
        Object handle(Req req);
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final String baseUrl;
    private final Map<String, Handler> routes = new HashMap<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        HomeHandlers.register(routes);
        LiveHandlers.register(routes);
        MineHandlers.register(routes);
        RankVideoHandlers.register(routes);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API stand-in on port " + port, e);
        }
    }

    /** The base URL the app's Retrofit client should use, e.g. "http://127.0.0.1:34567/". */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiServer s = start(port);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- test hooks (the billing stand-in and state readers)

    /** The billing stand-in: orders are created unpaid by pay/payment; only this call marks one paid. */
    public void markOrderPaid(String orderNo) {
        synchronized (store) {
            Store.Order o = store.order(orderNo);
            if (o == null) throw new IllegalArgumentException("no order " + orderNo);
            if (o.paidAt == null) o.paidAt = System.currentTimeMillis();
        }
    }

    /** Order number of the newest order (the one the last pay/payment created), or null. */
    public String latestOrderNo() {
        synchronized (store) {
            Store.Order latest = null;
            for (Store.Order o : store.orders) if (latest == null || o.createdAt >= latest.createdAt) latest = o;
            return latest == null ? null : latest.orderNo;
        }
    }

    /** All orders: orderNo, userId, skuId, num, price (fen), paid, createTime, payTime. */
    public List<Map<String, Object>> orders() {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Order o : store.orders) {
                out.add(Req.obj("orderNo", o.orderNo, "userId", o.userId, "skuId", o.skuId, "num", o.num, "price", o.price,
                        "paid", o.paidAt != null, "createTime", Store.fmt(o.createdAt),
                        "payTime", o.paidAt == null ? null : Store.fmt(o.paidAt)));
            }
            return out;
        }
    }

    /** Stored feedback (tipsRecord/addFeedBack): userId, praise, spur, createTime. */
    public List<Map<String, Object>> feedbacks() {
        synchronized (store) {
            return copy(store.feedbacks);
        }
    }

    /** Reports of accounts a user could not find (appSearch/addLiveUser): userId, nickname, createTime. */
    public List<Map<String, Object>> accountReports() {
        synchronized (store) {
            return copy(store.accountReports);
        }
    }

    /** The last SMS code user/mobileCode issued for a mobile (the SMS stand-in also prints it), or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    /** True when the user with this token is VIP now (level 1 in user/getUserInfo). */
    public boolean isVip(String token) {
        synchronized (store) {
            Store.User u = store.userByToken(token);
            return u != null && store.isVip(u);
        }
    }

    private static List<Map<String, Object>> copy(List<Map<String, Object>> in) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : in) out.add(new LinkedHashMap<>(m));
        return out;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            if (path.startsWith("img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", Png.solid(path));
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            Map<String, Object> body = parseBody(raw);
            Handler h = find(path);
            Map<String, Object> envelope;
            if (h == null) {
                envelope = envelope(404, "接口不存在：" + path, null);
            } else if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                envelope = envelope(405, "请使用POST请求", null);
            } else if (body == null) {
                envelope = envelope(400, "请求体不是JSON对象", null);
            } else {
                Req req = new Req(store, path, body, ex.getRequestHeaders().getFirst("token"),
                        ex.getRequestHeaders().getFirst("did"));
                try {
                    Object data;
                    synchronized (store) {
                        data = h.handle(req);
                    }
                    envelope = envelope(200, "success", data);
                } catch (Req.ApiError e) {
                    envelope = envelope(e.code, e.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    envelope = envelope(500, "服务异常：" + e, null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Exact path first; a base URL with a prefix segment (".../fx-channels/") still reaches the endpoint. */
    private Handler find(String path) {
        String p = path;
        while (true) {
            Handler h = routes.get(p);
            if (h != null) return h;
            int slash = p.indexOf('/');
            if (slash < 0) return null;
            p = p.substring(slash + 1);
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> parseBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new HashMap<>();
        try {
            Object parsed = GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
            return parsed == null ? new HashMap<>() : (Map<String, Object>) parsed;
        } catch (JsonSyntaxException | ClassCastException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The pictures the answers point at (avatars, covers, QR codes): a plain tinted square per name. */
    static final class Png {
        static byte[] solid(String name) {
            int w = 96, h = 96, c = name.hashCode();
            int r = 80 + ((c >> 16) & 0x7f), g = 80 + ((c >> 8) & 0x7f), b = 80 + (c & 0x7f);
            ByteArrayOutputStream rows = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                rows.write(0);
                for (int x = 0; x < w; x++) {
                    boolean band = ((x + y) / 12) % 2 == 0;
                    rows.write(band ? r : r * 3 / 4);
                    rows.write(band ? g : g * 3 / 4);
                    rows.write(band ? b : b * 3 / 4);
                }
            }
            Deflater d = new Deflater();
            d.setInput(rows.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
            chunk(png, "IHDR", ihdr);
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
            int len = data.length;
            out.writeBytes(new byte[]{(byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len});
            byte[] t = type.getBytes(StandardCharsets.US_ASCII);
            out.writeBytes(t);
            out.writeBytes(data);
            CRC32 crc = new CRC32();
            crc.update(t);
            crc.update(data);
            long v = crc.getValue();
            out.writeBytes(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
        }
    }
}
