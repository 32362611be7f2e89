// Replacement for OkGo 2.x (com.lzy.okgo.cache.CacheMode): how a request uses the reply cache.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    /** Request first; if it fails, deliver the cached data instead of the error. */
    REQUEST_FAILED_READ_CACHE,
    /** Deliver the cached data and skip the request; request only when nothing is cached. */
    IF_NONE_CACHE_REQUEST,
    /** Deliver the cached data first, then request. */
    FIRST_CACHE_THEN_REQUEST
}
