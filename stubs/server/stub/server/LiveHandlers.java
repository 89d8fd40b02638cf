// Stand-in for the app's API server: live streams, their reports, goods and gifts, and live monitoring.
package stub.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/** rank/list/live, liveRecord/* (with the minute-level monitor and its packages), sales/*, appSearch/*, wxUser/listUserByUserId. */
final class LiveHandlers {
    private LiveHandlers() {
    }

    static void register(Map<String, ApiServer.Handler> routes) {
        routes.put("rank/list/live", LiveHandlers::liveRank);
        routes.put("liveRecord/getVideoList", LiveHandlers::majorLives);
        routes.put("liveRecord/getLiveListByUserId", LiveHandlers::livesOfStreamer);
        routes.put("liveRecord/getMyLiveListV2", LiveHandlers::myLiveList);
        routes.put("liveRecord/getLiveDetailByIdV1", LiveHandlers::liveDetail);
        routes.put("liveRecord/getOverallDataV1", LiveHandlers::overall);
        routes.put("liveRecord/getChartData", LiveHandlers::chartData);
        routes.put("liveRecord/giftList", LiveHandlers::giftList);
        routes.put("sales/listSalesByLiveId", LiveHandlers::goodsOfLive);
        routes.put("sales/listSales", LiveHandlers::salesRank);
        routes.put("liveRecord/getCanAddLiveNumV2", LiveHandlers::canAdd);
        routes.put("liveRecord/insertOrUpdateLiveV3", LiveHandlers::addMonitor);
        routes.put("wxUser/listUserByUserId", LiveHandlers::monitorList);
        routes.put("appSearch/searchUser", LiveHandlers::searchAccounts);
        routes.put("appSearch/addLiveUser", LiveHandlers::reportAccount);
        routes.put("liveRecord/addMinLiveMonitor", LiveHandlers::addMinMonitor);
        routes.put("liveRecord/minMonitorPackageList", LiveHandlers::minMonitorPackages);
    }

    // ---------------------------------------------------------------- rows

    /** RecordDataModel of one live stream. */
    static Map<String, Object> recordRow(Req r, Store.Live l, boolean show) {
        Store s = r.store;
        Store.Master m = s.master(l.finderUserName);
        int status = s.liveStatus(l);
        long now = s.now();
        Store.User u = r.user();
        Store.Monitor mo = u == null ? null : s.monitorOf(u.id, l.finderUserName);
        int monitorStatus = 1;
        if (mo != null) {
            for (long[] w : mo.windows) if (l.start <= w[1] && (l.end == null ? now : l.end) >= w[0]) monitorStatus = 2;
        }
        return Req.obj("id", l.id, "liveId", l.liveId, "finderUserName", l.finderUserName,
                "liveNickname", m.nickname, "liveHeadPic", m.headPic, "liveCover", l.cover, "liveContent", l.title,
                "liveCategory", l.category, "liveStatus", status, "liveType", 1, "status", 1,
                "liveStartTime", Store.fmt(l.start), "liveEndTime", l.end == null ? null : Store.fmt(l.end),
                "noticeStartTime", status == 0 ? Store.fmt(l.start) : null,
                "liveTime", status == 0 ? "" : Store.duration((l.end == null ? now : l.end) - l.start),
                "liveTotalViewCount", l.view, "liveTotalLikeCount", l.like, "liveTotalHotCount", l.hot,
                "liveTotalOnlineCount", l.online, "liveFansCountStart", l.fansStart, "liveFansCountEnd", l.fansStart + l.fansAdd,
                "fansCountAdd", l.fansAdd, "salesVolume", s.salesVolume(l), "monitorStatus", monitorStatus,
                "createTime", Store.fmt(l.start), "updateTime", Store.fmt(l.end == null ? Math.max(l.start, now) : l.end),
                "show", show);
    }

