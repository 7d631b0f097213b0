/*
 * Stand-in for the app's backend (ymqyservice): adoption (appoint/mc/...): the sheep classes open for
 * adoption, adoption orders, the user's pasture, growth, management-fee renewals and their orders.
 *
 * Tables (all values text; seed in seed.json and seed-farm.json):
 * - sheepClasses {classifyId, classifyName, price, manageDays, classifyImg, intro} (seed.json) with
 *   adoptionClasses {classifyId, appointType "0" pet / "1" goods (goods sheep can be processed),
 *   classifyAge, weight, appointRule}: the adoption terms of each class.
 * - sheep {sheepId, classifyId, sex, birthDate, weight, sheepImg}: every sheep of the pasture; one is free
 *   while no live appointment (order not refunded or closed) holds it.
 * - appointments {appointSheepId, appointOrderId, userId, sheepId, appointName, startDate, manageEndDate}:
 *   one adopted sheep. Created unpaid with its order; it counts as the user's sheep (Home, MyAdopt,
 *   services) only while its order is paid: use adopted(store, userId) / isAdopted(store, row).
 * - appointOrders {appointOrderId, orderNum, userId, classifyId, appointNum, unitPrice, totalPrice,
 *   orderStatus, payType, ctime, payTime, refundPrice}: orderStatus "0" 待支付, "1" 认养中 (paid),
 *   "2" 已完成, "3" 已退款, "4" 已关闭; payType "0" none, "1" 支付宝, "2" 微信, "3" 零钱. Paying = setting
 *   orderStatus "1" (no payment reaches the stand-in; a test does it).
 * - manageFees {manageTime (months), manageFee}: renewal periods. renewFees {renewFeeId, feeNum, userId,
 *   appointSheepId, feeCycle (months), feePrice, lateFee, totalPrice, feeStatus (as orderStatus), payType,
 *   ctime, payTime}: management-fee orders.
 * - growStages {fromDays (sheep age), growStage, growUpImg, growUpDescribe}. Settings adoption
 *   {recoverPhone (buy-back line), lateFeePerDay}. users.fieldName: the pasture's name.
 */
package ymqyservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;

import static ymqyservice.Replies.obj;
import static ymqyservice.Store.s;

final class FarmHandlers {
    private FarmHandlers() {
    }

    static void register(Api api) {
        api.enc("appoint/mc/selectSheepClassifyList", FarmHandlers::classList);
        api.enc("appoint/mc/selectSheepClassifyDetail", FarmHandlers::classDetail);
        api.enc("appoint/mc/saveAppointOrder", FarmHandlers::saveOrder);
        api.enc("appoint/mc/selectAppointOrderList", FarmHandlers::orderList);
        api.enc("appoint/mc/selectAppointOrderDetail", FarmHandlers::orderDetail);
        api.enc("homepage/mc/selectAppointListByType", FarmHandlers::pasture);
        api.enc("appoint/mc/selectSheepGrowupItem", FarmHandlers::growth);
        api.enc("appoint/mc/selectRennewFeeInfo", FarmHandlers::feeInfo);
        api.enc("appoint/mc/saveRennewFeeOrder", FarmHandlers::saveFeeOrder);
        api.enc("appoint/mc/selectRenewFeeOrderList", FarmHandlers::feeOrderList);
        api.enc("appoint/mc/selectRenewFeeOrderDetail", FarmHandlers::feeOrderDetail);
    }

    static final String[] ORDER_STATUS = {"待支付", "认养中", "已完成", "已退款", "已关闭"};
    static final String[] FEE_STATUS = {"待支付", "已支付", "已完成", "已退款", "已关闭"};
    static final String[] PAY_NAME = {"未支付", "支付宝", "微信", "零钱"};

    // ------------------------------------------------------------ shared with Home and the services

    /** Whether an appointment is the user's sheep: its order is paid (or it has no order row). */
    static boolean isAdopted(Store st, JsonObject a) {
        JsonObject o = st.find("appointOrders", "appointOrderId", s(a, "appointOrderId"));
        String status = s(o, "orderStatus");
        return o == null || status.equals("1") || status.equals("2");
    }

    static List<JsonObject> adopted(Store st, String userId) {
        return st.where("appointments", a -> s(a, "userId").equals(userId) && isAdopted(st, a));
    }

