package com.bm.ymqy.common.utils;

import android.media.AudioRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the voice note with AudioRecord: PCM goes to the raw file while recording, and on stop
 * it is wrapped into the WAV file of {@link AudioFileFunc#getWavFilePath()}. The callers stop a
 * recording after 60 seconds.
 */
public class AudioRecordFunc {

    private static AudioRecordFunc mInstance;

    private AudioRecord audioRecord;
    private int bufferSizeInBytes;
    private volatile boolean isRecord = false;
    private Thread recordThread;
    private String rawPath = "";
    private String wavPath = "";

    private AudioRecordFunc() {
    }

    public static synchronized AudioRecordFunc getInstance() {
        if (mInstance == null) {
            mInstance = new AudioRecordFunc();
        }
        return mInstance;
    }

    /**
     * Starts recording on a background thread.
     *
     * @return {@link ErrorCode#SUCCESS} when recording started, {@link ErrorCode#E_NOSDCARD}
     * without external storage, {@link ErrorCode#E_STATE_RECODING} while a recording runs, or
     * {@link ErrorCode#E_UNKOWN} when the microphone can't be opened
     */
    public synchronized int startRecordAndFile() {
        if (!BitmapUtil.existSDCard()) {
            return ErrorCode.E_NOSDCARD;
        }
        if (isRecord) {
            return ErrorCode.E_STATE_RECODING;
        }
        rawPath = AudioFileFunc.getRawFilePath();
        wavPath = AudioFileFunc.getWavFilePath();
        try {
            createAudioRecord();
            audioRecord.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            release();
            return ErrorCode.E_UNKOWN;
        }
        isRecord = true;
        recordThread = new Thread(new AudioRecordThread(audioRecord, rawPath, wavPath), "AudioRecordFunc");
        recordThread.start();
        return ErrorCode.SUCCESS;
    }

    /**
     * Stops recording; the WAV file is written on the recording thread right after.
     */
    public synchronized void stopRecordAndFile() {
        isRecord = false;
        Thread thread = recordThread;
        recordThread = null;
        if (thread != null) {
            try {
                // The thread writes the WAV file; waiting keeps the file complete for the caller.
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        release();
    }

    /**
     * @return the size of the last WAV file in bytes, -1 when there is none
     */
    public long getRecordFileSize() {
        return AudioFileFunc.getFileSize(wavPath);
    }

    private void createAudioRecord() {
        bufferSizeInBytes = AudioRecord.getMinBufferSize(AudioFileFunc.AUDIO_SAMPLE_RATE,
                AudioFileFunc.AUDIO_CHANNEL, AudioFileFunc.AUDIO_ENCODING);
        if (bufferSizeInBytes <= 0) {
            // 100 ms of 16-bit mono audio.
            bufferSizeInBytes = AudioFileFunc.AUDIO_SAMPLE_RATE / 5;
        }
        audioRecord = new AudioRecord(AudioFileFunc.AUDIO_INPUT, AudioFileFunc.AUDIO_SAMPLE_RATE,
                AudioFileFunc.AUDIO_CHANNEL, AudioFileFunc.AUDIO_ENCODING, bufferSizeInBytes);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            throw new IllegalStateException("AudioRecord not initialized");
        }
    }

    private void release() {
        if (audioRecord != null) {
            try {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            audioRecord.release();
            audioRecord = null;
        }
    }

    private class AudioRecordThread implements Runnable {
        private final AudioRecord record;
        private final String raw;
        private final String wav;

        AudioRecordThread(AudioRecord record, String raw, String wav) {
            this.record = record;
            this.raw = raw;
            this.wav = wav;
        }

        @Override
        public void run() {
            writeDataToFile(record, raw);
            copyWaveFile(raw, wav);
            new File(raw).delete();
        }
    }

    /**
     * Reads PCM until stopped (or the recorder fails).
     */
    private void writeDataToFile(AudioRecord record, String raw) {
        byte[] audiodata = new byte[bufferSizeInBytes];
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(raw);
            while (isRecord) {
                int readsize = record.read(audiodata, 0, bufferSizeInBytes);
                if (readsize < 0) {
                    break;
                }
                fos.write(audiodata, 0, readsize);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Wraps the raw PCM file into a WAV file (44-byte RIFF header, then the samples).
     */
    private void copyWaveFile(String inFilename, String outFilename) {
        FileInputStream in = null;
        FileOutputStream out = null;
        long longSampleRate = AudioFileFunc.AUDIO_SAMPLE_RATE;
        int channels = 1;
        long byteRate = 16 * AudioFileFunc.AUDIO_SAMPLE_RATE * channels / 8;
        byte[] data = new byte[Math.max(bufferSizeInBytes, 1024)];
        try {
            in = new FileInputStream(inFilename);
            out = new FileOutputStream(outFilename);
            long totalAudioLen = in.getChannel().size();
            long totalDataLen = totalAudioLen + 36;
            writeWaveFileHeader(out, totalAudioLen, totalDataLen, longSampleRate, channels, byteRate);
            int n;
            while ((n = in.read(data)) != -1) {
                out.write(data, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void writeWaveFileHeader(FileOutputStream out, long totalAudioLen, long totalDataLen,
                                            long longSampleRate, int channels, long byteRate) throws IOException {
        byte[] header = new byte[44];
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        putInt(header, 4, totalDataLen);
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        putInt(header, 16, 16);          // size of the fmt chunk
        header[20] = 1;                  // PCM
        header[21] = 0;
        header[22] = (byte) channels;
        header[23] = 0;
        putInt(header, 24, longSampleRate);
        putInt(header, 28, byteRate);
        header[32] = (byte) (2 * channels); // block align
        header[33] = 0;
        header[34] = 16;                 // bits per sample
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        putInt(header, 40, totalAudioLen);
        out.write(header, 0, 44);
    }

    private static void putInt(byte[] b, int off, long v) {
        b[off] = (byte) (v & 0xff);
        b[off + 1] = (byte) ((v >> 8) & 0xff);
        b[off + 2] = (byte) ((v >> 16) & 0xff);
        b[off + 3] = (byte) ((v >> 24) & 0xff);
    }
}
