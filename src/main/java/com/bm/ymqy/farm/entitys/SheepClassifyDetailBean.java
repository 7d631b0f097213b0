package com.bm.ymqy.farm.entitys;

import com.bm.ymqy.mine.entitys.SheepBean;

/**
 * One sheep class as appoint/mc/selectSheepClassifyDetail answers it: the list row's picture, name and
 * price, and the adoption terms.
 */
public class SheepClassifyDetailBean extends SheepBean {
    private String classifyAge;
    private String weight;
    private String appointTime;
    private String appointRule;

    public String getClassifyAge() {
        return classifyAge;
    }

    public String getWeight() {
        return weight;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public String getAppointRule() {
        return appointRule;
    }
}
