/*
 * Browses the shop without logging in. The category tab filters goods by the checked category,
 * GoodsActivity loads its goods in pages as the list scrolls, and search matches names by keyword
 * and keeps a history that can be cleared. Goods items open GoodsDetailActivity with their skuId.
 */
package com.bm.ymqy.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.activity.GoodsActivity;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.activity.SearchGoodsActivity;
import com.bm.ymqy.shop.activity.ShopActivty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ShopBrowseTest extends AppTestBase {

    @Test
    public void categoryTabShowsTheCheckedCategorysGoods() throws Exception {
        ShopActivty shop = Robolectric.buildActivity(ShopActivty.class).setup().get();
        click(shop, R.id.iv_type);
        waitUntil(() -> shows(shop, "藏系羊排") && shows(shop, "乳品"));
        // Before any category is chosen, the goods of the first one show, so 羊奶粉 from 乳品 is
        // absent.
        assertFalse(shows(shop, "羊奶粉"));
        clickText(shop, "乳品");
        waitUntil(() -> shows(shop, "羊奶粉") && !shows(shop, "藏系羊排"));
        clickText(shop, "羊奶粉");
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("18", detail.getStringExtra("skuId"));
    }

    @Test
    public void categoryGoodsComeInPagesOfTen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("pos", 0);
        GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class, intent).setup().get();
        // Eleven items are the banner plus a first page of ten goods; scrolling to the end loads
        // the next page, which adds two more for 13.
        waitUntil(() -> shows(goods, "藏系羊排") && list(goods).getAdapter().getItemCount() == 11); // banner + 10
        scrollToEnd(list(goods));
        waitUntil(() -> list(goods).getAdapter().getItemCount() == 13);
    }

    private static RecyclerView list(GoodsActivity a) {
        return (RecyclerView) a.findViewById(R.id.rv_list);
    }

    @Test
    public void searchFindsGoodsByNameAndKeepsTheHistory() throws Exception {
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        // An empty keyword only brings up a toast.
        click(search, R.id.tv_search);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        EditText field = (EditText) search.findViewById(R.id.search_view);
        field.setText("奶");
        click(search, R.id.tv_search);
        // The keyword 奶 matches both dairy names and not 藏系羊排, so matching is done on the goods
        // name.
        waitUntil(() -> shows(search, "羊奶粉") && shows(search, "牦牛酸奶") && !shows(search, "藏系羊排"));

        field.setText("");
        // Clearing the field shows the history, which now holds 奶.
        waitUntil(() -> shows(search, "奶"));
        click(search, R.id.ib_delete);
        // A fresh SearchGoodsActivity is built after ib_delete, which shows the history was
        // removed from storage and not only from the list on screen.
        SearchGoodsActivity again = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        waitUntil(() -> !shows(again, "奶"));
    }
}
