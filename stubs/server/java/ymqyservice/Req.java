/*
 * Stand-in for the app's backend (ymqyservice): one request's parameters with checking helpers.
 */
package ymqyservice;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

public class Req {
    public final YmqyServer server;
    public final Store store;
    public final String path;
    public final Map<String, String> params;

    Req(YmqyServer server, String path, Map<String, String> params) {
        this.server = server;
        this.store = server.store();
        this.path = path;
        this.params = Collections.unmodifiableMap(params);
    }

    /** The value, trimmed; null when missing, empty or the text "null". */
    public String opt(String key) {
        String v = params.get(key);
        if (v == null) return null;
        v = v.trim();
        return v.isEmpty() || v.equals("null") ? null : v;
    }

    public String opt(String key, String def) {
        String v = opt(key);
        return v == null ? def : v;
    }

    /** The first of the keys that is present (apps name the same thing differently: mobile / userPhone). */
    public String any(String... keys) {
        for (String k : keys) {
            String v = opt(k);
            if (v != null) return v;
        }
        return null;
    }

    /** The value, or ApiError "<label>不能为空". */
    public String need(String key, String label) {
        String v = opt(key);
        if (v == null) throw new ApiError(label + "不能为空");
        return v;
    }

    public int needInt(String key, String label) {
        String v = need(key, label);
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError(label + "格式不正确");
        }
    }

    public int optInt(String key, int def) {
        String v = opt(key);
        if (v == null) return def;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError("参数" + key + "格式不正确");
        }
    }

    /** currentPage (1-based, default 1). */
    public int page() { return Math.max(1, optInt("currentPage", 1)); }

    /** pageNum (page size, default 10). */
    public int pageSize() { return Math.max(1, optInt("pageNum", 10)); }

    /** The user named by userId (or another key), or ApiError. */
    public JsonObject user(String key) {
        String id = opt(key);
        if (id == null) throw new ApiError("请先登录");
        JsonObject u = store.find("users", "userId", id);
        if (u == null) throw new ApiError("用户不存在");
        return u;
    }

    public JsonObject user() { return user("userId"); }

    public String abs(String rel) { return server.abs(rel); }
}
