// Stand-in for the IM client library's reconnect listener: how long to wait before each reconnect attempt.
package com.takiku.im_lib.call;

public interface ReconnectListener {
    long delayMillis(int attempt, int baseInterval);
}
