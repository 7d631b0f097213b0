package com.bm.ymqy.mine.entitys;

/**
 * @describe <羊只历史轨迹> 实体类
 * Built in code only (SheepHistoryTrajectoryFragment).
 */
public class SheepHistoryTrajectoryBean {

    private String time;

    public void setTime(String time) {
        this.time = time;
    }
    public String getTime() {
        return time;
    }
}
