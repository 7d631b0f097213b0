/*
 * One page of used coupons: dataList holds AlreadyUsedCardBean entries next to the paging counters
 * count, currentPage and pageCount, all set and read without checks.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

/**
 * @describe  <已使用的代金券、优惠券列表> 实体类
 */
public class AlreadyUsedCardListBean {
    private int count ;
    private int currentPage ;
    /**
     * The list is stored and returned as the same reference and is null until set, while the
     * counters start at 0.
     */
    private List<AlreadyUsedCardBean> dataList ;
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

    public void setDataList(List<AlreadyUsedCardBean> dataList) {
        this.dataList = dataList;
    }
    public List<AlreadyUsedCardBean> getDataList() {
        return dataList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
    public int getPageCount() {
        return pageCount;
    }
}
