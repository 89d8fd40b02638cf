// Stand-in for the app's API server: rankings, master (达人) detail, short videos, the user's video accounts, goals, the reward rank of an account and teleprompter scripts.
package stub.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** rank/list/*, channels/*, index/channelsInfoList, user/channelList, dynamic/*, goal/*, tipsWordTool/*. */
final class RankVideoHandlers {
    private RankVideoHandlers() {
    }

    static void register(Map<String, ApiServer.Handler> routes) {
        routes.put("rank/list/philosophically", RankVideoHandlers::masterRank);
        routes.put("rank/list/heat", RankVideoHandlers::richRank);
        routes.put("rank/list/overview", RankVideoHandlers::overview);
        routes.put("rank/list/dynamic", RankVideoHandlers::dynamicRank);
        routes.put("rank/list/philosophically/detail", RankVideoHandlers::masterDetail);
        routes.put("channels/detailList", RankVideoHandlers::videosOfAccount);
        routes.put("index/channelsInfoList", RankVideoHandlers::myChannels);
        routes.put("user/channelList", RankVideoHandlers::myChannelList);
        routes.put("channels/detail", RankVideoHandlers::channelDetail);
        routes.put("channels/detailFollower", RankVideoHandlers::followerDetail);
        routes.put("channels/getQrCode", RankVideoHandlers::authQrCode);
        routes.put("channels/delete", RankVideoHandlers::deleteChannel);
        routes.put("dynamic/detail", RankVideoHandlers::dynamicDetail);
        routes.put("dynamic/detailData", RankVideoHandlers::dynamicData);
        routes.put("goal/overview", RankVideoHandlers::goalOverview);
        routes.put("goal/history", RankVideoHandlers::goalHistory);
        routes.put("goal/add", RankVideoHandlers::addGoal);
        routes.put("tipsWordTool/getListByUser", RankVideoHandlers::scripts);
        routes.put("tipsWordTool/saveOrUpdate", RankVideoHandlers::saveScript);
        routes.put("tipsWordTool/delete", RankVideoHandlers::deleteScript);
        routes.put("channels/rewardDetails", RankVideoHandlers::rewardDetails);
    }

    // ---------------------------------------------------------------- masters and videos

    static final class Ranked {
        Store.Master master;
        int count;
        long likes;
    }

    /** Collected accounts with videos, by likes of videos published in the last day (1), week (2) or month (3). */
    static List<Ranked> rankedMasters(Store s, int searchTimeType) {
        long from = s.now() - (searchTimeType == 1 ? 1 : searchTimeType == 2 ? 7 : 30) * Store.DAY;
        List<Ranked> out = new ArrayList<>();
        for (Store.Master m : s.masters) {
            if (!m.collected) continue;
            List<Store.Dynamic> ds = s.dynamicsOf(m.finderUserName);
            if (ds.isEmpty()) continue;
            Ranked r = new Ranked();
            r.master = m;
            for (Store.Dynamic d : ds) {
                if (d.createdAt >= from) {
                    r.count++;
                    r.likes += d.like;
                }
            }
            out.add(r);
        }
        out.sort(Comparator.comparingLong((Ranked r) -> -r.likes).thenComparingLong(r -> -r.master.fans));
        return out;
    }

    private static Map<String, Object> masterRow(Ranked r) {
        Store.Master m = r.master;
        return Req.obj("itemType", 0, "id", m.id, "finderUserName", m.finderUserName, "nickname", m.nickname, "headPic", m.headPic,
                "authProfession", m.authProfession, "authType", m.authType, "dynamicCount", r.count, "dynamicLikeCount", r.likes);
    }

    static List<Store.Dynamic> hotDynamics(Store s, long[] range) {
        List<Store.Dynamic> out = new ArrayList<>();
        for (Store.Dynamic d : s.dynamics) {
            Store.Master m = s.master(d.finderUserName);
            if (m.collected && Store.within(d.createdAt, range)) out.add(d);
        }
        out.sort(Comparator.comparingInt((Store.Dynamic d) -> -d.like));
        return out;
    }

