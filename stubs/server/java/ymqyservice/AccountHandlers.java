/*
 * Stand-in for the app's backend (ymqyservice): the account screens' personal/mc/... calls — profile,
 * sheep and pasture names, password, phone change and unbinding, third-party bindings, real-name check.
 */
package ymqyservice;

import com.google.gson.JsonObject;

import static ymqyservice.Replies.obj;
import static ymqyservice.Store.s;

final class AccountHandlers {
    private AccountHandlers() {
    }

    /**
     * Every path goes into the encrypted table. The two sms paths share one handler and differ
     * only in whether the phone must already belong to an account.
     */
    static void register(Api api) {
        api.enc("personal/mc/selectUserInfo", AccountHandlers::selectUserInfo);
        api.enc("personal/mc/updateUserInfo", AccountHandlers::updateUserInfo);
        api.enc("personal/mc/updateSheepName", AccountHandlers::updateSheepName);
        api.enc("personal/mc/updateFieldName", AccountHandlers::updateFieldName);
        api.enc("personal/mc/updatePassword", AccountHandlers::updatePassword);
        api.enc("personal/mc/smsToOldUser", r -> sms(r, true));
        api.enc("personal/mc/smsToNewUser", r -> sms(r, false));
        api.enc("personal/mc/validateOldPhone", AccountHandlers::validateOldPhone);
        api.enc("personal/mc/updatePhone", AccountHandlers::updatePhone);
        api.enc("personal/mc/removePhone", AccountHandlers::removePhone);
        api.enc("personal/mc/selectThirdInfo", AccountHandlers::selectThirdInfo);
        api.enc("personal/mc/authCard", AccountHandlers::authCard);
    }

    /** Sex as the app codes it: 1 男, 0 女, 2 保密 (older rows hold the words). */
    static String sexCode(String sex) {
        // Maps stored words to codes, for example "男" to "1" and an empty value to "2". A value
        // already coded, such as "0", falls through unchanged, so old and new rows both come out
        // coded.
        return "男".equals(sex) ? "1" : "女".equals(sex) ? "0" : sex.isEmpty() ? "2" : sex;
    }

    /** personal/mc/selectUserInfo {userId} → MineBean and PersonalDataBean in one. */
    static Object selectUserInfo(Req r) {
        JsonObject u = r.user();
        String head = s(u, "headImg");
        // One object serves both beans. The head image falls back to the default and is made
        // absolute with r.abs. isAuth is "0" only for authStatus "0", so an empty status gives
        // "1". Province and city names are looked up from the stored ids.
        return obj("userCode", s(u, "userCode"), "nickName", s(u, "nickName"),
                "headImg", r.abs(head.isEmpty() ? UserHandlers.DEFAULT_HEAD : head),
                "isAuth", "0".equals(s(u, "authStatus")) ? "0" : "1", "sex", sexCode(s(u, "sex")),
                "birthday", s(u, "birthDay"), "profession", s(u, "profession"), "specialSign", s(u, "specialSign"),
                "provinceId", s(u, "provinceId"), "provinceName", RegionHandlers.shortName(r.store, s(u, "provinceId")),
                "cityId", s(u, "cityId"), "cityName", RegionHandlers.shortName(r.store, s(u, "cityId")),
                "fieldName", s(u, "fieldName"));
    }

