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
 */
public class DownloadService extends IntentService {

	public static final String BASE_URL = "download_base_url";
	public static final String DOWNLOAD_URL = "download_url";
	public static final String DOWNLOAD_PATH = "download_path";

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
		if (source == null) {
			LogUtil.e("DownloadService: bad url " + url);
		} else {
			download(source, targetFile(intent.getStringExtra(DOWNLOAD_PATH), source));
		}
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

	private void download(HttpUrl source, File target) {
		File parent = target.getParentFile();
		if (parent != null && !parent.exists() && !parent.mkdirs()) {
			LogUtil.e("DownloadService: cannot create " + parent);
			return;
		}
		File part = new File(target.getPath() + ".part");
		OkHttpClient client = new OkHttpClient();
		Request request = new Request.Builder().url(source).build();
		Response response = null;
		try {
			response = client.newCall(request).execute();
			if (!response.isSuccessful() || response.body() == null) {
				LogUtil.e("DownloadService: " + source + " answered " + response.code());
				return;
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
				return;
			}
			part.renameTo(target);
		} catch (IOException e) {
			LogUtil.e("DownloadService: " + e);
			part.delete();
		} finally {
			if (response != null) {
				response.close();
			}
		}
	}

	/**
	 * url as is when absolute, else relative to baseUrl (which ends in "/"); null if neither works.
	 * Also used by UploadService.
	 */
	public static HttpUrl resolve(String baseUrl, String url) {
		if (url == null) {
			return null;
		}
		HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
		return base == null ? HttpUrl.parse(url) : base.resolve(url);
	}
}