    /** One short video; carries the fields of both DynamicVideoModel and DetailVideoInfoModel. */
    static Map<String, Object> dynamicRow(Store s, Store.Dynamic d) {
        Store.Master m = s.master(d.finderUserName);
        int[][] series = dynamicSeries(s, d, 2); // yesterday, today
        return Req.obj("id", d.id, "dynamicId", d.dynamicId, "finderUserName", d.finderUserName, "dynamicName", d.name,
                "dynamicType", 1, "dynamicCover", d.cover, "dynamicCoverUrl", d.cover, "dynamicFullCoverUrl", d.fullCover,
                "dynamicExtReadingTitle", d.extTitle, "dynamicExtReadingLink", d.extLink, "headPic", m.headPic,
                "nickname", m.nickname, "authType", m.authType, "authProfession", m.authProfession,
                "dynamicReadCount", d.read, "dynamicLikeCount", d.like, "dynamicCommentCount", d.comment,
                "dynamicForwardCount", d.forward, "dynamicFavCount", d.fav,
                "dynamicReadTrend", trend(series[1][0], series[0][0]), "dynamicLikeTrend", trend(series[1][1], series[0][1]),
                "dynamicCommentTrend", trend(series[1][2], series[0][2]), "dynamicForwardTrend", trend(series[1][3], series[0][3]),
                "dynamicFavTrend", trend(series[1][4], series[0][4]),
                "dynamicCreateTime", Store.fmt(d.createdAt));
    }

    /** The app's Trend of a day's growth against the day before: 1 up, 2 down, 0 the same. */
    static int trend(long today, long yesterday) {
        return today > yesterday ? 1 : today < yesterday ? 2 : 0;
    }

    /**
     * Per-day growth of one video for the last {@code days} days, oldest first: {read, like, comment,
     * forward, fav} each. The totals spread over the days since publishing, halving day by day.
     */
    static int[][] dynamicSeries(Store s, Store.Dynamic d, int days) {
        long today = s.startOfToday(), pubDay = Store.startOfDay(d.createdAt);
        int age = (int) Math.min(60, (today - pubDay) / Store.DAY); // days since publishing, 0 = today
        double sum = 0;
        for (int k = 0; k <= age; k++) sum += Math.pow(0.5, k);
        int[] totals = {d.read, d.like, d.comment, d.forward, d.fav};
        int[][] out = new int[days][5];
        for (int i = 0; i < days; i++) {
            int k = age - (days - 1 - i); // day index after publishing
            if (k < 0) continue;
            for (int j = 0; j < 5; j++) out[i][j] = (int) Math.round(totals[j] * Math.pow(0.5, k) / sum);
        }
        return out;
    }

    /** Per-day followers of an account for the last {@code days} days, oldest first: {total, add, reduce}. */
    static long[][] fansSeries(Store.Master m, long today, int days) {
        long[][] out = new long[days][3];
        long total = m.fans;
        for (int i = days - 1; i >= 0; i--) {
            long day = today - (long) (days - 1 - i) * Store.DAY;
            long add = Store.daily(m.finderUserName + "|add", day, (int) Math.max(5, m.fans / 2000));
            long reduce = Store.daily(m.finderUserName + "|reduce", day, (int) Math.max(1, m.fans / 20000));
            out[i][0] = total;
            out[i][1] = add;
            out[i][2] = reduce;
            total -= add - reduce;
        }
        return out;
    }

    private static Object masterRank(Req r) {
        return r.page(rankedMasters(r.store, r.i("searchTimeType", 1)), 10, RankVideoHandlers::masterRow);
    }

    /** SearchMasterListModel: the top 3 of the day, week and month master lists. */
    private static Object overview(Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        String[] keys = {"talentDay", "talentWeek", "talentMonth"};
        for (int k = 0; k < 3; k++) {
            List<Object> rows = new ArrayList<>();
            for (Ranked x : HomeHandlers.limit(rankedMasters(r.store, k + 1), 3)) rows.add(masterRow(x));
            m.put(keys[k], rows);
        }
        return m;
    }

