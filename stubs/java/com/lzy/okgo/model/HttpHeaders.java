// Replacement for OkGo 2.x (com.lzy.okgo.model.HttpHeaders): request headers, in order.
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class HttpHeaders implements Serializable {

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    /** A null key or value is skipped. */
    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }
}
