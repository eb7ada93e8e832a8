// Stand-in for the IM client library's connect state listener: told when a connection opens or fails for good.
package com.takiku.im_lib.call;

public interface ConnectStateListener {
    void onConnected(int retries);

    void onFailed();
}
