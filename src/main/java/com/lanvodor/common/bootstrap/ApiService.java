/*
 * Wraps RetrofitService calls to the app's backend. Each signed method asks the RandomUrlEncoder
 * for lettered parameters, one from suffixedParam and the rest from prefixedParam with caller
 * values, and passes them to encode to form the request URL. POST bodies go through
 * Base64Util.doubleEncodeBase64 first. Plain URL and database fetches pass through unchanged, and
 * the news call sends its values as headers instead.
 */
package com.lanvodor.common.bootstrap;

import com.lanvodor.common.network.RetrofitService;
import com.lanvodor.common.util.Base64Util;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ApiService {

    private RetrofitService service;
    private RandomUrlEncoder signer;

    public ApiService(RetrofitService service, RandomUrlEncoder signer) {
        this.service = service;
        this.signer = signer;
    }

    public RetrofitService getService() {
        return service;
    }

    public RandomUrlEncoder getSigner() {
        return signer;
    }

    public Observable<String> postSigned(String oid, String data) {
        // Each method passes its params to encode in its own order: here the suffixed "b" comes
        // first, while getSignedRequestAlt puts its suffixed "j" last.
        return service.post(signer.encode(signer.suffixedParam("b"), signer.prefixedParam("f", oid)), Base64Util.doubleEncodeBase64(data));
    }

    public Observable<String> getSignedRequest(String oid, String uid) {
        return service.get(signer.encode(signer.suffixedParam("a"), signer.prefixedParam("f", oid), signer.prefixedParam("g", uid)));
    }

    public Observable<String> getSignedRequestAlt(String oid, String uid) {
        return service.get(signer.encode(signer.prefixedParam("f", oid), signer.prefixedParam("g", uid), signer.suffixedParam("j")));
    }

    public Observable<String> getSignedRequestById(int id, String oid, String uid) {
        // The int id becomes a string by concatenation; for example, 42 becomes "42".
        return service.get(signer.encode(signer.suffixedParam("c"), signer.prefixedParam("c", id + ""), signer.prefixedParam("f", oid), signer.prefixedParam("g", uid)));
    }

    public Observable<String> getUrl(String url) {
        return service.get(url);
    }

    public Observable<String> getDatabase(String url) {
        return service.getDatabase(url);
    }

    public Observable<String> postSignedWithCode(final String sign, final String data, final String code) {

        return service.post(signer.encode(signer.suffixedParam("L"), signer.prefixedParam("f", sign), signer.prefixedParam("g", code)), Base64Util.doubleEncodeBase64(data));
    }

    public Observable<String> postSignedWithEmail(final String sign, final String data, final String email) {

        return service.post(signer.encode(signer.suffixedParam("d"), signer.prefixedParam("e", email), signer.prefixedParam("f", sign)), Base64Util.doubleEncodeBase64(data));

    }

    public Observable<String> getNewsWithHeaders(String appToken, String instanceToken, String lastId) {
        // HashMap accepts null values, so a null argument is passed to getNews as a null header
        // value.
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Application-Token", appToken);
        headers.put("X-Instance-Token", instanceToken);
        headers.put("X-Last-Id", lastId);
        return service.getNews(headers);
    }
}
