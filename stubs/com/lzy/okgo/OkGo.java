// Stand-in for OkGo (com.lzy.okgo.OkGo): global settings and request factory, on OkHttp 3.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private OkHttpClient client = new OkHttpClient();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private Application context;
    /**
     * cacheMode and cacheTime are stored but never read here, while the library applies them as
     * each request's defaults.
     */
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount = 3;

    public static OkGo getInstance() { return INSTANCE; }

    public static <T> GetRequest<T> get(String url) { return new GetRequest<>(url); }

    public static <T> PostRequest<T> post(String url) { return new PostRequest<>(url); }

    public OkGo init(Application app) { context = app; return this; }

    public OkGo setCacheMode(CacheMode mode) { cacheMode = mode; return this; }

    public OkGo setCacheTime(long time) { cacheTime = time; return this; }

    public OkGo setRetryCount(int count) { retryCount = count; return this; }

    public OkGo addCommonHeaders(HttpHeaders headers) { commonHeaders.put(headers); return this; }

    public HttpHeaders getCommonHeaders() { return commonHeaders; }

    public OkHttpClient getOkHttpClient() { return client; }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) { client = okHttpClient; return this; }

    public int getRetryCount() { return retryCount; }
}
