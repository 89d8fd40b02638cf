// Stand-in for the app's API server: sign-in, the user, VIP centre, payment (unpaid until the billing hook), orders, invites, feedback, earnings.
package stub.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** user/*, vip/*, pay/payment, order/myOrderList, item/itemDetail, tipsRecord/addFeedBack, earn/*. */
final class MineHandlers {
    private MineHandlers() {
    }

    private static final Random RANDOM = new Random();

    static void register(Map<String, ApiServer.Handler> routes) {
        routes.put("user/passwordLogin", MineHandlers::passwordLogin);
        routes.put("user/wechatMiniLogin", MineHandlers::wechatLogin);
        routes.put("user/getUserInfo", r -> r.store.userInfo(r.requireUser()));
        routes.put("user/mobileCode", MineHandlers::mobileCode);
        routes.put("user/updateMobile", MineHandlers::updateMobile);
        routes.put("vip/vipCenterV3", MineHandlers::vipCenter);
        routes.put("vip/exchangeVip", MineHandlers::exchangeVip);
        routes.put("vip/inviteFriendList", MineHandlers::invites);
        routes.put("pay/payment", MineHandlers::payment);
        routes.put("order/myOrderList", MineHandlers::myOrders);
        routes.put("item/itemDetail", MineHandlers::itemDetail);
        routes.put("user/createWxaCodAPP", MineHandlers::wxaCode);
        routes.put("tipsRecord/addFeedBack", MineHandlers::feedback);
        routes.put("user/logout", MineHandlers::deleteAccount);
        routes.put("vip/invitedRecord", MineHandlers::invitedRecord);
        routes.put("earn/inMoneyRecord", MineHandlers::moneyRecord);
        routes.put("earn/promotionRecord", r -> r.page(wallet(r).promotions, 10, m -> m));
        routes.put("earn/settleList", r -> r.page(wallet(r).cash, 10, m -> m));
        routes.put("earn/balance", r -> Req.obj("amount", wallet(r).balance));
        routes.put("earn/bankList", r -> r.page(wallet(r).cards, 10, m -> m));
        routes.put("earn/withdraw", MineHandlers::withdraw);
        routes.put("earn/bindCard", MineHandlers::bindCard);
    }

    // ---------------------------------------------------------------- sign-in (stand-ins, no real provider)

    /** Body {mobile, password}: a seed user with that password gets its UserInfoModel (with token). */
    private static Object passwordLogin(Req r) {
        String mobile = r.str("mobile"), password = r.str("password");
        if (mobile == null || mobile.isEmpty()) throw Req.refuse("请输入手机号");
        if (password == null || password.isEmpty()) throw Req.refuse("请输入密码");
        for (Store.User u : r.store.users) {
            if (mobile.equals(u.mobile)) {
                if (u.password == null || !u.password.equals(password)) throw Req.refuse("手机号或密码错误");
                return r.store.userInfo(u);
            }
        }
        throw Req.refuse("手机号或密码错误");
    }

    /** Body {code}: any non-empty WeChat auth code signs in the seed WeChat user. */
    private static Object wechatLogin(Req r) {
        String code = r.str("code");
        if (code == null || code.isEmpty()) throw Req.refuse("微信授权失败，请重试");
        for (Store.User u : r.store.users) if (u.wechat) return r.store.userInfo(u);
        throw Req.refuse("微信登录暂不可用");
    }

