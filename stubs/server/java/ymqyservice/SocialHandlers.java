/*
 * Stand-in for the app's backend (ymqyservice): the social circle (circle/mc/...: posts, likes,
 * comments), the user's messages (personal/mc/selectMsgIsRead, selectMsgListByType, setAllRead,
 * deleteMsg) and leaving a message to customer service (personal/mc/sendValidateNumber: a captcha
 * image drawn here, its code kept per user and printed to the log as "[captcha] userId → code";
 * personal/mc/saveLeaveWord). Tables: circles, circleClicks, circleComments, messages, leaveWords.
 */
package ymqyservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import static ymqyservice.Replies.obj;
import static ymqyservice.Store.s;

final class SocialHandlers {
    private SocialHandlers() {
    }

    static void register(Api api) {
        api.enc("circle/mc/circleList", SocialHandlers::circleList);
        api.enc("circle/mc/publishCircle", SocialHandlers::publish);
        api.enc("circle/mc/clickCircle", SocialHandlers::click);
        api.enc("circle/mc/commentCircle", SocialHandlers::comment);
        api.enc("circle/mc/deleteCircle", SocialHandlers::deleteCircle);
        api.enc("circle/mc/deleteComment", SocialHandlers::deleteComment);
        api.enc("personal/mc/selectMsgIsRead", SocialHandlers::unreadCounts);
        api.enc("personal/mc/selectMsgListByType", SocialHandlers::messageList);
        api.enc("personal/mc/setAllRead", SocialHandlers::setAllRead);
        api.enc("personal/mc/deleteMsg", SocialHandlers::deleteMsg);
        api.enc("personal/mc/sendValidateNumber", SocialHandlers::sendValidateNumber);
        api.enc("personal/mc/saveLeaveWord", SocialHandlers::saveLeaveWord);
    }

    static Comparator<JsonObject> newestFirst(String idKey) {
        return Comparator.comparingLong((JsonObject o) -> Long.parseLong(s(o, idKey))).reversed();
    }

    static JsonObject circle(Req r) {
        String id = r.need("circleId", "圈子编号");
        JsonObject c = r.store.find("circles", "circleId", id);
        if (c == null) throw new ApiError("圈子不存在");
        return c;
    }

    static String nick(Store st, String userId) {
        JsonObject u = st.find("users", "userId", userId);
        return u == null ? "牧友" : s(u, "nickName");
    }

    // ---------------------------------------------------------------- circle

    /** circle/mc/circleList {currentPage, pageNum, userId (optional)} → NomadicCircleBeanRoot {dataList, pageCount}, newest first. */
    static Object circleList(Req r) {
        String me = r.opt("userId");
        List<JsonObject> all = r.store.rows("circles");
        all.sort(newestFirst("circleId"));
        JsonArray list = new JsonArray();
        for (JsonObject c : Replies.page(all, r.page(), r.pageSize())) {
            String id = s(c, "circleId");
            JsonObject author = r.store.find("users", "userId", s(c, "userId"));
            JsonArray imgs = new JsonArray();
            for (String img : s(c, "pubImg").split(",")) if (!img.trim().isEmpty()) imgs.add(r.abs(img.trim()));
            JsonArray comments = new JsonArray();
            for (JsonObject cm : r.store.where("circleComments", "circleId", id)) comments.add(commentBean(r.store, cm));
            boolean liked = me != null && !r.store.where("circleClicks", o -> id.equals(s(o, "circleId")) && me.equals(s(o, "userId"))).isEmpty();
            list.add(obj(
                    "circleId", id,
                    "pubNickName", s(author, "nickName"),
                    "headImgUrl", r.abs(s(author, "headImg").isEmpty() ? UserHandlers.DEFAULT_HEAD : s(author, "headImg")),
                    "pubTime", s(c, "pubTime"),
                    "cricleContent", s(c, "pubContent"),
                    "imgList", imgs,
                    "clickNum", String.valueOf(r.store.where("circleClicks", "circleId", id).size()),
                    "isClick", liked ? "0" : "1",
                    "commentNum", String.valueOf(comments.size()),
                    "commentList", comments,
                    "isMine", s(c, "userId").equals(me) ? "0" : "1"));
        }
        return obj("dataList", list, "pageCount", Replies.pageCount(all.size(), r.pageSize()));
    }

    static JsonObject commentBean(Store st, JsonObject cm) {
        return obj(
                "circleCommentId", Long.parseLong(s(cm, "circleCommentId")),
                "circleId", Long.parseLong(s(cm, "circleId")),
                "commentType", s(cm, "commentType"),
                "commentUserId", s(cm, "commentUserId"),
                "commentName", nick(st, s(cm, "commentUserId")),
                "beCommentUserId", Long.parseLong(s(cm, "beCommentUserId")),
                "beCommentName", nick(st, s(cm, "beCommentUserId")),
                "commentContent", s(cm, "commentContent"),
                "ctime", s(cm, "ctime"),
                "isDel", "0");
    }

