/*
 * Stand-in for the app's backend (ymqyservice): the user's cards and collections (personal/mc/...):
 * coupons by type (table "coupons", seed-services.json; used up by ServiceHandlers' orders), and the
 * favourites of table "collects" (written by the shop: type "1" goods with goodsId/skuId, type "2"
 * sheep classes with animalClassifyId), shown with the shop's goods/skus and the core sheepClasses.
 */
package ymqyservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static ymqyservice.Replies.obj;
import static ymqyservice.Store.s;

final class CardHandlers {
    private CardHandlers() {
    }

    static void register(Api api) {
        api.enc("personal/mc/selectCouponList", CardHandlers::couponList);
        api.enc("personal/mc/selectCollectGoodsList", CardHandlers::collectGoods);
        api.enc("personal/mc/selectCollectSheepList", CardHandlers::collectSheep);
        api.enc("personal/mc/removeCollect", CardHandlers::removeCollect);
    }

    static final String[] COUPON = {"", "拍照券", "VCR券", "染色券", "洗澡券", "身临其境券"};

    static String couponName(String type) {
        int t = "12345".indexOf(type) + 1;
        return COUPON[t];
    }

    /**
     * personal/mc/selectCouponList {userId, type "0" unused / "1" used} → {couponList: one entry per coupon type
     * the user has in that state: couponId (the first), couponType, noUseCount, useCount}.
     */
    static Object couponList(Req r) {
        JsonObject user = r.user();
        String state = r.need("type", "卡券状态");
        if (!state.equals("0") && !state.equals("1")) throw new ApiError("卡券状态不正确");
        Map<String, int[]> counts = new LinkedHashMap<>();
        Map<String, String> first = new LinkedHashMap<>();
        for (JsonObject c : r.store.where("coupons", "userId", s(user, "userId"))) {
            int[] n = counts.computeIfAbsent(s(c, "couponType"), k -> new int[2]);
            n[s(c, "status").equals("0") ? 0 : 1]++;
            if (s(c, "status").equals(state)) first.putIfAbsent(s(c, "couponType"), s(c, "couponId"));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : first.entrySet()) {
            int[] n = counts.get(e.getKey());
            list.add(obj("couponId", e.getValue(), "couponType", e.getKey(), "noUseCount", String.valueOf(n[0]),
                    "useCount", String.valueOf(n[1])));
        }
        return obj("couponList", list);
    }

    static List<JsonObject> collects(Req r, JsonObject user, String type) {
        return ServiceHandlers.newest(r.store.where("collects", c -> s(c, "userId").equals(s(user, "userId"))
                && s(c, "type").equals(type)), "collectId");
    }

    /** personal/mc/selectCollectGoodsList {userId, currentPage, pageNum} → GoodListBean of GoodInfoBean. */
    static Object collectGoods(Req r) {
        JsonObject user = r.user();
        return Replies.paged(collects(r, user, "1"), r, c -> {
            JsonObject g = r.store.find("goods", "goodsId", s(c, "goodsId"));
            JsonObject sku = r.store.find("skus", "skuId", s(c, "skuId"));
            String type = ShopHandlers.runningSeckill(r, s(c, "skuId")) != null ? "1"
                    : r.store.find("earlySales", "skuId", s(c, "skuId")) != null ? "2" : "0";
            return obj("collectId", s(c, "collectId"), "skuId", s(c, "skuId"), "goodsName", s(g, "goodsName"),
                    "goodsItem", s(g, "goodsSummary"), "goodsPrice", s(sku, "skuPrice"), "goodsType", type,
                    "imgUrl", r.abs(s(sku, "skuImgUrl").isEmpty() ? s(g, "goodsIcon") : s(sku, "skuImgUrl")),
                    "payNum", s(g, "xiaoliang").isEmpty() ? "0" : s(g, "xiaoliang"));
        });
    }

    /** personal/mc/selectCollectSheepList {userId, currentPage, pageNum} → LiveSheepBean of SheepBean. */
    static Object collectSheep(Req r) {
        JsonObject user = r.user();
        return Replies.paged(collects(r, user, "2"), r, c -> {
            JsonObject k = r.store.find("sheepClasses", "classifyId", s(c, "animalClassifyId"));
            return obj("collectId", s(c, "collectId"), "animalClassifyId", s(c, "animalClassifyId"),
                    "classifyName", s(k, "classifyName"), "classifyDescribe", s(k, "intro"),
                    "classifyPrice", s(k, "price"), "imgUrl", r.abs(s(k, "classifyImg")));
        });
    }

    /** personal/mc/removeCollect {userId, collectId}: removes one of the user's favourites. */
    static Object removeCollect(Req r) {
        JsonObject user = r.user();
        JsonObject c = r.store.find("collects", "collectId", r.need("collectId", "收藏编号"));
        if (c == null || !s(c, "userId").equals(s(user, "userId"))) throw new ApiError("收藏不存在");
        r.store.delete("collects", c);
        return null;
    }
}
