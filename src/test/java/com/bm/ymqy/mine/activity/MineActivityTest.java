/*
 * Tests the personal centre reached from Home's mine button, editing personal data, and renaming a
 * sheep or the pasture. The helper mine() returns the centre once the profile has loaded. Edits
 * are checked both in the shown texts and in the server's "users" and "appointments" rows.
 */
package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.pickerview.WheelView;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.shop.activity.CarActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ymqyservice.Store.s;

/** The personal centre (MineActivity from Home), personal data and renaming. */
public class MineActivityTest extends AccountTestBase {

    /**
     * Returns only after the nickname 青海牧友 shows, so the profile request has finished.
     */
    MineActivity mine() throws Exception {
        HomeActivity home = open(HomeActivity.class); // opened logged out: its sheep walk once logged in never idles
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        click(home, R.id.ib_mine);
        MineActivity mine = next(home, MineActivity.class);
        waitUntil(() -> "青海牧友".equals(text(mine, R.id.tv_name_mine_ac)));
        return mine;
    }

    @Test
    public void showsTheProfileAndTheMenuReachesEachScreen() throws Exception {
        MineActivity mine = mine();
        assertEquals("您已通过实名认证", text(mine, R.id.tv_norenzheng_mine_ac));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_renzheng_mine_ac).getVisibility());

        GridView grid = mine.findViewById(R.id.nsgv_mine_ac);
        // Grid items 0 to 6 start these screens in order; item 4, the address list, also passes
        // its title.
        Class<?>[] screens = {MyPastureActivity.class, MyCardActivity.class, MyMessageActivity.class,
                MyCollectionActivity.class, AddressManagementActivity.class, AccountSecurityActivity.class, SetActivity.class};
        for (int i = 0; i < screens.length; i++) {
            grid.getAdapter().getView(i, null, grid).performClick();
            Intent intent = shadowOf(mine).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i == 4) assertEquals("地址管理", intent.getStringExtra("title"));
        }
        // The title bar's right button opens the cart.
        clickTitleRight(mine);
        assertEquals(CarActivity.class.getName(), started(mine));
    }

    @Test
    public void editsPersonalDataAndMineShowsIt() throws Exception {
        MineActivity mine = mine();
        click(mine, R.id.civ_head_mine_ac);
        // Peeked before next() so the same intent can later be answered with a result.
        Intent request = shadowOf(mine).peekNextStartedActivity();
        PersonalDataActivity pd = next(mine, PersonalDataActivity.class);
        waitUntil(() -> "青海牧友".equals(text(pd, R.id.et_nikename_pd)));
        assertEquals("YM001001", text(pd, R.id.tv_name_pd));
        assertTrue(((RadioButton) pd.findViewById(R.id.rb_nan_pd)).isChecked());

        type(pd, R.id.et_nikename_pd, "牧羊人");
        click(pd, R.id.rb_nv_pd);
        click(pd, R.id.et_shengri_pd);
        ((WheelView) popup().getContentView().findViewById(R.id.year_time)).setCurrentItem(88);
        popup().getContentView().findViewById(R.id.btnSubmit_time).performClick();
        assertTrue(text(pd, R.id.et_shengri_pd).startsWith("1988-"));
        click(pd, R.id.et_city_pd);
        WheelView city = popup().getContentView().findViewById(R.id.city);
        // Setting the city wheel is retried until it holds item 1, because the wheel may not have
        // its items yet.
        waitUntil(() -> {
            city.setCurrentItem(1);
            return city.getCurrentItem() == 1;
        });
        popup().getContentView().findViewById(R.id.btnSubmit_pca).performClick();
        // City item 1 shows 青海海北 and is saved as cityId 632200.
        assertEquals("青海海北", text(pd, R.id.et_city_pd));
        type(pd, R.id.et_zhiye_pd, "牧民");
        type(pd, R.id.et_qianming_pd, "逐水草而居");
        clickText(pd, "保存");
        waitUntil(pd::isFinishing);

        assertEquals("修改牧场用户信息成功", toast());
        JsonObject user = server.store().find("users", "userId", "1001");
        assertEquals("牧羊人", s(user, "nickName"));
        // Picking rb_nv is saved as sex "0".
        assertEquals("0", s(user, "sex"));
        assertEquals("632200", s(user, "cityId"));
        assertEquals("逐水草而居", s(user, "specialSign"));
        // Answering the centre's request makes it reload and show the new nickname.
        shadowOf(mine).receiveResult(request, Activity.RESULT_OK, null);
        waitUntil(() -> "牧羊人".equals(text(mine, R.id.tv_name_mine_ac)));
    }

    /**
     * Flag "0" renames the sheep, which is stored as the appointment's appointName; flag "1"
     * renames the pasture, stored as the user's fieldName. An empty name is refused, and the
     * spaces around " 小黑 " are trimmed.
     */
    @Test
    public void renamesTheSheepAndThePasture() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        Intent sheep = new Intent(RuntimeEnvironment.getApplication(), EditNikeNameActivity.class)
                .putExtra("sheepId", "1").putExtra("flag", "0");
        EditNikeNameActivity edit = open(EditNikeNameActivity.class, sheep);
        clickText(edit, "保存");
        assertEquals("请输入小羊昵称", toast());
        type(edit, R.id.et_edit_nikename, " 小黑 ");
        clickText(edit, "保存");
        waitUntil(edit::isFinishing);
        assertEquals("修改羊昵称成功", toast());
        assertEquals("小黑", shadowOf(edit).getResultIntent().getStringExtra("name"));
        assertEquals("小黑", s(server.store().find("appointments", "appointSheepId", "1"), "appointName"));

        Intent pasture = new Intent(RuntimeEnvironment.getApplication(), EditNikeNameActivity.class)
                .putExtra("sheepId", "1").putExtra("flag", "1");
        EditNikeNameActivity field = open(EditNikeNameActivity.class, pasture);
        type(field, R.id.et_edit_nikename, "青海湖畔的大牧场啊");
        clickText(field, "保存");
        // 青海湖畔的大牧场啊 has 9 characters, one over the limit of 8.
        assertEquals("羊圈名称最多输入8个字", toast());
        type(field, R.id.et_edit_nikename, "青海湖牧场");
        clickText(field, "保存");
        waitUntil(field::isFinishing);
        assertEquals("青海湖牧场", s(server.store().find("users", "userId", "1001"), "fieldName"));
    }
}
