/*
 * Wraps an HttpHelper and offers RxJava calls for string GET, plain or encrypted form POST,
 * multipart upload and service-based download and upload. Each POST response body is passed
 * through aes.Decrypt, then handleDataBack parses it and checks its "status" against an expected
 * value before emitting the "data" field. When there is no network, a synthetic HttpResult with
 * status -1 is sent down the same path instead of a request. setHttpBaseUrl should be called
 * before any request, since both the helper and the service intents read the base URL it stores.
 */
package com.bm.library;

import android.content.Context;
import android.content.Intent;

import com.garteno.encryption.MyEncryptionBase;
import com.bm.library.data.HttpHelper;
import com.bm.library.data.download.DownloadService;
import com.bm.library.data.net.HttpErrorException;
import com.bm.library.data.net.HttpResult;
import com.bm.library.data.net.RemoteApi;
import com.bm.library.data.upload.UploadApi;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.data.upload.UploadRequestBody;
import com.bm.library.data.upload.UploadService;
import com.bm.library.utils.FileTypeUtil;
import com.bm.library.utils.FileUtil;
import com.bm.library.utils.JsonUtil;
import com.bm.library.utils.LogUtil;
import com.bm.library.utils.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * http请求管理类
 */
public class DataManager {
	HttpHelper mHttpHelper;
	private Context mContext;
	/**
	 * Only stored here so the download and upload service intents can carry it; it stays null
	 * until setHttpBaseUrl is called.
	 */
	private String baseUrl;
	/**
	 * Shared by every call: it decrypts each postString response and builds the "params" value in
	 * loadEncipherPostJsonInfo.
	 */
	private final  MyEncryptionBase aes;

	public DataManager(Context ctx) {
		this.mContext = ctx;
		mHttpHelper = new HttpHelper(ctx);

		aes = new MyEncryptionBase();
	}

	/****************************** 基本网络请求 *********************************/

	public HttpHelper getHttpHelper() {
		return mHttpHelper;
	}

