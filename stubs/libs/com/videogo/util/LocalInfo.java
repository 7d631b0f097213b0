/*
 * Stand-in for the EZVIZ camera SDK (LocalInfo), written for this project from its callers; not
 * the vendor's code. In-memory player preferences; sound is on unless switched off.
 */
package com.videogo.util;

public class LocalInfo {

    private static LocalInfo instance;

    private boolean soundOpen = true;

    private LocalInfo() {
    }

    public static synchronized LocalInfo getInstance() {
        if (instance == null) {
            instance = new LocalInfo();
        }
        return instance;
    }

    public synchronized boolean isSoundOpen() {
        return soundOpen;
    }

    public synchronized void setSoundOpen(boolean open) {
        soundOpen = open;
    }
}
