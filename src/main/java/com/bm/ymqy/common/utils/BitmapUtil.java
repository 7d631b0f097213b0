package com.bm.ymqy.common.utils;

import android.os.Environment;

/**
 * Storage checks made before the camera is started.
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
