// Stand-in for OkGo's com.lzy.okgo.cache.CacheMode: how a request uses the response cache.
package com.lzy.okgo.cache;

public enum CacheMode { NO_CACHE }
