/*
 * Wraps one page of the circle list: dataList holds the posts and is null until set, and pageCount
 * holds the number of pages and is 0 until set.
 */
package com.bm.ymqy.social.entitys;

import java.util.List;

/**
 * desc:游牧圈列表 paging envelope of circle/mc/circleList.
 */
public class NomadicCircleBeanRoot {

    private List<NomadicCircleBean> dataList;
    private int pageCount;

    public List<NomadicCircleBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<NomadicCircleBean> dataList) {
        this.dataList = dataList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
