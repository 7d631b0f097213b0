package com.bm.library.data;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Builds the Retrofit APIs over one OkHttp client. Calls return rx Observables of the raw
 * ResponseBody, so no converter is installed.
 */
public class HttpHelper {

	private static final int TIMEOUT_SECONDS = 30;

	private final OkHttpClient mClient;
	private String mBaseUrl;
	private Retrofit mRetrofit;
	private final Map<Class<?>, Object> mApis = new HashMap<Class<?>, Object>();

	public HttpHelper(Context context) {
		this.mClient = new OkHttpClient.Builder()
				.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
				.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
				.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
				.build();
	}

	/**
	 * Sets the server root (Urls.getBaseUrl(), ending in "/"). APIs made before are dropped.
	 */
	public synchronized void setBaseUrl(String baseUrl) {
		this.mBaseUrl = baseUrl;
		this.mRetrofit = null;
		this.mApis.clear();
	}

	@SuppressWarnings("unchecked")
	public synchronized <T> T getApi(Class<T> apiClass) {
		Object api = mApis.get(apiClass);
		if (api == null) {
			api = getRetrofit().create(apiClass);
			mApis.put(apiClass, api);
		}
		return (T) api;
	}

	private Retrofit getRetrofit() {
		if (mBaseUrl == null) {
			throw new IllegalStateException("HttpHelper: no base URL set");
		}
		if (mRetrofit == null) {
			mRetrofit = new Retrofit.Builder()
					.baseUrl(mBaseUrl)
					.client(mClient)
					.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
					.build();
		}
		return mRetrofit;
	}
}
