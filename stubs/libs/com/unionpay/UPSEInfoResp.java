/*
 * Stand-in for the UnionPay payment SDK (UPSEInfoResp), written for this project from its callers
 * (com.unionpay.b.c and d); not the vendor's code. Only the result code the callers name.
 */
package com.unionpay;

public final class UPSEInfoResp {

    public static final String ERROR_NONE = "0";

    private UPSEInfoResp() {
    }
}
