// Stand-in for the IM client library's client options: socket options of the connection.
package com.takiku.im_lib.config;

public class ClientOptions {
    public boolean tcpNoDelay = true;
    public boolean keepAlive = true;
}