	/**
	 * Updates both this copy and the helper, so later Retrofit-style calls and service intents
	 * target the same host.
	 */
	public void setHttpBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
		if (this.mHttpHelper != null) {
			this.mHttpHelper.setBaseUrl(baseUrl);
		}
	}

	public Observable<String> loadString(String subUrl) {
		return mHttpHelper.getApi(RemoteApi.class).loadString(subUrl)
				.flatMap(new Func1<ResponseBody, Observable<String>>() {
					@Override
					public Observable<String> call(ResponseBody responseBody) {
						try {
							// Reading the body can fail with IOException, which is rethrown
							// unchecked so RxJava delivers it to the subscriber's onError.
							String string = responseBody.string();
							return Observable.just(string);
						} catch (IOException e) {
							e.printStackTrace();
							throw new RuntimeException(
									"IOException when convert Response Body to String");
						}
					}
				});
	}


	public Observable<String> postString(String subUrl,
			Map<String, String> paramsMap) {
		return mHttpHelper.getApi(RemoteApi.class).postString(subUrl, paramsMap)
				.flatMap(new Func1<ResponseBody, Observable<String>>() {
					@Override
					public Observable<String> call(ResponseBody responseBody) {
						try {
							String string = responseBody.string();
							// The raw body is passed through aes.Decrypt before it is emitted, so
							// handleDataBack parses the result of Decrypt, not the wire text.
							return Observable.just(aes.Decrypt(string));
						} catch (IOException e) {
							e.printStackTrace();
							throw new RuntimeException(
									"IOException when convert Response Body to String");
						}
					}
				});
	}

	public Observable<String> loadEncipherPostJsonInfo(String subUrl,
													   Map<String, String> paramsMap) {

		//业务参数
		StringBuilder paramContent = new StringBuilder();
		// The sub-URL leads the string and each entry is appended as &key=value, e.g. "a/b" with
		// {k=v} gives "a/b&k=v"; entry order follows the map's own iteration order.
		paramContent.append(subUrl);
		if (paramsMap != null) {
			for (Map.Entry<String, String> pMap : paramsMap.entrySet()) {
				paramContent.append("&")
						.append(pMap.getKey()).append("=")
						.append(pMap.getValue());

			}

		}

		Map<String, String> tempMap = new HashMap<>();
		// The whole joined string becomes the single form field "params", so the real sub-URL and
		// parameters reach the server only inside this value.
		tempMap.put("params", aes.Security(paramContent.toString()));

		// Every encrypted call goes to the same fixed endpoint and expects status 0.
		return loadPostJsonInfoWithStatus("ymqyservice/api/base/baseRequest", tempMap, 0);
	}


	public Observable<String> loadPostJsonInfo(String subUrl,
			Map<String, String> paramsMap) {
		return loadPostJsonInfoWithStatus(subUrl, paramsMap, 0);
	}


	public Observable<String> loadPostJsonInfoWithStatus(String subUrl,
			Map<String, String> paramsMap, int responseStatus) {
		Observable<String> httpObservable;
		// Offline, no request is made; the JSON form of a status -1 HttpResult goes through
		// handleDataBack, where, with the usual expected status 0, it surfaces as
		// HttpErrorException(-1, msg).
		if (!NetworkUtil.isNetworkConnected(mContext)) {
			HttpResult result = new HttpResult();
			result.status = -1;
			result.msg = "网络好像有点问题，请检查后重试";
			String response = JsonUtil.getGson().toJson(result);
			httpObservable = Observable.just(response);
		} else {
			if (paramsMap == null) {
				// An empty map replaces null so postString always receives a field map.
				paramsMap = new HashMap<String, String>();
			}
			httpObservable = postString(subUrl, paramsMap).doOnNext(
					new Action1<String>() {
						@Override
						public void call(String response) {
							LogUtil.d("response : " + response);
						}
					});
		}
		httpObservable = handleDataBack(httpObservable, responseStatus);
		return httpObservable;
	}

	/**
	 * Turns a JSON envelope string into its "data" field, or an error when the status differs from
	 * responseStatus; the chain subscribes on the IO scheduler and delivers on the Android main
	 * thread.
	 */
	private Observable<String> handleDataBack(Observable<String> httpObservable, int responseStatus) {
		httpObservable = httpObservable
		.flatMap(new Func1<String, Observable<String>>() {

			@Override
			public Observable<String> call(String s) {
				HttpResult result = new HttpResult();
				try {
					JSONObject json = new JSONObject(s);
					// optInt yields 0 when "status" is absent, so a body without that key passes
					// when 0 is expected.
					result.status = json.optInt("status");
					result.msg = json.optString("msg");
					if (result.status != responseStatus) {
						LogUtil.d("response code is not 0,response error");
						// Thrown inside flatMap, this reaches subscribers as onError carrying the
						// server's status and msg.
						throw new HttpErrorException(result.status, result.msg);
					}
					// optString yields an empty string when "data" is missing, so success then
					// emits "" rather than null.
					result.response = json.optString("data");
					System.out.println("s--->"+s);
					System.out.println(" httpResult.response--->"+result.response);
				} catch (JSONException e) {
					e.printStackTrace();
					// A body that is not a JSON object, such as failed decrypt output, becomes an
					// onError with the JSONException.
					return Observable.error(e);
				}
				return Observable.just(result.response);
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		return httpObservable;
	}


	/****************************** http下载 *********************************/
	public void downloadFile(Context activity, String url) {
		Intent intent = new Intent(activity, DownloadService.class);
		// The service receives the base URL and the path separately; a null baseUrl is passed
		// through unchanged.
		intent.putExtra(DownloadService.BASE_URL, baseUrl);
		intent.putExtra(DownloadService.DOWNLOAD_URL, url);
		activity.startService(intent);
	}

	public void downloadFile(Context activity, String url, String path) {
		Intent intent = new Intent(activity, DownloadService.class);
		intent.putExtra(DownloadService.BASE_URL, baseUrl);
		intent.putExtra(DownloadService.DOWNLOAD_URL, url);
		intent.putExtra(DownloadService.DOWNLOAD_PATH, path);
		activity.startService(intent);
	}

	/****************************** http上传 *********************************/

	public void uploadFile(Context activity, String url,
			ArrayList<UploadParam> fileParams,
			ArrayList<UploadParam> textParams) {
		Intent intent = new Intent(activity, UploadService.class);
		intent.putExtra(UploadService.BASE_URL, baseUrl);
		intent.putExtra(UploadService.UPLOAD_URL, url);
		intent.putParcelableArrayListExtra(UploadService.UPLOAD_FILES,
				fileParams);
		// The text-parameter extra is added only when given, so the service must tolerate its
		// absence.
		if (textParams != null) {
			intent.putParcelableArrayListExtra(UploadService.UPLOAD_PARAMS,
					textParams);
		}
		activity.startService(intent);
	}

	public void uploadFile(Context activity, String url,
			ArrayList<UploadParam> fileParams) {
		uploadFile(activity, url, fileParams, null);
	}

	public Observable<String> uploadFileWithDataBack(String subUrl,
			ArrayList<UploadParam> fileParams, ArrayList<UploadParam> textParams) {
		Map<String, RequestBody> files = new HashMap<String, RequestBody>();
		if (fileParams != null) {
			for (UploadParam up : fileParams) {
				// Each file param's value is treated as a local file path.
				File file = new File(up.value);
				RequestBody fileBody = RequestBody.create(
						MediaType.parse(getContentType(file)), file);
				// The key closes the quoted part name and appends a filename clause, so where the
				// key is placed inside name="..." in a form-data header the part also carries the
				// file's name.
				files.put(
						up.key + "\"; filename=\""
								+ FileUtil.getUrlFileName(file.getAbsolutePath()),
						new UploadRequestBody(fileBody, null));
			}
		}
		if (textParams != null) {
			for (UploadParam up : textParams) {
				// Text params become text/plain parts under their plain key; a key equal to a
				// file's built key would overwrite it in the map.
				files.put(up.key, RequestBody.create(
						MediaType.parse("text/plain"), up.value));
			}
		}
		Observable<String> httpObservable;
		if (!NetworkUtil.isNetworkConnected(mContext)) {
			HttpResult result = new HttpResult();
			result.status = -1;
			result.msg = "网络好像有点问题，请检查后重试";
			String response = JsonUtil.getGson().toJson(result);
			httpObservable = Observable.just(response);
		} else {
			httpObservable = mHttpHelper.getApi(UploadApi.class).uploadFile(subUrl,files)
					.flatMap(new Func1<ResponseBody, Observable<String>>() {
						@Override
						public Observable<String> call(
								ResponseBody responseBody) {
							try {
								String string = responseBody.string();
								return Observable.just(string);
							} catch (IOException e) {
								e.printStackTrace();
								throw new RuntimeException(
										"IOException when convert Response Body to String");
							}
						}
					});
		}
		// Unlike postString, the upload response is not passed through aes.Decrypt before parsing,
		// and status 0 is always expected.
		httpObservable = handleDataBack(httpObservable, 0);
		return httpObservable;
	}

	private String getContentType(File f) {
		// Any non-empty type from FileTypeUtil is prefixed with "image/", e.g. "png" gives
		// image/png; null or "" falls back to application/octet-stream.
		String type = FileTypeUtil.getFileType(f.getAbsolutePath());
		if (type == null || type.equals("")) {
			return "application/octet-stream";
		} else {
			return "image/" + type;
		}
	}

}
