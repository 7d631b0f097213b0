package com.bm.ymqy.common.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.videogo.exception.InnerException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers for the EZVIZ live camera screens.
 */
public class EZUtils {

    private EZUtils() {
    }

    /**
     * Saves a snapshot of the live picture as a JPEG, creating the folders on the way.
     *
     * @param filePath where to write it; nothing is written when it is empty
     * @throws InnerException when the file can't be written
     */
    public static void saveCapturePictrue(String filePath, Bitmap bitmap) throws InnerException {
        if (TextUtils.isEmpty(filePath) || bitmap == null) {
            return;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new InnerException("compress failed: " + filePath);
            }
            out.flush();
        } catch (IOException e) {
            throw new InnerException(e.getLocalizedMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
