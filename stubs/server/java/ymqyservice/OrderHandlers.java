/*
 * Stand-in for the app's backend (ymqyservice): a user's shop orders after they are made (the
 * order list and detail, cancelling, reminding, receiving, deleting, buying again), refunds and
 * returns, reviews, shipment tracks, and the customer-service messages (order/busi/...,
 * goods/busi/againSubmit, appoint/mc/selectOrderTrack for shop and processing orders, personal/mc/selectLeaveWordList).
 * Tables: shopOrders, shopOrderSkus (made by the shop's generateOrder), refundOrders, goodsComments,
 * leaveWords (made by the social side); seed-orders.json: reasons, the shipment steps, service settings.
 */
package ymqyservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static ymqyservice.Replies.obj;
import static ymqyservice.Store.TIME;
import static ymqyservice.Store.now;
import static ymqyservice.Store.s;

final class OrderHandlers {
    private OrderHandlers() {
    }

    static void register(Api api) {
        api.enc("order/busi/selectOrderAll", OrderHandlers::orderList);
        api.enc("order/busi/orderInfo", OrderHandlers::orderInfo);
        api.enc("order/busi/cancelCause", r -> r.store.rows("cancelCauses"));
        api.enc("order/busi/closeOrder", OrderHandlers::close);
        api.enc("order/busi/delOrder", OrderHandlers::delete);
        api.enc("order/busi/confirm", OrderHandlers::confirm);
        api.enc("order/busi/remindingSend", OrderHandlers::remind);
        api.enc("order/busi/updateAddress", OrderHandlers::updateAddress);
        api.enc("goods/busi/againSubmit", OrderHandlers::again);
        api.enc("order/busi/returnBusiRefundReason", OrderHandlers::refundReasons);
        api.enc("order/busi/submitRefundMoney", r -> refund(r, "1"));
        api.enc("order/busi/submitReturnGoodsMoney", r -> refund(r, "2"));
        api.enc("order/busi/refundApplyList", OrderHandlers::refundList);
        api.enc("order/busi/refundOrderInfo", OrderHandlers::refundInfo);
        api.enc("order/busi/addLogisticsNum", OrderHandlers::addLogisticsNum);
        api.enc("order/busi/submitComment", OrderHandlers::comment);
        api.enc("appoint/mc/selectOrderTrack", OrderHandlers::track);
        api.enc("personal/mc/selectLeaveWordList", OrderHandlers::leaveWords);
    }

    static final String[] REFUND_STATES = {"退款审核中", "审核通过，请寄回商品", "等待商家收货", "退款成功", "退款已拒绝"};

    static JsonObject settings(Req r) {
        return r.store.settings("ordersService");
    }

    /** The user's order named by orderId (not deleted); an unpaid one past its pay time is closed first. */
    static JsonObject order(Req r, JsonObject user) {
        String id = r.need("orderId", "订单编号");
        JsonObject o = r.store.find("shopOrders", "orderId", id);
        if (o == null || !s(o, "userId").equals(s(user, "userId")) || "1".equals(s(o, "isDel"))) throw new ApiError("订单不存在");
        expire(o);
        return o;
    }

    static void expire(JsonObject o) {
        String end = s(o, "payEndTime");
        if ("0".equals(s(o, "orderStatus")) && !end.isEmpty() && Long.parseLong(end) <= System.currentTimeMillis()) {
            o.addProperty("orderStatus", "5");
            o.addProperty("cancelTime", now());
            o.addProperty("cancelCause", "超时未付款");
        }
    }

    static void needState(JsonObject o, String msg, String... states) {
        for (String st : states) if (st.equals(s(o, "orderStatus"))) return;
        throw new ApiError(msg);
    }

    static List<JsonObject> lines(Req r, JsonObject o) {
        return r.store.where("shopOrderSkus", "orderId", s(o, "orderId"));
    }

    /** A goods line as OrderGood / OrderGoodsInfoBean read it. */
    static JsonObject line(Req r, JsonObject l) {
        JsonObject c = l.deepCopy();
        c.addProperty("skuImgUrl", r.abs(s(l, "skuImgUrl")));
        return c;
    }

    static JsonArray lineList(Req r, JsonObject o) {
        JsonArray a = new JsonArray();
        for (JsonObject l : lines(r, o)) a.add(line(r, l));
        return a;
    }

    /** The pay object as generateOrder answers it (PayOrderBean / OrderBean). */
    static JsonObject payObj(Req r, JsonObject o) {
        List<String> names = new ArrayList<>();
        for (JsonObject l : lines(r, o)) names.add(s(l, "goodsName"));
        return ServiceHandlers.payInfo(String.join(",", names), "牧场商城订单", s(o, "orderNum"), new BigDecimal(s(o, "totalAmountReal")));
    }

