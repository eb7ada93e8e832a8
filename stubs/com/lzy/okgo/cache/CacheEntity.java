// Stand-in for OkGo's com.lzy.okgo.cache.CacheEntity: the cache-time constant.
package com.lzy.okgo.cache;

public class CacheEntity {
    public static final long CACHE_NEVER_EXPIRE = -1;
}