    private static boolean validMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    /** Body {mobile, mobileArea}: issues a 6-digit code; the SMS stand-in prints it on the console. */
    private static Object mobileCode(Req r) {
        String mobile = r.str("mobile");
        if (!validMobile(mobile)) throw Req.refuse("请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        r.store.smsCodes.put(mobile, code);
        System.out.println("[sms stand-in] code for " + mobile + ": " + code);
        return Req.obj(); // the app observes a non-null Any
    }

    /** Body {mobile, code, mobileArea}: binds the mobile to the signed-in user when the code matches. */
    private static Object updateMobile(Req r) {
        Store.User u = r.requireUser();
        String mobile = r.str("mobile"), code = r.str("code");
        if (!validMobile(mobile)) throw Req.refuse("请输入正确的手机号");
        if (code == null || code.isEmpty()) throw Req.refuse("请输入验证码");
        if (!code.equals(r.store.smsCodes.get(mobile))) throw Req.refuse("验证码错误");
        for (Store.User o : r.store.users) {
            if (o != u && mobile.equals(o.mobile)) throw Req.refuse("该手机号已绑定其他账号");
        }
        u.mobile = mobile;
        r.store.smsCodes.remove(mobile);
        return Req.obj(); // the app observes a non-null Any
    }

    // ---------------------------------------------------------------- VIP

    /**
     * vip/vipCenterV3 is read both as MemberCenterModel (user fields + VIP state, rights, SKUs) and as
     * EquityContrastModel (three comparison tables), so it answers both sets of fields.
     */
    private static Object vipCenter(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        JsonObject v = s.seedObj("vip");
        Map<String, Object> m = s.userInfo(u);
        boolean vip = s.isVip(u);
        long end = s.vipEnd(u);
        m.put("vipType", vip ? 2 : 0);
        if (end > 0) m.put("endTime", Store.iso(end));
        m.put("wxImg", s.img(HomeHandlers.str(v, "wxImg")));
        JsonObject b = v.getAsJsonObject("newsBanner");
        m.put("newsBanner", Req.obj("login", b.get("login").getAsInt(), "pic", s.img(HomeHandlers.str(b, "pic")),
                "route", HomeHandlers.str(b, "route")));
        List<Object> rights = new ArrayList<>();
        for (JsonElement e : v.getAsJsonArray("dataRights")) {
            JsonObject o = e.getAsJsonObject();
            rights.add(Req.obj("name", HomeHandlers.str(o, "name"), "identification", o.get("identification").getAsInt(),
                    "icon", s.img(HomeHandlers.str(o, "icon")), "desc", HomeHandlers.str(o, "desc"),
                    "vipDesc", HomeHandlers.str(o, "vipDesc")));
        }
        m.put("vipDataListResults", rights);
        m.put("vipPrivilege", HomeHandlers.str(v, "vipPrivilege"));
        m.put("vipToolPrivilege", HomeHandlers.str(v, "vipToolPrivilege"));
        m.put("vipGrowPrivilege", HomeHandlers.str(v, "vipGrowPrivilege"));
        List<Object> items = new ArrayList<>();
        for (Store.Sku k : s.skus) {
            items.add(Req.obj("id", (long) (s.skus.indexOf(k) + 1), "itemId", k.itemId, "skuId", k.skuId, "itemTitle", k.itemTitle,
                    "itemLinePrice", k.itemLinePrice, "itemSalePrice", k.itemSalePrice, "cornerTip", k.cornerTip,
                    "recommendStatus", k.recommendStatus, "commissionPrice", k.commissionPrice, "giveTimeTip", k.giveTimeTip));
        }
        m.put("itemList", items);
        JsonObject eq = v.getAsJsonObject("equity");
        for (String key : new String[]{"vipPrivilegeList", "vipToolPrivilegeList", "vipGrowPrivilegeList"}) {
            List<Object> rows = new ArrayList<>();
            JsonArray arr = eq.getAsJsonArray(key);
            for (int k = 0; k < arr.size(); k++) {
                JsonArray row = arr.get(k).getAsJsonArray();
                rows.add(Req.obj("itemType", k == 0 ? 1 : 0, "name", row.get(0).getAsString(), "level0", row.get(1).getAsString(),
                        "level1", row.get(2).getAsString(), "identification", row.get(3).getAsInt()));
            }
            m.put(key, rows);
        }
        return m;
    }

    /** Body {vipCode}: a seed redeem code, once, records a zero-price order paid by the code (so VIP follows paid orders). */
    private static Object exchangeVip(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        String code = r.str("vipCode");
        if (code == null || code.isEmpty()) throw Req.refuse("请输入兑换码");
        String skuId = s.vipCodes.remove(code);
        if (skuId == null) throw Req.refuse("兑换码无效或已被使用");
        Store.Order o = newOrder(s, u, skuId, 1);
        o.price = 0;
        o.via = "code:" + code;
        o.paidAt = o.createdAt;
        return Req.obj(); // the app observes a non-null Any
    }

    /** ListModel<InvitePersonModel>: users the signed-in user invited, newest first. */
    private static Object invites(Req r) {
        Store.User u = r.requireUser();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> m : r.store.invites) if (((Number) m.get("inviterId")).longValue() == u.id) mine.add(m);
        return r.page(mine, 10, m -> Req.obj("nickname", m.get("nickname"), "headPic", m.get("headPic"),
                "createTime", Store.fmt(((Number) m.get("createdAt")).longValue())));
    }

