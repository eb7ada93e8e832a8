// Stand-in for the IM client library's connect context: what a connection needs from its client.
package com.takiku.im_lib.connection;

import com.takiku.im_lib.call.ConnectStateListener;
import com.takiku.im_lib.call.ReconnectListener;
import com.takiku.im_lib.codec.Codec;
import com.takiku.im_lib.config.ClientOptions;
import com.takiku.im_lib.internal.InterceptorChain;
import com.takiku.im_lib.protocol.Protocol;

public class ConnectContext {
    public int connectTimeout;
    public int retryCount;
    public int baseInterval;
    public boolean autoReconnect;
    public Codec codec;
    public ClientOptions options;
    public InterceptorChain interceptors;
    public Protocol.ProtocolHandler protocol;
    public ReconnectListener reconnectListener;
    public ConnectStateListener stateListener;
}
