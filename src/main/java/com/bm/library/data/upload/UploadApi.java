package com.bm.library.data.upload;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Multipart upload. Each map key becomes the part's name; a key of the form
 * field"; filename="name.jpg makes the part a file.
 */
public interface UploadApi {

	@Multipart
	@POST
	Observable<ResponseBody> uploadFile(@Url String url, @PartMap Map<String, RequestBody> params);
}
