/*
 * Wraps one page of NotUsedCardBean entries together with three int paging figures, all set and
 * read through plain accessors.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class NotUsedCardListBean {

    /**
     * The int fields start at 0, so an unset object reads as page 0 of 0, and nothing checks
     * currentPage against pageCount.
     */
    private int currentPage;
    private int count;
    private int pageCount;
    private List<NotUsedCardBean> dataList;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getDataList.
     */
    public void setDataList(List<NotUsedCardBean> dataList) {
        this.dataList = dataList;
    }

    public List<NotUsedCardBean> getDataList() {
        return dataList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }
}
