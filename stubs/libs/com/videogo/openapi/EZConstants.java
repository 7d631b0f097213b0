/*
 * Stand-in for the EZVIZ camera SDK (EZConstants), written for this project from its callers; not
 * the vendor's code. PTZ commands and actions, video levels, and the player messages the stand-in
 * EZPlayer posts (the app handles "play success" as 102).
 */
package com.videogo.openapi;

public final class EZConstants {

    private EZConstants() {
    }

    /** Messages an EZPlayer posts to the handler given by setHandler. */
    public static final class EZRealPlayConstants {
        public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;

        private EZRealPlayConstants() {
        }
    }

    public enum EZPTZAction {
        EZPTZActionSTART,
        EZPTZActionSTOP
    }

    public enum EZPTZCommand {
        EZPTZCommandLeft,
        EZPTZCommandRight,
        EZPTZCommandUp,
        EZPTZCommandDown,
        EZPTZCommandZoomIn,
        EZPTZCommandZoomOut
    }

    public enum EZVideoLevel {
        VIDEO_LEVEL_FLUNET(0),
        VIDEO_LEVEL_BALANCED(1),
        VIDEO_LEVEL_HD(2);

        private final int level;

        EZVideoLevel(int level) {
            this.level = level;
        }

        public int getVideoLevel() {
            return level;
        }
    }
}
