/*
 * Stand-in for the app's backend (ymqyservice): the province / city / area lists of the region pickers
 * (personal/mc/...), from the "regions" table (seed-region.json: id, pid, level 1-3, name, shortname).
 */
package ymqyservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static ymqyservice.Replies.obj;
import static ymqyservice.Store.s;

final class RegionHandlers {
    private RegionHandlers() {
    }

    static void register(Api api) {
        api.enc("personal/mc/selectProvinceList", r -> obj("provinceList", children(r, "0")));
        // Both presenters read the cities under "provinceList".
        api.enc("personal/mc/selectCityList", r -> obj("provinceList", children(r, parent(r, "1", "省份"))));
        api.enc("personal/mc/selectAreaList", r -> obj("areaList", children(r, parent(r, "2", "城市"))));
    }

    /** The pid of the request, which must name a region of the given level. */
    private static String parent(Req r, String level, String label) {
        String pid = r.need("pid", label);
        JsonObject p = r.store.find("regions", "id", pid);
        if (p == null || !level.equals(s(p, "level"))) throw new ApiError(label + "不存在");
        return pid;
    }

    private static JsonArray children(Req r, String pid) {
        JsonArray list = new JsonArray();
        for (JsonObject c : r.store.where("regions", "pid", pid)) {
            list.add(obj("id", s(c, "id"), "shortname", s(c, "shortname"), "name", s(c, "name")));
        }
        return list;
    }

    /** A region's full name by id ("" when unknown), for replies that show an address. */
    static String name(Store st, String id) {
        return s(st.find("regions", "id", id), "name");
    }

    static String shortName(Store st, String id) {
        return s(st.find("regions", "id", id), "shortname");
    }
}