    /** LiveInfoModel of an account, with the signed-in user's monitoring of it when there is one. */
    static Map<String, Object> liveInfo(Store s, Store.Master m, Store.Monitor mo) {
        String finder = m != null ? m.finderUserName : mo.finderUserName;
        List<String> times = new ArrayList<>();
        if (mo != null) {
            for (long[] w : mo.windows) times.add(Store.fmt(w[0], "yyyy-MM-dd HH:mm") + " 至 " + Store.fmt(w[1], "yyyy-MM-dd HH:mm"));
        }
        boolean report = false;
        if (mo != null) {
            for (Store.Live l : s.livesOf(finder)) for (long[] w : mo.windows) if (l.start >= w[0] && l.start <= w[1]) report = true;
        }
        return Req.obj("id", mo != null ? mo.id : m.id, "liveStatus", s.isLiveNow(finder) ? 1 : 2,
                "nickname", m != null ? m.nickname : mo.nickname, "headPic", m != null ? m.headPic : mo.headPic,
                "finderUserName", finder, "briefIntroduction", m != null ? m.intro : mo.intro,
                "monitorStatus", mo == null ? 0 : s.monitorStatus(mo), "monitorTime", times, "isOpenDisplay", false,
                "authProfession", m != null ? m.authProfession : mo.authProfession, "authType", m != null ? m.authType : mo.authType,
                "showReport", report ? 1 : 0, "dynamicTotalCount", s.dynamicsOf(finder).size(),
                "createTime", Store.iso(mo != null ? mo.createdAt : m.collectedAt));
    }

    private static Store.Live requireLive(Req r) {
        Store.Live l = r.store.live(r.str("liveId"), r.num("id", -1));
        if (l == null) throw Req.refuse("直播不存在");
        return l;
    }

    // ---------------------------------------------------------------- lists

    /** rank/list/live: liveStatus 1 = live now (orderType 2 heat, 3 views, 4 likes); 2 = ended (searchTimeType 1 yesterday, 2 3 days, 3 7 days). */
    private static Object liveRank(Req r) {
        Store s = r.store;
        int liveStatus = r.i("liveStatus", 1);
        List<Store.Live> list = new ArrayList<>();
        if (liveStatus == 1) {
            for (Store.Live l : s.lives) if (s.liveStatus(l) == 1) list.add(l);
            int order = r.i("orderType", 2);
            Comparator<Store.Live> c = order == 3 ? Comparator.comparingInt(l -> -l.view)
                    : order == 4 ? Comparator.comparingInt(l -> -l.like) : Comparator.comparingInt(l -> -l.hot);
            list.sort(c);
        } else {
            int t = r.i("searchTimeType", 1);
            long[] range = t == 1 ? s.yesterday() : s.lastDays(t == 2 ? 3 : 7);
            for (Store.Live l : s.lives) if (s.liveStatus(l) == 2 && Store.within(l.start, range)) list.add(l);
            list.sort(Comparator.comparingInt(l -> -l.hot));
        }
        return r.page(list, 10, l -> recordRow(r, l, true));
    }

    /** MajorLiveModel: the big-name streamers with their latest stream; non-VIP users may open the first 3. */
    private static Object majorLives(Req r) {
        Store s = r.store;
        Store.User u = r.user();
        boolean vip = s.isVip(u);
        List<Store.Master> majors = new ArrayList<>();
        for (Store.Master m : s.masters) if (m.collected && m.major) majors.add(m);
        majors.sort(Comparator.comparingLong(m -> -m.fans));
        int canSee = vip ? majors.size() : 3;
        int size = r.pageSize(10), from = r.pageNo() * size;
        List<Object> rows = new ArrayList<>();
        for (int k = from; k < Math.min(majors.size(), from + size); k++) {
            Store.Master m = majors.get(k);
            Store.Live l = s.livesOf(m.finderUserName).stream().filter(x -> s.liveStatus(x) != 0).findFirst().orElse(null);
            rows.add(Req.obj("id", (int) m.id, "finderUserName", m.finderUserName, "liveNickname", m.nickname,
                    "liveHeadPic", m.headPic, "liveBriefIntroduction", m.intro, "liveCategory", m.authProfession,
                    "liveStatus", l == null ? 3 : s.liveStatus(l), "liveEndTime", l == null || l.end == null ? null : Store.fmt(l.end),
                    "isOpenDisplay", false, "show", k < canSee, "createTime", Store.fmt(m.collectedAt),
                    "updateTime", Store.fmt(l == null ? m.collectedAt : (l.end == null ? s.now() : l.end))));
        }
        return Req.obj("canAddNum", u == null ? 0 : s.monitorsLeft(u), "canSeeLiveNum", Math.min(canSee, majors.size()),
                "pageResponse", Req.obj("endPage", from + size >= majors.size(), "list", rows));
    }

