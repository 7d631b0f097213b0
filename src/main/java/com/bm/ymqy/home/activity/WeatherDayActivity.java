/*
 * Shows a three-day weather screen with three day panels, a two-line temperature chart and a
 * three-column grid of named values. On start the activity builds an empty list, shares it with
 * WeatherDayAdapter and asks the presenter to load data. Results arrive through
 * initData(AcWeatherBean), which appends grid items, passes the high and low temperatures to the
 * chart and fills the panels from the first three weather entries.
 */
package com.bm.ymqy.home.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.widget.LineChartViewDouble;
import com.bm.ymqy.home.adapter.WeatherDayAdapter;
import com.bm.ymqy.home.entitys.AcWeatherBean;
import com.bm.ymqy.home.presenter.WeatherContract;
import com.bm.ymqy.home.presenter.WeatherPresenter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class WeatherDayActivity extends BaseActivity<WeatherContract.View, WeatherPresenter>
        implements WeatherContract.View {

    @BindView(R.id.tv_today1)
    TextView tvToday1;
    @BindView(R.id.tv_weather1)
    TextView tvWeather1;
    @BindView(R.id.iv_weather1)
    ImageView ivWeather1;
    @BindView(R.id.tv_today2)
    TextView tvToday2;
    @BindView(R.id.tv_weather2)
    TextView tvWeather2;
    @BindView(R.id.iv_weather2)
    ImageView ivWeather2;
    @BindView(R.id.tv_weekday)
    TextView tvWeekday;
    @BindView(R.id.tv_today3)
    TextView tvToday3;
    @BindView(R.id.tv_weather3)
    TextView tvWeather3;
    @BindView(R.id.iv_weather3)
    ImageView ivWeather3;
    @BindView(R.id.doubleline)
    LineChartViewDouble doubleline;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Passed by reference to dayAdapter, so items added here appear in the grid once
     * notifyDataSetChanged is called.
     */
    private List<AcWeatherBean.ItemListBean> list;
    private WeatherDayAdapter dayAdapter;


    @Override
    protected WeatherPresenter getPresenter() {
        return new WeatherPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        setStatusBarColor(R.color.base_green);
        setTitleName("青海湖");

        // Three items per row in the item grid.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSmoothScrollbarEnabled(false);
        rvList.setLayoutManager(manager);
        list = new ArrayList<>();
        dayAdapter = new WeatherDayAdapter(this, R.layout.item_weather, list);
        rvList.setAdapter(dayAdapter);
        // Runs last so that the list and adapter already exist when results reach initData.
        mPresenter.initData();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_weather;
    }

    @Override
    public void initData(AcWeatherBean bean) {
        // A null bean leaves the screen unchanged. Items are appended rather than replaced, so
        // each call adds to what the grid already shows.
        if (bean != null) {
            list.addAll(bean.getItemList());
            dayAdapter.notifyDataSetChanged();
            // There is one slot per day for the chart. The loop writes one slot per weather entry,
            // and the panels below read entries 0 to 2, so the weather list is expected to hold
            // exactly three entries.
            int[] high = new int[3];
            int[] low = new int[3];
            for (int i = 0; i < bean.getWeatherList().size(); i++) {
                // Strips the degree sign before parsing: "12°" becomes "12" and then 12, and "-3°"
                // becomes -3. Any other non-digit text makes parseInt throw NumberFormatException.
                high[i] = Integer.parseInt(bean.getWeatherList().get(i).getHighTemper().replace("°", ""));
                low[i] = Integer.parseInt(bean.getWeatherList().get(i).getLowTemper().replace("°", ""));
            }
            doubleline.setTempDay(high);
            doubleline.setTempNight(low);
            // Requests a redraw so the chart paints with the new arrays.
            doubleline.invalidate();

            tvToday1.setText(bean.getWeatherList().get(0).getDateTime());
            tvToday2.setText(bean.getWeatherList().get(1).getDateTime());
            tvToday3.setText(bean.getWeatherList().get(2).getDateTime());

            tvWeather1.setText(bean.getWeatherList().get(0).getTextDay());
            tvWeather2.setText(bean.getWeatherList().get(1).getTextDay());
            tvWeather3.setText(bean.getWeatherList().get(2).getTextDay());

            // The placeholder shows while the image loads, and the same drawable is used if
            // loading fails.
            Glide.with(this).load(bean.getWeatherList().get(0).getDayImg()).placeholder(R.drawable.icon_qin)
                    .error(R.drawable.icon_qin).into(ivWeather1);
            Glide.with(this).load(bean.getWeatherList().get(1).getDayImg()).placeholder(R.drawable.icon_qin)
                    .error(R.drawable.icon_qin).into(ivWeather2);
            Glide.with(this).load(bean.getWeatherList().get(2).getDayImg()).placeholder(R.drawable.icon_qin)
                    .error(R.drawable.icon_qin).into(ivWeather3);

            // The weekday label comes from the third entry only.
            tvWeekday.setText(bean.getWeatherList().get(2).getDateName());
        }
    }
}