    /** order/busi/selectOrderAll {userId, currentPage, pageNum, orderStatus = tab: 0 all, 1..4 = states 0..3} → MyOrderListBean. */
    static Object orderList(Req r) {
        JsonObject u = r.user();
        int tab = r.optInt("orderStatus", 0);
        if (tab < 0 || tab > 4) throw new ApiError("订单状态不正确");
        List<JsonObject> all = r.store.where("shopOrders", o -> s(o, "userId").equals(s(u, "userId")) && !"1".equals(s(o, "isDel")));
        all.forEach(OrderHandlers::expire);
        all.removeIf(o -> tab > 0 && !s(o, "orderStatus").equals(String.valueOf(tab - 1)));
        all.sort(Comparator.comparingLong((JsonObject o) -> Long.parseLong(s(o, "orderId"))).reversed());
        return Replies.paged(all, r, o -> obj("orderId", s(o, "orderId"), "orderNum", s(o, "orderNum"), "orderStatus", s(o, "orderStatus"),
                "isPaid", s(o, "isPaid"), "totalAmountReal", s(o, "totalAmountReal"),
                "payObj", payObj(r, o), "orderSkuList", lineList(r, o)));
    }

    /** order/busi/orderInfo {userId, orderId} → OrderDetailBean. */
    static Object orderInfo(Req r) {
        JsonObject o = order(r, r.user());
        JsonObject info = o.deepCopy();
        info.add("payObj", payObj(r, o));
        String st = s(o, "orderStatus");
        JsonArray tracks = "2".equals(st) ? tracks(r, o) : new JsonArray();
        JsonObject last = tracks.size() > 0 ? tracks.get(0).getAsJsonObject() : null;
        String end = s(o, "payEndTime");
        return obj("orderInfo", info,
                "orderAddress", obj("addressId", s(o, "addressId"), "userName", s(o, "userName"), "phone", s(o, "phone"),
                        "addressDetailBusi", s(o, "addressDetailBusi"), "addressDetailMc", s(o, "addressDetailMc"), "isDefault", ""),
                "orderSkuList", lineList(r, o),
                "endTime", end.isEmpty() ? 0 : Long.parseLong(end), "nowTime", System.currentTimeMillis(),
                "waitSendTimt", s(settings(r), "waitSendText"),
                "logisticsName", s(settings(r), "postCompany") + " " + logisticsNum(o),
                "logisticsTypeName", last == null ? "" : s(last, "itemName"),
                "logisticsTime", last == null ? "" : s(last, "itemTime"),
                "completion", "3".equals(st) ? "交易已完成，快去评价吧" : "4".equals(st) ? "交易已完成，感谢您的评价" : "");
    }

    /** order/busi/closeOrder {userId, orderId, refundReasonId, cause}: an unpaid order is closed. */
    static Object close(Req r) {
        JsonObject o = order(r, r.user());
        needState(o, "该订单当前状态不能取消", "0");
        String cause = r.need("cause", "取消原因");
        o.addProperty("orderStatus", "5");
        o.addProperty("cancelTime", now());
        o.addProperty("cancelCause", cause);
        return null;
    }

    /** order/busi/delOrder {userId, orderId}: a finished or closed order leaves the list. */
    static Object delete(Req r) {
        JsonObject o = order(r, r.user());
        needState(o, "该订单当前状态不能删除", "4", "5");
        o.addProperty("isDel", "1");
        return null;
    }

    /** order/busi/confirm {userId, orderId}: a sent order is received. */
    static Object confirm(Req r) {
        JsonObject o = order(r, r.user());
        needState(o, "该订单当前状态不能确认收货", "2");
        o.addProperty("orderStatus", "3");
        o.addProperty("receiveTime", now());
        return null;
    }

    /** order/busi/remindingSend {userId, orderId}: a paid order not sent yet gets a reminder. */
    static Object remind(Req r) {
        JsonObject o = order(r, r.user());
        needState(o, "该订单当前状态不能提醒发货", "1");
        o.addProperty("remindCount", String.valueOf(Store.i(o, "remindCount", 0) + 1));
        o.addProperty("remindTime", now());
        return null;
    }

