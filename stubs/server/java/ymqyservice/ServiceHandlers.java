/*
 * Stand-in for the app's backend (ymqyservice): value-added services for an adopted sheep
 * (appoint/mc/...): the service catalogue, photo/VCR/dyeing/shower orders (paid or by coupon), their
 * lists, details and finished results; machining (handing) info, orders and their lists; the
 * wonderland cameras and scene bookings. Data: seed-services.json; the user's sheep come from the
 * core tables appointments / sheep / sheepClasses, addresses from "addresses".
 */
package ymqyservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static ymqyservice.Replies.obj;
import static ymqyservice.Replies.paged;
import static ymqyservice.Store.now;
import static ymqyservice.Store.s;

final class ServiceHandlers {
    private ServiceHandlers() {
    }

    static void register(Api api) {
        api.enc("appoint/mc/selectIncreaServerInfo", ServiceHandlers::serverInfo);
        api.enc("appoint/mc/savePhotoOrder", r -> saveOrder(r, "1"));
        api.enc("appoint/mc/saveVCROrder", r -> saveOrder(r, "2"));
        api.enc("appoint/mc/saveColorOrder", r -> saveOrder(r, "3"));
        api.enc("appoint/mc/saveBathOrder", r -> saveOrder(r, "4"));
        api.enc("appoint/mc/selectIncreaseOrderList", ServiceHandlers::orderList);
        api.enc("appoint/mc/selectIncreaseOrderDetail", ServiceHandlers::orderDetail);
        api.enc("appoint/mc/selectFinishOrderList", ServiceHandlers::finishList);
        api.enc("appoint/mc/selectFinishOrderDetail", ServiceHandlers::finishDetail);
        api.enc("appoint/mc/selectHandingInfo", ServiceHandlers::handingInfo);
        api.enc("appoint/mc/selectHandingExplain", ServiceHandlers::handingExplain);
        api.enc("appoint/mc/saveHandingOrder", ServiceHandlers::saveHandingOrder);
        api.enc("appoint/mc/selectHandingOrderList", ServiceHandlers::handingOrderList);
        api.enc("appoint/mc/selectHandingOrderDetail", ServiceHandlers::handingOrderDetail);
        api.enc("appoint/mc/selectDeviceList", ServiceHandlers::deviceList);
        api.enc("appoint/mc/selectDeviceStatus", ServiceHandlers::deviceStatus);
        api.enc("appoint/mc/saveSceneOrder", ServiceHandlers::saveSceneOrder);
    }

    static final String[] STATUS = {"待支付", "服务中", "退款中", "已退款", "已完成"};
    static final String[] DEVICE_STATUS = {"空闲", "使用中", "离线"};

    /** A stored time ("today-3", "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss") as "yyyy-MM-dd HH:mm". */
    static String timeVal(Req r, String t) {
        if (t.length() >= 16 && t.charAt(10) == ' ') return t.substring(0, 16);
        LocalDate d = r.store.date(t);
        return d == null ? "" : d.format(Store.DAY) + " 10:00";
    }

