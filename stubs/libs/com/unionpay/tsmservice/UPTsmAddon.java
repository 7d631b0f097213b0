/*
 * Stand-in for the UnionPay payment SDK (UPTsmAddon), written for this project from its callers
 * (com.unionpay.b.d); not the vendor's code. The TSM payment service is not served here: bind()
 * never connects, it reports a disconnect to the listener.
 */
package com.unionpay.tsmservice;

public class UPTsmAddon {

    /** Told when the TSM service connects or disconnects. */
    public interface UPTsmConnectionListener {
        void onTsmConnected();

        void onTsmDisconnected();
    }

    private final UPTsmConnectionListener listener;

    public UPTsmAddon(UPTsmConnectionListener listener) {
        this.listener = listener;
    }

    /** There is no service to connect to: the listener hears a disconnect. Returns false. */
    public boolean bind() {
        if (listener != null) {
            listener.onTsmDisconnected();
        }
        return false;
    }
}
