/*
 * Holds one page of MessageInfoBean entries with count, currentPage and pageCount ints, each set
 * and read alone with no checks; unset ints read 0.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class MyMessageListBean {

    private int count;
    private int currentPage;
    private int pageCount;
    /**
     * Null until setDataList runs; getDataList returns the stored reference itself.
     */
    private List<MessageInfoBean> dataList;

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

    public void setDataList(List<MessageInfoBean> dataList) {
        this.dataList = dataList;
    }

    public List<MessageInfoBean> getDataList() {
        return dataList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

}
