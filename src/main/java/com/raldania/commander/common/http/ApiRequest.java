/*
 * Builds OkGo requests that carry the client key header and, by default, the login session. Each
 * builder first copies the cookies stored for the login URL onto the target URL. It then attaches
 * a freshly generated HttpIndex key header and tags the request with its URL. The one-argument and
 * params overloads all take the cookie path; only the boolean overloads can skip it.
 */
package com.raldania.commander.common.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.store.CookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.raldania.commander.module.login.model.LoginParams;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 带请求头和登录Cookie的请求
 */

public class ApiRequest {

    /**
     * POST请求
     */
    public static PostRequest post(String url) {
        return post(url, true);
    }
    /**
     * DELETE请求
     */
    public static DeleteRequest delete(String url) {

        HttpHeaders headers = new HttpHeaders();
        setCookie(url);
        headers.put(KeyGenerator.HEADER_KEY,HttpIndex.getKey());
        return OkGo.delete(url).headers(headers).tag(url);
    }

    /**
     * GET请求
     */
    public static GetRequest get(String url) {
        return get(url, true);
    }
    /**
     * PUT请求
     */
    public static PutRequest put(String url) {
        setCookie(url);

        HttpHeaders headers = new HttpHeaders();
        headers.put(KeyGenerator.HEADER_KEY,HttpIndex.getKey());
        return OkGo.put(url).headers(headers).tag(url);
    }


    /**
     * POST请求
     */
    public static PostRequest post(String url, boolean useCookie) {

        // With false, no login cookies are copied to this URL.
        if (useCookie) {
            setCookie(url);
        }
        HttpHeaders headers = new HttpHeaders();
        // The key is generated per request, so each request carries its own timestamp, random
        // value and salt.
        headers.put(KeyGenerator.HEADER_KEY,HttpIndex.getKey());
        return OkGo.post(url).headers(headers).tag(url);
    }


    /**
     * GET请求
     */
    public static GetRequest get(String url, boolean useCookie) {

        if (useCookie) {
            setCookie(url);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.put(KeyGenerator.HEADER_KEY,HttpIndex.getKey());
        return OkGo.get(url).headers(headers).tag(url);
    }

    /**
     * POST请求 带请求参数
     */
    public static PostRequest post(String url, HttpParams params) {

        PostRequest request = post(url);
        request.params(params);
        return request;
    }
    /**
     * POST请求 带请求参数
     */
    public static PostRequest post(String url, List<HttpParams> paramsLists) {

        PostRequest request = post(url);
        // Each HttpParams is added in list order onto the same request; an empty list adds no
        // parameters.
        for (HttpParams params:paramsLists
                ) {
            request.params(params);
        }
        return request;
    }

    /**
     * Reads the cookies saved for LoginParams.LOGIN_URL and saves them under the target URL in the
     * shared OkGo cookie store, so the login session goes with the request.
     */
    private static void setCookie(String url){
        CookieStore cookieStore = OkGo.getInstance().getCookieJar().getCookieStore();

        HttpUrl httpUrl = HttpUrl.parse(url);
        List<Cookie> loginCookies = cookieStore.getCookie(HttpUrl.parse(LoginParams.LOGIN_URL));

        cookieStore.saveCookie(httpUrl, loginCookies);
    }

}
