package com.bm.library.data.net;

/**
 * A server reply {status, msg, data}: response holds data as text.
 */
public class HttpResult {

	public int status;
	public String msg;
	public String response;
}