    /** One adopted sheep as AppointBean (MyAdoptActivity → MyAdoptSheepActivity). */
    static JsonObject card(Req r, JsonObject a) {
        JsonObject sheep = r.store.find("sheep", "sheepId", s(a, "sheepId"));
        JsonObject kind = r.store.find("sheepClasses", "classifyId", s(sheep, "classifyId"));
        JsonObject terms = r.store.find("adoptionClasses", "classifyId", s(sheep, "classifyId"));
        LocalDate end = r.store.date(s(a, "manageEndDate"));
        return obj("appointSheepId", s(a, "appointSheepId"), "appointOrderId", s(a, "appointOrderId"),
                "appointName", s(a, "appointName"), "appointType", s(terms, "appointType"),
                "appointTime", heldDays(r.store, a) + "天", "growTime", manageDays(r.store, a) + "天",
                "growStage", s(stage(r.store, sheep), "growStage"), "age", HomeHandlers.age(r.store, r.store.date(s(sheep, "birthDate"))),
                "sex", s(sheep, "sex"), "weight", HomeHandlers.weight(s(sheep, "weight")), "classifyName", s(kind, "classifyName"),
                "sheepImg", r.abs(s(sheep, "sheepImg")), "gifImgUrl", "",
                "manageEndTime", end == null ? "" : end.format(Store.DAY),
                "remainDays", String.valueOf(HomeHandlers.remainDays(r.store, a)));
    }

    static String fieldName(JsonObject user) {
        return s(user, "fieldName").isEmpty() ? s(user, "nickName") + "的牧场" : s(user, "fieldName");
    }

    // ------------------------------------------------------------ classes and adoption orders

    static JsonObject classRow(Req r, JsonObject k) {
        return obj("animalClassifyId", s(k, "classifyId"), "classifyName", s(k, "classifyName"),
                "classifyDescribe", s(k, "intro"), "classifyPrice", s(k, "price"), "imgUrl", r.abs(s(k, "classifyImg")));
    }

    /** appoint/mc/selectSheepClassifyList {type "0"/"1"} → {classifyList: SheepBean[]}. */
    static Object classList(Req r) {
        String type = r.need("type", "认养类型");
        if (!type.equals("0") && !type.equals("1")) throw new ApiError("认养类型不正确");
        JsonArray list = new JsonArray();
        for (JsonObject t : r.store.where("adoptionClasses", "appointType", type)) {
            JsonObject k = r.store.find("sheepClasses", "classifyId", s(t, "classifyId"));
            if (k != null) list.add(classRow(r, k));
        }
        return obj("classifyList", list);
    }

    static JsonObject kind(Req r, String id) {
        JsonObject k = r.store.find("sheepClasses", "classifyId", id);
        if (k == null) throw new ApiError("该品种不存在");
        return k;
    }

    /** appoint/mc/selectSheepClassifyDetail {animalClassifyId} → SheepClassifyDetailBean. */
    static Object classDetail(Req r) {
        JsonObject k = kind(r, r.need("animalClassifyId", "品种编号"));
        JsonObject t = r.store.find("adoptionClasses", "classifyId", s(k, "classifyId"));
        JsonObject o = classRow(r, k);
        o.addProperty("classifyAge", s(t, "classifyAge"));
        o.addProperty("weight", s(t, "weight"));
        o.addProperty("appointTime", s(k, "manageDays") + "天");
        o.addProperty("appointRule", s(t, "appointRule"));
        return o;
    }

    /** Whether some appointment whose order is still live (not refunded or closed) holds the sheep. */
    static boolean taken(Store st, String sheepId) {
        for (JsonObject a : st.where("appointments", "sheepId", sheepId)) {
            String status = s(st.find("appointOrders", "appointOrderId", s(a, "appointOrderId")), "orderStatus");
            if (!status.equals("3") && !status.equals("4")) return true;
        }
        return false;
    }

