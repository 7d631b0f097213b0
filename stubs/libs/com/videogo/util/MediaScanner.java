/*
 * Stand-in for the EZVIZ camera SDK (MediaScanner), written for this project from its callers;
 * not the vendor's code. Hands a saved file to the system media scanner.
 */
package com.videogo.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanner {

    private final Context context;

    public MediaScanner(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** type is the file kind as the callers give it: "jpg" or "mp4". */
    public void scanFile(String path, String type) {
        String mime = null;
        if ("jpg".equalsIgnoreCase(type) || "jpeg".equalsIgnoreCase(type)) {
            mime = "image/jpeg";
        } else if ("mp4".equalsIgnoreCase(type)) {
            mime = "video/mp4";
        }
        MediaScannerConnection.scanFile(context, new String[]{path},
                mime == null ? null : new String[]{mime}, null);
    }
}
