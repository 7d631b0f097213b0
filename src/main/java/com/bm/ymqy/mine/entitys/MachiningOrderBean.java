/*
 * Holds one page of MachiningSheepBean entries with count, currentPage and pageCount ints; each
 * value is set and read on its own, and unset ints read 0.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class MachiningOrderBean {

    private int count;
    private int currentPage;
    private int pageCount;
    /**
     * Null until setDataList runs; getDataList returns the stored reference, so changes made to
     * that list show through.
     */
    private List<MachiningSheepBean> dataList;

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

    public void setDataList(List<MachiningSheepBean> dataList) {
        this.dataList = dataList;
    }

    public List<MachiningSheepBean> getDataList() {
        return dataList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }


}
