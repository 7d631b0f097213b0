/*
 * Plain holder for one weather reading: air quality, day image, local date and temperature. Each
 * is kept as a String and returned unchanged.
 */
package com.bm.ymqy.home.entitys;

public class WeatherBean {

    private String airQuality;
    private String dayImg;
    private String localDate;
    /**
     * Raw text with no parsing; null until set.
     */
    private String temper;

    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public String getDayImg() {
        return dayImg;
    }

    public void setDayImg(String dayImg) {
        this.dayImg = dayImg;
    }

    public String getLocalDate() {
        return localDate;
    }

    public void setLocalDate(String localDate) {
        this.localDate = localDate;
    }

    public String getTemper() {
        return temper;
    }

    public void setTemper(String temper) {
        this.temper = temper;
    }
}
