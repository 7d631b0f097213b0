package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bm.library.utils.SpUtil;
import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.home.activity.HomeActivity;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account screens' tests: open, type, click, follow to the next screen, pick a picture. */
public abstract class AccountTestBase extends AppTestBase {

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The screen `from` started last, which must be a cls, opened with its intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    protected static String started(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** ButterKnife lets one click through until the main looper runs its re-enabling post: idle after each. */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the view showing text (e.g. a title-bar button the screen added). */
    protected static void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
    }

    protected static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static String sp(String key) {
        return SpUtil.getString(RuntimeEnvironment.getApplication(), key);
    }

    /** Taps viewId, picks "album" in the sheet the screen shows, and the picker answers with a PNG. */
    protected static void pickPicture(Activity a, int viewId) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(a, viewId);
        popup().getContentView().findViewById(R.id.tv_popup_pic_album).performClick();
        File png = File.createTempFile("pick", ".png");
        Files.copy(Paths.get("src/main/res/drawable/icon_mine.png"), png.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ArrayList<String> list = new ArrayList<>();
        list.add(png.getAbsolutePath());
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", list));
    }

    /** Logs in through the login screen as a person does; true when it ends at Home. */
    protected boolean logInOnScreen(String phone, String pwd) throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_name, phone);
        type(login, R.id.et_pwd, pwd);
        ShadowToast.reset();
        click(login, R.id.btn_login);
        waitUntil(() -> toast() != null);
        return login.isFinishing() && HomeActivity.class.getName().equals(started(login))
                && !sp(MyApplication.USERID).isEmpty();
    }
}
