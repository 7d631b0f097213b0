/*
 * Checks the weather screen against the weather-and-environment endpoint. It covers the three day
 * columns, the weekday label, the high and low arrays given to the two-line chart, and the
 * environment grid. Expected day values are read from the same endpoint the screen calls, so the
 * display is compared with the data rather than with fixed numbers. The exceptions are the title
 * and the grid's first cell.
 */
package com.bm.ymqy.home.activity;

import android.support.v7.widget.RecyclerView;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The weather screen: three days, their high/low curve and the farm environment. */
public class WeatherDayActivityTest extends AppTestBase {

    @Test
    public void showsThreeDaysTheirCurveAndTheFarmEnvironment() throws Exception {
        // Home's weather strip starts it without extras (HomeActivityTest follows that click).
        WeatherDayActivity weather = open(WeatherDayActivity.class);
        // The first date column filling in is taken as the sign that the reply has been applied.
        waitUntil(() -> text(weather, R.id.tv_today1).length() > 0);
        assertEquals("青海湖", text(weather, R.id.tv_center));

        // data arrives as a JSON string and is parsed a second time.
        JSONObject data = new JSONObject(new JSONObject(server.call("homepage/mc/getWeatherAndOtherParam",
                Collections.<String, String>emptyMap())).getString("data"));
        JSONArray days = data.getJSONArray("weatherList");
        int[] dates = {R.id.tv_today1, R.id.tv_today2, R.id.tv_today3};
        int[] texts = {R.id.tv_weather1, R.id.tv_weather2, R.id.tv_weather3};
        int[] high = new int[3];
        int[] low = new int[3];
        for (int i = 0; i < 3; i++) {
            JSONObject day = days.getJSONObject(i);
            assertEquals(day.getString("dateTime"), text(weather, dates[i]));
            assertEquals(day.getString("textDay"), text(weather, texts[i]));
            // Stored temperatures carry a degree sign, so a value such as 18° becomes 18 to match
            // the chart's plain int arrays.
            high[i] = Integer.parseInt(day.getString("highTemper").replace("°", ""));
            low[i] = Integer.parseInt(day.getString("lowTemper").replace("°", ""));
        }
        // The weekday label shows the third day's name.
        assertEquals(days.getJSONObject(2).getString("dateName"), text(weather, R.id.tv_weekday));
        Object chart = weather.findViewById(R.id.doubleline);
        assertArrayEquals(high, (int[]) ReflectionHelpers.getField(chart, "tempDay"));
        assertArrayEquals(low, (int[]) ReflectionHelpers.getField(chart, "tempNight"));

        RecyclerView grid = weather.findViewById(R.id.rv_list);
        // The grid holds nine environment values, and its first cell is checked for its title and
        // value.
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals("空气温度", text(grid.getChildAt(0), R.id.tv_title));
        assertEquals("12℃", text(grid.getChildAt(0), R.id.tv_value));
    }
}
