/*
 * Stand-in for the app's backend (ymqyservice): JSON reply helpers ({status, msg, data}) and paging.
 */
package ymqyservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Replies {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private Replies() {
    }

    public static String ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", "操作成功");
        o.add("data", toJson(data));
        return GSON.toJson(o);
    }

    public static String error(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return GSON.toJson(o);
    }

    static JsonElement toJson(Object data) {
        if (data == null) return JsonNull.INSTANCE;
        if (data instanceof JsonElement) return (JsonElement) data;
        return GSON.toJsonTree(data);
    }

    /** A JSON object from key/value pairs: obj("a", 1, "b", "x"). Values: String, Number, Boolean, JsonElement, or anything Gson writes. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = String.valueOf(kv[i]);
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof String) o.addProperty(k, (String) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.add(k, toJson(v));
        }
        return o;
    }

    /** Page `page` (1-based) of `size` items; past the end gives an empty list. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** One page of rows, each made by f, with the paging fields the app's list beans read. */
    public static JsonObject paged(List<JsonObject> rows, Req r, Function<JsonObject, JsonObject> f) {
        JsonArray list = new JsonArray();
        for (JsonObject o : page(rows, r.page(), r.pageSize())) list.add(f.apply(o));
        return obj("count", rows.size(), "currentPage", r.page(), "pageCount", pageCount(rows.size(), r.pageSize()),
                "dataList", list);
    }

    /** Number of pages of `size` for `total` items (at least 1). */
    public static int pageCount(int total, int size) {
        return Math.max(1, (total + size - 1) / size);
    }
}
