// Stand-in for OkGo's com.lzy.okgo.request.base.Request: builds the call on OkHttp and delivers the
// outcome to a Callback on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final LinkedHashMap<String, List<Object>> params = new LinkedHashMap<>();
    private final HttpHeaders headers = new HttpHeaders();
    private Object tag;

    protected Request(String url) { this.url = url; }

    @SuppressWarnings("unchecked")
    protected R self() { return (R) this; }

    protected R param(String key, Object value) {
        List<Object> list = params.get(key);
        if (list == null) params.put(key, list = new ArrayList<>());
        list.add(value);
        return self();
    }

    public R tag(Object tag) { this.tag = tag; return self(); }

    public R headers(String key, String value) { headers.put(key, value); return self(); }

    public R headers(HttpHeaders headers) { this.headers.put(headers); return self(); }

    public R params(String key, String value) { return param(key, value); }

    public R params(String key, int value) { return param(key, String.valueOf(value)); }

    /** The method and body of the call; uploads report progress to the callback. */
    protected abstract okhttp3.Request.Builder generate(Callback<T> callback);

    public void execute(final Callback<T> callback) {
        HttpUtils.runOnUiThread(() -> callback.onStart(this));
        okhttp3.Request.Builder builder = generate(callback).tag(tag);
        HttpHeaders all = new HttpHeaders();
        all.put(OkGo.getInstance().getCommonHeaders());
        all.put(headers);
        for (Map.Entry<String, String> e : all.headersMap.entrySet()) builder.header(e.getKey(), e.getValue());
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            int retries;

            @Override
            public void onFailure(Call call, IOException e) {
                // Retries any IOException here, even for a cancelled call that then gets onError,
                // while the library retries only socket timeouts and sends a cancelled call no
                // error.
                if (!call.isCanceled() && retries++ < OkGo.getInstance().getRetryCount()) {
                    call.clone().enqueue(this);
                } else {
                    deliver(callback, new Response<>(null, e, null));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> response;
                try {
                    // Any non-2xx code is an error here, while the library flags only 404 and
                    // codes of 500 or more and converts the rest.
                    response = raw.isSuccessful() ? new Response<>(callback.convertResponse(raw), null, raw)
                            : new Response<>(null, new IOException("HTTP " + raw.code()), raw);
                } catch (Throwable t) {
                    response = new Response<>(null, t, raw);
                } finally {
                    raw.close();
                }
                deliver(callback, response);
            }
        });
    }

    private void deliver(Callback<T> callback, Response<T> response) {
        HttpUtils.runOnUiThread(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
