/*
 * Stand-in for the app's backend (ymqyservice): the store. Seeded from a plain JSON file
 * (stubs/server/data/seed.json) and changed by the calls.
 *
 * Seed format: one JSON object. Each key holding an array is a table of rows (JSON objects, every
 * value a string, as the app's beans want); each key holding an object is a settings block. Dates
 * in rows are "yyyy-MM-dd" or relative to the server's today: "today", "today+30", "today-120".
 * Image fields hold paths relative to the served ymqyservice/ folder ("img/sheep/1.png"); the
 * server turns them into absolute URLs in replies and draws a placeholder PNG for any img/ path.
 */
package ymqyservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class Store {
    private final JsonObject root;

    public Store(JsonObject seed) {
        this.root = seed.deepCopy();
    }

    public static Store fromJson(String json) {
        return new Store(JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * Loads the seed from the class path; every other seed-*.json beside it (one per area of the app,
     * same form) is merged in: their tables are appended, their settings added.
     */
    public static Store fromClasspath(String resource) throws IOException {
        java.net.URL url = Store.class.getClassLoader().getResource(resource);
        if (url == null) throw new IOException("seed data not on the class path: " + resource);
        JsonObject seed = read(url.openStream());
        if ("file".equals(url.getProtocol())) {
            java.io.File[] parts = new java.io.File(url.getPath()).getParentFile()
                    .listFiles((dir, name) -> name.startsWith("seed-") && name.endsWith(".json"));
            java.util.Arrays.sort(parts);
            for (java.io.File part : parts) {
                JsonObject more = read(new java.io.FileInputStream(part));
                for (String key : more.keySet()) {
                    if (more.get(key).isJsonArray() && seed.has(key) && seed.get(key).isJsonArray()) {
                        seed.getAsJsonArray(key).addAll(more.getAsJsonArray(key));
                    } else {
                        seed.add(key, more.get(key));
                    }
                }
            }
        }
        return new Store(seed);
    }

    private static JsonObject read(InputStream in) throws IOException {
        try (InputStream s = in) {
            return JsonParser.parseString(new String(s.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static Store fromFile(Path file) throws IOException {
        return fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- tables

    /** The table's rows (created empty if the seed has none). Changes to the rows change the store. */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(table)) out.add(e.getAsJsonObject());
        return out;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(table)) if (p.test(o)) out.add(o);
        return out;
    }

    /** Rows whose key equals value (as text). */
    public synchronized List<JsonObject> where(String table, String key, String value) {
        return where(table, o -> value != null && value.equals(s(o, key)));
    }

    /** The first row whose key equals value (as text), or null. */
    public synchronized JsonObject find(String table, String key, String value) {
        List<JsonObject> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Adds a row; when it has no idKey yet, it gets the next number (as text) after the table's largest. */
    public synchronized JsonObject insert(String table, String idKey, JsonObject row) {
        if (idKey != null && s(row, idKey).isEmpty()) row.addProperty(idKey, String.valueOf(nextId(table, idKey)));
        array(table).add(row);
        return row;
    }

    public synchronized boolean delete(String table, JsonObject row) {
        return array(table).remove(row);
    }

    public synchronized long nextId(String table, String idKey) {
        long max = 0;
        for (JsonObject o : rows(table)) {
            try {
                max = Math.max(max, Long.parseLong(s(o, idKey)));
            } catch (NumberFormatException ignored) {
            }
        }
        return max + 1;
    }

    /** A settings block (object at the top level), created empty if missing. */
    public synchronized JsonObject settings(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(name, e);
        }
        return e.getAsJsonObject();
    }

    private JsonArray array(String table) {
        JsonElement e = root.get(table);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(table, e);
        }
        return e.getAsJsonArray();
    }

    // ---------------------------------------------------------------- values

    /** The value as text; "" when missing or null. */
    public static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    public static int i(JsonObject o, String key, int def) {
        try {
            return Integer.parseInt(s(o, key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---------------------------------------------------------------- dates

    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The server's today. */
    public LocalDate today() {
        return LocalDate.now();
    }

    /** The time now as the app's beans show it, "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** "yyyy-MM-dd", "today", "today+N" or "today-N"; null for empty or unreadable text. */
    public LocalDate date(String text) {
        if (text == null) return null;
        String t = text.trim();
        if (t.isEmpty()) return null;
        if (t.startsWith("today")) {
            String rest = t.substring(5).trim();
            if (rest.isEmpty()) return today();
            try {
                return today().plusDays(Long.parseLong(rest.startsWith("+") ? rest.substring(1) : rest));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        try {
            return LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t, DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
