package com.bm.ymqy.common.utils;

import android.os.Environment;

/**
 * The external storage check, made before the camera starts and for the voice note, cache and
 * camera files.
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * @return true when external storage is mounted and writable, so a photo can be saved
     */
    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
