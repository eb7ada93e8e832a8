// Stand-in for the IM client library's pooled connection: a TCP socket to the IM server with a reader thread
// that hands each frame to the interceptor chain and reconnects when the server drops the line.
package com.takiku.im_lib.connection;

import com.takiku.im_lib.entity.base.Address;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class PooledConnection {
    final Address address;
    private final ConnectContext context;
    private Socket socket;
    private OutputStream out;
    private volatile boolean closed;

    public PooledConnection(Address address, ConnectContext context) {
        this.address = address;
        this.context = context;
    }

    public boolean isClosed() { return closed; }

    public synchronized boolean isConnected() { return socket != null && !socket.isClosed(); }

    /** Opens the socket unless it is open already. */
    public synchronized void connect() throws IOException {
        if (closed) throw new IOException("connection closed");
        if (isConnected()) return;
        Socket s = new Socket();
        try {
            s.setTcpNoDelay(context.options.tcpNoDelay);
            s.setKeepAlive(context.options.keepAlive);
            s.connect(new InetSocketAddress(address.getUrl(), address.getPort()), context.connectTimeout);
        } catch (IOException | RuntimeException e) {
            s.close();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        socket = s;
        out = new BufferedOutputStream(s.getOutputStream());
        InputStream in = new BufferedInputStream(s.getInputStream());
        context.protocol.start(() -> read(s, in));
    }

    public synchronized void write(String message) throws IOException {
        if (!isConnected()) throw new IOException("not connected");
        try {
            context.codec.encode(message, out);
            out.flush();
        } catch (IOException e) {
            drop(socket);
            throw e;
        }
    }

    private void read(Socket s, InputStream in) {
        try {
            for (String m; (m = context.codec.decode(in)) != null; ) context.interceptors.proceed(m);
        } catch (IOException ignored) {
        }
        drop(s);
        if (!closed && context.autoReconnect) reconnect();
    }

    private void reconnect() {
        for (int i = 1; i <= context.retryCount && !closed; i++) {
            try {
                Thread.sleep(context.reconnectListener.delayMillis(i, context.baseInterval));
                connect();
                context.stateListener.onConnected(i);
                return;
            } catch (IOException ignored) {
            } catch (InterruptedException e) {
                return;
            }
        }
        if (!closed) context.stateListener.onFailed();
    }

    private synchronized void drop(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
        if (socket == s) socket = null;
    }

    public void close() {
        closed = true;
        Socket s;
        synchronized (this) { s = socket; }
        if (s != null) drop(s);
    }
}
