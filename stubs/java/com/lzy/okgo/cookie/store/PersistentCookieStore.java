// Replacement for OkGo 2.x (com.lzy.okgo.cookie.store.PersistentCookieStore): cookies per host, kept
// in memory and in SharedPreferences "okgo_cookie" (key: host, value: set of "domain\nSet-Cookie text").
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {

    private final SharedPreferences prefs;
    /** host -> (name@domain -> cookie) */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public PersistentCookieStore() {
        prefs = OkGo.getContext().getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
        for (String host : prefs.getAll().keySet()) {
            Map<String, Cookie> map = new LinkedHashMap<>();
            for (String entry : prefs.getStringSet(host, new HashSet<String>())) {
                int i = entry.indexOf('\n');
                if (i < 0) continue;
                HttpUrl domainUrl = new HttpUrl.Builder().scheme("http").host(entry.substring(0, i)).build();
                Cookie cookie = Cookie.parse(domainUrl, entry.substring(i + 1));
                if (cookie != null) map.put(key(cookie), cookie);
            }
            cookies.put(host, map);
        }
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> map = cookies.get(url.host());
        if (map == null) {
            map = new LinkedHashMap<>();
            cookies.put(url.host(), map);
        }
        for (Cookie cookie : list) {
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                map.remove(key(cookie));
            } else {
                map.put(key(cookie), cookie);
            }
        }
        persist(url.host(), map);
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        Map<String, Cookie> map = cookies.get(url.host());
        List<Cookie> result = new ArrayList<>();
        if (map == null) return result;
        boolean removed = false;
        for (Iterator<Cookie> it = map.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
                removed = true;
            } else {
                result.add(cookie);
            }
        }
        if (removed) persist(url.host(), map);
        return result;
    }

    @Override
    public List<Cookie> getCookie(HttpUrl url) {
        return loadCookie(url);
    }

    /**
     * This stub saves each cookie as one "domain\nSet-Cookie text" string in a set under the host,
     * whereas OkGo 2.x stores the names under the host and each serialized cookie under its own
     * "cookie_" key, so cookies saved in that form are not read back here.
     */
    private void persist(String host, Map<String, Cookie> map) {
        Set<String> set = new HashSet<>();
        for (Cookie cookie : map.values()) {
            set.add(cookie.domain() + "\n" + cookie.toString());
        }
        prefs.edit().putStringSet(host, set).apply();
    }
}
