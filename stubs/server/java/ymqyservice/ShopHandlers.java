/*
 * Stand-in for the app's backend (ymqyservice): the farm shop (homepage/busi/..., goods/busi/...):
 * shop home, categories, search, goods detail and comments, flash sales and pre-sales from the
 * catalogue in seed-shop.json; per user the cart ("carts"), favourites ("collects") and orders
 * ("shopOrders" with their lines "shopOrderSkus").
 * Flash-sale sessions run on the server's clock: their times are minutes from the server's start.
 */
package ymqyservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static ymqyservice.Replies.obj;
import static ymqyservice.Store.s;

public final class ShopHandlers {
    private ShopHandlers() {
    }

    static void register(Api api) {
        api.enc("homepage/busi/syInfo", ShopHandlers::home);
        api.enc("homepage/busi/miaosha", ShopHandlers::homeSeckill);
        api.enc("homepage/busi/fenleiinfo", ShopHandlers::types);
        api.enc("homepage/busi/fenleiinfoFY", ShopHandlers::typeGoods);
        api.enc("homepage/busi/search", ShopHandlers::search);
        api.enc("goods/busi/goods", ShopHandlers::goods);
        api.enc("goods/busi/commentList", ShopHandlers::comments);
        api.enc("goods/busi/updateCollect", ShopHandlers::updateCollect);
        api.enc("goods/busi/insertCollect", ShopHandlers::insertCollect);
        api.enc("goods/busi/selCountByUserId", r -> obj("goodsNum", String.valueOf(cartCount(r, r.opt("userId", "")))));
        api.enc("goods/busi/insertCart", ShopHandlers::insertCart);
        api.enc("goods/busi/cartList", ShopHandlers::cartList);
        api.enc("goods/busi/calculSku", ShopHandlers::calculSku);
        api.enc("goods/busi/delCartSku", ShopHandlers::delCartSku);
        api.enc("goods/busi/goSettlement", ShopHandlers::goSettlement);
        api.enc("goods/busi/generateOrder", ShopHandlers::generateOrder);
        api.enc("goods/busi/seckillList", ShopHandlers::seckillList);
        api.enc("goods/busi/earlyList", ShopHandlers::earlyList);
    }

    // ---------------------------------------------------------------- catalogue helpers

    static JsonObject sku(Req r, String skuId) {
        JsonObject k = r.store.find("skus", "skuId", skuId);
        if (k == null) throw new ApiError("商品不存在");
        return k;
    }

    static JsonObject goodsOf(Req r, JsonObject sku) {
        return r.store.find("goods", "goodsId", s(sku, "goodsId"));
    }

