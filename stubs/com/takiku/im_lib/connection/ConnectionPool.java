// Stand-in for the IM client library's connection pool: one connection per server address.
package com.takiku.im_lib.connection;

import com.takiku.im_lib.entity.base.Address;

import java.util.HashMap;
import java.util.Map;

public class ConnectionPool {
    private final Map<Address, PooledConnection> connections = new HashMap<>();

    /** The pooled connection of the address; a closed or missing one is replaced by a new, unopened one. */
    public synchronized PooledConnection get(Address address, ConnectContext context) {
        PooledConnection c = connections.get(address);
        if (c == null || c.isClosed()) put(c = new PooledConnection(address, context));
        return c;
    }

    public synchronized void put(PooledConnection connection) {
        connections.put(connection.address, connection);
    }

    public synchronized void evictAll() {
        for (PooledConnection c : connections.values()) c.close();
        connections.clear();
    }
}