    static BigDecimal money(String v, String label) {
        try {
            return new BigDecimal(v.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            throw new ApiError(label + "格式不正确");
        }
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : csv.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    static JsonArray strings(Iterable<String> items) {
        JsonArray a = new JsonArray();
        for (String s : items) a.add(s);
        return a;
    }

    /** The user's adopted sheep (appointments row) named by appointSheepId, or ApiError. */
    static JsonObject mySheep(Req r, JsonObject user) {
        String id = r.need("appointSheepId", "认养羊编号");
        JsonObject a = r.store.find("appointments", "appointSheepId", id);
        if (a == null || !s(a, "userId").equals(s(user, "userId")) || !FarmHandlers.isAdopted(r.store, a)) throw new ApiError("这只羊不是您认养的");
        return a;
    }

    static JsonObject item(Req r, String type) {
        JsonObject it = r.store.find("serviceItems", "serverItemId", type);
        if (it == null) throw new ApiError("服务项目不存在");
        return it;
    }

    static String orderNum(Req r, String prefix, long id) {
        return prefix + r.store.today().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", id);
    }

    /** The pay info (OrderBean) the app hands to PayActivity. */
    static JsonObject payInfo(String body, String subject, String orderNum, BigDecimal amount) {
        return obj("body", body, "subject", subject, "out_trade_no", orderNum, "timeout_express", "30m",
                "total_amount", amount.toPlainString());
    }

    /** Uses up n unused coupons of the type, or ApiError when the user has fewer. */
    static void useCoupons(Req r, JsonObject user, String type, int n) {
        List<JsonObject> left = r.store.where("coupons", c -> s(c, "userId").equals(s(user, "userId"))
                && s(c, "couponType").equals(type) && s(c, "status").equals("0"));
        if (left.size() < n) throw new ApiError("您的" + CardHandlers.couponName(type) + "不足");
        for (int i = 0; i < n; i++) {
            left.get(i).addProperty("status", "1");
            left.get(i).addProperty("useTime", now());
        }
    }

    /** appoint/mc/selectIncreaServerInfo {serverItemId} → the service's demo, price, colours and demo photos. */
    static Object serverInfo(Req r) {
        JsonObject it = item(r, r.need("serverItemId", "服务项目"));
        JsonArray photos = new JsonArray();
        for (JsonObject p : r.store.where("serviceDemoPhotos", "serverItemId", s(it, "serverItemId"))) {
            photos.add(obj("imgUrl", r.abs(s(p, "imgUrl")), "imgName", s(p, "imgName")));
        }
        return obj("demoServerContent", s(it, "demoServerContent"), "demoFinishTime", s(it, "demoFinishTime"),
                "serverPrice", s(it, "serverPrice"), "demoUrl", r.abs(s(it, "demoUrl")),
                "demoThumbUrl", r.abs(s(it, "demoThumbUrl")), "demoVideoTime", s(it, "demoVideoTime"),
                "demoContent", s(it, "demoContent"), "colorItemList", strings(split(s(it, "colorItems"))),
                "colorTypeList", strings(split(s(it, "colorTypes"))), "photoList", photos);
    }

    /**
     * appoint/mc/save{Photo,VCR,Color,Bath}Order {userId, appointSheepId, leaveWordUrl, serverPrice, serverContent,
     * isCoupon ("0" pays with a coupon of the type), colorItem (dyeing: one colour per body part, "_"-joined)}
     * → OrderBean. A coupon order is paid at once (服务中); otherwise it waits for payment.
     */
    static Object saveOrder(Req r, String type) {
        JsonObject user = r.user();
        JsonObject sheep = mySheep(r, user);
        JsonObject it = item(r, type);
        BigDecimal price = money(r.need("serverPrice", "服务价格"), "服务价格");
        if (price.compareTo(money(s(it, "serverPrice"), "服务价格")) != 0) throw new ApiError("服务价格已变动，请重新进入");
        String isCoupon = r.need("isCoupon", "是否用券");
        String colorItem = "";
        if (type.equals("3")) {
            colorItem = r.need("colorItem", "染色颜色");
            List<String> colours = split(s(it, "colorItems"));
            String[] chosen = colorItem.split("_");
            if (chosen.length != split(s(it, "colorTypes")).size()) throw new ApiError("请为每个部位选择一种颜色");
            for (String c : chosen) if (!colours.contains(c)) throw new ApiError("不支持的颜色：" + c);
        }
        boolean coupon = isCoupon.equals("0");
        if (coupon) useCoupons(r, user, type, 1);
        JsonObject o = obj("userId", s(user, "userId"), "appointSheepId", s(sheep, "appointSheepId"), "type", type,
                "serverPrice", price.toPlainString(), "payPrice", coupon ? "0.00" : price.toPlainString(),
                "isCoupon", coupon ? "0" : "1", "serverStatus", coupon ? "1" : "0",
                "leaveWordUrl", r.server.rel(r.opt("leaveWordUrl", "")), "voiceTime", voiceSeconds(r, r.server.rel(r.opt("leaveWordUrl", ""))),
                "colorItem", colorItem, "serverContent", r.opt("serverContent", ""), "ctime", now(),
                "ptime", coupon ? now() : "", "payType", coupon ? "卡券" : "", "tradeNum", "", "refundPrice", "",
                "finishTime", "", "feederName", "", "resUrl", "", "thumbUrl", "", "videoTime", "");
        r.store.insert("serviceOrders", "serverOrderId", o);
        o.addProperty("orderNum", orderNum(r, "ZZ", Long.parseLong(s(o, "serverOrderId"))));
        return payInfo(s(sheep, "appointName") + s(it, "typeName") + "服务", "增值服务订单", s(o, "orderNum"),
                money(s(o, "payPrice"), "金额"));
    }

    /** Seconds of an uploaded voice note (16 kHz mono 16-bit WAV, 44-byte header); "" when unknown. */
    static String voiceSeconds(Req r, String rel) {
        JsonObject up = rel.isEmpty() ? null : r.store.find("uploads", "url", rel);
        if (up == null) return "";
        long bytes = Math.max(0, Store.i(up, "size", 44) - 44);
        return String.valueOf((bytes + 31999) / 32000);
    }

    static JsonObject order(Req r, String key) {
        JsonObject o = r.store.find("serviceOrders", "serverOrderId", r.need(key, "订单编号"));
        if (o == null) throw new ApiError("订单不存在");
        return o;
    }

    static String finishMsg(Req r, JsonObject o) {
        int st = Store.i(o, "serverStatus", 0);
        if (st == 4) return "已于" + timeVal(r, s(o, "finishTime")).substring(0, 10) + "完成";
        if (st == 1) return "预计" + s(item(r, s(o, "type")), "demoFinishTime") + "内完成";
        return "";
    }

    static String statusName(JsonObject o) {
        int st = Store.i(o, "serverStatus", 0);
        return st >= 0 && st < STATUS.length ? STATUS[st] : "";
    }

    /** Newest first (by numeric id). */
    static List<JsonObject> newest(List<JsonObject> rows, String idKey) {
        List<JsonObject> l = new ArrayList<>(rows);
        l.sort((a, b) -> Long.compare(Store.i(b, idKey, 0), Store.i(a, idKey, 0)));
        return l;
    }

    /**
     * appoint/mc/selectIncreaseOrderList {userId, type ("0" all), appointSheepId, currentPage, pageNum}; with no
     * appointSheepId (the pay-complete page knows no sheep), the orders of all the user's sheep.
     */
    static Object orderList(Req r) {
        JsonObject user = r.user();
        String sheepId = r.opt("appointSheepId") == null ? null : s(mySheep(r, user), "appointSheepId");
        String type = r.opt("type", "0");
        List<JsonObject> rows = newest(r.store.where("serviceOrders", o -> s(o, "userId").equals(s(user, "userId"))
                && (sheepId == null || s(o, "appointSheepId").equals(sheepId))
                && (type.equals("0") || s(o, "type").equals(type))), "serverOrderId");
        return paged(rows, r, o -> obj("serverOrderId", s(o, "serverOrderId"), "typeName", s(item(r, s(o, "type")), "typeName") + "服务",
                "statusName", statusName(o), "serverStatus", s(o, "serverStatus"), "serverPrice", s(o, "payPrice"),
                "ctime", s(o, "ctime"), "ctimeVal", timeVal(r, s(o, "ctime")), "finishMsg", finishMsg(r, o)));
    }

    /** appoint/mc/selectIncreaseOrderDetail {orderId} → IncrementOrderDetailBean. */
    static Object orderDetail(Req r) {
        JsonObject o = order(r, "orderId");
        return obj("serverOrderId", s(o, "serverOrderId"), "typeName", s(item(r, s(o, "type")), "typeName") + "服务",
                "serverPrice", s(o, "payPrice"), "serverStatus", s(o, "serverStatus"), "statusName", statusName(o),
                "isPay", s(o, "serverStatus").equals("0") ? "未支付" : "已支付", "sellerName", s(r.store.settings("handing"), "sellerName"),
                "ctime", s(o, "ctime"), "ctimeVal", timeVal(r, s(o, "ctime")), "payTime", s(o, "ptime"),
                "ptimeVal", s(o, "ptime").isEmpty() ? "" : timeVal(r, s(o, "ptime")), "payType", s(o, "payType"),
                "tradeNum", s(o, "tradeNum"), "orderNum", s(o, "orderNum"), "refundPrice", s(o, "refundPrice"),
                "finishTime", s(o, "finishTime"), "finishMsg", finishMsg(r, o),
                "complainPhone", s(r.store.settings("handing"), "sellerPhone"));
    }

    /** appoint/mc/selectFinishOrderList {userId, type, appointSheepId, currentPage, pageNum} → {sheepName, orderList}. */
    static Object finishList(Req r) {
        JsonObject user = r.user();
        JsonObject sheep = mySheep(r, user);
        String type = r.need("type", "服务类型");
        List<JsonObject> rows = newest(r.store.where("serviceOrders", o -> s(o, "userId").equals(s(user, "userId"))
                && s(o, "appointSheepId").equals(s(sheep, "appointSheepId")) && s(o, "type").equals(type)
                && s(o, "serverStatus").equals("4")), "serverOrderId");
        JsonObject page = paged(rows, r, o -> {
            LocalDate d = r.store.date(s(o, "finishTime"));
            return obj("serverOrderId", s(o, "serverOrderId"), "type", s(o, "type"), "ctime", s(o, "finishTime"),
                    "dayVal", d == null ? "" : String.format("%02d", d.getDayOfMonth()),
                    "yearAndMonthVal", d == null ? "" : d.getYear() + "年" + d.getMonthValue() + "月",
                    "resUrl", r.abs(s(o, "resUrl")), "thumbUrl", r.abs(s(o, "thumbUrl")),
                    "feederName", s(o, "feederName"), "videoTime", s(o, "videoTime"));
        });
        return obj("sheepName", s(sheep, "appointName"), "orderList", page);
    }

    /** appoint/mc/selectFinishOrderDetail {serverOrderId, type} → the result: pictures or video, and the voice note. */
    static Object finishDetail(Req r) {
        JsonObject o = order(r, "serverOrderId");
        if (!s(o, "type").equals(r.need("type", "服务类型"))) throw new ApiError("订单类型不符");
        if (!s(o, "serverStatus").equals("4")) throw new ApiError("服务尚未完成");
        JsonObject sheep = r.store.find("appointments", "appointSheepId", s(o, "appointSheepId"));
        JsonArray imgs = new JsonArray();
        for (JsonObject i : r.store.where("serviceOrderImages", "serverOrderId", s(o, "serverOrderId"))) {
            imgs.add(obj("imgUrl", r.abs(s(i, "imgUrl"))));
        }
        return obj("appointName", s(sheep, "appointName"), "leaveWordUrl", r.abs(s(o, "leaveWordUrl")),
                "voiceTime", s(o, "voiceTime"), "imgList", imgs, "resUrl", r.abs(s(o, "resUrl")),
                "thumbUrl", r.abs(s(o, "thumbUrl")), "videoTime", s(o, "videoTime"));
    }

    // ---------------------------------------------------------------- machining (handing)

    static JsonObject handingPrice(Req r, String type) {
        for (JsonElement e : r.store.settings("handing").getAsJsonArray("prices")) {
            if (s(e.getAsJsonObject(), "handingType").equals(type)) return e.getAsJsonObject();
        }
        throw new ApiError("加工方式不存在");
    }

    static JsonObject defaultAddress(Req r, String userId) {
        List<JsonObject> mine = r.store.where("addresses", "userId", userId);
        for (JsonObject a : mine) if (s(a, "isDefault").equals("0")) return a;
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** appoint/mc/selectHandingInfo {handingType, userId} → price, freight and the default address (or the user's phone). */
    static Object handingInfo(Req r) {
        JsonObject user = r.user();
        JsonObject p = handingPrice(r, r.need("handingType", "加工方式"));
        JsonObject a = defaultAddress(r, s(user, "userId"));
        return obj("hangingPrice", s(p, "hangingPrice"), "freight", s(p, "freight"),
                "userName", a == null ? s(user, "nickName") : s(a, "userName"),
                "phone", a == null ? s(user, "userPhone") : s(a, "phone"),
                "addressDetail", a == null ? "请选择收货地址" : s(a, "addressDetailBusi"),
                "addressId", a == null ? "" : s(a, "addressId"));
    }

    /** appoint/mc/selectHandingExplain {} → MachiningIntroduceBean. */
    static Object handingExplain(Req r) {
        JsonObject h = r.store.settings("handing");
        JsonObject out = obj("explainTitle", s(h, "explainTitle"), "basePrice", s(h, "basePrice"), "goodPrice", s(h, "goodPrice"),
                "packExplain", s(h, "packExplain"), "baseItemList", h.get("baseItemList"), "goodItemList", h.get("goodItemList"));
        for (String k : new String[]{"baseHandImgList", "goodHandImgList"}) {
            List<String> urls = new ArrayList<>();
            for (JsonElement e : h.getAsJsonArray(k)) urls.add(r.abs(e.getAsString()));
            out.add(k, strings(urls));
        }
        return out;
    }

    /** appoint/mc/saveHandingOrder {userId, appointSheepId, handingPrice (price + freight), handingMeth, acceptAddressId} → OrderBean. */
    static Object saveHandingOrder(Req r) {
        JsonObject user = r.user();
        JsonObject sheep = mySheep(r, user);
        JsonObject p = handingPrice(r, r.need("handingMeth", "加工方式"));
        String addressId = r.opt("acceptAddressId");
        JsonObject a = addressId == null ? null : r.store.find("addresses", "addressId", addressId);
        if (a == null || !s(a, "userId").equals(s(user, "userId"))) throw new ApiError("请选择收货地址");
        BigDecimal total = money(s(p, "hangingPrice"), "价格").add(money(s(p, "freight"), "运费"));
        if (money(r.need("handingPrice", "加工价格"), "加工价格").compareTo(total) != 0) throw new ApiError("加工价格已变动，请重新进入");
        for (JsonObject h : r.store.where("handingOrders", "appointSheepId", s(sheep, "appointSheepId"))) {
            if (!s(h, "handingStatus").equals("5")) throw new ApiError("这只羊已经提交过加工订单");
        }
        JsonObject o = obj("userId", s(user, "userId"), "appointSheepId", s(sheep, "appointSheepId"), "handingMeth", s(p, "handingType"),
                "handingPrice", s(p, "hangingPrice"), "freight", s(p, "freight"), "totalPrice", total.toPlainString(),
                "acceptAddressId", addressId, "acceptName", s(a, "userName"), "phone", s(a, "phone"),
                "addressDetail", s(a, "addressDetailBusi"), "handingStatus", "0", "ctime", now(), "ptime", "",
                "payName", "", "sendCompany", "", "logisticNum", "", "refundPrice", "0");
        r.store.insert("handingOrders", "handingId", o);
        o.addProperty("handingNum", orderNum(r, "JG", Long.parseLong(s(o, "handingId"))));
        return payInfo(s(sheep, "appointName") + "加工服务", "加工订单", s(o, "handingNum"), total);
    }

    static final String[] HANDING_STATUS = {"待支付", "加工中", "已发货", "已完成", "已退款", "已取消"};

    static JsonObject handingRow(Req r, JsonObject h) {
        JsonObject a = r.store.find("appointments", "appointSheepId", s(h, "appointSheepId"));
        JsonObject sheep = r.store.find("sheep", "sheepId", s(a, "sheepId"));
        JsonObject kind = r.store.find("sheepClasses", "classifyId", s(sheep, "classifyId"));
        int st = Store.i(h, "handingStatus", 0);
        return obj("handingId", s(h, "handingId"), "handingNum", s(h, "handingNum"), "handingStatus", s(h, "handingStatus"),
                "statusName", st >= 0 && st < HANDING_STATUS.length ? HANDING_STATUS[st] : "",
                "classifyName", s(kind, "classifyName"), "animal_classify_id", s(kind, "classifyId"),
                "imgUrl", r.abs(s(sheep, "sheepImg")), "weight", HomeHandlers.weight(s(sheep, "weight")),
                "appointAge", HomeHandlers.age(r.store, r.store.date(s(sheep, "birthDate"))), "appointNum", "1",
                "handingPrice", s(h, "totalPrice"), "totolPrice", s(h, "totalPrice"), "refundPrice", s(h, "refundPrice"),
                "recoverPhone", s(r.store.settings("adoption"), "recoverPhone"), "ctime", s(h, "ctime"), "ctimeVal", timeVal(r, s(h, "ctime")));
    }

    /** appoint/mc/selectHandingOrderList {userId, currentPage, pageNum} → MachiningOrderBean. */
    static Object handingOrderList(Req r) {
        JsonObject user = r.user();
        return paged(newest(r.store.where("handingOrders", "userId", s(user, "userId")), "handingId"), r, h -> handingRow(r, h));
    }

    /** appoint/mc/selectHandingOrderDetail {hangdingId} → MachiningOrderDetailBean. */
    static Object handingOrderDetail(Req r) {
        JsonObject h = r.store.find("handingOrders", "handingId", r.need("hangdingId", "加工订单编号"));
        if (h == null) throw new ApiError("加工订单不存在");
        JsonObject o = handingRow(r, h);
        o.addProperty("acceptName", s(h, "acceptName"));
        o.addProperty("phone", s(h, "phone"));
        o.addProperty("addressDetail", s(h, "addressDetail"));
        o.addProperty("sendCompany", s(h, "sendCompany"));
        o.addProperty("logisticNum", s(h, "logisticNum"));
        o.addProperty("ptimeVal", s(h, "ptime").isEmpty() ? "" : timeVal(r, s(h, "ptime")));
        o.addProperty("payName", s(h, "payName"));
        o.addProperty("totalPrice", s(h, "totalPrice"));
        o.addProperty("totalPayPrice", s(h, "handingStatus").equals("0") ? "0.00" : s(h, "totalPrice"));
        return o;
    }

    // ---------------------------------------------------------------- wonderland

    static JsonObject device(Req r) {
        JsonObject d = r.store.find("devices", "deviceId", r.need("deviceId", "设备编号"));
        if (d == null) throw new ApiError("设备不存在");
        return d;
    }

    static String deviceStatusName(JsonObject d) {
        int st = Store.i(d, "deviceStatus", 2);
        return st >= 0 && st < DEVICE_STATUS.length ? DEVICE_STATUS[st] : "";
    }

    /** appoint/mc/selectDeviceList {userId} → WonderlandInfoBean: price per time, the cameras and the user's sheep. */
    static Object deviceList(Req r) {
        JsonObject user = r.user();
        JsonObject w = r.store.settings("wonderland");
        JsonArray devices = new JsonArray();
        for (JsonObject d : r.store.rows("devices")) {
            devices.add(obj("deviceId", s(d, "deviceId"), "deviceName", s(d, "deviceName"),
                    "deviceStatus", s(d, "deviceStatus"), "statusName", deviceStatusName(d)));
        }
        JsonArray sheep = new JsonArray();
        for (JsonObject a : FarmHandlers.adopted(r.store, s(user, "userId"))) {
            JsonObject sh = r.store.find("sheep", "sheepId", s(a, "sheepId"));
            sheep.add(obj("sheepId", s(a, "appointSheepId"), "sheepName", s(a, "appointName"), "imgUrl", r.abs(s(sh, "sheepImg"))));
        }
        return obj("serverPrice", s(w, "serverPrice"), "perTime", s(w, "perTime"), "priceExplain", s(w, "priceExplain"),
                "deviceList", devices, "sheepList", sheep);
    }

    /** appoint/mc/selectDeviceStatus {deviceId} → {deviceStatus "0" 空闲 / "1" 使用中 / "2" 离线, statusName}. */
    static Object deviceStatus(Req r) {
        JsonObject d = device(r);
        return obj("deviceStatus", s(d, "deviceStatus"), "statusName", deviceStatusName(d));
    }

    /**
     * appoint/mc/saveSceneOrder {userId, deviceId, scenePrice (per time), payPrice, sceneTimes, couponCount} → {orderNum}.
     * The coupons (type 5) are used up; payPrice must be scenePrice × (sceneTimes − couponCount).
     */
    static Object saveSceneOrder(Req r) {
        JsonObject user = r.user();
        JsonObject d = device(r);
        if (!s(d, "deviceStatus").equals("0")) throw new ApiError("该设备" + deviceStatusName(d) + "，暂不可预约");
        int times = r.needInt("sceneTimes", "预约次数");
        int coupons = r.optInt("couponCount", 0);
        if (times < 1 || coupons < 0 || coupons > times) throw new ApiError("预约次数不正确");
        BigDecimal per = money(r.need("scenePrice", "单价"), "单价");
        if (per.compareTo(money(s(r.store.settings("wonderland"), "serverPrice"), "单价")) != 0) throw new ApiError("价格已变动，请重新进入");
        BigDecimal pay = per.multiply(BigDecimal.valueOf(times - coupons)).setScale(2, RoundingMode.HALF_UP);
        if (money(r.need("payPrice", "支付金额"), "支付金额").compareTo(pay) != 0) throw new ApiError("支付金额不正确");
        if (coupons > 0) useCoupons(r, user, "5", coupons);
        JsonObject o = obj("userId", s(user, "userId"), "deviceId", s(d, "deviceId"), "sceneTimes", String.valueOf(times),
                "couponCount", String.valueOf(coupons), "scenePrice", per.toPlainString(), "payPrice", pay.toPlainString(),
                "status", pay.signum() == 0 ? "1" : "0", "ctime", now());
        r.store.insert("sceneOrders", "sceneOrderId", o);
        o.addProperty("orderNum", orderNum(r, "SL", Long.parseLong(s(o, "sceneOrderId"))));
        return obj("orderNum", s(o, "orderNum"), "payPrice", pay.toPlainString());
    }

}