    /** LiveRecordModel: one streamer's streams, newest first; non-VIP users may open the latest 3. */
    private static Object livesOfStreamer(Req r) {
        Store s = r.store;
        String finder = r.str("finderUserName");
        if (s.master(finder) == null) throw Req.refuse("主播不存在");
        Store.User u = r.user();
        boolean vip = s.isVip(u);
        List<Store.Live> list = s.livesOf(finder);
        int size = r.pageSize(10), from = r.pageNo() * size;
        List<Object> rows = new ArrayList<>();
        for (int k = from; k < Math.min(list.size(), from + size); k++) rows.add(recordRow(r, list.get(k), vip || k < 3));
        return Req.obj("canAddNum", u == null ? 0 : s.monitorsLeft(u),
                "pageResponse", Req.obj("endPage", from + size >= list.size(), "list", rows));
    }

    /** LiveListModel / MasterDetailLiveListModel: streams of one account (orderRule 1 time, 2 views, 4 heat, 5 sales, 6 sold items). */
    private static Object myLiveList(Req r) {
        Store s = r.store;
        String finder = r.str("finderUserName");
        Store.Master m = s.master(finder);
        Store.User u = r.user();
        Store.Monitor mo = u == null || finder == null ? null : s.monitorOf(u.id, finder);
        if (m == null && mo == null) throw Req.refuse("视频号不存在");
        List<Store.Live> list = s.livesOf(finder);
        int rule = r.i("orderRule", 1);
        if (rule == 2) list.sort(Comparator.comparingInt(l -> -l.view));
        else if (rule == 4) list.sort(Comparator.comparingInt(l -> -l.hot));
        else if (rule == 5) list.sort(Comparator.comparingLong(l -> -s.salesVolume(l)));
        else if (rule == 6) list.sort(Comparator.comparingLong(l -> -s.salesCount(l)));
        Map<String, Object> page = r.page(list, 10, l -> recordRow(r, l, true));
        return Req.obj("canAddNum", u == null ? 0 : s.monitorsLeft(u), "wxUserResult", liveInfo(s, m, mo),
                "pageResponse", page, "vip", r.vipFlag());
    }

    // ---------------------------------------------------------------- one stream

    /** LiveDataDetailModel by {liveId, id}. */
    private static Object liveDetail(Req r) {
        Store s = r.store;
        Store.Live l = requireLive(r);
        Store.Master m = s.master(l.finderUserName);
        long now = s.now();
        return Req.obj("liveHeadPic", m.headPic, "liveNickname", m.nickname, "liveCover", l.cover, "liveStatus", s.liveStatus(l),
                "liveStartTime", Store.fmt(l.start), "liveEndTime", l.end == null ? null : Store.fmt(l.end),
                "lastUpdateTime", Store.fmt(l.end == null ? Math.max(l.start, now) : l.end),
                "maxOnline", l.online, "onlineAverage", l.online * 3 / 5, "finderUserName", l.finderUserName);
    }

    /** LiveDataAwardDetailModel: totals of the stream; selfUser 1 when the signed-in user monitors the streamer. */
    private static Object overall(Req r) {
        Store s = r.store;
        Store.Live l = requireLive(r);
        Store.User u = r.user();
        long sales = s.salesVolume(l);
        int view = Math.max(1, l.view);
        return Req.obj("liveTotalLikeCount", l.like, "liveTotalHotCount", l.hot, "liveTotalViewCount", l.view,
                "liveTotalOnlineCount", l.online, "liveTotalBarrageCount", l.barrage, "salesVolume", sales,
                "salesCount", s.salesCount(l), "shopCount", l.goods.size(), "price", l.view == 0 ? 0 : sales / view,
                "likeProportion", String.format(Locale.ROOT, "%.1f", l.like * 100.0 / view),
                "hotProportion", String.format(Locale.ROOT, "%.1f", l.hot * 100.0 / view),
                "selfUser", u != null && s.monitorOf(u.id, l.finderUserName) != null ? 1 : 2);
    }

