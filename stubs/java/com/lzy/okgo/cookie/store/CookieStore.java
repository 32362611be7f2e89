// Replacement for OkGo 2.x (com.lzy.okgo.cookie.store.CookieStore): cookies kept per host.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    /** Stores the cookies under url's host (replacing same name and domain; an expired one removes it). */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /** The unexpired cookies stored under url's host, to send with a request to it. */
    List<Cookie> loadCookie(HttpUrl url);

    /** Same cookies as loadCookie. */
    List<Cookie> getCookie(HttpUrl url);
}