    /** personal/mc/updateUserInfo {userId, headImg, nickName, sex, birthday, provinceId, cityId, profession, specialSign}. */
    static Object updateUserInfo(Req r) {
        JsonObject u = r.user();
        String nick = r.need("nickName", "昵称");
        String birth = r.opt("birthday");
        // A birthday is optional, but one that Store.date cannot read, or that lies after the
        // store's today, is refused before anything is written.
        if (birth != null && (r.store.date(birth) == null || r.store.date(birth).isAfter(r.store.today())))
            throw new ApiError("出生日期不正确");
        String sex = r.opt("sex", "2");
        // Only the codes pass here, so new rows never hold the words that sexCode converts.
        if (!sex.matches("[012]")) throw new ApiError("性别不正确");
        String province = r.opt("provinceId"), city = r.opt("cityId");
        // The city's region row must have the sent province as its pid. A city sent without a
        // provinceId always fails, because equals(null) is false.
        if (city != null && !s(r.store.find("regions", "id", city), "pid").equals(province))
            throw new ApiError("所在城市不正确");
        u.addProperty("nickName", nick);
        u.addProperty("sex", sex);
        u.addProperty("birthDay", birth == null ? "" : birth);
        // Province and city are kept as a pair: a province sent without a city is stored as empty.
        u.addProperty("provinceId", city == null ? "" : province);
        u.addProperty("cityId", city == null ? "" : city);
        u.addProperty("profession", r.opt("profession", ""));
        u.addProperty("specialSign", r.opt("specialSign", ""));
        // The image is stored through server.rel and turned back with r.abs when read. Leaving
        // headImg out keeps the old image, while the other optional fields are reset to empty.
        if (r.opt("headImg") != null) u.addProperty("headImg", r.server.rel(r.opt("headImg")));
        return null;
    }

    /** personal/mc/updateSheepName {appointSheepId, nickName}: the adopted sheep's name. */
    static Object updateSheepName(Req r) {
        JsonObject a = r.store.find("appointments", "appointSheepId", r.need("appointSheepId", "认养编号"));
        if (a == null) throw new ApiError("认养的羊不存在");
        a.addProperty("appointName", r.need("nickName", "小羊昵称"));
        return null;
    }

    /** personal/mc/updateFieldName {userId, fieldName}: the user's pasture, at most 8 characters. */
    static Object updateFieldName(Req r) {
        JsonObject u = r.user();
        String name = r.need("fieldName", "羊圈名称");
        // String length counts UTF-16 units, so eight Chinese characters pass and a ninth is
        // refused.
        if (name.length() > 8) throw new ApiError("羊圈名称最多8个字");
        u.addProperty("fieldName", name);
        return null;
    }

    /** personal/mc/updatePassword {userId, oldPassword, newPassword, reNewPassword}. */
    static Object updatePassword(Req r) {
        JsonObject u = r.user();
        String old = r.need("oldPassword", "旧密码");
        String pwd = r.need("newPassword", "新密码");
        // The confirmation is compared before the old password, so a mismatch is reported even
        // when the old password is also wrong.
        if (!pwd.equals(r.need("reNewPassword", "确认密码"))) throw new ApiError("两次输入的密码不一致");
        if (!old.equals(s(u, "userPassword"))) throw new ApiError("旧密码不正确");
        u.addProperty("userPassword", pwd);
        // Emptying tokenId drops the stored token, as updatePhone and removePhone also do.
        u.addProperty("tokenId", "");
        return null;
    }

    /** smsToOldUser / smsToNewUser {mobile}: a code for a registered (old) or a free (new) phone. */
    static Object sms(Req r, boolean registered) {
        String phone = UserHandlers.phone(r, "mobile");
        // For the old-phone code the number must already belong to an account; for the new-phone
        // code it must belong to none. The code is sent only after this check.
        boolean taken = UserHandlers.byPhone(r, phone) != null;
        if (registered && !taken) throw new ApiError("该手机号尚未注册");
        if (!registered && taken) throw new ApiError("该手机号已被绑定");
        r.server.sendSms(phone);
        return obj("mobile", phone);
    }

    /** personal/mc/validateOldPhone {userId, phone, valCode}: proves the user holds the bound phone. */
    static Object validateOldPhone(Req r) {
        JsonObject u = r.user();
        String phone = UserHandlers.phone(r, "phone");
        if (!phone.equals(s(u, "userPhone"))) throw new ApiError("该手机号不是当前绑定的手机号");
        if (!r.server.useSmsCode(phone, r.need("valCode", "验证码"))) throw new ApiError("验证码错误或已失效");
        // updatePhone requires this flag. It stays set until updatePhone succeeds and clears it.
        u.addProperty("phoneChecked", "1");
        return null;
    }