    // ---------------------------------------------------------------- payment (stand-in: orders stay unpaid until ApiServer.markOrderPaid)

    private static Store.Order newOrder(Store s, Store.User u, String skuId, int num) {
        Store.Order o = new Store.Order();
        o.createdAt = s.now();
        o.orderNo = "MO" + Store.fmt(o.createdAt, "yyyyMMddHHmmss") + String.format("%04d", s.id() % 10_000);
        o.userId = u.id;
        o.skuId = skuId;
        o.num = num;
        o.price = (long) s.sku(skuId).itemSalePrice * num;
        o.via = "wxpay";
        s.orders.add(o);
        return o;
    }

    /** Body {skuId, buyNum}: records an unpaid order and answers PayModel {merchantId, payInfo (WeChat pay request JSON)}. */
    private static Object payment(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        String skuId = r.str("skuId");
        if (skuId == null || skuId.isEmpty() || s.sku(skuId) == null) throw Req.refuse("商品不存在");
        int num = Math.max(1, r.i("buyNum", 1));
        Store.Order o = newOrder(s, u, skuId, num);
        long ts = o.createdAt / 1000;
        String nonce = String.format("%08x%08x", RANDOM.nextInt(), RANDOM.nextInt());
        // The sign here is the hex of a Java string hash over the order number, nonce and
        // timestamp. WeChat Pay computes the MD5 sign over the sorted request fields plus the
        // merchant key, so a real WeChat SDK is not expected to accept this request.
        Map<String, Object> req = Req.obj("appId", "YOUR_WECHAT_APP_ID", "prepayId", "prepay_" + o.orderNo,
                "nonceStr", nonce, "timeStamp", String.valueOf(ts), "packageValue", "Sign=WXPay", "signType", "MD5",
                "sign", Integer.toHexString((o.orderNo + nonce + ts).hashCode()).toUpperCase());
        return Req.obj("merchantId", "1900000109", "payInfo", new GsonBuilder().disableHtmlEscaping().create().toJson(req));
    }

    /** PurchaseHistoryModel: the signed-in user's paid orders, newest payment first. */
    private static Object myOrders(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        List<Store.Order> paid = new ArrayList<>();
        for (Store.Order o : s.orders) if (o.userId == u.id && o.paidAt != null) paid.add(o);
        paid.sort(Comparator.comparingLong(o -> -o.paidAt));
        Map<String, Object> page = r.page(paid, 10, o -> {
            Store.Sku k = s.sku(o.skuId);
            return Req.obj("orderNo", o.orderNo, "skuId", o.skuId, "itemTitle", k.itemTitle, "itemPic", k.itemPic,
                    "itemNum", o.num, "itemPrice", o.price, "payTime", Store.fmt(o.paidAt));
        });
        return Req.obj("list", page.get("list"), "endPage", page.get("endPage"));
    }

    /** CheckEquityModel for body {skuId}: the user plus the SKU's rights picture. */
    private static Object itemDetail(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        Store.Sku k = s.sku(r.str("skuId"));
        if (k == null) throw Req.refuse("商品不存在");
        Map<String, Object> m = s.userInfo(u);
        m.put("itemAdvertisPic", k.itemAdvertisPic);
        return m;
    }

