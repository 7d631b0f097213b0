/*
 * Stand-in for the EZVIZ camera SDK (BaseException), written for this project from its callers;
 * not the vendor's code. An SDK failure with an error code and a message.
 */
package com.videogo.exception;

public class BaseException extends Exception {

    private final int errorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public BaseException(String message) {
        this(message, 0);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