    /** order/busi/updateAddress {userId, orderId, addressId}: before sending, the order takes another of the user's addresses. */
    static Object updateAddress(Req r) {
        JsonObject u = r.user();
        JsonObject o = order(r, u);
        needState(o, "订单已发货，不能修改收货地址", "0", "1");
        JsonObject a = r.store.find("addresses", "addressId", r.need("addressId", "收货地址"));
        if (a == null || !s(a, "userId").equals(s(u, "userId"))) throw new ApiError("收货地址不存在");
        for (String k : new String[]{"addressId", "userName", "phone", "addressDetailBusi", "addressDetailMc"}) o.addProperty(k, s(a, k));
        return null;
    }

    /** goods/busi/againSubmit {userId, orderId} → CheckOrderBean (as goSettlement) of the order's lines at today's prices. */
    static Object again(Req r) {
        JsonObject u = r.user();
        JsonObject o = order(r, u);
        needState(o, "该订单当前状态不能再次购买", "3", "4");
        JsonArray goods = new JsonArray();
        double money = 0, express = 0;
        for (JsonObject l : lines(r, o)) {
            JsonObject sku = r.store.find("skus", "skuId", s(l, "skuId"));
            JsonObject g = r.store.find("goods", "goodsId", s(l, "goodsId"));
            String price = sku == null ? s(l, "skuPrice") : s(sku, "skuPrice");
            int count = Store.i(l, "buyCount", 1);
            money += Double.parseDouble(price) * count;
            if (g != null && !s(g, "express").isEmpty()) express = Math.max(express, Double.parseDouble(s(g, "express")));
            goods.add(obj("skuId", Integer.parseInt(s(l, "skuId")), "goodsCount", count, "goodsName", s(l, "goodsName"),
                    "goodsSellPrice", price, "skuImgUrl", r.abs(s(l, "skuImgUrl")), "strItem", s(l, "skuItem"),
                    "skuType", "0", "goodsEarlyorseckillId", ""));
        }
        JsonObject address = null;
        for (JsonObject a : r.store.where("addresses", "userId", s(u, "userId"))) {
            if (address == null || "0".equals(s(a, "isDefault"))) address = a;
        }
        return obj("goodsList", goods, "money", String.format("%.2f", money + express),
                "express", String.format("%.2f", express), "address", address);
    }

    /** order/busi/returnBusiRefundReason {type: "0" refund only, "1" return} → {reasonList: RefundReasonBean[]}. */
    static Object refundReasons(Req r) {
        String type = r.need("type", "原因类型");
        if (!type.equals("0") && !type.equals("1")) throw new ApiError("原因类型不正确");
        JsonArray a = new JsonArray();
        for (JsonObject x : r.store.where("refundReasons", "type", type)) {
            a.add(obj("refundReasonId", s(x, "refundReasonId"), "reasonContent", s(x, "reasonContent")));
        }
        return obj("reasonList", a);
    }

    /**
     * submitRefundMoney (type "1", a paid item not sent yet) and submitReturnGoodsMoney (type "2", an item
     * received): one request per goods line. A refund waits for review; a return is accepted at once and
     * waits for the goods (the buyer enters the return tracking number).
     */
    static Object refund(Req r, String type) {
        JsonObject u = r.user();
        JsonObject o = order(r, u);
        if (type.equals("1")) needState(o, "该订单当前状态不能申请退款", "1");
        else needState(o, "该订单当前状态不能申请退货", "2", "3", "4");
        String osId = r.need("osId", "商品");
        JsonObject l = r.store.find("shopOrderSkus", "osId", osId);
        if (l == null || !s(l, "orderId").equals(s(o, "orderId"))) throw new ApiError("订单中没有该商品");
        if (!"0".equals(s(l, "isRefund"))) throw new ApiError("该商品已申请过售后");
        String reason = r.need("refundReason", type.equals("1") ? "退款原因" : "售后原因");
        JsonObject set = settings(r);
        JsonObject row = obj("userId", s(u, "userId"), "orderId", s(o, "orderId"), "osId", osId, "refundType", type,
                "refundReasonId", r.opt("refundReasonId", ""), "refundReason", reason,
                "refundContent", r.opt("refundContent", ""), "imgs", r.opt("imageUrl", ""),
                "refundStatus", type.equals("1") ? "0" : "1", "ctime", now(), "refundSendNum", "",
                "replyTitle", type.equals("1") ? "" : s(set, "returnReplyTitle"),
                "reply", type.equals("1") ? "" : s(set, "returnReply"),
                "refundUserName", s(set, "refundUserName"), "linkPhone", s(set, "refundLinkPhone"),
                "refundAddress", s(set, "refundAddress"));
        r.store.insert("refundOrders", "refundOrderId", row);
        row.addProperty("refundOrderNum", "TK" + s(o, "orderNum") + s(row, "refundOrderId"));
        l.addProperty("isRefund", "1");
        return null;
    }

