/*
 * Stand-in for the app's backend (ymqyservice): login, registration, SMS codes, password recovery,
 * the first profile after registering (login/user/...), and the H5 page addresses (html/h5/returnUrl).
 */
package ymqyservice;

import com.google.gson.JsonObject;

import java.util.UUID;

import static ymqyservice.Replies.obj;
import static ymqyservice.Store.s;

final class UserHandlers {
    private UserHandlers() {
    }

    static void register(Api api) {
        api.enc("login/user/smsToNoUser", UserHandlers::smsToNoUser);
        api.enc("login/user/smsToHasUser", UserHandlers::smsToHasUser);
        api.enc("login/user/register", UserHandlers::register);
        api.enc("login/user/login", UserHandlers::login);
        api.enc("login/user/registerUserInfo", UserHandlers::registerUserInfo);
        api.enc("login/user/forgetPassword", UserHandlers::forgetPassword);
        api.enc("html/h5/returnUrl", UserHandlers::returnUrl);
    }

    static final String DEFAULT_HEAD = "img/head/default.png";

    /** The UserBean the app stores (MyApplication.saveUserBean); the password itself is never sent back. */
    static JsonObject userBean(Req r, JsonObject u) {
        return obj(
                "userId", s(u, "userId"),
                "userPhone", s(u, "userPhone"),
                "nickName", s(u, "nickName"),
                "headImg", r.abs(s(u, "headImg").isEmpty() ? DEFAULT_HEAD : s(u, "headImg")),
                "tokenId", s(u, "tokenId"),
                "userCode", s(u, "userCode"),
                "userStatus", s(u, "userStatus"),
                "payMethod", s(u, "payMethod"),
                "authStatus", s(u, "authStatus"),
                "sex", s(u, "sex"),
                "birthDay", s(u, "birthDay"),
                "pwd", "");
    }

    static String phone(Req r, String... keys) {
        String p = r.any(keys);
        if (p == null) throw new ApiError("手机号不能为空");
        if (!p.matches("1\\d{10}")) throw new ApiError("手机号格式不正确");
        return p;
    }

    static JsonObject byPhone(Req r, String phone) {
        return r.store.find("users", "userPhone", phone);
    }

    /** login/user/smsToNoUser {mobile} (or userPhone): a code for a phone not registered yet. */
    static Object smsToNoUser(Req r) {
        String phone = phone(r, "mobile", "userPhone");
        if (byPhone(r, phone) != null) throw new ApiError("该手机号已注册，请直接登录");
        r.server.sendSms(phone);
        return obj("mobile", phone);
    }

    /** login/user/smsToHasUser {mobile} (or userPhone): a code for a registered phone (password recovery). */
    static Object smsToHasUser(Req r) {
        String phone = phone(r, "mobile", "userPhone");
        if (byPhone(r, phone) == null) throw new ApiError("该手机号尚未注册");
        r.server.sendSms(phone);
        return obj("mobile", phone);
    }

    /** login/user/register {userPhone, valCode, userPassword, machineNo} → UserBean of the new user. */
    static Object register(Req r) {
        String phone = phone(r, "userPhone", "mobile");
        String code = r.need("valCode", "验证码");
        String pwd = r.need("userPassword", "密码");
        if (byPhone(r, phone) != null) throw new ApiError("该手机号已注册，请直接登录");
        if (!r.server.useSmsCode(phone, code)) throw new ApiError("验证码错误或已失效");
        JsonObject u = obj(
                "userPhone", phone,
                "userPassword", pwd,
                "nickName", "牧友" + phone.substring(phone.length() - 4),
                "headImg", "",
                "sex", "",
                "birthDay", "",
                "userStatus", "0",
                "authStatus", "1",
                "payMethod", "",
                "machineNo", r.opt("machineNo", ""),
                "tokenId", UUID.randomUUID().toString().replace("-", ""),
                "createTime", r.store.today().format(Store.DAY));
        r.store.insert("users", "userId", u);
        u.addProperty("userCode", String.format("YM%06d", Long.parseLong(s(u, "userId"))));
        return userBean(r, u);
    }

    /** login/user/login {userPhone, userPassword} → UserBean, with a fresh tokenId. */
    static Object login(Req r) {
        String phone = phone(r, "userPhone", "mobile");
        String pwd = r.need("userPassword", "密码");
        JsonObject u = byPhone(r, phone);
        if (u == null) throw new ApiError("该手机号尚未注册");
        if (!pwd.equals(s(u, "userPassword"))) throw new ApiError("密码错误");
        if (!s(u, "userStatus").isEmpty() && !"0".equals(s(u, "userStatus"))) throw new ApiError("该账号已被冻结");
        u.addProperty("tokenId", UUID.randomUUID().toString().replace("-", ""));
        return userBean(r, u);
    }

    /** login/user/registerUserInfo {userId, headImg, nickName, sex, birthDay} → UserBean with the new profile. */
    static Object registerUserInfo(Req r) {
        JsonObject u = r.user();
        String nick = r.need("nickName", "昵称");
        String birth = r.opt("birthDay");
        if (birth != null && r.store.date(birth) == null) throw new ApiError("出生日期格式不正确");
        String head = r.opt("headImg");
        u.addProperty("nickName", nick);
        if (head != null) u.addProperty("headImg", r.server.rel(head));
        if (r.opt("sex") != null) u.addProperty("sex", r.opt("sex"));
        if (birth != null) u.addProperty("birthDay", birth);
        return userBean(r, u);
    }

    /** login/user/forgetPassword {mobile, valCode, newPwd, renewPwd}: sets a new password with an SMS code. */
    static Object forgetPassword(Req r) {
        String phone = phone(r, "mobile", "userPhone");
        String code = r.need("valCode", "验证码");
        String pwd = r.need("newPwd", "新密码");
        String again = r.need("renewPwd", "确认密码");
        JsonObject u = byPhone(r, phone);
        if (u == null) throw new ApiError("该手机号尚未注册");
        if (!pwd.equals(again)) throw new ApiError("两次输入的密码不一致");
        if (!r.server.useSmsCode(phone, code)) throw new ApiError("验证码错误或已失效");
        u.addProperty("userPassword", pwd);
        u.addProperty("tokenId", "");
        return obj("userPhone", phone);
    }

    /**
     * html/h5/returnUrl {type, ...} → the page's absolute URL as a plain string (callers use data as the URL).
     * Types: rows of the "pages" table (1 用户协议, 2 关于我们, 3 注册协议 in the seed); 4 system message {sysMsgId};
     * 7 circle post share {circleId, userId}.
     */
    static Object returnUrl(Req r) {
        String type = r.need("type", "页面类型");
        switch (type) {
            case "4": {
                String id = r.need("sysMsgId", "消息编号");
                if (r.store.find("sysMessages", "sysMsgId", id) == null) throw new ApiError("消息不存在");
                return r.abs("h5/sysMsg.html?sysMsgId=" + id);
            }
            case "7": {
                String id = r.need("circleId", "圈子编号");
                if (r.store.find("circles", "circleId", id) == null) throw new ApiError("圈子不存在");
                return r.abs("h5/circleShare.html?circleId=" + id + (r.opt("userId") == null ? "" : "&userId=" + r.opt("userId")));
            }
            default: {
                JsonObject page = r.store.find("pages", "type", type);
                if (page == null) throw new ApiError("页面类型不存在");
                return r.abs("h5/" + s(page, "page") + ".html");
            }
        }
    }
}
