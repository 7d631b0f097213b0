package com.bm.ymqy.common.utils;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;

/**
 * Recording settings and the files of the voice note: raw PCM while recording, then a WAV file
 * that is played back and uploaded. Both live in YMQY/Audio on external storage.
 */
public class AudioFileFunc {

    /**
     * Audio source: the microphone.
     */
    public static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
    /**
     * Sample rate in Hz; 16 kHz mono 16-bit is plenty for a spoken message.
     */
    public static final int AUDIO_SAMPLE_RATE = 16000;
    public static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    public static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private static final String AUDIO_DIR = "YMQY/Audio";
    private static final String AUDIO_RAW_FILENAME = "RawAudio.raw";
    private static final String AUDIO_WAV_FILENAME = "FinalAudio.wav";

    private AudioFileFunc() {
    }

    /**
     * @return the raw PCM file path, or "" without external storage
     */
    public static String getRawFilePath() {
        return getPath(AUDIO_RAW_FILENAME);
    }

    /**
     * @return the WAV file path, or "" without external storage
     */
    public static String getWavFilePath() {
        return getPath(AUDIO_WAV_FILENAME);
    }

    /**
     * Deletes the recorded WAV file, if there is one.
     */
    public static void deleteWavFile() {
        String path = getWavFilePath();
        if (path.length() > 0) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * @return the size of the file in bytes, -1 when it doesn't exist
     */
    public static long getFileSize(String path) {
        File file = new File(path);
        return file.exists() ? file.length() : -1;
    }

    private static String getPath(String name) {
        if (!BitmapUtil.existSDCard()) {
            // A constant, so callers may compare it with != "".
            return "";
        }
        File dir = new File(Environment.getExternalStorageDirectory(), AUDIO_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name).getAbsolutePath();
    }
}
