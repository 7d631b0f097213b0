/*
 * Models the weather reply as two lists of small text records: name-value pairs for the farm
 * readings and one record per forecast day. Nothing is computed here; every getter returns the
 * stored string, and each list stays null until set.
 */
package com.bm.ymqy.home.entitys;

import java.util.List;

/**
 * Reply of homepage/mc/getWeatherAndOtherParam: the farm-environment values (itemList) and the
 * forecast (weatherList, three days expected). All values are Strings; temperatures carry a "°"
 * that callers strip before parsing.
 */
public class AcWeatherBean {

    /**
     * No lookup by itemName is provided, so callers scan the list to find a given reading.
     */
    private List<ItemListBean> itemList;
    /**
     * One entry per forecast day; code that indexes it should check its size rather than count on
     * the three expected days.
     */
    private List<WeatherListBean> weatherList;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public List<WeatherListBean> getWeatherList() {
        return weatherList;
    }

    public void setWeatherList(List<WeatherListBean> weatherList) {
        this.weatherList = weatherList;
    }

    /**
     * A single reading: its label and its value, both as text.
     */
    public static class ItemListBean {

        private String itemName;
        private String itemVal;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemVal() {
            return itemVal;
        }

        public void setItemVal(String itemVal) {
            this.itemVal = itemVal;
        }
    }

    /**
     * One forecast day; dateName and dateTime are both text, and neither is parsed into a date
     * here.
     */
    public static class WeatherListBean {

        private String dateName;
        private String dateTime;
        private String dayImg;
        /**
         * Example: highTemper "25°" and lowTemper "12°" become 25 and 12 only after the degree
         * sign is stripped, so a spread of 13 needs both values stripped first.
         */
        private String highTemper;
        private String lowTemper;
        private String textDay;

        public String getDateName() {
            return dateName;
        }

        public void setDateName(String dateName) {
            this.dateName = dateName;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getDayImg() {
            return dayImg;
        }

        public void setDayImg(String dayImg) {
            this.dayImg = dayImg;
        }

        public String getHighTemper() {
            return highTemper;
        }

        public void setHighTemper(String highTemper) {
            this.highTemper = highTemper;
        }

        public String getLowTemper() {
            return lowTemper;
        }

        public void setLowTemper(String lowTemper) {
            this.lowTemper = lowTemper;
        }

        public String getTextDay() {
            return textDay;
        }

        public void setTextDay(String textDay) {
            this.textDay = textDay;
        }
    }
}