    /** Adds the gifts of [l] to [sums], one row a giver with the heat summed; returns the live's gift heat. */
    static long addGifts(Map<String, Store.Gift> sums, Store.Live l) {
        long heat = 0;
        for (Store.Gift g : l.gifts) {
            Store.Gift sum = sums.computeIfAbsent(g.userName, k -> {
                Store.Gift n = new Store.Gift();
                n.userName = g.userName;
                n.level = g.level;
                n.liveUserType = g.liveUserType;
                return n;
            });
            sum.heat += g.heat;
            heat += g.heat;
        }
        return heat;
    }

    /** ListModel<RankRichModel>: gift givers by heat over searchTimeType 1 yesterday, 3 the last 7 days, 6 all time. */
    private static Object richRank(Req r) {
        Store s = r.store;
        int t = r.i("searchTimeType", 1);
        long[] range = t == 1 ? s.yesterday() : t == 3 ? s.lastDays(7) : s.allTime();
        Map<String, Store.Gift> sums = new LinkedHashMap<>();
        for (Store.Live l : s.lives) {
            if (!Store.within(l.start, range)) continue;
            addGifts(sums, l);
        }
        List<Store.Gift> list = new ArrayList<>(sums.values());
        list.sort(Comparator.comparingInt((Store.Gift g) -> -g.heat));
        return r.page(list, 20, g -> Req.obj("userName", g.userName, "globalRank", g.level, "heatIndex", g.heat,
                "liveUserType", g.liveUserType, "isLiveUser", g.liveUserType == 1));
    }

    /** ListModel<VideoHotVideoModel>: videos by likes over searchTimeType 2 the last 3 days, 3 the last 7 days. */
    private static Object dynamicRank(Req r) {
        Store s = r.store;
        long[] range = s.lastDays(r.i("searchTimeType", 2) == 3 ? 7 : 3);
        return r.page(hotDynamics(s, range), 10, d -> dynamicRow(s, d));
    }

    /**
     * MasterDetailModel for body {finderUserName, dynamicSearchTimeType}: 0 yesterday, 1 3 days, 2 7 days,
     * 3 15 days, 4 30 days.
     */
    private static Object masterDetail(Req r) {
        Store s = r.store;
        Store.Master m = s.master(r.str("finderUserName"));
        if (m == null || !m.collected) throw Req.refuse("达人不存在或尚未收录");
        int t = r.i("dynamicSearchTimeType", 2);
        int[] spans = {1, 3, 7, 15, 30};
        long[] range = t <= 0 ? s.yesterday() : s.lastDays(spans[Math.min(t, 4)]);
        List<Store.Dynamic> all = s.dynamicsOf(m.finderUserName), ds = new ArrayList<>();
        for (Store.Dynamic d : all) if (Store.within(d.createdAt, range)) ds.add(d);
        List<Store.Live> ls = new ArrayList<>(), started = new ArrayList<>();
        for (Store.Live l : s.livesOf(m.finderUserName)) {
            if (s.liveStatus(l) == 0) continue;
            started.add(l);
            if (Store.within(l.start, range)) ls.add(l);
        }
        long likes = 0, comments = 0, forwards = 0, top = 0;
        for (Store.Dynamic d : ds) {
            likes += d.like;
            comments += d.comment;
            forwards += d.forward;
            top = Math.max(top, d.like);
        }
        long hot = 0, views = 0, liveLikes = 0, salesCount = 0, salesVolume = 0, liveMs = 0, now = s.now();
        for (Store.Live l : ls) {
            hot += l.hot;
            views += l.view;
            liveLikes += l.like;
            salesCount += s.salesCount(l);
            salesVolume += s.salesVolume(l);
            liveMs += (l.end == null ? now : l.end) - l.start;
        }
        long allSales = 0;
        for (Store.Live l : started) allSales += s.salesVolume(l);
        int n = Math.max(1, ls.size());
        Map<String, Object> account = Req.obj("dynamiclikeCount", likes, "dynamicHighestlikeCount", top,
                "dynamicForwardCount", forwards, "dynamicCommentCount", comments, "liveHot", hot, "liveCount", (long) ls.size(),
                "dynamicLikeDistributeList", growth(all, range, "点赞", 0),
                "dynamicCommentDistributeList", growth(all, range, "评论", 1),
                "dynamicForwardDistributeList", growth(all, range, "转发", 2),
                "dynamicLikeRegionDistributeList", likeBuckets(ds));
        Map<String, Object> liveInfo = Req.obj("liveCount", ls.size(), "liveAveragelikeCount", (int) (liveLikes / n),
                "liveAverageViewCount", (int) (views / n), "liveHot", hot, "salesCount", salesCount, "salesVolume", salesVolume,
                "liveAverageTime", ls.isEmpty() ? "0分钟" : Store.duration(liveMs / n));
        Store.User u = r.user();
        Store.Monitor mo = u == null ? null : s.monitorOf(u.id, m.finderUserName);
        return Req.obj("userInfo", LiveHandlers.liveInfo(s, m, mo), "account", account,
                "dynamicInfo", Req.obj("dynamicPublishDistributeList", publishBuckets(ds)), "liveInfo", liveInfo,
                "follow", mo == null ? 0 : 1, "subscribe", u == null ? 0 : u.subs.getOrDefault("liveMonitorSub", 0),
                "liveCount", started.size(), "salesVolume", allSales);
    }

