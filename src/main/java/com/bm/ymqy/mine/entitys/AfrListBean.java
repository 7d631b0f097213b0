/*
 * One page of the refund list: dataList holds AfrBean entries, alongside count, currentPage and
 * pageCount.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

/**
 * @describe <售后列表> 实体类
 */
public class AfrListBean {
private int count ;
private int currentPage ;
/**
 * Null until set, while the int counters default to 0.
 */
private List<AfrBean> dataList ;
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

public void setDataList(List<AfrBean> dataList) {
this.dataList = dataList;
}
public List<AfrBean> getDataList() {
return dataList;
}

public void setPageCount(int pageCount) {
this.pageCount = pageCount;
}
public int getPageCount() {
return pageCount;
}

}