    /** ChartDataModel: the stream's cumulative and per-interval views, likes and heat. */
    private static Object chartData(Req r) {
        Store s = r.store;
        Store.Live l = requireLive(r);
        List<Map<String, Object>> points = new ArrayList<>();
        long now = s.now();
        long end = l.end == null ? now : l.end;
        if (l.start < end) {
            long span = end - l.start;
            int n = (int) Math.max(1, Math.min(24, span / (5 * Store.MIN)));
            long step = span / n;
            Random rnd = new Random(l.id);
            int pv = 0, pl = 0, ph = 0;
            for (int i = 1; i <= n; i++) {
                double f = Math.pow((double) i / n, 0.8);
                int v = Math.max(pv, (int) Math.round(l.view * f)), lk = Math.max(pl, (int) Math.round(l.like * f)),
                        h = Math.max(ph, (int) Math.round(l.hot * f));
                points.add(Req.obj("collectTimeStr", Store.fmt(l.start + i * step, "yyyy-MM-dd HH:mm"),
                        "liveViewCount", v, "liveViewCountAdd", v - pv, "liveLikeCount", lk, "liveLikeCountAdd", lk - pl,
                        "liveHotCount", h, "liveHotCountAdd", h - ph,
                        "liveOnlineCount", Math.max(1, (int) (l.online * (0.5 + 0.5 * rnd.nextDouble())))));
                pv = v;
                pl = lk;
                ph = h;
            }
        }
        return Req.obj("viewData", moods(points, "liveViewCountAdd"), "likeData", moods(points, "liveLikeCountAdd"),
                "hotData", moods(points, "liveHotCountAdd"));
    }

    private static Map<String, Object> moods(List<Map<String, Object>> points, String addKey) {
        int[] max = {0, 0, 0};
        String[] maxTime = {"", "", ""};
        String[] keys = {"liveViewCountAdd", "liveLikeCountAdd", "liveHotCountAdd"};
        long total = 0;
        for (Map<String, Object> p : points) {
            for (int k = 0; k < 3; k++) {
                int v = (Integer) p.get(keys[k]);
                if (v > max[k]) {
                    max[k] = v;
                    maxTime[k] = (String) p.get("collectTimeStr");
                }
            }
            total += (Integer) p.get(addKey);
        }
        double rate = points.isEmpty() ? 0 : Math.round(total * 10.0 / points.size()) / 10.0;
        return Req.obj("viewList", points, "likeList", points, "hotList", points,
                "maxView", max[0], "maxViewTime", maxTime[0], "maxLike", max[1], "maxLikeTime", maxTime[1],
                "maxHot", max[2], "maxHotTime", maxTime[2], "averageGrowthRate", rate);
    }

    /** GiftListModel: the stream's gift givers by heat, with the stream's total heat. */
    private static Object giftList(Req r) {
        Store.Live l = requireLive(r);
        long total = 0;
        for (Store.Gift g : l.gifts) total += g.heat;
        return Req.obj("indexCount", total, "pageResponse", r.page(l.gifts, 20,
                g -> Req.obj("userName", g.userName, "heatIndex", g.heat, "liveUserType", g.liveUserType)));
    }

    /** ListModel<LiveDetailItemGoodsModel>: goods of the stream, orderType 3 sales amount, 1 sold items, 2 price. */
    private static Object goodsOfLive(Req r) {
        Store.Live l = requireLive(r);
        List<Store.Goods> list = new ArrayList<>(l.goods);
        int order = r.i("orderType", 3);
        if (order == 1) list.sort(Comparator.comparingInt(g -> -g.sale));
        else if (order == 2) list.sort(Comparator.comparingDouble(g -> -g.price));
        else list.sort(Comparator.comparingDouble(g -> -g.volume));
        return r.page(list, 10, g -> Req.obj("itemId", g.itemId, "liveId", l.liveId, "finderUserName", l.finderUserName,
                "itemTitle", g.title, "itemPicUrl", g.pic, "itemSale", g.sale, "itemStock", g.stock, "sellingPrice", g.price,
                "sellingVolume", g.volume, "shopName", g.shopName, "itemType", 0));
    }