    /** circle/mc/publishCircle {userId, title, pubContent, imgList (comma-joined upload URLs)}: text or pictures needed. */
    static Object publish(Req r) {
        JsonObject u = r.user();
        String content = r.opt("pubContent", "");
        List<String> imgs = new ArrayList<>();
        for (String img : r.opt("imgList", "").split(",")) if (!img.trim().isEmpty()) imgs.add(r.server.rel(img.trim()));
        if (content.isEmpty() && imgs.isEmpty()) throw new ApiError("请填写认养的乐趣");
        if (content.length() > 500) throw new ApiError("内容不能超过500字");
        if (imgs.size() > 9) throw new ApiError("最多上传9张图片");
        JsonObject c = r.store.insert("circles", "circleId", obj("userId", s(u, "userId"), "title", r.opt("title", ""),
                "pubContent", content, "pubImg", String.join(",", imgs), "pubTime", Store.now()));
        return obj("circleId", s(c, "circleId"));
    }

    /** circle/mc/clickCircle {clickUserId, beClickId}: likes the post, or takes the like back → {isClick: "0" liked, "1" not}. */
    static Object click(Req r) {
        JsonObject u = r.user("clickUserId");
        String id = r.need("beClickId", "圈子编号");
        if (r.store.find("circles", "circleId", id) == null) throw new ApiError("圈子不存在");
        String me = s(u, "userId");
        List<JsonObject> mine = r.store.where("circleClicks", o -> id.equals(s(o, "circleId")) && me.equals(s(o, "userId")));
        if (!mine.isEmpty()) {
            for (JsonObject o : mine) r.store.delete("circleClicks", o);
            return obj("isClick", "1");
        }
        r.store.insert("circleClicks", "circleClickId", obj("circleId", id, "userId", me));
        return obj("isClick", "0");
    }

    /**
     * circle/mc/commentCircle {circleId, commentType "1" on the post | "2" reply, commentUserId, beCommentId (the post
     * for "1", the user replied to for "2"), commentContent} → CommentBean. The one commented on gets a message (msgType 10).
     */
    static Object comment(Req r) {
        JsonObject c = circle(r);
        String type = r.need("commentType", "评论类型");
        JsonObject u = r.user("commentUserId");
        String text = r.need("commentContent", "评论内容");
        String target;
        if ("1".equals(type)) {
            target = s(c, "userId");
        } else if ("2".equals(type)) {
            target = r.need("beCommentId", "被回复人");
            if (r.store.find("users", "userId", target) == null) throw new ApiError("被回复人不存在");
        } else {
            throw new ApiError("评论类型不正确");
        }
        JsonObject cm = r.store.insert("circleComments", "circleCommentId", obj("circleId", s(c, "circleId"), "commentType", type,
                "commentUserId", s(u, "userId"), "beCommentUserId", target, "commentContent", text, "ctime", Store.now()));
        if (!target.equals(s(u, "userId"))) {
            r.store.insert("messages", "msgId", obj("userId", target, "msgType", "10", "typeId", s(c, "circleId"),
                    "msgTitle", s(u, "nickName") + ("1".equals(type) ? "评论了您的圈子" : "回复了您"), "imgUrl", "",
                    "ctime", Store.now(), "isRead", "0"));
        }
        return commentBean(r.store, cm);
    }

    /** circle/mc/deleteCircle {circleId}: the post with its likes and comments. */
    static Object deleteCircle(Req r) {
        JsonObject c = circle(r);
        String id = s(c, "circleId");
        for (String t : new String[]{"circleClicks", "circleComments"}) {
            for (JsonObject o : r.store.where(t, "circleId", id)) r.store.delete(t, o);
        }
        r.store.delete("circles", c);
        return null;
    }

    /** circle/mc/deleteComment {circleCommentId}. */
    static Object deleteComment(Req r) {
        JsonObject cm = r.store.find("circleComments", "circleCommentId", r.need("circleCommentId", "评论编号"));
        if (cm == null) throw new ApiError("评论不存在");
        r.store.delete("circleComments", cm);
        return null;
    }

    // ---------------------------------------------------------------- messages

    /** The message centre's kind of a msgType: "1" system (1, 12), "2" shop (2, 9, 11), "3" pasture (the rest). */
    static String kind(String msgType) {
        switch (msgType) {
            case "1": case "12": return "1";
            case "2": case "9": case "11": return "2";
            default: return "3";
        }
    }

    static List<JsonObject> messages(Req r, String userId, String kind) {
        List<JsonObject> l = r.store.where("messages", o -> userId.equals(s(o, "userId")) && (kind == null || kind.equals(kind(s(o, "msgType")))));
        l.sort(newestFirst("msgId"));
        return l;
    }

    static String kindParam(Req r, String key) {
        String k = r.need(key, "消息类型");
        if (!k.matches("[123]")) throw new ApiError("消息类型不正确");
        return k;
    }