    static JsonObject refundRow(Req r, JsonObject u, String id) {
        JsonObject x = r.store.find("refundOrders", "refundOrderId", id);
        if (x == null || !s(x, "userId").equals(s(u, "userId"))) throw new ApiError("售后申请不存在");
        return x;
    }

    /** The refunded line as AfrGoodBean / AfrDetailGoodBean. */
    static JsonArray refundLines(Req r, JsonObject x) {
        JsonObject l = r.store.find("shopOrderSkus", "osId", s(x, "osId"));
        JsonArray a = new JsonArray();
        if (l != null) {
            a.add(obj("rsId", s(x, "refundOrderId"), "refundOrderId", s(x, "refundOrderId"), "goodsId", s(l, "goodsId"),
                    "skuId", s(l, "skuId"), "goodsName", s(l, "goodsName"), "skuItem", s(l, "skuItem"),
                    "skuImgUrl", r.abs(s(l, "skuImgUrl")), "price", s(l, "skuPrice"), "count", s(l, "buyCount"),
                    "sumprice", s(l, "totalAmount"), "rsState", s(x, "refundStatus")));
        }
        return a;
    }

    static String stateName(JsonObject x) {
        int st = Store.i(x, "refundStatus", 0);
        return st >= 0 && st < REFUND_STATES.length ? REFUND_STATES[st] : "";
    }

    /** order/busi/refundApplyList {userId, currentPage, pageNum} → AfrListBean, newest first. */
    static Object refundList(Req r) {
        JsonObject u = r.user();
        List<JsonObject> all = r.store.where("refundOrders", "userId", s(u, "userId"));
        all.sort(Comparator.comparingLong((JsonObject x) -> Long.parseLong(s(x, "refundOrderId"))).reversed());
        return Replies.paged(all, r, x -> obj("refundOrderId", s(x, "refundOrderId"), "refundOrderNum", s(x, "refundOrderNum"),
                "orderId", s(x, "orderId"), "orderNum", s(r.store.find("shopOrders", "orderId", s(x, "orderId")), "orderNum"),
                "refundType", s(x, "refundType"), "refundStatus", s(x, "refundStatus"), "refundStatusName", stateName(x),
                "refundOrderSkuList", refundLines(r, x)));
    }

    /** order/busi/refundOrderInfo {refundOrderId, userId} → AfrDetailBean. */
    static Object refundInfo(Req r) {
        JsonObject x = refundRow(r, r.user(), r.need("refundOrderId", "售后编号"));
        JsonObject o = r.store.find("shopOrders", "orderId", s(x, "orderId"));
        JsonObject info = x.deepCopy();
        info.addProperty("refundUserId", s(x, "userId"));
        info.addProperty("orderNum", s(o, "orderNum"));
        info.addProperty("buyTime", s(o, "paymentTime"));
        info.addProperty("buyType", s(o, "buyType"));
        info.addProperty("buyMoney", s(o, "totalAmountReal"));
        return obj("refundOrder", info, "refundStatusName", stateName(x), "refundOrderSkuList", refundLines(r, x));
    }

    /** order/busi/addLogisticsNum {userId, logisticsNum, refundOrderId}: the return's tracking number, once accepted. */
    static Object addLogisticsNum(Req r) {
        JsonObject x = refundRow(r, r.user(), r.need("refundOrderId", "售后编号"));
        String num = r.need("logisticsNum", "物流单号");
        if (!"1".equals(s(x, "refundStatus"))) throw new ApiError("该售后申请当前不能填写物流单号");
        x.addProperty("refundSendNum", num);
        x.addProperty("refundStatus", "2");
        return null;
    }

    /** order/busi/submitComment {goodsId, skuId, goodsStar, orderId, osId, goodsContent, userId, imageUrl}: reviews a received line. */
    static Object comment(Req r) {
        JsonObject u = r.user();
        JsonObject o = order(r, u);
        needState(o, "该订单当前状态不能评价", "3");
        JsonObject l = r.store.find("shopOrderSkus", "osId", r.need("osId", "商品"));
        if (l == null || !s(l, "orderId").equals(s(o, "orderId"))) throw new ApiError("订单中没有该商品");
        if (!"0".equals(s(l, "isEvaluate"))) throw new ApiError("该商品已评价");
        int star = r.needInt("goodsStar", "评分");
        if (star < 1 || star > 5) throw new ApiError("评分须在1到5之间");
        String content = r.need("goodsContent", "评价内容");
        r.store.insert("goodsComments", "goodsCommentId", obj("goodsId", s(l, "goodsId"), "skuId", s(l, "skuId"),
                "orderId", s(o, "orderId"), "osId", s(l, "osId"), "userId", s(u, "userId"), "goodsStar", String.valueOf(star),
                "goodsContent", content, "imgs", r.opt("imageUrl", ""), "ctime", now()));
        l.addProperty("isEvaluate", "1");
        if (lines(r, o).stream().allMatch(x -> "1".equals(s(x, "isEvaluate")))) {
            o.addProperty("orderStatus", "4");
            o.addProperty("commentTime", now());
            o.addProperty("finishTime", now());
        }
        return null;
    }

