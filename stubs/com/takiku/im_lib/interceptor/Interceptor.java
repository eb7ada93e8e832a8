// Stand-in for the IM client library's interceptor: sees each message the server sends.
package com.takiku.im_lib.interceptor;

public interface Interceptor {
    void intercept(String message);
}
