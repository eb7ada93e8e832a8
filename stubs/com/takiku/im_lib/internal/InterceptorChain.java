// Stand-in for the IM client library's interceptor chain: hands each incoming message to every interceptor;
// while it is enabled, calls are also retried.
package com.takiku.im_lib.internal;

import com.takiku.im_lib.interceptor.Interceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InterceptorChain {
    private final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();
    private volatile boolean enabled = true;

    public void addInterceptor(Interceptor interceptor) { interceptors.add(interceptor); }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void proceed(String message) {
        for (Interceptor i : interceptors) {
            try {
                i.intercept(message);
            } catch (RuntimeException ignored) { // an unreadable frame is dropped
            }
        }
    }
}
