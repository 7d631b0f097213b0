/*
 * Holds one page of a paged list of IncrementOrderBeen entries, together with the total count, the
 * current page number and the page count that describe the paging.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class IncrementOrderBean {

    /**
     * count --  列表总数
     * currentPage --  当前页
     * dataList --  列表数据
     * pageCount --  总页数
     */

    private int count;
    private int currentPage;
    private int pageCount;
    /**
     * The list reference is stored and returned as is, with no copy, so it may be null, and
     * changes made through the list returned by getDataList are seen by this object.
     */
    private List<IncrementOrderBeen> dataList;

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

    public void setDataList(List<IncrementOrderBeen> dataList) {
        this.dataList = dataList;
    }

    public List<IncrementOrderBeen> getDataList() {
        return dataList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

}