    /**
     * appoint/mc/saveAppointOrder {userId, animalClassifyId, appointNum} → OrderBean: an unpaid order that
     * holds appointNum free sheep of the class (their appointments count once it is paid).
     */
    static Object saveOrder(Req r) {
        JsonObject user = r.user();
        JsonObject k = kind(r, r.need("animalClassifyId", "品种编号"));
        int num = r.needInt("appointNum", "认养数量");
        if (num < 1) throw new ApiError("认养数量不正确");
        List<JsonObject> free = r.store.where("sheep", sh -> s(sh, "classifyId").equals(s(k, "classifyId")) && !taken(r.store, s(sh, "sheepId")));
        if (free.size() < num) throw new ApiError("该品种可认养的羊不足");
        BigDecimal total = new BigDecimal(s(k, "price")).multiply(BigDecimal.valueOf(num));
        String id = String.valueOf(r.store.nextId("appointOrders", "appointOrderId"));
        JsonObject order = r.store.insert("appointOrders", "appointOrderId", obj("appointOrderId", id,
                "orderNum", ServiceHandlers.orderNum(r, "RY", Long.parseLong(id)), "userId", s(user, "userId"), "classifyId", s(k, "classifyId"),
                "appointNum", String.valueOf(num), "unitPrice", s(k, "price"), "totalPrice", total.toPlainString(),
                "orderStatus", "0", "payType", "0", "ctime", Store.now(), "payTime", "", "refundPrice", "0"));
        LocalDate today = r.store.today();
        for (JsonObject sh : free.subList(0, num)) {
            r.store.insert("appointments", "appointSheepId", obj("appointSheepId", "", "appointOrderId", id,
                    "userId", s(user, "userId"), "sheepId", s(sh, "sheepId"), "appointName", s(k, "classifyName") + s(sh, "sheepId") + "号",
                    "startDate", today.format(Store.DAY), "manageEndDate", today.plusDays(Store.i(k, "manageDays", 365)).format(Store.DAY)));
        }
        return payInfo(order, s(k, "classifyName"));
    }

    static JsonObject payInfo(JsonObject order, String className) {
        return ServiceHandlers.payInfo(className + " x" + s(order, "appointNum"), "认养" + className, s(order, "orderNum"),
                new BigDecimal(s(order, "totalPrice")));
    }

    /** An adoption order as AdoptSheepBean / AdoptOrderDetailBean (the detail's extra keys included). */
    static JsonObject orderRow(Req r, JsonObject o) {
        JsonObject k = r.store.find("sheepClasses", "classifyId", s(o, "classifyId"));
        JsonObject t = r.store.find("adoptionClasses", "classifyId", s(o, "classifyId"));
        int status = Store.i(o, "orderStatus", 0);
        return obj("appointOrderId", s(o, "appointOrderId"), "orderNum", s(o, "orderNum"), "animalClassifyId", s(o, "classifyId"),
                "classifyName", s(k, "classifyName"), "classifyAge", s(t, "classifyAge"), "weight", s(t, "weight"),
                "imgUrl", r.abs(s(k, "classifyImg")), "appointNum", s(o, "appointNum"),
                "packSumPrice", s(o, "unitPrice"), "totolPrice", s(o, "totalPrice"), "refundPrice", s(o, "refundPrice"),
                "orderStatus", String.valueOf(status), "statusName", ORDER_STATUS[status],
                "ctime", s(o, "ctime"), "ctimeVal", when(r.store, s(o, "ctime")),
                "payTime", s(o, "payTime"), "ptimeVal", when(r.store, s(o, "payTime")), "payType", s(o, "payType"),
                "payName", PAY_NAME[Store.i(o, "payType", 0)], "payPrice", status == 0 ? "0" : s(o, "totalPrice"),
                "recoverPhone", s(r.store.settings("adoption"), "recoverPhone"), "payInfo", payInfo(o, s(k, "classifyName")));
    }

    /** appoint/mc/selectAppointOrderList {userId, currentPage, pageNum} → AdoptOrderBean (newest first). */
    static Object orderList(Req r) {
        JsonObject user = r.user();
        List<JsonObject> all = r.store.where("appointOrders", "userId", s(user, "userId"));
        all.sort(Comparator.comparingInt((JsonObject o) -> Store.i(o, "appointOrderId", 0)).reversed());
        return Replies.paged(all, r, o -> orderRow(r, o));
    }

    /** appoint/mc/selectAppointOrderDetail {appointOrderId} → AdoptOrderDetailBean. */
    static Object orderDetail(Req r) {
        JsonObject o = r.store.find("appointOrders", "appointOrderId", r.need("appointOrderId", "订单编号"));
        if (o == null) throw new ApiError("订单不存在");
        return orderRow(r, o);
    }

    // ------------------------------------------------------------ the user's pasture and growth

    /** homepage/mc/selectAppointListByType {userId, type, searchContent} → FarmListBean: adopted sheep, by name. */
    static Object pasture(Req r) {
        JsonObject user = r.user();
        r.need("type", "类型");
        String search = r.opt("searchContent", "");
        JsonArray list = new JsonArray();
        for (JsonObject a : adopted(r.store, s(user, "userId"))) {
            if (!s(a, "appointName").contains(search)) continue;
            JsonObject sheep = r.store.find("sheep", "sheepId", s(a, "sheepId"));
            list.add(obj("appoint_sheep_id", s(a, "appointSheepId"), "appointName", s(a, "appointName"), "imgUrl", r.abs(s(sheep, "sheepImg"))));
        }
        return obj("appointList", list);
    }