    /** The goods' default SKU (isDefault "0"), else its first. */
    static JsonObject defaultSku(Req r, JsonObject g) {
        List<JsonObject> l = r.store.where("skus", "goodsId", s(g, "goodsId"));
        for (JsonObject k : l) if ("0".equals(s(k, "isDefault"))) return k;
        return l.isEmpty() ? null : l.get(0);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** "now+N" / "now-N": N minutes from the server's first shop request; else "HH:mm" of today. */
    static long clock(Req r, String t) {
        JsonObject c = r.store.settings("shopClock");
        if (!c.has("base")) c.addProperty("base", String.valueOf(now()));
        if (t.startsWith("now")) return Long.parseLong(s(c, "base")) + 60000L * Integer.parseInt(t.substring(3).replace("+", "").trim());
        String[] hm = t.split(":");
        return java.time.LocalDate.now().atTime(Integer.parseInt(hm[0]), Integer.parseInt(hm[1]))
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static long start(Req r, JsonObject show) { return clock(r, s(show, "startTime")); }

    static long end(Req r, JsonObject show) { return clock(r, s(show, "endTime")); }

    /** "抢购中", "即将开始" or "已结束" by the server's clock. */
    static String state(Req r, JsonObject show) {
        long n = now();
        return n < start(r, show) ? "即将开始" : n < end(r, show) ? "抢购中" : "已结束";
    }

    /** The running flash-sale row of the SKU, or null. */
    static JsonObject runningSeckill(Req r, String skuId) {
        for (JsonObject k : r.store.where("seckills", "skuId", skuId)) {
            JsonObject show = r.store.find("seckillShows", "seckillShow", s(k, "seckillShow"));
            if (show != null && "抢购中".equals(state(r, show))) return k;
        }
        return null;
    }

    static long day(Req r, String d) {
        return r.store.date(d).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The SKU's pre-sale that hasn't ended, or null. */
    static JsonObject earlySale(Req r, String skuId) {
        for (JsonObject e : r.store.where("earlySales", "skuId", skuId)) {
            if (day(r, s(e, "endTime")) > now()) return e;
        }
        return null;
    }

    /** The price the SKU sells at now: flash-sale, pre-sale or its own. */
    static String price(Req r, JsonObject sku) {
        JsonObject k = runningSeckill(r, s(sku, "skuId"));
        if (k != null) return s(k, "seckillPrice");
        JsonObject e = earlySale(r, s(sku, "skuId"));
        return e != null ? s(e, "earlyPrice") : s(sku, "skuPrice");
    }

    /** A goods row of the lists (category, search): its default SKU. */
    static JsonObject goodsRow(Req r, JsonObject g) {
        JsonObject k = defaultSku(r, g);
        return obj("goodsId", Integer.parseInt(s(g, "goodsId")), "skuId", Integer.parseInt(s(k, "skuId")),
                "goodsName", s(g, "goodsName"), "skuItem", s(k, "skuItem"), "goodsSellPrice", price(r, k),
                "goodsMarketPrice", s(g, "goodsMarketPrice"), "goodsIcon", r.abs(s(g, "goodsIcon")),
                "goodsTypeIcon", r.abs(s(g, "goodsIcon")), "skuImgUrl", r.abs(s(k, "skuImgUrl")),
                "xiaoliang", s(g, "xiaoliang"), "count", 0);
    }

    static JsonArray adverts(Req r, String place, String urlKey) {
        JsonArray a = new JsonArray();
        for (JsonObject ad : r.store.where("shopAdverts", "place", place)) {
            a.add(obj(urlKey, r.abs(s(ad, "advertResourceUrl")), "advertTitle", s(ad, "advertTitle"),
                    "innerLinkId", Store.i(ad, "innerLinkId", 0), "outLinkUrl", s(ad, "outLinkUrl")));
        }
        return a;
    }

    static JsonObject typeRow(Req r, JsonObject t) {
        return obj("typeId", Integer.parseInt(s(t, "typeId")), "typeName", s(t, "typeName"), "iconUrl", r.abs(s(t, "iconUrl")));
    }

    static JsonArray typeImgs(Req r, JsonObject t) {
        JsonArray a = new JsonArray();
        a.add(obj("typeId", Integer.parseInt(s(t, "typeId")), "typeUrl", r.abs(s(t, "typeImgUrl"))));
        return a;
    }

    // ---------------------------------------------------------------- home, categories, search

    /** homepage/busi/syInfo {} → FgHomeBean {lunbo, fenlei, imgList {tuijianimg (rows of 5), youzhijingxuanimg, yushouimg}, yushou}. */
    static Object home(Req r) {
        JsonArray fenlei = new JsonArray();
        for (JsonObject t : r.store.rows("goodsTypes")) fenlei.add(typeRow(r, t));
        JsonArray tuijian = new JsonArray();
        JsonArray all = adverts(r, "tuijian", "advertResourceUrl");
        for (int i = 0; i + 5 <= all.size(); i += 5) {
            JsonArray row = new JsonArray();
            for (int j = i; j < i + 5; j++) row.add(all.get(j));
            tuijian.add(row);
        }
        JsonArray yushou = new JsonArray();
        for (JsonObject e : r.store.rows("earlySales")) {
            if (day(r, s(e, "endTime")) <= now()) continue;
            JsonObject k = sku(r, s(e, "skuId"));
            JsonObject g = goodsOf(r, k);
            yushou.add(obj("skuId", Integer.parseInt(s(k, "skuId")), "goodsName", s(g, "goodsName"),
                    "goodsIcon", r.abs(s(g, "goodsIcon")), "goodsSellPrice", s(e, "earlyPrice")));
        }
        return obj("lunbo", adverts(r, "lunbo", "advertResourceUrl"), "fenlei", fenlei, "yushou", yushou,
                "imgList", obj("tuijianimg", tuijian, "youzhijingxuanimg", adverts(r, "youzhi", "advertResourceUrl"),
                        "yushouimg", adverts(r, "yushou", "advertResourceUrl")));
    }

    /** homepage/busi/miaosha {} → SkillBean {data: goods of the running session, endTime, nowTime, nextStartTime} (ms). */
    static Object homeSeckill(Req r) {
        JsonObject running = null;
        long next = 0;
        for (JsonObject show : r.store.rows("seckillShows")) {
            String st = state(r, show);
            if (st.equals("抢购中") && running == null) running = show;
            if (st.equals("即将开始") && (next == 0 || start(r, show) < next)) next = start(r, show);
        }
        JsonArray data = new JsonArray();
        if (running != null) {
            for (JsonObject k : r.store.where("seckills", "seckillShow", s(running, "seckillShow"))) {
                JsonObject sku = sku(r, s(k, "skuId"));
                JsonObject g = goodsOf(r, sku);
                data.add(obj("skuId", Integer.parseInt(s(sku, "skuId")), "goodsName", s(g, "goodsName"),
                        "goodsIcon", r.abs(s(g, "goodsIcon")), "seckillPrice", s(k, "seckillPrice"), "goodsSellPrice", s(sku, "skuPrice")));
            }
        }
        return obj("data", data, "nowTime", now(), "endTime", running == null ? 0 : end(r, running), "nextStartTime", next);
    }

    /** homepage/busi/fenleiinfo {} → [GoodsTypeBean {typeId, typeName, iconUrl, typeImgList, goodsList}]. */
    static Object types(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject t : r.store.rows("goodsTypes")) {
            JsonArray goods = new JsonArray();
            for (JsonObject g : r.store.where("goods", "goodsTypeId", s(t, "typeId"))) goods.add(goodsRow(r, g));
            JsonObject row = typeRow(r, t);
            row.add("goodsList", goods);
            row.add("typeImgList", typeImgs(r, t));
            a.add(row);
        }
        return a;
    }

    /** homepage/busi/fenleiinfoFY {typeId, pageNum, currentPage} → GoodsTypeListBean {typeImgList, typeNameList, goodsList (page)}. */
    static Object typeGoods(Req r) {
        JsonObject t = r.store.find("goodsTypes", "typeId", r.need("typeId", "分类"));
        if (t == null) throw new ApiError("分类不存在");
        JsonArray goods = new JsonArray();
        for (JsonObject g : Replies.page(r.store.where("goods", "goodsTypeId", s(t, "typeId")), r.page(), r.pageSize())) {
            goods.add(goodsRow(r, g));
        }
        JsonArray names = new JsonArray();
        for (JsonObject o : r.store.rows("goodsTypes")) names.add(typeRow(r, o));
        return obj("typeImgList", typeImgs(r, t), "typeNameList", names, "goodsList", goods);
    }

    /** homepage/busi/search {goodsName, pageNum, currentPage} → [goods rows whose name or summary holds the words]. */
    static Object search(Req r) {
        String word = r.need("goodsName", "关键字");
        List<JsonObject> hits = r.store.where("goods", g -> s(g, "goodsName").contains(word) || s(g, "goodsSummary").contains(word));
        JsonArray a = new JsonArray();
        for (JsonObject g : Replies.page(hits, r.page(), r.pageSize())) a.add(goodsRow(r, g));
        return a;
    }

    // ---------------------------------------------------------------- goods detail, comments, favourites

    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    static synchronized String time(long ms) {
        return TIME.format(new Date(ms));
    }

    static synchronized long ms(String time) {
        try {
            return TIME.parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static JsonObject comment(Req r, JsonObject c) {
        JsonObject u = r.store.find("users", "userId", s(c, "userId"));
        JsonArray imgs = new JsonArray();
        for (String img : s(c, "imgs").split(",")) if (!img.trim().isEmpty()) imgs.add(obj("commentUrl", r.abs(img.trim())));
        return obj("nickName", u == null ? "牧友" : s(u, "nickName"), "userHeadImg", u == null ? "" : r.abs(s(u, "headImg")),
                "goodsContent", s(c, "goodsContent"), "goodsStar", Store.i(c, "goodsStar", 5), "ctime", ms(s(c, "ctime")),
                "commentImgList", imgs);
    }

    static List<JsonObject> commentsOf(Req r, String goodsId) {
        List<JsonObject> l = r.store.where("goodsComments", "goodsId", goodsId);
        l.sort((a, b) -> Long.compare(ms(s(b, "ctime")), ms(s(a, "ctime"))));
        return l;
    }

    static JsonObject collect(Req r, String userId, String goodsId) {
        for (JsonObject c : r.store.where("collects", "userId", userId)) {
            if ("1".equals(s(c, "type")) && goodsId.equals(s(c, "goodsId"))) return c;
        }
        return null;
    }

    /** goods/busi/goods {skuId, userId} → GoodsDetailBean of that SKU (SKUtype 0 normal, 1 flash sale, 2 pre-sale). */
    static Object goods(Req r) {
        JsonObject sku = sku(r, r.need("skuId", "商品"));
        JsonObject g = goodsOf(r, sku);
        String skuId = s(sku, "skuId");
        JsonObject seckill = runningSeckill(r, skuId);
        JsonObject early = seckill == null ? earlySale(r, skuId) : null;
        int type = seckill != null ? 1 : early != null ? 2 : 0;
        JsonObject out = obj("SKUtype", type, "nowTime", now(), "itemName", s(sku, "skuItem"), "express", s(g, "express"));
        if (seckill != null) out.addProperty("endTime", end(r, r.store.find("seckillShows", "seckillShow", s(seckill, "seckillShow"))));
        if (early != null) {
            out.addProperty("earlySellStartTime", day(r, s(early, "startTime")));
            out.addProperty("earlySellEndTime", day(r, s(early, "endTime")));
        }
        String userId = r.opt("userId");
        out.addProperty("isSC", userId != null && collect(r, userId, s(g, "goodsId")) != null ? 0 : 1);
        JsonArray ensure = new JsonArray();
        for (String e : s(g, "ensureStatus").split(",")) if (!e.isEmpty()) ensure.add(e);
        out.add("goodsinfo", obj("goodsId", Integer.parseInt(s(g, "goodsId")), "goodsName", s(g, "goodsName"),
                "goodsSummary", s(g, "goodsSummary"), "goodsIcon", r.abs(s(g, "goodsIcon")), "goodsCode", s(g, "goodsCode"),
                "goodsSellPrice", price(r, sku), "goodsMarketPrice", s(g, "goodsMarketPrice"), "xiaoliang", s(g, "xiaoliang"),
                "goodsTypeId", Integer.parseInt(s(g, "goodsTypeId")), "detailsUrl", r.abs(s(g, "detailsUrl")),
                "goodsEarlyorseckillId", seckill != null ? s(seckill, "goodsEarlyorseckillId") : early != null ? s(early, "goodsEarlyorseckillId") : "",
                "ensureStatus", ensure));
        JsonArray imgs = new JsonArray();
        for (String i : s(g, "imgs").split(",")) if (!i.isEmpty()) imgs.add(obj("imgUrl", r.abs(i)));
        out.add("img", imgs);
        JsonArray items = new JsonArray();
        for (JsonObject k : r.store.where("skus", "goodsId", s(g, "goodsId"))) {
            items.add(obj("skuId", Integer.parseInt(s(k, "skuId")), "skuItem", s(k, "skuItem"), "skuprice", price(r, k),
                    "skuImgUrl", r.abs(s(k, "skuImgUrl")), "isDefault", s(k, "skuId").equals(skuId) ? "0" : "1"));
        }
        out.add("listitem", items);
        JsonArray params = new JsonArray();
        for (String p : s(g, "params").split(";")) {
            String[] kv = p.split(":", 2);
            if (kv.length == 2) params.add(obj("param_name", kv[0], "item_name", kv[1]));
        }
        out.add("paramItem", params);
        List<JsonObject> cs = commentsOf(r, s(g, "goodsId"));
        int good = 0;
        for (JsonObject c : cs) if (Store.i(c, "goodsStar", 5) >= 4) good++;
        out.addProperty("zongping", cs.size());
        out.addProperty("haoping", cs.isEmpty() ? "100" : String.valueOf(100.0 * good / cs.size()));
        if (!cs.isEmpty()) out.add("oneComment", comment(r, cs.get(0)));
        return out;
    }

    /** goods/busi/commentList {goodsId, pageNum, currentPage} → [CommentsBean], newest first. */
    static Object comments(Req r) {
        String goodsId = r.need("goodsId", "商品");
        JsonArray a = new JsonArray();
        for (JsonObject c : Replies.page(commentsOf(r, goodsId), r.page(), r.pageSize())) a.add(comment(r, c));
        return a;
    }

    static void addCollect(Req r, String userId, JsonObject sku) {
        if (collect(r, userId, s(sku, "goodsId")) != null) return;
        r.store.insert("collects", "collectId", obj("userId", userId, "type", "1", "goodsId", s(sku, "goodsId"),
                "skuId", s(sku, "skuId"), "ctime", time(now())));
    }

    /** goods/busi/updateCollect {skuId, userId} → {isSC}: toggles the goods' favourite (0 = now favourited, 1 = not). */
    static Object updateCollect(Req r) {
        String userId = s(r.user(), "userId");
        JsonObject sku = sku(r, r.need("skuId", "商品"));
        JsonObject c = collect(r, userId, s(sku, "goodsId"));
        if (c != null) {
            r.store.delete("collects", c);
            return obj("isSC", "1");
        }
        addCollect(r, userId, sku);
        return obj("isSC", "0");
    }

    /** goods/busi/insertCollect {skuId "a,b", userId}: favourites each (kept once per goods). */
    static Object insertCollect(Req r) {
        String userId = s(r.user(), "userId");
        List<JsonObject> skus = new ArrayList<>();
        for (String id : r.need("skuId", "商品").split(",")) skus.add(sku(r, id.trim()));
        for (JsonObject k : skus) addCollect(r, userId, k);
        return null;
    }

    // ---------------------------------------------------------------- cart

    /** The goods in the cart lines of the user id given: 0 for "" (logged out) or an id with none. */
    static int cartCount(Req r, String userId) {
        int n = 0;
        for (JsonObject c : r.store.where("carts", "userId", userId)) n += Store.i(c, "goodsCount", 0);
        return n;
    }

    static int count(String text) {
        try {
            int n = Integer.parseInt(text == null ? "" : text.trim());
            if (n > 0) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError("商品数量不正确");
    }

    static String id(String text) {
        return text == null || text.trim().isEmpty() || text.trim().equals("null") ? "" : text.trim();
    }

    static void checkStock(JsonObject sku, int n) {
        if (n > Store.i(sku, "stock", 0)) throw new ApiError("库存不足");
    }

    /** goods/busi/insertCart {skuId, goodsCount, skutype, goodsEarlyorseckillId, userId} → {insertCartNum}: the cart's new count. */
    static Object insertCart(Req r) {
        JsonObject user = r.user();
        JsonObject sku = sku(r, r.need("skuId", "商品"));
        int n = count(r.opt("goodsCount"));
        String type = r.opt("skutype", "0");
        if ("2".equals(type)) throw new ApiError("预售商品不能加入购物车");
        String act = id(r.opt("goodsEarlyorseckillId"));
        JsonObject line = null;
        for (JsonObject c : r.store.where("carts", "userId", s(user, "userId"))) {
            if (s(c, "skuId").equals(s(sku, "skuId")) && s(c, "skuType").equals(type) && s(c, "goodsEarlyorseckillId").equals(act)) line = c;
        }
        int total = n + (line == null ? 0 : Store.i(line, "goodsCount", 0));
        checkStock(sku, total);
        if (line == null) {
            r.store.insert("carts", "cartId", obj("userId", s(user, "userId"), "skuId", s(sku, "skuId"), "goodsCount", String.valueOf(n),
                    "skuType", type, "goodsEarlyorseckillId", act, "ctime", time(now())));
        } else {
            line.addProperty("goodsCount", String.valueOf(total));
        }
        return obj("insertCartNum", String.valueOf(cartCount(r, s(user, "userId"))));
    }

    /** goods/busi/cartList {userId} → CarItemBean {cartList}; a flash-sale line whose session is over is isOutTime "1". */
    static Object cartList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : r.store.where("carts", "userId", s(r.user(), "userId"))) {
            JsonObject sku = sku(r, s(c, "skuId"));
            JsonObject g = goodsOf(r, sku);
            boolean out = "1".equals(s(c, "skuType")) && runningSeckill(r, s(sku, "skuId")) == null;
            a.add(obj("cartId", Integer.parseInt(s(c, "cartId")), "skuId", Integer.parseInt(s(sku, "skuId")),
                    "goodsId", Integer.parseInt(s(g, "goodsId")), "goodsCount", Store.i(c, "goodsCount", 1),
                    "goodsName", s(g, "goodsName"), "goodsSellPrice", out ? s(sku, "skuPrice") : price(r, sku),
                    "skuImgUrl", r.abs(s(sku, "skuImgUrl")), "strItem", s(sku, "skuItem"), "skuType", s(c, "skuType"),
                    "goodsSkuType", Store.i(c, "skuType", 0), "goodsEarlyorseckillId", s(c, "goodsEarlyorseckillId"),
                    "isOutTime", out ? "1" : "0"));
        }
        return obj("cartList", a);
    }

    static JsonObject cartLine(Req r, String cartId) {
        JsonObject c = r.store.find("carts", "cartId", cartId);
        if (c == null) throw new ApiError("购物车商品不存在");
        return c;
    }

    /** goods/busi/calculSku {cartId, goodsCount}: sets the line's quantity. */
    static Object calculSku(Req r) {
        JsonObject c = cartLine(r, r.need("cartId", "购物车商品"));
        int n = count(r.opt("goodsCount"));
        checkStock(sku(r, s(c, "skuId")), n);
        c.addProperty("goodsCount", String.valueOf(n));
        return null;
    }

    /** goods/busi/delCartSku {cartId "a,b", userId}: removes the user's lines. */
    static Object delCartSku(Req r) {
        String userId = s(r.user(), "userId");
        for (String id : r.need("cartId", "购物车商品").split(",")) {
            JsonObject c = cartLine(r, id.trim());
            if (!userId.equals(s(c, "userId"))) throw new ApiError("购物车商品不存在");
            r.store.delete("carts", c);
        }
        return null;
    }

    // ---------------------------------------------------------------- settlement and orders

    static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The parallel comma lists {skuId, goodsCount, skutype, goodsEarlyorseckillId} as lines. */
    static List<String[]> lines(Req r) {
        String[] ids = r.need("skuId", "商品").split(",", -1);
        String[] counts = r.opt("goodsCount", "").split(",", -1);
        String[] types = r.opt("skutype", "").split(",", -1);
        String[] acts = r.opt("goodsEarlyorseckillId", "").split(",", -1);
        List<String[]> l = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            l.add(new String[]{ids[i].trim(), i < counts.length ? counts[i] : "", i < types.length ? id(types[i]) : "",
                    i < acts.length ? id(acts[i]) : ""});
        }
        return l;
    }

    static JsonObject address(Req r, String userId, String addressId) {
        for (JsonObject a : r.store.where("addresses", "userId", userId)) {
            if (addressId == null ? "0".equals(s(a, "isDefault")) : addressId.equals(s(a, "addressId"))) return a;
        }
        return null;
    }

    /**
     * CheckOrderBean {goodsList, money (to pay: goods and freight), express (freight: the dearest line's), address
     * (the default one or null)} for lines {skuId, count, skuType, goodsEarlyorseckillId}; also used
     * for buying an order again.
     */
    public static JsonObject settlement(Req r, JsonObject user, List<String[]> lines) {
        JsonArray goods = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal express = BigDecimal.ZERO;
        for (String[] l : lines) {
            JsonObject sku = sku(r, l[0]);
            JsonObject g = goodsOf(r, sku);
            int n = count(l[1]);
            checkStock(sku, n);
            String price = price(r, sku);
            sum = sum.add(new BigDecimal(price).multiply(BigDecimal.valueOf(n)));
            express = express.max(new BigDecimal(s(g, "express").isEmpty() ? "0" : s(g, "express")));
            goods.add(obj("skuId", Integer.parseInt(s(sku, "skuId")), "goodsCount", n, "goodsName", s(g, "goodsName"),
                    "goodsSellPrice", price, "skuImgUrl", r.abs(s(sku, "skuImgUrl")), "strItem", s(sku, "skuItem"),
                    "skuType", l[2].isEmpty() ? "0" : l[2], "goodsEarlyorseckillId", l[3]));
        }
        JsonObject a = address(r, s(user, "userId"), null);
        return obj("goodsList", goods, "money", money(sum.add(express)), "express", money(express),
                "address", a == null ? null : obj("addressId", s(a, "addressId"), "userName", s(a, "userName"), "phone", s(a, "phone"),
                        "addressDetailBusi", s(a, "addressDetailBusi"), "addressDetailMc", s(a, "addressDetailMc"), "isDefault", s(a, "isDefault")));
    }

    /** goods/busi/goSettlement {userId, skuId, goodsCount, skutype, goodsEarlyorseckillId, type "0" cart / "1" buy now} → CheckOrderBean. */
    static Object goSettlement(Req r) {
        JsonObject user = r.user();
        List<String[]> l = lines(r);
        if (!"0".equals(r.opt("type"))) {
            for (String[] line : l) if ("1".equals(line[2]) && runningSeckill(r, line[0]) == null) throw new ApiError("秒杀活动已结束");
        }
        return settlement(r, user, l);
    }

    /**
     * goods/busi/generateOrder {userId, skuId, goodsCount, skutype, goodsEarlyorseckillId, addressId,
     * message, cartId} → PayOrderBean {body, subject, out_trade_no, timeout_express, total_amount}:
     * makes the order (status "0" unpaid) with its lines, takes the stock and empties the cart lines.
     */
    static Object generateOrder(Req r) {
        JsonObject user = r.user();
        String userId = s(user, "userId");
        JsonObject a = address(r, userId, r.need("addressId", "收货地址"));
        if (a == null) throw new ApiError("收货地址不存在");
        JsonObject set = settlement(r, user, lines(r));
        long now = now();
        BigDecimal fee = new BigDecimal(s(set, "express"));
        BigDecimal base = new BigDecimal(s(set, "money")).subtract(fee);
        int num = 0;
        for (int i = 0; i < set.getAsJsonArray("goodsList").size(); i++) num += set.getAsJsonArray("goodsList").get(i).getAsJsonObject().get("goodsCount").getAsInt();
        JsonObject o = r.store.insert("shopOrders", "orderId", obj("userId", userId, "orderStatus", "0", "buyType", "",
                "isPaid", "0", "isDel", "0", "ctime", time(now), "payEndTime", String.valueOf(now + 30 * 60000L), "paymentTime", "",
                "sendTime", "", "receiveTime", "", "finishTime", "", "cancelTime", "", "commentTime", "",
                "addressId", s(a, "addressId"), "userName", s(a, "userName"), "phone", s(a, "phone"),
                "addressDetailBusi", s(a, "addressDetailBusi"), "addressDetailMc", s(a, "addressDetailMc"),
                "totalAmountBase", money(base), "totalSendFee", money(fee), "totalAmountReal", money(base.add(fee)),
                "goodsTotalNum", String.valueOf(num), "orderComment", r.opt("message", ""), "cartId", r.opt("cartId", "")));
        String orderNum = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(now)) + String.format("%04d", Integer.parseInt(s(o, "orderId")));
        o.addProperty("orderNum", orderNum);
        for (int i = 0; i < set.getAsJsonArray("goodsList").size(); i++) {
            JsonObject line = set.getAsJsonArray("goodsList").get(i).getAsJsonObject();
            JsonObject sku = sku(r, line.get("skuId").getAsString());
            int n = line.get("goodsCount").getAsInt();
            sku.addProperty("stock", String.valueOf(Store.i(sku, "stock", 0) - n));
            r.store.insert("shopOrderSkus", "osId", obj("orderId", s(o, "orderId"), "userId", userId, "goodsId", s(sku, "goodsId"),
                    "skuId", s(sku, "skuId"), "goodsName", s(line, "goodsName"), "skuItem", s(line, "strItem"), "skuImgUrl", s(sku, "skuImgUrl"),
                    "skuPrice", s(line, "goodsSellPrice"), "buyCount", String.valueOf(n),
                    "totalAmount", money(new BigDecimal(s(line, "goodsSellPrice")).multiply(BigDecimal.valueOf(n))),
                    "goodsSkuType", s(line, "skuType"), "goodsEarlyorseckillId", s(line, "goodsEarlyorseckillId"),
                    "isEvaluate", "0", "isRefund", "0", "ctime", time(now), "sendTime", ""));
        }
        for (String cartId : r.opt("cartId", "").split(",")) {
            JsonObject c = r.store.find("carts", "cartId", cartId.trim());
            if (c != null && userId.equals(s(c, "userId"))) r.store.delete("carts", c);
        }
        return OrderHandlers.payObj(r, o);
    }

    // ---------------------------------------------------------------- flash sales and pre-sales

    /**
     * goods/busi/seckillList {seckillShow (default: the running session, else the first), pageNum,
     * currentPage} → SkillListBean {imgList, showList {seckillShow, time "HH:mm", name = state},
     * seckillSkuList of the session (page), endTime of it, nowTime}.
     */
    static Object seckillList(Req r) {
        JsonArray shows = new JsonArray();
        JsonObject asked = null;
        String want = r.opt("seckillShow");
        for (JsonObject show : r.store.rows("seckillShows")) {
            String st = state(r, show);
            shows.add(obj("seckillShow", Integer.parseInt(s(show, "seckillShow")), "name", st,
                    "time", new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(start(r, show)))));
            if (want != null ? want.equals(s(show, "seckillShow")) : asked == null || (st.equals("抢购中") && !state(r, asked).equals("抢购中"))) asked = show;
        }
        if (asked == null) throw new ApiError("秒杀场次不存在");
        JsonArray goods = new JsonArray();
        for (JsonObject k : Replies.page(r.store.where("seckills", "seckillShow", s(asked, "seckillShow")), r.page(), r.pageSize())) {
            JsonObject sku = sku(r, s(k, "skuId"));
            JsonObject g = goodsOf(r, sku);
            int total = Math.max(1, Store.i(k, "seckillCount", 1));
            int sold = Store.i(k, "saleCount", 0);
            goods.add(obj("skuId", Integer.parseInt(s(sku, "skuId")), "goodsName", s(g, "goodsName"), "goodsIcon", r.abs(s(g, "goodsIcon")),
                    "skuItem", s(sku, "skuItem"), "goodsSellPrice", s(k, "seckillPrice"), "goodsMarketPrice", s(g, "goodsMarketPrice"),
                    "skuSaleCount", String.valueOf(100 * sold / total), "ratio", String.valueOf(100 - 100 * sold / total)));
        }
        JsonArray imgs = new JsonArray();
        for (JsonObject ad : r.store.where("shopAdverts", "place", "seckill")) imgs.add(obj("seckillUrl", r.abs(s(ad, "advertResourceUrl"))));
        return obj("imgList", imgs, "showList", shows, "seckillSkuList", goods, "endTime", end(r, asked), "nowTime", now());
    }

