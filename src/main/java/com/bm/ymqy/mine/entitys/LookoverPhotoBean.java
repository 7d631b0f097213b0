/*
 * Holds one page of LookOverPhotoBeen entries with count, currentPage and pageCount ints, each set
 * and read on its own with no checks linking them; unset ints read 0.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class LookoverPhotoBean {

    private int count;
    private int currentPage;
    private int pageCount;
    /**
     * Null until setDataList runs; the getter hands back this same reference.
     */
    private List<LookOverPhotoBeen> dataList;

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

    public void setDataList(List<LookOverPhotoBeen> dataList) {
        this.dataList = dataList;
    }

    public List<LookOverPhotoBeen> getDataList() {
        return dataList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

}
