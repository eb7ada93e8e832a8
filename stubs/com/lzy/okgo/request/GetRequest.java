// Stand-in for OkGo's com.lzy.okgo.request.GetRequest: GET with the params in the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) { super(url); }

    @Override
    protected okhttp3.Request.Builder generate(Callback<T> callback) {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<Object>> e : params.entrySet()) {
            for (Object v : e.getValue()) u.addQueryParameter(e.getKey(), String.valueOf(v));
        }
        return new okhttp3.Request.Builder().url(u.build()).get();
    }
}