    /** goods/busi/earlyList {currentPage, pageNum} → WillToSaleBean {earlyImgList {earlyImgUrl, earlyLink (skuId)}, yushou (page)}. */
    static Object earlyList(Req r) {
        JsonArray imgs = new JsonArray();
        for (JsonObject ad : r.store.where("shopAdverts", "place", "yushou")) {
            imgs.add(obj("earlyImgUrl", r.abs(s(ad, "advertResourceUrl")), "earlyLink", s(ad, "innerLinkId")));
        }
        List<JsonObject> open = r.store.where("earlySales", e -> day(r, s(e, "endTime")) > now());
        JsonArray goods = new JsonArray();
        for (JsonObject e : Replies.page(open, r.page(), r.pageSize())) {
            JsonObject sku = sku(r, s(e, "skuId"));
            JsonObject g = goodsOf(r, sku);
            goods.add(obj("skuId", Integer.parseInt(s(sku, "skuId")), "goodsId", Integer.parseInt(s(g, "goodsId")), "goodsBrandId", 0,
                    "goodsName", s(g, "goodsName"), "goodsIcon", r.abs(s(g, "goodsIcon")),
                    "goodsSellPrice", Double.parseDouble(s(e, "earlyPrice")), "goodsMarketPrice", Double.parseDouble(s(g, "goodsMarketPrice"))));
        }
        return obj("earlyImgList", imgs, "yushou", goods);
    }
}