    /** The return tracking number of a sent order ("logisticsNum"; made from the order number when unset). */
    static String logisticsNum(JsonObject o) {
        return s(o, "logisticsNum").isEmpty() ? "SF" + s(o, "orderNum") : s(o, "logisticsNum");
    }

    /** The shipment's steps (seed shipmentSteps, hours after sendTime) that have happened by now, newest first. */
    static JsonArray tracks(Req r, JsonObject o) {
        JsonArray a = new JsonArray();
        String sent = s(o, "sendTime");
        if (sent.isEmpty()) return a;
        LocalDateTime t0 = LocalDateTime.parse(sent, TIME);
        for (JsonObject st : r.store.rows("shipmentSteps")) {
            LocalDateTime t = t0.plusHours(Store.i(st, "hours", 0));
            if (t.isAfter(LocalDateTime.now()) && s(o, "receiveTime").isEmpty()) break;
            JsonObject item = obj("itemName", s(st, "text").replace("{address}", s(o, "addressDetailBusi")),
                    "itemTime", t.format(TIME), "stage", s(st, "stage"));
            JsonArray b = new JsonArray();
            b.add(item);
            b.addAll(a);
            a = b;
        }
        return a;
    }

    /** appoint/mc/selectOrderTrack {orderId, orderType "1" shop / "2" processing} → LogisticsDetailBean of a sent order. */
    static Object track(Req r) {
        String type = r.need("orderType", "订单类型");
        if (!"1".equals(type) && !"2".equals(type)) throw new ApiError("订单类型不正确");
        String id = r.need("orderId", "订单编号");
        JsonObject o = "1".equals(type) ? r.store.find("shopOrders", "orderId", id) : r.store.find("handingOrders", "handingId", id);
        if (o == null) throw new ApiError("订单不存在");
        if (s(o, "sendTime").isEmpty()) throw new ApiError("该订单尚未发货");
        JsonArray tracks = tracks(r, o);
        int stage = tracks.size() == 0 ? 0 : Store.i(tracks.get(0).getAsJsonObject(), "stage", 0);
        List<JsonObject> ls = lines(r, o);
        JsonObject set = settings(r);
        return obj("postStatus", String.valueOf(stage), "postCompany", s(set, "postCompany"), "orderNum", logisticsNum(o),
                "phone", s(set, "postPhone"), "orderImgUrl", ls.isEmpty() ? "" : r.abs(s(ls.get(0), "skuImgUrl")),
                "startAddress", s(set, "startAddress"), "endAddress", s(o, "addressDetailBusi"), "trackList", tracks);
    }

    /** personal/mc/selectLeaveWordList {userId, currentPage, pageNum} → {leaveList: CenterBean, phone}: my messages to support, newest first. */
    static Object leaveWords(Req r) {
        JsonObject u = r.user();
        List<JsonObject> all = r.store.where("leaveWords", "userId", s(u, "userId"));
        Collections.reverse(all); // within the same second, the later sent first
        all.sort(Comparator.comparing((JsonObject x) -> s(x, "ctime")).reversed());
        return obj("leaveList", Replies.paged(all, r, x -> {
            boolean replied = !s(x, "reply").isEmpty();
            JsonArray imgs = new JsonArray();
            for (String p : s(x, "imgs").split(",")) if (!p.trim().isEmpty()) imgs.add(r.abs(p.trim()));
            return obj("leaveWordId", s(x, "leaveWordId"), "leaveUserId", s(x, "userId"), "leaveTitle", s(x, "title"),
                    "leaveContent", s(x, "content"), "leaveType", s(x, "type"), "leaveStatus", replied ? "1" : "2",
                    "statusName", replied ? "已回复" : "待回复", "replyContent", s(x, "reply"), "ctime", s(x, "ctime"),
                    "ctimeVal", s(x, "ctime").length() >= 10 ? s(x, "ctime").substring(0, 10) : s(x, "ctime"), "imgList", imgs);
        }), "phone", s(settings(r), "servicePhone"));
    }
}
