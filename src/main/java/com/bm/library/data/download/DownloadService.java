package com.bm.library.data.download;

import android.app.IntentService;
import android.content.Intent;

import com.bm.library.utils.FileUtil;
import com.bm.library.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one file in the background. DOWNLOAD_URL is absolute or relative to BASE_URL.
 * DOWNLOAD_PATH is the target file, or a directory to put it in; without it the file goes to the
 * app's external files directory (its files directory if there is none), named after the URL.
 * When done it broadcasts {@link #ACTION_DOWNLOAD_FINISHED} within the app with the file's path in
 * {@link #DOWNLOAD_PATH} and {@link #DOWNLOAD_SUCCESS}.
 */
public class DownloadService extends IntentService {

	public static final String BASE_URL = "download_base_url";
	public static final String DOWNLOAD_URL = "download_url";
	public static final String DOWNLOAD_PATH = "download_path";

	public static final String ACTION_DOWNLOAD_FINISHED = "com.bm.library.action.DOWNLOAD_FINISHED";
	public static final String DOWNLOAD_SUCCESS = "download_success";

	public DownloadService() {
		super("DownloadService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		String url = intent.getStringExtra(DOWNLOAD_URL);
		HttpUrl source = resolve(intent.getStringExtra(BASE_URL), url);
		File target = null;
		boolean success = false;
		if (source == null) {
			LogUtil.e("DownloadService: bad url " + url);
		} else {
			target = targetFile(intent.getStringExtra(DOWNLOAD_PATH), source);
			success = download(source, target);
		}
		Intent done = new Intent(ACTION_DOWNLOAD_FINISHED);
		done.setPackage(getPackageName());
		done.putExtra(DOWNLOAD_URL, url);
		done.putExtra(DOWNLOAD_SUCCESS, success);
		done.putExtra(DOWNLOAD_PATH, target == null ? null : target.getAbsolutePath());
		sendBroadcast(done);
	}

	private File targetFile(String path, HttpUrl source) {
		String name = FileUtil.getUrlFileName(source.encodedPath());
		if (name.isEmpty()) {
			name = "download";
		}
		if (path == null || path.isEmpty()) {
			File dir = getExternalFilesDir(null);
			if (dir == null) {
				dir = getFilesDir();
			}
			return new File(dir, name);
		}
		File file = new File(path);
		if (file.isDirectory() || path.endsWith("/")) {
			return new File(file, name);
		}
		return file;
	}

	private boolean download(HttpUrl source, File target) {
		File parent = target.getParentFile();
		if (parent != null && !parent.exists() && !parent.mkdirs()) {
			LogUtil.e("DownloadService: cannot create " + parent);
			return false;
		}
		File part = new File(target.getPath() + ".part");
		OkHttpClient client = new OkHttpClient();
		Request request = new Request.Builder().url(source).build();
		Response response = null;
		try {
			response = client.newCall(request).execute();
			if (!response.isSuccessful() || response.body() == null) {
				LogUtil.e("DownloadService: " + source + " answered " + response.code());
				return false;
			}
			InputStream in = response.body().byteStream();
			OutputStream out = new FileOutputStream(part);
			try {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
				}
			} finally {
				out.close();
			}
			if (target.exists() && !target.delete()) {
				return false;
			}
			return part.renameTo(target);
		} catch (IOException e) {
			LogUtil.e("DownloadService: " + e);
			part.delete();
			return false;
		} finally {
			if (response != null) {
				response.close();
			}
		}
	}

	private static HttpUrl resolve(String baseUrl, String url) {
		if (url == null) {
			return null;
		}
		HttpUrl absolute = HttpUrl.parse(url);
		if (absolute != null) {
			return absolute;
		}
		HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
		return base == null ? null : base.resolve(url);
	}
}
