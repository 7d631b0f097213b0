/*
 * Stand-in for the app's backend (ymqyservice): the dispatch table, path → handler.
 */
package ymqyservice;

import java.util.Map;
import java.util.TreeMap;

/**
 * Two tables: encrypted calls (the path travels inside params to baseRequest, e.g. "homepage/mc/getweather")
 * and plain form posts (the HTTP path itself, e.g. "ymqyservice/api/alipay/getAliOrderInfo").
 * A handler returns the reply's data (a Gson JsonElement, a String, a Map/List Gson can write, or null)
 * or throws ApiError for a non-zero status.
 */
public class Api {
    public interface Handler {
        Object handle(Req r);
    }

    private final Map<String, Handler> encrypted = new TreeMap<>();
    private final Map<String, Handler> plain = new TreeMap<>();

    public void enc(String path, Handler h) { encrypted.put(path, h); }

    public void plain(String path, Handler h) { plain.put(path, h); }

    Handler encrypted(String path) { return encrypted.get(path); }

    Handler plain(String path) { return plain.get(path); }
}
