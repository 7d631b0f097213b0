/*
 * Stand-in for the EZVIZ camera SDK (LocalInfo), written for this project from its callers; not
 * the vendor's code. Player preferences; nothing switches the sound off, so it is always on.
 */
package com.videogo.util;

public class LocalInfo {

    private static LocalInfo instance;

    private LocalInfo() {
    }

    public static synchronized LocalInfo getInstance() {
        if (instance == null) {
            instance = new LocalInfo();
        }
        return instance;
    }

    public boolean isSoundOpen() {
        return true;
    }
}
