/*
 * Turns the integer result codes 1000 to 1003 of the recorder into user-facing text read from
 * string resources. getErrorInfo reads each text through the Context it is given, so the text
 * follows that context's language and resources.
 */
package com.bm.ymqy.common.utils;

import android.content.Context;

import com.bm.ymqy.R;

/**
 * Result codes of {@link AudioRecordFunc#startRecordAndFile()} and their texts.
 */
public class ErrorCode {

    public static final int SUCCESS = 1000;
    public static final int E_NOSDCARD = 1001;
    public static final int E_STATE_RECODING = 1002;
    public static final int E_UNKOWN = 1003;

    private ErrorCode() {
    }

    /**
     * @return the text shown for code, such as "没有SD卡，无法存储录音数据"
     */
    public static String getErrorInfo(Context context, int code) {
        switch (code) {
            case SUCCESS:
                return context.getString(R.string.common_record_success);
            case E_NOSDCARD:
                return context.getString(R.string.common_record_error_no_sdcard);
            case E_STATE_RECODING:
                return context.getString(R.string.common_record_error_state_recording);
            // E_UNKOWN and any code not listed above fall through to the same unknown-error text,
            // so the method never returns null for an unexpected code.
            case E_UNKOWN:
            default:
                return context.getString(R.string.common_record_error_unknown);
        }
    }
}
