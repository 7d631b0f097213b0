package com.bm.ymqy.common.views.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.pickerview.ArrayWheelAdapter;
import com.bm.ymqy.common.views.pickerview.OnWheelChangedListener;
import com.bm.ymqy.common.views.pickerview.ScreenInfo;
import com.bm.ymqy.common.views.pickerview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date picker shown at the bottom of the screen: year, month and day wheels with 取消 and 确定.
 * 确定 hands the picked day (at 00:00) to the {@link OnTimeSelectListener} and closes it. The day
 * wheel follows the length of the picked month.
 */
public class TimePopupWindow extends BasePopupWindow {

    /**
     * The fields the picker shows.
     */
    public enum Type {
        /**
         * Year, month and day.
         */
        YEAR_MONTH_DAY
    }

    /**
     * Receives the picked date.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView wv_year;
    private final WheelView wv_month;
    private final WheelView wv_day;
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private OnTimeSelectListener timeSelectListener;

    /**
     * @param type the fields shown; the date is the only one there is
     */
    public TimePopupWindow(Context context, Type type) {
        super(context, R.layout.common_pw_time, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.common_popup_bottom_anim);
        View view = getConentView();
        wv_year = (WheelView) view.findViewById(R.id.year_time);
        wv_month = (WheelView) view.findViewById(R.id.month_time);
        wv_day = (WheelView) view.findViewById(R.id.day_time);

        int textSize = new ScreenInfo(context).getHeight() / 120 * 3;
        for (WheelView wheel : new WheelView[]{wv_year, wv_month, wv_day}) {
            if (textSize > 0) {
                wheel.TEXT_SIZE = textSize;
            }
            wheel.setCyclic(false);
            wheel.setVisibleItems(5);
        }
        wv_month.setCyclic(true);
        wv_day.setCyclic(true);

        List<String> months = new ArrayList<String>();
        for (int m = 1; m <= 12; m++) {
            months.add(m + "月");
        }
        wv_month.setAdapter(new ArrayWheelAdapter<String>(months));
        setYears();

        OnWheelChangedListener dayFollower = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        wv_year.addChangingListener(dayFollower);
        wv_month.addChangingListener(dayFollower);

        view.findViewById(R.id.btnCancel_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btnSubmit_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelectListener != null) {
                    timeSelectListener.onTimeSelect(getSelectedDate());
                }
                dismiss();
            }
        });
        setTime(new Date());
    }

    /**
     * Limits the year wheel to startYear..endYear (both included).
     */
    public void setRange(int startYear, int endYear) {
        int year = getSelectedYear();
        this.startYear = Math.min(startYear, endYear);
        this.endYear = Math.max(startYear, endYear);
        setYears();
        wv_year.setCurrentItem(clamp(year, this.startYear, this.endYear) - this.startYear);
        updateDays();
    }

    /**
     * Turns the wheels to date; a year outside the range is taken to its nearest end.
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        int year = clamp(calendar.get(Calendar.YEAR), startYear, endYear);
        wv_year.setCurrentItem(year - startYear);
        wv_month.setCurrentItem(calendar.get(Calendar.MONTH));
        updateDays();
        wv_day.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    private void setYears() {
        List<String> years = new ArrayList<String>();
        for (int y = startYear; y <= endYear; y++) {
            years.add(y + "年");
        }
        wv_year.setAdapter(new ArrayWheelAdapter<String>(years));
    }

    /**
     * Fills the day wheel with the days of the picked month, keeping the picked day where the
     * month has it and taking its last day otherwise.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getSelectedYear(), wv_month.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(wv_day.getCurrentItem(), days - 1);
        List<String> list = new ArrayList<String>();
        for (int d = 1; d <= days; d++) {
            list.add(d + "日");
        }
        wv_day.setAdapter(new ArrayWheelAdapter<String>(list));
        wv_day.setCurrentItem(day);
    }

    private int getSelectedYear() {
        return startYear + wv_year.getCurrentItem();
    }

    private Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getSelectedYear(), wv_month.getCurrentItem(), wv_day.getCurrentItem() + 1, 0, 0, 0);
        return calendar.getTime();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
