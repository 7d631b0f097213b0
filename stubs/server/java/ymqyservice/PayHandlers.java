/*
 * Stand-in for the app's backend (ymqyservice): payment. The plain posts ymqyservice/api/alipay/getAliOrderInfo
 * and ymqyservice/api/wxpay/getWxOrderInfo build the order body for Alipay / the WeChat pay request from
 * the order fields sent {body, subject, out_trade_no, timeout_express, total_amount}; nothing is signed
 * for real and no order becomes paid. personal/mc/selectPayInfo and setPayMethod keep the user's default
 * pay method (users.payMethod: "1" WeChat, "2" Alipay, "3" UnionPay).
 */
package ymqyservice;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import static ymqyservice.Replies.obj;
import static ymqyservice.Store.s;

final class PayHandlers {
    private PayHandlers() {
    }

    /** The WeChat app id the app registers with (PayActivity, WXPayEntryActivity). */
    static final String WX_APP_ID = "YOUR_WX_APP_ID";

    static void register(Api api) {
        api.plain("ymqyservice/api/alipay/getAliOrderInfo", PayHandlers::aliOrder);
        api.plain("ymqyservice/api/wxpay/getWxOrderInfo", PayHandlers::wxOrder);
        api.enc("personal/mc/selectPayInfo", r -> obj("payDefault", s(r.user(), "payMethod")));
        api.enc("personal/mc/setPayMethod", PayHandlers::setPayMethod);
    }

    /** The order fields every pay request needs: the order number and a positive amount of at most two decimals. */
    static JsonObject order(Req r) {
        String no = r.need("out_trade_no", "订单号");
        String amount = r.need("total_amount", "支付金额");
        try {
            BigDecimal a = new BigDecimal(amount);
            if (a.signum() <= 0 || a.scale() > 2) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw new ApiError("支付金额不正确");
        }
        return obj("out_trade_no", no, "total_amount", amount, "subject", r.need("subject", "订单标题"),
                "body", r.opt("body", ""), "timeout_express", r.opt("timeout_express", "30m"),
                "product_code", "QUICK_MSECURITY_PAY");
    }

    /** → {body: the Alipay order string (unsigned)}. */
    static Object aliOrder(Req r) {
        String biz = Replies.GSON.toJson(order(r));
        String body = "app_id=ymqy-standin&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), StandardCharsets.UTF_8)
                + "&version=1.0";
        return obj("body", body);
    }

    /** → WxPayBean {appid, partnerid, prepayid, package, noncestr, timestamp, sign}. */
    static Object wxOrder(Req r) {
        JsonObject o = order(r);
        return obj("appid", WX_APP_ID, "partnerid", "1900000000", "prepayid", "wx" + s(o, "out_trade_no"),
                "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "UNSIGNED");
    }

    static Object setPayMethod(Req r) {
        JsonObject u = r.user();
        String m = r.need("payMethod", "支付方式");
        if (!m.matches("[123]")) throw new ApiError("支付方式不正确");
        u.addProperty("payMethod", m);
        return null;
    }
}
