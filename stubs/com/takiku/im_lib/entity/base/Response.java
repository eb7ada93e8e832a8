// Stand-in for the IM client library's com.takiku.im_lib.entity.base.Response: the outcome of a Request.
package com.takiku.im_lib.entity.base;

public class Response {
    public final int code;
    public final String body;

    public Response(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
