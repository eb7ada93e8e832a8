// Stand-in for the IM client library's push listener: gets a message the server pushed.
package com.takiku.im_lib.push;

public interface PushListener {
    void onPush(String message);
}
