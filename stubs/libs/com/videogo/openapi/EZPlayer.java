/*
 * Stand-in for the EZVIZ camera SDK (EZPlayer), written for this project from its callers; not
 * the vendor's code. It plays nothing and opens no connection. startRealPlay posts
 * EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS (102) to the handler when a surface is set, and
 * nothing without one. capturePicture returns a blank bitmap the size of the surface;
 * startLocalRecordWithFile writes an empty file at the path given.
 */
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EZPlayer {

    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 360;

    private SurfaceHolder surfaceHolder;
    private Handler handler;
    private boolean playing;
    private boolean released;

    EZPlayer() {
    }

    public synchronized boolean setSurfaceHold(SurfaceHolder holder) {
        surfaceHolder = holder;
        return true;
    }

    public synchronized void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setPlayVerifyCode(String code) {
    }

    /** Posts the play-success message when a surface is set. */
    public boolean startRealPlay() {
        Handler h;
        boolean ok;
        synchronized (this) {
            ok = surfaceHolder != null && !released;
            playing = ok;
            h = handler;
        }
        if (ok && h != null) {
            h.sendEmptyMessage(EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS);
        }
        return ok;
    }

    public synchronized boolean stopRealPlay() {
        playing = false;
        return true;
    }

    public synchronized void release() {
        playing = false;
        released = true;
        handler = null;
        surfaceHolder = null;
    }

    public boolean openSound() {
        return true;
    }

    public boolean closeSound() {
        return true;
    }

    /** A blank bitmap the size of the surface while playing; null when not playing. */
    public Bitmap capturePicture() {
        int width;
        int height;
        synchronized (this) {
            if (!playing || surfaceHolder == null) {
                return null;
            }
            Rect frame = surfaceHolder.getSurfaceFrame();
            width = frame != null ? frame.width() : 0;
            height = frame != null ? frame.height() : 0;
        }
        if (width <= 0 || height <= 0) {
            width = DEFAULT_WIDTH;
            height = DEFAULT_HEIGHT;
        }
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.BLACK);
        return bmp;
    }

    /** While playing, writes an empty file at path (making its folders) and returns true. */
    public synchronized boolean startLocalRecordWithFile(String path) {
        if (!playing || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try {
            new FileOutputStream(file).close();
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    public boolean stopLocalRecord() {
        return true;
    }
}
