// Stand-in for the IM client library's com.takiku.im_lib.entity.base.Request: one frame to send.
package com.takiku.im_lib.entity.base;

public class Request {
    private final String body;

    protected Request(String body) { this.body = body; }

    public String getBody() { return body; }

    public static class Builder {
        private String body;

        public Builder setBody(String body) { this.body = body; return this; }

        public Request build() { return new Request(body); }
    }
}