    /** ListModel<SellGoodsModel>: streamers by sales over searchTimeType 0 yesterday / 1 3 days / 2 7 days / 3 15 days; searchType 1 amount, 2 items, 3 views. */
    private static Object salesRank(Req r) {
        Store s = r.store;
        int t = r.i("searchTimeType", 0);
        long[] range = t == 0 ? s.yesterday() : s.lastDays(t == 1 ? 3 : t == 2 ? 7 : 15);
        Map<String, long[]> sums = new LinkedHashMap<>(); // finder -> lives, views, items, amount
        for (Store.Live l : s.lives) {
            if (s.liveStatus(l) == 0 || !Store.within(l.start, range)) continue;
            long[] a = sums.computeIfAbsent(l.finderUserName, k -> new long[4]);
            a[0]++;
            a[1] += l.view;
            a[2] += s.salesCount(l);
            a[3] += s.salesVolume(l);
        }
        int type = r.i("searchType", 1);
        int idx = type == 2 ? 2 : type == 3 ? 1 : 3;
        List<Map.Entry<String, long[]>> list = new ArrayList<>(sums.entrySet());
        list.sort(Comparator.comparingLong(e -> -e.getValue()[idx]));
        return r.page(list, 10, e -> {
            Store.Master m = s.master(e.getKey());
            long[] a = e.getValue();
            return Req.obj("finderUserName", m.finderUserName, "liveNickname", m.nickname, "liveHeadPic", m.headPic,
                    "authType", m.authType, "authProfession", m.authProfession, "liveCount", a[0], "viewCount", a[1],
                    "salesCount", a[2], "salesVolume", a[3]);
        });
    }

    // ---------------------------------------------------------------- monitoring

    private static Map<String, Object> countTip(int left) {
        return Req.obj("text", "剩余" + left + "次直播监测机会", "btnText", "获取更多机会", "jump", 1);
    }

    /** CanAddLiveNumModel of the signed-in user, with the minute-level chances and the 30-day package (item). */
    private static Object canAdd(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        int left = s.monitorsLeft(u), minLeft = s.minMonitorsLeft(u);
        Store.Sku month = s.monitorSkus.stream().filter(k -> k.itemType == 2).findFirst().orElse(null);
        return Req.obj("count", left, "countTip", countTip(left), "level", s.isVip(u) ? 1 : 0, "minCount", minLeft,
                "minCountTip", Req.obj("text", "剩余" + minLeft + "次分钟级监测机会", "btnText", "获取更多机会", "jump", 1),
                "item", month == null ? null : Req.obj("skuId", Long.parseLong(month.skuId), "itemDiscountPrice", month.itemSalePrice),
                "customerQRCode", s.config().get("qrCodeResults") instanceof Map<?, ?> q ? q.get("groupQRCode") : null);
    }

    /**
     * Adds a monitoring window for an account: body {finderUserName, headPic, nickName, briefIntroduction,
     * authProfession, authIconType, sexType, monitorStartTime, monitorEndTime (epoch seconds)}. Each window
     * uses one of the user's chances. Answers AddLiveSuccessModel.
     */
    private static Object addMonitor(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        String finder = r.str("finderUserName");
        if (finder == null || finder.isEmpty()) throw Req.refuse("请选择需要监测的视频号");
        long start = r.num("monitorStartTime", 0) * 1000, end = r.num("monitorEndTime", 0) * 1000;
        if (start <= 0 || end <= start) throw Req.refuse("监测时间不正确");
        if (end < s.now()) throw Req.refuse("监测时间已过，请重新选择");
        if (s.monitorsLeft(u) <= 0) throw Req.refuse("监测次数已用完，开通会员可获得更多机会");
        addWindow(r, u, finder, start, end);
        return Req.obj("addCountResult", Req.obj("canAddCount", String.valueOf(s.monitorsLeft(u))));
    }