    static JsonObject appointment(Req r, String key) {
        JsonObject a = r.store.find("appointments", "appointSheepId", r.need(key, "认养羊编号"));
        if (a == null || !isAdopted(r.store, a)) throw new ApiError("认养的羊不存在");
        return a;
    }

    static long manageDays(Store st, JsonObject a) {
        LocalDate from = st.date(s(a, "startDate")), to = st.date(s(a, "manageEndDate"));
        return from == null || to == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(from, to));
    }

    /** Days since the adoption began, within the management time. */
    static long heldDays(Store st, JsonObject a) {
        LocalDate from = st.date(s(a, "startDate"));
        return from == null ? 0 : Math.min(manageDays(st, a), Math.max(0, ChronoUnit.DAYS.between(from, st.today())));
    }

    /** The growth stage that the sheep's age (in days) has reached. */
    static JsonObject stage(Store st, JsonObject sheep) {
        LocalDate birth = st.date(s(sheep, "birthDate"));
        long age = birth == null ? 0 : ChronoUnit.DAYS.between(birth, st.today());
        JsonObject best = null;
        for (JsonObject g : st.rows("growStages")) {
            if (Store.i(g, "fromDays", 0) <= age && (best == null || Store.i(g, "fromDays", 0) > Store.i(best, "fromDays", 0))) best = g;
        }
        return best;
    }

    /**
     * appoint/mc/selectSheepGrowupItem {appointSheepId} → GrowthIndexBean: appointEndTime = days of management,
     * appointTime = days held so far (plain numbers: the ring's max and value).
     */
    static Object growth(Req r) {
        JsonObject a = appointment(r, "appointSheepId");
        JsonObject sheep = r.store.find("sheep", "sheepId", s(a, "sheepId"));
        JsonObject g = stage(r.store, sheep);
        LocalDate birth = r.store.date(s(sheep, "birthDate"));
        return obj("appointEndTime", String.valueOf(manageDays(r.store, a)), "appointTime", String.valueOf(heldDays(r.store, a)),
                "appointStartTime", s(a, "startDate").isEmpty() ? "" : r.store.date(s(a, "startDate")).format(Store.DAY),
                "classifyName", s(r.store.find("sheepClasses", "classifyId", s(sheep, "classifyId")), "classifyName"),
                "growStage", s(g, "growStage"), "growUpDescribe", s(g, "growUpDescribe"), "growUpImg", s(g, "growUpImg").isEmpty() ? "" : r.abs(s(g, "growUpImg")),
                "growTime", birth == null ? "" : ChronoUnit.DAYS.between(birth, r.store.today()) + "天",
                "sexName", s(sheep, "sex"), "weight", HomeHandlers.weight(s(sheep, "weight")), "sheepImgUrl", r.abs(s(sheep, "sheepImg")));
    }

    // ------------------------------------------------------------ management fees

    /** Late fee: lateFeePerDay for each day past the management end. */
    static BigDecimal lateFee(Store st, JsonObject a) {
        LocalDate end = st.date(s(a, "manageEndDate"));
        long late = end == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(end, st.today()));
        return new BigDecimal(s(st.settings("adoption"), "lateFeePerDay").isEmpty() ? "0" : s(st.settings("adoption"), "lateFeePerDay"))
                .multiply(BigDecimal.valueOf(late));
    }

    /** appoint/mc/selectRennewFeeInfo {animalClassifyId: the app sends the appointSheepId here} → ManagementFeesBean. */
    static Object feeInfo(Req r) {
        JsonObject a = appointment(r, "animalClassifyId");
        JsonArray list = new JsonArray();
        for (JsonObject f : r.store.rows("manageFees")) list.add(obj("manageTime", s(f, "manageTime"), "manageFee", s(f, "manageFee")));
        JsonObject sheep = r.store.find("sheep", "sheepId", s(a, "sheepId"));
        return obj("imgUrl", r.abs(s(sheep, "sheepImg")), "lateFee", lateFee(r.store, a).toPlainString(), "feeList", list);
    }

    /**
     * appoint/mc/saveRennewFeeOrder {renewfeeTime, renewfeePrice, appointSheepId} → {orderNum, renewFeeId}:
     * an unpaid renewal; the price must be the period's fee plus the late fee.
     */
    static Object saveFeeOrder(Req r) {
        JsonObject a = appointment(r, "appointSheepId");
        JsonObject fee = r.store.find("manageFees", "manageTime", r.need("renewfeeTime", "续费周期"));
        if (fee == null) throw new ApiError("续费周期不存在");
        BigDecimal late = lateFee(r.store, a), total = new BigDecimal(s(fee, "manageFee")).add(late);
        BigDecimal price;
        try {
            price = new BigDecimal(r.need("renewfeePrice", "续费金额"));
        } catch (NumberFormatException e) {
            throw new ApiError("续费金额格式不正确");
        }
        if (price.compareTo(total) != 0) throw new ApiError("续费金额有误，应付" + total.toPlainString() + "元");
        String id = String.valueOf(r.store.nextId("renewFees", "renewFeeId"));
        JsonObject row = r.store.insert("renewFees", "renewFeeId", obj("renewFeeId", id, "feeNum", ServiceHandlers.orderNum(r, "XF", Long.parseLong(id)),
                "userId", s(a, "userId"), "appointSheepId", s(a, "appointSheepId"), "feeCycle", s(fee, "manageTime"),
                "feePrice", s(fee, "manageFee"), "lateFee", late.toPlainString(), "totalPrice", total.toPlainString(),
                "feeStatus", "0", "payType", "0", "ctime", Store.now(), "payTime", ""));
        return obj("orderNum", s(row, "feeNum"), "renewFeeId", id);
    }

    /** A renewal as ManagementExpenseSheepBean / ManagementExpenseDetailBean. */
    static JsonObject feeRow(Req r, JsonObject f) {
        JsonObject a = r.store.find("appointments", "appointSheepId", s(f, "appointSheepId"));
        JsonObject sheep = r.store.find("sheep", "sheepId", s(a, "sheepId"));
        JsonObject k = r.store.find("sheepClasses", "classifyId", s(sheep, "classifyId"));
        int status = Store.i(f, "feeStatus", 0);
        return obj("renewFeeId", s(f, "renewFeeId"), "feeNum", s(f, "feeNum"), "animal_classify_id", s(k, "classifyId"),
                "animalClassifyId", s(k, "classifyId"), "classifyName", s(k, "classifyName") + "·" + s(a, "appointName"),
                "appointAge", HomeHandlers.age(r.store, r.store.date(s(sheep, "birthDate"))), "weight", HomeHandlers.weight(s(sheep, "weight")),
                "imgUrl", r.abs(s(sheep, "sheepImg")), "appointNum", "1", "feeCycle", s(f, "feeCycle") + "个月",
                "feePrice", s(f, "totalPrice"), "totolPrice", s(f, "totalPrice"), "refundPrice", "0",
                "feeStatus", String.valueOf(status), "statusName", FEE_STATUS[status],
                "ctime", s(f, "ctime"), "ctimeVal", when(r.store, s(f, "ctime")), "payTime", s(f, "payTime"), "ptimeVal", when(r.store, s(f, "payTime")),
                "payName", PAY_NAME[Store.i(f, "payType", 0)], "payPrice", status == 0 ? "0" : s(f, "totalPrice"),
                "recoverPhone", s(r.store.settings("adoption"), "recoverPhone"));
    }

    /** appoint/mc/selectRenewFeeOrderList {userId, currentPage, pageNum} → ManagementExpenseBean (newest first). */
    static Object feeOrderList(Req r) {
        JsonObject user = r.user();
        List<JsonObject> all = r.store.where("renewFees", "userId", s(user, "userId"));
        all.sort(Comparator.comparingInt((JsonObject o) -> Store.i(o, "renewFeeId", 0)).reversed());
        return Replies.paged(all, r, o -> feeRow(r, o));
    }

    /** appoint/mc/selectRenewFeeOrderDetail {renewFeeId} → ManagementExpenseDetailBean. */
    static Object feeOrderDetail(Req r) {
        JsonObject f = r.store.find("renewFees", "renewFeeId", r.need("renewFeeId", "订单编号"));
        if (f == null) throw new ApiError("订单不存在");
        return feeRow(r, f);
    }

    // ------------------------------------------------------------ helpers

    /** A stored time for display: "today-N" becomes its date; a full time stays as it is. */
    static String when(Store st, String t) {
        if (t.isEmpty() || !t.startsWith("today")) return t;
        LocalDate d = st.date(t);
        return d == null ? t : d.format(Store.DAY) + " 10:00:00";
    }
}
