// Stand-in for OkGo's com.lzy.okgo.request.PostRequest: POST as form, multipart (files) or JSON body.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private boolean multipart;
    private String json;

    public PostRequest(String url) { super(url); }

    public PostRequest<T> isMultipart(boolean multipart) { this.multipart = multipart; return this; }

    public PostRequest<T> params(String key, File file) { return param(key, file); }

    public PostRequest<T> upJson(String json) { this.json = json; return this; }

    @Override
    protected okhttp3.Request.Builder generate(Callback<T> callback) {
        boolean files = false;
        for (List<Object> l : params.values()) for (Object v : l) files |= v instanceof File;
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.get("application/json;charset=utf-8"), json);
        } else if (multipart || files) {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<Object>> e : params.entrySet()) {
                for (Object v : e.getValue()) {
                    if (v instanceof File) {
                        File f = (File) v;
                        // Each file part is sent as application/octet-stream here, while the
                        // library guesses the media type from the file name.
                        b.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(MediaType.get("application/octet-stream"), f));
                    } else {
                        b.addFormDataPart(e.getKey(), String.valueOf(v));
                    }
                }
            }
            body = params.isEmpty() ? RequestBody.create(null, new byte[0]) : b.build();
        } else {
            FormBody.Builder b = new FormBody.Builder();
            for (Map.Entry<String, List<Object>> e : params.entrySet()) {
                for (Object v : e.getValue()) b.add(e.getKey(), String.valueOf(v));
            }
            body = b.build();
        }
        return new okhttp3.Request.Builder().url(url).post(new Counting(body, callback));
    }

    /** Passes the body through and reports the bytes written as upload progress. */
    private static final class Counting extends RequestBody {
        private final RequestBody body;
        private final Callback<?> callback;

        Counting(RequestBody body, Callback<?> callback) { this.body = body; this.callback = callback; }

        @Override public MediaType contentType() { return body.contentType(); }

        @Override public long contentLength() throws IOException { return body.contentLength(); }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long done, last;

                @Override
                public void write(Buffer source, long count) throws IOException {
                    super.write(source, count);
                    done += count;
                    long now = System.currentTimeMillis();
                    if (now - last >= 100 || done == total) {
                        last = now;
                        Progress p = new Progress(done, total);
                        HttpUtils.runOnUiThread(() -> callback.uploadProgress(p));
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
