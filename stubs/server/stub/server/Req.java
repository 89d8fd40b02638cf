// Stand-in for the app's API server: one request (headers + JSON body), the answer helpers and paging.
package stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** One API request as the handlers see it, plus the small helpers they share. */
final class Req {

    /** An answer with a code other than 200 (400 = refused with a message, 410 = sign-in expired). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final Store store;
    final String path;
    final Map<String, Object> body;
    final String token;
    final String did;

    Req(Store store, String path, Map<String, Object> body, String token, String did) {
        this.store = store;
        this.path = path;
        this.body = body == null ? Collections.emptyMap() : body;
        this.token = token == null ? "" : token.trim();
        this.did = did == null ? "" : did.trim();
    }

    /** The signed-in user named by the token header, or null when signed out / unknown token. */
    Store.User user() {
        return token.isEmpty() ? null : store.userByToken(token);
    }

    /** The signed-in user; answers 410 (sign-in expired) when the token header is missing or unknown. */
    Store.User requireUser() {
        Store.User u = user();
        if (u == null) throw new ApiError(410, "登录已过期，请重新登录");
        return u;
    }

    boolean has(String key) {
        Object v = body.get(key);
        return v != null && !(v instanceof String && ((String) v).trim().isEmpty());
    }

    String str(String key) {
        Object v = body.get(key);
        if (v == null) return null;
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) return Long.toString(((Double) v).longValue());
        return v.toString().trim();
    }

    long num(String key, long def) {
        Object v = body.get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof String) {
            try {
                return (long) Double.parseDouble(((String) v).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }

    int i(String key, int def) {
        return (int) num(key, def);
    }

    /** Pages count from 0, as the app's list screens do. */
    int pageNo() {
        return Math.max(0, i("pageNo", 0));
    }

    int pageSize(int def) {
        int s = i("pageSize", def);
        return s <= 0 ? def : Math.min(s, 500);
    }

    static ApiError refuse(String message) {
        return new ApiError(400, message);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            if (kv[k + 1] != null) m.put((String) kv[k], kv[k + 1]);
        }
        return m;
    }

    /** The VIP flag block the list models carry (ListModel.VipFlagModel): vipStatus is the user's level. */
    Map<String, Object> vipFlag() {
        Store.User u = user();
        boolean vip = u != null && store.isVip(u);
        return obj("vipStatus", vip ? 1 : 0, "vipMsg", vip ? "VIP会员可查看完整数据" : "开通VIP会员查看完整数据");
    }

    /** One page of a list in the app's ListModel shape: {endPage, list, vip, data (the data's update time)}. */
    <T> Map<String, Object> page(List<T> all, int defSize, Function<T, Object> mapper) {
        int size = pageSize(defSize);
        int from = pageNo() * size;
        List<Object> rows = new ArrayList<>();
        for (int k = from; k < Math.min(all.size(), from + size); k++) rows.add(mapper.apply(all.get(k)));
        return obj("endPage", from + size >= all.size(), "list", rows, "vip", vipFlag(), "data", Store.fmt(store.now()));
    }
}