    /** SunCodeModel {result}: a mini-program code picture for body {page, scene, page_url, from_page}. */
    private static Object wxaCode(Req r) {
        Store.User u = r.requireUser();
        String page = r.str("page");
        if (page == null || page.isEmpty()) throw Req.refuse("缺少小程序页面");
        String key = Integer.toHexString((page + "|" + r.str("scene") + "|" + u.id).hashCode());
        return Req.obj("result", r.store.img("img/wxacode_" + key + ".png"));
    }

    /** Body {praise, spur}: stores the signed-in user's feedback. */
    private static Object feedback(Req r) {
        Store.User u = r.requireUser();
        String praise = r.str("praise"), spur = r.str("spur");
        if ((praise == null || praise.isEmpty()) && (spur == null || spur.isEmpty())) throw Req.refuse("请填写反馈内容");
        r.store.feedbacks.add(Req.obj("userId", u.id, "praise", praise == null ? "" : praise, "spur", spur == null ? "" : spur,
                "createTime", Store.fmt(r.store.now())));
        return null;
    }
    // ---------------------------------------------------------------- account deletion, invited record, earnings

    /** Deletes the signed-in user: its token is refused from now on. */
    private static Object deleteAccount(Req r) {
        Store.User u = r.requireUser();
        r.store.users.remove(u);
        r.store.wallets.remove(u.id);
        return Req.obj(); // the app observes a non-null Any
    }

