/*
 * Holds one page of ManagementExpenseSheepBean entries with count, currentPage and pageCount ints;
 * each is set and read alone with no cross-check, and unset ints read 0.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class ManagementExpenseBean {

    private int count;
    private int currentPage;
    private int pageCount;
    /**
     * Null until setDataList runs; the getter returns this same reference rather than a copy.
     */
    private List<ManagementExpenseSheepBean> dataList;

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setDataList(List<ManagementExpenseSheepBean> dataList) {
        this.dataList = dataList;
    }

    public List<ManagementExpenseSheepBean> getDataList() {
        return dataList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

}
