/*
 * Stand-in for the app's backend (ymqyservice): a user's delivery addresses (appoint/mc/...Address...),
 * table "addresses": addressId, userId, userName, phone, province, city, area (region ids), street,
 * addressDetail, postCode, addressLocal, isDefault ("0" = the default), addressDetailBusi (the whole
 * address), addressDetailMc (street and detail). A user with addresses has exactly one default.
 */
package ymqyservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static ymqyservice.Replies.obj;
import static ymqyservice.Store.s;

final class AddressHandlers {
    private AddressHandlers() {
    }

    static void register(Api api) {
        api.enc("appoint/mc/selectAddressList", AddressHandlers::list);
        api.enc("appoint/mc/selectAddressDetail", AddressHandlers::detail);
        api.enc("appoint/mc/saveAddressInfo", r -> save(r, null));
        api.enc("appoint/mc/updateAddressInfo", r -> save(r, own(r)));
        api.enc("appoint/mc/deleteAddressInfo", AddressHandlers::delete);
        api.enc("appoint/mc/setDefaultAddress", AddressHandlers::setDefault);
    }

    static final String[] BEAN_KEYS = {"addressId", "userName", "phone", "isDefault", "addressDetailBusi", "addressDetailMc"};

    /** appoint/mc/selectAddressList {userId} → {addressList: [AddressBeen]}, the default first. */
    static Object list(Req r) {
        List<JsonObject> mine = r.store.where("addresses", "userId", s(r.user(), "userId"));
        mine.sort((a, b) -> s(a, "isDefault").compareTo(s(b, "isDefault")));
        JsonArray list = new JsonArray();
        for (JsonObject a : mine) {
            JsonObject o = new JsonObject();
            for (String k : BEAN_KEYS) o.addProperty(k, s(a, k));
            list.add(o);
        }
        return obj("addressList", list);
    }

    static JsonObject find(Req r) {
        JsonObject a = r.store.find("addresses", "addressId", r.need("addressId", "地址编号"));
        if (a == null) throw new ApiError("地址不存在");
        return a;
    }

    /** The address named by addressId, which must belong to userId. */
    static JsonObject own(Req r) {
        String userId = s(r.user(), "userId");
        JsonObject a = find(r);
        if (!userId.equals(s(a, "userId"))) throw new ApiError("地址不存在");
        return a;
    }

    /** appoint/mc/selectAddressDetail {addressId} → AddressDetailBean (region ids and names). */
    static Object detail(Req r) {
        JsonObject a = find(r);
        return obj("addressId", s(a, "addressId"), "userName", s(a, "userName"), "phone", s(a, "phone"),
                "province", s(a, "province"), "provinceName", RegionHandlers.name(r.store, s(a, "province")),
                "city", s(a, "city"), "cityName", RegionHandlers.name(r.store, s(a, "city")),
                "area", s(a, "area"), "areaName", RegionHandlers.name(r.store, s(a, "area")),
                "street", s(a, "street"), "addressDetail", s(a, "addressDetail"), "isDefault", s(a, "isDefault"));
    }

    /** saveAddressInfo / updateAddressInfo {userId, userName, phone, province, city, area, street, addressDetail, isDefault, …}. */
    static Object save(Req r, JsonObject row) {
        String userId = s(r.user(), "userId");
        String name = r.need("userName", "收货人姓名");
        String phone = UserHandlers.phone(r, "phone");
        String province = region(r, "province", "0", "省份");
        String city = region(r, "city", province, "城市");
        String area = region(r, "area", city, "区县");
        String street = r.need("street", "所在街道");
        String detail = r.need("addressDetail", "详细地址");
        String isDefault = r.opt("isDefault", "1");
        if (!isDefault.equals("0") && !isDefault.equals("1")) throw new ApiError("默认地址标记不正确");
        boolean first = r.store.where("addresses", "userId", userId).isEmpty();
        JsonObject a = row == null ? new JsonObject() : row;
        if (row == null) a.addProperty("userId", userId);
        for (String[] kv : new String[][]{{"userName", name}, {"phone", phone}, {"province", province}, {"city", city},
                {"area", area}, {"street", street}, {"addressDetail", detail}, {"postCode", r.opt("postCode", "")},
                {"addressLocal", r.opt("addressLocal", "")},
                {"addressDetailBusi", RegionHandlers.name(r.store, province) + RegionHandlers.name(r.store, city)
                        + RegionHandlers.name(r.store, area) + street + detail},
                {"addressDetailMc", street + detail}}) {
            a.addProperty(kv[0], kv[1]);
        }
        if (row == null) {
            a.addProperty("isDefault", "1");
            r.store.insert("addresses", "addressId", a);
        }
        // The default moves only to another address: unticking it on the default itself keeps it.
        if (first || isDefault.equals("0")) makeDefault(r.store, a);
        return obj("addressId", s(a, "addressId"));
    }

    /** The region id under key, which must be a child of parent. */
    private static String region(Req r, String key, String parent, String label) {
        String id = r.opt(key);
        JsonObject reg = id == null ? null : r.store.find("regions", "id", id);
        if (reg == null || !parent.equals(s(reg, "pid"))) throw new ApiError("请选择" + label);
        return id;
    }

    static void makeDefault(Store st, JsonObject a) {
        for (JsonObject o : st.where("addresses", "userId", s(a, "userId"))) o.addProperty("isDefault", o == a ? "0" : "1");
    }

    /** appoint/mc/deleteAddressInfo {userId, addressId}; a deleted default passes to the first address left. */
    static Object delete(Req r) {
        JsonObject a = own(r);
        r.store.delete("addresses", a);
        List<JsonObject> left = r.store.where("addresses", "userId", s(a, "userId"));
        if (s(a, "isDefault").equals("0") && !left.isEmpty()) makeDefault(r.store, left.get(0));
        return null;
    }

    /** appoint/mc/setDefaultAddress {userId, addressId}. */
    static Object setDefault(Req r) {
        makeDefault(r.store, own(r));
        return null;
    }
}
