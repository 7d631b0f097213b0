/*
 * Stand-in for the EZVIZ camera SDK (SDCardUtil), written for this project from its callers; not
 * the vendor's code. External storage is usable when it is mounted (under Robolectric a test sets
 * ShadowEnvironment.setExternalStorageState("mounted")); the remaining size is the usable space of
 * the external storage folder.
 */
package com.videogo.util;

import android.os.Environment;

import java.io.File;

public final class SDCardUtil {

    private SDCardUtil() {
    }

    public static boolean isSDCardUseable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Free bytes on external storage, 0 when it is not there. */
    public static long getSDCardRemainSize() {
        File dir = Environment.getExternalStorageDirectory();
        if (dir == null) {
            return 0L;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getUsableSpace();
    }
}