    /** Daily "<x>增量" (published that day) and "<x>总量" (published up to that day) rows for the chart. */
    private static List<Object> growth(List<Store.Dynamic> all, long[] range, String label, int field) {
        List<Object> out = new ArrayList<>();
        long end = Math.min(range[1], System.currentTimeMillis());
        for (long day = Store.startOfDay(range[0]); day < end; day += Store.DAY) {
            long inc = 0, total = 0;
            for (Store.Dynamic d : all) {
                int v = field == 0 ? d.like : field == 1 ? d.comment : d.forward;
                if (d.createdAt < day + Store.DAY) total += v;
                if (d.createdAt >= day && d.createdAt < day + Store.DAY) inc += v;
            }
            String date = Store.fmt(day, "MM-dd");
            out.add(Req.obj("name", label + "增量", "date", date, "value", String.valueOf(inc)));
            out.add(Req.obj("name", label + "总量", "date", date, "value", String.valueOf(total)));
        }
        return out;
    }

    private static List<Object> likeBuckets(List<Store.Dynamic> ds) {
        String[] names = {"1万以下", "1万-5万", "5万-10万", "10万以上"};
        int[] counts = new int[4];
        for (Store.Dynamic d : ds) counts[d.like < 10_000 ? 0 : d.like < 50_000 ? 1 : d.like < 100_000 ? 2 : 3]++;
        List<Object> out = new ArrayList<>();
        for (int k = 0; k < 4; k++) out.add(Req.obj("name", "作品获赞分布", "date", names[k], "value", String.valueOf(counts[k])));
        return out;
    }

    /** Share of videos by publishing hour; value is a fraction (the pie multiplies it by 100). */
    private static List<Object> publishBuckets(List<Store.Dynamic> ds) {
        String[] names = {"0-6点", "6-12点", "12-18点", "18-24点"};
        int[] counts = new int[4];
        for (Store.Dynamic d : ds) counts[Integer.parseInt(Store.fmt(d.createdAt, "H")) / 6]++;
        List<Object> out = new ArrayList<>();
        if (ds.isEmpty()) return out;
        for (int k = 0; k < 4; k++) {
            if (counts[k] > 0) out.add(Req.obj("name", "发布时间分布", "date", names[k],
                    "value", String.valueOf(Math.round(counts[k] * 1000.0 / ds.size()) / 1000.0)));
        }
        return out;
    }

