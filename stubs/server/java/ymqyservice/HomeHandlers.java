/*
 * Stand-in for the app's backend (ymqyservice): the farm home page's endpoints (homepage/mc/...):
 * weather, the message ticker, the user's adopted sheep on the meadow, one sheep's card, and the
 * three-day forecast with the farm environment.
 */
package ymqyservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

import static ymqyservice.Replies.obj;
import static ymqyservice.Store.s;

final class HomeHandlers {
    private HomeHandlers() {
    }

    static void register(Api api) {
        api.enc("homepage/mc/getweather", HomeHandlers::weather);
        api.enc("homepage/mc/getWeatherAndOtherParam", HomeHandlers::weatherAndOther);
        api.enc("homepage/mc/selectMcMainMsg", HomeHandlers::mainMessages);
        api.enc("homepage/mc/appointListByUser", HomeHandlers::appointList);
        api.enc("homepage/mc/sheepDetailById", HomeHandlers::sheepDetail);
    }

    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    static String weekday(LocalDate d) {
        return WEEK[d.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue()];
    }

    /** The forecast entry for a day: seed weather.forecast is a cycle of days, indexed by the date. */
    static JsonObject forecast(Store st, LocalDate day) {
        JsonElement f = st.settings("weather").get("forecast");
        if (f == null || !f.isJsonArray() || f.getAsJsonArray().size() == 0) throw new ApiError(2, "暂无天气数据");
        JsonArray a = f.getAsJsonArray();
        return a.get((int) Math.floorMod(day.toEpochDay(), (long) a.size())).getAsJsonObject();
    }

    static String icon(Req r, JsonObject day) {
        return r.abs("img/weather/" + s(day, "icon") + ".png");
    }

    /** homepage/mc/getweather {} → WeatherBean {localDate, airQuality, temper, dayImg}: today's weather. */
    static Object weather(Req r) {
        LocalDate today = r.store.today();
        JsonObject w = r.store.settings("weather");
        JsonObject day = forecast(r.store, today);
        return obj(
                "localDate", today.format(DateTimeFormatter.ofPattern("MM月dd日")) + " " + weekday(today),
                "airQuality", s(day, "airQuality").isEmpty() ? s(w, "airQuality") : s(day, "airQuality"),
                "temper", s(day, "low") + "~" + s(day, "high") + "℃",
                "dayImg", icon(r, day),
                "textDay", s(day, "textDay"),
                "place", s(w, "place"));
    }

    /**
     * homepage/mc/getWeatherAndOtherParam {} → AcWeatherBean {weatherList: 3 days {dateTime, dateName, textDay,
     * dayImg, highTemper "18°", lowTemper "5°"}, itemList: farm environment {itemName, itemVal}}.
     */
    static Object weatherAndOther(Req r) {
        LocalDate today = r.store.today();
        JsonArray days = new JsonArray();
        for (int i = 0; i < 3; i++) {
            LocalDate d = today.plusDays(i);
            JsonObject day = forecast(r.store, d);
            days.add(obj(
                    "dateTime", d.format(DateTimeFormatter.ofPattern("MM/dd")),
                    "dateName", i == 0 ? "今天" : i == 1 ? "明天" : weekday(d),
                    "textDay", s(day, "textDay"),
                    "dayImg", icon(r, day),
                    "highTemper", s(day, "high") + "°",
                    "lowTemper", s(day, "low") + "°"));
        }
        JsonArray items = new JsonArray();
        for (JsonObject e : r.store.rows("environment")) {
            items.add(obj("itemName", s(e, "itemName"), "itemVal", s(e, "itemVal")));
        }
        return obj("place", s(r.store.settings("weather"), "place"), "weatherList", days, "itemList", items);
    }

    /**
     * homepage/mc/selectMcMainMsg {userId} → MsgBean {msgList: [{levelType, msgContent}]}: the farm's messages for
     * everyone and for this user (table mainMessages; its seed keeps one for everyone, as the home ticker needs one).
     * levelType is a weight (how often the ticker shows it).
     */
    static Object mainMessages(Req r) {
        String userId = r.opt("userId");
        JsonArray list = new JsonArray();
        for (JsonObject m : r.store.rows("mainMessages")) {
            String to = s(m, "userId");
            if (to.isEmpty() || to.equals(userId)) {
                list.add(obj("levelType", s(m, "levelType").isEmpty() ? "1" : s(m, "levelType"), "msgContent", s(m, "msgContent")));
            }
        }
        return obj("msgList", list);
    }

    /**
     * homepage/mc/appointListByUser {userId} → HomeSheepBean {appointNum, nowDay, appointList: [{appointName, appointOrderId,
     * appointSheepId}]}, also MyAdoptBean (fieldName; the list's rows are FarmHandlers.card's AppointBean).
     */
    static Object appointList(Req r) {
        JsonObject user = r.user();
        List<JsonObject> mine = FarmHandlers.adopted(r.store, s(user, "userId"));
        JsonArray list = new JsonArray();
        for (JsonObject a : mine) {
            list.add(FarmHandlers.card(r, a));
        }
        return obj("appointNum", String.valueOf(mine.size()), "nowDay", r.store.today().format(Store.DAY),
                "fieldName", FarmHandlers.fieldName(user), "appointList", list);
    }

    /**
     * homepage/mc/sheepDetailById {appointSheepId} → SheepDetailBean {nickName, sex, classifyName, age, weight,
     * remainDays, manageEndTime, sheepImg}.
     */
    static Object sheepDetail(Req r) {
        String id = r.need("appointSheepId", "认养羊编号");
        JsonObject a = r.store.find("appointments", "appointSheepId", id);
        if (a == null) throw new ApiError("认养的羊不存在");
        JsonObject sheep = r.store.find("sheep", "sheepId", s(a, "sheepId"));
        JsonObject kind = sheep == null ? null : r.store.find("sheepClasses", "classifyId", s(sheep, "classifyId"));
        LocalDate end = r.store.date(s(a, "manageEndDate"));
        return obj(
                "appointSheepId", id,
                "nickName", s(a, "appointName"),
                "sex", s(sheep, "sex"),
                "classifyName", s(kind, "classifyName"),
                "age", age(r.store, r.store.date(s(sheep, "birthDate"))),
                "weight", weight(s(sheep, "weight")),
                "remainDays", String.valueOf(remainDays(r.store, a)),
                "manageEndTime", end == null ? "" : end.format(Store.DAY),
                "sheepImg", r.abs(s(sheep, "sheepImg")));
    }

    /** Days left until the appointment's manageEndDate (never below 0). */
    static long remainDays(Store st, JsonObject appointment) {
        LocalDate end = st.date(s(appointment, "manageEndDate"));
        if (end == null) return 0;
        return Math.max(0, ChronoUnit.DAYS.between(st.today(), end));
    }

    /** "8个月", "1岁3个月", "2岁". */
    static String age(Store st, LocalDate birth) {
        if (birth == null) return "";
        Period p = Period.between(birth, st.today());
        if (p.isNegative()) return "0个月";
        if (p.getYears() == 0) return p.getMonths() == 0 ? p.getDays() + "天" : p.getMonths() + "个月";
        return p.getYears() + "岁" + (p.getMonths() > 0 ? p.getMonths() + "个月" : "");
    }

    static String weight(String w) {
        return w.isEmpty() || !w.matches("[0-9.]+") ? w : w + "kg";
    }
}
