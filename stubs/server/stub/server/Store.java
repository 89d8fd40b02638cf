// Stand-in for the app's API server: the in-memory state, seeded from the class-path resource /seed.json.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

/**
 * All state of the stand-in. Handlers run one at a time under the store's lock, so plain lists
 * and maps are enough. Times are epoch milliseconds; answers format them as the app expects.
 */
final class Store {
    static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;

    // ---------------------------------------------------------------- entities

    static final class User {
        long id;
        String mobile, password, token, nickname, headPic, marsCode, finderUserName, openId, wxUnionId,
                isFollowService, createTime;
        int status, newUser, followWx;
        boolean wechat;
        Long inviterId;
        final Map<String, Integer> subs = new LinkedHashMap<>();
        final List<String> searchHistory = new ArrayList<>();
    }

    /** A WeChat Channels account (视频号). Collected ones have data; the others are only findable by search. */
    static final class Master {
        long id;
        int index;
        String finderUserName, nickname, headPic, authProfession, intro;
        int authType, pop;
        boolean major, collected;
        long fans, collectedAt;
    }

    static final class Dynamic {
        long id, createdAt;
        String dynamicId, finderUserName, name, cover, fullCover, extTitle, extLink;
        int read, like, comment, forward, fav;
    }

    static final class Live {
        long id, start;
        Long end; // null while live or not started
        String liveId, finderUserName, title, cover, category;
        int view, like, hot, online, barrage, fansStart, fansAdd;
        final List<Goods> goods = new ArrayList<>();
        final List<Gift> gifts = new ArrayList<>();
    }

    static final class Goods {
        String itemId, title, pic, shopName;
        int sale, stock;
        double price, volume;
    }

    static final class Gift {
        String userName;
        int heat, liveUserType, level;
    }

    static final class News {
        long id, publishTime;
        String type, title, source, tag, summary, content, cover;
    }

    static final class Sku {
        String skuId, itemId, itemTitle, cornerTip, giveTimeTip, itemPic, itemAdvertisPic;
        int itemLinePrice, itemSalePrice, days, recommendStatus, commissionPrice;
        String itemDesc;
        int giveTime, itemType; // live monitor packages: minute-level chances given; 1 minute package, 2 30-day monitor
    }

    static final class Order {
        String orderNo, skuId, via;
        long userId, createdAt, price;
        int num;
        Long paidAt; // null = unpaid
    }

    static final class Monitor {
        long id, userId, createdAt;
        String finderUserName, nickname, headPic, intro, authProfession;
        int authType;
        final List<long[]> windows = new ArrayList<>(); // [start, end] in ms
        int minWindows; // how many of the windows are minute-level (paid from the minute chances)
    }

    static final class Channel {
        long id, userId, authAt, authOverAt;
        String finderUserName;
    }

    static final class Goal {
        long id, userId, createdAt;
        String finderUserName, nickname;
        int target;
    }

    static final class Script {
        long id, userId, updatedAt;
        String title, content;
    }

    // ---------------------------------------------------------------- state

    final String baseUrl;
    final long bootTime = System.currentTimeMillis();
    final AtomicLong seq = new AtomicLong(900_000);
    final JsonObject seed;

    final List<User> users = new ArrayList<>();
    final List<Master> masters = new ArrayList<>();          // collected and not collected
    final List<Dynamic> dynamics = new ArrayList<>();
    final List<Live> lives = new ArrayList<>();
    final List<News> news = new ArrayList<>();
    final List<Sku> skus = new ArrayList<>();
    final List<Sku> monitorSkus = new ArrayList<>(); // live monitor packages, sold through the same payment
    final List<Order> orders = new ArrayList<>();
    final List<Monitor> monitors = new ArrayList<>();
    final List<Channel> channels = new ArrayList<>();
    final List<Goal> goals = new ArrayList<>();
    final List<Script> scripts = new ArrayList<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    final List<Map<String, Object>> accountReports = new ArrayList<>();
    final List<Map<String, Object>> invites = new ArrayList<>(); // {inviterId, nickname, headPic, createdAt}
    final Map<String, String> vipCodes = new LinkedHashMap<>();   // code -> skuId (removed once used)
    final Map<String, String> smsCodes = new HashMap<>();         // mobile -> last code sent
    final Map<String, List<String>> deviceHistory = new HashMap<>(); // did -> searches while signed out
    final Map<Long, MineHandlers.Wallet> wallets = new HashMap<>(); // userId -> earnings, balance, bank cards

