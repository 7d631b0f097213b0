package com.bm.ymqy.mine.entitys;

/**
 * @describe <退款详情商品信息> 实体类
 * One line item of refundOrderSkuList in the refund detail reply. It has exactly the keys of the
 * refund list's AfrGoodBean (goodsName, price, skuItem, count, skuImgUrl, sumprice, ...), so it
 * adds nothing of its own; the name is kept because AfrDetailBean declares its list with it.
 */
public class AfrDetailGoodBean extends AfrGoodBean {
}
