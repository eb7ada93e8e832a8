// Stand-in for the IM client library's internal pool access: the client installs the instance.
package com.takiku.im_lib.internal;

import com.takiku.im_lib.connection.ConnectContext;
import com.takiku.im_lib.connection.ConnectionPool;
import com.takiku.im_lib.connection.PooledConnection;
import com.takiku.im_lib.entity.base.Address;

public abstract class PoolHooks {
    public static PoolHooks instance;

    public abstract void evictAll(ConnectionPool pool);

    public abstract PooledConnection get(ConnectionPool pool, Address address, ConnectContext connectContext);

    public abstract void put(ConnectionPool pool, PooledConnection connection);
}