    /** Videos of one account: body {finderUserName, pageNo, pageSize, orderRule 1 newest/2 likes/3 comments/4 forwards, countType 2 = 100k+ likes}. */
    private static Object videosOfAccount(Req r) {
        Store s = r.store;
        String finder = r.str("finderUserName");
        if (s.master(finder) == null) throw Req.refuse("视频号不存在");
        List<Store.Dynamic> list = new ArrayList<>();
        for (Store.Dynamic d : s.dynamicsOf(finder)) if (r.i("countType", 0) != 2 || d.like >= 100_000) list.add(d);
        int rule = r.i("orderRule", 1);
        if (rule == 2) list.sort(Comparator.comparingInt(d -> -d.like));
        else if (rule == 3) list.sort(Comparator.comparingInt(d -> -d.comment));
        else if (rule == 4) list.sort(Comparator.comparingInt(d -> -d.forward));
        return r.page(list, 10, d -> dynamicRow(s, d));
    }

    // ---------------------------------------------------------------- the user's own video accounts

    private static Store.Channel ownChannel(Req r, Store.User u) {
        String finder = r.str("finderUserName");
        long id = r.num("id", -1);
        for (Store.Channel c : r.store.channelsOf(u.id)) {
            if (c.finderUserName.equals(finder) || (finder == null && c.id == id)) return c;
        }
        throw Req.refuse("视频号不存在或已删除");
    }

    /** VideoInfoModel of a bound account: totals, today's growth as trends, authorisation state (2 monitoring, 3 offline). */
    private static Map<String, Object> videoInfo(Store s, Store.Channel c) {
        Store.Master m = s.master(c.finderUserName);
        Store.User owner = s.userById(c.userId);
        long read = 0, like = 0, comment = 0, forward = 0, fav = 0;
        int[] yesterday = new int[5], today = new int[5];
        for (Store.Dynamic d : s.dynamicsOf(c.finderUserName)) {
            read += d.read;
            like += d.like;
            comment += d.comment;
            forward += d.forward;
            fav += d.fav;
            int[][] t = dynamicSeries(s, d, 2);
            for (int j = 0; j < 5; j++) {
                yesterday[j] += t[0][j];
                today[j] += t[1][j];
            }
        }
        long[][] fans = fansSeries(m, s.startOfToday(), 7);
        long week = 0;
        for (long[] f : fans) week += f[1] - f[2];
        return Req.obj("id", c.id, "fxUserId", c.userId, "adminNickname", owner == null ? null : owner.nickname,
                "finderUserName", c.finderUserName, "nickname", m.nickname, "headPic", m.headPic, "ownerWxUin", "wxuin_" + c.userId,
                "status", c.authOverAt > s.now() ? 2 : 3, "authTime", Store.fmt(c.authAt), "authOverTime", Store.fmt(c.authOverAt),
                "followerTotalCount", m.fans, "dynamicTotalCount", s.dynamicsOf(c.finderUserName).size(),
                "dynamicTotalReadCount", read, "dynamicTotalLikeCount", like, "dynamicTotalCommentCount", comment,
                "dynamicTotalForwardCount", forward, "dynamicTotalFavCount", fav,
                "channelsFollowerCountTrend", trend(fans[6][1] - fans[6][2], fans[5][1] - fans[5][2]),
                "channelsReadCountTrend", trend(today[0], yesterday[0]), "channelsLikeCountTrend", trend(today[1], yesterday[1]),
                "channelsCommentCountTrend", trend(today[2], yesterday[2]), "channelsForwardCountTrend", trend(today[3], yesterday[3]),
                "averageInflation", String.valueOf(week / 7), "averageInflationStr", "日均涨粉" + week / 7,
                "beatUser", Math.max(1, 99 - m.index * 2), "updateTime", Store.fmt(s.now()));
    }

    private static Object myChannels(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        return r.page(s.channelsOf(u.id), 10, c -> videoInfo(s, c));
    }

    private static Object myChannelList(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        List<Object> out = new ArrayList<>();
        for (Store.Channel c : s.channelsOf(u.id)) out.add(videoInfo(s, c));
        return out;
    }

    /** TodayRealDataModel from per-day rows {read, like, comment, follower, forward, collect} of yesterday and today. */
    private static Map<String, Object> realData(Store s, int pageType, int[] yesterday, int[] today) {
        return Req.obj("pageType", pageType, "updateTime", Store.fmt(s.now()),
                "today", Req.obj("read", today[0], "like", today[1], "comment", today[2], "follower", today[3], "forward", today[4], "collect", today[5]),
                "yesterday", Req.obj("read", yesterday[0], "like", yesterday[1], "comment", yesterday[2], "follower", yesterday[3],
                        "forward", yesterday[4], "collect", yesterday[5]));
    }