    /** personal/mc/updatePhone {userId, phone, valCode}: binds a new phone once the old one was checked. */
    static Object updatePhone(Req r) {
        JsonObject u = r.user();
        String phone = UserHandlers.phone(r, "phone");
        // The old phone must have been validated first, then the new phone must be free, and only
        // then is the code checked.
        if (!"1".equals(s(u, "phoneChecked"))) throw new ApiError("请先验证原手机号");
        if (UserHandlers.byPhone(r, phone) != null) throw new ApiError("该手机号已被绑定");
        if (!r.server.useSmsCode(phone, r.need("valCode", "验证码"))) throw new ApiError("验证码错误或已失效");
        u.addProperty("userPhone", phone);
        u.addProperty("phoneChecked", "");
        u.addProperty("tokenId", "");
        return null;
    }

    /** personal/mc/removePhone {userId}: the account loses its phone (and so its phone login). */
    static Object removePhone(Req r) {
        JsonObject u = r.user();
        if (s(u, "userPhone").isEmpty()) throw new ApiError("当前账号未绑定手机号");
        u.addProperty("userPhone", "");
        u.addProperty("tokenId", "");
        return null;
    }

    /** personal/mc/selectThirdInfo {userId} → wechat / tencent / weibo: "0" bound, "1" not (table thirdBindings). */
    static Object selectThirdInfo(Req r) {
        String id = s(r.user(), "userId");
        JsonObject o = new JsonObject();
        for (String p : new String[]{"wechat", "tencent", "weibo"}) {
            boolean bound = !r.store.where("thirdBindings", b -> id.equals(s(b, "userId")) && p.equals(s(b, "platform"))).isEmpty();
            // The flags are inverted: any thirdBindings row for this user and platform gives "0",
            // none gives "1".
            o.addProperty(p, bound ? "0" : "1");
        }
        return o;
    }

    /**
     * personal/mc/authCard {userId, realName, cardNumber, cardFrontImg, cardBackImg} → {authStatus, authMsg}:
     * "0" when the number is a valid 18-digit ID (birth date and check digit), else "1".
     */
    static Object authCard(Req r) {
        JsonObject u = r.user();
        String name = r.need("realName", "姓名");
        // Upper-casing lets a lower-case check letter x pass the pattern in validId.
        String number = r.need("cardNumber", "身份证号").toUpperCase();
        r.need("cardFrontImg", "身份证正面照");
        r.need("cardBackImg", "身份证背面照");
        // All four fields are required before this check, so a verified user who leaves one out
        // gets the missing-field error instead.
        if ("0".equals(s(u, "authStatus"))) throw new ApiError("您已通过实名认证");
        // A bad number is an ordinary reply with authStatus "1", not an ApiError, and leaves the
        // user row untouched.
        if (!validId(r, number)) return obj("authStatus", "1", "authMsg", "身份证号不正确，认证未通过");
        u.addProperty("authStatus", "0");
        u.addProperty("realName", name);
        u.addProperty("cardNumber", number);
        return obj("authStatus", "0", "authMsg", "实名认证成功");
    }

    static boolean validId(Req r, String n) {
        // The number must be seventeen digits plus a final digit or X, so the arithmetic below
        // only sees digits.
        if (!n.matches("\\d{17}[\\dX]")) return false;
        // Characters 6 to 13 are read as the birth date, so 19900307 there becomes "1990-03-07"
        // for Store.date.
        String birth = n.substring(6, 10) + "-" + n.substring(10, 12) + "-" + n.substring(12, 14);
        if (r.store.date(birth) == null) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (n.charAt(i) - '0') * w[i];
        // The weighted sum of the first 17 digits modulo 11 picks the expected last character. A
        // sum of 167 gives 167 % 11 = 2, so the number must end in X.
        return "10X98765432".charAt(sum % 11) == n.charAt(17);
    }
}
