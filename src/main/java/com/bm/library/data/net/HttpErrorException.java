package com.bm.library.data.net;

/**
 * A reply whose status is not the expected one. Unchecked, so it can be thrown inside an Rx
 * function and reach the subscriber's onError.
 */
public class HttpErrorException extends RuntimeException {

	public int status;
	public String msg;

	public HttpErrorException(int status, String msg) {
		super(msg);
		this.status = status;
		this.msg = msg;
	}
}