    /** VideoDetailModel for body {id, finderUserName}: one of the user's accounts. */
    private static Object channelDetail(Req r) {
        Store s = r.store;
        Store.Channel c = ownChannel(r, r.requireUser());
        Store.Master m = s.master(c.finderUserName);
        int[][] days = new int[2][6];
        for (Store.Dynamic d : s.dynamicsOf(c.finderUserName)) {
            int[][] ser = dynamicSeries(s, d, 2);
            for (int i = 0; i < 2; i++) {
                days[i][0] += ser[i][0];
                days[i][1] += ser[i][1];
                days[i][2] += ser[i][2];
                days[i][4] += ser[i][3];
                days[i][5] += ser[i][4];
            }
        }
        long[][] fans = fansSeries(m, s.startOfToday(), 2);
        days[0][3] = (int) fans[0][1];
        days[1][3] = (int) fans[1][1];
        return Req.obj("detailInfo", videoInfo(s, c), "todayReadData", realData(s, 0, days[0], days[1]));
    }

    /** FansOverviewModel for body {finderUserName, totalDay 7|30}: follower totals and daily follower/add/reduce points. */
    private static Object followerDetail(Req r) {
        Store s = r.store;
        Store.Master m = s.master(r.str("finderUserName"));
        if (m == null) throw Req.refuse("视频号不存在");
        int days = r.i("totalDay", 7) >= 30 ? 30 : 7;
        long today = s.startOfToday();
        long[][] ser = fansSeries(m, today, days);
        List<Object> curve = new ArrayList<>();
        long add = 0, reduce = 0;
        String[] keys = {"follower", "add", "reduce"};
        for (int i = 0; i < days; i++) {
            String date = Store.fmt(today - (long) (days - 1 - i) * Store.DAY, "MM-dd");
            for (int k = 0; k < 3; k++) curve.add(Req.obj("date", date, "key", keys[k], "value", ser[i][k]));
            add += ser[i][1];
            reduce += ser[i][2];
        }
        return Req.obj("followerData", Req.obj("follower", m.fans, "add", add, "reduce", reduce), "curveList", curve);
    }

    /** QrCodeModel: an authorisation code for adding (type 1) or re-authorising (type 2) an account. */
    private static Object authQrCode(Req r) {
        Store.User u = r.requireUser();
        int type = r.i("type", 1);
        String token = Long.toHexString(r.store.id() * 7919L + u.id) + type;
        String url = r.store.img("img/auth_" + token + ".png");
        return Req.obj("qrCodeUrl", url, "newRrCodeUrl", url, "wxToken", token);
    }

    private static Object deleteChannel(Req r) {
        Store.User u = r.requireUser();
        Store.Channel c = ownChannel(r, u);
        r.store.channels.remove(c);
        return null;
    }

    private static Store.Dynamic requireDynamic(Req r) {
        Store.Dynamic d = r.store.dynamic(r.str("dynamicId"));
        if (d == null) throw Req.refuse("视频不存在");
        return d;
    }

    /** VideoDynamicDetailModel for body {dynamicId}. */
    private static Object dynamicDetail(Req r) {
        Store s = r.store;
        Store.Dynamic d = requireDynamic(r);
        int[][] ser = dynamicSeries(s, d, 2);
        int[][] days = new int[2][];
        for (int i = 0; i < 2; i++) days[i] = new int[]{ser[i][0], ser[i][1], ser[i][2], ser[i][1] / 50, ser[i][3], ser[i][4]};
        return Req.obj("detailInfo", dynamicRow(s, d), "todayReadData", realData(s, 1, days[0], days[1]));
    }

