package com.bm.ymqy.mine.entitys;

import java.util.List;

/**
 * @describe <我的订单列表> 实体类 (order/busi/selectOrderAll)
 * Paging envelope: dataList stays null when never set, pageCount defaults to 0.
 */
public class MyOrderListBean {

    private List<MyOrderBean> dataList;
    private int pageCount;

    public void setDataList(List<MyOrderBean> dataList) {
        this.dataList = dataList;
    }
    public List<MyOrderBean> getDataList() {
        return dataList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
    public int getPageCount() {
        return pageCount;
    }
}
