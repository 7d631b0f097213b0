package com.bm.ymqy.social;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the social, message and find tests: shown texts, list rows, started screens, toasts. */
public abstract class SocialTestBase extends AppTestBase {

    /** The first shown view under root whose text is exactly this (null if none). */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static boolean shows(Activity a, String s) {
        return text(a.getWindow().getDecorView(), s) != null;
    }

    /** Row i of the list, laid out. */
    public static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the view the title bar holds on its right ("+", "发布", "全部已读", "留言"). */
    public static void clickTitleRight(Activity a) {
        ((ViewGroup) a.findViewById(R.id.ll_title_right)).getChildAt(0).performClick();
    }

    /** Clicks and lets the main looper run (ButterKnife drops a second click until it has). */
    public static void click(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The popup shown last (null if none). */
    public static android.widget.PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next screen the activity started, started itself. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = nextIntent(from, type);
        return Robolectric.buildActivity(type, i).setup().get();
    }

    public static Intent nextIntent(Activity from, Class<? extends Activity> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + i);
        }
        return i;
    }

    /** Picks one picture (a small PNG it writes) through the grid's "+" cell, the camera/album popup and the album. */
    public static void pickPicture(Activity a, int gridId) throws Exception {
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        GridView grid = a.findViewById(gridId);
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        popup().getContentView().findViewById(R.id.tv_popup_pic_album).performClick();
        Intent album = nextIntent(a, MultiImageSelectorActivity.class);
        File pic = new File(a.getCacheDir(), "pick" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", pic);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(pic.getAbsolutePath());
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, picked));
    }
}
