/*
 * One page of adoption orders: dataList holds the AdoptSheepBean entries of the current page, next
 * to the paging counters count, currentPage and pageCount.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

/**
 * @describe <领养订单> 实体类
 */
public class AdoptOrderBean {
    private int count ;
    private int currentPage ;
    /**
     * The getter returns the same list reference that was set, and it is null until set; the int
     * counters stay 0 until set.
     */
    private List<AdoptSheepBean> dataList ;
    private int pageCount ;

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

    public void setDataList(List<AdoptSheepBean> dataList) {
        this.dataList = dataList;
    }
    public List<AdoptSheepBean> getDataList() {
        return dataList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
    public int getPageCount() {
        return pageCount;
    }

}
