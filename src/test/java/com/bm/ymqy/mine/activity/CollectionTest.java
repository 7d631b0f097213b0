package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.bm.ymqy.R;
import com.bm.ymqy.farm.activity.SheepDetailActivity;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ymqyservice.Replies.obj;

/** Issue 14 job 4: my collection of goods and sheep classes, opening and removing one. */
public class CollectionTest extends ServicesTesting {

    /** Favourites as the shop stores them (orders-schema.md): goods 901..912, one SKU each; sheep class 2. */
    void collect() {
        for (int i = 1; i <= 12; i++) {
            server.store().insert("goods", null, obj("goodsId", "9" + (i < 10 ? "0" : "") + i, "goodsName", "牦牛肉干" + i,
                    "goodsSummary", "高原风干", "goodsIcon", "img/goods/9.png", "xiaoliang", "5"));
            server.store().insert("skus", null, obj("skuId", "8" + (i < 10 ? "0" : "") + i, "goodsId", "9" + (i < 10 ? "0" : "") + i,
                    "skuItem", "500g", "skuPrice", "58.00", "skuImgUrl", ""));
            server.store().insert("collects", "collectId", obj("userId", "1001", "type", "1", "goodsId", "9" + (i < 10 ? "0" : "") + i,
                    "skuId", "8" + (i < 10 ? "0" : "") + i, "ctime", "2024-06-01 10:00:00"));
        }
        server.store().insert("collects", "collectId", obj("userId", "1001", "type", "2", "animalClassifyId", "2", "ctime", "2024-06-01 10:00:00"));
    }

    static void confirmRemoval() throws Exception {
        waitUntil(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_ok_pw_two_button).performClick();
    }

    @Test
    public void removingAGoodsFavouriteOnPageTwoReloadsFromPageOne() throws Exception {
        collect();
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        MyCollectionActivity a = start(MyCollectionActivity.class, null);
        RecyclerView goods = a.findViewById(R.id.rlv_list_good_fg);
        waitUntil(() -> goods.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_view_gl)).autoLoadmore();
        waitUntil(() -> goods.getAdapter().getItemCount() == 12);

        View first = ServiceResultsTest.row(goods, 0);
        first.performClick();
        Intent detail = started(a);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("812", detail.getStringExtra("skuId"));

        first.performLongClick();
        confirmRemoval();
        waitUntil(() -> "删除收藏成功".equals(toast()) && goods.getAdapter().getItemCount() == 10);
        assertEquals(0, count("collects", "skuId", "812"));
    }

    @Test
    public void sheepFavouritesOpenTheSheepClassAndCanBeRemoved() throws Exception {
        collect();
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        MyCollectionActivity a = start(MyCollectionActivity.class, null);
        ((ViewPager) a.findViewById(R.id.vp_pager_tabs)).setCurrentItem(1);
        RecyclerView sheep = a.findViewById(R.id.rlv_live_sheep_fg);
        waitUntil(() -> sheep.getAdapter().getItemCount() == 1);
        View row = ServiceResultsTest.row(sheep, 0);
        assertEquals("欧拉羊", CardsTest.text(row, R.id.tv_name_item_list_ls));
        row.performClick();
        Intent detail = started(a);
        assertEquals(SheepDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("animalClassifyId"));

        row.performLongClick();
        confirmRemoval();
        waitUntil(() -> sheep.getAdapter().getItemCount() == 0);
        assertEquals(0, count("collects", "type", "2"));
    }
}
