/*
 * Opens GoodsDetailActivity for a given sku and checks the spec popup, favourites, comment
 * pictures, sharing, and the pre-sale and guest rules for adding to the cart. CartOrderTest also
 * uses open(). des() finds the GoodsDesFragment that holds the description views. The popup
 * windows sit in private fields, so they are read by reflection and their content views are
 * clicked directly.
 */
package com.bm.ymqy.shop;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.activity.DisplayPhotoActivity;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.fragment.GoodsDesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsDetailTest extends AppTestBase {

    /**
     * Builds and fully sets up the activity with only the skuId extra.
     */
    static GoodsDetailActivity open(String skuId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("skuId", skuId);
        return Robolectric.buildActivity(GoodsDetailActivity.class, i).setup().get();
    }

    static GoodsDesFragment des(GoodsDetailActivity a) {
        // Returns the first GoodsDesFragment in the manager's list, or null if none is attached;
        // callers would then fail with a NullPointerException.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof GoodsDesFragment) return (GoodsDesFragment) f;
        return null;
    }

    @Test
    public void specPopupShowsTheSkuAndAddsTheCountedQuantityThenSwitchesSku() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        GoodsDetailActivity a = open("2");
        waitUntil(() -> shows(a, "藏系羊排") && shows(a, "¥108.00"));
        click(a, R.id.tv_specifications);
        View pop = ((PopupWindow) ReflectionHelpers.getField(des(a), "popupWindow")).getContentView();
        // The image view's tag is read by reflection for its model field; an ending of
        // img/sku/2.png shows the popup loaded the picture of sku 2.
        assertTrue(ReflectionHelpers.<Object>getField(pop.findViewById(R.id.iv_img).getTag(), "model").toString().endsWith("img/sku/2.png"));
        // Two taps on plus raise the count from 1 to 3, the quantity then seen on both the cart
        // badge and the carts row.
        pop.findViewById(R.id.iv_plus).performClick();
        pop.findViewById(R.id.iv_plus).performClick();
        pop.findViewById(R.id.tv_add_car).performClick();
        waitUntil(() -> "3".equals(((TextView) a.findViewById(R.id.tv_car_number)).getText().toString()));
        assertEquals("3", rows("carts").get(0).get("goodsCount").getAsString());

        // The spec options arrive after the popup opens, so the test waits for the 500g option
        // before choosing it.
        waitUntil(() -> find(pop, "500g") != null);
        clickText(pop, "500g");
        ((PopupWindow) ReflectionHelpers.getField(des(a), "popupWindow")).dismiss();
        // Switching to the 500g sku changes the price to ¥39.90 and, once the popup is dismissed,
        // shows the rl_skill block.
        waitUntil(() -> shows(a, "¥39.90") && a.findViewById(R.id.rl_skill).isShown());
    }

    @Test
    public void favouriteTogglesAndCommentsShowWithTheirPictures() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        GoodsDetailActivity a = open("2");
        waitUntil(() -> shows(a, "羊排很嫩，没有膻味"));
        click(a, R.id.ll_fav);
        // The favourite is stored with goodsId 1 though the page was opened with skuId 2, so
        // favourites are keyed by goods, not by sku.
        waitUntil(() -> rows("collects").size() == 1);
        assertEquals("1", rows("collects").get(0).get("goodsId").getAsString());
        // A second tap on ll_fav removes the same row, so the button toggles.
        click(a, R.id.ll_fav);
        waitUntil(() -> rows("collects").isEmpty());

        ((View) des(a).getView().findViewById(R.id.rv_gridlist)).findViewById(R.id.iv_item_gv_iv).performClick();
        Intent photo = shadowOf(a).getNextStartedActivity();
        assertEquals(DisplayPhotoActivity.class.getName(), photo.getComponent().getClassName());
        // Tapping a comment picture opens DisplayPhotoActivity with the two picture URLs of that
        // comment.
        assertEquals(2, photo.getStringArrayExtra("urls").length);
        des(a).getView().findViewById(R.id.tv_all_comment).performClick();
        // All comments moves the pager to its third page, index 2, where the second comment
        // appears.
        waitUntil(() -> ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp_pager)).getCurrentItem() == 2 && shows(a, "物流有点慢"));
    }

    @Test
    public void goodsPageIsSharedWithItsLinkAndName() throws Exception {
        GoodsDetailActivity a = open("2");
        waitUntil(() -> shows(a, "藏系羊排"));
        click(a, R.id.iv_share);
        View wx = ((PopupWindow) ReflectionHelpers.getField(a, "popupWindow")).getContentView()
                .findViewById(R.id.dialog_share_information_share_we_chat);
        wx.performClick();
        // With no package named com.tencent.mm installed, the share is refused with a toast.
        assertEquals("分享失败未安装微信", ShadowToast.getTextOfLatestToast());

        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // Installing a package of that name in the shadow package manager is enough for the share
        // to go ahead.
        shadowOf(a.getPackageManager()).installPackage(weixin);
        wx.performClick();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the goods name and a space, then a link to the comment page of goods
        // 1; the text itself is the assertion message.
        assertTrue(text, text.startsWith("藏系羊排 ") && text.endsWith("comment.html?goodsId=1"));
    }

    @Test
    public void preSaleGoodsAreRefusedByTheCartAndGuestsAreSentToLogIn() throws Exception {
        GoodsDetailActivity guest = open("19");
        waitUntil(() -> shows(guest, "青海湖黄菇"));
        click(guest, R.id.tv_add_tocar);
        // A guest who taps add to cart is sent to LoginActivity. The same activity instance is
        // tapped again after logIn, so the login state is read at click time.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        logIn(DEMO_PHONE, DEMO_PASSWORD);
        click(guest, R.id.tv_add_tocar);
        // Sku 19 is pre-sale, so even a logged-in user is refused and carts stays empty.
        assertEquals("预售商品不能加入购物车", ShadowToast.getTextOfLatestToast());
        assertTrue(rows("carts").isEmpty());
    }
}
