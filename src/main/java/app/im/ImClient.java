/*
 * Builds and holds the settings of an IM client connection, then turns requests into calls run
 * against itself. A Builder starts from defaults and takes options through chained setters, and
 * the constructor copies them into public fields. newCall wraps each Request in a RequestCall
 * bound to this client. A static block installs the PoolHooks used to reach the connection pool,
 * and connectListener keeps the connected flag current.
 */
package app.im;

import com.takiku.im_lib.entity.base.Address;
import com.takiku.im_lib.entity.base.ConnectRequest;
import com.takiku.im_lib.entity.base.Request;
import com.takiku.im_lib.entity.base.Response;

import call.Call;
import call.HttpCallback;
import call.RequestCall;

import io.netty.channel.ChannelHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.takiku.im_lib.call.ConnectStateListener;
import com.takiku.im_lib.call.ReconnectListener;
import com.takiku.im_lib.codec.Codec;
import com.takiku.im_lib.config.ClientOptions;
import com.takiku.im_lib.push.PushListener;
import com.takiku.im_lib.internal.InterceptorChain;
import com.takiku.im_lib.internal.PoolHooks;
import com.takiku.im_lib.connection.ConnectContext;
import com.takiku.im_lib.connection.ConnectionPool;
import com.takiku.im_lib.connection.PooledConnection;
import com.takiku.im_lib.interceptor.Interceptor;
import com.takiku.im_lib.protocol.Protocol;

public class ImClient {


    /**
     * Set by connectListener: true after onConnected, false after onFailed; it starts false.
     */
    public boolean connected;

    static {
        // 连接池访问钩子
        PoolHooks.instance = new PoolHooks() {
            @Override public void evictAll(ConnectionPool pool) {
                pool.evictAll();
            }

            @Override public PooledConnection get(ConnectionPool pool, Address address, ConnectContext connectContext) {
                return pool.get(address, connectContext);
            }

            @Override public void put(ConnectionPool pool, PooledConnection connection) {
                pool.put(connection);
            }
        };
    }

    public int retryCount;
    public ClientOptions options;
    public int heartbeatInterval;

    public int readTimeout;

    public int baseInterval;

    public ConnectionPool connectionPool;

    public Protocol.ProtocolHandler protocol;

    public boolean autoReconnect;

    public Codec codec;

    public LinkedHashMap<String, ChannelHandler> handlers;

    public String name;


    public int connectTimeout;

    public List<Address> addresses;

    public boolean heartbeatEnabled;

    public List<PushListener> pushListeners;

    public InterceptorChain interceptors;

    public ReconnectListener listener;
    public ConnectStateListener connectListener =new ConnectStateListener() {
        @Override
        public void onFailed() {
            System.out.println(" IM连接  失败");
            connected=false;
        }

        @Override
        public void onConnected(int i) {
            System.out.println(" IM连接  成功");
            connected=true;
        }
    };

    /**
     * Copies references, not contents: the addresses list, handler map, pool and interceptor chain
     * are the same objects the builder holds, so later changes made through the builder show up
     * here too. pushListeners is not assigned here, so getPushListeners returns null unless the
     * field is set directly.
     */
    public ImClient(Builder builder) {
        this.retryCount = builder.retryCount;
        this.options = builder.options;
        this.readTimeout = builder.readTimeout;
        this.heartbeatInterval = builder.heartbeatInterval;
        this.baseInterval = builder.baseInterval;
        this.connectionPool = builder.connectionPool;
        this.protocol = builder.protocol;
        this.autoReconnect = builder.autoReconnect;
        this.codec = builder.codec;
        this.handlers = builder.handlers;
        this.name = builder.name;
        this.connectTimeout = builder.connectTimeout;
        this.addresses = builder.addresses;
        this.heartbeatEnabled = builder.heartbeatEnabled;
        this.interceptors = builder.interceptors;
        this.listener = builder.listener;
    }

    public List<Address> getAddresses() {
        return addresses;
    }


