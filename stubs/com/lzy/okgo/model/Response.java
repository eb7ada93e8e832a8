// Stand-in for OkGo's com.lzy.okgo.model.Response: the converted body or the failure of one call.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;
    private final okhttp3.Response raw;

    public Response(T body, Throwable exception, okhttp3.Response raw) {
        this.body = body;
        this.exception = exception;
        this.raw = raw;
    }

    public T body() { return body; }

    public int code() { return raw == null ? -1 : raw.code(); }

    public String message() { return raw == null ? (exception == null ? null : exception.getMessage()) : raw.message(); }

    public Throwable getException() { return exception; }
}
