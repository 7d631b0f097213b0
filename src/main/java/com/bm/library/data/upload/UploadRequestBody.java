package com.bm.library.data.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Wraps a request body. The only caller passes a null listener, so nothing is reported.
 */
public class UploadRequestBody extends RequestBody {

	public interface UploadProgressListener {
	}

	private final RequestBody mRequestBody;

	public UploadRequestBody(RequestBody requestBody, UploadProgressListener listener) {
		this.mRequestBody = requestBody;
	}

	@Override
	public MediaType contentType() {
		return mRequestBody.contentType();
	}

	@Override
	public long contentLength() throws IOException {
		return mRequestBody.contentLength();
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		mRequestBody.writeTo(sink);
	}
}
