/*
 * Runs one IM request on the client's protocol executor, walking the client's addresses in order
 * and reporting one outcome to the callback. Each pool lookup gets a connection context freshly
 * built from the client's current settings. Success is reported as soon as one address connects
 * and, unless the request only connects, writes the body.
 */
package call;

import com.takiku.im_lib.connection.ConnectContext;
import com.takiku.im_lib.connection.PooledConnection;
import com.takiku.im_lib.entity.base.Address;
import com.takiku.im_lib.entity.base.ConnectRequest;
import com.takiku.im_lib.entity.base.Request;
import com.takiku.im_lib.entity.base.Response;
import com.takiku.im_lib.internal.PoolHooks;

import java.io.IOException;
import java.util.ArrayList;

import app.im.ImClient;

/**
 * One request of an ImClient, run on the client's call thread over the pooled connection of the
 * first address that answers. A ConnectRequest only opens the connection. While the client's
 * interceptor chain is enabled, a failed call is tried again up to the retry count.
 */
public class RequestCall implements Call {
    private final ImClient client;
    private final Request request;

    public RequestCall(ImClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void enqueue(HttpCallback callback) {
        client.getProtocol().execute(() -> {
            // With interceptors on, a retry count of 2 gives 3 passes over the address list;
            // otherwise there is one pass.
            int attempts = client.getInterceptors().isEnabled() ? client.getRetryCount() + 1 : 1;
            // Reported when the address list is empty; otherwise it is replaced by the last I/O
            // error caught.
            IOException error = new IOException("no IM address");
            for (int i = 0; i < attempts; i++) {
                // Walks a copy, so the client's address list can change while this thread
                // iterates.
                for (Address address : new ArrayList<>(client.getAddresses())) {
                    try {
                        PooledConnection c = PoolHooks.instance.get(client.getConnectionPool(), address, context());
                        if (!c.isConnected()) {
                            c.connect();
                            // Reports the pass index, so 0 means the connection opened on the
                            // first pass.
                            client.connectListener.onConnected(i);
                        }
                        if (!(request instanceof ConnectRequest)) c.write(request.getBody());
                        // The response echoes the request body with code 1; no server reply is
                        // read here.
                        callback.onResponse(this, new Response(1, request.getBody()));
                        return;
                    } catch (IOException e) {
                        error = e;
                    }
                }
            }
            // Only a connect request tells the connection listener it failed, after every pass
            // over every address.
            if (request instanceof ConnectRequest) client.connectListener.onFailed();
            callback.onFailure(this, error);
        });
    }

    private ConnectContext context() {
        ConnectContext c = new ConnectContext();
        c.connectTimeout = client.getConnectTimeout();
        c.retryCount = client.getRetryCount();
        c.baseInterval = client.baseInterval;
        c.autoReconnect = client.isAutoReconnect();
        c.codec = client.getCodec();
        c.options = client.getOptions();
        c.interceptors = client.getInterceptors();
        c.protocol = client.getProtocol();
        c.reconnectListener = client.listener;
        c.stateListener = client.connectListener;
        return c;
    }
}
