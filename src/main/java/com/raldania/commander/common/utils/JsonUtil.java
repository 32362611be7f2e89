/*
 * Wraps fastjson. Instances serialise themselves when this class is used as a base class, and
 * static helpers decode to a given class or encode any object. Decoding catches every exception,
 * prints it and returns null. Encoding returns null for a null input instead of calling fastjson.
 */
package com.raldania.commander.common.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtil {

    public String toJsonString() {
        // this is the runtime object, so the fields of a subclass are serialised.
        return JSON.toJSONString(this);
    }

    public byte[] toJsonBytes() {
        return JSON.toJSONBytes(this);
    }

    /**
     * Any parse exception yields null; callers must null-check the result.
     */
    public static <T> T decodeJson(byte[] src, Class<T> c) {
        T o;
        try {
            o = JSON.parseObject(src, c);
        } catch (Exception e) {
            e.printStackTrace();
            o = null;
        }
        return o;
    }

    public static <T> T decodeJson(String src, Class<T> c) {
        T o;
        try {
            o = JSON.parseObject(src, c);
        } catch (Exception e) {
            e.printStackTrace();
            o = null;
        }
        return o;
    }

    public static byte[] encodeJson(Object o) {
        // A null input gives null, not the JSON text "null".
        return o == null ? null : JSON.toJSONBytes(o);
    }

    public static String encodeJsonString(Object o) {
        return o == null ? null : JSON.toJSONString(o);
    }

}