    public Codec getCodec() {
        return codec;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public ConnectionPool getConnectionPool() {
        return connectionPool;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    public LinkedHashMap<String, ChannelHandler> getHandlers() {
        return handlers;
    }


    /**
     * Goes through the hook installed in the static block, which calls evictAll on this client's
     * pool.
     */
    public void releasePool() {
        PoolHooks.instance.evictAll(connectionPool);
    }

    public ClientOptions getOptions() {
        return options;
    }

    public Protocol.ProtocolHandler getProtocol() {
        return protocol;
    }

    public String getName() {
        return name;
    }


    /**
     * With heartbeats on, the builder defaults give 30000 ms; with them off, the 3000 ms base
     * interval is returned instead.
     */
    public int getHeartbeatInterval() {
        return heartbeatEnabled ? heartbeatInterval : baseInterval;
    }

    public List<PushListener> getPushListeners() {
        return pushListeners;
    }

    public InterceptorChain getInterceptors() {
        return interceptors;
    }

    /**
     * Each call wraps the request together with this client; nothing is sent until the call is
     * queued.
     */
    public Call newCall(Request request) {
        return new RequestCall(this, request);
    }



    
    public int getRetryCount() {
        return retryCount;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }


    public static void checkAddresses(List<Address> addresses) {
        if (addresses != null) {
            addresses.size();
        }
    }

    /**
     * Runs a ConnectRequest through the normal call path, logs each outcome and forwards it to the
     * caller's callback. The callback must not be null, since both branches call it.
     */
    public void connect(HttpCallback callback) {
        checkAddresses(addresses);
        this.newCall(new ConnectRequest())
                .enqueue(new HttpCallback() {
                    @Override
                    public void onFailure(Call c, IOException e) {
                        System.out.println(" IM连接 startConnect 失败"+e.toString());
                        callback.onFailure(c,e);
                    }

                    @Override
                    public void onResponse(Call c, Response r) {
                        // 连接成功
                        System.out.println(" IM连接 startConnect 成功");
                        callback.onResponse(c,r);
                    }
                });
    }

    /**
     * Skips an address already in the list by equals, so repeated calls with equal addresses add
     * it once. The list must not be null, which holds with the builder's default list.
     */
    public void addAddress(Address address) {
        if (!addresses.contains(address)) {
            addresses.add(address);
        }
    }




    /**
     * The name only labels the exception message, for example "timeout < 0".
     */
    public static int timeoutMillis(String name, long timeout, TimeUnit unit) {
        return checkedMillis(name, timeout, unit);
    }

    /**
     * Converts a timeout to whole milliseconds for the int fields. For example, 6 SECONDS gives
     * 6000 and 0 of any unit gives 0. 500 MICROSECONDS rounds down to 0 and is rejected as too
     * small. 30 DAYS is 2592000000 ms, above Integer.MAX_VALUE, and is rejected as too large.
     */
    public static int checkedMillis(String name, long timeout, TimeUnit unit) {
        if (timeout < 0) {
            throw new IllegalArgumentException(name + " < 0");
        }
        Objects.requireNonNull(unit, "unit == null");
        long millis = unit.toMillis(timeout);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0 && timeout > 0) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return (int) millis;
    }


    /**
     * Starts with retry count 3, connect timeout 5000 ms, read timeout 10000 ms and heartbeat
     * 30000 ms with a 3000 ms base. Heartbeats and auto reconnect are on, and it has a fresh pool,
     * a fresh interceptor chain and the default protocol. Codec, name, handlers and listener stay
     * null until set.
     */
    public static final class Builder {
        public int retryCount;

        public ClientOptions options = new ClientOptions();

        public int baseInterval = 3000;

        public int heartbeatInterval = 30000;

        public int readTimeout;

        public boolean heartbeatEnabled = true;

        public boolean autoReconnect;

        public ConnectionPool connectionPool;
        public Protocol.ProtocolHandler protocol;
        public Codec codec;
        public LinkedHashMap<String, ChannelHandler> handlers;
        public String name;

        public int connectTimeout;

        public List<Address> addresses;

        public InterceptorChain interceptors;

        public ReconnectListener listener;

        /**
         * Field initializers run before this body, so the options, intervals and heartbeatEnabled
         * values set there stay unless changed here.
         */
        public Builder() {
            this.addresses = new ArrayList<>();

            this.retryCount = 3;
            this.connectTimeout = 5000;
            this.readTimeout = 10000;
            this.autoReconnect = true;
            this.addresses = new ArrayList<>();
            this.connectionPool = new ConnectionPool();
            this.protocol = Protocol.toHandler(Protocol.DEFAULT);
            this.interceptors = new InterceptorChain();
        }

        /**
         * Each build makes a new client but passes on this builder's list, pool and chain objects,
         * so clients built twice from one builder share them.
         */
        public ImClient build() {
            return new ImClient(this);
        }

        /**
         * Adds to the same chain object that build hands to the client, so an interceptor added
         * after build also reaches clients already built from this builder.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.addInterceptor(interceptor);
            return this;
        }

        public Builder setListener(ReconnectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCodec(Codec codec) {
            this.codec = codec;
            return this;
        }

        /**
         * Stores milliseconds, so 10 SECONDS becomes 10000. An invalid value throws
         * IllegalArgumentException from checkedMillis and leaves the old value in place.
         */
        public Builder setReadTimeout(long timeout, TimeUnit unit) {
            this.readTimeout = timeoutMillis("timeout", timeout, unit);
            return this;
        }

        public Builder setAutoReconnect(boolean autoReconnect) {
            this.autoReconnect = autoReconnect;
            return this;
        }


        /**
         * Keeps the handler form of the protocol rather than the Protocol value itself.
         */
        public Builder setProtocol(Protocol protocol) {
            this.protocol = Protocol.toHandler(protocol);
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Changes only the interval used while heartbeats are enabled; error messages label it
         * "interval".
         */
        public Builder setHeartbeatInterval(long interval, TimeUnit unit) {
            this.heartbeatInterval = timeoutMillis("interval", interval, unit);
            return this;
        }

        /**
         * Not range-checked, unlike the timeout setters.
         */
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setConnectTimeout(long timeout, TimeUnit unit) {
            this.connectTimeout = timeoutMillis("timeout", timeout, unit);
            return this;
        }

    }


}
