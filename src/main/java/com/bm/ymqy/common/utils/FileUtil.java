package com.bm.ymqy.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for pictures taken with the camera before they are compressed and uploaded.
 */
public class FileUtil {

    /**
     * Name prefix of the camera temp files, also used to recognise them later.
     */
    static final String TMP_PREFIX = "ymqy_camera_";
    private static final String TMP_SUFFIX = ".jpg";

    private FileUtil() {
    }

    /**
     * Creates an empty jpg file for the camera to write into: in the app's external picture
     * folder when storage is mounted, otherwise in the app's cache folder.
     *
     * @return the new file; it exists and is empty
     */
    public static File createTmpFile(Context context) {
        File dir = null;
        if (BitmapUtil.existSDCard()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = new File(context.getCacheDir(), "camera");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        try {
            return File.createTempFile(TMP_PREFIX + time + "_", TMP_SUFFIX, dir);
        } catch (IOException e) {
            e.printStackTrace();
            // Falls back to a plain name; the camera creates the file when it writes the photo.
            return new File(dir, TMP_PREFIX + time + "_" + System.nanoTime() + TMP_SUFFIX);
        }
    }

    /**
     * Copies what a content uri holds into file. The camera writes to a media entry that the
     * system places, so the photo is copied into the temp file before it is compressed.
     */
    public static void copyUriToFile(Context context, Uri uri, File file) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return;
            }
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @return true when file is a camera temp file made by {@link #createTmpFile(Context)}
     */
    static boolean isTmpFile(File file) {
        return file != null && file.getName().startsWith(TMP_PREFIX);
    }
}
