package com.bm.ymqy.common.utils;

import android.app.Application;
import android.media.AudioManager;
import android.media.SoundPool;

import com.bm.ymqy.R;

/**
 * Short feedback sounds of the live camera screens: a shutter click on a snapshot and a beep when
 * a recording starts or stops.
 */
public class AudioPlayUtil {

    public static final int CAPTURE_SOUND = 0;
    public static final int RECORD_SOUND = 1;

    private static AudioPlayUtil mAudioPlayUtil;

    private final AudioManager mAudioManager;
    private SoundPool mSoundPool;
    private int mCaptureSoundId;
    private int mRecordSoundId;

    private AudioPlayUtil(Application application) {
        mAudioManager = (AudioManager) application.getSystemService(Application.AUDIO_SERVICE);
        mSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        mCaptureSoundId = mSoundPool.load(application, R.raw.common_capture_sound, 1);
        mRecordSoundId = mSoundPool.load(application, R.raw.common_record_sound, 1);
    }

    public static synchronized AudioPlayUtil getInstance(Application application) {
        if (mAudioPlayUtil == null) {
            mAudioPlayUtil = new AudioPlayUtil(application);
        }
        return mAudioPlayUtil;
    }

    /**
     * Plays one of the sounds, unless the phone is in silent or vibrate mode.
     *
     * @param soundType {@link #CAPTURE_SOUND} or {@link #RECORD_SOUND}
     */
    public void playAudioFile(int soundType) {
        if (mAudioManager != null && mAudioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }
        int soundId;
        switch (soundType) {
            case CAPTURE_SOUND:
                soundId = mCaptureSoundId;
                break;
            case RECORD_SOUND:
                soundId = mRecordSoundId;
                break;
            default:
                return;
        }
        mSoundPool.play(soundId, 1f, 1f, 0, 0, 1f);
    }
}
