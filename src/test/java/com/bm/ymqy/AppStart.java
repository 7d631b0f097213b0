package com.bm.ymqy;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.ymqy.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, run by the README's start command (not part of the test suite): the backend
 * stand-in, then MyApplication, MainActivity's splash and, 2 s later, HomeActivity. Prints what
 * each screen shows and saves a screenshot of Home as target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        StringBuilder report = new StringBuilder("== " + splash.getClass().getSimpleName() + "\n");
        print(splash.getWindow().getDecorView(), report);

        // 2000 ms covers the splash's delay before it starts Home, which StartTest checks. The
        // intent is only recorded, so Home is built by hand next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        final TextView temperature = home.findViewById(R.id.tv_temperature);
        // The temperature text stays empty until the weather reply reaches the main thread.
        waitUntil(() -> temperature.getText().length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        report.append("== ").append(home.getClass().getSimpleName()).append("\n");
        View root = home.getWindow().getDecorView();
        print(root, report);

        // The bitmap takes the laid-out decor size, which the class's screen qualifiers set
        // (360×640 dp at xhdpi, 2 px per dp). NATIVE graphics mode makes draw() paint real pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory; the target folder must already exist, or
        // the stream cannot open.
        File file = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        report.append("screenshot: ").append(file.getAbsolutePath());
        System.out.println(report);
    }

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE is skipped along with
     * all its children, and a view with no text falls back to its content description in brackets.
     */
    private static void print(View view, StringBuilder report) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            report.append("  ").append(((TextView) view).getText()).append("\n");
        } else if (view.getContentDescription() != null) {
            report.append("  [").append(view.getContentDescription()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), report);
            }
        }
    }
}
