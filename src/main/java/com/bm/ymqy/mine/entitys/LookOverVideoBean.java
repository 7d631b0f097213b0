/*
 * Holds one page of LookOverVideoBeen entries plus three int counters, each reached only through
 * its own setter and getter with no checks between them; unset ints read 0.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class LookOverVideoBean {

    private int count;
    private int currentPage;
    private int pageCount;
    /**
     * Null until setDataList runs; getDataList returns this same list reference.
     */
    private List<LookOverVideoBeen> dataList;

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

    public void setDataList(List<LookOverVideoBeen> dataList) {
        this.dataList = dataList;
    }

    public List<LookOverVideoBeen> getDataList() {
        return dataList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

}