    /** personal/mc/selectMsgIsRead {userId} → MyMessageBean {sysNum, goodsNum, fieldNum}: unread counts. */
    static Object unreadCounts(Req r) {
        String me = s(r.user(), "userId");
        int[] n = new int[4];
        for (JsonObject m : messages(r, me, null)) if ("0".equals(s(m, "isRead"))) n[Integer.parseInt(kind(s(m, "msgType")))]++;
        return obj("sysNum", n[1], "goodsNum", n[2], "fieldNum", n[3]);
    }

    /** personal/mc/selectMsgListByType {userId, msgtype "1"|"2"|"3", currentPage, pageNum} → MyMessageListBean. */
    static Object messageList(Req r) {
        String me = s(r.user(), "userId");
        List<JsonObject> all = messages(r, me, kindParam(r, "msgtype"));
        return Replies.paged(all, r, m -> obj("msgType", s(m, "msgType"), "typeId", s(m, "typeId"), "msgTitle", s(m, "msgTitle"),
                "ctimeVal", s(m, "ctime"), "isRead", s(m, "isRead"), "imgUrl", r.abs(s(m, "imgUrl"))));
    }

    /** personal/mc/setAllRead {userId, msgType "1"|"2"|"3"}. */
    static Object setAllRead(Req r) {
        String me = s(r.user(), "userId");
        for (JsonObject m : messages(r, me, kindParam(r, "msgType"))) m.addProperty("isRead", "1");
        return null;
    }

    /** personal/mc/deleteMsg {userId, msgItem "msgType_typeId"}. */
    static Object deleteMsg(Req r) {
        String me = s(r.user(), "userId");
        String item = r.need("msgItem", "消息");
        List<JsonObject> hit = r.store.where("messages", o -> me.equals(s(o, "userId")) && item.equals(s(o, "msgType") + "_" + s(o, "typeId")));
        if (hit.isEmpty()) throw new ApiError("消息不存在");
        for (JsonObject m : hit) r.store.delete("messages", m);
        return null;
    }

    // ---------------------------------------------------------------- leaving a message

    private static final Random RANDOM = new Random();

    /** personal/mc/sendValidateNumber {userId} → {randomCode: URL of a fresh captcha image}; the code is kept per user. */
    static Object sendValidateNumber(Req r) {
        String me = s(r.user(), "userId");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        r.store.settings("captchas").addProperty(me, code);
        System.out.println("[captcha] " + me + " → " + code);
        return obj("randomCode", r.abs("captcha/" + me + ".png?v=" + System.nanoTime()));
    }

    /** The captcha code last drawn for the user, or "". */
    static String captcha(Store st, String userId) {
        return s(st.settings("captchas"), userId);
    }

    /**
     * personal/mc/saveLeaveWord {userId, type 1 投诉 | 2 询问 | 3 售后, orderNum, title, leaveContent, imgList, valCode}:
     * a row in leaveWords; the captcha must match and is used up.
     */
    static Object saveLeaveWord(Req r) {
        String me = s(r.user(), "userId");
        String type = r.need("type", "留言类型");
        if (!type.matches("[123]")) throw new ApiError("留言类型不正确");
        String orderNum = r.need("orderNum", "订单编号");
        String title = r.need("title", "留言主题");
        String content = r.need("leaveContent", "留言内容");
        String code = r.need("valCode", "验证码");
        if (!code.equals(captcha(r.store, me))) throw new ApiError("验证码错误");
        r.store.settings("captchas").remove(me);
        List<String> imgs = new ArrayList<>();
        for (String img : r.opt("imgList", "").split(",")) if (!img.trim().isEmpty()) imgs.add(r.abs(r.server.rel(img.trim())));
        JsonObject lw = r.store.insert("leaveWords", "leaveWordId", obj("userId", me, "type", type, "orderNum", orderNum,
                "title", title, "content", content, "imgs", String.join(",", imgs), "ctime", Store.now(), "reply", "", "replyTime", ""));
        return obj("leaveWordId", s(lw, "leaveWordId"));
    }

    // 3x5 digit glyphs, one row of 3 bits per entry
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    /** GET ymqyservice/captcha/<userId>.png: the user's captcha code drawn as a PNG, or null when none was sent. */
    static byte[] captchaPng(Store st, String userId) throws IOException {
        String code = captcha(st, userId);
        if (code.isEmpty()) return null;
        int cell = 6;
        BufferedImage img = new BufferedImage(code.length() * 4 * cell + cell, 7 * cell, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, 0xEEF3E8);
        for (int i = 0; i < code.length(); i++) {
            int[] g = DIGITS[code.charAt(i) - '0'];
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if ((g[row] >> (2 - col) & 1) == 0) continue;
                    for (int dx = 0; dx < cell; dx++) for (int dy = 0; dy < cell; dy++) {
                        img.setRGB(cell + (i * 4 + col) * cell + dx, cell + row * cell + dy, 0x2E7D32);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
