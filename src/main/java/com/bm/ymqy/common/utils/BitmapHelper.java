package com.bm.ymqy.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks pictures before they are uploaded.
 */
public class BitmapHelper {

    /**
     * JPEG quality of the compressed copies.
     */
    private static final int QUALITY = 80;

    private BitmapHelper() {
    }

    /**
     * Writes a compressed copy of a picture into the app's cache: it is scaled down to fit within
     * rqsW x rqsH (never up), turned upright from its EXIF orientation and saved as a JPEG.
     *
     * @param srcPath  the picture on disk
     * @param rqsW     the largest width wanted, in pixels
     * @param rqsH     the largest height wanted, in pixels
     * @param isDelSrc delete the source once the copy is written; only camera temp files made by
     *                 {@link FileUtil#createTmpFile(Context)} are deleted, album pictures are kept
     * @return the path of the compressed copy, or srcPath itself when it can't be decoded or the
     * copy can't be written
     */
    public static String compressBitmap(Context context, String srcPath, int rqsW, int rqsH, boolean isDelSrc) {
        if (srcPath == null || srcPath.length() == 0) {
            return srcPath;
        }
        File srcFile = new File(srcPath);
        Bitmap bitmap = decodeSampled(srcPath, rqsW, rqsH);
        if (bitmap == null) {
            return srcPath;
        }
        int degree = getDegree(srcPath);
        if (degree != 0) {
            bitmap = rotate(bitmap, degree);
        }
        bitmap = fit(bitmap, rqsW, rqsH);

        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = srcFile.getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File desFile = new File(dir, name + "_" + Integer.toHexString(srcFile.getAbsolutePath().hashCode()) + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(desFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            bitmap.recycle();
        }
        if (isDelSrc && FileUtil.isTmpFile(srcFile) && !srcFile.getAbsolutePath().equals(desFile.getAbsolutePath())) {
            srcFile.delete();
        }
        return desFile.getAbsolutePath();
    }

    /**
     * Decodes with the largest power-of-two sample size that keeps the picture at least as large
     * as the requested box, which saves memory on big photos.
     */
    private static Bitmap decodeSampled(String path, int rqsW, int rqsH) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (options.outWidth > 0 && options.outHeight > 0 && rqsW > 0 && rqsH > 0) {
            // The box is compared in the picture's own orientation, whichever side is longer.
            int w = options.outWidth, h = options.outHeight;
            int boxLong = Math.max(rqsW, rqsH), boxShort = Math.min(rqsW, rqsH);
            int picLong = Math.max(w, h), picShort = Math.min(w, h);
            while (picLong / (sample * 2) >= boxLong && picShort / (sample * 2) >= boxShort) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Scales the bitmap down, keeping its aspect ratio, until it fits in the box (rotated to the
     * picture's orientation).
     */
    private static Bitmap fit(Bitmap bitmap, int rqsW, int rqsH) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (rqsW <= 0 || rqsH <= 0 || w <= 0 || h <= 0) {
            return bitmap;
        }
        int boxW = w >= h ? Math.max(rqsW, rqsH) : Math.min(rqsW, rqsH);
        int boxH = w >= h ? Math.min(rqsW, rqsH) : Math.max(rqsW, rqsH);
        float scale = Math.min((float) boxW / w, (float) boxH / h);
        if (scale >= 1f) {
            return bitmap;
        }
        int nw = Math.max(1, Math.round(w * scale));
        int nh = Math.max(1, Math.round(h * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, nw, nh, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * @return the rotation in degrees stored in the picture's EXIF data, 0 when there is none
     */
    private static int getDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }
}
