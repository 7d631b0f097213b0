/*
 * Stand-in for the UnionPay payment SDK (UPTsmAddon), written for this project from its callers
 * (com.unionpay.b.d); not the vendor's code. The TSM payment service is not served here: only the
 * listener interface d implements.
 */
package com.unionpay.tsmservice;

public class UPTsmAddon {

    /** Told when the TSM service connects or disconnects. */
    public interface UPTsmConnectionListener {
        void onTsmConnected();

        void onTsmDisconnected();
    }
}
