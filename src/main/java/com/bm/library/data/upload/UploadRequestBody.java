package com.bm.library.data.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports how many of its bytes have been written. The listener may be
 * null.
 */
public class UploadRequestBody extends RequestBody {

	public interface UploadProgressListener {
		void onProgress(long bytesWritten, long contentLength);
	}

	private final RequestBody mRequestBody;
	private final UploadProgressListener mListener;

	public UploadRequestBody(RequestBody requestBody, UploadProgressListener listener) {
		this.mRequestBody = requestBody;
		this.mListener = listener;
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
		if (mListener == null) {
			mRequestBody.writeTo(sink);
			return;
		}
		final long total = contentLength();
		Sink counting = new ForwardingSink(sink) {
			private long written = 0L;

			@Override
			public void write(Buffer source, long byteCount) throws IOException {
				super.write(source, byteCount);
				written += byteCount;
				mListener.onProgress(written, total);
			}
		};
		BufferedSink buffered = Okio.buffer(counting);
		mRequestBody.writeTo(buffered);
		buffered.flush();
	}
}
