/*
 * Opens the picture viewer with the extras its callers pass, a start position and an array of
 * image URLs served by the test server. It checks that the pager holds every URL, starts on the
 * given one, and titles the page as position plus one over the count: position 1 of 3 gives "2/3".
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The picture viewer, opened as the picture lists open it (extras position, urls). */
public class DisplayPhotoActivityTest extends AppTestBase {

    @Test
    public void opensOnTheGivenPictureOfTheGivenOnes() {
        String base = server.baseUrl() + "ymqyservice/img/sheep/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayPhotoActivity.class)
                .putExtra("position", 1)
                .putExtra("urls", new String[]{base + "1.png", base + "2.png", base + "3.png"});
        DisplayPhotoActivity photos = Robolectric.buildActivity(DisplayPhotoActivity.class, intent).setup().get();
        ViewPager pager = photos.findViewById(R.id.viewPager_display_photo);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) photos.findViewById(R.id.tv_center)).getText().toString());
    }
}