    /** Adds the window from the body's account fields; a field the body leaves out comes from the known account. */
    private static Store.Monitor addWindow(Req r, Store.User u, String finder, long start, long end) {
        Store s = r.store;
        Store.Master m = s.master(finder);
        String nickname = r.has("nickName") ? r.str("nickName") : m == null ? finder : m.nickname;
        String headPic = r.has("headPic") ? r.str("headPic") : m == null ? null : m.headPic;
        String intro = r.has("briefIntroduction") ? r.str("briefIntroduction") : m == null ? "" : m.intro;
        String prof = r.has("authProfession") ? r.str("authProfession") : m == null ? "" : m.authProfession;
        return s.addMonitorWindow(u.id, finder, nickname, headPic, intro, prof, r.i("authIconType", m == null ? 0 : m.authType),
                start, end, s.now());
    }

    /** Adds a minute-level window (the body of insertOrUpdateLiveV3); each uses one minute-level chance, not a daily one. */
    private static Object addMinMonitor(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        String finder = r.str("finderUserName");
        if (finder == null || finder.isEmpty()) throw Req.refuse("请选择需要监测的视频号");
        long start = r.num("monitorStartTime", 0) * 1000, end = r.num("monitorEndTime", 0) * 1000;
        if (start <= 0 || end <= start || end < s.now()) throw Req.refuse("监测时间不正确");
        if (s.minMonitorsLeft(u) <= 0) throw Req.refuse("分钟级监测次数已用完，请购买分钟级监测");
        addWindow(r, u, finder, start, end).minWindows++;
        int minLeft = s.minMonitorsLeft(u);
        return Req.obj("addCountResult", Req.obj("canAddCount", String.valueOf(minLeft), "canAddCountNum", minLeft));
    }

    /** ListModel<ItemBuyMonitorCountModel>: the minute-level packages on sale. */
    private static Object minMonitorPackages(Req r) {
        Store s = r.store;
        List<Object> list = new ArrayList<>();
        for (Store.Sku k : s.monitorSkus) {
            if (k.itemType != 1) continue;
            list.add(Req.obj("id", s.monitorSkus.indexOf(k) + 1, "itemId", k.itemId, "skuId", k.skuId, "itemTitle", k.itemTitle,
                    "itemDesc", k.itemDesc, "itemLinePrice", k.itemLinePrice, "itemDiscountPrice", k.itemSalePrice,
                    "giveTime", k.giveTime, "itemType", k.itemType));
        }
        return Req.obj("endPage", true, "list", list);
    }

    /** LiveModel: the signed-in user's monitored accounts, newest first, with the chances left. */
    private static Object monitorList(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        int left = s.monitorsLeft(u);
        return Req.obj("canAddNum", left, "countTip", countTip(left), "minCanAddNum", s.minMonitorsLeft(u),
                "pageResponse", r.page(s.monitorsOf(u.id), 10, mo -> liveInfo(s, s.master(mo.finderUserName), mo)));
    }

    /** SearchVideoModel: accounts whose name contains body {nickname}. */
    private static Object searchAccounts(Req r) {
        Store s = r.store;
        String kw = r.str("nickname");
        if (kw == null || kw.isEmpty()) throw Req.refuse("请输入视频号名称");
        String needle = kw.toLowerCase(Locale.ROOT);
        List<Store.Master> hits = new ArrayList<>();
        for (Store.Master m : s.masters) if (m.nickname.toLowerCase(Locale.ROOT).contains(needle)) hits.add(m);
        hits.sort(Comparator.comparing((Store.Master m) -> !m.collected).thenComparingLong(m -> -m.fans));
        Store.User u = r.user();
        return Req.obj("response", r.page(hits, 10, m -> liveInfo(s, m, u == null ? null : s.monitorOf(u.id, m.finderUserName))));
    }

    /** Records that a user could not find an account (body {nickname}). */
    private static Object reportAccount(Req r) {
        String kw = r.str("nickname");
        if (kw == null || kw.isEmpty()) throw Req.refuse("请输入视频号名称");
        Store.User u = r.user();
        r.store.accountReports.add(Req.obj("userId", u == null ? null : u.id, "nickname", kw, "createTime", Store.fmt(r.store.now())));
        return Req.obj(); // the app observes a non-null Any
    }
}
