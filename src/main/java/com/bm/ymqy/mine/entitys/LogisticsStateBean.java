package com.bm.ymqy.mine.entitys;

/**
 * @describe <物流状态> 实体类
 * Built in code only (LogisticsDetailActivity). isEnd: 0, 1 or 2 picks the row style in
 * LogisticsStateAdapter; state is the step text.
 */
public class LogisticsStateBean {

    private int isEnd;
    private String state;

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }
    public int getIsEnd() {
        return isEnd;
    }

    public void setState(String state) {
        this.state = state;
    }
    public String getState() {
        return state;
    }
}
