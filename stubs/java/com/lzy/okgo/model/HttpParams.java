// Replacement for OkGo 2.x (com.lzy.okgo.model.HttpParams): request parameters (text values and
// files), in order; a key may hold several values.
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams implements Serializable {

    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    /** Adds all parameters of params, replacing the values of the same keys. */
    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
            fileParamsMap.putAll(params.fileParamsMap);
        }
    }

    /** isReplace (default true): replace the key's values; false adds one more value. A null value is skipped. */
    public void put(String key, String value, boolean... isReplace) {
        putValue(key, value, isReplace.length == 0 || isReplace[0]);
    }

    public void put(String key, int value, boolean... isReplace) {
        putValue(key, String.valueOf(value), isReplace.length == 0 || isReplace[0]);
    }

    public void put(String key, long value, boolean... isReplace) {
        putValue(key, String.valueOf(value), isReplace.length == 0 || isReplace[0]);
    }

    public void put(String key, double value, boolean... isReplace) {
        putValue(key, String.valueOf(value), isReplace.length == 0 || isReplace[0]);
    }

    /** A file part (the request becomes multipart); a null file is skipped. */
    public void put(String key, File file) {
        if (key == null || file == null) return;
        List<FileWrapper> list = fileParamsMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            fileParamsMap.put(key, list);
        }
        list.add(new FileWrapper(file, file.getName()));
    }

    private void putValue(String key, String value, boolean isReplace) {
        if (key == null || value == null) return;
        List<String> list = urlParamsMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            urlParamsMap.put(key, list);
        }
        if (isReplace) list.clear();
        list.add(value);
    }

    public static class FileWrapper implements Serializable {
        public File file;
        public String fileName;
        public String contentType;

        public FileWrapper(File file, String fileName) {
            this.file = file;
            this.fileName = fileName;
            String type = URLConnection.getFileNameMap().getContentTypeFor(fileName);
            this.contentType = type == null ? "application/octet-stream" : type;
        }
    }
}