    /** FansOverviewModel for body {dynamicId, totalDay "7"|"30"}: growth in the window and daily read/like/comment/forward/fav points. */
    private static Object dynamicData(Req r) {
        Store s = r.store;
        Store.Dynamic d = requireDynamic(r);
        int days = r.i("totalDay", 7) >= 30 ? 30 : 7;
        int[][] ser = dynamicSeries(s, d, days);
        long today = s.startOfToday();
        String[] keys = {"read", "like", "comment", "forward", "fav"};
        long[] sums = new long[5];
        List<Object> curve = new ArrayList<>();
        for (int j = 0; j < 5; j++) {
            for (int i = 0; i < days; i++) {
                curve.add(Req.obj("date", Store.fmt(today - (long) (days - 1 - i) * Store.DAY, "MM-dd"), "key", keys[j], "value", ser[i][j]));
                sums[j] += ser[i][j];
            }
        }
        return Req.obj("curveData", Req.obj("read", sums[0], "like", sums[1], "comment", sums[2], "forward", sums[3], "collect", sums[4]),
                "curveList", curve);
    }

    // ---------------------------------------------------------------- goals (flags)

    private static int fansAddOn(Store s, String finder, long day) {
        Store.Master m = s.master(finder);
        return m == null ? 0 : (int) fansSeries(m, day, 1)[0][1];
    }

    /** 1 in progress (today), 3 reached, 2 missed (FlagHistoryModel.goalStatus). */
    private static int goalStatus(Store s, Store.Goal g) {
        long day = Store.startOfDay(g.createdAt);
        if (day >= s.startOfToday()) return 1;
        return fansAddOn(s, g.finderUserName, day) >= g.target ? 3 : 2;
    }

    private static Store.Goal todayGoal(Store s, Store.User u) {
        for (Store.Goal g : s.goals) if (g.userId == u.id && g.createdAt >= s.startOfToday()) return g;
        return null;
    }

    /** FlagInfoModel: today's fans goal of the user and how far it has come. */
    private static Object goalOverview(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        int reached = 0;
        for (Store.Goal g : s.goals) if (g.userId == u.id && goalStatus(s, g) == 3) reached++;
        Store.Goal g = todayGoal(s, u);
        List<Store.Channel> own = s.channelsOf(u.id);
        Store.Channel c = null;
        for (Store.Channel x : own) if (g != null ? x.finderUserName.equals(g.finderUserName) : c == null) c = x;
        int status = c == null ? 3 : c.authOverAt > s.now() ? 2 : 3;
        if (g == null) {
            return Req.obj("nickname", c == null ? u.nickname : s.master(c.finderUserName).nickname, "goalNum", 0, "goalNow", 0,
                    "historyCount", reached, "status", status);
        }
        return Req.obj("nickname", g.nickname, "goalNum", g.target, "goalNow", fansAddOn(s, g.finderUserName, s.startOfToday()),
                "goalInfo", "今日涨粉目标" + g.target + "人", "historyCount", reached, "status", status);
    }

    private static Object goalHistory(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        List<Store.Goal> mine = new ArrayList<>();
        for (Store.Goal g : s.goals) if (g.userId == u.id) mine.add(g);
        mine.sort(Comparator.comparingLong((Store.Goal g) -> -g.createdAt));
        return r.page(mine, 10, g -> Req.obj("nickname", g.nickname, "createTime", Store.fmt(g.createdAt),
                "goalInfo", "涨粉目标" + g.target + "人", "goalStatus", goalStatus(s, g)));
    }

    /** Body {finderUserName, dayAddFansNum}: sets (or replaces) today's goal for one of the user's accounts. */
    private static Object addGoal(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        if (!r.has("finderUserName")) throw Req.refuse("请选择视频号");
        Store.Channel c = ownChannel(r, u);
        long num = r.num("dayAddFansNum", 0);
        if (num <= 0) throw Req.refuse("请输入涨粉目标");
        if (num > 1_000_000) throw Req.refuse("涨粉目标太大了");
        Store.Goal old = todayGoal(s, u);
        if (old != null) s.goals.remove(old);
        Store.Goal g = new Store.Goal();
        g.id = s.id();
        g.userId = u.id;
        g.finderUserName = c.finderUserName;
        g.nickname = s.master(c.finderUserName).nickname;
        g.target = (int) num;
        g.createdAt = s.now();
        s.goals.add(g);
        return null;
    }