    /** InvitedRecordModel: one page of the users the signed-in user invited, its count and its own inviter. */
    private static Object invitedRecord(Req r) {
        Store.User u = r.requireUser();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> m : r.store.invites) if (((Number) m.get("inviterId")).longValue() == u.id) mine.add(m);
        Map<String, Object> page = r.page(mine, 10, m -> Req.obj("nickname", m.get("nickname"), "headPic", m.get("headPic"),
                "createTime", Store.fmt(((Number) m.get("createdAt")).longValue())));
        Map<String, Object> out = Req.obj("endPage", page.get("endPage"), "fansCount", mine.size(), "fansList", page.get("list"));
        for (Store.User p : r.store.users) {
            if (u.inviterId != null && p.id == u.inviterId) {
                out.put("parentUserName", p.nickname);
                out.put("parentUserHeadpic", p.headPic);
            }
        }
        return out;
    }

    /** A user's earnings (amounts in cents): promotion orders, balance changes newest first, bound cards. */
    static final class Wallet {
        long balance;
        final List<Map<String, Object>> promotions = new ArrayList<>(), cash = new ArrayList<>(), cards = new ArrayList<>();
    }

    /**
     * The signed-in user's wallet, made on first use from the seed's "earnings": orders bought by the
     * user's invitees, settled ones credited to the balance, then the seed's withdrawals.
     */
    private static Wallet wallet(Req r) {
        Store s = r.store;
        Store.User u = r.requireUser();
        return s.wallets.computeIfAbsent(u.id, id -> {
            Wallet w = new Wallet();
            JsonObject e = s.seedObj("earnings");
            if (e.get("userId").getAsLong() != id) return w;
            JsonArray items = e.getAsJsonArray("items"), prices = e.getAsJsonArray("prices");
            int count = e.get("count").getAsInt(), pending = e.get("pending").getAsInt(), rate = e.get("ratePercent").getAsInt();
            List<Map<String, Object>> buyers = new ArrayList<>();
            for (Map<String, Object> m : s.invites) if (((Number) m.get("inviterId")).longValue() == id) buyers.add(m);
            List<Object[]> changes = new ArrayList<>(); // {time, type, cents}
            for (int k = 0; k < count; k++) {
                long at = s.now() - (k * 2L + 1) * Store.DAY;
                int price = prices.get(k % prices.size()).getAsInt(), commission = price * rate / 100;
                boolean settled = k >= pending;
                w.promotions.add(Req.obj("orderNo", "PO" + Store.fmt(at, "yyyyMMdd") + String.format("%04d", k),
                        "itemTitle", items.get(k % items.size()).getAsString(), "buyUserNickName", buyers.get(k % buyers.size()).get("nickname"),
                        "orderCreateTime", Store.fmt(at), "orderPrice", price, "commission", commission, "orderSource", 1,
                        "settleStatus", settled ? "已结算" : "待结算"));
                if (settled) changes.add(new Object[]{at, "推广佣金结算", commission});
            }
            for (JsonElement x : e.getAsJsonArray("withdrawals")) {
                JsonObject o = x.getAsJsonObject();
                changes.add(new Object[]{s.now() - o.get("daysAgo").getAsLong() * Store.DAY, "提现", -o.get("amount").getAsInt()});
            }
            changes.sort(Comparator.comparingLong(c -> (Long) c[0]));
            for (Object[] c : changes) addChange(w, (Long) c[0], (String) c[1], (Integer) c[2]);
            return w;
        });
    }

    private static void addChange(Wallet w, long at, String type, int cents) {
        w.balance += cents;
        w.cash.add(0, Req.obj("changeType", type, "changeTime", Store.fmt(at), "changeCommission", cents, "remainingCommission", w.balance));
    }

    /** GetMoneyRecord: the balance that can be withdrawn, and the commission settled, pending and in all. */
    private static Object moneyRecord(Req r) {
        Wallet w = wallet(r);
        long settled = 0, pending = 0;
        for (Map<String, Object> p : w.promotions) {
            int c = (Integer) p.get("commission");
            if ("已结算".equals(p.get("settleStatus"))) settled += c;
            else pending += c;
        }
        return Req.obj("canCash", w.balance, "settlementCash", settled, "unsettlementCash", pending, "totalCash", settled + pending);
    }

    /** Body {bankCardNumber, amount (yuan), bankName, bankCardUserName}: to a bound card, at most the balance. */
    private static Object withdraw(Req r) {
        Wallet w = wallet(r);
        long cents;
        try {
            cents = Math.round(Double.parseDouble(r.str("amount")) * 100);
        } catch (RuntimeException e) {
            cents = 0;
        }
        if (cents <= 0) throw Req.refuse("请输入提现金额");
        boolean bound = false;
        for (Map<String, Object> c : w.cards) bound |= c.get("bankCardNumber").equals(r.str("bankCardNumber"));
        if (!bound) throw Req.refuse("请先绑定银行卡");
        if (cents > w.balance) throw Req.refuse("余额不足");
        addChange(w, r.store.now(), "提现", (int) -cents);
        return Req.obj(); // the app observes a non-null Any
    }

    /** Body {bankCardNumber, bankCardUserName, smsCode, bankCardMobile, bankName}: the code sent to that mobile binds the card. */
    private static Object bindCard(Req r) {
        Wallet w = wallet(r);
        String number = r.str("bankCardNumber"), mobile = r.str("bankCardMobile"), code = r.str("smsCode");
        if (!r.has("bankCardUserName")) throw Req.refuse("请填写身份证上的名字");
        if (number == null || !number.matches("\\d{12,20}")) throw Req.refuse("请填写正确的银行卡号");
        if (!r.has("bankName")) throw Req.refuse("请填写银行名称");
        if (!validMobile(mobile)) throw Req.refuse("请输入正确的手机号");
        if (code == null || !code.equals(r.store.smsCodes.get(mobile))) throw Req.refuse("验证码错误");
        r.store.smsCodes.remove(mobile);
        w.cards.removeIf(c -> number.equals(c.get("bankCardNumber")));
        w.cards.add(0, Req.obj("bankCardNumber", number, "bankCardUserName", r.str("bankCardUserName"), "bankName", r.str("bankName"),
                "bankCardMobile", mobile));
        return Req.obj(); // the app observes a non-null Any
    }
}