    Store(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.seed = loadSeed();
        loadUsers();
        loadMasters();
        generateDynamicsAndLives();
        loadNews();
        loadShop();
        generateUserData();
    }

    private static JsonObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("class-path resource /seed.json not found (stubs/data)");
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- small helpers

    long now() {
        return System.currentTimeMillis();
    }

    long id() {
        return seq.incrementAndGet();
    }

    /** Seed paths "img/x.png" become image URLs on this stand-in; anything else is left as it is. */
    String img(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path;
        return baseUrl + path;
    }

    static String fmt(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    /** ISO form (yyyy-MM-ddTHH:mm:ss), for the fields the app cuts at the "T". */
    static String iso(long t) {
        return fmt(t, "yyyy-MM-dd'T'HH:mm:ss");
    }

    static String fmt(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    static long startOfDay(long t) {
        ZoneId z = ZoneId.systemDefault();
        return java.time.Instant.ofEpochMilli(t).atZone(z).toLocalDate().atStartOfDay(z).toInstant().toEpochMilli();
    }

    long startOfToday() {
        return startOfDay(now());
    }

    static long parseTime(String s) {
        if (s == null || s.isEmpty()) return 0;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s.replace('T', ' ')).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static String duration(long ms) {
        long m = Math.max(0, ms / MIN);
        return m >= 60 ? (m / 60) + "小时" + (m % 60) + "分钟" : m + "分钟";
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int n(JsonObject o, String k, int def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonArray a = o.getAsJsonArray(k);
        if (a != null) a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    JsonObject seedObj(String k) {
        return seed.getAsJsonObject(k);
    }

    JsonArray seedArr(String k) {
        return seed.getAsJsonArray(k);
    }

    // ---------------------------------------------------------------- loading and generation

    private void loadUsers() {
        for (JsonElement e : seedArr("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsLong();
            u.mobile = s(o, "mobile");
            u.password = s(o, "password");
            u.token = s(o, "token");
            u.nickname = s(o, "nickname");
            u.headPic = img(s(o, "headPic"));
            u.marsCode = s(o, "marsCode");
            u.finderUserName = s(o, "finderUserName");
            u.openId = s(o, "openId");
            u.wxUnionId = s(o, "wxUnionId");
            u.isFollowService = s(o, "isFollowService");
            u.createTime = s(o, "createTime");
            u.status = n(o, "status", 1);
            u.newUser = n(o, "newUser", 0);
            u.followWx = n(o, "followWx", 0);
            u.wechat = o.has("wechat") && o.get("wechat").getAsBoolean();
            u.inviterId = o.has("inviterId") ? o.get("inviterId").getAsLong() : null;
            JsonObject subs = o.getAsJsonObject("subscriptions");
            for (String k : MESSAGE_TYPES) u.subs.put(k, subs == null ? 0 : n(subs, k, 0));
            u.searchHistory.addAll(strings(o, "searchHistory"));
            users.add(u);
        }
    }

    static final String[] MESSAGE_TYPES = {"newsSub", "includeChannel", "yesterdayHotLiveFirst", "liveMonitorSub"};

    private void loadMasters() {
        for (JsonElement e : seedArr("masters")) {
            JsonObject o = e.getAsJsonObject();
            addMaster(s(o, "finderUserName"), s(o, "nickname"), n(o, "authType", 0), s(o, "authProfession"),
                    s(o, "intro"), o.get("major").getAsBoolean(), true);
        }
        JsonObject gen = seedObj("masterGen");
        List<String> topics = strings(gen, "topics"), personas = strings(gen, "personas");
        JsonObject prof = gen.getAsJsonObject("professions");
        int k = 0;
        for (String p : personas) {
            for (String t : topics) {
                k++;
                addMaster(String.format("finder_gen_%03d", k), t + p, k % 3 == 0 ? 0 : 1, s(prof, t),
                        "分享" + t + "的日常，欢迎关注" + t + p + "。", k % 2 == 0, true);
            }
        }
        // Accounts nobody has collected yet: found by search, collected through channels/include.
        k = 0;
        for (String suffix : strings(gen, "directorySuffixes")) {
            for (String t : topics) {
                k++;
                addMaster(String.format("finder_new_%03d", k), t + suffix, 0, "", "", false, false);
            }
        }
    }

    Master addMaster(String finder, String nickname, int authType, String profession, String intro, boolean major, boolean collected) {
        Master m = new Master();
        m.id = 5000 + masters.size() + 1;
        m.index = masters.size();
        m.finderUserName = finder;
        m.nickname = nickname;
        m.authType = authType;
        m.authProfession = profession == null ? "" : profession;
        m.intro = intro == null ? "" : intro;
        m.headPic = img("img/head_" + finder + ".png");
        m.major = major;
        m.collected = collected;
        int rank = masters.size();
        m.pop = Math.max(800, 420_000 - rank * 13_000);
        m.fans = m.pop * 4L + rank * 37L;
        m.collectedAt = startOfToday() - (200 + rank * 3L) * DAY + 10 * HOUR;
        masters.add(m);
        return m;
    }

    private void generateDynamicsAndLives() {
        JsonObject c = seedObj("content");
        List<String> videoTitles = strings(c, "videoTitles"), extTitles = strings(c, "extLinkTitles"),
                liveTitles = strings(c, "liveTitles"), goodsNames = strings(c, "goodsNames"), shops = strings(c, "shopNames"),
                first = strings(c, "giftFirstNames"), last = strings(c, "giftLastNames");
        List<String> givers = new ArrayList<>();
        for (String l : last) for (String f : first) givers.add(f + l);
        long today = startOfToday(), now = now();
        for (Master m : masters) {
            if (!m.collected) continue;
            int mi = m.index;
            Random r = new Random(1000L + mi);
            for (int k = 0; k < 12; k++) {
                Dynamic d = new Dynamic();
                d.id = 70_000 + mi * 100L + k;
                d.dynamicId = "dyn" + d.id;
                d.finderUserName = m.finderUserName;
                d.name = m.nickname + "：" + videoTitles.get((mi + k) % videoTitles.size());
                d.cover = img("img/cover_" + d.dynamicId + ".png");
                d.fullCover = d.cover;
                String ext = extTitles.get((mi + k) % extTitles.size());
                d.extTitle = ext.isEmpty() ? null : ext;
                d.extLink = ext.isEmpty() ? null : "https://channels.example/link/" + d.dynamicId;
                long t = today - (k * 4L + mi % 3) * DAY + (8 + (mi * 5 + k * 3) % 14) * HOUR + (mi * 7 % 60) * MIN;
                while (t > now - 10 * MIN) t -= DAY;
                d.createdAt = t;
                d.like = (int) (m.pop * (0.3 + r.nextDouble() * 1.3));
                d.read = d.like * (5 + r.nextInt(8));
                d.comment = d.like / 20 + r.nextInt(50);
                d.forward = d.like / 12 + r.nextInt(80);
                d.fav = d.like / 10 + r.nextInt(60);
                dynamics.add(d);
            }
            for (int k = 0; k < 12; k++) {
                Live l = new Live();
                l.id = 30_000 + mi * 100L + k;
                l.liveId = "lv" + l.id;
                l.finderUserName = m.finderUserName;
                l.title = liveTitles.get((mi + k) % liveTitles.size());
                l.cover = img("img/live_" + l.liveId + ".png");
                l.category = m.authProfession;
                if (k == 0) {
                    if (mi % 2 == 0) l.start = now - (20 + (mi * 37) % 200) * MIN;   // live now
                    else l.start = now + (1 + mi % 5) * HOUR;                        // announced
                } else {
                    l.start = today - k * DAY + (9 + (mi * 3 + k) % 12) * HOUR;
                    l.end = l.start + (60 + (mi * 13 + k * 7) % 180) * MIN;
                }
                boolean started = l.start <= now;
                l.view = started ? (int) (m.pop / 4 * (0.4 + r.nextDouble())) + 50 : 0;
                l.like = l.view * (2 + r.nextInt(4));
                l.hot = l.view * (8 + r.nextInt(8));
                l.online = started ? Math.max(5, l.view / 15) : 0;
                l.barrage = l.view / 6;
                l.fansStart = (int) Math.max(0, m.fans - (12 - k) * 500L);
                l.fansAdd = l.view / 50;
                if (started) {
                    for (int g = 0; g < 12; g++) {
                        Goods it = new Goods();
                        it.itemId = l.liveId + "_g" + g;
                        it.title = goodsNames.get((mi + g) % goodsNames.size());
                        it.pic = img("img/goods_" + ((mi + g) % goodsNames.size()) + ".png");
                        it.shopName = shops.get((mi + g) % shops.size());
                        it.price = Math.round((9.9 + r.nextInt(290)) * 10) / 10.0;
                        it.sale = 10 + r.nextInt(Math.max(20, l.view / 20));
                        it.stock = 100 + r.nextInt(5000);
                        it.volume = Math.round(it.price * it.sale * 100) / 100.0;
                        l.goods.add(it);
                    }
                    for (int g = 0; g < 25; g++) {
                        int gi = (mi * 13 + k * 7 + g * 3) % givers.size();
                        Gift gf = new Gift();
                        gf.userName = givers.get(gi);
                        gf.heat = 100 + r.nextInt(20_000);
                        gf.liveUserType = gi % 9 == 0 ? 1 : 0;
                        gf.level = 1 + (gi * 7) % 60;
                        l.gifts.add(gf);
                    }
                    l.gifts.sort(Comparator.comparingInt((Gift x) -> -x.heat));
                }
                lives.add(l);
            }
        }
    }

    private void loadNews() {
        long now = now();
        for (JsonElement e : seedArr("news")) {
            JsonObject o = e.getAsJsonObject();
            News n = new News();
            n.id = o.get("id").getAsLong();
            n.type = s(o, "type");
            n.title = s(o, "title");
            n.source = s(o, "source");
            n.tag = s(o, "tag");
            n.summary = s(o, "summary");
            n.cover = img(s(o, "cover"));
            n.publishTime = now - n(o, "hoursAgo", 1) * HOUR;
            n.content = newsHtml(n);
            news.add(n);
        }
        JsonObject gen = seedObj("newsGen");
        List<String> titles = strings(gen, "titles"), sources = strings(gen, "sources"), tags = strings(gen, "tags");
        int count = n(gen, "count", 20);
        for (int k = 0; k < count; k++) {
            News n = new News();
            n.id = 100 + k;
            n.type = "normal";
            n.title = titles.get(k % titles.size()) + (k >= titles.size() ? "（" + (k / titles.size() + 1) + "）" : "");
            n.source = sources.get(k % sources.size());
            n.tag = tags.get(k % tags.size());
            n.summary = "本文整理了关于“" + titles.get(k % titles.size()) + "”的实用经验。";
            n.cover = k % 3 == 2 ? "" : img("img/news_" + n.id + ".png");
            n.publishTime = now - (2 + k * 7L) * HOUR;
            n.content = newsHtml(n);
            news.add(n);
        }
    }

    private String newsHtml(News n) {
        String pic = n.cover == null || n.cover.isEmpty() ? "" : "<p><img src=\"" + n.cover + "\"/></p>";
        return "<p>" + n.summary + "</p>" + pic + "<p>" + n.title + "。更多内容请关注" + n.source + "。</p>";
    }

    /** A SKU of the seed; VIP SKUs default to 31 days, live monitor packages give no VIP days. */
    private Sku sku(JsonObject o, int defaultDays) {
        Sku k = new Sku();
        k.skuId = s(o, "skuId");
        k.itemId = s(o, "itemId");
        k.itemTitle = s(o, "itemTitle");
        k.itemDesc = s(o, "itemDesc");
        k.itemLinePrice = n(o, "itemLinePrice", 0);
        k.itemSalePrice = n(o, "itemSalePrice", 0);
        k.days = n(o, "days", defaultDays);
        k.cornerTip = s(o, "cornerTip");
        k.recommendStatus = n(o, "recommendStatus", 0);
        k.commissionPrice = n(o, "commissionPrice", 0);
        k.giveTimeTip = s(o, "giveTimeTip");
        k.itemPic = img(s(o, "itemPic"));
        k.itemAdvertisPic = img(s(o, "itemAdvertisPic"));
        k.giveTime = n(o, "giveTime", 0);
        k.itemType = n(o, "itemType", 1);
        return k;
    }

    private void loadShop() {
        for (JsonElement e : seedArr("skus")) skus.add(sku(e.getAsJsonObject(), 31));
        for (JsonElement e : seedArr("monitorSkus")) monitorSkus.add(sku(e.getAsJsonObject(), 0));
        for (JsonElement e : seedArr("vipCodes")) vipCodes.put(s(e.getAsJsonObject(), "code"), s(e.getAsJsonObject(), "skuId"));
        long today = startOfToday();
        for (JsonElement e : seedArr("orders")) {
            JsonObject o = e.getAsJsonObject();
            long at = today - n(o, "daysAgo", 1) * DAY + 11 * HOUR;
            addPaidSeedOrder(s(o, "orderNo"), o.get("userId").getAsLong(), s(o, "skuId"), at);
        }
        JsonObject g = seedObj("ordersGen");
        for (int k = 0; k < n(g, "count", 0); k++) {
            long at = today - (n(g, "startDaysAgo", 300) - (long) k * n(g, "stepDays", 30)) * DAY + 15 * HOUR;
            addPaidSeedOrder(String.format("MO2023%010d", k + 1), g.get("userId").getAsLong(), s(g, "skuId"), at);
        }
    }

    private void addPaidSeedOrder(String no, long userId, String skuId, long at) {
        Order o = new Order();
        o.orderNo = no;
        o.userId = userId;
        o.skuId = skuId;
        o.num = 1;
        o.price = sku(skuId).itemSalePrice;
        o.createdAt = at - 2 * MIN;
        o.paidAt = at;
        o.via = "wxpay";
        orders.add(o);
    }

    private void generateUserData() {
        long today = startOfToday(), now = now();
        JsonObject inv = seedObj("invitesGen");
        long inviter = inv.get("userId").getAsLong();
        JsonObject c = seedObj("content");
        List<String> first = strings(c, "giftFirstNames"), last = strings(c, "giftLastNames");
        for (int k = 0; k < n(inv, "count", 0); k++) {
            invites.add(new LinkedHashMap<>(Map.of("inviterId", inviter,
                    "nickname", first.get(k % first.size()) + last.get((k / first.size()) % last.size()) + (k + 1),
                    "headPic", img("img/invitee_" + (k % 20) + ".png"),
                    "createdAt", now - (k * 5L + 1) * HOUR)));
        }
        for (User u : users) {
            if (u.inviterId != null) {
                invites.add(new LinkedHashMap<>(Map.of("inviterId", u.inviterId, "nickname", u.nickname,
                        "headPic", u.headPic, "createdAt", parseTime(u.createTime))));
            }
        }
        invites.sort(Comparator.comparingLong(m -> -((Number) m.get("createdAt")).longValue()));

        List<Master> collected = collectedMasters();
        JsonObject mg = seedObj("monitorsGen");
        for (int k = 0; k < n(mg, "count", 0); k++) {
            Master m = collected.get((k * 2) % collected.size());
            long start = k % 3 == 0 ? today + 1000 : today - (k + 1) * DAY + 1000;
            long end = k % 3 == 0 ? today + 2 * DAY - 1000 : start + DAY - 2000;
            addMonitorWindow(mg.get("userId").getAsLong(), m.finderUserName, m.nickname, m.headPic, m.intro,
                    m.authProfession, m.authType, start, end, now - (k + 1) * DAY);
        }
        JsonObject cg = seedObj("channelsGen");
        for (int k = 0; k < n(cg, "count", 0); k++) {
            Channel ch = new Channel();
            ch.id = 8000 + k;
            ch.userId = cg.get("userId").getAsLong();
            ch.finderUserName = collected.get(k).finderUserName;
            ch.authAt = today - (40 + k) * DAY;
            ch.authOverAt = k == 3 ? today - 2 * DAY : today + (320 - k) * DAY; // one authorisation has lapsed
            channels.add(ch);
        }
        for (JsonElement e : seedArr("scripts")) {
            JsonObject o = e.getAsJsonObject();
            addScript(o.get("userId").getAsLong(), s(o, "title"), s(o, "content"), now - scripts.size() * HOUR - MIN);
        }
        JsonObject sg = seedObj("scriptsGen");
        for (int k = 1; k <= n(sg, "count", 0); k++) {
            addScript(sg.get("userId").getAsLong(), s(sg, "title") + k, s(sg, "content").replace("{n}", String.valueOf(k)),
                    now - (k + 2) * DAY);
        }
        JsonObject gg = seedObj("goalsGen");
        long goalUser = gg.get("userId").getAsLong();
        List<Channel> own = channelsOf(goalUser);
        for (int k = 1; k <= n(gg, "count", 0) && !own.isEmpty(); k++) {
            Channel ch = own.get(k % own.size());
            Goal g = new Goal();
            g.id = id();
            g.userId = goalUser;
            g.finderUserName = ch.finderUserName;
            g.nickname = master(ch.finderUserName).nickname;
            g.createdAt = today - k * DAY + 9 * HOUR;
            Master gm = master(ch.finderUserName);
            int added = daily(gm.finderUserName + "|add", today - k * DAY, (int) Math.max(5, gm.fans / 2000));
            g.target = k % 3 == 0 ? added * 3 / 2 : added * 4 / 5; // every third goal was missed
            goals.add(g);
        }
    }

    Script addScript(long userId, String title, String content, long at) {
        Script sc = new Script();
        sc.id = id();
        sc.userId = userId;
        sc.title = title;
        sc.content = content;
        sc.updatedAt = at;
        scripts.add(sc);
        return sc;
    }

    Monitor addMonitorWindow(long userId, String finder, String nickname, String headPic, String intro,
                             String profession, int authType, long start, long end, long at) {
        Monitor mo = monitorOf(userId, finder);
        if (mo == null) {
            mo = new Monitor();
            mo.id = id();
            mo.userId = userId;
            mo.finderUserName = finder;
            mo.createdAt = at;
            monitors.add(mo);
        }
        mo.nickname = nickname;
        mo.headPic = headPic;
        mo.intro = intro;
        mo.authProfession = profession;
        mo.authType = authType;
        mo.windows.add(new long[]{start, end});
        return mo;
    }

    // ---------------------------------------------------------------- lookups

    User userByToken(String token) {
        for (User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    User userById(long id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    Master master(String finder) {
        if (finder == null) return null;
        for (Master m : masters) if (finder.equals(m.finderUserName)) return m;
        return null;
    }

    List<Master> collectedMasters() {
        List<Master> out = new ArrayList<>();
        for (Master m : masters) if (m.collected) out.add(m);
        return out;
    }

    List<Dynamic> dynamicsOf(String finder) {
        List<Dynamic> out = new ArrayList<>();
        for (Dynamic d : dynamics) if (d.finderUserName.equals(finder)) out.add(d);
        out.sort(Comparator.comparingLong((Dynamic d) -> -d.createdAt));
        return out;
    }

    Dynamic dynamic(String dynamicId) {
        for (Dynamic d : dynamics) if (d.dynamicId.equals(dynamicId) || String.valueOf(d.id).equals(dynamicId)) return d;
        return null;
    }

    List<Live> livesOf(String finder) {
        List<Live> out = new ArrayList<>();
        for (Live l : lives) if (l.finderUserName.equals(finder)) out.add(l);
        out.sort(Comparator.comparingLong((Live l) -> -l.start));
        return out;
    }

    Live live(String liveId, long id) {
        for (Live l : lives) if ((liveId != null && l.liveId.equals(liveId)) || l.id == id) return l;
        return null;
    }

    News news(long id) {
        for (News n : news) if (n.id == id) return n;
        return null;
    }

    Sku sku(String skuId) {
        for (Sku k : skus) if (k.skuId.equals(skuId)) return k;
        for (Sku k : monitorSkus) if (k.skuId.equals(skuId)) return k;
        return null;
    }

    Order order(String orderNo) {
        for (Order o : orders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    Monitor monitorOf(long userId, String finder) {
        for (Monitor m : monitors) if (m.userId == userId && m.finderUserName.equals(finder)) return m;
        return null;
    }

    List<Monitor> monitorsOf(long userId) {
        List<Monitor> out = new ArrayList<>();
        for (Monitor m : monitors) if (m.userId == userId) out.add(m);
        out.sort(Comparator.comparingLong((Monitor m) -> -m.createdAt));
        return out;
    }

    List<Channel> channelsOf(long userId) {
        List<Channel> out = new ArrayList<>();
        for (Channel c : channels) if (c.userId == userId) out.add(c);
        return out;
    }

    // ---------------------------------------------------------------- derived state

    /** 0 announced, 1 live now, 2 ended (com.video.basic.enum_.LiveStatus). */
    int liveStatus(Live l) {
        long now = now();
        if (l.start > now) return 0;
        return l.end == null || l.end > now ? 1 : 2;
    }

    boolean isLiveNow(String finder) {
        for (Live l : lives) if (l.finderUserName.equals(finder) && liveStatus(l) == 1) return true;
        return false;
    }

    long salesCount(Live l) {
        long s = 0;
        for (Goods g : l.goods) s += g.sale;
        return s;
    }

    long salesVolume(Live l) {
        double s = 0;
        for (Goods g : l.goods) s += g.volume;
        return Math.round(s);
    }

    /** VIP runs from the paid orders only: each paid order adds its SKU's days after the previous end. */
    long vipEnd(User u) {
        List<Order> paid = new ArrayList<>();
        for (Order o : orders) if (o.userId == u.id && o.paidAt != null) paid.add(o);
        paid.sort(Comparator.comparingLong(o -> o.paidAt));
        long end = 0;
        for (Order o : paid) {
            Sku k = sku(o.skuId);
            end = Math.max(end, o.paidAt) + (long) (k == null ? 0 : k.days) * Math.max(1, o.num) * DAY;
        }
        return end;
    }

    boolean isVip(User u) {
        return u != null && vipEnd(u) > now();
    }

    int monitorQuota(User u) {
        JsonObject q = seedObj("monitorQuota");
        return isVip(u) ? n(q, "vip", 20) : n(q, "normal", 2);
    }

    int monitorsUsed(User u) {
        int used = 0;
        for (Monitor m : monitors) if (m.userId == u.id) used += m.windows.size() - m.minWindows;
        return used;
    }

    /** Minute-level chances: the VIP allowance and those of paid minute packages, less the minute-level windows added. */
    int minMonitorsLeft(User u) {
        int left = isVip(u) ? n(seedObj("monitorQuota"), "minVip", 0) : 0;
        for (Order o : orders) {
            Sku k = sku(o.skuId);
            if (o.userId == u.id && o.paidAt != null && k != null && k.itemType == 1) left += k.giveTime * Math.max(1, o.num);
        }
        for (Monitor m : monitors) if (m.userId == u.id) left -= m.minWindows;
        return Math.max(0, left);
    }

    int monitorsLeft(User u) {
        return Math.max(0, monitorQuota(u) - monitorsUsed(u));
    }

    /** 1 waiting, 2 monitoring, 3 ended (com.video.basic.enum_.MonitorStatus). */
    int monitorStatus(Monitor m) {
        long now = now();
        boolean future = false;
        for (long[] w : m.windows) {
            if (w[0] <= now && now <= w[1]) return 2;
            if (w[0] > now) future = true;
        }
        return future ? 1 : 3;
    }

    /** Deterministic per-day figure for an account, so curves stay the same between calls. */
    static int daily(String key, long dayStart, int base) {
        Random r = new Random(key.hashCode() * 31L + dayStart / DAY);
        return base + r.nextInt(Math.max(1, base));
    }

    Map<String, Object> config() {
        JsonObject c = seedObj("config");
        Map<String, Object> qr = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("qrCodeResults").entrySet()) qr.put(e.getKey(), img(e.getValue().getAsString()));
        return Req.obj("androidVerifySwitch", n(c, "androidVerifySwitch", 0), "tipsWordToolCourseUrl", s(c, "tipsWordToolCourseUrl"),
                "minimumVersion", s(c, "minimumVersion"), "latestVersion", s(c, "latestVersion"),
                "updateContent", s(c, "updateContent"), "updateUrl", s(c, "updateUrl"), "qrCodeResults", qr);
    }

    /** The app's UserInfoModel of a user; level 1 = VIP (UserInfoManager.isVip). */
    Map<String, Object> userInfo(User u) {
        boolean vip = isVip(u);
        long end = vipEnd(u);
        return Req.obj("id", u.id, "token", u.token, "nickname", u.nickname, "headPic", u.headPic, "mobile", u.mobile,
                "finderUserName", u.finderUserName, "level", vip ? 1 : 0, "levelEndTime", end > 0 ? iso(end) : null,
                "status", u.status, "wxUnionId", u.wxUnionId, "openId", u.openId, "isFollowService", u.isFollowService,
                "newUser", u.newUser, "customerServicePic", img(seed.get("customerServicePic").getAsString()),
                "interflowGroupUrl", img(seed.get("interflowGroupUrl").getAsString()), "marsCode", u.marsCode);
    }

    /** Device-or-user search history, newest first. */
    List<String> history(User u, String did) {
        if (u != null) return u.searchHistory;
        return deviceHistory.computeIfAbsent(did, k -> new ArrayList<>());
    }

    static boolean within(long t, long[] range) {
        return t >= range[0] && t < range[1];
    }

    /** [from, to) for "yesterday" or the last n days including today. */
    long[] lastDays(int days) {
        long today = startOfToday();
        return new long[]{today - (long) (days - 1) * DAY, now() + 1};
    }

    long[] yesterday() {
        long today = startOfToday();
        return new long[]{today - DAY, today};
    }

    long[] allTime() {
        return new long[]{0, Long.MAX_VALUE};
    }

    static String today() {
        return LocalDate.now().toString();
    }
}
