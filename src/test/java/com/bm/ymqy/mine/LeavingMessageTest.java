/*
 * Drives the leave-a-message screen end to end. It opens the screen from the centre screen's title
 * button, checks the empty-form prompt, then fills order number, title, content and a picture. It
 * submits first with a wrong captcha and then with the one the server issued. Success is judged by
 * the toast, the RESULT_OK result, and the leaveWords row the store holds for user 1001.
 */
package com.bm.ymqy.mine;

import android.app.Activity;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.activity.CenterActivity;
import com.bm.ymqy.mine.activity.LeavingMessageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeavingMessageTest extends AppTestBase {

    String captcha() {
        // Reads the captcha the server keeps for user 1001 under the captchas settings; it is null
        // until the screen has asked for one, which is why the test waits on it before typing.
        return server.store().settings("captchas").has("1001") ? server.store().settings("captchas").get("1001").getAsString() : null;
    }

    @Test
    public void messageWithPictureAndCaptchaIsSaved() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        CenterActivity centre = Robolectric.buildActivity(CenterActivity.class).setup().get();
        clickTitleRight(centre);
        LeavingMessageActivity a = next(centre, LeavingMessageActivity.class);
        waitUntil(() -> captcha() != null);

        click(a.findViewById(R.id.btn_commit_lm));
        assertEquals("请输入订单编号", toast());
        // Picks the message kind that the store is later expected to record as type 3.
        click(a.findViewById(R.id.tv_shouhou_lm));
        type(a, R.id.et_ordernum_lm, "YM20240601001");
        type(a, R.id.et_title_lm, "羊肉到货");
        type(a, R.id.et_content_lm, "包装破了一角");
        pickPicture(a, R.id.nsgv_leaving_message);
        String code = captcha();
        // Any code but the issued one must fail: adding one modulo 10000 and padding to four
        // digits always differs, e.g. 9999 becomes 0000 and 0042 becomes 0043.
        type(a, R.id.et_code_lm, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        click(a.findViewById(R.id.btn_commit_lm));
        waitUntil(() -> "验证码错误".equals(toast()));

        type(a, R.id.et_code_lm, code);
        click(a.findViewById(R.id.btn_commit_lm));
        waitUntil(a::isFinishing);
        assertEquals("保存留言成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject lw = server.store().find("leaveWords", "userId", "1001");
        assertEquals("3", lw.get("type").getAsString());
        assertEquals("YM20240601001|羊肉到货|包装破了一角", lw.get("orderNum").getAsString() + "|"
                + lw.get("title").getAsString() + "|" + lw.get("content").getAsString());
        assertTrue(lw.get("imgs").getAsString().startsWith(server.baseUrl() + "ymqyservice/upload/ymqyuser/"));
    }
}
