/*
 * The backend as Retrofit sees it. The caller creates it with Retrofit.create, with
 * RxJavaCallAdapterFactory and ScalarsConverterFactory, so each answer's body comes back as text.
 */
package com.lanvodor.common.network;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface RetrofitService {

    @GET
    Observable<String> get(@Url String url);

    @POST
    Observable<String> post(@Url String url, @Body String body);

    @GET
    Observable<String> getDatabase(@Url String url);

    @GET("news")
    Observable<String> getNews(@HeaderMap Map<String, String> headers);
}
