/*
 * Stand-in for the app's backend (ymqyservice): the H5 pages it serves (GET ymqyservice/h5/<name>.html),
 * built from the store: fixed texts from the "pages" table, and pages about one record
 * (system message, circle post, sheep class).
 */
package ymqyservice;

import com.google.gson.JsonObject;

import java.util.Map;

final class Pages {
    private Pages() {
    }

    /** The page's HTML, or null when there is no such page or record. */
    static String render(YmqyServer server, String page, Map<String, String> query) {
        Store st = server.store();
        String name = page.endsWith(".html") ? page.substring(0, page.length() - 5) : page;
        JsonObject fixed = st.find("pages", "page", name);
        if (fixed != null) {
            return html(Store.s(fixed, "title"), "<div class=\"body\">" + Store.s(fixed, "body") + "</div>");
        }
        switch (name) {
            case "sysMsg": {
                JsonObject m = st.find("sysMessages", "sysMsgId", query.get("sysMsgId"));
                if (m == null) return null;
                return html(Store.s(m, "title"), "<p class=\"time\">" + esc(Store.s(m, "createTime")) + "</p><div class=\"body\">"
                        + esc(Store.s(m, "content")) + "</div>");
            }
            case "circleShare": {
                JsonObject c = st.find("circles", "circleId", query.get("circleId"));
                if (c == null) return null;
                JsonObject u = st.find("users", "userId", Store.s(c, "userId"));
                StringBuilder b = new StringBuilder();
                b.append("<p class=\"author\">").append(esc(u == null ? "牧友" : Store.s(u, "nickName"))).append("</p>");
                b.append("<div class=\"body\">").append(esc(Store.s(c, "pubContent"))).append("</div>");
                for (String img : Store.s(c, "pubImg").split(",")) {
                    if (!img.trim().isEmpty()) b.append("<img src=\"").append(esc(server.abs(img.trim()))).append("\">");
                }
                return html("游牧圈分享", b.toString());
            }
            case "animalClassify": {
                JsonObject k = st.find("sheepClasses", "classifyId", query.get("animalClassifyId"));
                if (k == null) return null;
                return html("认养详情", "<h3>" + esc(Store.s(k, "classifyName")) + "</h3><img src=\""
                        + esc(server.abs(Store.s(k, "classifyImg"))) + "\"><p>认养价格：" + esc(Store.s(k, "price"))
                        + "元</p><div class=\"body\">" + esc(Store.s(k, "intro")) + "</div>");
            }
            default:
                return null;
        }
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
