package com.bm.ymqy.shop.entitys;

/**
 * One goods row of homepage/busi/search. Same keys as the category list row
 * GoodsTypeListBean.GoodsListBean (skuId, goodsName, xiaoliang, goodsSellPrice, goodsIcon, ...).
 */
public class SearchGoodsBean extends GoodsTypeListBean.GoodsListBean {
}
