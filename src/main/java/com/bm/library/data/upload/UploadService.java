/*
 * Builds one multipart form POST from the intent's extras and sends it synchronously on the
 * IntentService worker thread. The target is resolved through DownloadService.resolve; each
 * readable file becomes a file part named after its path, and each text param becomes a plain
 * field. Nothing is sent when no part was added, and failures are only logged.
 */
package com.bm.library.data.upload;

import android.app.IntentService;
import android.content.Intent;

import com.bm.library.data.download.DownloadService;
import com.bm.library.utils.FileTypeUtil;
import com.bm.library.utils.FileUtil;
import com.bm.library.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files (and text fields) as one multipart POST in the background.
 */
public class UploadService extends IntentService {

	public static final String BASE_URL = "upload_base_url";
	public static final String UPLOAD_URL = "upload_url";
	public static final String UPLOAD_FILES = "upload_files";
	public static final String UPLOAD_PARAMS = "upload_params";

	public UploadService() {
		super("UploadService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		String url = intent.getStringExtra(UPLOAD_URL);
		// A relative UPLOAD_URL needs BASE_URL; when neither parses, target is null and the intent
		// is dropped.
		HttpUrl target = DownloadService.resolve(intent.getStringExtra(BASE_URL), url);
		ArrayList<UploadParam> files = intent.getParcelableArrayListExtra(UPLOAD_FILES);
		ArrayList<UploadParam> params = intent.getParcelableArrayListExtra(UPLOAD_PARAMS);

		if (target == null) {
			LogUtil.e("UploadService: bad url " + url);
		} else {
			MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
			int parts = 0;
			if (files != null) {
				for (UploadParam up : files) {
					File file = new File(up.value);
					// Missing or non-regular files are skipped, and the upload goes out with the
					// remaining parts.
					if (!file.isFile()) {
						LogUtil.e("UploadService: no file " + up.value);
						continue;
					}
					String type = FileTypeUtil.getFileType(file.getAbsolutePath());
					// The media type comes from the file's bytes: a JPEG gives image/jpeg, and an
					// unrecognised file gives application/octet-stream.
					MediaType mediaType = MediaType.parse(type.isEmpty()
							? "application/octet-stream" : "image/" + type);
					body.addFormDataPart(up.key, FileUtil.getUrlFileName(file.getAbsolutePath()),
							RequestBody.create(mediaType, file));
					parts++;
				}
			}
			if (params != null) {
				for (UploadParam up : params) {
					// A null value is sent as an empty field rather than dropped.
					body.addFormDataPart(up.key, up.value == null ? "" : up.value);
					parts++;
				}
			}
			// Zero parts means no request at all.
			if (parts > 0) {
				OkHttpClient client = new OkHttpClient();
				Request request = new Request.Builder().url(target).post(body.build()).build();
				try {
					Response response = client.newCall(request).execute();
					if (!response.isSuccessful()) {
						LogUtil.e("UploadService: upload failed with status " + response.code());
					}
					response.close();
				} catch (IOException e) {
					LogUtil.e("UploadService: " + e);
				}
			}
		}
	}
}