    // ---------------------------------------------------------------- teleprompter scripts

    /** ZalvalixListModel: the user's scripts, last edited first, and whether the user is VIP. */
    private static Object scripts(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        List<Store.Script> mine = new ArrayList<>();
        for (Store.Script sc : s.scripts) if (sc.userId == u.id) mine.add(sc);
        mine.sort(Comparator.comparingLong((Store.Script sc) -> -sc.updatedAt));
        return Req.obj("isVip", s.isVip(u), "pageResponse", r.page(mine, 10, sc -> Req.obj("id", sc.id, "title", sc.title,
                "content", sc.content, "updateTime", Store.fmt(sc.updatedAt))));
    }

    private static Store.Script ownScript(Req r, Store.User u) {
        long id = r.num("id", 0);
        for (Store.Script sc : r.store.scripts) if (sc.id == id && sc.userId == u.id) return sc;
        throw Req.refuse("提词不存在或已删除");
    }

    /** Body {id?, title, content}: edits the user's script with that id, or adds a new one. */
    private static Object saveScript(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        String title = r.str("title"), content = r.str("content");
        if (title == null || title.isEmpty()) throw Req.refuse("请输入标题");
        if (content == null || content.isEmpty()) throw Req.refuse("请输入提词内容");
        if (r.num("id", 0) > 0) {
            Store.Script sc = ownScript(r, u);
            sc.title = title;
            sc.content = content;
            sc.updatedAt = s.now();
        } else {
            s.addScript(u.id, title, content, s.now());
        }
        return null;
    }

    private static Object deleteScript(Req r) {
        Store.User u = r.requireUser();
        r.store.scripts.remove(ownScript(r, u));
        return null;
    }

    // ---------------------------------------------------------------- reward rank

    /**
     * VideoRewardDetailModel of one of the user's accounts (body {finderUserName, pageNo, pageSize}): the
     * totals of its started lives, split by whether the user's monitoring covered them, and the givers of
     * the covered lives by summed heat. Another account has no lives here.
     */
    private static Object rewardDetails(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        String finder = r.str("finderUserName");
        boolean own = s.channelsOf(u.id).stream().anyMatch(c -> c.finderUserName.equals(finder));
        Store.Monitor mo = own ? s.monitorOf(u.id, finder) : null;
        long now = s.now();
        int num = 0, heat = 0, monNum = 0, monHeat = 0;
        long giftHeat = 0;
        Map<String, Store.Gift> givers = new LinkedHashMap<>();
        for (Store.Live l : own ? s.livesOf(finder) : List.<Store.Live>of()) {
            if (s.liveStatus(l) == 0) continue;
            num++;
            heat += l.hot;
            boolean covered = false;
            if (mo != null) for (long[] w : mo.windows) if (l.start <= w[1] && (l.end == null ? now : l.end) >= w[0]) covered = true;
            if (!covered) continue;
            monNum++;
            monHeat += l.hot;
            giftHeat += addGifts(givers, l);
        }
        List<Store.Gift> rows = new ArrayList<>(givers.values());
        rows.sort(Comparator.comparingInt(g -> -g.heat));
        long all = Math.max(1, giftHeat);
        Map<String, Object> page = r.page(rows, 10, g -> Req.obj("rewardNickname", g.userName, "userLevel", g.level,
                "liveUserType", g.liveUserType, "heatIndex", g.heat,
                "ratio", String.format(Locale.ROOT, "%.1f", g.heat * 100.0 / all)));
        return Req.obj("totalLiveNum", num, "totalLiveHeat", heat, "monitorLiveTotalNum", monNum,
                "monitorLiveTotalHeat", monHeat, "unMonitorLiveTotalNum", num - monNum, "unMonitorLiveTotalHeat", heat - monHeat,
                "dataUpdateTime", Store.fmt(now), "vip", r.vipFlag(), "endPage", page.get("endPage"),
                "userHeatListResult", page.get("list"));
    }
}
