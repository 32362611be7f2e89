// Replacement for OkGo 2.x (com.lzy.okgo.cache.CacheManager): keeps converted replies (Serializable
// data, e.g. a parsed result or a downloaded File) in files under the app's cache directory.
package com.lzy.okgo.cache;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;

public class CacheManager {

    private static File file(String key) throws Exception {
        File dir = new File(OkGo.getContext().getCacheDir(), "okgo_cache");
        dir.mkdirs();
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes("UTF-8"));
        return new File(dir, String.format("%040x", new BigInteger(1, digest)));
    }

    /** The data saved under key, or null if none or older than cacheTime ms (cacheTime <= 0: never old). */
    public static synchronized Object get(String key, long cacheTime) {
        try {
            File f = file(key);
            if (!f.exists()) return null;
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
                long time = in.readLong();
                Object data = in.readObject();
                if (cacheTime > 0 && System.currentTimeMillis() - time > cacheTime) return null;
                return data;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static synchronized void put(String key, Object data) {
        if (!(data instanceof Serializable)) return;
        try {
            File f = file(key);
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
                out.writeLong(System.currentTimeMillis());
                out.writeObject(data);
            } catch (Exception e) {
                f.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
