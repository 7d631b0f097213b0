/*
 * Stand-in for the Umeng push SDK (UTrack), written for this project from its callers; not the
 * vendor's code. Only its callback interface is used: PushAgent's alias calls answer through
 * UTrack.ICallBack.
 */
package com.umeng.message;

public final class UTrack {

    private UTrack() {
    }

    /** Result of an alias call: whether it succeeded and a short message. */
    public interface ICallBack {
        void onMessage(boolean success, String message);
    }
}
