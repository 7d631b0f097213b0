package com.bm.library.data.net;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Plain text requests; url is resolved against the base URL.
 */
public interface RemoteApi {

	@GET
	Observable<ResponseBody> loadString(@Url String url);

	@FormUrlEncoded
	@POST
	Observable<ResponseBody> postString(@Url String url, @FieldMap Map<String, String> params);
}
