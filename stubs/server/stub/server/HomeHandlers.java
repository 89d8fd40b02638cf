// Stand-in for the app's API server: app config, home page, message subscriptions, groups, news and search.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** sys/*, homePage/*, util/user/*, beans/*, news/*, search/*, channels/include. */
final class HomeHandlers {
    private HomeHandlers() {
    }

    static void register(Map<String, ApiServer.Handler> routes) {
        routes.put("sys/getSysInfo", r -> r.store.config());
        routes.put("homePage/index", HomeHandlers::home);
        routes.put("beans/wechat/group", HomeHandlers::groups);
        routes.put("util/user/subscribe", HomeHandlers::subscriptions);
        routes.put("util/user/updateConfig", HomeHandlers::updateConfig);
        routes.put("news/normalList", HomeHandlers::normalNews);
        routes.put("news/telegramAndTop", HomeHandlers::telegramAndTop);
        routes.put("news/detail", HomeHandlers::newsDetail);
        routes.put("search/channel", HomeHandlers::searchChannel);
        routes.put("search/history", r -> new ArrayList<>(r.store.history(r.user(), r.did)));
        routes.put("search/deleteHistory", r -> {
            List<String> h = r.store.history(r.user(), r.did);
            h.clear();
            return new ArrayList<>(h);
        });
        routes.put("channels/include", HomeHandlers::include);
    }

    // ---------------------------------------------------------------- home

    /** HomeModel: icons, hot lives, hot short videos, hot masters, latest news, search hint, banners. */
    private static Object home(Req r) {
        Store s = r.store;
        List<Object> icons = new ArrayList<>();
        for (JsonElement e : s.seedArr("homeIcons")) {
            JsonObject o = e.getAsJsonObject();
            icons.add(Req.obj("title", str(o, "title"), "imageUrl", s.img(str(o, "imageUrl")), "url", str(o, "url"),
                    "login", o.get("login").getAsInt(), "routeType", o.get("routeType").getAsInt(),
                    "isNew", o.get("isNew").getAsBoolean(), "miniProgramRoute", str(o, "miniProgramRoute")));
        }
        List<Store.Live> live = new ArrayList<>();
        for (Store.Live l : s.lives) if (s.liveStatus(l) == 1) live.add(l);
        live.sort(Comparator.comparingInt((Store.Live l) -> -l.hot));
        List<Object> hotLive = new ArrayList<>();
        for (Store.Live l : live.subList(0, Math.min(4, live.size()))) hotLive.add(LiveHandlers.recordRow(r, l, true));

        List<Store.Dynamic> videos = RankVideoHandlers.hotDynamics(s, s.lastDays(3));
        List<Object> hotVideo = new ArrayList<>();
        for (Store.Dynamic d : videos.subList(0, Math.min(4, videos.size()))) hotVideo.add(RankVideoHandlers.dynamicRow(s, d));

        List<Object> talents = new ArrayList<>();
        for (RankVideoHandlers.Ranked m : limit(RankVideoHandlers.rankedMasters(s, 3), 6)) {
            talents.add(Req.obj("id", m.master.id, "finderUserName", m.master.finderUserName, "nickname", m.master.nickname,
                    "headPic", m.master.headPic, "dynamicCount", m.count, "dynamicLikeCount", m.likes,
                    "authProfession", m.master.authProfession, "authType", m.master.authType,
                    "createTime", Store.fmt(m.master.collectedAt)));
        }
        List<Object> newsRows = new ArrayList<>();
        for (Store.News n : limit(newsOf(s, "normal", "top"), 5)) newsRows.add(Req.obj("id", n.id, "title", n.title, "tag", n.tag));

        JsonObject hint = s.seedObj("homeSearch");
        List<Object> banners = new ArrayList<>();
        for (JsonElement e : s.seedArr("banners")) {
            JsonObject o = e.getAsJsonObject();
            banners.add(Req.obj("pic", s.img(str(o, "pic")), "depth", o.get("depth").getAsInt(),
                    "login", o.get("login").getAsInt(), "route", str(o, "route")));
        }
        return Req.obj("iconResult", icons, "hotLiveResult", hotLive, "hotVideoResult", hotVideo, "talentResult", talents,
                "newsResult", newsRows, "searchResult", Req.obj("title", str(hint, "title"), "textDescribe", str(hint, "textDescribe")),
                "banner", banners);
    }

    /** PraisedEachModel: status is whether the user follows the official account (0 shows the follow tip). */
    private static Object groups(Req r) {
        Store s = r.store;
        Store.User u = r.user();
        JsonObject g = s.seedObj("groups");
        return Req.obj("status", u == null ? 0 : u.followWx, "list", groupRows(s, g, "list"), "liveList", groupRows(s, g, "liveList"));
    }

