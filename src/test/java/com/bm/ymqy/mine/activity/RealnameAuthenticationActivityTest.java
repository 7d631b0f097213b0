/*
 * Walks a not-yet-verified user from MineActivity through RealnameAuthenticationActivity and
 * AuthenticationActivity and back, checking each validation toast in turn. The intent that opened
 * each child screen is peeked before next() so that results can later be delivered back with
 * receiveResult; this is how the uploaded photo paths and the final refresh reach the parent
 * screens. The verified state is then checked both in shared preferences and in the server's user
 * row.
 */
package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ymqyservice.Store.s;

/** Real-name verification from the personal centre, with the two ID photos uploaded. */
public class RealnameAuthenticationActivityTest extends AccountTestBase {

    @Test
    public void verifiesWithTheIdPhotosAndMineShowsIt() throws Exception {
        // This second demo account starts unverified, so MineActivity shows the prompt to verify.
        logIn("13800000002", DEMO_PASSWORD);
        MineActivity mine = open(MineActivity.class);
        waitUntil(() -> "去认证".equals(text(mine, R.id.tv_renzheng_mine_ac)));
        click(mine, R.id.tv_renzheng_mine_ac);
        // peek leaves the intent queued for next(), and this copy is kept to answer MineActivity's
        // request at the end.
        Intent fromMine = shadowOf(mine).peekNextStartedActivity();
        RealnameAuthenticationActivity rna = next(mine, RealnameAuthenticationActivity.class);
        assertEquals("新来的牧友", text(rna, R.id.tv_name_rna));
        // Submitting with an empty name fails first, before any photo is checked.
        clickText(rna, "提交");
        assertEquals("姓名不能为空", toast());

        click(rna, R.id.tv_update_rna);
        Intent fromRna = shadowOf(rna).peekNextStartedActivity();
        AuthenticationActivity photos = next(rna, AuthenticationActivity.class);
        pickPicture(photos, R.id.iv_front_authentication);
        // With only the front photo picked, the upload is refused and asks for the back photo.
        clickText(photos, "确认上传");
        assertEquals("请选择身份证反面照", toast());
        pickPicture(photos, R.id.iv_back_authentication);
        // Once the back photo is picked, its placeholder view is hidden.
        assertEquals(View.GONE, photos.findViewById(R.id.iv_back_authentication).getVisibility());
        clickText(photos, "确认上传");
        waitUntil(photos::isFinishing);
        assertEquals("图片上传成功", toast());
        // The result carries server paths under "upload/", and feeding it to the verification
        // screen makes the ID section visible.
        Intent result = shadowOf(photos).getResultIntent();
        assertTrue(result.getStringExtra("cardFrontImg").startsWith("upload/"));
        shadowOf(rna).receiveResult(fromRna, Activity.RESULT_OK, result);
        assertEquals(View.VISIBLE, rna.findViewById(R.id.ll_zhengjian_rna).getVisibility());

        type(rna, R.id.et_name_rna, "卓玛");
        // The server rejects this ID number and the screen stays open; the next number, which
        // differs only in its last character, passes.
        type(rna, R.id.et_number_rna, "110105194912310021");
        clickText(rna, "提交");
        waitUntil(() -> "身份证号不正确，认证未通过".equals(toast()));
        assertFalse(rna.isFinishing());
        type(rna, R.id.et_number_rna, "11010519491231002X");
        clickText(rna, "提交");
        waitUntil(rna::isFinishing);
        assertEquals("实名认证成功", toast());
        // Status "0" is stored both locally and on the server, and delivering RESULT_OK to
        // MineActivity makes it reload and show the verified text.
        assertEquals("0", sp(MyApplication.AUTHSTATUS));
        assertEquals("0", s(server.store().find("users", "userId", "1002"), "authStatus"));
        shadowOf(mine).receiveResult(fromMine, Activity.RESULT_OK, null);
        waitUntil(() -> "您已通过实名认证".equals(text(mine, R.id.tv_norenzheng_mine_ac)));
    }
}
