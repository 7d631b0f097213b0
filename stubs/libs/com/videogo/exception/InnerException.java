/*
 * Stand-in for the EZVIZ camera SDK (InnerException), written for this project from its callers;
 * not the vendor's code. A local failure (for example saving a captured picture).
 */
package com.videogo.exception;

public class InnerException extends BaseException {

    public InnerException(String message, int errorCode) {
        super(message, errorCode);
    }

    public InnerException(String message) {
        super(message);
    }
}