    private static List<Object> groupRows(Store s, JsonObject g, String key) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            out.add(Req.obj("title", str(o, "title"), "itemType", 0, "groupImg", s.img(str(o, "groupImg")),
                    "wechatPic", s.img(str(o, "wechatPic")), "titleColor", str(o, "titleColor"),
                    "subTitle", str(o, "subTitle"), "focusTitle", str(o, "focusTitle")));
        }
        return out;
    }

    /** MessageSubscribeModel of the signed-in user. */
    private static Object subscriptions(Req r) {
        Store.User u = r.requireUser();
        Map<String, Object> m = Req.obj("followWx", u.followWx);
        m.putAll(u.subs);
        return m;
    }

    /** Body {<messageType>: 0|1, ...}: switches the named subscriptions; answers them all as now set. */
    private static Object updateConfig(Req r) {
        Store.User u = r.requireUser();
        if (r.body.isEmpty()) throw Req.refuse("没有要保存的设置");
        if (u.followWx == 0) throw Req.refuse("请先关注公众号再开启消息提醒");
        for (String k : r.body.keySet()) {
            if (!u.subs.containsKey(k)) throw Req.refuse("未知的消息类型：" + k);
            long v = r.num(k, -1);
            if (v != 0 && v != 1) throw Req.refuse("设置值只能是0或1");
        }
        for (String k : r.body.keySet()) u.subs.put(k, r.i(k, 0));
        return subscriptions(r);
    }

    // ---------------------------------------------------------------- news

    static List<Store.News> newsOf(Store s, String... types) {
        List<Store.News> out = new ArrayList<>();
        for (Store.News n : s.news) for (String t : types) if (t.equals(n.type)) out.add(n);
        out.sort(Comparator.comparingLong((Store.News n) -> -n.publishTime));
        return out;
    }

    /** ListModel<InfomationNewsModel>: every news item except telegrams and pinned ones, newest first. */
    private static Object normalNews(Req r) {
        return r.page(newsOf(r.store, "normal"), 10, n -> Req.obj("id", n.id, "title", n.title,
                "coverPicUrl", n.cover, "source", n.source, "publishTime", String.valueOf(n.publishTime)));
    }

    /** InformationBannerTopNewsModel: pinned news and telegrams. */
    private static Object telegramAndTop(Req r) {
        Store s = r.store;
        return Req.obj("bannerPicUrl", s.img("img/news_banner.png"), "newsTop", topRows(newsOf(s, "top")),
                "newsTelegram", topRows(newsOf(s, "telegram")));
    }

    private static List<Object> topRows(List<Store.News> list) {
        List<Object> out = new ArrayList<>();
        for (Store.News n : list) {
            out.add(Req.obj("id", String.valueOf(n.id), "title", n.title, "source", n.source,
                    "publishTime", String.valueOf(n.publishTime), "tag", n.tag));
        }
        return out;
    }

    /** InformationDetailModel by body {id}. */
    private static Object newsDetail(Req r) {
        Store.News n = r.store.news(r.num("id", -1));
        if (n == null) throw Req.refuse("资讯不存在或已下线");
        int tag = "top".equals(n.type) ? 1 : "telegram".equals(n.type) ? 2 : 0;
        return Req.obj("id", n.id, "title", n.title, "status", 1, "source", n.source, "tag", tag, "summary", n.summary,
                "content", n.content, "publishTime", n.publishTime, "coverPicUrl", n.cover, "bannerPicUrl", n.cover,
                "sharePicUrl", n.cover);
    }

    // ---------------------------------------------------------------- search

    /** ListModel<SearchResultModel> for body {keyWord, pageNo, pageSize}: collected accounts (itemType 1) first. */
    private static Object searchChannel(Req r) {
        Store s = r.store;
        String kw = r.str("keyWord");
        if (kw == null || kw.isEmpty()) throw Req.refuse("请输入视频号名称");
        if (r.pageNo() == 0) {
            List<String> h = s.history(r.user(), r.did);
            h.remove(kw);
            h.add(0, kw);
            while (h.size() > 10) h.remove(h.size() - 1);
        }
        String needle = kw.toLowerCase(Locale.ROOT);
        List<Store.Master> hits = new ArrayList<>();
        for (Store.Master m : s.masters) {
            if (m.nickname.toLowerCase(Locale.ROOT).contains(needle) || m.finderUserName.equalsIgnoreCase(kw)) hits.add(m);
        }
        hits.sort(Comparator.comparing((Store.Master m) -> !m.collected).thenComparingLong(m -> -m.fans));
        return r.page(hits, 10, m -> {
            List<Store.Dynamic> ds = s.dynamicsOf(m.finderUserName);
            long likes = 0;
            for (Store.Dynamic d : ds) likes += d.like;
            return Req.obj("itemType", m.collected ? 1 : 0, "id", m.id, "finderUserName", m.finderUserName,
                    "nickname", m.nickname, "headPic", m.headPic, "authProfession", m.authProfession, "authType", m.authType,
                    "dynamicCount", ds.size(), "dynamicLikeCount", likes, "totalLike", likes, "auth", m.authProfession);
        });
    }

    /** Collects an account found by search (body {nickname, finderUserName, type}); its data shows from then on. */
    private static Object include(Req r) {
        Store s = r.store;
        String finder = r.str("finderUserName");
        String nickname = r.str("nickname");
        if ((finder == null || finder.isEmpty()) && (nickname == null || nickname.isEmpty())) throw Req.refuse("请选择要收录的视频号");
        Store.Master m = finder == null || finder.isEmpty() ? null : s.master(finder);
        if (m == null && nickname != null) {
            for (Store.Master x : s.masters) if (x.nickname.equals(nickname)) m = x;
        }
        if (m == null) {
            m = s.addMaster(finder == null || finder.isEmpty() ? "finder_req_" + s.id() : finder, nickname, 0, "", "", false, false);
        }
        if (m.collected) throw Req.refuse("该视频号已收录");
        m.collected = true;
        m.collectedAt = s.now();
        return Req.obj("finderUserName", m.finderUserName, "nickname", m.nickname, "collectTime", Store.fmt(m.collectedAt));
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static <T> List<T> limit(List<T> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }
}
