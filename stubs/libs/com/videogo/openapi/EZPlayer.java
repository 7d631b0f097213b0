/*
 * Stand-in for the EZVIZ camera SDK (EZPlayer), written for this project from its callers; not
 * the vendor's code. It plays nothing and opens no connection. startRealPlay posts
 * EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS (102) to the handler when a surface is set, and
 * MSG_REALPLAY_PLAY_FAIL (103) without one. capturePicture returns a blank bitmap the size of the
 * surface; startLocalRecordWithFile writes an empty file at the path given.
 */
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EZPlayer {

    /** arg1 of the failure message when no surface is set. */
    public static final int ERROR_NO_SURFACE = 380001;

    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 360;

    private final String deviceSerial;
    private final int userId;
    private final int cameraNo;
    private final int streamType;

    private SurfaceHolder surfaceHolder;
    private Handler handler;
    private String verifyCode;
    private boolean playing;
    private boolean soundOpen;
    private boolean released;
    private String recordFile;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.userId = -1;
        this.cameraNo = cameraNo;
        this.streamType = 0;
    }

    EZPlayer(int userId, int cameraNo, int streamType) {
        this.deviceSerial = null;
        this.userId = userId;
        this.cameraNo = cameraNo;
        this.streamType = streamType;
    }

    public synchronized boolean setSurfaceHold(SurfaceHolder holder) {
        surfaceHolder = holder;
        return true;
    }

    public synchronized void setHandler(Handler handler) {
        this.handler = handler;
    }

    public synchronized void setPlayVerifyCode(String code) {
        verifyCode = code;
    }

    /** Posts the play-success message with a surface, the play-fail message without one. */
    public boolean startRealPlay() {
        Handler h;
        boolean ok;
        synchronized (this) {
            ok = surfaceHolder != null && !released;
            playing = ok;
            h = handler;
        }
        if (h != null) {
            Message msg = Message.obtain();
            msg.what = ok ? EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS
                    : EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL;
            msg.arg1 = ok ? 0 : ERROR_NO_SURFACE;
            h.sendMessage(msg);
        }
        return ok;
    }

    public synchronized boolean stopRealPlay() {
        playing = false;
        recordFile = null;
        return true;
    }

    public synchronized void release() {
        playing = false;
        recordFile = null;
        released = true;
        handler = null;
        surfaceHolder = null;
    }

    public synchronized boolean openSound() {
        soundOpen = true;
        return true;
    }

    public synchronized boolean closeSound() {
        soundOpen = false;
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
        recordFile = path;
        return true;
    }

    public synchronized boolean stopLocalRecord() {
        boolean wasRecording = recordFile != null;
        recordFile = null;
        return wasRecording;
    }

    // ---- readers for tests ----

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized boolean isSoundOpen() {
        return soundOpen;
    }

    public synchronized boolean isReleased() {
        return released;
    }

    /** The file being recorded to, or null. */
    public synchronized String getRecordFile() {
        return recordFile;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getUserId() {
        return userId;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public int getStreamType() {
        return streamType;
    }

    public synchronized String getPlayVerifyCode() {
        return verifyCode;
    }
}
